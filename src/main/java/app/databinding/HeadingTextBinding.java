/*
 * Concrete binding for a heading layout with three text views inside a ConstraintLayout. The
 * constructor locates the views, passes them to the parent and then marks everything dirty.
 * Because no variable is bound, executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class HeadingTextBinding extends TextRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the ids
    // take slots 1 to 3, which is why the size passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_heading, 1);
    sViewsWithIds.put(R.id.text_view_sub_heading, 2);
    sViewsWithIds.put(R.id.text_view_extra, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1. Any
   * nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;

  public HeadingTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeadingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's parameter order, not in id order: slot 3
    // (text_view_extra) comes before slots 1 and 2.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The root in slot 0 is located by its tag rather than by an id entry, and that tag is cleared
    // once it has been read.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
