/*
 * Binds a layout whose root FrameLayout wraps an included item_add_attendance layout, held in the
 * inherited contentItem binding, and passes a VernacularStrings view model into it. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits. It pushes the model into contentItem when bit 0x2 or 0x4 is set, then runs
 * the included binding's own pending work. The lifecycle owner and pending-state checks are also
 * passed through to contentItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

import com.talririo.R;

public class AddAttendanceBinding extends ItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Declares one include, placed at binding index 1 inside the view at index 0, which is why
    // mapBindings below is sized for 2 entries.
    sIncludes.setIncludes(0, new String[] {"item_add_attendance"}, new int[] {1}, new int[] {R.layout.item_add_attendance});
    sViewsWithIds = null;
  }

  public AddAttendanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this the included binding would not follow the same lifecycle as this one.
    contentItem.setLifecycleOwner(lifecycleOwner);
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a bit set by a setter after this snapshot stays
    // set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VernacularStrings viewModel = mViewModel;
    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so setItem runs even if
    // setViewModel was never called, passing null.
    if ((dirtyFlags & 0x6L) != 0) {
      contentItem.setItem(viewModel);
    }
    // Runs even when nothing here changed, so bindings still pending inside the included layout
    // are flushed in the same pass.
    ViewDataBinding.executeBindingsOn(contentItem);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included layout counts as pending here too.
    if (contentItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, but 0x4 alone already meets the 0x6 test, so the next pass still
      // pushes the current model.
      mDirtyFlags = 0x4L;
    }
    contentItem.invalidateAll();
    super.requestRebind();
  }

  private AddAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ClockInCardBinding) bindings[1]
        );
    // Routes the included binding's rebind requests through this binding.
    this.setContainedBinding(contentItem);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // batch finished
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 17 is the same id setViewModel reports through notifyPropertyChanged; any other id
    // returns false so the caller knows it was not handled.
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
