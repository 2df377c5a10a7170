/*
 * Binds a RelativeLayout with a thumbnail, a name, two more plain views and three loader rows, and
 * it binds no variables. mapBindings fills an 8-slot array with the root in slot 0, and the
 * private constructor passes slots 5, 6, 7, 2, 1, 4, 3 to the superclass in that order. The dirty
 * flag only marks that a pass is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ShimmerJobItemBinding extends ButtonContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bindings-array index of each view id
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.view_company_name, 3);
    sViewsWithIds.put(R.id.view_category, 4);
    sViewsWithIds.put(R.id.layout_job_loader_1, 5);
    sViewsWithIds.put(R.id.layout_job_loader_2, 6);
    sViewsWithIds.put(R.id.layout_job_loader_3, 7);
  }

  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ShimmerJobItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 8 is slot 0 plus the seven id'd views in slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit; the constructor's call turns the initial -1 into 1 and schedules the
        // first pass.
        mDirtyFlags = 1L;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every id is reported as set, and nothing is stored.
    return variableSet;
  }

  private ShimmerJobItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three loader rows come first, then the name, thumbnail, category and company-name views.
    // The superclass sets this order, so the slot indices here are not ascending.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (View) bindings[2], (View) bindings[1], (View) bindings[4], (View) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
