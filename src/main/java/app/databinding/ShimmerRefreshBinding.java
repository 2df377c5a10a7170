/*
 * Holds final references to a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout, plus
 * one nested binding, all set once by the protected constructor after ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds a DialogBinding object, not a view, so it is used through that binding's own methods
     * rather than as a View.
     */
    public final DialogBinding emptyState;

    protected ShimmerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
            SwipeRefreshLayout refreshLayout, DialogBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
    }
}
