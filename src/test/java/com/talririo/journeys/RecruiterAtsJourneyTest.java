package com.talririo.journeys;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.recommended.MyCandidatesActivity;

import org.junit.Test;

/** The recruiter reviews the applicants of a posted job (ATS). */
public class RecruiterAtsJourneyTest extends Journey {

    /** Profile -> my posted jobs -> a job's candidates button -> the candidate who applied is listed. */
    @Test
    public void applicantsOfMyJob() {
        RecyclerView ats = applicants(this, "9822300061", "9800000061", "Ravi Kumar");
        app.databinding.JobListBinding2 header = androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                ((androidx.fragment.app.FragmentActivity) ats.getContext()).getSupportFragmentManager(), app.chatlist.MyCandidatesFragment.class).requireView());
        assertTrue(waitUntil(() -> "Retail, Pune".contentEquals(header.textOne.getText()))); // the job's category and city
        android.widget.TextView notice = (android.widget.TextView) header.containerLayout.getChildAt(0);
        assertTrue("Please post a job first".contentEquals(notice.getText()) && !notice.isShown()); // in the no-posted-job notice, hidden with it
        app.databinding.RecyclerScreenBinding page = androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                ((androidx.fragment.app.FragmentActivity) ats.getContext()).getSupportFragmentManager(), app.chatlist.ChatListFragment.class).requireView());
        assertTrue(!page.captionText.isShown() && !page.progressBar.isShown()); // no "Loading, please wait…" or spinner beside the rows
    }

    /** Profile -> my posted jobs -> the job's candidates button -> the ATS list, once it shows the candidate who applied. */
    static RecyclerView applicants(Journey j, String mobile, String candidateMobile, String name) {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(j, mobile);
        RecruiterJourney2Test.postedEarlier(j, mobile, "Tailor");
        String me = j.backend.store.userByMobile(mobile).get("id").getAsString();
        String jobId = j.backend.store.rows("jobs").stream().filter(o -> me.equals(o.get("employer_id").getAsString())).findFirst().get().get("id").getAsString();
        j.backend.store.addApplication(jobId, candidateMobile, name); // the candidate applied earlier
        j.click(home, "circle_imageview_picture");
        Activity profile = j.next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        RecyclerView rows = j.binding(profile, app.databinding.ProfileDetailBindingBase.class).recyclerOne;
        assertTrue(j.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter items = (app.profile.adapter.UserProfileAdapter) rows.getAdapter();
        int row = 0;
        while (!"MY_POSTED_JOBS".equals(items.getItem(row).getKey())) row++;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        RecruiterJourney2Test.clickable(rows.findViewHolderForAdapterPosition(row).itemView).performClick();
        com.talririo.ui.activities.job.postjob.PostedJobsActivity posted = j.next(com.talririo.ui.activities.job.postjob.PostedJobsActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(j.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : posted.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof app.jobs.ui.RecruiterJobListFragment) || f.getView() == null) continue;
                RecyclerView l = ((app.databinding.RecyclerRefreshBinding) androidx.databinding.DataBindingUtil.getBinding(f.getView())).recyclerView;
                l.measure(0, 0);
                l.layout(0, 0, 1080, 5000);
                if (CandidateJourneyTest.shows(l, "Tailor")) list[0] = l;
            }
            return list[0] != null;
        }));
        ((app.databinding.DashboardBinding3) androidx.databinding.DataBindingUtil.getBinding(
                list[0].findViewHolderForAdapterPosition(0).itemView)).constraintLayout7.performClick(); // the job's candidates button
        MyCandidatesActivity ats = j.next(MyCandidatesActivity.class);
        assertTrue(j.waitUntil(() -> {
            RecyclerView chats = CandidateJourneyTest.listOf(ats.getWindow().getDecorView(), app.adapter.ChatListAdapter.class);
            if (chats == null) return false;
            chats.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.AT_MOST));
            chats.layout(0, 0, 1080, 5000);
            return CandidateJourneyTest.shows(chats, name);
        }));
        return CandidateJourneyTest.listOf(ats.getWindow().getDecorView(), app.adapter.ChatListAdapter.class);
    }
}
