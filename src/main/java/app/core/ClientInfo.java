/*
 * Keeps a device id for each install in private shared preferences, creating it as a random UUID
 * the first time init runs.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class ClientInfo {

    private static String deviceId;

    /** Reads this install's device id, made once on the first start. */
    static void init(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("client_info", Context.MODE_PRIVATE);
        deviceId = preferences.getString("deviceId", null);
        // A new id is made only when none is stored, so later starts reuse it. apply writes in the
        // background, but the field is set at once.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("deviceId", deviceId).apply();
        }
    }

    /**
     * Returns null until init has run; App.onCreate runs it.
     */
    public static String getDeviceId() {
        return deviceId;
    }
}
