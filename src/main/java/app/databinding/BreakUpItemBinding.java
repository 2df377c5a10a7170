/*
 * Binds a two-view row layout: the constructor finds the root LinearLayout and two text views
 * through a mapping table, hands them to the TwoLabelBinding2 superclass, then schedules a first
 * rebind. Only variable id 17 is accepted, and it is stored as the view model. No expression in
 * this class reads it, so executeBindings only clears the pending state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BreakUpItemBinding extends app.databinding.TwoLabelBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout ids map to slots in the bindings array, with slot 0 as the root, so the label
        // lands in slot 1 and the amount in slot 2. The size 3 passed to mapBindings must cover
        // the highest slot.
        sViewsWithIds.put(com.talririo.R.id.textview_break_up_label, 1);
        sViewsWithIds.put(com.talririo.R.id.textview_break_up_amount, 2);
    }

    public BreakUpItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BreakUpItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the view in slot 2 before the one in slot 1; swapping these casts
        // would still compile but put each text view in the other field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root. setRootTag then marks the
        // root with this binding so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's full-refresh bit; any nonzero value makes hasPendingBindings
                // report work until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
