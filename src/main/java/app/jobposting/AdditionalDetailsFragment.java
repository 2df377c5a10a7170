/*
 * Shows the additional-details step of the job posting flow: hiring budget, working days, working
 * shifts, perks and required languages. Once the view exists, option lists are read from
 * RemoteConfig. Each field opens a single- or multi-choice bottom sheet whose listener writes the
 * pick into the activity-scoped JobPostingViewModel2. LiveData observers on that view model then
 * write the display text back into the fields. The Next button logs analytics and raises the view
 * model's vacancy count by one.
 */
package app.jobposting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.viewmodels.JobPostingViewModel2;

import java.util.Arrays;
import java.util.List;

import app.databinding.FormButtonBinding;

import app.ui.fragment.BaseFragment;

import app.callbacks.ValueListener;
import app.callbacks.SelectableItem2;

import app.sheets.SingleChoiceBottomSheet;
import app.sheets.MultiChoiceBottomSheet2;

import app.analytics.AnalyticsTracker;

public class AdditionalDetailsFragment extends BaseFragment<FormButtonBinding> {
    private static final String TAG = AdditionalDetailsFragment.class.getSimpleName() + ">>";
    /**
     * Option lists for the pickers, filled by loadOptions from RemoteConfig arrays; they stay null
     * until init runs, and the click listeners that open the dialogs are only attached after
     * loadOptions has filled them.
     */
    List perks;
    Iterable workingShifts;
    Iterable workingDays;
    Iterable hiringBudgetOptions;
    List languages;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for JobPostingViewModel2 shares this instance and its selections.
     */
    JobPostingViewModel2 viewModel;

    /**
     * Fills header, subheader, hints and button text from localized strings by key; it runs at the
     * end of setupListeners, so labels are applied each time the view is set up.
     */
    private void applyLabels() {
        binding.hintText.setText(getVernacularText("label_additional_header"));
        binding.errorText.setText(getVernacularText("label_additional_subheader"));

        binding.fourthInputLayout.setHint(getVernacularText("hint_add_perks"));
        binding.fifthInputLayout.setHint(getVernacularText("hint_working_shifts"));
        binding.secondInputLayout.setHint(getVernacularText("hint_working_days"));
        binding.thirdInputLayout.setHint(getVernacularText("hint_required_languages"));
        binding.submitButton.setText(getVernacularText("label_next"));
    }

    private void showHiringBudgetDialog() {
        logActionEvent("HIRING_BUDGET", null);
        // The current budget is passed in so the sheet can preselect it; a null selection leaves
        // the view model unchanged, and any other pick is cast to GenericKeyValueListResponse, so
        // the options handed in must be of that type.
        SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromIterable("Hiring Budget", hiringBudgetOptions, viewModel.getHiringBudget().getValue());
        bottomSheet.setListener(new SingleChoiceBottomSheet.SelectionListener() {
            @Override
            public void onItemSelected(SelectableItem2 item) {
                if (item == null) {
                    return;
                }
                viewModel.setHiringBudget((GenericKeyValueListResponse) item);
            }
        });
        bottomSheet.show(getChildFragmentManager(), "hiring_budget");
    }

    private void showLanguagesDialog() {
        logActionEvent("LANGUAGES", null);
        // The current language list is passed as the existing selection; only onValues acts,
        // replacing the whole list in the view model with the picked objects, which the observer
        // then renders through displayLanguages.
        MultiChoiceBottomSheet2 bottomSheet = MultiChoiceBottomSheet2.newInstance(getVernacularText("hint_required_languages"), languages, viewModel.getLanguagesRequired().getValue(), null, R.color.colorAccentDark);
        bottomSheet.setListener(new ValueListener() {
            @Override
            public void onValue(String value) {
            }

            @Override
            public void onValues(String values, String displaySummary, List objects) {
                viewModel.setLanguagesRequired(objects);
            }
        });
        bottomSheet.show(getChildFragmentManager(), "perks_and_benefits");
    }

