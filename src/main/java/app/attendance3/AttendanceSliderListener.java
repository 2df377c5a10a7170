package app.attendance3;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.a_2;
import com.talririo.ui.activities.attendance.AddAttendanceLocationActivity;

/**
 * Forwards slider changes to the activity's static radius handler. It passes the activity along
 * with the slider, value and flag.
 */
public final class AttendanceSliderListener implements a_2 {

    public final AddAttendanceLocationActivity activity;

    public AttendanceSliderListener(AddAttendanceLocationActivity addAttendanceLocationActivity) {
        this.activity = addAttendanceLocationActivity;
    }

    @Override
    public final void a(Object obj, float f, boolean z) {
        // The source object is always cast to Slider. Any other type throws ClassCastException.
        onSliderChanged((Slider) obj, f, z);
    }

    public final void onSliderChanged(Slider slider, float f, boolean z) {
        AddAttendanceLocationActivity.onRadiusSliderChanged(this.activity, slider, f, z);
    }
}
