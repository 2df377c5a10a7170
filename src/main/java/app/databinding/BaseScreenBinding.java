/*
 * Holds typed references to one screen's views for a data-binding class. A subclass locates the
 * views and passes them into the constructor along with the binding component, the root view and
 * an observed-field count. The constructor hands those first three to ViewDataBinding and stores
 * each view in a public final field. The localized-strings object sits in the protected mViewModel
 * field, which this class declares but never reads or writes.
 */
package app.databinding;

import android.view.View;

import app.localization.VernacularStrings;

/**
 * Left abstract because ViewDataBinding's executeBindings, invalidateAll, hasPendingBindings,
 * setVariable and onFieldChange hooks are not implemented here, so a concrete subclass must supply
 * them.
 */
public abstract class BaseScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is public and final, so callers can reach the views directly but cannot
     * replace them once the constructor has run.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final com.google.android.material.slider.Slider ratingSlider;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * Protected so subclasses can assign and read it; it starts as null because it has no
     * initializer.
     */
    protected VernacularStrings mViewModel;

    /**
     * The parameter order differs from the field order (clearButton is the sixth view argument
     * here but is declared later among the fields), so a subclass must follow this list; views of
     * the same type, such as the six AppCompatTextViews, would be swapped silently if passed out
     * of order.
     */
    protected BaseScreenBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.appcompat.widget.AppCompatImageButton backButton
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , com.google.android.material.textfield.TextInputEditText descriptionInput
            , com.google.android.material.textfield.TextInputEditText titleInput
            , androidx.appcompat.widget.AppCompatImageButton clearButton
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , com.google.android.material.slider.Slider ratingSlider
            , com.google.android.material.textfield.TextInputLayout emailInputLayout
            , com.google.android.material.textfield.TextInputLayout nameInputLayout
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView labelText
            , androidx.appcompat.widget.AppCompatTextView detailText
            , androidx.appcompat.widget.AppCompatTextView counterText
            , androidx.appcompat.widget.AppCompatTextView footerText
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            ) {
        // Java requires the super call first; localFieldCount tells ViewDataBinding how many
        // observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each assignment is by name, so reordering these lines changes nothing.
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.constraintLayout = constraintLayout;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.counterText = counterText;
        this.emailInputLayout = emailInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.footerText = footerText;
        this.clearButton = clearButton;
        this.ratingSlider = ratingSlider;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
    }

}
