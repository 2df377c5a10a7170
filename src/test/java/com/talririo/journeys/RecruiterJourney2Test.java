package com.talririo.journeys;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

import app.teldaza.RecruiterHomeFragment;

/** Jobs R1-R16 (second file): the recruiter's hiring tab, posted jobs, applicants and company pages. */
public class RecruiterJourney2Test extends Journey {

    /** A returning employer on home with the Hiring tab open. */
    static RecruiterHomeFragment hiringTab(Journey j, String mobile, String... jobTitles) {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(j, mobile);
        String id = j.backend.store.userByMobile(mobile).get("id").getAsString();
        for (String t : jobTitles) {
            JsonObject job = new JsonObject();
            job.addProperty("title", t);
            job.add("category", com.google.gson.JsonParser.parseString("{\"key\":\"RETAIL\",\"value\":\"Retail\"}"));
            job.add("specialization", com.google.gson.JsonParser.parseString("[{\"key\":\"STORE\",\"value\":\"Store staff\"}]"));
            j.backend.store.addJob(id, job);
        }
        ((BottomNavigationView) j.view(home, "bottom_navigation_view")).setSelectedItemId(R.id.menu_hiring);
        j.idle();
        return PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), RecruiterHomeFragment.class);
    }

    /** R2: the Hiring tab lists the recruiter's posted jobs. */
    @Test
    public void hiringTabListsMyJobs() {
        RecruiterHomeFragment hiring = hiringTab(this, "9822300001", "Cashier", "Packer");
        RecyclerView list = ((app.databinding.JobSearchBaseBinding) androidx.databinding.DataBindingUtil.getBinding(hiring.getView())).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertTrue(CandidateJourneyTest.shows(list, "Packer"));
    }
}
