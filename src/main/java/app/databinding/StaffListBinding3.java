/*
 * Binds a staff-list screen made of a toolbar include, four loader includes and views found by id.
 * It sets no values of its own; executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner pass each call on to the toolbar and the four ProgressOverlayBinding children
 * in the same order. Each child is registered with setContainedBinding in the constructor before
 * invalidateAll runs, so the children exist before they are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class StaffListBinding3 extends ShimmerListBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots: slot 0, the root, includes content_header_layout_v2 into slot 2, and slot 1,
        // the content layout, includes content_loader four times into slots 3 to 6, while slots 7
        // to 16 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"content_header_layout_v2"}, new int[]{2}, new int[]{R.layout.content_header_layout_v2});
        sIncludes.setIncludes(1, new String[]{"content_loader", "content_loader", "content_loader", "content_loader"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.content_loader, R.layout.content_loader, R.layout.content_loader, R.layout.content_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.text_view_staff_count, 8);
        sViewsWithIds.put(R.id.recycler_view_staff_list, 9);
        sViewsWithIds.put(R.id.constraint_layout_empty_container, 10);
        sViewsWithIds.put(R.id.image_view_empty, 11);
        sViewsWithIds.put(R.id.text_view_empty, 12);
        sViewsWithIds.put(R.id.shimmer, 13);
        sViewsWithIds.put(R.id.progress_bar_loading, 14);
        sViewsWithIds.put(R.id.button_remove_staff, 15);
        sViewsWithIds.put(R.id.button_add_staff, 16);
    }
    /**
     * The four loader fields hold slots 3 to 6 in the order headerBinding, firstLoaderBinding,
     * secondLoaderBinding, thirdLoaderBinding; the include at slot 2 becomes the superclass's
     * toolbar.
     */
    private final ProgressOverlayBinding firstLoaderBinding;
    private final ProgressOverlayBinding headerBinding;
    private final LinearLayoutCompat contentLayout3;
    private final CoordinatorLayout rootView;
    private final ProgressOverlayBinding secondLoaderBinding;
    private final ProgressOverlayBinding thirdLoaderBinding;
    private long pendingFlags = -1L;

    public StaffListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only its own flags are cleared; the rest of the pass is delegated to each child
            // through executeBindingsOn.
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.firstLoaderBinding);
        ViewDataBinding.executeBindingsOn(this.secondLoaderBinding);
        ViewDataBinding.executeBindingsOn(this.thirdLoaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each child outside it; the first child with
        // pending work ends the scan with true.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstLoaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondLoaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdLoaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and invalidates every child before the single requestRebind for this
            // binding.
            this.pendingFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.headerBinding.invalidateAll();
        this.firstLoaderBinding.invalidateAll();
        this.secondLoaderBinding.invalidateAll();
        this.thirdLoaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value and stores nothing, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each included binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.firstLoaderBinding.setLifecycleOwner(lifecycleOwner);
        this.secondLoaderBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdLoaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    private StaffListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the toolbar include, and the buttons, empty-state views, progress bar,
        // list, search view, shimmer and count text come from id slots 7 to 16.
        super(bindingComponent, root, 1, (ToolbarBinding6) bindings[2], (AppCompatButton) bindings[16], (AppCompatButton) bindings[15], (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[11], (ProgressBar) bindings[14], (RecyclerView) bindings[9], (SearchView) bindings[7], (ShimmerFrameLayout) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8]);
        // Registers the toolbar as a child of this binding, as is done for each loader below.
        setContainedBinding(this.toolbar);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // The content layout at slot 1 hosts the four loader includes and is kept here so its tag
        // can be cleared.
        this.contentLayout3 = (LinearLayoutCompat) bindings[1];
        this.contentLayout3.setTag(null);
        this.headerBinding = (ProgressOverlayBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.firstLoaderBinding = (ProgressOverlayBinding) bindings[4];
        setContainedBinding(this.firstLoaderBinding);
        this.secondLoaderBinding = (ProgressOverlayBinding) bindings[5];
        setContainedBinding(this.secondLoaderBinding);
        this.thirdLoaderBinding = (ProgressOverlayBinding) bindings[6];
        setContainedBinding(this.thirdLoaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
