package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.staff2.AddStaff3Fragment;

/**
 * Holds one final reference per view in the form layout. The two protected variables are not final
 * and stay null until a subclass assigns them.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {

    /**
     * Form state the layout reads from. It is null until set, so any binding that reads it must
     * allow for null.
     */
    protected AddStaff3Fragment formState;

    /**
     * Localized strings source. Like formState, it is null until set.
     */
    protected VernacularStrings viewModel;

    public final AutoCompleteTextView cityInput;

    public final TextInputLayout cityLayout;

    public final AutoCompleteTextView countryInput;

    public final TextInputLayout countryLayout;

    public final ConstraintLayout formLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final AppCompatTextView labelCity;

    public final AppCompatTextView labelCountry;

    public final AppCompatTextView labelName;

    public final AppCompatTextView labelPhone;

    public final AppCompatTextView labelTerms;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final CardView cardPrimary;

    public final SwitchCompat primarySwitch;

    public final CardView cardSecondary;

    public final SwitchCompat secondarySwitch;

    public final NestedScrollView scrollContainer;

    public final AppCompatCheckBox termsCheckBox;

    public final RecyclerView itemList;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Parameter order differs from field order, and many parameters share a type (five
     * TextInputLayout, five AppCompatTextView, three TextInputEditText). Swapping two arguments of
     * the same type still compiles but attaches the wrong view to a field, so callers must follow
     * this signature exactly.
     */
    protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardPrimary, CardView cardSecondary, AppCompatCheckBox termsCheckBox,
            ConstraintLayout formLayout, AutoCompleteTextView countryInput,
            AutoCompleteTextView cityInput, TextInputEditText nameInput,
            TextInputEditText emailInput, TextInputEditText phoneInput,
            NestedScrollView scrollContainer, RecyclerView itemList, SwitchCompat primarySwitch,
            SwitchCompat secondarySwitch, TextInputLayout countryLayout, TextInputLayout cityLayout,
            TextInputLayout nameLayout, TextInputLayout emailLayout,
            AppCompatTextView labelCountry, AppCompatTextView labelCity,
            AppCompatTextView labelName, TextInputLayout phoneLayout,
            AppCompatTextView labelPhone, AppCompatTextView labelTerms, View topDivider,
            View bottomDivider) {
        // Java requires the super call first. The local field count is passed to the base class
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.termsCheckBox = termsCheckBox;
        this.formLayout = formLayout;
        this.countryInput = countryInput;
        this.cityInput = cityInput;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.scrollContainer = scrollContainer;
        this.itemList = itemList;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.countryLayout = countryLayout;
        this.cityLayout = cityLayout;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.labelCountry = labelCountry;
        this.labelCity = labelCity;
        this.labelName = labelName;
        this.phoneLayout = phoneLayout;
        this.labelPhone = labelPhone;
        this.labelTerms = labelTerms;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
