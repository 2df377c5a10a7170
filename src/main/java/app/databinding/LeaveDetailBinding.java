/*
 * Concrete binding for a leave-request card. It fills text, button state, visibility and a status
 * tint from three inputs: a leave model, localized labels and a position value. Each of the three
 * setters stores its value in an inherited field, ORs in its own dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under lock, then tests masks that combine the setter
 * bits with the invalidate bit 8, so each group of views is rewritten only when one of its inputs
 * has changed. All strings are computed first and the views are written afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveDetailBinding extends LeaveItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the edit icon is found by id (slot 14). Slots 0 to 13 come from binding tags.
        viewIds.put(R.id.imageview_edit_leave_type, 14);
    }

    // Bits: 1 = leave model, 2 = localization, 4 = position, 8 = invalidate all.
    private long dirtyFlags = -1L;

    public LeaveDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: tagged views 0 to 13 plus the id-mapped icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11, 17 and 15 select the leave model, the localization and the position. Any other
        // id returns false.
        if (11 == variableId) {
            setLeaveModel((LeaveModel) variable);
        } else if (17 == variableId) {
            setLocalization((VernacularStrings) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            // The value is cast to Integer and stored as is. A null position is only unboxed
            // later, in executeBindings.
            setSelectedPosition((Integer) variable);
        }
        return true;
    }

    public void setLeaveModel(LeaveModel leaveModel) {
        leave = leaveModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setSelectedPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setLocalization(VernacularStrings localization) {
        viewModel = localization;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LeaveModel leaveModel = this.leave;
        VernacularStrings vernacularStrings = this.viewModel;
        Integer position = this.position;
        int approvalStatusColor;
        boolean enableAcceptRejectButton;
        String acceptLabel;
        String leaveTypeLabel;
        String leaveTypeTitle;
        String leaveAppliedLabel;
        String rejectLabel;
        String durationLabel;
        String department;
        String leaveDateLabel;
        String appliedDateWithoutLabel;
        String location;
        String approvalStatusLabel;
        int showAcceptRejectButtonInHistory;
        // Mask 11 covers the model, the localization and invalidate. For example, flags of 2 (only
        // the localization changed) enter this block, because the applied, status and type labels
        // depend on both the model and the strings.
        if ((flags & 11L) != 0L) {
            // Mask 9 covers the model and invalidate. Values that come only from the model are
            // fetched only in that case.
            long modelFlags = flags & 9L;
            if (modelFlags != 0L) {
                if (leaveModel != null) {
                    department = leaveModel.getDepartment();
                    leaveDateLabel = leaveModel.getLeaveDateLabel();
                    showAcceptRejectButtonInHistory = leaveModel.isShowAcceptRejectButtonInHistory();
                    // The status colour needs a Context, which is taken from the root view.
                    approvalStatusColor = leaveModel.getApprovalStatusColor(this.getRoot().getContext());
                    enableAcceptRejectButton = leaveModel.isEnableAcceptRejectButton();
                    appliedDateWithoutLabel = leaveModel.getAppliedDateWithoutLabel();
                    location = leaveModel.getLocation();
                } else {
                    approvalStatusColor = 0;
                    enableAcceptRejectButton = false;
                    showAcceptRejectButtonInHistory = 0;
                    department = null;
                    leaveDateLabel = null;
                    appliedDateWithoutLabel = null;
                    location = null;
                }
                if (modelFlags != 0L) {
                    // Records the enable state as bit 32 or 16 in the local copy. These bits lie
                    // outside the 9, 10, 11 and 12 masks tested below, so they do not change which
                    // views are written.
                    flags |= enableAcceptRejectButton ? 32L : 16L;
                }
            } else {
                approvalStatusColor = 0;
                enableAcceptRejectButton = false;
                showAcceptRejectButtonInHistory = 0;
                department = null;
                leaveDateLabel = null;
                appliedDateWithoutLabel = null;
                location = null;
            }
            String staffName;
            // Read whenever mask 11 matches, even if only the strings changed, because the status
            // and type labels take the strings as an argument.
            if (leaveModel != null) {
                staffName = leaveModel.getStaffName();
                approvalStatusLabel = leaveModel.getApprovalStatusLabel(vernacularStrings);
                leaveTypeLabel = leaveModel.getLeaveTypeLabel(vernacularStrings);
            } else {
                leaveTypeLabel = null;
                staffName = null;
                approvalStatusLabel = null;
            }
            if (vernacularStrings != null) {
                // The staff name is passed as a format argument. With a null model it is null.
                leaveAppliedLabel = vernacularStrings.getString("label_leave_applied", staffName);
            } else {
                leaveAppliedLabel = null;
            }
            // Mask 10 covers the localization and invalidate. These plain label lookups need only
            // the strings.
            if ((flags & 10L) != 0L && vernacularStrings != null) {
                durationLabel = vernacularStrings.getString("label_leave_duration");
                acceptLabel = vernacularStrings.getString("button_accept");
                rejectLabel = vernacularStrings.getString("button_reject");
                leaveTypeTitle = vernacularStrings.getString("label_leave_type");
            } else {
                durationLabel = null;
                acceptLabel = null;
                rejectLabel = null;
                leaveTypeTitle = null;
            }
        } else {
            approvalStatusColor = 0;
            enableAcceptRejectButton = false;
            showAcceptRejectButtonInHistory = 0;
            appliedDateWithoutLabel = null;
            department = null;
            leaveDateLabel = null;
            location = null;
            durationLabel = null;
            acceptLabel = null;
            rejectLabel = null;
            leaveTypeTitle = null;
            approvalStatusLabel = null;
            leaveAppliedLabel = null;
            leaveTypeLabel = null;
        }
        long positionFlags = flags & 12L;
        int positionVisibility;
        if (positionFlags != 0L) {
            // safeUnbox turns a null position into 0. The result is used directly as a View
            // visibility value, so 0 means visible.
            positionVisibility = ViewDataBinding.safeUnbox(position);
        } else {
            positionVisibility = 0;
        }
        if ((flags & 9L) != 0L) {
            this.buttonAccept.setEnabled(enableAcceptRejectButton);
            // The int returned by the model is used directly as the visibility constant for both
            // buttons.
            this.buttonAccept.setVisibility(showAcceptRejectButtonInHistory);
            this.buttonReject.setEnabled(enableAcceptRejectButton);
            this.buttonReject.setVisibility(showAcceptRejectButtonInHistory);
            ViewUtils.setText(this.titleText, appliedDateWithoutLabel);
            ViewUtils.setText(this.dateText, department);
            ViewUtils.setText(this.reasonText, leaveDateLabel);
            ViewUtils.setText(this.typeText, location);
            // Background tint lists need API 21, so on older builds the status colour is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.startText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(approvalStatusColor));
            }
        }
        if ((10L & flags) != 0L) {
            ViewUtils.setText(this.buttonAccept, acceptLabel);
            ViewUtils.setText(this.buttonReject, rejectLabel);
            ViewUtils.setText(this.durationText, durationLabel);
            ViewUtils.setText(this.textViewType, leaveTypeTitle);
        }
        if (positionFlags != 0L) {
            // Example: a position of 8, which equals View.GONE, hides the icon, the title, the end
            // text and the divider together.
            this.iconImage.setVisibility(positionVisibility);
            this.titleText.setVisibility(positionVisibility);
            this.endText.setVisibility(positionVisibility);
            this.divider.setVisibility(positionVisibility);
        }
        // Written under mask 11 because these three labels depend on both the model and the
        // strings.
        if ((flags & 11L) != 0L) {
            ViewUtils.setText(this.startText, approvalStatusLabel);
            ViewUtils.setText(this.endText, leaveAppliedLabel);
            ViewUtils.setText(this.statusText, leaveTypeLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which every mask in executeBindings includes, so the next execute
            // rewrites every bound view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private LeaveDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameter order, so each cast must match the
        // view that sits at its slot.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[13], (AppCompatButton) bindings[12], (CardView) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (View) bindings[7]);
        this.buttonAccept.setTag(null);
        this.buttonReject.setTag(null);
        this.cardPendingRequests.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.reasonText.setTag(null);
        this.durationText.setTag(null);
        this.typeText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.statusText.setTag(null);
        this.textViewType.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
