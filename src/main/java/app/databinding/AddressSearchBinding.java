/*
 * Binds the address search layout to the views its base class exposes, with no data variables. The
 * static id table tells mapBindings where each view lands in the bindings array, and the private
 * constructor hands those entries to the base constructor by index. A single dirty bit records
 * whether a binding pass is pending. invalidateAll sets that bit and executeBindings clears it
 * without writing to any view, so hasPendingBindings only reports whether that empty pass has run
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public class AddressSearchBinding extends AddressSearchBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots run from 1 to 8,
        // and slot 0 is the root, which is why the public constructor asks for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_map, 1);
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.button_search, 3);
        sViewsWithIds.put(R.id.text_view_address, 4);
        sViewsWithIds.put(R.id.text_input_address, 5);
        sViewsWithIds.put(R.id.edit_text_address, 6);
        sViewsWithIds.put(R.id.progress_bar_address, 7);
        sViewsWithIds.put(R.id.text_view_submit, 8);
    }

    private long mDirtyFlags = -1L;

    public AddressSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[7]
                , (TextInputLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
        );
        // The root was found through its view tag rather than an id, and its tag is cleared once
        // the reference is held.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the -1 set by the field initializer with the single bit 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, and no member of this class reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write, the pass only resets the flags, so hasPendingBindings turns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields and every
        // change is ignored.
        return false;
    }
}
