/*
 * Holds a list and its shimmer placeholder for a data-bound layout, storing the two views a
 * subclass passes in as public final fields and forwarding the component, root and local field
 * count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding15 extends ViewDataBinding  {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerListBinding15(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
