/*
 * Lists past key purchases as data-bound cards showing the amount, purchase date, plan title and
 * an expiry line. Tapping a card's action button hands its item to the ObjectHandler. Each card's
 * binding gets the VernacularStrings as its view model when it is created, and bindItem fills it
 * per position from the shared items list.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.SlaPurchaseHistoryItem;

import app.localization.DateUtils;
import app.localization.VernacularStrings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.CardDetailBinding2;

import app.callbacks.ObjectHandler;

public class KeysPurchasedAdapter extends RecyclerView.Adapter {
    private static final String TAG = KeysPurchasedAdapter.class.getSimpleName() + " >> ";

    private List items;
    private ObjectHandler listener;
    private VernacularStrings handler;

    private Context context;

    public KeysPurchasedAdapter(Context context, VernacularStrings handler, List items, ObjectHandler listener) {
        this.context = context;
        this.handler = handler;
        this.items = items;
        this.listener = listener;
    }

    public void bindItem(final KeysPurchasedViewHolder viewHolder, int position) {
        final SlaPurchaseHistoryItem prch = (SlaPurchaseHistoryItem) items.get(position);
        // A missing creation time falls back to the current moment. This Date is mutated below, so
        // once meta is present it holds the expiry moment rather than the purchase time.
        final Date createDate = prch.getCreatedAt() != null ? DateUtils.parseUtcDate(prch.getCreatedAt()) : new Date();
        // The amount goes through its double value and is rounded half up to two places, so 199.5
        // becomes "199.50" in the amount label.
        final BigDecimal price = new BigDecimal(prch.getAmount().doubleValue()).setScale(2, RoundingMode.HALF_UP);

        viewHolder.binding.textAmount.setText(context.getString(R.string.label_amount, price.toString()));
        viewHolder.binding.textDate.setText(DateUtils.formatDate(createDate, "MMM dd"));

        if (prch.getmSlaMeta() != null) {
            viewHolder.binding.textTitle.setText(prch.getmSlaMeta().getAsJsonObject("meta").get("title").getAsString());

            // Expiry is given in hours.
            int expiry = prch.getmSlaMeta().get("expiry").getAsInt();
            // Moves the date forward by the expiry. For example, an expiry of 720 adds 43,200
            // minutes, which is 30 days after purchase.
            createDate.setTime(createDate.getTime() + TimeUnit.MINUTES.toMillis(60 * expiry));

            viewHolder.binding.textExpiry.setText(expiry == -1 ?
                    "Lifetime validity" :
                    "Expiry Date " + DateUtils.formatDate(createDate, "MMM dd, yyyy"));
        }

        // Runs after the expiry text is set, so an elapsed date overrides it. Without meta, the
        // date checked is the purchase date itself.
        if (DateUtils.daysAgo(createDate) > 0) {
            viewHolder.binding.textExpiry.setText("Expired");
            viewHolder.binding.textExpiry.setTextColor(viewHolder.binding.textExpiry.getResources().getColor(R.color.text_red));
        }

        // Free, reward and referral grants hide the action button and every other type shows it.
        // Both branches set visibility because recycled cards keep their previous state.
        if (prch.getSlaType().equals("FREEMIUM") || prch.getSlaType().equals("REWARD") || prch.getSlaType().equals("REFERRAL")) {
            viewHolder.binding.buttonAction.setVisibility(View.GONE);
        } else {
            viewHolder.binding.buttonAction.setVisibility(View.VISIBLE);
        }

    }

    public class KeysPurchasedViewHolder extends RecyclerView.ViewHolder {

        private CardDetailBinding2 binding;

        public KeysPurchasedViewHolder(CardDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.buttonAction.setOnClickListener(this::onPurchaseClicked);
            this.binding.cardContainer.setOnClickListener(KeysPurchasedAdapter::onButtonClicked);
        }

        private void onPurchaseClicked(View view) {
            // A holder whose item was removed, or whose position is not yet known, reports
            // NO_POSITION. Returning early keeps items.get from receiving -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            SlaPurchaseHistoryItem item = (SlaPurchaseHistoryItem) items.get(getAdapterPosition());
            listener.onHandle(item);
        }
    }

    // Clicks on the card are consumed without any action.
    private static void onButtonClicked(View view) {
    }

    @NonNull
    @Override
    public KeysPurchasedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        CardDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_keys_purchased, parent, false);
        binding.setViewModel(handler);
        return new KeysPurchasedViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KeysPurchasedViewHolder vHolder = (KeysPurchasedViewHolder) holder;
        bindItem(vHolder, position);
    }
}
