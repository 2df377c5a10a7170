/*
 * Backs the login screen with many LiveData fields that the UI observes, and with methods that
 * build login, OTP, role-switch, staff-invitation and KYC requests and pass them to one of two
 * repositories. Requests are built from state set earlier: the mobile number, the Firebase id and
 * token, and the device id read from system settings. Results come back either through the
 * callback objects held as fields or through this class itself, which implements LoginRepository's
 * last-login-role and profile-config callbacks. Each callback clears the loading flag and writes a
 * success or error stream. Callers must set the mobile number and Firebase values before calling
 * verifyOtp or requestOtp. Some writes use postValue, which may be called from any thread; the
 * others use setValue, which must be called on the main thread.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.EqualKycStatusInitiateRequest;
import com.talririo.data.network.request.EqualKycTransactionInitRequest;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.RequestOtpRequest;
import com.talririo.data.network.request.SwitchRoleRequest;
import com.talririo.data.network.request.UpdateEqualTokenForUserRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.LastLoginRoleResponse;
import com.talririo.data.network.response.UserRolesListResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse;
import com.talririo.data.network.response.UserRoleStatusResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AuthRepository;
import com.talririo.data.repository.LoginRepository;
import com.talririo.enums.Role;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View Model for Login screen
 */
public class LoginViewModel extends AndroidViewModel implements LoginRepository.LastLoginRoleCallback, LoginRepository.ProfileConfigCallback {

    /**
     * Repository for OTP, password login, user roles, last login role and profile config; its
     * resources are released in onCleared.
     */
    private LoginRepository authRepository = new LoginRepository();


    /**
     * Repository for device-token logins, role switching, staff invitations and the KYC status and
     * transaction calls.
     */
    private final AuthRepository userRepository;


    /**
     * Seeded by the constructor from the stored login type.
     */
    private final MutableLiveData<Role> role = new MutableLiveData<>();
    /**
     * Written by setLoggedIn, and seeded by observeLoggedIn only while it has no value.
     */
    private final MutableLiveData loggedIn = new MutableLiveData();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData loginResponse = new MutableLiveData();
    private final MutableLiveData<BaseResponse> baseResponse = new MutableLiveData<>();

    private final MutableLiveData equalTokenResponse = new MutableLiveData();
    private final MutableLiveData otp = new MutableLiveData<>();
    private final MutableLiveData loginError = new MutableLiveData();
    /**
     * Receives only non-empty messages; see setErrorMessage.
     */
    private final MutableLiveData errorMessage = new MutableLiveData<>();
    /**
     * The mobile number and the two Firebase fields below are inputs: verifyOtp and requestOtp
     * read their current values, so a null is sent if a setter was never called.
     */
    private final MutableLiveData mobileNumber = new MutableLiveData<>();
    private final MutableLiveData firebaseToken = new MutableLiveData();
    private final MutableLiveData firebaseId = new MutableLiveData();
    private final MutableLiveData staffResponse = new MutableLiveData();
    private final MutableLiveData invitationCode = new MutableLiveData();
    private final MutableLiveData switchRoleResponse = new MutableLiveData();
    private final MutableLiveData switchRoleToken = new MutableLiveData();
    private final MutableLiveData switchRoleFailure = new MutableLiveData();
    private final MutableLiveData invitationError = new MutableLiveData();
    private final MutableLiveData authError = new MutableLiveData();
    private final MutableLiveData mobileError = new MutableLiveData();
    /**
     * Server result codes from failed calls; written with postValue, so they arrive after values
     * set with setValue in the same callback.
     */
    private final MutableLiveData responseCode = new MutableLiveData();
    private final MutableLiveData deviceCode = new MutableLiveData();
    /**
     * Server code of a blocked-user response; the matching error stream holds the sentinel
     * "USER_BLOCKED".
     */
    private final MutableLiveData blockCode = new MutableLiveData();
    private final MutableLiveData invitationStatus = new MutableLiveData();
    private final MutableLiveData invitationResponse = new MutableLiveData();
    private final MutableLiveData equalTokenError = new MutableLiveData();
    private final MutableLiveData tokenResponse = new MutableLiveData();
    private final MutableLiveData verifyError = new MutableLiveData();
    private final MutableLiveData userRoles = new MutableLiveData();
    private final MutableLiveData requestError = new MutableLiveData();
    private final MutableLiveData otpSendError = new MutableLiveData();
    private final MutableLiveData kycError = new MutableLiveData();
    private final MutableLiveData kycResponse = new MutableLiveData();
    private final MutableLiveData equalKycVerified = new MutableLiveData();
    private final MutableLiveData equalKycResponse = new MutableLiveData();
    private final MutableLiveData lastLoginRole = new MutableLiveData();
    private final MutableLiveData genericError = new MutableLiveData();

