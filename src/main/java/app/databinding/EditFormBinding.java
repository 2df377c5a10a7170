/*
 * Abstract data-binding class for an input form. It holds an autocomplete field, three text
 * inputs, four TextInputLayout wrappers, a checkbox, a submit button and the nested binding of an
 * included header layout, all as public final fields, plus one string-source variable. A concrete
 * subclass builds the views and passes them to the constructor in field order, after the base
 * arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class EditFormBinding extends ViewDataBinding {

    public final AppCompatAutoCompleteTextView autoCompleteTextView;
    public final AppCompatButton buttonSubmit;
    public final AppCompatCheckBox checkBox;
    /**
     * This is the binding object of an included layout, not a View. The header's own views are
     * reached through this object's fields, and it is a separate ViewDataBinding instance from
     * this one.
     */
    public final HeaderLayoutBinding progressInclude;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatAutoCompleteTextView autoCompleteTextView,
                              AppCompatButton buttonSubmit,
                              AppCompatCheckBox checkBox,
                              HeaderLayoutBinding progressInclude,
                              TextInputEditText editText1,
                              TextInputEditText editText2,
                              TextInputEditText editText3,
                              TextInputLayout inputLayout1,
                              TextInputLayout inputLayout2,
                              TextInputLayout inputLayout3,
                              TextInputLayout inputLayout4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.buttonSubmit = buttonSubmit;
        this.checkBox = checkBox;
        this.progressInclude = progressInclude;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
    }

    /**
     * Protected string source, null until a subclass stores one. No setter for it is declared in
     * this class.
     */
    protected VernacularStrings viewModel;
}
