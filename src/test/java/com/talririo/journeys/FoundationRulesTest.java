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

    /** Saved tokens rebuild the session: the HRMS token's business role wins over a stale candidate role. */
    @Test
    public void savedOwnerTokensRestoreTheBusinessSession() {
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"9876530201\"}");
        String temp = StaffSelfServiceJourneyTest.call(this, "POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"9876530201\",\"otp\":\""
                + backend.store.lastSmsTo("9876530201").substring(0, 6) + "\"}").get("access_token").getAsString();
        com.google.gson.JsonObject tokens = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/users/user_boot/login_hr_market_place_company_v2/", temp, "{\"company_name\":\"Acme\"}");
        UserPreference.setUserToken(temp);
        UserPreference.setUserSmeToken(tokens.get("access_token").getAsString());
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

    /** A configured minimum version above the installed one shows the forced-update dialog, with the version asked for. */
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
        } finally {
            rc.setRemoteValue("minimum_version_code", "0", true);
        }
    }
}
