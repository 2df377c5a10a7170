/*
 * Binds a posted-jobs screen built from included layouts, with one empty-state binding and four
 * loader-row bindings nested inside this one. The constructor registers each as a contained
 * binding. setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll each pass on
 * to all five, so the children refresh and report their state along with the parent. The refresh
 * layout, list and shimmer views go straight to ShimmerRefreshBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class PostedJobsBinding3 extends ShimmerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has one entry per slot, 10 in all. setIncludes(0, ...) places the
        // content_empty_job_state include inside the root at slot 6, and setIncludes(1, ...)
        // places four row_item_loader includes inside the slot-1 container at slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"content_empty_job_state"}, new int[]{6}, new int[]{R.layout.content_empty_job_state});
        sIncludes.setIncludes(1, new String[]{"row_item_loader", "row_item_loader", "row_item_loader", "row_item_loader"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader, R.layout.row_item_loader,
                        R.layout.row_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_inactive_jobs, 7);
        sViewsWithIds.put(R.id.recyclerview_posted_jobs, 8);
        sViewsWithIds.put(R.id.shimmer_posted_jobs_loader, 9);
    }

    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    private final DividerBinding loaderRowOne;
    private final LinearLayout container;
    private final DividerBinding loaderRowTwo;
    private final DividerBinding loaderRowThree;
    private final DividerBinding loaderRowFour;

    public PostedJobsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private PostedJobsBinding3(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // localFieldCount is 1 here, and the slot-6 empty-state binding is cast to DialogBinding.
        // Each include cast must match the binding object in that slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[9]
                , (SwipeRefreshLayout) bindings[7]
                , (DialogBinding) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.loaderRowOne = (DividerBinding) bindings[2];
        // Registering a contained binding links the child to this parent, so the child's rebind
        // requests go through this binding.
        setContainedBinding(loaderRowOne);
        this.loaderRowTwo = (DividerBinding) bindings[3];
        setContainedBinding(loaderRowTwo);
        this.loaderRowThree = (DividerBinding) bindings[4];
        setContainedBinding(loaderRowThree);
        this.loaderRowFour = (DividerBinding) bindings[5];
        setContainedBinding(loaderRowFour);
        setContainedBinding(emptyState);
        setRootTag(root);
        // Runs last because invalidateAll touches every child field; calling it before they are
        // assigned would hit null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderRowOne.setLifecycleOwner(lifecycleOwner);
        this.loaderRowTwo.setLifecycleOwner(lifecycleOwner);
        this.loaderRowThree.setLifecycleOwner(lifecycleOwner);
        this.loaderRowFour.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each child runs its own pending bindings now, in the same pass, rather than on a later
        // frame.
        ViewDataBinding.executeBindingsOn(loaderRowOne);
        ViewDataBinding.executeBindingsOn(loaderRowTwo);
        ViewDataBinding.executeBindingsOn(loaderRowThree);
        ViewDataBinding.executeBindingsOn(loaderRowFour);
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as anything has pending work, checking the parent first and then
        // the children in a fixed order.
        if (loaderRowOne.hasPendingBindings()) {
            return true;
        }
        if (loaderRowTwo.hasPendingBindings()) {
            return true;
        }
        if (loaderRowThree.hasPendingBindings()) {
            return true;
        }
        if (loaderRowFour.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets; executeBindings clears it and
            // hasPendingBindings reads it.
            dirtyFlags = 0x2L;
        }
        loaderRowOne.invalidateAll();
        loaderRowTwo.invalidateAll();
        loaderRowThree.invalidateAll();
        loaderRowFour.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
