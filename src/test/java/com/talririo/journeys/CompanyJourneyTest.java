package com.talririo.journeys;

import static com.talririo.journeys.CandidateJourney2Test.row;
import static com.talririo.journeys.CandidateJourneyTest.listOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

/** Company pages (reviews, writing a review, editing my company); the job search's filter sheet. */
public class CompanyJourneyTest extends Journey {

    /** A candidate searches jobs by keyword (picking the place first), then opens the Company tab and the company
     * page of one of the results. */
    static Activity companyPageFromSearch(Journey j, String mobile, String keyword, String companyName) {
        Activity results = jobSearch(j, mobile, keyword);
        app.databinding.ListScreenBinding list = binding(results, app.databinding.ListScreenBinding.class);
        list.toolbarInclude.tabSearchMode.getTabAt(1).select();
        RecyclerView companies = listOf(results.getWindow().getDecorView(), app.places.CompanyListAdapter.class);
        assertTrue(j.waitUntil(() -> row(companies, companyName) != null));
        row(companies, companyName).performClick();
        return j.next(com.talririo.ui.activities.company.CompanyDetailsActivity.class);
    }

    /** A candidate logs in from the start and searches jobs by keyword from home (picking the place first): the results. */
    static Activity jobSearch(Journey j, String mobile, String keyword) {
        return jobSearch(j, CandidateJourneyTest.loginAsCandidate(j, mobile), keyword);
    }

    static Activity jobSearch(Journey j, HomeActivity home, String keyword) {
        Activity free = typeSearch(j, home, keyword);
        Intent placesIntent = j.nextIntent();
        Activity places = j.open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(j.waitUntil(() -> row(pb.recyclerView, "Andheri West") != null));
        row(pb.recyclerView, "Andheri West").performClick();
        j.returnResult(free, placesIntent, places);
        return j.next(com.talririo.ui.activities.search.SearchActivity.class);
    }

    /** From home: the search icon, the keyword typed and the keyboard's search key; the free-text screen. */
    static Activity typeSearch(Journey j, HomeActivity home, String keyword) {
        binding(home, app.databinding.ActivityPackageBinding.class).imageViewSecond.performClick();
        Activity free = j.next(com.talririo.ui.activities.search.FreeTextSearchActivity.class);
        app.databinding.FreeTextSearchBinding fb = binding(free, app.databinding.FreeTextSearchBinding.class);
        fb.searchInput.setText(keyword);
        fb.searchInput.onEditorAction(free.getResources().getInteger(com.talririo.R.integer.search));
        return free;
    }

    /** From a job search's Company tab, the company page lists the reviews others left. */
    @Test
    public void companyPageShowsReviews() {
        String acme = backend.store.addCompany("Sunrise Logistics", "Transport").get("id").getAsString();
        backend.store.addReview(acme, backend.store.addApplication(postJob("Loader", acme), "9800000490", "Meena").get("candidate_id").getAsString(),
                4, "Good shifts", "Pay on time every month");
        Activity page = companyPageFromSearch(this, "9800000411", "Loader", "Sunrise Logistics");
        assertTrue(waitUntil(() -> listOf(page.getWindow().getDecorView(), app.reviews.ReviewAdapter.class) != null
                && row(listOf(page.getWindow().getDecorView(), app.reviews.ReviewAdapter.class), "Pay on time every month") != null));
        android.view.View review = row(listOf(page.getWindow().getDecorView(), app.reviews.ReviewAdapter.class), "Pay on time every month");
        assertTrue(!review.findViewById(com.talririo.R.id.textview_see_more).isShown() && !review.findViewById(com.talririo.R.id.textview_see_less).isShown()); // a short review: no See more/See less
    }

    /** The company page's "all reviews" opens the list of the company's reviews. */
    @Test
    public void allReviewsListsTheCompanysReviews() {
        String co = backend.store.addCompany("Harbor Movers", "Transport").get("id").getAsString();
        backend.store.addReview(co, backend.store.addApplication(postJob("Packer", co), "9800000491", "Ravi").get("candidate_id").getAsString(),
                5, "Kind team", "Overtime is paid double");
        Activity page = companyPageFromSearch(this, "9800000413", "Packer", "Harbor Movers");
        binding(page, app.databinding.CompanyDetailsToolbarBinding.class).content.websiteText.performClick(); // "read all reviews"
        Activity all = next(com.talririo.ui.activities.common.ListActivity.class);
        assertTrue(waitUntil(() -> listOf(all.getWindow().getDecorView(), app.reviews.ReviewAdapter.class) != null
                && row(listOf(all.getWindow().getDecorView(), app.reviews.ReviewAdapter.class), "Overtime is paid double") != null));
    }

