/*
 * Binds a list screen whose root ConstraintLayout holds an included header, a swipe-refresh
 * container, a RecyclerView and an add text view. No variables are bound: setVariable stores
 * nothing, and executeBindings only clears the flags and runs the header's pending work. Lifecycle
 * owner, invalidation and pending checks are forwarded to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.R;

public class DepartmentListBindingImpl extends SwipeRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five slots. Slot 0, the root, includes content_header_layout, whose binding lands at
        // index 1. Indexes 2 to 4 come from the id map below.
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{1}, new int[]{R.layout.content_header_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_department_list, 2);
        sViewsWithIds.put(R.id.recycler_view_department_list, 3);
        sViewsWithIds.put(R.id.text_view_add, 4);
    }

    public DepartmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Returns a 5-entry array: root, header binding, refresh layout, list and add text, at
        // indexes 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    private DepartmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the index layout from the static block, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (HeaderLayoutBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // Makes the header a child of this binding, so its rebind requests go through this parent.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass also runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses, the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches it.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the header counts as pending here.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no view of this layout takes a bound value.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
