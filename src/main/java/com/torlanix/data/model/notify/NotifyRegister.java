/*
 * Registration fields: device UDID, int shop id, platform id and token.
 */
package com.torlanix.data.model.notify;

public class NotifyRegister {
    public String UDID;
    public int ShopID;
    public String platformID;
    public String token;
}
