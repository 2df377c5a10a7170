package com.talririo.journeys;

import static com.talririo.journeys.CandidateJourney2Test.row;
import static com.talririo.journeys.CandidateJourneyTest.listOf;
import static com.talririo.journeys.CandidateJourneyTest.loginAsCandidate;
import static com.talririo.journeys.CandidateJourneyTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

/** Pending profile actions, employment history, COVID status, KYC, feedback. */
public class Candidate3JourneyTest extends Journey {

    /** A new candidate's profile misses details; the completion card opens the pending actions, where a job
     * category preference is picked (a category, then one of its specializations) and saved to the profile. */
    @Test
    public void pendingActionsSaveCategoryPreference() {
        HomeActivity home = loginAsCandidate(this, "9800000301");
        app.databinding.ShimmerListBinding7 account = CandidateJourney2Test.accountTab(this, home);
        assertTrue(waitUntil(() -> account.footerView.percentText.getText().toString().endsWith("%"))); // missing details counted
        account.card2.performClick();
        Activity pending = next(com.talririo.ui.activities.profile.PendingActionsActivity.class);
        android.view.View preferenceRow = view(pending, "view_add_preference");
        assertTrue(waitUntil(() -> preferenceRow.getVisibility() == android.view.View.VISIBLE));
        preferenceRow.performClick();
        Intent started = nextIntent();
        Activity pick = open(started);
        String specialization = pickCategory(this, pick);
        returnResult(pending, started, pick);
        assertTrue(waitUntil(() -> String.valueOf(backend.store.userByMobile("9800000301").get("preferred_job_type")).contains(specialization)));
    }

