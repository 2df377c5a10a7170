package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.service.AlnotraAppCloudMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** A push and its tap, install attribution, server search lists, a company's lists. */
public class Start4JourneyTest extends Journey {

    /** A signed-in candidate gets a job push; the notification shows its text, and its tap (a broadcast to the
     * app's notification receiver) opens the app at that job. */
    @Test
    public void jobPushOpensTheJobWhenTapped() throws Exception {
        JsonObject job = backend.store.addJob("employer-1", CandidateJourneyTest.posted(JsonParser.parseString("{\"title\":\"Tailor\",\"description\":[{\"key\":\"about\","
                + "\"value\":\"Tailor wanted in Surat\"}],\"address\":{\"city\":\"Surat\",\"geoCoordinate\":{\"lat\":21.1,\"lng\":72.8}}}").getAsJsonObject()));
        CandidateJourneyTest.loginAsCandidate(this, "9876530401");
        while (startedScreen() != null) shadowOf(app).getNextStartedActivity();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New job near you");
        data.put("body", "Tailor in Surat");
        data.put("notification_id", "n-401");
        data.put("deep_link", "https://company.example/job-details?id=" + job.get("id").getAsString());
        Robolectric.setupService(AlnotraAppCloudMessagingService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data, null));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Tailor in Surat", shadowOf(shown).getContentText().toString());
        shown.contentIntent.send();
        idle();
        next(com.talririo.ui.activities.splash.SplashActivity.class); // the receiver opens the app with the link
        Activity details = next(com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Tailor wanted in Surat")));
    }

