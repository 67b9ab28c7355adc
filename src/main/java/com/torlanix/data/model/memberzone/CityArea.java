/*
 * City area with an int Id, which a tapped row loads members for, and a Name.
 */
package com.torlanix.data.model.memberzone;

public class CityArea {
    public int Id;
    public String Name;
}
