/*
 * Binds the attendance detail screen, handing everything to ServiceDetailsBinding: user details,
 * status, work duration, late entry, early exit and overtime cards, overtime, late fine and leave
 * cards with edit and delete buttons, two included item layouts, and a loading overlay. Its one
 * variable, a VernacularStrings, supplies localized text. executeBindings writes that text into
 * fourteen views and passes the model to both included bindings through setLabels. The two
 * included bindings are registered as contained bindings, so lifecycle owner, pending state,
 * invalidation and each bind pass are carried down to them from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

import com.talririo.ui.customviews.ViewUtils;

public class AttendanceDetailBinding extends ServiceDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Sized for 62 slots. The include entry says the view at slot 1 contains two
        // item_attendance_detail includes, which mapBindings binds as child bindings stored at
        // slots 16 and 17.
        INCLUDES = new ViewDataBinding.IncludedLayouts(62);
        INCLUDES.setIncludes(1, new String[]{"item_attendance_detail", "item_attendance_detail"}, new int[]{16, 17}, new int[]{com.talririo.R.layout.item_attendance_detail, com.talririo.R.layout.item_attendance_detail});
        // Views located by id occupy slots 18 to 61. Slots 0 to 15 carry binding tags in the
        // layout and are found through those, while 16 and 17 hold the included children.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.talririo.R.id.constraint_layout_adjustment_container, 18);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_user_details, 19);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_title, 20);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_date, 21);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_negative_button, 22);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_positive_button, 23);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.view_inter_separator, 24);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_on_leave_tag, 25);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_adjustment_status, 26);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.barrier_leave_status_bottom, 27);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.layout_attendance_status_container, 28);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_work_duration, 29);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.layout_work_duration, 30);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_work_duration, 31);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_late_entry, 32);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.layout_late_entry, 33);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_late_entry_duration, 34);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_early_exit, 35);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.layout_early_exit, 36);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_early_exit_duration, 37);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_over_time, 38);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.layout_over_time, 39);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_over_time_duration, 40);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.barrier_buttons_bottom, 41);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_edit_time, 42);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.view_vertical_line, 43);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.view_horizontal_line_2, 44);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.view_vertical_line_2, 45);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_over_time_container, 46);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_overtime_amount, 47);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_edit_overtime, 48);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_delete_overtime, 49);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_late_fine_container, 50);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_late_fine_amount, 51);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_edit_late_fine, 52);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_delete_late_fine, 53);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.card_view_leave_container, 54);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_leave_amount, 55);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_edit_leave, 56);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.button_delete_leave, 57);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.space, 58);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.constraint_layout_loading, 59);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.progress_bar, 60);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.text_view_message, 61);
    }

    /**
     * Starts with every bit set, which keeps hasPendingBindings true until invalidateAll in the
     * constructor replaces it with the full-invalidation bit 0x8.
     */
    private long mDirtyFlags = -1;

    public AttendanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, INCLUDES, SPARSE_VIEW_IDS));
    }

    private AttendanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count reserved in the superclass. The slots are cast in the
        // order of the superclass parameters, not in slot order, and the two AttendanceItemBinding
        // casts read child bindings rather than views.
        super(bindingComponent, root, 2
                , (Barrier) bindings[41]
                , (View) bindings[27]
                , (AppCompatButton) bindings[15]
                , (AppCompatImageButton) bindings[53]
                , (AppCompatImageButton) bindings[57]
                , (AppCompatImageButton) bindings[49]
                , (AppCompatImageButton) bindings[52]
                , (AppCompatImageButton) bindings[56]
                , (AppCompatImageButton) bindings[48]
                , (CardView) bindings[19]
                , (CardView) bindings[35]
                , (CardView) bindings[42]
                , (CardView) bindings[32]
                , (CardView) bindings[50]
                , (CardView) bindings[54]
                , (CardView) bindings[38]
                , (CardView) bindings[46]
                , (CardView) bindings[29]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[59]
                , (FrameLayout) bindings[0]
                , (LinearLayoutCompat) bindings[28]
                , (AttendanceItemBinding) bindings[16]
                , (AttendanceItemBinding) bindings[17]
                , (LinearLayoutCompat) bindings[36]
                , (LinearLayoutCompat) bindings[33]
                , (LinearLayoutCompat) bindings[39]
                , (LinearLayoutCompat) bindings[30]
                , (ProgressBar) bindings[60]
                , (Space) bindings[58]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[51]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[55]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[44]
                , (View) bindings[24]
                , (View) bindings[43]
                , (View) bindings[45]
        );
        // The tags on the tagged views are cleared once mapBindings has read them; the views found
        // by id are left alone.
        this.bookButton.setTag(null);
        this.bodyLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Registering the included bindings as contained routes their rebind requests through this
        // binding, so they are executed from this binding's executeBindings.
        setContainedBinding(this.clockInSelfie);
        setContainedBinding(this.clockOutSelfie);
        this.currentLateFive.setTag(null);
        this.leaveColumn.setTag(null);
        this.excessFifthTime.setTag(null);
        this.detailLabel4.setTag(null);
        this.detailLabel8.setTag(null);
        this.detailLabel9.setTag(null);
        this.statusTagDetails.setTag(null);
        this.detailLabel12.setTag(null);
        this.detailLabel14.setTag(null);
        this.detailLabel16.setTag(null);
        this.detailLabel21.setTag(null);
        this.detailLabel23.setTag(null);
        this.detailLabel27.setTag(null);
        // The root is tagged with this binding and a full bind is scheduled only after every view
        // reference and both children are set up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.clockInSelfie.setLifecycleOwner(lifecycleOwner);
        this.clockOutSelfie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has dirty bits or either included binding still has work.
        // The children are checked outside the lock because they keep their own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clockInSelfie.hasPendingBindings()) {
            return true;
        }
        if (clockOutSelfie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setItem(VernacularStrings Item) {
        this.viewModel = Item;
        synchronized (this) {
            // ORed in, so a view model change made before the next bind is merged with any other
            // pending bit instead of replacing it.
            mDirtyFlags |= 0x4L;
        }
        // Property id 17 is the same id setVariable routes here, so observers of that property
        // learn that the strings changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x8 alone already satisfies the 0xc mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so a full rebind refreshes their views and not only
        // this binding's text.
        this.clockInSelfie.invalidateAll();
        this.clockOutSelfie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. The cast throws ClassCastException if the value for that id is
        // not a VernacularStrings.
        if (17 == variableId) {
            setItem((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock. A setItem that arrives during this
        // pass records a new bit and schedules another pass instead of being swallowed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every label in this pass comes from the same
        // instance.
        VernacularStrings viewModel = this.viewModel;
        String labelAddedLateFine = null;
        String buttonAdjustTime = null;
        String labelStatEarlyExit = null;
        String labelStatWorkDuration = null;
        String editTime = null;
        String labelKnowMore = null;
        String labelStatLateEntry = null;
        String labelAdjustmentWasRejected = null;
        String labelStatOvertime = null;
        String labelAddedOvertime = null;
        String labelAddedLeave = null;
        String buttonAdd = null;
        // bit 0x4 is the view model, bit 0x8 a full invalidation
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // Each label is fetched by its string key. When the flags match but the model is null,
            // all twelve strings stay null, and that null is what the views below receive.
            labelAddedLateFine = viewModel.getString("label_added_late_fine");
            buttonAdjustTime = viewModel.getString("button_adjust_time");
            labelStatEarlyExit = viewModel.getString("label_stat_early_exit");
            labelStatWorkDuration = viewModel.getString("label_stat_work_duration");
            editTime = viewModel.getString("Edit_Time");
            labelKnowMore = viewModel.getString("label_know_more");
            labelStatLateEntry = viewModel.getString("label_stat_late_entry");
            labelAdjustmentWasRejected = viewModel.getString("label_adjustment_was_rejected");
            labelStatOvertime = viewModel.getString("label_stat_overtime");
            labelAddedOvertime = viewModel.getString("label_added_overtime");
            labelAddedLeave = viewModel.getString("label_added_leave");
            buttonAdd = viewModel.getString("button_add");
        }
        // Example: after setItem the flags are 0x4, and 0x4 & 0xc = 0x4, so every text and both
        // children's labels are updated. After invalidateAll, 0x8 & 0xc = 0x8 takes the same
        // branch, while a pass with only bit 0x1 or 0x2 gives 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setText(this.bookButton, buttonAdjustTime);
            // The children receive the view model itself, null included, not the strings extracted
            // above.
            this.clockInSelfie.setLabels(viewModel);
            this.clockOutSelfie.setLabels(viewModel);
            // The same button_add string goes to three views.
            ViewUtils.setText(this.currentLateFive, buttonAdd);
            ViewUtils.setText(this.leaveColumn, buttonAdd);
            ViewUtils.setText(this.excessFifthTime, buttonAdd);
            ViewUtils.setText(this.detailLabel4, labelAdjustmentWasRejected);
            ViewUtils.setText(this.detailLabel8, labelStatEarlyExit);
            ViewUtils.setText(this.detailLabel9, editTime);
            ViewUtils.setText(this.statusTagDetails, labelKnowMore);
            ViewUtils.setText(this.detailLabel12, labelStatLateEntry);
            ViewUtils.setText(this.detailLabel14, labelAddedLateFine);
            ViewUtils.setText(this.detailLabel16, labelAddedLeave);
            ViewUtils.setText(this.detailLabel21, labelStatOvertime);
            ViewUtils.setText(this.detailLabel23, labelAddedOvertime);
            ViewUtils.setText(this.detailLabel27, labelStatWorkDuration);
        }
        // The children are executed on every pass, whatever this binding's flags are, and each one
        // checks its own pending state before updating anything.
        executeBindingsOn(this.clockInSelfie);
        executeBindingsOn(this.clockOutSelfie);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The two local fields reserved in the constructor never report a change, so no observed
        // field triggers a rebind.
        return false;
    }
}
