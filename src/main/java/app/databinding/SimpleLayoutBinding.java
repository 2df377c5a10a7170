/*
 * Minimal binding for a layout whose only bound view is its ConstraintLayout root, which it passes
 * to ConstraintLayoutBinding. It has no variables and writes no views. Its dirty flag only serves
 * the pending check: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends ConstraintLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id; mapBindings fills only slot 0, with the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags;

    public SimpleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimpleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    @MainThread
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
