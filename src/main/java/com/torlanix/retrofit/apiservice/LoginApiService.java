/*
 * Declares the login and member-registration HTTP calls as a Retrofit interface; Retrofit
 * generates the client from the annotations, and the test shows these paths served under /login/.
 * Every value travels in the query string, POSTs included, since no method has a body, and
 * Retrofit appends the keys in parameter order. Each method returns a cold Observable, so nothing
 * is sent until it is subscribed, and a second subscription sends the request again. Null String
 * arguments are left out of the query, while the int shopId is always sent.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApiService {

    /**
     * The Facebook token and the phone go together in one request; the TorlaNix variant below
     * identifies the member by phone alone.
     */
    @POST("createFacebookMemberRegisterRequest")
    Observable<LoginReturnCode> createFacebookMemberRegisterRequest(@Query("token") String token, @Query("phone") String phone, @Query("shopId") int shopId);

    @POST("createTorlaNixMemberRegisterRequest")
    Observable<LoginReturnCode> createTorlaNixMemberRegisterRequest(@Query("phone") String phone, @Query("shopId") int shopId);

    @GET("getFacebookMemberRegisterStatus")
    Observable<LoginReturnCode> getFacebookMemberRegisterStatus(@Query("token") String token, @Query("shopId") int shopId);

    @GET("getTorlaNixMemberRegisterStatus")
    Observable<LoginReturnCode> getTorlaNixMemberRegisterStatus(@Query("phone") String phone, @Query("shopId") int shopId);

    @POST("loginFacebookMember")
    Observable<LoginReturnCode> loginFacebookMember(@Query("token") String token, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("appVer") String appVer);

    /**
     * Checks with a login id and password and decodes into LoginThirdPartyReturnCode, the same
     * result type as the token-based check further down.
     */
    @GET("getThirdpartyMemberRegisterStatus")
    Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(@Query("loginId") String loginId, @Query("password") String password, @Query("shopId") int shopId);

    /**
     * Keys differ from the other create calls: authSessionToken and cellPhone, and the reply is
     * the generic ReturnCode.
     */
    @POST("createThirdpartyMemberRegisterRequest")
    Observable<ReturnCode> createThirdpartyMemberRegisterRequest(@Query("authSessionToken") String authSessionToken, @Query("cellPhone") String cellPhone, @Query("shopId") int shopId);

    @POST("createTorlaNixMemberResetPasswordRequest")
    Observable<LoginReturnCode> createTorlaNixMemberResetPasswordRequest(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId);

    /**
     * The test calls the client with cellPhone, password, shopId and expects cellPhone, shopId,
     * password on the wire, following the order declared here.
     */
    @POST("loginTorlaNixMember")
    Observable<LoginReturnCode> loginTorlaNixMember(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId, @Query("password") String password, @Query("source") String source, @Query("device") String device, @Query("appVer") String appVer);

    /**
     * The only call without a shopId: the token alone selects the status.
     */
    @GET("getPhoneDialVerifyStatus")
    Observable<LoginReturnCode> getPhoneDialVerifyStatus(@Query("token") String token);

    @GET("getShopThirdpartyAuthInfo")
    Observable<ThirdPartyAuthInfoRoot> getShopThirdpartyAuthInfo(@Query("shopId") int shopId, @Query("deviceType") String deviceType);

    @GET("getThirdpartyMemberRegisterStatusWithToken")
    Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatusWithToken(@Query("shopId") int shopId, @Query("token") String token);

    @POST("loginThirdpartyMember")
    Observable<LoginReturnCode> loginThirdpartyMember(@Query("token") String token, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("appVer") String appVer);

    /**
     * Uses the phone key and carries no appVer, unlike the login calls.
     */
    @POST("resendVerifyCode")
    Observable<LoginReturnCode> resendVerifyCode(@Query("phone") String phone, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device);

    /**
     * Facebook confirmations name the token fbToken, while the third-party ones below use token
     * with otherwise the same keys.
     */
    @POST("confirmFacebookMemberVerifyCode")
    Observable<LoginReturnCode> confirmFacebookMemberVerifyCode(@Query("fbToken") String fbToken, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("verifyCode") String verifyCode, @Query("appVer") String appVer, @Query("phone") String phone);

    @POST("confirmFacebookMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmFacebookMemberPhoneDialVerify(@Query("fbToken") String fbToken, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("verifyCode") String verifyCode, @Query("phone") String phone);

    /**
     * The TorlaNix confirmations send the code under verify and carry no source or device.
     */
    @POST("confirmTorlaNixMemberVerifyCode")
    Observable<LoginReturnCode> confirmTorlaNixMemberVerifyCode(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId, @Query("verify") String verify, @Query("password") String password);

    @POST("confirmTorlaNixMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmTorlaNixMemberPhoneDialVerify(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId, @Query("verify") String verify);

    @POST("confirmThirdpartyMemberVerifyCode")
    Observable<LoginReturnCode> confirmThirdpartyMemberVerifyCode(@Query("token") String token, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("verifyCode") String verifyCode, @Query("appVer") String appVer, @Query("phone") String phone);

    @POST("confirmThirdpartyMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmThirdpartyMemberPhoneDialVerify(@Query("token") String token, @Query("shopId") int shopId, @Query("source") String source, @Query("device") String device, @Query("verifyCode") String verifyCode, @Query("phone") String phone);

    /**
     * Reset and register finish with the same six keys; only the path tells them apart.
     */
    @POST("finishTorlaNixMemberResetPassword")
    Observable<LoginReturnCode> finishTorlaNixMemberResetPassword(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId, @Query("password") String password, @Query("source") String source, @Query("device") String device, @Query("appVer") String appVer);

    @POST("finishTorlaNixMemberRegister")
    Observable<LoginReturnCode> finishTorlaNixMemberRegister(@Query("cellPhone") String cellPhone, @Query("shopId") int shopId, @Query("password") String password, @Query("source") String source, @Query("device") String device, @Query("appVer") String appVer);

    /**
     * No phone or token in the query, so nothing here says whose password changes.
     */
    @POST("changeTorlaNixMemberPassword")
    Observable<LoginReturnCode> changeTorlaNixMemberPassword(@Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword, @Query("shopId") int shopId);
}
