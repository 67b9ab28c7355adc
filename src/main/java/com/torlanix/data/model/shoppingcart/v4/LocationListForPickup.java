/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.shoppingcart.v4;

public class LocationListForPickup {
}
