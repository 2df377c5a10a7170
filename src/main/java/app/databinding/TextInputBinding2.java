/*
 * Abstract binding for a form with email and password TextInputEditText fields, their two
 * TextInputLayout fields and helper and error text views under a ConstraintLayout root. A subclass
 * supplies the seven views in parameter order and must implement setViewModel for the
 * VernacularStrings object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TextInputBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * emailInput and passwordInput share a type, as do emailLayout and passwordLayout, so swapped
     * constructor arguments would compile and misplace them.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helperText;
    /**
     * helperText and errorText are plain text views; nothing in this class shows, hides or fills
     * them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    // variables
    @Bindable
    protected VernacularStrings viewModel;

    protected TextInputBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , androidx.appcompat.widget.AppCompatTextView helperText
        , androidx.appcompat.widget.AppCompatTextView errorText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.helperText = helperText;
        this.errorText = errorText;
    }

    /**
     * Null is allowed; each concrete subclass must provide the implementation.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
