/*
 * Lists categories as expandable rows in which the user picks specializations as chips, backed by
 * a SpecializationSelectionViewModel scoped to a fragment. setLifecycleOwner must be called before
 * observeViewModel, which fetches the view model and rebuilds the category list from the keys of
 * its category-to-specializations map each time that map changes. Only one row is expanded at a
 * time. Tapping a row toggles it, and binding an expanded row either draws chips from the stored
 * specializations or asks the view model to load them. Checking a chip asks the view model to add
 * that selection; a refusal unchecks the chip and shows a localized toast.
 */
package app.jobs.unlock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.SpecializationSelectionViewModel;
import com.talririo.ui.customviews.ChipView;

import app.databinding.CategoryBinding;
import app.localization.VernacularStrings;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryMultiSelectAdapter extends RecyclerView.Adapter<CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder> {

    BaseFragment lifecycleOwner;
    List<Category> categories;
    /**
     * Index of the single expanded row, or -1 when all rows are collapsed.
     */
    int expandedPosition = -1;
    SpecializationSelectionViewModel viewModel;

    /**
     * Strings for the onboarding content in the user's saved language; here only used for the
     * toast shown when the view model refuses a selection.
     */
    private VernacularStrings analytics = new VernacularStrings("app_content", "onboarding", UserPreference.getLanguage());

    @NonNull
    @Override
    public CategoryMultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_category_multi_select, parent, false);
        return new CategoryMultiSelectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryMultiSelectViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public CategoryMultiSelectAdapter setLifecycleOwner(BaseFragment lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }


    /**
     * Does nothing unless setLifecycleOwner was called first. The view model comes from the
     * fragment's scope, and the observer is tied to the fragment's view lifecycle, so updates stop
     * once that view is destroyed.
     */
    public CategoryMultiSelectAdapter observeViewModel() {
        if (lifecycleOwner != null) {
            viewModel = ViewModelProviders.of((lifecycleOwner)).get(SpecializationSelectionViewModel.class);
            viewModel.observeCategories().observe(lifecycleOwner.getViewLifecycleOwner(), categories -> onCategoriesChanged(categories));
        }
        return this;
    }

    /**
     * A null map triggers loadCategories instead of clearing the list, so rows bound earlier keep
     * their data.
     */
    private void onCategoriesChanged(Map<Category, List<Specialization>> categoriesListMap) {
        if (categoriesListMap != null && categoriesListMap.keySet() != null) {
            // Row order follows the map's key iteration order, so the order shown depends on the
            // map type the view model supplies.
            this.categories = new ArrayList<>(categoriesListMap.keySet().size());
            for (Category category : categoriesListMap.keySet()) {
                categories.add(category);
            }
        } else {
            viewModel.loadCategories();
        }
        notifyDataSetChanged();
    }

    public void bindItem(CategoryMultiSelectViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.binding.setCategory(category);
        holder.binding.executePendingBindings();

        // The subtitle shows when this category has any entry in the selected specializations map,
        // however many specializations that entry holds.
        if (viewModel.getSelectedSpecializations().keySet().contains(categories.get(position))) {
            holder.binding.labelSubtitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelSubtitle.setVisibility(View.GONE);
        }

        // Only the expanded category shows its specialization chips
        if (expandedPosition == position) {
            bindCategory(holder, categories.get(position));
            showChips(holder);
        } else {
            hideChips(holder);
        }
        // The listener captures the position at bind time; every click calls notifyDataSetChanged,
        // so all rows rebind with current positions.
        holder.binding.layoutRight.setOnClickListener(v -> onCategoryClick(position, v));
    }

    private void showChips(CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder holder) {
        holder.binding.chipGroup.setVisibility(View.VISIBLE);
        holder.binding.labelTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping the expanded row collapses it, and tapping another row expands that row instead. For
     * example, with expandedPosition 2 a tap on row 5 gives 5, and a second tap on row 5 gives -1.
     * A full rebind is used so both the old and the new row redraw.
     */
    private void onCategoryClick(int position, View view) {
        if (expandedPosition == position) {
            expandedPosition = -1;
            notifyDataSetChanged();
        } else {
            expandedPosition = position;
            notifyDataSetChanged();
        }
    }

    private void bindCategory(CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder holder, Category category) {
        // Chips are drawn when the map is absent or already holds a list for this category;
        // otherwise that category's specializations are requested from the view model and no chips
        // are drawn on this pass.
        if (viewModel.observeCategories().getValue() == null || viewModel.observeCategories().getValue().get(category) != null)
            bindChips(holder, category);
        else {
            requestSpecializations(category);
        }
    }

    private void bindChips(CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder holder, Category category) {
        // Old chips are removed first because the holder may be recycled from another category.
        holder.binding.chipGroup.removeAllViews();
        List<Specialization> specializations = viewModel.observeCategories().getValue().get(category);
        for (int i = 0; i < specializations.size(); i++) {
            Chip chip = ChipView.getChipView(lifecycleOwner.getContext()).createChoiceChip(specializations.get(i).getSpecializationValue());
            // The chip id is the index into the specialization list
            chip.setId(i);
            // A chip starts checked only when the current selections hold this specialization
            // under this category. setChecked runs before the listener is attached, so restoring
            // the state does not call onChipChecked.
            if ((viewModel.observeSelections().getValue() != null && viewModel.observeSelections().getValue().get(category) != null && viewModel.observeSelections().getValue().get(category).contains(specializations.get(i))))
                chip.setChecked(true);

            holder.binding.chipGroup.addView(chip);
            // The listener closes over this bind's list, so a chip id always maps back to the list
            // it was built from.
            chip.setOnCheckedChangeListener((compoundButton, isChecked) -> onChipChecked(category, specializations, holder, compoundButton, isChecked));
        }
    }

    private void requestSpecializations(Category category) {
        viewModel.loadSpecializations(category);
    }

    /**
     * Resolves the specialization from the chip id, which bindChips set to its index in the list.
     */
    private void onChipChecked(Category category, List<Specialization> specializations, CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder holder, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {

            boolean isSelected = viewModel.addSpecialization(category, specializations.get(compoundButton.getId()));
            if (!isSelected) {
                Toast.makeText(lifecycleOwner.getContext(), analytics.getString("error_max_three_allowed"), Toast.LENGTH_SHORT).show();
                // Unchecking fires this listener again with isChecked false, so
                // removeSpecialization then runs for the chip that was just refused.
                compoundButton.setChecked(false);
            } else {
                holder.binding.labelSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            boolean isRemoved = viewModel.removeSpecialization(category, specializations.get(compoundButton.getId()));
            // The subtitle hides whenever removeSpecialization returns true; what that result says
            // about other selections in this category is decided by the view model.
            if (isRemoved) {
                holder.binding.labelSubtitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero until the first category map arrives.
        return categories == null ? 0 : categories.size();
    }

    private void hideChips(CategoryMultiSelectAdapter.CategoryMultiSelectViewHolder holder) {
        holder.binding.chipGroup.setVisibility(View.GONE);
        holder.binding.labelTitle.setVisibility(View.GONE);
    }

    public class CategoryMultiSelectViewHolder extends RecyclerView.ViewHolder {

        /**
         * Read directly by the adapter's bind methods, since the holder is an inner class of the
         * adapter.
         */
        private CategoryBinding binding;

        public CategoryMultiSelectViewHolder(CategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
