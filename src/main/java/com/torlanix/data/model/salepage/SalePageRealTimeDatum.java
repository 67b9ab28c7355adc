/*
 * Real-time sale page data that holds only a double Price.
 */
package com.torlanix.data.model.salepage;

public class SalePageRealTimeDatum {
    public double Price;
}
