/*
 * Collects a candidate's job categories, location and salary range during onboarding and saves
 * them through the activity-shared profile view model. Values arrive from the category and places
 * pickers through onActivityResult, from the device's last known location resolved by
 * LocationViewModel, and from the salary range bar's listener. Each value is written into the view
 * model, whose observers refresh the on-screen inputs. On Next, a missing category or location
 * marks the matching input with an error; otherwise the profile save starts, and any failure comes
 * back through the update-error observer.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.talririo.R;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.network.response.Address;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.customviews.RangeBarView;

import app.localization.PermissionHelper;
import app.executors.AppExecutors;
import app.analytics.AnalyticsTracker;
import app.databinding.RangeFilterBinding2;
import app.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class JobPreferenceOnboardingFragment extends BaseFragment<RangeFilterBinding2> {

    /**
     * These two request codes tell the picker results apart in onActivityResult.
     */
    private final int PLACES_REQUEST_CODE = 1001;
    private final int CATEGORY_REQUEST_CODE = 1002;
    /**
     * This id is given to the range bar and compared in onSalaryRangeChanged to decide whether the
     * label is updated.
     */
    private final int SALARY_RANGE_ID = 11;
    private final int SECOND_RANGE_ID = 22;
    private final int THIRD_RANGE_ID = 33;
    private AddressRepository addressRepository;
    private CandidateProfileViewModel2 jobPreferenceViewModel;
    private LocationViewModel locationViewModel;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Both checks run before returning, so the category and location errors can appear together,
     * and each failed check logs its own error event.
     */
    private void validateInput() {
        boolean isValid = true;
        if (jobPreferenceViewModel.getPreferredJobType().getValue() == null ||
                (jobPreferenceViewModel.getPreferredJobType().getValue().keySet().size() == 0)) {
            isValid = false;
            binding.minLayout.setError(getVernacularText("error_select_job"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (jobPreferenceViewModel.getLocationProfile().getValue() == null) {
            isValid = false;
            binding.maxLayout.setError(getVernacularText("error_select_location"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (!isValid) return;
        submitPreferences();
    }

    private void checkLocationPermission() {
        // When this helper returns true, the last known location is read at once; otherwise the
        // host activity is asked for location permissions, which requires the host to be a
        // BaseActivity.
        if (PermissionHelper.requestFineLocationPermission(this)) {
            fetchLastLocation();
            return;
        }
        PermissionHelper.requestLocationPermissions((BaseActivity) getActivity());
    }

    private void fetchLastLocation() {
        // Registering the listener against the activity ties it to that activity's lifecycle.
        fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), this::onLocationReceived);
    }

    private void onLocationReceived(Location location) {
        // The last known location can be null when no fix is cached, in which case nothing is
        // updated.
        if (location != null && locationViewModel != null) {
            locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    private void onJobCategoriesChanged(Map categoriesMap) {
        // The text comes from the view model's joined category names, and any change clears an
        // earlier selection error.
        binding.minInput.setText(jobPreferenceViewModel.getPreferredJobTypeNames());
        binding.minLayout.setError(null);
    }

    private void showLocation(UserAddress location) {
        if (location != null) {
            binding.maxLayout.setError(null);
            // Locality and city are joined only when both are present and differ, for example
            // "Northside" and "Springfield"; when they are equal, or the locality is empty, the
            // city alone is shown, and with no city the full address is used.
            if (!TextUtils.isEmpty(location.getLocality()) && !TextUtils.isEmpty(location.getCity()) && !location.getLocality().equals(location.getCity())) {
                binding.maxInput.setText(getVernacularText("label_comma_separator", location.getLocality(), location.getCity()));
            } else if (!TextUtils.isEmpty(location.getCity())) {
                binding.maxInput.setText(location.getCity());
            } else {
                binding.maxInput.setText(location.getAddress());
            }
        }
    }

    private void showError(Throwable throwable) {
        handleError(throwable, getVernacularText("error_failed_try_again"), null);
    }

    private void onAddressResolved(Address address) {
        if (address == null) {
            return;
        }
        // The text set here is replaced once setLocationProfile below triggers showLocation;
        // because city and locality both come from getLocality, that call then shows the locality
        // alone when it is present.
        binding.maxInput.setText(address.getFullAddress());
        LocationModel loc = new LocationModel();
        loc.setLatitude(address.getLocation().getLat());
        loc.setLongitude(address.getLocation().getLng());
        UserAddress currentLocation = new UserAddress();
        currentLocation.setLocationModel(loc);
        currentLocation.setCity(address.getLocality());
        currentLocation.setAddress(address.getFullAddress());
        currentLocation.setLocality(address.getLocality());
        currentLocation.setStreet(address.getStreet());
        currentLocation.setState(address.getState());
        currentLocation.setZip(address.getZip());
        jobPreferenceViewModel.setLocationProfile(currentLocation);
        // The resolved address is also saved to the local repository.
        saveAddress(address);
    }

    private void onSalaryRangeChanged(int rangeId, String valueStr, String minStr, String maxStr) {
        SalaryEntity salary = new SalaryEntity();
        // Both bounds are parsed with parseInt, so a non-numeric string throws
        // NumberFormatException; the salary is always stored as monthly.
        salary.setExpectedMax(Integer.parseInt(maxStr));
        salary.setExpectedMin(Integer.parseInt(minStr));
        salary.setUnit("monthly");
        jobPreferenceViewModel.setSalary(salary);
        // The salary is saved for every range id, but only the salary bar's id updates minLabel.
        if (rangeId == SALARY_RANGE_ID) {
            if (binding.priceRangeBar != null) {
                binding.minLabel.setText(valueStr);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACES_REQUEST_CODE) {
            // The loading flag set in openPlacesSearch is cleared for every places result,
            // including a cancelled one.
            jobPreferenceViewModel.setIsLoading(false);
            if (resultCode == Activity.RESULT_OK) {
                binding.maxInput.setText(data.getStringExtra("address"));
                LocationModel loc = new LocationModel();
                // Missing coordinate extras default to 0.
                loc.setLatitude(data.getDoubleExtra("latitude", 0D));
                loc.setLongitude(data.getDoubleExtra("longitude", 0D));
                UserAddress userAddress = new UserAddress();
                userAddress.setLocationModel(loc);
                userAddress.setCity(data.getStringExtra("city"));
                userAddress.setAddress(data.getStringExtra("address"));
                userAddress.setLocality(data.getStringExtra("sub_locality_locality"));
                userAddress.setStreet(data.getStringExtra("street"));
                userAddress.setState(data.getStringExtra("state"));
                userAddress.setZip(data.getStringExtra("zip_code"));
                jobPreferenceViewModel.setLocationProfile(userAddress);
            }
        } else if (requestCode == CATEGORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns the whole selection as a serializable HashMap, which replaces the
            // stored categories.
            jobPreferenceViewModel.setPreferredJobType((HashMap<String, String>) data.getExtras().getSerializable(JobCategoryMultiSelectActivity.mapExtraKey));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // pageTag is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        this.pageTag = "candidate_job_pref_obrg";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_job_preference_onboarding,
                container, false, "app_content", "onboarding");
        // binds this fragment as the layout's variable (id 7)
        binding.setVariable(7, this);
        // Activity scope lets this screen share the candidate profile and location state with the
        // other screens of the same activity.
        jobPreferenceViewModel = ViewModelProviders.of(getActivity()).get(CandidateProfileViewModel2.class);
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        // A new repository is created each time the view is created.
        addressRepository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        setupObservers();

        return binding.getRoot();
    }

    //region user actions
    public void openJobCategorySelection() {
        Intent intent = new Intent(getActivity(), JobCategoryMultiSelectActivity.class);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        intent.putExtra("FLOW", flowName);
        // The current selection, which may be null, is sent so the picker opens with it.
        intent.putExtra(JobCategoryMultiSelectActivity.mapExtraKey, (HashMap<String, String>) jobPreferenceViewModel.getPreferredJobType().getValue());
        startActivityForResult(intent, CATEGORY_REQUEST_CODE);
    }

    public void openPlacesSearch() {
        jobPreferenceViewModel.setIsLoading(true);
        Intent intent = new Intent(getActivity(), PlacesSearchActivity.class);
        intent.putExtra("FLOW", flowName);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        startActivityForResult(intent, PLACES_REQUEST_CODE);
    }

    public void onNextClicked() {
        logActionEvent("NEXT", null);
        validateInput();
    }
    //endregion

    //region private methods
    private void saveAddress (Address address) {
        addressRepository.saveAddress(address);
    }

    private void setupObservers() {
        // The shared update response and error are cleared first, because LiveData hands its last
        // value to a new observer, and a stale error would otherwise show immediately.
        jobPreferenceViewModel.setUpdateResponse(null);
        jobPreferenceViewModel.setUpdateError(null);
        jobPreferenceViewModel.getPreferredJobType().observe(getViewLifecycleOwner(), this::onJobCategoriesChanged);
        jobPreferenceViewModel.getLocationProfile().observe(getViewLifecycleOwner(), this::showLocation);
        setupSalaryRangeBar();
        jobPreferenceViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::showError);
        // A device address is applied only while no location profile is stored yet, so a value
        // held from an earlier view does not replace the chosen location.
        locationViewModel.getAddress().observe(getViewLifecycleOwner(), address -> {
            // A device address is used only while no location is stored, so it never replaces a
            // location the user picked.
            if (jobPreferenceViewModel.getLocationProfile().getValue() == null) {
                onAddressResolved(address);
            }
        });
        // The permission check and device lookup run only while no location is stored yet.
        if (jobPreferenceViewModel.getLocationProfile() != null && jobPreferenceViewModel.getLocationProfile().getValue() == null) {
            checkLocationPermission();
        }
    }

    private void setupSalaryRangeBar() {
        // The listener is attached before the bar is bound and given its 10000 to 50000 range, so
        // it is in place for any callback fired during setup.
        RangeBarView priceRangeBar = new RangeBarView(this);
        priceRangeBar.setRangeBarViewListener((rangeId, valueStr, minStr, maxStr) ->
                onSalaryRangeChanged(rangeId, valueStr, minStr, maxStr));
        priceRangeBar.setRangeBar(SALARY_RANGE_ID, binding.priceRangeBar);
        priceRangeBar.setSalaryRangeValues(10000, 50000);
    }

    private void submitPreferences() {
        // The outcome comes back through the view model's update response and error; only the
        // error is observed here.
        jobPreferenceViewModel.saveCandidateFromProfile();
    }
//endregion
}
