/*
 * Shows a paged list of job search results, with an optional company tab, and runs the apply,
 * call, WhatsApp, share and detail actions started from the job cards. filterViewModel holds the
 * search filters. Each new filters value runs loadJobs, which resets paging and asks
 * searchViewModel for page 0; the scroll listener then asks for later pages until a short page or
 * page 30. Each jobs response fills the job adapter and, when remote config shows the company tab,
 * requests the companies behind those jobs. Location results from the permission, settings and
 * place-picker screens are stored in UserPreference and reload the list through onRefresh.
 * selectedJob, the paging counters and jobsById are shared state read by asynchronous result
 * handlers, so each handler relies on the action that set that state having run first.
 */
package app.teldaza;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.HomeUiComponents;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.models.SortModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.SearchFilters;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyListResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CompanyListViewModel;
import com.talririo.data.viewmodels.JobActionsViewModel;
import com.talririo.data.viewmodels.JobListViewModel;
import com.talririo.data.viewmodels.JobSearchViewModel3;
import com.talririo.data.viewmodels.JobSearchViewModel2;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.company.CompanyDetailsActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.activities.profile.QuickProfileUpdateActivity;
import com.talririo.ui.activities.search.SearchActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

import app.places.CompanyListAdapter;
import app.places.JobCardAdapter;
import app.analytics.AnalyticsTracker;
import app.callbacks.ObjectHandler;
import app.callbacks.CancelDialogListener;
import app.callbacks.SheetActionListener;
import app.databinding.ListScreenBinding;
import app.ui.dialogs.GenericDialog;
import app.ui.fragment.BaseFragment;
import app.sheets.GenericDialogBottomSheet;
import app.sheets.InfoBottomSheet;
import app.sheets.JobFilterBottomSheet;
import app.localization.CrashLogger;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own swipe-refresh listener, card-event handler and tab listener. onHandle receives
 * JobListResponseModel events that carry a tag and a list position.
 */
