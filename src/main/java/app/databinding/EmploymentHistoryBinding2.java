/*
 * Binds a coordinator-layout screen that contains one included layout, and forwards the view model
 * to that included binding. The constructor maps the inflated tree into a four-slot array, passes
 * the toolbar, app bar and included binding to the parent, and then marks everything dirty.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock, and pushes the view model down only when a matching
 * bit is set. The lifecycle owner, invalidation and pending-work checks are all forwarded to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.activities.profile.EmploymentHistoryActivity;

import app.localization.VernacularStrings;

public class EmploymentHistoryBinding2 extends EmploymentHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes one layout, and that layout's binding lands in slot 1 of the
    // four-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(
        4);
    sIncludes.setIncludes(0, new String[] {"content_employment_history"}, new int[] {1}, new int[] {R.layout.content_employment_history});
    // Views found by id go to slots 2 and 3, and the constructor casts them to AppBarLayout and
    // Toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.app_toolbar, 3);
  }

  private final CoordinatorLayout coordinatorLayout;
  /**
   * Bit 0x4 means the view model changed and 0x8 means a full invalidation. The starting value of
   * -1 is replaced by the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EmploymentHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmploymentHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observable local field count. The casts must agree with the slot numbers above,
    // so slot 3 is the toolbar and slot 2 the app bar.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (app.databinding.ShimmerListBinding3) bindings[1]
        );
    this.setContainedBinding(contentToolbar);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.setRootTag(root);
    // Leaves only 0x8 set, so the first executeBindings pushes the view model, even a null one, to
    // the included layout.
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (10 == variableId) {
      setActivity((EmploymentHistoryActivity) variable);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model, flags bit 0x4, notifies observers of property 17 and schedules a
   * rebind. The push to the included layout happens later, in executeBindings.
   */
  public void setViewModel( VernacularStrings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during binding
      // leaves its bit for the next pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VernacularStrings viewModel = this.mViewModel;
    // rebind when the view model changed or everything was invalidated
    if ((dirtyFlags & 0xcL) != 0) {
      this.contentToolbar.setViewModel(viewModel);
    }
    // Runs on every pass, even with no bit set, so the included layout's own pending changes are
    // still applied.
    ViewDataBinding.executeBindingsOn(contentToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent with a dirty child still reports pending work.
    if (contentToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value rather than OR-ing it in. 0x8 alone satisfies the 0xc mask, so a 0x4
        // that is overwritten here is still honored.
        mDirtyFlags = 0x8L;
    }
    contentToolbar.invalidateAll();
    super.requestRebind();
  }

  public void setActivity( EmploymentHistoryActivity Activity) {
      // Only stores the activity, with no dirty bit, notification or rebind. executeBindings never
      // reads this field.
      this.mActivity = Activity;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
