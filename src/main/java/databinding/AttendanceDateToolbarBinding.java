package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talririo.R;

/**
 * The period row of fragment_attendance (previous, date, next, date picker), looked up from its
 * container by bind. It has no data variables and no rebinds.
 */
public final class AttendanceDateToolbarBinding {

    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView datePickerButton;

    private AttendanceDateToolbarBinding(@NonNull AppCompatImageView previousButton, @NonNull AppCompatTextView dateText,
                                         @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView datePickerButton) {
        this.previousButton = previousButton;
        this.dateText = dateText;
        this.nextButton = nextButton;
        this.datePickerButton = datePickerButton;
    }

    @NonNull
    public static AttendanceDateToolbarBinding bind(@NonNull View rootView) {
        return new AttendanceDateToolbarBinding(
                (AppCompatImageView) rootView.findViewById(R.id.previous_button),
                (AppCompatTextView) rootView.findViewById(R.id.date_text),
                (AppCompatImageView) rootView.findViewById(R.id.next_button),
                (AppCompatImageView) rootView.findViewById(R.id.date_picker_button));
    }
}
