/*
 * Binds one dropdown row of a payroll state filter. The constructor maps three views, hands the
 * text input layout and its AutoCompleteTextView to the parent, and marks the binding dirty.
 * setVariable routes id 11 to setState and id 17 to setStrings, which only store their values in
 * the parent's fields. executeBindings resets the dirty bits, and that reset is what makes
 * hasPendingBindings return false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.data.models.payroll.PayrollStateFilterDataModel;

public class PayrollStateFilterBinding2 extends PayrollStateFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * -1 sets every bit, so a fresh binding reports pending until its first pass.
     */
    private long dirtyFlags = -1;

    public PayrollStateFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the input layout and 2 the dropdown, as numbered in
        // the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setState((PayrollStateFilterDataModel) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PayrollStateFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull
            Object[] boundingLayouts) {
        // Slot 2 comes before slot 1 to match the parent constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.AutoCompleteTextView) boundingLayouts[2], (com.google.android.material.textfield.TextInputLayout) boundingLayouts[1]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) boundingLayouts[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock pairs with the locked read in hasPendingBindings.
            dirtyFlags = 0;
        }
    }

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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setState(@Nullable PayrollStateFilterDataModel state) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.stateFilterModel = state;
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        // Same as setState: the value goes into the parent's field with no dirty bit and no rebind
        // request.
        this.viewModel = strings;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_input_layout_state_meta, 1);
        viewsWithIds.put(R.id.dropdown_state_meta, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
