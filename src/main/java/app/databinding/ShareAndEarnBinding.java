/*
 * Binds a coordinator layout holding an app bar, a toolbar and an included content_share_and_earn
 * layout whose binding is kept as contentShareAndEarn. It has no variables and no expressions of
 * its own. Its work is to drive the included binding: it passes on the lifecycle owner,
 * invalidates it, reports its pending bindings and runs them from executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ShareAndEarnBinding extends AppBarToolbarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at slot 0 and its binding lands in slot 1. The app bar
        // and toolbar are found by id into slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"content_share_and_earn"}, new int[]{1}, new int[]{R.layout.content_share_and_earn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.app_toolbar, 3);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    private final ProfileShareBinding contentShareAndEarn;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public ShareAndEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentShareAndEarn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.contentShareAndEarn);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentShareAndEarn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        contentShareAndEarn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    private ShareAndEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Set before invalidateAll, which calls invalidateAll on this field. With this assignment
        // placed after it, the constructor would throw NullPointerException.
        this.contentShareAndEarn = (ProfileShareBinding) bindings[1];
        setContainedBinding(contentShareAndEarn);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
