/*
 * Shows a list of strings as checkable rows and keeps the set of checked strings in step with the
 * checkboxes. Binding checks a row when its text is in the set, and every change of the checkbox,
 * whether from a row tap or from binding, adds or removes the row's text and reports the whole set
 * to SelectionListener. setContext must be called before the first holder is created, because the
 * holder constructor reads colours from it. setItems and setSelected replace their field and
 * redraw every row.
 */
package app.places;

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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.CheckableRowBinding;

/*
 * Generic Checkbox list adapter.
 */
public class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.CheckboxViewHolder> {
    /**
     * Raw types: items are cast to String when bound, and the selection set holds row texts.
     */
    List items;
    Set selected;
    SelectionListener listener;
    Context context;

    // Selection change callback for clients
    public interface SelectionListener {
        void onSelectionChanged(Set selected);
    }

    public CheckboxAdapter() {
        if (selected == null) {
            selected = new HashSet();
        }
    }

    /**
     * The text is set before setChecked so that the check listener, which setChecked fires when
     * the state changes, reads this row's new text and not the text the recycled holder showed
     * before.
     */
    public void bindCheckbox(final CheckboxViewHolder checkboxViewHolder, int position) {
        final String item = (String) items.get(position);
        checkboxViewHolder.binding.titleText.setText(item);
        if (selected != null && selected.contains(item)) {
            checkboxViewHolder.binding.checkBox.setChecked(true);
        } else {
            checkboxViewHolder.binding.checkBox.setChecked(false);
        }
        // A tap anywhere on the row only flips the checkbox; the checkbox's own listener then
        // updates the set, and the checkbox is made non-focusable in the holder.
        checkboxViewHolder.binding.container.setOnClickListener(view -> toggleCheck(checkboxViewHolder, view));
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkbox, parent, false);
        return new CheckboxViewHolder(binding);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The caller's set is kept by reference, so later checks and unchecks change that same set
     * object.
     */
    public void setSelected(Set selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    // Toggle the checkbox when the entire row is clicked
    private static void toggleCheck(CheckboxViewHolder vh, View v) {
        vh.binding.checkBox.setChecked(!vh.binding.checkBox.isChecked());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CheckboxViewHolder holder, int position) {
        bindCheckbox(holder, position);
    }

    public class CheckboxViewHolder extends RecyclerView.ViewHolder {
        private CheckableRowBinding binding;

        public CheckboxViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.checkBox.setFocusable(false);
            // A ColorStateList uses the first state list that matches: checked rows get
            // colorPrimary, and the empty array matches every other state.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            };
            // Reads the context field, so creating a holder before setContext throws a
            // NullPointerException here.
            int colors[] = new int[]{
                    context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.black_alpha_80),
            };
            CompoundButtonCompat.setButtonTintList(this.binding.checkBox, new ColorStateList(states, colors));

            this.binding.checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (selected == null) {
                selected = new HashSet();
            }
            if (isChecked) {
                // Selected items are shown in bold black
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                // The displayed text is the key, so two rows both showing "A" share one entry;
                // unchecking either of them removes "A" for both.
                selected.add(binding.titleText.getText().toString());
                if (listener != null) {
                    // The listener receives the live set rather than a copy, and it is also called
                    // when binding changes a recycled checkbox's state.
                    listener.onSelectionChanged(selected);
                }
            } else {
                binding.titleText.setTextColor(context.getResources().getColor(R.color.black_alpha_80));
                binding.titleText.setTypeface(Typeface.DEFAULT);
                selected.remove(binding.titleText.getText().toString());
                if (listener != null) {
                    listener.onSelectionChanged(selected);
                }
            }
        }
    }
}
