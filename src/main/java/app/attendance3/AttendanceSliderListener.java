package app.attendance3;

import com.google.android.material.slider.Slider;
import com.talririo.ui.activities.attendance.AddAttendanceLocationActivity;

/**
 * Forwards slider changes to the activity's static radius handler. It passes the activity along
 * with the slider, value and flag.
 */
public final class AttendanceSliderListener implements Slider.OnChangeListener {

    public final AddAttendanceLocationActivity activity;

    public AttendanceSliderListener(AddAttendanceLocationActivity addAttendanceLocationActivity) {
        this.activity = addAttendanceLocationActivity;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        // The source object is always cast to Slider. Any other type throws ClassCastException.
        onSliderChanged((Slider) obj, f, z);
    }

    public final void onSliderChanged(Slider slider, float f, boolean z) {
        this.activity.onRadiusChanged(slider, f, z);
    }
}
