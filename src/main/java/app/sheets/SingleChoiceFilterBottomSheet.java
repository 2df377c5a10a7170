/*
 * Builds a radio list in a bottom sheet from a list of objects and reports the chosen object when
 * the choice is confirmed. newInstance puts the sheet type, the list and an optional preselected
 * SortModel value into the arguments, and onCreate reads them back. onCreateView binds the
 * fragment and localized strings to the layout, sets the peek height, and calls setupViews to
 * inflate one button per element. Each check change records the button's tag and text, colors the
 * apply button and restyles every button. onConfirmClicked then sends the tag, while the close
 * button only dismisses.
 */
package app.sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.models.SortModel;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.ObjectHandler;
import app.databinding.RadioGroupBinding;
import app.localization.AppUtils;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list element becomes one RadioButton tagged with that element. Apply sends the checked tag
 * to the handler given to newInstance.
 */
@Deprecated
public class SingleChoiceFilterBottomSheet extends BottomSheetDialogFragment {

    private ObjectHandler selectionListener;
    /**
     * Taken from rightContainer inside the layout rather than from the dialog's own sheet
     * container; it is only used to set the peek height.
     */
    private BottomSheetBehavior behavior;
    private ArrayList checkedItems;
    private RadioGroupBinding binding;
    private String sheetType;
    private static final String TAG = SingleChoiceFilterBottomSheet.class.getSimpleName() + ">>";
    /**
     * selectedTag and selectedLabel are written together in onRadioChecked, and the label decides
     * whether onConfirmClicked sends the tag.
     */
    private Object selectedTag;
    private String selectedLabel;
    /**
     * Read from the "radio_button_list" argument; it stays null unless newInstance got a SortModel
     * header.
     */
    private String preselectedValue;
    /**
     * Static and only ever set to true. Each element is checked on its own before it is read as
     * a SortModel.
     */
    private static boolean hasSortModels;

    /**
     * When the group's check is cleared, checkedId is View.NO_ID, findViewById finds nothing, and
     * the method returns without restyling.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        if (checkedRadioButton == null)
            return;

        if (checkedRadioButton.isChecked()) {
            selectedTag = checkedRadioButton.getTag();
            selectedLabel = checkedRadioButton.getText().toString();
            markSelected();
        }
        // Runs on every check change, so exactly the checked button is shown bold.
        updateRadioTypefaces();
    }

    private void onCancelClicked(View view) {
        dismissSheet();
    }

    private void dismissSheet() {
        dismiss();
    }

    private void markSelected() {
        // Only ever sets the accent color; nothing here sets it back once a choice has been made.
        binding.applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Sends nothing when no button has been checked (label still null) or the checked button has
     * empty text. The sheet is dismissed in every case.
     */
    public void onConfirmClicked() {
        if (!TextUtils.isEmpty(selectedLabel) && selectionListener != null) {
            selectionListener.onHandle(selectedTag);
        }
        dismiss();
    }

    public static SingleChoiceFilterBottomSheet newInstance(String sheetType, List checkedItems, Object radioButtonListHeader, ObjectHandler handler) {

        SingleChoiceFilterBottomSheet singleChoiceFilterBottomSheet = new SingleChoiceFilterBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("bottom_sheet_type", sheetType);
        // checkedItems must not be null, because it is copied here. The copy is stored as a
        // Serializable, so its elements need to be serializable for the bundle to be saved.
        arguments.putSerializable("checked_item", new ArrayList(checkedItems));
        if (radioButtonListHeader instanceof SortModel) {
            arguments.putString("radio_button_list", ((SortModel) radioButtonListHeader).getValue());
            hasSortModels = true;
        }
        singleChoiceFilterBottomSheet.setArguments(arguments);
        singleChoiceFilterBottomSheet.selectionListener = handler;
        return singleChoiceFilterBottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sheetType = getArguments().getString("bottom_sheet_type");
            checkedItems = (ArrayList) getArguments().getSerializable("checked_item");
            preselectedValue = getArguments().getString("radio_button_list");
        }
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.single_choice_filter_bottom_sheet, container, false);
        VernacularStrings vernacularStrings = new VernacularStrings("app_content", "recruiter_home", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, vernacularStrings);
        behavior = BottomSheetBehavior.from(binding.rightContainer);
        // Peek height comes from the d300 dimension, converted to pixels.
        behavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.d300));
        setupViews(sheetType, checkedItems);
        return binding.getRoot();
    }

    private void setupViews(String title, ArrayList objects) {
        binding.buttons.closeButton.setOnClickListener(this::onCancelClicked);
        AppUtils.hideViews(new View[]{binding.buttons.titleText});

        // Short lists get a full-width, wrap-height leftContainer placed below the sort header, as
        // does the close-job prompt. For example, 4 elements are repositioned this way, while 8
        // keep the layout's own parameters.
        if (objects != null && (objects.size() < 6 || title.equals("Want to close the job?"))) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.include_choice_sort_header);
            binding.leftContainer.setLayoutParams(params);
        }
        // The listener is attached before any button is added. Checking the preselected button
        // below therefore also runs onRadioChecked, so selectedTag and selectedLabel are already
        // filled when the sheet opens.
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        // One button is added per element. Only SortModel elements get text, a typeface and
        // possible preselection here.
        for (int i = 0; i < objects.size(); i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.radiobutton_filter, binding.radioGroup, false);
            RadioGroup.LayoutParams radioButtonparams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
            // The first option of the close-job prompt sits flush at the top. Every other button
            // gets a 35-pixel top margin, since setMargins takes pixels.
            if (title.equals("Want to close the job?") && i == 0) {
                radioButtonparams.setMargins(0, 0, 0, 0);
            } else {
                radioButtonparams.setMargins(0, 35, 0, 0);
            }
            button.setLayoutParams(radioButtonparams);
            // A generated id keeps each button distinct, so RadioGroup can track which one is
            // checked and report it to onRadioChecked.
            button.setId(View.generateViewId());
            // The element itself is the tag, and it is exactly what onConfirmClicked passes to the
            // handler.
            button.setTag(objects.get(i));
            binding.radioGroup.addView(button);
            if (objects.get(i) instanceof SortModel) {
                SortModel sortModel = (SortModel) objects.get(i);
                String value = sortModel.getValue();
                button.setTypeface(AppUtils.getTypefaceRegular());
                button.setText(value);
                // A null preselectedValue never matches, so nothing is checked when no SortModel
                // header was given.
                if (!TextUtils.isEmpty(value) && value.equals(preselectedValue)) {
                    button.setChecked(true);
                    markSelected();
                }
            }
        }

        if (title != null) {
            binding.buttons.subtitleText.setText(title);
        }
    }

    /**
     * Walks all children and skips any that aren't RadioButtons: the checked one gets the bold
     * typeface, the rest regular.
     */
    private void updateRadioTypefaces() {
        if (binding.radioGroup == null)
            return;
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++)
            if (binding.radioGroup.getChildAt(i) instanceof RadioButton) {
                if (((RadioButton) binding.radioGroup.getChildAt(i)).isChecked())
                    ((RadioButton) binding.radioGroup.getChildAt(i)).setTypeface(AppUtils.getTypefaceBold());
                else
                    ((RadioButton) binding.radioGroup.getChildAt(i)).setTypeface(AppUtils.getTypefaceRegular());
            }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

}
