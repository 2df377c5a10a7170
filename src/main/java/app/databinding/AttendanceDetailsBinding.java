/*
 * Connects an inflated attendance card's views to the superclass's fields and keeps one label
 * filled from a localized-strings view model. The constructor maps the view tree into 30 slots,
 * passes each slot to the superclass and calls invalidateAll to queue a first bind. A dirty-flag
 * field records what changed: setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the object's lock, then sets the label text,
 * and hasPendingBindings reports whether any flag is still set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public class AttendanceDetailsBinding extends SummaryCardsBinding  {

    /**
     * No other layouts are included here, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are not
     * listed because they hold the root card and the bound label, which the constructor reads
     * directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_parent, 2);
        sViewsWithIds.put(com.talririo.R.id.text_view_highlight, 3);
        sViewsWithIds.put(com.talririo.R.id.text_view_large_heading, 4);
        sViewsWithIds.put(com.talririo.R.id.text_view_subheading, 5);
        sViewsWithIds.put(com.talririo.R.id.text_view_small_heading, 6);
        sViewsWithIds.put(com.talririo.R.id.text_view_time, 7);
        sViewsWithIds.put(com.talririo.R.id.barrier_subheading_bottom, 8);
        sViewsWithIds.put(com.talririo.R.id.text_view_positive_button, 9);
        sViewsWithIds.put(com.talririo.R.id.text_view_negative_button, 10);
        sViewsWithIds.put(com.talririo.R.id.text_view_on_leave_tag, 11);
        sViewsWithIds.put(com.talririo.R.id.text_view_adjustment_requested, 12);
        sViewsWithIds.put(com.talririo.R.id.barrier_buttons_bottom, 13);
        sViewsWithIds.put(com.talririo.R.id.card_view_attendance_details, 14);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_in_time, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_in_location, 16);
        sViewsWithIds.put(com.talririo.R.id.barrier_clock_in, 17);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_time, 18);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_tag, 19);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_location, 20);
        sViewsWithIds.put(com.talririo.R.id.image_view_arrow_right, 21);
        sViewsWithIds.put(com.talririo.R.id.barrier_clock_time_bottom, 22);
        sViewsWithIds.put(com.talririo.R.id.text_view_overtime, 23);
        sViewsWithIds.put(com.talririo.R.id.text_view_late_fine, 24);
        sViewsWithIds.put(com.talririo.R.id.text_view_location_restricted, 25);
        sViewsWithIds.put(com.talririo.R.id.barrier_heading_end, 26);
        sViewsWithIds.put(com.talririo.R.id.card_view_call, 27);
        sViewsWithIds.put(com.talririo.R.id.card_view_message, 28);
        sViewsWithIds.put(com.talririo.R.id.image_view_menu, 29);
    }
    // Control Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 30 entries, indices 0 to 29, matching the slot
     * numbers above; the private constructor then unpacks it.
     */
    public AttendanceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Accepts null, which later yields a null label text. Property id 17 is the same id that
     * setVariable routes here.
     */
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        // executeBindings reads and clears the flags under this same lock, so a change made during
        // a bind is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step; a change arriving after this point sets a new
        // flag and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelGetStringLabelAutoClockedOut = null;

        // Mask 0x3 covers both the view-model bit (0x1) and the full-refresh bit (0x2). For
        // example, right after construction the flags are 0x2, 0x2 & 0x3 = 2, so the label is read
        // and set on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the text stays null and is still passed to setText below.
                if (viewModel != null) {
                    // read viewModel.getString("label_auto_clocked_out")
                    viewModelGetStringLabelAutoClockedOut = viewModel.getString("label_auto_clocked_out");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.labelOne, viewModelGetStringLabelAutoClockedOut);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all bits are replaced by the full-refresh bit; 0x2
                // alone passes the 0x3 mask and every binding runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private AttendanceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // These two views are the only ones taken from slots not found through sViewsWithIds;
        // their tags are cleared before the root is tagged.
        this.cardQuaternary.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the label is set even if setViewModel is never called; it is
        // then null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; any other id returns false so the caller knows nothing was
        // applied. A value of the wrong type fails at the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever requests a rebind.
        return false;
    }
}
