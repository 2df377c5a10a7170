/*
 * Binds a list layout that contains a recycler view, a progress bar and two included layouts, one
 * for a loader and one for a no-items state. The constructor maps the view tree into five slots,
 * passes the views and both child bindings to the superclass and registers both children. It
 * declares no variables of its own, so its binding pass only clears the flags and runs the
 * children's pending bindings. Lifecycle owner, pending checks and invalidation are all forwarded
 * to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class KeysUnlockedBinding extends RecyclerLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both includes sit directly in the root at slot 0. The loader binding goes to slot 1 and
        // the no-items binding to slot 2, and id-only views take slots 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"layout_item_loader", "layout_no_items"}, new int[] {1, 2}, new int[] {R.layout.layout_item_loader, R.layout.layout_no_items});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_keys_unlocked, 3);
        viewIdMap.put(R.id.item_progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public KeysUnlockedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private KeysUnlockedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 is handed to the superclass. Slots 2 and 1 carry the two included
        // bindings, which the superclass stores and which are registered as children below.
        super(bindingComponent, root, 2
            , (ImageTextItemBinding4) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ShimmerBinding) bindings[1]
            );
        setContainedBinding(pendingRequestsCard);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(pendingRequestsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pendingRequestsBinding.setLifecycleOwner(lifecycleOwner);
        pendingRequestsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No local variable depends on the flags, so they are simply cleared before the children
        // run their own bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pendingRequestsBinding);
        ViewDataBinding.executeBindingsOn(pendingRequestsCard);
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first match: an own dirty bit, then pending work in either child.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pendingRequestsBinding.hasPendingBindings()) {
            return true;
        }
        if (pendingRequestsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. Both children are invalidated too, so they rebind on
                // the same request.
                dirtyFlags = 0x4L;
        }
        pendingRequestsBinding.invalidateAll();
        pendingRequestsCard.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
