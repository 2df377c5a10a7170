/*
 * Signs the user in anonymously with Firebase, fetches an ID token, then asks the view model to
 * request an OTP. Each Firebase step is retried a few times before the flow goes on without it.
 * The other methods call ApiManager endpoints and route each response by its code. Login, OTP,
 * role check and first HR login report through LoginViewModel setters; roles by token, last login
 * role and profile configuration report through the nested callback interfaces. Successful logins
 * store tokens and role ids in UserPreference. The retry counters are instance fields that are
 * never reset, so all sign-in attempts on one repository share the same retry budget.
 */
package com.talririo.data.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.android.gms.tasks.Task;
import com.talririo.R;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.RequestOtpRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JwtTokenContainer;
import com.talririo.data.network.response.LastLoginRoleResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.NewTokenResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.JwtDecoder;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;

public class LoginRepository {

    /**
     * Holds the latest login-type call; loginWithPassword, requestOtp, loginAsHrForFirstTime2 and
     * fetchLastLoginRole all overwrite it.
     */
    private Subscription loginSubscription;
    private Subscription roleSubscription;
    private Subscription profileSubscription;
    private int authRetries = 0;
    private int tokenRetries = 0;
    public LoginRepository() {
    }

    public void clear(){}

    /**
     * Clears any earlier login error before each attempt, including retries started from
     * onFirebaseSignIn.
     */
    public void signInWithFirebase(LoginViewModel model){
        model.setLoginError(null);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signInAnonymously().addOnCompleteListener(completedTask -> onFirebaseSignIn(model, firebaseAuth, completedTask));

    }

    private void onFirebaseSignIn(LoginViewModel model, FirebaseAuth firebaseAuth, Task completedTask) {
        if (!completedTask.isSuccessful()) {
            model.setLoginError(completedTask.getException());
            // The post-increment compares the old count, so failures with the count at 0 to 3
            // retry. With a fresh counter, the fifth failure (count 4) stops retrying and leaves
            // the error set above on the model.
            if (authRetries++<= 3) {
                signInWithFirebase(model);
                return;
            }
            // After giving up, the OTP request still goes ahead with a null Firebase id.
            model.setFirebaseId(null);
            model.requestOtp();
            return;
        }
        // On success with no current user, neither the token fetch nor requestOtp happens, so the
        // flow stops here.
        if (firebaseAuth.getCurrentUser() != null) {
            fetchFirebaseToken(model, firebaseAuth.getCurrentUser());
            model.setFirebaseId(firebaseAuth.getCurrentUser().getUid());
        }
    }

    private void fetchFirebaseToken(LoginViewModel model, FirebaseUser firebaseUser) {
        // Passing false lets Firebase return a cached ID token instead of forcing a refresh.
        firebaseUser.getIdToken(false).addOnCompleteListener(jobListingTask -> onTokenRetrieved(model, firebaseUser, jobListingTask));
    }

    private void onTokenRetrieved(LoginViewModel model, FirebaseUser firebaseUser, Task completedFirebaseTokenTask) {
        if (!completedFirebaseTokenTask.isSuccessful()) {
            model.setLoginError(completedFirebaseTokenTask.getException());
            // Same budget rule as authRetries: up to four retries from a fresh counter, then the
            // OTP request goes ahead with a null token. Unlike sign-in, the error is not cleared
            // between token retries.
            if (tokenRetries++ <= 3) {
                fetchFirebaseToken(model,firebaseUser);
                return;
            }
            model.setFirebaseToken(null);
            model.requestOtp();
            return;
        }

        // A successful task with a null result leaves the token unset, but requestOtp is called
        // either way.
        if (completedFirebaseTokenTask.getResult() != null) {
            model.setFirebaseToken(((GetTokenResult) completedFirebaseTokenTask.getResult()).getToken());
        }

        model.requestOtp();

    }


    /**
     * Network errors go straight to setRequestError; responses go through handleLoginResponse.
     */
    public void loginWithPassword(LoginViewModel model, LoginRequest request) {
        CrashLogger.logVerboseTagged("LoginRepo >> " , request.toString());
        loginSubscription = ApiManager.getApiV2Instance().loginV3(request, response -> handleLoginResponse(model, response), model::setRequestError);
    }

