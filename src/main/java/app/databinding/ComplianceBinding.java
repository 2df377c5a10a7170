/*
 * Binds the salary compliance sheet layout, passing a confirm button, a list and two text views
 * found by id to the base class. Both the SalaryComplianceSheet model and the VernacularStrings
 * are only stored in fields. executeBindings writes nothing to the views and just clears
 * mDirtyFlags, so the dirty state only reports pending work between invalidateAll and the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.SalaryComplianceSheet;

import com.talririo.R;

public class ComplianceBinding extends ComplianceBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The four ids map to slots 1 to 4; slot 0 of the five-slot array is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.text_view_compliance_title, 1);
    sViewsWithIds.put(R.id.text_view_compliance_sub_title, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.confirm_button, 4);
  }

  @NonNull
  private final ConstraintLayout complianceLayout;

  /**
   * All bits are set until the constructor's invalidateAll stores 4.
   */
  private long mDirtyFlags = -1L;

  public ComplianceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 7 and 17 are accepted; any other returns false without changing the binding.
    if (7 == variableId) {
      setModel((SalaryComplianceSheet) variable);
    } else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so a pass only clears the flags, and hasPendingBindings stays
    // false until invalidateAll runs again.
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  private ComplianceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the button at slot 4 comes
    // first and the title at slot 1 last.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.complianceLayout = (ConstraintLayout) bindings[0];
    this.complianceLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setModel(@Nullable SalaryComplianceSheet Model) {
    this.dataModel = Model;
  }

  /**
   * Stores the strings without a dirty bit or rebind, since no view here reads them.
   */
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
