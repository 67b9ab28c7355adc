/*
 * Sets the app up when its process starts. It first puts a cipher helper, built from a string
 * resource key, on the CryptoUtil singleton, then loads the device id, then builds seven Retrofit
 * services and hands them to TorlaNixApiClient. All seven services share one OkHttpClient. Each
 * service gets its own base URL, made of the server URL plus a folder name. Every service uses the
 * RxJava call adapter and lists the scalars converter before the Gson one, so String bodies come
 * back as plain text and all other types are parsed with CryptoUtil.gson.
 */
package app.core;

import android.app.Application;

import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.ECouponService;
import com.torlanix.retrofit.apiservice.FacebookApiService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;

import core.CipherHelper;
import core.CryptoUtil;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class App extends Application {

    /** One HTTP client, with its connection pool and threads, serves all seven services. */
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the device id is read and before any service is built, so the crypto
        // singleton already holds its helper when startup reaches the network setup.
        CryptoUtil.getInstance().cipherHelper = new CipherHelper(getString(R.string.cipher_key));
        ClientInfo.init(this);
        // The server URL must end in '/', because each folder name is appended straight after it.
        initServices(getString(R.string.server_url));
    }

    /**
     * Builds the seven services, each under its own folder of serverUrl (which ends in '/'), and
     * hands them to the API client.
     */
    public static void initServices(String serverUrl) {
        TorlaNixApiClient.initServices(
                create(WebApiService.class, serverUrl + "web/"),
                create(Api2Service.class, serverUrl + "api2/"),
                create(ECouponService.class, serverUrl + "ecoupon/"),
                create(TrackService.class, serverUrl + "track/"),
                create(CdnService.class, serverUrl + "cdn/"),
                create(FacebookApiService.class, serverUrl + "facebook/"),
                create(LoginApiService.class, serverUrl + "login/"));
    }

    /**
     * Retrofit's builder throws unless baseUrl ends in '/', and the folder suffixes keep that
     * rule. For example, base "…/web/" plus the relative path "getX" resolves to "…/web/getX".
     * Retrofit uses the first converter that accepts a type, and Gson accepts every type, so
     * scalars has to come first for String results.
     */
    static <T> T create(Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(CryptoUtil.gson))
                .build()
                .create(service);
    }
}
