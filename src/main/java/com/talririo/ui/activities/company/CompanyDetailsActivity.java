/*
 * Runs a company profile screen. On creation it sets up the RecyclerViews, subscribes to LiveData
 * from four activity-scoped ViewModels and starts the company, review and recruiter loads. Each
 * observer callback then fills or hides parts of the layout as results, errors or loading flags
 * arrive. Adapters report taps back through onHandle, which expands catalogue images and sends
 * helpfulness votes. Menu actions share a link or open a report screen, and results from the edit
 * and write-review screens reload the company or replace the cached own review. selectedTab, set
 * by tab taps, decides whether back scrolls to the overview or leaves the screen.
 */
package com.talririo.ui.activities.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.data.models.ReviewHelpfulnessModel;
import com.talririo.data.network.request.CompanyCatalogue;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.SocialProfileResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CompanyViewModel2;
import app.viewmodel.JobsViewModel;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.ListActivity;
import com.talririo.ui.activities.review.WriteReviewActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;

import com.google.android.gms.tasks.Task;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import app.reviews.RatingAdapter;
import app.reviews.ReviewAdapter;

import adapters2.PerksAdapter;
import adapters2.CompanyPicAdapter;

import app.profile.adapter.RecruiterAdapter;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CompanyDetailsToolbarBinding;

import app.callbacks.ObjectHandler;

import app.jobs.unlock.JobListAdapter;

/**
 * Implements ObjectHandler so adapters built with this activity as handler report taps to
 * onHandle, and listens to its own TabLayout to scroll between sections.
 */
public class CompanyDetailsActivity extends BaseActivity<CompanyDetailsToolbarBinding> implements ObjectHandler, TabLayout.OnTabSelectedListener {
    private static final String logTag = CompanyDetailsActivity.class.getSimpleName() + " >> ";
    /**
     * Starts as "OVERVIEW". onTabSelected sets "REVIEWS" only for tab 1, and onBackPressed reads
     * the value to choose between scrolling and leaving.
     */
    private String selectedTab = "OVERVIEW";
    /**
     * Extras of the launching Intent. initView dereferences them right away, so the screen must be
     * started with extras present.
     */
    private Bundle intentExtras;
    private CompanyViewModel2 companyViewModel;
    private ReviewViewModel reviewViewModel;
    private ReferralViewModel recruiterViewModel;
    /**
     * companyId comes from the intent. companyName and companyLocation are filled in
     * showCompanyDetails and stay null until a company response with data arrives.
     */
    private String companyId, companyName, companyLocation;

    private PerksAdapter benefitsAdapter;
    private JobListAdapter jobsAdapter;
    private JobsViewModel jobViewModel;
    private ReviewAdapter reviewsAdapter;
    /**
     * The user's own review, set from the fetched review or from the write-review result. It is
     * passed to WriteReviewActivity, with its id, or with an empty id when it is null.
     */
    private ReviewResponse myReview;
    /**
     * Raw list holding the at most two reviews shown in the preview. It is rebuilt on each
     * non-empty review result.
     */
    private List reviewList = new ArrayList<>();
    /**
     * Set by showSocialProfile for matching profile types and opened by openFacebookProfile and
     * openLinkedInProfile. openUrl shows a snackbar while they are still null or empty.
     */
    private String facebookUrl;
    private String linkedInUrl;

    /**
     * Set when the edit screen returns RESULT_OK, so leaving from the overview reports RESULT_OK
     * to the caller.
     */
    private boolean companyUpdated;

