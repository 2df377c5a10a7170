/*
 * Binds a rating dialog layout whose eight child views are found by id under a ConstraintLayout
 * root; no expressions are bound to them. mapBindings fills nine slots, slot 0 being the root, and
 * the constructor hands all of them to the superclass. A VernacularStrings view model can be set
 * through setVariable or setViewModel, but the binding pass only clears the pending flag and does
 * not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.R;

import app.localization.VernacularStrings;

public class RatingDialogBinding extends DialogMessageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 8. The count of 9 passed to mapBindings is these eight plus the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_message, 3);
        sViewsWithIds.put(R.id.text_view_link, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.chip_group, 6);
        sViewsWithIds.put(R.id.text_view_negative_button, 7);
        sViewsWithIds.put(R.id.text_view_positive_button, 8);
    }

    public RatingDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass just marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here, because executeBindings does not test individual
            // bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variable = true;
        switch (variableId) {
            // 17 is the id of the view model variable
            case 17:
                setViewModel((VernacularStrings) value);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    private RatingDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order; the root, slot 0,
        // is second.
        super(component, view, 0, (ChipGroup) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (RatingBar) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]);
        // rootLayout is the superclass field set from slot 0; its lookup tag is cleared before the
        // view is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, which matches a
        // binding pass that ignores the view model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
