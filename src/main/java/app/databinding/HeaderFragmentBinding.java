/*
 * Binds a layout whose root holds an included toolbar binding and a FragmentContainerView, and
 * keeps the included binding in step with this one. Lifecycle owner, invalidation, pending checks
 * and binding execution are each forwarded to tabsInclude, so callers only manage the outer
 * binding. There are no variables of its own. executeBindings just clears its flag and runs the
 * include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class HeaderFragmentBinding extends FragmentContainerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 0 and lands at slot 1, where it is cast to
        // ToolbarBinding6. The container at slot 2 is found by id, which gives three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[]{"content_header_layout_v2"},
            new int[]{1},
            new int[]{R.layout.content_header_layout_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view,
            2);
    }

    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public HeaderFragmentBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private HeaderFragmentBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent,
            root,
            1,
            (ToolbarBinding6) bindings[1],
            (FragmentContainerView) bindings[2]
        );
        this.pendingFlags = (long) -1;
        // Marks tabsInclude as owned by this binding, so the include is handled as part of it
        // rather than as a separate root.
        setContainedBinding(this.tabsInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the include would not observe the same lifecycle as the outer layout.
        this.tabsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Runs after the flag is cleared and is not gated on any bit, so the include is processed
        // on every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.tabsInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the include alone still makes this method
        // return true.
        if (this.tabsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit used here; any nonzero value makes hasPendingBindings return true.
            pendingFlags = 2;
        }
        // Invalidated before requestRebind, so the scheduled pass finds the include dirty as well.
        this.tabsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
