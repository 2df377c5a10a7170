/*
 * Binds a list screen whose root CoordinatorLayout holds an app bar, a swipe-refresh area, two
 * RecyclerViews, a progress bar, a shimmer placeholder and several included layouts. The
 * constructor maps 15 view slots and passes the main views and three includes to the
 * ListScreenBinding superclass. It keeps three loader rows itself and registers six included
 * bindings as children. The only variable is the label source: setLabels sets bit 0x8 and requests
 * a rebind, then executeBindings passes the labels to the toolbar, empty-state and error-state
 * includes before running every child. invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out over the same six children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public class JobsListBinding extends ListScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayoutCompat mboundView1;

  private final LinearLayoutCompat mboundView3;

  private final DividerBinding mboundView5;

  private final DividerBinding mboundView6;

  private final DividerBinding mboundView7;

  // 0x8: labels changed, 0x10: everything invalidated
  private long mDirtyFlags = -1L;

  static {
    // There are 15 slots. Slot 0 is the root, 1 to 3 are tagged containers, 4 to 9 hold included
    // layouts, and 10 to 14 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Under slot 1, the no-jobs layout fills slot 8 and the location-not-found layout fills slot
    // 9. The constructor casts these to RecommendedJobsBinding2 and ImageTextBinding2 respectively.
    sIncludes.setIncludes(1, new String[] {"layout_no_jobs", "layout_location_not_found"}, new int[] {8, 9},
        new int[] {com.talririo.R.layout.layout_no_jobs, com.talririo.R.layout.layout_location_not_found});
    // Slot 2, the AppBarLayout, includes the tab-filter layout at slot 4. The constructor passes
    // it on as a SearchTabsBinding.
    sIncludes.setIncludes(2, new String[] {"layout_filter_with_tabs"}, new int[] {4}, new int[] {com.talririo.R.layout.layout_filter_with_tabs});
    // The same loader-row layout is included three times under slot 3. Each copy gets its own slot
    // (5, 6 and 7) and its own binding field.
    sIncludes.setIncludes(3, new String[] {"row_item_loader","row_item_loader","row_item_loader"}, new int[] {5,6,7}, new int[] {com.talririo.R.layout.row_item_loader,com.talririo.R.layout.row_item_loader,com.talririo.R.layout.row_item_loader});
    // Views listed here are located by their id rather than by a binding tag. The number is the
    // slot each one fills: for example, recycler_jobs ends up at bindings[12], the second
    // RecyclerView passed to super.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talririo.R.id.swipe_refresh_search, 10);
    sViewsWithIds.put(com.talririo.R.id.recycler_companies, 11);
    sViewsWithIds.put(com.talririo.R.id.recycler_jobs, 12);
    sViewsWithIds.put(com.talririo.R.id.loader, 13);
    sViewsWithIds.put(com.talririo.R.id.shimmer_jobsview_loader, 14);
  }

  public JobsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private JobsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count handed to ViewDataBinding. The casts must follow the
    // superclass constructor's parameter order. Swapping slot indices between views of the same
    // type, such as the RecyclerViews at 11 and 12, compiles but mismatches the views.
    super(bindingComponent, root, 3
        , (CoordinatorLayout) bindings[0]
        , (AppBarLayout) bindings[2]
        , (SearchTabsBinding) bindings[4]
        , (ProgressBar) bindings[13]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[12]
        , (ShimmerFrameLayout) bindings[14]
        , (SwipeRefreshLayout) bindings[10]
        , (ImageTextBinding2) bindings[9]
        , (RecommendedJobsBinding2) bindings[8]
        );
    // Clears the binding tags that mapBindings used to find these views, so no leftover tag
    // remains on them.
    this.coordinatorLayout.setTag(null);
    this.appBarLayout.setTag(null);
    setContainedBinding(toolbarInclude);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (DividerBinding) bindings[5];
    setContainedBinding(mboundView5);
    this.mboundView6 = (DividerBinding) bindings[6];
    setContainedBinding(mboundView6);
    this.mboundView7 = (DividerBinding) bindings[7];
    setContainedBinding(mboundView7);
    setContainedBinding(emptyStateInclude);
    setContainedBinding(errorStateInclude);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Runs last, once every field is assigned, because it calls invalidateAll on each child and
    // would fail on a child field that was still null.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner, so LiveData observers inside the includes follow
    // this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    this.mboundView5.setLifecycleOwner(lifecycleOwner);
    this.mboundView6.setLifecycleOwner(lifecycleOwner);
    this.mboundView7.setLifecycleOwner(lifecycleOwner);
    this.errorStateInclude.setLifecycleOwner(lifecycleOwner);
    this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock. A setLabels during the pass
      // therefore sets 0x8 again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // strings is the inherited field that setLabels writes. It is read once, so all three includes
    // receive the same value.
    VernacularStrings labels = strings;

    // 0x18 covers both a labels change (0x8) and full invalidation (0x10). After construction the
    // flags are 0x10, and 0x10 & 0x18 = 0x10, so the labels, possibly null, are pushed on the
    // first pass. A later setLabels gives 0x8 & 0x18 = 0x8 and pushes them again.
    if ((dirtyFlags & 0x18L) != 0) {
      this.toolbarInclude.setViewModel(labels);
      this.emptyStateInclude.setViewModel(labels);
      this.errorStateInclude.setViewModel(labels);
    }
    // Every child's bindings run within this pass, after the includes above have received their
    // labels.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
    ViewDataBinding.executeBindingsOn(mboundView5);
    ViewDataBinding.executeBindingsOn(mboundView6);
    ViewDataBinding.executeBindingsOn(mboundView7);
    ViewDataBinding.executeBindingsOn(errorStateInclude);
    ViewDataBinding.executeBindingsOn(emptyStateInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first pending source it finds: first this binding's own flags, then each
    // child in turn. It returns false only when all seven are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    if (errorStateInclude.hasPendingBindings()) {
        return true;
    }
    if (emptyStateInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards earlier bits. 0x10 alone still passes the 0x18 test, so the
        // labels are pushed again on the next pass.
        mDirtyFlags = 0x10L;
    }
    toolbarInclude.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    errorStateInclude.invalidateAll();
    emptyStateInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Any id other than 17 returns false, which tells the caller this binding has no such
    // variable.
    if (17 == variableId) {
        setLabels((VernacularStrings) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void  setLabels(@Nullable VernacularStrings Labels) {
    this.strings = Labels;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field change causes a rebind here.
        return false;
    }
}
