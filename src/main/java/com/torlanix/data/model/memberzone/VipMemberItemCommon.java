/*
 * One VIP member entry; the adapter shows its Name as a row.
 */
package com.torlanix.data.model.memberzone;

public class VipMemberItemCommon {
    public String Name;
}
