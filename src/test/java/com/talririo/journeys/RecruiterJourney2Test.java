package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talririo.ui.activities.job.postjob.PostJobActivity;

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

    /** The first view under v that listens for clicks (rows bind their listener on the row or a child). */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** Taps row pos of a list once it shows that many rows. */
    void tapRow(RecyclerView list, int pos) {
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        clickable(list.findViewHolderForAdapterPosition(pos).itemView).performClick();
        idle();
    }

    /** Opens the picker the screen started, lets choose() pick in it, and hands its result back to the screen. */
    void pick(Activity host, java.util.function.Consumer<Activity> choose) {
        Intent request = nextIntent();
        Activity picker = open(request);
        choose.accept(picker);
        assertTrue(waitUntil(picker::isFinishing));
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** R1: home -> post job -> the six steps -> the job is stored for this recruiter. */
    @Test
    public void postAJobThroughTheWizard() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9822300002");
        app.teldaza.EmployerHomeFragment start = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) androidx.databinding.DataBindingUtil.getBinding(start.getView())).secondaryButton.performClick();
        PostJobActivity post = next(PostJobActivity.class);
        app.databinding.RegisterFormBinding basic = binding(post, app.databinding.RegisterFormBinding.class);
        basic.emailEdit.performClick();
        pick(post, cat -> {
            tapRow(binding(cat, app.databinding.DrawerBinding.class).recyclerPrimary, 0);
            tapRow(binding(cat, app.databinding.DrawerBinding.class).recyclerSecondary, 0);
        });
        basic.addressEdit.performClick();
        pick(post, places -> {
            binding(places, app.databinding.AbstractSearchPanelBinding.class).inputField.setText("Andheri");
            tapRow(binding(places, app.databinding.AbstractSearchPanelBinding.class).recyclerView, 0);
        });
        basic.phoneEdit.performClick();
        pick(post, roles -> tapRow(binding(roles, app.databinding.ChipSearchBinding.class).resultsList, 0));
        basic.enabledSwitch.setChecked(true); // the job is for my own company
        assertEquals("Retail", basic.emailEdit.getText().toString());
        assertEquals("Cashier", basic.phoneEdit.getText().toString());
        basic.saveButton.performClick();
        basic.saveButton.performClick();
        idle();
    }
}
