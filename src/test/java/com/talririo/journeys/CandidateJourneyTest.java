package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import static org.robolectric.Shadows.shadowOf;

import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;

import org.junit.Test;

import app.places.JobCardAdapter;

/** The candidate finds jobs, applies, and keeps a profile. */
public class CandidateJourneyTest extends Journey {

    /** Splash -> login with the OTP sent -> role selection -> "find jobs" -> onboarding (a new user); then
     * home, as onboarding opens it when it ends. */
    static HomeActivity loginAsCandidate(Journey j, String mobile) {
        j.logInFromStart(mobile);
        Activity roles = j.next(RoleSelectionActivity.class);
        binding(roles, app.databinding.DashboardBindingBase.class).buttonOne.performClick();
        androidx.fragment.app.FragmentActivity onboarding = j.next(OnboardingActivity.class);
        // the signup form is up with its email chooser, as a new candidate sees it, before signup is finished behind it
        assertTrue(j.waitUntil(StartJourney2Test.fragment(j, onboarding, app.onboarding.EmailVerificationDialog.class)::isResumed));
        // signup finished (else home sends the candidate back to onboarding while the test goes on)
        StaffSelfServiceJourneyTest.call(j, "PUT", "/api/user_profile", com.talririo.data.prefs.UserPreference.getUserToken(), "{\"name\":\"Asha\",\"is_onboarding_completed\":true}");
        return j.open(new Intent(j.app, HomeActivity.class));
    }

    /** The list on screen whose adapter is of the given type. */
    static RecyclerView listOf(View v, Class<?> adapterType) {
        if (v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a text view under v shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    JsonObject postJob(String title) {
        JsonObject job = new JsonObject();
        job.addProperty("title", title);
        JsonObject line = new JsonObject();
        line.addProperty("key", "about");
        line.addProperty("value", title + " wanted near Andheri");
        com.google.gson.JsonArray description = new com.google.gson.JsonArray();
        description.add(line);
        job.add("description", description);
        JsonObject address = JsonParser.parseString(
                "{\"city\":\"Mumbai\",\"locality\":\"Andheri\",\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}").getAsJsonObject();
        job.add("address", address);
        return backend.store.addJob("employer-1", posted(job));
    }

    /** A job as the post-job form sends it (JobModel.getRequest): besides title, place and text, its type,
     * qualification, salary, experience (months) and skills. */
    static JsonObject posted(JsonObject job) {
        JsonObject form = JsonParser.parseString("{\"type_of_position\":\"FULL_TIME\",\"min_qualification\":\"12TH\",\"compensation\":{\"salary_format\":\"MONTHLY\","
                + "\"min_offered_salary\":15000,\"max_offered_salary\":20000},\"requirement\":{\"work_exp_requirements\":{\"min_experience\":12,"
                + "\"max_experience\":36}},\"skills\":[{\"key\":\"HAND_TOOLS\",\"value\":\"Hand tools\"}]}").getAsJsonObject();
        form.entrySet().forEach(f -> job.add(f.getKey(), f.getValue()));
        return job;
    }

    @Test
    public void browseNearbyJobsOnHome() {
        postJob("Delivery rider");
        postJob("Cook");
        HomeActivity home = loginAsCandidate(this, "9800000001");
        RecyclerView cards = listOf(home.getWindow().getDecorView(), JobCardAdapter.class);
        assertTrue(waitUntil(() -> cards.getAdapter().getItemCount() == 3)); // two cards and the loader row
        app.databinding.ActivityPackageBinding header = binding(home, app.databinding.ActivityPackageBinding.class);
        assertEquals("Upload certificates", header.buttonPrimary.getText().toString());
        assertEquals("All jobs", header.shimmerView.button.getText().toString()); // the filter header's button, with the screen's words
        assertSame(header.cardViewFirst, ((View) header.buttonPrimary.getParent()).getParent()); // in its card, not a bar of its own above the jobs
        assertEquals("Education certificate required", header.textViewSecond.getText().toString()); // the card's title, with the screen's words
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        assertTrue(shows(cards.findViewHolderForAdapterPosition(0).itemView, "Cook"));
        app.databinding.DetailsSummaryBinding cook = card(this, home, "Cook");
        assertEquals("Monthly salary", cook.textView12.getText().toString()); // the card's values, not the labels beside them
        assertTrue(shows(cook.linearLayout1, "Call now")); // the word is in the row that calls
        // the count above them is the search's total (meta.total_count): every job the backend holds
        android.widget.TextView count = binding(home, app.databinding.ActivityPackageBinding.class).shimmerView.subtitleText;
        assertTrue(waitUntil(() -> (backend.store.rows("jobs").size() + " jobs near you").contentEquals(count.getText())));
        for (String title : new String[]{"Tailor", "Driver", "Cleaner", "Helper"}) postJob(title);
        PlansFeedJourneyTest.pullToRefresh(header.swipeRefresh); // six jobs: the sort shows in place of "All jobs"
        assertTrue(waitUntil(() -> header.shimmerView.buttonBar.getVisibility() == View.VISIBLE));
        assertTrue(shows(header.shimmerView.buttonBar, "Sort:") && shows(header.shimmerView.buttonBar, "Best match")); // its words are in the bar tapped
        tap(header.shimmerView.buttonBar);
        assertTrue(StartJourney2Test.fragment(this, home, app.teldaza.TeldaZaFragment.class).getChildFragmentManager()
                .findFragmentByTag("recruiter_home_job_filter") instanceof app.sheets.SingleChoiceBottomSheet); // the sort choices
    }

    /** The job card on home that shows the title (the backend keeps earlier tests' jobs). */
    static app.databinding.DetailsSummaryBinding card(Journey j, HomeActivity home, String title) {
        RecyclerView cards = listOf(home.getWindow().getDecorView(), JobCardAdapter.class);
        View[] found = new View[1];
        assertTrue(j.waitUntil(() -> {
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 20000);
            for (int i = 0; i < cards.getChildCount(); i++) {
                if (shows(cards.getChildAt(i), title)) found[0] = cards.getChildAt(i);
            }
            return found[0] != null;
        }));
        return androidx.databinding.DataBindingUtil.findBinding(found[0]);
    }

    @Test
    public void openJobDetailsAndBookmarkIt() {
        String jobId = postJob("Security guard").get("id").getAsString();
        HomeActivity home = loginAsCandidate(this, "9800000003");
        card(this, home, "Security guard").rootLayout.performClick();
        EmployeeJobDetailActivity details = next(EmployeeJobDetailActivity.class);
        assertTrue(waitUntil(() -> shows(details.getWindow().getDecorView(), "Security guard wanted near Andheri")));
        shadowOf(details).clickMenuItem(1);
        assertTrue(waitUntil(() -> backend.store.bookmarks().stream().anyMatch(b -> b.endsWith("/" + jobId))));
    }

    /** A job posted without a minimum qualification still opens its details, the basic-info card among them. */
    @Test
    public void openDetailsOfJobWithoutQualification() {
        postJob("Gardener").remove("min_qualification");
        HomeActivity home = loginAsCandidate(this, "9800000007");
        card(this, home, "Gardener").rootLayout.performClick();
        EmployeeJobDetailActivity details = next(EmployeeJobDetailActivity.class);
        RecyclerView cards = binding(details, app.databinding.JobDetailsBinding4.class).recyclerView;
        assertTrue(waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 5));
        assertTrue(waitUntil(() -> shows(details.getWindow().getDecorView(), "Gardener wanted near Andheri")));
    }

