/*
 * Gives callers typed fields for the views of a two-field job form: title and description inputs
 * with their layouts, two buttons, a close icon and several labels. It also holds one bindable
 * strings source. A concrete subclass finds the views, passes them to the constructor and
 * implements setViewModel, which is the only way this type lets callers supply strings. This class
 * performs no binding of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class JobFormBinding5 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    /**
     * Declared here so a subclass can keep the source it receives. It is protected, so callers go
     * through setViewModel rather than writing it directly.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * Takes fifteen views after the local field count, in a fixed positional order. Each view is
     * stored once in a final field, so the views a binding exposes cannot be swapped after
     * construction. Several neighbouring parameters share a type, so two views passed out of order
     * would still compile.
     */
    protected JobFormBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText descriptionInput
        , com.google.android.material.textfield.TextInputEditText titleInput
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , com.google.android.material.textfield.TextInputLayout titleLayout
        , com.google.android.material.textfield.TextInputLayout descriptionLayout
        , androidx.appcompat.widget.AppCompatTextView titleLabel
        , androidx.appcompat.widget.AppCompatTextView subtitleLabel
        , androidx.appcompat.widget.AppCompatTextView stepLabel
        , androidx.appcompat.widget.AppCompatTextView hintLabel
        , androidx.appcompat.widget.AppCompatTextView errorLabel
        , androidx.appcompat.widget.AppCompatTextView counterLabel
        , androidx.appcompat.widget.AppCompatTextView footerLabel
    ) {
        // The base class must be set up first, as Java requires, before any field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.closeImage = closeImage;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.stepLabel = stepLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.counterLabel = counterLabel;
        this.footerLabel = footerLabel;
    }

    /**
     * Accepts null. What a null source does to the labels and inputs is left to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

}
