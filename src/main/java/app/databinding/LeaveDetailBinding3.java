/*
 * Binds the leave detail screen from two variables, a LeaveModel and a VernacularStrings lookup,
 * and drives an included header binding alongside its own views. Each setter records its own dirty
 * bit and requests a rebind. executeBindings then uses three masks to recompute only the values
 * whose inputs changed: plain leave fields, localized labels, and leave values that need the
 * lookup. It writes visibility, enabled state, texts and a status tint from those values, then
 * lets the included binding run its own pending work. Lifecycle owner, invalidation and pending
 * checks are all passed on to the included binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveDetailBinding3 extends LeaveDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 38 binding slots; setIncludes states that the root view, index 0, hosts one
        // content_header_layout include whose binding goes into slot 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{31}, new int[]{com.talririo.R.layout.content_header_layout});
        // Slots 32 to 37 hold views that have ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.nested_scroll_view, 32);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_leave_container, 33);
        sViewsWithIds.put(com.talririo.R.id.image_view_duration, 34);
        sViewsWithIds.put(com.talririo.R.id.image_view_type, 35);
        sViewsWithIds.put(com.talririo.R.id.image_view_note, 36);
        sViewsWithIds.put(com.talririo.R.id.image_view_applied, 37);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout18;

    /**
     * mDirtyFlags bits: 0x2 is leaveModel, 0x4 is viewModel, 0x8 is full invalidation. No mask in
     * executeBindings tests 0x1; only this initial -1 sets it, which keeps the binding dirty from
     * construction.
     */
    private long mDirtyFlags = -1;

    public LeaveDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: 0 is the root ConstraintLayout, 1 to 30 are the tagged views, 31 is the header
        // include and 32 to 37 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private LeaveDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, but onFieldChange below never reports a change for it; the casts
        // follow the superclass parameter order, so the slot numbers jump around.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.appcompat.widget.AppCompatButton) bindings[30]
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (HeaderLayoutBinding) bindings[31]
                , (androidx.core.widget.NestedScrollView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // Clears the binding tags that were used to locate these views during mapping.
        this.approveButton.setTag(null);
        this.rejectButton.setTag(null);
        this.cancelButton.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView10.setTag(null);
        // Makes the header binding a child of this one, so its rebind requests are routed through
        // this binding instead of being scheduled on their own.
        this.setContainedBinding(this.summaryLayout);
        // The root, slot 0, is kept privately in this class.
        this.rootLayout18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout18.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);

        // Sets only the 0x8 bit, which all three masks contain, so the first pass computes every
        // value; until both variables are set, texts are null and visibilities fall back to 0.
        invalidateAll();
    }

    /**
     * The header binding gets the same owner, so anything it observes follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.summaryLayout.setLifecycleOwner(owner);
    }

    /**
     * 11 selects leaveModel and 17 selects viewModel, matching the ids each setter passes to
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setLeaveModel((LeaveModel) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Adds only 0x2, so the next pass skips the label lookups but recomputes the plain leave
     * fields and the leave values that take the lookup.
     */
    public void setLeaveModel(@Nullable LeaveModel leaveModel) {
        this.leaveModel = leaveModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Adds 0x4, so the next pass refreshes the labels and the leave values that take the lookup,
     * but not the plain leave fields.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Worked case: after only setLeaveModel the flags are 0x2. Then 0x2 & 0xe and 0x2 & 0xa are
     * nonzero but 0x2 & 0xc is zero, so the label lookups and label writes are skipped while the
     * leave fields, the lookup-dependent leave values and their views are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during the pass sets its bit again
        // and triggers another pass. Both variables are then read once so the pass sees one
        // consistent pair.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leaveModel
        LeaveModel leaveModel = this.leaveModel;
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // leaveModel.getDepartment()
        String leaveModelDepartment = null;
        // leaveModel.isShowApprovalOn()
        int leaveModelShowApprovalOn = 0;
        // leaveModel.getApprovedByLabel(viewModel)
        String leaveModelApprovedByLabelViewModel = null;
        // leaveModel.isShowAcceptRejectButton()
        int leaveModelShowAcceptRejectButton = 0;
        // leaveModel.getLeaveTypeLabel(viewModel)
        String leaveModelLeaveTypeLabelViewModel = null;
        // leaveModel.getStaffNote(viewModel)
        String leaveModelStaffNoteViewModel = null;
        // leaveModel.isShowApprovalStatus()
        int leaveModelShowApprovalStatus = 0;
        // leaveModel.getApprovalStatusColor(getRoot().getContext())
        int leaveModelApprovalStatusColorGetRootGetContext = 0;
        // leaveModel.getAppliedDateWithoutLabel()
        String leaveModelAppliedDateWithoutLabel = null;
        // leaveModel.getStaffName()
        String leaveModelStaffName = null;
        // leaveModel.getLeaveDateLabel()
        String leaveModelLeaveDateLabel = null;
        // leaveModel.isEnableClickLeaveType()
        boolean leaveModelEnableClickLeaveType = false;
        // leaveModel.getLocation()
        String leaveModelLocation = null;
        // leaveModel.isShowEditLeaveTypeButton()
        int leaveModelShowEditLeaveTypeButton = 0;
        // leaveModel.isShowCancelButton()
        int leaveModelShowCancelButton = 0;
        // leaveModel.getApprovedOnLabel(viewModel)
        String leaveModelApprovedOnLabelViewModel = null;
        // leaveModel.getApprovedBy()
        String leaveModelApprovedBy = null;
        // leaveModel.getRejectionReason(viewModel)
        String leaveModelRejectionReasonViewModel = null;
        // leaveModel.getApprovalDate()
        String leaveModelApprovalDate = null;
        // leaveModel.isShowStaffDetail()
        int leaveModelShowStaffDetail = 0;
        // leaveModel.isShowRejectionReason()
        int leaveModelShowRejectionReason = 0;
        // leaveModel.getApprovalStatusLabel(viewModel)
        String leaveModelApprovalStatusLabelViewModel = null;
        // viewModel.getString("button_cancel_leave")
        String viewModelGetStringButtonCancelLeave = null;
        // viewModel.getString("label_leave_duration")
        String viewModelGetStringLabelLeaveDuration = null;
        // viewModel.getString("label_leave_note")
        String viewModelGetStringLabelLeaveNote = null;
        // viewModel.getString("label_employee_name")
        String viewModelGetStringLabelEmployeeName = null;
        // viewModel.getString("label_leave_type")
        String viewModelGetStringLabelLeaveType = null;
        // viewModel.getString("button_approve_leave")
        String viewModelGetStringButtonApproveLeave = null;
        // viewModel.getString("label_emp_details")
        String viewModelGetStringLabelEmpDetails = null;
        // viewModel.getString("label_rejection_reason")
        String viewModelGetStringLabelRejectionReason = null;
        // viewModel.getString("label_applied_on")
        String viewModelGetStringLabelAppliedOn = null;
        // viewModel.getString("button_reject_leave")
        String viewModelGetStringButtonRejectLeave = null;

        // The outer 0xe mask covers every bit that can change a value here; the inner masks split
        // the work so a change to one variable does not recompute values that depend only on the
        // other.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa means leaveModel or full invalidation: these are the leave getters that do not
            // take the lookup.
            if ((dirtyFlags & 0xaL) != 0) {


                // With a null leaveModel these locals stay null, 0 and false, so leave texts are
                // cleared, the int visibilities become 0 (View.VISIBLE) and textView20 is
                // disabled; the status color is resolved with the root view's context.
                if (leaveModel != null) {
                    // read leaveModel.getDepartment()
                    leaveModelDepartment = leaveModel.getDepartment();
                    // read leaveModel.isShowApprovalOn()
                    leaveModelShowApprovalOn = leaveModel.isShowApprovalOn();
                    // read leaveModel.isShowAcceptRejectButton()
                    leaveModelShowAcceptRejectButton = leaveModel.isShowAcceptRejectButton();
                    // read leaveModel.isShowApprovalStatus()
                    leaveModelShowApprovalStatus = leaveModel.isShowApprovalStatus();
                    // read leaveModel.getApprovalStatusColor(getRoot().getContext())
                    leaveModelApprovalStatusColorGetRootGetContext = leaveModel.getApprovalStatusColor(getRoot().getContext());
                    // read leaveModel.getAppliedDateWithoutLabel()
                    leaveModelAppliedDateWithoutLabel = leaveModel.getAppliedDateWithoutLabel();
                    // read leaveModel.getStaffName()
                    leaveModelStaffName = leaveModel.getStaffName();
                    // read leaveModel.getLeaveDateLabel()
                    leaveModelLeaveDateLabel = leaveModel.getLeaveDateLabel();
                    // read leaveModel.isEnableClickLeaveType()
                    leaveModelEnableClickLeaveType = leaveModel.isEnableClickLeaveType();
                    // read leaveModel.getLocation()
                    leaveModelLocation = leaveModel.getLocation();
                    // read leaveModel.isShowEditLeaveTypeButton()
                    leaveModelShowEditLeaveTypeButton = leaveModel.isShowEditLeaveTypeButton();
                    // read leaveModel.isShowCancelButton()
                    leaveModelShowCancelButton = leaveModel.isShowCancelButton();
                    // read leaveModel.getApprovedBy()
                    leaveModelApprovedBy = leaveModel.getApprovedBy();
                    // read leaveModel.getApprovalDate()
                    leaveModelApprovalDate = leaveModel.getApprovalDate();
                    // read leaveModel.isShowStaffDetail()
                    leaveModelShowStaffDetail = leaveModel.isShowStaffDetail();
                    // read leaveModel.isShowRejectionReason()
                    leaveModelShowRejectionReason = leaveModel.isShowRejectionReason();
                }
            }
            // 0xc means viewModel or full invalidation: the ten fixed labels. A null viewModel
            // leaves all of them null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getString("button_cancel_leave")
                    viewModelGetStringButtonCancelLeave = viewModel.getString("button_cancel_leave");
                    // read viewModel.getString("label_leave_duration")
                    viewModelGetStringLabelLeaveDuration = viewModel.getString("label_leave_duration");
                    // read viewModel.getString("label_leave_note")
                    viewModelGetStringLabelLeaveNote = viewModel.getString("label_leave_note");
                    // read viewModel.getString("label_employee_name")
                    viewModelGetStringLabelEmployeeName = viewModel.getString("label_employee_name");
                    // read viewModel.getString("label_leave_type")
                    viewModelGetStringLabelLeaveType = viewModel.getString("label_leave_type");
                    // read viewModel.getString("button_approve_leave")
                    viewModelGetStringButtonApproveLeave = viewModel.getString("button_approve_leave");
                    // read viewModel.getString("label_emp_details")
                    viewModelGetStringLabelEmpDetails = viewModel.getString("label_emp_details");
                    // read viewModel.getString("label_rejection_reason")
                    viewModelGetStringLabelRejectionReason = viewModel.getString("label_rejection_reason");
                    // read viewModel.getString("label_applied_on")
                    viewModelGetStringLabelAppliedOn = viewModel.getString("label_applied_on");
                    // read viewModel.getString("button_reject_leave")
                    viewModelGetStringButtonRejectLeave = viewModel.getString("button_reject_leave");
                }
            }
            // These getters take the lookup as an argument, so they run under the outer mask
            // whenever either variable changes or a full invalidation is pending; viewModel may
            // still be null here when only leaveModel has been set.
            if (leaveModel != null) {
                // read leaveModel.getApprovedByLabel(viewModel)
                leaveModelApprovedByLabelViewModel = leaveModel.getApprovedByLabel(viewModel);
                // read leaveModel.getStaffNote(viewModel)
                leaveModelStaffNoteViewModel = leaveModel.getStaffNote(viewModel);
                // read leaveModel.getApprovedOnLabel(viewModel)
                leaveModelApprovedOnLabelViewModel = leaveModel.getApprovedOnLabel(viewModel);
                // read leaveModel.getRejectionReason(viewModel)
                leaveModelRejectionReasonViewModel = leaveModel.getRejectionReason(viewModel);
                // read leaveModel.getApprovalStatusLabel(viewModel)
                leaveModelApprovalStatusLabelViewModel = leaveModel.getApprovalStatusLabel(viewModel);
                // read leaveModel.getLeaveTypeLabel(viewModel)
                leaveModelLeaveTypeLabelViewModel = leaveModel.getLeaveTypeLabel(viewModel);
            }
        }
        // Label texts are written only when they were recomputed, matching the 0xc read above.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.setText(this.approveButton, viewModelGetStringButtonApproveLeave);
            ViewUtils.setText(this.rejectButton, viewModelGetStringButtonCancelLeave);
            ViewUtils.setText(this.cancelButton, viewModelGetStringButtonRejectLeave);
            ViewUtils.setText(this.textView2, viewModelGetStringLabelAppliedOn);
            ViewUtils.setText(this.textView5, viewModelGetStringLabelLeaveDuration);
            ViewUtils.setText(this.textView8, viewModelGetStringLabelEmpDetails);
            ViewUtils.setText(this.textView10, viewModelGetStringLabelEmployeeName);
            ViewUtils.setText(this.textView14, viewModelGetStringLabelLeaveNote);
            ViewUtils.setText(this.textView18, viewModelGetStringLabelRejectionReason);
            ViewUtils.setText(this.textView21, viewModelGetStringLabelLeaveType);
        }
        // Values from leave fields alone; textView3 and textView15 both show the approval date,
        // and several views share one visibility value, so each group shows or hides together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.approveButton.setVisibility(leaveModelShowAcceptRejectButton);
            this.rejectButton.setVisibility(leaveModelShowCancelButton);
            this.cancelButton.setVisibility(leaveModelShowAcceptRejectButton);
            this.imageView3.setVisibility(leaveModelShowStaffDetail);
            this.imageView4.setVisibility(leaveModelShowStaffDetail);
            this.imageView5.setVisibility(leaveModelShowApprovalStatus);
            this.imageView7.setVisibility(leaveModelShowApprovalOn);
            this.imageView8.setVisibility(leaveModelShowRejectionReason);
            this.imageView10.setVisibility(leaveModelShowEditLeaveTypeButton);
            ViewUtils.setText(this.textView1, leaveModelAppliedDateWithoutLabel);
            ViewUtils.setText(this.textView3, leaveModelApprovalDate);
            ViewUtils.setText(this.textView4, leaveModelLeaveDateLabel);
            ViewUtils.setText(this.textView6, leaveModelDepartment);
            this.textView6.setVisibility(leaveModelShowStaffDetail);
            ViewUtils.setText(this.textView7, leaveModelLocation);
            this.textView7.setVisibility(leaveModelShowStaffDetail);
            this.textView8.setVisibility(leaveModelShowStaffDetail);
            ViewUtils.setText(this.textView9, leaveModelStaffName);
            this.textView9.setVisibility(leaveModelShowStaffDetail);
            this.textView10.setVisibility(leaveModelShowStaffDetail);
            ViewUtils.setText(this.textView11, leaveModelApprovedBy);
            this.textView11.setVisibility(leaveModelShowApprovalStatus);
            this.textView12.setVisibility(leaveModelShowApprovalStatus);
            ViewUtils.setText(this.textView15, leaveModelApprovalDate);
            this.textView15.setVisibility(leaveModelShowApprovalOn);
            this.textView16.setVisibility(leaveModelShowApprovalOn);
            this.textView17.setVisibility(leaveModelShowRejectionReason);
            this.textView18.setVisibility(leaveModelShowRejectionReason);
            this.textView20.setEnabled(leaveModelEnableClickLeaveType);
            // api target 21
            {
                // setBackgroundTintList exists on View only from API 21, so older devices keep
                // their default background; the color int from the model becomes a single-color
                // ColorStateList.
                if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    this.textView19.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(leaveModelApprovalStatusColorGetRootGetContext));
                }
            }
        }
        // Texts built by leave getters that take the lookup, written whenever any of the three
        // bits is set.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setText(this.textView12, leaveModelApprovedByLabelViewModel);
            ViewUtils.setText(this.textView13, leaveModelStaffNoteViewModel);
            ViewUtils.setText(this.textView16, leaveModelApprovedOnLabelViewModel);
            ViewUtils.setText(this.textView17, leaveModelRejectionReasonViewModel);
            ViewUtils.setText(this.textView19, leaveModelApprovalStatusLabelViewModel);
            ViewUtils.setText(this.textView20, leaveModelLeaveTypeLabelViewModel);
        }
        // Runs the header binding's own pending work in the same pass, whatever this binding's
        // flags were.
        ViewDataBinding.executeBindingsOn(summaryLayout);
    }

    /**
     * Pending if this binding has dirty bits or the included header binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any bits with 0x8, which 0xa, 0xc and 0xe all contain, so every block runs on the
     * next pass; the header is invalidated too so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        summaryLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Always returns false, so no change to the single local field ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
