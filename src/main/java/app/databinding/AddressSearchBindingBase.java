package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AddressSearchBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AddressSearchBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton buttonSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputEditText editTextAddress;
    public final android.widget.FrameLayout frameLayoutMap;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    public final android.widget.ProgressBar progressBarAddress;
    public final com.google.android.material.textfield.TextInputLayout textInputAddress;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddress;
    public final androidx.appcompat.widget.AppCompatTextView textViewSubmit;

    protected AddressSearchBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton buttonSearch
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText editTextAddress
        , android.widget.FrameLayout frameLayoutMap
        , androidx.appcompat.widget.AppCompatImageView imageViewBack
        , android.widget.ProgressBar progressBarAddress
        , com.google.android.material.textfield.TextInputLayout textInputAddress
        , androidx.appcompat.widget.AppCompatTextView textViewAddress
        , androidx.appcompat.widget.AppCompatTextView textViewSubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSearch = buttonSearch;
        this.rootLayout = rootLayout;
        this.editTextAddress = editTextAddress;
        this.frameLayoutMap = frameLayoutMap;
        this.imageViewBack = imageViewBack;
        this.progressBarAddress = progressBarAddress;
        this.textInputAddress = textInputAddress;
        this.textViewAddress = textViewAddress;
        this.textViewSubmit = textViewSubmit;
    }
}
