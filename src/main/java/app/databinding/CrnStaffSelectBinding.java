/*
 * Binds a screen with a heading, a text input, an "or" label and three buttons to the fields of
 * ThreeButtonBinding, with no variables and no listeners. mapBindings fills eight slots: slot 0 is
 * the ConstraintLayout root and slots 1 to 7 come by id. The private constructor passes them up in
 * the superclass's parameter order, which differs from slot order; for example, the cancel button
 * in slot 7 comes first. invalidateAll schedules one bind, and executeBindings then just resets
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class CrnStaffSelectBinding extends ThreeButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(R.id.text_view_heading, 1);
        sViewIdsMap.put(R.id.text_crn, 2);
        sViewIdsMap.put(R.id.edit_text_crn, 3);
        sViewIdsMap.put(R.id.text_view_or, 4);
        sViewIdsMap.put(R.id.button_select_staff, 5);
        sViewIdsMap.put(R.id.button_next, 6);
        sViewIdsMap.put(R.id.button_cancel, 7);
    }

    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public CrnStaffSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdsMap));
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
            // Before the first executeBindings the flags are non-zero, first -1 and then 0x1 from
            // the constructor, so a new binding always reports pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CrnStaffSelectBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (androidx.appcompat.widget.AppCompatButton) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id is reported as set and the value is dropped, since this class has no field to
        // hold it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
