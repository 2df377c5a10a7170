/*
 * Binds the allowance sheet layout, passing a submit button, a list found by id and two labels
 * from a five-slot array to the base class. Setting the VernacularStrings marks bit 2 and requests
 * a rebind, and invalidateAll marks bit 4. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it looks up "label_choose_allowance", "label_add_allowance" and
 * "button_add" and writes them to the two labels and the button. The AllowanceComponentSheet model
 * is only stored.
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
import app.sheets.AllowanceComponentSheet;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class AllowanceBinding extends AllowanceBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final ConstraintLayout allowanceLayout;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 4, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  public AllowanceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 7 takes the sheet model and id 17 the strings; any other id returns false and nothing is
    // stored.
    if (7 == variableId) {
      setModel((AllowanceComponentSheet) variable);
    } else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 2 records a strings change; OR-ing it in keeps a pending full-refresh bit 4.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String viewModelLabelChooseAllowance = null;
    String viewModelLabelAddAllowance = null;
    String viewModelButtonAdd = null;
    VernacularStrings viewModel = this.viewModel;

    // Mask 6 is bits 2 and 4, so either a new view model or invalidateAll triggers the lookup;
    // e.g. flags 4 from the constructor give 4 & 6 = 4, which is non-zero. A null view model
    // leaves all three strings null.
    if ((dirtyFlags & 6L) != 0) {
      if (viewModel != null) {
        viewModelLabelChooseAllowance = viewModel.getString("label_choose_allowance");
        viewModelLabelAddAllowance = viewModel.getString("label_add_allowance");
        viewModelButtonAdd = viewModel.getString("button_add");
      }
    }
    // The views are written whenever the mask matches, so they are cleared to null text when no
    // view model is set.
    if ((dirtyFlags & 6L) != 0) {
      ViewUtils.setText(this.submitButton, viewModelButtonAdd);
      ViewUtils.setText(this.chooseAllowanceLabel, viewModelLabelChooseAllowance);
      ViewUtils.setText(this.addAllowanceLabel, viewModelLabelAddAllowance);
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

  private AllowanceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Tags of the bound views are cleared after they have been mapped into the array.
    this.submitButton.setTag(null);
    this.allowanceLayout = (ConstraintLayout) bindings[0];
    this.allowanceLayout.setTag(null);
    this.chooseAllowanceLabel.setTag(null);
    this.addAllowanceLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores the sheet only; executeBindings never reads it, so no dirty bit is set and no rebind is
   * requested.
   */
  public void setModel(@Nullable AllowanceComponentSheet Model) {
    this.dataModel = Model;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
