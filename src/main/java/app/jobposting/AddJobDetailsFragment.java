/*
 * Collects a job posting's job type, number of openings, minimum qualification, gender, required
 * work experience and salary, and stores each choice in a JobPostingViewModel2 shared with the
 * host activity. Option lists are read from RemoteConfig and shown as single-choice chip groups.
 * Salary type and amounts are picked from bottom sheets, and experience from a range bar. User
 * events write into the view model, and LiveData observers on it redraw the fields, so the view
 * model is the state that handlers and observers share. The Next button validates the required
 * fields, scrolls to the bottom if the user has not reached it, and only then normalises salary
 * and experience, logs analytics and increments the vacancy count.
 */
package app.jobposting;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostingViewModel2;
import com.talririo.ui.customviews.ChipView;
import com.talririo.ui.customviews.RangeBarView;

import app.analytics.AnalyticsTracker;
import app.callbacks.SelectableItem2;
import app.databinding.FilterFormBinding;
import app.localization.AppUtils;
import app.sheets.SingleChoiceBottomSheet;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AddJobDetailsFragment extends BaseFragment<FilterFormBinding> {
  /**
   * Id given to the range bar and checked again in applySalaryRange, so only callbacks carrying
   * this id update experience.
   */
  private final int rangeBarId = 22;
  // Each chip group's ids start at its offset, so id % offset gives the option index
  private final int jobTypeOffset = 1000;
  private final int hiringCapacityOffset = 2000;
  private final int qualificationOffset = 3000;
  private final int genderOffset = 4000;
  
  private GenericKeyValueListResponse[] jobTypes;
  private GenericKeyValueListResponse[] hiringCapacities;
  private GenericKeyValueListResponse[] qualifications;
  /**
   * Monthly and yearly salary options are both loaded up front; salaryOptions points at one of
   * them, depending on the chosen salary type.
   */
  private GenericKeyValueListResponse[] monthlySalaries;
  private GenericKeyValueListResponse[] yearlySalaries;
  private GenericKeyValueListResponse[] genders;
  private GenericKeyValueListResponse[] salaryTypes;
  /**
   * Source list for both salary sheets; starts as monthlySalaries in loadOptions and is switched
   * in showSalaryType.
   */
  private GenericKeyValueListResponse[] salaryOptions;
  private JobPostingViewModel2 viewModel;
  /**
   * Gates the Next button: it is updated by the scroll listener and by one delayed check after
   * setup.
   */
  private boolean atBottom = false;
  /**
   * Replaced by a new instance on every setupRangeBar call.
   */
  private RangeBarView rangeBar;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate so they are already set while the base class's onCreate runs.
    flowPosition = 2;
    flowName = "postJob";
    screenName = "addJobDetails";
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // inflateBinding fills the binding field that every other method reads, so nothing may touch
    // binding before this call.
    inflateBinding(inflater, R.layout.fragment_add_job_details, container, false, "app_content", "job_posting");
    return (binding).getRoot();
  }
  
  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setup runs here rather than in onCreate because it needs the binding and
    // getViewLifecycleOwner for its observers.
    init();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void onScrollChanged() {
    // Fires on every scroll of the container; this call passes 40 to isScrolledToBottom, while the
    // initial check passes 0.
    atBottom = AppUtils.isScrolledToBottom(binding.scrollContainer, 40);
  }

  private void checkInitialScroll() {
    // Without this check atBottom would only change on a scroll event, so it would stay false on a
    // screen that has not been scrolled yet.
    atBottom = AppUtils.isScrolledToBottom(binding.scrollContainer, 0);
  }

  private void onMinSalaryClicked(final View view) {
    showMinSalarySheet();
  }

  private void onMaxSalaryClicked(final View view) {
    showMaxSalarySheet();
  }

  private void onSalaryTypeClicked(final View view) {
    showSalaryTypeSheet();
  }
  
  /**
   * Collapsed state: shows the add-range label and hides the maximum salary field and its clear
   * icon.
   */
  private void hideSalaryRange() {
    binding.titleLabel.setVisibility(View.VISIBLE);
    binding.dateLayout.setVisibility(View.GONE);
    binding.clearImage.setVisibility(View.GONE);
  }

  private static void onMinSalaryValueChanged(final Integer key) {
  
  }

  private static void onMaxSalaryValueChanged(final Integer key) {
  
  }

  private void onMaxSalarySelected(SelectableItem2 selection) {
    // The cast holds because the sheets are only ever filled with GenericKeyValueListResponse
    // items.
    viewModel.setMaximumSalary((GenericKeyValueListResponse) selection);
  }

  private void onMinSalarySelected(SelectableItem2 selection) {
    viewModel.setMinimumSalary((GenericKeyValueListResponse) selection);
  }

  private void onSalaryTypeSelected(SelectableItem2 selection) {
    viewModel.setSalaryFormat((GenericKeyValueListResponse) selection);
  }
  
  private void setupChips() {
    for (int i = 0; i < jobTypes.length; i++) {
      // The chip id is the group's offset plus the option index; its text is the option's value in
      // the user's language.
      final Chip chip = ChipView.getChipView(getContext()).createSquareSelectableChip(jobTypes[i].getValueForLanguage(UserPreference.getLanguage()).getValue(), jobTypeOffset + i);
      binding.departmentChipGroup.addView(chip);
      // Restores an earlier selection by matching keys. This runs before the listener is attached,
      // so restoring neither logs an event nor writes back to the view model.
      if (viewModel.getJobType().getValue() != null && viewModel.getJobType().getValue().getKey().equals(jobTypes[i].getKey())) {
        binding.departmentChipGroup.check(jobTypeOffset + i);
      }
    }
    binding.departmentChipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> onJobTypeChecked(chipGroup, checkedId));
  
    for (int i = 0; i < hiringCapacities.length; i++) {
      final Chip chip = ChipView.getChipView(getContext()).createSquareSelectableChip(hiringCapacities[i].getValueForLanguage(UserPreference.getLanguage()).getValue(), hiringCapacityOffset + i);
      binding.typeChipGroup.addView(chip);
      if (viewModel.getHiringCapacity().getValue() != null && viewModel.getHiringCapacity().getValue().getKey().equals(hiringCapacities[i].getKey())) {
        binding.typeChipGroup.check(hiringCapacityOffset + i);
      }
    }
    binding.typeChipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> onHiringCapacityChecked(chipGroup, checkedId));
    
    for (int i = 0; i < qualifications.length; i++) {
      final Chip chip = ChipView.getChipView(getContext()).createSquareSelectableChip(qualifications[i].getValueForLanguage(UserPreference.getLanguage()).getValue(), qualificationOffset + i);
      binding.payoutChipGroup.addView(chip);
      if (viewModel.getMinimumQualification().getValue() != null && viewModel.getMinimumQualification().getValue().getKey().equals(qualifications[i].getKey())) {
        binding.payoutChipGroup.check(qualificationOffset + i);
      }
    }
    binding.payoutChipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> onQualificationChecked(chipGroup, checkedId));
    
    for (int i = 0; i < genders.length; i++) {
      final Chip chip = ChipView.getChipView(getContext()).createSquareSelectableChip(genders[i].getValueForLanguage(UserPreference.getLanguage()).getValue(), genderOffset + i);
      binding.statusChipGroup.addView(chip);
      if (viewModel.getGender().getValue() != null && viewModel.getGender().getValue().getKey().equals(genders[i].getKey())) {
        binding.statusChipGroup.check(genderOffset + i);
      }
    }
    binding.statusChipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> onGenderChecked(chipGroup, checkedId));
    binding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onExperienceMandatoryToggled(buttonView, isChecked));
    // Each observer receives the current value once the view lifecycle is active, so the fields
    // are redrawn from any state already held in the view model.
    viewModel.observeNoExperienceRequired(false).observe(getViewLifecycleOwner(), isChecked -> onExperienceMandatoryChanged(isChecked));
    viewModel.observeMinimumExperience(0).observe(getViewLifecycleOwner(), minVal -> onMinSalaryValueChanged(minVal));
    viewModel.observeMaximumExperience(0).observe(getViewLifecycleOwner(), maxVal -> onMaxSalaryValueChanged(maxVal));
    viewModel.getSalaryFormat().observe(getViewLifecycleOwner(), selection -> showSalaryType(selection));
    viewModel.getMinimumSalary().observe(getViewLifecycleOwner(), selection -> showMinSalary(selection));
    viewModel.getMaximumSalary().observe(getViewLifecycleOwner(), selection -> showMaxSalary(selection));
    viewModel.observeSalaryRange(false).observe(getViewLifecycleOwner(), isChecked -> toggleSalaryRange(isChecked));
    binding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(() -> onScrollChanged());
    binding.applyButton.setOnClickListener(this::onNextClicked);
    // Runs 500 ms after setup; the Handler is created with no Looper, which requires the calling
    // thread to have one.
    new Handler().postDelayed(() -> checkInitialScroll(), 500);
    binding.titleLabel.setOnClickListener(this::onAddSalaryRangeClicked);
    binding.clearImage.setOnClickListener(this::onRemoveSalaryRangeClicked);
    binding.minAmountInput.setOnClickListener(this::onMinSalaryClicked);
    binding.searchInput.setOnClickListener(this::onMaxSalaryClicked);
    binding.maxAmountInput.setOnClickListener(this::onSalaryTypeClicked);
    // Called here and again from onExperienceMandatoryChanged each time its value is false.
    setupRangeBar();
    bindLabels();
  }

  private void onJobTypeChecked(final ChipGroup chipGroup, final int checkedId) {
    // ChipGroup reports -1 when the checked chip is unchecked and none replaces it.
    if (checkedId == -1) {
      // no chip selected
      logActionEvent("JOB_TYPE_UNSELECT", null);
      viewModel.setJobType(null);
    } else {
      logActionEvent("JOB_TYPE_SELECT", null);
      // Turns the chip id back into an array index, e.g. the fourth job type has id 1003, and 1003
      // % 1000 gives index 3.
      viewModel.setJobType(jobTypes[checkedId % jobTypeOffset]);
    }
  }

  private void onHiringCapacityChecked(final ChipGroup chipGroup, final int checkedId) {
    if (checkedId == -1) {
      // no chip selected
      logActionEvent("HIRING_CAPACITY_UNSELECT", null);
      viewModel.setHiringCapacity(null);
    } else {
      logActionEvent("HIRING_CAPACITY_SELECT", null);
      viewModel.setHiringCapacity(hiringCapacities[checkedId % hiringCapacityOffset]);
    }
  }

  private void onAddSalaryRangeClicked(final View view) {
    logActionEvent("ADD_SALARY_RANGE", null);
    // Only the view model changes here; the salary-range observer then calls showSalaryRange or
    // hideSalaryRange.
    viewModel.setSalaryRange(true);
  }

  private void onRemoveSalaryRangeClicked(final View view) {
    logActionEvent("REMOVE_SALARY_RANGE", null);
    viewModel.setSalaryRange(false);
  }
  
  private void onQualificationChecked(final ChipGroup chipGroup, final int checkedId) {
    if (checkedId == -1) {
      // no chip selected
      logActionEvent("QUALIFICATION_UNSELECT", null);
      viewModel.setMinimumQualification(null);
    } else {
      logActionEvent("QUALIFICATION_SELECT", null);
      viewModel.setMinimumQualification(qualifications[checkedId % qualificationOffset]);
    }
  }
  
  private void onGenderChecked(final ChipGroup chipGroup, final int checkedId) {
    if (checkedId == -1) {
      // no chip selected
      logActionEvent("GENDER_UNSELECT", null);
      viewModel.setGender(null);
    } else {
      logActionEvent("GENDER_SELECT", null);
      viewModel.setGender(genders[checkedId % genderOffset]);
    }
  }
  
  private void onExperienceMandatoryToggled(final CompoundButton groupButton, final boolean isChecked) {
    logActionEvent("EXPERIENCE_MANDATORY", null);
    // The UI is not touched here; the no-experience observer reacts to the new value and updates
    // the range bar and checkbox.
    viewModel.setNoExperienceRequired(isChecked);
  }
  
  private void onExperienceMandatoryChanged(final Boolean isMandatory) {
    
    // True hides the range bar and its label; false shows them and rebuilds the bar.
    binding.amountRangeBar.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
    binding.statusLabel.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
    // Setting the checkbox back to the observed value does not loop, because CompoundButton
    // notifies its listener only when the state actually changes.
    binding.termsCheckBox.setChecked(isMandatory);
    if (!isMandatory) {
      // Rebuilds the bar so it starts from the experience values now stored in the view model.
      setupRangeBar();
    }
  }
  
  private void showMaxSalary(final GenericKeyValueListResponse response) {
    if (response == null) {
      binding.searchInput.setText(null);
    } else {
      binding.searchInput.setText(response.getDisplayValue());
    }
  }

  private void toggleSalaryRange(final Boolean isEnabled) {
    // Unboxes the Boolean, so a null value from the LiveData would throw here.
    if (isEnabled) {
      showSalaryRange();
    } else {
      hideSalaryRange();
    }
  }

  private void showSalaryRange() {
    binding.titleLabel.setVisibility(View.GONE);
    binding.dateLayout.setVisibility(View.VISIBLE);
    binding.clearImage.setVisibility(View.VISIBLE);
  }

  private void onNextClicked(final View view) {
    logActionEvent("NEXT", null);
    // Validation comes first, so an incomplete form never reaches the scroll or submit steps.
    if (!validateFields()) {
      return;
    }
    // When the user has not reached the bottom, the first tap only scrolls down; a later tap at
    // the bottom proceeds.
    if (!atBottom) {
      logFlowEvent("SCROLLING_DOWN", null);
      binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
    } else {
      // Normalising runs before logging, so the map and bundle sent to analytics hold the final
      // salary and experience values.
      syncSalaryValues();
      logEventWithCode("postJob", flowPosition, viewModel.toMap());
      final Bundle bundle = viewModel.toBundle();
      logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "" + flowPosition), screenName, true, bundle, bundle, null);
      // Moves the flow on by raising the vacancy count by one.
      viewModel.setVacancyCount(viewModel.observeVacancyCount(0).getValue() + 1);
    }
  }

  private boolean validateFields() {
    // Nothing returns early, so every missing field is marked in a single pass.
    boolean isOK = true;
    if (viewModel.getHiringCapacity().getValue() == null) {
      binding.countLabel.setVisibility(View.VISIBLE);
      // Each failing check scrolls; the scroll calls run in order, so the later checks issue
      // theirs last.
      binding.scrollContainer.fullScroll(View.FOCUS_UP);
      isOK = false;
    } else {
      binding.countLabel.setVisibility(View.GONE);
    }
    if (viewModel.getJobType().getValue() == null) {
      binding.fromLabel.setVisibility(View.VISIBLE);
      binding.scrollContainer.fullScroll(View.FOCUS_UP);
      isOK = false;
    } else {
      binding.fromLabel.setVisibility(View.GONE);
    }
    if (viewModel.getMinimumQualification().getValue() == null) {
      binding.toLabel.setVisibility(View.VISIBLE);
      binding.scrollContainer.fullScroll(View.FOCUS_UP);
      isOK = false;
    } else {
      binding.toLabel.setVisibility(View.GONE);
    }
    if (viewModel.getGender().getValue() == null) {
      binding.payoutLabel.setVisibility(View.VISIBLE);
      binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
      isOK = false;
    } else {
      binding.payoutLabel.setVisibility(View.GONE);
    }
    // Salary type and minimum salary report errors on their input layouts instead of on separate
    // labels, and clear them by disabling the error.
    if (viewModel.getSalaryFormat().getValue() == null) {
      binding.endDateLayout.setError(vernacularManager.getString("label_field_mandatory"));
      binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
      isOK = false;
    } else {
      binding.endDateLayout.setErrorEnabled(false);
    }
    if (viewModel.getMinimumSalary().getValue() == null) {
      binding.startDateLayout.setError(vernacularManager.getString("label_field_mandatory"));
      binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
      isOK = false;
    } else {
      binding.startDateLayout.setErrorEnabled(false);
    }
    if (!isOK) {
      logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
    }
    return isOK;
  }

  private void syncSalaryValues() {
    // When no experience is required, the range is forced to 0 to 12, whatever the range bar last
    // held.
    if (viewModel.observeNoExperienceRequired(false).getValue()) {
      viewModel.setMinimumExperience(0);
      viewModel.setMaximumExperience(12);
    }
    if (!viewModel.observeSalaryRange(false).getValue()) {
      // Without a range, one salary is posted as both bounds, e.g. a minimum keyed 15000 also
      // becomes the maximum.
      viewModel.setMaximumSalary(viewModel.getMinimumSalary().getValue());
    }
  }

  private void init() {
    // Must run before setupChips, which loops over these arrays.
    loadOptions();
    // Scoped to the activity, so choices outlive this fragment's view and are seen by the
    // activity's other fragments.
    viewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
    setupChips();
  }
  
  private void setupRangeBar() {
    rangeBar = new RangeBarView(this);
    // Callbacks from the bar go to applySalaryRange along with their range id.
    rangeBar.setRangeBarViewListener((rangeId, title1, subtitle1, subtitle2) -> applySalaryRange(rangeId, title1, subtitle1, subtitle2));
    rangeBar.setRangeBar(rangeBarId, binding.amountRangeBar);
    // Seeds the bar from the stored experience bounds, so a rebuilt bar keeps the earlier choice.
    rangeBar.setExperienceValues(viewModel.observeMinimumExperience(0).getValue(), viewModel.observeMaximumExperience(0).getValue());
  }
  
  private void applySalaryRange(final int id, final String title, final String subtitle1, final String subtitle2) {
    if (id == rangeBarId) {
      binding.statusLabel.setText(title);
      // The subtitles are parsed as integers; a non-numeric subtitle throws NumberFormatException.
      viewModel.setMinimumExperience(Integer.parseInt(subtitle1));
      viewModel.setMaximumExperience(Integer.parseInt(subtitle2));
    }
  }

  private void showMinSalary(final GenericKeyValueListResponse response) {
    if (response == null) {
      binding.minAmountInput.setText(null);
    } else {
      binding.minAmountInput.setText(response.getDisplayValue());
      // Keys are compared as numbers, and the maximum is raised to the minimum when it is missing
      // or lower, e.g. minimum 20000 over maximum 15000 sets the maximum to 20000.
      if (viewModel.getMaximumSalary().getValue() == null || Integer.parseInt(response.getKey()) > Integer.parseInt(viewModel.getMaximumSalary().getValue().getKey())) {
        viewModel.setMaximumSalary(response);
      }
    }
  }

  private void showSalaryType(final GenericKeyValueListResponse response) {
    if (response == null) {
      binding.maxAmountInput.setText(null);
    } else {
      // Case-insensitive match; any key other than MONTHLY selects the yearly list.
      if (response.getKey().equalsIgnoreCase("MONTHLY")) {
        // Only salary sheets opened after this point show the switched list.
        salaryOptions = monthlySalaries;
      } else {
        salaryOptions = yearlySalaries;
      }
      binding.maxAmountInput.setText(response.getDisplayValue());
    }
  }

  private void bindLabels() {
    binding.messageText.setText(vernacularManager.getString("title_add_job_details"));
    binding.dateLabel.setText(vernacularManager.getString("hint_no_of_openings"));
    binding.hintLabel.setText(vernacularManager.getString("label_min_education"));
    binding.typeLabel.setText(vernacularManager.getString("label_work_exp_required"));
    binding.termsCheckBox.setText(vernacularManager.getString("label_looking_for_freshers"));
    binding.footerLabel.setText(vernacularManager.getString("label_salary_offered"));
    binding.applyButton.setText(vernacularManager.getString("label_next"));
    binding.startDateLayout.setHint(vernacularManager.getString("hint_min_salary"));
    binding.endDateLayout.setHint(vernacularManager.getString("hint_salary_type"));
    binding.dateLayout.setHint(vernacularManager.getString("hint_max_salary"));
    binding.titleLabel.setText(vernacularManager.getString("label_add_range"));
    binding.noteLabel.setText(vernacularManager.getString("hint_position_type"));
    binding.departmentLabel.setText(vernacularManager.getString("label_gender"));
    binding.payoutLabel.setText(vernacularManager.getString("label_field_mandatory"));
    binding.fromLabel.setText(vernacularManager.getString("label_field_mandatory"));
    binding.toLabel.setText(vernacularManager.getString("label_field_mandatory"));
    binding.countLabel.setText(vernacularManager.getString("label_field_mandatory"));
  }
  
  private void loadOptions() {
    jobTypes = RemoteConfig.getJobTypeEnums();
    hiringCapacities = RemoteConfig.getNoOfOpeningsEnums();
    qualifications = RemoteConfig.getQualificationEnums();
    monthlySalaries = RemoteConfig.getMonthlySalaryEnums();
    yearlySalaries = RemoteConfig.getYearlySalaryEnums();
    genders = RemoteConfig.getGenderEnums();
    salaryTypes = RemoteConfig.getSalaryTypeEnums();
    // Monthly is the default list until a salary type is observed.
    salaryOptions = monthlySalaries;
  }

  private void showMinSalarySheet() {
    logActionEvent("MIN_SALARY", null);
    final SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromArray(vernacularManager.getString("hint_min_salary"), salaryOptions, viewModel.getMinimumSalary().getValue());
    bottomSheet.setListener((selection) -> onMinSalarySelected(selection));
    bottomSheet.showNow(getChildFragmentManager(), "min_salary_sheet");
  }

  private void showMaxSalarySheet() {
    logActionEvent("MAX_SALARY", null);
    // Starts at 0, so with no minimum chosen the sheet lists every option.
    int startIndex = 0;
    if (viewModel.getMinimumSalary().getValue() != null) {
      final int minSalary = Integer.parseInt(viewModel.getMinimumSalary().getValue().getKey());
      // skip the options below the chosen minimum salary
      while (startIndex < salaryOptions.length && minSalary > Integer.parseInt(salaryOptions[startIndex].getKey())) {
        startIndex++;
      }
    }
    List<GenericKeyValueListResponse> possibleValues = new ArrayList<>();
    // Copies the remaining options, from startIndex to the end, into the list shown in the sheet.
    for (int i = startIndex; i < salaryOptions.length; i++) {
      possibleValues.add(salaryOptions[i]);
    }
    // The current maximum is passed in as the preselected item.
    final SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromIterable(vernacularManager.getString("hint_max_salary"), possibleValues, viewModel.getMaximumSalary().getValue());
    bottomSheet.setListener((selection) -> onMaxSalarySelected(selection));
    bottomSheet.showNow(getChildFragmentManager(), "max_salary_sheet");
  }
  
  private void showSalaryTypeSheet() {
    logActionEvent("SALARY_TYPE", null);
    // Picking a type here goes through setSalaryFormat, and the observer then swaps salaryOptions
    // and shows the type's display value.
    final SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromArray(vernacularManager.getString("hint_salary_type"), salaryTypes, viewModel.getSalaryFormat().getValue());
    bottomSheet.setListener((selection) -> onSalaryTypeSelected(selection));
    bottomSheet.showNow(getChildFragmentManager(), "salary_type_sheet");
  }
}
