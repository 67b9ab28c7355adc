/*
 * Checks which login endpoint each LoginProvider calls and where it puts the same three arguments
 * among the query parameters. Every path answers the same success body. login() runs one provider,
 * checks that this body came back and turns the newest recorded request into "path?query". The
 * test compares that string as a whole, so both the parameter names and their order count. The
 * last two checks repeat two providers with a member signed in through SessionManager, which adds
 * the member token to their queries.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.torlanix.data.model.login.LoginReturnCode;

import org.junit.Test;

import okhttp3.HttpUrl;

public class LoginProviderTest extends ServerTest {

    /**
     * Logs in with country code 886, phone 912345678 and code 1234; checks the answer and returns
     * the request, without the value that the Facebook confirmations build for "phone".
     */
    private String login(LoginProvider provider) {
        LoginReturnCode answer = result(provider.login("886", "912345678", "1234"));
        assertEquals("API0001", answer.ReturnCode);
        assertEquals("Verified", answer.Message);
        // The newest request belongs to this login, because result() waits for the call to finish
        // before the next provider runs.
        HttpUrl url = requests.get(requests.size() - 1).getRequestUrl();
        if (url.encodedPath().startsWith("/login/confirmFacebook")) {
            // Only the returned string loses phone; the recorded request keeps it, which the test
            // checks with assertNotNull.
            url = url.newBuilder().removeAllQueryParameters("phone").build();
        }
        return url.encodedPath() + "?" + url.query();
    }

    @Test
    public void eachProviderReachesItsLoginEndpoint() {
        for (String path : new String[] {"confirmFacebookMemberVerifyCode", "confirmFacebookMemberPhoneDialVerify",
                "confirmTorlaNixMemberPhoneDialVerify", "confirmTorlaNixMemberVerifyCode", "resendVerifyCode"}) {
            // Without these bodies the dispatcher answers 500 and result() fails the test.
            serve("/login/" + path, "{\"ReturnCode\":\"API0001\",\"Message\":\"Verified\"}");
        }

        assertEquals("/login/confirmFacebookMemberVerifyCode?fbToken=886&shopId=2294&source=1234&verifyCode=AndroidApp&appVer=Mobile",
                login(new AppDeviceLoginProvider()));
        // Index 0 is the first provider's request, since no other request came before it in this
        // test.
        assertNotNull(requests.get(0).getRequestUrl().queryParameter("phone"));
        assertEquals("/login/confirmFacebookMemberPhoneDialVerify?fbToken=886&shopId=2294&device=AndroidApp&verifyCode=Mobile",
                login(new DecodedKeyLoginProvider()));
        assertNotNull(requests.get(1).getRequestUrl().queryParameter("phone"));
        assertEquals("/login/confirmTorlaNixMemberPhoneDialVerify?cellPhone=886&shopId=2294&verify=912345678",
                login(new DefaultLoginProvider()));
        assertEquals("/login/confirmTorlaNixMemberVerifyCode?cellPhone=886&shopId=2294&verify=1234&password=912345678",
                login(new RefreshLoginProvider()));
        assertEquals("/login/resendVerifyCode?phone=886&shopId=2294&source=Facebook&device=912345678",
                login(new FacebookLoginProvider()));
        assertEquals("/login/resendVerifyCode?phone=886&shopId=2294&source=TorlaNix&device=912345678",
                login(new TorlaNixLoginProvider()));

        // With a member set, AppDeviceLoginProvider adds device=member-token and
        // DecodedKeyLoginProvider adds source=member-token. stopServer clears the member after the
        // test.
        SessionManager.getInstance().member = new MemberIdentity(7, "member-token");
        assertEquals("/login/confirmFacebookMemberVerifyCode?fbToken=886&shopId=2294&source=1234&device=member-token&verifyCode=AndroidApp&appVer=Mobile",
                login(new AppDeviceLoginProvider()));
        assertEquals("/login/confirmFacebookMemberPhoneDialVerify?fbToken=886&shopId=2294&source=member-token&device=AndroidApp&verifyCode=Mobile",
                login(new DecodedKeyLoginProvider()));
    }
}
