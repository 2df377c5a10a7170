/*
 * Declares the views of an edit-profile form as public final fields. It also keeps a nullable
 * VernacularStrings view model for subclasses that fill in text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class EditProfileBinding2 extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatButton saveButton;

    public final ImageView avatarView;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    /**
     * The layouts are passed after the inputs, in the same name, email, phone, address order.
     */
    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextView errorText;

    public final TextView titleText;

    /**
     * Not set by this constructor, so it starts as null and any code reading it must allow for
     * that.
     */
    @Nullable
    protected VernacularStrings viewModel;

    /**
     * ViewDataBinding receives the component, the root and the local field count first; each view
     * is then stored once in its final field.
     */
    protected EditProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton backButton, AppCompatButton saveButton, ImageView avatarView, TextInputEditText nameInput
            , TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputLayout nameLayout
            , TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextView errorText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.avatarView = avatarView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.errorText = errorText;
        this.titleText = titleText;
    }
}
