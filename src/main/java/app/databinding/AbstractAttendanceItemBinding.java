/*
 * Declares the abstract binding base for an attendance row. It holds two final text views, one for
 * a label and one for a value, which the constructor assigns once, and a protected
 * AttendanceListResponse slot for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.AttendanceListResponse;

public abstract class AbstractAttendanceItemBinding extends ViewDataBinding {

    protected AttendanceListResponse mAttendance;

    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;

    protected AbstractAttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

}
