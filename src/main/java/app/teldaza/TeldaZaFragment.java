/*
 * Drives the candidate home screen: a sortable, paged job list fed by activity-scoped view models,
 * with swipe refresh and per-card actions. Location comes from the fused provider and is written
 * to UserPreference before being passed to the location view model. Profile and candidate data
 * decide onboarding routing, welcome dialogs, the progress card and the KYC card. Most flows are
 * one-shot LiveData responses that are handled and then set back to null. onViewCreated must build
 * the sort options before init, because init ends by starting the first search with the selected
 * sort key.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.models.InfoDialogModel;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.models.WelcomeMediaCard;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.JobListViewModel;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.document.PrineLinEditActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;
import com.talririo.ui.activities.profile.QuickProfileUpdateActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;
import com.talririo.ui.activities.support.SupportChatActivity;
import com.talririo.ui.customviews.RecyclerViewCustomLoadMoreListener;
import com.talririo.ui.fragments.bottomsheets.CovidStatusBottomSheet;

import app.places.JobCardAdapter;

import app.localization.AppPreferences;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityPackageBinding;

import app.ui.dialogs.WelcomeVideoDialog;
import app.ui.dialogs.GenericDialog;
import app.ui.dialogs.WelcomeVideoDialog;

import app.ui.fragment.BaseFragment;

import app.callbacks.ObjectHandler;
import app.callbacks.SelectableItem2;
import app.callbacks.CancelDialogListener;
import app.callbacks.SheetActionListener;

import app.sheets.GenericDialogBottomSheet;
import app.sheets.InfoBottomSheet;
import app.sheets.ProfileSwitchSheet;
import app.sheets.SingleChoiceBottomSheet;

import app.analytics.AnalyticsTracker;

import app.executors.AppExecutors;

import kycrequest.VerifyRequest;

import kycsdk.SdkConfigHolder;

/**
 * Home fragment bound to ActivityPackageBinding. It also acts as an ObjectHandler for job models,
 * and onHandle dispatches on each model's tag.
 */
