/*
 * Abstract holder for the views of a report-job form: a submit button, two text inputs and an
 * input layout, plus a VernacularStrings view model. A subclass finds the views in the layout,
 * hands them to this constructor, and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentReportJobBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Null until set. It is protected so a subclass's setViewModel can store into it.
     */
    protected VernacularStrings viewModel;

    /**
     * The two TextInputEditText arguments share a type, so their order alone decides which becomes
     * firstInput.
     */
    protected ContentReportJobBinding(
            @NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull Button submitButton
            , @NonNull TextInputEditText firstInput
            , @NonNull TextInputEditText secondInput
            , @NonNull TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
