/*
 * Builds one ItemMultiSelect row per string from the arguments, preselects the titles passed as
 * checked, and reports the outcome to an ObjectHandler. newInstance packs type and lists into the
 * arguments and onCreate unpacks them. onCreateView then inflates the layout, loads strings and
 * calls setupViews to build the adapter. While the user taps rows, handleItemChecked and
 * skipAllJobsEvent keep checkedItemTitles and the adapter in step around the All Jobs row.
 * submitSelection sends the checked titles, onClearClicked sends a clear marker, and both close
 * buttons dismiss without calling back.
 */
package app.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.models.ItemMultiSelect;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ObjectHandler;
import app.databinding.ListScreenBinding6;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.VernacularStrings;
import app.ui.adapter.MultiSelectAdapter;

/**
 * Lets the user pick several strings from a list and hands the result to the callback as a
 * SelectableItem. For type "Filter", an "All Jobs" row checks or clears all the others.
 */
@Deprecated
public class MultiChoiceBottomSheet extends BottomSheetDialogFragment {
    private static final String TAG = MultiChoiceBottomSheet.class.getSimpleName() + ">>";

    /**
     * Set per instance by newInstance. It is not part of the arguments, so a restored instance has
     * none.
     */
    private ObjectHandler callback;
    private MultiSelectAdapter adapter;
    private ArrayList items;
    private String checkedItems;
    private String type;
    private List<String> checkedItemTitles = new ArrayList<>();
    private List<String> listItems = new ArrayList<>();
    private BottomSheetBehavior bottomSheetBehavior;
    private ListScreenBinding6 binding;

    // Set while "All Jobs" gets unchecked because another item was unchecked.
    private boolean skipAllJobsEvent = false;

