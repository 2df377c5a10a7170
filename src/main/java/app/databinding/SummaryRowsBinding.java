/*
 * Binds a three-row detail table with a divider. Each row has a title text and a value text, found
 * by id and passed to DetailTableBinding. No values are bound here, so executeBindings only clears
 * the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SummaryRowsBinding extends app.databinding.DetailTableBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Titles take the odd slots 1, 3 and 5 and values take the even slots 2, 4 and 6. The
        // divider is slot 7, so mapBindings is given 8 slots, counting the root at 0.
        sViewsWithIds.put(com.talririo.R.id.text_view_title_1, 1);
        sViewsWithIds.put(com.talririo.R.id.text_view_value_1, 2);
        sViewsWithIds.put(com.talririo.R.id.text_view_title_2, 3);
        sViewsWithIds.put(com.talririo.R.id.text_view_value_2, 4);
        sViewsWithIds.put(com.talririo.R.id.text_view_title_3, 5);
        sViewsWithIds.put(com.talririo.R.id.text_view_value_3, 6);
        sViewsWithIds.put(com.talririo.R.id.view_divider, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SummaryRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SummaryRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the three titles first (slots 1, 3, 5), then the three values (2,
        // 4, 6), then the divider. All six are AppCompatTextView, so a mix-up here would swap
        // titles and values without a compile error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root is kept here because the superclass constructor receives no root view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-refresh bit. This class has no setters, so nothing else ever
                // sets a bit.
                mDirtyFlags = 0x1L;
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
        return true;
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