public class JobSearchFragment
        extends BaseFragment<ListScreenBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
            ObjectHandler<JobListResponseModel>,
        TabLayout.OnTabSelectedListener {



    /**
     * Prefix for verbose logs; the trailing " >> " separates the class name from the logged
     * message.
     */
    private static final String LOG_TAG = JobSearchFragment.class.getSimpleName() + " >> ";

    /**
     * Static, so the current tab is shared by every instance of this fragment. init resets it to
     * the jobs tab whenever the view is created.
     */
    private static String searchType = "JOB_SEARCH";

    /**
     * Kept as a field because setupPagination hands it to the EndlessScrollListener, which reads
     * the visible positions from it.
     */
    private LinearLayoutManager jobsLayoutManager;

    // view models
    private JobSearchViewModel3 searchViewModel;
    /**
     * Holds the current SearchFilters, sort order, city and state; posting a new filters value is
     * what triggers loadJobs through the observer set in observeSearch.
     */
    private JobSearchViewModel2 filterViewModel;
    /**
     * Fetches the companies for the ids in each jobs page; results arrive in handleCompanyList and
     * failures are ignored.
     */
    private CompanyListViewModel companyViewModel;
    /**
     * Serves applications started from onHandle with a JobListResponseModel, and the recruiter
     * phone lookup that follows; its results are observed in observeCallState.
     */
    private JobActionsViewModel applyViewModel;

    //location
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Built in createLocationRequest and read by both checkLocationSettings and
     * requestLocationUpdates, so createLocationRequest must run before either of them.
     */
    private LocationRequest locationRequest;

    // adapter
    private CompanyListAdapter companyAdapter;
    /**
     * Card adapter holding JobEntity copies built from each response page, while jobsById keeps
     * the original response models for the same ids.
     */
    private JobCardAdapter jobAdapter;

    /**
     * Created on first use and then reused; showSearchFilter checks the child fragment manager tag
     * so the same sheet is not added twice.
     */
    private JobFilterBottomSheet jobFilterBottomSheet;

    // job-view-model
    private JobListViewModel jobViewModel;

    // misc
    private HomeUiComponents remoteConfigComponents;

    /**
     * Mirrors the loading state reported by searchViewModel; the EndlessScrollListener reads it
     * through isLoading, and loadItems requests no new page while it is true.
     */
    private Boolean loadingFlag = false;
    /**
     * Zero-based index of the last requested page. loadJobs resets it to 0, loadNextPage raises it
     * by one, and requests stop after page 30.
     */
    public int pageNo = 0;
    /**
     * Set when a page fails, has no data, has fewer than 15 jobs, or is page 30. Once it is true
     * the scroll listener stops asking for pages; loadJobs clears it for a new search.
     */
    private boolean lastPageReached = false;
    /**
     * Checked together with loadingFlag before another page is requested; loadJobs clears both for
     * a new search.
     */
    private Boolean refreshFlag = false;
    /**
     * Gates startLocationFlow and requestLocationUpdates. onRequestPermissionsResult clears it at
     * the start of every call and sets it only when the first location grant result is granted.
     */
    private boolean locationPermissionGranted = false;
    /**
     * Fallback coordinates written to UserPreference when fused location reports no availability
     * or returns no last location.
     */
    private static final LatLng DEFAULT_LATLNG = new LatLng(12.9715987, 77.5945627);
    /**
     * Job being applied to from onHandle. submitJobApplication sets it, and handleApplyResponse,
     * handleCallResponse and buildCallFeedback read it later, so it always reflects the most
     * recent application.
     */
    private JobListResponseModel selectedJob = null;
    /**
     * Maps a job id to the JobListResponseModel it came from. handleJobsResponse rebuilds it on
     * page 0 and extends it on later pages, so card actions that only hold a JobEntity can recover
     * the full model.
     */
    private Map jobsById = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so these screen names and the flow flag are already in
        // place while the base class runs its own onCreate.
        screenName = "jobSearch";
        pageTag = "job_search";
        isFlowStart = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the base class helper, which sets binding; binding must be set before
        // onCreateView returns its root. The two trailing strings are passed to that helper as
        // given.
        inflateBinding(inflater, R.layout.fragment_job_search, container, false, "app_content", "free_search");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init registers every observer against getViewLifecycleOwner, which exists only once the
        // view has been created, so it runs here and not in onCreate.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a refresh spinner that is still running, for example one started by a search
        // result that had not yet answered when the screen was left.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops fused location updates before the view goes away, because the location callback
        // calls onRefresh, and onRefresh touches binding.
        removeLocationUpdates();
        super.onDestroyView();
    }

    @Override
    public void onHandle(JobListResponseModel response) {
        // The response's own tag selects the action; a tag other than APPLY, VIEW or SHARE matches
        // no case and is only logged.
        CrashLogger.logVerboseTagged(LOG_TAG, response.toString());
        Bundle params = new Bundle();
        // POSITION carries the card's list position into every analytics event raised for this
        // action.
        params.putInt("POSITION", response.getPos());
        switch (response.getTag()) {
            case "APPLY":
                handleApply(params, response);
                break;
            case "VIEW":
                logActionEventWithCopy("JOB_SELECTED", params, response.getVizuryExtras());
                // Opens the detail screen with the response passed as a parcelable. FLOW_POSITION
                // is one past this screen's position, so the next screen logs the next step of the
                // same flow.
                params.putParcelable("JOB_DETAILS", response);
                params.putInt("FLOW_POSITION", flowPosition + 1);
                startActivityWithBundle(EmployeeJobDetailActivity.class, params, false);
                break;
            case "SHARE":
                logActionEventWithCopy("SHARE_JOB", params, response.getVizuryExtras());
                trackEventWithParams("share", null, new HashMap<>());
                logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screenName, true, new Bundle(), new Bundle(), null);
                AppUtils.shareJobListing(getContext(), response, getVernacularText("message_sharing_job"), getVernacularText("label_hyphen_hyphen"));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clears the loading flag and posts the current filters value again. The filters observer
        // then runs loadJobs, which resets paging and requests page 0 with the same filters.
        loadingFlag = false;
        showShimmer(true);
        filterViewModel.setSearchFilters(filterViewModel.getSearchFilters().getValue());
    }


    /**
     * Applies a search screen result. The key, value and type become the keyword request, the
     * filters are cleared, and the value and type then become the city and state. Example: a key
     * of "all_categories", or an empty key, gives a null keyword, so the search runs on city and
     * state alone.
     */
    void applySearchResultIntent(Intent data) {
        if (null == data) {
            return;
        }
        // Resets paging so that the next response is treated as a fresh first page.
        pageNo = 0;
        GenericKeyValueRequest value = new GenericKeyValueRequest();
        value.setKey(data.getStringExtra("result_key"));
        value.setValue(data.getStringExtra("result_value"));
        value.setType(data.getStringExtra("result_type"));
        searchViewModel.setKeywordRequest((TextUtils.isEmpty(value.getKey()) || value.getKey().equals("all_categories")) ? null : value);
        // Clearing runs before the city and state are set, so the new city and state are kept
        // rather than wiped.
        filterViewModel.clearFilters();
        if (null != filterViewModel) {
            filterViewModel.setCity(data.getStringExtra("result_value"));
            filterViewModel.setState(data.getStringExtra("result_type"));
        }
    }

    /**
     * Same steps as applySearchResultIntent, but reading fragment arguments; init calls it so that
     * a search passed in when the fragment is created applies on first display.
     */
    void applySearchResultArguments(Bundle data) {
        if (null == data) {
            return;
        }
        pageNo = 0;
        GenericKeyValueRequest value = new GenericKeyValueRequest();
        value.setKey(data.getString("result_key"));
        value.setValue(data.getString("result_value"));
        value.setType(data.getString("result_type"));

        searchViewModel.setKeywordRequest((TextUtils.isEmpty(value.getKey()) || value.getKey().equals("all_categories")) ? null : value);
        filterViewModel.clearFilters();
        if (null != filterViewModel) {
            filterViewModel.setCity(data.getString("result_value"));
            filterViewModel.setState(data.getString("result_type"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 5008 carry the result_key, result_value and result_type extras. The refresh
        // spinner shows at once while the new keyword and filters are applied.
        if (requestCode == 5008) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                binding.swipeRefreshLayout.setRefreshing(true);
                applySearchResultIntent(data);
            }
        } else if (requestCode == 191) {
            // 191 is the code onLocationSettingsResult passes to startResolutionForResult, so this
            // branch receives the user's answer to the location settings dialog.
            CrashLogger.logVerboseTagged(LOG_TAG, "REQUEST_CHECK_SETTINGS >> " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                requestLocationUpdates();
            } else {
                // When the settings change is refused, the empty state replaces the job list;
                // tapping it runs handleSetLocationClick, which reloads with the filters as they
                // are.
                binding.emptyStateInclude.getRoot().setVisibility(View.VISIBLE);
                binding.filterRecyclerView.setVisibility(View.GONE);
            }
        } else if (requestCode == 5) {
            // 5 is the request code openPlacesSearch uses, so this branch receives the place
            // picker's result.
            CrashLogger.logVerboseTagged(LOG_TAG, "REQUEST_LOCATION >> " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                // A zero latitude or longitude counts as absent, and the coordinates already
                // stored are kept.
                if (latitude != 0 && longitude != 0) {
                    UserPreference.setLatitude(latitude);
                    UserPreference.setLongitude(longitude);
                }
                String city = data.getStringExtra("city");
                UserPreference.setLocationValue(city);
                String subLocality = data.getStringExtra("sub_locality_locality");
                // Removes the city from the sub-locality label before storing it. Example: city
                // "Metro" and sub-locality "Old Town, Metro" store "Old Town"; if the label does
                // not contain the city, no sub-locality is stored.
                if (subLocality != null && subLocality.contains(city)) {
                    UserPreference.setSubLocalityValue(subLocality.replace(", " +
                            city, ""));
                }
                // Reloads the jobs with the new location through the filters observer.
                onRefresh();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                CrashLogger.logInfo("Location fetching is cancelled");
            } else {
                CrashLogger.logInfo("Location fetching is failed");
            }
        }
    }

    private void showSearchFilter() {
        logActionEvent("FILTER", null);
        if (null == jobFilterBottomSheet) {
            jobFilterBottomSheet = JobFilterBottomSheet.newInstance("job_search");
        }
        // If a sheet with this tag is already attached, for example after a quick double tap, the
        // method returns instead of showing a second sheet.
        Fragment sheetFragment = getChildFragmentManager().findFragmentByTag("SEARCH_FILTER");
        if (null != sheetFragment) {
            CrashLogger.logInfo("Fragment Already added!");
            return;
        }
        jobFilterBottomSheet.setCancelable(true);
        // showNow commits the transaction immediately, so a later findFragmentByTag call already
        // sees the sheet.
        jobFilterBottomSheet.showNow(getChildFragmentManager(), "SEARCH_FILTER");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Cleared for every request code, so only a granted location result in this same call
        // leaves it true.
        locationPermissionGranted = false;
        switch (requestCode) {
            case 199:
                // Records that location permission has been asked, whatever the user answers.
                AlnotraJobs.getPermissionsModel().setLocationPermissionRequested(true);
                CrashLogger.logVerboseTagged(LOG_TAG, "PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION");
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // An empty grantResults array, as for a cancelled request, starts neither the
                    // location flow nor the place picker.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        locationPermissionGranted = true;
                        CrashLogger.logVerboseTagged(LOG_TAG, "Location Permission Granted");
                        startLocationFlow();
                    } else {
                        // Without permission the user picks a place by hand; the pick comes back
                        // to onActivityResult under code 5.
                        openPlacesSearch();
                    }
                }
                break;
            case 12321:
                // Results for 12321 are passed to CallManager together with this screen's flow
                // arguments.
                CallManager.getInstance().onPermissionsResult((BaseActivity) getActivity(), permissions, grantResults, addFlowArguments(new Bundle()));
                break;
        }
    }

    /**
     * Hides the empty state, shows the shimmer and posts the current filters again, which runs
     * loadJobs once more.
     */
    private void handleSetLocationClick(View v) {
        logActionEvent("SET_LOCATION", null);
        v.setVisibility(View.GONE);
        showShimmer(true);
        filterViewModel.setSearchFilters(filterViewModel.getSearchFilters().getValue());
    }

    /**
     * The same reload as handleSetLocationClick, started from the error state view instead.
     */
    private void handleNoResultClick(View v) {
        logActionEvent("NO_RESULT", null);
        v.setVisibility(View.GONE);
        showShimmer(true);
        filterViewModel.setSearchFilters(filterViewModel.getSearchFilters().getValue());
    }

    /**
     * Builds the detail screen arguments from a card's JobEntity, wrapping it in a new
     * JobListResponseModel that carries its position, since the detail screen takes that type.
     */
    private void openJobDetails(JobEntity job, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        params.putString("ITEM_TAG", "VIEW");
        logActionEvent("JOB_SELECTED", params);
        logActionEventWithCopy("JOB_SELECTED", params, job.getVizuryExtras());
        params.putString("JOB_ID", job.getJobId());
        params.putInt("FLOW_POSITION", flowPosition + 1);
        params.putParcelable("JOB_DETAILS", new JobListResponseModel(job, position));
        startActivityWithBundle(EmployeeJobDetailActivity.class, params, false);
    }

    /**
     * Call-button path: logs the start of an application, then asks jobViewModel for the
     * recruiter's number. The reply arrives through the SLA contact LiveData observed in
     * observeJobs and ends in callRecruiter.
     */
    private void trackCallClick(JobEntity job, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        logActionEventWithCopy("CALL", params, job.getVizuryExtras());
        trackEventWithParams("job_application", "start", job.getAnalyticsParamsHashMap());
        Bundle newAnalyticsParams = job.getV2AnalyticsProperties();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        // Acquisition data is read from the hosting activity's intent, so the request records how
        // that activity was opened.
        jobViewModel.requestPhoneNumber(job, new AcquisitionRequest(getActivity().getIntent()), position);
    }

    /**
     * WhatsApp path: logs both the application start and the click, then asks jobViewModel for the
     * number and template, which return through handleWhatsAppTemplate.
     */
    private void trackWhatsAppClick(JobEntity job, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        logActionEventWithCopy("WHATS_APP", params, job.getVizuryExtras());
        trackEventWithParams("job_application", "start", job.getAnalyticsParamsHashMap());
        trackEventWithParams("whats_app_click", null, job.getAnalyticsParamsHashMap());
        logFirebaseEvent("whats_app_click", null);
        Bundle newAnalyticsParams = job.getV2AnalyticsProperties();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click", null), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        jobViewModel.requestWhatsAppNumber(job, new AcquisitionRequest(getActivity().getIntent()), position);
    }

    /**
     * Shown before a first application. Cancelling the sheet records that it was seen and goes on
     * to submit; a plain dismiss does nothing, so no application is sent in that case.
     */
    private void showInfoBottomSheet(JobListResponseModel response) {
        Bundle bundleArgs = new Bundle();
        bundleArgs.putString("BundleAction", "DISMISS");
        InfoBottomSheet infoBottomSheet2 = InfoBottomSheet.newInstance(bundleArgs);
        infoBottomSheet2.setListener(new CancelDialogListener() {
            @Override
            public void onCancelled(String action) {
                // Example: a stored index of 0 becomes 1, and a stored 2 becomes 3. Any value
                // above 0 makes handleApply skip this sheet from then on.
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() > 0 ? 1 + AppUtils.getSelectedIndex() : 1);
                submitJobApplication(response);
            }

            @Override
            public void onSheetDismissed(String action) {
            }
        });
        infoBottomSheet2.show(getChildFragmentManager(), "InfoBottomSheet");
    }

    /**
     * Does nothing until location permission has been granted; fixes go to locationCallback. With
     * a null looper, the fused client delivers callbacks on the calling thread's looper.
     */
    private void requestLocationUpdates() {
        if (locationPermissionGranted) {
            try {
                fusedLocationClient.requestLocationUpdates(locationRequest,
                        locationCallback,
                        null
                );
            } catch (SecurityException e) {
                // A SecurityException here means the permission is no longer held; it goes to the
                // crash log and to Crashlytics.
                CrashLogger.logError(LOG_TAG, e);
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openProfileUpdate(ApplyJobResponse applyJobResponse, JobListResponseModel response) {
        // Builds the quick profile update screen from the apply response and the job. The job's
        // specialization list must hold at least one entry, because the first entry is read.
        Intent intent = new QuickProfileUpdateActivity.IntentBuilder()
                .setJobApplicationId(applyJobResponse.getId())
                .setJobId(response.getJobId())
                .setJobCategory(response.getCategory())
                .setJobSpecialization(response.getSpecializationList().get(0))
                .setUpdateParams(applyJobResponse.getProfileDataToUpdate())
                .setRecruiterId(response.getEmployerId())
                .setJobTitle(response.getJobTitle())
                .setChatId(applyJobResponse.getChatId())
                .setHeaderGroupId(applyJobResponse.getHeaderGroupId())
                .setQualification(response.getMinimumQualification())
                .createIntent(getContext());
        // Adds this screen's flow extras so the profile screen can continue the analytics flow.
        addFlowExtras(intent);
        startActivity(intent);
    }

    private void handleApply(Bundle params, JobListResponseModel response) {
        logActionEventWithCopy("APPLY", params, response.getVizuryExtras());
        // The application goes through the info sheet while the stored selected index is 0 or
        // below; once the sheet has raised the index, later applies submit directly.
        if (AppUtils.getSelectedIndex() <= 0) {
            showInfoBottomSheet(response);
            return;
        }
        submitJobApplication(response);
    }

    /**
     * Shows a progress dialog, stores the job in selectedJob for the result handlers, logs the
     * start and sends a PHONE_NUMBER_REQUEST application through applyViewModel.
     * handleApplyResponse, handleApplyError or the call handlers close the dialog later.
     */
    private void submitJobApplication(JobListResponseModel response) {
        AppUtils.showProgress(getContext(), getVernacularText("message_loading"));
        selectedJob = response;
        // logging
        HashMap params = new HashMap<>();
        Bundle newAnalyticsParams = new Bundle();
        // selectedJob was set from response just above, so this check matters only when response
        // itself is null.
        if (null != selectedJob) {
            params.putAll(selectedJob.getAnalyticsMap());
            newAnalyticsParams.putAll(selectedJob.getV2AnalyticsProperties());
        }
        trackEventWithParams("job_application", "start", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        // Search type, index, count and matching score are copied from the listing, so the
        // application records where in the results the job was found.
        JobApplicationRequest request =
                new JobApplicationRequest.Builder()
                        .setJobId(response.getJobId())
                        .setCandidateId(UserPreference.getUserId())
                        .setSearchType(response.getSearchType())
                        .setIndex(response.getIndex())
                        .setCount(response.getCount())
                        .setMatchingScore(response.getMatchingScore())
                        .setAcquisition(new AcquisitionRequest(getActivity().getIntent()))
                        .setRequestType("PHONE_NUMBER_REQUEST")
                        .build();
        applyViewModel.submitJobApplication(request);
    }

    /**
     * Share looks up the full model in jobsById, so the card's job must come from a page loaded
     * since the last page 0.
     */
    private void shareJob(JobEntity job, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        params.putString("ITEM_TAG", "SHARE");
        logActionEventWithCopy("SHARE_JOB", params, job.getVizuryExtras());
        trackEventWithParams("share", null, new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screenName, true, new Bundle(), new Bundle(), null);
        AppUtils.shareJobListing(getContext(), (JobListResponseModel) jobsById.get(job.getJobId()), getVernacularText("message_sharing_job"), getVernacularText("label_hyphen_hyphen"));
    }

    /**
     * Asks the settings client whether the device's current settings meet locationRequest;
     * setAlwaysShow(true) marks location as required for the app to go on.
     */
    private void checkLocationSettings() {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- checkLocationSettings --");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(getContext());
        Task task = client.checkLocationSettings(builder.build());
        // The completed task, whether it succeeded or failed, is handled in
        // onLocationSettingsResult.
        task.addOnCompleteListener(completedTask -> onLocationSettingsResult(completedTask));
    }

    /**
     * Location Flow Data
     */
    private LocationCallback locationCallback = new LocationCallback() {

        // When location is reported unavailable, the default coordinates are stored in
        // UserPreference; updates stay active and no reload starts from here.
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            if (!locationAvailability.isLocationAvailable()) {
                UserPreference.setLatitude(DEFAULT_LATLNG.latitude);
                UserPreference.setLongitude(DEFAULT_LATLNG.longitude);
                Location locationTemp = new Location("fused");
                locationTemp.setLatitude(DEFAULT_LATLNG.latitude);
                locationTemp.setLongitude(DEFAULT_LATLNG.longitude);
            }
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // The first non-null fix is stored, updates are removed so that only one fix is used,
            // and onRefresh reloads the jobs near it.
            if (locationResult.getLastLocation() != null) {
                UserPreference.setLatitude(locationResult.getLastLocation().getLatitude());
                UserPreference.setLongitude(locationResult.getLastLocation().getLongitude());
                removeLocationUpdates();
                onRefresh();
            } else {
                // With no last location the default coordinates are stored and updates keep
                // running, so a later real fix can still replace them.
                UserPreference.setLatitude(DEFAULT_LATLNG.latitude);
                UserPreference.setLongitude(DEFAULT_LATLNG.longitude);
                Location locationTemp = new Location("fused");
                locationTemp.setLatitude(DEFAULT_LATLNG.latitude);
                locationTemp.setLongitude(DEFAULT_LATLNG.longitude);
            }
        }
    };

    private void removeLocationUpdates() {
        // The client exists only after createLocationRequest, so this check covers views where the
        // location flow never started.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Null values, such as a LiveData with nothing posted yet, are skipped so that WhatsApp is not
     * opened without a number.
     */
    private void handleWhatsAppTemplate(WhatsAppTemplateResponse resp) {
        if (resp == null) {
            return;
        }
        openWhatsApp(resp);
    }

    /**
     * Logs the success with the selected job's analytics data when there is a selected job, then
     * opens WhatsApp with the returned number and template, passing the screen, flow and analytics
     * params along.
     */
    private void openWhatsApp(WhatsAppTemplateResponse resp) {
        JobEntity job = jobViewModel.getSelectedJobLiveData().getValue();

        logFlowEvent("STARTING_WHATS_APP", job == null ? null : job.getVizuryExtras());
        trackEventWithParams("whats_app_click_success", null, job == null ? new HashMap<>() : job.getAnalyticsParamsHashMap());
        Bundle newAnalyticsParams = new Bundle();
        if (null != job) {
            newAnalyticsParams = job.getV2AnalyticsProperties();
        }
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click_success", null), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        Bundle params = new Bundle();
        params.putString("FROM", screenName);
        params.putString("FLOW", flowName);
        params.putAll(analyticsParams);
        AppUtils.openWhatsApp(getContext(), resp.getContactNumber(), resp.getTemplate(), params);
    }

    private void openPlacesSearch() {
        Intent mapActivityIntent = new Intent(getContext(), PlacesSearchActivity.class);
        // Opens the place picker; its result comes back to onActivityResult under code 5.
        startActivityForResult(mapActivityIntent, 5);
    }

    /**
     * Creates the fused client and a high-accuracy request with a 30000 ms interval and a 5000 ms
     * fastest interval.
     */
    private void createLocationRequest() {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- createLocationRequest --");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        locationRequest = new LocationRequest();
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void observeCallState() {
        // Apply results, apply errors, recruiter phone results and phone errors from
        // applyViewModel; observing with the view lifecycle owner removes these observers along
        // with the view.
        applyViewModel.getJobApplicationResult().observe(getViewLifecycleOwner(), this::handleApplyResponse);
        applyViewModel.getJobApplicationError().observe(getViewLifecycleOwner(), this::handleApplyError);
        applyViewModel.getSlaContactResponse().observe(getViewLifecycleOwner(), this::handleCallResponse);
        applyViewModel.getSlaError().observe(getViewLifecycleOwner(), this::handleCallError);
    }

    /**
     * Asks for the next page only on the jobs tab and only while neither flag is set; isLastPage
     * and isLoading let the listener itself hold back as well.
     */
    private void setupPagination() {
        binding.filterRecyclerView.addOnScrollListener(new EndlessScrollListener(jobsLayoutManager) {
            @Override
            protected void loadItems() {
                // we should have scroll only when jobs are showing
                if (searchType.equals("JOB_SEARCH")) {
                    if (!refreshFlag && !loadingFlag) {
                        loadNextPage();
                    }
                }
            }

            @Override
            public boolean isLastPage() {
                return lastPageReached;
            }

            @Override
            public boolean isLoading() {
                return loadingFlag;
            }
        });
    }

    /**
     * Runs only after a granted permission; the request is built before the settings check because
     * that check reads locationRequest.
     */
    private void startLocationFlow() {
        if (locationPermissionGranted) {
            createLocationRequest();
            checkLocationSettings();
        }
    }

    /**
     * On success, logs whether GPS is usable and starts updates. When resolution is required, the
     * system dialog starts with code 191 and its answer reaches onActivityResult; other status
     * codes are only logged.
     */
    private void onLocationSettingsResult(Task task) {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- addOnCompleteListener --");
        try {
            // getResult(ApiException.class) rethrows the task's ApiException, so a settings
            // failure lands in the catch block below.
            LocationSettingsResponse settingsResponse = ((Task<LocationSettingsResponse>) task).getResult(ApiException.class);
            CrashLogger.logVerboseTagged(LOG_TAG, "Is GPS Enabled >> " + settingsResponse.getLocationSettingsStates().isGpsUsable());
            requestLocationUpdates();
        } catch (ApiException exception) {
            CrashLogger.logError(LOG_TAG, exception);
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(getActivity(), 191);
                    } catch (IntentSender.SendIntentException | ClassCastException e) {
                        // ignored
                    }
                    break;
                }
            }
        }
    }

    /**
     * Any search error empties the job list, hides the loading row and shows the error state, then
     * hands the error to the shared error handling with a localized message.
     */
    private void handleJobsError(Throwable err) {
        if (null == err) {
            return;
        }
        jobAdapter.setJobs(null);
        jobAdapter.setShowLoading(false);
        showNoResults(true);
        handleError(err, getVernacularText("error_unable_load"), null);

    }

    private void showNoResults(boolean show) {
        // The error text and the header follow the active tab; on the company tab the header is
        // hidden whatever show is.
        binding.errorStateInclude.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.errorStateInclude.titleText.setText(searchType.equals("JOB_SEARCH") ? getVernacularText("error_no_jobs_found") : getVernacularText("error_no_companies_found"));
        binding.toolbarInclude.tabsHeader.getRoot().setVisibility(searchType.equals("JOB_SEARCH") ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs for each new filters value. It first sets the title from the category label, or from
     * the keyword title when no category is chosen. Without a stored user location it opens the
     * place picker and stops; otherwise it resets paging and the job list, sets the sort model and
     * requests page 0.
     */
    private void loadJobs(SearchFilters response) {
        if (null == response) {
            return;
        }
        if (!filterViewModel.isCategoryEmpty()) {
            analyticsParams.putString("QUERY", filterViewModel.buildCategoryLabel());
            searchViewModel.setTitle(filterViewModel.buildCategoryLabel());
        } else {
            analyticsParams.putString("QUERY", searchViewModel.buildTitle());
            searchViewModel.setTitle(null);
        }
        // With no stored location, loading waits for the place picker, whose result calls
        // onRefresh and so comes back here.
        if (!filterViewModel.hasUserPreference()) {
            openPlacesSearch();
            return;
        }
        // A new search starts from page 0 with both paging flags clear and the last-page mark
        // removed.
        loadingFlag = refreshFlag = false;
        lastPageReached = false;
        pageNo = 0;
        binding.toolbarInclude.tabsHeader.divider.setVisibility(filterViewModel.hasActiveFilters() ? View.VISIBLE : View.GONE);
        searchViewModel.setJobs(null);
        // With no chosen sort order the sort falls back to code "DEFAULT" labelled "Relevance";
        // loadNextPage uses the same rule, so every page of one search shares its sort.
        if (null != filterViewModel.getSortOrder()) {
            SortModel sortModel = new SortModel(filterViewModel.toSortCode(filterViewModel.getSortOrder()), filterViewModel.getSortOrder());
            searchViewModel.setSortModel(sortModel);
        } else {
            SortModel sortModel = new SortModel("DEFAULT", "Relevance");
            searchViewModel.setSortModel(sortModel);
        }
        // Page 0 is requested with the filters value that triggered this call.
        searchViewModel.searchWithFilters(pageNo, response, false);
        analyticsParams.putString("LOCATION", UserPreference.getSearchLocationState());
        analyticsParams.putInt("PAGE_NO", pageNo);
        analyticsParams.putString("LOCATION", UserPreference.getSearchLocationState());
        analyticsParams.putBoolean("FILTER_APPLIED", filterViewModel.hasActiveFilters());
        if (filterViewModel.hasActiveFilters()) {
            logActionEvent("FILTER_APPLIED", null);
        }
    }

    /**
     * Handles each page of results. A failure code ends paging and, on page 0, also clears jobs
     * and companies and shows the no-results state. A success logs the listing, marks the last
     * page when needed, replaces or extends the list, then requests companies for this page.
     */
    private void handleJobsResponse(BaseResponse resp) {
        if (resp == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (!resp.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            lastPageReached = true;
            binding.progressBar.setVisibility(View.GONE);
            // A failure on a later page keeps the jobs already shown and only stops paging.
            if (pageNo == 0) {
                showNoResults(true);
                jobAdapter.setJobs(null);
                jobAdapter.setShowLoading(false);
                companyAdapter.clearCompanies();
                updateResultCount(0);
                AppUtils.showToast(getContext(), getVernacularText("error_no_results_found"));
            }
            return;
        }
        logFlowEvent("JOBS_LOADED", null);
        HashMap map = new HashMap<>();
        Bundle newAnalyticsParams = new Bundle();
        map.put("ACTION", "JOBS_LOADED");
        newAnalyticsParams.putString("ACTION", "JOBS_LOADED");
        // The listing event carries the current filters, sort order, and city and state as search
        // text, when each is set.
        if (null != filterViewModel.getSearchFilters().getValue()) {
            map.putAll(filterViewModel.getSearchFilters().getValue().getAnalyticsMap(null));
            newAnalyticsParams.putAll(filterViewModel.getSearchFilters().getValue().getAnalyticsBundle(null));
        }
        if (!TextUtils.isEmpty(filterViewModel.getSortOrder())) {
            map.put("SORT", filterViewModel.getSortOrder());
            newAnalyticsParams.putString("SORT", filterViewModel.getSortOrder());
        }
        if (!TextUtils.isEmpty(filterViewModel.getCity())) {
            map.put("SEARCH_TEXT", filterViewModel.getCity());
            map.put("SEARCH_TEXT_TYPE", filterViewModel.getState());
            newAnalyticsParams.putString("SEARCH_TEXT", filterViewModel.getCity());
            newAnalyticsParams.putString("SEARCH_TEXT_TYPE", filterViewModel.getState());
        }
        map.put("PAGE_NO", pageNo);
        // 15 is the page size this screen assumes, and the last-page test below uses the same
        // number.
        map.put("PAGE_SIZE", 15);
        newAnalyticsParams.putInt("PAGE_NO", pageNo);
        newAnalyticsParams.putInt("PAGE_SIZE", 15);
        trackEventWithParams("job", "listing_viewed", map);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job", "listing_viewed"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        binding.progressBar.setVisibility(View.GONE);
        showNoResults(false);
        // Example: page 2 returning 9 jobs sets the flag, and so does a full page of 15 jobs when
        // pageNo is 30, the last page loadNextPage requests.
        if (resp.getData() == null || ((List) resp.getData()).size() < 15 || pageNo == 30) {
            lastPageReached = true;
        }
        if (pageNo == 0) {
            // Page 0 replaces the view model list and the adapter contents, and rebuilds jobsById
            // from this page alone.
            searchViewModel.setJobs((List) resp.getData());
            List jobs2 = new ArrayList<>();
            jobsById = new HashMap();
            for (JobListResponseModel job : (List<JobListResponseModel>) resp.getData()) {
                jobs2.add(new JobEntity(job));
                jobsById.put(job.getJobId(), job);
            }
            jobAdapter.setJobs(jobs2);
            // The subtitle uses the server's total count; without meta the count is 0, which
            // clears the subtitle.
            updateResultCount(resp.getMeta() != null ? resp.getMeta().getTotalCount() : 0);
        } else {
            // Later pages extend the existing view model list in place and then post the list
            // again so its observers see the longer list; the adapter receives only the new cards.
            searchViewModel.getJobs().getValue().addAll((Collection) resp.getData());
            searchViewModel.setJobs(searchViewModel.getJobs().getValue());
            List jobs2 = new ArrayList<>();
            for (JobListResponseModel job : (List<JobListResponseModel>) resp.getData()) {
                jobs2.add(new JobEntity(job));
                jobsById.put(job.getJobId(), job);
            }
            jobAdapter.addJobs(jobs2);
        }
        // On page 0 the company adapter is cleared first, so companies from an earlier search do
        // not stay on screen.
        fetchCompanies((List) resp.getData(), pageNo == 0 ? true : false);
    }

    private void handleCompanyList(BaseResponse resp) {
        // Companies are added only for a success code with at least one entry, and they are
        // appended, so paging through jobs grows the company list.
        if (resp.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && ((List) resp.getData()).size() > 0) {
            CrashLogger.logVerboseTagged(LOG_TAG, "Company List :: " + ((List) resp.getData()).size());
            companyAdapter.addCompanies((List<CompanyListResponse>) resp.getData());
        }
    }

    private void fetchCompanies(List<JobListResponseModel> jobList, Boolean newList) {
        // Runs only when remote config is loaded and shows the company tab. The request lists the
        // company id of each job on the page, one per job, repeats included.
        if (remoteConfigComponents != null && remoteConfigComponents.showCompanyTab()) {
            CompanyListRequest request = new CompanyListRequest();
            List<String> companyIdList = new ArrayList<>();
            for (JobListResponseModel item : jobList) {
                companyIdList.add(item.getCompanyId());
            }

            request.setCompanyIdList(companyIdList);
            if (newList) {
                companyAdapter.clearCompanies();
            }
            companyViewModel.fetchCompanies(request);
        }
    }

    private void loadNextPage() {
        // pageNo is raised before the check. Example: from 29 the call requests page 30; a call
        // from 30 reaches 31, logs MAX_SCROLL and shows the max-page toast without making a
        // request.
        pageNo++;
        if (pageNo <= 30) {
            binding.progressBar.setVisibility(View.VISIBLE);
            analyticsParams.putInt("PAGE_NO", pageNo);
            logFlowEvent("LOAD_MORE", analyticsParams);
            if (null != filterViewModel.getSortOrder()) {
                SortModel sortModel = new SortModel(filterViewModel.toSortCode(filterViewModel.getSortOrder()), filterViewModel.getSortOrder());
                searchViewModel.setSortModel(sortModel);
            } else {
                SortModel sortModel = new SortModel("DEFAULT", "Relevance");
                searchViewModel.setSortModel(sortModel);
            }
            // The next page's filters are built from filterViewModel's current state through
            // buildSearchFilters rather than taken from the LiveData value.
            searchViewModel.searchWithFilters(pageNo, filterViewModel.buildSearchFilters(), false);
            return;
        }
        logErrorEvent("USER", "MAX_SCROLL", null, null);
        AppUtils.showToast(getContext(), getVernacularText("error_max_page"));
    }

    /**
     * After the analytics events, ends in one of three ways: an unlocked application asks for the
     * recruiter's phone, a required profile update opens the quick profile screen, and otherwise a
     * dialog offers to continue in chat using the server's message.
     */
    private void handleApplyResponse(BaseResponse resp) {
        if (resp == null) {
            return;
        }
        if (!resp.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            logErrorEvent("SERVER", "APPLY_FAILED", null, null);
            AppUtils.showToast(getContext(), getVernacularText("error_could_not_apply_job"));
            dismissProgressDialog();
            return;
        }
        logFirebaseEvent(
                "job_application_created", ((ApplyJobResponse) resp.getData()).getAnalyticsBundle());
        logFlowEvent("APPLICATION_SUCCESSFUL", ((ApplyJobResponse) resp.getData()).getAnalyticsBundle());
        HashMap params = new HashMap<>();
        Bundle newAnalyticsParams = new Bundle();
        if (null != selectedJob) {
            params.putAll(selectedJob.getAnalyticsMap());
            newAnalyticsParams.putAll(selectedJob.getV2AnalyticsProperties());
        }
        params.putAll(((ApplyJobResponse) resp.getData()).getAnalyticsMap(null));
        newAnalyticsParams.putAll(((ApplyJobResponse) resp.getData()).getAnalyticsBundle());
        trackEventWithParams("job_application", "created", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        Bundle params2 = new Bundle();
        if (((ApplyJobResponse) resp.getData()).getUnlock() != null && ((ApplyJobResponse) resp.getData()).getUnlock()) {
            logFirebaseEvent("job_application_unlock", ((ApplyJobResponse) resp.getData()).getAnalyticsBundle());
            trackEventWithParams("job_application", "unlocked", params);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
            // The employer id comes from selectedJob, or from applyViewModel's job details when no
            // job is selected. The phone reply arrives in handleCallResponse, and the progress
            // dialog stays open until then.
            applyViewModel.loadSlaPhone(((ApplyJobResponse) resp.getData()).getId(), (selectedJob != null ? selectedJob : (JobDetailsResponse) applyViewModel.getJobDetails().getValue()).getEmployerId());
            return;
        }
        // The profile screen opens only when the update flag is true, the list of fields to update
        // is non-empty and a job is selected.
        if (((ApplyJobResponse) resp.getData()).getShouldUpdateProfile() != null && ((ApplyJobResponse) resp.getData()).getShouldUpdateProfile() &&
                ((ApplyJobResponse) resp.getData()).getProfileDataToUpdate() != null && ((ApplyJobResponse) resp.getData()).getProfileDataToUpdate().length > 0 && selectedJob != null) {
            dismissProgressDialog();
            openProfileUpdate((ApplyJobResponse) resp.getData(), selectedJob);
            return;
        }
        // The dialog targets the chat screen and carries the application, header and chat ids so
        // the user can keep applying there.
        params2.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
        params2.putInt("BundleIcon", R.drawable.ic_exclamatory);
        params2.putString("BundleTitle", getVernacularText("label_call_could_not_initiated"));
        params2.putString("BundleInfo", ((ApplyJobResponse) resp.getData()).getMessage());
        params2.putBoolean("BundleShowLink", true);
        params2.putString("BundleLinkText", getVernacularText("label_continue_applying"));
        params2.putString("job_application_id", ((ApplyJobResponse) resp.getData()).getId());
        params2.putString("header_id", ((ApplyJobResponse) resp.getData()).getHeaderGroupId());
        params2.putString("chat_id", ((ApplyJobResponse) resp.getData()).getChatId());
        params2.putString("BundleButtonText", getVernacularText("label_chat"));
        params2.putString("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        params2.putInt("FLOW_POSITION", flowPosition + 1);
        params2.putString("FLOW", flowName);
        // POSITION is copied into the dialog only when an earlier action put it into
        // analyticsParams.
        if (analyticsParams.containsKey("POSITION")) {
            params2.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        GenericDialog.newInstance(params2).show(getFragmentManager(), GenericDialog.class.getSimpleName());
        dismissProgressDialog();
    }

    /**
     * Logs the failure, runs the shared error handling without a custom message, shows the
     * could-not-apply toast and closes the progress dialog.
     */
    private void handleApplyError(Throwable err) {
        CrashLogger.logError(LOG_TAG, err);
        logErrorEvent("SERVER", "APPLY_FAILED", null, null);
        handleError(err, null, null);
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_apply_job"));
        dismissProgressDialog();
    }

    /**
     * Reads the application ids from applyViewModel's last apply result, so it relies on
     * handleApplyResponse having received that result first. On success it opens the dialer with a
     * feedback model; otherwise it shows a chat dialog whose title and text depend on the error
     * type.
     */
    private void handleCallResponse(BaseResponse resp2) {
        if (resp2 == null) {
            return;
        }
        AppUtils.dismissProgress();
        ApplyJobResponse applied = (ApplyJobResponse) ((BaseResponse) applyViewModel.getJobApplicationResult().getValue()).getData();
        String applicationId = applied.getId();
        String chatHeaderId = applied.getHeaderGroupId();
        String chatId = applied.getChatId();
        if (resp2.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            String phoneNo = ((SlaContactResponse) resp2.getData()).getMobileNo();
            String contactedRecord = ((SlaContactResponse) resp2.getData()).getContactedRecordId();
            String jobId = null;
            if (selectedJob != null) {
                jobId = selectedJob.getJobId();
            }
            openDialer(phoneNo, buildCallFeedback(phoneNo, contactedRecord, applicationId, chatHeaderId, chatId, ((SlaContactResponse) resp2.getData()).isTakeFeedback(), jobId));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        // Only NOT_UNLOCKED and INVALID_TIME set a title and info text, preferring the server's
        // message over the local fallback; other error types get a dialog without them.
        if (null != resp2.getErrorType() && resp2.getErrorType().equals("NOT_UNLOCKED")) {
            bundle.putString("BundleTitle", getVernacularText("label_call_failed"));
            bundle.putString("BundleInfo", resp2.getErrorMessage() != null ? resp2.getErrorMessage() : getVernacularText("message_recruiter_call_off"));
        }
        if (null != resp2.getErrorType() && resp2.getErrorType().equals("INVALID_TIME")) {
            bundle.putString("BundleTitle", getVernacularText("label_call_failed"));
            bundle.putString("BundleInfo", resp2.getErrorMessage() != null ? resp2.getErrorMessage() : getVernacularText("message_invalid_call_time"));
        }
        bundle.putString("BundleButtonText", getVernacularText("label_chat"));
        bundle.putString("job_application_id", applicationId);
        bundle.putString("header_id", chatHeaderId);
        bundle.putString("chat_id", chatId);
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        bundle.putString("FLOW", flowName);
        if (analyticsParams.containsKey("POSITION")) {
            bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        GenericDialog.newInstance(bundle).show(getFragmentManager(), GenericDialog.class.getSimpleName());
        dismissProgressDialog();
    }

    /**
     * method to build call feedback model for opening dialer screen
     *
     * @param contactNo          phone number of recruiter
     * @param contactedRecordId  call record id
     * @param applicationId      job application id
     * @param headerGroupId      job header group id
     * @param chatId             job employer chatId
     * @param shouldTransitOnEnd transit to feedback screen
     * @param jobId              jobId of employer only for employees
     * @return call feedback model
     */
    private CallFeedbackModel buildCallFeedback(String contactNo, String contactedRecordId, String applicationId, String headerGroupId, String chatId, boolean shouldTransitOnEnd, String jobId) {
        // The address is built only when the selected job has a city, joining city and locality
        // through joinNonEmpty. With no selected job the logo, title and address are all null.
        String address = selectedJob != null && selectedJob.getAddress() != null && selectedJob.getAddress().getCity() != null ?
                AppUtils.joinNonEmpty(selectedJob.getAddress().getCity(), selectedJob.getAddress().getLocality()) : null;
        CallFeedbackModel feedbackModel = new CallFeedbackModel(contactNo,
                selectedJob != null ? selectedJob.getCompanyLogoUrl() : null,
                selectedJob != null ? selectedJob.getJobTitle() : null, null, address, shouldTransitOnEnd);
        // Ties the call to its contacted record, application, chat and job, so the feedback shown
        // after the call can refer back to them.
        IdentityModel identityModel = new IdentityModel(contactedRecordId, applicationId, headerGroupId, chatId, jobId);
        feedbackModel.setIdentityModel(identityModel);
        return feedbackModel;
    }

    /**
     * Logs the failure, runs the shared error handling, shows the could-not-call toast and closes
     * the progress dialog.
     */
    private void handleCallError(Throwable throwable) {
        CrashLogger.logError(LOG_TAG, throwable);
        logErrorEvent("SERVER", "CALL_FAILED", null, null);
        handleError(throwable, null, null);
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_make_call"));
        dismissProgressDialog();
    }

    /**
     * Zero clears the subtitle and leaves the title's visibility as it is; any other count fills
     * the subtitle with the localized result label and hides the title.
     */
    private void updateResultCount(int count) {
        if (count == 0) {
            binding.toolbarInclude.tabsHeader.subtitleText.setText(null);
            return;
        }
        binding.toolbarInclude.tabsHeader.subtitleText.setText(getVernacularText("label_search_result", count));
        binding.toolbarInclude.tabsHeader.titleText.setVisibility(View.GONE);
    }

    /**
     * Null values are skipped; otherwise the value feeds loadingFlag for pagination and drives the
     * shimmer.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading == null) {
            return;
        }
        loadingFlag = loading;
        showShimmer(loading);
    }

    private void showShimmer(Boolean show) {
        // Exceptions from the shimmer view are logged as info and not rethrown.
        try {
            binding.shimmerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                binding.shimmerLayout.startShimmer();
            } else {
                binding.shimmerLayout.stopShimmer();
            }
        } catch (Exception e) {
            CrashLogger.logInfo(e.getMessage());
        }
    }

    /**
     * A blocking progress dialog for jobViewModel actions, separate from the list shimmer driven
     * by searchViewModel.
     */
    private void setLoading(Boolean loading) {
        if (loading) {
            showProgressDialog("Loading, please wait", false);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Negative indexes are ignored; any other value scrolls the job list to that position.
     */
    private void scrollJobsTo(Integer selectedIndex) {
        if (selectedIndex < 0) {
            return;
        }
        binding.filterRecyclerView.scrollToPosition(selectedIndex);
    }

    /**
     * Shown only for a non-empty message, with a title that greets the user by the stored user
     * name.
     */
    private void showInfoDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        GenericDialogBottomSheet bottomSheetDialogFragment = new GenericDialogBottomSheet();
        bottomSheetDialogFragment.setTitle("Hey " + UserPreference.getUserName());
        bottomSheetDialogFragment.setMessage(message);
        bottomSheetDialogFragment.setPrimaryButtonText("Ok");
        bottomSheetDialogFragment.setCancelable(true);
        bottomSheetDialogFragment.show(getChildFragmentManager(), "dialog-bottom-sheet");
    }

    /**
     * Empty or null messages show no toast.
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * For card actions: looks up the full model of the job selected in jobViewModel in jobsById
     * and opens the profile update screen with the apply result.
     */
    private void handleProfileUpdate(ApplyJobResponse data) {
        if (data == null) {
            return;
        }
        openProfileUpdate(data, (JobListResponseModel) jobsById.get(jobViewModel.getSelectedJobLiveData().getValue().getJobId()));
    }

    /**
     * Logs the creation events, plus the unlock events when the application is unlocked. It only
     * records analytics and does not change the screen.
     */
    private void handleApplicationCreated(ApplyJobResponse data) {
        if (data == null) {
            return;
        }
        logFirebaseEvent(
                "job_application_created", data.getAnalyticsBundle());
        logFlowEvent("APPLICATION_SUCCESSFUL", data.getAnalyticsBundle());
        HashMap params = new HashMap<>();
        Bundle newAnalyticsParams = new Bundle();
        if (null != jobViewModel.getSelectedJobLiveData()) {
            params.putAll(jobViewModel.getSelectedJobLiveData().getValue().getAnalyticsParamsHashMap());
            newAnalyticsParams.putAll(jobViewModel.getSelectedJobLiveData().getValue().getV2AnalyticsProperties());
        }
        params.putAll(data.getAnalyticsMap(null));
        newAnalyticsParams.putAll(data.getAnalyticsBundle());
        trackEventWithParams("job_application", "created", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        if (data.getUnlock() != null && data.getUnlock()) {
            logFirebaseEvent("job_application_unlock", data.getAnalyticsBundle());
            trackEventWithParams("job_application", "unlocked", params);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screenName, true, newAnalyticsParams, newAnalyticsParams, null);
        }
    }

    /**
     * Pending-action messages from jobViewModel are shown as an info bottom sheet.
     */
    private void handleInfoMessage(String message) {
        showInfoDialog(message);
    }

    /**
     * Registered as the observer for company failures, which need no reaction on this screen.
     */
    private void ignoreError(Throwable throwable) {
    }

    /**
     * Registered as the observer for the jobs list, whose values need no reaction here because the
     * adapter is filled directly in handleJobsResponse.
     */
    private void ignoreList(List<?> list) {

    }

    /**
     * Company results go to handleCompanyList; company failures are observed but ignored, so they
     * leave the job list untouched.
     */
    private void observeCompanies() {
        companyViewModel.getResponse().observe(getViewLifecycleOwner(), this::handleCompanyList);
        companyViewModel.getFailure().observe(getViewLifecycleOwner(), this::ignoreError);
    }

    /**
     * Card actions report back through these LiveData: loading, scroll position, profile update,
     * error text, recruiter contact, WhatsApp template, pending info message and unlock result.
     */
    private void observeJobs() {
        jobViewModel.getLoadingLiveData(false).observe(getViewLifecycleOwner(), this::setLoading);
        // selected job
        jobViewModel.getSelectedIndexLiveData(-1).observe(getViewLifecycleOwner(), this::scrollJobsTo);
        jobViewModel.getApplyResultLiveData().observe(getViewLifecycleOwner(), this::handleProfileUpdate);
        jobViewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), this::showToast);
        jobViewModel.getSlaContactLiveData().observe(getViewLifecycleOwner(), this::handleSlaResponse);
        jobViewModel.getWhatsAppTemplateLiveData().observe(getViewLifecycleOwner(), this::handleWhatsAppTemplate);
        jobViewModel.getPendingActionLiveData().observe(getViewLifecycleOwner(), this::handleInfoMessage);
        jobViewModel.getUnlockResultLiveData().observe(getViewLifecycleOwner(), this::handleApplicationCreated);
    }

    /**
     * Combines the unlock result and the selected job from jobViewModel with the contact response;
     * both LiveData must already hold values, since their getters are dereferenced directly.
     */
    private void callRecruiter(SlaContactResponse resp2) {
        logActionEvent("CALL_SCREEN_START", null);
        ApplyJobResponse application = jobViewModel.getUnlockResultLiveData().getValue();
        String applicationId = application.getId();
        String chatHeaderId = application.getHeaderGroupId();
        String chatId = application.getChatId();
        String phoneNo = resp2.getMobileNo();
        String contactedRecord = resp2.getContactedRecordId();
        String jobId = jobViewModel.getSelectedJobLiveData().getValue().getJobId();

        openDialer(phoneNo, buildCallFeedback(phoneNo, contactedRecord, applicationId, chatHeaderId, chatId, resp2.isTakeFeedback(), jobId));
    }

    /**
     * Null contact responses are skipped; any other response opens the dialer through
     * callRecruiter.
     */
    private void handleSlaResponse(SlaContactResponse data) {
        if (data == null) {
            return;
        }
        callRecruiter(data);
    }

    /**
     * Logs the company's list position, then opens the company details screen with its id and the
     * next flow position.
     */
    private void openCompanyDetails(CompanyListResponse company) {
        Bundle params = new Bundle();
        params.putInt("POSITION", company.getPos());
        logActionEvent("COMPANY_SELECTED", params);
        CrashLogger.logVerboseTagged(LOG_TAG, company.toString());
        params.putInt("FLOW_POSITION", flowPosition + 1);
        params.putString("COMPANY_ID", company.getCompanyId());
        startActivityWithBundle(CompanyDetailsActivity.class, params, false);
    }

    /**
     * Resets searchType to the jobs tab, then fetches the view models before setting up anything
     * that observes or calls them. The search observers and pagination are in place before the
     * caller's arguments are applied, and observeJobs runs last.
     */
    private void init() {
        searchType = "JOB_SEARCH";

        binding.errorStateInclude.getRoot().setOnClickListener(this::handleNoResultClick);
                binding.emptyStateInclude.getRoot().setOnClickListener(this::handleSetLocationClick);

        binding.toolbarInclude.tabsHeader.button.setOnClickListener(this::onFilterClick);
        // ViewModelProviders.of(this) scopes each view model to this fragment, so its state
        // outlives a re-created view while the fragment itself lives.
        searchViewModel = ViewModelProviders.of(this).get(JobSearchViewModel3.class);
        filterViewModel = ViewModelProviders.of(this).get(JobSearchViewModel2.class);
        companyViewModel = ViewModelProviders.of(this).get(CompanyListViewModel.class);
        applyViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
        jobViewModel = ViewModelProviders.of(this).get(JobListViewModel.class);
        // Read once per view creation. A null value is handled by leaving the tabs shown and
        // skipping company fetches.
        remoteConfigComponents = RemoteConfig.getHomeUiComponents();

        jobAdapter = new JobCardAdapter();
        // Call, hide, view and save first store the card's job as selected so jobViewModel results
        // can find it; hide starts the WhatsApp flow and save starts sharing. Apply opens a bot
        // chat instead and leaves the selection as it was.
        jobAdapter.setListener(new JobCardAdapter.JobCardActionListener() {
            @Override
            public void onCallClick(JobEntity job, int position) {
                jobViewModel.setSelectedJob(job);
                trackCallClick(job, position);
            }

            @Override
            public void onHideClick(JobEntity job, int position) {
                jobViewModel.setSelectedJob(job);
                trackWhatsAppClick(job, position);
            }

            @Override
            public void onViewClick(JobEntity job, int position) {
                jobViewModel.setSelectedJob(job);
                openJobDetails(job, position);
            }

            @Override
            public void onSaveClick(JobEntity job, int position) {
                jobViewModel.setSelectedJob(job);
                shareJob(job, position);
            }

            @Override
            public void onApplyClick(JobEntity job, int position) {
                Bundle params = new Bundle();
                // The bot chat receives the job's bot URL and the confirmation text shown when the
                // user leaves the chat.
                params.putString("BOT_URL", job.getJobBotUrl());
                params.putString("BOT_EXIT_MESSAGE", "Are you sure you want to exit job application..?");
                startActivityWithBundle(SupportChatActivity.class, params, false);
            }
        });
        // Vertical layout manager, kept in jobsLayoutManager because setupPagination needs it.
        jobsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.filterRecyclerView.setLayoutManager(jobsLayoutManager);
        binding.filterRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.filterRecyclerView.setHasFixedSize(true);
        binding.filterRecyclerView.setItemViewCacheSize(20);
        binding.filterRecyclerView.setAdapter(jobAdapter);

        // company adapter
        companyAdapter = new CompanyListAdapter(c -> openCompanyDetails((CompanyListResponse) c));
        // The company list gets its own vertical layout manager and a smaller view cache than the
        // job list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(10);
        binding.recyclerView.setAdapter(companyAdapter);

        // Clears the subtitle until a first page reports its total.
        updateResultCount(0);

        ViewCompat.setNestedScrollingEnabled(binding.filterRecyclerView, true);

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // tab layout
        if (null != binding.toolbarInclude.tabSearchMode.getTabAt(0)) {
            // Tab labels are set only for tabs the layout actually contains.
            binding.toolbarInclude.tabSearchMode.getTabAt(0).setText(getVernacularText("tab_label_jobs"));
        }
        if (null != binding.toolbarInclude.tabSearchMode.getTabAt(1)) {
            binding.toolbarInclude.tabSearchMode.getTabAt(1).setText(getVernacularText("tab_label_company"));
        }
        binding.toolbarInclude.tabSearchMode.addOnTabSelectedListener(this);

        if (null != remoteConfigComponents) {
            // Without the company tab, the tab row and its separator are hidden; fetchCompanies
            // checks the same remote config flag.
            if (!remoteConfigComponents.showCompanyTab()) {
                binding.toolbarInclude.tabSearchMode.setVisibility(View.GONE);
                binding.toolbarInclude.viewSeparator.setVisibility(View.GONE);
            }
        }
        // Seeds the stored location state into analyticsParams before the first search logs
        // anything.
        analyticsParams.putString("LOCATION", UserPreference.getSearchLocationState());

        observeSearch();
        observeCompanies();
        observeCallState();
        setupPagination();
        // The caller's search is applied only after every search observer has been registered.
        applySearchResultArguments(getArguments());

        observeJobs();
    }

    /**
     * The title is shown only when the host is a SearchActivity; other hosts ignore it.
     */
    private void handleSearchQuery(String title) {
        if (null != getActivity() && getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).setTitleText(title);
        }
    }

    /**
     * Wires the search loop: a filters value runs loadJobs, the response runs handleJobsResponse,
     * loading drives the shimmer and loadingFlag, and errors clear the list.
     */
    private void observeSearch() {
        searchViewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        searchViewModel.getError().observe(getViewLifecycleOwner(), (this::handleJobsError));
        filterViewModel.getSearchFilters().observe(getViewLifecycleOwner(), this::loadJobs);
        searchViewModel.getSearchResponse().observe(getViewLifecycleOwner(), this::handleJobsResponse);
        searchViewModel.getJobs().observe(getViewLifecycleOwner(), this::ignoreList);
        searchViewModel.getTitle().observe(getViewLifecycleOwner(), this::handleSearchQuery);
    }

    /**
     * Switches the visible list and the static searchType. The jobs tab shows the header and hides
     * the error only when jobs exist; the company tab always hides the header and shows the error
     * when there are no companies.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                searchType = "JOB_SEARCH";
                binding.filterRecyclerView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.toolbarInclude.tabsHeader.getRoot().setVisibility(jobAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.errorStateInclude.titleText.setText(searchType.equals("JOB_SEARCH") ? getVernacularText("error_no_jobs_found") : getVernacularText("error_no_companies_found"));
                binding.errorStateInclude.getRoot().setVisibility(jobAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 1:
                searchType = "COMPANY_SEARCH";
                binding.filterRecyclerView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.toolbarInclude.tabsHeader.getRoot().setVisibility(View.GONE);
                binding.errorStateInclude.titleText.setText(searchType.equals("JOB_SEARCH") ? getVernacularText("error_no_jobs_found") : getVernacularText("error_no_companies_found"));
                binding.errorStateInclude.getRoot().setVisibility(companyAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Nothing to undo when a tab loses selection, since onTabSelected sets the whole state for the
     * new tab.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting a tab keeps the current list and does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Opens the filter sheet through showSearchFilter, which also logs the FILTER action.
     */
    private void onFilterClick(View v) {
        showSearchFilter();
    }
}
