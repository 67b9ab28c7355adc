/*
 * Decrypts and verifies what registerNotifyDevice sends, then checks the three push-profile calls
 * as raw request lines. The registration body travels in the cipherText header as Base64 of a
 * 16-byte IV followed by AES-CBC ciphertext. The signature header is an HMAC-SHA256 of timeStamp
 * and cipherText joined, under the same cipher_key bytes. The second test feeds the fetched
 * profiles straight into the update call, so its POST body shows whether the list goes back
 * unchanged.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import core.CryptoUtil;
import okhttp3.mockwebserver.RecordedRequest;

public class PushRegistrationTest extends ServerTest {

    @Test
    public void registrationSendsTheEncryptedDeviceAndItsSignatureAsHeaders() throws Exception {
        serve("/web/getNotifyRegisterRequest", "{\"ReturnCode\":\"API0001\"}");
        assertEquals("API0001", result(TorlaNixApiClient.registerNotifyDevice("udid-1", 1, "push-token")).ReturnCode);

        RecordedRequest request = requestTo("/web/getNotifyRegisterRequest");
        // The resource string's UTF-8 bytes serve as both the AES key and the HMAC key.
        // SecretKeySpec takes any length, but AES init throws unless the key is 16, 24 or 32
        // bytes.
        byte[] key = RuntimeEnvironment.getApplication().getString(R.string.cipher_key).getBytes(StandardCharsets.UTF_8);
        byte[] sent = Base64.getDecoder().decode(request.getHeader("cipherText"));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 decoded bytes are the IV; the rest, from offset 16, is the ciphertext.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(sent, 0, 16));
        JsonObject device = CryptoUtil.gson.fromJson(
                new String(aes.doFinal(sent, 16, sent.length - 16), StandardCharsets.UTF_8), JsonObject.class);
        // Comparing the JSON as a string also pins the field order and that ShopID goes as a
        // number, not a string.
        assertEquals("{\"UDID\":\"udid-1\",\"ShopID\":2294,\"platformID\":\"Android\",\"token\":\"push-token\"}", device.toString());

        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(key, "HmacSHA256"));
        // The signed text is the two header values concatenated with no separator, timeStamp
        // first.
        byte[] signed = hmac.doFinal((request.getHeader("timeStamp") + request.getHeader("cipherText")).getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getEncoder().encodeToString(signed), request.getHeader("signature"));
    }

    @Test
    public void pushProfilesGoBackAsTheyWereFetched() {
        String profiles = "[{\"Type\":\"Promotion\",\"IsEnabled\":true},{\"Type\":\"Order\",\"IsEnabled\":false}]";
        serve("/web/getAllAppPhshProfileDataV2", "{\"ReturnCode\":\"API0001\",\"Data\":{\"APPPushProfileList\":" + profiles + "}}");
        serve("/web/setAPPPushProfileDataV2", "{\"ReturnCode\":\"API0001\"}");
        serve("/web/getNotifyUpdateTokenRequest", "{\"ReturnCode\":\"API0001\"}");

        NotifyProfileReturnCode fetched = result(TorlaNixApiClient.fetchAllAppPushProfileData("udid-1"));
        // The fetched object goes back unchanged, so the POST body must carry the same two
        // profiles under appPushProfileDataEntites.
        result(TorlaNixApiClient.updateAppPushProfileData(fetched));
        result(TorlaNixApiClient.updateNotifyToken("udid-1", "new-token"));

        // Each GET line ends in a space because line() appends the empty body. The query names
        // differ in case: udid on the fetch and UDID on the token update.
        assertEquals(Arrays.asList("GET /web/getAllAppPhshProfileDataV2?udid=udid-1 ",
                        "POST /web/setAPPPushProfileDataV2 {\"appPushProfileDataEntites\":" + profiles + "}",
                        "GET /web/getNotifyUpdateTokenRequest?UDID=udid-1&token=new-token "),
                Arrays.asList(line(requests.get(0)), line(requests.get(1)), line(requests.get(2))));
    }
}
