/*
 * Binds a form row to the fields of FormFieldsBinding3: a label, two text input layouts, an edit
 * text and a dropdown. A VernacularStrings model can be set through variable id 17. The public
 * constructor maps six slots, and slot 0 is the root that becomes contentLayout. Setting the model
 * only stores it, and executeBindings reads nothing and just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

import app.localization.VernacularStrings;

public class ComponentValueBinding extends FormFieldsBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(R.id.textview_component_name_label, 1);
        sViewIdsMap.put(R.id.text_input_layout, 2);
        sViewIdsMap.put(R.id.edit_text_value, 3);
        sViewIdsMap.put(R.id.text_input_layout_taxable, 4);
        sViewIdsMap.put(R.id.dropdown_taxable, 5);
    }

    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public ComponentValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2 for a full rebind, where the other bindings here use 0x1.
            // Since executeBindings clears every bit, only whether the flags are non-zero matters.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ComponentValueBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (android.widget.AutoCompleteTextView) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 17 is the only id accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            case 17: {
                setItemModel((VernacularStrings) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }
        public void setItemModel(@Nullable VernacularStrings Model) {

            // The model lands in the inherited viewModel field. No dirty bit is set and no rebind
            // is requested here.
            this.viewModel = Model;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
