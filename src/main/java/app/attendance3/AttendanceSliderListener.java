/*
 * Forwards every value change of a Material slider, with its slider, value and user flag
 * unchanged, to the activity's onRadiusChanged, so the activity does the radius handling itself.
 */
package app.attendance3;

import com.google.android.material.slider.Slider;
import com.talririo.ui.activities.attendance.AddAttendanceLocationActivity;

public final class AttendanceSliderListener implements Slider.OnChangeListener {

    /**
     * Held for the listener's whole life, so a registered slider keeps the activity reachable.
     */
    public final AddAttendanceLocationActivity activity;

    public AttendanceSliderListener(AddAttendanceLocationActivity addAttendanceLocationActivity) {
        this.activity = addAttendanceLocationActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderChanged(slider, value, fromUser);
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        this.activity.onRadiusChanged(slider, value, fromUser);
    }
}
