/*
 * Exposes a login form's views as typed fields: a submit button, a logo image and two
 * MobileAutoFillEditText inputs, each with its own TextInputLayout. A concrete subclass passes
 * them to the protected constructor, which stores them after ViewDataBinding's setup. No bindable
 * variable is declared, so the class keeps no form data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.MobileAutoFillEditText;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final MobileAutoFillEditText usernameField;
    @NonNull
    public final MobileAutoFillEditText passwordField;
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * With Material text fields, error and hint text are set on the TextInputLayout rather than on
     * the edit field inside it.
     */
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Each edit field and each layout has a twin of the same type, so swapping username and
     * password arguments compiles but crosses the fields.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton
            , MobileAutoFillEditText usernameField
            , MobileAutoFillEditText passwordField
            , AppCompatImageView logoImage
            , TextInputLayout usernameLayout
            , TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.logoImage = logoImage;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
    }



}
