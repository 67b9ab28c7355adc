/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.appmain;

public class Announcement {
}
