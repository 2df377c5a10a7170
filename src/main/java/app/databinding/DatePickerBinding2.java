/*
 * Binds a date-picker layout whose root is a NestedScrollView holding a custom date picker and an
 * apply button. No variables are involved, so the only dirty state is one full-rebind bit. The
 * constructor locates the views, invalidateAll schedules a pass, and executeBindings just clears
 * the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class DatePickerBinding2 extends DatePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: custom_date_picker goes to slot 1
        // and button_apply to slot 2. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_date_picker, 1);
        sViewsWithIds.put(R.id.button_apply, 2);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the button (slot 2)
        // comes before the picker (slot 1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.alnotra.libs.view.customdatepicker.view.CustomDatePicker) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and ignores it, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
