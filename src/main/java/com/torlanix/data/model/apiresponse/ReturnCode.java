/*
 * Base reply with ReturnCode and Message strings, extended by several reply types.
 */
package com.torlanix.data.model.apiresponse;

public class ReturnCode {
    public String ReturnCode;
    public String Message;
}
