package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import org.junit.Test;

import java.util.List;

import app.databinding.DashboardBindingBase;
import app.databinding.OtpVerificationBinding;
import app.databinding.ProfileFormBinding3;
import app.onboarding.CandidateBasicInfoFragment;
import app.onboarding.EmailVerificationDialog;
import app.onboarding.ExperienceStatusFragment;

/** Candidate signup, language after login, policy pages, role and business switch, links. */
public class StartJourney2Test extends Journey {

    static <F extends Fragment> F fragment(Journey j, FragmentActivity a, Class<F> type) {
        Fragment[] found = new Fragment[1];
        assertTrue(j.waitUntil(() -> (found[0] = find(a.getSupportFragmentManager().getFragments(), type)) != null));
        return type.cast(found[0]);
    }

    static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The candidate home's account tab, then the menu row with the key (the rows come from the remote-config menu). */
    static void openAccountRow(Journey j, com.talririo.ui.activities.home.HomeActivity home, String key) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = first(home.getWindow().getDecorView(), com.google.android.material.bottomnavigation.BottomNavigationView.class);
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        androidx.recyclerview.widget.RecyclerView[] menu = new androidx.recyclerview.widget.RecyclerView[1];
        assertTrue(j.waitUntil(() -> (menu[0] = CandidateJourneyTest.listOf(home.getWindow().getDecorView(), app.profile.adapter.UserProfileAdapter.class)) != null
                && menu[0].getAdapter().getItemCount() > 0));
        menu[0].measure(0, 0);
        menu[0].layout(0, 0, 1080, 1920);
        app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) menu[0].getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (key.equals(((com.talririo.data.models.UserProfileConfigModel) rows.getItem(i)).getKey())) menu[0].findViewHolderForAdapterPosition(i).itemView.performClick();
        }
    }

    /** A new candidate fills basic info (name, email verified by OTP, gender, birth date) and reaches the experience step. */
    @Test
    public void newCandidateFillsBasicInfoWithVerifiedEmail() {
        basicInfo(this, "9876530101", "asha@mail.test");
        JsonObject user = backend.store.user(com.talririo.data.prefs.UserPreference.getUserId());
        assertEquals("Asha Devi", user.get("name").getAsString());
        assertEquals("FEMALE", user.get("gender").getAsString());
        assertEquals("asha@mail.test", user.get("email").getAsString());
    }

    /** A new candidate's signup up to the experience step (basic info saved); returns the onboarding screen. */
    static FragmentActivity basicInfo(Journey j, String mobile, String mail) {
        j.logInFromStart(mobile);
        binding(j.next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonOne.performClick();
        FragmentActivity onboarding = j.next(OnboardingActivity.class);
        ProfileFormBinding3 form = DataBindingUtil.getBinding(fragment(j, onboarding, CandidateBasicInfoFragment.class).requireView());

        OtpVerificationBinding m = DataBindingUtil.getBinding(fragment(j, onboarding, EmailVerificationDialog.class).requireView());
        assertEquals("Verify email", m.labelText.getText().toString()); // the dialog's title
        assertTrue(m.bottomCard.performClick());
        m.inputEditText.setText(mail);
        assertTrue(m.verifyButton.performClick());
        assertTrue(j.waitUntil(() -> j.backend.store.lastSmsTo(mail) != null));
        assertTrue(j.waitUntil(() -> m.messageText.getText().toString().startsWith("00:")) && !m.timerText.isShown()); // the countdown on its timer; "Invalid OTP" waits for a wrong code
        m.otpBoxView.setValue(j.backend.store.lastSmsTo(mail).substring(0, 6));
        assertTrue(j.waitUntil(() -> mail.equals(form.emailEdit.getText().toString())));

        assertEquals("Name", String.valueOf(form.phoneEdit.getHint())); // the box the name is read from
        assertEquals("Date of birth", String.valueOf(form.nameEdit.getHint()));
        form.phoneEdit.setText("Asha Devi");
        ((RadioButton) form.genderGroup.getChildAt(1)).setChecked(true);
        form.nameEdit.performClick();
        fragment(j, onboarding, app.sheets.DatePickerBottomSheet.class);
        j.idle();
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                fragment(j, onboarding, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        form.saveButton.performClick();
        fragment(j, onboarding, ExperienceStatusFragment.class);
        return onboarding;
    }

    /** A signed-in candidate changes the app language from the account tab; the server and the app keep it. */
    @Test
    public void candidateChangesLanguageFromAccountTab() {
        com.talririo.ui.activities.home.HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876530102");
        openAccountRow(this, home, "LANGUAGE");
        Activity language = next(com.talririo.ui.activities.language.LanguageSelectionActivity.class);
        androidx.recyclerview.widget.RecyclerView list = view(language, "recycler_view");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding(language, app.databinding.LanguageListBinding.class).actionButton.performClick();
        assertTrue(waitUntil(() -> "hi".equals(com.talririo.data.prefs.UserPreference.getLanguage())));
        assertEquals("HI", backend.store.user(com.talririo.data.prefs.UserPreference.getUserId()).get("platform_language_selected").getAsString());
        assertTrue(language.isFinishing());
    }

    /** The signup form's terms link opens the terms page in the app's web view, for this user and role. */
    @Test
    public void signupTermsLinkOpensTermsPage() {
        logInFromStart("9876530103");
        binding(next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonOne.performClick();
        FragmentActivity onboarding = next(OnboardingActivity.class);
        ProfileFormBinding3 form = DataBindingUtil.getBinding(fragment(this, onboarding, CandidateBasicInfoFragment.class).requireView());
        form.labelSubmit.performClick();
        Activity page = next(com.talririo.ui.activities.common.WebViewActivity.class);
        android.net.Uri url = android.net.Uri.parse(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(page, "web_view")).getLastLoadedUrl());
        assertEquals("/tnc/", url.getPath());
        assertEquals("EMPLOYEE", url.getQueryParameter("role"));
        assertEquals(com.talririo.data.prefs.UserPreference.getUserId(), url.getQueryParameter("user_id"));
    }

    /** The login phone page's terms line links to the privacy policy, which opens in the app's web view under its title. */
    @Test
    public void loginTermsLineOpensPrivacyPolicy() {
        com.talririo.data.prefs.UserPreference.setLanguage("en");
        open(com.talririo.ui.activities.splash.SplashActivity.class);
        FragmentActivity login = next(com.talririo.ui.activities.login.LoginActivity.class);
        android.widget.TextView terms = DataBindingUtil.<app.databinding.FormBinding2>getBinding(
                fragment(this, login, app.login.PhoneNumberFragment.class).requireView()).subtitleText;
        assertEquals("By continuing you agree to our terms and privacy policy", terms.getText().toString());
        android.text.Spanned line = (android.text.Spanned) terms.getText();
        android.text.style.ClickableSpan[] links = line.getSpans(0, line.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("terms and privacy policy", line.subSequence(line.getSpanStart(links[0]), line.getSpanEnd(links[0])).toString());
        links[0].onClick(terms);
        androidx.appcompat.app.AppCompatActivity page = (androidx.appcompat.app.AppCompatActivity) next(com.talririo.ui.activities.common.WebViewActivity.class);
        assertEquals("Privacy policy", page.getSupportActionBar().getTitle().toString());
        assertEquals("/policy/", android.net.Uri.parse(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(page, "web_view")).getLastLoadedUrl()).getPath());
    }

    /** A staff member who also owns a business switches to the business from the home's profile switch; the owner home opens. */
    @Test
    public void staffSwitchesToTheirOwnBusiness() {
        com.talririo.ui.activities.home.HomeActivity staff = StaffSelfServiceJourneyTest.staffHome(this, "9700000121");
        backend.store.addBusinessRole(com.talririo.data.prefs.UserPreference.getUserId(), "BUSINESS_OWNER", "ACTIVE", "Ravi Stores");
        binding(staff, app.databinding.HomeBinding2.class).rootLayout.performClick();
        app.sheets.ProfileSwitchSheet sheet = fragment(this, staff, app.sheets.ProfileSwitchSheet.class);
        androidx.recyclerview.widget.RecyclerView roles = CandidateJourneyTest.listOf(sheet.requireView(), adapters.ProfileSwitchAdapter.class);
        assertTrue(waitUntil(() -> roles.getAdapter().getItemCount() == 2));
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            if (CandidateJourneyTest.shows(roles.findViewHolderForAdapterPosition(i).itemView, "Ravi Stores")) roles.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        Activity owner = next(com.talririo.ui.activities.home.HomeActivity.class);
        assertEquals("BUSINESS_OWNER", com.talririo.data.prefs.UserPreference.getUserRole());
        assertEquals(false, com.talririo.data.prefs.UserPreference.isStaff());
        assertEquals(5, first(owner, com.google.android.material.bottomnavigation.BottomNavigationView.class).getMenu().size());
    }

    /** A candidate who owns a business opens "switch to business" from the account tab, picks it and confirms; the owner home opens. */
    @Test
    public void candidateSwitchesToTheirBusinessFromAccount() {
        com.talririo.ui.activities.home.HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876530104");
        JsonObject user = backend.store.user(com.talririo.data.prefs.UserPreference.getUserId());
        user.addProperty("is_new", false); // signed up earlier
        user.add("address", com.google.gson.JsonParser.parseString("{\"locality\":\"Kothrud\",\"city\":\"Pune\",\"state\":\"Maharashtra\"}")); // the place signup gave
        backend.store.addBusinessRole(com.talririo.data.prefs.UserPreference.getUserId(), "BUSINESS_OWNER", "ACTIVE", "Asha Tailors");
        openAccountRow(this, home, "SWITCH_TO_BUSINESS");
        FragmentActivity businesses = next(com.talririo.ui.activities.business.BusinessListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = binding(businesses, app.databinding.ListScreenBinding3.class).listView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(CandidateJourneyTest.shows(list.findViewHolderForAdapterPosition(0).itemView, "Asha Tailors"));
        assertTrue(!binding(businesses, app.databinding.ListScreenBinding3.class).titleText.isShown()); // no error text over the loaded businesses
        assertEquals("Pune, Maharashtra", ((app.databinding.ProfileHeaderBinding4) DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView)).subtitleView.getText().toString()); // the business's place
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) businesses.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        Activity owner = next(com.talririo.ui.activities.home.HomeActivity.class);
        assertEquals("BUSINESS_OWNER", com.talririo.data.prefs.UserPreference.getUserRole());
        assertEquals("Asha Tailors", com.talririo.data.prefs.UserPreference.getCompanyName());
        assertEquals(5, first(owner, com.google.android.material.bottomnavigation.BottomNavigationView.class).getMenu().size());
    }

    /** A candidate with no business opens "switch to business" from the account tab and creates one; the
     * business is stored as theirs and its owner home opens. */
    @Test
    public void candidateCreatesABusinessFromAccount() {
        com.talririo.ui.activities.home.HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876530107");
        backend.store.user(com.talririo.data.prefs.UserPreference.getUserId()).addProperty("is_new", false); // signed up earlier
        openAccountRow(this, home, "SWITCH_TO_BUSINESS");
        FragmentActivity businesses = next(com.talririo.ui.activities.business.BusinessListActivity.class);
        app.databinding.ListScreenBinding3 b = binding(businesses, app.databinding.ListScreenBinding3.class);
        assertTrue(b.retryButton.performClick()); // "create a business account"
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) businesses.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        Activity owner = next(com.talririo.ui.activities.home.HomeActivity.class);
        assertEquals("BUSINESS_OWNER", com.talririo.data.prefs.UserPreference.getUserRole());
        String me = com.talririo.data.prefs.UserPreference.getUserId();
        assertEquals(1, backend.store.rows("businessRoles").stream().filter(r -> me.equals(r.get("user_id").getAsString())
                && "BUSINESS_OWNER".equals(r.get("role").getAsString())).count());
        assertEquals(5, first(owner, com.google.android.material.bottomnavigation.BottomNavigationView.class).getMenu().size());
    }

    /** An owner with a second business opens "Switch business" from the account menu, picks the other business and
     * confirms; its owner home opens. */
    @Test
    public void ownerSwitchesBusinessFromTheAccountMenu() {
        Activity profile = Packages3JourneyTest.accountRow(this, "9876530109", "SWITCH_TO_BUSINESS");
        assertTrue(CandidateJourneyTest.shows(view(profile, "recycler_view"), "Switch business")); // the row's words
        JsonObject bakery = backend.store.addBusinessRole(com.talririo.data.prefs.UserPreference.getUserId(), "BUSINESS_OWNER", "ACTIVE", "Ravi Bakery");
        FragmentActivity businesses = next(com.talririo.ui.activities.business.BusinessListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = binding(businesses, app.databinding.ListScreenBinding3.class).listView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            if (CandidateJourneyTest.shows(list.findViewHolderForAdapterPosition(i).itemView, "Ravi Bakery")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) businesses.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        next(com.talririo.ui.activities.home.HomeActivity.class);
        assertEquals(bakery.get("id").getAsString(), com.talririo.data.prefs.UserPreference.getUserRoleId()); // the session is the bakery's
    }

    /** A signed-in candidate opens a job link; the app's link handler (found by the manifest filter) opens that job's details. */
    @Test
    public void jobLinkOpensTheJobForASignedInCandidate() {
        JsonObject job = backend.store.addJob("employer-1", CandidateJourneyTest.posted(com.google.gson.JsonParser.parseString("{\"title\":\"Baker\",\"description\":[{\"key\":\"about\","
                + "\"value\":\"Baker wanted in Pune\"}],\"address\":{\"city\":\"Pune\",\"geoCoordinate\":{\"lat\":18.5,\"lng\":73.8}}}").getAsJsonObject()));
        CandidateJourneyTest.loginAsCandidate(this, "9876530105");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://company.example/job-details?id=" + job.get("id").getAsString())).setPackage(app.getPackageName());
        android.content.pm.ActivityInfo handler = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(com.talririo.deeplinkutils.DeepLinkDispatcherActivity.class.getName(), handler.name);
        open(link.setClassName(app, handler.name));
        Activity details = next(com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Baker wanted in Pune")));
    }

    /** A candidate invited as staff sees the invitation on home and declines it; the business's invitation is marked rejected. */
    @Test
    public void candidateDeclinesAStaffInvitationOnHome() {
        logInFromStart("9876530106");
        binding(next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonOne.performClick();
        next(OnboardingActivity.class);
        StaffSelfServiceJourneyTest.employerAddsStaff(this, "8876530106", "9876530106", "Asha");
        StaffSelfServiceJourneyTest.call(this, "PUT", "/api/user_profile", com.talririo.data.prefs.UserPreference.getUserToken(), "{\"name\":\"Asha\",\"is_onboarding_completed\":true}"); // signup finished
        com.talririo.ui.activities.home.HomeActivity home = open(new android.content.Intent(app, com.talririo.ui.activities.home.HomeActivity.class));
        app.teldaza.StaffInvitationFragment invites = fragment(this, home, app.teldaza.StaffInvitationFragment.class);
        androidx.recyclerview.widget.RecyclerView[] found = new androidx.recyclerview.widget.RecyclerView[1];
        assertTrue(waitUntil(() -> (found[0] = CandidateJourneyTest.listOf(invites.requireView(), adapters.StaffInvitationAdapter.class)) != null
                && found[0].getAdapter().getItemCount() == 1)); // the list once the fragment has set its adapter
        androidx.recyclerview.widget.RecyclerView list = found[0];
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((adapters.StaffInvitationAdapter.InvitationViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().descriptionText.performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) invites.getChildFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 0)); // the list reloads after the answer
        String rejected = "/api/v1/users/user_boot/list_user_roles_using_marketplace_token/?page=1&page_size=50&employment_status=REJECTED";
        assertEquals(1, StaffSelfServiceJourneyTest.call(this, "GET", rejected, com.talririo.data.prefs.UserPreference.getUserToken(), null)
                .getAsJsonArray("roles").size());
    }
}
