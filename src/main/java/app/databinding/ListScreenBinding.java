/*
 * Abstract base for a list screen layout. It exposes the screen's views and three included
 * bindings as public final fields, which the constructor fills once from references that a
 * subclass supplies. The protected strings field is not assigned here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Holds the binding object of an included layout rather than a view, as do emptyStateInclude
     * and errorStateInclude.
     */
    public final app.databinding.TabsBinding toolbarInclude;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final ImageTextBinding2 emptyStateInclude;
    public final NoJobsBinding errorStateInclude;
    protected app.localization.VernacularStrings strings;

    protected ListScreenBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        app.databinding.TabsBinding toolbarInclude, android.widget.ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView filterRecyclerView,
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        ImageTextBinding2 emptyStateInclude, NoJobsBinding errorStateInclude) {
        // Passes the count of observable local fields on to ViewDataBinding; the view and binding
        // references are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.toolbarInclude = toolbarInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.filterRecyclerView = filterRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyStateInclude = emptyStateInclude;
        this.errorStateInclude = errorStateInclude;
    }
}
