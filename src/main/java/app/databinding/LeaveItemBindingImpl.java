/*
 * Binds one leave row from a LeaveModel and the mStrings object. setLeave sets bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings sorts its work by which bits
 * can change each value. Leave-only values (status color, date label, cancel visibility) use mask
 * 0x5. Plain string labels use 0x6. Labels built from both the leave and the strings use 0x7. All
 * eight views are found by tag, and their tags are cleared after mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveItemBindingImpl extends LeaveDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // With no includes and no id map, mapBindings finds all eight views through the tags data
        // binding puts on bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LeaveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Returns an 8-entry array, with the row container at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LeaveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. The casts match the indexes the layout gives each bound view.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        // Tags are cleared once each view is held in a field.
        this.buttonCancel.setTag(null);
        this.constraintLayoutLeaveContainer.setTag(null);
        this.textLeaveType.setTag(null);
        this.textStartDate.setTag(null);
        this.textEndDate.setTag(null);
        this.textDuration.setTag(null);
        this.textStatus.setTag(null);
        this.textReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit. Every mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the leave variable and 17 the strings variable. Any other id returns false.
        if (11 == variableId) {
            setLeave((LeaveModel) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeave(@Nullable LeaveModel leave) {
        // The field is written before the flag, so the scheduled pass reads the new leave.
        this.mLeave = leave;
        synchronized (this) {
            // Bit 0x1 marks a new leave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mStrings = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new strings object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        LeaveModel leave = this.mLeave;
        int leaveApprovalStatusColor = 0;
        String leaveLeaveDateLabel = null;
        int leaveShowCancelButtonTints = 0;
        String leaveAppliedDateLabel = null;
        String viewModelCancel = null;
        String viewModelDuration = null;
        String leaveApprovalStatusLabel = null;
        VernacularStrings viewModel = mStrings;
        String viewModelLeaveType = null;
        String leaveLeaveTypeLabel = null;

        // 0x7 matches any bit. With zero flags, every value stays at its default and the write
        // blocks below skip too.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means a new leave or a full rebind. After only setViewModel the flags are 0x2,
            // and 0x2 & 0x5 is 0, so these leave-only values are not recomputed.
            if ((dirtyFlags & 0x5L) != 0) {
                if (leave != null) {
                    // The status color is resolved with the root view's context.
                    leaveApprovalStatusColor = leave.getApprovalStatusColor(this.getRoot().getContext());
                    leaveLeaveDateLabel = leave.getLeaveDateLabel();
                    // The int is passed to setVisibility as it is, so it must hold a View
                    // visibility constant.
                    leaveShowCancelButtonTints = leave.isShowCancelButton();
                }
            }

            // These labels take the strings object as well, so any change recomputes them. With no
            // leave they stay null.
            if (leave != null) {
                leaveAppliedDateLabel = leave.getAppliedDateLabel(viewModel);
                leaveApprovalStatusLabel = leave.getApprovalStatusLabel(viewModel);
                leaveLeaveTypeLabel = leave.getLeaveTypeLabel(viewModel);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // With no strings object, all three labels stay null and the views get null text.
                viewModelCancel = viewModel.getString("button_cancel_leave");
                viewModelDuration = viewModel.getString("label_leave_duration");
                viewModelLeaveType = viewModel.getString("label_leave_type");
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // These three views show fixed labels from the strings object, so a leave change
            // leaves them alone.
            ViewUtils.setText(this.buttonCancel, viewModelCancel);
            ViewUtils.setText(this.textEndDate, viewModelDuration);
            ViewUtils.setText(this.textReason, viewModelLeaveType);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility, date label and tint depend only on the leave.
            this.buttonCancel.setVisibility(leaveShowCancelButtonTints);
            ViewUtils.setText(this.textStartDate, leaveLeaveDateLabel);

            // View background tint lists need API 21, so older builds keep the text but get no
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Converters wraps the single color int in a ColorStateList.
                this.textDuration.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(leaveApprovalStatusColor));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any change, because each of these labels reads both the leave and the
            // strings.
            ViewUtils.setText(this.textLeaveType, leaveAppliedDateLabel);
            ViewUtils.setText(this.textDuration, leaveApprovalStatusLabel);
            ViewUtils.setText(this.textStatus, leaveLeaveTypeLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
