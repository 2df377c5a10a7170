/*
 * Lists SearchData results followed by one trailing loader row. getItemCount adds one to the list
 * size, and getItemViewType marks every position past the list as the loader. A result row shows
 * either a single label, with a radio mark only for items found in selectedItems, or a two-line
 * role and value layout when the item has a display role. Taps send the tapped SearchData to the
 * ObjectHandler. Each setter replaces its state and triggers a full rebind.
 */
package app.adapters2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.SearchData;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ObjectHandler;
import app.databinding.CheckboxItemBinding4;
import app.databinding.ProgressBinding;

public class SearchAdapter extends RecyclerView.Adapter {
    private boolean expanded;
    private Context context;
    private ObjectHandler listener;
    private List items;
    private List selectedItems;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADER = 2;
    private boolean loaderVisible;

    public SearchAdapter(Context context, List<SearchData> items, List selectedItems, ObjectHandler listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    /**
     * A new empty list is assigned rather than clearing in place, so the list the caller passed in
     * is left untouched. The count then becomes 1, showing only the loader row.
     */
    public void clearItems() {
        items = new ArrayList<SearchData>();
        notifyDataSetChanged();
    }

    public void setItems(List<SearchData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setLoaderVisible(boolean loaderVisible) {
        this.loaderVisible = loaderVisible;
        // The loader row stays in the list either way; this flag only toggles its progress bar on
        // the next bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list the count is 0, so no position is normally asked for, and the item type
        // is returned as a default.
        if (items == null) {
            return TYPE_ITEM;
        } else {
            // Note that unlike in ListView adapters, types don't have to be contiguous
            return position < items.size() ? TYPE_ITEM : TYPE_LOADER;
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setSelectedItems(List selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            SearchViewHolder autoCompleteTextAdapter = (SearchViewHolder) holder;
            autoCompleteTextAdapter.bind((SearchData) items.get(position));
        } else{
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            loaderViewHolder.setVisible(loaderVisible);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_ITEM) {
            CheckboxItemBinding4 binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.autocomplete_text_adapter_layout,
                            parent,
                            false);
            return new SearchViewHolder(binding);
        }else{
            ProgressBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_loading,
                            parent,
                            false);
            return new LoaderViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the loader, while an empty list yields just
        // the loader.
        return items != null ? (items.size() + 1) : 0;
    }

    @Override
    public long getItemId(int position) {
        SearchData newItem = (SearchData) items.get(position);
        // The id is the item's hashCode, so two items with equal hash codes get the same id.
        return newItem.hashCode();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private CheckboxItemBinding4 binding;

        public SearchViewHolder(CheckboxItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClicked(View v) {
            // The position is read at click time rather than captured at bind time, so it reflects
            // the row's current slot. NO_POSITION (-1) is rejected by the pos >= 0 check.
            int pos = getAbsoluteAdapterPosition();
            if (pos >= 0 && items.size() > 0)
                listener.onHandle((SearchData) items.get(getAbsoluteAdapterPosition()));
        }

        protected void bind(SearchData item) {

            // A null or empty display role selects the single-label layout; any other role selects
            // the two-line layout.
            if (TextUtils.isEmpty(item.getDisplayRole())) {

                binding.badge.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);

                // A branch code switches the label to the item's formatted branch text; otherwise
                // the raw value is shown.
                if (item.getBranchCode() != null) {
                    binding.label.setText(item.getFormattedBranchText());
                } else {
                    binding.label.setText(item.getValue());
                }

                if (SearchAdapter.this.context != null) {
                    binding.checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_radio_custom));
                }
                binding.checkBox.setVisibility(View.GONE);

                // contains relies on SearchData's equals. The check and checked state are set in
                // both branches so a recycled row does not keep a previous selection.
                if (selectedItems != null && selectedItems.contains(item)) {
                    binding.checkBox.setVisibility(View.VISIBLE);
                    binding.checkBox.setChecked(true);
                } else {
                    binding.checkBox.setVisibility(View.GONE);
                    binding.checkBox.setChecked(false);
                }
            } else {

                binding.badge.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);

                binding.secondaryText.setText(item.getDisplayRole());
                // The display value is parsed as HTML in legacy mode, so markup in it is rendered
                // as styled text rather than shown literally.
                Spanned htmlValue = Html.fromHtml(item.getDisplayValue(), Html.FROM_HTML_MODE_LEGACY);
                binding.primaryText.setText(htmlValue);

            }
            binding.content.setOnClickListener(v -> onItemClicked(v));


        }

    }

    protected class LoaderViewHolder extends RecyclerView.ViewHolder {

        private ProgressBinding binding;

        private LoaderViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setVisible(boolean visible) {
            binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
