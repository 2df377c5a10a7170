/*
 * Concrete binding for a deductions section: a constraint-layout root, a section label and a
 * recycler view located by id. It keeps a dirty-flag word guarded by the instance lock, but binds
 * no expressions, so executeBindings only clears the flags. setVariable routes a strings model
 * into the inherited viewModel field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.VernacularStrings;

public class DeductionsBinding extends RecyclerContentBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static  {
    // There are no included layouts; the two views come from VIEW_IDS and args[0] is cast to the
    // root container.
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Each view id maps to a slot in the array mapBindings returns: the label goes to index 1 and
    // the recycler to 2, and the private constructor reads them back from those slots.
    VIEW_IDS.put(R.id.textview_deductions_section_label, 1);
    VIEW_IDS.put(R.id.recycler_view_deductions_components, 2);
  }

  /**
   * Every bit starts set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public DeductionsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // 3 is the slot count: the root plus the two ids in VIEW_IDS.
    this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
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
      // Any non-zero value means a rebind is pending; 2 is the only bit this class sets.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    switch (variableId) {
      // Only id 17 is accepted; any other id leaves handled false so the caller sees the variable
      // was not taken.
      case 17:
        setDeductionsModel((VernacularStrings) variable);
        break;
      default:
        handled = false;
    }
    return handled;
  }

  public void setDeductionsModel(@Nullable VernacularStrings viewModel) {
    this.viewModel = viewModel;
  }

  private DeductionsBinding(DataBindingComponent component, View root, Object[] args) {
    // Slot 2 (the recycler) is passed before slot 1 (the label) to match the superclass parameter
    // order.
    super(component, root, 0, (ConstraintLayout) args[0], (RecyclerView) args[2], (AppCompatTextView) args[1]);
    container.setTag(null);
    setRootTag(root);
    // Called last, once the views are mapped and the root is tagged, so the new binding starts out
    // pending.
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
