package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.IntermediateLoginActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;

import org.junit.Test;

/** After-login choices, later signup steps, homes' side screens, push and referral. */
public class Start3JourneyTest extends Journey {

    /** A user known to the backend (one earlier OTP login) who signed up on an earlier visit; returns the user. */
    static JsonObject knownUser(Journey j, String mobile) {
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + mobile + "\"}");
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/auth/validate-otp", null,
                "{\"mobile_no\":\"" + mobile + "\",\"otp\":\"" + j.backend.store.lastSmsTo(mobile).substring(0, 6) + "\"}");
        JsonObject user = j.backend.store.userByMobile(mobile);
        user.addProperty("is_new", false);
        user.addProperty("is_onboarding_completed", true);
        return user;
    }

    /** A candidate who signed up on an earlier visit logs in again: their last profile resumes on the candidate home. */
    static HomeActivity candidateHome(Journey j, String mobile, boolean fresher) {
        JsonObject user = knownUser(j, mobile);
        user.addProperty("is_fresher", fresher ? 1 : 0);
        user.addProperty("roles", "EMPLOYEE");
        user.addProperty("covid_vaccination_status", "FULLY_VACCINATED"); // answered on the earlier visit
        j.logInFromStart(mobile);
        j.next(ProfileLoadingActivity.class);
        return j.next(HomeActivity.class);
    }

    /** A returning user with a business profile but no last session picks that profile at login; the owner home opens. */
    @Test
    public void returningUserPicksTheirBusinessProfileAtLogin() {
        JsonObject user = knownUser(this, "9876540101");
        user.addProperty("designation", "Owner"); // as the employer's signup gave it
        backend.store.addBusinessRole(user.get("id").getAsString(), "BUSINESS_OWNER", "ACTIVE", "Ravi Stores");
        logInFromStart("9876540101");
        next(ProfileLoadingActivity.class);
        Activity roles = next(IntermediateLoginActivity.class);
        RecyclerView profiles = view(roles, "recycler_view_role_list");
        assertTrue(waitUntil(() -> profiles.getAdapter().getItemCount() == 1));
        app.databinding.AbstractCandidatesBinding picker = binding(roles, app.databinding.AbstractCandidatesBinding.class);
        assertTrue(!view(roles, "error_text").isShown() && !picker.buttonFirst.isShown() && !picker.buttonSecond.isShown()); // no load error, the role cards hidden with their buttons
        profiles.measure(0, 0);
        profiles.layout(0, 0, 1080, 1920);
        assertEquals("Owner at Ravi Stores", ((app.databinding.UserRoleBinding) androidx.databinding.DataBindingUtil.getBinding(
                profiles.findViewHolderForAdapterPosition(0).itemView)).nameText.getText().toString());
        profiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity home = next(HomeActivity.class);
        assertEquals("BUSINESS_OWNER", UserPreference.getUserRole());
        assertEquals(5, first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).getMenu().size());
    }

    /** A new candidate past basic info says they are a fresher with 12th pass as highest qualification; the job-preference step follows. */
    @Test
    public void newCandidateChoosesFresherAndQualification() {
        androidx.fragment.app.FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540102", "ravi@mail.test");
        fresher(this, onboarding);
        JsonObject user = backend.store.user(UserPreference.getUserId());
        assertEquals(1, user.get("is_fresher").getAsInt());
        assertEquals("12th pass", user.get("highest_education").getAsString()); // by the name the chip showed
    }

    /** A new candidate past basic info says they are experienced (a place, 2 years, 12th pass); the latest-experience step
     * follows with its words, Next with nothing filled marks the company, a specialization tapped by its name fills the industry,
     * a typed company is found and picked (the search's words name its type), the salary picker fills its field, and a tapped
     * "When can you join?" choice is picked. */
    @Test
    public void newExperiencedCandidateReachesLatestExperience() {
        androidx.fragment.app.FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540110", "arun@mail.test");
        app.databinding.ProfileSettingsBinding status = androidx.databinding.DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, onboarding, app.onboarding.ExperienceStatusFragment.class).requireView());
        status.addressLayout.performClick(); // "Experienced"
        idle();
        denyLocation(onboarding, 1);
        status.firstNameInput.performClick();
        android.content.Intent placesIntent = nextIntent();
        com.talririo.ui.activities.location.PlacesSearchActivity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(pb.recyclerView, "Andheri West") != null));
        CandidateJourney2Test.row(pb.recyclerView, "Andheri West").performClick();
        returnResult(onboarding, placesIntent, places);
        status.lastNameInput.performClick();
        pick(this, onboarding, "2 years");
        for (int i = 0; i < status.skillsChipGroup.getChildCount(); i++) {
            android.widget.CompoundButton chip = (android.widget.CompoundButton) status.skillsChipGroup.getChildAt(i);
            if ("12th pass".contentEquals(chip.getText())) chip.performClick();
        }
        status.saveButton.performClick();

        app.databinding.PersonalDetailsBinding exp = androidx.databinding.DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, onboarding, app.onboarding.ExperienceOnboardingFragment.class).requireView());
        assertEquals("Tell us about your work experience", exp.hintText.getText().toString());
        assertEquals("Latest company name", String.valueOf(exp.fieldTwoLayout.getHint()));
        assertEquals("Monthly salary", String.valueOf(exp.fieldFiveLayout.getHint()));
        exp.submitButton.performClick(); // "Next" with nothing filled
        assertEquals("Enter the company name", String.valueOf(exp.fieldTwoLayout.getError()));
        exp.fieldOneInput.performClick(); // the job industry: Retail, then its specialization, tapped by its name
        android.content.Intent catIntent = nextIntent();
        Activity cat = open(catIntent);
        app.databinding.DrawerBinding picker = binding(cat, app.databinding.DrawerBinding.class);
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(picker.recyclerPrimary, "Retail") != null));
        RecruiterJourney2Test.clickable(CandidateJourney2Test.row(picker.recyclerPrimary, "Retail")).performClick();
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(picker.recyclerSecondary, "Store operations") != null));
        android.view.View tapped = (android.view.View) CandidateJourney2Test.row(picker.recyclerSecondary, "Store operations").findViewById(com.talririo.R.id.textview).getParent();
        assertTrue(tapped.hasOnClickListeners() && tapped.getHeight() > 0); // the name sits in the drawn row that is tapped
        tapped.performClick();
        returnResult(onboarding, catIntent, cat);
        exp.submitButton.performClick();
        assertEquals("Store operations", exp.fieldOneInput.getText().toString());
        assertEquals(null, exp.fieldOneLayout.getError()); // Next no longer asks for the industry
        backend.store.addCompany("Sunrise Logistics", "Transport");
        exp.fieldTwoInput.performClick();
        app.databinding.ChipSearchBinding companies = binding(StartSignupJourneyTest.search(this, onboarding, nextIntent(), "sunrise", "Sunrise Logistics"), app.databinding.ChipSearchBinding.class);
        assertEquals("Can't find your company?", companies.titleText.getText().toString());
        assertEquals("Add what you typed as your company", companies.emptyText.getText().toString());
        assertEquals("Sunrise Logistics", exp.fieldTwoInput.getText().toString());
        exp.fieldFiveInput.performClick();
        pick(this, onboarding, "15000 - 20000");
        assertEquals("15000 - 20000", exp.fieldFiveInput.getText().toString());
        // "When can you join?": the step's choices (array_join) for a candidate with no preferred job types; a tap picks one
        assertTrue(waitUntil(() -> exp.tagsChipGroup.getChildCount() > 0));
        java.util.List<String> joins = new java.util.ArrayList<>();
        for (int i = 0; i < exp.tagsChipGroup.getChildCount(); i++) joins.add(((android.widget.TextView) exp.tagsChipGroup.getChildAt(i)).getText().toString());
        assertEquals(java.util.Arrays.asList("Immediately", "Within 15 days", "Within a month"), joins);
        com.google.android.material.chip.Chip join = (com.google.android.material.chip.Chip) exp.tagsChipGroup.getChildAt(1);
        scrollIntoView(join); // scrolled to
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // the "Email verified" note over the step's foot leaves
        tap(join);
        assertTrue(join.isChecked());
    }

    /** In the picker sheet the screen opened: picks the choice that shows the text. */
    static void pick(Journey j, androidx.fragment.app.FragmentActivity a, String text) {
        android.widget.RadioGroup choices = first(StartJourney2Test.fragment(j, a, app.sheets.ReasonPickerDialog.class).requireView(), android.widget.RadioGroup.class);
        for (int i = 0; i < choices.getChildCount(); i++) if (text.contentEquals(((android.widget.RadioButton) choices.getChildAt(i)).getText())) choices.getChildAt(i).performClick();
        j.idle();
    }

    /** On the experience step: fresher, 12th pass, next; returns the job-preference step that follows. */
    static app.databinding.RangeFilterBinding2 fresher(Journey j, androidx.fragment.app.FragmentActivity onboarding) {
        app.databinding.ProfileSettingsBinding status = androidx.databinding.DataBindingUtil.getBinding(
                StartJourney2Test.fragment(j, onboarding, app.onboarding.ExperienceStatusFragment.class).requireView());
        status.contactLayout.performClick(); // "Fresher"
        j.idle();
        assertEquals(android.view.View.GONE, status.firstNameLayout.getVisibility()); // a fresher gives no location or experience
        for (int i = 0; i < status.skillsChipGroup.getChildCount(); i++) {
            android.widget.CompoundButton chip = (android.widget.CompoundButton) status.skillsChipGroup.getChildAt(i);
            if ("12th pass".contentEquals(chip.getText())) chip.performClick();
        }
        status.saveButton.performClick();
        return androidx.databinding.DataBindingUtil.getBinding(
                StartJourney2Test.fragment(j, onboarding, app.onboarding.JobPreferenceOnboardingFragment.class).requireView());
    }

    /** The user answers "don't allow" to the location prompts the screen's steps raised (answered in the order asked). */
    static void denyLocation(androidx.fragment.app.FragmentActivity a, int prompts) {
        try {
            java.lang.reflect.Field rcs = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField("mKeyToRc");
            rcs.setAccessible(true);
            int rc = ((java.util.Map<String, Integer>) rcs.get(a.getActivityResultRegistry())).get("FragmentManager:RequestPermissions");
            for (int i = 0; i < prompts; i++) {
                a.onRequestPermissionsResult(rc, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A fresher's job preference (a category, a place) is saved and the education step follows. */
    @Test
    public void newFresherSavesJobPreference() {
        androidx.fragment.app.FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540107", "mina@mail.test");
        String specialization = jobPreference(this, onboarding);
        JsonObject user = backend.store.user(UserPreference.getUserId());
        assertTrue(String.valueOf(user.get("preferred_job_type")).contains(specialization));
        assertTrue(String.valueOf(user.get("preferred_job_location")).contains("19."));
    }

    /** From the experience step: fresher, then a job preference (a category, a place) saved; the education step opens. Returns the specialization. */
    static String jobPreference(Journey j, androidx.fragment.app.FragmentActivity onboarding) {
        app.databinding.RangeFilterBinding2 pref = fresher(j, onboarding);
        denyLocation(onboarding, 2); // the experience and preference steps each asked
        pref.minInput.performClick();
        android.content.Intent started = j.nextIntent();
        Activity pick = j.open(started);
        String specialization = Candidate3JourneyTest.pickCategory(j, pick);
        j.returnResult(onboarding, started, pick);
        assertEquals("Retail", pref.minInput.getText().toString()); // the chosen category
        pref.maxInput.performClick();
        android.content.Intent placesIntent = j.nextIntent();
        com.talririo.ui.activities.location.PlacesSearchActivity places = j.open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(j.waitUntil(() -> CandidateJourney2Test.row(pb.recyclerView, "Andheri West") != null));
        CandidateJourney2Test.row(pb.recyclerView, "Andheri West").performClick();
        j.returnResult(onboarding, placesIntent, places);
        pref.applyButton.performClick();
        StartJourney2Test.fragment(j, onboarding, app.onboarding.EducationOnboardingFragment.class);
        return specialization;
    }

    /** The owner opens "my reports" from the dashboard; the reports the app's config lists show, grouped under their heading. */
    @Test
    public void ownerOpensReportsFromDashboard() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540108");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, home, app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) androidx.databinding.DataBindingUtil.getBinding(dash.requireView())).sixthCard.performClick();
        Activity reports = next(com.talririo.ui.activities.reports.MyReportsActivity.class);
        android.widget.ExpandableListView list = binding(reports, app.databinding.ShimmerListBinding2.class).list;
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2)); // attendance and compliance reports
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(CandidateJourneyTest.shows(list, "Attendance reports") && CandidateJourneyTest.shows(list, "Attendance summary")); // the heading opens expanded
    }

    /** The custom plan's budget bar opens at the shipped initial budget (5,000, on a 1,000 to 50,000 bar). */
    @Test
    public void customPlanBudgetOpensAtTheInitialBudget() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540119");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_plans);
        idle();
        app.fragments.packages.PackagesFragment plans = StartJourney2Test.fragment(this, home, app.fragments.packages.PackagesFragment.class);
        assertTrue(waitUntil(() -> plans.getView() != null));
        app.databinding.DashboardBinding tab = (app.databinding.DashboardBinding) androidx.databinding.DataBindingUtil.getBinding(plans.requireView());
        assertEquals(5000, tab.seekBar.getProgress());
    }

    /** The plans tab shows the support number to call and the custom plan request (one tap on its openings box opens
     * the openings picker), which is sent; from it the owner opens the "book your staff" page. */
    @Test
    public void ownerOpensBookYourStaffFromPlans() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540109");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_plans);
        idle();
        app.fragments.packages.PackagesFragment plans = StartJourney2Test.fragment(this, home, app.fragments.packages.PackagesFragment.class);
        app.databinding.DashboardBinding tab = (app.databinding.DashboardBinding) androidx.databinding.DataBindingUtil.getBinding(plans.requireView());
        assertEquals("+918069000000", tab.middleButton.getText().toString()); // "call us": the support number the app ships
        assertEquals("Call us", ((android.widget.TextView) tab.sectionTwo.getChildAt(0)).getText().toString()); // its heading has its words
        assertEquals("Book your staff", tab.leftButton.getText().toString());
        assertFalse(tab.progressBar.isShown()); // no code shows it: the page's loading is its shimmer
        assertTrue(tab.sectionThree.isShown()); // the custom plan form, which the packages' shipped settings offer
        assertEquals("1", tab.searchInput.getText().toString()); // the first of the openings offered
        assertEquals("Number of openings", String.valueOf(tab.inputLayout.getHint())); // the form's words
        scrollIntoView(tab.searchInput); // the page scrolled to show it
        tap(tab.searchInput); // one tap on the openings box opens its picker
        androidx.fragment.app.DialogFragment openings = (androidx.fragment.app.DialogFragment) plans.getChildFragmentManager().findFragmentByTag("SELECT_OPENINGS");
        assertTrue(openings != null && openings.getDialog().isShowing());
        openings.dismiss();
        idle();
        assertEquals("Your budget", tab.unitText.getText().toString());
        tab.rightButton.performClick(); // Submit request, with the budget on the bar
        int budget = tab.seekBar.getProgress();
        assertTrue(waitUntil(() -> backend.store.rows("planRequests").stream().anyMatch(q -> "CUSTOM_PLAN".equals(q.get("kind").getAsString())
                && "1".equals(q.get("number_of_openings").getAsString()) && q.get("hiring_budget").getAsInt() == budget)));
        tab.leftButton.performClick();
        Activity page = next(com.talririo.ui.activities.common.BookYourStaffActivity.class);
        assertEquals("Book your staff", binding(page, app.databinding.ToolbarBinding2.class).toolbar.getTitle().toString());
    }

    /** A returning fresher's home shows how many profile details are missing; tapping the card opens the pending actions. */
    @Test
    public void candidateHomeShowsMissingProfileDetailsAndOpensPendingActions() {
        HomeActivity home = candidateHome(this, "9876540103", true);
        app.teldaza.ProfileProgressFragment progress = StartJourney2Test.fragment(this, home, app.teldaza.ProfileProgressFragment.class);
        app.databinding.ShimmerLoadingBinding card = androidx.databinding.DataBindingUtil.getBinding(progress.requireView());
        assertTrue(waitUntil(() -> "3 details missing".contentEquals(card.titleText.getText()))); // education, skills, job preference
        assertEquals("Complete profile", card.loaderView.actionButton.getText().toString());
        card.loaderView.actionButton.performClick();
        Activity pending = next(com.talririo.ui.activities.profile.PendingActionsActivity.class);
        app.databinding.ToolbarAppBarBinding rows = binding(pending, app.databinding.ToolbarAppBarBinding.class);
        assertTrue(waitUntil(() -> rows.headerBar.firstRow.getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.VISIBLE, rows.headerBar.thirdRow.getVisibility()); // no job preference yet
        assertFalse(rows.headerBar.thirdLabel.isShown()); // a fresher has no experience row, nor its "Add work experience"
        assertSame(rows.headerBar.firstRow, ((android.view.View) rows.headerBar.secondLabel.getParent()).getParent()); // "Add education" is in the row tapped
    }

    /** On the pending actions, the education and skill rows open their forms. */
    @Test
    public void pendingActionsRowsOpenTheirForms() {
        HomeActivity home = candidateHome(this, "9876540117", true);
        app.teldaza.ProfileProgressFragment progress = StartJourney2Test.fragment(this, home, app.teldaza.ProfileProgressFragment.class);
        app.databinding.ShimmerLoadingBinding card = androidx.databinding.DataBindingUtil.getBinding(progress.requireView());
        assertTrue(waitUntil(() -> card.titleText.getText().length() > 0)); // the missing details counted
        card.loaderView.actionButton.performClick();
        Activity pending = next(com.talririo.ui.activities.profile.PendingActionsActivity.class);
        app.databinding.ToolbarAppBarBinding rows = binding(pending, app.databinding.ToolbarAppBarBinding.class);
        assertTrue(waitUntil(() -> rows.headerBar.firstRow.getVisibility() == android.view.View.VISIBLE
                && rows.headerBar.fourthRow.getVisibility() == android.view.View.VISIBLE)); // no education, no skills yet
        assertTrue(rows.headerBar.firstRow.performClick());
        assertTrue(next(com.talririo.ui.activities.profile.AddEducationActivity.class).getIntent().getBooleanExtra("is_education_add", false));
        assertTrue(rows.headerBar.fourthRow.performClick());
        assertEquals("skills_search", next(com.talririo.ui.activities.common.GenericSearchActivity.class).getIntent().getStringExtra("SEARCH_TYPE"));
    }

    /** A candidate logs out from the account tab and confirms; the session ends (backend forgets the device) and login opens. */
    @Test
    public void candidateLogsOutFromAccount() {
        HomeActivity home = candidateHome(this, "9876540104", true);
        assertTrue(waitUntil(() -> UserPreference.getFcmId() != null && backend.store.fcmRegistration(UserPreference.getFcmId()) != null));
        String device = UserPreference.getFcmId();
        StartJourney2Test.openAccountRow(this, home, "LOGOUT");
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Do you want to log out?", ((android.widget.TextView) sure.findViewById(com.talririo.R.id.message_text)).getText().toString());
        assertEquals("Yes", ((android.widget.TextView) sure.findViewById(com.talririo.R.id.negative_button)).getText().toString());
        assertEquals("No", ((android.widget.TextView) sure.findViewById(com.talririo.R.id.positive_button)).getText().toString());
        sure.findViewById(com.talririo.R.id.negative_button).performClick(); // "Yes"
        next(com.talririo.ui.activities.login.LoginActivity.class);
        assertEquals(null, UserPreference.getUserToken());
        assertEquals(null, backend.store.fcmRegistration(device));
    }

    /** From the account tab the candidate opens settings, then help, and writes to support by email. */
    @Test
    public void candidateOpensSettingsAndMailsSupportFromHelp() {
        HomeActivity home = candidateHome(this, "9876540105", true);
        StartJourney2Test.openAccountRow(this, home, "none"); // the account tab, with its menu loaded
        RecyclerView menu = CandidateJourneyTest.listOf(home.getWindow().getDecorView(), app.profile.adapter.UserProfileAdapter.class);
        assertEquals("Language", ((app.databinding.ProfileConfigItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                menu.findViewHolderForAdapterPosition(0).itemView)).actionText.getText().toString()); // the row's title, a text key of the account screen
        androidx.fragment.app.Fragment account = StartJourney2Test.fragment(this, home, app.candidate.account.CandidateAccountFragment.class);
        android.view.ViewGroup stats = (android.view.ViewGroup) view(home, "textview_applied").getParent();
        assertEquals("Applied", ((android.widget.TextView) stats.getChildAt(stats.indexOfChild(view(home, "textview_applied")) - 1)).getText().toString()); // each count under its label
        ((app.databinding.CandidateAccountBinding) androidx.databinding.DataBindingUtil.getBinding(account.requireView())).imageView.performClick();
        Activity settings = next(com.talririo.ui.activities.common.SettingsActivity.class);
        click(settings, "imageview_arrow_back");
        assertTrue(settings.isFinishing());
        StartJourney2Test.openAccountRow(this, home, "HELP");
        Activity help = next(com.talririo.ui.activities.common.HelpActivity.class);
        android.view.ViewGroup rows = view(help, "layout_help_container");
        assertTrue(rows.getChildCount() > 2 && rows.getChildAt(2).getWidth() > 0 && rows.getChildAt(2).getTop() > rows.getChildAt(0).getTop()); // the help rows one below the other, on screen
        assertFalse(binding(help, app.databinding.SalaryBreakupBinding.class).subtitleText.isShown()); // no videos for a candidate, nor their heading
        click(help, "card_view_email_support");
        android.content.Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@talririo.com", mail.getDataString()); // the address the app ships
    }

    /** The network drops on the login screen: the no-internet screen opens, and closes itself when the network is back. */
    @Test
    public void offlineScreenComesAndGoesWithTheNetwork() {
        UserPreference.setLanguage("en");
        open(com.talririo.ui.activities.splash.SplashActivity.class);
        next(com.talririo.ui.activities.login.LoginActivity.class);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        Activity offline = next(com.talririo.ui.activities.common.NoInternetActivity.class);
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitUntil(offline::isFinishing));
    }

    /** A staff member opens their attendance and chat tabs from the staff home. */
    @Test
    public void staffOpensAttendanceAndChatTabs() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000141");
        com.google.android.material.bottomnavigation.BottomNavigationView nav = first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        assertTrue(StartJourney2Test.fragment(this, home, app.teldaza.AttendanceFragment.class).getView() != null);
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        assertTrue(StartJourney2Test.fragment(this, home, app.teldaza.StaffChatListFragment.class).getView() != null);
    }

    /** The staff home's help icon opens the support chat: the app's support bot, for this user. */
    @Test
    public void staffOpensSupportChatFromHome() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000142");
        binding(home, app.databinding.HomeBinding2.class).iconSixth.performClick();
        Activity chat = next(com.talririo.ui.activities.support.SupportChatActivity.class);
        String page = shadowOf(first(chat, android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://support.talririo.com/bot?") && page.contains("&user_id=" + UserPreference.getUserId() + "&"));
    }

    /** The business owner's dashboard opens the add-staff intro sheet and the staff reports tab. */
    @Test
    public void ownerDashboardShortcuts() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540106");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, home, app.teldaza.EmployerHomeFragment.class);
        app.databinding.ProfileBinding3 b = androidx.databinding.DataBindingUtil.getBinding(dash.requireView());
        b.primaryButton.performClick(); // "manage staff": the intro sheet
        StartJourney2Test.fragment(this, home, app.onboarding.EmployerOnboardingSheet.class);
        b.fourthCard.performClick(); // attendance shortcut: the staff reports tab
        idle();
        assertEquals(2, first(home, androidx.viewpager.widget.ViewPager.class).getCurrentItem());
        assertTrue(StartJourney2Test.fragment(this, home, app.teldaza.StaffReportsFragment.class).getView() != null);
    }

    /** Continue on the manage-staff intro sheet opens add staff; the home stays where it was, not on the hiring tab. */
    @Test
    public void ownerContinuesFromManageStaffIntro() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540150");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, home, app.teldaza.EmployerHomeFragment.class);
        androidx.viewpager.widget.ViewPager pager = first(home, androidx.viewpager.widget.ViewPager.class);
        int tab = pager.getCurrentItem();
        androidx.databinding.DataBindingUtil.<app.databinding.ProfileBinding3>getBinding(dash.requireView()).primaryButton.performClick();
        app.onboarding.EmployerOnboardingSheet sheet = StartJourney2Test.fragment(this, home, app.onboarding.EmployerOnboardingSheet.class);
        assertTrue(waitUntil(() -> sheet.getView() != null));
        sheet.binding.submitButton.performClick();
        assertEquals(com.talririo.ui.activities.staff.AddStaffActivity.class.getName(), nextIntent().getComponent().getClassName());
        idle();
        assertEquals(tab, pager.getCurrentItem());
    }

    /** The support bot ends its session: the page calls the app's bridge (on the bridge's own thread); the chat goes
     * back on the main thread, not on the bridge's. */
    @Test
    public void supportChatClosesOnTheMainThreadWhenTheBotEndsTheSession() throws Exception {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000143");
        binding(home, app.databinding.HomeBinding2.class).iconSixth.performClick();
        com.talririo.ui.activities.support.SupportChatActivity chat = next(com.talririo.ui.activities.support.SupportChatActivity.class);
        Thread bridge = new Thread(chat::onSessionEnded, "JavaBridge");
        bridge.start();
        bridge.join();
        assertFalse(chat.isFinishing()); // nothing of going back ran on the bridge's thread
        assertTrue(waitUntil(chat::isFinishing)); // the main thread closes the chat
    }
}
