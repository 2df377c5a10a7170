/*
 * Runs a recruiter's home screen: one swipe-to-refresh list shows either the recruiter's job cards
 * or, while no jobs are listed, recommended candidate cards, with a credits count and a live-jobs
 * header above it. Once the view exists, init registers LiveData observers on several view models,
 * and refreshJobs clears both adapters and asks JobPostingViewModel to reload the profile and
 * recruiter. The recruiter observer then starts either a plain sort or a state-filtered job
 * search, and the job or candidate results come back through further observers. Each adapter setup
 * nulls the other adapter and replaces the scroll listener, so paging follows whichever list was
 * built last. Location lookup, address upload, SLA bottom sheets for job state changes and the
 * warning dialogs all run from these observers and from card callbacks.
 */
package app.teldaza;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.SortModel;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CandidateRelevantExperience;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.ErrorResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.PackageUIComponents;
import com.talririo.data.network.response.RecommendedPackagesUI;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.HrmsPackageViewModel;
import com.talririo.data.viewmodels.JobPostingViewModel;
import com.talririo.data.viewmodels.JobSelectionViewModel;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.data.viewmodels.StaffHomeViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.edit.EditJobActivity;
import com.talririo.ui.activities.job.jobdetails.RecruiterJobDetailV2Activity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;
import app.localization.PermissionHelper;
import app.localization.VernacularStrings;

import app.adapter.CandidateListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.JobSearchBaseBinding;

import app.ui.dialogs.GenericDialog;

import app.ui.fragment.BaseFragment;

import app.callbacks.ObjectHandler;

import app.sheets.MultiChoiceBottomSheet;
import app.sheets.SingleChoiceFilterBottomSheet;

import app.home.JobListAdapter;

import allowance.ui.SlaBottomSheet;

import app.analytics.AnalyticsTracker;

import app.executors.AppExecutors;

import app.fragments.packages.RecommendedPackagesFragment;

/**
 * Implements ObjectHandler so that a handed-over candidate opens its details screen (see
 * onHandle), and extends BaseFragment, which supplies binding, viewModel, analyticsParams, the
 * flow fields and the logging and navigation helpers used throughout.
 */
public class RecruiterHomeFragment extends BaseFragment<JobSearchBaseBinding> implements ObjectHandler<CandidateListResponseModel> {

    /**
     * Prefix for the verbose log line written when job filters are applied.
     */
    private static final String LOG_TAG = RecruiterHomeFragment.class.getSimpleName() + " >> ";
    private StaffHomeViewModel homeViewModel;
    private JobPostingViewModel recruiterHomeViewModel;
    private HrmsPackageViewModel creditsViewModel;
    private RecommendedPackagesFragment recommendedPackagesFragment;
    /**
     * Live-job counts from the latest SLA credits; kept so that updateHeader can redraw the header
     * text after a language change without refetching.
     */
    private int totalLiveJobs;
    private int totalLiveJobsAvailable;
    private FusedLocationProviderClient locationClient;
    private JobSelectionViewModel jobActionsViewModel;
    /**
     * Created on first use in showProgressDialog and reused afterwards; stays null until the first
     * loading signal.
     */
    private ProgressDialog progressDialog12;
    /**
     * Built in init and handed each loaded job list in onJobsLoaded through cacheUserAddresses.
     */
    private AddressRepository jobRepository;
    private LocationViewModel locationViewModel;
    /**
     * Whichever adapter set-up ran last leaves the other one null; refreshJobs nulls both until
     * the next result arrives.
     */
    private JobListAdapter jobListAdapter;
    private CandidateListAdapter candidateAdapter;
    /**
     * Kept so onResume can reattach the job-details listener when the sheet is restored from the
     * child fragment manager but this field has been lost.
     */
    private SlaBottomSheet slaBottomSheet;

