package com.talririo.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talririo.backend.BackendServer;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.RequestOtpRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AuthRepository;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Requests go through ApiManager to the backend replacement and
 * come back parsed into the app's response classes; the OTP login, the tokens AuthRepository saves,
 * and TokenAuthenticator's refresh on a 401.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerBackendTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void otpLoginSavesTokensThatLaterRequestsSendAndRefreshOn401() throws Exception {
        String mobile = "9876543210";
        RequestOtpRequest otpRequest = new RequestOtpRequest();
        otpRequest.setMobileNo(mobile);
        AtomicReference<Object> sent = new AtomicReference<>();
        ApiManager.getApiV2Instance().postRequestOtp(otpRequest, sent::set, sent::set);
        assertEquals("200", ((BaseResponse<?>) await(sent)).getCode());
        String otp = backend.store.lastSmsTo(mobile).substring(0, 6);

        AtomicReference<Object> wrong = new AtomicReference<>();
        ApiManager.getApiV2Instance().loginV3(new LoginRequest.Builder().setMobileNumber(mobile)
                .setOtp(otp.equals("000000") ? "111111" : "000000").build(), wrong::set, wrong::set);
        assertEquals("408", ((BaseResponse<?>) await(wrong)).getCode());

        AtomicReference<Object> login = new AtomicReference<>();
        ApiManager.getApiV2Instance().loginV3(new LoginRequest.Builder().setMobileNumber(mobile).setOtp(otp).build(), login::set, login::set);
        LoginResponse<?> loggedIn = (LoginResponse<?>) ((BaseResponse<?>) await(login)).getData();
        assertTrue(loggedIn.isNew());
        UserPreference.setUserTempToken(loggedIn.getAccessToken());

        // The role login goes to HRMS with the temp token; AuthRepository saves what comes back.
        // Its access tokens are issued already expired, so the next request gets a 401.
        backend.store.accessTokenSeconds = -1;
        AtomicReference<Object> role = new AtomicReference<>();
        new AuthRepository().loginAsEmployee("device-1", new AuthRepository.LoginCallback() {
            public void onSuccess(String userId, boolean isNewUser, BaseResponse<NewTokenBaseResponse> response, String deviceId) {
                role.set(userId);
            }

            public void onError(BaseResponse<NewTokenBaseResponse> errorResponse, Throwable error, String deviceId) {
                role.set(error != null ? error : errorResponse);
            }

            public void onBlocked(BaseResponse<NewTokenBaseResponse> errorResponse, String deviceId) {
                role.set(errorResponse);
            }
        });
        String userId = (String) await(role);
        String expired = UserPreference.getUserToken();
        assertNotNull(expired);
        backend.store.accessTokenSeconds = 3600;

        UserProfileRequest language = new UserProfileRequest();
        language.setLanguage("hi");
        AtomicReference<Object> updated = new AtomicReference<>();
        ApiManager.getApiV2Instance().updateLanguage(userId, language).subscribe(updated::set, updated::set);
        assertEquals("200", ((BaseResponse<?>) await(updated)).getCode());
        assertNotEquals(expired, UserPreference.getUserToken());
        assertEquals("hi", backend.store.user(userId).get("platform_language_selected").getAsString());
    }
}
