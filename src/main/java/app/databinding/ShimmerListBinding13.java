/*
 * Holds a refreshable list's views (the list, a shimmer placeholder container and a
 * swipe-to-refresh wrapper) plus an included loader binding. The constructor stores each one once
 * in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding13 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final DialogBinding loaderBinding;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order differs from the field order, and the nested loader binding is passed
     * last.
     */
    protected ShimmerListBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemsList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , DialogBinding loaderBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.loaderBinding = loaderBinding;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
    }

}
