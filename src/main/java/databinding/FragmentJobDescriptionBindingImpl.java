package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.EditFormBinding;

/**
 * Binding of layout fragment_job_description; it declares no variables, so it only holds the views of EditFormBinding.
 */
public class FragmentJobDescriptionBindingImpl extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {4}, new int[] {R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_complete_text_view, 1);
        sViewsWithIds.put(R.id.button_submit, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.edit_text1, 5);
        sViewsWithIds.put(R.id.edit_text2, 6);
        sViewsWithIds.put(R.id.edit_text3, 7);
        sViewsWithIds.put(R.id.input_layout1, 8);
        sViewsWithIds.put(R.id.input_layout2, 9);
        sViewsWithIds.put(R.id.input_layout3, 10);
        sViewsWithIds.put(R.id.input_layout4, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentJobDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentJobDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (app.databinding.HeaderLayoutBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]);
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
        executeBindingsOn(this.progressInclude);
    }
}
