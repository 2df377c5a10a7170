/*
 * Binds a clock-in card layout to a VernacularStrings source of localized text. The public
 * constructor has mapBindings walk the inflated view tree into a 26-slot array, and the private
 * constructor casts those slots into the superclass view fields. Setters and invalidateAll record
 * changes as bits in mDirtyFlags under the binding's lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and, when bit 0x1 or 0x2 is set, looks up
 * three keys and writes them into three text views. No observable fields are tracked, so only
 * setItem or invalidateAll leads to new text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

/**
 * Binding for a layout of 26 slots. The root and three texts at slots 0 to 3 are found by tag, and
 * slots 4 to 25 only by id. Its single variable is a VernacularStrings that supplies the three
 * texts.
 */
@SuppressWarnings("unchecked")
public class ClockInCardBinding extends ContentItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Maps view ids to slot indices for views that carry no binding tag; mapBindings stores each
     * such view at its mapped index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids mapped to slots 4 to 25. These indices must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: card_view_parent goes to slot 4, which the constructor casts to CardView, so
        // the layout's view with that id must be a CardView.
        sViewsWithIds.put(com.talririo.R.id.card_view_parent, 4);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_parent, 5);
        sViewsWithIds.put(com.talririo.R.id.view_clock, 6);
        sViewsWithIds.put(com.talririo.R.id.text_view_top_left, 7);
        sViewsWithIds.put(com.talririo.R.id.text_view_no_config_found, 8);
        sViewsWithIds.put(com.talririo.R.id.text_view_top_right, 9);
        sViewsWithIds.put(com.talririo.R.id.barrier_top_labels, 10);
        sViewsWithIds.put(com.talririo.R.id.text_view_on_leave_tag, 11);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 12);
        sViewsWithIds.put(com.talririo.R.id.barrier_buttons, 13);
        sViewsWithIds.put(com.talririo.R.id.view_clock_in_container, 14);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_in_time, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_in_location, 16);
        sViewsWithIds.put(com.talririo.R.id.barrier_clock_in, 17);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_time, 18);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_tag, 19);
        sViewsWithIds.put(com.talririo.R.id.text_view_clock_out_location, 20);
        sViewsWithIds.put(com.talririo.R.id.clock_button, 21);
        sViewsWithIds.put(com.talririo.R.id.details_button, 22);
        sViewsWithIds.put(com.talririo.R.id.action_container, 23);
        sViewsWithIds.put(com.talririo.R.id.marked_by_owner_label, 24);
        sViewsWithIds.put(com.talririo.R.id.regularised_label, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Walks root once through mapBindings; the size 26 is the largest index, 25, plus one.
     */
    public ClockInCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
    }
    private ClockInCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to. Each cast must match the view's actual class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextClock) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the tags that located these views so they no longer carry a binding marker;
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can return
        // it.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because 0x2 alone passes the 0x3 test in executeBindings (0x2 & 0x3 = 2) and all
                // three texts are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means
        // executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. A value that is not a VernacularStrings throws
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (17 == variableId) {
            setItem((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.localization.VernacularStrings Item) {
        // Stores the source, sets bit 0x1 and notifies listeners of property 17 before scheduling
        // the rebind; calling this twice before the pass runs just replaces the source, and one
        // pass binds the latest value.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called while this pass runs
        // sets fresh bits for a later pass instead of being wiped. Example: after construction the
        // flags are 0x2; a setItem before the pass makes them 0x3, and this pass reads 0x3 and
        // leaves 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three lookups use the same source.
        app.localization.VernacularStrings item = this.item;
        java.lang.String itemGetStringLabelAdjustmentApproved = null;
        java.lang.String itemGetStringLabelManagerMarkedAbsent = null;
        java.lang.String itemGetStringButtonClockIn = null;

        // 0x3 covers bit 0x1 (item set) and bit 0x2 (invalidateAll); with neither bit set the
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item skips the lookups and leaves all three strings null.
            if (item != null) {
                itemGetStringButtonClockIn = item.getString("button_clock_in");
                itemGetStringLabelAdjustmentApproved = item.getString("label_adjustment_approved");
                itemGetStringLabelManagerMarkedAbsent = item.getString("label_manager_marked_absent");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // label_adjustment_approved goes to regularisedLabel and label_manager_marked_absent
            // to markedByOwnerLabel, the labels MarkAttendanceFragment shows; button_clock_in to
            // subtitleText. With item null, each view gets null.
            ViewUtils.setText(this.regularisedLabel, itemGetStringLabelAdjustmentApproved);
            ViewUtils.setText(this.subtitleText, itemGetStringButtonClockIn);
            ViewUtils.setText(this.markedByOwnerLabel, itemGetStringLabelManagerMarkedAbsent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields whose changes could be reported.
        return false;
    }
}
