package app.core;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class DefaultLoginProvider implements LoginProvider
{
    @Override
    public final Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode)
    {
        // Requests phone-dial confirmation for a TorlaNix member; only the country code and phone
        // number are sent.
        return TorlaNixApiClient.confirmTorlaNixMemberPhoneDial(pCountryCode, 2294, pPhoneNo);
    }
}
