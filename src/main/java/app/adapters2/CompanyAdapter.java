/*
 * Shows a list of CompanyResponse rows in one of two layouts, chosen once by the constructor flag.
 * The search layout shows name, city, company size and logo; the plain layout shows only the name.
 * Every position gets the same view type, so for one adapter instance onCreateViewHolder and
 * onBindViewHolder always take the same branch. setItems replaces the list and redraws everything.
 * Both holders report clicks to the listener as the bound position plus the company name.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.ui.customviews.ViewUtils;

import java.util.List;

import app.databinding.ImageTextBinding;
import app.databinding.SingleTextBinding2;

public class CompanyAdapter extends RecyclerView.Adapter {
    private List<CompanyResponse> items;
    private OnCompanyClickListener listener;
    private boolean searchMode;

    /**
     * The Boolean is auto-unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public CompanyAdapter(Boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setItems(List<CompanyResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holders read this field only when a click happens, so a new listener also applies to rows
     * already on screen.
     */
    public void setOnCompanyClickListener(OnCompanyClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 is the search layout and type 2 the plain text row, matching getItemViewType.
        switch (holder.getItemViewType()) {
            case 1:
                CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
                companyViewHolder.bind(position, items.get(position));
                break;
            case 2:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.bind(position, items.get(position).getCompanyName());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null for any other view type, but getItemViewType only ever returns 1 or 2.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                ImageTextBinding iBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_search_company_view,
                                parent,
                                false);
                holder = new CompanyViewHolder(iBinding);
                break;
            case 2:
                SingleTextBinding2 tBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_textview,
                                parent,
                                false);
                holder = new TextViewHolder(tBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with searchMode true every row is type 1 and inflates
        // item_search_company_view; with false every row is type 2 and inflates item_textview.
        return searchMode ? 1 : 2;
    }

    protected class CompanyViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBinding binding;

        private CompanyViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClicked(int pos, CompanyResponse item, View view) {
            if (listener != null)
                listener.onCompanyClick(pos, item.getCompanyName());
        }

        void bind(final int pos, final CompanyResponse item) {
            binding.titleText.setText(item.getCompanyName());
            // Visibility is set in both branches because a recycled holder keeps the state left by
            // the company it showed before. A missing city or size hides the view instead of
            // leaving it blank.
            if (item.isCityAvailable()) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(item.getAddress().getCity());
            } else
                binding.subtitleText.setVisibility(View.GONE);
            if (item.isCompanySizeAvailable()) {
                binding.detailText.setVisibility(View.VISIBLE);
                binding.detailText.setText(item.getCompanySize());
            } else
                binding.detailText.setVisibility(View.GONE);
            if (item.getCompanyLogoUrl() != null) {
                ViewUtils.loadCornerImageCenterCrop(binding.iconView,
                        item.getCompanyLogoUrl(),
                        R.dimen.d5,
                        R.drawable.ic_profile_company,
                        false);
            } else {
                // Clearing the Glide request first stops a pending logo load for the previous
                // company from later overwriting this recycled icon.
                Glide.with(binding.iconView.getContext()).clear(binding.iconView);
                binding.iconView.setImageResource(R.drawable.ic_profile_company);
            }
            // The position is captured at bind time, so the listener receives the index this row
            // had when it was last bound.
            binding.container.setOnClickListener(v -> onItemClicked(pos, item, v));
        }
    }

    protected class TextViewHolder extends RecyclerView.ViewHolder {
        private SingleTextBinding2 binding;

        private TextViewHolder(SingleTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClicked(int pos, String item, View view) {
            if (listener != null)
                listener.onCompanyClick(pos, item);
        }

        void bind(final int pos, final String item) {
            binding.textView.setText(item);
            // Only the text view is clickable in this layout, and it reports the same name it
            // displays.
            binding.textView.setOnClickListener(v -> onItemClicked(pos, item, v));
        }
    }

    public interface OnCompanyClickListener {
        void onCompanyClick(int position, String companyName);
    }
}
