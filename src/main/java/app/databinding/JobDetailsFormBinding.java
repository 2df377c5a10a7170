/*
 * Binds a job-details form of chip groups, salary inputs, an experience range bar and a next
 * button without any bound variables. The static id table maps 28 view ids to slots 1 through 28,
 * with slot 0 the root RelativeLayout, for 29 slots. The private constructor hands every slot to
 * the FilterFormBinding superclass by cast. Binding passes only clear dirtyFlags, so the class
 * gives view references and nothing is written to views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public class JobDetailsFormBinding extends FilterFormBinding {

    /**
     * No included layouts, so every view in the form comes from the id table or the root slot.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id gets its own slot from 1 to 28. The private constructor relies on these exact
        // slot numbers when it casts the array entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textview_title_job_details, 1);
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.text_view_hiring_capacity, 3);
        viewsWithIds.put(R.id.chip_group_hiring_capacity, 4);
        viewsWithIds.put(R.id.text_view_hiring_capacity_error, 5);
        viewsWithIds.put(R.id.text_view_job_type, 6);
        viewsWithIds.put(R.id.chip_group_job_type, 7);
        viewsWithIds.put(R.id.text_view_error_job_type, 8);
        viewsWithIds.put(R.id.text_view_minimum_qualification, 9);
        viewsWithIds.put(R.id.chip_group_minimum_qualification, 10);
        viewsWithIds.put(R.id.text_view_error_minimum_qualification, 11);
        viewsWithIds.put(R.id.text_view_experience_title, 12);
        viewsWithIds.put(R.id.text_view_experience, 13);
        viewsWithIds.put(R.id.range_bar_required_experience, 14);
        viewsWithIds.put(R.id.checkbox_priority_fresher, 15);
        viewsWithIds.put(R.id.text_view_salary, 16);
        viewsWithIds.put(R.id.text_input_layout_min_salary, 17);
        viewsWithIds.put(R.id.edit_text_min_salary, 18);
        viewsWithIds.put(R.id.text_input_layout_salary_type, 19);
        viewsWithIds.put(R.id.edit_text_salary_type, 20);
        viewsWithIds.put(R.id.text_view_add_range, 21);
        viewsWithIds.put(R.id.text_input_layout_max_salary, 22);
        viewsWithIds.put(R.id.edit_text_max_salary, 23);
        viewsWithIds.put(R.id.image_view_close_salary_range, 24);
        viewsWithIds.put(R.id.text_view_gender, 25);
        viewsWithIds.put(R.id.text_view_gender_error, 26);
        viewsWithIds.put(R.id.chip_group_gender, 27);
        viewsWithIds.put(R.id.button_next, 28);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at all bits set and is replaced by 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public JobDetailsFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the 28 id-mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No expression updates any view, so the pass only resets the flags to report that nothing
        // is pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, false afterwards, since no
            // setter ever sets bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 only; it is the sole flag this binding ever sets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private JobDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example, the
        // first argument is button_next from slot 28 and the last is the title TextView from slot
        // 1. The local field count is 0.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[28], (CheckBox) bindings[15], (ChipGroup) bindings[27], (ChipGroup) bindings[4], (ChipGroup) bindings[7], (ChipGroup) bindings[10], (TextInputEditText) bindings[23], (TextInputEditText) bindings[18], (TextInputEditText) bindings[20], (ImageView) bindings[24], (RangeBar) bindings[14], (ScrollView) bindings[2], (TextInputLayout) bindings[22], (TextInputLayout) bindings[17], (TextInputLayout) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag associates the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which just clears the flag set here.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
