/*
 * Base binding for a mobile-number input form. It holds a root layout, a custom auto-fill edit
 * text, two text input fields with three input layouts, a clear icon and title and help texts,
 * plus a bindable string table. Subclasses provide the views through the protected constructor and
 * must implement setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MobileInputBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Custom view from the app's customviews package, kept here only as a typed reference.
     */
    @NonNull
    public final com.talririo.ui.customviews.MobileAutoFillEditText mobileAutoFillEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInputEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    /**
     * Three input layouts are held but only two edit texts, so any child of the third layout is
     * not reachable through this class.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    // variables
    @Bindable
    protected app.localization.VernacularStrings state;
    /**
     * Stores each argument as passed. Both edit texts and all three input layouts share a type, so
     * argument order alone decides which field gets which view.
     */
    protected MobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.constraintlayout.widget.ConstraintLayout rootLayout
         , com.talririo.ui.customviews.MobileAutoFillEditText mobileAutoFillEditText
         , com.google.android.material.textfield.TextInputEditText firstInputEditText
         , com.google.android.material.textfield.TextInputEditText secondInputEditText
         , androidx.appcompat.widget.AppCompatImageView clearIcon
         , com.google.android.material.textfield.TextInputLayout firstInputLayout
         , com.google.android.material.textfield.TextInputLayout secondInputLayout
         , com.google.android.material.textfield.TextInputLayout thirdInputLayout
         , androidx.appcompat.widget.AppCompatTextView titleText
         , androidx.appcompat.widget.AppCompatTextView helpText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mobileAutoFillEditText = mobileAutoFillEditText;
        this.firstInputEditText = firstInputEditText;
        this.secondInputEditText = secondInputEditText;
        this.clearIcon = clearIcon;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.titleText = titleText;
        this.helpText = helpText;
    }
    /**
     * Accepts null strings.
     */
    public abstract void setState(@Nullable app.localization.VernacularStrings state);
}
