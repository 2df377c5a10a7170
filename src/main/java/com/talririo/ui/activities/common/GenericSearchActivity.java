package com.talririo.ui.activities.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.viewmodels.SearchViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.ChipView;

import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;

import app.ui.dialogs.CustomAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ChipSearchBinding;

import app.adapters2.SearchAdapter;

import app.callbacks.SheetActionListener;
import app.callbacks.ObjectHandler;

/**
 * Provides a way to search for and select from a list of custom entities
 * A text input element is provided to enter a query, which is used to perform a search in the server
 * A RecyclerView is used to show the results
 * On selection of an element, the result is passed back to the calling activity (set as a result with RESULT_OK and finish is called)
 * For a multi select, selected items are shown in chip group, and can be removed. Optionally, typed text can be disallowed as a custom value
 */

public class GenericSearchActivity extends BaseActivity<ChipSearchBinding> implements ObjectHandler {
    private static final String TAG = GenericSearchActivity.class.getSimpleName() + " >> ";
    private SearchAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Bundle arguments;
    private SearchViewModel viewModel;
    private ChipView chipView;
    private Handler handler;
    private String role;
    private ArrayList items = new ArrayList();
    private ArrayList chipItems = new ArrayList();
    private int searchDelayMillis = 400;
    private boolean typedSelectionDisallowed = false;

    public GenericSearchActivity() {
        // Assigned once here because the field declaration has no initializer. removeCallbacks
        // matches by instance, so the debounce and onDestroy must always use this same Runnable.
        searchRunnable = () -> doSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_search_data, "app_content", "onboarding");

        // Get references to the view model
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // Where we are in the app
        screen = "search";

        resetFlowPosition = true;

        // Get arguments passed to this activity
        arguments = getIntent().getExtras();
        // Without extras the setup stops here, so handler stays null and no views or observers are
        // wired; onDestroy checks for that.
        if (arguments == null) {
            return;
        }

        // A handler to process search queries with a delay
        handler = new Handler();

        // View and view model setup
        setupViews();
        // Runs after setupViews so the observers already receive the first, empty-query results.
        performSearch("");

