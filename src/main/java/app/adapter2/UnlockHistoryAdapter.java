/*
 * Lists key-unlock history entries as cards with name, designation, date, title, credits used and
 * a direction icon. Tapping a card passes its entry to the ObjectHandler. The position travels
 * from bindItem to the click handler through the card's tag.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.UnlockHistoryItem;

import app.localization.CrashLogger;
import app.localization.DateUtils;

import java.util.List;

import app.databinding.SummaryCardBinding2;

import app.callbacks.ObjectHandler;

public class UnlockHistoryAdapter extends RecyclerView.Adapter {

    private List items;
    private ObjectHandler listener;

    public UnlockHistoryAdapter(List items, ObjectHandler listener) {
        this.items = items;
        this.listener = listener;
    }

    public void bindItem(final UnlockHistoryViewHolder viewHolder, int position) {
        final UnlockHistoryItem unhst = (UnlockHistoryItem) items.get(position);
        viewHolder.binding.textName.setText(unhst.getName());
        viewHolder.binding.textDesignation.setText(unhst.getCandidateDesignation());
        // The UTC creation time is parsed and shown as month and day only.
        viewHolder.binding.textDate.setText(DateUtils.formatDate(DateUtils.parseUtcDate(unhst.getCreatedDateTime()), "MMM dd"));
        viewHolder.binding.textTitle.setText(unhst.getTitle());
        // Credits used go into the same per-key format string that the package cards use for
        // prices.
        viewHolder.binding.textCredits.setText(String.format(viewHolder.binding.textCredits.getContext().getString(com.talririo.R.string.label_price_per_key), unhst.getCreditsused()));
        // Only the action recruiter_inbound gets the inbound icon; every other action value shows
        // the outbound one.
        viewHolder.binding.imageDirection.setImageDrawable(unhst.getAction().equals("recruiter_inbound") ? viewHolder.binding.imageDirection.getContext().getResources().getDrawable(com.talririo.R.drawable.ic_inbound) : viewHolder.binding.imageDirection.getContext().getResources().getDrawable(com.talririo.R.drawable.ic_outbound));
        // The card's tag holds the item position for click handling.
        viewHolder.binding.cardContainer.setTag(position);
    }

    public class UnlockHistoryViewHolder extends RecyclerView.ViewHolder {

        private SummaryCardBinding2 binding;

        public UnlockHistoryViewHolder(SummaryCardBinding2 binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The listener is attached once per holder when it is created. The position comes from
            // the tag set on each bind, so it follows recycling.
            binding.cardContainer.setOnClickListener(this::onCardClicked);
        }

        private void onCardClicked(View view) {
            CrashLogger.logVerbose("-- onCardClicked --");
            // Unboxes the position tag from bindItem and hands the entry at that index to the
            // listener.
            listener.onHandle((UnlockHistoryItem) items.get((Integer) view.getTag()));
        }
    }

    @NonNull
    @Override
    public UnlockHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_keys_unlocked, parent, false);
        return new UnlockHistoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UnlockHistoryViewHolder vHolder = (UnlockHistoryViewHolder) holder;
        bindItem(vHolder, position);
    }
}
