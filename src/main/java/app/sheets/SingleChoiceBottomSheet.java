/*
 * Bottom sheet of radio buttons for choosing exactly one SelectableItem2. The factory methods
 * number the items from 0 into a HashMap, then store it in the arguments with a title and a
 * preselected item. onCreate reads these back, and onCreateView builds one radio button per index,
 * using the index as the button id. Checking a button stores the item mapped to its id. The next
 * button hands the stored item to the listener and dismisses, or shows a toast when nothing is
 * stored. The title view reports null and dismisses. The close button dismisses without calling
 * the listener.
 */
package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.SelectableItem2;
import app.databinding.RadioOptionsBinding;
import app.localization.AppUtils;

//dialog to pick only one of the items based on given map
public class SingleChoiceBottomSheet extends BottomSheetDialogFragment {

    /**
     * Keys are the Integers 0 to n-1 assigned by the factories; each key doubles as the id of a
     * radio button.
     */
    private Map itemMap;
    private RadioOptionsBinding binding;
    private SelectionListener listener;

    /**
     * Starts as the preselected argument and changes with each checked button, so a preselected
     * item can be submitted without a tap.
     */
    private SelectableItem2 selectedItem;
    private String title;

    private void submitSelection() {

        if (selectedItem == null) {
            // With no item stored, the sheet shows a toast and stays open.
            Toast.makeText(getContext(), "Please select an item", Toast.LENGTH_SHORT).show();
            return;
        }

        notifySelection(selectedItem);
    }

    private void readArguments() {

        // Without arguments the map, the selection and the title keep their null defaults.
        if (getArguments() == null) {
            return;
        }

        itemMap = (HashMap) getArguments().getSerializable("_item_list");
        selectedItem = getArguments().getParcelable("_selected_item");
        title = getArguments().getString("_title");
    }

    private void populateRadioButtons() {

        // get(i) depends on the keys running from 0 without gaps, as the factories build them;
        // three items give ids 0, 1 and 2.
        for (int i = 0; i < itemMap.keySet().size(); i++) {

            SelectableItem2 item = (SelectableItem2) itemMap.get(i);

            RadioButton radioButton = new RadioButton(getContext());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            AppUtils.applySelectableBackground(getContext(), radioButton);

            radioButton.setText(item.getDisplayValue());

            layoutParams.setMargins(0,0,0,0);
            radioButton.setLayoutParams(layoutParams);
            // the button id is the item's key in the map
            radioButton.setId(i);
            binding.radioGroup.addView(radioButton);
            radioButton.setTypeface(AppUtils.getTypefaceRegular());

            radioButton.setText(item.getDisplayValue());

            // Items are matched by key equality, not identity, so a preselected item from another
            // instance with the same key still checks its button.
            if (selectedItem != null && item.getSelectableKey().equals(selectedItem.getSelectableKey())) {
                radioButton.setChecked(true);
            }
        }
    }

    private void init() {

        binding.titleView.setOnClickListener(this::onCancelClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.nextButton.setOnClickListener(this::onSubmitClicked);

        binding.subtitleView.setText(title);

        populateRadioButtons();

        // The listener is attached after populateRadioButtons, so checking the preselected button
        // there does not call onRadioChecked; selectedItem already holds that item.
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
    }

    private void notifySelection(SelectableItem2 selectedItem) {

        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }

        dismiss();

    }

    private void onRadioChecked(RadioGroup radioGroup, int id) {
        // The id is the item's index. On a cleared group the id is -1, findViewById returns null,
        // and the selection stays as it was.
        RadioButton radioButton = radioGroup.findViewById(id);

        if (radioButton != null && radioButton.isChecked()) {
            // The int id is autoboxed to an Integer, so it matches the Integer keys the factories
            // put in the map.
            selectedItem = (SelectableItem2) itemMap.get(id);
        }
    }

    public static SingleChoiceBottomSheet newInstanceFromIterable(String title, Iterable items, SelectableItem2 selectedItem) {

        SingleChoiceBottomSheet fragment = new SingleChoiceBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putString("_title", title);

        // Numbering follows the iteration order; for example, [A, B] becomes {0: A, 1: B}.
        int r = 0;
        Map map = new HashMap<Integer, SelectableItem2>();
        // The unchecked cast means any element that is not a SelectableItem2 throws
        // ClassCastException here.
        for (SelectableItem2 item : (Iterable<SelectableItem2>) items) {
            map.put(r, item);
            r++;
        }

        bundle.putSerializable("_item_list", (Serializable) map);
        bundle.putParcelable("_selected_item", selectedItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SingleChoiceBottomSheet newInstanceFromArray(String title, SelectableItem2[] items, SelectableItem2 selectedItem) {

        SingleChoiceBottomSheet fragment = new SingleChoiceBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putString("_title", title);

        // Same numbering as newInstanceFromIterable, following the array order.
        int r = 0;
        Map map = new HashMap<Integer, SelectableItem2>();
        for (SelectableItem2 item : items) {
            map.put(r, item);
            r++;
        }

        bundle.putSerializable("_item_list", (Serializable) map);
        bundle.putParcelable("_selected_item", selectedItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, before onCreateView builds the buttons from them.
        readArguments();
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.single_choice_bottom_sheet_v2, container, false);
        binding.setVariable(7, this);

        // BottomSheetBehavior.from throws IllegalArgumentException unless actionsContainer's
        // layout params carry a BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.actionsContainer);
        behavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.d300));
        // init runs once the binding exists, because it fills the subtitle and the radio group
        // straight away.
        init();

        return binding.getRoot();
    }

    private void onCancelClicked(View view) {

        // Reports null to the listener, which then tells the caller that no item was chosen.
        dismissWithoutSelection();
    }

    private void onCloseClicked(View view) {

        // Closes without calling the listener, unlike the title view.
        dismiss();
    }

    private void onSubmitClicked(View view) {

        submitSelection();
    }

    private void dismissWithoutSelection() {
        notifySelection(null);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {

        void onItemSelected(SelectableItem2 item);
    }
}
