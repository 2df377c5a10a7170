/*
 * Binds a profile-edit form. It writes localized hints into ten TextInputLayouts and a label into
 * one text view, all taken from a VernacularStrings object set through setLabels (variable id 17).
 * The constructor locates 27 views and clears their marker tags, then schedules a full pass.
 * setLabels marks bit 0 and requests a rebind. executeBindings looks up ten keys once and applies
 * all of them whenever either bit 0 (labels) or bit 1 (full rebind) is set. The edit texts, radio
 * group and salary layout are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

public class ProfileEditBinding2 extends EducationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 26 are found by view id. Slots 1 to 10 are absent from this map because they
        // are the views that expressions write to, and mapBindings finds them by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.edittext_first_name, 11);
        sViewsWithIds.put(com.talririo.R.id.textview_headline_count, 12);
        sViewsWithIds.put(com.talririo.R.id.edittext_headline, 13);
        sViewsWithIds.put(com.talririo.R.id.edittext_current_location, 14);
        sViewsWithIds.put(com.talririo.R.id.edittext_about, 15);
        sViewsWithIds.put(com.talririo.R.id.edittext_gender, 16);
        sViewsWithIds.put(com.talririo.R.id.edittext_dob, 17);
        sViewsWithIds.put(com.talririo.R.id.radio_group_work_status, 18);
        sViewsWithIds.put(com.talririo.R.id.radiobutton_fresher, 19);
        sViewsWithIds.put(com.talririo.R.id.radiobutton_experienced, 20);
        sViewsWithIds.put(com.talririo.R.id.layout_salary, 21);
        sViewsWithIds.put(com.talririo.R.id.edittext_total_experience, 22);
        sViewsWithIds.put(com.talririo.R.id.textinputlayout_experience_months, 23);
        sViewsWithIds.put(com.talririo.R.id.edittext_experience_months, 24);
        sViewsWithIds.put(com.talririo.R.id.edittext_current_salary, 25);
        sViewsWithIds.put(com.talririo.R.id.edittext_email, 26);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 27 slots: slot 0 is the root ConstraintLayout, slots 1 to 10 are the bound
        // layouts and footer text, and slots 11 to 26 are the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the first argument is slot
        // 15 (edittext_about), the last is slot 7, and the layouts are passed as 4, 3, 9, 6, 10,
        // 23, 1, 5, 2, 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Every view an expression writes to has its marker tag cleared after it is located,
        // except one.
        this.mboundView0.setTag(null);
        this.nameLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.zipLayout.setTag(null);
        // This view is the exception: instead of having its tag cleared, it receives the string
        // "label_gender" as its tag.
        this.genderContainer.setTag("label_gender");
        this.headlineLayout.setTag(null);
        this.experienceLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 (full rebind), so the first pass applies every hint and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is stored. Any other id returns false and nothing changes.
        if (17 == variableId) {
            setLabels((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabels(app.localization.VernacularStrings Labels) {
        this.labels = Labels;
        synchronized(this) {
            // Marks only bit 0 and leaves a pending bit 1 in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 17 that the labels changed. The rebind request is separate
        // and follows.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under one lock keeps a concurrent
            // setLabels from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsLabelWorkStatus = null;
        java.lang.String labelsLabelAbout = null;
        java.lang.String labelsHintCurrentSalaryPerMonth = null;
        java.lang.String labelsLabelDob = null;
        java.lang.String labelsHintEmail = null;
        java.lang.String labelsLabelGender = null;
        java.lang.String labelsHintCurrentLocation = null;
        java.lang.String labelsHintFirstName = null;
        java.lang.String labelsHintTextTotalWorkExperience = null;
        java.lang.String labelsTitleHeadline = null;
        app.localization.VernacularStrings labels = this.labels;

        // All ten lookups share one condition. Example: after setLabels alone, the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and every key is read again even if only one string changed.
        if ((dirtyFlags & 0x3L) != 0) {
                // If labels is null, all ten locals stay null. The write block below then passes
                // null to every setHint call and to setText.
                if (labels != null) {
                    labelsLabelWorkStatus = labels.getString("label_work_status");
                    labelsLabelAbout = labels.getString("label_about");
                    labelsHintCurrentSalaryPerMonth = labels.getString("hint_current_salary_per_month");
                    labelsLabelDob = labels.getString("label_dob");
                    labelsHintEmail = labels.getString("hint_email");
                    labelsLabelGender = labels.getString("label_gender");
                    labelsHintCurrentLocation = labels.getString("hint_current_location");
                    labelsHintFirstName = labels.getString("hint_first_name");
                    labelsHintTextTotalWorkExperience = labels.getString("hint_text_total_work_experience");
                    labelsTitleHeadline = labels.getString("title_headline");
                }
        }
        // This uses the same mask as the lookup, so the views are written exactly when fresh
        // values were computed. The pairing of each layout with its key is fixed here, and any
        // change to it belongs on these lines.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.footerText, labelsLabelWorkStatus);
            this.nameLayout.setHint(labelsLabelAbout);
            this.countryLayout.setHint(labelsHintCurrentLocation);
            this.phoneLayout.setHint(labelsHintCurrentSalaryPerMonth);
            this.dobLayout.setHint(labelsLabelDob);
            this.cityLayout.setHint(labelsHintEmail);
            this.zipLayout.setHint(labelsHintFirstName);
            this.genderContainer.setHint(labelsLabelGender);
            this.headlineLayout.setHint(labelsTitleHeadline);
            this.experienceLayout.setHint(labelsHintTextTotalWorkExperience);
        }
    }
    // bit 0: labels, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
