/*
 * Groups a shimmer layout, a title and a subtitle text and an included layout, held as its
 * ButtonLabelsBinding, under typed final fields. No bindable variable is declared, so a subclass
 * only passes the four parts to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerHeaderBinding extends ViewDataBinding {

    public final ButtonLabelsBinding headerContent;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    protected ShimmerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, AppCompatTextView titleView,
            AppCompatTextView subtitleView, ButtonLabelsBinding headerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerContent = headerContent;
    }
}