        logActionEvent(this, "START", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(searchRunnable);
        }
    }

    private void setupViews() {
        chipView = ChipView.getChipView(this);

        // Create a new adapter for the results with the item click handler
        adapter = new SearchAdapter(getApplicationContext(), null, null, this);

        // Setup layout manager
        layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.resultsList.setLayoutManager(layoutManager);

        // Setup adapter to layout manager
        binding.resultsList.setAdapter(adapter);

        // Filter map to pass to API for custom queries
        if (arguments.getSerializable("skill_map") != null && arguments.getSerializable("skill_map") instanceof HashMap) {
            viewModel.setFilters((HashMap) arguments.getSerializable("skill_map"));
        }
        if (arguments.containsKey("__ROLE")) {
            role = arguments.getString("__ROLE");
            viewModel.setFilterId(role);
        }

        // Both keys must be present; with only one of them neither the suggestion nor the query is
        // set.
        if (arguments.containsKey("CATEGORY_KEY") && arguments.containsKey("SPECIALIZATION_KEY")) {
            viewModel.setSuggestion(arguments.getString("CATEGORY_KEY"));
            viewModel.setQuery(arguments.getString("SPECIALIZATION_KEY"));
        }

        // Typed text stays selectable (false) when the extra is absent.
        if (arguments.containsKey("__DISALLOW_TYPED_TEXT_SELECTION")) {
            typedSelectionDisallowed = arguments.getBoolean("__DISALLOW_TYPED_TEXT_SELECTION");
        }

        // If typed selection is disallowed, don't show the title and empty msg
        if (typedSelectionDisallowed) {
            binding.titleText.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
        }

        // Disable change animations of the result list
        RecyclerView.ItemAnimator itemAnimator = binding.resultsList.getItemAnimator();
        // Without change animations, rebinding a changed row does not cross-fade or flicker.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            Log.d(TAG, "Animation false");
        } else {
            Log.d(TAG, "Animation NOT updated");
        }

        // Subscribe to changes in the view model
        viewModel.getSearching(false).observe(this, value -> setLoadingVisible(value));
        viewModel.getResults().observe(this, value -> updateAdapter(value));
        viewModel.getError().observe(this, value -> handleError(value));
        viewModel.getHasMore(false).observe(this, value -> setAdapterLoading(value));
        viewModel.getPage(0).observe(this, value -> savePageNumber(value));
        viewModel.getCantFindLabel().observe(this, value -> setSearchText(value));
        viewModel.getAddLabel().observe(this, value -> setErrorText(value));
        viewModel.getSearchCategory().observe(this, value -> saveSearchType(value));
        viewModel.getHint().observe(this, value -> setSearchHint(value));
        viewModel.getMultiSelect(false).observe(this, value -> setAdapterSelectable(value));
        viewModel.getSuggestions().observe(this, value -> showResults(value));
        viewModel.getEmpty(false).observe(this, value -> showNoResults(value));
        // Add a text change listener to the search input element
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Use a delay handler to delay the query until the user stops typing
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, searchDelayMillis);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchInput.setOnEditorActionListener((this::onEditorAction));

        // Focus the search textbox and hide the keyboard
        binding.searchInput.requestFocus();
        // The field keeps focus but the keyboard starts hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        // Add Scroll listener for endless scroll
        binding.resultsList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadItems() {
                // Load the next page of data
                logActionEvent(GenericSearchActivity.this, "LOAD_MORE", null);
                // The next page uses the current text whatever its length, unlike doSearch's
                // two-character rule.
                viewModel.loadNextPage(binding.searchInput.getText() == null ? "" : binding.searchInput.getText().toString());
            }

            @Override
            public boolean isLastPage() {
                // Check if there is more data from view model
                return !viewModel.getHasMore(false).getValue();
            }

            @Override
            public boolean isLoading() {
                // Check if a call is in progress
                return viewModel.getSearching(false).getValue();
            }
        });

        // The filters bar saves the typed text as a custom entry.
        binding.filtersBar.setOnClickListener((this::onSaveButtonClicked));

        // SEARCH_TYPE comes straight from the extras; a missing key passes null.
        viewModel.startSearch(this, arguments.getString("SEARCH_TYPE"));
    }

    private Runnable searchRunnable;

    /**
     * Reset items need confirmation; the item is selected only on Yes, and dismissing drops the
     * selection.
     */
    private void showCategoryChangeDialog(final SearchData data) {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("title_category_change"));
        bundle.putString("BundleInfo", getLocalizedString("message_category_change"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        CustomAlertDialog customAlertDialog = CustomAlertDialog.newInstance(bundle);
        customAlertDialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        customAlertDialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String eventName) {
                // Item selected
                onItemSelected(data);
            }

            @Override
            public void onSheetDismissed(String eventName) {

            }
        });
    }

    // Perform a search from the given text
    private void performSearch(String text) {
        // Save the query to analytics
        analyticsParams.putString("SEARCH_TERM", text);

        // Log search event
        logActionEvent(this, "SEARCH", null);
        // A null query is sent as an empty string.
        viewModel.search(text == null ? "" : text);
    }

    // Perform a search from the text in the search input element
    private void doSearch() {
        // Search with at least 2 characters
        CrashLogger.logVerboseTagged(TAG, binding.searchInput.getText().length() >= 2 ? binding.searchInput.getText().toString() : "");
        // Fewer than two characters search as empty. "a" runs the same search as blank input,
        // while "ab" searches "ab".
        String string = binding.searchInput.getText().length() >= 2 ? binding.searchInput.getText().toString() : "";
        performSearch(string != null ? string : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2871) {
            if (resultCode == RESULT_OK && data != null) {
                String skill = data.getStringExtra("name");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHandle(Object object) {
        SearchData param = (SearchData) object;
        // Item was selected
        if (param.isReset()) {
            showCategoryChangeDialog(param);
        } else {
            onItemSelected(param);

        }
    }

    /**
     * Clear button was pressed
     * Clear the text input and refresh the adapter after resetting the selection
     */
    public void onClickedClear(View view) {
        logFlowEvent(this, "CLEAR", null);
        binding.searchInput.setText("");
        refreshAdapter();
    }

    /**
     * Save button was pressed
     */
    public void onClickedSave(View view) {
        logFlowEvent(this, "SAVE", null);
        Intent resultIntent = new Intent();
        // The selected items are returned under "skills_list" with result code 2571. With none
        // selected, an error toast is shown and the screen stays open.
        if (viewModel.getSuggestions().getValue().size() > 0) {
            resultIntent.putParcelableArrayListExtra("skills_list", (ArrayList<? extends Parcelable>) viewModel.getSuggestions().getValue());
            setResult(2571, resultIntent);
            finish();
        } else {
            showErrorToast(getLocalizedString("error_no_skill_selected"));
            logErrorEvent(this, "USER", "NO_SELECTION", null, null);
        }
    }

    private void scrollChipsToEnd() {
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so it scrolls only once per added chip. It runs
                // after layout, so the width already includes the new chip.
                binding.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.scrollView.scrollTo(binding.chipGroup.getWidth(), 0);
            }
        });
    }

    /**
     * Return the result to the calling activity
     * Sets the result as result_ok with all the selection details as strings
     */
    void returnResult(SearchData data) {
        Intent result = new Intent();
        // The result carries the whole item and also its value, key and display value as separate
        // extras.
        result.putExtra("selected_search_data", data);
        result.putExtra("selected_search_text", data.getValue());
        result.putExtra("selected_search_key", data.getKey());
        result.putExtra("selected_search_display_value", data.getDisplayValue());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Update the adapter using a new copy of the items
     */
    void refreshAdapter() {
        if (adapter == null) {
            return;
        }
        // The adapter gets its own copy, so later changes to items don't alter its list.
        adapter.setItems(new ArrayList(items));
        // Setting the adapter again forces every row to rebind.
        binding.resultsList.setAdapter(adapter);
    }

    /**
     * Handle a selected item - add it as a chip for multi select, else return it as the result
     */
    private void onItemSelected(SearchData data) {
        logFlowEvent(this, "ITEM_SELECTED", data.getAnalyticsBundle());
        if (viewModel.getMultiSelect(false).getValue()) {
            addChip(data);
            // The input is cleared only when at most one result is listed. Otherwise the text
            // stays so more items can be picked from the same results.
            if (adapter != null && adapter.getItemCount() <= 1) {
                binding.searchInput.setText("");
            }
        } else {
            returnResult(data);
        }
    }

    /**
     * Add a single item to the selected chip group and handle delete events
     */
    private void addChip(SearchData data) {
        // Uses SearchData equality, so picking an already-selected item adds no second chip.
        if (viewModel.getSuggestions().getValue().contains(data)) {
            return;
        }

        Chip chip = chipView.createCloseableChip(data.getValue(), getResources().getColor(R.color.white), getResources().getColorStateList(R.color.colorPrimary));
        chip.setOnCloseIconClickListener(view -> removeChip(chip, data, view));
        viewModel.getSuggestions().getValue().add(data);
        // Re-posting the same list notifies observers, and showResults updates the selection and
        // visibility.
        viewModel.setSuggestions(viewModel.getSuggestions().getValue());
        binding.chipGroup.addView(chip);
        scrollChipsToEnd();
    }

    // Chips items need to be removed - from data list and the view
    private void removeChip(Chip chip, SearchData data, View view) {
        // Remove the chip from the view group
        binding.chipGroup.removeView(chip);
        chipItems.remove(data);
        // Guards against the suggestions value being null.
        if (viewModel.getSuggestions().getValue() != null) {
            viewModel.getSuggestions().getValue().remove(data);
            viewModel.setSuggestions(viewModel.getSuggestions().getValue());
        }
    }

    /**
     * Show the selected items
     * If none are selected, hide the apply button and the chip group
     */
    private void showResults(List items) {
        adapter.setSelectedItems(items);
        // Hiding on empty leaves the filter button as it is; setLoadingVisible shows it again
        // after the next load.
        if (items.size() == 0) {
            binding.applyButton.setVisibility(View.GONE);
            binding.chipGroup.setVisibility(View.GONE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
            binding.chipGroup.setVisibility(View.VISIBLE);
            binding.filterButton.setVisibility(View.GONE);
        }
    }

    private void showNoResults(Boolean empty) {
        if (!empty) {
            binding.countText.setVisibility(View.GONE);
            binding.resultsList.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText("No Matching Results Found!");
            binding.resultsList.setVisibility(View.GONE);
            // Clearing the adapter on empty removes stale rows from a previous query.
            adapter.clearItems();
            logErrorEvent(this, "SERVER", "NO_DATA", null, null);
        }
    }

    /**
     * Update the adapter with a new set of data to show
     */
    private void updateAdapter(List data) {
        adapter.setItems(data);
    }

    /**
     * Handle the Save button press
     */
    private void onSaveButtonClicked(View view) {
        saveCustomSearch();
    }

    /**
     * Handle the done button press in the search input element
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false so the action is not consumed and the default Done handling still runs.
        if (actionId == getResources().getInteger(R.integer.done)) {
            saveCustomSearch();
        }
        return false;
    }

    /**
     * Save a custom search term
     * Used when the Save button is pressed or Done is called for the text input field
     */
    private void saveCustomSearch() {
        logActionEvent(this, "SAVE_CUSTOM_SEARCH", null);
        String text = binding.searchInput.getText().toString();
        // Blank or whitespace-only text shows a toast. This check comes first, so the toast also
        // appears when typed selection is disallowed.
        if (TextUtils.isEmpty(text.trim())) {
            showErrorToast(getLocalizedString("error_empty_search_cannot_save"));
            return;
        }
        if (typedSelectionDisallowed) {
            // With typed selection disallowed, non-blank text is ignored silently.
            return;
        }
        SearchData custom = new SearchData();
        custom.setValue(text);
        // The "_typed" key marks entries the user entered rather than picked from results.
        custom.setKey("_typed");
        if (viewModel.getMultiSelect(false).getValue()) {
            addChip(custom);
        } else {
            returnResult(custom);
        }
    }

    /**
     * Set the loading progress bar visibility in the UI
     * The apply button is shown only when not loading and there are selected items
     *
     * @param isVisible Whether the progress bar should be shown
     */
    private void setLoadingVisible(Boolean isVisible) {
        // Requires a non-null suggestions list. While loading, the filter and apply buttons are
        // hidden; afterwards apply replaces filter when items are selected.
        if (isVisible) {
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.filterButton.setVisibility(View.GONE);
            if (viewModel.getSuggestions().getValue().size() > 0) {
                binding.applyButton.setVisibility(View.GONE);
            }
        } else {
            binding.loadingBar.setVisibility(View.GONE);
            binding.filterButton.setVisibility(View.VISIBLE);
            if (viewModel.getSuggestions().getValue().size() > 0) {
                binding.applyButton.setVisibility(View.VISIBLE);
                binding.filterButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set adapter loading state from view model
     */
    private void setAdapterLoading(Boolean showLoader) {
        adapter.setLoaderVisible(showLoader);
    }

    /**
     * Set the current page number in analytics from view model
     */
    private void savePageNumber(Integer value) {
        analyticsParams.putInt("PAGE_NO", value);
    }

    /**
     * Show the title text from view model
     */
    private void setSearchText(String text) {
        binding.titleText.setText(text);
    }

    /**
     * Show the error text from view model
     */
    private void setErrorText(String text) {
        binding.emptyText.setText(text);
    }

    /**
     * Set the current search type in analytics from view model
     */
    private void saveSearchType(String value) {
        analyticsParams.putString("SEARCH_TYPE", value);
    }

    /**
     * Set the search text hint from view model
     */
    private void setSearchHint(String text) {
        binding.searchInput.setHint(text);
    }

    /**
     * Set the expansion state of the item in the adapter from view model
     */
    private void setAdapterSelectable(Boolean expanded) {
        adapter.setExpanded(expanded);
    }

    /**
     * Handle errors - primarily for showing the right messages in the UI
     */
    private void handleError(Throwable throwable) {
        // A null error is ignored.
        if (throwable == null) return;
        // Clearing the searching flag lets the endless scroll request again, since isLoading reads
        // it. Empty is set only when no results exist, so a failed next-page load keeps the
        // current rows.
        viewModel.setSearching(false);
        viewModel.setEmpty(viewModel.getResults().getValue() == null || viewModel.getResults().getValue().size() == 0);
    }

    /**
     * Back button was clicked, destroy the activity
     */
    public void onClickedBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
