package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

/**
 * Binding of layout activity_add_shift; it declares no variables, so it only holds the views of ViewDataBinding.
 */
public class ShiftCreateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_input_layout_name, 2);
        sViewsWithIds.put(R.id.edit_text_name, 3);
        sViewsWithIds.put(R.id.text_input_layout_start_time, 4);
        sViewsWithIds.put(R.id.edit_text_start_time, 5);
        sViewsWithIds.put(R.id.text_input_layout_end_time, 6);
        sViewsWithIds.put(R.id.edit_text_end_time, 7);
        sViewsWithIds.put(R.id.text_view_duration, 8);
        sViewsWithIds.put(R.id.button_submit, 9);
    }

    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.google.android.material.textfield.TextInputEditText editTextName;
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    public final com.google.android.material.textfield.TextInputEditText editTextStartTime;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputEditText editTextEndTime;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    private long mDirtyFlags = -1L;

    public ShiftCreateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShiftCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.secondLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.secondInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.editTextName = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.thirdInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.editTextStartTime = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.firstInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.editTextEndTime = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.firstLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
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
