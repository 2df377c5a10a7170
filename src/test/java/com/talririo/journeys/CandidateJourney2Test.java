package com.talririo.journeys;

import static com.talririo.journeys.CandidateJourneyTest.listOf;
import static com.talririo.journeys.CandidateJourneyTest.loginAsCandidate;
import static com.talririo.journeys.CandidateJourneyTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;
import com.talririo.ui.activities.search.SearchActivity;

import org.junit.Test;

import java.time.Duration;

import app.databinding.FreeTextSearchBinding;

/** The candidate searches, tracks applications and keeps a profile. */
public class CandidateJourney2Test extends Journey {

    JsonObject postJob(String title, String category) {
        JsonObject job = JsonParser.parseString("{\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\","
                + "\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}},\"category\":{\"key\":\"" + category + "\"}}").getAsJsonObject();
        job.addProperty("title", title);
        return backend.store.addJob("employer-2", job);
    }

    /** Lays a list out and tells whether one of its rows shows the text. */
    static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    @Test
    public void searchJobsByKeywordThenByCategory() {
        postJob("Bike rider for parcels", "DELIVERY");
        postJob("Tandoor cook", "COOK");
        HomeActivity home = loginAsCandidate(this, "9800000021");
        binding(home, app.databinding.ActivityPackageBinding.class).imageViewSecond.performClick();
        FreeTextSearchActivity free = next(FreeTextSearchActivity.class);
        FreeTextSearchBinding fb = binding(free, FreeTextSearchBinding.class);
        fb.searchInput.setText("rider");
        fb.searchInput.onEditorAction(free.getResources().getInteger(R.integer.search));
        // No place chosen yet: the place search opens first.
        Intent placesIntent = nextIntent();
        PlacesSearchActivity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> row(pb.recyclerView, "Andheri West") != null));
        row(pb.recyclerView, "Andheri West").performClick();
        returnResult(free, placesIntent, places);
        assertTrue(waitUntil(() -> backend.store.rows("userPlaces").stream().anyMatch(p -> p.toString().contains("Andheri West"))));

        SearchActivity results = next(SearchActivity.class);
        RecyclerView jobs = listOf(results.getWindow().getDecorView(), app.places.JobCardAdapter.class);
        assertTrue(waitUntil(() -> row(jobs, "Bike rider for parcels") != null));
        assertTrue(row(jobs, "Tandoor cook") == null);
        assertEquals("All jobs", binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabsHeader.button.getText().toString()); // the filter header's button has its word

        // From the results, a category picked among the suggestions for typed text.
        binding(results, app.databinding.SearchActivityBinding.class).emptyText.performClick();
        Intent again = nextIntent();
        FreeTextSearchActivity free2 = open(again);
        FreeTextSearchBinding fb2 = binding(free2, FreeTextSearchBinding.class);
        fb2.searchInput.setText("coo");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the typing pause
        assertTrue(waitUntil(() -> row(fb2.searchToolbar.resultsList, "Cook") != null));
        first(row(fb2.searchToolbar.resultsList, "Cook"), android.widget.TextView.class).performClick();
        returnResult(results, again, free2);
        assertTrue(waitUntil(() -> row(jobs, "Tandoor cook") != null && row(jobs, "Bike rider for parcels") == null));
    }

    /** Home -> the Account tab (bottom navigation). */
    static app.databinding.ShimmerListBinding7 accountTab(Journey j, HomeActivity home) {
        j.first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(R.id.candidate_profile);
        j.idle();
        return binding(home, app.databinding.ShimmerListBinding7.class);
    }

    @Test
    public void applicationsListedInAts() {
        postJob("Warehouse packer", "DELIVERY");
        HomeActivity home = loginAsCandidate(this, "9800000022");
        CandidateJourneyTest.card(this, home, "Warehouse packer").linearLayout1.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("applications").size() > 0));
        app.databinding.ShimmerListBinding7 account = accountTab(this, home);
        android.view.ViewGroup counts = (android.view.ViewGroup) account.placeholder.headingView.getParent();
        assertTrue("Applied".contentEquals(((android.widget.TextView) counts.getChildAt(counts.indexOfChild(account.placeholder.headingView) - 1)).getText())); // the count under its label
        account.card4.performClick();
        com.talririo.ui.activities.profile.AtsActivity ats = next(com.talririo.ui.activities.profile.AtsActivity.class);
        RecyclerView jobs = listOf(ats.getWindow().getDecorView(), app.places.JobCardAdapter.class);
        assertTrue(waitUntil(() -> row(jobs, "Warehouse packer") != null));
    }

    /** The employer turned the candidate's application down: the Account tab counts it under "Rejected", and the ATS
     * opened from there gets that count for its rejected tab, not for its saved tab. */
    @Test
    public void rejectedCountGoesToTheAtsRejectedTab() {
        postJob("Shelf stacker", "DELIVERY");
        HomeActivity home = loginAsCandidate(this, "9800000028");
        String me = backend.store.userByMobile("9800000028").get("id").getAsString();
        CandidateJourneyTest.card(this, home, "Shelf stacker").linearLayout1.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream().anyMatch(a -> me.equals(a.get("candidate_id").getAsString()))));
        String application = backend.store.rows("applications").stream().filter(a -> me.equals(a.get("candidate_id").getAsString())).findFirst().get().get("id").getAsString();
        StaffSelfServiceJourneyTest.call(this, "PUT", "/api/jobapplication/" + application, com.talririo.data.prefs.UserPreference.getUserToken(),
                "{\"state\":\"REJECT\"}"); // turned down (the backend takes the move from either party)
        app.databinding.ShimmerListBinding7 account = accountTab(this, home);
        assertTrue(waitUntil(() -> "1".contentEquals(account.placeholder.labelView.getText()))); // under "Rejected"
        account.card4.performClick();
        Intent ats = next(com.talririo.ui.activities.profile.AtsActivity.class).getIntent();
        assertEquals(1, ats.getIntExtra("REJECTED_COUNT", -1));
        assertEquals(0, ats.getIntExtra("SAVED_COUNT", 0)); // nothing saved
    }

    /** A candidate whose profile the backend holds (as onboarding leaves it) from login on; on the Account tab. */
    app.databinding.ShimmerListBinding7 accountOf(String mobile, String name, HomeActivity[] home) {
        logInFromStart(mobile);
        assertTrue(waitUntil(() -> backend.store.userByMobile(mobile) != null)); // the OTP's answer
        JsonObject user = backend.store.userByMobile(mobile);
        user.addProperty("name", name);
        user.addProperty("about", "Cooked in hotels for five years");
        user.addProperty("is_fresher", 1);
        user.addProperty("gender", "MALE");
        user.addProperty("dob", "05-14-1995");
        binding(next(com.talririo.ui.activities.login.RoleSelectionActivity.class), app.databinding.DashboardBindingBase.class).buttonOne.performClick();
        next(com.talririo.ui.activities.onboarding.OnboardingActivity.class);
        StaffSelfServiceJourneyTest.call(this, "PUT", "/api/user_profile", com.talririo.data.prefs.UserPreference.getUserToken(), "{\"is_onboarding_completed\":true}"); // signup finished
        home[0] = open(new Intent(app, HomeActivity.class));
        app.databinding.ShimmerListBinding7 account = accountTab(this, home[0]);
        assertTrue(waitUntil(() -> name.contentEquals(account.stateView.nameText.getText()))); // fetched and cached
        return account;
    }

    @Test
    public void viewOwnProfile() {
        HomeActivity[] home = new HomeActivity[1];
        accountOf("9800000023", "Asha Kale", home).stateView.getRoot().performClick();
        com.talririo.ui.activities.profile.CandidateProfileActivity profile = next(com.talririo.ui.activities.profile.CandidateProfileActivity.class);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Asha Kale")));
    }

    @Test
    public void editOwnProfile() {
        HomeActivity[] home = new HomeActivity[1];
        String mobile = "9800000024";
        accountOf(mobile, "Ravi Naik", home).stateView.getRoot().performClick();
        Activity profile = next(com.talririo.ui.activities.profile.CandidateProfileActivity.class);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Ravi Naik")));
        click(profile, "edit_icon");
        com.talririo.ui.activities.profile.CandidateEditProfileActivity edit = next(com.talririo.ui.activities.profile.CandidateEditProfileActivity.class);
        app.databinding.ProfileSectionBinding eb = binding(edit, app.databinding.ProfileSectionBinding.class);
        assertTrue(waitUntil(() -> "Ravi Naik".contentEquals(eb.bodySection.nameInput.getText())));
        eb.bodySection.nameInput.setText("Ravi Patil");
        eb.footerSection.actionButton.performClick();
        assertTrue(waitUntil(() -> "Ravi Patil".equals(backend.store.userByMobile(mobile).get("name").getAsString())));
    }

    /** A candidate whose profile has no gender saves an edit without opening the gender picker. */
    @Test
    public void editProfileWithoutGender() {
        String mobile = "9800000693";
        HomeActivity home = loginAsCandidate(this, mobile);
        accountTab(this, home).stateView.getRoot().performClick();
        Activity profile = next(com.talririo.ui.activities.profile.CandidateProfileActivity.class);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Asha")));
        click(profile, "edit_icon");
        com.talririo.ui.activities.profile.CandidateEditProfileActivity edit = next(com.talririo.ui.activities.profile.CandidateEditProfileActivity.class);
        app.databinding.ProfileSectionBinding eb = binding(edit, app.databinding.ProfileSectionBinding.class);
        assertTrue(waitUntil(() -> "Asha".contentEquals(eb.bodySection.nameInput.getText())));
        eb.bodySection.nameInput.setText("Asha Kale");
        eb.footerSection.actionButton.performClick();
        assertTrue(waitUntil(() -> "Asha Kale".equals(backend.store.userByMobile(mobile).get("name").getAsString())));
    }

    /** A candidate picks Experienced, 2 years, and saves; a second save keeps the 24 months. */
    @Test
    public void secondSaveKeepsTheExperience() {
        String mobile = "9800000695";
        HomeActivity home = loginAsCandidate(this, mobile);
        accountTab(this, home).stateView.getRoot().performClick();
        Activity profile = next(com.talririo.ui.activities.profile.CandidateProfileActivity.class);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Asha")));
        click(profile, "edit_icon");
        com.talririo.ui.activities.profile.CandidateEditProfileActivity edit = next(com.talririo.ui.activities.profile.CandidateEditProfileActivity.class);
        app.databinding.ProfileSectionBinding eb = binding(edit, app.databinding.ProfileSectionBinding.class);
        assertTrue(waitUntil(() -> "Asha".contentEquals(eb.bodySection.nameInput.getText())));
        eb.bodySection.experienceRadioGroup.getChildAt(1).performClick(); // Experienced
        eb.bodySection.experienceYearsInput.performClick();
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class) != null));
        android.widget.RadioGroup years = first(PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < years.getChildCount(); i++) {
            if ("2 Years".contentEquals(((android.widget.RadioButton) years.getChildAt(i)).getText())) years.getChildAt(i).performClick();
        }
        idle();
        eb.bodySection.nameInput.setText("Asha Kale");
        eb.footerSection.actionButton.performClick();
        // the name goes in the first request, the experience in the second, which is answered before Save is enabled again
        assertTrue(waitUntil(() -> "Asha Kale".equals(backend.store.userByMobile(mobile).get("name").getAsString())));
        assertTrue(waitUntil(() -> eb.footerSection.actionButton.isEnabled()));
        assertEquals(24, backend.store.userByMobile(mobile).getAsJsonObject("total_experience").get("value").getAsInt());
        eb.bodySection.nameInput.setText("Asha Rao");
        eb.footerSection.actionButton.performClick();
        assertTrue(waitUntil(() -> "Asha Rao".equals(backend.store.userByMobile(mobile).get("name").getAsString())));
        assertTrue(waitUntil(() -> eb.footerSection.actionButton.isEnabled()));
        assertEquals(24, backend.store.userByMobile(mobile).getAsJsonObject("total_experience").get("value").getAsInt());
    }

    /** The home the identity check and the profile edit return to: its Chats tab lists the chat of the job
     * the candidate applied to, with no error message over it. */
    @Test
    public void chatsTabListsTheAppliedJob() {
        backend.store.addJob("employer-j8", com.google.gson.JsonParser.parseString("{\"title\":\"Tailor\",\"address\":{\"city\":\"Mumbai\","
                + "\"locality\":\"Andheri\",\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject());
        HomeActivity home = loginAsCandidate(this, "9800000306");
        CandidateJourneyTest.card(this, home, "Tailor").linearLayout1.performClick(); // applies
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream().anyMatch(a -> com.talririo.data.prefs.UserPreference.getUserId().equals(a.get("candidate_id").getAsString()))));
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(R.id.chat);
        idle();
        app.chatlist.CandidateChatListFragment chats = StartJourney2Test.fragment(this, home, app.chatlist.CandidateChatListFragment.class);
        app.databinding.TabbedHeaderBinding tab = androidx.databinding.DataBindingUtil.getBinding(chats.requireView());
        RecyclerView list = ((app.databinding.RecyclerScreenBinding) androidx.databinding.DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, home, app.chatlist.ChatListFragment.class).requireView())).recyclerView;
        assertTrue(waitUntil(() -> row(list, "Tailor") != null));
        app.databinding.ProfileSummaryBinding chat = androidx.databinding.DataBindingUtil.findBinding(row(list, "Tailor"));
        assertTrue(CandidateJourneyTest.shows(chat.layoutActions, "Tailor")); // in the row that opens the chat
        org.junit.Assert.assertEquals(android.view.View.GONE, tab.contentLayout.getVisibility());
    }

    @Test
    public void addCertificateToProfile() {
        HomeActivity[] home = new HomeActivity[1];
        accountOf("9800000025", "Meena Das", home).stateView.getRoot().performClick();
        Activity profile = next(com.talririo.ui.activities.profile.CandidateProfileActivity.class);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Meena Das")));
        click(profile, "imagebutton_add_certification");
        Intent started = nextIntent();
        Activity add = open(started);
        app.databinding.AddCertificateBinding cb = binding(add, app.databinding.AddCertificateBinding.class);
        cb.nameEditText.setText("Food safety");
        cb.issuerEditText.setText("FSSAI");
        cb.dateEditText.setText("2021");
        cb.contentHeader.actionButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("profileSections").stream().anyMatch(c -> c.toString().contains("Food safety"))));
        assertTrue(waitUntil(() -> { // the screen closes shortly after the save has come back
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return add.isFinishing();
        }));
        returnResult(profile, started, add);
        assertTrue(waitUntil(() -> shows(profile.getWindow().getDecorView(), "Food safety")));
    }

    @Test
    public void seeWhoViewedMyProfile() {
        HomeActivity[] home = new HomeActivity[1];
        String recruiter = backend.store.returningOwner("9800000126", "Sunil Shah", "Shah Traders").get("id").getAsString();
        app.databinding.ShimmerListBinding7 account = accountOf("9800000026", "Kiran Rao", home);
        backend.store.addProfileView(backend.store.userByMobile("9800000026").get("id").getAsString(), recruiter);
        account.card1.performClick();
        Activity stats = next(com.talririo.ui.activities.profile.ProfileStatsActivity.class);
        assertTrue(waitUntil(() -> shows(stats.getWindow().getDecorView(), "Sunil Shah")));
    }

    @Test
    public void chatWithRecruiterThroughFirestore() {
        String jobId = postJob("Store helper", "SALES").get("id").getAsString();
        HomeActivity home = loginAsCandidate(this, "9800000027");
        CandidateJourneyTest.card(this, home, "Store helper").linearLayout1.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream().anyMatch(a -> jobId.equals(a.get("job_id").getAsString()))));
        JsonObject a = backend.store.rows("applications").stream().filter(x -> jobId.equals(x.get("job_id").getAsString())).findFirst().get();
        String chatId = a.get("chat_id").getAsString();
        java.util.List<Object> recruiterSees = new java.util.ArrayList<>(); // the recruiter's side of the chat
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("app_chats/" + chatId + "/messages")
                .addSnapshotListener((snap, e) -> snap.getDocumentChanges().forEach(c -> recruiterSees.add(c.getDocument().get("text"))));
        // the chat notification's link (/chat?chat_header_id&chat_id&application_id&user_id)
        Activity chat = open(new app.deeplink.DeepLinkIntents().chatIntent(app, jobId, chatId, a.get("id").getAsString(),
                com.talririo.data.prefs.UserPreference.getUserId()));
        app.databinding.MainScreenBinding2 cb = binding(chat, app.databinding.MainScreenBinding2.class);
        cb.inputText.setText("Is the job still open?");
        cb.iconFourteenth.performClick();
        assertTrue(waitUntil(() -> recruiterSees.contains("Is the job still open?")));
        assertTrue(waitUntil(() -> shows(chat.getWindow().getDecorView(), "Is the job still open?")));
        app.databinding.MapLayoutBinding sent = androidx.databinding.DataBindingUtil.findBinding(
                row(listOf(chat.getWindow().getDecorView(), app.adapter.ChatAdapter.class), "Is the job still open?"));
        assertTrue(shows(sent.layoutMessage, "Is the job still open?")); // the message sits in its bubble
        assertTrue(sent.progressBar.getVisibility() != View.VISIBLE && sent.secondProgressBar.getVisibility() != View.VISIBLE); // sent: no spinner
    }

    /** The Account tab's profile refresh keeps the user's basic info, with the name and email the server now holds. */
    @Test
    public void profileRefreshKeepsBasicUserInfo() {
        HomeActivity home = loginAsCandidate(this, "9800000692");
        backend.store.userByMobile("9800000692").addProperty("name", "Asha Kale");
        backend.store.userByMobile("9800000692").addProperty("email", "asha@example.com");
        accountTab(this, home);
        assertTrue(waitUntil(() -> {
            com.talririo.data.db.entities.UserProfile user = com.talririo.data.db.base.AlnotraDatabase.getInstance(app)
                    .getUserDao().getUserById(com.talririo.data.prefs.UserPreference.getUserId());
            return user != null && "Asha Kale".equals(user.getName()) && "asha@example.com".equals(user.getEmail());
        }));
    }
}
