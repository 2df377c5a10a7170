/*
 * Maps a two-label explanation layout onto TwoLabelBinding's views without binding any data to
 * them. The constructor fills three slots, the root plus two labels found by id, and hands them to
 * the superclass. The dirty flag only tracks whether a rebind was requested, and executeBindings
 * simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class ExplanationDetailBinding extends TwoLabelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is passed to the superclass before slot 1. The superclass parameter order, not
        // the slot order, decides which field gets which view.
        sViewsWithIds.put(R.id.text_view_explanation, 1);
        sViewsWithIds.put(R.id.text_view_detail, 2);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ExplanationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ExplanationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root is handed to the superclass as a field, so its tag is cleared through
        // rootLayout after super returns.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
