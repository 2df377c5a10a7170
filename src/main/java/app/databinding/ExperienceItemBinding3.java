/*
 * Maps a three-view item layout with a RelativeLayout root onto the AbstractIconTextBinding base.
 * It has no included layouts and no bound expressions, so its binding cycle only sets and clears
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ExperienceItemBinding3 extends AbstractIconTextBinding {

  /**
   * Null because the layout contains no included layouts, so mapBindings fills slots only from the
   * root and viewIds.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;
  private final RelativeLayout rootLayout;

  static {
    // Slots 1 to 3 come from these ids and slot 0 is the root, which gives the four slots passed
    // to mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.textview_designation, 1);
    viewIds.put(R.id.imagebutton_edit_experience, 2);
    viewIds.put(R.id.textview_period, 3);
  }

  public ExperienceItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private ExperienceItemBinding3(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (android.widget.ImageButton) bindings[2],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Cleared so the root's mapping tag does not remain on the view after construction.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, executing only marks the work as done, which lets
    // hasPendingBindings return false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
