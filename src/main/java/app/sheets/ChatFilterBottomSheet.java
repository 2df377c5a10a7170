/*
 * Shows a bottom sheet with a vertical checkbox list of chat filter items and reports the ticked
 * set to a FiltersAppliedListener. Callers supply the items, the starting selection and the
 * listener through the setters before the view is created, and onCreateView hands the stored items
 * and selection to a new CheckboxListAdapter. The binding receives this sheet and a
 * VernacularStrings instance for the chat messaging texts in the user's language. onApply,
 * clearSelection and onClickedClose are the public actions that report, reset or close the sheet.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import java.util.List;
import java.util.Set;

import app.databinding.ActionListBinding;

import app.adapter.CheckboxListAdapter;

import app.localization.VernacularStrings;

public class ChatFilterBottomSheet extends BottomSheetDialogFragment {

    public static String TAG = "ChatFilterBottomSheet";
    private Set selected;
    private List items;
    private CheckboxListAdapter adapter;
    private FiltersAppliedListener listener;

    /**
     * Reports the adapter's current selection, or null when the view was never created and no
     * adapter exists, then closes the sheet whether or not a listener is set.
     */
    public void onApply() {
        if (listener != null) {
            listener.onFiltersApplied(adapter == null ? null : adapter.getSelectedItems());
        }
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActionListBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_chat_filter, container, false);

        VernacularStrings strings = new VernacularStrings("app_content", "chat_messaging", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, strings);

        binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CheckboxListAdapter(getContext());
        // items and selected are read only here, so calling setItems or setSelected after the view
        // exists does not reach the list.
        adapter.setItems(items);
        adapter.setSelectedItems(selected);
        binding.itemsList.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Passes null to the adapter to empty its selection; before onCreateView there is no adapter
     * and nothing changes.
     */
    public void clearSelection() {
        if (adapter == null) {
            return;
        }
        adapter.setSelectedItems(null);
    }

    public void setListener(FiltersAppliedListener listener) {
        this.listener = listener;
    }

    public void onClickedClose() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setSelected(Set selected) {
        this.selected = selected;
    }

    public interface FiltersAppliedListener {
        void onFiltersApplied(Set items);
    }
}
