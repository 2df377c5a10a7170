package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base that holds the form's views as public final fields. Subclasses pass the mapped
 * views in this parameter order, and the constructor only assigns them.
 */
public abstract class FormContentBinding extends ViewDataBinding {

    public final TextInputEditText editTextName;
    public final TextInputEditText editTextMobileNumber;
    public final HeaderLayoutBinding includedLayout;
    public final TextInputLayout mobileNumberLayout;
    public final TextInputLayout nameLayout;
    public final androidx.appcompat.widget.AppCompatTextView textViewLabel;

    protected FormContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText editTextName, TextInputEditText editTextMobileNumber, HeaderLayoutBinding includedLayout, TextInputLayout mobileNumberLayout, TextInputLayout nameLayout, androidx.appcompat.widget.AppCompatTextView textViewLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editTextName = editTextName;
        this.editTextMobileNumber = editTextMobileNumber;
        this.includedLayout = includedLayout;
        this.mobileNumberLayout = mobileNumberLayout;
        this.nameLayout = nameLayout;
        this.textViewLabel = textViewLabel;
    }
}
