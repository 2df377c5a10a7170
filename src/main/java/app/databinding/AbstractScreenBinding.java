/*
 * Holds typed references to the views of a screen built around a salary-groups RecyclerView, a
 * text input named textViewMonthlyCtc, a terms checkbox, confirm and recalculate buttons and an
 * overlay. A concrete binding subclass fills these through one positional constructor. There is no
 * binding logic here. Subclasses bind text from the protected VernacularStrings reference declared
 * at the end.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract because it implements none of the ViewDataBinding binding methods, so a concrete
 * subclass must supply the dirty flags and the bind pass.
 */
public abstract class AbstractScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRecalculate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxTerms;
    /**
     * Despite its textView prefix, this field holds a TextInputEditText, the editable field,
     * rather than a plain text view.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textViewMonthlyCtc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSalaryGroups;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * An image view despite its view prefix. In the constructor it sits between titleText and
     * subtitleText and breaks the run of text-view arguments, which makes it an easy slot to
     * misplace.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewSalaryHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTerms;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    /**
     * Declared among the text fields but taken as the very last constructor argument.
     */
    @NonNull
    public final android.widget.LinearLayout viewOverlay;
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
     * first and viewOverlay last. Six AppCompatTextView parameters, two buttons and two image
     * views share types. Swapping any pair of these compiles but wires the wrong views, so callers
     * must follow this exact order.
     */
    protected AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatButton btnConfirm
        , androidx.appcompat.widget.AppCompatButton btnRecalculate
        , androidx.appcompat.widget.AppCompatCheckBox checkboxTerms
        , com.google.android.material.textfield.TextInputEditText textViewMonthlyCtc
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView editImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerViewSalaryGroups
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView viewSalaryHelp
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView textViewTerms
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView captionText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout viewOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument lands in the field of the same name, so the view-to-field mapping depends
        // only on the order in which the caller passes arguments.
        this.appBarLayout = appBarLayout;
        this.btnConfirm = btnConfirm;
        this.btnRecalculate = btnRecalculate;
        this.checkboxTerms = checkboxTerms;
        this.textViewMonthlyCtc = textViewMonthlyCtc;
        this.backButton = backButton;
        this.editImage = editImage;
        this.contentLayout = contentLayout;
        this.recyclerViewSalaryGroups = recyclerViewSalaryGroups;
        this.shimmerLayout = shimmerLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.viewSalaryHelp = viewSalaryHelp;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.textViewTerms = textViewTerms;
        this.footerText = footerText;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.viewOverlay = viewOverlay;
    }

    // bound data
    protected app.localization.VernacularStrings viewModel;
}
