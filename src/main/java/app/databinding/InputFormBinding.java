package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of IssueDescriptionBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final com.google.android.material.textfield.TextInputEditText reasonText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    protected app.localization.VernacularStrings viewModel;

    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputEditText descriptionInput
        , com.google.android.material.textfield.TextInputEditText reasonText
        , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.reasonText = reasonText;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
