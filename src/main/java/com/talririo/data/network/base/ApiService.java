package com.talririo.data.network.base;

import android.text.TextUtils;

import com.talririo.data.prefs.UserPreference;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients behind ApiManager: OkHttp with RequestLoggingInterceptor and
 * TokenAuthenticator, Gson, and the RxJava 1 call adapter.
 *
 * The system property talririo.backend (an address such as http://127.0.0.1:8080), when set,
 * takes the place of the scheme, host and port of every request, whichever backend or full @Url it
 * names; the start command and the tests set it to the backend replacement.
 */
public class ApiService {

    public static final String BACKEND_PROPERTY = "talririo.backend";
    private static final String V2_BASE_URL = "https://api.backend.example";
    private static final String HRMS_BASE_URL = "https://hrms-api.example";

    /**
     * A null baseUrl is the V2 backend. V2 and HRMS send the token stored at the time of each
     * request (the user token, or for HRMS the SME token; the temp token while a login is in
     * progress), so the cached clients follow logins, refreshes and role switches; xToken only when
     * none is stored. The other backends send xToken.
     */
    public static Retrofit getAdapter(String baseUrl, final String xToken) {
        final String url = baseUrl == null ? V2_BASE_URL : baseUrl;
        final boolean hrms = url.equals(HRMS_BASE_URL);
        final boolean session = hrms || url.equals(V2_BASE_URL);
        OkHttpClient client = clientBuilder(() -> {
            if (!session) return xToken;
            String stored = hrms ? UserPreference.getUserSmeToken() : UserPreference.getUserToken();
            // HRMS calls made before a business role exists (login_hr_market_place_company_v2, the
            // marketplace-token paths TokenAuthenticator lists) go with the marketplace token.
            if (TextUtils.isEmpty(stored) && hrms) stored = UserPreference.getUserToken();
            if (TextUtils.isEmpty(stored)) stored = UserPreference.getUserTempToken();
            return TextUtils.isEmpty(stored) ? xToken : stored;
        }).authenticator(new TokenAuthenticator()).build();
        return build(url, client);
    }

    /**
     * The client TokenAuthenticator refreshes a token with: it carries the refresh token of the
     * kind asked for (SME for HRMS) and has no authenticator of its own, so a refused refresh is not
     * retried. failedUrl is the request that got the 401.
     */
    public static Retrofit getRefreshTokenAdapter(final boolean hrms, String failedUrl) {
        OkHttpClient client = clientBuilder(() -> hrms ? UserPreference.getSmeRefreshToken() : UserPreference.getRefreshToken()).build();
        return build(hrms ? HRMS_BASE_URL : V2_BASE_URL, client);
    }

    /**
     * The KYC gateway has no address of its own in the app; it is reached on the V2 address.
     */
    public static Retrofit getEqualApiAdapter() {
        return getAdapter(V2_BASE_URL, null);
    }

    private interface TokenSource {
        String token();
    }

    private static OkHttpClient.Builder clientBuilder(final TokenSource tokenSource) {
        RequestLoggingInterceptor logging = new RequestLoggingInterceptor();
        logging.setLevel(RequestLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withHeaders(toBackend(chain.request()), tokenSource.token())))
                .addInterceptor(logging);
    }

    private static Request withHeaders(Request request, String token) {
        Request.Builder builder = request.newBuilder()
                .header("Source", "ANDROID")
                .header("App-Version", String.valueOf(276));
        if (!TextUtils.isEmpty(token)) builder.header("Authorization", "Bearer " + token);
        String userAgent = UserPreference.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) builder.header("User-Agent", userAgent);
        return builder.build();
    }

    private static Request toBackend(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(backend)) return request;
        HttpUrl to = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
