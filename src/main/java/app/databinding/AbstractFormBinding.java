/*
 * Holds typed references to the views of a form screen, so that a concrete binding subclass can
 * locate the views and then hand them to one positional constructor. The subclass exposes them as
 * public final fields. The views are an app bar with toolbar and close button, a card, three row
 * containers, six AutoCompleteTextView dropdowns, three switches, six TextInputLayout fields, a
 * title, a subtitle and seven label text views, two images, a shimmer container and two divider
 * views. No binding logic lives here. Besides the views, the class keeps a protected
 * VernacularStrings reference that subclasses assign and read when they bind text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract because it implements none of executeBindings, setVariable, invalidateAll or the
 * dirty-flag handling that the ViewDataBinding base requires, so every concrete subclass must
 * supply them.
 */
public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The six dropdowns come in three pairs under the prefixes Ee, Le and Ot, each with an Hh and
     * an Mm box. The constructor takes them in that same pair order.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownEeHh;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownEeMm;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownLeHh;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownLeMm;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownOtHh;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownOtMm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * The three switches, like the six inputs and nine text views below, share one type per group.
     * Only argument position tells them apart.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat firstSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat secondSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat thirdSwitch;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fifthInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout sixthInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSeven;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    /**
     * The row fields are declared near the end, but the constructor takes them right after
     * rootLayout. Field order is therefore no guide to argument order.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstRow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondRow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat thirdRow;

    /**
     * Arguments are positional and go one-to-one into the fields of the same name. Many neighbours
     * share a type: six AutoCompleteTextViews, three switches, six TextInputLayouts, nine
     * AppCompatTextViews, three rows and two plain Views. Swapping two of these still compiles but
     * wires the wrong view, so a subclass must pass them in exactly this order.
     */
    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat firstRow
        , androidx.appcompat.widget.LinearLayoutCompat secondRow
        , androidx.appcompat.widget.LinearLayoutCompat thirdRow
        , android.widget.AutoCompleteTextView dropdownEeHh
        , android.widget.AutoCompleteTextView dropdownEeMm
        , android.widget.AutoCompleteTextView dropdownLeHh
        , android.widget.AutoCompleteTextView dropdownLeMm
        , android.widget.AutoCompleteTextView dropdownOtHh
        , android.widget.AutoCompleteTextView dropdownOtMm
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.SwitchCompat firstSwitch
        , androidx.appcompat.widget.SwitchCompat secondSwitch
        , androidx.appcompat.widget.SwitchCompat thirdSwitch
        , com.google.android.material.textfield.TextInputLayout firstInput
        , com.google.android.material.textfield.TextInputLayout secondInput
        , com.google.android.material.textfield.TextInputLayout thirdInput
        , com.google.android.material.textfield.TextInputLayout fourthInput
        , com.google.android.material.textfield.TextInputLayout fifthInput
        , com.google.android.material.textfield.TextInputLayout sixthInput
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView labelOne
        , androidx.appcompat.widget.AppCompatTextView labelTwo
        , androidx.appcompat.widget.AppCompatTextView labelThree
        , androidx.appcompat.widget.AppCompatTextView labelFour
        , androidx.appcompat.widget.AppCompatTextView labelFive
        , androidx.appcompat.widget.AppCompatTextView labelSix
        , androidx.appcompat.widget.AppCompatTextView labelSeven
        , androidx.appcompat.widget.Toolbar toolbar
        , View dividerBottom
        , View dividerTop
    ) {
        // super must run first. The base class uses _localFieldCount to size its table of observed
        // local fields, so the value must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and can be set only here, so replacing a view means building a new
        // binding.
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.dropdownEeHh = dropdownEeHh;
        this.dropdownEeMm = dropdownEeMm;
        this.dropdownLeHh = dropdownLeHh;
        this.dropdownLeMm = dropdownLeMm;
        this.dropdownOtHh = dropdownOtHh;
        this.dropdownOtMm = dropdownOtMm;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.shimmerLayout = shimmerLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.toolbar = toolbar;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    // bound data
    protected app.localization.VernacularStrings viewModel;
}
