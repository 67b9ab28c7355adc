/*
 * One info module entry: a string id, a string type and an int Order.
 */
package com.torlanix.data.model.infomodule;

public class InfoModuleClientOfficial {
    public String InfoModuleId;
    public String InfoModuleType;
    public int Order;
}
