/*
 * Wraps an attendance card layout, passes its views to the base class, and binds no data: any
 * variable is accepted and discarded, and a binding pass only clears the pending state. The public
 * constructor has mapBindings fill a 27-slot array with the root and the 26 id-mapped views. The
 * private constructor casts each slot into the base class's view fields, tags the root with this
 * binding, and schedules the first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttendanceItemBinding2 extends PlanSummaryBindingBase {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills; filled once by
     * the static block below.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts as -1L, all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * The 27 passed to mapBindings is the array size: slot 0 for the root, which the private
     * constructor casts to CardView, and slots 1 to 26 for the views mapped below.
     */
    public AttendanceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 27, includes, viewsWithIds)
        );
    }
    static {
        // Slot numbers must match the indexes the private constructor casts; moving a view to
        // another slot without changing that cast gives a ClassCastException or the wrong view in
        // a field.
        viewsWithIds.put(com.talririo.R.id.constraint_layout_parent, 1);
        viewsWithIds.put(com.talririo.R.id.text_view_large_heading, 2);
        viewsWithIds.put(com.talririo.R.id.text_view_subheading, 3);
        viewsWithIds.put(com.talririo.R.id.text_view_small_heading, 4);
        viewsWithIds.put(com.talririo.R.id.text_view_time, 5);
        viewsWithIds.put(com.talririo.R.id.barrier_subheading_bottom, 6);
        viewsWithIds.put(com.talririo.R.id.text_view_positive_button, 7);
        viewsWithIds.put(com.talririo.R.id.text_view_negative_button, 8);
        viewsWithIds.put(com.talririo.R.id.text_view_on_leave_tag, 9);
        viewsWithIds.put(com.talririo.R.id.barrier_buttons_bottom, 10);
        viewsWithIds.put(com.talririo.R.id.card_view_attendance_details, 11);
        viewsWithIds.put(com.talririo.R.id.text_view_clock_in_time, 12);
        viewsWithIds.put(com.talririo.R.id.text_view_clock_in_location, 13);
        viewsWithIds.put(com.talririo.R.id.barrier_clock_in, 14);
        viewsWithIds.put(com.talririo.R.id.text_view_clock_out_time, 15);
        viewsWithIds.put(com.talririo.R.id.text_view_clock_out_tag, 16);
        viewsWithIds.put(com.talririo.R.id.text_view_clock_out_location, 17);
        viewsWithIds.put(com.talririo.R.id.image_view_arrow_right, 18);
        viewsWithIds.put(com.talririo.R.id.barrier_clock_time_bottom, 19);
        viewsWithIds.put(com.talririo.R.id.text_view_overtime, 20);
        viewsWithIds.put(com.talririo.R.id.text_view_late_fine, 21);
        viewsWithIds.put(com.talririo.R.id.text_view_location_restricted, 22);
        viewsWithIds.put(com.talririo.R.id.barrier_heading_end, 23);
        viewsWithIds.put(com.talririo.R.id.card_view_call, 24);
        viewsWithIds.put(com.talririo.R.id.card_view_message, 25);
        viewsWithIds.put(com.talririo.R.id.image_view_menu, 26);
    }


    /**
     * Returns true for every variable id without storing the value, so callers are told each
     * variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Clears the flags under the same lock the other methods use, so hasPendingBindings turns
     * false after each pass; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a single bit so hasPendingBindings turns true, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes the array from mapBindings; each argument to super below is a slot cast to the type
     * the base class expects.
     */
    private AttendanceItemBinding2(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[10], (Barrier) bindings[14], (Barrier) bindings[19], (Barrier) bindings[23], (Barrier) bindings[6], (CardView) bindings[11], (CardView) bindings[24], (CardView) bindings[25], (CardView) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[18], (ImageView) bindings[26], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        // Clears this view's tag; setRootTag then tags the root with this binding, and
        // invalidateAll schedules the first pass.
        this.cardViewFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every field change, so no change is ever reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
