/*
 * Bottom sheet dialog fragment that wraps the data-bound date picker. Callers configure it through
 * setters before the view is created, because onCreateView is the only place the stored bounds,
 * initial date and show and enable flags are copied into the picker. Setters called after that
 * have no visible effect. The confirm button hands the picker's current date to the selection
 * listener and closes the sheet. Any other way of closing notifies the dismiss listener instead,
 * and dismissedByUser is the flag that separates the two paths.
 */
package app.sheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;

import java.util.Calendar;

import app.databinding.DatePickerBinding;

/**
 * Bottom sheet that lets the user pick a date within optional bounds.
 */
public class DatePickerBottomSheet extends BottomSheetDialogFragment {

    private DateSelectionListener selectionListener;
    private DismissListener dismissListener;
    private DatePickerBinding binding;
    private Calendar selectedDate;
    private Calendar maxDate;
    private Calendar minDate;
    /**
     * The enable flags default to true, so every date range is selectable unless a setter turns
     * one off.
     */
    private boolean enableToday = true;
    private boolean enableFuture = true;
    private boolean enablePast = true;
    /**
     * Set only by the confirm button; onDismiss reads it to keep the dismiss listener from firing
     * after a confirmed selection.
     */
    private boolean dismissedByUser = false;
    private boolean showToday;
    private boolean showFuture;
    private boolean showPast;

    private void onConfirmClicked(View view) {
        // The flag must be set before dismiss(), because dismiss() leads to onDismiss, which
        // checks it.
        dismissedByUser = true;
        if (selectionListener != null)
            selectionListener.onDateSelected(binding.datePicker.getSelectedDate());
        dismiss();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_picker, container, false);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        // Bounds are applied before the initial date; if setDate throws for the requested date,
        // resetSelectedDate tries maxDate instead.
        if (minDate != null)
            binding.datePicker.setMinDate(minDate);

        if (maxDate != null)
            binding.datePicker.setMaxDate(maxDate);

        if (selectedDate != null) {
            try {
                binding.datePicker.setDate(selectedDate);
            } catch (Exception ex) {
                resetSelectedDate();
            }
        }

        binding.datePicker.showToday(showToday);
        binding.datePicker.showFuture(showFuture);
        binding.datePicker.showPast(showPast);

        binding.datePicker.enableToday(enableToday);
        binding.datePicker.enableFuture(enableFuture);
        binding.datePicker.enablePast(enablePast);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Fires only on dismissals the confirm button did not cause, such as back, a tap outside
        // or a swipe down.
        if (dismissListener != null && !dismissedByUser)
            dismissListener.onDismiss();
        super.onDismiss(dialog);
    }

    // falls back to the max date when the requested date is rejected
    private void resetSelectedDate() {

        // Any exception from this second attempt is swallowed, so the sheet still opens with
        // whatever date the picker holds.
        try {
            binding.datePicker.setDate(maxDate);
        } catch (Exception ex) {
        }
    }

    public void setSelectionListener(DateSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectedDate(Calendar date) {
        this.selectedDate = date;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setEnableToday(boolean enableToday) {
        this.enableToday = enableToday;
    }

    public void setEnableFuture(boolean enableFuture) {
        this.enableFuture = enableFuture;
    }

    public interface DateSelectionListener {

        void onDateSelected(Calendar date);

    }

    public interface DismissListener {

        void onDismiss();
    }
}
