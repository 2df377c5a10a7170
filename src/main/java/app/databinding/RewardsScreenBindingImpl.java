/*
 * Wraps a coordinator layout whose only content is one included layout, exposed through
 * CoordinatorBindingBase. There are no expressions here: executeBindings only clears the dirty
 * flags and runs the included binding. The lifecycle owner, pending checks and invalidation are
 * all passed on to that binding. setStrings stores the value but marks nothing dirty and requests
 * no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class RewardsScreenBindingImpl extends CoordinatorBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    private static final android.util.SparseIntArray viewIdMap;
    static {
        // The root in slot 0 includes content_hiring_rewards, whose binding goes to slot 1.
        includedLayouts.setIncludes(0,
                new java.lang.String[] {"content_hiring_rewards"},
                new int[] {1},
                new int[] {R.layout.content_hiring_rewards});
        // No view is looked up by id; only the root and the include are mapped.
        viewIdMap = null;
    }

    private long dirtyFlags = -1;

    public RewardsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them.
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(contentSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Besides 0 and the initial -1, this is the only value written; any nonzero value
            // makes hasPendingBindings report true.
            dirtyFlags = 0x4L;
        }
        contentSection.invalidateAll();
        requestRebind();
    }

    private RewardsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange returns false for every field.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (app.databinding.ConstraintLayoutBinding) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        // Registering the include as contained makes a rebind it requests go through this binding.
        setContainedBinding(this.contentSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the inherited viewModel field: no bit is set, no rebind or property change is
     * raised, and executeBindings never reads the value.
     */
    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        this.viewModel = Strings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
