/*
 * Shows a bottom sheet with a checkable list and reports the user's choice to a ValueListener.
 * newInstance packs the title, the items, the preselected items and the apply-button options into
 * the arguments bundle. onCreate reads the title and items back, then onCreateView inflates the
 * binding, builds the localized strings, expands the sheet and calls init to fill the header, list
 * and button. submitSelection joins the display values of the checked items and sends them through
 * onValues. It sets confirmed so that onDismiss sends onValue(title) only when the sheet closes
 * without a submit.
 */
package app.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import app.ui.adapter.SelectionAdapter;
import app.callbacks.SelectableItem2;
import app.callbacks.ValueListener;
import app.databinding.ListingBinding;
import app.ui.base.BaseListAdapter;
import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers as the adapter's item-checked listener, so every checkbox toggle is routed into
 * onChoiceToggled.
 */
public class MultiChoiceBottomSheet2<T extends SelectableItem2> extends BottomSheetDialogFragment implements BaseListAdapter.OnItemCheckedListener {

    /**
     * Created in onCreateView before init runs, so init can read the default button label from it;
     * it stays null before the view exists.
     */
    private VernacularStrings tracker;
    /**
     * Set only by submitSelection, just before dismissing; onDismiss reads it to tell a submit
     * apart from any other close.
     */
    private boolean confirmed;
    /**
     * Comes from the host context in onAttach or from setListener; it may stay null, and every
     * call through it is null-checked.
     */
    private ValueListener listener;
    private ListingBinding binding;
    private SelectionAdapter listingAdapter;
    /**
     * Stays null when newInstance received null items, which makes setupList dismiss the sheet.
     */
    private List items;
    private String title;


    /**
     * Requires binding and tracker to be set, so it must run from onCreateView after both are
     * assigned.
     */
    private void init() {
        setupHeader();
        setupList();

        if (getArguments() != null && getArguments().containsKey("_button_text")) {
            binding.applyButton.setText(getArguments().getString("_button_text"));
        } else
            binding.applyButton.setText(tracker.getString("button_done"));

        // The stored value is a color resource id resolved through ContextCompat; newInstance
        // skips a 0 value, so the tint from the layout is kept.
        if (getArguments() != null && getArguments().containsKey("_button_color")) {
            binding.applyButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), getArguments().getInt("_button_color")));
        }
    }

    /**
     * Each argument key is written only when it has a value: a non-empty header, non-null lists,
     * non-null button text and a non-zero color. List elements are stored as parcelable array
     * lists, so they are expected to implement Parcelable.
     */
    public static MultiChoiceBottomSheet2 newInstance(String header, List items, List selected, String applyButtonText, int applyColor) {
        final Bundle args = new Bundle();
        if (!TextUtils.isEmpty(header)) args.putString("_title", header);
        if (selected != null)
            args.putParcelableArrayList("_selected_item_list", new ArrayList<Parcelable>(selected));
        if (items != null)
            args.putParcelableArrayList("_item_list", new ArrayList<Parcelable>(items));
        if (applyButtonText != null) args.putString("_button_text", applyButtonText);
        if (applyColor != 0) args.putInt("_button_color", applyColor);

        final MultiChoiceBottomSheet2 fragment = new MultiChoiceBottomSheet2();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupHeader() {
        if (getArguments() != null)
            binding.headerView.titleText.setText(title);

        binding.headerView.textViewPerksTitle.setVisibility(View.GONE);
        binding.headerView.imageButtonClose.setOnClickListener(this::onCloseButtonClick);
    }

    private void setupList() {
        if (items != null) {

            // Short lists get a wrap-content container placed below the close button. For example,
            // 5 items take this branch, while 6 or more keep the layout params from the XML.
            if (items.size() < 6) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.addRule(RelativeLayout.BELOW, R.id.image_button_close);
                binding.containerTwo.setLayoutParams(layoutParams);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(true);

            SelectionAdapter recyclerAdapter = new SelectionAdapter();
            listingAdapter = recyclerAdapter;

            // The preselected list is passed as read, so it is null when newInstance received no
            // selection.
            if (getArguments() != null)
                listingAdapter.updateSelectedKeys(getArguments().getParcelableArrayList("_selected_item_list"));

            binding.recyclerView.setAdapter(listingAdapter);
            listingAdapter.setItems(items);

        } else {
            // With no items there is nothing to choose from, so the sheet closes itself.
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement ValueListener, the cast fails and is only logged, and a
        // listener given earlier through setListener is kept.
        try {
            listener = (ValueListener) context;
        } catch (ClassCastException e) {
            CrashLogger.logInfo(e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("_title");
            items = getArguments().getParcelableArrayList("_item_list");
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_choice_bottom_sheet_v2, container, false);

        binding.setVariable(7, this);
        tracker = new VernacularStrings("app_content", "recruiter_home", UserPreference.getLanguage());
        binding.setVariable(17, tracker);

        // Uses the d300 dimension as the peek height and opens the sheet fully expanded.
        BottomSheetBehavior.from(binding.containerOne).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.d300));
        BottomSheetBehavior.from(binding.containerOne).setState(BottomSheetBehavior.STATE_EXPANDED);

        init();

        return binding.getRoot();
    }

    /**
     * Covers every close path that is not a submit, such as the close button or a dismiss from
     * outside, and reports only the title.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (!confirmed && listener != null)
            listener.onValue(title);
        super.onDismiss(dialog);
    }

    @Override
    public void onItemCheckedChanged(int pos, CompoundButton view, Object item, boolean isChecked) {
        // An item that is not a SelectableItem2 throws ClassCastException here.
        onChoiceToggled(pos, view, (SelectableItem2) item, isChecked);
    }

    /**
     * Empty here and public, so a subclass can override it to react to single toggles.
     */
    public void onChoiceToggled(int pos, CompoundButton view, SelectableItem2 item, boolean isChecked) {

    }

    /**
     * Builds a comma-separated label from the checked items, for example A, B and C give "A, B,
     * C", one item gives "A" and none gives "". The listener gets the title, that label and the
     * selected list itself.
     */
    public void submitSelection() {
        final StringBuilder selected = new StringBuilder();

        final List items = getSelectedItems();
        for (int i = 0; i < items.size(); i++) {
            selected.append(((SelectableItem2) getSelectedItems().get(i)).getDisplayValue());
            if (i < items.size() - 1)
                selected.append(", ");
        }

        if (listener != null)
            listener.onValues(title, selected.length() > 0 ? selected.toString() : "", items);

        // Must be set before dismiss, because dismiss leads to onDismiss, which would otherwise
        // also send onValue.
        confirmed = true;
        dismiss();
    }

    private void onClickedClose() {
        dismiss();
    }

    /**
     * Depends on setupList having created the adapter, which happens only when items is non-null.
     */
    private List getSelectedItems() {
        return listingAdapter.getSelectedItems();
    }

    private void onCloseButtonClick(View v) {
        onClickedClose();
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }
}
