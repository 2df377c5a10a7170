/*
 * Holds the views of a list screen with a shimmer loading area: an app bar and toolbar, an image
 * button, a RecyclerView, a ShimmerFrameLayout, four text views and a constraint Group inside a
 * constraint container. The constructor passes its first three arguments to ViewDataBinding, then
 * keeps each widget in a final field. A protected VernacularStrings field is kept for subclasses,
 * with no setter here.
 */
package app.databinding;

import android.view.View;

public abstract class ShimmerListBinding5 extends androidx.databinding.ViewDataBinding {

    protected ShimmerListBinding5(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Group group, androidx.appcompat.widget.AppCompatImageButton button, androidx.recyclerview.widget.RecyclerView list, com.facebook.shimmer.ShimmerFrameLayout shimmer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView bodyText, androidx.appcompat.widget.AppCompatTextView actionText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.group = group;
        this.button = button;
        this.list = list;
        this.shimmer = shimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * A Group is a ConstraintLayout helper: setting its visibility applies to every view it
     * references, so several views can be shown or hidden together.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final androidx.appcompat.widget.AppCompatImageButton button;

    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Container from the Facebook Shimmer library; its animation is controlled through
     * startShimmer and stopShimmer.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Strings source for subclasses; nothing in this class assigns it, so it stays null here.
     */
    protected app.localization.VernacularStrings viewModel;
}
