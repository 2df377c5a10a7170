/*
 * Holds the views of a loading-aware list: a CoordinatorLayout root, a progress bar, a
 * RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. It also holds three included
 * bindings for the loader, empty and error items. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the rest as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListLoadingBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorRoot;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The three included bindings are typed as ButtonBarBinding, ImageTextBinding2 and
   * NoJobsBinding. The field names, not the types, say which item each one covers.
   */
  public final ButtonBarBinding loaderItem;

  public final ImageTextBinding2 emptyItem;

  public final NoJobsBinding errorItem;

  protected ListLoadingBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CoordinatorLayout coordinatorRoot,
      final ProgressBar progressBar, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final SwipeRefreshLayout swipeRefresh,
      final ButtonBarBinding loaderItem, final ImageTextBinding2 emptyItem,
      final NoJobsBinding errorItem) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.loaderItem = loaderItem;
    this.emptyItem = emptyItem;
    this.errorItem = errorItem;
  }
}
