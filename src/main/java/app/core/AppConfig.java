/*
 * Gives the device's current default locale as a BCP 47 language tag.
 */
package app.core;

import java.util.Locale;

public class AppConfig {

    /** The device's language tag, such as "zh-TW". */
    public static String getLanguageCode() {
        return Locale.getDefault().toLanguageTag();
    }
}
