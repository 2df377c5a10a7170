/*
 * Abstract binding base for a list screen holding a nested empty-state binding, a RecyclerView and
 * a shimmer placeholder layout, plus a protected strings holder for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.localization.VernacularStrings;

public abstract class ShimmerListBinding9 extends ViewDataBinding {

  /**
   * A nested ToolbarBinding6 rather than a plain view, so its own views are reached through it.
   */
  public final ToolbarBinding6 emptyState;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Never assigned here, so it stays null until a subclass sets it.
   */
  protected VernacularStrings viewModel;

  protected ShimmerListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding6 emptyState, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
