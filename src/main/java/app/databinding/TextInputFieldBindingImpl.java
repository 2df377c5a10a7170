/*
 * Maps a form row: a LinearLayoutCompat root, a TextInputLayout, its edit text and an exempt
 * checkbox. No view values are bound. setViewModel stores the mStrings object but sets no dirty
 * bit and requests no rebind. executeBindings writes nothing, so the strings object has no effect
 * on these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class TextInputFieldBindingImpl extends CheckboxFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 are found by id. Index 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.text_input_layout, 1);
        sViewsWithIds.put(R.id.edit_text_value, 2);
        sViewsWithIds.put(R.id.check_box_exempt, 3);
    }

    public TextInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Returns a 4-entry array matching those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TextInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. The casts follow the index layout from the static block.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (TextInputEditText) bindings[2]
                , (LinearLayoutCompat) bindings[0]
                , (TextInputLayout) bindings[1]
        );
        // Only the root carried a binding tag, so it is the only one cleared.
        this.layoutForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the strings variable. Any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        // Only stores the reference. With no flag set and no rebind requested, hasPendingBindings
        // does not change after this call.
        this.mStrings = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags. Nothing is written, whatever bits were set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
