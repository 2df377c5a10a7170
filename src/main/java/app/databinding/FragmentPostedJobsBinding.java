/*
 * Wires a refreshable list layout to a shimmer placeholder built from four loader-row bindings,
 * plus an included empty-state binding and a child binding held in the superclass as
 * loaderBinding. The binding has no variables and writes no values of its own. Its methods keep
 * the five child bindings in step with it by forwarding the lifecycle owner, invalidation, the
 * pending check and each binding pass to every child. The constructor registers each child through
 * setContainedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class FragmentPostedJobsBinding extends ShimmerListBinding13 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static  {
        // Ten slots span indices 0 to 9. Slot 0's layout includes the empty-state layout into slot
        // 6, and slot 1's layout includes the loader-row layout four times into slots 2 to 5.
        INCLUDES  =  new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"content_empty_job_state"}, new int[] {6}, new int[] {R.layout.content_empty_job_state});
        INCLUDES.setIncludes(1, new String[] {"row_item_loader", "row_item_loader", "row_item_loader", "row_item_loader"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.row_item_loader, R.layout.row_item_loader, R.layout.row_item_loader, R.layout.row_item_loader});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS  = new SparseIntArray();
        // The swipe-refresh, recycler and shimmer views are found by id in slots 7 to 9, after the
        // included bindings.
        VIEWS_WITH_IDS.put(R.id.swipe_refresh_active_jobs, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerview_posted_jobs, 8);
        VIEWS_WITH_IDS.put(R.id.shimmer_posted_jobs_loader, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final UserItemBinding loaderRow1;
    @NonNull
    private final UserItemBinding loaderRow2;
    @NonNull
    private final UserItemBinding loaderRow3;
    @NonNull
    private final UserItemBinding loaderRow4;

    public FragmentPostedJobsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentPostedJobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (EmptyJobsBinding) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Each loader row is a separate binding over the same row layout, and setContainedBinding
        // registers it as a child of this binding.
        this.loaderRow1 = (UserItemBinding) bindings[2];
        setContainedBinding(this.loaderRow1);
        this.loaderRow2 = (UserItemBinding) bindings[3];
        setContainedBinding(this.loaderRow2);
        this.loaderRow3 = (UserItemBinding) bindings[4];
        setContainedBinding(this.loaderRow3);
        this.loaderRow4 = (UserItemBinding) bindings[5];
        setContainedBinding(this.loaderRow4);
        setContainedBinding(this.loaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Children keep their own lifecycle owner, so each one must be given it explicitly for any
        // LiveData it observes.
        loaderRow1.setLifecycleOwner(owner);
        loaderRow2.setLifecycleOwner(owner);
        loaderRow3.setLifecycleOwner(owner);
        loaderRow4.setLifecycleOwner(owner);
        loaderBinding.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the flags are simply cleared before each child runs its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loaderRow1);
        ViewDataBinding.executeBindingsOn(loaderRow2);
        ViewDataBinding.executeBindingsOn(loaderRow3);
        ViewDataBinding.executeBindingsOn(loaderRow4);
        ViewDataBinding.executeBindingsOn(loaderBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending work for this binding; the checks stop at
        // the first child that reports true.
        if (loaderRow1.hasPendingBindings()) {
            return true;
        }
        if (loaderRow2.hasPendingBindings()) {
            return true;
        }
        if (loaderRow3.hasPendingBindings()) {
            return true;
        }
        if (loaderRow4.hasPendingBindings()) {
            return true;
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. The children are invalidated too, so a
                // full rebind reaches their views.
                mDirtyFlags = 0x2L;
        }
        loaderRow1.invalidateAll();
        loaderRow2.invalidateAll();
        loaderRow3.invalidateAll();
        loaderRow4.invalidateAll();
        loaderBinding.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so no variable is ever reported as
        // rejected.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
