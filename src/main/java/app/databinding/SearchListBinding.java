/*
 * Abstract data-binding class for a searchable list screen. It keeps a SearchView, filter and
 * clear icons, a RecyclerView, a SwipeRefreshLayout, a shimmer placeholder, an empty-state text
 * and view, a barrier and the container as public final fields. Two protected variable slots hold
 * a string source and a StaffSelfieListFragment for a concrete subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.attendance2.StaffSelfieListFragment;
import app.localization.VernacularStrings;

public abstract class SearchListBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageViewFilter;
    public final AppCompatImageView imageViewClear;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library. It is held here as a plain
     * reference, and nothing in this class starts or stops its animation.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView textViewEmpty;
    public final View emptyView;


    /**
     * The argument order must match the field order. The filter and clear image views are told
     * apart only by position.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Barrier barrier,
                                ConstraintLayout rootLayout,
                                AppCompatImageView imageViewFilter,
                                AppCompatImageView imageViewClear,
                                RecyclerView recyclerView,
                                SearchView searchView,
                                ShimmerFrameLayout shimmerLayout,
                                SwipeRefreshLayout swipeRefreshLayout,
                                AppCompatTextView textViewEmpty,
                                View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.imageViewFilter = imageViewFilter;
        this.imageViewClear = imageViewClear;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmpty = textViewEmpty;
        this.emptyView = emptyView;
    }

    protected VernacularStrings viewModel;
    /**
     * Holds a StaffSelfieListFragment. It is null until a subclass assigns it, and no setter is
     * declared here.
     */
    protected StaffSelfieListFragment referralViewModel;
}
