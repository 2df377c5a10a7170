/*
 * Binds a dialog layout whose root ConstraintLayout includes two sub-layouts, and drives them as
 * child bindings. The constructor maps the root into three slots and hands the included bindings
 * in slots 1 and 2 to the DualButtonBinding superclass. It then registers the inherited
 * primaryButton and secondaryButton as contained bindings. After that, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to those two children, so
 * rebinding this binding rebinds both. Its own dirty flag only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

public class DialogContainerBinding extends DualButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final ConstraintLayout mboundView0;

  /**
   * The initial value -1 marks every bit dirty until the constructor's invalidateAll replaces it
   * with 0x8. Any non-zero value makes hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, and its two includes fill slots 1 and 2. That is why mapBindings is
    // asked for 3 slots and the constructor reads bindings[1] and bindings[2].
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"dialog_loading", "dialog_message"}, new int[] {1, 2}, new int[] {com.talririo.R.layout.dialog_loading, com.talririo.R.layout.dialog_message});
    // No view apart from the root and the includes is found by id, so the id map is null.
    sViewsWithIds = null;
  }

  public DialogContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (app.databinding.ProgressTextBinding) bindings[1]
        , (DialogMessageBinding) bindings[2]
        );
    // Registering each child makes it part of this binding, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(primaryButton);
    setContainedBinding(secondaryButton);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.primaryButton.setLifecycleOwner(lifecycleOwner);
    this.secondaryButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the children run, so an invalidateAll that arrives during the
      // pass sets it again and is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(primaryButton);
    ViewDataBinding.executeBindingsOn(secondaryButton);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (primaryButton.hasPendingBindings()) {
        return true;
    }
    if (secondaryButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    primaryButton.invalidateAll();
    secondaryButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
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
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
