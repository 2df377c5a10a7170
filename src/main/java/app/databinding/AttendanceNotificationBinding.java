/*
 * Binds an attendance notification to a card with a checkbox and three text views. Setting the
 * notification marks a dirty bit and schedules a rebind. executeBindings then snapshots and clears
 * the bits under a lock and copies the notification's values into the views. Bit 1 marks the
 * notification and bit 4 a full invalidation, so mask 5 decides whether the views are touched; the
 * string source is stored but takes no part in binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class AttendanceNotificationBinding extends AttendanceTrackingItemBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 4 are absent here and are filled
     * from the views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_view_arrow, 5);
        sViewsWithIds.put(R.id.linear_layout_error_container, 6);
        sViewsWithIds.put(R.id.card_view_attendance_details, 7);
        sViewsWithIds.put(R.id.text_view_clock_in_time, 8);
        sViewsWithIds.put(R.id.view_clock_in_clock_out_bridge, 9);
        sViewsWithIds.put(R.id.text_view_clock_out_time, 10);
        sViewsWithIds.put(R.id.text_view_error_clock_in, 11);
        sViewsWithIds.put(R.id.text_view_error_clock_out, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are generated constants: 11 selects the notification and 17 the string
        // source. Any other id returns false, so the caller knows this binding did not take it.
        if (11 == variableId) {
            setNotification((AttendanceTrackingNotificationResponse) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setNotification(AttendanceTrackingNotificationResponse attendanceTrackingNotificationResponse) {
        this.notification = attendanceTrackingNotificationResponse;
        // Flag writes share this lock with hasPendingBindings and executeBindings, so a setter
        // cannot interleave with the snapshot-and-clear step.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.viewModel = viewModel;
    }

    public AttendanceNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indexes 0 to 12, the highest being the id slot for the clock-out
        // error text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AttendanceNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base class's parameter order, so the link between a slot and a
        // field lives only in this call.
        super(bindingComponent, root, 0, (CardView) bindings[0], (CardView) bindings[7], (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[9]);
        this.mDirtyFlags = -1;
        // Clears the binding tags the layout put on these views once they have been mapped.
        this.cardPendingRequests.setTag(null);
        this.checkBox.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean checked = false;
        String notificationName = null;
        String notificationDate = null;
        String notificationShift = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttendanceTrackingNotificationResponse notification = this.notification;
        // After construction the flags are 4, and 4 & 5 = 4, so values are read. If the
        // notification is null, the locals stay null and false. The shift code is later shown in
        // nameText, the employee name in dateText, and the shift date and time in countText.
        if (!((dirtyFlags & 5) == 0 || notification == null)) {
            notificationName = notification.getShiftCode();
            notificationDate = notification.getEmployeeName();
            notificationShift = notification.getShiftDateTime();
            checked = notification.isChecked();
        }
        // This also runs when the notification is null, so clearing it unchecks the box and passes
        // null to each text view.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            ViewUtils.setText(this.dateText, notificationDate);
            ViewUtils.setText(this.nameText, notificationName);
            ViewUtils.setText(this.countText, notificationShift);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can trigger a
        // rebind.
        return false;
    }
}
