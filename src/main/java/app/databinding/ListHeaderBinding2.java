/*
 * Binds a list header that has no variables. It maps four views, clears the container's tag and
 * keeps a single dirty bit that marks whether a bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ListHeaderBinding2 extends ListItemBinding2 {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds;
static {
  // The icon, heading and sub-heading are found by id at slots 1 to 3. The container at slot 0 is
  // found by its tag.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.image_view_icon, 1);
  sViewsWithIds.put(R.id.text_view_heading, 2);
  sViewsWithIds.put(R.id.text_view_sub_heading, 3);
}
// bit 0: full rebind requested
private long mDirtyFlags = -1L;
public ListHeaderBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private ListHeaderBinding2(final DataBindingComponent bindingComponent, final View root,
    final Object[] bindings) {
  super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
  this.container.setTag(null);
  setRootTag(root);
  invalidateAll();
}
@Override
public void invalidateAll() {
  synchronized(this) {
      // Only bit 0 exists, so invalidating marks the whole binding dirty.
      mDirtyFlags = 0x1L;
  }
  requestRebind();
}
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
  // Reports success for every id but stores nothing, because this class has no variables to set.
  boolean variableSet = true;
    return variableSet;
}
@Override
protected void executeBindings() {
  // Nothing is written to the views, so a pass only clears the flag, after which
  // hasPendingBindings returns false.
  synchronized(this) {
      mDirtyFlags = 0;
  }
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
