/*
 * Shows PayrollAllowanceMetaResponse items as checkable rows and tracks the selected ones in a
 * set. setItems and setSelectedItems replace the data and redraw, and binding checks a row's box
 * when the set contains its item. Tapping a row flips the checkbox, and the holder's
 * checked-change listener then adds or removes the item at its bound position and restyles the
 * title. getSelectedItemList copies the set into a list.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.PayrollAllowanceMetaResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.CheckableRowBinding;

public class CheckboxListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List items;
    /**
     * Membership relies on the items' equals and hashCode, so a passed-in set must hold objects
     * equal to those in items for their rows to show as checked.
     */
    private Set selectedItems = new HashSet<>();

    public CheckboxListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedItems(Set selectedItems) {
        if (selectedItems != null) {
            this.selectedItems = selectedItems;
        } else {
            // A null set becomes an empty one, so later contains, add and remove calls always have
            // a set to work on.
            this.selectedItems = new HashSet();
        }
        notifyDataSetChanged();
    }

    public List getSelectedItemList() {
        List selectedItemList = new ArrayList();
        // The returned list follows the HashSet's iteration order, not the order of items.
        for (Object selectedItem : selectedItems) {
            selectedItemList.add((PayrollAllowanceMetaResponse)selectedItem);
        }
        return selectedItemList;
    }

    private static void toggleCheckbox(CheckboxViewHolder holder, View view) {
        holder.binding.checkBox.setChecked(!holder.binding.checkBox.isChecked());
    }

    public void bindItem(CheckboxViewHolder holder, int position) {
        holder.binding.titleText.setText(((PayrollAllowanceMetaResponse)items.get(position)).getDisplayValue());
        // setChecked fires onCheckedChanged only when the state actually changes, which also
        // applies the bold or plain title style; a recycled row whose state stays the same keeps
        // the style it already had.
        if (selectedItems.contains(items.get(position))) {
            holder.binding.checkBox.setChecked(true);
        } else {
            holder.binding.checkBox.setChecked(false);
        }
        holder.binding.container.setOnClickListener(view -> toggleCheckbox(holder, view));
    }

    protected class CheckboxViewHolder extends RecyclerView.ViewHolder {

        private CheckableRowBinding binding;

        public CheckboxViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            int[][] states;
            int[] colors;

            states = new int[][] {
                    new int[] { android.R.attr.state_checked}, // checked
                    new int[] {} // default
            };

            // Checked boxes are tinted colorPrimary and every other state light_grey; the empty
            // state array matches any state, so it must come last.
            colors = new int[] {
                    context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.light_grey)
            };
            CompoundButtonCompat.setButtonTintList(binding.checkBox, new ColorStateList(states, colors));

            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
            // Changes are skipped while the holder has no bound position, since items cannot be
            // indexed then.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (isChecked) {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                selectedItems.add((PayrollAllowanceMetaResponse)items.get(getBindingAdapterPosition()));
            } else {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black_alpha_80));
                binding.titleText.setTypeface(Typeface.DEFAULT);
                selectedItems.remove(items.get(getBindingAdapterPosition()));
            }
        }
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckableRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_checkbox, viewGroup, false);
        return new CheckboxViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((CheckboxViewHolder)viewHolder, position);
    }
}
