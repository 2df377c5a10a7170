/*
 * Holds the views of a profile detail layout for subclasses to bind: a card, a skill chip group,
 * three constraint layouts, an avatar image, a linear layout, a progress bar, a rating bar, a
 * divider and sixteen text views. It also declares two protected variables, a VernacularStrings
 * source and a SlaBottomSheet presenter, which a subclass sets and reads during binding. The
 * abstract class only stores what its constructor receives and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import allowance.ui.SlaBottomSheet;
import app.localization.VernacularStrings;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {

    /**
     * Strings source for text bindings. This class has no setter for it, so a subclass stores it
     * and reads it when binding.
     */
    protected VernacularStrings mStrings;
    protected SlaBottomSheet mPresenter;
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final com.google.android.material.chip.ChipGroup skillChipGroup;
    /**
     * Typed as a plain View rather than a widget, so only View methods are available on it.
     */
    public final View dividerView;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView salaryText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final ProgressBar loadingBar;
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    /**
     * Typed with the imported ConstraintLayout, which is the same class as the fully qualified
     * layouts above.
     */
    public final ConstraintLayout footerLayout;
    public final TextView extraText;
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    public final LinearLayout infoLayout;
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView linkText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * hintText and extraText are plain TextViews, unlike the AppCompat text views around them.
     */
    public final TextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView roleText;
    public final RatingBar ratingBar;
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Parameters are grouped by type (card and chips, layouts, image, bars, divider, then texts),
     * not in field order. A subclass must pass views in exactly this order: many neighbouring
     * parameters share a type, so a swap still compiles. For example, passing nameText in the
     * summaryText position assigns the wrong view without any error.
     */
    protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.google.android.material.chip.ChipGroup skillChipGroup
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , LinearLayout infoLayout
        , ProgressBar loadingBar
        , RatingBar ratingBar
        , View dividerView
        , androidx.appcompat.widget.AppCompatTextView salaryText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView tagText
        , androidx.appcompat.widget.AppCompatTextView locationText
        , androidx.appcompat.widget.AppCompatTextView ratingText
        , androidx.appcompat.widget.AppCompatTextView summaryText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView linkText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , TextView extraText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView roleText
        , TextView hintText
        , androidx.appcompat.widget.AppCompatTextView statusText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the views are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.skillChipGroup = skillChipGroup;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.salaryText = salaryText;
        this.actionText = actionText;
        this.loadingBar = loadingBar;
        this.tagText = tagText;
        this.headerLayout = headerLayout;
        this.locationText = locationText;
        this.footerLayout = footerLayout;
        this.extraText = extraText;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.countText = countText;
        this.roleText = roleText;
        this.ratingBar = ratingBar;
        this.statusText = statusText;
    }
}
