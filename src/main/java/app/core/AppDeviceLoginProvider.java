/*
 * Confirms a Facebook member's code through the API client, sending the session's access token and
 * a string rebuilt at call time from the static keyBytes table as the final argument.
 */
package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class AppDeviceLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode)
    {
        final SessionManager session = SessionManager.getInstance();
        // The token is null when the session has no member, and it is passed on as is.
        String token = session.member != null ? session.member.getAccessToken(): null;
        // The buffer length, the starting character value and the start index into keyBytes all
        // come from this one entry, so changing keyBytes moves every read.
        byte seed = keyBytes[6];
        int length = 6 - seed * 2;
        int value = seed * 2 + 50;
        int index = 4 - seed * 2;
        byte[] decoded = new byte[length];
        int position = -1;
        // Rebuilds the last request argument from keyBytes
        while(true)
            { position++;
                decoded[position] = (byte) value;
                // Returns on the last slot, before the add below; each earlier pass adds one
                // keyBytes delta to the running value for the next character.
                if (position == length - 1) {
                    return TorlaNixApiClient.confirmFacebookMemberCode(pCountryCode, 2294, pConfirmCode, token, "AndroidApp", "Mobile", new String(decoded, 0).intern());
                }
                else {
                    value += keyBytes[index];
                    index++;
                }

            }
    }

    private static final byte[] keyBytes = {109, -3, -26, -90, -4, 4, 0, -4, 2};
}
