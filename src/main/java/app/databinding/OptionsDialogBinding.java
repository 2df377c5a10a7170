/*
 * Binds a dialog layout with a title, description, chip group, text input and two text buttons,
 * all found by id and handed to the superclass. It holds no variables, so executeBindings only
 * clears its flags and no view is changed through binding. The class's work lies in mapping the
 * view tree into typed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class OptionsDialogBinding extends SkillsBinding {

    /**
     * No includes and eight slots: the root at slot 0 is located through its binding tag, and ids
     * fill slots 1 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.text_view_title, 1);
        viewIdMap.put(R.id.text_view_desc, 2);
        viewIdMap.put(R.id.chip_group_options, 3);
        viewIdMap.put(R.id.text_input_layout, 4);
        viewIdMap.put(R.id.edit_text, 5);
        viewIdMap.put(R.id.text_view_negative_button, 6);
        viewIdMap.put(R.id.text_view_positive_button, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * The constructor's invalidateAll sets 0x1, the only bit used, so hasPendingBindings stays
     * true until one pass has run.
     */
    private long dirtyFlags = -1;

    public OptionsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private OptionsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the slot order must match the types the superclass constructor
        // expects.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any variable id is reported as set and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is this pass's only effect.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // flag mapping
    //   flag 0 (0x1L): null
    //flag mapping end

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x1 and requests a pass that will only reset them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
