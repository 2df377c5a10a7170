// Stand-in for the vendor date picker view (com.alnotra.libs; on no Maven repository): a frame
// holding the platform DatePicker, with the bounds, the selected date and the today/future/past
// switches the app sets. setDate refuses a date outside the bounds; disabled future or past days
// become bounds.
package com.alnotra.libs.view.customdatepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

public class CustomDatePicker extends FrameLayout {
    private final DatePicker picker;
    private Calendar minDate;
    private Calendar maxDate;
    private boolean enableToday = true, showToday, showFuture, showPast;

    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new DatePicker(context);
        addView(picker);
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
        picker.setMinDate(minDate.getTimeInMillis());
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        picker.setMaxDate(maxDate.getTimeInMillis());
    }

    public void setDate(Calendar date) {
        if ((minDate != null && date.before(minDate)) || (maxDate != null && date.after(maxDate))) {
            throw new IllegalArgumentException("date outside the picker's bounds");
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date;
    }

    public void showToday(boolean show) { showToday = show; }

    public void showFuture(boolean show) { showFuture = show; }

    public void showPast(boolean show) { showPast = show; }

    public void enableToday(boolean enable) { enableToday = enable; }

    public void enableFuture(boolean enable) {
        if (!enable) setMaxDate(Calendar.getInstance());
    }

    public void enablePast(boolean enable) {
        if (!enable) setMinDate(Calendar.getInstance());
    }
}
