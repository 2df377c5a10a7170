/*
 * Lists SelectableItem2 rows as checkboxes and tracks selection by each item's selectable key
 * rather than by position. A selection therefore survives reordering or replacing the list as long
 * as the keys match. updateSelectedKeys seeds the key set, clicks add or remove keys, and
 * getSelectedItems maps the keys back to current items. Neither setItems nor updateSelectedKeys
 * notifies the adapter, so rows show the change only when rebound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.CheckBoxRowBinding;

import app.callbacks.SelectableItem2;

public class SelectionAdapter extends RecyclerView.Adapter {

    private Set selectedKeys = new HashSet<>();
    private List items = new ArrayList<>();

    public SelectionAdapter() {
    }

    public List getSelectedItems() {
        List selected = new ArrayList<>(selectedKeys.size());
        // Items come back in list order, and a selected key with no matching item is left out. An
        // element that is not a SelectableItem2 throws ClassCastException.
        for (SelectableItem2 item : (List<SelectableItem2>) items) {
            if (selectedKeys.contains(item.getSelectableKey()))
                selected.add(item);
        }
        return selected;
    }

    protected class SelectableViewHolder extends RecyclerView.ViewHolder {
        CheckBoxRowBinding binding;

        SelectableViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A CompoundButton toggles itself before its click listener runs, so isChecked already
         * holds the new state.
         */
        private void onItemToggled(SelectableItem2 item, View view) {
            if (binding.checkBox.isChecked())
                selectedKeys.add(item.getSelectableKey());
            else
                selectedKeys.remove(item.getSelectableKey());
        }

        protected void bind(SelectableItem2 item) {
            binding.checkBox.setText(item.getDisplayValue());
            binding.checkBox.setTag(getAdapterPosition());
            binding.checkBox.setChecked(selectedKeys.contains(item.getSelectableKey()));
            // A click listener is used rather than a checked-change listener, so the setChecked
            // call above never alters selectedKeys.
            binding.checkBox.setOnClickListener((view) -> onItemToggled(item, view));
        }
    }

    @NonNull
    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxRowBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_multi_selection, parent, false);
        return new SelectableViewHolder(binding);
    }

    /**
     * Null counts as empty and clears the selection. A fresh set replaces the old one rather than
     * being merged with it.
     */
    public void updateSelectedKeys(List theSelectedItems) {
        if (theSelectedItems == null)
            theSelectedItems = new ArrayList();
        this.selectedKeys = new HashSet<>();
        for (SelectableItem2 item : (List<SelectableItem2>) theSelectedItems)
            this.selectedKeys.add(item.getSelectableKey());
    }

    public void bindItem(@NonNull SelectableViewHolder holder, int position) {
        holder.bind((SelectableItem2) items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectableViewHolder) holder, position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
