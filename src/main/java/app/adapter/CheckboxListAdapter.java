/*
 * Shows a list of strings as checkable rows and tracks the checked ones in a set keyed by row
 * title text. Every check change, whether from a tap or from bindItem, runs the listener that
 * CheckboxViewHolder's constructor registers; that listener restyles the title and adds or removes
 * the title in the selection set. getSelectedItems returns that same set.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.databinding.CheckableRowBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckboxListAdapter extends RecyclerView.Adapter {


    /**
     * Holds title strings, so two rows with equal text share one selection state.
     */
    private Set selectedItems = new HashSet();
    private Context context;
    private List items;

    public CheckboxListAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Stores the given set itself, not a copy, so the caller and this adapter edit the same set;
     * null starts an empty one.
     */
    public void setSelectedItems(Set selectedItems) {
        if (selectedItems != null) {
            this.selectedItems = selectedItems;
        } else {
            this.selectedItems = new HashSet();
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the title before the checked state because a change to the checkbox runs the listener,
     * which reads the title to update the set and style. In the other order a recycled row would
     * add or remove the previous item's text. CompoundButton fires the listener only when the
     * checked state actually changes.
     */
    public void bindItem(CheckboxViewHolder holder, int position) {
        // Items must be CharSequence values for this cast.
        holder.binding.titleText.setText((CharSequence) items.get(position));
        if (selectedItems.contains(items.get(position))) {
            holder.binding.checkBox.setChecked(true);
        } else {
            holder.binding.checkBox.setChecked(false);
        }

        // Toggles the checkbox rather than the set, so the listener keeps set and style in step.
        holder.binding.container.setOnClickListener(v -> {
            holder.binding.checkBox.setChecked(!holder.binding.checkBox.isChecked());
        });
    }

    @NonNull
    @Override
    public CheckboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        CheckableRowBinding checkableRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_checkbox, parent, false);
        return new CheckboxViewHolder(checkableRowBinding);
    }

    /**
     * Returns the live set, which keeps changing as rows are toggled.
     */
    public Set getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem(((CheckboxViewHolder) viewHolder), i);
    }

    protected class CheckboxViewHolder extends RecyclerView.ViewHolder {
        private CheckableRowBinding binding;

        public CheckboxViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // The empty state array matches every state, so checked boxes get colorPrimary and all
            // others get light grey; the checked entry has to come first because the first
            // matching entry wins.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{},
            };

            int[] colors = new int[]{
                    context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.light_grey),
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(binding.checkBox, colorStateList);


            // Registered once per holder, it follows whichever item the holder was last bound to
            // through the title text.
            binding.checkBox.setOnCheckedChangeListener((compoundButton, wasChecked) -> onCheckedChanged(compoundButton, wasChecked));

        }

        /**
         * wasChecked holds the new checked state: true makes the title black and bold and adds its
         * text, and false dims it and removes its text.
         */
        private void onCheckedChanged(CompoundButton compoundButton, boolean wasChecked) {
            if (wasChecked) {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                selectedItems.add(binding.titleText.getText().toString());
            } else {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black_alpha_80));
                binding.titleText.setTypeface(Typeface.DEFAULT);
                selectedItems.remove(binding.titleText.getText().toString());
            }
        }
    }
}
