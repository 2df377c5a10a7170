/*
 * Localizes a job-posting form by filling fourteen input-layout hints and eight labels with
 * strings looked up in a VernacularStrings, and manages two included bindings. setViewModel stores
 * the strings and marks a dirty bit. executeBindings snapshots and clears the bits, then, if a
 * view-model or full-refresh bit is set, looks up all keys once, applies hints and labels and
 * hands the view model to pickerSection. It then runs pending work on both included bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each extend to the two included bindings
 * so they stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class JobPostBinding extends FilterFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * setViewModel sets bit 0x04 and invalidateAll sets 0x08. The constructor's invalidateAll
     * replaces this starting -1 with 0x08.
     */
    private long dirtyFlags = -1;

    /**
     * rootLayout comes from slot 0 and rootInner from slot 1; each hosts one of the two includes.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat rootInner;

    static {
        // 51 slots: slot 0 is the root and 1 the inner container. Slots 2–23 are the hint layouts
        // and labels set by executeBindings, 24 and 25 the included bindings, and 26–50 the views
        // found by the ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(51);
        // Slot 0 includes content_header_layout at slot 24, and slot 1 includes
        // content_experience_required at slot 25. The constructor casts these to HeaderBackBinding
        // and ExperienceFilterBinding.
        INCLUDES.setIncludes(0, new String[]{"content_header_layout"}, new int[]{24}, new int[]{com.talririo.R.layout.content_header_layout});
        INCLUDES.setIncludes(1, new String[]{"content_experience_required"}, new int[]{25}, new int[]{com.talririo.R.layout.content_experience_required});
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_title, 26);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_industry, 27);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_location, 28);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_employment_type, 29);
        VIEW_IDS.put(com.talririo.R.id.image_button_add_skill, 30);
        VIEW_IDS.put(com.talririo.R.id.chip_group_core_skills, 31);
        VIEW_IDS.put(com.talririo.R.id.chip_group_secondary_skills, 32);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_minimum_education, 33);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_gender, 34);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_min_salary, 35);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_salary_type, 36);
        VIEW_IDS.put(com.talririo.R.id.linear_layout_max_salary_container, 37);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_max_salary, 38);
        VIEW_IDS.put(com.talririo.R.id.view_dummy, 39);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_basic_info, 40);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_job_requirement, 41);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_job_summary, 42);
        VIEW_IDS.put(com.talririo.R.id.constraint_layout_perks_benefits_container, 43);
        VIEW_IDS.put(com.talririo.R.id.image_button_perks_benefits, 44);
        VIEW_IDS.put(com.talririo.R.id.chip_group_perks_benefits, 45);
        VIEW_IDS.put(com.talririo.R.id.constraint_layout_language_container, 46);
        VIEW_IDS.put(com.talririo.R.id.image_button_language, 47);
        VIEW_IDS.put(com.talririo.R.id.chip_group_language, 48);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_shift, 49);
        VIEW_IDS.put(com.talririo.R.id.text_input_edit_text_days, 50);
    }


    public JobPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so whatever they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.pickerSection.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings vernacularStrings) {
        this.viewModel = vernacularStrings;
        synchronized (this) {
            // OR keeps a pending full refresh bit (0x08) alongside the new one.
            dirtyFlags |= 0x04;
        }
        // 17 matches the id that setVariable routes to setViewModel.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter called during this pass raises its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        String skillsRequiredTitle = null;
        String languagesTitle = null;
        String jobRequirementsHint = null;
        String secondarySkillsTitle = null;
        String positionTypeHint = null;
        String notEditableLabel = null;
        String jobSummaryHint = null;
        String minimumEducationHint = null;
        String salaryTypeHint = null;
        String maxSalaryHint = null;
        String basicInfoHint = null;
        String coreSkillsTitle = null;
        String salaryHint = null;
        String industryHint = null;
        String daysHint = null;
        String genderHint = null;
        String shiftsHint = null;
        String perksBenefitsTitle = null;
        String locationHint = null;
        String salaryRangeLabel = null;
        String jobDescriptionTitle = null;
        String jobTitleHint = null;
        // Example: after setViewModel the flags hold 0x04, and 0x04 & 0x0c is nonzero, so all 22
        // keys are looked up. With a null view model the lookups are skipped, but the block below
        // still runs and writes null into every hint and label.
        if ((dirtyFlags & 0x0c) != 0 && vernacularStrings != null) {
            skillsRequiredTitle = vernacularStrings.getString("label_skills_required");
            jobRequirementsHint = vernacularStrings.getString("label_job_requirements");
            perksBenefitsTitle = vernacularStrings.getString("label_perks_benefits");
            notEditableLabel = vernacularStrings.getString("label_this_section_not_editable");
            genderHint = vernacularStrings.getString("label_gender");
            salaryHint = vernacularStrings.getString("hint_salary");
            salaryTypeHint = vernacularStrings.getString("hint_salary_type");
            jobSummaryHint = vernacularStrings.getString("label_add_job_summary_optional");
            maxSalaryHint = vernacularStrings.getString("hint_max_salary");
            industryHint = vernacularStrings.getString("text_industry");
            secondarySkillsTitle = vernacularStrings.getString("label_secondary_skills");
            shiftsHint = vernacularStrings.getString("hint_shifts");
            positionTypeHint = vernacularStrings.getString("check_box_hint_position_type");
            languagesTitle = vernacularStrings.getString("title_languages_required");
            salaryRangeLabel = vernacularStrings.getString("label_add_salary_range");
            basicInfoHint = vernacularStrings.getString("label_basic_info");
            jobTitleHint = vernacularStrings.getString("label_job_title");
            jobDescriptionTitle = vernacularStrings.getString("title_add_job_description");
            daysHint = vernacularStrings.getString("hint_days");
            locationHint = vernacularStrings.getString("text_location");
            minimumEducationHint = vernacularStrings.getString("sub_title_minimum_education_required");
            coreSkillsTitle = vernacularStrings.getString("label_core_skills");
        }
        if ((dirtyFlags & 0x0c) != 0) {
            // Only pickerSection receives the view model here; this method gives headerSection
            // none.
            this.pickerSection.setViewModel(vernacularStrings);
            // Which key each layout shows is fixed only by these assignments, not by the field
            // names; for example, layoutEmail shows the hint_days string.
            this.layoutBasicInfo.setHint(basicInfoHint);
            this.layoutEmail.setHint(daysHint);
            this.layoutPhone.setHint(positionTypeHint);
            this.layoutCity.setHint(genderHint);
            this.layoutState.setHint(industryHint);
            this.layoutZip.setHint(jobRequirementsHint);
            this.layoutAddress.setHint(jobSummaryHint);
            this.layoutCompany.setHint(locationHint);
            this.layoutTitle.setHint(maxSalaryHint);
            this.layoutSalary.setHint(salaryHint);
            this.layoutMinSalary.setHint(minimumEducationHint);
            this.layoutMaxSalary.setHint(salaryTypeHint);
            this.layoutNotes.setHint(shiftsHint);
            this.layoutDescription.setHint(jobTitleHint);
            // Labels are set through ViewUtils.setText, while the input layouts above take their
            // strings as hints.
            ViewUtils.setText(this.labelGender, salaryRangeLabel);
            ViewUtils.setText(this.labelCategory, coreSkillsTitle);
            ViewUtils.setText(this.labelType, jobDescriptionTitle);
            ViewUtils.setText(this.labelLevel, languagesTitle);
            ViewUtils.setText(this.labelRange, notEditableLabel);
            ViewUtils.setText(this.labelSort, perksBenefitsTitle);
            ViewUtils.setText(this.labelStatus, secondarySkillsTitle);
            ViewUtils.setText(this.labelCount, skillsRequiredTitle);
        }
        // These run on every pass, whatever this binding's own flags, so the included bindings'
        // pending work is applied here.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.pickerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either included binding counts, and the checks
            // stop at the first one found.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.pickerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x08;
        }
        // A full refresh here also invalidates each included binding before the rebind is
        // requested.
        this.headerSection.invalidateAll();
        this.pickerSection.invalidateAll();
        requestRebind();
    }

    private JobPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding. Views are passed in the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, view, 2, (ChipGroup) bindings[31], (ChipGroup) bindings[48], (ChipGroup) bindings[45], (ChipGroup) bindings[32], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[43], (AppCompatImageButton) bindings[30], (AppCompatImageButton) bindings[47], (AppCompatImageButton) bindings[44], (ExperienceFilterBinding) bindings[25], (HeaderBackBinding) bindings[24], (LinearLayoutCompat) bindings[37], (TextInputEditText) bindings[40], (TextInputEditText) bindings[50], (TextInputEditText) bindings[29], (TextInputEditText) bindings[34], (TextInputEditText) bindings[27], (TextInputEditText) bindings[41], (TextInputEditText) bindings[42], (TextInputEditText) bindings[28], (TextInputEditText) bindings[38], (TextInputEditText) bindings[35], (TextInputEditText) bindings[33], (TextInputEditText) bindings[36], (TextInputEditText) bindings[49], (TextInputEditText) bindings[26], (TextInputLayout) bindings[16], (TextInputLayout) bindings[23], (TextInputLayout) bindings[5], (TextInputLayout) bindings[10], (TextInputLayout) bindings[3], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19], (TextInputLayout) bindings[4], (TextInputLayout) bindings[13], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputLayout) bindings[12], (TextInputLayout) bindings[22], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (View) bindings[39]);
        // setContainedBinding links each included binding to this one as its containing binding.
        setContainedBinding(this.pickerSection);
        this.setContainedBinding(this.headerSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootInner = (LinearLayoutCompat) bindings[1];
        this.rootInner.setTag(null);
        // Each view held from slots 0–23 has its tag cleared once it is stored in a field.
        this.layoutBasicInfo.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutCity.setTag(null);
        this.layoutState.setTag(null);
        this.layoutZip.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutCompany.setTag(null);
        this.layoutTitle.setTag(null);
        this.layoutSalary.setTag(null);
        this.layoutMinSalary.setTag(null);
        this.layoutMaxSalary.setTag(null);
        this.layoutNotes.setTag(null);
        this.layoutDescription.setTag(null);
        this.labelGender.setTag(null);
        this.labelCategory.setTag(null);
        this.labelType.setTag(null);
        this.labelLevel.setTag(null);
        this.labelRange.setTag(null);
        this.labelSort.setTag(null);
        this.labelStatus.setTag(null);
        this.labelCount.setTag(null);
        setRootTag(view);
        // invalidateAll runs last, after every field and included binding is set, so the first
        // pass finds them all.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted; any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }
}
