/*
 * Binds a scrollable add-experience form. It fills button, checkbox, heading and field hint texts
 * from a VernacularStrings lookup, and sends taps on the submit button and six inputs to methods
 * on an ExperienceOnboardingFragment. Each setter stores its value, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they gate. Click handling reads the fragment at tap time, so a new fragment needs no view
 * update, while new strings do. The constructor calls invalidateAll last, so the first pass
 * attaches every listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.onboarding.ExperienceOnboardingFragment;

/**
 * Views are handed up to PersonalDetailsBinding's constructor and used here through its fields.
 * This class implements ClickCallback so that each ClickHandler, built with this object and an id
 * from 1 to 7, leads back to onClick, which switches on that id.
 */
public class AddExperienceBinding extends PersonalDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Pairs views that are found by resource id with their slots in the bindings array. They take
     * slots 20 to 24, above the slots 0 to 19 read in the constructor, and all stay below the
     * array size of 25 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linear_layout_date_container, 20);
        viewsWithIds.put(R.id.relative_layout_salary_container, 21);
        viewsWithIds.put(R.id.relative_layout_add_exp_container, 22);
        viewsWithIds.put(R.id.image_view_add_exp, 23);
        viewsWithIds.put(R.id.chip_group, 24);
    }

    /**
     * Bit 0x1 means the fragment changed, 0x2 means the strings changed and 0x4 means a full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * overwrites it with 0x4 before any pass. Every read and write happens under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    /**
     * There are seven listeners, one per clickable view, each carrying the id that onClick
     * switches on. Because they are final, every full invalidation reattaches the same instances.
     */
    @NonNull
    private final View.OnClickListener clickListener1;
    @NonNull
    private final View.OnClickListener clickListener5;
    @NonNull
    private final View.OnClickListener clickListener2;
    @NonNull
    private final View.OnClickListener clickListener6;
    @NonNull
    private final View.OnClickListener clickListener3;
    @NonNull
    private final View.OnClickListener clickListener7;
    @NonNull
    private final View.OnClickListener clickListener4;

    /**
     * mapBindings walks the root view and fills a 25-slot array, which the private constructor
     * then unpacks by index.
     */
    public AddExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    /**
     * Each index cast here must match the slot mapBindings filled: slot 19 is cast to
     * AppCompatButton and slot 0 to ScrollView, and a view of another type fails with
     * ClassCastException during construction.
     */
    private AddExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[19], (AppCompatCheckBox) bindings[8], (ChipGroup) bindings[24]
                , (AppCompatImageView) bindings[23], (LinearLayoutCompat) bindings[20], (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[21], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[12], (TextInputLayout) bindings[4], (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[9], (TextInputLayout) bindings[6], (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14]);
        // Tags are cleared on the views located through them once the array is built. The id-only
        // views in slots 20 to 24 are left alone.
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fieldOneInput.setTag(null);
        this.fieldTwoInput.setTag(null);
        this.fieldThreeInput.setTag(null);
        this.fieldFourInput.setTag(null);
        this.fieldFiveInput.setTag(null);
        this.fieldSixInput.setTag(null);
        this.fieldOneLayout.setTag(null);
        this.fieldTwoLayout.setTag(null);
        this.fieldThreeLayout.setTag(null);
        this.fieldFourLayout.setTag(null);
        this.fieldFiveLayout.setTag(null);
        this.fieldSixLayout.setTag(null);
        this.headingText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Listener ids map as follows: 1 company search, 2 category picker, 3 role search, 4 start
        // date, 5 end date, 6 salary picker and 7 next. executeBindings decides which view gets
        // which listener.
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener7 = new ClickHandler(this, 7);
        this.clickListener4 = new ClickHandler(this, 4);
        // Sets the 0x4 bit and schedules the first pass. That pass sets every text (to null if no
        // strings are set yet) and attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setExperienceViewModel((ExperienceOnboardingFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x1 is outside every mask in executeBindings, so a new fragment changes no view. It only
     * changes what onClick calls, since onClick reads mViewModel on each tap.
     * notifyPropertyChanged(7) still informs callbacks registered on this binding.
     */
    public void setExperienceViewModel(@Nullable ExperienceOnboardingFragment ExperienceViewModel) {
        this.mViewModel = ExperienceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rereads all twelve strings and resets every
     * text and hint.
     */
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.mLabels = Strings;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean containingVarData;
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openCompanySearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openCategoryPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openRoleSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openStartDatePicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openEndDatePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.openSalaryPicker();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                @Nullable
                ExperienceOnboardingFragment viewModel = this.mViewModel;
                // viewModel != null
                containingVarData = viewModel == null ? false : true;
                if (containingVarData) {


                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs after this point
        // sets its bit again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels
        @Nullable
        VernacularStrings labels = this.mLabels;
        // labels != null
        boolean labelsJavalangObjectNull = false;
        // strings.getString("hint_from")
        @Nullable
        String stringsGetStringHintFrom = null;
        // strings
        @Nullable
        VernacularStrings strings = null;
        // strings.getString("label_tell_us_work_exp")
        @Nullable
        String stringsGetStringLabelTellUsWorkExp = null;
        // strings.getString("hint_latest_role")
        @Nullable
        String stringsGetStringHintLatestRole = null;
        // strings.getString("label_when_join")
        @Nullable
        String stringsGetStringLabelWhenJoin = null;
        // strings.getString("hint_latest_company_name")
        @Nullable
        String stringsGetStringHintLatestCompanyName = null;
        // strings.getString("hint_to")
        @Nullable
        String stringsGetStringHintTo = null;
        // strings.getString("label_monthly_salary")
        @Nullable
        String stringsGetStringLabelMonthlySalary = null;
        // strings.getString("label_monthly")
        @Nullable
        String stringsGetStringLabelMonthly = null;
        // strings.getString("label_next")
        @Nullable
        String stringsGetStringLabelNext = null;
        // strings.getString("label_current_job_onboarding")
        @Nullable
        String stringsGetStringLabelCurrentJobOnboarding = null;
        // strings.getString("button_add_more_experience")
        @Nullable
        String stringsGetStringButtonAddMoreExperience = null;
        // strings.getString("hint_designation")
        @Nullable
        String stringsGetStringHintDesignation = null;

        // Strings are read only when bit 0x2 or 0x4 is set. For example, after invalidateAll
        // alone, 0x4 & 0x6 = 0x4, so the block runs. If labels is null, every local stays null and
        // the views below receive null text and hints.
        if ((dirtyFlags & 0x6L) != 0) {
            labelsJavalangObjectNull = labels != null;
            if (labelsJavalangObjectNull) {
                strings = labels;

                stringsGetStringHintFrom = strings.getString("hint_from");
                stringsGetStringLabelTellUsWorkExp = strings.getString("label_tell_us_work_exp");
                stringsGetStringHintLatestRole = strings.getString("hint_latest_role");
                stringsGetStringLabelWhenJoin = strings.getString("label_when_join");
                stringsGetStringHintLatestCompanyName = strings.getString("hint_latest_company_name");
                stringsGetStringHintTo = strings.getString("hint_to");
                stringsGetStringLabelMonthlySalary = strings.getString("label_monthly_salary");
                stringsGetStringLabelMonthly = strings.getString("label_monthly");
                stringsGetStringLabelNext = strings.getString("label_next");
                stringsGetStringLabelCurrentJobOnboarding = strings.getString("label_current_job_onboarding");
                stringsGetStringButtonAddMoreExperience = strings.getString("button_add_more_experience");
                stringsGetStringHintDesignation = strings.getString("hint_designation");
            }
        }
        // label_monthly_salary is used twice, as the hint of fieldFiveLayout and as the text of
        // valueText. Each of the other eleven strings goes to one view.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.submitButton, stringsGetStringLabelNext);
            ViewUtils.setText(this.termsCheckBox, stringsGetStringLabelCurrentJobOnboarding);
            this.fieldOneLayout.setHint(stringsGetStringHintLatestRole);
            this.fieldTwoLayout.setHint(stringsGetStringHintLatestCompanyName);
            this.fieldThreeLayout.setHint(stringsGetStringHintFrom);
            this.fieldFourLayout.setHint(stringsGetStringHintDesignation);
            this.fieldFiveLayout.setHint(stringsGetStringLabelMonthlySalary);
            this.fieldSixLayout.setHint(stringsGetStringHintTo);
            ViewUtils.setText(this.headingText, stringsGetStringButtonAddMoreExperience);
            ViewUtils.setText(this.labelText, stringsGetStringLabelWhenJoin);
            ViewUtils.setText(this.valueText, stringsGetStringLabelMonthlySalary);
            ViewUtils.setText(this.hintText, stringsGetStringLabelTellUsWorkExp);
            ViewUtils.setText(this.errorText, stringsGetStringLabelMonthly);
        }
        // Listeners are attached only on a full invalidation, because they never change; a
        // strings-only update gives 0x2 & 0x4 = 0 and skips this block. The mapping is fieldOne to
        // 2 category picker, fieldTwo to 1 company search, fieldThree to 4 start date, fieldFour
        // to 3 role search, fieldFive to 6 salary, fieldSix to 5 end date, and submit to 7 next.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener7);
            this.fieldOneInput.setOnClickListener(this.clickListener2);
            this.fieldTwoInput.setOnClickListener(this.clickListener1);
            this.fieldThreeInput.setOnClickListener(this.clickListener4);
            this.fieldFourInput.setOnClickListener(this.clickListener3);
            this.fieldFiveInput.setOnClickListener(this.clickListener6);
            this.fieldSixInput.setOnClickListener(this.clickListener5);
        }
    }

    /**
     * Returns true while any dirty bit is set; this binding has no nested bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, with 0x4, which passes both the 0x6 and 0x4 masks,
            // so one pass redraws every text and reattaches every listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
