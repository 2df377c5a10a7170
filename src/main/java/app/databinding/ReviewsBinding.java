/*
 * Owns a list layout whose only binding work is driving a nested loader binding from an included
 * item_card_loader layout; it holds no variables. The constructor maps four slots, passes the
 * RecyclerView and the shimmer container to the superclass, keeps the root frame and the child
 * binding, and calls invalidateAll. Each pass clears the flags and runs the child's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ReviewsBinding extends ShimmerListBinding15 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  // Included loader layout and id-only views, by binding index
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the shimmer container at slot 1, and its binding is stored at slot
    // 2, where the private constructor reads loaderBinding.
    INCLUDES.setIncludes(1, new String[] {"item_card_loader"}, new int[] {2}, new int[] {R.layout.item_card_loader});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.recyclerview_reviews, 3);
  }

  private final FrameLayout frameLayout;

  private final ShimmerBinding2 loaderBinding;

  private long dirtyFlags = -1;

  public ReviewsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for every id and stores nothing; no field in this class reads a variable.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No flag bit selects any work here. Clearing the flags only makes hasPendingBindings report
    // false until the next invalidation or child change.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(loaderBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only bit this binding sets.
      this.dirtyFlags = 0x1L;
    }
    loaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A change that is pending only in the loader still counts as pending here.
    if (loaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private ReviewsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    	, (RecyclerView) bindings[3]
    	, (ShimmerFrameLayout) bindings[1]
    	);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.loaderBinding = (ShimmerBinding2) bindings[2];
    setContainedBinding(loaderBinding);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
