/*
 * Holds typed references to the inputs, input layouts, radio buttons and text views of a profile
 * form, which a subclass creates from the layout. The subclass also implements setLabels, which
 * takes the VernacularStrings for the form's texts and can keep them in the protected labels field
 * for its binding pass. The constructor only stores views and applies no data.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class EducationFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout headlineLayout;
    @NonNull
    public final TextInputLayout dobLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final RadioButton maleButton;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final TextInputEditText currentSalaryInput;
    @NonNull
    public final LinearLayoutCompat experienceGroup;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final RadioButton femaleButton;
    @Bindable
    protected VernacularStrings labels;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText stateEdit;
    @NonNull
    public final AppCompatTextView headlineCounter;
    @NonNull
    public final TextInputEditText genderSpinner;
    @NonNull
    public final TextInputEditText headlineInput;
    @NonNull
    public final RadioGroup experienceRadioGroup;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout experienceLayout;
    @NonNull
    public final TextInputEditText aboutInput;
    @NonNull
    public final TextInputEditText experienceYearsInput;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout genderContainer;



    /**
     * Parameter order differs from field declaration order, and a subclass must follow the
     * parameters. Most arguments are TextInputEditText or TextInputLayout, so a swapped pair still
     * compiles but wires the wrong view.
     */
    protected EducationFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText aboutInput, TextInputEditText cityInput, TextInputEditText currentSalaryInput, TextInputEditText dobInput, TextInputEditText emailInput, TextInputEditText stateEdit, TextInputEditText nameInput, TextInputEditText genderSpinner, TextInputEditText headlineInput, TextInputEditText experienceYearsInput, LinearLayoutCompat experienceGroup, RadioGroup experienceRadioGroup, RadioButton maleButton, RadioButton femaleButton, TextInputLayout nameLayout, TextInputLayout genderContainer, TextInputLayout phoneLayout, TextInputLayout dobLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout, TextInputLayout countryLayout, TextInputLayout headlineLayout, TextInputLayout experienceLayout, AppCompatTextView headlineCounter, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.zipLayout = zipLayout;
        this.nameInput = nameInput;
        this.headlineLayout = headlineLayout;
        this.dobLayout = dobLayout;
        this.stateLayout = stateLayout;
        this.cityLayout = cityLayout;
        this.dobInput = dobInput;
        this.maleButton = maleButton;
        this.footerText = footerText;
        this.currentSalaryInput = currentSalaryInput;
        this.experienceGroup = experienceGroup;
        this.emailInput = emailInput;
        this.femaleButton = femaleButton;
        this.nameLayout = nameLayout;
        this.stateEdit = stateEdit;
        this.headlineCounter = headlineCounter;
        this.genderSpinner = genderSpinner;
        this.headlineInput = headlineInput;
        this.experienceRadioGroup = experienceRadioGroup;
        this.cityInput = cityInput;
        this.phoneLayout = phoneLayout;
        this.experienceLayout = experienceLayout;
        this.aboutInput = aboutInput;
        this.experienceYearsInput = experienceYearsInput;
        this.countryLayout = countryLayout;
        this.genderContainer = genderContainer;

    }

    /**
     * Each subclass decides how the labels reach the views; the value may be null.
     */
    public abstract void setLabels(@Nullable VernacularStrings labels);

}
