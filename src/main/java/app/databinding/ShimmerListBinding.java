/*
 * Declares the views of a list screen with a toolbar, back and filter controls, two recycler
 * lists, a shimmer placeholder, an empty state with text and image, header texts and an overlay
 * view. The constructor forwards the base arguments to ViewDataBinding and stores each view as
 * given. A VernacularStrings variable is kept for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageButton backButton;

    public final AppCompatImageView filterIcon;

    public final ConstraintLayout contentLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    /**
     * ShimmerFrameLayout is the Facebook Shimmer container that animates placeholder content while
     * data loads.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView emptyText;

    public final AppCompatImageView emptyImage;

    public final AppCompatTextView headerText;

    public final AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final View overlay;
    /**
     * Protected and not read in this class.
     */
    protected app.localization.VernacularStrings viewModel;

    /**
     * Same-typed parameters are adjacent: the two RecyclerViews, the two AppCompatImageViews and
     * the three AppCompatTextViews. Argument order decides which list or text ends up in which
     * field.
     */
    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageView filterIcon
        , ConstraintLayout contentLayout, RecyclerView primaryList, RecyclerView secondaryList
        , ShimmerFrameLayout shimmerLayout, AppCompatTextView emptyText, AppCompatImageView emptyImage
        , AppCompatTextView headerText, AppCompatTextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.filterIcon = filterIcon;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.emptyImage = emptyImage;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }
}
