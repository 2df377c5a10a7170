/*
 * Binds a layout whose only mapped view is its root, for the EmptyStateBinding base. It holds no
 * variables and writes no views. The dirty flags only drive hasPendingBindings between
 * invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends EmptyStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are looked up by id, so mapBindings fills a one-slot array with the root at slot 0.
    sViewsWithIds = null;
  }

  @NonNull
  private final View contentView;

  private long mDirtyFlags = -1L;

  public SingleViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and returns true without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, and executeBindings clears it without touching a
      // view.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private SingleViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.contentView = (View) bindings[0];
    // The root's tag is cleared once it has been mapped into slot 0.
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