@SuppressWarnings("VisibleForTests")
public class TeldaZaFragment extends BaseFragment<ActivityPackageBinding>
		implements ObjectHandler<JobListResponseModel> {

	/**
	 * Prefix for every log and crash record made here: the class's simple name followed by " >> ".
	 */
	private static final String TAG = TeldaZaFragment.class.getSimpleName() + " >> ";
	/**
	 * Fallback coordinates. They are written to both preference pairs and sent to the location
	 * view model when the fused provider reports no availability or delivers no last location.
	 */
	private static final LatLng DEFAULT_LAT_LNG = new LatLng(12.9715987, 77.5945627);
	private ProfileProgressFragment profileProgressFragment;
	private FeatureCardSliderFragment inAppNotificationFragment;
	private CovidStatusBottomSheet covidStatusBottomSheet;
	private ProfileViewModel profileViewModel;
	private CandidateProfileViewModel candidateViewModel;
	private LocationViewModel locationViewModel;
	private JobListViewModel jobsViewModel;
	private LoginViewModel accountViewModel;
	private StaffInvitationFragment invitationListFragment;
	/**
	 * Created in init. Every job-list observer writes into this adapter, so it must exist before
	 * observeJobs registers them.
	 */
	private JobCardAdapter jobListAdapter;
	/**
	 * Set by onHandle for each non-null model. applyForJob reads it for analytics, not the model
	 * it is given.
	 */
	private JobListResponseModel lastSelectedJob;

	// Location api
	private FusedLocationProviderClient fusedLocationClient;
	/**
	 * Built together with fusedLocationClient by createLocationRequest. It must exist before
	 * checkLocationSettings or startLocationUpdates runs.
	 */
	private LocationRequest locationRequest;
	/**
	 * Reset to false at the start of every permission result and set true only when request code
	 * 199 is granted. It gates both refreshLocation and startLocationUpdates.
	 */
	private boolean locationPermissionGranted = false;
	/**
	 * Set true when an Equal KYC verification result arrives. While it is true, onResume and
	 * onRefresh reload the profile and candidate data. onOnboardingResult clears it once a
	 * completed profile is processed.
	 */
	public Boolean equalKycRefreshNeeded = false;
	/**
	 * Set in onDestroy and cleared in onCreateView. While it is true, onActivityResult drops every
	 * result.
	 */
	private boolean isDestroyed = false;
	/**
	 * Count shown in the header text by updateJobsHeader.
	 */
	private int jobsNearYouCount = 0;
	/**
	 * Null until the candidate section LiveData delivers an id. openEduDocument shows an error
	 * toast instead of opening while it is null.
	 */
	private String eduDocParentId = null;

	/**
	 * Raw localized sort entries. Each view creation rebuilds sortOptions from them.
	 */
	private List<VernacularKeyValueContent> sortContents;
	/**
	 * Current sort choice. Its key is passed to every search and reset call, and both refreshJobs
	 * and pagination do nothing while it is null.
	 */
	private GenericKeyValueModel selectedSortOption;
	/**
	 * Key/value copies of the localized sort entries, in list order. The sort sheet lists them and
	 * entry 0 is the default selection.
	 */
	private List<GenericKeyValueModel> sortOptions = new ArrayList<>();

	/**
	 * Single callback instance shared by request and removal; removeLocationUpdates only detaches
	 * updates registered with this same object.
	 */
	private LocationCallback locationCallback = new LocationCallback() {
		@Override
		public void onLocationAvailability(LocationAvailability locationAvailability) {
			super.onLocationAvailability(locationAvailability);
			if (!locationAvailability.isLocationAvailable()) {
				UserPreference.setLatitude(DEFAULT_LAT_LNG.latitude);
				UserPreference.setLongitude(DEFAULT_LAT_LNG.longitude);
				UserPreference.setSearchLocationLatitude(DEFAULT_LAT_LNG.latitude);
				UserPreference.setSearchLocationLongitude(DEFAULT_LAT_LNG.longitude);
				Location location = new Location("fused");
				location.setLatitude(DEFAULT_LAT_LNG.latitude);
				location.setLongitude(DEFAULT_LAT_LNG.longitude);
				onLocationFound(location);
			}
		}

		// A real fix is stored and forwarded, then updates are stopped so only one fix is taken,
		// and the list is made visible. With no last location, the fallback is stored and
		// forwarded instead, but updates keep running and the list visibility is left as it was.
		@Override
		public void onLocationResult(LocationResult locationResult) {
			if (locationResult.getLastLocation() != null) {
				UserPreference.setLatitude(locationResult.getLastLocation().getLatitude());
				UserPreference.setLongitude(locationResult.getLastLocation().getLongitude());
				UserPreference.setSearchLocationLatitude(locationResult.getLastLocation().getLatitude());
				UserPreference.setSearchLocationLongitude(locationResult.getLastLocation().getLongitude());
				onLocationFound(locationResult.getLastLocation());
				stopLocationUpdates();
				showJobListIfAllowed();
			} else {
				UserPreference.setLatitude(DEFAULT_LAT_LNG.latitude);
				UserPreference.setLongitude(DEFAULT_LAT_LNG.longitude);
				Location location = new Location("fused");
				location.setLatitude(DEFAULT_LAT_LNG.latitude);
				location.setLongitude(DEFAULT_LAT_LNG.longitude);
				UserPreference.setSearchLocationLatitude(DEFAULT_LAT_LNG.latitude);
				UserPreference.setSearchLocationLongitude(DEFAULT_LAT_LNG.longitude);
				onLocationFound(location);
			}

		}
	};

	/**
	 * Screen identity is assigned before the superclass call. screenName and flowName later appear
	 * in analytics events and outgoing bundles, and flowPosition + 1 is passed to screens opened
	 * from here.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		flowName = "home";
		screenName = "recommendedJobs";
		flowPosition = 1;
		pageTag = "home";
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// Inflates the home layout into binding with two content keys. isDestroyed is reset so
		// results for this new view are processed again.
		inflateBinding(inflater, R.layout.fragment_candidate_home, container, false,
				"app_content",
				"candidate_home");
		isDestroyed = false;
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The options are cleared first because the fragment instance can outlive its view and
		// onViewCreated would otherwise append duplicates. If the localized list is empty,
		// selectedSortOption stays unset and the first refreshJobs call does nothing.
		super.onViewCreated(view, savedInstanceState);
		sortOptions.clear();
		sortContents = getVernacularList("array_candidate_home_sort");
		for (VernacularKeyValueContent content : sortContents) {
			sortOptions.add(new GenericKeyValueModel(content.getKey(), content.getValue()));
		}
		if (!sortOptions.isEmpty()) {
			selectedSortOption = sortOptions.get(0);
		}
		init();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Picks up a finished KYC flow on return. Both profile sources are reloaded, and
		// onOnboardingResult clears the flag when the completed profile arrives.
		if (equalKycRefreshNeeded) {
			profileViewModel.loadDetails(UserPreference.getUserId());
			candidateViewModel.refreshCandidateProfile();
		}
	}

	/**
	 * Observer for the address LiveData; the fetched address is ignored.
	 */
	private static void onAddressFetched(Address address) {
	}

	private void setRefreshing(Boolean refreshing) {
		binding.swipeRefresh.setRefreshing(refreshing);
	}

	/**
	 * Replaces the adapter's contents with a fresh result page.
	 */
	private void showJobs(List jobs) {
		jobListAdapter.setJobs(jobs);
	}

	/**
	 * Appends a further page to the adapter.
	 */
	private void appendJobs(List jobs) {
		jobListAdapter.addJobs(jobs);
	}

	/**
	 * Driven by the has-more LiveData: the adapter's loading footer stays shown while more pages
	 * exist.
	 */
	private void setJobsLoading(Boolean loading) {
		jobListAdapter.setShowLoading(loading);
	}

	/**
	 * Dismisses any global progress and stops location updates so the callback stops firing. The
	 * destroyed flag makes late activity results be ignored.
	 */
	@Override
	public void onDestroy() {
		AppUtils.dismissProgress();
		stopLocationUpdates();
		isDestroyed = true;
		super.onDestroy();
	}

	/**
	 * Resets paging and searches with the current sort key. Does nothing until a sort option
	 * exists.
	 */
	public void refreshJobs() {
		if(selectedSortOption != null) {
			jobsViewModel.resetAndSearch(selectedSortOption.getKey());
		}
	}

	/**
	 * Clears stored search and free-text state before launching search with a forward flag and
	 * request code 5008.
	 */
	private void openSearch() {
		logActionEvent("SEARCH", null);
		Intent searchIntent = new Intent(getContext(), FreeTextSearchActivity.class);
		searchIntent.putExtra("FORWARD_REQUEST", true);
		addFlowExtrasWithFrom(searchIntent, "search", 1);
		UserPreference.clearSearchAndFreeText();
		startActivityForResult(searchIntent, 5008);
	}

	/**
	 * Adds the invitation child fragment only once per fragment instance. Later observeJobs calls
	 * find the field set and skip it.
	 */
	private void addInvitationList() {
		if (invitationListFragment == null) {
			invitationListFragment = StaffInvitationFragment.newInstance("candidate");
			replaceChildFragment(R.id.invitation_list_container, invitationListFragment,
					"InvitationListFragment >> ", false);
		}
	}

	/**
	 * setAlwaysShow asks the settings API to always offer its enable dialog. The check's outcome
	 * goes to onLocationSettingsResult.
	 */
	private void checkLocationSettings() {
		// Begin by checking if the device has the necessary location settings.
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
		LocationServices.getSettingsClient(getContext())
				.checkLocationSettings(builder.build())
				.addOnCompleteListener(this::onLocationSettingsResult);
	}

	/**
	 * getResult throws ApiException when the settings do not satisfy the request.
	 * RESOLUTION_REQUIRED opens the system dialog with request code 191, which onActivityResult
	 * handles. Other status codes are only logged, and no dialog is shown when the fragment has no
	 * activity.
	 */
	private void onLocationSettingsResult(Task<LocationSettingsResponse> task) {
		try {
			task.getResult(ApiException.class);
			// All location settings are satisfied. The client can initialize
			// location requests here.
			startLocationUpdates();
		} catch (ApiException exception) {
			CrashLogger.logError(TAG, exception);
			if (exception.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
				// Location settings are not satisfied, but this can be fixed
				// by showing the user a dialog.
				try {
					// Show the dialog by calling startResolutionForResult(), and check the
					// result in onActivityResult().
					ResolvableApiException resolvable = (ResolvableApiException) exception;
					if (getActivity() != null) {
						resolvable.startResolutionForResult(getActivity(), 191);
					}
				} catch (IntentSender.SendIntentException | ClassCastException e) {
					// Ignore the error.
				}
			}
		}
	}

	/**
	 * Without location permission this does nothing. Otherwise each call creates a new client and
	 * request before checking the settings.
	 */
	private void refreshLocation() {
		if (locationPermissionGranted) {
			createLocationRequest();
			checkLocationSettings();
		}
	}

	/**
	 * Requests updates only when permission is held. A SecurityException, for example from
	 * permission revoked in the meantime, goes to Crashlytics, and any other failure goes to
	 * CrashLogger.
	 */
	private void startLocationUpdates() {
		if (locationPermissionGranted) {
			try {
				fusedLocationClient.requestLocationUpdates(locationRequest,
						locationCallback, null /* Looper */);
			} catch (SecurityException s) {
				FirebaseCrashlytics.getInstance().recordException(s);
			} catch (final Exception e) {
				CrashLogger.logError(TAG, e);
			}
		}
	}

	/**
	 * Does nothing until createLocationRequest has created the client.
	 */
	private void stopLocationUpdates() {
		if (fusedLocationClient != null) {
			fusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	/**
	 * Null locations are ignored. Each call registers the address observer and then pushes the
	 * coordinates to the location view model.
	 */
	private void onLocationFound(Location location) {
		if (location == null) {
			return;
		}
		locationViewModel.getAddress().observe(getViewLifecycleOwner(), TeldaZaFragment::onAddressFetched);
		locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
	}

	/**
	 * A loading progress dialog is shown first. Start events use lastSelectedJob's analytics when
	 * it is set, and empty maps otherwise. The request takes its job id, search type, index, count
	 * and matching score from the model, and its acquisition from the host activity's intent, so
	 * getActivity must be non-null here.
	 */
	private void applyForJob(JobListResponseModel model) {
		AppUtils.showProgress(getContext(), getVernacularText("message_loading"));
		HashMap<String, Object> params = new HashMap<>();
		Bundle vizuryParams = new Bundle();
		if (lastSelectedJob != null) {
			params.putAll(lastSelectedJob.getAnalyticsMap());
			vizuryParams.putAll(lastSelectedJob.getV2AnalyticsProperties());
		}
		trackEventWithParams("job_application", "start", params);
		logV2Event(AnalyticsTracker.buildFlowActionName("job_application", "start"), screenName, true,
				vizuryParams, vizuryParams, null);
		new JobApplicationRequest.Builder()
				.setJobId(model.getJobId())
				.setCandidateId(UserPreference.getUserId())
				.setSearchType(model.getSearchType())
				.setIndex(model.getIndex())
				.setCount(model.getCount())
				.setMatchingScore(model.getMatchingScore())
				.setAcquisition(new AcquisitionRequest(getActivity().getIntent()))
				.build();
	}

	/**
	 * Every job-list LiveData is routed to its handler before refreshJobs starts the first search,
	 * so the first results and flags reach the adapter and views. The invitation list is attached
	 * on the same pass.
	 */
	private void observeJobs() {
		jobsViewModel.getLoadingMoreLiveData(false).observe(getViewLifecycleOwner(), this::setRefreshing);
		jobsViewModel.getJobListLiveData().observe(getViewLifecycleOwner(), this::showJobs);
		jobsViewModel.getNextPageJobsLiveData().observe(getViewLifecycleOwner(), this::appendJobs);
		jobsViewModel.getHasMoreLiveData(true).observe(getViewLifecycleOwner(), this::setJobsLoading);
		jobsViewModel.getEmptyStateLiveData(false).observe(getViewLifecycleOwner(), this::updateJobsVisibility);
		jobsViewModel.getErrorFlagLiveData(false).observe(getViewLifecycleOwner(), this::updateJobsEmptyState);
		jobsViewModel.getLoadingLiveData(false).observe(getViewLifecycleOwner(), this::showLoading);
		jobsViewModel.getSelectedIndexLiveData(-1).observe(getViewLifecycleOwner(), this::onJobsCountChanged);
		jobsViewModel.getApplyResultLiveData().observe(getViewLifecycleOwner(), this::onApplyJobResponse);
		jobsViewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), this::showToast);
		jobsViewModel.getTotalCountLiveData(0).observe(getViewLifecycleOwner(), this::updateJobsNearYouCount);
		jobsViewModel.getSlaContactLiveData().observe(getViewLifecycleOwner(), this::onSlaContactResponse);
		jobsViewModel.getWhatsAppTemplateLiveData().observe(getViewLifecycleOwner(), this::onWhatsAppTemplateResponse);
		jobsViewModel.getPendingActionLiveData().observe(getViewLifecycleOwner(), this::showMessageSheet);
		jobsViewModel.getShouldShowInfoLiveData(false).observe(getViewLifecycleOwner(), this::updateKycCard);
		jobsViewModel.getUnlockResultLiveData().observe(getViewLifecycleOwner(), this::onApplicationCreated);
		jobsViewModel.getInfoDialogLiveData().observe(getViewLifecycleOwner(), this::showInfoDialog);

		addInvitationList();

		refreshJobs();
	}

	/**
	 * Negative indexes are skipped. Otherwise the card at that index is removed and the total
	 * count lowered by one; reaching zero switches on the empty state. Example: total 3 becomes 2
	 * with no state change, while total 1 becomes 0 and sets the empty state.
	 */
	private void onJobsCountChanged(Integer i) {
		if (i < 0) {
			return;
		}
		jobListAdapter.removeJob(i);
		int total = jobsViewModel.getTotalCountLiveData(1).getValue();
		jobsViewModel.setTotalCount(total - 1);
		if (jobsViewModel.getTotalCountLiveData(1).getValue() == 0) {
			jobsViewModel.setEmptyState(true);
		}
	}

	/**
	 * Progress dialog follows the loading flag; the dialog is not cancelable.
	 */
	private void showLoading(Boolean show) {
		if (show) {
			showProgressDialog("Loading, please wait", false);
		} else {
			dismissProgressDialog();
		}
	}

	/**
	 * Null or empty messages are ignored, so clearing the error LiveData shows nothing.
	 */
	private void showToast(String message) {
		if (TextUtils.isEmpty(message)) return;
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Null addresses are ignored. The address coordinates and city become the search location only
	 * while no search location has been chosen, and the chosen flag is then set so later addresses
	 * do not override it. The address is stored through a new repository on every call.
	 */
	private void saveCurrentAddress(UserAddress address) {
		if (address == null) {
			return;
		}
		if (!UserPreference.isSelectedSearchLocation()) {
			UserPreference.setLatitude(address.getLocationModel().getLatitude());
			UserPreference.setLongitude(address.getLocationModel().getLongitude());
			UserPreference.setSearchLocationLatitude(address.getLocationModel().getLatitude());
			UserPreference.setSearchLocationLongitude(address.getLocationModel().getLongitude());
			UserPreference.setSelectedSearchLocation(true);
			UserPreference.setSearchLocationState(address.getCity());
		}
		AddressRepository repository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
		repository.addAddressFromLocation(address);
	}

	/**
	 * Click handler for the header button bar; opens the sort sheet.
	 */
	private void onSortClick(View v) {
		showSortDialogFromButton();
	}

	/**
	 * Click handler for the first header image; opens language selection.
	 */
	private void onLanguageClick(View v) {
		openLanguageChange();
	}

	/**
	 * Updates every 30000 ms with a fastest rate of 5000 ms, at priority value 100. A new client
	 * is created for the host activity on each call.
	 */
	private void createLocationRequest() {
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
		locationRequest = new LocationRequest();
		locationRequest.setInterval(30000L);
		locationRequest.setFastestInterval(5000L);
		locationRequest.setPriority(100);
	}

	/**
	 * Observers are registered before loadDetails so the requested profile reaches
	 * onOnboardingResult. The account view model's loading LiveData carries a response object,
	 * which is cast to BaseResponse and starts the KYC SDK.
	 */
	private void observeProfile() {
		profileViewModel.getProfile().observe(getViewLifecycleOwner(), this::onOnboardingResult);
		profileViewModel.getError().observe(getViewLifecycleOwner(), TeldaZaFragment::logError);
		profileViewModel.getUpdateSuccess().observe(getViewLifecycleOwner(), TeldaZaFragment::logLoading);
		profileViewModel.getList().observe(getViewLifecycleOwner(), this::showNotifications);
		profileViewModel.getSaveError().observe(getViewLifecycleOwner(), TeldaZaFragment::onAddressError);
		accountViewModel.observeLoading(false).observe(getViewLifecycleOwner(), this::showEqualKycLoading);
		accountViewModel.getLoading().observe(getViewLifecycleOwner(), response -> startEqualKyc((BaseResponse) response));
		accountViewModel.getEqualKycVerified().observe(getViewLifecycleOwner(), this::onEqualKycRequested);
		profileViewModel.loadDetails(UserPreference.getUserId());
	}

	/**
	 * Null or empty lists leave the screen unchanged. Otherwise a new slider fragment with the
	 * notifications replaces the current one.
	 */
	private void showNotifications(List notifications) {
		if (notifications == null) return;
		if (notifications.size() == 0) return;
		inAppNotificationFragment = FeatureCardSliderFragment.newInstance(notifications);
		replaceFragment(inAppNotificationFragment, "inapp_notification_fragment", false);

	}

	/**
	 * Logs update-success values verbosely; no UI change.
	 */
	private static void logLoading(Boolean loading) {
		CrashLogger.logVerboseTagged(TAG, "Loading >> " + loading);
	}

	/**
	 * Save errors from the profile view model are received and ignored.
	 */
	private static void onAddressError(Throwable error) {
	}

	/**
	 * Profile errors are only logged.
	 */
	private static void logError(Throwable error) {
		CrashLogger.logError(TAG, error);
	}

	/**
	 * The KYC loading dialog is created cancelable, unlike the job loading dialog.
	 */
	private void showEqualKycLoading(Boolean loading) {
		if (loading) {
			showProgressDialog("Loading Equal KYC SDK....", true);
		} else {
			dismissProgressDialog();
		}
	}

	/**
	 * Null responses are skipped. The idempotency id is read from preferences, defaulting to a
	 * prefix plus the user id, and the token comes from the response. requireActivity throws if
	 * the fragment is detached. The response is cleared afterwards so a re-delivery does not start
	 * a second verification.
	 */
	private void startEqualKyc(BaseResponse response) {
		if (response == null) return;
		accountViewModel.setLoading(true);
		VerifyRequest requestConfig = new VerifyRequest();
		requestConfig.setClientKey("YOUR_EQUAL_CLIENT_KEY");
		requestConfig.setIdempotencyId(
				AppPreferences.getStringValue(
						"KEY_EQUAL_IDEMPOTENCY_ID",
						"YOUR_EQUAL_IDEMPOTENCY_PREFIX-" + UserPreference.getUserId()
				)
		);
		requestConfig.setToken(response.getEqualKycToken());
		SdkConfigHolder.getInstance().startVerification(requireActivity(), requestConfig);
		Bundle bundle = new Bundle();
		bundle.putString(
				"idempotency_id",
				AppPreferences.getStringValue(
						"KEY_EQUAL_IDEMPOTENCY_ID",
						""
				)
		);
		logFirebaseEvent("equal_kyc_initiated", bundle);
		accountViewModel.clearEqualKycResponse();
	}

	/**
	 * Null means nothing is pending. A verification result marks the profile for reload on the
	 * next resume or refresh, and is then cleared so it is handled once.
	 */
	private void onEqualKycRequested(Boolean verified) {
		if (verified == null) return;
		equalKycRefreshNeeded = true;
		accountViewModel.clearEqualKycVerified();
	}

	/**
	 * profile must be non-null. For a completed onboarding, user fields are copied to preferences
	 * and one dialog is chosen in this order: candidate welcome flag, then covid sheet when no
	 * status is stored and the session has expired, then showWelcomeDialog. Completeness of 60 or
	 * more refreshes data, while lower or null values show the progress card. Example: 45 shows
	 * the card, 60 refreshes. An incomplete profile is refetched and routed to role selection
	 * without a user id, or onboarding otherwise.
	 */
	private void onOnboardingResult(UserProfile profile) {
		if (profile.getOnboardingComplete() != null && profile.getOnboardingComplete()) {
			UserPreference.setCompanyId(profile.getCompanyId());
			UserPreference.setUserName(profile.getName());
			UserPreference.setUserEmail(profile.getEmail());
			UserPreference.setUserProfileCompleteness(profile.getProfileCompleted());
			if (!TextUtils.isEmpty(profile.getMobileNumber())) {
				UserPreference.setUserMobile(profile.getMobileNumber());
			}
			// Must be non-null, since isEmpty is called on it below.
			String covidVaccinationStatus = UserPreference.getCovidVaccinationStatus();
			if (UserPreference.isShowCandidateWelcome()) {
				WelcomeVideoDialog.newInstance(RemoteConfig.getWelcomeMediaCard(), new Bundle()).show(getChildFragmentManager(), "WelcomeDialog");
			} else if (covidVaccinationStatus.isEmpty() && DateUtils.isSessionExpired() && getContext() != null) {
				try {
					covidStatusBottomSheet = CovidStatusBottomSheet.Companion.newInstance(screenName);
					covidStatusBottomSheet.show(getChildFragmentManager(), "covid_status");
				} catch (Exception e) {
					CrashLogger.recordException(TAG, e, true);
				}
			} else {
				showWelcomeDialog();
			}
			jobsViewModel.setCandidateProfile(profile);
			if (profile.getProfileCompleted() != null && profile.getProfileCompleted() >= 60) {
				profileViewModel.refreshData();
			} else {
				showProfileProgress(profile);
			}
			equalKycRefreshNeeded = false;
		} else {
			profileViewModel.fetchProfile();
			Bundle bundle = new Bundle();
			bundle.putString("basic_onboarding", "basic_onboarding");
			if (TextUtils.isEmpty(profile.getUserId())) {
				startActivityWithBundle(RoleSelectionActivity.class, bundle, true);
			} else {
				startActivityWithBundle(OnboardingActivity.class, bundle, true);
			}
		}

	}

	/**
	 * A new progress fragment is created for each call and replaces the previous one.
	 */
	private void showProfileProgress(UserProfile userEntity) {
		profileProgressFragment = new ProfileProgressFragment();
		profileProgressFragment.setUser(userEntity);
		replaceFragment(profileProgressFragment, "profile_progress_fragment", false);
	}

	/**
	 * Only key/value items are handled. The caption shows the chosen label, the choice is kept for
	 * refresh and paging, the search restarts with its key, and the key is logged as sort_type.
	 */
	private void onSortSelected(SelectableItem2 item) {
		if (item instanceof GenericKeyValueModel) {
			try {
				GenericKeyValueModel selectableItem = (GenericKeyValueModel) item;
				binding.shimmerView.captionText.setText(selectableItem.getValue());
				selectedSortOption = selectableItem;
				jobsViewModel.resetAndSearch(selectableItem.getKey());
				Bundle vizuryBundle = new Bundle();
				vizuryBundle.putString("sort_type", selectableItem.getKey());
				logActionEvent("SORT", vizuryBundle);
			} catch (Exception e) {
				CrashLogger.recordException(TAG, e, true);
			}
		}
	}

	/**
	 * Works only when hosted in HomeActivity; in any other host nothing happens and no event is
	 * logged.
	 */
	public void openLanguageChange() {
		if (getActivity() instanceof HomeActivity) {
			((HomeActivity) getActivity()).showLanguageSelection();
			logActionEvent("CHANGE_LANGUAGE", null);
		}
	}

	/**
	 * Hides the given view and shows the job list if the fragment view exists.
	 */
	public void hideViewAndShowJobs(View view) {
		view.setVisibility(View.GONE);
		showJobListIfAllowed();
	}

	/**
	 * Same effect as hideViewAndShowJobs.
	 */
	public void closeViewAndShowJobs(View view) {
		view.setVisibility(View.GONE);
		showJobListIfAllowed();
	}

	/**
	 * AppUtils' selected index holds the applied-jobs count set from candidate data. A count of 0
	 * or below routes through the info sheet first, and any positive count applies directly.
	 * Example: 0 shows the sheet, 2 applies at once.
	 */
	private void onApplyClicked(Bundle vizuryExtras, JobListResponseModel job) {
		logVizuryAction("APPLY", vizuryExtras, job.getVizuryExtras());
		boolean shouldApply = AppUtils.getSelectedIndex() <= 0;
		if (shouldApply) {
			showInfoSheet(job);
		} else {
			applyForJob(job);
		}
	}

	/**
	 * Only onCancelled continues. It raises the stored count by one, or sets it to 1 when it is
	 * not positive, and then applies, so the next apply skips the sheet. Example: 0 becomes 1.
	 * Dismissing without that action leaves the count unchanged and applies nothing.
	 */
	private void showInfoSheet(JobListResponseModel model) {
		Bundle bundle = new Bundle();
		bundle.putString("BundleAction", getVernacularText("label_dismiss").toUpperCase());
		InfoBottomSheet infoSheet = InfoBottomSheet.newInstance(bundle);
		infoSheet.setListener(new CancelDialogListener() {
			@Override
			public void onSheetDismissed(String tag) {
			}

			@Override
			public void onCancelled(String tag) {
				AppUtils.setSelectedIndex(
						AppUtils.getSelectedIndex() > 0 ? 1 + AppUtils.getSelectedIndex() : 1
				);
				applyForJob(model);
			}
		});
		infoSheet.show(getChildFragmentManager(), "InfoBottomSheet");
	}

	/**
	 * Location callbacks can arrive after the view is gone, so a missing view returns early
	 * instead of touching the binding.
	 */
	private void showJobListIfAllowed() {
		if (getView() == null) {
			return;
		}
		binding.recyclerPackages.setVisibility(View.VISIBLE);
	}

	/**
	 * Click handler for the second header image; opens search.
	 */
	private void onSearchClick(View v) {
		openSearch();
	}

	/**
	 * Click handler for the content layout; opens the profile switch sheet.
	 */
	private void onProfileSwitchClick(View view) {
		showProfileSwitch();
	}

	/**
	 * Shows the profile switch sheet as a child fragment.
	 */
	private void showProfileSwitch() {
		ProfileSwitchSheet bottomSheet = ProfileSwitchSheet.Companion.newInstance();
		bottomSheet.show(getChildFragmentManager(), "ProfileSwitchBottomSheet_TeldaZaFragment");
	}

	/**
	 * Click handler for the shimmer header button.
	 */
	private void onShowAllClick(View view) {
		showAllJobs();
	}

	/**
	 * Any exception from building or showing the sort sheet is recorded instead of crashing the
	 * screen.
	 */
	private void showSortDialogFromButton() {
		try {
			showSortDialog(selectedSortOption);
		} catch (Exception e) {
			CrashLogger.recordException(TAG, e, true);
		}
	}

	/**
	 * Each option is cast to SelectableItem2 for the sheet, with the current choice preselected.
	 * showNow adds the sheet synchronously, and a pick is sent to onSortSelected.
	 */
	private void showSortDialog(GenericKeyValueModel selected) {
		List<SelectableItem2> items = new ArrayList<>();
		for (int i = 0; i < sortOptions.size(); i++) {
			items.add((SelectableItem2) sortOptions.get(i));
		}
		SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet
				.newInstanceFromIterable(vernacularManager.getString("label_sort"), items, selected);
		bottomSheet.setListener(this::onSortSelected);
		bottomSheet.showNow(getChildFragmentManager(), "recruiter_home_job_filter");
	}

	/**
	 * Turns on the location filter before refreshing, so the new search uses it.
	 */
	private void showAllJobs() {
		logActionEvent("ALL_JOBS", null);
		jobsViewModel.setUseLocationFilter(true);
		refreshJobs();
	}

	/**
	 * Null values are ignored. A response opens quick profile update for the selected job and is
	 * then cleared, so a later observer does not reopen it.
	 */
	private void onApplyJobResponse(ApplyJobResponse baseResponse) {
		if (baseResponse == null) return;
		openQuickProfileUpdate(baseResponse, jobsViewModel.getSelectedJobLiveData().getValue());
		jobsViewModel.setApplyResult(null);
	}

	/**
	 * The job entity and its category and specialization must be non-null. The intent combines ids
	 * from the response with details from the job, and flow extras are added before launch.
	 */
	private void openQuickProfileUpdate(ApplyJobResponse applyJobResponse, JobEntity j) {
		Intent intent = new QuickProfileUpdateActivity.IntentBuilder()
				.setJobApplicationId(applyJobResponse.getId())
				.setJobId(j.getJobId())
				.setJobCategory(j.getCategory().getGenericKeyValueResponse())
				.setJobSpecialization(j.getSpecialization().getGenericKeyValueResponse())
				.setUpdateParams(applyJobResponse.getProfileDataToUpdate())
				.setRecruiterId(j.getRecruiterId())
				.setJobTitle(j.getJobTitle())
				.setChatId(applyJobResponse.getChatId())
				.setHeaderGroupId(applyJobResponse.getHeaderGroupId())
				.setQualification(j.getMinimumQualification())
				.createIntent(getContext());
		addFlowExtras(intent);
		startActivity(intent);
	}

	/**
	 * Shows the count in the subtitle. The extra button is shown only when fewer than 6 jobs exist
	 * and no further page remains. Example: total 4 with no more pages shows it; total 4 with more
	 * pages, or total 10, hides it.
	 */
	private void updateJobsNearYouCount(Integer integer) {
		binding.shimmerView.subtitleText.setText(getVernacularText("label_jobs_near_you_count", integer));
		Integer totalCount = jobsViewModel.getTotalCountLiveData(0).getValue();
		if (totalCount < 6 && !jobsViewModel.getHasMoreLiveData(true).getValue()) {
			jobsViewModel.setShouldShowInfo(true);
		} else {
			jobsViewModel.setShouldShowInfo(false);
		}
	}

	/**
	 * Shows KYC loading and asks the account view model to start KYC. The token response later
	 * reaches startEqualKyc.
	 */
	private void onEqualKycCardClick(View v) {
		accountViewModel.setLoading(true);
		accountViewModel.initiateEqualKyc();
		logFirebaseEvent("equal_kyc_card_clicked", new Bundle());
	}

	/**
	 * Pull-to-refresh always re-runs the search. The profile and candidate reloads happen only
	 * while a KYC result is pending.
	 */
	private void onRefresh() {
		refreshJobs();
		if(equalKycRefreshNeeded) {
			profileViewModel.loadDetails(UserPreference.getUserId());
			candidateViewModel.refreshCandidateProfile();
		}
	}

	/**
	 * A null list is ignored. For any other list, the stored preference alone decides whether the
	 * first card is shown, not the list's contents.
	 */
	private void updateEduCardVisibility(List educations) {
		if (educations == null) return;
		if (UserPreference.getBooleanByKey("KEY_CANDIDATE_EDU_LIST", false)) {
			binding.cardViewFirst.setVisibility(View.GONE);
		} else {
			binding.cardViewFirst.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * true hides the sort bar and shows the header button; false restores the sort bar.
	 */
	private void updateKycCard(Boolean show) {
		if(show) {
			showKycCard();
		} else {
			hideKycCard();
		}
	}

	/**
	 * Runs only when the base view model reports visible. The second setText replaces the first. A
	 * localized helper is built for the job cards and the adapter is set again so cards use it.
	 */
	private void updateJobsHeader(Boolean visible) {
		if(visible) {
			binding.shimmerView.subtitleText.setText(getVernacularText("label_jobs_near_you"));
			binding.shimmerView.subtitleText.setText(getVernacularText("label_jobs_near_you_count", jobsNearYouCount));
			VernacularStrings strings = viewModel.buildRequest("app_content", "job_card_candidate", userId);
			jobListAdapter.setHelper(strings);
			binding.recyclerPackages.setAdapter(jobListAdapter);
		}
	}

	/**
	 * The id is persisted under a preference key and cached for openEduDocument.
	 */
	private void saveEduDocParentId(String docParentId) {
		CrashLogger.logVerboseTagged(TAG, "docParentId >>" + docParentId);
		UserPreference.setStringByKey("edu_doc_parent_id", docParentId);
		this.eduDocParentId = docParentId;
	}

	/**
	 * Without a cached id, a toast is shown instead. Otherwise the document editor opens with the
	 * id, a title, and an HTML-formatted status label.
	 */
	private void openEduDocument(View view) {
		if (eduDocParentId == null) {
			AppUtils.showToast(getContext(), "Something went wrong.. Please try again..");
			return;
		}
		Bundle bundle = new Bundle();
		CrashLogger.logInfoTagged(TAG, "mEduDocParentId :: " + eduDocParentId);
		bundle.putString("doc_id", eduDocParentId);
		bundle.putString("doc_title", "Educational Certificate");
		bundle.putString("doc_status", "<i><font color=\"#FF2269ff\"> Completed </font></i>");
		startActivity(PrineLinEditActivity.Launcher.createIntent(getContext(), bundle));

	}

	/**
	 * A null error is ignored. Any error re-applies the same preference check as
	 * updateEduCardVisibility to the first card.
	 */
	private void onEqualKycError(Throwable e) {
		if (e == null) return;
		if (UserPreference.getBooleanByKey("KEY_CANDIDATE_EDU_LIST", false)) {
			binding.cardViewFirst.setVisibility(View.GONE);
		} else {
			binding.cardViewFirst.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The KYC card is hidden only when the profile is explicitly marked verified. A positive
	 * applied count is stored for the apply flow; otherwise all candidate data is refreshed. The
	 * current address is saved last, subject to saveCurrentAddress's rules.
	 */
	private void onCandidateDetails(CandidateProfile profile) {
		if (profile == null) return;
		if (profile.getEqualVerified() != null && profile.getEqualVerified()) {
			binding.cardViewSecond.setVisibility(View.GONE);
		} else {
			binding.cardViewSecond.setVisibility(View.VISIBLE);
		}

		if (profile.getNoOfJobsApplied() > 0) {
			AppUtils.setSelectedIndex(profile.getNoOfJobsApplied());
		} else {
			candidateViewModel.refreshAll();
		}
		saveCurrentAddress(profile.getCurrentAddressModel());
	}

	/**
	 * Logs the response and stores its applied-jobs count for the apply flow; the response must be
	 * non-null.
	 */
	private static void onCandidateLoaded(CandidateResponse response) {
		CrashLogger.logVerboseTagged(TAG, response.toString());
		AppUtils.setSelectedIndex(response.getAppliedJobs());
	}

	/**
	 * The repository is initialised for the current user before any LiveData is read. Educations
	 * are loaded only after every observer is attached, so their results are delivered.
	 */
	private void observeCandidate() {
		candidateViewModel.initRepository(UserPreference.getUserId(), false);
		candidateViewModel.getSalaryLive(UserPreference.getUserId()).observe(
				getViewLifecycleOwner(), profile -> onCandidateDetails((CandidateProfile) profile));
		candidateViewModel.getCandidateUpdateLive().observe(
				getViewLifecycleOwner(), TeldaZaFragment::onCandidateLoaded);
		candidateViewModel.getEducationItemsLive().observe(
				getViewLifecycleOwner(), this::updateEduCardVisibility);
		candidateViewModel.getSectionLive().observe(
				getViewLifecycleOwner(), this::saveEduDocParentId);
		candidateViewModel.getErrorLiveData().observe(
				getViewLifecycleOwner(), this::onEqualKycError);
		candidateViewModel.loadEducationsIfNeeded();
	}

	/**
	 * true shows the empty state and hides the list, and false reverses that. When the location
	 * filter is on, the empty title is set and the extra button is hidden. The filter LiveData
	 * must hold a value, since it is unboxed.
	 */
	private void updateJobsVisibility(Boolean visible) {
		binding.emptyState.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.recyclerPackages.setVisibility(visible ? View.GONE : View.VISIBLE);
		if(jobsViewModel.getUseLocationFilterLiveData(false).getValue()) {
			binding.emptyState.titleText.setText(getVernacularText("error_no_jobs_found"));
			jobsViewModel.setShouldShowInfo(false);
		}
	}

	/**
	 * Error flag true shows the empty state and hides the list; false reverses that.
	 */
	private void updateJobsEmptyState(Boolean empty) {
		binding.emptyState.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
		binding.recyclerPackages.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	/**
	 * All view models come from the host activity, so their state is shared with other fragments
	 * of that activity and survives view recreation. The adapter is created before any observer is
	 * registered, and observeJobs runs last among the observe calls because it starts the first
	 * search.
	 */
	private void init() {
		profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
		candidateViewModel = new ViewModelProvider(requireActivity()).get(CandidateProfileViewModel.class);
		locationViewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
		jobsViewModel = new ViewModelProvider(requireActivity()).get(JobListViewModel.class);
		accountViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

		binding.shimmerView.titleText.setVisibility(View.GONE);
		binding.shimmerView.buttonBar.setVisibility(View.VISIBLE);

		binding.imageViewSecond.setOnClickListener(this::onSearchClick);
		binding.shimmerView.buttonBar.setOnClickListener(this::onSortClick);
		binding.imageViewFirst.setOnClickListener(this::onLanguageClick);

		binding.shimmerView.button.setOnClickListener(this::onShowAllClick);
		binding.layoutContent.setOnClickListener(this::onProfileSwitchClick);
		// Loads the KYC banner image, falling back to a bundled drawable while loading and on
		// failure.
		Glide.with(binding.imageBack.getContext())
				.load("https://media.example/equal_ad_card_banner.png")
				.placeholder(R.drawable.ic_how_it_works)
				.error(R.drawable.ic_how_it_works)
				.into(binding.imageBack);
		binding.cardViewSecond.setOnClickListener(this::onEqualKycCardClick);
		binding.textViewFirst.setText(UserPreference.getUserName());
		binding.textViewFourth.setText(getVernacularText("label_candidate_account"));

		jobListAdapter = new JobCardAdapter();

		// Vertical list with default item animations and nested scrolling enabled inside the
		// scrolling layout.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		binding.recyclerPackages.setLayoutManager(layoutManager);
		binding.recyclerPackages.setItemAnimator(new DefaultItemAnimator());
		binding.recyclerPackages.setNestedScrollingEnabled(true);
		binding.recyclerPackages.setAdapter(jobListAdapter);
		// Each card action except apply first stores its job as the selected job. The later
		// WhatsApp, call and apply responses read the job back from the view model.
		jobListAdapter.setListener(
				new JobCardAdapter.JobCardActionListener() {
					@Override
					public void onSaveClick(JobEntity job, int position) {
						jobsViewModel.setSelectedJob(job);
						shareJob(job, position);
					}

					@Override
					public void onHideClick(JobEntity job, int position) {
						jobsViewModel.setSelectedJob(job);
						openWhatsApp(job, position);
					}

					@Override
					public void onCallClick(JobEntity job, int position) {
						jobsViewModel.setSelectedJob(job);
						callJob(job, position);
					}

					@Override
					public void onViewClick(JobEntity job, int position) {
						jobsViewModel.setSelectedJob(job);
						openJobDetails(job, position);
					}

					// Apply opens the support chat with the job's bot URL and an exit prompt. It
					// does not change the selected job.
					@Override
					public void onApplyClick(JobEntity job, int position) {
						Bundle params = new Bundle();
						params.putString("BOT_URL", job.getJobBotUrl());
						params.putString("BOT_EXIT_MESSAGE", "Are you sure you want to exit job application..?");
						startActivityWithBundle(SupportChatActivity.class, params, false);
					}
				}
		);

		// Shows the jobs header and re-attaches the adapter when the base view model reports
		// visible.
		viewModel.getVisible().observe(getViewLifecycleOwner(), this::updateJobsHeader);
		binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
		binding.buttonPrimary.setOnClickListener(this::openEduDocument);
		observeCandidate();
		observeProfile();
		observeJobs();
		setupPagination();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions,
	                                       int[] grantResults) {
		// Cleared for every result, so a result for any other request code also leaves location
		// marked as not granted.
		locationPermissionGranted = false;
		switch (requestCode) {
			// Location permission: the request is recorded as made, and a first-entry grant starts
			// the location refresh.
			case 199: {
				AlnotraJobs.getPermissionsModel().setLocationPermissionRequested(true);
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					locationPermissionGranted = true;
					refreshLocation();
				}
				break;
			}
			// Call permission results are passed to CallManager with flow arguments; the host must
			// be a BaseActivity.
			case 12321:
				CallManager.getInstance().onPermissionsResult((BaseActivity) getActivity(),
						permissions, grantResults, addFlowArguments(new Bundle()));
				break;
			default:
				break;
		}
	}

	/**
	 * Null values are skipped. Selected-job analytics are merged before the response's, so
	 * matching keys take the response's values. Unlock events are sent only when unlock is
	 * explicitly true. The check is on the LiveData itself, so its value must also be set.
	 */
	private void onApplicationCreated(ApplyJobResponse response) {
		if (response == null) return;
		logFirebaseEvent("job_application_created", response.getAnalyticsBundle());
		logActionEvent(
				"APPLICATION_SUCCESSFUL",
				response.getAnalyticsBundle()
		);
		HashMap<String, Object> map = new HashMap<>();
		Bundle vizuryParams = new Bundle();
		if (jobsViewModel.getSelectedJobLiveData() != null) {
			map.putAll(jobsViewModel.getSelectedJobLiveData().getValue().getAnalyticsParamsHashMap());
			vizuryParams.putAll(jobsViewModel.getSelectedJobLiveData().getValue().getV2AnalyticsProperties());
		}
		map.putAll(response.getAnalyticsMap(null));
		vizuryParams.putAll(response.getAnalyticsBundle());
		trackEventWithParams("job_application", "created", map);
		logV2Event(AnalyticsTracker.buildFlowActionName("job_application", "created"), screenName, true,
				vizuryParams, vizuryParams, null);
		if (response.getUnlock() != null && response.getUnlock()) {
			logFirebaseEvent("job_application_unlock", response.getAnalyticsBundle());
			trackEventWithParams("job_application", "unlocked", map);
			logV2Event(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screenName, true,
					vizuryParams, vizuryParams, null);
		}
	}

	/**
	 * Null values are ignored. A contact starts the dialer flow and is then cleared so it is
	 * handled once.
	 */
	private void onSlaContactResponse(SlaContactResponse response) {
		if (response == null) return;
		startCall(response);
		jobsViewModel.setSlaContactResult(null);
	}

	/**
	 * Null values are ignored. A template opens WhatsApp and is then cleared so it is handled
	 * once.
	 */
	private void onWhatsAppTemplateResponse(WhatsAppTemplateResponse template) {
		if (template == null) return;
		sendWhatsAppTemplate(template);
		jobsViewModel.setWhatsAppTemplate(null);
	}

	/**
	 * Null models are ignored. Each model is remembered for applyForJob, and its position and tag
	 * are logged. VIEW opens details with request code 200, APPLY goes through onApplyClicked,
	 * SHARE logs and shares, and any other tag is only logged.
	 */
	@Override
	public void onHandle(JobListResponseModel model) {
		if (model == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putInt("POSITION", model.getPos());
		lastSelectedJob = model;
		bundle.putString("ITEM_TAG", model.getTag());
		logActionEvent("JOB_SELECTED", bundle);
		String tag = model.getTag();
		switch (tag) {
			case "VIEW":
				try {
					logVizuryAction("JOB_SELECTED", bundle, model.getVizuryExtras());
					bundle.putParcelable("JOB_DETAILS", model);
					bundle.putInt("FLOW_POSITION", flowPosition + 1);
					// A failure to open the details screen is recorded and shown as a localized
					// error toast.
					startActivityForResultWithFlow(EmployeeJobDetailActivity.class, bundle, 200);
				} catch (Exception e) {
					CrashLogger.recordException(TAG, e, true);
					AppUtils.showToast(getContext(), getVernacularText("error_load_job_details"));
				}
				break;
			case "APPLY":
				onApplyClicked(bundle, model);
				break;
			case "SHARE":
				logVizuryAction("SHARE_JOB", bundle, model.getVizuryExtras());
				trackEventWithParams("share", null, new HashMap<>());
				logV2Event(AnalyticsTracker.buildFlowActionName("share", null), screenName,
						true, new Bundle(), new Bundle(), null);
				AppUtils.shareJobListing(getContext(), model,
						getVernacularText("message_sharing_job"),
						getVernacularText("label_hyphen_hyphen"));
				break;
			default:
				break;
		}
	}

	/**
	 * Card taps build a JobListResponseModel from the entity and its position, so the details
	 * screen gets the same payload as a VIEW tag in onHandle.
	 */
	private void openJobDetails(JobEntity b, int p) {
		Bundle bundle = new Bundle();
		bundle.putInt("POSITION", p);
		bundle.putString("ITEM_TAG", "VIEW");
		logActionEvent("JOB_SELECTED", bundle);
		logVizuryAction("JOB_SELECTED", bundle, b.getVizuryExtras());
		bundle.putString("JOB_ID", b.getJobId());
		bundle.putInt("FLOW_POSITION", flowPosition + 1);
		bundle.putParcelable("JOB_DETAILS", new JobListResponseModel(b, p));
		startActivityForResultWithFlow(EmployeeJobDetailActivity.class, bundle, 200);
	}

	/**
	 * Logs both an application start and a WhatsApp click before requesting the number. The
	 * template response then arrives through onWhatsAppTemplateResponse.
	 */
	private void openWhatsApp(JobEntity b, int p) {
		JobEntity selectedJob = b;
		Bundle vizuryExtras = new Bundle();
		vizuryExtras.putInt("POSITION", p);
		logVizuryAction("WHATS_APP", vizuryExtras, selectedJob.getVizuryExtras());
		trackEventWithParams("job_application",
				"start", selectedJob.getAnalyticsParamsHashMap());
		trackEventWithParams("whats_app_click",
				null, selectedJob.getAnalyticsParamsHashMap());
		Bundle vizuryParams = selectedJob.getV2AnalyticsProperties();
		logV2Event(AnalyticsTracker.buildFlowActionName("job_application", "start"),
				screenName, true, vizuryParams, vizuryParams, null);
		logV2Event(AnalyticsTracker.buildFlowActionName("whats_app_click", null),
				screenName, true, vizuryParams, vizuryParams, null);
		logFirebaseEvent("whats_app_click", null);
		jobsViewModel.requestWhatsAppNumber(selectedJob, new AcquisitionRequest(getActivity().getIntent()), p);
	}

	/**
	 * Shares the full job model looked up by id from the view model, not the card entity itself.
	 */
	private void shareJob(JobEntity selectedJob, int p) {
		Bundle vizuryExtras = new Bundle();
		vizuryExtras.putInt("POSITION", p);
		vizuryExtras.putString("ITEM_TAG", "SHARE");
		logVizuryAction("SHARE_JOB", vizuryExtras, selectedJob.getVizuryExtras());
		trackEventWithParams("share", null, new HashMap<>());
		logV2Event(AnalyticsTracker.buildFlowActionName("share", null), screenName,
				true, new Bundle(), new Bundle(), null);
		AppUtils.shareJobListing(getContext(), jobsViewModel.getJobById(selectedJob.getJobId()),
				getVernacularText("message_sharing_job"),
				getVernacularText("label_hyphen_hyphen"));
	}

	/**
	 * Logs an application start, then asks the view model for a phone number for this job and
	 * position.
	 */
	private void callJob(JobEntity b, int p) {
		JobEntity selectedJob = b;
		Bundle vizuryExtras = new Bundle();
		vizuryExtras.putInt("POSITION", p);
		logVizuryAction("CALL", vizuryExtras, selectedJob.getVizuryExtras());
		trackEventWithParams("job_application",
				"start", selectedJob.getAnalyticsParamsHashMap());
		Bundle vizuryParams = selectedJob.getV2AnalyticsProperties();
		logV2Event(AnalyticsTracker.buildFlowActionName("job_application", "start"),
				screenName, true, vizuryParams, vizuryParams, null);
		jobsViewModel.requestPhoneNumber(selectedJob, new AcquisitionRequest(getActivity().getIntent()), p);
	}

	/**
	 * Works even without a selected job, falling back to null extras and an empty analytics map.
	 * The launch bundle carries FROM, FLOW and the fragment's analytics params.
	 */
	private void sendWhatsAppTemplate(WhatsAppTemplateResponse b) {
		JobEntity selectedJob = jobsViewModel.getSelectedJobLiveData().getValue();
		logActionEvent("STARTING_WHATS_APP", selectedJob == null ? null : selectedJob.getVizuryExtras());
		trackEventWithParams("whats_app_click_success", null, selectedJob == null ? new HashMap<>() : selectedJob.getAnalyticsParamsHashMap());
		Bundle vizuryParams = new Bundle();
		if (selectedJob != null) {
			vizuryParams.putAll(selectedJob.getV2AnalyticsProperties());
		}
		logV2Event(AnalyticsTracker.buildFlowActionName("whats_app_click_success", null),
				screenName, true, vizuryParams, vizuryParams, null);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", screenName);
		bundle.putString("FLOW", flowName);
		bundle.putAll(analyticsParams);
		AppUtils.openWhatsApp(getContext(), b.getContactNumber(), b.getTemplate(), bundle);
	}

	/**
	 * The load event is always logged. A dialog needs an enabled card with a media URL. It shows
	 * when showOnLogin is set and this is a new login or the intro was never shown; failing that,
	 * it shows for a new user. Example: showOnLogin false and a new user shows it.
	 */
	private void showWelcomeDialog() {
		AnalyticsTracker.logEventWithUtm(getContext(), "candidate_home_loaded", analyticsParams);
		WelcomeMediaCard card = RemoteConfig.getWelcomeMediaCard();
		if(card != null && card.isEnabled() && !TextUtils.isEmpty(card.getMediaUrl())) {
			if(card.isShowOnLogin() && (UserPreference.isNewLogin() || !UserPreference.isVideoIntroShown())) {
				WelcomeVideoDialog.newInstance(card, new Bundle()).show(getChildFragmentManager(), "WelcomeDialog");
			} else if(UserPreference.isNewUser()) {
				WelcomeVideoDialog.newInstance(card, new Bundle()).show(getChildFragmentManager(), "WelcomeDialog");
			}
		}
	}

	/**
	 * The unlock result and the selected job must both be set, since their values are
	 * dereferenced. Response ids and the contact's number and record id are combined into the
	 * feedback model passed to the dialer.
	 */
	private void startCall(SlaContactResponse b) {
		logActionEvent("CALL_SCREEN_START", null);
		ApplyJobResponse appliedData = jobsViewModel.getUnlockResultLiveData().getValue();
		String jobApplicationId = appliedData.getId();
		String headerGroupId = appliedData.getHeaderGroupId();
		String chatId = appliedData.getChatId();
		String contactedRecipientMobileNo = b.getMobileNo();
		String contactedRecordId = b.getContactedRecordId();
		String jobId = jobsViewModel.getSelectedJobLiveData().getValue().getJobId();
		CallFeedbackModel callFeedbackModel = buildCallFeedback(
				contactedRecipientMobileNo,
				contactedRecordId,
				jobApplicationId,
				headerGroupId,
				chatId,
				b.isTakeFeedback(),
				jobId
		);
		openDialer(contactedRecipientMobileNo, callFeedbackModel);
	}

	/**
	 * Title, subtitle and photo come from the selected job, which must be non-null. The identity
	 * model links the call to the contact record, application, group, chat and job.
	 */
	private CallFeedbackModel buildCallFeedback(
			String contactedRecipientMobileNo,
			String contactedRecordId,
			String jobApplicationId,
			String headerGroupId,
			String chatId,
			boolean takeFeedback,
			String jobId
	) {
		JobEntity selectedJob = jobsViewModel.getSelectedJobLiveData().getValue();
		String subTitle = selectedJob.getAddressDisplayValue();
		String photoUrlString = selectedJob.getPictureUrlString();
		CallFeedbackModel feedbackModel = new CallFeedbackModel(
				contactedRecipientMobileNo, photoUrlString,
				selectedJob.getJobTitleDisplayValue(), null,
				subTitle, takeFeedback);
		feedbackModel.setIdentityModel(
				new IdentityModel(
						contactedRecordId,
						jobApplicationId,
						headerGroupId,
						chatId,
						jobId
				)
		);
		return feedbackModel;
	}

	/**
	 * Null values are ignored. The dialog bundle gets flow extras, and POSITION only when the
	 * analytics params contain it. The value is cleared after showing so it is not shown twice.
	 */
	private void showInfoDialog(InfoDialogModel b) {
		if (b == null) return;
		Bundle passedBundle = b.getBundle(ChatMessagingActivity.class, vernacularManager);
		passedBundle.putString("FROM",
				AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
		passedBundle.putInt("FLOW_POSITION", flowPosition + 1);
		passedBundle.putString("FLOW", flowName);
		if (analyticsParams.containsKey("POSITION")) {
			passedBundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
		}
		GenericDialog dialog = GenericDialog.newInstance(passedBundle);
		dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
		jobsViewModel.setInfoDialog(null);
	}

	/**
	 * Shows the sort bar and hides the header button.
	 */
	private void hideKycCard() {
		binding.shimmerView.buttonBar.setVisibility(View.VISIBLE);
		binding.shimmerView.button.setVisibility(View.GONE);
	}

	/**
	 * Hides the sort bar and shows the header button.
	 */
	private void showKycCard() {
		binding.shimmerView.buttonBar.setVisibility(View.GONE);
		binding.shimmerView.button.setVisibility(View.VISIBLE);
	}

	/**
	 * Empty or null messages are ignored. Otherwise a cancelable sheet greets the user by name.
	 */
	private void showMessageSheet(String b) {
		if (TextUtils.isEmpty(b)) return;
		GenericDialogBottomSheet sheet = new GenericDialogBottomSheet();
		sheet.setTitle("Hey " + UserPreference.getUserName());
		sheet.setMessage(b);
		sheet.setPrimaryButtonText("Ok");
		sheet.setCancelable(true);
		sheet.show(getChildFragmentManager(), "dialog-bottom-sheet");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	/**
	 * Results arriving after onDestroy are dropped. Code 191 is the settings-resolution dialog: OK
	 * starts updates, and any other result shows the loading state in place of the list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(isDestroyed) {
			return;
		}
		if(requestCode == 191) {
			CrashLogger.logVerboseTagged(TAG, "REQUEST_CHECK_SETTINGS >> " + resultCode);
			if (resultCode == Activity.RESULT_OK) {
				startLocationUpdates();
			} else {
				binding.loadingState.getRoot().setVisibility(View.VISIBLE);
				binding.recyclerPackages.setVisibility(View.GONE);
			}
		} else if(requestCode == 5) {
			CrashLogger.logVerboseTagged(TAG, "REQUEST_LOCATION >> " + resultCode);
			if (resultCode == Activity.RESULT_OK) {
				double latitude = data.getDoubleExtra("latitude", 0.0d);
				double longitude = data.getDoubleExtra("longitude", 0.0d);
				String city = data.getStringExtra("city");
				if (latitude != 0f && longitude != 0f) {
					UserPreference.setLatitude(latitude);
					UserPreference.setLongitude(longitude);
					UserPreference.setSearchLocationLatitude(latitude);
					UserPreference.setSearchLocationLongitude(longitude);
					UserPreference.setSelectedSearchLocation(true);
					UserPreference.setSearchLocationState(data.getStringExtra("city"));
				}
				UserPreference.setLocationValue(city);
				String subLocalityLocality = data.getStringExtra("sub_locality_locality");
				if (subLocalityLocality != null && subLocalityLocality.contains(city)) {
					UserPreference.setSubLocalityValue(subLocalityLocality.replace(", " + city, ""));
				}
				binding.emptyState.getRoot().setVisibility(View.GONE);
				showJobListIfAllowed();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				CrashLogger.logInfo("Location fetching is cancelled");
				binding.loadingState.getRoot().setVisibility(View.VISIBLE);
				binding.recyclerPackages.setVisibility(View.GONE);
			} else {
				CrashLogger.logInfo("Location fetching is failed");
				binding.loadingState.getRoot().setVisibility(View.VISIBLE);
				binding.recyclerPackages.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A separate vertical layout manager is given to the scroll listener. 30 is reported as the
	 * total page count. Last-page and loading state come from the job view model's LiveData, whose
	 * values must be set.
	 */
	private void setupPagination() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		binding.recyclerPackages.addOnScrollListener(
				new RecyclerViewCustomLoadMoreListener(layoutManager) {
					@Override
					protected void initialScroll() {

					}

					@Override
					public int getTotalPageCount() {
						return 30;
					}

					@Override
					public boolean isLastPage() {
						return !jobsViewModel.getHasMoreLiveData(true).getValue();
					}

					@Override
					public boolean isLoading() {
						return jobsViewModel.getLoadingMoreLiveData(false).getValue();
					}

					@Override
					protected void loadItems() {
						// New pages load only while more remain, no page is loading, and a sort
						// option is chosen, so the current sort key is kept for every page.
						if (!isLastPage() && !isLoading() && selectedSortOption != null) {
							jobsViewModel.searchJobsWithQuery(selectedSortOption.getKey());
						}
						if (!isLastPage() && !isLoading() && selectedSortOption != null) {
							jobsViewModel.searchJobsWithQuery(selectedSortOption.getKey());
						}
					}
				}
		);
	}
}
