/*
 * Holds the views of a home screen with shimmer loading placeholders: a toolbar with a circular
 * avatar image and a title, a top and a bottom shimmer layout, a content frame, a RecyclerView and
 * two included layouts. The subclass passes all views into the constructor in its parameter order,
 * and each field is fixed from then on; only viewModel is left for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeShimmerBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final ShimmerFrameLayout bottomShimmer;

    public final FrameLayout contentContainer;

    /**
     * Included header layout, exposed as its own binding object.
     */
    public final HeaderLayoutBinding headerContent;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout topShimmer;

    protected VernacularStrings viewModel;

    /**
     * Another included layout, held as its binding rather than as a view.
     */
    public final TextViewsBindingBase emptyContent;

    public final TextView titleView;

    public final Toolbar toolbar;

    protected HomeShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarImage, ShimmerFrameLayout topShimmer,
            FrameLayout contentContainer, ShimmerFrameLayout bottomShimmer,
            RecyclerView recyclerView, TextView titleView, Toolbar toolbar,
            HeaderLayoutBinding headerContent, TextViewsBindingBase emptyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.topShimmer = topShimmer;
        this.contentContainer = contentContainer;
        this.bottomShimmer = bottomShimmer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
    }
}