    /** On a company page (reached from a job search's Company tab) "see all jobs" lists the company's open jobs,
     * not its closed ones nor other companies' jobs. */
    @Test
    public void companyPageSeeAllJobsListsItsOpenJobs() {
        String co = backend.store.addCompany("Harbour Foods", "Food").get("id").getAsString();
        companyJob("Line cook", co);
        companyJob("Dish washer", co);
        companyJob("Waiter", co).addProperty("state", "CLOSED");
        companyJob("Porter", backend.store.addCompany("Other Foods", "Food").get("id").getAsString());
        Activity page = CompanyJourneyTest.companyPageFromSearch(this, "9876530402", "Line cook", "Harbour Foods");
        binding(page, app.databinding.CompanyDetailsToolbarBinding.class).content.overviewSection.titleText.performClick(); // see all jobs
        Activity list = next(com.talririo.ui.activities.common.ListActivity.class);
        androidx.recyclerview.widget.RecyclerView jobs = CandidateJourneyTest.listOf(list.getWindow().getDecorView(), app.jobs.unlock.JobListAdapter.class);
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(jobs, "Dish washer") != null));
        assertTrue(CandidateJourney2Test.row(jobs, "Line cook") != null);
        assertTrue(CandidateJourney2Test.row(jobs, "Waiter") == null && CandidateJourney2Test.row(jobs, "Porter") == null);
    }

    /** A company job that gives only a minimum salary is listed on the company page's "see all jobs" too. */
    @Test
    public void companyPageSeeAllJobsListsAJobWithOnlyAMinimumSalary() {
        String co = backend.store.addCompany("Harbour Foods", "Food").get("id").getAsString();
        companyJob("Line cook", co).add("compensation", JsonParser.parseString("{\"salary_format\":\"MONTHLY\",\"min_offered_salary\":15000}"));
        Activity page = CompanyJourneyTest.companyPageFromSearch(this, "9876530405", "Line cook", "Harbour Foods");
        binding(page, app.databinding.CompanyDetailsToolbarBinding.class).content.overviewSection.titleText.performClick(); // see all jobs
        Activity list = next(com.talririo.ui.activities.common.ListActivity.class);
        androidx.recyclerview.widget.RecyclerView jobs = CandidateJourneyTest.listOf(list.getWindow().getDecorView(), app.jobs.unlock.JobListAdapter.class);
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(jobs, "Line cook") != null));
    }

    /** The owner picks a branch from the server search list while placing new staff: 15 rows a page, the next page
     * loads at the list's end (pages 1 then 2, nothing repeated, no third request once a page is short), and a search
     * with no match says so. */
    @Test
    public void branchSearchPagesAndSaysWhenNothingMatches() {
        Intent step = StaffManagementJourneyTest.addStaffSteps(this, "9876530403", "9876530503");
        for (int i = 1; i <= 16; i++) {
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", com.talririo.data.prefs.UserPreference.getUserSmeToken(), "{\"name\":\"Pune " + i + "\"}");
        }
        Activity hierarchy = open(step);
        binding(hierarchy, app.databinding.JobFormBinding2.class).salaryInput.performClick();
        Activity search = open(nextIntent());
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        assertTrue(waitUntil(() -> sb.resultsList.getAdapter().getItemCount() >= 15 + 1)); // the list opens with every branch
        sb.searchInput.setText("pune");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the typing pause
        assertTrue(waitUntil(() -> sb.resultsList.getAdapter().getItemCount() >= 15 + 1)); // the first page and the loader row
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        sb.resultsList.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(600, exactly));
        sb.resultsList.layout(0, 0, 1080, 600);
        app.databinding.CheckboxItemBinding4 pune = androidx.databinding.DataBindingUtil.getBinding(sb.resultsList.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(pune.label.isShown() && !pune.primaryText.isShown() && !pune.secondaryText.isShown()); // the name in its row, no blank role lines
        assertTrue(waitUntil(() -> { // the user scrolls to the list's end until the next page comes (not while the first is still loading)
            sb.resultsList.scrollBy(0, -100000);
            sb.resultsList.scrollBy(0, 100000);
            return sb.resultsList.getAdapter().getItemCount() == 16 + 1;
        }));
        sb.resultsList.scrollBy(0, 100000);
        idle();
        assertEquals(16 + 1, sb.resultsList.getAdapter().getItemCount()); // a short page was the last
        sb.searchInput.setText("Nagpur");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(waitUntil(() -> sb.countText.getVisibility() == android.view.View.VISIBLE && "No Matching Results Found!".contentEquals(sb.countText.getText())));
    }

    /** A recruiter's referral link opened before login: the link handler opens login for employers and keeps the
     * referral code for the signup; the new user's login goes on to choosing a side. */
    @Test
    public void recruiterReferralLinkOpensEmployerLoginAndKeepsTheCode() {
        com.talririo.data.prefs.UserPreference.setLanguage("en");
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://company.example/recruiter-referral?referral_code=TALAB12"))
                .setPackage(app.getPackageName());
        open(link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name));
        Activity login = next(com.talririo.ui.activities.login.LoginActivity.class);
        assertEquals("TALAB12", com.talririo.data.prefs.UserPreference.getUserReferralCode());
        assertTrue(com.talririo.data.prefs.UserPreference.isLoginType()); // the employer side
        LoginJourneyTest.submitOtp(this, login, LoginJourneyTest.requestOtp(this, login, "9876530404"));
        next(com.talririo.ui.activities.login.RoleSelectionActivity.class); // a new user chooses a side, then signs up
    }

    /** The app started with an app link (the link and its app-link data): the link's screen opens once. */
    @Test
    public void appLinkAtStartOpensItsScreenOnce() {
        com.talririo.data.prefs.UserPreference.setLanguage("en");
        android.net.Uri uri = android.net.Uri.parse("https://company.example/recruiter-referral?referral_code=TALAB13");
        android.os.Bundle appLink = new android.os.Bundle();
        appLink.putString("target_url", uri.toString());
        open(new Intent(Intent.ACTION_VIEW, uri).setClass(app, com.talririo.ui.activities.splash.SplashActivity.class).putExtra("al_applink_data", appLink));
        next(com.talririo.ui.activities.login.LoginActivity.class);
        idle();
        assertEquals(null, startedScreen());
    }

    JsonObject companyJob(String title, String companyId) {
        JsonObject job = JsonParser.parseString("{\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\",\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject();
        job.addProperty("title", title);
        job.addProperty("company_id", companyId);
        return backend.store.addJob("employer-36", job);
    }
}
