/*
 * Shows a list of strings as radio-style rows with at most one value selected. The adapter holds
 * the selection in selectedValue. bindItem checks a row when its string equals that value. A tap
 * on a row's container runs onItemClick, which toggles the selection, reports it to the listener
 * and rebinds all rows. The checkbox's change listener keeps the title styling in line with its
 * checked state. Resources come from the context field, so setContext must be called before any
 * row is created or bound.
 */
package app.places;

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

import java.util.List;

import app.databinding.CheckableRowBinding;

public class StringOptionAdapter extends RecyclerView.Adapter {

    List items;

    /**
     * Read by the holder constructor and bindItem for colours and the radio drawable, so it must
     * be set before the list is laid out.
     */
    Context context;

    public class StringOptionViewHolder extends RecyclerView.ViewHolder {

        private CheckableRowBinding binding;

        public StringOptionViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.checkBox.setFocusable(false);
            // With the checkbox disabled and unclickable, only taps on the container reach
            // onItemClick.
            this.binding.checkBox.setEnabled(false);
            this.binding.checkBox.setClickable(false);

            // The checked entry must come before the empty set, which matches any state, or
            // checked boxes would take the unchecked colour.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}, // unchecked
            };

            int[] colors = new int[]{
                    (context.getResources().getColor(R.color.colorPrimary)),
                    (context.getResources().getColor(R.color.black_alpha_80))
            };
            CompoundButtonCompat.setButtonTintList(this.binding.checkBox, new ColorStateList(states, colors));
            this.binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                updateCheckedStyle(compoundButton, isChecked);
            });
        }

        private void updateCheckedStyle(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                this.binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                this.binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                this.binding.titleText.setTextColor(context.getResources().getColor(R.color.black_alpha_80));
                this.binding.titleText.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    String selectedValue;
    OnStringSelectedListener listener;

    /**
     * The checkbox still shows the state from before the tap. Tapping the selected row sets
     * selectedValue to null and the listener receives null; tapping another row makes its string
     * the selection, and the rebind unchecks the old row.
     */
    private void onItemClick(StringOptionViewHolder holder, String item, View v) {
        if (holder.binding.checkBox.isChecked()) {
            selectedValue = null;
        } else {
            selectedValue = item;
        }
        if (listener != null) {
            listener.onStringSelected(selectedValue);
        }
        notifyDataSetChanged();
    }

    public void bindItem(StringOptionViewHolder holder, int position) {
        String item = (String) this.items.get(position);
        holder.binding.checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_radio_custom));
        holder.binding.titleText.setText(item);
        // String equality compares content, so a selectedValue of "A" built elsewhere still checks
        // the row showing "A".
        if (item.equals(selectedValue)) {
            holder.binding.checkBox.setChecked(true);
        } else {
            holder.binding.checkBox.setChecked(false);
        }
        // Set again on each bind so that a recycled holder's listener captures the string it
        // currently shows.
        holder.binding.container.setOnClickListener(v -> {
            onItemClick(holder, item, v);
        });
    }

    @Override
    public StringOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckableRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_checkbox, parent, false);
        return new StringOptionViewHolder(binding);

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface OnStringSelectedListener {
        public void onStringSelected(String selectedValue);
    }

    public void setListener(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so items set after the list is shown appear only when the
     * caller triggers a refresh.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Neither rebinds rows nor calls the listener; call this before binding or refresh the adapter
     * afterwards.
     */
    public void setSelectedValue(String value) {
        this.selectedValue = value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((StringOptionViewHolder) holder, position);
    }

}
