/*
 * Collects the first step of a job post into the activity-scoped view model: category and
 * specialization, role, location and, while the switch is off, a company. Tapping a field launches
 * a search activity, onActivityResult writes the result into the view model, and LiveData
 * observers copy the values back into the text fields. A new category clears the role, and a new
 * role clears both skill sets. The next button validates the fields, requires the form to have
 * been scrolled to the bottom, resolves the company, logs the step and raises the vacancy count.
 */
package app.jobposting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.JobPostingViewModel2;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.company.SearchCompanyActivity;
import com.talririo.ui.activities.job.JobCategoryActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.RegisterFormBinding;
import app.localization.AppUtils;
import app.ui.fragment.BaseFragment;

public class JobBasicInfoFragment extends BaseFragment<RegisterFormBinding> {

    /**
     * It works as a case label in onActivityResult because a final int field initialised with a
     * literal is a constant expression. The other request codes (300 location, 2958 role, 3000
     * company) are inline literals.
     */
    private final int categoryRequestCode = 101;
    private JobPostingViewModel2 jobPostingViewModel;
    /**
     * This gates the next button. It starts false, is computed once 500 ms after the listeners are
     * installed, then again on every scroll change.
     */
    private boolean scrolledToBottom = false;
    /**
     * Raised when the category search opens and consumed by showSpecialization. A cancelled search
     * does not clear it, so it stays set until a non-null specialization next arrives.
     */
    private boolean awaitingCategoryResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_job_basic_info, container, false, "app_content", "job_posting");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        jobPostingViewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
        observeViewModel();
        setupListeners();
    }

    private void setupListeners() {
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this::updateScrollState);
        binding.saveButton.setOnClickListener(this::onNextClicked);
        binding.enabledSwitch.setOnCheckedChangeListener(this::onSelfPostChanged);
        binding.emailEdit.setOnClickListener(this::onIndustryClick);
        binding.addressEdit.setOnClickListener(this::onLocationClick);
        binding.nameEdit.setOnClickListener(this::onCompanyClick);
        binding.phoneEdit.setOnClickListener(this::onRoleClick);

        binding.hintView.setText(vernacularManager.getString("title_add_job_details"));
        binding.statusView.setText(vernacularManager.getString("sub_title_job_post_basic_info"));
        binding.phoneLayout.setHint(vernacularManager.getString("hint_job_title"));
        binding.addressLayout.setHint(vernacularManager.getString("label_job_location"));
        binding.nameLayout.setHint(vernacularManager.getString("label_job_category"));
        binding.detailView.setText(vernacularManager.getString("is_self_job_post"));
        binding.infoView.setText(vernacularManager.getString("label_yes"));
        binding.emailLayout.setHint(vernacularManager.getString("hint_enter_company_name"));
        binding.saveButton.setText(vernacularManager.getString("label_next"));

        // The one delayed check passes 0 to isScrolledToBottom, while checks on scroll changes
        // pass 40.
        new Handler().postDelayed(this::checkInitialScroll, 500);
    }

    private void checkInitialScroll() {
        scrolledToBottom = AppUtils.isScrolledToBottom(binding.scrollView, 0);
    }

    private void updateScrollState() {
        scrolledToBottom = AppUtils.isScrolledToBottom(binding.scrollView, 40);
    }

    private void onIndustryClick(View view) {
        openCategorySearch();
    }

    private void onLocationClick(View view) {
        openLocationSearch();
    }

    private void onCompanyClick(View view) {
        openCompanySearch();
    }

    private void onRoleClick(View view) {
        openRoleSearch();
    }

    /**
     * Stores the inverse of the switch as remoteAllowed. With the switch unchecked, remoteAllowed
     * is true, so the remoteAllowed observers show emailLayout.
     */
    private void onSelfPostChanged(CompoundButton compoundButton, boolean isSelfPost) {
        jobPostingViewModel.setRemoteAllowed(!isSelfPost);
    }

    /**
     * Two observers set emailLayout visibility from the same remoteAllowed value, so they agree.
     * nameEdit is written by both the company and the designation observers, and whichever fires
     * later wins.
     */
    private void observeViewModel() {
        jobPostingViewModel.getCategory().observe(getViewLifecycleOwner(), this::showIndustry);
        jobPostingViewModel.getSpecialization().observe(getViewLifecycleOwner(), this::showSpecialization);
        jobPostingViewModel.getRole().observe(getViewLifecycleOwner(), this::showRole);
        jobPostingViewModel.getAddress().observe(getViewLifecycleOwner(), this::showLocation);
        jobPostingViewModel.observeRemoteAllowed(false).observe(getViewLifecycleOwner(), this::setCompanyVisibility);
        jobPostingViewModel.getCompany().observe(getViewLifecycleOwner(), this::showCompany);
        jobPostingViewModel.getDesignation().observe(getViewLifecycleOwner(), this::showCompanyPrefill);
        jobPostingViewModel.observeRemoteAllowed(false).observe(getViewLifecycleOwner(), this::showSelfPostToggle);
    }

    private void showIndustry(GenericKeyValueModel genericKeyValueModels) {
        if (genericKeyValueModels == null) {
            binding.emailEdit.setText("");
        } else {
            binding.emailEdit.setText(genericKeyValueModels.getValue());
        }
    }

    /**
     * A non-null specialization arriving while a category search is pending clears the flag and
     * calls submitJob(false) once. A null value only blanks the field and leaves the flag set.
     */
    private void showSpecialization(GenericKeyValueModel jobSpecializationModel) {
        if (jobSpecializationModel == null) {
            binding.titleView.setText("");
        } else {
            binding.titleView.setText(jobSpecializationModel.getValue());
            if (awaitingCategoryResult) {
                awaitingCategoryResult = false;
                jobPostingViewModel.submitJob(false);
            }
        }
    }

    private void showRole(GenericKeyValueModel role) {
        if (role == null) {
            binding.phoneEdit.setText("");
        } else {
            binding.phoneEdit.setText(role.getValue());
        }
    }

    private void showLocation(UserAddress address) {
        if (address == null) {
            binding.addressEdit.setText("");
        } else {
            binding.addressEdit.setText(address.getCityDisplayAddress());
        }
    }

    private void showCompany(GenericKeyValueModel company) {
        if (company == null) {
            binding.nameEdit.setText("");
        } else {
            binding.nameEdit.setText(company.getValue());
        }
    }

    /**
     * Fed by designation, which the company search result writes. Unlike showCompany, a null value
     * leaves nameEdit's current text in place.
     */
    private void showCompanyPrefill(GenericKeyValueModel company) {
        if (company == null) return;
        binding.nameEdit.setText(company.getValue());
    }

    private void setCompanyVisibility(Boolean isSelfPost) {
        binding.emailLayout.setVisibility(isSelfPost ? View.VISIBLE : View.GONE);
    }

    private void showSelfPostToggle(Boolean isSelfPost) {
        binding.emailLayout.setVisibility(isSelfPost ? View.VISIBLE : View.GONE);
        // The value is remote allowed, the inverse of the own-company switch, so true answers "No".
        binding.infoView.setText(isSelfPost ? vernacularManager.getString("label_no") : vernacularManager.getString("label_yes"));
    }

    /**
     * The flag is raised before launching, so the specialization delivered by the result triggers
     * submitJob in showSpecialization.
     */
    void openCategorySearch() {
        awaitingCategoryResult = true;
        Intent categoryIntent = new Intent(getActivity(), JobCategoryActivity.class);
        categoryIntent.putExtra("selectionDepth", 2);
        addFlowExtras(categoryIntent);
        startActivityForResult(categoryIntent, categoryRequestCode);
    }

    /**
     * When an address is already stored, its location model's coordinates go out as latitude and
     * longitude extras. A stored address must therefore carry a non-null location model.
     */
    void openLocationSearch() {
        Intent intent = new Intent(getActivity(), PlacesSearchActivity.class);
        if (jobPostingViewModel.getAddress().getValue() != null) {
            double lat = jobPostingViewModel.getAddress().getValue().getLocationModel().getLatitude();
            double lon = jobPostingViewModel.getAddress().getValue().getLocationModel().getLongitude();
            intent.putExtra("latitude", lat);
            intent.putExtra("longitude", lon);
        }
        addFlowExtras(intent);
        startActivityForResult(intent, 300);
    }

    /**
     * Role choices are keyed by specialization, so without one this shows a tinted toast and logs
     * an error instead of searching. The category key is also read, which relies on category being
     * set whenever specialization is; both result paths here that set a specialization set the
     * category with it.
     */
    void openRoleSearch() {
        if (jobPostingViewModel.getSpecialization().getValue() == null) {
            Toast toast = Toast.makeText(getContext(), vernacularManager.getString("error_select_job_industry_first"), Toast.LENGTH_SHORT);
            AppUtils.tintToast(toast, getContext());
            toast.show();
            logErrorEvent("USER", "NO_SPECIALIZATION_SELECTED", null, null);
        } else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getContext(), GenericSearchActivity.class);
            intent.putExtra("SEARCH_TYPE", "role_search");
            bundle.putString("CATEGORY_KEY", jobPostingViewModel.getCategory().getValue().getKey());
            bundle.putString("SPECIALIZATION_KEY", jobPostingViewModel.getSpecialization().getValue().getKey());
            intent.putExtras(bundle);
            intent.putExtra("SEARCH_TYPE", "role_search");
            addFlowExtras(intent);
            startActivityForResult(intent, 2958);
        }
    }

    /**
     * FROM carries a key built from this screen's name, flow and position: addJobDetails, postJob
     * and 1.
     */
    void openCompanySearch() {
        Intent intent = new Intent(getActivity(), SearchCompanyActivity.class);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        intent.putExtra("FLOW", flowName);
        intent.putExtra("company_type", true);
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving every field as it was.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A new category and specialization invalidate the chosen role, so it is set to null.
            case categoryRequestCode: {
                Category category = (Category) data.getExtras().getSerializable("category");
                Specialization specialization = (Specialization) data.getExtras().getSerializable("specialization");
                jobPostingViewModel.setCategory(new GenericKeyValueModel(category.getKey(), category.getValue()));
                jobPostingViewModel.setSpecialization(new GenericKeyValueModel(specialization.getSpecializationKey(), specialization.getSpecializationValue()));
                jobPostingViewModel.setRole(null);
                break;
            }
            case 300: {
                String city = data.getStringExtra("city");
                String subLocality = data.getStringExtra("sub_locality_locality");
                LocationModel mLocationModel = new LocationModel();
                // Coordinates missing from the result default to 0.0.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                mLocationModel.setLatitude(latitude);
                mLocationModel.setLongitude(longitude);

                UserAddress address = new UserAddress();
                address.setLocationModel(mLocationModel);
                address.setCity(city);
                address.setAddress(data.getStringExtra("address"));
                address.setLocality(subLocality);
                address.setStreet(data.getStringExtra("street"));
                address.setState(data.getStringExtra("state"));
                address.setZip(data.getStringExtra("zip_code"));
                jobPostingViewModel.setAddress(address);
                break;
            }
            // Any role pick clears both skill sets, since the skills step seeds its selection from
            // them. When the search data is flagged as reset, category and specialization are
            // replaced by the ones it carries.
            case 2958:
                jobPostingViewModel.setRole(new GenericKeyValueModel(data.getStringExtra("selected_search_key"), data.getStringExtra("selected_search_text")));
                if (data.hasExtra("selected_search_data")) {
                    SearchData searchData = data.getParcelableExtra("selected_search_data");
                    if (searchData.isReset()) {
                        Category category = new Category(searchData.getCategoryKey(), searchData.getCategory());
                        Specialization specialization = new Specialization(searchData.getSpecializationKey(), searchData.getSpecialization());
                        jobPostingViewModel.setCategory(new GenericKeyValueModel(category.getKey(), category.getValue()));
                        jobPostingViewModel.setSpecialization(new GenericKeyValueModel(specialization.getSpecializationKey(), specialization.getSpecializationValue()));
                    }
                }
                jobPostingViewModel.setCoreSkills(null);
                jobPostingViewModel.setSecondarySkills(null);
                break;
            // The picked company goes into designation, not company. showCompanyPrefill displays
            // it, and applySelectedCompany copies it to company on submit.
            case 3000:
                GenericKeyValueModel company = new GenericKeyValueModel();
                company.setKey(data.getStringExtra("id"));
                company.setValue(data.getStringExtra("name"));
                jobPostingViewModel.setDesignation(company);
                break;
        }
    }

    /**
     * Validation runs before the scroll check, so every empty field is marked even before
     * scrolling. An incomplete form logs one INCOMPLETE_INFO here plus one per empty field, so two
     * empty fields log three. On a valid form not yet at the bottom, the first tap only scrolls
     * down; a later tap, once the scroll listener has set the flag, goes through.
     */
    private void onNextClicked(View view) {
        logActionEvent("NEXT", null);
        if (!validateInputs()) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            return;
        }
        // The form must be scrolled to the bottom before it can be submitted.
        if (!scrolledToBottom) {
            logFlowEvent("SCROLLING_DOWN", null);
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
            return;
        }
        applySelectedCompany();

        logEventWithCode("postJob", flowPosition, jobPostingViewModel.toMap());
        Bundle dataBundle = jobPostingViewModel.toBundle();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "" + flowPosition), screenName, true, dataBundle, dataBundle, null);

        jobPostingViewModel.setVacancyCount(jobPostingViewModel.observeVacancyCount(0).getValue() + 1);
    }

    /**
     * With the switch off, designation becomes the company. With it on, the recruiter's company id
     * and name are used, and if no recruiter is loaded the company is left unchanged.
     */
    private void applySelectedCompany() {
        if (!binding.enabledSwitch.isChecked()) {
            jobPostingViewModel.setCompany(jobPostingViewModel.getDesignation().getValue());
        } else if (jobPostingViewModel.getRecruiter().getValue() != null) {
            jobPostingViewModel.setCompany(new GenericKeyValueModel(
                    ((com.talririo.data.network.response.RecruiterResponse) jobPostingViewModel.getRecruiter().getValue()).getCompanyId(),
                    ((com.talririo.data.network.response.RecruiterResponse) jobPostingViewModel.getRecruiter().getValue()).getCompanyName()));
        }
    }

    /**
     * Every check runs even after a failure, so all errors show at once. Errors go on the layouts
     * named here: an empty emailEdit marks nameLayout, and an empty nameEdit marks emailLayout.
     * nameEdit is required only while the switch is off.
     */
    private boolean validateInputs() {
        boolean isValid = true;
        if (TextUtils.isEmpty(binding.emailEdit.getText().toString().trim())) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            binding.nameLayout.setError(vernacularManager.getString("hint_enter_job_industry"));
            isValid = false;
        } else {
            binding.nameLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            binding.phoneLayout.setError(vernacularManager.getString("error_job_title"));
            isValid = false;
        } else {
            binding.phoneLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(binding.addressEdit.getText().toString().trim())) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            binding.addressLayout.setError("This field is mandatory");
            isValid = false;
        } else {
            binding.addressLayout.setErrorEnabled(false);
        }

        if (!binding.enabledSwitch.isChecked() && TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            binding.emailLayout.setError("This field is mandatory");
            isValid = false;
        } else {
            binding.emailLayout.setErrorEnabled(false);
        }
        return isValid;
    }

    /**
     * flowPosition 1 and screenName feed this step's analytics calls and the FROM extra of the
     * company search.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        flowPosition = 1;
        flowName = "postJob";
        screenName = "addJobDetails";
        super.onCreate(savedInstanceState);
    }
}
