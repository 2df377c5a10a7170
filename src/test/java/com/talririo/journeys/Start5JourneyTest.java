package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Feedback after a call, and a referral code reaching employer signup. */
public class Start5JourneyTest extends Journey {

    /** The employer unlocks an applicant from the ATS, allows the call, the phone places it; when the phone
     * goes idle the feedback sheet opens; "connected" + "Interview fixed" -> the backend keeps the feedback on the
     * call's record and the application moves to interview. */
    @Test
    public void feedbackAfterCallingAnApplicant() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300501", "9800000501", "Kiran Shah");
        Recruiter3JourneyTest.buyCredits(this); // the Starter plan's credits
        FragmentActivity details = Recruiter3JourneyTest.contactFromDetails(this, ats, "Kiran Shah");
        assertTrue(waitUntil(() -> shadowOf(details).getLastRequestedPermission() != null));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions); // the user allows calls
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(app).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:9800000501", String.valueOf(call.getData()));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        app.sheets.CallFeedbackBottomSheet[] sheet = new app.sheets.CallFeedbackBottomSheet[1];
        assertTrue(waitUntil(() -> (sheet[0] = (app.sheets.CallFeedbackBottomSheet) details.getSupportFragmentManager()
                .findFragmentByTag("BOTTOM_SHEET_CALL_FEEDBACK")) != null && sheet[0].getView() != null));
        app.databinding.RadioFilterBinding2 form = androidx.databinding.DataBindingUtil.getBinding(sheet[0].getView());
        form.radioTwo.setChecked(true); // yes, connected
        form.recyclerView.measure(0, 0);
        form.recyclerView.layout(0, 0, 1080, 2000);
        ((android.widget.CompoundButton) first(form.recyclerView.findViewHolderForAdapterPosition(0).itemView, android.widget.RadioButton.class)).setChecked(true);
        form.applyButton.performClick();
        String candidate = backend.store.userByMobile("9800000501").get("id").getAsString();
        String application = backend.store.rows("applications").stream().filter(a -> candidate.equals(a.get("candidate_id").getAsString())).findFirst().get().get("id").getAsString();
        JsonObject[] contact = new JsonObject[1];
        assertTrue(waitUntil(() -> (contact[0] = backend.store.rows("contacts").stream().filter(c -> c.has("feedback")
                && application.equals(c.get("job_application_id").getAsString())).findFirst().orElse(null)) != null));
        assertTrue(contact[0].get("call_connected").getAsBoolean());
        assertEquals("INTERVIEW_SCHEDULE", contact[0].getAsJsonArray("feedback").get(0).getAsJsonObject().get("key").getAsString());
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream().anyMatch(a -> application.equals(a.get("id").getAsString())
                && "INTERVIEW_SCHEDULED".equals(a.get("state").getAsString()))));
    }

    /** Call feedback, the call ending while the phone app covers the screen: back in the app, the feedback sheet opens. */
    @Test
    public void feedbackWhenComingBackAfterTheCall() {
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300502", "9800000502", "Kiran Shah");
        Recruiter3JourneyTest.buyCredits(this);
        FragmentActivity details = Recruiter3JourneyTest.contactFromDetails(this, ats, "Kiran Shah");
        assertTrue(waitUntil(() -> shadowOf(details).getLastRequestedPermission() != null));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, details, "performPause"); // the phone app comes up
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, details, "performStop", from(boolean.class, false), from(String.class, "stop"));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idle();
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, details, "performRestart", from(boolean.class, true)); // the user is back
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, details, "performResume", from(boolean.class, false), from(String.class, "resume"));
        assertTrue(waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_CALL_FEEDBACK") instanceof app.sheets.CallFeedbackBottomSheet));
    }

    /** Another owner's referral link opened before login -> employer login -> a new user picks "manage staff" ->
     * the signup form verifies the kept code and shows it -> the signup sends it -> the backend records the referrer
     * (and the new user's own code stays apart from it). */
    @Test
    public void referralCodeFromALinkReachesEmployerSignup() {
        JsonObject referrer = backend.store.returningOwner("9876530511", "Meera Iyer", "Meera Foods");
        referrer.addProperty("referral_code", "TALME51"); // her own code, as refer-and-earn made it
        app.databinding.AbstractFormBinding2 form = signupFormFromLink(this, "TALME51", "9876530512");
        assertTrue(waitUntil(() -> "TALME51".contentEquals(form.textViewCode.getText())
                && form.constraintLayoutReferralCodeContainer.getVisibility() == android.view.View.VISIBLE)); // verified and shown
        form.editDescription.setText("Arjun Rao");
        form.editNote.setText("arjun@shop.example");
        form.editStartTime.setText("Arjun Stores");
        form.editEndTime.setText("Owner");
        form.editName.setText("Chennai");
        form.buttonSubmit.performClick();
        next(com.talririo.ui.activities.home.HomeActivity.class);
        JsonObject me = backend.store.userByMobile("9876530512");
        assertEquals(referrer.get("id"), me.get("referred_by"));
        assertTrue(!me.has("referral_code") || !"TALME51".equals(me.get("referral_code").getAsString()));
    }

    /** A referral link with the code opened before login -> employer login (a new user) -> "manage staff" -> the signup form. */
    static app.databinding.AbstractFormBinding2 signupFormFromLink(Journey j, String code, String mobile) {
        com.talririo.data.prefs.UserPreference.setLanguage("en");
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://company.example/recruiter-referral?referral_code=" + code))
                .setPackage(j.app.getPackageName());
        j.open(link.setClassName(j.app, j.app.getPackageManager().resolveActivity(link, 0).activityInfo.name));
        android.app.Activity login = j.next(com.talririo.ui.activities.login.LoginActivity.class);
        LoginJourneyTest.submitOtp(j, login, LoginJourneyTest.requestOtp(j, login, mobile));
        binding(j.next(com.talririo.ui.activities.login.RoleSelectionActivity.class), app.databinding.DashboardBindingBase.class).buttonTwo.performClick();
        FragmentActivity onboarding = j.next(com.talririo.ui.activities.onboarding.OnboardingActivity.class);
        assertTrue(j.waitUntil(() -> onboarding.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.onboarding.RecruiterOnboardingFragment)));
        return androidx.databinding.DataBindingUtil.getBinding(onboarding.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.onboarding.RecruiterOnboardingFragment).findFirst().get().getView());
    }

    /** The referral code check: a code no user owns is refused by the verify call; the form says so and does not take the code. */
    @Test
    public void unknownReferralCodeIsNotTakenBySignup() {
        app.databinding.AbstractFormBinding2 form = signupFormFromLink(this, "TALXX99", "9876530513");
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(form.getRoot().getRootView(), "Invalid referral code!")));
        assertEquals("", form.textViewCode.getText().toString());
        assertTrue(form.constraintLayoutReferralCodeContainer.getVisibility() != android.view.View.VISIBLE);
    }
}
