/*
 * Binds a list of ItemTimeLineModel to item_timeline rows, one row per item. Each row shows the
 * item's title and its position number, both written through ViewUtils.setFormattedText. The list
 * is set only in the constructor, and a null list yields no rows.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.ItemTimeLineModel;
import com.talririo.ui.customviews.ViewUtils;

import java.util.List;

import app.databinding.TwoLabelBinding3;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {
    private List<ItemTimeLineModel> items;

    public TimelineAdapter(List<ItemTimeLineModel> items) {
        this.items = items;
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoLabelBinding3 binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_timeline,
                        parent,
                        false);
        return new TimelineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, final int pos) {
        // pos always lies below getItemCount, so with a non-null list the lookup stays in range.
        holder.bind(items.get(pos));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected class TimelineViewHolder extends RecyclerView.ViewHolder {
        private TwoLabelBinding3 binding;

        private TimelineViewHolder(TwoLabelBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final ItemTimeLineModel item) {
            ViewUtils.setFormattedText(binding.textValue, item.getTitle());
            // The number shown comes from the item's own getPosition, converted with
            // String.valueOf, not from the row's adapter position. For example, an item at row 0
            // whose position is 3 shows "3".
            ViewUtils.setFormattedText(binding.textLabel, String.valueOf(item.getPosition()));
        }
    }
}
