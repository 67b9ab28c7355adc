/*
 * One shared instance holds a Gson and a CipherHelper that stays null until assigned.
 */
package core;

import com.google.gson.Gson;

public class CryptoUtil {

    public static final Gson gson = new Gson();

    private static final CryptoUtil instance = new CryptoUtil();

    /** Set at start with the key that the app's setting holds. */
    public CipherHelper cipherHelper;

    public static CryptoUtil getInstance() {
        return instance;
    }
}
