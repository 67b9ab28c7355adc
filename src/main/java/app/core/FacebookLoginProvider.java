/*
 * Asks the API client to resend a verification code to the new phone number over the "Facebook"
 * channel; the reference code parameter is ignored.
 */
package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class FacebookLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pNewPhoneNo,
                                             String pRefCode)
    {
        return TorlaNixApiClient.resendVerifyCode(pCountryCode, 2294, "Facebook", pNewPhoneNo);
    }
}
