package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class RefreshLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode)
    {
        // Confirms the code with the TorlaNix member endpoint; unlike the Facebook confirm path, no
        // session token is sent.
        return TorlaNixApiClient.confirmTorlaNixMemberCode(pCountryCode, 2294, pConfirmCode, pPhoneNo);
    }
}
