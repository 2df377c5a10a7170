/*
 * Shows two parallel lists in a RecyclerView, one row per entry in values. Each row's footer shows
 * the value rounded to one decimal when it parses as a number, and the raw text when it does not.
 * The subtitle shows the label at the same position.
 */
package app.reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.AppUtils;

import java.util.List;

import app.databinding.TripleLabelBinding;

public class RatingAdapter extends RecyclerView.Adapter {
    private List labels;
    private List values;

    public RatingAdapter(List values, List labels) {
        this.values = values;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        // A null values list yields zero rows. Because row count comes only from values, labels
        // must be at least as long as values.
        return values != null ? values.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RatingViewHolder instances.
        bindRating((RatingViewHolder) holder, position);
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TripleLabelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_company_rating,
                parent, false);

        return new RatingViewHolder(binding);
    }

    public void bindRating(RatingViewHolder holder, int position) {
        // A String such as "4.25" parses and is rounded to one decimal. Text like "N/A" throws
        // NumberFormatException, and a non-String element throws ClassCastException; both cases
        // end in the catch.
        try {
            double rating = AppUtils
                    .roundToDecimals(1, Double.valueOf((String) values.get(position)));
            holder.getBinding().footerText
                    .setText(rating + "");
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback shows the raw value as text, so a non-numeric value still appears
            // unchanged.
            holder.getBinding().footerText
                    .setText((CharSequence) values.get(position));
        }
        holder.getBinding().subtitleText.setText((CharSequence) labels.get(position));
    }

    class RatingViewHolder extends RecyclerView.ViewHolder {
        private TripleLabelBinding binding;

        public RatingViewHolder(TripleLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TripleLabelBinding getBinding() {
            return binding;
        }
    }
}
