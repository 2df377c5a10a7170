/*
 * Binds a work date range form. mapBindings finds a currently-working checkbox and start and end
 * date inputs with their layouts by id, and the private constructor hands them to the base class
 * while keeping the root layout. A dirty bit records that a bind is pending, and executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class WorkDateRangeBinding extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the indices the private constructor reads. Slot 0 is the root
        // RelativeLayout, and mapBindings is asked for 6 slots to cover them all.
        sViewsWithIds.put(R.id.checkbox_currently_working, 1);
        sViewsWithIds.put(R.id.textinputlayout_start_date, 2);
        sViewsWithIds.put(R.id.textinputedittext_start_date, 3);
        sViewsWithIds.put(R.id.textinputlayout_end_date, 4);
        sViewsWithIds.put(R.id.textinputedittext_end_date, 5);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WorkDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in base-constructor order: checkbox (1), end-date input (5),
        // start-date input (3), end-date layout (4), start-date layout (2). Swapping a same-typed
        // pair here would exchange the start and end views without any compile error.
        super(bindingComponent, root, 0
                , bindings[1] != null ? (CheckBox) bindings[1] : null
                , bindings[5] != null ? (TextInputEditText) bindings[5] : null
                , bindings[3] != null ? (TextInputEditText) bindings[3] : null
                , bindings[4] != null ? (TextInputLayout) bindings[4] : null
                , bindings[2] != null ? (TextInputLayout) bindings[2] : null
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true until executeBindings runs and zeroes the
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable id 17 = view model
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