    /**
     * Profile config list, filled from the cache by refreshRolesIfStale or from the network by
     * onProfileConfigLoaded.
     */
    public MutableLiveData getRoles2() {
        return roles;
    }

    private final MutableLiveData roles = new MutableLiveData();
    /**
     * Never reassigned, so loadUserRoles always asks for the first page.
     */
    private int pageIndex = 1;
    public MutableLiveData getRolesError() {
        return rolesError;
    }

    /**
     * Receives failures reported through onError, alongside the roles stream.
     */
    private final MutableLiveData rolesError = new MutableLiveData();

    public MutableLiveData getLastLoginRole2() {
        return lastLoginRole;
    }


    public MutableLiveData getGenericError() {
        return genericError;
    }



    public MutableLiveData getEqualTokenError() {
        return equalTokenError;
    }

    public LiveData getEqualTokenResponse() {
        return equalTokenResponse;
    }




    public MutableLiveData getSwitchRoleFailure() {
        return switchRoleFailure;
    }

    /**
     * Null or empty messages are ignored, so the last shown message stays in place.
     */
    public void setErrorMessage(String message) {
        if (!TextUtils.isEmpty(message))
            errorMessage.setValue(message);
    }

    public LiveData<Throwable> getRequestError() {
        return requestError;
    }

    public LiveData<BaseResponse> getBaseResponse() {
        return baseResponse;
    }

    public LiveData<String> getInvitationError() {
        return invitationError;
    }

    public LiveData<List<UserRolesListResponse>> getUserRoles() {
        return userRoles;
    }


    public LiveData<Throwable> getVerifyError() {
        return verifyError;
    }

    public LiveData getInvitationResponse() {
        return invitationResponse;
    }

    public LiveData getInvitationStatus() {
        return invitationStatus;
    }

    public LiveData<String> getAuthError() {
        return authError;
    }

    public LiveData<String> getDeviceCode() {
        return deviceCode;
    }

    public LiveData<String> getResponseCode() {
        return responseCode;
    }

    public LiveData<String> getBlockCode() {
        return blockCode;
    }

    public LiveData<Throwable> getOtpSendError() {
        return otpSendError;
    }

    public LiveData<Boolean> getEqualKycVerified() {
        return equalKycVerified;
    }

    public LiveData getSwitchRoleToken() {
        return switchRoleToken;
    }

    /**
     * Handles staff invitation updates; every branch clears loading first. A blocked user gets the
     * sentinel "USER_BLOCKED" in invitationError, while the server code goes to responseCode.
     */
    private final AuthRepository.StaffInvitationCallback acceptRejectStaffCallback = new AuthRepository.StaffInvitationCallback() {

        @Override
        public void onBlocked(BaseResponse baseResponse, boolean isAccepted, String ireqId) {
            setLoading(false);
            setResponseCode(baseResponse.getCode());
            invitationError.setValue("USER_BLOCKED");
        }

        @Override
        public void onError(BaseResponse baseResponse, Throwable t, boolean isAccepted, String ireqId) {
            setLoading(false);
            // A null response means no server reply, so the throwable supplies the error text; t
            // is dereferenced, so the repository must pass it whenever baseResponse is null.
            if (baseResponse != null) {
                setResponseCode(baseResponse.getCode());
                invitationError.setValue(baseResponse.getCode());
            } else {
                setVerifyError(t);
                invitationError.setValue(t.getMessage());
            }
            // Shown for both server and transport failures, after the specific error has been
            // recorded.
            setErrorMessage(getApplication().getString(R.string.error_failed_try_again));
        }

        @Override
        public void onSuccess(StaffInvitationAcceptRejectResponse invitationResponse, BaseResponse baseResponse, boolean isAccepted, String ireqId) {
            setLoading(false);
            // A plain success and an accepted invitation go to different streams: invitationStatus
            // here, invitationResponse in onAccepted.
            invitationStatus.setValue(invitationResponse);
        }

        @Override
        public void onAccepted(StaffInvitationAcceptRejectResponse baseResponse, boolean iSsuccess, BaseResponse response, boolean isAccepted, String ireqId) {
            setLoading(false);
            invitationResponse.setValue(baseResponse);
        }
    };
    /**
     * Uses postValue for both outcomes, so repository threads can call it directly.
     */
    private final AuthRepository.SwitchRoleCallback switchRoleCallback = new AuthRepository.SwitchRoleCallback() {
        @Override
        public void onSuccess(BaseResponse response, SwitchRoleRequest request) {
            setLoading(false);
            // The payload is cast to NewTokenBaseResponse; any other payload type throws
            // ClassCastException.
            switchRoleToken.postValue((NewTokenBaseResponse) response.getData());
        }

        @Override
        public void onError(Throwable throwable, SwitchRoleRequest request) {
            setLoading(false);
            switchRoleFailure.postValue(throwable);
        }
    };


