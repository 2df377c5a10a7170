/*
 * Binds the add-deduction form layout. The static table gives slots 1 to 11 of the bindings array
 * to the heading, the close icon, four input layouts with their edit texts, and the add text,
 * while the root container takes slot 0. No variable feeds any view, so a rebind pass does nothing
 * except clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddDeductionFormBinding extends AddressFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot positions in the array that mapBindings fills. The
        // constructor's casts read those same positions, so changing a number here means changing
        // the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.text_view_heading, 1);
        sViewsWithIds.put(com.talririo.R.id.image_view_close, 2);
        sViewsWithIds.put(com.talririo.R.id.text_input_name, 3);
        sViewsWithIds.put(com.talririo.R.id.edit_text_name, 4);
        sViewsWithIds.put(com.talririo.R.id.text_input_unit, 5);
        sViewsWithIds.put(com.talririo.R.id.edit_text_unit, 6);
        sViewsWithIds.put(com.talririo.R.id.text_input_rate, 7);
        sViewsWithIds.put(com.talririo.R.id.edit_text_rate, 8);
        sViewsWithIds.put(com.talririo.R.id.text_input_date, 9);
        sViewsWithIds.put(com.talririo.R.id.edit_text_date, 10);
        sViewsWithIds.put(com.talririo.R.id.text_view_add, 11);
    }

    private long mDirtyFlags = -1L;

    public AddDeductionFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array length: the root at slot 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddDeductionFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.formContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object v) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view value depends on a variable, so clearing the flag is the whole pass. After
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no observable field is registered
        // and there is never a change to react to.
        return false;
    }
}
