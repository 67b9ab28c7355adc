/*
 * Hot-list reply: an ArrayList of SalePage items, whose size the screen shows.
 */
package com.torlanix.data.model.salepage;

import java.util.ArrayList;

public class SalePageHotList {
    public ArrayList<SalePage> SalePageList;
}
