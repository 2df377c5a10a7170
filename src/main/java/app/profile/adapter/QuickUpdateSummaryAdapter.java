/*
 * Displays a read-only list of ContactEntity summaries, one item_quick_update_summary row each.
 * The top label is always set. Heading, sub-heading and description each appear only when
 * non-empty. The non-empty case sets VISIBLE again, so a row hidden for one entry reappears when
 * recycled for another.
 */
package app.profile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextGroupBinding;

import com.talririo.R;
import com.talririo.data.db.entities.ContactEntity;

import java.util.List;

public class QuickUpdateSummaryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, kept by reference; every element is cast to ContactEntity when bound.
     */
    List summaries;

    public QuickUpdateSummaryAdapter(List summaries) {
        this.summaries = summaries;
    }

    @Override
    public QuickUpdateSummaryAdapter.QuickUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TextGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_quick_update_summary, parent, false);

        return new QuickUpdateViewHolder(binding);
    }

    public void bindSummaryAt(QuickUpdateSummaryAdapter.QuickUpdateViewHolder holder, int position) {
        // A non-ContactEntity element would throw ClassCastException here.
        holder.bindSummary((ContactEntity) summaries.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return summaries == null ? 0 : summaries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindSummaryAt((QuickUpdateViewHolder) viewHolder, position);
    }

    public class QuickUpdateViewHolder extends RecyclerView.ViewHolder {

        private TextGroupBinding binding;

        public QuickUpdateViewHolder(TextGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindSummary(ContactEntity summary) {
            binding.topLabelView.setText(summary.getTopLabel());
            // TextUtils.isEmpty is true for null and "", so either hides the heading, and its text
            // is left untouched.
            if (TextUtils.isEmpty(summary.getHeading())) {
                binding.headingView.setVisibility(View.GONE);
            } else {
                binding.headingView.setVisibility(View.VISIBLE);
                binding.headingView.setText(summary.getHeading());
            }

            // The sub-heading follows the same rule: hidden when null or empty, otherwise shown
            // with its text.
            if (TextUtils.isEmpty(summary.getSubHeading())) {
                binding.subHeadingView.setVisibility(View.GONE);
            } else {
                binding.subHeadingView.setVisibility(View.VISIBLE);
                binding.subHeadingView.setText(summary.getSubHeading());
            }

            // The description is likewise shown only when it has text.
            if (TextUtils.isEmpty(summary.getDescription())) {
                binding.descriptionView.setVisibility(View.GONE);
            } else {
                binding.descriptionView.setVisibility(View.VISIBLE);
                binding.descriptionView.setText(summary.getDescription());
            }
        }
    }

}
