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

/** Recruiting (second file): the recruiter's hiring tab, posted jobs, applicants and company pages. */
public class RecruiterJourney2Test extends Journey {

    /** Stores jobs the recruiter posted earlier (category and specialization as the wizard sends them). */
    static void postedEarlier(Journey j, String mobile, String... jobTitles) {
        String id = j.backend.store.userByMobile(mobile).get("id").getAsString();
        for (String t : jobTitles) {
            JsonObject job = new JsonObject();
            job.addProperty("title", t);
            job.add("category", com.google.gson.JsonParser.parseString("{\"key\":\"RETAIL\",\"value\":\"Retail\"}"));
            job.add("specialization", com.google.gson.JsonParser.parseString("[{\"key\":\"STORE\",\"value\":\"Store staff\"}]"));
            job.add("address", com.google.gson.JsonParser.parseString("{\"locality\":\"Kothrud\",\"city\":\"Pune\",\"state\":\"Maharashtra\"}")); // where the job is
            j.backend.store.addJob(id, job);
        }
    }

    /** Home avatar -> profile -> "My posted jobs" -> the list (of the posted-jobs tab) that shows the title. */
    RecyclerView myPostedJobs(String mobile, String title) {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, mobile);
        postedEarlier(this, mobile, title);
        click(home, "circle_imageview_picture");
        Activity profile = next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        RecyclerView rows = binding(profile, app.databinding.ProfileDetailBindingBase.class).recyclerOne;
        assertTrue(waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter items = (app.profile.adapter.UserProfileAdapter) rows.getAdapter();
        int row = 0;
        while (!"MY_POSTED_JOBS".equals(items.getItem(row).getKey())) row++;
        tapRow(rows, row);
        com.talririo.ui.activities.job.postjob.PostedJobsActivity posted = next(com.talririo.ui.activities.job.postjob.PostedJobsActivity.class);
        RecyclerView[] shown = new RecyclerView[1];
        assertTrue(waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : posted.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof app.jobs.ui.RecruiterJobListFragment) || f.getView() == null) continue;
                RecyclerView list = ((app.databinding.RecyclerRefreshBinding) androidx.databinding.DataBindingUtil.getBinding(f.getView())).recyclerView;
                list.measure(0, 0);
                list.layout(0, 0, 1080, 5000);
                if (CandidateJourneyTest.shows(list, title)) shown[0] = list;
            }
            return shown[0] != null;
        }));
        return shown[0];
    }

    /** Profile -> my posted jobs lists the recruiter's jobs in their state's tab. */
    @Test
    public void myPostedJobsListsTheJobsByState() {
        RecyclerView list = myPostedJobs("9822300003", "Packer");
        assertTrue(CandidateJourneyTest.shows(list, "Under verification")); // the state label of a new job
    }

    /** A posted job's card opens the job for the recruiter. */
    @Test
    public void openOnePostedJob() {
        RecyclerView list = myPostedJobs("9822300004", "Delivery rider");
        ((app.databinding.DashboardBinding3) androidx.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView)).constraintLayout6.performClick(); // the job's card
        Activity job = next(com.talririo.ui.activities.job.postjob.RecruiterJobActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(job.getWindow().getDecorView(), "Delivery rider")));
        assertTrue(!view(job, "textview_see_more").isShown() && !view(job, "textview_see_less").isShown()); // a short description: no See more/See less
        android.view.ViewGroup overview = (android.view.ViewGroup) view(job, "title_view").getParent(); // each label above its value
        assertEquals(overview.indexOfChild(view(job, "title_view")) + 1, overview.indexOfChild(view(job, "fourth_label"))); // Employment: the job type
        assertEquals(overview.indexOfChild(view(job, "first_label")) + 1, overview.indexOfChild(view(job, "subtitle_view"))); // Experience: the years
    }

    /** The Hiring tab lists the recruiter's posted jobs; its header counts the live ones of the open ones, each card
     * its job's applicants. */
    @Test
    public void hiringTabListsMyJobs() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9822300001");
        postedEarlier(this, "9822300001", "Cashier", "Packer");
        String me = backend.store.userByMobile("9822300001").get("id").getAsString();
        backend.store.addApplication(backend.store.rows("jobs").stream().filter(o -> me.equals(o.get("employer_id").getAsString())
                && "Packer".equals(o.get("title").getAsString())).findFirst().get().get("id").getAsString(), "9800000091", "Meena Das");
        ((BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(R.id.menu_hiring);
        idle();
        RecruiterHomeFragment hiring = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), RecruiterHomeFragment.class);
        app.databinding.JobSearchBaseBinding tab = androidx.databinding.DataBindingUtil.getBinding(hiring.getView());
        RecyclerView list = tab.recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        assertTrue(!tab.noJobsBinding.getRoot().isShown() && !tab.loaderBinding.getRoot().isShown() && !tab.emptyText.isShown()); // no "no jobs" or location notices above the jobs
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertTrue(CandidateJourneyTest.shows(list, "Packer"));
        assertTrue(waitUntil(() -> "0 of 2 jobs live".contentEquals(tab.locationBinding.titleText.getText()))); // both under verification
        ViewGroup header = (ViewGroup) tab.toolbarBinding.labelOne.getParent(); // the credits count right under "Credits remaining"
        assertEquals(header.indexOfChild(tab.toolbarBinding.labelOne) + 1, header.indexOfChild(tab.toolbarBinding.descriptionText));
        assertTrue(waitUntil(() -> { // the job's stats (job-stats): one applicant
            app.databinding.DashboardBinding3 card = androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(list, "Packer"));
            return card.cardView2.getVisibility() == View.VISIBLE && "1".contentEquals(card.textView11.getText()) && "Applied".contentEquals(card.textView6.getText());
        }));
        assertTrue(CandidateJourneyTest.shows(((app.databinding.DashboardBinding3) androidx.databinding.DataBindingUtil.getBinding(
                CandidateJourney2Test.row(list, "Packer"))).constraintLayout7, "Chat with candidates")); // the row that opens the job's chats has its word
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
        list.scrollToPosition(pos);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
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

    /** An employer's home -> post job: the wizard's first step. */
    PostJobActivity postJob(String mobile) {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, mobile);
        app.teldaza.EmployerHomeFragment start = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) androidx.databinding.DataBindingUtil.getBinding(start.getView())).secondaryButton.performClick();
        return next(PostJobActivity.class);
    }

    /** Post job, a refused form: Next on the first step with no category and no title says what is missing, and the step stays. */
    @Test
    public void postJobRefusesAnEmptyTitle() {
        PostJobActivity post = postJob("9822300005");
        app.databinding.RegisterFormBinding basic = binding(post, app.databinding.RegisterFormBinding.class);
        next(basic.saveButton, basic.scrollView);
        assertEquals("Enter a job title", String.valueOf(basic.phoneLayout.getError()));
        assertEquals("Choose the job industry", String.valueOf(basic.nameLayout.getError()));
        assertEquals(null, PackagesLearningJourneyTest.fragment(post.getSupportFragmentManager(), app.jobposting.AddJobDetailsFragment.class));
    }

    /** Home -> post job -> the six steps -> the job is stored for this recruiter; the result dialog leads to the recommended candidates. */
    @Test
    public void postAJobThroughTheWizard() {
        backend.store.addJob("employer-r1", com.google.gson.JsonParser.parseString("{\"title\":\"Cashier\",\"category\":{\"key\":\"RETAIL\",\"value\":\"Retail\"},"
                + "\"specialization\":[{\"key\":\"STORE_OPS\",\"value\":\"Store operations\"}],\"description\":[{\"key\":\"md\",\"value_type\":\"MD\",\"value\":\"Billing and daily cash tally\"}]}").getAsJsonObject());
        PostJobActivity post = postJob("9822300002");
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
        next(basic.saveButton, basic.scrollView);
        app.databinding.FilterFormBinding details = step(post, app.jobposting.AddJobDetailsFragment.class);
        for (com.google.android.material.chip.ChipGroup g : new com.google.android.material.chip.ChipGroup[]{
                details.typeChipGroup, details.departmentChipGroup, details.payoutChipGroup, details.statusChipGroup}) {
            g.getChildAt(0).performClick();
        }
        details.termsCheckBox.setChecked(true); // freshers welcome
        details.maxAmountInput.performClick();
        choose(post, "salary_type_sheet", 0);
        details.minAmountInput.performClick();
        choose(post, "min_salary_sheet", 1);
        next(details.applyButton, details.scrollContainer);
        app.databinding.ScrollFormBinding skills = step(post, app.jobposting.AddSkillsFragment.class);
        app.databinding.ChipFilterBinding chips = androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                post.getSupportFragmentManager(), app.carousel.BifurcatedSkillsFragment.class).getView());
        assertTrue(waitUntil(() -> chips.locationGroup.getChildCount() >= 5)); // the role's core skills
        for (int i = 0; i < 5; i++) {
            if (!((android.widget.Checkable) chips.locationGroup.getChildAt(i)).isChecked()) chips.locationGroup.getChildAt(i).performClick();
        }
        skills.submitButton.performClick();
        app.databinding.EditFormBinding3 description = step(post, app.jobposting.JobDescriptionFragment.class);
        // auto-filled from the category and specialization chosen, not from another employer's job of this specialization
        assertEquals("Store operations in Retail: Billing, Cash handling, POS machine, Customer service, Stock counting", description.input2.getText().toString());
        description.input2.performClick(); // the job summary, written by the recruiter
        app.databinding.EditTextFormBinding summary = dialog(post, "md");
        summary.inputField.setText("Billing and cash counter at our Andheri store");
        summary.submitButton.performClick();
        idle();
        assertEquals("Billing and cash counter at our Andheri store", description.input2.getText().toString());
        description.button.performClick();
        app.databinding.FormButtonBinding additional = step(post, app.jobposting.AdditionalDetailsFragment.class);
        additional.submitButton.performClick(); // the extra details are optional
        idle();
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(post.getSupportFragmentManager(), app.jobposting.PostJobFragment.class) != null));
        app.jobposting.PostJobFragment preview = PackagesLearningJourneyTest.fragment(post.getSupportFragmentManager(), app.jobposting.PostJobFragment.class);
        settle();
        preview.getView().findViewById(R.id.button_next).performClick(); // publish
        String me = backend.store.userByMobile("9822300002").get("id").getAsString();
        assertTrue(waitUntil(() -> backend.store.rows("jobs").stream().anyMatch(j -> me.equals(j.get("employer_id").getAsString()) && "Cashier".equals(j.get("title").getAsString()))));
        // the result dialog, whose button leads to the candidates recommended for the new job
        app.ui.dialogs.GenericDialog[] result = new app.ui.dialogs.GenericDialog[1];
        assertTrue(waitUntil(() -> (result[0] = (app.ui.dialogs.GenericDialog) preview.getChildFragmentManager()
                .findFragmentByTag(app.ui.dialogs.GenericDialog.class.getSimpleName())) != null && result[0].getView() != null));
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(result[0].requireView())).subtitleText.performClick();
        Activity recommended = next(com.talririo.ui.activities.recommended.RecommendedCandidatesActivity.class);
        String jobId = backend.store.rows("jobs").stream().filter(j -> me.equals(j.get("employer_id").getAsString())).findFirst().get().get("id").getAsString();
        assertEquals(jobId, recommended.getIntent().getStringExtra("job_id"));
        // the job's page (as the posted-jobs list opens it) shows the place picked, on a map with room to draw
        androidx.fragment.app.FragmentActivity page = open(new Intent(app, com.talririo.ui.activities.job.postjob.RecruiterJobActivity.class).putExtra("posted_job_id", jobId));
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(page.getWindow().getDecorView(), "Cashier")));
        settle();
        settle(); // the page starts its map 800 ms after the job arrives
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(page.getSupportFragmentManager(), com.google.android.gms.maps.SupportMapFragment.class) != null));
        PackagesLearningJourneyTest.fragment(page.getSupportFragmentManager(), com.google.android.gms.maps.SupportMapFragment.class).getMapAsync(m -> map[0] = m);
        assertTrue(waitUntil(() -> map[0] != null && Math.abs(map[0].getCameraPosition().target.latitude - 19.1364) < 1e-6
                && Math.abs(map[0].getCameraPosition().target.longitude - 72.8296) < 1e-6)); // Andheri West, as picked
        assertTrue(view(page, "layout_job_location_map").getHeight() > 0);
    }

    /** Lets the screen settle (its delayed scroll check and a layout pass run). */
    void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Scrolls a step's form to its end (Next only scrolls until then) and presses Next. */
    void next(View button, android.widget.ScrollView form) {
        settle();
        form.scrollTo(0, 100000); // the user swipes the form to its end; the next frame tells the scroll listeners
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(form.getViewTreeObserver(), "dispatchOnScrollChanged");
        settle();
        button.performClick();
        settle();
    }

    /** The binding of the wizard step on screen, once that step shows. */
    <B extends androidx.databinding.ViewDataBinding> B step(PostJobActivity post, Class<? extends androidx.fragment.app.Fragment> type) {
        idle();
        assertTrue(waitUntil(() -> PackagesLearningJourneyTest.fragment(post.getSupportFragmentManager(), type) != null));
        return androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(post.getSupportFragmentManager(), type).getView());
    }

    /** The binding of the dialog or sheet with that tag that a step of the screen opened. */
    <B extends androidx.databinding.ViewDataBinding> B dialog(androidx.fragment.app.FragmentActivity a, String tag) {
        idle();
        androidx.fragment.app.Fragment sheet = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (sheet == null) sheet = f.getChildFragmentManager().findFragmentByTag(tag);
        }
        return androidx.databinding.DataBindingUtil.getBinding(sheet.getView());
    }

    /** Picks option index in the bottom sheet with that tag. */
    void choose(androidx.fragment.app.FragmentActivity a, String tag, int index) {
        app.databinding.RadioOptionsBinding options = dialog(a, tag);
        options.radioGroup.getChildAt(index).performClick();
        options.nextButton.performClick();
        idle();
    }
}
