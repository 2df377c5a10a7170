/*
 * Binds a layout whose root holds a title container with two loader-row includes, an empty-state
 * include, a shimmer frame and a recycler view. The private constructor maps the view tree into
 * seven slots and hands the recycler, the shimmer and the empty-state binding to
 * ShimmerRecyclerBinding2. It keeps the rest in this class. setLifecycleOwner, invalidateAll,
 * executeBindings and hasPendingBindings each forward to both loaders and the empty-state binding,
 * so they are rebound together with this one.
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

public class DocumentCategoryBinding extends ShimmerRecyclerBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads as pending until the first pass; invalidateAll in the
     * constructor replaces it with 4.
     */
    private long dirtyFlags = -1;
    private final DividerBinding bottomLoader;
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat titleContainer;
    private final DividerBinding topLoader;

    static {
        // Seven slots in all: index 0 is the root and index 1 the title container. The no-items
        // include under the root fills slot 4, and the two loader rows under the title container
        // fill slots 2 and 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_no_items"}, new int[]{4}, new int[]{R.layout.layout_no_items});
        sIncludes.setIncludes(1, new String[]{"row_item_loader", "row_item_loader"}, new int[]{2, 3}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
        // These views are located by id and fill slots 5 and 6, which the constructor casts to the
        // shimmer frame and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_loader, 5);
        sViewsWithIds.put(R.id.recycler_view_document_category, 6);
    }

    public DocumentCategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.topLoader.setLifecycleOwner(owner);
        this.bottomLoader.setLifecycleOwner(owner);
        this.emptyStateView.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    @Override
    public void setViewModel(VernacularStrings vernacularStrings) {
        this.viewModel = vernacularStrings;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topLoader);
        ViewDataBinding.executeBindingsOn(this.bottomLoader);
        ViewDataBinding.executeBindingsOn(this.emptyStateView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topLoader.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLoader.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.topLoader.invalidateAll();
        this.bottomLoader.invalidateAll();
        this.emptyStateView.invalidateAll();
        requestRebind();
    }

    private DocumentCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count. The casts must match the view types in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, view, 1, (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[5], (ImageTextItemBinding4) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (LinearLayoutCompat) bindings[1];
        this.titleContainer.setTag(null);
        this.topLoader = (DividerBinding) bindings[2];
        // Registering each loader as contained ties it to this binding, so it is rebound along
        // with it.
        setContainedBinding(this.topLoader);
        this.bottomLoader = (DividerBinding) bindings[3];
        setContainedBinding(this.bottomLoader);
        setContainedBinding(this.emptyStateView);
        setRootTag(view);
        // Schedules the first full bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
