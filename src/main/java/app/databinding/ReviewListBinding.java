/*
 * Concrete binding for a list layout that maps an info layout, two text views and a RecyclerView
 * into its base fields. It accepts a VernacularStrings value under variable id 12. The value is
 * stored, but executeBindings only clears the dirty flags and updates no view, so a binding pass
 * changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.VernacularStrings;

public class ReviewListBinding extends RecyclerBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * Begins at -1. The constructor's invalidateAll then sets it to 2, and hasPendingBindings
   * reports true until a pass clears it.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout14;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // All four views are found by id into slots 1 to 4, and slot 0 is the root.
    viewsWithIds.put(R.id.layout_common_info_text, 1);
    viewsWithIds.put(R.id.textview_total_reviews, 2);
    viewsWithIds.put(R.id.textview_review_sort, 3);
    viewsWithIds.put(R.id.recyclerview_generic, 4);
  }

  public ReviewListBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local field count means nothing observable is tracked. Slots 1, 4, 3 and 2 fill the
    // base parameters in that order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout14 = (RelativeLayout) bindings[0];
    this.rootLayout14.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
        dirtyFlags = 2;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts id 12, while the other bindings here use 17 for their strings. Any other id returns
    // false.
    if (12 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(VernacularStrings viewModel) {
    // Only stores the reference. It does not mark dirty or request a rebind, and no view reads it.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags so hasPendingBindings returns false afterward. No view is updated.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