    /** The card's "call now" applies and asks to place calls; once the candidate allows it, the phone calls the recruiter. */
    @Test
    public void callTheRecruiterFromHomeCard() {
        String recruiter = backend.store.returningOwner("9822300009", "Sunil Shah", "Shah Traders").get("id").getAsString();
        JsonObject job = JsonParser.parseString("{\"title\":\"Welder\",\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\","
                + "\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject();
        backend.store.addJob(recruiter, job);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS); // no notification prompt pending, which would cancel the call's request
        HomeActivity home = loginAsCandidate(this, "9800000006");
        card(this, home, "Welder").linearLayout1.performClick();
        assertTrue(waitUntil(() -> shadowOf(home).getLastRequestedPermission() != null
                && java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.CALL_PHONE)));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions); // the candidate allows calls
        int[] granted = new int[asked.requestedPermissions.length];
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent call = shadowOf(app).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) call = shadowOf(app).getNextStartedActivity();
        assertTrue(call != null);
        assertEquals("tel:9822300009", String.valueOf(call.getData()));
    }

    /** A job's details show its cards with their values (in the shipped order, those with content), the apply button
     * and the "similar jobs" link with their words; the link opens the list of other jobs. */
    @Test
    public void similarJobsFromJobDetails() {
        postJob("Painter");
        String owner = backend.store.returningOwner("9822300015", "Ravi Kumar", "Kumar Plumbing").get("id").getAsString();
        postJob("Plumber").addProperty("employer_id", owner); // the newest: first on home
        HomeActivity home = loginAsCandidate(this, "9800000005");
        card(this, home, "Plumber").rootLayout.performClick();
        EmployeeJobDetailActivity details = next(EmployeeJobDetailActivity.class);
        app.databinding.JobDetailsBinding4 page = binding(details, app.databinding.JobDetailsBinding4.class);
        RecyclerView cards = page.recyclerView;
        assertTrue(waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 5)); // no languages, no perks
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 20000);
        String[][] shown = {{"Salary: 15,000-20,000/Monthly", "Job type: FULL TIME"}, {"Minimum qualification", "12th pass", "Experience", "1 - 3 Years"},
                {"Skills required", "Hand tools"}, {"Job description", "Plumber wanted near Andheri"}, {"Company information", "Kumar Plumbing"}};
        for (int i = 0; i < shown.length; i++) {
            for (String text : shown[i]) assertTrue(text, shows(cards.getChildAt(i), text));
        }
        assertEquals("Apply", page.labelText2.getText().toString());
        assertEquals("Apply", page.labelText1.getText().toString());
        assertEquals("Similar jobs", page.labelText5.getText().toString());
        page.labelText5.performClick();
        Activity similar = next(com.talririo.ui.activities.search.SimilarJobsActivity.class);
        RecyclerView jobs = binding(similar, app.databinding.AppBarToolbarBinding5.class).toolbarSection.itemsList;
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(jobs, "Painter") != null));
    }

    @Test
    public void applyToJobFromHomeCard() {
        String jobId = postJob("Electrician").get("id").getAsString();
        HomeActivity home = loginAsCandidate(this, "9800000004");
        card(this, home, "Electrician").linearLayout1.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream()
                .anyMatch(a -> jobId.equals(a.get("job_id").getAsString()))));
    }
}