    /** A job search left on the Company tab; the next search from home opens on the Jobs tab with its filter header. */
    @Test
    public void nextJobSearchOpensOnTheJobsTab() {
        postJob("Mason", backend.store.addCompany("Stone Yard", "Construction").get("id").getAsString());
        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9800000416");
        Activity first = jobSearch(this, home, "Mason");
        binding(first, app.databinding.ListScreenBinding.class).toolbarInclude.tabSearchMode.getTabAt(1).select();
        first.finish();
        idle();
        typeSearch(this, home, "Mason"); // the place is known now: the results open at once
        Activity again = next(com.talririo.ui.activities.search.SearchActivity.class);
        app.databinding.ListScreenBinding list = binding(again, app.databinding.ListScreenBinding.class);
        RecyclerView jobs = listOf(again.getWindow().getDecorView(), app.places.JobCardAdapter.class);
        assertTrue(waitUntil(() -> row(jobs, "Mason") != null));
        assertTrue(list.toolbarInclude.tabsHeader.getRoot().isShown());
    }

    /** In a job search's Company tab, a company's card gives the year it was founded. */
    @Test
    public void companyCardShowsFoundingYear() {
        com.google.gson.JsonObject co = backend.store.addCompany("Lakeside Freight", "Transport");
        co.addProperty("founded_in", "1998");
        postJob("Driver", co.get("id").getAsString());
        Activity results = jobSearch(this, "9800000415", "Driver");
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabSearchMode.getTabAt(1).select();
        RecyclerView companies = listOf(results.getWindow().getDecorView(), app.places.CompanyListAdapter.class);
        assertTrue(waitUntil(() -> row(companies, "Lakeside Freight") != null));
        assertTrue(CandidateJourneyTest.shows(row(companies, "Lakeside Freight"), "Founded In 1998"));
    }

