package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.profile.AddEducationActivity;

import org.junit.Test;

/** The end of candidate signup (education and skills steps), support chat, help videos, promo cards and call feedback. */
public class StartSignupJourneyTest extends Journey {

    /** On a search screen: types the text and picks the row that shows the name; returns the search screen. */
    static GenericSearchActivity search(Journey j, Activity caller, Intent started, String text, String name) {
        GenericSearchActivity search = j.open(started);
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        sb.searchInput.setText(text);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(j.waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, name) != null));
        ((app.databinding.CheckboxItemBinding4) DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, name))).content.performClick();
        j.returnResult(caller, started, search);
        return search;
    }

    /** A new fresher past the job preference adds their graduation (course, college, dates), then picks skills; signup ends on the home, which welcomes them. */
    @Test
    public void newFresherAddsEducationAndSkills() {
        FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540201", "nisha@mail.test");
        Start3JourneyTest.jobPreference(this, onboarding);
        app.databinding.ShimmerListBinding17 edu = DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, onboarding, app.onboarding.EducationOnboardingFragment.class).requireView());
        assertTrue(waitUntil(() -> edu.emptyLayout.getVisibility() == android.view.View.VISIBLE)); // nothing added yet
        edu.emptyLayout.performClick();
        Intent addIntent = nextIntent();
        AddEducationActivity add = open(addIntent);
        app.databinding.AddEducationBinding form = binding(add, app.databinding.AddEducationBinding.class);
        form.qualificationText.performClick();
        search(this, add, nextIntent(), "grad", "Graduate (B.A. or B.Com. or B.Sc.)");
        form.instituteText.performClick();
        search(this, add, nextIntent(), "mumbai", "University of Mumbai");
        form.dateSection.secondInput.performClick(); // start date: the picker's own choice
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        idle();
        form.dateSection.firstInput.performClick();
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        idle();
        form.header.actionButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("profileSections").stream().anyMatch(s -> s.toString().contains(UserPreference.getUserId())
                && s.toString().contains("University of Mumbai") && s.toString().contains("Graduate"))));
        assertTrue(waitUntil(() -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return add.isFinishing(); })); // closes a moment after the save
        returnResult(onboarding, addIntent, add);
        assertTrue(waitUntil(() -> edu.applyButton.getVisibility() == android.view.View.VISIBLE));
        edu.applyButton.performClick();

        app.onboarding.CandidateSkillsOnboardingFragment skillsStep = StartJourney2Test.fragment(this, onboarding, app.onboarding.CandidateSkillsOnboardingFragment.class);
        app.carousel.SelectedSkillsFragment skills = StartJourney2Test.fragment(this, onboarding, app.carousel.SelectedSkillsFragment.class);
        app.databinding.ChipShimmerBinding chips = DataBindingUtil.getBinding(skills.requireView());
        assertTrue(waitUntil(() -> chips.chipGroup.getChildCount() > 1));
        com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) chips.chipGroup.getChildAt(0);
        chip.performClick();
        DataBindingUtil.<app.databinding.ShimmerButtonBinding>getBinding(skillsStep.requireView()).actionButton.performClick();
        com.talririo.ui.activities.home.HomeActivity home = next(com.talririo.ui.activities.home.HomeActivity.class);
        app.ui.dialogs.WelcomeVideoDialog welcome = StartJourney2Test.fragment(this, home, app.ui.dialogs.WelcomeVideoDialog.class); // a new candidate is welcomed
        assertTrue(CandidateJourneyTest.shows(welcome.requireView(), com.talririo.base.RemoteConfig.getWelcomeMediaCard().getTitle())); // the app's own card
        JsonObject user = backend.store.user(UserPreference.getUserId());
        assertTrue(String.valueOf(user.get("skills")).contains(chip.getText().toString()));
    }

    /** A fresher with one graduation adds a second course they are still pursuing (no end date): it is saved. */
    @Test
    public void fresherAddsACourseStillPursued() {
        FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540210", "meena@mail.test");
        Start3JourneyTest.jobPreference(this, onboarding);
        app.databinding.ShimmerListBinding17 edu = DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, onboarding, app.onboarding.EducationOnboardingFragment.class).requireView());
        assertTrue(waitUntil(() -> edu.emptyLayout.getVisibility() == android.view.View.VISIBLE));
        for (int n = 1; n <= 2; n++) {
            (n == 1 ? edu.emptyLayout : edu.closeButton).performClick(); // add; then the list's "+"
            Intent addIntent = nextIntent();
            AddEducationActivity add = open(addIntent);
            app.databinding.AddEducationBinding form = binding(add, app.databinding.AddEducationBinding.class);
            form.qualificationText.performClick();
            search(this, add, nextIntent(), "grad", "Graduate (B.A. or B.Com. or B.Sc.)");
            form.instituteText.performClick();
            search(this, add, nextIntent(), "mumbai", "University of Mumbai");
            form.dateSection.secondInput.performClick();
            app.databinding.DatePickerBinding start = DataBindingUtil.getBinding(
                    StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView());
            if (n == 2) start.datePicker.setDate(new java.util.GregorianCalendar(1992, java.util.Calendar.JUNE, 1)); // after the first course ended
            start.confirmButton.performClick();
            idle();
            if (n == 1) {
                form.dateSection.firstInput.performClick();
                DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                        StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
                idle();
            } else {
                form.dateSection.checkBox.performClick(); // currently pursuing: no end date
            }
            form.header.actionButton.performClick();
            assertTrue(waitUntil(() -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return add.isFinishing(); }));
            returnResult(onboarding, addIntent, add);
            int count = n;
            assertTrue(waitUntil(() -> { edu.recyclerView.measure(0, 0); edu.recyclerView.layout(0, 0, 1080, 2000); return edu.recyclerView.getChildCount() == count; }));
        }
    }

    /** A candidate who has just signed up turns the phone while the home's welcome card is open: the home comes back with the card. */
    @Test
    public void welcomeCardSurvivesTurningThePhone() {
        UserPreference.setShowCandidateWelcome(true); // as the end of signup leaves it
        com.talririo.ui.activities.home.HomeActivity home = Start3JourneyTest.candidateHome(this, "9876540209", true);
        StartJourney2Test.fragment(this, home, app.ui.dialogs.WelcomeVideoDialog.class);
        FragmentActivity turned = turnPhone(home); // the home as it comes back
        assertTrue(CandidateJourneyTest.shows(StartJourney2Test.fragment(this, turned, app.ui.dialogs.WelcomeVideoDialog.class).requireView(),
                com.talririo.base.RemoteConfig.getWelcomeMediaCard().getTitle()));
    }

    /** A new fresher adds their graduation, opens it and deletes it; "add" then hands the add screen no key or dates of
     * the deleted entry (a new entry is checked against them). */
    @Test
    public void fresherDeletesTheirOnlyEducation() {
        FragmentActivity onboarding = StartJourney2Test.basicInfo(this, "9876540204", "ravi@mail.test");
        Start3JourneyTest.jobPreference(this, onboarding);
        app.databinding.ShimmerListBinding17 edu = DataBindingUtil.getBinding(
                StartJourney2Test.fragment(this, onboarding, app.onboarding.EducationOnboardingFragment.class).requireView());
        assertTrue(waitUntil(() -> edu.emptyLayout.getVisibility() == android.view.View.VISIBLE));
        edu.emptyLayout.performClick();
        Intent addIntent = nextIntent();
        AddEducationActivity add = open(addIntent);
        app.databinding.AddEducationBinding form = binding(add, app.databinding.AddEducationBinding.class);
        form.qualificationText.performClick();
        search(this, add, nextIntent(), "grad", "Graduate (B.A. or B.Com. or B.Sc.)");
        form.instituteText.performClick();
        search(this, add, nextIntent(), "mumbai", "University of Mumbai");
        form.dateSection.secondInput.performClick();
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        idle();
        form.dateSection.firstInput.performClick();
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                StartJourney2Test.fragment(this, add, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        idle();
        form.header.actionButton.performClick();
        assertTrue(waitUntil(() -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return add.isFinishing(); }));
        returnResult(onboarding, addIntent, add);
        assertTrue(waitUntil(() -> { edu.recyclerView.measure(0, 0); edu.recyclerView.layout(0, 0, 1080, 2000); return edu.recyclerView.getChildCount() == 1; }));
        DataBindingUtil.<app.databinding.ActionItemBinding>getBinding(edu.recyclerView.getChildAt(0)).imageButton.performClick(); // the entry's edit button
        Intent editIntent = nextIntent();
        AddEducationActivity edit = open(editIntent);
        binding(edit, app.databinding.AddEducationBinding.class).deleteButton.performClick();
        app.ui.dialogs.CustomAlertDialog sure = StartJourney2Test.fragment(this, edit, app.ui.dialogs.CustomAlertDialog.class);
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick(); // "yes"
        assertTrue(waitUntil(() -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return edit.isFinishing(); }));
        returnResult(onboarding, editIntent, edit);
        assertTrue(waitUntil(() -> edu.emptyLayout.getVisibility() == android.view.View.VISIBLE)); // the list is empty again
        edu.emptyLayout.performClick();
        Intent again = nextIntent();
        assertEquals(0, again.getStringArrayListExtra("EDU-KEY-LIST").size());
        assertEquals(0, again.getStringArrayListExtra("EDU-DATA-LIST").size());
    }

    /** A candidate on the education edit screen opened without its entry (no adapter model) confirms delete: there is
     * nothing to delete, and the screen stays open. */
    @Test
    public void deleteWithoutTheEntryLeavesTheEditScreenOpen() {
        CandidateJourneyTest.loginAsCandidate(this, "9876540237");
        AddEducationActivity edit = open(new Intent(app, AddEducationActivity.class).putExtra("ALREADY-PURSUING", false));
        binding(edit, app.databinding.AddEducationBinding.class).deleteButton.performClick();
        app.ui.dialogs.CustomAlertDialog sure = StartJourney2Test.fragment(this, edit, app.ui.dialogs.CustomAlertDialog.class);
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick(); // "yes"
        idle();
        assertTrue(!edit.isFinishing());
    }

    /** The owner opens help from the home, calls support (the app's number) and chats with it: the support room is made,
     * the message stored in it. */
    @Test
    public void ownerChatsWithSupportFromHelp() {
        com.talririo.ui.activities.home.HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540203");
        binding(home, app.databinding.HomeBinding2.class).iconSixth.performClick();
        Activity help = next(com.talririo.ui.activities.common.HelpActivity.class);
        binding(help, app.databinding.SalaryBreakupBinding.class).cardViewPhoneSupport.performClick(); // "call now", calls allowed: the number the app ships
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = org.robolectric.Shadows.shadowOf(help).getLastRequestedPermission();
        help.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        assertEquals("tel:+918069000000", Packages3JourneyTest.nextIntentOf(this, Intent.ACTION_CALL).getDataString());
        binding(help, app.databinding.SalaryBreakupBinding.class).cardViewWhatsapp.performClick(); // "chat with us"
        com.talririo.ui.activities.chat.StaffChatMessagingActivity chat = next(com.talririo.ui.activities.chat.StaffChatMessagingActivity.class);
        app.databinding.HomeActivityBinding b = binding(chat, app.databinding.HomeActivityBinding.class);
        b.searchInput.setText("How do I add a shift?");
        b.sendButton.performClick();
        String room = StaffSelfServiceJourneyTest.call(this, "GET", "/api/v1/chat/chat_room_model/get_or_create_support_chat/",
                UserPreference.getUserSmeToken(), null).get("id").getAsString();
        assertTrue(waitUntil(() -> !StaffRatingChatJourneyTest.docs("ms_chat_sme/" + room + "/messages").isEmpty()));
        assertEquals("How do I add a shift?", StaffRatingChatJourneyTest.docs("ms_chat_sme/" + room + "/messages").get(0).get("text"));
        assertTrue(waitUntil(() -> !view(chat, "progress_bar_loading").isShown())); // the spinner goes with the loaded chat's loader
    }

    /** The owner opens help from the home and plays a help video the app's config lists; it streams while it is
     * fetched for later, and closing it returns to help. */
    @Test
    public void ownerWatchesHelpVideo() {
        String url = com.talririo.base.RemoteConfig.getHomeUiComponents().getmEmployerHelpVideos().get(0).getMediaUrl(); // "Add your staff", as the app ships it
        com.talririo.ui.activities.home.HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876540202");
        binding(home, app.databinding.HomeBinding2.class).iconSixth.performClick();
        Activity help = next(com.talririo.ui.activities.common.HelpActivity.class);
        androidx.recyclerview.widget.RecyclerView videos = binding(help, app.databinding.SalaryBreakupBinding.class).recyclerViewHelpVideos;
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(videos, "Add your staff") != null));
        ((app.databinding.ListItemBinding) DataBindingUtil.getBinding(CandidateJourney2Test.row(videos, "Add your staff"))).imageViewEnd.performClick();
        Activity video = next(com.talririo.ui.activities.video.VideoActivity.class);
        app.databinding.VideoPlayerBinding3 player = binding(video, app.databinding.VideoPlayerBinding3.class);
        assertEquals(url, org.robolectric.Shadows.shadowOf(player.videoView).getVideoURIString());
        Intent download = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        assertEquals(url, download.getStringExtra("urlpath"));
        player.closeButton.performClick();
        assertTrue(video.isFinishing());
    }
}
