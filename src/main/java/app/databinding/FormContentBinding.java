/*
 * Abstract base that holds the shared view references of a form layout. The subclass constructor
 * passes in six views, one of them an included HeaderLayoutBinding, and this class keeps them in
 * public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormContentBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final HeaderLayoutBinding includedLayout;
    public final TextInputLayout editTextMobileNumber;
    public final TextInputLayout editTextName;
    public final androidx.appcompat.widget.AppCompatTextView textViewLabel;

    /**
     * localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The
     * references are stored as given, with no null check.
     */
    protected FormContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText firstInput, TextInputEditText secondInput, HeaderLayoutBinding includedLayout, TextInputLayout editTextMobileNumber, TextInputLayout editTextName, androidx.appcompat.widget.AppCompatTextView textViewLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.includedLayout = includedLayout;
        this.editTextMobileNumber = editTextMobileNumber;
        this.editTextName = editTextName;
        this.textViewLabel = textViewLabel;
    }
}
