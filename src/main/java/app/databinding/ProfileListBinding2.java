/*
 * Abstract base for a profile-list binding. It holds final references to eighteen views: a button,
 * a card, images, several layouts, a scroll view, a RecyclerView, a shimmer container, six text
 * views and a divider. It also keeps a protected VernacularStrings that subclasses set through
 * setLocalizedStrings. The base class only stores what it is given. Locating the views and binding
 * any values is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileListBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.cardview.widget.CardView cardContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final android.widget.RelativeLayout relativeLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout containerLayout;
    /**
     * Exposed only to subclasses. The abstract setter below is how a subclass receives the strings
     * it binds.
     */
    protected app.localization.VernacularStrings mViewModel;
    /**
     * A subclass must pass the eighteen views in exactly this parameter order. Because several
     * parameters share a type (two AppCompatImageViews and six AppCompatTextViews), swapped
     * arguments still compile, so the order has to match the layout. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ProfileListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.cardview.widget.CardView cardContainer
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , android.widget.RelativeLayout relativeLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.view.View dividerView
        , android.widget.LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
    }
    /**
     * Each subclass defines how the strings are stored and which views they update.
     */
    public abstract void setLocalizedStrings(app.localization.VernacularStrings ViewModel);
}
