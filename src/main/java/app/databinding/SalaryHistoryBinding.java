/*
 * Binds the salary history screen, rooted in a CoordinatorLayout with an app bar, a scrolling
 * content area, a list and a loading indicator. Ten slots are mapped: eight go to the superclass,
 * and the root and a title view stay here. Two strings are looked up from the VernacularStrings
 * object, the screen title and the no-revised-salary-data label. They are written through
 * ViewUtils.setText when the view model changes (bit 0x1) or the binding is fully invalidated (bit
 * 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class SalaryHistoryBinding extends ProgressListBinding5 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Slots 3 to 9 come from these ids, 0 is the root, 1 is the
    // title view and 2 is a text view passed to the superclass.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.image_button_back, 5);
    sViewsWithIds.put(R.id.nested_scroll_view, 6);
    sViewsWithIds.put(R.id.content_approve_payout, 7);
    sViewsWithIds.put(R.id.recycler_view_salary_history, 8);
    sViewsWithIds.put(R.id.progress_bar_loading, 9);
  }

  // views
  private final CoordinatorLayout rootLayout;

  private final AppCompatTextView titleView;

  /**
   * Starts with every bit set, which the constructor's invalidateAll then overwrites with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SalaryHistoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the id that setVariable maps to setViewModel.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor leaves flags at 0x2 with no view model yet. Since 0x2 & 0x3 is
    // non-zero, both strings stay null and both views get null. A later setViewModel raises 0x1
    // and repeats the pass with real lookups.
    VernacularStrings viewModel = this.viewModel;
    String labelSalaryHistoryTitleBinding = null;
    String labelNoRevisedSalaryDataBinding = null;
    // determine values
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        labelSalaryHistoryTitleBinding = viewModel.getString("label_salary_history_title");
        labelNoRevisedSalaryDataBinding = viewModel.getString("label_no_revised_salary_data");
      }
    }

    // target work
    if ((dirtyFlags & 0x3L) != 0) {
        // The title goes to titleView, and the no-revised-salary label goes to titleText.
        ViewUtils.setText(titleView,labelSalaryHistoryTitleBinding);
        ViewUtils.setText(titleText,labelNoRevisedSalaryDataBinding);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Only the rebind is scheduled here; the text is written later, in executeBindings.
    requestRebind();
  }

  private SalaryHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (AppCompatImageButton) bindings[5]
        , (NestedScrollView) bindings[6]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[8]
        , (AppCompatTextView) bindings[2]
        , (Toolbar) bindings[4]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    // titleText comes from the superclass, so its tag can only be cleared after super.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
