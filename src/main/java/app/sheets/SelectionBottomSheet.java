/*
 * Shows a list of options in a bottom sheet through BottomOptionsAdapter, with the sheet itself
 * acting as the adapter's ObjectHandler. newInstance stores the sheet type, status and checked
 * items in the arguments bundle, and onCreate reads them back. onCreateView then builds the
 * RecyclerView with the adapter, spacing and divider decorations. When the adapter hands back an
 * object, onHandle forwards a SelectableItem to the caller's handler and logs it, and the sheet is
 * dismissed whatever was passed.
 */
package app.sheets;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.models.SelectableItem;
import com.talririo.ui.customviews.ItemOffsetDecoration;

import app.callbacks.ObjectHandler;
import app.databinding.ListItemsBinding;
import app.info.BottomOptionsAdapter;
import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.List;

public class SelectionBottomSheet extends BottomSheetDialogFragment implements ObjectHandler {

    /**
     * Set per instance by newInstance. It is not part of the arguments bundle, so a restored
     * instance has none.
     */
    private ObjectHandler selectionListener;
    private ListItemsBinding binding;
    private BottomOptionsAdapter adapter;
    private String sheetType;
    /**
     * Prefix for the verbose log lines written from onHandle.
     */
    public static final String TAG = SelectionBottomSheet.class.getSimpleName() + ">>";
    /**
     * Holds the strings read from the arguments. It is null when newInstance was given a null
     * list.
     */
    private ArrayList checkedItems;
    private SelectableItem selectedItem;
    private String status;

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list don't reach
     * the sheet.
     */
    public static SelectionBottomSheet newInstance(String sheetType, String status, List checkedItems, ObjectHandler handler) {

        SelectionBottomSheet selectionBottomSheet = new SelectionBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("bottom_sheet_type", sheetType);
        // With a null list the key is left out, and the later getStringArrayList returns null.
        if (checkedItems != null)
            arguments.putStringArrayList("checked_item", new ArrayList<String>(checkedItems));
        arguments.putString("status", status);
        selectionBottomSheet.setArguments(arguments);
        selectionBottomSheet.selectionListener = handler;
        return selectionBottomSheet;
    }

    @Override
    public void onHandle(Object object) {
        // Null objects, objects that aren't SelectableItem, and a missing listener (as on a
        // restored instance) are all ignored, but the dismiss below still runs.
        if (object != null && selectionListener != null) {
            if (object instanceof SelectableItem) {
                selectedItem = (SelectableItem) object;
                selectionListener.onHandle(selectedItem);
                CrashLogger.logVerboseTagged(TAG, "selected item is " + (selectedItem != null ? selectedItem.getCheckedItems() : "NULL"));
            }
        }
        // Dismisses for every object handed back, selected or not.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sheetType = getArguments().getString("bottom_sheet_type");
            checkedItems = getArguments().getStringArrayList("checked_item");
            status = getArguments().getString("status");
        }
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.options_posted_jobs_bottom_sheet, container, false);
        // The adapter gets the list read in onCreate, which runs before onCreateView, and gets
        // this sheet as its selection handler.
        adapter = new BottomOptionsAdapter(getActivity(), checkedItems, this);
        binding.itemsList.setAdapter(adapter);

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.itemsList.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);

        // Both decorations go onto the freshly inflated RecyclerView, so a recreated view doesn't
        // stack them.
        binding.itemsList.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.d15));
        binding.itemsList.addItemDecoration(dividerItemDecoration);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        return binding.getRoot();
    }

}
