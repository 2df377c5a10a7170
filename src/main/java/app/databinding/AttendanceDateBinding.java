/*
 * Shows an attendance record's date, formatted as dd/MM/yyyy, in one text view of an attendance
 * row. setAttendance stores the record in mAttendance, inherited from
 * AbstractAttendanceItemBinding, sets dirty bit 1 and asks for a rebind. invalidateAll sets bit 2
 * instead. executeBindings takes and clears the bits under the lock; if either bit is set, it
 * formats the date and writes it through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.ui.customviews.ViewUtils;

public class AttendanceDateBinding extends AbstractAttendanceItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id; slot 0 is the root, and slot 1 is not listed here.
        sViewsWithIds.put(R.id.text_view_attendance, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AttendanceDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
    }

    public void setAttendance(@Nullable AttendanceListResponse attendance) {
        this.mAttendance = attendance;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 11 is the same id that setVariable accepts for this property.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays null when attendance is null, so the view is then given null text.
        String attendanceGetFormattedDate = null;
        AttendanceListResponse attendance = this.mAttendance;

        // flag 1: attendance changed, flag 2: everything invalidated
        if ((dirtyFlags & 3) != 0) {

            if (attendance != null) {
                attendanceGetFormattedDate = attendance.getFormattedDate("dd/MM/yyyy");
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ViewUtils.setText(this.valueView, attendanceGetFormattedDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, distinct from bit 1 set by setAttendance; both fall
            // inside the mask of 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AttendanceDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (11 == variableId) {
            setAttendance((AttendanceListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
