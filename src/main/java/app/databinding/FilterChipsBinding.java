/*
 * Concrete binding for a chip group inside a nested scroll view, alongside a shimmer layout that
 * includes a progress-overlay layout. It binds no variables of its own. Its dirty flags,
 * invalidation, pending check and lifecycle owner are all mirrored onto the included
 * loaderBinding, so parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;

public class FilterChipsBinding extends ChipShimmerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static  {
    // Five slots in all; the content_loader layout is included inside the view at index 1 (the
    // shimmer layout) and its binding lands at index 2.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(1, new String[] {"content_loader"}, new int[] {2}, new int[] {R.layout.content_loader});
    VIEW_IDS = new SparseIntArray();
    // The scroll view and chip group are found by id and placed in slots 3 and 4.
    VIEW_IDS.put(R.id.nest_scroll_view, 3);
    VIEW_IDS.put(R.id.chip_group, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final ProgressOverlayBinding loaderBinding;

  public FilterChipsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The included layout's pending bindings run in the same pass as this one.
    executeBindingsOn(loaderBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so callers checking this
    // binding also see the child's state.
    if (loaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag bit this class uses.
      this.mDirtyFlags = 1L;
    }
    loaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the included binding observes the same lifecycle as its parent.
    loaderBinding.setLifecycleOwner(owner);
  }

  // This layout declares no variables and accepts any id.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private FilterChipsBinding(DataBindingComponent component, View root, Object[] args) {
    // Arguments are taken out of slot order to match the superclass parameters: chip group from
    // slot 4, scroll view from 3, shimmer from 1.
    super(component, root, 0, (ChipGroup) args[4], (NestedScrollView) args[3], (ShimmerFrameLayout) args[1]);
    rootLayout = (RelativeLayout) args[0];
    rootLayout.setTag(null);
    loaderBinding = (ProgressOverlayBinding) args[2];
    setContainedBinding(loaderBinding);
    shimmerLoader.setTag(null);
    setRootTag(root);
    // Must come after loaderBinding is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