    private void showPerksDialog() {
        logActionEvent("PERKS_AND_BENEFITS", null);
        // Same multi-choice pattern as the languages sheet, over the perks options; the picked
        // objects replace the perks list in the view model.
        MultiChoiceBottomSheet2 bottomSheet = MultiChoiceBottomSheet2.newInstance(getVernacularText("hint_add_perks"), perks, viewModel.getPerksAndBenefits().getValue(), null, R.color.colorAccentDark);
        bottomSheet.setListener(new ValueListener() {
            @Override
            public void onValue(String value) {
            }

            @Override
            public void onValues(String values, String displaySummary, List objects) {
                viewModel.setPerksAndBenefits(objects);
            }
        });
        bottomSheet.show(getChildFragmentManager(), "perks_and_benefits");
    }

    private void showWorkingDaysDialog() {
        logActionEvent("WORKING_DAYS", null);
        // Single choice over the working-day options with the current value preselected; a null
        // pick is ignored.
        SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromIterable(getVernacularText("hint_working_days"), workingDays, viewModel.getNoOfWorkingDays().getValue());
        bottomSheet.setListener(new SingleChoiceBottomSheet.SelectionListener() {
            @Override
            public void onItemSelected(SelectableItem2 item) {
                if (item == null) {
                    return;
                }
                viewModel.setNoOfWorkingDays((GenericKeyValueListResponse) item);
            }
        });
        bottomSheet.show(getChildFragmentManager(), "no_of_working_days");
    }

    private void showWorkingShiftsDialog() {
        logActionEvent("WORKING_SHIFTS", null);
        // Same single-choice flow for working shifts; the cast relies on the options being
        // GenericKeyValueListResponse items.
        SingleChoiceBottomSheet bottomSheet = SingleChoiceBottomSheet.newInstanceFromIterable(getVernacularText("hint_working_shifts"), workingShifts, viewModel.getWorkingShift().getValue());
        bottomSheet.setListener(new SingleChoiceBottomSheet.SelectionListener() {
            @Override
            public void onItemSelected(SelectableItem2 item) {
                if (item == null) {
                    return;
                }

                viewModel.setWorkingShift((GenericKeyValueListResponse) item);
            }
        });
        bottomSheet.show(getChildFragmentManager(), "working_shifts");
    }

    /**
     * Logs the Next action, then the view model's map under this step's flow position, then a
     * conversion event named from the flow and position with the same bundle in both bundle
     * arguments. Last, it reads the value of observeVacancyCount(0) and stores it plus one.
     */
    private void submitStep() {
        logActionEvent("NEXT", null);
        logEventWithCode("postJob", flowPosition, viewModel.toMap());

        Bundle bundle = viewModel.toBundle();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", flowPosition + ""), screenName, true, bundle, bundle, null);

        viewModel.setVacancyCount((viewModel.observeVacancyCount(0).getValue()) + 1);
    }

