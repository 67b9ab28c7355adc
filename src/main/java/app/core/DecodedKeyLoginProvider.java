package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class DecodedKeyLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode)
    {
        final SessionManager msession = SessionManager.getInstance();
        String token = msession.member != null ? msession.member.getAccessToken(): null;
        byte seed = keyBytes[6];
        // Token may be null when the session has no member; the same seed is passed as all three
        // switchColor arguments.
        return TorlaNixApiClient.confirmFacebookMemberPhoneDial(pCountryCode, 2294, token,
                "AndroidApp", "Mobile", switchColor(seed, seed, seed).intern());
    }

    // Rebuilds a string from keyBytes; also advances the decodeState/decodeStep counters
    private static String switchColor(byte arrayOfBytesY, byte colorMonochrome, byte arrayOfBytesU)
    {
        byte[] source = keyBytes;
        // Start index moves back as arrayOfBytesY grows, and buffer length grows with
        // colorMonochrome, so read positions depend on the arguments.
        int index = 3 - arrayOfBytesY * 3;
        int value = arrayOfBytesU * 2 + 50;
        int cc = -1;
        int length = colorMonochrome * 2 + 6;
        byte[] bBuf = new byte[length];
        int last = length - 1;
        for (;;)
        {
            ++cc;

            bBuf[cc] = (byte) value;
            index++;
            // Returns before reading source, so the final pass never reads the next keyBytes
            // entry.
            if (cc == last) {
                return new String(bBuf, 0);
            }
            byte delta = source[index];
            int state = decodeState + 79;
            decodeStep = state % 128;
            value -= delta;
            // decodeState and decodeStep never feed into value, so the returned string depends
            // only on the arguments and keyBytes.
            decodeState = (decodeStep + 59) % 128;
        }
    }

    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static final byte[] keyBytes = {26, 70, 36, 2, 4, -4, 0, 4, -2};
}
