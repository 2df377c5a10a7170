package com.talririo.journeys;

import static com.talririo.journeys.CandidateJourney2Test.row;
import static com.talririo.journeys.CandidateJourneyTest.listOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.home.HomeActivity;

import org.junit.After;
import org.junit.Test;

/** Jobs R12-R15: company pages (reviews, writing a review, editing my company). */
public class CompanyJourneyTest extends Journey {

    @After
    public void dropRemote() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setRemoteValue("home_ui_config", "", true);
    }

    /** A candidate searches jobs by keyword (picking the place first), then opens the Company tab and the company
     * page of one of the results. */
    Activity companyPageFromSearch(String mobile, String keyword, String companyName) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .setRemoteValue("home_ui_config", "{\"search_ui\":{\"show_company_tab\":true}}", true);
        HomeActivity home = Candidate4JourneyTest.signedUpCandidate(this, mobile);
        binding(home, app.databinding.ActivityPackageBinding.class).imageViewSecond.performClick();
        Activity free = next(com.talririo.ui.activities.search.FreeTextSearchActivity.class);
        app.databinding.FreeTextSearchBinding fb = binding(free, app.databinding.FreeTextSearchBinding.class);
        fb.searchInput.setText(keyword);
        fb.searchInput.onEditorAction(free.getResources().getInteger(com.talririo.R.integer.search));
        Intent placesIntent = nextIntent();
        Activity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> row(pb.recyclerView, "Andheri West") != null));
        row(pb.recyclerView, "Andheri West").performClick();
        returnResult(free, placesIntent, places);
        Activity results = next(com.talririo.ui.activities.search.SearchActivity.class);
        app.databinding.ListScreenBinding list = binding(results, app.databinding.ListScreenBinding.class);
        list.toolbarInclude.tabSearchMode.getTabAt(1).select();
        RecyclerView companies = listOf(results.getWindow().getDecorView(), app.places.CompanyListAdapter.class);
        assertTrue(waitUntil(() -> row(companies, companyName) != null));
        row(companies, companyName).performClick();
        return next(com.talririo.ui.activities.company.CompanyDetailsActivity.class);
    }

    /** R12: from a job search's Company tab, the company page lists the reviews others left. */
    @Test
    public void companyPageShowsReviews() {
        String acme = backend.store.addCompany("Sunrise Logistics", "Transport").get("id").getAsString();
        backend.store.addReview(acme, backend.store.addApplication(postJob("Loader", acme), "9800000490", "Meena").get("candidate_id").getAsString(),
                4, "Good shifts", "Pay on time every month");
        Activity page = companyPageFromSearch("9800000411", "Loader", "Sunrise Logistics");
        assertTrue(waitUntil(() -> listOf(page.getWindow().getDecorView(), app.reviews.ReviewAdapter.class) != null
                && row(listOf(page.getWindow().getDecorView(), app.reviews.ReviewAdapter.class), "Pay on time every month") != null));
    }

    String postJob(String title, String companyId) {
        com.google.gson.JsonObject job = com.google.gson.JsonParser.parseString("{\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\","
                + "\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject();
        job.addProperty("title", title);
        job.addProperty("company_id", companyId);
        return backend.store.addJob("employer-5", job).get("id").getAsString();
    }
}
