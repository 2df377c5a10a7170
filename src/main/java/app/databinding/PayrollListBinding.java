/*
 * Binds a payroll list screen whose root includes a pending-salary card and a date switcher. Views
 * mapped by id cover search, filter, two lists, refresh, a loader and an approve button.
 * setViewModel stores the VernacularStrings in strings and marks bit 0x8. executeBindings then
 * puts the no-payroll-data label in titleText and hands the strings to includedNoJobs.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also cover includedNoJobs and
 * includedFilter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.teldaza.PayrollFragment;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class PayrollListBinding extends ActivityListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(14);

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout5;

  static {
    // The pending-salary card sits in slot 4 under the view at index 1, and the date switcher sits
    // in slot 5 under index 2.
    sIncludes.setIncludes(1, new String[] {"item_pending_salary_card"}, new int[] {4},
        new int[] {R.layout.item_pending_salary_card});
    sIncludes.setIncludes(2, new String[] {"item_date_switcher"}, new int[] {5},
        new int[] {R.layout.item_date_switcher});
    // Slots 6 to 13 are views found by resource id; together with slots 0 to 5 they fill the
    // 14-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_search, 6);
    sViewsWithIds.put(R.id.image_view_filter, 7);
    sViewsWithIds.put(R.id.view_filter_applied, 8);
    sViewsWithIds.put(R.id.recycler_view_payroll_type, 9);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
    sViewsWithIds.put(R.id.recycler_view_staff_payroll_list, 11);
    sViewsWithIds.put(R.id.progress_bar_loading, 12);
    sViewsWithIds.put(R.id.button_approve_payout, 13);
  }

  public PayrollListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PayrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count. Each cast must match the view type at its slot, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (app.databinding.ImageTextItemBinding2) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[8]
        , (app.databinding.SalaryCardBindingImpl) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.setContainedBinding(includedFilter);
    this.rootLayout5 = (LinearLayout) bindings[1];
    this.rootLayout5.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.titleText.setTag(null);
    this.setContainedBinding(includedNoJobs);
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit and lies inside the 0x18 mask in executeBindings, so
        // invalidating refreshes the title and re-sends the strings.
        mDirtyFlags = 0x10L;
    }
    includedNoJobs.invalidateAll();
    includedFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedNoJobs.hasPendingBindings()) {
        return true;
    }
    if (includedFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedNoJobs.setLifecycleOwner(lifecycleOwner);
    includedFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 7 goes to setFilterState and 17 goes to setViewModel. Other ids return false.
    if (7 == variableId) {
      setFilterState((app.teldaza.PayrollFragment) variable);
    } else    if (17 == variableId) {
      setViewModel((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VernacularStrings viewModel) {
    // strings is the field that executeBindings reads, so the value set here is what the title and
    // includedNoJobs see on the next pass.
    strings = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public void setFilterState(PayrollFragment filterState) {
    // Only stores the fragment: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    fragment = filterState;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vernacularStringsLabelNoPayrollDataViewModel = null;
    app.localization.VernacularStrings viewModel = strings;

    boolean viewModelNotNull = false;

    // 0x18 covers the viewModel bit 0x8 and the full bit 0x10. Example: flags of 0x8 give 0x8 &
    // 0x18 = 0x8, so the label is read.
    if ((dirtyFlags & 0x18L) != 0) {

        viewModelNotNull = viewModel != null;
        // With a null viewModel the label stays null, and null is what reaches ViewUtils.setText.
        if (viewModelNotNull) {
            // read viewModel.getString("label_no_payroll_data")
            vernacularStringsLabelNoPayrollDataViewModel = viewModel.getString("label_no_payroll_data");
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        ViewUtils.setText(this.titleText, vernacularStringsLabelNoPayrollDataViewModel);
        this.includedNoJobs.setStrings(viewModel);
    }
    // Both includes run their own pending bindings on every pass, whatever this binding's flags
    // were.
    ViewDataBinding.executeBindingsOn(this.includedNoJobs);
    ViewDataBinding.executeBindingsOn(this.includedFilter);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
