/*
 * Binds a FrameLayout screen that contains a RecyclerView plus two included layouts, a loader
 * shimmer and a no-items view, each with its own binding. It takes no variables of its own; the
 * lifecycle owner, pending checks, invalidation and binding execution are each passed on to the
 * two child bindings. The constructor registers both children as contained bindings before calling
 * invalidateAll, so they are linked to this parent by the time the first rebind is asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class LoaderListBinding2 extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    static {
        // Declares includes on slot 0, the root: layout_item_loader goes to slot 1 and
        // layout_no_items to slot 2, and the RecyclerView id below takes slot 3, giving the 4
        // slots mapBindings is told to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_item_loader", "layout_no_items"}, new int[]{1, 2}, new int[]{R.layout.layout_item_loader, R.layout.layout_no_items});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_keys_purchased, 3);
    }

    public LoaderListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutShimmer.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the children even though this binding has nothing of its own to write, so their
        // pending changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutShimmer);
        ViewDataBinding.executeBindingsOn(this.layoutEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state counts if this binding or either child has work, so a change in one child
        // alone keeps the screen pending.
        if (this.layoutShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is this binding's own full-rebind mark; the children are invalidated
            // separately on the next lines.
            this.mDirtyFlags = 4L;
        }
        this.layoutShimmer.invalidateAll();
        this.layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private LoaderListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ImageTextItemBinding4) bindings[2], (RecyclerView) bindings[3], (ShimmerBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutShimmer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
