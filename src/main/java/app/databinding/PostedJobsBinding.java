/*
 * Binds a scrolling layout that contains a title area, a list, a shimmer loader and one included
 * loader row; it declares no variables. mapBindings fills ten slots: slot 0 is the
 * NestedScrollView root, and slot 1 is a LinearLayout that hosts the include. Slot 2 is the
 * included binding, and slots 3 to 9 are views found by id, which go to the superclass. Lifecycle
 * owner, invalidation, pending checks and binding passes are all passed on to the included
 * binding, because this binding has no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class PostedJobsBinding extends ShimmerListBinding16 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView rootScroll;
    private final LinearLayout contentContainer;
    /**
     * The included loader row, kept here so that calls can be forwarded to it.
     */
    private final DividerBinding loaderBinding;
    /**
     * Every bit is set at first; the constructor's invalidateAll resets this to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include entry sits on slot 1 (the inner LinearLayout), not on the root, and places
        // the row_item_loader binding in slot 2.
        sIncludes.setIncludes(1, new String[]{"row_item_loader"}, new int[]{2},
                new int[]{R.layout.row_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_container, 3);
        sViewsWithIds.put(R.id.button_close, 4);
        sViewsWithIds.put(R.id.textview_reason, 5);
        sViewsWithIds.put(R.id.view_title_divider, 6);
        sViewsWithIds.put(R.id.view_data_container, 7);
        sViewsWithIds.put(R.id.recyclerview_posted_jobs, 8);
        sViewsWithIds.put(R.id.shimmer_jobs_loader, 9);
    }

    public PostedJobsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound, so the pass clears the flag and then lets the included
        // row apply its own pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports true while the child still has pending work, even when this binding's own flag
        // is clear.
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the child as well makes the next pass refresh the included row.
            this.mDirtyFlags = 1L;
        }
        this.loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    private PostedJobsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The views found by id are passed in the order of the superclass constructor's
        // parameters, not by slot number.
        super(component, view, 0
                , (ImageButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (FrameLayout) bindings[7]
                , (View) bindings[6]);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these two views without ids.
        this.contentContainer.setTag(null);
        this.loaderBinding = (DividerBinding) bindings[2];
        // Registers the row as contained, so its rebind requests go through this binding.
        setContainedBinding(this.loaderBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
