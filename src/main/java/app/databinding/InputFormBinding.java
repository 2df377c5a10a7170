package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of IssueDescriptionBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText edittextDescription;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    protected app.localization.VernacularStrings viewModel;

    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputEditText edittextDescription
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.edittextDescription = edittextDescription;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
