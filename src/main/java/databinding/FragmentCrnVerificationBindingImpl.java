package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

/**
 * Binding of layout fragment_crn_verification; it declares no variables; it holds the CRN form's views that MarkAttendanceBottomSheet reads.
 */
public class FragmentCrnVerificationBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_staff_button, 1);
        sViewsWithIds.put(R.id.crn_input_layout, 2);
        sViewsWithIds.put(R.id.crn_input, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public final android.widget.LinearLayout crnContainer;
    public final androidx.appcompat.widget.AppCompatTextView selectStaffButton;
    public final com.google.android.material.textfield.TextInputLayout crnInputLayout;
    public final com.google.android.material.textfield.TextInputEditText crnInput;
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;

    private long mDirtyFlags = -1L;

    public FragmentCrnVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCrnVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.crnContainer = (android.widget.LinearLayout) bindings[0];
        this.selectStaffButton = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.crnInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.crnInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.submitButton = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.cancelButton = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        root.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
}