    /**
     * Request code for the write-review screen. In onActivityResult, a result equal to
     * resultCodeReviewUpdated that carries data replaces myReview.
     */
    private int requestCodeWriteReview = 100;
    private int resultCodeReviewUpdated = 3221;
    private int requestCodeReport = 4323;
    /**
     * Backing list handed to JobListAdapter once in setupJobsList.
     */
    private List<JobListResponseModel> relatedItems = new ArrayList<>();
    private boolean hasLoadedOverview = false;
    private boolean hasLoadedReviews = false;
    /**
     * Guards markReviewHelpful so the three helpfulness observers are attached on the first vote
     * only. Observing again would run each callback once per attached observer.
     */
    private boolean helpfulObserved = false;
    private boolean lastHelpful;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "companyProfile";
        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        // Every later step uses binding, so the layout is bound before the activity reference is
        // set and initView runs.
        bindLayout(R.layout.activity_company_details, "app_content", "company_page");
        binding.setActivity(this);
        initView();
        hideDetailPlaceholder();
    }

    /**
     * Subscribes to company LiveData tied to this activity's lifecycle. A response fills the
     * screen, a failure logs and removes the shimmers, and the loading flag is only logged. The
     * request itself is started by loadCompanyDetails.
     */
    private void observeCompanyDetails(String companyId) {
        // The LiveData value is untyped, so it is cast here. A payload that is not a BaseResponse
        // would fail with a ClassCastException at this cast.
        companyViewModel.getSaveResponse().observe(this, baseResponse -> showCompanyDetails((BaseResponse<CompanyResponse>) baseResponse));
        companyViewModel.getFailure().observe(this, this::onCompanyDetailsError);
        companyViewModel.getLoading().observe(this, CompanyDetailsActivity::logCompanyLoading);
    }

    /**
     * Recruiter results go to onRecruitersLoaded and errors to onRecruitersError. The loading flag
     * goes to onRecruitersLoading, which hides the shimmerReviews placeholder once loading ends.
     */
    private void observeRecruiters(String companyId) {
        recruiterViewModel.getReferralList().observe(this, referralResponses -> onRecruitersLoaded(referralResponses));
        recruiterViewModel.getReferralError().observe(this, this::onRecruitersError);
        recruiterViewModel.getReferralLoading().observe(this, this::onRecruitersLoading);
    }

    /**
     * Order matters here. The ViewModels must exist before any observe or load call, and every
     * list gets its layout manager and decorations before data can reach it. Observers are
     * attached just before each matching load starts.
     */
    private void initView() {
        setupToolbar(binding.toolbar, true);
        binding.content.benefitsBinding.frameLayout.setVisibility(View.GONE);
        // getTabAt expects the layout to define at least two tabs; a missing tab would return null
        // and throw here.
        binding.content.tabLayout.getTabAt(0).setText(getLocalizedString("label_overview"));
        binding.content.tabLayout.getTabAt(1).setText(getLocalizedString("label_review"));

        intentExtras = getIntent().getExtras();
        // A missing COMPANY_ID key leaves companyId null. loadCompanyDetails then skips the
        // request, while the review and recruiter loads still receive the null id.
        companyId = intentExtras.getString("COMPANY_ID");

        // ViewModelProviders.of(this) scopes each ViewModel to this activity, so the same
        // instances and their LiveData survive configuration changes.
        companyViewModel = ViewModelProviders.of(this).get(CompanyViewModel2.class);
        jobViewModel = ViewModelProviders.of(this).get(JobsViewModel.class);
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        recruiterViewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);

        binding.content.tabLayout.addOnTabSelectedListener(this);
        // When isLoginType is true the review action button is hidden. The same check later keeps
        // it hidden, skips fetching the user's own review and leaves the options menu uninflated.
        if (UserPreference.isLoginType()) {
            AppUtils.hideViews(binding.content.actionButton);
        }
        setupCatalogueList();
        setupBenefitsList();
        setupRecruitersList();
        setupRatingsLayout();
        setupRatingsList();
        setupJobsList();
        setupBenefitsClickListeners();
        // The user's own review is fetched only when isLoginType is false. Its arrival in
        // onMyReviewLoaded reveals the action button.
        if (!UserPreference.isLoginType()) {
            observeReviews();
        }
        observeCompanyDetails(companyId);
        loadCompanyDetails();

        // Reviews start at page "0", and only this page feeds the two-item preview.
        observeReviewList(companyId);
        loadReviews("0", companyId);

        observeRecruiters(companyId);
        loadRecruiters();
    }

    /**
     * Load company review
     */
    private void observeReviews() {
        reviewViewModel.getSubmittedReview().observe(this, this::onMyReviewLoaded);
        reviewViewModel.getUpdateError().observe(this, error -> logError((Throwable) error));
        reviewViewModel.fetchReview(companyId);
    }

    /**
     * Called from onHandle when an adapter passes a ReviewHelpfulnessModel.
     */
    private void markReviewHelpful(ReviewHelpfulnessModel model) {
        if (reviewViewModel != null && model != null) {
            lastHelpful = model.isHelpful();
            // lastHelpful holds the latest choice, so the progress message matches the choice made
            // in the most recent click. The observers are added once per screen.
            if (!helpfulObserved) {
                helpfulObserved = true;
                // onHelpfulResponse forwards to reviewsAdapter, which showReviews creates, so a
                // response must not arrive before a review list has been shown.
                reviewViewModel.getHelpfulResponse().observe(this, reviewHelpfulResponse -> {
                    onHelpfulResponse((ReviewHelpfulResponse) reviewHelpfulResponse);
                });
                reviewViewModel.getReviewPosted().observe(this, isPosting -> {
                    onReviewHelpfulUpdated(lastHelpful, (Boolean) isPosting);
                });
                reviewViewModel.getReviewError().observe(this, error -> onReviewHelpfulError((Throwable) error));
            }
            // The request runs after the observers exist. getReviewPosted toggles the progress
            // dialog, and getHelpfulResponse hands the result to the current reviews adapter.
            reviewViewModel.markReviewHelpful(model);
        } else {
            reviewViewModel.setReviewError(new Throwable("Some Error Happened..Try after some time !"));
        }
    }

    /**
     * getSubmitSuccess is observed as the loading flag for the review list; when it is false, the
     * review shimmer is hidden.
     */
    private void observeReviewList(String companyId) {
        reviewViewModel.getReviews().observe(this, reviewResponses -> onReviewsLoaded((List<ReviewResponse>) reviewResponses));
        reviewViewModel.getSubmitSuccess().observe(this, isLoading -> onReviewsLoading(isLoading));
        reviewViewModel.getLoadError().observe(this, this::onReviewsError);
    }

    /**
     * Builds a new horizontal CompanyPicAdapter on each call, over a new list holding the URLs.
     * This activity is the handler, and the String branch of onHandle opens an expanded image for
     * a tapped URL.
     */
    private void showCatalogues(List<String> imageUrlList) {
        CompanyPicAdapter adapter = new CompanyPicAdapter(this, new ArrayList<>(imageUrlList), this, false);
        binding.content.benefitsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.content.benefitsRecycler.setAdapter(adapter);
    }

    /**
     * Values and labels are built in the same five-position order, and RatingAdapter receives them
     * as two parallel lists. Adding a category means adding to both lists at the same position.
     * For example, a work-life rating of 4.5 becomes the text "4.5" at position 0, next to
     * label_work_life_balance.
     */
    private void showRatings(CompanyResponse company) {
        List<String> values = new ArrayList<>();
        values.add(company.getWorkLifeBalanceRating() + "");
        values.add(company.getPayAndBenefitsRating() + "");
        values.add(company.getJobSecurityRating() + "");
        values.add(company.getCultureAndManagementRating() + "");
        values.add(company.getInterviewRating() + "");
        List<String> labels = new ArrayList<>();
        labels.add(getLocalizedString("label_work_life_balance"));
        labels.add(getLocalizedString("label_pay_and_benefits"));
        labels.add(getLocalizedString("label_job_security"));
        labels.add(getLocalizedString("label_culture_management"));
        labels.add(getLocalizedString("label_job_interview"));
        RatingAdapter adapter = new RatingAdapter(values, labels);
        binding.content.jobsRecycler.setAdapter(adapter);
    }

    /**
     * Populate list with recruiters
     */
    private void showRecruiters(List referralList) {
        RecruiterAdapter adapter = new RecruiterAdapter(this, referralList);
        binding.content.reviewsRecycler.setAdapter(adapter);
    }

    /**
     * Replaces reviewsAdapter, so later helpfulness results go to the adapter of the latest list.
     * The ViewModel and this activity are passed in as the adapter's collaborators.
     */
    private void showReviews(List<ReviewResponse> reviewList) {
        reviewsAdapter = new ReviewAdapter(reviewList, false, reviewViewModel, this);
        binding.content.shimmerListBinding.recyclerView.setAdapter(reviewsAdapter);
    }

    /**
     * Tapping titleText runs showMoreBenefits, which calls collapse; tapping descriptionText runs
     * showLessBenefits, which calls expand. Each hides the tapped view and shows the other, so one
     * toggle is visible at a time.
     */
    private void setupBenefitsClickListeners() {
        binding.content.benefitsBinding.titleText.setOnClickListener(v -> showMoreBenefits());
        binding.content.benefitsBinding.descriptionText.setOnClickListener(v -> showLessBenefits());
    }

    /**
     * companyName is null until company details have loaded. The result comes back through
     * onActivityResult under requestCodeWriteReview.
     */
    public void openWriteReview() {
        logFlowEvent(this, "ADD_REVIEW", null);
        Intent intent = new Intent(this, WriteReviewActivity.class);
        intent.putExtra("COMPANY_ID", companyId);
        intent.putExtra("COMPANY_NAME", companyName);
        intent.putExtra("review_response", myReview);
        // The review id key is always present: the own review's id when there is one, otherwise an
        // empty string.
        if (myReview != null) {
            intent.putExtra("review_id", myReview.getReviewID());
        } else {
            intent.putExtra("review_id", "");
        }
        startActivityForResult(intent, requestCodeWriteReview);
    }

    /**
     * Called once per profile in the list, so a later entry of the same type overwrites the stored
     * URL. A type equal to R.string.fb stores facebookUrl and reveals locationText. A type equal
     * to R.string.lin stores linkedInUrl and reveals facebookText. Any of these matches also
     * reveals nameText and linearLayout. Types equal to R.string.twitter or R.string.instagram
     * match but change nothing. socialProfileType must be non-null, or equals throws.
     */
    private void showSocialProfile(SocialProfileResponse response) {
        boolean isDataFound = false;
        if (response != null) {
            String socialProfileType = response.getSocialProfileType();

            if (socialProfileType.equals(getString(R.string.fb))) {
                facebookUrl = response.getSocialProfileURL();
                AppUtils.showViews(binding.content.locationText);
                isDataFound = true;
            } else if (socialProfileType.equals(getString(R.string.lin))) {
                linkedInUrl = response.getSocialProfileURL();
                AppUtils.showViews(binding.content.facebookText);
                isDataFound = true;
            } else if (socialProfileType.equals(getString(R.string.twitter))) {
            } else if (socialProfileType.equals(getString(R.string.instagram))) {
            }
        }
        if (isDataFound) {
            AppUtils.showViews(binding.content.nameText, binding.content.linearLayout);
        }
    }

    /**
     * A null list becomes empty. A non-empty list gets a new PerksAdapter. With more than three
     * items, descriptionText shows and titleText hides, so five benefits start with
     * descriptionText visible. One to three benefits hide both toggles. An empty list hides the
     * subtitle and section when isLoginType is false.
     */
    private void showBenefits(List<String> benefits) {
        if (benefits == null) benefits = new ArrayList<>();
        if (benefits.size() > 0) {
            benefitsAdapter = new PerksAdapter(this, benefits);
            binding.content.benefitsBinding.recyclerView.setAdapter(benefitsAdapter);
            if (benefits.size() > 3) {
                AppUtils.showViews(binding.content.benefitsBinding.descriptionText);
                AppUtils.hideViews(binding.content.benefitsBinding.titleText);
            } else {
                AppUtils.hideViews(binding.content.benefitsBinding.descriptionText, binding.content.benefitsBinding.titleText);
            }
        } else {
            if (UserPreference.isLoginType()) {
                benefits.add("No Benefits Added");
            } else {
                AppUtils.hideViews(binding.content.benefitsBinding.subtitleText, binding.content.benefitsBinding.getRoot());
            }
        }
    }

    /**
     * Prefers the city, but returns the locality when it already contains the city text. City
     * "Springfield" with locality "Old Town, Springfield" gives "Old Town, Springfield". City
     * "Springfield" with locality "Old Town" gives "Springfield". An empty city with locality "Old
     * Town" gives "Old Town", and both empty gives "".
     */
    private String getLocationText(Address address) {
        String city = address.getCity();
        String area = address.getLocality();
        address.getState();
        if (TextUtils.isEmpty(city)) {
            return !TextUtils.isEmpty(area) ? area : "";
        }
        if (!TextUtils.isEmpty(area) && area.contains(city)) {
            return area;
        }
        return city;
    }

    /**
     * Stops and hides the overview and benefits shimmers. It runs at the end of a successful fill
     * and on a failed request; a response with null data returns before reaching it.
     */
    private void hideShimmers() {
        binding.content.shimmerOverview.stopShimmer();
        binding.content.shimmerOverview.setVisibility(View.GONE);

        binding.content.benefitsBinding.shimmerLayout.stopShimmer();
        binding.content.benefitsBinding.shimmerLayout.setVisibility(View.GONE);
    }

    private void hideDetailPlaceholder() {
        AppUtils.hideViews(binding.content.viewDetailPlaceholder);
    }

    /**
     * Stops and hides shimmerReviews. onRecruitersLoading calls it when the recruiter load ends.
     * The null check skips the work when that view is absent from the binding.
     */
    private void hideJobsShimmer() {
        if (binding.content.shimmerReviews != null) {
            binding.content.shimmerReviews.stopShimmer();
            AppUtils.hideViews(binding.content.shimmerReviews);
        }
    }

    /**
     * Stops and hides the shimmer of the review list once the review load ends, with the same null
     * check.
     */
    private void hideReviewsShimmer() {
        if (binding.content.shimmerListBinding.shimmerLayout != null) {
            binding.content.shimmerListBinding.shimmerLayout.stopShimmer();
            AppUtils.hideViews(binding.content.shimmerListBinding.shimmerLayout);
        }
    }

    /**
     * The adapter wraps relatedItems with this activity as handler. Nested scrolling is turned off
     * so the list does not scroll on its own inside the page's scroll view.
     */
    private void setupJobsList() {
        jobsAdapter = new JobListAdapter(this, relatedItems, this);
        binding.content.overviewSection.recyclerviewSeeAllJobs.setAdapter(jobsAdapter);
        binding.content.overviewSection.recyclerviewSeeAllJobs.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.d10);
        binding.content.overviewSection.recyclerviewSeeAllJobs.addItemDecoration(itemDecoration);
        binding.content.overviewSection.recyclerviewSeeAllJobs.setNestedScrollingEnabled(false);
    }

    /**
     * The benefits list keeps a non-fixed size so it can grow and shrink as its adapter changes
     * content.
     */
    private void setupBenefitsList() {
        binding.content.benefitsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.content.benefitsBinding.recyclerView.setNestedScrollingEnabled(false);
        binding.content.benefitsBinding.recyclerView.setHasFixedSize(false);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.d3);
        binding.content.benefitsBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * No layout manager is set here; showCatalogues sets a horizontal one each time it builds the
     * adapter.
     */
    private void setupCatalogueList() {
        binding.content.benefitsRecycler.setNestedScrollingEnabled(false);
        binding.content.benefitsRecycler.setHasFixedSize(false);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d5);
        binding.content.benefitsRecycler.addItemDecoration(itemOffsetDecoration);
    }

    /**
     * setupRatingsList runs after setupRatingsLayout in initView, so its vertical
     * LinearLayoutManager is the one jobsRecycler ends up using.
     */
    private void setupRatingsList() {
        binding.content.jobsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.content.jobsRecycler.setNestedScrollingEnabled(false);
        binding.content.jobsRecycler.setHasFixedSize(false);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d5);
        binding.content.jobsRecycler.addItemDecoration(itemOffsetDecoration);
    }

    /**
     * List item decoration for recyclerview
     */
    private void setupRecruitersList() {
        binding.content.reviewsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.content.reviewsRecycler.setNestedScrollingEnabled(false);
        binding.content.reviewsRecycler.setHasFixedSize(false);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d5);
        binding.content.reviewsRecycler.addItemDecoration(itemOffsetDecoration);
    }

    private void setupRatingsLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.content.jobsRecycler.setLayoutManager(layoutManager);
        binding.content.jobsRecycler.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.d5));
    }

    /**
     * A response with null data returns early and leaves the shimmers visible. Otherwise the
     * method fills the header, description and stats, using "-" for empty fields. It then stores
     * the name and id in UserPreference and rebuilds the benefits, ratings, catalogue and social
     * profile views.
     */
    private void showCompanyDetails(BaseResponse<CompanyResponse> response) {
        CompanyResponse company = response.getData();
        if (company == null) return;
        String companyImage = company.getCompanyLogoUrl();
        if (!TextUtils.isEmpty(companyImage)) {
            Glide.with(this).load(companyImage).into(binding.content.logoImage);
        }
        binding.content.titleText.setText(company.getCompanyName());
        companyName = company.getCompanyName();
        UserPreference.setCompanyName(companyName);
        // An empty or null id is not saved, so the previously stored id stays in UserPreference.
        if (company.getCompanyId() != null && !company.getCompanyId().isEmpty()) {
            UserPreference.setCompanyId(company.getCompanyId());
        }
        binding.content.aboutText.setText("Hiring for " + companyName + " by ");
        if (!TextUtils.isEmpty(company.getAboutCompany())) {
            binding.content.categoryText.setText(company.getAboutCompany());
        } else {
            binding.content.categoryText.setText("-");
        }
        binding.content.statsBinding.secondText.setText(company.getIndustry());
        if (!TextUtils.isEmpty(company.getFoundedIn())) {
            binding.content.statsBinding.firstText.setText(company.getFoundedIn());
        } else {
            binding.content.statsBinding.firstText.setText("-");
        }
        // A null company size shows the default text "0-10".
        binding.content.statsBinding.thirdText.setText(company.getCompanySize() == null ? "0-10" : company.getCompanySize());
        if (company.getRating() != null) {
            // The rating passes through toString and Double.valueOf, so either a number or numeric
            // text works, rounded with 1 as the decimal count. Non-numeric text throws, is logged,
            // and leaves the field's earlier text in place.
            try {
                double ratings = AppUtils.roundToDecimals(1,
                        Double.valueOf(company.getRating().toString()));
                binding.content.textPairBinding.firstText.setText(ratings + "");
            } catch (Exception e) {
                CrashLogger.logError(logTag, e);
            }

        }
        // getTotalReviews must be non-null here. When isLoginType is false, onReviewsLoaded later
        // overwrites this text with the size of the loaded review page.
        binding.content.textPairBinding.secondText.setText(company.getTotalReviews().toString());
        // A non-empty website shows ratingText holding the URL, plus reviewCountText. The tag
        // keeps the URL even when the views are hidden.
        if (!TextUtils.isEmpty(company.getWebsiteUrl())) {
            AppUtils.showViews(binding.content.ratingText, binding.content.reviewCountText);
            binding.content.ratingText.setText(company.getWebsiteUrl());
        } else {
            AppUtils.hideViews(binding.content.ratingText, binding.content.reviewCountText);
        }
        binding.content.ratingText.setTag(company.getWebsiteUrl());
        // A second Glide request into the same ImageView replaces the plain load above. It runs
        // even for an empty URL, leaving the result to the profile image options.
        Glide.with(this).asDrawable()
                .load(response.getData().getCompanyLogoUrl())
                .apply(AppUtils.getProfileImageOptions(false))
                .into(binding.content.logoImage);
        // Location failures are logged and leave companyLocation unchanged, so the rest of the
        // screen still fills.
        try {
            Address address = company.getAddress();
            if (address != null) {
                companyLocation = getLocationText(address);
            }
        } catch (Exception e) {
            CrashLogger.logError(logTag, e);
        }
        // getBenefits must not be null, since size is called on it directly. An empty list hides
        // the benefits section; a non-empty one shows it and builds the list.
        List<String> benefits = company.getBenefits();
        if (benefits.size() == 0) {
            AppUtils.hideViews(binding.content.benefitsBinding.getRoot(), binding.content.benefitsBinding.subtitleText);
        } else {
            AppUtils.showViews(binding.content.benefitsBinding.getRoot(), binding.content.benefitsBinding.subtitleText);
            showBenefits(company.getBenefits());
        }
        showRatings(company);
        // Only the URL of each catalogue is kept. showCatalogues runs even for an empty list,
        // putting an empty adapter behind the hidden recycler.
        List<String> catalogueList = new ArrayList<>();
        List<CompanyCatalogue> catalogues = company.getCatalogues();
        if (catalogues != null && catalogues.size() > 0) {
            AppUtils.showViews(binding.content.benefitsRecycler);
            for (int i = 0; i < catalogues.size(); i++) {
                catalogueList.add(catalogues.get(i).getUrl());
            }
        } else {
            AppUtils.hideViews(binding.content.benefitsRecycler);
        }
        showCatalogues(catalogueList);
        // Both social views are hidden first, so after a reload only the types present in this
        // response reappear.
        AppUtils.hideViews(binding.content.locationText, binding.content.facebookText);
        List<SocialProfileResponse> socialProfileList = company.getSocialProfileList();
        if (socialProfileList != null && socialProfileList.size() > 0) {
            for (int i = 0; i < socialProfileList.size(); i++) {
                showSocialProfile(socialProfileList.get(i));
            }
        }

        // subtitleText is shown only for admins. onReviewsLoaded hides it again when isLoginType
        // is false, so its final state depends on which result arrives last.
        if (company.isAdmin()) {
            AppUtils.showViews(binding.content.subtitleText);
        } else {
            AppUtils.hideViews(binding.content.subtitleText);
        }
        hideShimmers();
    }

    private void onCompanyDetailsError(Throwable error) {
        CrashLogger.logInfo("Company Details Failed >> " + error.getLocalizedMessage());
        hideShimmers();
    }

    private static void logCompanyLoading(Boolean isLoading) {
        CrashLogger.logInfo("Company Details Loading >> " + isLoading);
    }

    /**
     * A null error is skipped, so nothing is logged when the observer fires without a throwable.
     */
    private static void logError(Throwable error) {
        if (error != null) {
            CrashLogger.logError(logTag, error);
        }
    }

    /**
     * Shows at most two recruiters. With five, the first two are shown through subList and
     * cityText is revealed; with one or two, all are shown and cityText is hidden. A null or empty
     * list hides reviewsRecycler, aboutText and linkedInText.
     */
    private void onRecruitersLoaded(List referralList) {
        if (referralList != null && referralList.size() > 0) {
            if (referralList.size() > 2) {
                showRecruiters(referralList.subList(0, 2));
                AppUtils.showViews(binding.content.cityText);
            } else {
                showRecruiters(referralList);
                AppUtils.hideViews(binding.content.cityText);
            }
        } else {
            AppUtils.hideViews(binding.content.reviewsRecycler, binding.content.aboutText, binding.content.linkedInText);
        }

    }

    /**
     * With a non-null error, an empty adapter replaces any earlier one. The section views are
     * hidden whether or not the error is null.
     */
    private void onRecruitersError(Throwable error) {
        CrashLogger.logInfo("IsError >> " + error);
        if (error != null) {
            showRecruiters(new ArrayList<>());
            CrashLogger.logError(logTag, new Exception("Data Not found"));
        }
        AppUtils.hideViews(binding.content.reviewsRecycler, binding.content.aboutText, binding.content.linkedInText);
    }

    /**
     * isLoading is unboxed, so a null value would throw here.
     */
    private void onRecruitersLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(logTag, "Loading >> " + isLoading);
        if (!isLoading) {
            hideJobsShimmer();
        }
    }

    /**
     * A null result keeps any earlier myReview. The action button is shown either way, and only
     * users with isLoginType false reach this observer.
     */
    private void onMyReviewLoaded(ReviewResponse review) {
        if (review != null) {
            myReview = review;
        }
        AppUtils.showViews(binding.content.actionButton);
    }

    /**
     * True shows the progress dialog, with a message chosen by the latest vote (helpful or not
     * helpful); false dismisses it. isProcessing is unboxed, so null would throw.
     */
    private void onReviewHelpfulUpdated(boolean helpful, Boolean isProcessing) {
        if (isProcessing) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            if (helpful) {
                AppUtils.updateProgressMessage(getLocalizedString("label_updating_review_helpful"));
            } else {
                AppUtils.updateProgressMessage(getLocalizedString("label_updating_review_not_helpful"));
            }
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void onHelpfulResponse(ReviewHelpfulResponse response) {
        reviewsAdapter.onHelpfulResult(response);
    }

    /**
     * Null errors are ignored; otherwise the error is logged and a generic snackbar is shown.
     */
    private void onReviewHelpfulError(Throwable error) {
        if (error != null) {
            CrashLogger.logError(logTag, error);
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * Copies at most the first two reviews into reviewList: a page of 7 gives reviews 0 and 1, and
     * a page of 2 gives both. When isLoginType is false, the count text becomes the page size (7
     * in that example) and the button reads label_add_your_review. A null or empty page shows an
     * empty adapter. Finally, the action button is hidden for isLoginType users and subtitleText
     * for the others.
     */
    private void onReviewsLoaded(List<ReviewResponse> reviewResponseList) {
        AppUtils.showViews(binding.content.websiteText);
        if (reviewResponseList != null && reviewResponseList.size() > 0) {
            reviewList = new ArrayList<>();
            if (reviewResponseList.size() > 2) {
                AppUtils.showViews(binding.content.websiteText);
                for (int i = 0; i < 2; i++) {
                    reviewList.add(reviewResponseList.get(i));
                }
            } else {
                for (int i = 0; i < reviewResponseList.size(); i++) {
                    reviewList.add(reviewResponseList.get(i));
                }
                AppUtils.showViews(binding.content.websiteText);
            }

            showReviews(reviewList);
            if (!UserPreference.isLoginType()) {
                AppUtils.showViews(binding.content.textPairBinding.getRoot());
                binding.content.actionButton.setText(getLocalizedString("label_add_your_review"));
                binding.content.textPairBinding.secondText.setText(String.valueOf(reviewResponseList.size()));
            } else {
                AppUtils.hideViews(binding.content.textPairBinding.getRoot());
            }
        } else {
            if (!UserPreference.isLoginType()) {
                AppUtils.hideViews(binding.content.websiteText, binding.content.textPairBinding.getRoot());
                binding.content.actionButton.setText(getLocalizedString("label_add_your_review"));
            } else {
                AppUtils.hideViews(binding.content.websiteText);
            }
            showReviews(new ArrayList<>());
        }
        if (UserPreference.isLoginType()) {
            AppUtils.hideViews(binding.content.actionButton);
        } else {
            AppUtils.hideViews(binding.content.subtitleText);
        }
    }

    /**
     * Fed by getSubmitSuccess. False hides the review list shimmer, and a null value would throw
     * on unboxing.
     */
    private void onReviewsLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(logTag, "Loading >> " + isLoading);
        intentExtras.getString("COMPANY_NAME");
        if (!isLoading) {
            hideReviewsShimmer();
        }
    }

    /**
     * websiteText is hidden on any error call. A non-null error also puts an empty adapter on the
     * review list and logs twice.
     */
    private void onReviewsError(Throwable error) {
        CrashLogger.logInfo("IsError >> ");
        AppUtils.hideViews(binding.content.websiteText);
        if (error != null) {
            CrashLogger.logError(logTag, error);
            showReviews(new ArrayList<>());
            CrashLogger.logError(logTag, new Exception("COMPANNY REVIEWS Data Not found"));
        }
    }

    /**
     * Both benefit toggles call into benefitsAdapter, which is null until showBenefits receives a
     * non-empty list.
     */
    public void showMoreBenefits() {
        benefitsAdapter.collapse();
        AppUtils.showViews(binding.content.benefitsBinding.descriptionText);
        AppUtils.hideViews(binding.content.benefitsBinding.titleText);
    }

    /**
     * Request code 2308 is matched in onActivityResult, where RESULT_OK marks companyUpdated and
     * reloads the company.
     */
    public void openEditCompany() {
        logFlowEvent(this, "EDIT", null);
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_ID", companyId);
        navigateForResult(EditCompanyActivity.class, bundle, 2308);
    }

    public void showLessBenefits() {
        benefitsAdapter.expand();
        AppUtils.showViews(binding.content.benefitsBinding.titleText);
        AppUtils.hideViews(binding.content.benefitsBinding.descriptionText);
    }

    /**
     * Each see-all action opens ListActivity with its own list_type value ("reviews", "jobs" or
     * "recruiters") and the company id.
     */
    public void openAllReviews() {
        logFlowEvent(this, "READ_ALL_REVIEWS", null);
        Bundle bundle = new Bundle();
        bundle.putString("list_type", "reviews");
        bundle.putString("COMPANY_ID", companyId);
        navigateTo(ListActivity.class, bundle, false);
    }

    /**
     * Dispatches on the runtime type of what an adapter passes, with independent checks, so an
     * object matching none is ignored. A String is treated as an image URL and expanded. A
     * ReviewHelpfulnessModel starts a helpfulness update. JobListResponseModel and UserBasicInfo
     * log a flow event.
     */
    @Override
    public void onHandle(Object object) {
        if (object instanceof String) {
            String url = (String) object;
            showExpandedImage(url, null);
        }
        if (object instanceof JobListResponseModel) {
            logFlowEvent(this, "JOB_SELECTED", null);
            JobListResponseModel item = (JobListResponseModel) object;
            CrashLogger.logVerboseTagged(logTag, item.toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("JOB_DETAILS", item);
            bundle.putString("posted_job_id", item.getJobId());
        }
        if (object instanceof UserBasicInfo) {
            logFlowEvent(this, "VIEW_RECRUITER", null);
            UserBasicInfo item = (UserBasicInfo) object;
        }
        if (object instanceof ReviewHelpfulnessModel) {
            markReviewHelpful((ReviewHelpfulnessModel) object);
        }
    }

    public void openAllJobs() {
        logFlowEvent(this, "SEE_ALL_JOBS", null);
        Bundle bundle = new Bundle();
        bundle.putString("list_type", "jobs");
        bundle.putString("COMPANY_ID", companyId);
        navigateTo(ListActivity.class, bundle, false);
    }

    public void openAllRecruiters() {
        logFlowEvent(this, "SEE_ALL_RECRUITERS", null);
        Bundle bundle = new Bundle();
        bundle.putString("list_type", "recruiters");
        bundle.putString("COMPANY_ID", companyId);
        navigateTo(ListActivity.class, bundle, false);
    }

    public void openFacebookProfile() {
        openUrl(facebookUrl);
    }

    public void openLinkedInProfile() {
        openUrl(linkedInUrl);
    }

    private void loadRecruiters() {
        recruiterViewModel.requestShare(companyId);
    }

    private void loadReviews(String pageNo, String companyId) {
        reviewViewModel.loadReviews(pageNo, companyId);
    }

    public void onWebLinkClicked(View view) {
        if (view != null) {
            String url = ((TextView) view).getText().toString();
            boolean hasHttp = url.startsWith("http://");
            boolean hasHttps = url.startsWith("https://");
            if (!hasHttp && !hasHttps) {
                openUrl("http://" + url);
            } else {
                openUrl(url);
            }
        }
    }

    /**
     * A null or empty URL shows a snackbar instead of launching. Otherwise an ACTION_VIEW intent
     * is started for the parsed URI.
     */
    void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            showSnackbar("Link not available");
        }
    }

    /**
     * Returns without a request when the ViewModel is not yet created or companyId is empty. Used
     * for the first load and again after a successful edit.
     */
    void loadCompanyDetails() {
        if (companyViewModel == null) return;
        if (TextUtils.isEmpty(companyId)) return;
        companyViewModel.loadCompanyProfile(companyId);
    }

    /**
     * A reload after an edit reaches showCompanyDetails through the observer attached in initView.
     * A write-review result of 3221 with data replaces myReview with the serialized
     * "updated_review" extra; any other combination changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2308) {
            if (resultCode == RESULT_OK) {
                companyUpdated = true;
                loadCompanyDetails();
            }
        } else if (requestCode == requestCodeWriteReview && resultCode == resultCodeReviewUpdated && data != null) {
            myReview = (ReviewResponse) data.getSerializableExtra("updated_review");
        }
    }

    @Override
    public void onBackPressed() {
        // selectedTab belongs to this instance of the screen. Back from the reviews section scrolls to the overview and
        // stays on the screen. Only a back press from the overview leaves it.
        if (selectedTab.equals("OVERVIEW")) {
            // The caller gets RESULT_OK only after the edit screen reported a successful change
            // during this visit.
            if (companyUpdated) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        } else if (selectedTab.equals("REVIEWS")) {
            // Uses the same 100 px offset as tab 0 in onTabSelected: a contentFrame at y=640
            // scrolls to 540.
            binding.content.scrollView.smoothScrollTo(0, (int) binding.content.contentFrame.getY() - 100);
            selectedTab = "OVERVIEW";
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The snackbar is anchored to the activity's content view, so it works without a reference to
     * a specific layout view.
     */
    private void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Tab 1 scrolls to 100 px above strengthText (y=1500 scrolls to 1400) and sets "REVIEWS". Tab
     * 0 scrolls without resetting selectedTab, so after tab 1 then tab 0, a back press still takes
     * the REVIEWS branch once before leaving.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CrashLogger.logVerboseTagged(logTag, "-- onTabSelected --");

        switch (tab.getPosition()) {
            case 0:
                binding.content.scrollView.smoothScrollTo(0, (int) binding.content.contentFrame.getY() - 100);
                break;

            case 1:
                binding.content.scrollView.smoothScrollTo(0, (int) binding.content.strengthText.getY() - 100);
                selectedTab = "REVIEWS";
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so it does not scroll again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The menu is inflated only when isLoginType is false. getItem(1) expects company_details_menu
     * to hold at least two items and relabels the second. Returning true shows the menu even when
     * nothing was inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!UserPreference.isLoginType()) {
            getMenuInflater().inflate(R.menu.company_details_menu, menu);
            menu.getItem(1).setTitle(getLocalizedString("label_report_company"));
        }
        return true;
    }

    /**
     * Share needs the loaded company: before it arrives a toast asks the user to wait. With a
     * stored dynamic URL, the share text is formatted at once. Otherwise a progress dialog shows
     * while buildDynamicLink runs, and onShareLinkReady finishes the share. Report opens
     * ReportCompanyActivity with the company id when it is non-empty. Only share returns true;
     * other items return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_share) {
            if (companyViewModel.getSaveResponse().getValue() == null || companyViewModel.getSaveResponse().getValue().getData() == null) {
                showErrorToast("Please wait!");
                return true;
            } else {
                if (((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getDynamicUrl() != null) {
                    AppUtils.startShareIntent(this, String.format(getResources().getString(R.string.share_company_base_text), ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyName(), ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getDynamicUrl()));
                } else {
                    AppUtils.showProgress(this, getLocalizedString("message_loading"));
                    // The long link carries the company id and fixed utm parameters. The logo URL,
                    // or a default image address when the logo is null, is passed as the link's
                    // image.
                    String dynamicLinkUrl = "https://www.hiringapp.example/company-details/?id=" + ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyId() + "&utm_source=ha_android_app&utm_medium=ha_android_app&utm_campaign=ha_android_app";
                    AppUtils.buildDynamicLink("share", dynamicLinkUrl, ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyName(), ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyName(), Uri.parse(((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyLogoUrl() != null ? ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyLogoUrl() : "https://www.hiringapp.example/assets/navbar/hiringapp-logo.svg"), this::onShareLinkReady);
                }
            }
            return true;
        } else if (menuItem.getItemId() == R.id.report_company) {
            if (!TextUtils.isEmpty(companyId)) {

                if (menuItem.getItemId() == R.id.report_company) {
                    logFlowEvent(this, "REPORT", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("COMPANY_ID", companyId);
                    navigateForResult(ReportCompanyActivity.class, bundle, requestCodeReport);
                }

            }
        }
        return false;
    }

    /**
     * Runs when the link task completes. getResult throws when the task failed, which sends the
     * flow into the catch. The progress dialog shown by the share action is dismissed on both
     * paths.
     */
    private void onShareLinkReady(Task task) {
        try {
            // Any failure here is printed, the user is told, and the share is dropped: a wrong result type, a
            // missing link, or company data gone by the time the callback runs.
            ShortDynamicLink mDynamicLInkData = (ShortDynamicLink) task.getResult();
            String longLink = mDynamicLInkData.getShortLink().toString();
            String companyName = ((CompanyResponse) companyViewModel.getSaveResponse().getValue().getData()).getCompanyName();
            AppUtils.startShareIntent(this, String.format(getResources().getString(R.string.share_company_base_text), companyName, longLink));
        } catch (Exception error) {
            System.out.println(error);
            showSnackbar(getLocalizedString("generic_error_message"));
        }
        AppUtils.dismissProgress();
    }
}
