/*
 * Login contract: takes a country code, phone number and confirm code, and emits the server's
 * return code.
 */
package app.core;

import com.torlanix.data.model.login.LoginReturnCode;

import rx.Observable;

public interface LoginProvider {
    Observable<LoginReturnCode> login(String pCountryCode, String pPhoneNo, String pConfirmCode);
}