    /**
     * Failures are ignored here; only a success can change state.
     */
    private final AuthRepository.KycStatusCallback kycStatusCallback = new AuthRepository.KycStatusCallback() {
        @Override
        public void onError(Throwable t, EqualKycStatusInitiateRequest request) {

        }


        @Override
        public void onSuccess(BaseResponse baseResponse, EqualKycStatusInitiateRequest request) {
            // Checks the flag on the request that was sent, not on the response.
            // Boolean.TRUE.equals treats a null flag as false, so only a request sent with
            // equal_verified set to true marks the user as verified.
            if (Boolean.TRUE.equals(request.getEqual_verified())) {
                equalKycVerified.setValue(true);
            }
        }

    };


    /**
     * Employer token login: the success token is published on switchRoleResponse, and every
     * failure ends up in deviceCode, either as a server code, an exception message or
     * "USER_BLOCKED".
     */
    private final AuthRepository.EmployerLoginCallback employerLoginCallback = new AuthRepository.EmployerLoginCallback() {
        @Override
        public void onSuccess(String mobileNo, boolean isLoginType, BaseResponse baseResponse, String role) {
            setLoading(false);
            switchRoleResponse.setValue((NewTokenBaseResponse) baseResponse.getData());
        }

        @Override
        public void onError(BaseResponse baseResponse, Throwable t, String mobileNo) {
            setLoading(false);
            if (baseResponse != null) {
                deviceCode.setValue(baseResponse.getCode());
                setResponseCode(baseResponse.getCode());
            } else {
                // A transport failure stores the exception message as the code, and the throwable
                // in requestError.
                deviceCode.setValue(t.getMessage());
                setRequestError(t);
            }
        }

        @Override
        public void onBlocked(BaseResponse baseResponse, String mobileNo) {
            setLoading(false);
            setBlockCode(baseResponse.getCode());
            deviceCode.setValue("USER_BLOCKED");
        }
    };


    /**
     * Employee token login, the same pattern as the employer callback but writing to tokenResponse
     * and authError.
     */
    private final AuthRepository.LoginCallback loginCallback = new AuthRepository.LoginCallback() {
        @Override
        public void onSuccess(String mobileNo, boolean isLoginType, BaseResponse baseResponse, String role) {
            setLoading(false);
            tokenResponse.setValue((NewTokenBaseResponse) baseResponse.getData());
        }

        @Override
        public void onError(BaseResponse baseResponse, Throwable t, String mobileNo) {
            setLoading(false);
            if (baseResponse != null) {
                authError.setValue(baseResponse.getCode());
                setResponseCode(baseResponse.getCode());
            } else {
                authError.setValue(t.getMessage());
                setRequestError(t);
            }
        }

        @Override
        public void onBlocked(BaseResponse baseResponse, String mobileNo) {
            setLoading(false);

            setBlockCode(baseResponse.getCode());
            authError.setValue("USER_BLOCKED");
        }
    };


