/*
 * Binds a layout made of a single root view with no ids, includes or variables; the binding only
 * tags the root and keeps a one-bit dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLoaderBinding extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills only the slot-0 root, given the slot count of 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ViewLoaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private ViewLoaderBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // EmptyBinding receives no views, only the root and a localFieldCount of 0.
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
