/*
 * Binds a loading placeholder: a ShimmerFrameLayout root holding a LinearLayout that includes a
 * row_item_loader layout with its own binding. There is no id table, so mapBindings fills the
 * three slots from tags and the include table alone. The lifecycle owner, invalidation, pending
 * checks and binding execution are each passed on to the included loader binding. This class holds
 * that binding itself, since the superclass only receives the shimmer view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ShimmerLoaderBinding extends ShimmerBinding2 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final LinearLayout mContainer;
    private final DividerBinding mLoader;

    static {
        // The include lives in slot 1 (the LinearLayout), and its binding goes in slot 2.
        sIncludes.setIncludes(1, new String[]{"row_item_loader"}, new int[]{2}, new int[]{R.layout.row_item_loader});
    }

    public ShimmerLoaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The loader binding is executed on every pass, even though this binding has nothing of
        // its own to set.
        ViewDataBinding.executeBindingsOn(this.mLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The loader is invalidated along with this binding, so the next pass refreshes both.
        this.mLoader.invalidateAll();
        requestRebind();
    }

    private ShimmerLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mLoader = (DividerBinding) bindings[2];
        setContainedBinding(this.mLoader);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