    /**
     * Login by device id and OTP message: the token goes to equalTokenResponse and errors go to
     * equalTokenError; transport failures also go to mobileError.
     */
    private final AuthRepository.RoleIdLoginCallback roleIdLoginCallback = new AuthRepository.RoleIdLoginCallback() {
        @Override
        public void onBlocked(BaseResponse baseResponse, String mobileNo, String role) {
            setLoading(false);
            setBlockCode(baseResponse.getCode());
            equalTokenError.setValue("USER_BLOCKED");
        }

        @Override
        public void onError(BaseResponse baseResponse, Throwable t, String mobileNo, String role) {
            setLoading(false);
            if (baseResponse != null) {
                setResponseCode(baseResponse.getCode());
                equalTokenError.setValue(baseResponse.getCode());
            } else {
                setMobileError(t);
                equalTokenError.setValue(t.getMessage());
            }
        }

        @Override
        public void onSuccess(BaseResponse baseResponse, boolean isLoginType, String mobileNo, String role) {
            setLoading(false);
            equalTokenResponse.setValue((NewTokenBaseResponse) baseResponse.getData());
        }
    };
    /**
     * Result of the paged user-roles lookup: server failures show the server message, and
     * transport failures go to otpSendError.
     */
    private LoginRepository.UserRolesCallback authCallback = new LoginRepository.UserRolesCallback() {
        @Override
        public void onFailure(BaseResponse baseResponse, Throwable t, int status, int deptId) {
            setLoading(false);
            if (baseResponse != null)
                setErrorMessage(baseResponse.getMessage());
            else
                setOtpSendError(t);

        }

        @Override
        public void onSuccess(BaseResponse baseResponse, int status, int deptId) {
            setLoading(false);
            // The payload is expected to be a UserRoleStatusResponse; only its roles list is
            // published.
            userRoles.setValue(((UserRoleStatusResponse) baseResponse.getData()).getRoles());
        }

    };

    /**
     * The role starts as EMPLOYER when the stored login type flag is true, otherwise as EMPLOYEE.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
        userRepository = new AuthRepository();
        setRole(UserPreference.isLoginType() ? Role.EMPLOYER : Role.EMPLOYEE);

    }


    /**
     * Clears baseResponse and requestError before sending, so observers do not react to a result
     * from an earlier attempt. Source, role and device id are all left null, and this class
     * receives the result.
     */
    public void loginWithDefaults() {
        baseResponse.setValue(null);
        requestError.setValue(null);
        LoginRequest.Builder loginRequestBuilder = new LoginRequest.Builder();
        loginRequestBuilder.setSource(null);
        loginRequestBuilder.setRole(null);
        loginRequestBuilder.setDeviceId(null);
        LoginRequest loginRequest = loginRequestBuilder.build();
        authRepository.loginAsHrForFirstTime2(this, loginRequest);
    }

    public void loginWithAddress(@NonNull Address address) {
        baseResponse.setValue(null);
        requestError.setValue(null);
        LoginRequest.Builder loginRequestBuilder = new LoginRequest.Builder();
        loginRequestBuilder.setSource(null);
        loginRequestBuilder.setRole(null);
        loginRequestBuilder.setDeviceId(null);
        // Checks for null even though the parameter is @NonNull; without a location the request
        // matches the one from loginWithDefaults.
        if (address != null && address.getLocation() != null) {
            loginRequestBuilder.setLocation(address.getLocation());
        }
        LoginRequest loginRequest = loginRequestBuilder.build();
        authRepository.loginAsHrForFirstTime2(this, loginRequest);
    }

    /**
     * Seeds the flag only when it is empty. For example, if a request already set it to true,
     * observeLoading(false) leaves it true and returns it.
     */
    public LiveData<Boolean> observeLoading(boolean isLoading) {
        if (loading.getValue() == null)
            setLoading(isLoading);
        return loading;
    }

    /**
     * Clears the earlier KYC result and error and sets loading before starting the Firebase
     * sign-in, with this class as the callback.
     */
    public void requestLastLoginRole() {
        kycResponse.setValue(null);
        kycError.setValue(null);
        setLoading(true);

        authRepository.signInWithFirebase(this);
    }

