/*
 * Shows the description step of the job posting flow: a fixed basic-info text, an editable
 * requirements text and a summary text, each opened in a full-screen text dialog. The three texts
 * live in the activity-scoped JobPostingViewModel2, and LiveData observers copy them into the
 * fields. The requirements and summary dialogs save back through EditableSaveListener and
 * MarkdownSaveListener. Setup runs in onViewCreated. Next checks the summary, logs analytics and
 * raises the vacancy count.
 */
package app.jobposting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostingViewModel2;

import app.localization.VernacularStrings;

import app.databinding.EditFormBinding3;

import app.ui.dialogs.FullScreenEditTextDialog;

import app.ui.fragment.BaseFragment;

import app.analytics.AnalyticsTracker;

public class JobDescriptionFragment extends BaseFragment<EditFormBinding3> {
    /**
     * True means the summary may be left empty; it becomes false when the fixed description is
     * empty at setup or is observed as null, and validateInput then requires a summary.
     */
    private boolean validateDescription = true;
    private JobPostingViewModel2 viewModel;
    /**
     * Localized strings for the edit_job_posting section in the user's language; it is created in
     * onCreateView, so it exists before init builds labels and before any dialog is opened.
     */
    private VernacularStrings eventTracker;

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
        // prepareForEdit runs before setupViews attaches the observers and reads the view model's
        // values.
        viewModel.prepareForEdit();
        setupViews();
    }

    private void setupViews() {

        binding.input3.setOnClickListener(this::showNonEditableDialog);
        binding.input1.setOnClickListener(this::showEditableDescriptionDialog);
        binding.input2.setOnClickListener(this::showMarkdownDescriptionDialog);

        viewModel.getNonEditableDescription().observe(getViewLifecycleOwner(), this::applyNonEditableDescription);
        viewModel.getEditableDescription().observe(getViewLifecycleOwner(), this::applyEditableDescription);
        viewModel.getMdDescription().observe(getViewLifecycleOwner(), this::applyMarkdownDescription);

        binding.button.setOnClickListener(this::onNextClicked);

        // Both sections are hidden when there is no job model or its fixed description is empty,
        // and shown otherwise.
        if ((viewModel.getJobModel().getValue() == null || TextUtils.isEmpty(viewModel.getJobModel().getValue().getNonEditableDescription()))) {
            binding.section2.setVisibility(View.GONE);
            binding.section1.setVisibility(View.GONE);
        } else {
            binding.section2.setVisibility(View.VISIBLE);
            binding.section1.setVisibility(View.VISIBLE);
        }

        // Without a fixed description the summary field becomes mandatory
        if (TextUtils.isEmpty(viewModel.getNonEditableDescription().getValue())) {
            validateDescription = false;
        }

        updateLabels();
    }

    /**
     * Opens the fixed basic-info text in a full-screen dialog; no listener is set here, so nothing
     * from this dialog is written back to the view model.
     */
    private void showNonEditableDialog(View v) {
        logActionEvent("JOB_DESCRIPTION_NON_EDITABLE", null);
        FullScreenEditTextDialog dialog = FullScreenEditTextDialog.newInstance(
                "filed_name", true, false,
                eventTracker.getString("label_basic_info"),
                getVernacularText("label_save"),
                eventTracker.getString("label_basic_info"),
                eventTracker.getString("label_basic_info"),
                viewModel.getNonEditableDescription().getValue());
        dialog.show(getChildFragmentManager(), "non_editable");
    }

    private void showEditableDescriptionDialog(View v) {
        logActionEvent("JOB_DESCRIPTION_EDITABLE", null);
        // The dialog is seeded with the current editable description; EditableSaveListener writes
        // the saved text back to the view model, and the observer then shows it in input1.
        FullScreenEditTextDialog dialog = FullScreenEditTextDialog.newInstance(
                "filed_name", true, true,
                eventTracker.getString("label_job_requirements"),
                getVernacularText("label_save"),
                eventTracker.getString("label_job_requirements"),
                eventTracker.getString("label_job_requirements"),
                viewModel.getEditableDescription().getValue());
        dialog.show(getChildFragmentManager(), "editable");
        dialog.setListener(new EditableSaveListener(this));
    }

    private void showMarkdownDescriptionDialog(View v) {
        logActionEvent("JOB_DESCRIPTION_MD", null);
        // Same as the requirements dialog, for the summary; MarkdownSaveListener stores the result
        // through setMdDescription, which the observer shows in input2.
        FullScreenEditTextDialog dialog = FullScreenEditTextDialog.newInstance(
                "filed_name", true, true,
                eventTracker.getString("label_add_job_summary_optional"),
                getVernacularText("label_save"),
                eventTracker.getString("label_add_job_summary_optional"),
                eventTracker.getString("label_add_job_summary_optional"),
                viewModel.getMdDescription().getValue());
        dialog.show(getChildFragmentManager(), "md");
        dialog.setListener(new MarkdownSaveListener(this));
    }

    /**
     * A null fixed description turns on the summary requirement and hides the requirements and
     * basic-info inputs; any other value is shown in input3.
     */
    private void applyNonEditableDescription(String s) {
        if (s == null) {
            validateDescription = false;
            binding.inputLayout1.setVisibility(View.GONE);
            binding.inputLayout3.setVisibility(View.GONE);
            return;
        }
        binding.input3.setText(s);
    }

    /**
     * Null values are ignored, so the field keeps its current text; applyMarkdownDescription does
     * the same for input2.
     */
    private void applyEditableDescription(String s) {
        if (s == null) {
            return;
        }
        binding.input1.setText(s);
    }

    private void applyMarkdownDescription(String s) {
        if (s == null) {
            return;
        }
        binding.input2.setText(s);
    }

    /**
     * Stops with an error event when the summary is required but empty; otherwise it logs this
     * step at position 4 and raises the vacancy count by one, as AdditionalDetailsFragment does.
     */
    private void onNextClicked(View view) {
        logActionEvent("NEXT", null);
        if (!validateInput()) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            return;
        }

        logEventWithCode("postJob", flowPosition, viewModel.toMap());

        Bundle bundle = viewModel.toBundle();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", flowPosition + ""), screenName, true, bundle, bundle, null);
        viewModel.setVacancyCount((viewModel.observeVacancyCount(0).getValue()) + 1);
    }

    private void updateLabels() {
        binding.button.setText(getVernacularText("label_next"));
        binding.text1.setText(getVernacularText("label_description_header"));
        binding.text2.setText(getVernacularText("label_description_subheader"));

        binding.inputLayout3.setHint(eventTracker.getString("label_basic_info"));
        binding.label2.setText(eventTracker.getString("label_this_section_not_editable"));

        binding.inputLayout1.setHint(eventTracker.getString("label_job_requirements"));
        binding.inputLayout2.setHint(eventTracker.getString("label_add_job_summary_optional"));

        binding.label1.setText(getVernacularText("label_edit"));
        binding.label4.setText(getVernacularText("label_view_more"));
        binding.label3.setText(getVernacularText("label_view_more"));
    }

    /**
     * Fails only when validateDescription is false and the trimmed summary is empty; it then sets
     * a mandatory error on the layout and shows a toast. Otherwise it disables the error, clearing
     * an earlier message. A summary of three spaces trims to empty and fails.
     */
    private boolean validateInput() {

        boolean valid;

        if (!validateDescription && TextUtils.isEmpty(binding.input2.getText().toString().trim())) {
            binding.inputLayout2.setError(getVernacularText("label_field_mandatory"));
            Toast.makeText(getContext(), getVernacularText("label_field_mandatory"), Toast.LENGTH_SHORT).show();
            valid = false;
        } else {
            binding.inputLayout2.setErrorEnabled(false);
            valid = true;
        }

        return valid;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so they are set when BaseFragment.onCreate runs; position
        // 4 is used in this step's analytics.
        screenName = "description";
        flowName = "postJob";
        flowPosition = 4;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_job_description, container, false,
                "app_content", "job_posting");
        // Built right after inflation from the language in UserPreference; labels and dialog
        // titles read their texts from it.
        eventTracker = new VernacularStrings("app_content", "edit_job_posting", UserPreference.getLanguage());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    // Gives the save listeners access to the shared view model
    static JobPostingViewModel2 getViewModel(JobDescriptionFragment fragment) {
        return fragment.viewModel;
    }
}
