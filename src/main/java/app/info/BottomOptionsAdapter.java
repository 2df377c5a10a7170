/*
 * Shows a list of option strings in a RecyclerView, one row per string, inflated from
 * item_bottom_options. Binding puts the string at the row's position into its text view and
 * attaches a click listener. On click, the string at the holder's current layout position is
 * wrapped in a SelectableItem and handed to the ObjectHandler's onHandle.
 */
package app.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.SelectableItem;

import java.util.List;

import app.callbacks.ObjectHandler;

public class BottomOptionsAdapter extends RecyclerView.Adapter {

    private Context context;
    private ObjectHandler listener;

    private View inflatedView;
    /**
     * Elements are cast to CharSequence on bind and to String on click, so each is expected to be
     * a string; a null list counts as empty.
     */
    private List options;
    private OptionViewHolder currentHolder;

    public BottomOptionsAdapter(Context context, List options, ObjectHandler listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The position is read at click time, not captured when the row was bound, so a row that has
     * moved still reports the option it now shows.
     */
    private void onOptionClicked(OptionViewHolder holder, View view) {
        SelectableItem selectableItem = new SelectableItem();
        selectableItem.setCheckedItems((String)options.get(holder.getLayoutPosition()));
        listener.onHandle(selectableItem);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public TextView optionText;

        public OptionViewHolder(View view) {
            super(view);
            optionText = (TextView) view.findViewById(R.id.textview_option);
        }
    }

    public void bindOption(final OptionViewHolder holder, int position) {
        holder.optionText.setText((CharSequence)options.get(position));
        holder.itemView.setOnClickListener(view -> onOptionClicked(holder, view));
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_bottom_options, viewGroup, false);
        currentHolder = new OptionViewHolder(inflatedView);
        return currentHolder;
    }


    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindOption((OptionViewHolder) viewHolder, position);
    }
}
