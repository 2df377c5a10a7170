/*
 * Binds a spend-history screen whose ConstraintLayout root includes a loader placeholder and a
 * no-items layout. A link text and a RecyclerView are found by id, and all four are handed to
 * ListFragmentBinding. It takes no variables and binds no data of its own. Each pass clears its
 * flags and runs the two includes' bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class SpendHistoryBinding extends ListFragmentBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // Both includes hang off index 0: the loader in slot 1 and the no-items layout in slot 2.
    sIncludes.setIncludes(0, new String[] {"layout_item_loader", "layout_no_items"}, new int[] {1, 2},
        new int[] {R.layout.layout_item_loader, R.layout.layout_no_items});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_spend_history_link, 3);
    sViewsWithIds.put(R.id.recycler_keys_purchased, 4);
  }

  public SpendHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpendHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count. Slot 2 is cast as EmptyItemsBinding before slot 1 is cast as
    // ShimmerPlaceholderBinding, so the parameter order differs from the slot order.
    super(bindingComponent, root, 2
        , (app.databinding.EmptyItemsBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (app.databinding.ShimmerPlaceholderBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.setContainedBinding(includedRecycler);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(includedEmpty);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x4L;
    }
    includedEmpty.invalidateAll();
    includedRecycler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedEmpty.hasPendingBindings()) {
        return true;
    }
    if (includedRecycler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedEmpty.setLifecycleOwner(lifecycleOwner);
    includedRecycler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, so every variable appears accepted although none is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The includes bind on every pass, whatever this binding's flags were, since this binding sets
    // no values itself.
    ViewDataBinding.executeBindingsOn(includedEmpty);
    ViewDataBinding.executeBindingsOn(includedRecycler);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
