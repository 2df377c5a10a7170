/*
 * Hosts three included dialog layouts (loading, message and add-deduction) directly under a root
 * constraint layout and hands each of them the same strings table. setStrings raises bit 0x10 and
 * invalidateAll raises 0x20. When either bit is set, executeBindings passes the table to all three
 * includes and then runs their own bindings. The lifecycle owner, invalidation and pending checks
 * all cascade to the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import allowance.ui.DeductionBottomSheet;
import app.localization.VernacularStrings;

public class DialogContainerBinding2 extends ThreePanelBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the includes sit directly in the root and take slots 1, 2 and 3 in the
        // listed order. No other view is mapped by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(
            0, new String[] {"dialog_loading", "dialog_message", "dialog_add_deduction"},
            new int[] {1, 2, 3},
            new int[] {com.talririo.R.layout.dialog_loading, com.talririo.R.layout.dialog_message, com.talririo.R.layout.dialog_add_deduction});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public DialogContainerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is passed as the local field count. The slots are read in the order 3, 1, 2, so
        // the add-deduction include is the first constructor argument.
        super(bindingComponent, root, 3
            , (app.databinding.DeductionBinding) bindings[3]
            , (app.databinding.ProgressTextBinding) bindings[1]
            , (DialogMessageBinding) bindings[2]
            );
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.footerInclude);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit. It is set before the children are invalidated, so the
            // next pass both pushes the strings and runs each include.
            mDirtyFlags = 0x20L;
        }
        contentInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPendingActionsViewModel((DeductionBottomSheet) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPendingActionsViewModel(@Nullable DeductionBottomSheet pendingActionsViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it.
        this.mViewModel = pendingActionsViewModel;
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.mLabels = strings;
        synchronized(this) {
            // 0x10 marks the strings as changed. notifyPropertyChanged(17) informs observers of
            // this binding, and requestRebind schedules the pass that pushes the new table down.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLabels is read after the flags are cleared. A setStrings call arriving mid-pass is
        // picked up now and also sets its bit again, which leads to one extra pass.
        VernacularStrings strings = mLabels;

        // 0x30 covers both 0x10 and 0x20. For example, after setStrings alone the flags are 0x10,
        // and 0x10 & 0x30 = 0x10, so the table is pushed. A null table is pushed the same way.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerInclude.setViewModel(strings);
            this.contentInclude.setViewModel(strings);
            this.footerInclude.setViewModel(strings);
        }
        ViewDataBinding.executeBindingsOn(this.contentInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