    /**
     * Stores the mobile number in preferences before sending, then builds the request from the
     * stored Firebase id and token, the OTP, the device id (possibly null) and acquisition data
     * taken from the launching intent.
     */
    public void verifyOtp(String otp, Intent intent) {
        baseResponse.setValue(null);
        requestError.setValue(null);
        UserPreference.setUserMobile(getMobileNumber().getValue());
        LoginRequest.Builder loginRequestBuilder = new LoginRequest.Builder();
        loginRequestBuilder.setMobileNumber(getMobileNumber().getValue());
        loginRequestBuilder.setFirebaseId(getFirebaseId().getValue());
        loginRequestBuilder.setFirebaseToken(getFirebaseToken().getValue());
        loginRequestBuilder.setSource("MOBILE_ANDROID");
        loginRequestBuilder.setOtp(otp);
        loginRequestBuilder.setDeviceId(getDeviceId());
        loginRequestBuilder.setUserAcquisition(new AcquisitionRequest(intent));
        LoginRequest loginRequest = loginRequestBuilder.build();
        submitLogin(loginRequest);
    }


    /**
     * Computes the whole minutes since the last fetch; integer division truncates, so 119,999 ms
     * counts as 1 minute. Example: with a 15-minute interval and a fetch 10 minutes ago, the
     * cached list is posted; at 15 minutes or more, a network fetch runs instead. A stored time of
     * 0 gives a very large difference, so a fetch runs.
     */
    public void refreshRolesIfStale() {
        long time = Calendar.getInstance().getTimeInMillis();
        long lastTime = UserPreference.getLastFetchTimeProfileConfigList();
        long timeDifference = (time - lastTime) / (60 * 1000);
        if (timeDifference >= RemoteConfig.getUserProfileConfigFetchInterval())
            authRepository.fetchProfileConfig(this);
        else
            roles.postValue(UserPreference.getProfileConfigList());
    }

    /**
     * Reads the platform ANDROID_ID; any exception is recorded and null is returned, so callers
     * may send a null device id.
     */
    private String getDeviceId() {
        String deviceId;
        try {
            deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            CrashLogger.logVerboseTagged("LoginViewModel >> ", "deviceId :: " + deviceId);
            return deviceId;
        } catch (Exception e) {
            CrashLogger.recordException("LoginViewModel >> ", e, false);
            return null;
        }

    }

    public void loadUserRoles(String mobileNo, String position) {
        setLoading(true);
        // Asks for page pageIndex with a page size of 50; results arrive in authCallback.
        authRepository.fetchUserRolesByToken(pageIndex, 50, mobileNo, position, authCallback);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the LoginRepository after the framework has cleared the view model.
        authRepository.clear();
    }

