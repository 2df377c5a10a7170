/*
 * Declares the binding contract for a credentials form: a save button, email and password inputs,
 * and the layout wrapping the email input. It also holds a VernacularStrings variable that a
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

/**
 * All four view fields are final and come from the subclass constructor, so they cannot be
 * replaced after binding.
 */
public abstract class CredentialsFormBinding extends ViewDataBinding {

    // views
    public final Button buttonSave;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextPassword;
    public final TextInputLayout inputLayoutEmail;
    protected VernacularStrings viewModel;

    protected CredentialsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonSave
            , TextInputEditText editTextEmail
            , TextInputEditText editTextPassword
            , TextInputLayout inputLayoutEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.inputLayoutEmail = inputLayoutEmail;
    }

    public abstract void setViewModel(VernacularStrings viewModel);
}
