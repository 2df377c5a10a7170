package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.language.LanguageSelectionActivity;
import com.talririo.ui.activities.language.LanguageSelectionV2Activity;
import com.talririo.ui.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.localization.VernacularStrings;

/** Rules the start jobs rest on: session restore from saved tokens, localized strings from content modules, BaseActivity's guards. */
public class FoundationRulesTest extends Journey {

    /** An owner signed up through the backend (OTP, business login); returns {temp token, HRMS token}. */
    String[] ownerTokens(String mobile) {
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + mobile + "\"}");
        String temp = StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"" + mobile + "\",\"otp\":\""
                + backend.store.lastSmsTo(mobile).substring(0, 6) + "\"}").get("access_token").getAsString();
        return new String[]{temp, StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/users/user_boot/login_hr_market_place_company_v2/", temp,
                "{\"company_name\":\"Acme\"}").get("access_token").getAsString()};
    }

    /** The shift pager loads page 1 from the backend with next key 2, then page 2 (the rest) with next key 3. */
    @Test
    public void shiftPagerLoadsTwoPagesWithTheRightKeys() {
        String hr = ownerTokens("9876530202")[1];
        for (String name : new String[]{"Morning", "Evening", "Night"}) {
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/shift/add_shift/", hr, "{\"name\":\"" + name + "\",\"start_time\":\"09:00\",\"end_time\":\"17:00\"}");
        }
        UserPreference.setUserSmeToken(hr);
        app.pagination.ShiftPagedSource pager = new app.pagination.ShiftPagedSource(new androidx.lifecycle.MutableLiveData<>());
        java.util.List<Object> items = new java.util.ArrayList<>();
        Integer[] next = new Integer[1];
        pager.loadInitial(new androidx.paging.PageKeyedDataSource.LoadInitialParams<>(2, false), new androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Object>() {
            @Override public void onResult(java.util.List<Object> data, int position, int total, Integer previous, Integer after) { items.addAll(data); next[0] = after; }
            @Override public void onResult(java.util.List<Object> data, Integer previous, Integer after) { items.addAll(data); next[0] = after; }
        });
        assertTrue(waitUntil(() -> next[0] != null));
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(2), next[0]);
        pager.loadAfter(new androidx.paging.PageKeyedDataSource.LoadParams<>(next[0], 2), new androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Object>() {
            @Override public void onResult(java.util.List<Object> data, Integer after) { items.addAll(data); next[0] = after; }
        });
        assertTrue(waitUntil(() -> next[0] == 3));
        assertEquals(3, items.size());
    }

    /** Saved tokens rebuild the session: the HRMS token's business role wins over a stale candidate role. */
    @Test
    public void savedOwnerTokensRestoreTheBusinessSession() {
        String[] tokens = ownerTokens("9876530201");
        UserPreference.setUserToken(tokens[0]);
        UserPreference.setUserSmeToken(tokens[1]);
        UserPreference.setUserRole("EMPLOYEE");
        UserPreference.setLoginType(false);
        UserPreference.setStaff(true);
        UserPreference.restoreSessions();
        assertEquals("BUSINESS_OWNER", UserPreference.getUserRole());
        assertTrue(UserPreference.isLoginType());
        assertFalse(UserPreference.isStaff());
    }

    /** A string stored in the content store's module for the chosen language comes back through VernacularStrings, filled in. */
    @Test
    public void stringsComeFromTheStoredContentModuleInTheChosenLanguage() {
        UserPreference.setLanguage("hi");
        FirebaseFirestore.getInstance().collection("app_content/v2/hi").document("app_content.hi").set(Collections.singletonMap("key",
                "{\"onboarding\":[{\"key\":\"label_hi_name\",\"value\":\"नमस्ते %1$s\"}]}"));
        try {
            assertTrue(waitUntil(() -> "नमस्ते Asha".equals(new VernacularStrings("app_content", "onboarding", "hi").getString("label_hi_name", "Asha"))));
        } finally {
            FirebaseFirestore.getInstance().clearPersistence();
        }
    }

    /** A screen that needs a session, opened without one, logs out to the login screen and closes. */
    @Test
    public void screenNeedingLoginSendsASignedOutUserToLogin() {
        Activity language = open(LanguageSelectionActivity.class);
        next(LoginActivity.class);
        assertTrue(language.isFinishing());
    }

    /** A configured minimum version above the installed one shows the forced-update dialog, with the version asked for;
     * Update opens the app's store page. */
    @Test
    public void minimumVersionAboveTheAppsShowsForcedUpdate() {
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.setRemoteValue("minimum_version_code", "2", true); // the app is versionCode 1
        rc.setRemoteValue("minimum_version_name", "2.0.0", true);
        try {
            open(LanguageSelectionV2Activity.class);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(CandidateJourneyTest.shows(update.getWindow().getDecorView(), app.getString(com.talririo.R.string.text_update_available)));
            String message = app.getString(com.talririo.R.string.msg_force_update, "2.0.0");
            assertTrue(message.contains("2.0.0") && CandidateJourneyTest.shows(update.getWindow().getDecorView(), message)); // names the version asked for
            ((com.afollestad.materialdialogs.MaterialDialog) update).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick(); // Update
            assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), Packages3JourneyTest.nextIntentOf(this, android.content.Intent.ACTION_VIEW).getDataString());
        } finally {
            rc.clearRemoteValue("minimum_version_code");
            rc.clearRemoteValue("minimum_version_name");
        }
    }
}
