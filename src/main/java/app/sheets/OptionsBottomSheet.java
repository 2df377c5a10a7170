/*
 * Bottom sheet presenting integer options in a four-column grid and reporting either the chosen
 * index or a plain dismissal. setOptions creates the OptionAdapter on first use and must run
 * before onCreateView, since the view attaches only the adapter that exists at that moment. A tap
 * goes through onOptionClicked to selectAndDismiss, which marks the selection before dismissing so
 * onDismiss can tell the two outcomes apart.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;

import app.databinding.RecyclerListBinding5;

import app.adapters2.OptionAdapter;

public class OptionsBottomSheet extends BottomSheetDialogFragment {
    private OptionAdapter adapter;
    private boolean selectionMade;
    private String hint = "Please select an option";
    private int[] values;
    private DismissListener dismissListener;
    private OptionSelectedListener selectListener;

    private void selectAndDismiss(int index) {
        // Set before dismiss, because dismissing leads to onDismiss, which reads this flag to skip
        // the dismiss listener.
        selectionMade = true;
        if (selectListener != null) {
            selectListener.onOptionSelected(index);
        }
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerListBinding5 binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_options, container, false);

        // Reset on every view creation so a sheet shown again starts with no selection.
        selectionMade = false;
        binding.emptyText.setText(hint);
        GridLayoutManager layout = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // only report a plain dismiss when no option was picked
        if (dismissListener != null && !selectionMade) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOptions(int[] values) {
        this.values = values;
        // Later calls reuse the existing adapter, replacing its options and registering the click
        // listener again.
        if (adapter == null) {
            adapter = new OptionAdapter();
        }
        adapter.setOptions(values);
        adapter.setOnOptionSelectedListener(item -> onOptionClicked(item));
    }

    private void onOptionClicked(int index) {
        selectAndDismiss(index);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectListener(OptionSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface OptionSelectedListener {
        void onOptionSelected(int value);
    }
}
