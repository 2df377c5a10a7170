/*
 * Abstract data-binding base for a layout that pairs a chip group with a nested scroll view and a
 * shimmer loading frame; a subclass constructor passes in all three views once and they stay
 * fixed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShimmerFrameLayout shimmerLoader;

    protected ChipShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup, NestedScrollView scrollPager, ShimmerFrameLayout shimmerLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        // The constructor parameter scrollPager is stored in the field scrollView, so a subclass
        // must pass the nested scroll view in the fifth argument position.
        this.scrollView = scrollPager;
        this.shimmerLoader = shimmerLoader;
    }
}
