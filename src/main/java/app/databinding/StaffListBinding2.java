/*
 * Binds a staff list screen made of a shimmer loader, a RecyclerView and an empty-state include.
 * The loader container holds two row_item_loader includes, and together with the layout_no_items
 * include they form three contained child bindings. setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings each visit all three children in the same order. The
 * strings value passed through setVariable is only stored and feeds no view in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import app.localization.VernacularStrings;

public class StaffListBinding2 extends ShimmerListBinding3 {

    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat listContainer;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final DividerBinding firstLoaderRow;
    private final DividerBinding secondLoaderRow;

    private long dirtyFlags = -1;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(
                        7);
        // Slot 0, the root, holds the layout_no_items include, whose binding lands in slot 4. Slot
        // 1, the loader container, holds two copies of row_item_loader, each with its own binding
        // in slots 2 and 3.
        includedLayouts.setIncludes(
                0, new String[]{"layout_no_items"}, new int[]{4}, new int[]{R.layout.layout_no_items});
        includedLayouts.setIncludes(
                1, new String[]{"row_item_loader", "row_item_loader"}, new int[]{2, 3}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_loader, 5);
        viewsWithIds.put(R.id.recycler_view_staff_list, 6);
    }
    public StaffListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private StaffListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a localFieldCount of 1. Slot 4's binding goes to the superclass, which exposes it
        // as emptyStateView, so it is already set when setContainedBinding uses it below.
        super(bindingComponent, root, 1, (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[5], (ImageTextItemBinding4) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (LinearLayoutCompat) bindings[1];
        this.listContainer.setTag(null);
        this.firstLoaderRow = (DividerBinding) bindings[2];
        setContainedBinding(this.firstLoaderRow);
        this.secondLoaderRow = (DividerBinding) bindings[3];
        setContainedBinding(this.secondLoaderRow);
        // The empty-state binding is registered just like the two loader rows. This links it to
        // this binding, so it is included when work is forwarded.
        setContainedBinding(emptyStateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstLoaderRow.setLifecycleOwner(lifecycleOwner);
        this.secondLoaderRow.setLifecycleOwner(lifecycleOwner);
        this.emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: the first loader row, the second
        // loader row, then the empty state.
        ViewDataBinding.executeBindingsOn(firstLoaderRow);
        ViewDataBinding.executeBindingsOn(secondLoaderRow);
        ViewDataBinding.executeBindingsOn(emptyStateView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn and returns at the first one with pending work.
        if (firstLoaderRow.hasPendingBindings()) {
            return true;
        }
        if (secondLoaderRow.hasPendingBindings()) {
            return true;
        }
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag, then invalidates every child before requestRebind, so the next
            // pass updates all four bindings.
            dirtyFlags = 4;
        }
        firstLoaderRow.invalidateAll();
        secondLoaderRow.invalidateAll();
        emptyStateView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One local field slot is reserved, but nothing here registers an observable in it, so
        // every change callback is reported as unhandled.
        return false;
    }
}
