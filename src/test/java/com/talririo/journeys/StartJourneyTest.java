package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import org.junit.Test;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.home.HomeFragmentAdapter;
import app.teldaza.TeldaZaFragment;
import app.onboarding.RecruiterOnboardingFragment;
import app.databinding.AbstractFormBinding2;
import app.teldaza.EmployerHomeFragment;
import app.candidate.account.CandidateAccountFragment;

import app.databinding.DashboardBindingBase;
import app.localization.AppUtils;

/** After login, choose find-jobs or manage-staff; resume the last profile on a later login; land on the role home. */
public class StartJourneyTest extends Journey {

    /** Logs in from the app's start with phone and OTP; returns the intent of the screen login opened. */
    static Intent logIn(Journey j, String mobile) {
        j.logInFromStart(mobile);
        return j.nextIntent();
    }

    static Intent logIn(Journey j, Activity login, String mobile) {
        LoginJourneyTest.submitOtp(j, login, LoginJourneyTest.requestOtp(j, login, mobile));
        return j.nextIntent();
    }

    /** Signs up a new user on one side (button of role selection) and saves the profile as signup does, then logs in again. */
    Activity signedUpHome(String mobile, boolean employer) throws Exception {
        DashboardBindingBase b = binding(open(logIn(this, mobile)), DashboardBindingBase.class);
        (employer ? b.buttonTwo : b.buttonOne).performClick();
        next(OnboardingActivity.class);
        assertEquals("Asha", StaffSelfServiceJourneyTest.call(this, "PUT", "/api/user_profile", UserPreference.getUserToken(),
                "{\"name\":\"Asha\",\"is_onboarding_completed\":true}").get("name").getAsString());
        if (!employer) {
            // The app started again with the saved session: Splash routes straight to the home.
            open(com.talririo.ui.activities.splash.SplashActivity.class);
            return next(HomeActivity.class);
        }
        AppUtils.logOut();
        open(logIn(this, next(LoginActivity.class), mobile));
        return next(HomeActivity.class);
    }

    @Test
    public void signedUpCandidateLandsOnCandidateHomeWithItsTabs() throws Exception {
        Activity home = signedUpHome("9876520111", false);
        BottomNavigationView nav = first(home, BottomNavigationView.class);
        assertEquals(4, nav.getMenu().size());
        HomeFragmentAdapter pages = (HomeFragmentAdapter) first(home, ViewPager.class).getAdapter();
        assertTrue(pages.getItem(0) instanceof TeldaZaFragment);
        assertTrue(pages.getItem(3) instanceof CandidateAccountFragment);
    }

    @Test
    public void signedUpBusinessOwnerLandsOnEmployerHomeWithItsTabs() throws Exception {
        Activity home = signedUpHome("9876520112", true);
        assertEquals(5, first(home, BottomNavigationView.class).getMenu().size());
        assertTrue(((HomeFragmentAdapter) first(home, ViewPager.class).getAdapter()).getItem(0) instanceof EmployerHomeFragment);
        // the home opens under the "Company address missing" sheet: its buttons say what they do, Continue opens the place search
        app.sheets.ConfirmSheet sheet = StartJourney2Test.fragment(this, (androidx.fragment.app.FragmentActivity) home, app.sheets.ConfirmSheet.class);
        android.widget.TextView go = sheet.requireView().findViewById(com.talririo.R.id.text_view_negative_button), cancel = sheet.requireView().findViewById(com.talririo.R.id.text_view_positive_button);
        assertTrue(waitUntil(() -> go.isShown() && "Continue".equals(go.getText().toString()) && "Cancel".equals(cancel.getText().toString())));
        tap(go);
        next(com.talririo.ui.activities.location.PlacesSearchActivity.class);
    }