    /**
     * Collects the title of every row in items, checked or not, in list order. It is used to
     * preselect all rows when All Jobs is checked.
     */
    private List<String> getCheckedTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            titles.add(((ItemMultiSelect) items.get(i)).getTitle());
        }

        return titles;
    }

    /**
     * Maps the four known type strings to localized labels from the binding's strings and returns
     * any other type unchanged. type must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    private String getLocalizedTitle(String type) {
        switch (type) {
            case "Select Benefits Offered":
                return binding.getViewModel().getString("label_select_benefits_title");
            case "Select Languages Required":
                return binding.getViewModel().getString("label_select_languages_required");
            case "Select Languages":
                return binding.getViewModel().getString("label_select_language");
            case "Filter":
                return binding.getViewModel().getString("label_filter");
        }

        return type;
    }

    public static MultiChoiceBottomSheet newInstance(String type, List<String> list, List<String> checkedItems,
                                                     ObjectHandler listener) {
        MultiChoiceBottomSheet multiChoiceBottomSheet = new MultiChoiceBottomSheet();
        Bundle args = new Bundle();
        args.putString("param1", type);

        // Each list is copied into a new ArrayList for the Bundle. A null list leaves its key out,
        // so onCreate later reads null for it.
        if (checkedItems != null) {
            args.putStringArrayList("checked_items_list", new ArrayList<>(checkedItems));
        }

        if (list != null) {
            args.putStringArrayList("list", new ArrayList<>(list));
        }

        multiChoiceBottomSheet.setArguments(args);
        multiChoiceBottomSheet.callback = listener;
        return multiChoiceBottomSheet;
    }

    /**
     * Sends a SelectableItem carrying type and the marker "clear" instead of a list, then closes;
     * nothing in the adapter is unchecked first.
     */
    private void onClearClicked() {
        checkedItems = "clear";
        if (callback != null) {
            callback.onHandle(new SelectableItem(type, "clear"));
        }
        dismiss();
    }

    private void findAllJobsIndex(ArrayList<ItemMultiSelect> checkedItems) {
        for (int i = 0; i < checkedItems.size(); i++) {
            if (checkedItems.get(i).getTitle().equals("All Jobs")) {
                break;
            }
        }
    }

    /**
     * true gives the apply button the light accent and false the normal accent. The item callback
     * passes true when no row was checked at the time of the tap.
     */
    private void setHeaderColor(boolean isColor) {
        if (isColor) {
            binding.applyButton.setBackgroundColor(getActivity().getResources().getColor(R.color.color_accent_light));
        } else {
            binding.applyButton.setBackgroundColor(getActivity().getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * Linear search by title; returns true if All Jobs appears anywhere in the list.
     */
    private boolean containsAllJobs(ArrayList<ItemMultiSelect> checkedItems) {
        boolean containsAllJobs = false;
        for (int i = 0; i < checkedItems.size(); i++) {
            if (checkedItems.get(i).getTitle().equals("All Jobs")) {
                containsAllJobs = true;
                break;
            }
        }
        return containsAllJobs;
    }

    private void setupViews() {
        ItemMultiSelect allJobsItem = new ItemMultiSelect();
        allJobsItem.setChecked(false);

        // The header's close icon dismisses. On the sort header, the title text clears and the
        // close button only dismisses, with no callback.
        binding.header.textViewPerksTitle.setVisibility(View.GONE);
        binding.header.titleText.setText(getLocalizedTitle(type));
        binding.header.imageButtonClose.setOnClickListener(this::onCloseButtonClicked);
        binding.sortHeader.titleText.setOnClickListener(this::onClearButtonClicked);
        binding.sortHeader.closeButton.setOnClickListener(this::onSubmitClicked);

        if (listItems != null) {
            // Checking the current size of the list and resizing the recycler view
            if (listItems.size() < 6) {
                // Lists of six or more rows keep the layout's own parameters for listContainer.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.image_button_close);
                binding.listContainer.setLayoutParams(params);
            }

            // All rows start unchecked here; which ones show as checked comes from
            // checkedItemTitles, handed to the adapter below.
            items = new ArrayList<>();
            ItemMultiSelect item;
            for (int i = 0; i < listItems.size(); i++) {
                item = new ItemMultiSelect();
                String title = listItems.get(i);
                item.setChecked(false);
                item.setTitle(title);
                items.add(item);
            }

            // For Filter, the sort header replaces the normal header and listContainer is
            // re-anchored below it, overriding the short-list parameters set above.
            if (type.equals("Filter")) {
                AppUtils.hideViews(binding.header.getRoot());
                AppUtils.showViews(binding.sortHeader.getRoot());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.include_multi_choice_sort_header);
                binding.listContainer.setLayoutParams(params);
                binding.sortHeader.subtitleText.setText(getLocalizedTitle("Filter"));
            }

            adapter = new MultiSelectAdapter(getContext(), items, checkedItemTitles, new ObjectHandler<ItemMultiSelect>() {
                public void onItemSelected(ItemMultiSelect object) {
                    int size;
                    // size is the count of checked rows taken before handleItemChecked adjusts
                    // them, so the header color reflects that count.
                    if (object == null || adapter == null) {
                        return;
                    }

                    ArrayList<ItemMultiSelect> checkedItems = adapter.getCheckedItems();

                    if (checkedItems == null) {
                        return;
                    }

                    size = checkedItems.size();
                    handleItemChecked(checkedItems, object);
                    if (size == 0) {
                        setHeaderColor(true);
                    } else {
                        setHeaderColor(false);
                        findAllJobsIndex(checkedItems);
                    }
                }

                @Override
                public void onHandle(ItemMultiSelect object) {
                    onItemSelected(object);
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.itemsRecyclerView.setAdapter(adapter);
            binding.itemsRecyclerView.setLayoutManager(mLayoutManager);
            binding.itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.itemsRecyclerView.setNestedScrollingEnabled(true);
        } else {
            // Without a list the sheet dismisses during onCreateView, before its view is returned.
            dismiss();
        }
    }

    private void handleItemChecked(ArrayList<ItemMultiSelect> checkedItems, ItemMultiSelect object) {
        // Only Filter sheets have the All Jobs coupling; other types leave checks entirely to the
        // adapter.
        if (!type.equals("Filter") || object == null || checkedItems == null) {
            return;
        }

        // A user tap on All Jobs either preselects every title or clears every check. The list is
        // then refreshed through a post to the RecyclerView, so the refresh runs after the adapter
        // callback returns rather than inside it.
        if (object.getTitle().equals("All Jobs")) {
            if (! skipAllJobsEvent) {
                if (object.getChecked()) {
                    checkedItemTitles = getCheckedTitles();
                } else {
                    checkedItemTitles = new ArrayList<>();
                    adapter.clearChecked();
                }

                adapter.setPreselectedKeys(checkedItemTitles);

                binding.itemsRecyclerView
                        .post(new Runnable() {
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
            } else {
                // A change to All Jobs that follows the branch below is not a user choice, so the
                // flag is consumed and nothing else changes.
                skipAllJobsEvent = false;
            }
        } else if (containsAllJobs(checkedItems) && ! object.getChecked()) {
            // Unchecking any other row while All Jobs is checked also unchecks All Jobs. Example:
            // with All Jobs, A and B checked, the user unchecks B. checkedItemTitles loses All
            // Jobs and B, the adapter is cleared and reloaded with A only, and the flag suppresses
            // the resulting All Jobs event.
            skipAllJobsEvent = true;

            // With no preselected titles the removals are skipped and the adapter is given null
            // keys.
            if (checkedItemTitles != null) {
                checkedItemTitles.remove("All Jobs");
                checkedItemTitles.remove(object.getTitle());
            }

            adapter.clearChecked();
            adapter.setPreselectedKeys(checkedItemTitles);

            binding.itemsRecyclerView
                    .post(() -> refreshAdapter());
        }
    }

    public void submitSelection() {
        // Requires setupViews to have built the adapter. Titles are joined with commas in adapter
        // order, e.g. A, B, C become "A,B,C". One title gives no comma and none gives an empty
        // string. The same titles also go out as a list.
        ArrayList<ItemMultiSelect> checkedItems = adapter.getCheckedItems();
        List<String> selectedList = new ArrayList<>();
        this.checkedItems = "";

        for (int i = 0; i < checkedItems.size(); i++) {
            CrashLogger.logVerboseTagged(TAG, "checkedItems.get(i): " + checkedItems.get(i));
            selectedList.add(checkedItems.get(i).getTitle());

            if (i != checkedItems.size() - 1) {
                this.checkedItems += checkedItems.get(i).getTitle() + ",";
            } else {
                this.checkedItems += checkedItems.get(i).getTitle();
            }
        }

        SelectableItem selectableItem = new SelectableItem();
        selectableItem.setCheckedItems(this.checkedItems);
        selectableItem.setSelectedList(selectedList);
        selectableItem.setType(type);

        // Without a handler the selection is dropped and the sheet still closes.
        if (callback != null) {
            callback.onHandle(selectableItem);
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays null and both lists keep their empty defaults. With
        // arguments, a missing key sets the matching list to null.
        if (getArguments() != null) {
            type = getArguments().getString("param1");
            checkedItemTitles = getArguments().getStringArrayList("checked_items_list");
            listItems = getArguments().getStringArrayList("list");
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_choice_bottom_sheet, container, false);
        VernacularStrings vernacularStrings = new VernacularStrings("app_content", "recruiter_home", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, vernacularStrings);
        // The bottomSheet view takes its peek height from the d300 dimension.
        // BottomSheetBehavior.from requires that view to carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.d300));

        // getDialog() is null when the fragment is not shown as a dialog, and then no show
        // listener is set. Otherwise the sheet is expanded each time it is shown, and any
        // exception while doing so is only logged.
        if (getDialog() != null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        BottomSheetDialog d = (BottomSheetDialog) dialog;
                        FrameLayout bottomSheet = (FrameLayout) d
                                .findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    } catch (Exception e) {
                        CrashLogger.logError(TAG, e);
                    }
                }
            });

        }
        // setupViews runs here, so the views and adapter exist before onCreateView returns.
        setupViews();
        return binding.getRoot();
    }

    private void onCloseButtonClicked(View view) {
        onClickedClose();
    }

    private void onClearButtonClicked(View view) {
        onClearClicked();
    }

    /**
     * The sort header's close button goes through onCancelClicked, which dismisses without
     * reporting a selection.
     */
    private void onSubmitClicked(View view) {
        onCancelClicked();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void onClickedClose() {
        dismiss();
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
