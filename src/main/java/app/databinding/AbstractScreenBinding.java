package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract holder for twenty view references of a screen layout plus a VernacularStrings field.
 * Subclasses fill it by passing their views to the constructor.
 */
public abstract class AbstractScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are positional, and their order differs from the field order: appBarLayout comes
     * first and footerLayout last. Six AppCompatTextView parameters, two buttons and two image
     * views share types. Swapping any pair of these compiles but wires the wrong views, so callers
     * must follow this exact order.
     */
    protected AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatCheckBox termsCheckBox
        , com.google.android.material.textfield.TextInputEditText inputField
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView editImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView captionText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout footerLayout
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed
        // fields the subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned exactly once here.
        this.appBarLayout = appBarLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.termsCheckBox = termsCheckBox;
        this.inputField = inputField;
        this.backButton = backButton;
        this.editImage = editImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

    // bound data
    protected app.localization.VernacularStrings viewModel;
}