    /**
     * Builds two key-list requests, one for "AADHAAR" and one for "PAN", reports an INITIAL KYC
     * status, then starts a KYC transaction. On success it stores the session token, publishes the
     * response, and registers the token for the current user. Transaction errors are only logged.
     */
    public void initiateEqualKyc() {
        GenericKeyValueRequest aadhaarKycNumberRequest = new GenericKeyValueRequest(), panKycNumberRequest = new GenericKeyValueRequest();
        List<String> aadhaarKeyidList = new ArrayList<>(), panKeyIdList = new ArrayList<>();
        aadhaarKeyidList.add("AADHAAR");
        panKeyIdList.add("PAN");
        aadhaarKycNumberRequest.setKeyIdList(aadhaarKeyidList);
        panKycNumberRequest.setKeyIdList(panKeyIdList);
        List<GenericKeyValueRequest> keyValueRequestList = new ArrayList<>();
        keyValueRequestList.add(aadhaarKycNumberRequest);
        keyValueRequestList.add(panKycNumberRequest);
        // Sent before the transaction starts and independent of it; because the request carries
        // false, kycStatusCallback never sets equalKycVerified for this call.
        requestEqualKycStatus(new EqualKycStatusInitiateRequest("INITIAL", false));
        EqualKycTransactionInitRequest equalKycTransactionInitRequest = new EqualKycTransactionInitRequest("YOUR_EQUAL_CLIENT_ID-" + UserPreference.getUserId(), "gateway.equal.YOUR_EQUAL_CLIENT_ID", keyValueRequestList, "https://callback.example/equal-data-callback");
        // The idempotency id is saved before the network call, so it is stored even if the
        // transaction fails.
        UserPreference.setStringByKey("KEY_EQUAL_IDEMPOTENCY_ID", equalKycTransactionInitRequest.getIdempotency_id());
        userRepository.startKycTransaction(equalKycTransactionInitRequest, new AuthRepository.KycTransactionCallback() {

            @Override
            public void onError(Throwable t, EqualKycTransactionInitRequest request) {
                CrashLogger.logError("LoginVM >> ", t);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse, EqualKycTransactionInitRequest request) {
                if (baseResponse != null) {
                    // Saves the session token before publishing the response, so observers of
                    // equalKycResponse can read it from preferences.
                    UserPreference.setStringByKey("KEY_EQUAL_SESSION_TOKEN", baseResponse.getEqualKycToken());
                    equalKycResponse.setValue(baseResponse);
                    // get(0) is the "AADHAAR" entry, because it was added to the list first; the
                    // mobile number and user id come from preferences.
                    UpdateEqualTokenForUserRequest equalTokenForUserRequest = new UpdateEqualTokenForUserRequest(request.getIdempotency_id(), baseResponse.getEqualKycToken(), UserPreference.getUserMobile(), UserPreference.getUserId(), request.getKeys().get(0).getKeyIdList());
                    // Both outcomes of the token update are ignored.
                    userRepository.updateEqualToken(equalTokenForUserRequest, new AuthRepository.EqualTokenCallback() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse, UpdateEqualTokenForUserRequest equalTokenForUserRequest) {
                        }

                        @Override
                        public void onError(Throwable throwable, UpdateEqualTokenForUserRequest equalTokenForUserRequest) {
                        }
                    });
                }
            }


        });

    }

    public void requestOtp() {
        RequestOtpRequest requestOtpRequest = new RequestOtpRequest();
        requestOtpRequest.setIdToken(getFirebaseToken().getValue());
        requestOtpRequest.setMobileNo(getMobileNumber().getValue());
        // The role string follows the stored login type, like the constructor does; the hash
        // fields are sent as null.
        String userRole = UserPreference.isLoginType() ? Role.EMPLOYER.getRole() : Role.EMPLOYEE.getRole();
        requestOtpRequest.setRole(userRole);
        requestOtpRequest.setHash(null);
        requestOtpRequest.setHashKey(null);
        CrashLogger.logVerboseTagged(LoginViewModel.class.getSimpleName(), requestOtpRequest.toString());
        authRepository.requestOtp(this, requestOtpRequest);
    }

    /**
     * Sets loading and asks the repository to check the user's roles, with this class as the
     * callback.
     */
    public void loadLastLoginRole() {
        setLoading(true);
        authRepository.checkUserRoles(this);
    }

    private LiveData getLoggedInData() {
        return loggedIn;
    }

    public LiveData<String> getOtp() {
        return otp;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId.setValue(firebaseId);
    }


    public LiveData<BaseResponse> getLoginResponse() {
        return loginResponse;
    }


    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken.setValue(firebaseToken);
    }


    public LiveData<Throwable> getLoginError() {
        return loginError;
    }


    public LiveData<String> getFirebaseToken() {
        return firebaseToken;
    }


    public LiveData<String> getFirebaseId() {
        return firebaseId;
    }


    public LiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber.setValue(mobileNumber);
    }

    public LiveData getLoading() {
        return equalKycResponse;
    }

    /**
     * Uses setValue, so it must be called on the main thread; every callback here calls it first.
     */
    public void setLoading(Boolean isLoading) {
        loading.setValue(isLoading);
    }

    public LiveData<Throwable> getKycError() {
        return kycError;
    }

    public void setKycResponse(BaseResponse baseResponse) {
        kycResponse.setValue(baseResponse);
    }

    public LiveData<BaseResponse> getKycResponse() {
        return kycResponse;
    }

    public void setOtp(String otp) {
        this.otp.setValue(otp);
    }


    public void setLoginResponse(BaseResponse loginResponse) {
        this.loginResponse.setValue(loginResponse);
    }

    public void setLoginError(Throwable t) {
        loginError.setValue(t);
    }

    public void setLoggedIn(Boolean isLoggedIn) {
        loggedIn.setValue(isLoggedIn);
    }

    /**
     * Sends a fully built request; verifyOtp routes through here.
     */
    public void submitLogin(LoginRequest request) {
        authRepository.loginWithPassword(this, request);
    }


    /**
     * Employee token login with the device id; results arrive in loginCallback.
     */
    public void fetchLoginToken() {
        userRepository.loginAsEmployee(getDeviceId(), loginCallback);
    }

    /**
     * Employer token login with the device id; results arrive in employerLoginCallback.
     */
    public void fetchDeviceToken() {
        userRepository.loginAsEmployer(getDeviceId(), employerLoginCallback);
    }

    /**
     * Results are posted to switchRoleToken or switchRoleFailure.
     */
    public void switchRole(String role, String firebaseToken) {
        SwitchRoleRequest request = new SwitchRoleRequest(role, firebaseToken);
        userRepository.switchRole2(request, switchRoleCallback);
    }

    public void setRole(Role role) {
        this.role.setValue(role);
    }


    /**
     * The repository takes the accept flag before the invitation id; results arrive in
     * acceptRejectStaffCallback.
     */
    public void acceptStaffInvitation(String ireqid, boolean isAccepted, Boolean flag) {
        userRepository.updateStaffInvitationStatus(isAccepted, ireqid, flag, acceptRejectStaffCallback);
    }


    public LiveData getSwitchRoleResponse() {
        return switchRoleResponse;
    }


    public LiveData<BaseResponse> getStaffResponse() {
        return staffResponse;
    }


    public LiveData<String> getInvitationCode() {
        return invitationCode;
    }


    public void setInvitationCode(String invitationCode) {
        this.invitationCode.setValue(invitationCode);
    }


    public void setMobileError(Throwable t) {
        mobileError.setValue(t);
    }

    public LiveData getTokenResponse() {
        return tokenResponse;
    }


    public void setVerifyError(Throwable t) {
        verifyError.setValue(t);
    }

    /**
     * Results arrive in roleIdLoginCallback.
     */
    public void verifyDeviceOtp(String otpMessage) {
        userRepository.loginWithRoleId(getDeviceId(), otpMessage, roleIdLoginCallback);
    }

    /**
     * Seeds only while empty, so a value set earlier wins over isLoginType.
     */
    public LiveData<Boolean> observeLoggedIn(boolean isLoginType) {
        if (loggedIn.getValue() == null)
            loggedIn.setValue(isLoginType);
        return getLoggedInData();
    }

    public void setKycError(Throwable t) {
        kycError.setValue(t);
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Results arrive in kycStatusCallback.
     */
    public void requestEqualKycStatus(EqualKycStatusInitiateRequest equalKycStatusRequest) {

        userRepository.updateKycStatus(equalKycStatusRequest, kycStatusCallback);
    }

    public void setStaffResponse(BaseResponse response) {
        staffResponse.setValue(response);
    }

    /**
     * postValue may be called from any thread; the value reaches observers later, on the main
     * thread.
     */
    public void setResponseCode(String msg) {
        responseCode.postValue(msg);
    }

    public void setBlockCode(String code) {
        blockCode.postValue(code);
    }

    public void setBaseResponse(BaseResponse response) {
        baseResponse.setValue(response);
    }

    public void setRequestError(Throwable t) {
        requestError.setValue(t);
    }

    public void setOtpSendError(Throwable t) {
        otpSendError.setValue(t);
    }

    /**
     * Observers are notified with null, so they must treat null as "no result".
     */
    public void clearEqualKycResponse() {
        equalKycResponse.setValue(null);
    }

    public void clearEqualKycVerified() {
        equalKycVerified.setValue(null);
    }

    /**
     * Last-login-role failures are posted to genericError.
     */
    @Override
    public void onLastRoleError(Throwable t) {
        genericError.postValue(t);
    }

    /**
     * The result arrives in onLastRoleLoaded or onLastRoleError.
     */
    public void requestLoginStatus() {
        authRepository.fetchLastLoginRole(this);
    }

    @Override
    public void onLastRoleLoaded(LastLoginRoleResponse response) {
        lastLoginRole.postValue(response);
    }

    /**
     * Network result for refreshRolesIfStale; it is posted to the same stream as the cached list.
     */
    @Override
    public void onProfileConfigLoaded(List profileConfigList) {
        roles.postValue(profileConfigList);
    }

    /**
     * Posts the throwable to rolesError, the error stream paired with the roles list.
     */
    @Override
    public void onError(Throwable t) {
        rolesError.postValue(t);
    }
}
