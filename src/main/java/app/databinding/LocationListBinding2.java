/*
 * Binds a location list screen whose only bound content is an included header binding at slot 1;
 * the list, refresh layout and add text are found by id and handed to the base class. With no data
 * variables, invalidation, pending checks and execution track bit 1 of its own flags and pass each
 * call on to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.R;

public class LocationListBinding2 extends EmptyRefreshBinding {

    /**
     * Five slots: the root at index 0 hosts the content_header_layout include, whose binding lands
     * at slot 1; slots 2 to 4 come from viewIdMap.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(5);
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootConstraintLayout;

    static {
        includes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{1}, new int[]{R.layout.content_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_location_list, 2);
        viewIdMap.put(R.id.recycler_view_location_list, 3);
        viewIdMap.put(R.id.text_view_add, 4);
    }

    public LocationListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private LocationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable-field listener count given to the base, and onFieldChange reports
        // false for every field.
        super(bindingComponent, root, 1, (HeaderLayoutBinding) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Contained so the header's rebind requests are routed through this binding.
        setContainedBinding(this.emptyState);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report pending work.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here.
            this.dirtyFlags = 2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, as no view depends on a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header's own pending bindings run on every pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
