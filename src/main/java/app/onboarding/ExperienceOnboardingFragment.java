/*
 * Collects one work-experience entry during onboarding: industry (category and specialization),
 * company, role, start and end dates, a currently-working flag, salary and a single-select chip
 * row. Search activities return through onActivityResult by request code, while the date and
 * salary sheets call back directly. Every result goes into the activity-scoped view models, and
 * the observers registered in observeViewModels copy those values into the form fields. Next
 * validates the form, then saves a new experience or updates the stored one; a 200 or 201 response
 * stores the returned id and saves the candidate.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.job.JobCategoryActivity;
import com.talririo.ui.customviews.ChipView;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.PersonalDetailsBinding;

import app.ui.fragment.BaseFragment;

import app.sheets.DatePickerBottomSheet;
import app.sheets.ReasonPickerDialog;

import app.analytics.AnalyticsTracker;

public class ExperienceOnboardingFragment extends BaseFragment<PersonalDetailsBinding> {
	/**
	 * The three request codes tell onActivityResult which launched activity is returning.
	 */
	private final int categoryRequestCode = 1001;
	private final int companyRequestCode = 1002;
	private final int roleRequestCode = 1003;

	private ExperienceSkillsViewModel profileViewModel;
	private CandidateProfileViewModel2 onboardingViewModel;

	public void openStartDatePicker() {
		DatePickerBottomSheet datePickerDialogFragment = new DatePickerBottomSheet();
		datePickerDialogFragment.setMaxDate(Calendar.getInstance());
		datePickerDialogFragment.setEnableToday(false);
		// Without a stored date of birth no minimum is set; only the today maximum applies.
		if (UserPreference.getUserDob() != null) {
			CrashLogger.logInfo("User DOB :: " + UserPreference.getUserDob());
			// The date of birth is read as month-day-year: index 2 is the year, 0 the month and 1
			// the day.
			String dob[] = UserPreference.getUserDob().split("-");
			// earliest allowed start date is 14 years after the date of birth, if that is already past
			Calendar c = Calendar.getInstance();
			// Calendar months are zero-based, hence the -1; for "03-15-1990" this gives 15 March
			// 2004.
			c.set(Integer.parseInt(dob[2]) + 14, Integer.parseInt(dob[0]) - 1, Integer.parseInt(dob[1]));
			if (c.getTime().before(Calendar.getInstance().getTime())) {
				datePickerDialogFragment.setMinDate(c);
			} else {
				datePickerDialogFragment.setMinDate(Calendar.getInstance());
			}
		}
		datePickerDialogFragment.setSelectionListener(this::onStartDateSelected);
		datePickerDialogFragment.setDismissListener(this::clearDateErrors);
		datePickerDialogFragment.show(getChildFragmentManager(), "abc");
	}

	private void onStartDateSelected(Calendar cal) {
		// Typed company text and the checkbox are copied into the view model before the date is
		// stored.
		saveFormInputs();
		profileViewModel.setDoj(cal.getTime());
	}

	private void clearDateErrors() {
		binding.fieldThreeLayout.setErrorEnabled(false);
		binding.fieldSixLayout.setErrorEnabled(false);
	}

	public void openSalaryPicker() {
		List<String> salaries = new ArrayList<>();
		// Nineteen fixed ranges, stepping by 5000 from 5000 to 100000.
		salaries.add("5000 - 10000");
		salaries.add("10000 - 15000");
		salaries.add("15000 - 20000");
		salaries.add("20000 - 25000");
		salaries.add("25000 - 30000");
		salaries.add("30000 - 35000");
		salaries.add("35000 - 40000");
		salaries.add("40000 - 45000");
		salaries.add("45000 - 50000");
		salaries.add("50000 - 55000");
		salaries.add("55000 - 60000");
		salaries.add("60000 - 65000");
		salaries.add("65000 - 70000");
		salaries.add("70000 - 75000");
		salaries.add("75000 - 80000");
		salaries.add("80000 - 85000");
		salaries.add("85000 - 90000");
		salaries.add("90000 - 95000");
		salaries.add("95000 - 100000");

		String initial = null;
		if (onboardingViewModel.getSalary().getValue() != null) {
			initial = "" + onboardingViewModel.getSalary().getValue().getCurrent();
		}

		ReasonPickerDialog.newInstance(
				getVernacularText("label_select_salary"),
				salaries,
				initial,
				(o) -> onSalarySelected((SelectableItem) o)
		).show(getChildFragmentManager(), "abc");
	}

	private void onSalarySelected(SelectableItem result) {
		SalaryEntity entity = new SalaryEntity();
		// Stores only the lower bound: "15000 - 20000" becomes a current salary of 15000.
		entity.setCurrent(Integer.parseInt(result.getCheckedItems().split(" - ")[0]));
		onboardingViewModel.setSalary(entity);

		binding.fieldFiveInput.setError(null);
		binding.fieldFiveInput.setText(result.getCheckedItems());
	}

	public void openEndDatePicker() {
		// An end date needs a start date first; the error is shown on the end-date field.
		if (profileViewModel.getDoj().getValue() == null) {
			binding.fieldSixLayout.setError(getVernacularText("error_select_start_date"));
			return;
		}

		DatePickerBottomSheet datePickerDialogFragment = new DatePickerBottomSheet();
		datePickerDialogFragment.setMaxDate(Calendar.getInstance());
		datePickerDialogFragment.setEnableToday(false);

		Calendar startDate = Calendar.getInstance();
		startDate.setTime(profileViewModel.getDoj().getValue());
		// The end date cannot be earlier than the chosen start date.
		datePickerDialogFragment.setMinDate(startDate);
		datePickerDialogFragment.setSelectionListener(this::onEndDateSelected);
		datePickerDialogFragment.setDismissListener(this::resetDateErrors);
		datePickerDialogFragment.show(getChildFragmentManager(), "abc");
	}

	private void onEndDateSelected(Calendar cal) {
		saveFormInputs();
		profileViewModel.setDol(cal.getTime());
	}

	private void resetDateErrors() {
		binding.fieldThreeLayout.setErrorEnabled(false);
		binding.fieldSixLayout.setErrorEnabled(false);
	}

	private void showStartDate(Date date) {
		binding.fieldThreeInput.setText(profileViewModel.formatMonthYear(date));
		binding.fieldThreeLayout.setErrorEnabled(false);
	}

	private void showEndDate(Date date) {
		binding.fieldSixInput.setText(profileViewModel.formatMonthYear(date));
		binding.fieldSixLayout.setErrorEnabled(false);
	}

	public void openRoleSearch() {
		// Role search needs both a category and a specialization, since their keys go into the
		// search intent.
		if (profileViewModel.getCategory() == null
				|| profileViewModel.getSpecialization() == null
				|| profileViewModel.getCategory().getValue() == null
				|| profileViewModel.getSpecialization().getValue() == null
		) {
			AppUtils.showToast(getContext(), getVernacularText("error_select_job_industry"));
			return;
		}

		Intent intent = new Intent(getContext(), GenericSearchActivity.class);
		intent.putExtra("SEARCH_TYPE", "role_search");
		intent.putExtra("CATEGORY_KEY", profileViewModel.getCategory().getValue().getKey());
		intent.putExtra("SPECIALIZATION_KEY", profileViewModel.getSpecialization().getValue().getSpecializationKey());
		intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
		intent.putExtra("FLOW", flowName);
		startActivityForResult(intent, roleRequestCode);
	}

	/**
	 * chipLabels holds the chip texts, with each chip's id equal to its index in this list;
	 * arrayJoinSeparator is set only when the fallback list is used.
	 */
	List chipLabels, arrayJoinSeparator;

	public void openCompanySearch() {
		Intent intent = new Intent(getContext(), GenericSearchActivity.class);
		intent.putExtra("SEARCH_TYPE", "company_search");
		intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
		intent.putExtra("FLOW", flowName);
		startActivityForResult(intent, companyRequestCode);
	}

	public void openCategoryPicker() {
		Intent intent = new Intent(getContext(), JobCategoryActivity.class);
		intent.putExtra("selectionDepth", 2);
		intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
		intent.putExtra("FLOW", flowName);
		startActivityForResult(intent, categoryRequestCode);
	}

	public void onNextClicked() {
		logActionEvent("NEXT", null);
		validateForm();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case companyRequestCode: {
				// A result other than RESULT_OK is ignored in each case; the company text and its
				// key are stored separately, the key through setInfoMessage.
				if (resultCode != Activity.RESULT_OK) return;
				profileViewModel.setCompany(data.getStringExtra("selected_search_text"));
				String key = data.getStringExtra("selected_search_key");
				profileViewModel.setInfoMessage(key);
				return;
			}
			case roleRequestCode: {
				if (resultCode != Activity.RESULT_OK) return;
				if (data.hasExtra("selected_search_data")) {
					SearchData d = data.getParcelableExtra("selected_search_data");
					// A reset search result replaces category and specialization before the role
					// from the same result is applied below.
					if (d.isReset()) {
						Category category = new Category(d.getCategoryKey(), d.getCategory());
						Specialization specialization = new Specialization(d.getSpecializationKey(), d.getSpecialization());

						profileViewModel.setSpecialization(specialization);
						profileViewModel.setCategory(category);
					}
				}
				String key = data.getStringExtra("selected_search_key");
				String name = data.getStringExtra("selected_search_text");
				setRoleFromSearch(key, name);
				return;
			}
			case categoryRequestCode: {
				if (resultCode != Activity.RESULT_OK) return;
				profileViewModel.setSpecialization((Specialization) data.getExtras().getSerializable("specialization"));
				profileViewModel.setCategory((Category) data.getExtras().getSerializable("category"));
				// A new category and specialization clear the role, and onRoleChanged then empties
				// the role field.
				profileViewModel.setJobRole(null);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// pageTag is set before super.onCreate runs.
		pageTag = "candidate_exp_obrg";
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState
	) {
		inflateBinding(inflater, R.layout.fragment_experience_onboarding, container, false, "app_content", "onboarding");
		binding.setVariable(7, this);

		onboardingViewModel = new ViewModelProvider(getActivity()).get(CandidateProfileViewModel2.class);
		profileViewModel = new ViewModelProvider(getActivity()).get(ExperienceSkillsViewModel.class);

		// Chip labels come from the preferred job type names, or else (none, or an empty string)
		// from the vernacular "array_join" list.
		if (!TextUtils.isEmpty(onboardingViewModel.getPreferredJobTypeNames())) {
			chipLabels = java.util.Arrays.asList(onboardingViewModel.getPreferredJobTypeNames().split(", "));
		} else {
			arrayJoinSeparator = getVernacularList("array_join");
			chipLabels = AppUtils.extractValues(arrayJoinSeparator);
		}

		// Observers are registered after chipLabels is set, because populateSalaryChips reads it.
		observeViewModels();
		return binding.getRoot();
	}

	@Override
	public void onPause() {
		// Keeps typed company text and the checkbox state in the view model when the screen
		// pauses.
		saveFormInputs();
		super.onPause();
	}

	private void onExperienceSaved(BaseResponse response) {
		// The null response posted by the resets in saveAndNavigate and resetFormState falls
		// through here; only codes "200" and "201" count as success.
		if (response != null
				&& (response.getCode().equals("200") || response.getCode().equals("201"))
		) {
			resetFormState();
			// The stored id makes the next saveAndNavigate call update this experience instead of
			// adding another.
			profileViewModel.setMessage(((ExperienceResponse) response.getData()).getId());
		}
	}

	private void onSaveError(Throwable error) {
		// Null errors come from the resets and are ignored; a real error clears the loading state
		// that saveAndNavigate set.
		if (error != null) {
			onboardingViewModel.setIsLoading(false);
			handleError(error, getVernacularText("error_failed_try_again"), null);
		}
	}

	private void showError(Throwable e) {
		handleError(e, getVernacularText("error_failed_try_again"), null);
	}

	private void onCompanyNameChanged(String name) {
		binding.fieldTwoLayout.setErrorEnabled(false);
		binding.fieldTwoInput.setText(name);
	}

	private void onCategoryChanged(Category category) {
		if (category == null) return;
		binding.fieldOneLayout.setHelperText(category.getValue());
		binding.fieldOneLayout.setErrorEnabled(false);
	}

	private void onSpecializationChanged(Specialization specialization) {
		if (specialization == null) return;
		binding.fieldOneInput.setText(specialization.getSpecializationValue());
		binding.fieldOneLayout.setErrorEnabled(false);
	}

	private void onRoleChanged(JobRole role) {
		if (role != null) {
			binding.fieldFourInput.setText(role.getRole());
			binding.fieldFourLayout.setErrorEnabled(false);
		} else {
			binding.fieldFourInput.setText(null);
		}
	}

	private void onCurrentlyWorkingChanged(CompoundButton buttonView, boolean isChecked) {
		// When currently working, the end-date field is hidden, and validateForm skips the
		// end-date check.
		if (isChecked) {
			binding.fieldSixLayout.setVisibility(View.GONE);
		} else {
			binding.fieldSixLayout.setVisibility(View.VISIBLE);
		}
	}

	private void onSalaryLoaded(SalaryEntity salary) {
		if (salary == null) return;
		binding.fieldFiveInput.setError(null);
		binding.fieldFiveInput.setText("" + salary.getCurrent());
	}

	private void onChipSelected(ChipGroup group, int index) {
		// NO_ID means the single selection was cleared, so an empty string is stored; otherwise
		// the chip id is used as an index into chipLabels.
		if (index == View.NO_ID) {
			onboardingViewModel.setPhoneNumber("");
		} else {
			onboardingViewModel.setPhoneNumber((String) chipLabels.get(index));
		}
	}

	private void observeViewModels() {
		profileViewModel.getAddResponse().observe(getViewLifecycleOwner(), this::onExperienceSaved);
		profileViewModel.getAddError().observe(getViewLifecycleOwner(), this::onSaveError);
		onboardingViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::showError);
		// Each observer copies a view model value into its form field as it changes, so picker
		// results set elsewhere show up in the form.
		profileViewModel.getCompanyOrDefault("").observe(getViewLifecycleOwner(), this::onCompanyNameChanged);
		profileViewModel.getCurrentJobOrDefault(false).observe(getViewLifecycleOwner(), this::setCurrentlyWorking);
		profileViewModel.getDoj().observe(getViewLifecycleOwner(), this::showStartDate);
		profileViewModel.getDol().observe(getViewLifecycleOwner(), this::showEndDate);
		profileViewModel.getSpecialization().observe(getViewLifecycleOwner(), this::onSpecializationChanged);
		profileViewModel.getCategory().observe(getViewLifecycleOwner(), this::onCategoryChanged);
		profileViewModel.getJobRole().observe(getViewLifecycleOwner(), this::onRoleChanged);
		binding.termsCheckBox.setOnCheckedChangeListener(this::onCurrentlyWorkingChanged);
		onboardingViewModel.getSalary().observe(getViewLifecycleOwner(), this::onSalaryLoaded);

		// Single selection lets the listener work with one chip id at a time.
		binding.tagsChipGroup.setSingleSelection(true);
		binding.tagsChipGroup.setOnCheckedChangeListener(this::onChipSelected);

		populateSalaryChips();
	}

	private void setRoleFromSearch(String key, String text) {
		JobRole role = new JobRole();
		role.setRole(text);
		role.setKey(key);
		profileViewModel.setJobRole(role);
	}

	private void resetFormState() {
		// Clears the stored response and error before saving the candidate from the profile.
		profileViewModel.setAddResponse(null);
		profileViewModel.setAddError(null);
		onboardingViewModel.saveCandidateFromProfile();
	}

	private void saveAndNavigate() {
		// Loading stays on until onSaveError clears it on failure; an empty stored id means a new
		// experience is saved, and anything else updates it.
		onboardingViewModel.setIsLoading(true);
		profileViewModel.setAddResponse(null);
		profileViewModel.setAddError(null);

		if (TextUtils.isEmpty(profileViewModel.getMessage().getValue())) {
			profileViewModel.saveExperience();
		} else {
			profileViewModel.updateExperience();
		}
	}

	private void saveFormInputs() {
		// An empty company field is stored as "" rather than null.
		profileViewModel.setCompany(TextUtils.isEmpty(binding.fieldTwoInput.getText()) ? "" : binding.fieldTwoInput.getText().toString());
		profileViewModel.setCurrentJob(binding.termsCheckBox.isChecked());
	}

	private void validateForm() {
		// Every field is checked without stopping early, so each missing one shows its own error;
		// a missing salary is not logged as an error event.
		boolean isValid = true;

		if (TextUtils.isEmpty(binding.fieldTwoInput.getText().toString().trim())) {
			binding.fieldTwoLayout.setError(getVernacularText("error_enter_company_name"));
			logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
			isValid = false;
		}

		if (TextUtils.isEmpty(binding.fieldOneInput.getText().toString().trim())) {
			binding.fieldOneLayout.setError(getVernacularText("error_enter_job_industry"));
			logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
			isValid = false;
		}

		if (TextUtils.isEmpty(binding.fieldFourInput.getText().toString().trim())) {
			binding.fieldFourLayout.setError(getVernacularText("error_enter_designation"));
			logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
			isValid = false;
		}

		if (TextUtils.isEmpty(binding.fieldThreeInput.getText().toString().trim())) {
			binding.fieldThreeLayout.setError(getVernacularText("error_enter_job_start_date"));
			logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
			isValid = false;
		}

		// The end date is required only when the currently-working box is unchecked.
		if (TextUtils.isEmpty(binding.fieldSixInput.getText().toString().trim())
				&& !binding.termsCheckBox.isChecked()
		) {
			binding.fieldSixLayout.setError(getVernacularText("error_enter_job_end_date"));
			logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
			isValid = false;
		}

		if (onboardingViewModel.getSalary().getValue() == null) {
			binding.fieldFiveInput.setError(getVernacularText("error_select_salary"));
			isValid = false;
		}

		// The checkbox state is written to the view model even when validation fails.
		profileViewModel.setCurrentJob(binding.termsCheckBox.isChecked());
		if (!isValid) return;

		saveAndNavigate();
	}

	private void populateSalaryChips() {
		// One choice chip per label, with id i, and the chip whose label equals the stored value
		// (default "") starts checked.
		for (int i = 0; i < chipLabels.size(); i++) {
			Chip chip = ChipView.getChipView(getActivity()).createChoiceChip((String) chipLabels.get(i));
			chip.setId(i);
			if (onboardingViewModel.getPhoneNumber("").getValue().equals(chipLabels.get(i))) {
				chip.setChecked(true);
			}
			binding.tagsChipGroup.addView(chip);
		}
	}

	private void setCurrentlyWorking(Boolean working) {
		// setChecked fires the checked-change listener when the state changes, which shows or
		// hides the end-date field.
		binding.termsCheckBox.setChecked(working);
	}
}
