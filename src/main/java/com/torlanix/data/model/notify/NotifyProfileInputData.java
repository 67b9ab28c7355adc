/*
 * Input that holds push profile entries as raw Gson JsonObjects.
 */
package com.torlanix.data.model.notify;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class NotifyProfileInputData {
    public ArrayList<JsonObject> appPushProfileDataEntites;
}
