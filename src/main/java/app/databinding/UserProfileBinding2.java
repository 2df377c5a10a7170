/*
 * Concrete binding for a profile layout whose four text views are found by id and passed to the
 * base class. It binds no data. setVariable takes nothing, and executeBindings only clears the
 * dirty flags. The binding's only runtime effect is the invalidation and pending-state
 * bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class UserProfileBinding2 extends ContentBasicUserInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The four text ids take slots 1 to 4, and slot 0 is the root ConstraintLayout.
    viewsWithIds.put(R.id.textview_user_name, 1);
    viewsWithIds.put(R.id.textview_user_profile, 2);
    viewsWithIds.put(R.id.textview_user_company, 3);
    viewsWithIds.put(R.id.textview_user_location, 4);
  }

  public UserProfileBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local field count means no observable field is tracked. Slots 3, 4, 1 and 2 fill
    // the base parameters in that order.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no setter adds more. Any non-zero value makes
        // hasPendingBindings true until the next pass.
        dirtyFlags = 1;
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
    // Reports every variable id as handled without storing the value. Setting any variable on this
    // binding therefore succeeds and changes nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass. No view is written, so the layout keeps its inflated
    // content.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
