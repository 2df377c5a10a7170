/*
 * Builds a dialog host whose root holds eight included dialog layouts, each with its own child
 * binding. The host has no variables of its own. Its job is to pass lifecycle owner changes, full
 * refreshes, pending-binding checks and bind passes down to all eight children. The constructor
 * registers every child as contained before the first invalidateAll, so a later rebind of a child
 * can reach this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogContainerBinding3 extends TileGridBinding  {

    final private static ViewDataBinding.IncludedLayouts includes;
    final private static SparseIntArray viewsWithIds;
    static {
        // 9 is the size of the include table, matching the nine slots. All eight layouts are
        // included inside the view at slot 0 and land in slots 1 through 8, in the order of the
        // name and layout arrays.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0,
            new String[] {"dialog_loading", "dialog_message", "dialog_add_deduction", "dialog_add_leave", "dialog_add_bonus_allowance", "dialog_add_over_time_late_fine", "dialog_add_work", "dialog_edit_working_hours"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.talririo.R.layout.dialog_loading,
                com.talririo.R.layout.dialog_message,
                com.talririo.R.layout.dialog_add_deduction,
                com.talririo.R.layout.dialog_add_leave,
                com.talririo.R.layout.dialog_add_bonus_allowance,
                com.talririo.R.layout.dialog_add_over_time_late_fine,
                com.talririo.R.layout.dialog_add_work,
                com.talririo.R.layout.dialog_edit_working_hours});
        // No view is looked up by id. Every slot is either the root or an included layout.
        viewsWithIds = null;
    }
    private long dirtyFlags = -1;
    final private ConstraintLayout rootLayout;
    public DialogContainerBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 slots: index 0 is the root and indexes 1 through 8 are the included child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private DialogContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is passed as the local field count to the parent. onFieldChange below always returns
        // false, so no field change ever marks this binding dirty.
        super(bindingComponent, root, 8
            , (BonusReasonBinding) bindings[5]
            , (DeductionBinding) bindings[3]
            , (LeaveRequestBinding3) bindings[4]
            , (ProgressTextBinding) bindings[1]
            , (DialogMessageBinding) bindings[2]
            , (app.databinding.ManualHoursBinding) bindings[6]
            , (AddDeductionFormBinding) bindings[7]
            , (StartEndTimeFormBinding) bindings[8]
            );
        // Each child is registered with this binding as its container, one call per included
        // layout.
        this.setContainedBinding(this.firstTile);
        this.setContainedBinding(this.secondTile);
        this.setContainedBinding(this.thirdTile);
        this.setContainedBinding(this.fourthTile);
        this.setContainedBinding(this.fifthTile);
        this.setContainedBinding(this.sixthTile);
        this.setContainedBinding(this.seventhTile);
        this.setContainedBinding(this.eighthTile);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so lifecycle-aware bindings inside the dialogs
        // follow the host.
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthTile.setLifecycleOwner(lifecycleOwner);
        this.fifthTile.setLifecycleOwner(lifecycleOwner);
        this.secondTile.setLifecycleOwner(lifecycleOwner);
        this.thirdTile.setLifecycleOwner(lifecycleOwner);
        this.firstTile.setLifecycleOwner(lifecycleOwner);
        this.sixthTile.setLifecycleOwner(lifecycleOwner);
        this.seventhTile.setLifecycleOwner(lifecycleOwner);
        this.eighthTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each child runs its own pending bindings in this pass. Nothing here makes one child
        // depend on another, so the call order carries no data between them.
        ViewDataBinding.executeBindingsOn(fourthTile);
        ViewDataBinding.executeBindingsOn(fifthTile);
        ViewDataBinding.executeBindingsOn(secondTile);
        ViewDataBinding.executeBindingsOn(thirdTile);
        ViewDataBinding.executeBindingsOn(firstTile);
        ViewDataBinding.executeBindingsOn(sixthTile);
        ViewDataBinding.executeBindingsOn(seventhTile);
        ViewDataBinding.executeBindingsOn(eighthTile);
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with work: first this binding's flags, then each child
        // in turn. It returns false only when all nine are clean.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fourthTile.hasPendingBindings()) {
            return true;
        }
        if (fifthTile.hasPendingBindings()) {
            return true;
        }
        if (secondTile.hasPendingBindings()) {
            return true;
        }
        if (thirdTile.hasPendingBindings()) {
            return true;
        }
        if (firstTile.hasPendingBindings()) {
            return true;
        }
        if (sixthTile.hasPendingBindings()) {
            return true;
        }
        if (seventhTile.hasPendingBindings()) {
            return true;
        }
        if (eighthTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the only bit this class sets. Nothing here sets bits 0x1 through
                // 0x80.
                dirtyFlags = 0x100L;
        }
        // Every child is refreshed too, so a full refresh of the host re-binds all eight dialogs.
        fourthTile.invalidateAll();
        fifthTile.invalidateAll();
        secondTile.invalidateAll();
        thirdTile.invalidateAll();
        firstTile.invalidateAll();
        sixthTile.invalidateAll();
        seventhTile.invalidateAll();
        eighthTile.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
