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

import app.databinding.DetailCardBinding;

/**
 * Yes/no confirmation sheet: configure() sets its title, description and listener; the positive
 * and negative buttons report to the listener and close the sheet, a close without either reports
 * onDismissed.
 */
public class ConfirmSheet extends BottomSheetDialogFragment {
    private String title;
    private String description;
    private Listener listener;
    private boolean answered = false;

    public void configure(String title, String description, Listener listener) {
        this.title = title;
        this.description = description;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DetailCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_confirm_bottom_sheet, container, false);
        // 7 is the binding variable id of the dialog model.
        binding.setVariable(7, this);
        binding.executePendingBindings();
        binding.labelText.setOnClickListener(v -> answer(true));
        binding.valueText.setOnClickListener(v -> answer(false));
        return binding.getRoot();
    }

    private void answer(boolean positive) {
        answered = true;
        dismiss();
        if (listener != null) {
            if (positive) {
                listener.onPositive();
            } else {
                listener.onNegative();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null && !answered) {
            listener.onDismissed();
        }
    }

    public interface Listener {
        void onPositive();

        void onNegative();

        void onDismissed();
    }
}