    /** The new employer types their name, picks their company page and their designation from the searches; the
     * profile keeps them and the business is named after the company. */
    /** A new user who chose "manage staff": the employer signup form on the onboarding screen. */
    static androidx.fragment.app.FragmentActivity employerSignup(Journey j, String mobile) {
        DashboardBindingBase roles = binding(j.open(logIn(j, mobile)), DashboardBindingBase.class);
        roles.buttonTwo.performClick();
        androidx.fragment.app.FragmentActivity onboarding = j.next(OnboardingActivity.class);
        j.waitUntil(() -> onboarding.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RecruiterOnboardingFragment));
        return onboarding;
    }

    static AbstractFormBinding2 signupForm(androidx.fragment.app.FragmentActivity onboarding) {
        return DataBindingUtil.getBinding(onboarding.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecruiterOnboardingFragment).findFirst().get().getView());
    }

    @Test
    public void newEmployerFillsTheSignupFormAndLandsOnHome() throws Exception {
        String company = backend.store.addCompany("Ravi Stores", "Retail").get("id").getAsString();
        androidx.fragment.app.FragmentActivity onboarding = employerSignup(this, "9876520113");
        AbstractFormBinding2 form = signupForm(onboarding);
        assertTrue(!form.textTitle.isShown() && !form.textLabelTwo.isShown()); // no "Referral code applied" without a code, no "Creating your profile…" before Register
        form.editDescription.setText("Ravi Kumar");
        form.editNote.setText("ravi@shop.example");
        form.editStartTime.performClick();
        Intent searchIntent = nextIntent();
        android.app.Activity search = open(searchIntent);
        app.databinding.AddCompanyBinding sb = binding(search, app.databinding.AddCompanyBinding.class);
        sb.editText.setText("Ravi");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.recyclerView, "Ravi Stores") != null && sb.progressBar.getVisibility() != android.view.View.VISIBLE));
        ((app.databinding.ImageTextBinding) DataBindingUtil.findBinding(CandidateJourney2Test.row(sb.recyclerView, "Ravi Stores"))).container.performClick();
        returnResult(onboarding, searchIntent, search);
        form.editEndTime.performClick();
        StartSignupJourneyTest.search(this, onboarding, nextIntent(), "helper", "Store helper");
        assertEquals("Ravi Stores", form.editStartTime.getText().toString());
        assertEquals("Store helper", form.editEndTime.getText().toString());
        form.editName.setText("Bengaluru");
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        tap(form.imageLogo); // the photo: camera or gallery
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        Packages3JourneyTest.pickFile(this, onboarding, null, "abc", 1, "ravi.png", png.toByteArray());
        assertTrue(waitUntil(() -> form.imageLogo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)); // the picked photo shows
        assertTrue(waitUntil(() -> new androidx.lifecycle.ViewModelProvider(onboarding).get(com.talririo.data.viewmodels.ProfileSetupViewModel.class).getProfilePicUrl().getValue() != null)); // and is uploaded
        form.buttonSubmit.performClick();
        next(HomeActivity.class);
        com.google.gson.JsonObject user = backend.store.user(UserPreference.getUserId());
        assertEquals("BUSINESS_OWNER", UserPreference.getUserRole());
        assertTrue(user.get("is_onboarding_completed").getAsBoolean());
        assertEquals("Ravi Kumar", user.get("name").getAsString());
        assertTrue(user.get("profile_pic_url").getAsString().endsWith("/thumbnail_256.png")); // the picked photo is kept
        assertEquals("Store helper", user.get("designation").getAsString());
        assertEquals(company, user.get("company_id").getAsString());
        assertTrue(backend.store.rows("businessRoles").stream().anyMatch(b -> user.get("id").getAsString().equals(b.get("user_id").getAsString())
                && "Ravi Stores".equals(b.getAsJsonObject("company").get("name").getAsString()))); // the business is named
    }

    /** On the employer signup form the owner picks the shop's place from the places search; the form shows locality and city,
     * then uses the phone's current location (at Koramangala) instead, allowing location when asked; signup ends on the home. */
    @Test
    public void newEmployerPicksThePlaceOnTheSignupForm() {
        androidx.fragment.app.FragmentActivity onboarding = employerSignup(this, "9876520114");
        AbstractFormBinding2 form = signupForm(onboarding);
        form.editDescription.setText("Ravi Kumar");
        form.editNote.setText("ravi@shop.example");
        form.editStartTime.setText("Ravi Stores");
        form.editEndTime.setText("Owner");
        form.editName.performClick();
        Intent placesIntent = nextIntent();
        com.talririo.ui.activities.location.PlacesSearchActivity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(pb.recyclerView, "Andheri West") != null));
        CandidateJourney2Test.row(pb.recyclerView, "Andheri West").performClick();
        assertTrue(waitUntil(places::isFinishing));
        returnResult(onboarding, placesIntent, places);
        Intent picked = org.robolectric.Shadows.shadowOf(places).getResultIntent();
        assertEquals(picked.getStringExtra("sub_locality_locality") + ", " + picked.getStringExtra("city"), form.editName.getText().toString());
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9352);
        fix.setLongitude(77.6245);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        form.editName.performClick();
        placesIntent = nextIntent();
        com.talririo.ui.activities.location.PlacesSearchActivity here = open(placesIntent);
        tap(binding(here, app.databinding.AbstractSearchPanelBinding.class).constraintContainer); // "Current location"
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = org.robolectric.Shadows.shadowOf(here).getLastRequestedPermission(); // the owner allows location
        org.robolectric.Shadows.shadowOf(app).grantPermissions(ask.requestedPermissions);
        here.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(waitUntil(here::isFinishing));
        returnResult(onboarding, placesIntent, here);
        assertEquals("Koramangala, Bengaluru", form.editName.getText().toString());
        form.buttonSubmit.performClick();
        next(HomeActivity.class);
        assertEquals("BUSINESS_OWNER", UserPreference.getUserRole());
    }

    @Test
    public void newUserChoosesFindJobsAndStartsCandidateSignup() {
        Activity roles = open(logIn(this, "9876520101"));
        assertTrue(roles instanceof RoleSelectionActivity);
        DashboardBindingBase b = binding(roles, DashboardBindingBase.class);
        b.buttonOne.performClick();
        next(OnboardingActivity.class);
        assertEquals("EMPLOYEE", backend.store.user(UserPreference.getUserId()).get("roles").getAsString());
        assertEquals(false, UserPreference.isLoginType());
    }

    @Test
    public void newUserChoosesManageStaffAndStartsEmployerSignup() {
        Activity roles = open(logIn(this, "9876520102"));
        DashboardBindingBase b = binding(roles, DashboardBindingBase.class);
        b.buttonTwo.performClick();
        next(OnboardingActivity.class);
        assertEquals("EMPLOYER", backend.store.user(UserPreference.getUserId()).get("roles").getAsString());
        assertTrue(UserPreference.isLoginType());
        assertNotNull(UserPreference.getUserToken());
    }

    @Test
    public void returningCandidateResumesTheirLastProfileAfterLoggingOut() {
        Activity roles = open(logIn(this, "9876520103"));
        binding(roles, DashboardBindingBase.class).buttonOne.performClick();
        next(OnboardingActivity.class);
        AppUtils.logOut();
        Activity loading = open(logIn(this, next(LoginActivity.class), "9876520103"));
        assertTrue(loading instanceof ProfileLoadingActivity);
        next(OnboardingActivity.class);
        assertEquals(false, UserPreference.isLoginType());
        assertNotNull(UserPreference.getUserToken());
    }
}
