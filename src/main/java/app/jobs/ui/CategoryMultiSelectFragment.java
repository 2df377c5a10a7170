/*
 * Lets the user pick job categories from a list, with three as the target count, while the picked
 * ones appear as closeable chips above it. Selection state lives in the view model: this fragment
 * observes it to rebuild the chips, show the count and status text, and pass the selection to an
 * optional listener. Closing a chip removes its category from the view model by display text and
 * refreshes the list adapter. A preset selection must be given through setSelectedCategories
 * before the view is created, because setupUi reads it only once.
 */
package app.jobs.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.viewmodels.SpecializationSelectionViewModel;
import com.talririo.ui.customviews.ChipView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.databinding.ChipListBinding;

import app.ui.fragment.BaseFragment;

import app.jobs.unlock.CategoryMultiSelectAdapter;

public class CategoryMultiSelectFragment extends BaseFragment<ChipListBinding> {
    CategoryMultiSelectAdapter adapter;
    SelectionListener selectionListener;
    /**
     * Preset selection handed in from outside; pushed into the view model once in setupUi and not
     * read afterwards.
     */
    Map selectedCategories;
    SpecializationSelectionViewModel viewModel;

    public interface SelectionListener {
        void onSelectionChanged(Map map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        this.isFlowStart = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_job_category_multi_select, container, false, "app_content", "onboarding");
        // Scoped to this fragment, so the selection survives configuration changes but is not
        // shared with the host activity.
        this.viewModel = ViewModelProviders.of(this).get(SpecializationSelectionViewModel.class);
        setupUi();
        return this.binding.getRoot();
    }

    private void showSelectedCount(Integer count) {
        this.binding.countText.setText(getVernacularText("label_out_of_three", count));
    }

    private void updateSelection(Map map) {
        // The status reads ready only at exactly three keys: with two it still asks for up to
        // three, and a null map counts as nothing chosen.
        if (map == null || map.keySet().size() != 3) {
            this.binding.statusText.setText(getVernacularText("label_select_up_to_3"));
            this.binding.statusText.setTextColor(Color.parseColor("#80000000"));
        } else {
            this.binding.statusText.setText(getVernacularText("label_good_to_go"));
            this.binding.statusText.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // Logged on every emission with at least one entry, so a removal that leaves items
        // selected also logs ITEM_SELECTED.
        if (map != null && map.keySet().size() > 0) {
            logActionEvent("ITEM_SELECTED", (Bundle) null);
        }
        // Chips are rebuilt from scratch from the view model's selected specializations, not from
        // the emitted map, and the stored count follows that set's size.
        this.binding.chipGroup.removeAllViews();
        Set<Category> categories = this.viewModel.getSelectedSpecializations().keySet();
        for (Category category : categories) {
            addChip(category.getValue());
        }
        this.viewModel.setSelectionCount(categories.size());
        SelectionListener selectionListener2 = this.selectionListener;
        if (selectionListener2 != null) {
            // The listener receives the view model's own map via getSelectedCategories, not the
            // emitted one.
            selectionListener2.onSelectionChanged(getSelectedCategories());
        }
    }

    private void addChip(String title) {
        Chip chip = ChipView.getChipView(getActivity()).createCloseableChip(title, getResources().getColor(R.color.white), getResources().getColorStateList(R.color.colorPrimary));
        chip.setChecked(true);
        this.binding.chipGroup.addView(chip);
        // The lambda captures this chip so the close handler knows which category text to remove.
        chip.setOnCloseIconClickListener(view -> onChipCloseClicked(chip, view));
    }

    private void onChipCloseClicked(Chip chip, View view) {
        // Removal is by the chip's display text; the whole adapter is then refreshed so the list's
        // checked rows match the chips.
        this.viewModel.removeCategory(chip.getText().toString());
        CategoryMultiSelectAdapter categoryMultiSelectAdapter = this.adapter;
        if (categoryMultiSelectAdapter != null) {
            categoryMultiSelectAdapter.notifyDataSetChanged();
        }
    }

    private void showConnectionError(Throwable error) {
        handleError(error, getVernacularText("error_poor_connection"), null);
    }

    private void setupUi() {
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new CategoryMultiSelectAdapter().setLifecycleOwner(this).observeViewModel();
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.chipGroup.setVisibility(View.VISIBLE);
        this.viewModel.loadCategories();
        this.viewModel.observeSelectionCount(0).observe(getViewLifecycleOwner(), count -> showSelectedCount(count));
        // The preset map reaches the view model here, after loading starts and before the
        // selections observer is registered.
        this.viewModel.updateSelections(this.selectedCategories);
        // All observers use the view lifecycle owner, so they stop when the view is destroyed even
        // if the fragment lives on.
        this.viewModel.observeSelections().observe(getViewLifecycleOwner(), selections -> updateSelection((Map) selections));
        this.viewModel.observeError().observe(getViewLifecycleOwner(), error -> showConnectionError(error));
    }

    public HashMap getSelectedCategories() {
        return this.viewModel.getSelectedSpecializations();
    }

    public void setSelectedCategories(Map categories) {
        this.selectedCategories = categories;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }
}
