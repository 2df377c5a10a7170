/*
 * Binds the work-status onboarding step. Bit 0x1 marks a new fragment, 0x2 a new strings table and
 * 0x4 a full rebind. executeBindings looks up seven strings when 0x2 or 0x4 is set and attaches
 * the four click handlers only on 0x4. Clicks arrive in onClick by numeric source id and go to the
 * fragment held at click time; they are dropped while none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import callback.ClickHandler;
import app.onboarding.ExperienceStatusFragment;

/**
 * Binds the work-status step. Button text, mLabels and field hints come from the strings table, and
 * four views forward clicks to ExperienceStatusFragment.
 */
public class ExperienceDetailsBinding extends ProfileSettingsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 19 are views found by id that receive no values. Slots 1 to 10 are left out
        // of this table, and those are the views the constructor clears tags on and
        // executeBindings updates.
        sViewsWithIds.put(com.talririo.R.id.scrollview, 11);
        sViewsWithIds.put(com.talririo.R.id.circle_imageview, 12);
        sViewsWithIds.put(com.talririo.R.id.text_view_name, 13);
        sViewsWithIds.put(com.talririo.R.id.linear_layout_experience_container, 14);
        sViewsWithIds.put(com.talririo.R.id.linear_layout_exp_button_container, 15);
        sViewsWithIds.put(com.talririo.R.id.image_view_fresher, 16);
        sViewsWithIds.put(com.talririo.R.id.image_view_experienced, 17);
        sViewsWithIds.put(com.talririo.R.id.chip_group, 18);
        sViewsWithIds.put(com.talririo.R.id.text_input_edit_text_location, 19);
    }

    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0; only its tag is touched.
     */
    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ExperienceDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, the bound views at 1 to 10 and the id-mapped views at 11 to
        // 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExperienceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags on each bound view are cleared before setRootTag, which then tags the root with
        // this binding.
        this.saveButton.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.contactLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.lastNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.headingText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Each handler carries a source id that onClick switches on. The save button gets 4
        // (onNextClicked), contactLayout gets 2 (selectFresher), addressLayout gets 1
        // (selectExperienced) and lastNameInput gets 3 (onExperienceClick). The handlers must
        // exist before the first pass attaches them.
        mCallback1 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass, since the flags start at -1 and
        // invalidateAll sets 4.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone satisfies both masks in executeBindings: 4 & 0x6 and 4 &
            // 0x4 are both non-zero.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 takes the fragment and id 17 the strings table. Passing an object of the wrong type
        // for either id throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((ExperienceStatusFragment) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExperienceStatusFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new fragment changes no view.
            // The handlers already fetch mViewModel when pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.mLabels = strings;
        synchronized(this) {
            // Bit 0x2 alone reruns only the text block: 0x2 & 0x6 = 0x2, while 0x2 & 0x4 = 0
            // leaves the listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A source id with no matching case does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExperienceStatusFragment viewModel = this.mViewModel;

                // A null fragment turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectExperienced();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExperienceStatusFragment viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFresher();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExperienceStatusFragment viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExperienceClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExperienceStatusFragment viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // re-marks its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsGetStringLabelChooseWorkStatus = null;
        java.lang.String stringsGetStringLabelExperienced = null;
        java.lang.String stringsGetStringLabelYourHighestQualification = null;
        java.lang.String stringsGetStringLabelNext = null;
        java.lang.String stringsGetStringLabelFresher = null;
        // mLabels is read once, so all seven lookups use the same table.
        VernacularStrings strings = mLabels;
        java.lang.String stringsGetStringHintTextTotalWorkExperience = null;
        java.lang.String stringsGetStringHintPreferredJobLocation = null;

        // With strings null every text stays null, so a full rebind before any table is set still
        // runs the block below and writes null into the views.
        if ((dirtyFlags & 0x6L) != 0 && strings != null) {
            stringsGetStringLabelChooseWorkStatus = strings.getString("label_choose_work_status");
            stringsGetStringLabelExperienced = strings.getString("label_experienced");
            stringsGetStringLabelYourHighestQualification = strings.getString("label_your_highest_qualification");
            stringsGetStringLabelNext = strings.getString("label_next");
            stringsGetStringLabelFresher = strings.getString("label_fresher");
            stringsGetStringHintTextTotalWorkExperience = strings.getString("hint_text_total_work_experience");
            stringsGetStringHintPreferredJobLocation = strings.getString("hint_preferred_job_location");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two input layouts receive hints, and the other five views receive text.
            ViewUtils.setText(this.saveButton, stringsGetStringLabelNext);
            this.firstNameLayout.setHint(stringsGetStringHintPreferredJobLocation);
            this.lastNameLayout.setHint(stringsGetStringHintTextTotalWorkExperience);
            ViewUtils.setText(this.headingText, stringsGetStringLabelExperienced);
            this.labelText.setText(stringsGetStringLabelFresher);
            ViewUtils.setText(this.hintText, stringsGetStringLabelYourHighestQualification);
            ViewUtils.setText(this.errorText, stringsGetStringLabelChooseWorkStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached on each full rebind. Because the handlers are final and
            // reused, attaching them again changes nothing else.
            this.saveButton.setOnClickListener(mCallback1);
            this.contactLayout.setOnClickListener(mCallback2);
            this.addressLayout.setOnClickListener(mCallback3);
            this.lastNameInput.setOnClickListener(mCallback4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
