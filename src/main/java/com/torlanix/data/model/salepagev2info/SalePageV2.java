/*
 * Sale page info: an int Id, a Title and a ShortDescription, all public fields.
 */
package com.torlanix.data.model.salepagev2info;

public class SalePageV2 {
    public int Id;
    public String Title;
    /** Comes with the sale page's additional info. */
    public String ShortDescription;
}
