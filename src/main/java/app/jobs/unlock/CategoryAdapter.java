/*
 * Shows a list of categories, each row with its value, an optional description and an icon, and
 * colours the row whose value matches the category selected in a shared CategoryViewModel.
 * setViewModel must be called before any row binds, because every bind reads the selected category
 * from it. Row clicks go through the base adapter's click wiring, with the row's root view as the
 * clickable view.
 */
package app.jobs.unlock;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.Category;
import com.talririo.data.viewmodels.CategoryViewModel;

import app.ui.base.BaseListAdapter;
import app.databinding.ProfileItemBinding2;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends BaseListAdapter<Object, CategoryAdapter.CategoryViewHolder> {

    /**
     * Read on every bind but never observed here, so a new selection only shows once the list is
     * rebound.
     */
    private CategoryViewModel viewModel;

    public CategoryAdapter(ItemClickListener listener) {
        super(listener);
    }

    public void setViewModel(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Binds the item at this position, then registers the row's root view as the only clickable
     * view, in a mutable list handed to the base holder.
     */
    public void bindItem(CategoryViewHolder holder, int position) {
        holder.bind(getItem(position));
        holder.bindClickListeners(new ArrayList<>(Collections.singletonList(holder.itemView)));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ProfileItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_prefs, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        bindItem(holder, position);
    }

     public class CategoryViewHolder extends BaseListAdapter.BaseViewHolder {


        ProfileItemBinding2 binding;

        public CategoryViewHolder(ProfileItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(Object item) {
            // Items are cast without a check, so every item given to this adapter must be a
            // Category.
            Category category = (Category) item;
            binding.subtitleText.setText(category.getValue());
            // The currently selected category is highlighted
            if(viewModel.getSelectedCategory().getValue() != null && viewModel.getSelectedCategory().getValue().getValue().equals(category.getValue())){
             binding.subtitleText.setTextColor(binding.subtitleText.getResources().getColor(R.color.colorPrimary));
            }else{
                // The reset to black is needed because holders are recycled and may still carry
                // the highlight colour from an earlier row.
                binding.subtitleText.setTextColor(binding.subtitleText.getResources().getColor(R.color.black));
            }
            if(TextUtils.isEmpty(category.getDescription())){
                // INVISIBLE rather than GONE keeps the title's space, so rows with and without a
                // description keep the same layout.
                binding.titleText.setVisibility(View.INVISIBLE);
            }else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(category.getDescription());

            }
            // A null URL falls back to the placeholder drawable resource id, which Glide loads in
            // its place.
            Glide.with(binding.iconView.getContext())
                                                        .asDrawable()
                                                        .load(category.getUrl()!=null?category.getUrl():R.drawable.ic_company_placeholder)
                                                        .into(binding.iconView);
        }

    }

}