    /**
     * Raw map from parent state labels to collections of job state strings, read from remote
     * config when the fragment is constructed; its values are cast to Collection<String> and its
     * keys to Set<String> where used.
     */
    private Map jobsByState = RemoteConfig.getRecJobStateParentLabelMapping();

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The flow fields are assigned before super.onCreate, so they already hold their values
        // while the base class's onCreate runs.
        setFlowDefaults();
        super.onCreate(savedInstanceState);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflates through the base helper along with two content keys; binding is set afterwards
        // and used by every view call in this class.
        inflateBinding(inflater, R.layout.fragment_recruiter_home, container, false, "app_content", "recruiter_home");
        // Registers this fragment as a data-binding variable so the layout can reach its public
        // handlers.
        binding.setVariable(7, this);
        // Needs a context, so it is created here rather than as a field initializer;
        // fetchLastLocation reads from it.
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        // Only request code 199 with the first result granted reads the location; a denial, an
        // empty result or any other code does nothing.
        if (requestCode == 199 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
            return;
        }
    }

    private void fetchLastLocation() {
        final Activity activity = getActivity();
        if (activity != null) {
            // The last known location can be null, and onLocationReceived ignores that case; the
            // listener is registered with the activity, so Play services drops it when the
            // activity stops.
            locationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> onLocationReceived(location));
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set-up waits until here because the observers are bound to getViewLifecycleOwner, which
        // exists only once the view has been created.
        init();
    }

    /**
     * Observers come first so that the view models exist before refreshJobs uses them; the refresh
     * is skipped when the job-posted flag is set because onResume clears that flag and refreshes,
     * which avoids two loads.
     */
    private void init() {
        observeViewModels();
        setUi();
        if (!UserPreference.isJobPosted()) {
            refreshJobs();
        }
        initRepository();
        AnalyticsTracker.logEventWithUtm(getContext(), "recruiter_home_loaded", analyticsParams);
    }

    private void setUi() {
        setHeaderText("");
        // Tapping either overlay hides just that overlay; nothing else changes.
        binding.noJobsBinding.getRoot().setOnClickListener((view) -> hideNoCandidateView(view));
        binding.loaderBinding.getRoot().setOnClickListener((view) -> hideAddLocationView(view));
    }

    private void setHeaderText(String text) {
        binding.locationBinding.titleText.setText(text);
    }

    private void observeViewModels() {
        // The base view model's visibility signal redraws every localized label; the value is
        // unboxed in updateHeader, so it must not be null.
        viewModel.getVisible().observe(getViewLifecycleOwner(), (isRefresh) -> updateHeader(isRefresh));
        // homeViewModel, jobActionsViewModel and locationViewModel are scoped to the activity and
        // shared with it; the posting and credits view models belong to this fragment alone.
        homeViewModel = ViewModelProviders.of(requireActivity()).get(StaffHomeViewModel.class);
        recruiterHomeViewModel = ViewModelProviders.of(this).get(JobPostingViewModel.class);
        jobActionsViewModel = ViewModelProviders.of(getActivity()).get(JobSelectionViewModel.class);
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        creditsViewModel = ViewModelProviders.of(this).get(HrmsPackageViewModel.class);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshJobs());
        // Every new address from the location view model is uploaded straight away as part of the
        // user profile.
        locationViewModel.getAddress().observe(getViewLifecycleOwner(), (address) -> sendAddressUpdate(address));
        // The recruiter response decides between location lookup, plain sort and state-filtered
        // search; see handleRecruiterResponse.
        recruiterHomeViewModel.getRecruiter().observe(getViewLifecycleOwner(), (recruiterResponse) -> handleRecruiterResponse(recruiterResponse));
        // The spinner starts at once because refreshJobs or the first recruiter fetch is about to
        // load data.
        binding.swipeRefreshLayout.setRefreshing(true);
        recruiterHomeViewModel.observeActionLoading(false).observe(getViewLifecycleOwner(), (show) -> toggleProgress(show));
        recruiterHomeViewModel.getVerificationStatus().observe(getViewLifecycleOwner(), (show) -> showRemoteDialog((Boolean) show));
        recruiterHomeViewModel.getJobs2().observe(getViewLifecycleOwner(), (data) -> onJobsLoaded(data));
        recruiterHomeViewModel.getSlaCredits().observe(getViewLifecycleOwner(), (data) -> updateCredits(data));
        // A job picked in the view model starts a recommended-candidates request through
        // jobActionsViewModel.
        recruiterHomeViewModel.getSelectedJob().observe(getViewLifecycleOwner(), (data) -> showRelevantCandidates(data));
        recruiterHomeViewModel.getSearchResults().observe(getViewLifecycleOwner(), (data) -> onRecommendedCandidates(data));
        // Verification errors have two observers: this one shows the message as a toast, and a
        // later one passes the same error to onPlansFailure.
        recruiterHomeViewModel.getVerificationError().observe(getViewLifecycleOwner(), (throwable) -> showErrorToast(throwable));
        // Paging flags keep each adapter's loader row in step; each handler returns early when its
        // adapter is null.
        recruiterHomeViewModel.observeSearchHasMore(true).observe(getViewLifecycleOwner(), (hasMore) -> setCandidateLoading(hasMore));
        recruiterHomeViewModel.observeHasMorePages(true).observe(getViewLifecycleOwner(), (hasMore) -> setJobsLoading(hasMore));
        // A job-list error goes to onCreditsError, which stops the refresh spinner.
        recruiterHomeViewModel.getJobsError().observe(getViewLifecycleOwner(), (error) -> onCreditsError(error));
        recruiterHomeViewModel.getStatsError().observe(getViewLifecycleOwner(), (error) -> onSlaFailure(error));
        recruiterHomeViewModel.getJobCloseError().observe(getViewLifecycleOwner(), (error) -> onJobError(error));
        recruiterHomeViewModel.getVerificationError().observe(getViewLifecycleOwner(), (error) -> onPlansFailure(error));
        recruiterHomeViewModel.getHiringError().observe(getViewLifecycleOwner(), (error) -> onFilterFailure(error));
        recruiterHomeViewModel.observeNoJobsPrompt(false).observe(getViewLifecycleOwner(), (show) -> noOpBoolean(show));
        recruiterHomeViewModel.observeOnboardingPrompt(false).observe(getViewLifecycleOwner(), (show) -> unboxBoolean(show));
        // When the view model reports incomplete onboarding, the onboarding screen is opened.
        recruiterHomeViewModel.observeOnboardingIncomplete(false).observe(getViewLifecycleOwner(), (show) -> openOnboardingIfNeeded(show));
        // A job error message is treated as a lack of credits and offers a plan purchase.
        recruiterHomeViewModel.getJobErrorMessage().observe(getViewLifecycleOwner(), (msg) -> showInsufficientCredits(msg));
        recruiterHomeViewModel.getRecruiterErrorMessage().observe(getViewLifecycleOwner(), (msg) -> onErrorMessage(msg));
        // Recommended packages loaded by checkRecommendedPackages arrive here and are shown in a
        // child fragment.
        creditsViewModel.getListItems().observe(getViewLifecycleOwner(), (items) -> onRecommendedPackages(items));
    }

    private void hideNoCandidateView(View view) {
        view.setVisibility(View.GONE);
    }

    private void hideAddLocationView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * LiveData can deliver null, for example before any error, so null is ignored; a real error
     * stops the spinner so the list does not stay stuck refreshing.
     */
    private void onJobError(Throwable error) {
        if (error == null) {
            return;
        }
        logError(error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Null means nothing has loaded yet. An empty list swaps the recycler view for the empty text.
     * The adapter is reused only while it is still the one attached; after refreshJobs both are
     * null, so the first list afterwards builds a fresh job adapter and switches the header to job
     * mode.
     */
    private void onJobsLoaded(List<JobListResponseModel> data) {
        if (data == null) {
            return;
        }
        if (data.size() ==  0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        jobActionsViewModel.setIsSubmitted(true);
        if (jobListAdapter != null && binding.recyclerView.getAdapter() != null) {
            jobListAdapter.setJobs(data);
        } else {
            AppUtils.showViews(binding.locationBinding.getRoot());
            AppUtils.hideViews(binding.chipContainer, binding.filterBinding.getRoot());
            setupJobsAdapter(data);
        }
        jobRepository.cacheUserAddresses(data);
    }

    /**
     * Same null guard as the other error handlers; it stops the spinner before logging.
     */
    private void onCreditsError(Throwable error) {
        if (error == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        logError(error);
    }

    /**
     * Both guards matter: the location can be null when the device has no fix, and the view model
     * is null if this runs before observeViewModels.
     */
    private void onLocationReceived(Location location) {
        if (location != null && locationViewModel != null) {
            locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Expects a non-null address whose location is non-null, because there are no null checks; the
     * locality fills both the city and the locality of the request.
     */
    private void sendAddressUpdate(Address address) {
        LocationRequest location = new LocationRequest();
        location.setLongitude(address.getLocation().getLng());
        location.setLatitude(address.getLocation().getLat());
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setLocation(location);
        addressRequest.setCity(address.getLocality());
        addressRequest.setState(address.getState());
        addressRequest.setZip(address.getZip());
        addressRequest.setLocality(address.getLocality());
        addressRequest.setStreet(address.getStreet());
        UserProfileRequest profileRequest = new UserProfileRequest();
        profileRequest.setAddress(addressRequest);
        recruiterHomeViewModel.updateUserProfile(profileRequest);
    }

    /**
     * Hands the job details returned by the SLA sheet to the view model for verification handling.
     */
    private void updateJobDetails(JobDetailsResponse jobDetails) {
        recruiterHomeViewModel.handleJobVerification(jobDetails);
    }

    /**
     * Redraws all localized text with the current language; the candidate adapter gets a new card
     * configuration and is set on the list again, so every visible row is rebound with the new
     * strings.
     */
    private void updateHeader(Boolean isRefresh) {
        if (isRefresh) {
            ViewUtils.setText(binding.toolbarBinding.footerText, getVernacularText("label_language_local", AppUtils.getPreferredLanguage()));
            binding.noJobsBinding.titleText.setText(getVernacularText("error_no_recommended_candidate"));
            binding.loaderBinding.textView.setText(getVernacularText("error_add_location"));
            binding.locationBinding.titleText.setText(getVernacularText("label_live_jobs_count", totalLiveJobs, totalLiveJobsAvailable));
            // With no sort chosen yet, the label falls back to the localized best-match text.
            binding.titleText.setText(recruiterHomeViewModel.getSelectedSort() == null ? getVernacularText("label_best_match") : recruiterHomeViewModel.getSelectedSort().getValue());
            if (candidateAdapter != null) {
                VernacularStrings cardConfig = viewModel.buildRequest("app_content", "card_candidate", userId);
                candidateAdapter.setCardConfig(cardConfig);
                binding.recyclerView.setAdapter(candidateAdapter);
            }
        }
    }

    /**
     * Unboxes the flag, so a null value would throw; false leaves the screen as it is.
     */
    private void openOnboardingIfNeeded(Boolean show) {
        if (!show) {
            return;
        }
        startActivityWithBundle(OnboardingActivity.class, null, true);
    }

    /**
     * Flattens the selected parent categories, skipping Closed, into one list of job states and
     * searches with it. For example, categories A and B mapped to [a1, a2] and [b1] give [a1, a2,
     * b1]. Every selected category other than Closed must be a key of jobsByState, or addAll
     * receives null. The clear icon is hidden only when the number of selected categories equals
     * the number of map keys.
     */
    private void updateFilterVisibility() {
        List<String> jobStates = new ArrayList<>();
        for (String state : recruiterHomeViewModel.getCategories()) {
            if (state.equalsIgnoreCase("Closed")) {
                continue;
            }
            jobStates.addAll((Collection<String>) jobsByState.get(state));
        }
        recruiterHomeViewModel.searchJobs(jobStates);
        if (recruiterHomeViewModel.getCategories().size() == jobsByState.keySet().size()) {
            binding.closeImage.setVisibility(View.GONE);
        } else {
            binding.closeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null is ignored. The total credits go into the toolbar, the live-job counts are stored for
     * later header redraws, and the package recommendation check runs after each credits update.
     */
    private void updateCredits(UserSlaCredits data) {
        if (data == null) {
            return;
        }
        binding.toolbarBinding.descriptionText.setText(String.valueOf(data.getTotalCredits()));
        totalLiveJobs = data.getTotalLiveJobs();
        totalLiveJobsAvailable = data.getTotalLiveJobsAvail();
        binding.locationBinding.titleText.setText(getVernacularText("label_live_jobs_count", totalLiveJobs, totalLiveJobsAvailable));
        checkRecommendedPackages();
    }

    /**
     * Shows the recruiter error text in a warning dialog; showErrorMessage ignores empty text.
     */
    private void onErrorMessage(String msg) {
        showErrorMessage(msg);
    }

    private void onSlaFailure(Throwable error) {
        if (error == null) {
            return;
        }
        logError(error);
    }

    /**
     * Null means nothing has loaded yet; any list, even an empty one, replaces the packages
     * fragment.
     */
    private void onRecommendedPackages(List items) {
        if (items == null) {
            return;
        }
        showRecommendedPackages(items);
    }

    private void logError(Throwable error) {
    }

    /**
     * Needs an attached activity for its Application; it is called from init, while the view is
     * being created.
     */
    private void initRepository() {
        jobRepository = new AddressRepository(getActivity().getApplication(), new AppExecutors());
    }

    /**
     * Sorting applies only to candidate mode. With no candidate adapter a toast is shown and
     * nothing is sorted. Otherwise the list is cleared and paging stops before applySort, so old
     * rows cannot mix with the re-sorted results. A null selection changes nothing.
     */
    private void applyJobFilter(Object object) {
        if (candidateAdapter == null) {
            AppUtils.showToast(getContext(), getVernacularText("error_enable_gps"));
            return;
        }
        if (object != null) {
            SortModel item = (SortModel) object;
            binding.titleText.setText(item.getValue());
            candidateAdapter.setCandidates(null);
            candidateAdapter.setCanLoadMore(false);
            binding.swipeRefreshLayout.setRefreshing(true);
            recruiterHomeViewModel.applySort(item);
        }
    }

    /**
     * Unboxes the flag, so it must not be null.
     */
    private void toggleProgress(Boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    private void onPlansFailure(Throwable error) {
        if (error == null) {
            return;
        }
        logError(error);
    }

    /**
     * Passes flow position 2 in the bundle to the job detail screen along with the job id.
     */
    private void openJobDetails(JobListResponseModel job) {
        logActionEvent("JOB_SELECTED", null);
        Bundle bundle = new Bundle();
        bundle.putInt("FLOW_POSITION", 2);
        startActivity(RecruiterJobDetailV2Activity.getStartIntent(getContext(), job.getJobId(), bundle));
    }

    /**
     * A new fragment is built for each list and replaces any previous one in the container.
     */
    private void showRecommendedPackages(List items) {
        recommendedPackagesFragment = RecommendedPackagesFragment.newInstance(items, false);
        replaceChildFragment(R.id.container_recommended_packages, recommendedPackagesFragment, RecommendedPackagesFragment.TAG, false);
    }

    /**
     * If PermissionHelper.requestFineLocationPermission returns true, the last location is read
     * straight away; otherwise the request is handed to the host, which must be a BaseActivity for
     * the cast to succeed.
     */
    private void requestLocation() {
        if (PermissionHelper.requestFineLocationPermission(this)) {
            fetchLastLocation();
        } else {
            PermissionHelper.requestLocationPermissions((BaseActivity) getActivity());
        }
    }

    private void onFilterFailure(Throwable error) {
        if (error == null) {
            return;
        }
        logError(error);
    }

    /**
     * Runs the current sort again, which may be null, to reload results with no state filter; it
     * is used when the recruiter has posted no jobs.
     */
    private void showAllJobs() {
        recruiterHomeViewModel.applySort(recruiterHomeViewModel.getSelectedSort());
    }

    /**
     * These base fields feed the analytics key built by AnalyticsTracker.buildKeyName, and
     * flowPosition plus one is passed to the screens opened from here.
     */
    private void setFlowDefaults() {
        flowName = "home";
        screenName = "employerHiring";
        flowPosition = 1;
        isFlowStart = true;
        pageTag = "manager_hiring_tab";
    }

    /**
     * The fetch type extra tells the edit screen to load the job by id through the API.
     */
    private void openEditJob(JobListResponseModel job) {
        Intent intent = new Intent(getContext(), EditJobActivity.class);
        intent.putExtra("job_id_selected", job.getJobId());
        intent.putExtra("job_fetch_type", "job_fetch_type_api");
        startActivity(intent);
    }

    /**
     * The bundle becomes the fragment arguments, so they survive recreation.
     */
    public static RecruiterHomeFragment newInstance(Bundle bundle) {
        RecruiterHomeFragment fragment = new RecruiterHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The dialog is skipped for an empty message, but both analytics events are still logged; the
     * action name is the lower-cased form of ACTIVATE_JOB.
     */
    private void showInsufficientCredits(String message) {
        showBuyPlanDialog(message);
        trackEventWithParams("insufficient_credits", "ACTIVATE_JOB".toLowerCase(), new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "ACTIVATE_JOB".toLowerCase()), screenName, true, new Bundle(), new Bundle(), null);
    }

    /**
     * errorResponse must be non-null, because its title and message are read without a check.
     */
    private void showErrorDialog(ErrorResponse errorResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", errorResponse.getTitle());
        bundle.putString("BundleInfo", errorResponse.getMessage());
        bundle.putString("BundleButtonText", getVernacularText("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog alertDialog = GenericDialog.newInstance(bundle);
        alertDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Cancelability is set after show, from the remote dialog config.
     */
    private void showInfoDialog(DialogResponse dialogResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", dialogResponse.getTitle());
        bundle.putString("BundleInfo", dialogResponse.getMessage());
        bundle.putString("BundleButtonText", getVernacularText("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        DialogFragment alertDialog = GenericDialog.newInstance(bundle);
        alertDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        alertDialog.setCancelable(dialogResponse.isCancelable());
    }

    /**
     * The paused-job dialog text comes from remote config for the user's language, and its
     * disabled flag suppresses it entirely.
     */
    private void showRemoteDialog(Boolean show) {
        if (!show) {
            return;
        }
        DialogResponse dialogResponse = RemoteConfig.getJobPausedDialog(UserPreference.getLanguage());
        if (!dialogResponse.isDisabled()) {
            showInfoDialog(dialogResponse);
        }
    }

    /**
     * Switches the list to job mode. The candidate adapter is dropped, the card callbacks are
     * wired to navigation, SLA sheets and job actions, and paging is handed to a new scroll
     * listener.
     */
    private void setupJobsAdapter(List<JobListResponseModel> jobs) {
        candidateAdapter = null;
        jobListAdapter = new JobListAdapter(getContext(), new JobListAdapter.JobCardListener() {
            @Override
            public void onPrimaryAction(JobListResponseModel data) {
                logActionEvent("START_CHAT", analyticsParams);
                // Posts a contacted action for every candidate of the job, then marks the shared
                // view model as loading so its observers can react.
                jobActionsViewModel.postSelectedJob("CONTACTED", "ALL", data);
                jobActionsViewModel.setIsLoading(true);
            }

            @Override
            public void onJobClick(JobListResponseModel data) {
                openJobDetails(data);
            }

            @Override
            public void onEditClick(JobListResponseModel data) {
                openEditJob(data);
            }

            @Override
            public void onResumeClick(JobListResponseModel data) {
                Bundle bundle = new Bundle();
                bundle.putString("JOB_STATE", "RESUME");
                logActionEvent("JOB_STATE_UPDATE", bundle);
                UserSlaCredits slaCredits = recruiterHomeViewModel.getSlaCredits().getValue();
                // Resuming a job goes through the SLA bottom sheet rather than a direct update;
                // the sheet reports back through updateJobDetails.
                showSlaBottomSheet(data.getJobId(), "RESUME");
            }

            @Override
            public void onErrorClick(JobListResponseModel data, ErrorResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("JOB_STATE", "ERROR");
                logActionEvent("JOB_STATE_UPDATE", bundle);
                showErrorDialog(response);
            }

            @Override
            public void onCloseHireClick(JobListResponseModel data) {
                Bundle bundle = new Bundle();
                bundle.putString("JOB_STATE", "CLOSE_HIRE");
                logActionEvent("JOB_STATE_UPDATE", bundle);
                showSlaBottomSheet(data.getJobId(), "CLOSE_HIRE");
            }

            @Override
            public void onStatClick(JobListResponseModel data, GenericKeyValueListResponse statData, String title) {
                Bundle bundle = new Bundle();
                bundle.putString("STAT", title);
                bundle.putString("JOB_ID", data.getJobId());
                logActionEvent("STAT_CLICK", bundle);
                // A null action would throw inside the switch. SEARCH and CREDITS open screens;
                // any other action is posted with its key as a job selection.
                switch (statData.getAction()) {
                    case "SEARCH":
                        openFreeTextSearch(data.getJobId());
                        break;
                    case "CREDITS":
                        openKeysBank();
                        break;
                    default: {
                        jobActionsViewModel.postSelectedJob(statData.getAction(), statData.getKey(), data);
                        jobActionsViewModel.setIsLoading(true);
                    }
                }
            }

            @Override
            public void onIntermediateAction(JobListResponseModel job, String jobState) {
                Bundle bundle = new Bundle();
                bundle.putString("JOB_STATE", jobState);
                logActionEvent("JOB_STATE_UPDATE", bundle);
                showSlaBottomSheet(job.getJobId(), jobState);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(jobListAdapter);
        jobListAdapter.setJobs(jobs);
        // Removing the old listeners first stops the previous list's pager from loading more pages
        // into this one.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            protected void loadItems() {
                // Pages are requested only when no load is running and more pages remain.
                if (isLoading() || isLastPage()) return;
                // This view-model refreshJobs fetches the next page; it is not the fragment's own
                // refreshJobs, which resets the whole screen.
                recruiterHomeViewModel.refreshJobs();
            }

            @Override
            public boolean isLastPage() {
                // Unboxes the current flag, so the LiveData must already hold a value.
                return !recruiterHomeViewModel.observeHasMorePages(false).getValue();
            }

            @Override
            public boolean isLoading() {
                return recruiterHomeViewModel.observeLoading(false).getValue();
            }
        });
    }

    /**
     * Switches the list to candidate mode; the job adapter is dropped, and every contact callback
     * leads to the post-job prompt because candidates appear only while no jobs are listed.
     */
    private void setupCandidatesAdapter(List<CandidateListResponseModel> candidates) {
        jobListAdapter = null;
        candidateAdapter = new CandidateListAdapter((model, position) -> openCandidateDetails(model, position),
                (model, position) -> onContactNow(model, position),
                ((model, position) -> onContactNowForCandidate(model, position)),
                null);
        // Shows the current sort label, or best match when none has been chosen.
        binding.titleText.setText(recruiterHomeViewModel.getSelectedSort() == null ? getVernacularText("label_best_match") : recruiterHomeViewModel.getSelectedSort().getValue());
        candidateAdapter.setCandidates(candidates);
        candidateAdapter.setContext(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(candidateAdapter);
        // Replaces the job pager, so scrolling now pages search results instead.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            protected void loadItems() {
                if (isLoading() || isLastPage()) return;
                recruiterHomeViewModel.loadMoreSearchResults();
            }

            @Override
            public boolean isLastPage() {
                // Unboxes the search paging flag, so it must hold a value by the time the list is
                // scrolled.
                return !recruiterHomeViewModel.observeSearchHasMore(false).getValue();
            }

            @Override
            public boolean isLoading() {
                return recruiterHomeViewModel.observeSearchLoading(false).getValue();
            }
        });
    }

    /**
     * Empty or null text shows nothing; the dialog's button targets KeysBankActivity.
     */
    private void showBuyPlanDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", getVernacularText("label_buy_a_new_plan"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog alertDialog = GenericDialog.newInstance(bundle);
        alertDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Empty or null text shows nothing; the button label is looked up with the key Ok.
     */
    private void showErrorMessage(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleInfo", error);
        bundle.putString("BundleButtonText", getVernacularText("Ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog alertDialog = GenericDialog.newInstance(bundle);
        alertDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * The whole model goes in as a parcelable next to its id and list position, and the flow
     * position is advanced by one for the next screen.
     */
    private void openCandidateDetails(CandidateListResponseModel model, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("CANDIDATE_ID", model.getCandidateId());
        bundle.putParcelable("PROFILE", model);
        bundle.putInt("POSITION", position);
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        bundle.putAll(bundle);
        logActionEvent("CANDIDATE_SELECTED", bundle);
        startActivityWithBundle(CandidateDetailsActivity.class, bundle, false);
    }

    /**
     * Has no effect in job mode, when the candidate adapter is null.
     */
    private void setCandidateLoading(Boolean hasMore) {
        if (candidateAdapter != null) {
            candidateAdapter.setCanLoadMore(hasMore);
        }
    }

    /**
     * Has no effect in candidate mode, when the job adapter is null.
     */
    private void setJobsLoading(Boolean hasMore) {
        if (jobListAdapter != null) {
            jobListAdapter.setShowLoader(hasMore);
        }
    }

    /**
     * The tag must match the lookup in onResume, which reattaches the listener after recreation.
     */
    private void showSlaBottomSheet(String jobId, String state) {
        slaBottomSheet = new SlaBottomSheet.Builder().forJobState(jobId, state, null).build(AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        slaBottomSheet.setJobDetailsListener((jobDetails) -> updateJobDetails(jobDetails));
        slaBottomSheet.show(getChildFragmentManager(), "rec-sla-bottomsheet-job-update");
    }

    /**
     * Logs a no-jobs user error event, then prompts the recruiter to post a first job.
     */
    private void onContactNow(CandidateListResponseModel model, int position) {
        logActionEvent("CONTACT_NOW", null);
        logErrorEvent("USER", "NO_JOBS", null, null);
        showFirstPostJobDialog();
    }

    /**
     * Behaves exactly like onContactNow; the adapter receives both callbacks separately.
     */
    private void onContactNowForCandidate(CandidateListResponseModel model, int position) {
        logActionEvent("CONTACT_NOW", null);
        logErrorEvent("USER", "NO_JOBS", null, null);
        showFirstPostJobDialog();
    }

    /**
     * The dialog's button targets PostJobActivity and carries the flow data; a POSITION from
     * analyticsParams is copied only when one is present.
     */
    private void showFirstPostJobDialog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BundleTargetClass", PostJobActivity.class);
        bundle.putInt("BundleIcon", R.drawable.ic_suitcase_white);
        bundle.putString("BundleTitle", getVernacularText("label_first_post_job"));
        bundle.putString("BundleInfo", getVernacularText("info_first_post_job_message"));
        bundle.putString("BundleButtonText", getVernacularText("button_post_job_now"));
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        bundle.putString("FLOW", flowName);
        if (analyticsParams.containsKey("POSITION")) {
            bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        GenericDialog alertDialog = GenericDialog.newInstance(bundle);
        alertDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Nothing happens before the dialog has been created.
     */
    @Override
    protected void dismissProgressDialog() {
        if (progressDialog12 == null) {
            return;
        }
        progressDialog12.dismiss();
    }

    /**
     * The message is set again on every call so it follows a language change; an open dialog is
     * not shown a second time.
     */
    private void showProgressDialog() {
        if (progressDialog12 == null) {
            progressDialog12 = new ProgressDialog(getContext());
        }
        progressDialog12.setMessage(getVernacularText("message_loading_wait"));
        if (progressDialog12.isShowing()) return;
        progressDialog12.show();
    }

    /**
     * Only a HomeActivity host can show the language picker; under any other host nothing happens
     * and nothing is logged.
     */
    public void onChangeLanguage() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showLanguageSelection();
            logActionEvent("CHANGE_LANGUAGE", null);
        }
    }

    /**
     * Delegates to the base openSupportChannel.
     */
    public void reloadData() {
        openSupportChannel();
    }

    /**
     * The literal clear from the sheet empties the categories; otherwise the checked states become
     * the filter. refreshJobs then reloads, and handleRecruiterResponse applies the new filter.
     */
    private void applyFilterSelection(SelectableItem selectedFilters) {
        if (selectedFilters != null) {
            String jobFilters = selectedFilters.getCheckedItems();
            if (selectedFilters.getCheckedItems() != null && selectedFilters.getCheckedItems().equals("clear")) {
                recruiterHomeViewModel.setCategoryNames(new ArrayList<>());
            } else {
                recruiterHomeViewModel.setCategoryNames(selectedFilters.getSelectedList());
            }
            refreshJobs();
            CrashLogger.logVerboseTagged(LOG_TAG, "RECRUITER HOME JOB FILTERS : " + jobFilters);
        }
    }

    /**
     * Public entry point for the sort bottom sheet.
     */
    public void openSortDialog() {
        showSortDialog();
    }

    /**
     * Offers every parent state except Closed, with the current categories preselected; the bottom
     * sheet returns the choice as a SelectableItem.
     */
    public void showJobFilter() {
        List<String> allStates = new ArrayList<>();
        for (String state : (Set<String>) jobsByState.keySet()) {
            if (state.equalsIgnoreCase("Closed")) {
                continue;
            }
            allStates.add(state);
        }
        MultiChoiceBottomSheet bottomSheet = MultiChoiceBottomSheet.newInstance("Filter", allStates, recruiterHomeViewModel.getCategories(), object -> applyFilterSelection((SelectableItem) object));
        bottomSheet.showNow(getChildFragmentManager(), "recruiter_home_job_filter");
    }

    /**
     * Logs the action with the shared analytics params before opening the post-job screen.
     */
    public void openPostJob() {
        logActionEvent("POST_JOB", analyticsParams);
        startActivityWithBundle(PostJobActivity.class, null, false);
    }

    private void openKeysBank() {
        startActivityWithBundle(KeysBankActivity.class, null, false);
    }

    /**
     * Opens free-text search for one job.
     */
    private void openFreeTextSearch(String jobId) {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        startActivityWithBundle(FreeTextSearchActivity.class, bundle, false);
    }

    /**
     * Switches tabs only when the host is HomeActivity and has the bottom navigation view.
     */
    public void openPlans() {
        if (getActivity() instanceof HomeActivity) {
            BottomNavigationView bottomNav = getActivity().findViewById(R.id.bottom_navigation_view);
            bottomNav.setSelectedItemId(R.id.menu_plans);
        }
    }

    /**
     * A missing experience, or a missing month count, is replaced in place with 12 months before
     * logging and navigation, so the passed item itself is changed.
     */
    @Override
    public void onHandle(CandidateListResponseModel item) {
        if (item.getCandidateRelevantExperience() == null || item.getCandidateRelevantExperience().getExperienceInMonths() == null) {
            CandidateRelevantExperience relevantExperience = new CandidateRelevantExperience();
            relevantExperience.setExperienceInMonths(12);
            relevantExperience.setExperienceUnit("months");
            item.setCandidateRelevantExperience(relevantExperience);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", item.getPos());
        logActionEvent("CANDIDATE_SELECTED", bundle);
        bundle.putParcelable("PROFILE", item);
        startActivityWithBundle(CandidateDetailsActivity.class, bundle, false);
    }

    /**
     * Turns the spinner on and detaches the adapters, so the next job or candidate result builds a
     * fresh adapter; refreshRecruiter then triggers handleRecruiterResponse, which chooses the
     * search.
     */
    public void refreshJobs() {
        binding.swipeRefreshLayout.setRefreshing(true);
        recruiterHomeViewModel.refreshProfile();
        jobListAdapter = null;
        candidateAdapter = null;
        binding.recyclerView.setAdapter(null);
        recruiterHomeViewModel.refreshRecruiter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
    }

    /**
     * Null is ignored. Stats must be non-null. A missing address or location starts a location
     * lookup. Zero posted jobs re-runs the plain sort, which yields candidate results; otherwise
     * the state-filtered job search runs.
     */
    private void handleRecruiterResponse(RecruiterResponse recruiterResponse) {
        if (recruiterResponse == null) {
            return;
        }
        if (recruiterResponse.getAddress() == null || recruiterResponse.getAddress().getLocation() == null) {
            requestLocation();
        }
        if (recruiterResponse.getStats().getTotalJobsPosted() == 0) {
            showAllJobs();
        } else {
            updateFilterVisibility();
        }
    }

    /**
     * Uses the same fragment tag as the job filter sheet.
     */
    private void showSortDialog() {
        SingleChoiceFilterBottomSheet bottomSheet = SingleChoiceFilterBottomSheet.newInstance(getVernacularText("label_sort"), recruiterHomeViewModel.getSortOptions(), recruiterHomeViewModel.getSelectedSort(), object -> applyJobFilter(object));
        bottomSheet.showNow(getChildFragmentManager(), "recruiter_home_job_filter");
    }

    /**
     * Compares the stored user credits, not the value just received, with the remote threshold;
     * for example, a minimum of 5 and 3 credits loads packages, while 6 credits does not. A
     * missing remote config skips the check.
     */
    private void checkRecommendedPackages() {
        PackageUIComponents uiComponents = RemoteConfig.getPackagesUiComponents();
        if (uiComponents != null) {
            RecommendedPackagesUI uiProps = uiComponents.getRecommendedPackagesUI();
            if (uiProps != null) {
                if (UserPreference.getTotalUserCredits() <= uiProps.getMinCreditsToShow()) {
                    creditsViewModel.loadJobDetails("home");
                }
            }
        }
    }

    /**
     * Null is ignored; otherwise a toast is shown and recommended candidates are requested for the
     * job.
     */
    private void showRelevantCandidates(JobListResponseModel job) {
        if (job == null) {
            return;
        }
        AppUtils.showToast(getContext(), getVernacularText("message_relevant_candidates"));
        jobActionsViewModel.postSelectedJob("RECOMMENDED_CANDIDATES", null, job);
        jobActionsViewModel.setIsLoading(true);
    }

    /**
     * Null means nothing has loaded yet.
     */
    private void onRecommendedCandidates(List<CandidateListResponseModel> data) {
        if (data == null) {
            return;
        }
        // Recommended candidates are shown only while the recruiter has no jobs listed
        if (recruiterHomeViewModel.getJobs2().getValue() != null && recruiterHomeViewModel.getJobs2().getValue().size() > 0) return;
        // An empty list shows the empty text; a non-empty one switches the header to candidate
        // mode and fills or builds the candidate adapter.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data.size() ==  0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            setHeaderText(getVernacularText("label_recommended_candidate_for_you"));
            AppUtils.showViews(binding.chipContainer);
            AppUtils.hideViews(binding.locationBinding.getRoot());
            binding.locationBinding.subtitleText.setText("");
            // The adapter is reused only while it is still attached; after refreshJobs both are
            // null, so a new one is built.
            if (candidateAdapter != null && binding.recyclerView.getAdapter() != null) {
                candidateAdapter.setCandidates(data);
            } else {
                setupCandidatesAdapter(data);
            }
        }
    }

    /**
     * Shows the error's message in a toast, ignoring null errors.
     */
    private void showErrorToast(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        AppUtils.showToast(getContext(), throwable.getMessage());
    }

    /**
     * Consumes the job-posted flag set elsewhere: the categories are reset and everything is
     * reloaded, and a sticky-notification fetch is requested. The SLA sheet listener is then
     * reattached if the sheet outlived this field, and the host's page name and menu are updated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserPreference.isJobPosted()) {
            UserPreference.setJobPosted(false);
            UserPreference.setFetchStickyNotification(true);
            if (recruiterHomeViewModel != null) {
                recruiterHomeViewModel.resetCategoryNames();
            }
            refreshJobs();
        }
        // After recreation the child fragment manager can restore the sheet while slaBottomSheet
        // is null, and without this the sheet's results would have no receiver.
        if (slaBottomSheet == null && getChildFragmentManager().findFragmentByTag("rec-sla-bottomsheet-job-update") != null) {
            slaBottomSheet = (SlaBottomSheet) getChildFragmentManager().findFragmentByTag("rec-sla-bottomsheet-job-update");
            slaBottomSheet.setJobDetailsListener((jobDetails) -> updateJobDetailsFromSla(jobDetails));
        }
        homeViewModel.setPageName("Hire Staff");
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setMenuItemVisibility(new ArrayList<>());
        }
    }

    /**
     * Same forwarding as updateJobDetails, used for a sheet restored in onResume.
     */
    private void updateJobDetailsFromSla(JobDetailsResponse jobDetails) {
        recruiterHomeViewModel.handleJobVerification(jobDetails);
    }

    /**
     * Delegates to the base implementation unchanged.
     */
    @Override
    public void logActionEvent(String eventName, Bundle extraProps) {
        super.logActionEvent(eventName, extraProps);
    }

    private static void noOpBoolean(Boolean show) {
    }

    private static void unboxBoolean(Boolean show) {
        boolean bool = show;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
