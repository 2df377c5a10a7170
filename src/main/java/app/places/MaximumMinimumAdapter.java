/*
 * Shows a list of MaximumMinimumModel items as radio-style rows, where at most one row is selected
 * at a time. The adapter holds the selection in selectedModel. bindItem marks a row checked only
 * when its item equals that model. A tap on a row's container goes to onItemClick, which toggles
 * the selection, reports it to the listener and rebinds every row. The checkbox itself only shows
 * the state: its checked-change listener restyles the title to match.
 */
package app.places;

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
import com.talririo.data.models.MaximumMinimumModel;

import java.util.List;

import app.databinding.CheckableRowBinding;

public class MaximumMinimumAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to MaximumMinimumModel in bindItem; a null list yields zero
     * rows.
     */
    List items;

    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        private CheckableRowBinding binding;

        public CheckBoxViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.checkBox.setFocusable(false);
            this.binding.checkBox.setFocusable(false);
            // With the checkbox neither focusable nor clickable, taps reach the container listener
            // set in bindItem, so all selection changes go through onItemClick.
            this.binding.checkBox.setClickable(false);

            // ColorStateList uses the first state set that matches, and the empty set matches
            // anything, so the checked entry must come first or every box would get the second
            // colour.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}, // unchecked
            };

            int[] colors = new int[]{
                    (binding.getRoot().getContext().getResources().getColor(R.color.colorPrimary)),
                    (binding.getRoot().getContext().getResources().getColor(R.color.black_alpha_80))
            };
            CompoundButtonCompat.setButtonTintList(this.binding.checkBox, new ColorStateList(states, colors));
            // Fires on setChecked calls from bindItem too, so a recycled row's title weight and
            // colour always follow its current checked state.
            this.binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                updateCheckedStyle(compoundButton, isChecked);
            });
        }

        private void updateCheckedStyle(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                this.binding.titleText.setTextColor(this.binding.getRoot().getContext().getResources().getColor(R.color.black));
                this.binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                this.binding.titleText.setTextColor(this.binding.getRoot().getContext().getResources().getColor(R.color.black_alpha_80));
                this.binding.titleText.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    MaximumMinimumModel selectedModel;
    OnModelSelectedListener listener;

    /**
     * The checkbox still shows the state from before the tap. Tapping the checked row sets the
     * selection to null and the listener receives null; tapping any other row makes that item the
     * only selection. The full rebind then unchecks the previously selected row.
     */
    private void onItemClick(CheckBoxViewHolder holder, MaximumMinimumModel item, View v) {
        if (holder.binding.checkBox.isChecked()) {
            selectedModel = null;
        } else {
            selectedModel = item;
        }
        if (listener != null) {
            listener.onModelSelected(selectedModel);
        }
        notifyDataSetChanged();
    }

    public void bindItem(CheckBoxViewHolder holder, int position) {
        MaximumMinimumModel item = (MaximumMinimumModel) this.items.get(position);
        holder.binding.checkBox.setButtonDrawable(holder.binding.getRoot().getContext().getResources().getDrawable(R.drawable.ic_radio_custom));
        holder.binding.titleText.setText(item.getLabel());
        // The checked state comes only from selectedModel at bind time, so a recycled holder never
        // keeps a previous row's state.
        if (item.equals(selectedModel)) {
            holder.binding.checkBox.setChecked(true);
        } else {
            holder.binding.checkBox.setChecked(false);
        }
        // The listener is set again on every bind so that it captures the item this holder
        // currently shows.
        holder.binding.container.setOnClickListener(v -> {
            onItemClick(holder, item, v);
        });
    }

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckableRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_checkbox, parent, false);
        return new CheckBoxViewHolder(binding);

    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Changes the selection without calling the listener; only onItemClick reports selections.
     */
    public void setSelectedModel(MaximumMinimumModel model) {
        this.selectedModel = model;
        notifyDataSetChanged();
    }

    public interface OnModelSelectedListener {
        public void onModelSelected(MaximumMinimumModel selectedModel);
    }

    public void setListener(OnModelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns CheckBoxViewHolder, so this cast matches every holder
        // the adapter creates.
        this.bindItem((CheckBoxViewHolder) holder, position);
    }

}
