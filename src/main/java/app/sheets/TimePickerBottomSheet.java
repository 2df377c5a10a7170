/*
 * A bottom sheet wrapping a 12-hour TimePicker that starts at the current time. Confirming passes
 * the chosen hour (0–23) and minute to the TimeSetListener. Any other way of dismissing notifies
 * the DismissListener instead. Both listeners are attached through setters after construction and
 * are not kept in the arguments.
 */
package app.sheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;

import java.util.Calendar;

import app.databinding.TimePickerDialogBinding;

public class TimePickerBottomSheet extends BottomSheetDialogFragment {

    private TimeSetListener timeListener;
    private DismissListener dismissListener;
    /**
     * Set before dismiss() in onConfirmClicked, so onDismiss can tell a confirmed close from any
     * other close; it is never reset.
     */
    private boolean confirmed;

    private TimePickerDialogBinding binding;

    private void onConfirmClicked(View view) {
        confirmed = true;
        if (timeListener != null) {
            // getCurrentHour reports 0–23 even though the picker displays 12-hour time, so 3 PM
            // arrives as 15.
            timeListener.onTimeSet(binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute());
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_time_picker, container, false);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.timePicker.setIs24HourView(false);
        // The picker starts at the device's current hour and minute each time the view is created.
        binding.timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        binding.timePicker.setCurrentMinute(Calendar.getInstance().get(Calendar.MINUTE));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismiss listener fires only when the sheet closes without confirmation, for example
        // on a swipe or back press.
        if (dismissListener != null && !confirmed) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setTimeListener(TimeSetListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface TimeSetListener {
        void onTimeSet(int hourOfDay, int minutes);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
