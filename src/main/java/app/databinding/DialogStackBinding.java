/*
 * Binds a ConstraintLayout root that includes loading, message and record-advance dialog layouts,
 * and feeds one VernacularStrings to all three. The public constructor maps the view tree into
 * four slots, with the root at 0 and the includes at 1 to 3, and the private constructor hands
 * those to TwoListBinding. setViewModel marks bit 0x10 and requests a rebind. executeBindings then
 * passes the strings down and runs each include's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import allowance.ui.RecordAdvanceSheet;
import app.localization.VernacularStrings;

import com.talririo.R;

public class DialogStackBinding extends TwoListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // The include names, their slots in the bindings array and their layout resources line up by
    // position, and all three are nested under index 0.
    sIncludes.setIncludes(0, new String[] {"dialog_loading", "dialog_message", "dialog_record_advance"},
        new int[] {1, 2, 3},
        new int[] {R.layout.dialog_loading, R.layout.dialog_message, R.layout.dialog_record_advance});
    // No view outside the includes is looked up by id.
    sViewsWithIds = null;
  }

  public DialogStackBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (ProgressTextBinding) bindings[1]
        , (DialogMessageBinding) bindings[2]
        , (MobileInputBinding) bindings[3]
        );
    this.setContainedBinding(includedFirst);
    this.setContainedBinding(includedSecond);
    this.setContainedBinding(includedThird);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-invalidate bit. It falls inside the 0x30 mask in executeBindings, so a
        // full invalidate re-sends the strings to every include.
        mDirtyFlags = 0x20L;
    }
    includedFirst.invalidateAll();
    includedSecond.invalidateAll();
    includedThird.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The binding counts as pending if any bit is set here or any include has work pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedFirst.hasPendingBindings()) {
        return true;
    }
    if (includedSecond.hasPendingBindings()) {
        return true;
    }
    if (includedThird.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedFirst.setLifecycleOwner(lifecycleOwner);
    includedSecond.setLifecycleOwner(lifecycleOwner);
    includedThird.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 7 goes to setSummary and 17 goes to setViewModel. Any other id returns false.
    if (7 == variableId) {
      setSummary((allowance.ui.RecordAdvanceSheet) variable);
    } else    if (17 == variableId) {
      setViewModel((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setter that marks a bit during a pass
    // triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.localization.VernacularStrings viewModel = this.viewModel;
    // Example: after setViewModel the flags are 0x10. 0x10 & 0x30 is nonzero, so the includes get
    // the new strings.
    if ((dirtyFlags & 0x30L) != 0) {

        this.includedFirst.setViewModel(viewModel);
        this.includedSecond.setViewModel(viewModel);
        this.includedThird.setState(viewModel);
    }
    ViewDataBinding.executeBindingsOn(this.includedFirst);
    ViewDataBinding.executeBindingsOn(this.includedSecond);
    ViewDataBinding.executeBindingsOn(this.includedThird);
  }

  public void setSummary(RecordAdvanceSheet summary) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    strings = summary;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
