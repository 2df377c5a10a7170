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

/**
 * Base binding for a long form: ten text inputs with their layouts, a gender radio group, and
 * header and footer text.
 */
public abstract class EducationFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText zipEdit;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText addressEdit;
    @NonNull
    public final RadioButton maleButton;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final TextInputEditText phoneEdit;
    @NonNull
    public final LinearLayoutCompat formLayout;
    @NonNull
    public final TextInputEditText cityEdit;
    @NonNull
    public final RadioButton femaleButton;
    @Bindable
    protected VernacularStrings labels;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText stateEdit;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final TextInputEditText countryEdit;
    @NonNull
    public final TextInputEditText companyEdit;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final TextInputEditText emailEdit;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputEditText titleEdit;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout emailLayout;



    /**
     * The arguments are grouped as edits, then layouts, then texts, which differs from the field
     * order. Ten TextInputEditText and ten TextInputLayout parameters in a row mean a swapped pair
     * compiles silently, so change this together with the subclass that passes the mapped views.
     */
    protected EducationFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameEdit, TextInputEditText emailEdit, TextInputEditText phoneEdit, TextInputEditText addressEdit, TextInputEditText cityEdit, TextInputEditText stateEdit, TextInputEditText zipEdit, TextInputEditText countryEdit, TextInputEditText companyEdit, TextInputEditText titleEdit, LinearLayoutCompat formLayout, RadioGroup genderGroup, RadioButton maleButton, RadioButton femaleButton, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout, TextInputLayout countryLayout, TextInputLayout companyLayout, TextInputLayout titleLayout, AppCompatTextView headerText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.zipLayout = zipLayout;
        this.zipEdit = zipEdit;
        this.companyLayout = companyLayout;
        this.addressLayout = addressLayout;
        this.stateLayout = stateLayout;
        this.cityLayout = cityLayout;
        this.addressEdit = addressEdit;
        this.maleButton = maleButton;
        this.footerText = footerText;
        this.phoneEdit = phoneEdit;
        this.formLayout = formLayout;
        this.cityEdit = cityEdit;
        this.femaleButton = femaleButton;
        this.nameLayout = nameLayout;
        this.stateEdit = stateEdit;
        this.headerText = headerText;
        this.countryEdit = countryEdit;
        this.companyEdit = companyEdit;
        this.genderGroup = genderGroup;
        this.emailEdit = emailEdit;
        this.phoneLayout = phoneLayout;
        this.titleLayout = titleLayout;
        this.nameEdit = nameEdit;
        this.titleEdit = titleEdit;
        this.countryLayout = countryLayout;
        this.emailLayout = emailLayout;

    }

    /**
     * Abstract so callers can set labels through this base type without knowing the subclass.
     */
    public abstract void setLabels(@Nullable VernacularStrings labels);

}
