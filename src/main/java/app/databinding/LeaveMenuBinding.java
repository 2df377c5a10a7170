/*
 * Binds a menu layout of five rows plus an included header, filling ten text views from a
 * VernacularStrings view model. Each row has a container, two images, a count text and a divider.
 * setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings then reads
 * ten strings by fixed keys, writes each to its text view through ViewUtils.setText, and passes
 * the view model to the header binding via setVariable. It then runs the header binding's pending
 * work. The header binding shares the lifecycle owner and feeds into hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class LeaveMenuBinding extends ProfileBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout25;

    public LeaveMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 0 is the root, 1 to 10 the ten text views written from the view model (found
        // by their binding tags), 11 the included header binding, and 12 to 36 the views in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private LeaveMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so each
        // slot index must stay paired with the parameter it feeds; for example, the first argument
        // is slot 22 and the last is slot 7.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[27]
                , (View) bindings[26]
                , (View) bindings[36]
                , (View) bindings[16]
                , (View) bindings[21]
                , (View) bindings[31]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[35]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[30]
                , (HeaderLayoutBinding) bindings[11]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
        );
        // Registers includedRating as a child binding so it follows this binding's lifecycle; it
        // is only available once super() has stored it.
        setContainedBinding(this.includedRating);
        this.rootLayout25 = (ConstraintLayout) bindings[0];
        this.rootLayout25.setTag(null);
        // Clears the binding tags of the root and of the ten texts that executeBindings writes,
        // now that their references are held.
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text9.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x4 on its own already makes executeBindings redo every write.
            mDirtyFlags = 0x4L;
        }
        includedRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; includedRating is asked only when they
        // are all clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only one handled; any other returns false and leaves state unchanged, while
        // a value of the wrong type throws from the cast.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 17 are told immediately; the texts only change when the requested
        // rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // All ten strings default to null, which is what each text view receives when viewModel is
        // null.
        java.lang.String viewModelGetStringLabelAdjustmentRequestDesc = null;
        java.lang.String viewModelGetStringLabelResignationRequest = null;
        java.lang.String viewModelGetStringLabelResignationRequestDesc = null;
        java.lang.String viewModelGetStringLabelVerificationRequest = null;
        java.lang.String viewModelGetStringLabelLeaveRequestDesc = null;
        java.lang.String viewModelGetStringLabelLeaveRequest = null;
        java.lang.String viewModelGetStringLabelVerificationRequestDesc = null;
        java.lang.String viewModelGetStringLabelEntryExitNotifications = null;
        java.lang.String viewModelGetStringLabelEntryExitNotificationsDesc = null;
        java.lang.String viewModelGetStringLabelAdjustmentRequest = null;
        // Bit 0x2 (view model changed) or 0x4 (full rebind) triggers the reads; with flags at 0
        // nothing is read or written here.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getString call uses a fixed key, and the same key always feeds the same
                // text view below.
                if (viewModel != null) {
                    // read viewModel.getString("label_adjustment_request_desc")
                    viewModelGetStringLabelAdjustmentRequestDesc = viewModel.getString("label_adjustment_request_desc");
                    // read viewModel.getString("label_resignation_request")
                    viewModelGetStringLabelResignationRequest = viewModel.getString("label_resignation_request");
                    // read viewModel.getString("label_resignation_request_desc")
                    viewModelGetStringLabelResignationRequestDesc = viewModel.getString("label_resignation_request_desc");
                    // read viewModel.getString("label_verification_request")
                    viewModelGetStringLabelVerificationRequest = viewModel.getString("label_verification_request");
                    // read viewModel.getString("label_leave_request_desc")
                    viewModelGetStringLabelLeaveRequestDesc = viewModel.getString("label_leave_request_desc");
                    // read viewModel.getString("label_leave_request")
                    viewModelGetStringLabelLeaveRequest = viewModel.getString("label_leave_request");
                    // read viewModel.getString("label_verification_request_desc")
                    viewModelGetStringLabelVerificationRequestDesc = viewModel.getString("label_verification_request_desc");
                    // read viewModel.getString("label_entry_exit_notifications")
                    viewModelGetStringLabelEntryExitNotifications = viewModel.getString("label_entry_exit_notifications");
                    // read viewModel.getString("label_entry_exit_notifications_desc")
                    viewModelGetStringLabelEntryExitNotificationsDesc = viewModel.getString("label_entry_exit_notifications_desc");
                    // read viewModel.getString("label_adjustment_request")
                    viewModelGetStringLabelAdjustmentRequest = viewModel.getString("label_adjustment_request");
                }
        }
        // The pairs are fixed: text2 shows label_leave_request and text14 its _desc key;
        // text11/text10 adjustment, text5/text3 resignation, text8/text6 verification, and
        // text13/text9 entry-exit notifications. Example: setViewModel(null) sets flags to 0x2,
        // 0x2 & 0x6 = 0x2, so all ten get null and the header gets null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.text10, viewModelGetStringLabelAdjustmentRequestDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.text11, viewModelGetStringLabelAdjustmentRequest);
            com.talririo.ui.customviews.ViewUtils.setText(this.text9, viewModelGetStringLabelEntryExitNotificationsDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.text13, viewModelGetStringLabelEntryExitNotifications);
            com.talririo.ui.customviews.ViewUtils.setText(this.text14, viewModelGetStringLabelLeaveRequestDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.text2, viewModelGetStringLabelLeaveRequest);
            com.talririo.ui.customviews.ViewUtils.setText(this.text3, viewModelGetStringLabelResignationRequestDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.text5, viewModelGetStringLabelResignationRequest);
            com.talririo.ui.customviews.ViewUtils.setText(this.text6, viewModelGetStringLabelVerificationRequestDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.text8, viewModelGetStringLabelVerificationRequest);
            // The header receives the view model through the generic setVariable with id 17 rather
            // than a typed setter, and the boolean result is not checked.
            this.includedRating.setVariable(17, viewModel);
        }
        // Runs the header binding's own pending work on every pass, even when this binding's flags
        // were clear.
        executeBindingsOn(includedRating);
    }
    // dirty flags: 0x2 = view model changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // The include sits in the root (slot 0), and its binding goes to slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0
                , new String[]{"content_header_layout"}
                , new int[]{11}
                , new int[]{R.layout.content_header_layout});
        // Slots 12 to 36 form five runs of five: a ConstraintLayout, an image, a count text, a
        // second image and a divider View, for leave, resignation, adjustment, verification and
        // entry-exit in that order. None of them is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_leave_container, 12);
        sViewsWithIds.put(R.id.image_view_leave, 13);
        sViewsWithIds.put(R.id.text_view_leave_count, 14);
        sViewsWithIds.put(R.id.image_view_leave_arrow, 15);
        sViewsWithIds.put(R.id.divider_leave, 16);
        sViewsWithIds.put(R.id.constraint_layout_resignation_container, 17);
        sViewsWithIds.put(R.id.image_view_resignation, 18);
        sViewsWithIds.put(R.id.text_view_resignation_count, 19);
        sViewsWithIds.put(R.id.image_view_resignation_arrow, 20);
        sViewsWithIds.put(R.id.divider_resignation, 21);
        sViewsWithIds.put(R.id.constraint_layout_adjustment_container, 22);
        sViewsWithIds.put(R.id.image_view_adjustment, 23);
        sViewsWithIds.put(R.id.text_view_adjustment_count, 24);
        sViewsWithIds.put(R.id.image_view_adjustment_arrow, 25);
        sViewsWithIds.put(R.id.divider_adjustment, 26);
        sViewsWithIds.put(R.id.constraint_layout_verification_container, 27);
        sViewsWithIds.put(R.id.image_view_verification, 28);
        sViewsWithIds.put(R.id.text_view_verification_count, 29);
        sViewsWithIds.put(R.id.image_view_verification_arrow, 30);
        sViewsWithIds.put(R.id.divider_verification, 31);
        sViewsWithIds.put(R.id.constraint_layout_entry_exit_container, 32);
        sViewsWithIds.put(R.id.image_view_entry_exit, 33);
        sViewsWithIds.put(R.id.text_view_entry_exit_count, 34);
        sViewsWithIds.put(R.id.image_view_entry_exit_arrow, 35);
        sViewsWithIds.put(R.id.divider_entry_exit, 36);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
