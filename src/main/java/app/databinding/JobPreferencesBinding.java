/*
 * Holds every widget of a job preferences form: dropdowns for working days and shifts, text inputs
 * for location name, additional address, languages, days, shifts and a salary range, their
 * TextInputLayout wrappers, labels, containers, a RecyclerView of options, a save button and the
 * enclosing ScrollView. Fields are grouped by widget type rather than by form section, so one
 * setting can be reached as an input, a layout and a label. A subclass passes all thirty views to
 * the constructor and handles binding of viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class JobPreferencesBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;

    /**
     * Dropdown for working days; workingDaysInput below is a separate TextInputEditText held in
     * its own field.
     */
    public final AutoCompleteTextView workingDaysDropdown;

    public final AutoCompleteTextView shiftsDropdown;

    public final TextInputEditText locationNameInput;

    public final TextInputEditText additionalAddressInput;

    public final TextInputEditText languagesInput;

    public final TextInputEditText workingDaysInput;

    public final TextInputEditText workingShiftsInput;

    /**
     * Salary range inputs, held as two independent fields for the minimum and the maximum.
     */
    public final TextInputEditText salaryMinInput;

    public final TextInputEditText salaryMaxInput;

    public final AppCompatImageView selectorIcon;

    public final LinearLayoutCompat daysContainer;

    public final LinearLayoutCompat shiftsContainer;

    public final RecyclerView optionsRecyclerView;

    /**
     * TextInputLayout wrappers carry the hint and error state of their edit text; budgetLayout and
     * educationLayout have no matching edit text field in this class.
     */
    public final TextInputLayout daysLayout;

    public final TextInputLayout languagesLayout;

    public final TextInputLayout shiftsLayout;

    public final TextInputLayout locationLayout;

    public final TextInputLayout additionalAddressLayout;

    public final TextInputLayout salaryMinLayout;

    public final TextInputLayout salaryMaxLayout;

    public final TextInputLayout budgetLayout;

    public final TextInputLayout educationLayout;

    /**
     * Section labels; there is no separate label for salary or education.
     */
    public final AppCompatTextView daysLabel;

    public final AppCompatTextView languagesLabel;

    public final AppCompatTextView shiftsLabel;

    public final AppCompatTextView locationLabel;

    public final AppCompatTextView budgetLabel;

    public final LinearLayoutCompat footerContainer;

    protected VernacularStrings viewModel;

    public final ScrollView scrollView;

    /**
     * Parameters follow the field order one for one, so adding a view means adding it to both
     * lists at the same position.
     */
    protected JobPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton saveButton, AutoCompleteTextView workingDaysDropdown,
            AutoCompleteTextView shiftsDropdown, TextInputEditText locationNameInput,
            TextInputEditText additionalAddressInput, TextInputEditText languagesInput,
            TextInputEditText workingDaysInput, TextInputEditText workingShiftsInput,
            TextInputEditText salaryMinInput, TextInputEditText salaryMaxInput,
            AppCompatImageView selectorIcon, LinearLayoutCompat daysContainer,
            LinearLayoutCompat shiftsContainer, RecyclerView optionsRecyclerView,
            TextInputLayout daysLayout, TextInputLayout languagesLayout, TextInputLayout shiftsLayout,
            TextInputLayout locationLayout, TextInputLayout additionalAddressLayout,
            TextInputLayout salaryMinLayout, TextInputLayout salaryMaxLayout,
            TextInputLayout budgetLayout, TextInputLayout educationLayout,
            AppCompatTextView daysLabel, AppCompatTextView languagesLabel,
            AppCompatTextView shiftsLabel, AppCompatTextView locationLabel,
            AppCompatTextView budgetLabel, LinearLayoutCompat footerContainer,
            ScrollView scrollView) {
        // The root view and local field count go to ViewDataBinding, which drives rebinding; the
        // assignments below only store references.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.workingDaysDropdown = workingDaysDropdown;
        this.shiftsDropdown = shiftsDropdown;
        this.locationNameInput = locationNameInput;
        this.additionalAddressInput = additionalAddressInput;
        this.languagesInput = languagesInput;
        this.workingDaysInput = workingDaysInput;
        this.workingShiftsInput = workingShiftsInput;
        this.salaryMinInput = salaryMinInput;
        this.salaryMaxInput = salaryMaxInput;
        this.selectorIcon = selectorIcon;
        this.daysContainer = daysContainer;
        this.shiftsContainer = shiftsContainer;
        this.optionsRecyclerView = optionsRecyclerView;
        this.daysLayout = daysLayout;
        this.languagesLayout = languagesLayout;
        this.shiftsLayout = shiftsLayout;
        this.locationLayout = locationLayout;
        this.additionalAddressLayout = additionalAddressLayout;
        this.salaryMinLayout = salaryMinLayout;
        this.salaryMaxLayout = salaryMaxLayout;
        this.budgetLayout = budgetLayout;
        this.educationLayout = educationLayout;
        this.daysLabel = daysLabel;
        this.languagesLabel = languagesLabel;
        this.shiftsLabel = shiftsLabel;
        this.locationLabel = locationLabel;
        this.budgetLabel = budgetLabel;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
    }
}
