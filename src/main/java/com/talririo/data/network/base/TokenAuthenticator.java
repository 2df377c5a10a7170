/*
 * Recovers from authentication failures by refreshing a stored token and retrying the request. The
 * request's Authorization header is compared with the three stored tokens. The URL then decides
 * whether the Sme token or the common token is refreshed first. A successful first refresh is
 * saved to UserPreference and gives the retried request its new header. Failure or any exception
 * calls AppUtils.logOut. The other token is refreshed afterwards on a best-effort basis, and its
 * result never changes what is returned.
 */
package com.talririo.data.network.base;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class TokenAuthenticator implements Authenticator {

    private static final String TAG = TokenAuthenticator.class.getSimpleName() + " >> ";
    private boolean isRefreshed = false;

    private Context mContext;

    public TokenAuthenticator(Context context) {
        this.mContext = context;
    }

    public TokenAuthenticator() {
    }

    /**
     * OkHttp calls this for an authentication challenge response; returning null means no retry,
     * so the caller receives that response.
     */
    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        // Each stored token gets the "Bearer " prefix so it can be compared with the exact header
        // value sent.
        String accessToken = "Bearer " + UserPreference.getUserToken();
        String hrmsToken = "Bearer " + UserPreference.getUserSmeToken();
        String tempToken = "Bearer " + UserPreference.getUserTempToken();
        String isToken = response.request().header("Authorization");
        // If the request carried none of the three tokens, including when it had no Authorization
        // header at all, no refresh is tried.
        if (!accessToken.equals(isToken) && !hrmsToken.equals(isToken) && !tempToken.equals(isToken)) {
            return null;
        } else {
            // A URL containing the host string selects the Hrms refresh first.
            boolean refreshHrmsToken = response.request().url().toString().contains("https://hrms.example");
            // These paths force the common-token refresh even when the host string matched.
            if (response.request().url().toString().contains("/api/v1/users/user_boot/login_hr_market_place_company_v2/") ||
                    response.request().url().toString().contains("/api/v1/users/marketplace_user_attribute/fetch_all_attributes_for_user/") ||
                    response.request().url().toString().contains("/api/v1/users/marketplace_user_attribute/bulk_update_attribute/") ||
                    response.request().url().toString().contains("/api/v1/users/marketplace_user_attribute/fetch_all_pending_attributes/") ||
                    response.request().url().toString().contains("/api/v1/users/marketplace_user_attribute/bulk_remove_document_attribute/") ||
                    response.request().url().toString().contains("/api/v1/employee/sme_employee/employment_history/") ||
                    response.request().url().toString().contains("/api/v1/users/user_boot/list_user_roles_using_marketplace_token/") ||
                    response.request().url().toString().contains("/api/v1/users/user_boot/switch_user_token_by_marketplace_token/") ||
                    response.request().url().toString().contains("/update_employee_request_marketplace_token/")
            )
                refreshHrmsToken = false;

            ApiInterface apiInterface = ApiService.getRefreshTokenAdapter(refreshHrmsToken, response.request().url().toString())
                    .create(ApiInterface.class);


            Call<JsonObject> call;
            if (refreshHrmsToken)
                call = apiInterface.requestNewHrmsToken();

            else
                call = apiInterface.requestNewToken();

            String newAccessToken = null;
            try {
                // Runs synchronously on the thread OkHttp uses for authentication, so the retry
                // waits for the refresh.
                Response responseCall = call.execute();
                CrashLogger.logInfoTagged(TAG, "URL :: " + response.request().url().toString());
                CrashLogger.logInfoTagged(TAG, "responseCall Code :: " + responseCall.code());
                JsonObject result = ((JsonObject) responseCall.body());
                // Success needs a body, HTTP 200, a "code" equal to the SUCCESS code, and a "data"
                // object; anything else logs the user out.
                if (result != null && responseCall.code() == HttpsURLConnection.HTTP_OK && result.has("code")
                        && ApiResponseCode.SUCCESS.getCode().equals(result.get("code").getAsString()) && result.has("data")) {
                    JsonObject data = result.get("data").getAsJsonObject();
                    // A missing access_token throws here and falls to the catch below, which logs
                    // out.
                    newAccessToken = data.get("access_token").getAsString();
                    if (refreshHrmsToken) {
                        UserPreference.setUserSmeToken(newAccessToken);
                        if (data.has("refresh_token")) {
                            UserPreference.setSmeRefreshToken(data.get("refresh_token").getAsString());
                        }
                    } else {
                        UserPreference.setUserToken(newAccessToken);
                        if (data.has("refresh_token")) {
                            UserPreference.setRefreshToken(data.get("refresh_token").getAsString());
                        }
                    }
                } else {
                    AppUtils.logOut();
                }
            } catch (Exception e) {
                CrashLogger.logInfo("ERROR >> onResponse: " + e.toString());
                AppUtils.logOut();
            }

            // Refresh the other token as well
            try {
                // The flag is inverted, so this call refreshes the token the first call did not,
                // e.g. a first common refresh is followed by requestNewHrmsToken.
                boolean refreshCommonToken = !refreshHrmsToken;
                ApiInterface refreshApiInterface = ApiService.getRefreshTokenAdapter(refreshCommonToken, response.request().url().toString())
                        .create(ApiInterface.class);
                Call<JsonObject> newcall;
                if (refreshHrmsToken)
                    newcall = refreshApiInterface.requestNewToken();
                else
                    newcall = refreshApiInterface.requestNewHrmsToken();
                Response responseCall = newcall.execute();
                CrashLogger.logInfoTagged(TAG, "responseCall Code :: " + responseCall.code());
                JsonObject result = ((JsonObject) responseCall.body());
                if (result != null) {
                    int statusCode = responseCall.code();
                    if (statusCode == HttpsURLConnection.HTTP_OK && result.has("code") && ApiResponseCode.SUCCESS.getCode().equals(result.get("code").getAsString())) {
                        if (result.has("data")) {
                            JsonObject data = result.get("data").getAsJsonObject();
                            String refreshedToken = data.get("access_token").getAsString();
                            // The result goes to the other slot from the first call:
                            // refreshCommonToken true stores into the Sme token.
                            if (refreshCommonToken) {
                                UserPreference.setUserSmeToken(refreshedToken);
                                if (data.has("refresh_token")) {
                                    UserPreference.setSmeRefreshToken(data.get("refresh_token").getAsString());
                                }
                            } else {
                                UserPreference.setUserToken(refreshedToken);
                                if (data.has("refresh_token")) {
                                    UserPreference.setRefreshToken(data.get("refresh_token").getAsString());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Errors here are only recorded; neither logout nor the return value depends on
                // this second refresh.
                CrashLogger.recordException(TAG, e, false);
            }

            if (null != newAccessToken) {
                // Builds the retry with the new token as Authorization, plus fixed Source and
                // App-Version headers and the stored User-Agent.
                return response.request().newBuilder()
                        .removeHeader("Authorization")
                        .header("Authorization", newAccessToken)
                        .header("Source", "ANDROID")
                        .header("App-Version", String.valueOf(276))
                        .header("User-Agent", UserPreference.getUserAgent())
                        .build();
            } else {
                // Reached when the first refresh gave no token; OkHttp then stops retrying.
                return null;
            }
        }
    }
}
