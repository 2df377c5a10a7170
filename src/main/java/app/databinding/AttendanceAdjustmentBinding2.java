/*
 * Binds one attendance adjustment row from two variables, a response and a localized-strings
 * object. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the bits and writes the response into the checkbox and seven texts,
 * two of which also get a visibility. A strings-only change refreshes just the three texts built
 * from both objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class AttendanceAdjustmentBinding2 extends AttendanceAdjustmentBinding {

    /**
     * Null tables mean there are no included layouts and no views mapped by resource id, so
     * mapBindings fills all nine slots from the layout's own binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: response, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceAdjustmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AttendanceAdjustmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in its parameter order, which is not slot order, so the
        // index in each cast must match the view that parameter expects.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            );
        this.cardPendingRequests.setTag(null);
        this.checkBox.setTag(null);
        this.labelTwo.setTag(null);
        this.labelOne.setTag(null);
        this.noteText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.textViewReason.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11 and 17 select response and viewModel; any other id returns false, so the caller
        // knows this binding did not take the variable.
        if (11 == variableId) {
            setResponse((AttendanceAdjustmentResponse) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResponse(AttendanceAdjustmentResponse Response) {
        this.attendanceAdjustment = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AttendanceAdjustmentResponse response = this.attendanceAdjustment;
        VernacularStrings viewModel = this.viewModel;

        int responseIsOvertimeVisible = 0;
        int responseIsLatefineVisible = 0;
        boolean responseIsChecked = false;
        java.lang.String responseForDate = null;
        java.lang.String responseEmployeeName = null;
        java.lang.String responseStartTime = null;
        java.lang.String responseEndTime = null;
        java.lang.String responseReason = null;
        java.lang.String responseLatefine = null;
        java.lang.String responseOvertime = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 is the response bit plus the full bit, since these seven values come from
            // the response alone. Example: after only setViewModel the flags are 0x2, and 0x2 &
            // 0x5 is 0, so these fields stay unread and their views are left as they are.
            if ((dirtyFlags & 0x5L) != 0 && response != null) {
                responseEmployeeName = response.getEmployeeName();
                responseIsOvertimeVisible = response.isOvertimeVisible();
                responseIsLatefineVisible = response.isLatefineVisible();
                responseEndTime = response.getEndTime();
                responseForDate = response.getForDate();
                responseIsChecked = response.isChecked();
                responseStartTime = response.getStartTime();
            }
            // these texts also depend on the localized strings
            if (response != null) {
                responseReason = response.getReason(viewModel);
                responseLatefine = response.getLatefine(viewModel);
                responseOvertime = response.getOvertime(viewModel);
            }
        }
        // With a null response this block unchecks the box, writes null texts and passes 0, which
        // is View.VISIBLE, to both visibilities.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, responseIsChecked);
            ViewUtils.setText(this.labelTwo, responseForDate);
            ViewUtils.setText(this.labelOne, responseStartTime);
            this.noteText.setVisibility(responseIsOvertimeVisible);
            ViewUtils.setText(this.dateText, responseEmployeeName);
            ViewUtils.setText(this.timeText, responseEndTime);
            this.statusText.setVisibility(responseIsLatefineVisible);
        }
        // Runs on any of the three bits, so the reason, late fine and overtime texts follow a
        // strings change as well as a response change.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setText(this.noteText, responseOvertime);
            ViewUtils.setText(this.statusText, responseLatefine);
            ViewUtils.setText(this.textViewReason, responseReason);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them: bit 2 alone passes both the 0x7
                // and 0x5 masks, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
}