    /** The results refreshed after a newer job of a company page without a name: the Company tab's first row, which
     * showed the other company, holds the nameless page now and a tap on it does not open the other company. */
    @Test
    public void refreshedRowOfANamelessCompanyOpensNoOtherCompany() {
        String tide = backend.store.addCompany("Tidewater Freight", "Transport").get("id").getAsString();
        postJob("Stevedore", tide);
        Activity results = jobSearch(this, "9800000417", "Stevedore");
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabSearchMode.getTabAt(1).select();
        RecyclerView companies = listOf(results.getWindow().getDecorView(), app.places.CompanyListAdapter.class);
        assertTrue(waitUntil(() -> row(companies, "Tidewater Freight") != null));
        com.google.gson.JsonObject nameless = backend.store.addCompany("Gull Docks", "Transport");
        postJob("Stevedore", nameless.get("id").getAsString()); // newest first: its page comes first
        com.google.gson.JsonElement name = nameless.remove("popular_name");
        try {
            PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) results).getSupportFragmentManager(),
                    app.teldaza.JobSearchFragment.class).onRefresh(); // pulled down
            assertTrue(waitUntil(() -> companies.getAdapter().getItemCount() == 2 && row(companies, "Tidewater Freight") != null));
            companies.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            Intent opened = startedScreen();
            assertTrue(opened == null || !tide.equals(opened.getStringExtra("COMPANY_ID")));
        } finally {
            nameless.add("popular_name", name);
        }
    }

    /** The search results' filter button opens the filter sheet; its categories are rows a candidate reads and taps
     * (they were 1 px high): Job type shows the job types to pick. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen: the categories show two at a time
    public void jobSearchFilterShowsACategorysOptions() {
        postJob("Welder", backend.store.addCompany("Forge Works", "Manufacturing").get("id").getAsString());
        Activity results = jobSearch(this, "9800000414", "Welder");
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabsHeader.button.performClick();
        idle();
        app.sheets.JobFilterBottomSheet sheet = PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) results).getSupportFragmentManager(), app.sheets.JobFilterBottomSheet.class);
        app.databinding.RangeFilterBinding filter = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        StaffAttendanceJourneyTest.tapCategory(this, sheet.requireDialog(), filter.listSecond, 5, "Job type");
        assertTrue(waitUntil(() -> filter.listFirst.getAdapter() instanceof app.places.StringOptionAdapter && CandidateJourneyTest.shows(filter.listFirst, "Part Time")));
    }

    /** Filter -> Experience: 1 to 3 years, applied; the filter opened again shows 1 to 3 years on its Experience bar. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void jobSearchFilterOpensAgainAtTheAppliedExperience() {
        postJob("Rigger", backend.store.addCompany("Crane Hire", "Construction").get("id").getAsString());
        Activity results = jobSearch(this, "9800000418", "Rigger");
        androidx.fragment.app.FragmentManager screens = ((androidx.fragment.app.FragmentActivity) results).getSupportFragmentManager();
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabsHeader.button.performClick();
        idle();
        app.sheets.JobFilterBottomSheet sheet = PackagesLearningJourneyTest.fragment(screens, app.sheets.JobFilterBottomSheet.class);
        app.databinding.RangeFilterBinding filter = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        StaffAttendanceJourneyTest.tapCategory(this, sheet.requireDialog(), filter.listSecond, 3, "Experience");
        assertTrue(waitUntil(filter.rangeBar::isShown));
        filter.rangeBar.setRangePinsByValue(1, 3); // the pins dragged to 1 and 3 years
        assertTrue("1 - 3 Years".contentEquals(filter.labelStart.getText()));
        filter.applyButton.performClick();
        assertTrue(waitUntil(() -> !sheet.isAdded()));
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabsHeader.button.performClick();
        idle();
        app.databinding.RangeFilterBinding again = androidx.databinding.DataBindingUtil.getBinding(
                PackagesLearningJourneyTest.fragment(screens, app.sheets.JobFilterBottomSheet.class).requireView());
        StaffAttendanceJourneyTest.tapCategory(this, sheet.requireDialog(), again.listSecond, 3, "Experience");
        assertTrue(waitUntil(again.rangeBar::isShown));
        assertTrue(again.labelStart.getText().toString(), "1 - 3 Years".contentEquals(again.labelStart.getText()));
    }

    /** The employer signup's company search doesn't find the company; "add company" -> name, industry, place and
     * staff size -> save: the company page is stored and the signup form takes it. */
    @Test
    public void addACompanyTheSearchDoesNotFind() {
        androidx.fragment.app.FragmentActivity onboarding = StartJourneyTest.employerSignup(this, "9822300161");
        StartJourneyTest.signupForm(onboarding).editStartTime.performClick();
        Intent searchIntent = nextIntent();
        Activity search = open(searchIntent);
        app.databinding.AbstractFormBinding3 sb = binding(search, app.databinding.AbstractFormBinding3.class);
        sb.editText.setText("Zeta Foods");
        assertTrue(sb.buttonSubmit.performClick()); // "add company"
        Intent createIntent = nextIntent();
        Activity create = open(createIntent);
        app.databinding.EditProfileBinding2 form = binding(create, app.databinding.EditProfileBinding2.class);
        form.phoneInput.setText("Zeta Foods");
        form.nameInput.performClick(); // the industry
        StartSignupJourneyTest.search(this, create, nextIntent(), "food", "Food processing");
        form.emailInput.performClick(); // the place, on the map screen
        Intent placeIntent = nextIntent();
        Activity place = open(placeIntent);
        app.databinding.InputFormBinding2 pb = binding(place, app.databinding.InputFormBinding2.class);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the map comes up
        pb.includedField.searchButton.performClick();
        Intent placesIntent = nextIntent();
        Activity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding ps = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        ps.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> row(ps.recyclerView, "Andheri West") != null));
        row(ps.recyclerView, "Andheri West").performClick();
        returnResult(place, placesIntent, places);
        pb.errorText.performClick(); // save the place
        returnResult(create, placeIntent, place);
        form.addressInput.performClick(); // the staff size
        idle();
        android.widget.RadioGroup sizes = first(PackagesLearningJourneyTest.fragment(((androidx.fragment.app.FragmentActivity) create).getSupportFragmentManager(),
                app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < sizes.getChildCount(); i++) if ("10-49".contentEquals(((android.widget.RadioButton) sizes.getChildAt(i)).getText())) sizes.getChildAt(i).performClick();
        idle();
        form.saveButton.performClick();
        assertTrue(waitUntil(create::isFinishing));
        returnResult(search, createIntent, create);
        returnResult(onboarding, searchIntent, search);
        assertTrue("Zeta Foods".contentEquals(StartJourneyTest.signupForm(onboarding).editStartTime.getText()));
        assertTrue(backend.store.rows("companies").stream().anyMatch(c -> "Zeta Foods".equals(c.get("popular_name").getAsString())
                && "Food processing".equals(c.get("industry").getAsString()) && "10-49".equals(c.get("company_size").getAsString())));
    }

    String postJob(String title, String companyId) {
        com.google.gson.JsonObject job = com.google.gson.JsonParser.parseString("{\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\","
                + "\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject();
        job.addProperty("title", title);
        job.addProperty("company_id", companyId);
        return backend.store.addJob("employer-5", job).get("id").getAsString();
    }

    /** The company page's add-review button -> title and text (refused while empty) -> ratings -> role, place,
     * job type and start date -> Submit; the review is stored for the company. */
    @Test
    public void writeAReview() {
        String co = backend.store.addCompany("Bluebird Hotels", "Hospitality").get("id").getAsString();
        postJob("Room attendant", co);
        Activity page = companyPageFromSearch(this, "9800000412", "Room attendant", "Bluebird Hotels");
        app.databinding.CompanyDetailsBinding3 content = binding(page, app.databinding.CompanyDetailsToolbarBinding.class).content;
        assertTrue(waitUntil(() -> content.actionButton.getVisibility() == android.view.View.VISIBLE));
        content.actionButton.performClick();
        androidx.fragment.app.FragmentActivity write = next(com.talririo.ui.activities.review.WriteReviewActivity.class);
        android.widget.TextView next = binding(write, app.databinding.ContentWrapperBinding.class).headerInclude.actionButton;
        app.databinding.RatingFormBinding first = binding(write, app.databinding.RatingFormBinding.class);
        next.performClick(); // nothing written yet: the first step stays
        idle();
        assertTrue(write.getSupportFragmentManager().findFragmentByTag("RatingFragment") == null);
        first.emailInput.setText("Fair manager");
        first.commentInput.setText("Clean rooms and meals on shift");
        first.ratingBar.setRating(4);
        next.performClick();
        idle();
        binding(write, app.databinding.RatingsLayoutBinding.class).ratingService.setRating(5);
        next.performClick();
        idle();
        app.databinding.FormFieldsBinding2 info = binding(write, app.databinding.FormFieldsBinding2.class);
        info.firstInput.setText("Housekeeping");
        info.secondInput.setText("Mumbai, Andheri");
        info.thirdInput.performClick(); // the job type picker
        android.widget.RadioGroup types = first(PackagesLearningJourneyTest.fragment(write.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < types.getChildCount(); i++) if ("Full Time".contentEquals(((android.widget.RadioButton) types.getChildAt(i)).getText())) types.getChildAt(i).performClick();
        info.includedBinding.checkBox.setChecked(true); // still working there: no end date
        info.includedBinding.secondInput.performClick(); // the start date
        idle();
        app.sheets.DatePickerBottomSheet picker = PackagesLearningJourneyTest.fragment(write.getSupportFragmentManager(), app.sheets.DatePickerBottomSheet.class);
        app.databinding.DatePickerBinding pick = androidx.databinding.DataBindingUtil.getBinding(picker.requireView());
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.add(java.util.Calendar.YEAR, -1);
        pick.datePicker.setDate(start);
        pick.confirmButton.performClick();
        idle();
        next.performClick(); // Submit
        assertTrue(waitUntil(() -> backend.store.rows("companyReviews").stream().anyMatch(r -> co.equals(r.get("company_id").getAsString())
                && "Fair manager".equals(r.get("review_title").getAsString()) && r.get("overall_rating").getAsDouble() == 4)));
    }

    /** A candidate who rated the company three and a half stars opens their review to edit it: its first step shows three and a half. */
    @Test
    public void myHalfStarReviewOpensWithItsStars() {
        String co = backend.store.addCompany("Kestrel Foods", "Food").get("id").getAsString();
        postJob("Line cook", co);
        Activity results = jobSearch(this, "9800000419", "Line cook");
        backend.store.addReview(co, com.talririo.data.prefs.UserPreference.getUserId(), 4, "Fair manager", "Fresh food and fair shifts")
                .addProperty("overall_rating", 3.5);
        binding(results, app.databinding.ListScreenBinding.class).toolbarInclude.tabSearchMode.getTabAt(1).select();
        RecyclerView companies = listOf(results.getWindow().getDecorView(), app.places.CompanyListAdapter.class);
        assertTrue(waitUntil(() -> row(companies, "Kestrel Foods") != null));
        row(companies, "Kestrel Foods").performClick();
        Activity page = next(com.talririo.ui.activities.company.CompanyDetailsActivity.class);
        app.databinding.CompanyDetailsBinding3 content = binding(page, app.databinding.CompanyDetailsToolbarBinding.class).content;
        assertTrue(waitUntil(() -> content.actionButton.getVisibility() == android.view.View.VISIBLE));
        content.actionButton.performClick();
        androidx.fragment.app.FragmentActivity write = next(com.talririo.ui.activities.review.WriteReviewActivity.class);
        app.databinding.RatingFormBinding first = binding(write, app.databinding.RatingFormBinding.class);
        assertTrue(waitUntil(() -> "Fair manager".contentEquals(first.emailInput.getText())));
        org.junit.Assert.assertEquals(3.5f, first.ratingBar.getRating(), 0f);
    }

    /** Home avatar -> profile -> the company card -> the company page -> edit -> the missing details and a new name
     * -> Save -> Yes; the business's company page carries the new name. */
    @Test
    public void editMyCompany() {
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9822300151");
        String me = backend.store.userByMobile("9822300151").get("id").getAsString();
        backend.store.userByMobile("9822300151").add("company_id", backend.store.rows("businessRoles").stream() // the recruiter's company is the business's
                .filter(b -> me.equals(b.get("user_id").getAsString())).findFirst().get().getAsJsonObject("company").get("id"));
        click(home, "circle_imageview_picture");
        Activity profile = next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        assertTrue(waitUntil(() -> com.talririo.data.prefs.UserPreference.getCompanyId() != null)); // the profile's company
        binding(profile, app.databinding.ProfileDetailBindingBase.class).viewOne.performClick(); // the company
        Activity page = next(com.talririo.ui.activities.company.CompanyDetailsV2Activity.class);
        app.databinding.CompanyDetailsV2Binding pb = binding(page, app.databinding.CompanyDetailsV2Binding.class);
        assertTrue(waitUntil(() -> "Acme Traders".contentEquals(pb.textViewName.getText())));
        assertTrue(view(page, "scroll_view_parent").getHeight() > 0 && ((android.view.ViewGroup) view(page, "scroll_view_parent")).indexOfChild((android.view.View) pb.textViewName.getParent()) == 0); // the page's details scroll in its scroll view (it was 0 px, the details beside it)
        pb.editNameBtn.performClick();
        androidx.fragment.app.FragmentActivity edit = next(com.talririo.ui.activities.company.EditCompanyV2Activity.class);
        app.databinding.ProfileFormBinding4 form = binding(edit, app.databinding.ProfileFormBinding4.class);
        assertTrue(waitUntil(() -> "Acme Traders".contentEquals(form.fieldAddress.getText())));
        form.fieldAddress.setText("Acme Traders and Sons");
        form.fieldCity.setText("Acme Traders Pvt Ltd"); // registered name, industry, address, staff size: required
        form.fieldPhone.setText("Retail");
        form.fieldEmail.setText("Andheri, Mumbai");
        form.fieldZip.setText("11-50");
        form.submitButton.performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog ask = PackagesLearningJourneyTest.fragment(edit.getSupportFragmentManager(), app.ui.dialogs.CustomAlertDialog.class);
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(ask.requireView())).subtitleText.performClick(); // Yes
        assertTrue(waitUntil(() -> backend.store.rows("businessRoles").stream().anyMatch(b -> me.equals(b.get("user_id").getAsString())
                && "Acme Traders and Sons".equals(b.getAsJsonObject("company").get("popular_name").getAsString()))));
        assertTrue(waitUntil(edit::isFinishing));
    }
}
