/*
 * Hosts the dialog_loading, dialog_message and dialog_add_over_time_late_fine includes under one
 * root and passes a single VernacularStrings view model down to all three. setVariable routes id 7
 * to the presenter and id 17 to the view model. Setting the view model marks bit 16, and
 * invalidateAll marks bit 32. executeBindings clears the flags under lock, forwards the view model
 * to the three panes when either bit is set, and then runs their pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import allowance.ui.OvertimeLateFineBottomSheet;
import app.localization.VernacularStrings;

public class OverTimeDialogBinding extends ThreePaneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bit 16: view model changed; bit 32: full rebind requested.
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit under the root at index 0 and take slots 1, 2 and 3 in that
        // order; with no id table, these four are the only slots.
        sIncludes.setIncludes(0, new String[]{"dialog_loading", "dialog_message", "dialog_add_over_time_late_fine"}, new int[]{1, 2, 3}, new int[]{R.layout.dialog_loading, R.layout.dialog_message, R.layout.dialog_add_over_time_late_fine});
        sViewsWithIds = null;
    }

    public OverTimeDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.centerPane.setLifecycleOwner(owner);
        this.rightPane.setLifecycleOwner(owner);
        this.leftPane.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 sets the presenter and id 17 the view model; any other id returns false.
        if (7 == variableId) {
            setPresenter((OvertimeLateFineBottomSheet) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setViewModel(VernacularStrings vernacularStrings) {
        this.viewModel = vernacularStrings;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // 48 is 16 | 32. Example: after setViewModel the flags hold 16, and 16 & 48 = 16, so each
        // pane receives the new view model, even when it is null.
        if ((dirtyFlags & 48) != 0) {
            this.leftPane.setViewModel(vernacularStrings);
            this.centerPane.setViewModel(vernacularStrings);
            this.rightPane.setViewModel(vernacularStrings);
        }
        // Runs after the view model is pushed, so each pane binds with the value it has just
        // received.
        ViewDataBinding.executeBindingsOn(this.centerPane);
        ViewDataBinding.executeBindingsOn(this.rightPane);
        ViewDataBinding.executeBindingsOn(this.leftPane);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.centerPane.hasPendingBindings()) {
            return true;
        }
        if (this.rightPane.hasPendingBindings()) {
            return true;
        }
        if (this.leftPane.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes the 48 mask; each pane is also invalidated so its own bindings
            // are refreshed.
            this.dirtyFlags = 32;
        }
        this.centerPane.invalidateAll();
        this.rightPane.invalidateAll();
        this.leftPane.invalidateAll();
        requestRebind();
    }

    private OverTimeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 3 as the local field count and hands slot 3, slot 1 and slot 2 to
        // ThreePaneBinding in that parameter order.
        super(bindingComponent, view, 3, (DialogAddOverTimeLateFineBinding) bindings[3], (ProgressTextBinding) bindings[1], (DialogMessageBinding) bindings[2]);
        setContainedBinding(this.leftPane);
        setContainedBinding(this.centerPane);
        setContainedBinding(this.rightPane);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setPresenter(OvertimeLateFineBottomSheet overtimeLateFineBottomSheet) {
        this.presenter = overtimeLateFineBottomSheet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
