/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.notify;

public class EmailNotification {
}
