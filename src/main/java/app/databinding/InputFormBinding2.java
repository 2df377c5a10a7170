/*
 * Abstract base that holds a form's error and label texts, a text input with its layout, a
 * progress bar and an included field binding, all passed in by a concrete subclass. It binds
 * nothing itself, and no setter for mViewModel is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

/**
 * Holds the views of this layout plus a VernacularStrings view model. includedField is the binding
 * of an included layout.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
    public final AppCompatTextView errorText;
    public final FilterFormBinding3 includedField;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView labelText;
    public final ProgressBar progressBar;
    protected VernacularStrings mViewModel;

    /**
     * Parameters arrive in a different order from the fields, with inputEditText, includedField
     * and progressBar first. A subclass must follow this parameter list, not the field list.
     */
    protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText inputEditText, FilterFormBinding3 includedField,
        ProgressBar progressBar, TextInputLayout inputLayout,
        AppCompatTextView errorText, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.includedField = includedField;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.progressBar = progressBar;
    }
}
