package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class DecodedKeyLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode)
    {
        final SessionManager session = SessionManager.getInstance();
        String token = session.member != null ? session.member.getAccessToken(): null;
        byte seed = keyBytes[6];
        // Token may be null when the session has no member; the same seed is passed as all three
        // decodeKey arguments.
        return TorlaNixApiClient.confirmFacebookMemberPhoneDial(pCountryCode, 2294, token,
                "AndroidApp", "Mobile", decodeKey(seed, seed, seed).intern());
    }

    // Rebuilds a string from keyBytes; also advances the decodeState/decodeStep counters
    private static String decodeKey(byte indexSeed, byte lengthSeed, byte valueSeed)
    {
        // Start index moves back as indexSeed grows, and buffer length grows with
        // lengthSeed, so read positions depend on the arguments.
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 2 + 50;
        int position = -1;
        int length = lengthSeed * 2 + 6;
        byte[] buffer = new byte[length];
        int last = length - 1;
        for (;;)
        {
            ++position;

            buffer[position] = (byte) value;
            index++;
            // Returns before the read below, so the final pass never reads the next keyBytes
            // entry.
            if (position == last) {
                return new String(buffer, 0);
            }
            byte delta = keyBytes[index];
            decodeStep = (decodeState + 79) % 128;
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