    /**
     * Must run after the view is created: setupListeners needs binding and getViewLifecycleOwner,
     * and loadOptions has to fill the option lists before any click can open a dialog.
     */
    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
        loadOptions();
        setupListeners();
    }

    private void loadOptions() {
        // Arrays.asList wraps each RemoteConfig array in a fixed-size list backed by that array;
        // these lists become the selectable options in the bottom sheets.
        perks = Arrays.asList(RemoteConfig.getPerksEnums());
        workingShifts = Arrays.asList(RemoteConfig.getWorkingShiftsEnums());
        workingDays = Arrays.asList(RemoteConfig.getNoOfWorkingDaysEnums());
        hiringBudgetOptions = Arrays.asList(RemoteConfig.getHiringBudgetOptions());
        languages = Arrays.asList(RemoteConfig.getLanguagesEnums());
    }

    private void setupListeners() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; when
        // a new view observes again, LiveData delivers the current values and the fields are
        // filled again.
        viewModel.getLanguagesRequired().observe(getViewLifecycleOwner(), this::displayLanguages);
        viewModel.getPerksAndBenefits().observe(getViewLifecycleOwner(), this::displayPerks);
        viewModel.getNoOfWorkingDays().observe(getViewLifecycleOwner(), this::displayWorkingDays);
        viewModel.getWorkingShift().observe(getViewLifecycleOwner(), this::displayWorkingShifts);
        viewModel.getHiringBudget().observe(getViewLifecycleOwner(), this::displayHiringBudget);

        binding.secondInput.setOnClickListener(this::onPerksClicked);
        binding.fourthInput.setOnClickListener(this::onLanguagesClicked);
        binding.thirdInput.setOnClickListener(this::onWorkingDaysClicked);
        binding.fifthInput.setOnClickListener(this::onWorkingShiftsClicked);
        binding.firstInput.setOnClickListener(this::onHiringBudgetClicked);
        binding.submitButton.setOnClickListener(this::onNextClicked);

        applyLabels();
    }

    /**
     * Joins the display values of the selected languages with commas, and a null list clears the
     * field. For example, two items shown as Hindi and English build "Hindi,English," before the
     * last comma is cut.
     */
    private void displayLanguages(List languages) {
        if (languages == null) {
            binding.fourthInput.setText(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < languages.size(); i++) {
            GenericKeyValueListResponse kv = (GenericKeyValueListResponse) languages.get(i);
            sb.append(kv.getDisplayValue()).append(",");

        }

        // Drops the trailing comma; Math.max keeps the length at 0 for an empty list, where no
        // comma was added.
        sb.setLength(Math.max(sb.length() - 1, 0));

        binding.fourthInput.setText(sb.toString());
    }

    /**
     * Same comma joining as displayLanguages, applied to perks; an empty list leaves the field
     * blank and null clears it.
     */
    private void displayPerks(List perks) {
        if (perks == null) {
            binding.secondInput.setText(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < perks.size(); i++) {
            GenericKeyValueListResponse kv = (GenericKeyValueListResponse) perks.get(i);
            sb.append(kv.getDisplayValue()).append(",");

        }

        sb.setLength(Math.max(sb.length() - 1, 0));

        binding.secondInput.setText(sb.toString());
    }

    /**
     * Single-choice values show their display value directly, and null clears the field; the two
     * methods below follow the same rule.
     */
    private void displayWorkingDays(GenericKeyValueListResponse days) {
        if (days == null) {
            binding.thirdInput.setText(null);
            return;
        }
        binding.thirdInput.setText(days.getDisplayValue());
    }

    private void displayWorkingShifts(GenericKeyValueListResponse shifts) {
        if (shifts == null) {
            binding.fifthInput.setText(null);
            return;
        }
        binding.fifthInput.setText(shifts.getDisplayValue());
    }

    private void displayHiringBudget(GenericKeyValueListResponse hiringBudget) {
        if (hiringBudget == null) {
            binding.firstInput.setText(null);
            return;
        }
        binding.firstInput.setText(hiringBudget.getDisplayValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen name, flow name and position 5 are assigned before super.onCreate, so they are
        // already set when BaseFragment.onCreate runs; submitStep later uses flowPosition and
        // screenName in its analytics events.
        screenName = "extraDetails";
        flowName = "postJob";
        flowPosition = 5;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateBinding sets the binding field that every other method reads, so nothing touching
        // binding may run before this call.
        inflateBinding(inflater, R.layout.fragment_additional_details, container, false,
                "app_content", "job_posting");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init is deferred to here because its observers use getViewLifecycleOwner, which is only
        // available once the view has been created.
        init();
    }



    private void onLanguagesClicked(View view) {
        showLanguagesDialog();
    }



    private void onWorkingDaysClicked(View view) {
        showWorkingDaysDialog();
    }

    private void onWorkingShiftsClicked(View view) {
        showWorkingShiftsDialog();
    }



    private void onHiringBudgetClicked(View view) {
        showHiringBudgetDialog();
    }

    private void onNextClicked(View view) {
        submitStep();
    }

    private void onPerksClicked(View view) {
        showPerksDialog();
    }

}
