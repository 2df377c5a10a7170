/*
 * Binds a search list screen that contains six included child bindings and no bound variables. The
 * static tables lay out 13 slots. Slot 1 hosts three included layouts (slots 3, 7, 8) and slot 2
 * hosts three row_item_loader includes (slots 4, 5, 6). Slots 9 to 12 are found by id. Every
 * lifecycle, invalidation, pending-check and binding call is forwarded to all six children, so the
 * screen behaves as one binding. Its own pass only clears dirtyFlags and then runs each child's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ListLoadingBindingImpl extends ListLoadingBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 gets layout_filter_view, layout_no_jobs and layout_location_not_found in slots 3,
        // 7 and 8. Slot 2 gets three copies of row_item_loader in slots 4, 5 and 6.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{"layout_filter_view", "layout_no_jobs", "layout_location_not_found"}, new int[]{3, 7, 8}, new int[]{R.layout.layout_filter_view, R.layout.layout_no_jobs, R.layout.layout_location_not_found});
        includedLayouts.setIncludes(2, new String[]{"row_item_loader", "row_item_loader", "row_item_loader"}, new int[]{4, 5, 6}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader, R.layout.row_item_loader});
        viewsWithIds = new SparseIntArray();
        // Swipe refresh, recycler, progress loader and shimmer loader occupy slots 9 to 12; slot 0
        // is the root coordinator.
        viewsWithIds.put(R.id.swipe_refresh_search, 9);
        viewsWithIds.put(R.id.recycler_candidates, 10);
        viewsWithIds.put(R.id.loader, 11);
        viewsWithIds.put(R.id.shimmer_jobsview_loader, 12);
    }

    /**
     * Slot 2 in the bindings array, the host of the three loader-row includes.
     */
    @NonNull
    private final LinearLayout locationNotFoundContainer;
    /**
     * The three DividerBinding fields are private because the superclass does not expose these
     * loader rows; each is also registered as a contained binding.
     */
    @NonNull
    private final DividerBinding loaderRowOne;
    @NonNull
    private final DividerBinding loaderRowThree;
    @NonNull
    private final DividerBinding loaderRowTwo;
    /**
     * Slot 1 in the bindings array, the host of the filter, no-jobs and location-not-found
     * includes.
     */
    @NonNull
    private final LinearLayout noJobsContainer;
    /**
     * Begins at all bits set and is replaced by 8 through invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ListLoadingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderItem.setLifecycleOwner(lifecycleOwner);
        this.loaderRowOne.setLifecycleOwner(lifecycleOwner);
        this.loaderRowTwo.setLifecycleOwner(lifecycleOwner);
        this.loaderRowThree.setLifecycleOwner(lifecycleOwner);
        this.errorItem.setLifecycleOwner(lifecycleOwner);
        this.emptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions of its own to apply, so after clearing the flags the pass just
        // flushes each child in a fixed order.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loaderItem);
        executeBindingsOn(this.loaderRowOne);
        executeBindingsOn(this.loaderRowTwo);
        executeBindingsOn(this.loaderRowThree);
        executeBindingsOn(this.errorItem);
        executeBindingsOn(this.emptyItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on its own flags first, then on the first child found pending; only when
        // all six are idle is the result false.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loaderItem.hasPendingBindings()) {
            return true;
        }
        if (this.loaderRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.loaderRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.loaderRowThree.hasPendingBindings()) {
            return true;
        }
        if (this.errorItem.hasPendingBindings()) {
            return true;
        }
        if (this.emptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 8 and invalidates every child, so the following rebind runs a full pass at
            // both levels.
            this.dirtyFlags = 8;
        }
        this.loaderItem.invalidateAll();
        this.loaderRowOne.invalidateAll();
        this.loaderRowTwo.invalidateAll();
        this.loaderRowThree.invalidateAll();
        this.errorItem.invalidateAll();
        this.emptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id by returning true and stores nothing.
        return true;
    }

    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3. Slots passed: 0 coordinator, 11 progress bar, 10 recycler, 12
        // shimmer, 9 swipe refresh, 3 ButtonBarBinding (layout_filter_view), 8 ImageTextBinding2
        // (layout_location_not_found), 7 NoJobsBinding (layout_no_jobs).
        super(bindingComponent, root, 3, (CoordinatorLayout) bindings[0], (ProgressBar) bindings[11], (RecyclerView) bindings[10], (ShimmerFrameLayout) bindings[12], (SwipeRefreshLayout) bindings[9], (ButtonBarBinding) bindings[3], (ImageTextBinding2) bindings[8], (NoJobsBinding) bindings[7]);
        this.coordinatorRoot.setTag(null);
        this.noJobsContainer = (LinearLayout) bindings[1];
        this.noJobsContainer.setTag(null);
        this.locationNotFoundContainer = (LinearLayout) bindings[2];
        this.locationNotFoundContainer.setTag(null);
        this.loaderRowOne = (DividerBinding) bindings[4];
        // Each included binding that this class or its superclass holds is registered as a child
        // here, six in all.
        setContainedBinding(this.loaderRowOne);
        this.loaderRowTwo = (DividerBinding) bindings[5];
        setContainedBinding(this.loaderRowTwo);
        this.loaderRowThree = (DividerBinding) bindings[6];
        setContainedBinding(this.loaderRowThree);
        setContainedBinding(this.loaderItem);
        setContainedBinding(this.emptyItem);
        setContainedBinding(this.errorItem);
        setRootTag(root);
        // Runs after every child is registered so the invalidation reaches all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
