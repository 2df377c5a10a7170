/*
 * Shows one selectable item per filter key, labelled with the text the RemoteConfig label mapping
 * gives for the user's language, plus an optional count badge. selectFilter is the single path for
 * a selection change: it stores the key, restyles every row and tells the listener, and item taps
 * go through it as well. Counts arrive separately through setCounts and change only the badges.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.prefs.UserPreference;

import app.databinding.TwoTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobApplicationFilterAdapter extends RecyclerView.Adapter<JobApplicationFilterAdapter.FilterViewHolder> {

    private Context context;
    private List<String> filters;
    private Map<String, GenericKeyValueListResponse> filterConfig;
    private String selectedFilter;
    private Map<String, Integer> counts;
    private OnFilterSelectedListener listener;

    public JobApplicationFilterAdapter(Context context, List<String> filters, OnFilterSelectedListener listener, String selectedFilter) {
        initialize(context, filters, listener, selectedFilter);
    }

    /**
     * Copies the filter list, so later changes to the caller's list do not alter the rows. The
     * listener hears the initial selection at once, before any row is drawn, even when that
     * selection is null.
     */
    private void initialize(Context context, List<String> filters, OnFilterSelectedListener listener, String selectedFilter) {
        this.context = context;
        this.listener = listener;
        this.filterConfig = RemoteConfig.getJobApplicationStateFilterLabelMapping();
        this.filters = new ArrayList<>(filters);
        this.counts = new HashMap<>();
        this.selectedFilter = selectedFilter;
        if (this.listener != null) this.listener.onFilterSelected(selectedFilter);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_job_application_filter, parent, false);
        return new FilterViewHolder(binding);
    }

    public void selectFilter(String filter) {
        // A null or empty key falls back to "ALL". The listener is told even when the key is
        // unchanged.
        this.selectedFilter = TextUtils.isEmpty(filter) ? "ALL" : filter;
        notifyDataSetChanged();
        if (listener != null) listener.onFilterSelected(selectedFilter);
    }

    public void setCounts(Map<String, Integer> counts) {
        // Replaces the whole map, and any filter missing from it shows no badge.
        this.counts = counts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterViewHolder.bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(String filter);
    }

    protected class FilterViewHolder extends RecyclerView.ViewHolder {
        TwoTextBinding binding;

        public FilterViewHolder(TwoTextBinding v) {
            super(v.getRoot());
            this.binding = v;

        }

        private void bindItem(int position) {
            final String item = filters.get(position);
            // Every filter key needs an entry in filterConfig; otherwise this lookup dereferences
            // null.
            GenericKeyValueResponse response = filterConfig.get(item).getValueForLanguage(UserPreference.getLanguage());

            binding.subtitleText.setText(response.getValue());

            // The badge shows only for a positive count, and its text is capped: 42 shows "42",
            // 1500 shows "999+", and 0 or a missing key hides the badge.
            if (counts.containsKey(item) && counts.get(item) > 0) {
                binding.titleText.setVisibility(View.VISIBLE);
                if (counts.get(item) <= 999) binding.titleText.setText(String.valueOf(counts.get(item)));
                else binding.titleText.setText("999+");
            } else {
                binding.titleText.setVisibility(View.GONE);
            }

            binding.subtitleText.setOnClickListener(v -> onItemClick(item, v));

            // Both style methods set the background, the tint and the text colour, so a recycled
            // row never keeps the other state's look.
            if (item.equals(selectedFilter)) {
                applySelectedStyle(position);
            } else {
                applyUnselectedStyle(position);
            }

        }

        private void applySelectedStyle(int position) {
            binding.subtitleText.setBackground(context.getResources().getDrawable(R.drawable.background_job_application_filter_item_selected));

            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{
                    Color.parseColor("#37486E")
            };

            binding.subtitleText.setBackgroundTintList(new ColorStateList(states, colors));
            binding.subtitleText.setTextColor(Color.parseColor("#FFFFFF"));
        }

        private void applyUnselectedStyle(int position) {
            binding.subtitleText.setBackground(context.getResources().getDrawable(R.drawable.background_job_application_filter_item_unselected));

            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{
                    Color.parseColor("#Dcdcdc")
            };

            binding.subtitleText.setBackgroundTintList(new ColorStateList(states, colors));
            binding.subtitleText.setTextColor(Color.parseColor("#37486E"));
        }

        static void bind(final FilterViewHolder viewHolder, int position) {
            viewHolder.bindItem(position);
        }

        /**
         * Routes through selectFilter, so the tapped row and the previously selected row are both
         * redrawn and the listener hears of the change.
         */
        private void onItemClick(String item, View view) {
            selectFilter(item);
        }
    }
}
