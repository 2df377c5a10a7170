package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.data.models.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ObjectHandler;

/**
 * Single-choice picker sheet: a title and one radio button per option, the current value checked.
 * Picking an option closes the sheet and hands the handler a SelectableItem whose type is the
 * title and whose checked item is the option picked.
 */
public class ReasonPickerDialog extends BottomSheetDialogFragment {
    private String title;
    private List options = new ArrayList();
    private Object selected;
    private ObjectHandler handler;

    public static ReasonPickerDialog newInstance(String title, List options, Object selected, ObjectHandler handler) {
        ReasonPickerDialog dialog = new ReasonPickerDialog();
        dialog.title = title;
        dialog.options = options == null ? new ArrayList() : options;
        dialog.selected = selected;
        dialog.handler = handler;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);
        RadioGroup group = new RadioGroup(inflater.getContext());
        for (int i = 0; i < options.size(); i++) {
            String value = String.valueOf(options.get(i));
            RadioButton button = new RadioButton(inflater.getContext());
            button.setId(View.generateViewId());
            button.setText(value);
            button.setChecked(selected != null && value.equals(String.valueOf(selected)));
            button.setOnClickListener(v -> onPicked(value));
            group.addView(button);
        }
        root.addView(group);
        return root;
    }

    private void onPicked(String value) {
        dismiss();
        if (handler != null) {
            handler.onHandle(new SelectableItem(title, value));
        }
    }
}
