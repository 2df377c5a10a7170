/*
 * Binds a ConstraintLayout root that includes three child layouts and has no variables of its own.
 * The static IncludedLayouts table tells mapBindings which array slots the child bindings occupy.
 * The private constructor registers those children as contained bindings and schedules a first
 * rebind. Lifecycle owner, pending checks, invalidation and binding execution are each forwarded
 * to the three children, so this binding keeps them in step as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class IncludedDialogsBinding extends LayoutBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Four slots: index 0 is the root, and setIncludes places the three included layouts under
        // it. As a result dialog_loading lands in bindings[1], dialog_message in bindings[2] and
        // fragment_crn_verification in bindings[3].
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"dialog_loading", "dialog_message", "fragment_crn_verification"},
            new int[] {1, 2, 3},
            new int[] {R.layout.dialog_loading,
                R.layout.dialog_message,
                R.layout.fragment_crn_verification});
    }
    @Nullable
    private static final android.util.SparseIntArray viewIdsSparseArray;
    static {
        // No view is looked up by ID; every slot is either the root or an include.
        viewIdsSparseArray = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;


    public IncludedDialogsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparseArray));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData bound inside the included layouts is
        // observed under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this binding's own flags are cleared here; each child keeps its own flags and
            // runs its pass through executeBindingsOn.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(toolbar);
        executeBindingsOn(footerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each child in order, and returns at the first one
            // with work. A change inside any child therefore counts as pending for the whole
            // layout.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. The children are invalidated separately,
                // and then one rebind is scheduled for the whole tree.
                dirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        toolbar.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Children are cast from the array in the superclass's parameter order, 3, 1, 2, which differs
     * from include order. The 3 passed first is the local field count.
     */
    private IncludedDialogsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (databinding.FragmentCrnVerificationBindingImpl) bindings[3]
            , (app.databinding.ProgressTextBinding) bindings[1]
            , (app.databinding.DialogMessageBinding) bindings[2]
            );
        // Registers each child with this binding as its parent, so the children's rebinds run as
        // part of this binding's pass.
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been located, and setRootTag links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
