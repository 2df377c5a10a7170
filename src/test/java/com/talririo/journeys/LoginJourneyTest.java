package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.language.LanguageSelectionV2Activity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.splash.SplashActivity;
import com.talririo.ui.customviews.MobileAutoFillEditText;
import com.talririo.ui.customviews.OTPBoxView;

import org.junit.Test;

/** Start and get routed, choose a language before login, log in with phone and OTP. */
public class LoginJourneyTest extends Journey {

    @Test
    public void firstStartAsksForALanguageThenOpensLogin() {
        open(SplashActivity.class);
        Activity language = next(LanguageSelectionV2Activity.class);
        RecyclerView list = view(language, "recycler_view");
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        first(language, AppCompatButton.class).performClick();
        next(LoginActivity.class);
        assertEquals("hi", UserPreference.getLanguage());
    }

    /** Sends the phone number, waits for the stand-in SMS and types the OTP on the second page. */
    static String requestOtp(Journey j, Activity login, String mobile) {
        ViewGroup pager = j.view(login, "view_pager");
        ViewGroup phonePage = (ViewGroup) pager.getChildAt(0);
        first(phonePage, MobileAutoFillEditText.class).setText(mobile);
        String earlier = j.backend.store.lastSmsTo(mobile); // an earlier login's SMS is not this one's
        first(phonePage, AppCompatButton.class).performClick();
        assertTrue(j.waitUntil(() -> j.backend.store.lastSmsTo(mobile) != null && !j.backend.store.lastSmsTo(mobile).equals(earlier)));
        return j.backend.store.lastSmsTo(mobile).substring(0, 6);
    }

    /** A complete OTP submits itself (pressing Verify too would send it a second time). */
    static void submitOtp(Journey j, Activity login, String otp) {
        OTPBoxView box = j.view(login, "otp_box_view");
        box.setValue(otp);
        j.idle();
    }

    @Test
    public void newUserLogsInWithTheOtpSentAndChoosesARole() {
        UserPreference.setLanguage("en");
        open(SplashActivity.class);
        Activity login = next(LoginActivity.class);
        assertEquals("Logging in as Candidate", binding(login, app.databinding.AbstractViewPagerBinding.class).titleView.getText().toString()); // not yet logged in
        String otp = requestOtp(this, login, "9876500001");
        submitOtp(this, login, otp.equals("000000") ? "111111" : "000000");
        android.widget.ImageView status = view(login, "image_view_status");
        assertTrue(waitUntil(() -> status.getDrawable() != null
                && shadowOf(status.getDrawable()).getCreatedFromResId() == com.talririo.R.drawable.ic_error_alert));
        assertEquals(null, startedScreen());

        submitOtp(this, login, otp);
        next(RoleSelectionActivity.class);
        assertTrue(UserPreference.getUserTempToken() != null);
    }
}