    /**
     * On success, the new-user flag and the temporary access token are stored in UserPreference
     * before the token is checked, so a null token is written too. With a null token the response
     * code is cleared and no base response is published. A blocked user gets both the response and
     * its code; any other code gets the code plus a mapped message. Loading ends on every path,
     * including a null response.
     */
    private void handleLoginResponse(LoginViewModel model, BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                UserPreference.setNewUser(((LoginResponse)baseResponse.getData()).isNew());
                UserPreference.setUserTempToken(((LoginResponse)baseResponse.getData()).getAccessToken());
                CrashLogger.logInfoTagged("LoginRepo >> " , "access token present: " + (((LoginResponse)baseResponse.getData()).getAccessToken() != null));
                if(((LoginResponse)baseResponse.getData()).getAccessToken() == null) {
                    model.setResponseCode(null);
                    model.setLoading(false);
                    return;
                }
                model.setBaseResponse(baseResponse);
            } else if (baseResponse.getCode().equals(ApiResponseCode.USER_BLOCKED.getCode())) {
                model.setBaseResponse(baseResponse);
                model.setResponseCode(baseResponse.getCode());
            } else {
                model.setResponseCode(baseResponse.getCode());
                showErrorMessage(model, baseResponse.getCode());
            }
        }
        model.setLoading(false);
    }

    /**
     * Errors go to handleOtpError, which reports them through setKycError.
     */
    public void requestOtp(LoginViewModel model, RequestOtpRequest request) {
        loginSubscription = ApiManager.getApiV2Instance().postRequestOtp(request, response -> handleOtpResponse(model, response), (e) -> handleOtpError(model, e
        ));
    }

    /**
     * Loading stops first, so it also ends for a null response, which is otherwise ignored;
     * success goes to setKycResponse.
     */
    private void handleOtpResponse(LoginViewModel model, BaseResponse baseResponse) {
        model.setLoading(false);
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                model.setKycResponse(baseResponse);
            } else {
                showErrorMessage(model, baseResponse.getCode());
            }
        }
    }

    /**
     * Maps FORBIDDEN to the too-many-requests text and INVALID_OTP to the invalid-OTP text; every
     * other code gets the generic retry message. Because code.equals is called, code must be
     * non-null.
     */
    private void showErrorMessage(LoginViewModel model, String code) {
        if (code.equals(ApiResponseCode.FORBIDDEN.getCode())) {
            model.setErrorMessage(model.getApplication().getString(R.string.message_too_many_request));
        } else if (code.equals(ApiResponseCode.INVALID_OTP.getCode())) {
            model.setErrorMessage(model.getApplication().getString(R.string.message_invalid_otp));
        } else {
            model.setErrorMessage(model.getApplication().getString(R.string.error_failed_try_again));
        }
    }

    private static void handleOtpError(LoginViewModel model, Throwable e) {
        model.setLoading(false);
        model.setKycError(e);
    }


    /**
     * Success publishes through setStaffResponse; transport errors go to setOtpSendError via
     * handleRolesError.
     */
    public void checkUserRoles(LoginViewModel model) {
        roleSubscription = ApiManager.getHrmsApiInstance().checkForUserRoles(response -> handleRolesResponse(model, response), throwable -> handleRolesError(model, throwable));
    }

    private void handleRolesResponse(LoginViewModel model, BaseResponse baseResponse) {
        model.setLoading(false);
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                model.setStaffResponse(baseResponse);
            } else {
                showErrorMessage(model, baseResponse.getCode());
            }
        }
    }

    private static void handleRolesError(LoginViewModel model, Throwable e) {
        model.setLoading(false);
        model.setOtpSendError(e);
    }

    public void loginAsHrForFirstTime2(LoginViewModel model, LoginRequest loginRequest) {
        loginSubscription = ApiManager.getHrmsApiInstance().loginAsHrForFirstTime(loginRequest, response -> handleTokenResponse(model, response), model::setRequestError);
    }

    /**
     * Decodes the returned access token before storing anything. If decoding yields null, the
     * response code is cleared and the method returns before setLoading(false), so loading is left
     * unchanged. Otherwise both SME tokens are saved and UserPreference.restoreSessions runs. The
     * role id is updated only when the token carries one, and then the response is published.
     */
    private void handleTokenResponse(LoginViewModel model, BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                JwtTokenContainer jwtTokenContainer = JwtDecoder.decodeToken(((NewTokenResponse)baseResponse.getData()).getAccessToken());
                if(jwtTokenContainer == null) {
                    model.setResponseCode(null);
                    return;
                }
                UserPreference.setUserSmeToken(((NewTokenResponse)baseResponse.getData()).getAccessToken());
                UserPreference.setSmeRefreshToken(((NewTokenResponse)baseResponse.getData()).getRefreshToken());
                UserPreference.restoreSessions();
                if (jwtTokenContainer.getJtkHrmsRoleId() != null)
                    UserPreference.setUserRoleId(jwtTokenContainer.getJtkHrmsRoleId());
                model.setLoginResponse(baseResponse);
            } else if (baseResponse.getCode().equals(ApiResponseCode.USER_BLOCKED.getCode())) {
                model.setLoginResponse(baseResponse);
                model.setResponseCode(baseResponse.getCode());
            } else {
                model.setResponseCode(baseResponse.getCode());
                showErrorMessage(model, baseResponse.getCode());
            }
        }
        model.setLoading(false);
    }



    /**
     * Each method also receives the ids the request was made with; fetchUserRolesByToken passes
     * its officeId in the userId position.
     */
    public interface UserRolesCallback {
        void onSuccess(BaseResponse response, int marketPlaceId, int userId);
        void onFailure(BaseResponse response, Throwable throwable, int marketPlaceId, int userId);
    }

    /**
     * The subscription is not stored in any field, so this call cannot be cancelled through this
     * class.
     */
    public void fetchUserRolesByToken(int marketPlaceId, int officeId, String mpKey, String token, UserRolesCallback callback) {
        ApiManager.getHrmsApiInstance().getUserRolesByMarketPlaceToken(marketPlaceId, officeId, mpKey, token,
                response -> handleUserRolesResponse(callback, marketPlaceId, officeId, response),
                throwable -> handleUserRolesError(callback, marketPlaceId, officeId, throwable));
    }

    /**
     * A null response calls neither callback method; a non-success code reaches onFailure with a
     * null throwable.
     */
    private static void handleUserRolesResponse(UserRolesCallback callback, int marketPlaceId, int userId, BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                callback.onSuccess(baseResponse, marketPlaceId, userId);
            } else {
                callback.onFailure(baseResponse, null, marketPlaceId, userId);
            }
        }
    }

    /**
     * Transport errors reach onFailure with a null response, so implementations must check which
     * argument is set.
     */
    private static void handleUserRolesError(UserRolesCallback callback, int marketPlaceId, int userId, Throwable throwable) {
        callback.onFailure(null, throwable, marketPlaceId, userId);
    }


    public interface LastLoginRoleCallback {
        void onLastRoleLoaded(LastLoginRoleResponse response);
        void onLastRoleError(Throwable throwable);
    }


    public void fetchLastLoginRole(LastLoginRoleCallback callback) {
        loginSubscription = ApiManager.getHrmsApiInstance().getLastLoginRole(response -> handleLastRoleResponse(callback, response), callback::onLastRoleError);
    }

    /**
     * Success needs both the SUCCESS code and non-null data, and the role id is saved to
     * UserPreference before the callback runs. Other codes become an error carrying the server's
     * error title; a null response becomes a fixed message.
     */
    private static void handleLastRoleResponse(LastLoginRoleCallback callback, BaseResponse response) {
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && response.getData() != null) {
                UserPreference.setUserRoleId(((LastLoginRoleResponse)response.getData()).getRoleId());
                callback.onLastRoleLoaded((LastLoginRoleResponse) response.getData());
            } else {
                callback.onLastRoleError(new Throwable(response.getErrorTitle()));
            }
        } else {
            callback.onLastRoleError(new Throwable("Something went wrong, please try again."));
        }
    }


    public void fetchProfileConfig(ProfileConfigCallback callback) {
        profileSubscription = ApiManager.getHrmsApiInstance().getUserProfileConfigList(response -> handleProfileConfigResponse(callback, response), callback::onError);
    }

    /**
     * On success, the fetch time in epoch milliseconds is recorded and the list saved before the
     * callback runs. Failure text comes from getErrorMessage, unlike handleLastRoleResponse, which
     * uses getErrorTitle.
     */
    private static void handleProfileConfigResponse(ProfileConfigCallback callback, BaseResponse response) {
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && response.getData() != null) {
                UserPreference.setLastFetchTimeProfileConfigList(Calendar.getInstance().getTimeInMillis());
                UserPreference.saveProfileConfigList((List) response.getData());
                callback.onProfileConfigLoaded((List) response.getData());
            } else {
                callback.onError(new Throwable(response.getErrorMessage()));
            }
        } else {
            callback.onError(new Throwable("Something went wrong, please try again."));
        }
    }



    public interface ProfileConfigCallback {
        void onProfileConfigLoaded(List list);
        void onError(Throwable throwable);
    }
}
