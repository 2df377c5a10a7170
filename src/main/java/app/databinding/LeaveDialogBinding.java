/*
 * Hosts three included dialog layouts (loading, message and add-leave) in one root and shares a
 * single strings object among them. setStrings sets bit 0x10 and schedules a rebind;
 * executeBindings then hands the strings to each child through setViewModel and runs every child's
 * pending bindings. The sheet given to setLeaveData is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import allowance.ui.AddLeaveSheet;
import app.localization.VernacularStrings;

public class LeaveDialogBinding
    extends ListSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // All three includes sit directly in the root, slot 0, and their bindings fill slots 1 to 3;
    // there is no id table, so nothing else is looked up.
    sIncludes.setIncludes(0
        , new String[] {"dialog_loading","dialog_message","dialog_add_leave"}
        , new int[] {1,2,3}
        , new int[] {R.layout.dialog_loading,R.layout.dialog_message,R.layout.dialog_add_leave});
    sViewIds = null;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // 0x10: strings changed, 0x20: rebind everything
  private long dirtyFlags = -1;

  public LeaveDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }

  private LeaveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (LeaveRequestBinding3) bindings[3]
        , (ProgressTextBinding) bindings[1]
        , (DialogMessageBinding) bindings[2]
        );
    // Each child routes its rebind requests through this binding.
    setContainedBinding(this.firstIncludedBinding);
    setContainedBinding(this.secondIncludedBinding);
    setContainedBinding(this.thirdIncludedBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.secondIncludedBinding.setLifecycleOwner(lifecycleOwner);
    this.thirdIncludedBinding.setLifecycleOwner(lifecycleOwner);
    this.firstIncludedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 7 takes the add-leave sheet and id 17 the strings; any other id returns false.
    if (7 == variableId) {
      setLeaveData((AddLeaveSheet) variable);
    }
    else if (17 == variableId) {
      setStrings((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLeaveData(AddLeaveSheet leaveData) {
    // Only stores the sheet: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read it.
    this.adapterState = leaveData;
  }

  public void setStrings(VernacularStrings strings) {
    this.state = strings;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.state;
    // Mask 0x30 covers a strings change (0x10) or a full rebind (0x20). Example: construction
    // leaves 0x20, setStrings raises it to 0x30, and 0x30 & 0x30 is non-zero, so all three
    // children get the strings, null included.
    if ((dirtyFlags & 0x30L) != 0) {
      this.firstIncludedBinding.setViewModel(strings);
      this.secondIncludedBinding.setViewModel(strings);
      this.thirdIncludedBinding.setViewModel(strings);
    }
    // Children run on every pass, not only when the mask matched, so their own pending changes are
    // applied here too.
    ViewDataBinding.executeBindingsOn(secondIncludedBinding);
    ViewDataBinding.executeBindingsOn(thirdIncludedBinding);
    ViewDataBinding.executeBindingsOn(firstIncludedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any child with pending work makes the whole dialog pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (secondIncludedBinding.hasPendingBindings()) {
      return true;
    }
    if (thirdIncludedBinding.hasPendingBindings()) {
      return true;
    }
    if (firstIncludedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Invalidates each child as well so a full rebind reaches every included layout.
      dirtyFlags = 0x20L;
    }
    secondIncludedBinding.invalidateAll();
    thirdIncludedBinding.invalidateAll();
    firstIncludedBinding.invalidateAll();
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
