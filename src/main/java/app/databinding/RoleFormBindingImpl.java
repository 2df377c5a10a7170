/*
 * Concrete binding for a role form that has no variables of its own. Its work is wiring the
 * included content_header_layout binding and forwarding lifecycle owner, invalidation, pending
 * checks and execution to that nested binding. The root ConstraintLayout hosts the include, while
 * the name and description inputs and an add text view are located by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class RoleFormBindingImpl extends FormContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsIdMap;

    static {
        // Slot 0, the root ConstraintLayout, contains the include, and the include's binding is
        // placed in slot 1. The constructor casts slot 1 to HeaderLayoutBinding.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {1}, new int[] {R.layout.content_header_layout});
        viewsIdMap = new android.util.SparseIntArray();
        // Slots 2 to 6 are filled by id. The constructor casts each slot by index, so these
        // numbers and the casts must change together.
        viewsIdMap.put(R.id.text_input_name, 2);
        viewsIdMap.put(R.id.edit_text_name, 3);
        viewsIdMap.put(R.id.text_input_description, 4);
        viewsIdMap.put(R.id.edit_text_description, 5);
        viewsIdMap.put(R.id.text_view_add, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoleFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsIdMap));
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner as this form.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    private RoleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (HeaderLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers this form as the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because this binding writes no views itself; the
        // nested header's pass is the only work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 acts only as a nonzero marker, so hasPendingBindings reports work until the
                // next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header alone still makes the whole form report pending
        // bindings.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
