/*
 * Binds a company-details form whose submit button, section labels and input hints come from a
 * VernacularStrings lookup. setStrings stores the strings in viewModel, marks dirty bit 1 and
 * requests a rebind; invalidateAll marks bit 2. executeBindings takes and clears the flags under
 * the lock, and when either bit is set it reads fourteen keys and writes them to the views. Slots
 * 1 to 14 are the views whose tags the constructor clears, and the ids in VIEW_IDS fill slots 15
 * to 30.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class CompanyDetailsBinding2 extends JobPreferencesBinding {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps ids to slots 15 to 30 of the 31-slot array; the lower slots hold views that are not
     * listed here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_view_close, 15);
        VIEW_IDS.put(R.id.view_scroll, 16);
        VIEW_IDS.put(R.id.view_form_fields, 17);
        VIEW_IDS.put(R.id.layout_plan_name_container, 18);
        VIEW_IDS.put(R.id.text_view_plan_name, 19);
        VIEW_IDS.put(R.id.edit_text_company, 20);
        VIEW_IDS.put(R.id.edit_text_openings, 21);
        VIEW_IDS.put(R.id.edit_text_roles, 22);
        VIEW_IDS.put(R.id.edit_text_total_employees, 23);
        VIEW_IDS.put(R.id.edit_text_total_employees_on_payroll, 24);
        VIEW_IDS.put(R.id.edit_text_no_of_employees_to_be_managed, 25);
        VIEW_IDS.put(R.id.dropdown_employment_type, 26);
        VIEW_IDS.put(R.id.dropdown_individual_contractor, 27);
        VIEW_IDS.put(R.id.layout_attendance_features_container, 28);
        VIEW_IDS.put(R.id.recycler_view_attendance_features, 29);
        VIEW_IDS.put(R.id.edit_text_no_of_states_present, 30);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 means new strings and bit 2 means full invalidation. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings is sized 31, so slot 30, the highest entry in VIEW_IDS, fits.
     */
    public CompanyDetailsBinding2(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, INCLUDES,
                VIEW_IDS));
    }

    /**
     * notifyPropertyChanged(17) tells observers of this binding that the strings property changed.
     * requestRebind schedules executeBindings rather than running it now.
     */
    public void setStrings(VernacularStrings Strings) {

        this.viewModel = Strings;
        // This block shares the lock with executeBindings and hasPendingBindings, so the OR is
        // never lost against their read-and-clear.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // The flags are copied and reset inside the lock. A setStrings call that arrives during
        // binding therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings Strings = viewModel;
        java.lang.String stringsButtonSubmit = null;
        java.lang.String stringsLabelAttendanceFeaturesDesired = null;
        java.lang.String stringsLabelContactUsTitle = null;
        java.lang.String stringsHintNoOfEmployeesOnPayroll = null;
        java.lang.String stringsHintNoOfStatesPresentIn = null;
        java.lang.String stringsHintTypeOfEmployment = null;
        java.lang.String stringsHintPlanName = null;
        java.lang.String stringsHintTotalEmployees = null;
        java.lang.String stringsHintCompanyName = null;
        java.lang.String stringsHintNoOfEmployeesToBeManaged = null;
        java.lang.String stringsHintNoOfOpenings = null;
        java.lang.String stringsHintNoOfRolesHiringFor = null;
        java.lang.String stringsLabelContactUsSubTitle = null;
        java.lang.String stringsHintIndividualContractorNeeded = null;

        // 0x3 covers bit 1 (new strings) or bit 2 (invalidateAll). For example, after setStrings
        // alone the flags are 1, and 1 & 0x3 = 1, so all fourteen keys are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the strings are null, every local stays null, and the next block sets each text
            // and hint to null.
            if (Strings != null) {
                stringsButtonSubmit = Strings.getString("button_submit");
                stringsLabelAttendanceFeaturesDesired = Strings.getString("label_attendance_features_desired");
                stringsLabelContactUsTitle = Strings.getString("label_contact_us_title");
                stringsHintNoOfEmployeesOnPayroll = Strings.getString("hint_no_of_employees_on_payroll");
                stringsHintNoOfStatesPresentIn = Strings.getString("hint_no_of_states_present_in");
                stringsHintTypeOfEmployment = Strings.getString("hint_type_of_employment");
                stringsHintPlanName = Strings.getString("hint_plan_name");
                stringsHintTotalEmployees = Strings.getString("hint_total_employees");
                stringsHintCompanyName = Strings.getString("hint_company_name");
                stringsHintNoOfEmployeesToBeManaged = Strings.getString("hint_no_of_employees_to_be_managed");
                stringsHintNoOfOpenings = Strings.getString("hint_no_of_openings");
                stringsHintNoOfRolesHiringFor = Strings.getString("hint_no_of_roles_hiring_for");
                stringsLabelContactUsSubTitle = Strings.getString("label_contact_us_sub_title");
                stringsHintIndividualContractorNeeded = Strings.getString("hint_individual_contractor_needed");
            }
        }
        // This uses the same mask as above, so the views are written exactly when the keys were
        // read. Each key goes to the view on its line; for example, hint_company_name becomes the
        // hint of daysLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.saveButton, stringsButtonSubmit);
            ViewUtils.setText(this.daysLabel, stringsLabelAttendanceFeaturesDesired);
            ViewUtils.setText(this.locationLabel, stringsLabelContactUsSubTitle);
            ViewUtils.setText(this.budgetLabel, stringsLabelContactUsTitle);
            this.daysLayout.setHint(stringsHintCompanyName);
            this.languagesLayout.setHint(stringsHintTypeOfEmployment);
            ViewUtils.setText(this.shiftsLabel, stringsHintPlanName);
            this.shiftsLayout.setHint(stringsHintIndividualContractorNeeded);
            this.locationLayout.setHint(stringsHintNoOfEmployeesToBeManaged);
            this.additionalAddressLayout.setHint(stringsHintNoOfStatesPresentIn);
            this.salaryMinLayout.setHint(stringsHintNoOfOpenings);
            this.salaryMaxLayout.setHint(stringsHintNoOfRolesHiringFor);
            this.budgetLayout.setHint(stringsHintTotalEmployees);
            this.educationLayout.setHint(stringsHintNoOfEmployeesOnPayroll);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        // Reports pending work while any dirty bit is set, including the starting value of -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        // Bit 2 alone falls inside the 0x3 mask, so a full rebind rewrites every text and hint.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private CompanyDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The arguments follow the parent's parameter order: first the button from slot 14, then
        // the two dropdowns from slots 26 and 27, then the fields, containers, layouts, labels and
        // scroll view.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[14]
                , (AutoCompleteTextView) bindings[26]
                , (AutoCompleteTextView) bindings[27]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[24]
                , (AppCompatImageView) bindings[15]
                , (LinearLayoutCompat) bindings[28]
                , (LinearLayoutCompat) bindings[18]
                , (RecyclerView) bindings[29]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (LinearLayoutCompat) bindings[17]
                , (ScrollView) bindings[16]);
        // Each view taken from slots 1 to 14 has its tag cleared once it has been located.
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysLayout.setTag(null);
        this.languagesLayout.setTag(null);
        this.shiftsLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.additionalAddressLayout.setTag(null);
        this.salaryMinLayout.setTag(null);
        this.salaryMaxLayout.setTag(null);
        this.budgetLayout.setTag(null);
        this.educationLayout.setTag(null);
        this.daysLabel.setTag(null);
        this.shiftsLabel.setTag(null);
        this.locationLabel.setTag(null);
        this.budgetLabel.setTag(null);
        setRootTag(view);
        // Runs last, after every field has been assigned, so the first bind reaches all of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any id other than 17 returns false and leaves viewModel unchanged.
        boolean variableSet = true;
        // 17 is the binding id of the strings variable
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and a field change
        // never triggers a rebind.
        return false;
    }
}
