/*
 * Binds a root ConstraintLayout that holds three included dialog layouts (loading, message and
 * edit attendance) and keeps their bindings in step. mapBindings puts the includes in slots 1, 2
 * and 3. The constructor passes them to the superclass as firstView (edit attendance, slot 3),
 * secondView (loading, slot 1) and thirdView (message, slot 2). Invalidation, pending checks, the
 * lifecycle owner and the view model all fan out to the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import allowance.ui.EditAttendanceSheet;

public class DialogsBinding extends ThreeSectionBinding {

    /**
     * All three includes sit directly under slot 0, the root, and take slots 1, 2 and 3 in the
     * order of the layout names.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Null because every view apart from the root comes from an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading", "dialog_message", "dialog_edit_attendance"},
            new int[] {1, 2, 3},
            new int[] {com.talririo.R.layout.dialog_loading,
                            com.talririo.R.layout.dialog_message,
                            com.talririo.R.layout.dialog_edit_attendance});
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3. The arguments come in the order edit attendance, loading, message,
        // not in slot order.
        super(bindingComponent, root, 3
            , (EditAttendanceBinding) bindings[3]
            , (ProgressTextBinding) bindings[1]
            , (DialogMessageBinding) bindings[2]
            );
        // Registers the three child bindings as contained in this one before invalidateAll calls
        // into each of them.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        setContainedBinding(this.thirdView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x20 and invalidates each child, so one rebind refreshes the whole set of dialogs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        this.secondView.invalidateAll();
        this.thirdView.invalidateAll();
        this.firstView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns at the first source of pending work, checked in the order: this binding, secondView,
     * thirdView, firstView.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        if (thirdView.hasPendingBindings()) {
            return true;
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 7 stores the edit attendance sheet and 17 the view model. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEditAttendanceData((EditAttendanceSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the sheet in presenter. No bit is set, and executeBindings does not pass it to
     * any child.
     */
    public void setEditAttendanceData(@Nullable EditAttendanceSheet EditAttendanceData) {
        this.presenter = EditAttendanceData;
    }
    /**
     * Sets bit 0x10 so the next executeBindings forwards the new view model to all three children.
     */
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Gives all three children the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock before any child is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.viewModel;
        // Mask 0x30 combines the view-model bit 0x10 and the invalidate bit 0x20. For example, the
        // first pass after construction has 0x20 & 0x30 = 0x20 and hands the view model, null or
        // not, to every child.
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstView.setViewModel(viewModel);
            this.secondView.setViewModel(viewModel);
            this.thirdView.setViewModel(viewModel);
        }
        // The children then run their own pending bindings in this pass, in the order second,
        // third, first.
        executeBindingsOn(secondView);
        executeBindingsOn(thirdView);
        executeBindingsOn(firstView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