    /** With a job preference saved on the pending actions, the skill row's search offers that specialization's
     * skills; the one picked is saved to the profile. */
    @Test
    public void pendingActionsSkillSearchOffersThePreferredSpecializationsSkills() {
        HomeActivity home = loginAsCandidate(this, "9800000307");
        app.databinding.ShimmerListBinding7 account = CandidateJourney2Test.accountTab(this, home);
        assertTrue(waitUntil(() -> account.footerView.percentText.getText().toString().endsWith("%")));
        account.card2.performClick();
        Activity pending = next(com.talririo.ui.activities.profile.PendingActionsActivity.class);
        android.view.View preferenceRow = view(pending, "view_add_preference");
        assertTrue(waitUntil(() -> preferenceRow.getVisibility() == android.view.View.VISIBLE));
        preferenceRow.performClick();
        Intent started = nextIntent();
        Activity pick = open(started);
        String specialization = pickCategory(this, pick);
        returnResult(pending, started, pick);
        assertTrue(waitUntil(() -> String.valueOf(backend.store.userByMobile("9800000307").get("preferred_job_type")).contains(specialization)));
        view(pending, "view_add_skill").performClick();
        Intent skills = nextIntent();
        Activity search = open(skills);
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        sb.searchInput.setText("Bill");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, "Billing") != null)); // a Store operations skill
        ((app.databinding.CheckboxItemBinding4) androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, "Billing"))).content.performClick();
        sb.applyButton.performClick(); // save
        returnResult(pending, skills, search);
        assertTrue(waitUntil(() -> String.valueOf(backend.store.userByMobile("9800000307")).contains("Billing")));
    }

    /** On the category picker: the first category (Retail, by its name), its first specialization, saved; returns the specialization. */
    static String pickCategory(Journey j, Activity pick) {
        RecyclerView categories = listOf(pick.getWindow().getDecorView(), app.jobs.unlock.CategoryMultiSelectAdapter.class);
        assertTrue(j.waitUntil(() -> categories.getAdapter().getItemCount() > 0));
        app.databinding.CategoryBinding first = androidx.databinding.DataBindingUtil.findBinding(row(categories, "Retail"));
        assertTrue(first.labelCount.getParent() == first.layoutRight && first.layoutRight.getHeight() > 0); // its name in the row that is tapped
        first.layoutRight.performClick(); // the first category, tapped by its name, opens with its specializations
        assertTrue(j.waitUntil(() -> row(categories, "-") == null
                && ((app.databinding.CategoryBinding) androidx.databinding.DataBindingUtil.findBinding(categories.getChildAt(0))).chipGroup.getChildCount() > 0));
        com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) ((app.databinding.CategoryBinding)
                androidx.databinding.DataBindingUtil.findBinding(categories.getChildAt(0))).chipGroup.getChildAt(0);
        chip.setChecked(true);
        binding(pick, app.databinding.ToolbarFrameBinding.class).titleText.performClick();
        return chip.getText().toString();
    }

    /** A candidate who worked as staff in a business opens the employment history from the Account menu. */
    @Test
    public void employmentHistoryListsFormerEmployer() {
        HomeActivity home = loginAsCandidate(this, "9800000302");
        JsonObject job = backend.store.addBusinessRole(UserPreference.getUserId(), "BUSINESS_STAFF", "INACTIVE", "Patel Caterers");
        job.getAsJsonObject("employee").addProperty("joining_date", "2022-03-01");
        job.getAsJsonObject("employee").addProperty("last_working_date", "2023-01-31");
        StartJourney2Test.openAccountRow(this, home, "EMPLOYMENT_HISTORY");
        Activity history = next(com.talririo.ui.activities.profile.EmploymentHistoryActivity.class);
        RecyclerView list = listOf(history.getWindow().getDecorView(), app.profile.adapter.EmploymentHistoryAdapter.class);
        assertTrue(waitUntil(() -> row(list, "Patel Caterers") != null));
        assertTrue(shows(row(list, "Patel Caterers"), "Mar, 2022 - Jan, 2023"));
    }

    /** The candidate rates the app from the Account menu; a short text is refused, then the rating of 5 is stored
     * and the thank-you dialog leads to the store page. */
    @Test
    public void feedbackWithRatingIsSent() {
        HomeActivity home = loginAsCandidate(this, "9800000303");
        StartJourney2Test.openAccountRow(this, home, "FEEDBACK");
        Activity feedback = next(com.talririo.ui.activities.profile.SendFeedbackActivity.class);
        app.databinding.RatingReviewBinding fb = binding(feedback, app.databinding.ToolbarLayoutBinding.class).includedContent;
        assertTrue(fb.ratingBar.getWidth() < feedback.getWindow().getDecorView().getWidth()); // its 5 stars, within the screen
        fb.ratingBar.setRating(5);
        fb.commentInput.setText("Too short");
        fb.submitButton.performClick();
        assertTrue(fb.commentInput.getError() != null); // fewer than 10 letters: not sent
        fb.commentInput.setText("Found a cook job in two days");
        fb.submitButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("feedback").stream()
                .anyMatch(f -> f.get("rating").getAsInt() == 5 && "Found a cook job in two days".equals(f.get("feedback_details").getAsString()))));
        androidx.fragment.app.DialogFragment[] dialog = new androidx.fragment.app.DialogFragment[1];
        assertTrue(waitUntil(() -> (dialog[0] = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) feedback)
                .getSupportFragmentManager().findFragmentByTag("RatingDialog")) != null && dialog[0].getView() != null));
        app.databinding.FeedbackDialogBinding2 rating = androidx.databinding.DataBindingUtil.getBinding(dialog[0].requireView());
        assertEquals("Glad you like Talririo!", rating.messageText.getText().toString());
        assertEquals("Rate us on the Play Store", rating.titleText.getText().toString());
        dialog[0].requireView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        assertTrue(rating.ratingBar.getMeasuredWidth() < 540); // on a phone-wide dialog too, the 5 stars rated, not a row across it
        rating.confirmButton.performClick();
        assertTrue(waitUntil(() -> { Intent store = shadowOf(app).getNextStartedActivity();
            return store != null && String.valueOf(store.getData()).contains("details?id=" + app.getPackageName()); }));
        assertTrue(feedback.isFinishing());
    }

    /** The candidate answers the COVID question from the Account menu (the options are the app's bundled
     * content), after turning the phone; the status is stored on the profile. */
    @Test
    public void covidStatusIsSaved() {
        HomeActivity home = loginAsCandidate(this, "9800000304");
        StartJourney2Test.openAccountRow(this, home, "COVID_STATUS");
        Activity covid = turnPhone(next(com.talririo.ui.activities.covid.CovidStatusActivity.class)); // comes back with its question
        RecyclerView list = view(covid, "recycler_view_option");
        assertTrue(waitUntil(() -> row(list, "Fully vaccinated") != null));
        assertFalse(view(covid, "button_save").isEnabled()); // no answer picked yet
        app.databinding.VernacularItemBinding item = androidx.databinding.DataBindingUtil.findBinding(row(list, "Fully vaccinated"));
        item.checkBox.performClick();
        click(covid, "button_save");
        assertTrue(waitUntil(() -> "FULLY_VACCINATED".equals(UserPreference.getCovidVaccinationStatus())));
        assertEquals("FULLY_VACCINATED", backend.store.userByMobile("9800000304").get("covid_vaccination_status").getAsString());
        assertTrue(covid.isFinishing());
    }

    /** The identity-check card on Home opens a transaction with the KYC gateway and its screen; the gateway
     * accepts the inputs (its answer is this test's own), the candidate submits on the gateway's page, and the
     * profile's check state is stored as done; back on Home, a pull-to-refresh reloads the profile with no crash. */
    @Test
    public void identityCheckFromHomeCard() {
        api.RetrofitClient.setVerifyAnswer(new model.GatewayResponse("SUCCESS", "Verified", "txn-1", "c-1"));
        try {
            HomeActivity home = loginAsCandidate(this, "9800000305");
            app.databinding.ActivityPackageBinding homeTab = binding(home, app.databinding.ActivityPackageBinding.class);
            app.teldaza.TeldaZaFragment homeFragment = StartJourney2Test.fragment(this, home, app.teldaza.TeldaZaFragment.class);
            assertTrue(waitUntil(() -> homeFragment.getChildFragmentManager().findFragmentByTag("covid_status") != null)); // the profile's first load asks the COVID status
            assertTrue(waitUntil(() -> homeTab.cardViewSecond.getVisibility() == android.view.View.VISIBLE));
            assertTrue(homeTab.cardViewSecond.getHeight() > 0); // the card holds its banner
            assertTrue(shows(homeTab.cardViewSecond, "Verify your identity")); // and its title
            homeTab.cardViewSecond.performClick();
            Activity gateway = next(com.ixnorex.gatewaysdk.activity.EqualWebView.class);
            assertEquals("INITIAL", backend.store.userByMobile("9800000305").get("equal_status").getAsString());
            String me = backend.store.userByMobile("9800000305").get("id").getAsString(); // the app linked the gateway's token to the user
            assertTrue(waitUntil(() -> backend.store.rows("kycTransactions").stream().anyMatch(t -> me.equals(t.get("user_id").getAsString())
                    && t.get("token").equals(t.get("equal_transaction_token")))));
            android.webkit.WebView page = first(gateway, android.webkit.WebView.class);
            assertTrue(waitUntil(() -> String.valueOf(page.getUrl()).contains("transaction_id=txn-1")));
            shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl().replaceAll("/app/.*", "/URL_SDK_EVENT-ON_SUBMIT"), null);
            assertTrue(waitUntil(() -> "DONE".equals(String.valueOf(backend.store.userByMobile("9800000305").get("equal_status")).replace("\"", ""))));
            assertTrue(backend.store.userByMobile("9800000305").get("equal_verified").getAsBoolean());
            assertTrue(gateway.isFinishing());
            assertTrue(waitUntil(() -> homeFragment.equalKycRefreshNeeded));
            PlansFeedJourneyTest.pullToRefresh(homeTab.swipeRefresh); // back on Home: the profile reloads (the COVID sheet was shown at login)
            assertTrue(waitUntil(() -> !homeFragment.equalKycRefreshNeeded)); // handled, with the shipped COVID sheet interval: no crash
            assertTrue(waitUntil(() -> homeTab.cardViewSecond.getVisibility() == android.view.View.GONE)); // the verified profile drops the card
        } finally {
            api.RetrofitClient.setVerifyAnswer(null);
        }
    }

    /** "Yes" on the Play Store rating dialog opens the store; the dialog closing as the screen goes does not also report
     * the dialog as refused. */
    @Test
    public void playStoreYesIsNotAlsoReportedAsRefused() {
        HomeActivity home = loginAsCandidate(this, "9800000308");
        StartJourney2Test.openAccountRow(this, home, "FEEDBACK");
        Activity feedback = next(com.talririo.ui.activities.profile.SendFeedbackActivity.class);
        app.databinding.RatingReviewBinding fb = binding(feedback, app.databinding.ToolbarLayoutBinding.class).includedContent;
        fb.ratingBar.setRating(5);
        fb.commentInput.setText("Found a cook job in two days");
        fb.submitButton.performClick();
        app.ui.dialogs.RatingDialog[] dialog = new app.ui.dialogs.RatingDialog[1];
        assertTrue(waitUntil(() -> (dialog[0] = (app.ui.dialogs.RatingDialog) ((androidx.fragment.app.FragmentActivity) feedback)
                .getSupportFragmentManager().findFragmentByTag("RatingDialog")) != null && dialog[0].getView() != null));
        app.callbacks.SheetActionListener screen = org.robolectric.util.ReflectionHelpers.getField(dialog[0], "listener");
        java.util.List<String> said = new java.util.ArrayList<>();
        dialog[0].setListener(new app.callbacks.SheetActionListener() { // what the dialog tells the screen, passed on to it
            @Override public void onPositiveAction(String action) { said.add("yes"); screen.onPositiveAction(action); }
            @Override public void onNegativeAction(String action) { said.add("no"); screen.onNegativeAction(action); }
        });
        app.databinding.FeedbackDialogBinding2 rating = androidx.databinding.DataBindingUtil.getBinding(dialog[0].requireView());
        rating.confirmButton.performClick();
        assertTrue(feedback.isFinishing());
        dialog[0].dismissDialog(); // the dialog closes as the screen goes
        idle();
        assertEquals(java.util.Arrays.asList("yes"), said);
    }
}
