/*
 * Drives an onboarding screen where the user marks themselves fresher or experienced, picks a
 * highest qualification from chips and, if experienced, a total experience and a job location.
 * Values live in a CandidateProfileViewModel2 scoped to the host activity, and LiveData observers
 * repaint the view when those values change. The location comes either from the
 * PlacesSearchActivity result or from the device's last known position, which LocationViewModel
 * turns into an Address that applyAddress copies into the profile. Next validates, writes the text
 * fields back to the view model and calls saveCandidateFromProfile; onPause also writes the fields
 * back.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.Address;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.customviews.ChipView;

import app.localization.PermissionHelper;
import app.localization.AppUtils;
import app.localization.StringUtils;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.databinding.ProfileSettingsBinding;
import app.executors.AppExecutors;
import app.sheets.ReasonPickerDialog;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExperienceStatusFragment extends BaseFragment<ProfileSettingsBinding> {
    /**
     * Tags the PlacesSearchActivity launch so onActivityResult can tell its result apart from
     * others.
     */
    private static final int REQUEST_CODE_PLACES_SEARCH = 1001;

    /**
     * Activity-scoped, so the same instance and its values are shared with anything else in the
     * host activity that asks for this class.
     */
    private CandidateProfileViewModel2 experienceViewModel;
    private LocationViewModel locationViewModel;

    /**
     * Raw list from the "array_experience" vernacular resource, reloaded each time the experience
     * dialog opens.
     */
    private List experienceList;
    private List qualificationList;
    /**
     * Chip id to qualification title; onChipSelectionChanged reads it to turn a checked id back
     * into a title.
     */
    private HashMap<Integer, String> qualificationsById;
    /**
     * Reverse of qualificationsById, used while building chips to find which one matches the saved
     * education.
     */
    private HashMap<String, Integer> qualificationIndexByName;
    private AddressRepository addressRepository;
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_candidate_experience_status_onboarding, container, false, "app_content", "onboarding");

        binding.setVariable(7, this);
        experienceViewModel = new ViewModelProvider(getActivity()).get(CandidateProfileViewModel2.class);
        // Scoped to this fragment, unlike the profile view model, so its address result is not
        // shared with other screens.
        locationViewModel = new ViewModelProvider(this).get(LocationViewModel.class);

        addressRepository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());

        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before calling super so the value is already set while the base class's
        // onCreate runs.
        pageTag = "candidate_exp_status_obrg";
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Flushes the typed location and experience text into the view model, which outlives this
        // view, so they are not lost when the user leaves the screen.
        saveFormFields();
        super.onPause();
    }

    private void observeViewModel() {
        // Clearing these first stops a response or error left from an earlier save being
        // redelivered to the new observers below, since LiveData replays its last value.
        experienceViewModel.setUpdateResponse(null);
        experienceViewModel.setUpdateError(null);

        // The -1 default matches neither branch of onExperienceTypeChanged, so neither state is
        // painted until a choice exists.
        experienceViewModel.getIsFresherOrDefault(-1).observe(getViewLifecycleOwner(), this::onExperienceTypeChanged);
        experienceViewModel.getName().observe(getViewLifecycleOwner(), this::showGreeting);
        experienceViewModel.getJobTitle().observe(getViewLifecycleOwner(), this::showExperienceText);
        experienceViewModel.getLocationProfile().observe(getViewLifecycleOwner(), this::showAddress);

        // The input and its surrounding layout both open place search.
        binding.firstNameInput.setOnClickListener(this::onAddressFieldClick);
        binding.firstNameLayout.setOnClickListener(this::onLocationButtonClick);

        // Read once rather than observed, so a picture URL set later is not loaded here.
        if (experienceViewModel.getProfilePicUrl().getValue() != null) {
            Glide.with(this).load(experienceViewModel.getProfilePicUrl().getValue()).into(binding.profileImage);
        }

        setupChips();
        // Attached after setupChips, so checking the saved chip during setup does not feed back
        // into setHighestEducation.
        binding.skillsChipGroup.setOnCheckedChangeListener(this::onChipSelectionChanged);
        experienceViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::showError);
        // Address results from the device location flow into the profile here.
        locationViewModel.getAddress().observe(getViewLifecycleOwner(), address -> applyAddress(address));

        // Device location is only requested when no location profile is saved yet, so a chosen
        // place is not replaced.
        if (experienceViewModel.getLocationProfile() != null && experienceViewModel.getLocationProfile().getValue() == null) {
            requestLocation();
        }
    }

    public void selectFresher() {
        experienceViewModel.setIsFresher(1);
    }

    public void selectExperienced() {
        experienceViewModel.setIsFresher(0);
    }

    public void onExperienceClick() {
        openExperienceDialog();
    }

    public void onNextClicked() {
        logActionEvent("NEXT", null);
        validateForm();
    }

    private void openExperienceDialog() {
        experienceList = getVernacularList("array_experience");

        if (experienceList == null || experienceList.isEmpty()) {
            return;
        }

        String jobTitle = experienceViewModel.getJobTitle().getValue();
        // Shows the experience values in a picker and passes the current job title; the chosen
        // item comes back through onExperienceSelected.
        ReasonPickerDialog.newInstance(getVernacularText("label_select_experience"), AppUtils.extractValues(experienceList), jobTitle, item -> onExperienceSelected((SelectableItem) item))
                .show(getFragmentManager(), "abc");
    }

    private void openPlacesSearch() {
        // Set true here and reset in onActivityResult for this request code whatever the result.
        experienceViewModel.setSearchingLocation(true);
        Intent intent = new Intent(getActivity(), PlacesSearchActivity.class);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        intent.putExtra("FLOW", flowName);
        startActivityForResult(intent, REQUEST_CODE_PLACES_SEARCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PLACES_SEARCH) {
            experienceViewModel.setSearchingLocation(false);
            if (resultCode == Activity.RESULT_OK) {
                // Extras are only read on RESULT_OK; a missing latitude or longitude becomes 0.0.
                binding.firstNameInput.setText(data.getStringExtra("address"));

                LocationModel locationModel = new LocationModel();
                locationModel.setLatitude(data.getDoubleExtra("latitude", 0.0));
                locationModel.setLongitude(data.getDoubleExtra("longitude", 0.0));

                UserAddress userAddress = new UserAddress();
                userAddress.setLocationModel(locationModel);
                userAddress.setCity(data.getStringExtra("city"));
                userAddress.setAddress(data.getStringExtra("address"));
                userAddress.setLocality(data.getStringExtra("sub_locality_locality"));
                userAddress.setStreet(data.getStringExtra("street"));
                userAddress.setState(data.getStringExtra("state"));
                userAddress.setZip(data.getStringExtra("zip_code"));
                // Setting the profile triggers showAddress, which may rewrite the input text set
                // above as city or "locality, city".
                experienceViewModel.setLocationProfile(userAddress);
            }
        }
    }

    private void onAddressFieldClick(View view) {
        openPlacesSearch();
    }

    private void onLocationButtonClick(View view) {
        openPlacesSearch();
    }

    private void onExperienceSelected(SelectableItem item) {
        // The checked text is kept as the job title and also parsed below for months.
        String selectedExperienceText = item.getCheckedItems();
        experienceViewModel.setJobTitle(selectedExperienceText);

        // Years to months; a non-numeric choice falls back to 96 months
        String selectedExperienceValue = selectedExperienceText.split(" ")[0];
        // Only the first space-separated word is parsed, so "5 Years" gives 5 × 12 = 60 months.
        experienceViewModel.setExperienceMonths(StringUtils.isInteger(selectedExperienceValue)
                ? Integer.parseInt(selectedExperienceValue) * 12 : 96);
    }

    /**
     * All checks run before returning, so every missing field shows its message at once rather
     * than one per tap.
     */
    private void validateForm() {
        boolean valid = true;

        // Education is required for both freshers and experienced users and is reported by toast,
        // not inline.
        if (TextUtils.isEmpty(experienceViewModel.getHighestEducation().getValue())) {
            Toast.makeText(getContext(), getVernacularText("error_select_highest_qualification"), Toast.LENGTH_SHORT).show();
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            valid = false;
        }

        // Location and experience are only required when the experienced state (0) is chosen.
        if (experienceViewModel.getIsFresherOrDefault(-1).getValue() == 0) {
            if (TextUtils.isEmpty(binding.firstNameInput.getText())) {
                binding.firstNameLayout.setError(getVernacularText("error_select_job_location"));
                // Posted so the scroll runs after layout has made room for the new error text.
                binding.scrollView.post(this::scrollToLocationError);
                valid = false;
            }

            if (TextUtils.isEmpty(binding.lastNameInput.getText().toString().trim())) {
                binding.lastNameLayout.setError(getVernacularText("error_select_total_experience"));
                valid = false;
            }
        }

        if (!valid) {
            return;
        }

        submitForm();
    }

    private void submitForm() {
        // Writes the current input text into the view model first so the save sends what is on
        // screen.
        saveFormFields();

        if (experienceViewModel.getIsFresherOrDefault(-1).getValue() == 1) {
            clearLocation();
        }

        experienceViewModel.saveCandidateFromProfile();
    }

    private void requestLocation() {
        // When the helper returns true the last location is read now; otherwise permission is
        // requested through the host, which must be a BaseActivity or the cast throws.
        if (PermissionHelper.requestFineLocationPermission(this)) {
            fetchLastLocation();
        } else {
            PermissionHelper.requestLocationPermissions((BaseActivity) getActivity());
        }
    }

    private void fetchLastLocation() {
        // The listener is tied to the activity, and the location it receives can be null when the
        // device has none cached.
        fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), this::onLocationReceived);
    }

    private void onLocationReceived(Location location) {
        if (location != null && locationViewModel != null) {
            // The resulting Address reaches applyAddress through the observer set in
            // observeViewModel.
            locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    private void onExperienceTypeChanged(Integer type) {
        // Any value other than 1 or 0, such as the -1 default, leaves the view as it is.
        if (type == 1) {
            showFresherState();
        } else if (type == 0) {
            showExperiencedState();
        }
    }

    private void showGreeting(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Only the first word of the name is used, so a two-word name greets with the first word
        // alone.
        binding.valueText.setText(getVernacularText("label_hi_name", name.split(" ")[0].trim()));
    }

    private void showExperienceText(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Clears the "select total experience" error once a value arrives.
        binding.lastNameLayout.setErrorEnabled(false);
        binding.lastNameInput.setText(type);
    }

    private void showAddress(UserAddress address) {
        if (address != null) {
            binding.firstNameLayout.setErrorEnabled(false);
            // Joins locality and city only when both are present and differ; otherwise the city is
            // shown, or the full address if the city is empty.
            if (TextUtils.isEmpty(address.getLocality()) || TextUtils.isEmpty(address.getCity()) || address.getLocality().equals(address.getCity())) {
                if (!TextUtils.isEmpty(address.getCity())) {
                    binding.firstNameInput.setText(address.getCity());
                } else {
                    binding.firstNameInput.setText(address.getAddress());
                }
            } else {
                binding.firstNameInput.setText(getVernacularText("label_comma_separator", address.getLocality(), address.getCity()));
            }
        }
    }

    /**
     * Highlights the fresher button, dims the experienced one, and hides the location and
     * experience inputs that validateForm skips for freshers.
     */
    private void showFresherState() {
        binding.contactLayout.setBackground(getResources().getDrawable(R.drawable.button_selected_fresher_experienced));
        binding.cameraImage.setImageResource(R.drawable.ic_button_fresher_checked);
        binding.labelText.setTextColor(getResources().getColor(R.color.white));
        binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        binding.skillsChipGroup.setVisibility(View.VISIBLE);
        binding.sectionTwo.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.VISIBLE);

        binding.lastNameLayout.setVisibility(View.GONE);
        binding.firstNameLayout.setVisibility(View.GONE);

        binding.headingText.setTextColor(getResources().getColor(R.color.black));
        binding.addressLayout.setBackground(getResources().getDrawable(R.drawable.button_unselected_fresher_experienced));
        binding.editImage.setImageResource(R.drawable.ic_button_experienced_unchecked);
    }

    /**
     * Mirror of showFresherState: highlights the experienced button and shows the location and
     * experience inputs that validateForm then requires.
     */
    private void showExperiencedState() {
        binding.addressLayout.setBackground(getResources().getDrawable(R.drawable.button_selected_fresher_experienced));
        binding.editImage.setImageResource(R.drawable.ic_button_experienced_checked);
        binding.headingText.setTextColor(getResources().getColor(R.color.white));
        binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        binding.skillsChipGroup.setVisibility(View.VISIBLE);
        binding.sectionTwo.setVisibility(View.VISIBLE);
        binding.lastNameLayout.setVisibility(View.VISIBLE);
        binding.firstNameLayout.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.VISIBLE);

        binding.labelText.setTextColor(getResources().getColor(R.color.black));
        binding.contactLayout.setBackground(getResources().getDrawable(R.drawable.button_unselected_fresher_experienced));
        binding.cameraImage.setImageResource(R.drawable.ic_button_fresher_unchecked);
    }

    private void scrollToLocationError() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void clearLocation() {
        experienceViewModel.setJobTitle(null);
    }

    private void saveAddressToRepository(Address address) {
        addressRepository.saveAddress(address);
    }

    private void showError(Throwable throwable) {
        handleError(throwable, getVernacularText("error_failed_try_again"), null);
    }

    private void saveFormFields() {
        // The experience input text is stored as the job title, empty or not.
        experienceViewModel.setJobTitle(binding.lastNameInput.getText().toString());

        UserAddress address = experienceViewModel.getLocationProfile().getValue();
        // Only an existing profile gets the typed address text; none is created when the profile
        // is null.
        if (address != null) {
            address.setAddress(binding.firstNameInput.getText().toString());
        }
    }

    /**
     * Null is ignored so an empty LiveData value leaves the field as it is.
     */
    private void applyAddress(Address address) {
        if (address == null) {
            return;
        }
        binding.firstNameInput.setText(address.getFullAddress());

        LocationModel locationModel = new LocationModel();
        locationModel.setLatitude(address.getLocation().getLat());
        locationModel.setLongitude(address.getLocation().getLng());

        UserAddress userAddress = new UserAddress();
        userAddress.setLocationModel(locationModel);
        // Locality fills both the city and the locality fields of the profile.
        userAddress.setCity(address.getLocality());
        userAddress.setAddress(address.getFullAddress());
        userAddress.setLocality(address.getLocality());
        userAddress.setStreet(address.getStreet());
        userAddress.setState(address.getState());
        userAddress.setZip(address.getZip());

        experienceViewModel.setLocationProfile(userAddress);
        // Besides updating the view model, the raw Address is handed to the repository.
        saveAddressToRepository(address);
    }

    private void setupChips() {
        populateQualifications();
    }

    private void populateQualifications() {
        qualificationsById = new HashMap<>();
        qualificationIndexByName = new HashMap<>();

        // Age gates which degree chips appear below.
        int age = UserPreference.getAgeFromDob();
        ArrayList<String> qualificationNames;
        // Options already in the view model take priority; the vernacular "array_qualification"
        // list is only loaded when they are null.
        if (experienceViewModel.getSkillOptions().getValue() != null) {
            qualificationNames = (ArrayList<String>) experienceViewModel.getSkillOptions().getValue();
        } else {
            qualificationList = getVernacularList("array_qualification");
            qualificationNames = AppUtils.extractValues(qualificationList);
        }

        if (qualificationNames != null) {
            for (int i = 0; i < qualificationNames.size(); i++) {
                String title = qualificationNames.get(i);

                // Degrees the user is too young to hold get no chip and reset the selection when it is one of them
                if ((age <= 16) && (title.equals("Graduate") || title.equals("Masters") || title.equals("Phd"))) {
                    if (title.equals(experienceViewModel.getHighestEducation().getValue())) {
                        experienceViewModel.setHighestEducation(null);
                    }
                } else if ((age <= 18) && (title.equals("Masters") || title.equals("Phd"))) {
                    if (title.equals(experienceViewModel.getHighestEducation().getValue())) {
                        experienceViewModel.setHighestEducation(null);
                    }
                } else {
                    // The chip id is the index in the full list, so dropped titles leave gaps in
                    // the ids, which the maps absorb.
                    qualificationsById.put(i, title);
                    qualificationIndexByName.put(title, i);

                    Chip chip = ChipView.getChipView(getActivity()).createChoiceChip(qualificationNames.get(i));
                    chip.setId(i);

                    // A null or unknown saved education gets no entry here, so no chip starts
                    // checked.
                    if (qualificationIndexByName.get(experienceViewModel.getHighestEducation().getValue()) != null) {
                        int checkedIndex = qualificationIndexByName.get(experienceViewModel.getHighestEducation().getValue());
                        if (checkedIndex == i) {
                            chip.setChecked(true);
                        }
                    }

                    binding.skillsChipGroup.addView(chip);
                }
            }
        }
    }

    private void onChipSelectionChanged(ChipGroup group, int checkedId) {
        // An id found in the map sets that title; -1, which ChipGroup reports when no chip is
        // checked, clears the education.
        if (qualificationsById.get(Integer.valueOf(checkedId)) != null) {
            experienceViewModel.setHighestEducation(qualificationsById.get(Integer.valueOf(checkedId)));
        } else if (checkedId == -1) {
            experienceViewModel.setHighestEducation(null);
        }
    }
}
