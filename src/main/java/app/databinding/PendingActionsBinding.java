/*
 * Binds a coordinator-layout screen that holds a toolbar, an app bar and one included layout, and
 * forwards the view model to that included binding. The constructor maps a four-slot array, hands
 * those three views to the parent and registers the include as a child. setViewModel sets bit 0x2
 * and invalidateAll sets 0x4. executeBindings swaps the flags out under the lock and pushes the
 * view model to the include when either bit is set. It then runs the include's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class PendingActionsBinding extends ToolbarAppBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
        4);
    // Slot 0 includes one layout, whose binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"content_pending_actions"}, new int[] {1}, new int[] {R.layout.content_pending_actions});
    // Slots 2 and 3 are found by id; the constructor casts slot 3 to Toolbar and slot 2 to
    // AppBarLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_appbar_container, 2);
    sViewsWithIds.put(R.id.app_toolbar, 3);
  }

  private final CoordinatorLayout coordinatorLayout;
  /**
   * Bit 0x2 means the view model changed and 0x4 means a full invalidation; the mask used in
   * executeBindings is their union, 0x6.
   */
  private long mDirtyFlags = -1L;

  public PendingActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PendingActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to DividedRowsBinding, so if the included layout produced any other binding
    // type, this cast would throw ClassCastException during construction.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (DividedRowsBinding) bindings[1]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.setContainedBinding(headerBar);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBar.setLifecycleOwner(lifecycleOwner);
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

  public void setViewModel( VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read-and-clear happens under the lock, so a setViewModel call made during binding leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    // rebind when the view model changed or everything was invalidated
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerBar.setViewModel(viewModel);
    }
    // Runs even when no bit was set, so the include's own changes are still applied.
    ViewDataBinding.executeBindingsOn(headerBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x2 bit. 0x4 alone matches the 0x6 mask, so the view model is still
        // pushed.
        mDirtyFlags = 0x4L;
    }
    headerBar.invalidateAll();
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
