/*
 * Binds the add-experience form layout to the view fields declared by FormFilterBinding, but
 * writes no values into them. The constructor maps seventeen slots of the inflated view tree,
 * casts each one and hands them to the superclass. Slot 0 holds the root ConstraintLayout and
 * slots 1 to 16 hold the views listed in sViewsWithIds. The dirty flag only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public class AddExperienceFormBinding extends FormFilterBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and each slot number must match the
        // index the private constructor casts. For example, R.id.edit_text_role goes to slot 4,
        // which is passed on as a TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_specialization, 1);
        sViewsWithIds.put(R.id.text_view_category, 2);
        sViewsWithIds.put(R.id.text_input_layout_role, 3);
        sViewsWithIds.put(R.id.edit_text_role, 4);
        sViewsWithIds.put(R.id.text_view_skills, 5);
        sViewsWithIds.put(R.id.text_view_skills_description, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.button_retry_skills, 8);
        sViewsWithIds.put(R.id.chip_group_skills, 9);
        sViewsWithIds.put(R.id.text_input_layout_company, 10);
        sViewsWithIds.put(R.id.edit_text_company, 11);
        sViewsWithIds.put(R.id.text_input_layout_start_date, 12);
        sViewsWithIds.put(R.id.edit_text_start_date, 13);
        sViewsWithIds.put(R.id.text_input_layout_end_date, 14);
        sViewsWithIds.put(R.id.edit_text_end_date, 15);
        sViewsWithIds.put(R.id.check_box_current_job, 16);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings reports true before the first executeBindings;
     * the constructor's invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public AddExperienceFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        // 17 is the slot count: the root at 0 plus the sixteen ids mapped above at 1 to 16.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; only the pending state is cleared, under the same
            // lock that invalidateAll uses.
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
            // Any non-zero value marks a pending rebind, and requestRebind schedules the next
            // executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private AddExperienceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. A new view
        // must therefore be added both to sViewsWithIds and to this list at the matching index.
        // The 0 says no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8], (AppCompatCheckBox) bindings[16], (ChipGroup) bindings[9]
                , (TextInputEditText) bindings[11], (TextInputEditText) bindings[15], (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[13], (ProgressBar) bindings[7], (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[14], (TextInputLayout) bindings[3], (TextInputLayout) bindings[12]
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the view is held in a field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
