/*
 * Shows a list of strings as text rows, at most expandIndex of them until expand is called.
 * visibleItems is either the first expandIndex entries of items or items itself. getItemCount and
 * bindItem read only visibleItems, so expand and collapse swap that list and redraw every row.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailTextBinding2;

import com.talririo.R;

import java.util.List;

public class PerksAdapter extends RecyclerView.Adapter {

    List items, visibleItems;
    /**
     * With five items, three rows show when collapsed and five when expanded; with three or fewer
     * items, both calls do nothing.
     */
    int expandIndex = 3;

    public PerksAdapter(Context context, List items) {
        this.items = items;
        if (items.size() > expandIndex) {
            // subList returns a view backed by items, so a change in the size of items makes this
            // view unusable.
            visibleItems = items.subList(0, expandIndex);
        } else {
            visibleItems = items;
        }
    }

    public void collapse() {
        if (items == null || items.size() <= expandIndex) {
            return;
        }
        visibleItems = items.subList(0, expandIndex);
        notifyDataSetChanged();
    }

    public void expand() {
        if (items == null || items.size() <= expandIndex) {
            return;
        }
        visibleItems = items;
        notifyDataSetChanged();
    }

    private int indexOf(String s) {
        return -1;
    }

    public void bindItem(PerksViewHolder itemHolder, int i) {
        // Entries are cast to String, so each one must be a String or null.
        String item = (String) visibleItems.get(i);
        DetailTextBinding2 binding = PerksViewHolder.getBinding(itemHolder);
        binding.valueText.setText(item);

        indexOf(item);
    }

    @Override
    public PerksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DetailTextBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_perks, parent, false);
        return new PerksViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PerksViewHolder) holder, position);
    }

    class PerksViewHolder extends RecyclerView.ViewHolder {

        private DetailTextBinding2 binding;

        public PerksViewHolder(DetailTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static DetailTextBinding2 getBinding(PerksViewHolder vh) {
            return vh.binding;
        }
    }
}
