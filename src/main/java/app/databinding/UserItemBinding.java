/*
 * Binds a list row made of a relative layout with a thumbnail and a name view. There are no
 * variables or expressions. setVariable returns true for any input without storing it, and
 * executeBindings only clears the flag that invalidateAll set. The root is kept here and the two
 * child views go to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class UserItemBinding extends DividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only keeps hasPendingBindings true until the next pass; no view is written.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings[2], found by R.id.name, first and bindings[1], found by
        // R.id.thumbnail, second, both as plain View.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
