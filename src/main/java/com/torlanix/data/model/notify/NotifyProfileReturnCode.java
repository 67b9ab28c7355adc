/*
 * Return code extended with a Data object whose APPPushProfileList holds raw JsonObjects, left
 * unparsed for callers to read.
 */
package com.torlanix.data.model.notify;

import com.google.gson.JsonObject;
import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

public class NotifyProfileReturnCode extends ReturnCode {
    public ProfileData Data;

    public static class ProfileData {
        public ArrayList<JsonObject> APPPushProfileList;
    }
}
