/*
 * Lists jobs with their title, city and posting month, plus one trailing row whose spinner follows
 * the loading flag. A job whose rewards claim is inactive shows its deactivation reason, and its
 * card is disabled. Taps on an active job's card pass the job itself to ObjectHandler.onHandle.
 * Jobs are supplied with setJobs, and each call triggers a full refresh.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.JobListResponseModel;

import app.localization.DateUtils;

import java.util.Date;
import java.util.List;

import app.databinding.ItemCardBinding2;
import app.databinding.ProgressBinding;

import app.callbacks.ObjectHandler;

public class JobSelectAdapter extends RecyclerView.Adapter {

    /**
     * Only type 1 gets a job holder; every other type, including the trailing row, is built as a
     * loading holder.
     */
    private final int viewTypeJob = 1;
    private final int viewTypeLoading = 2;
    private final int viewTypeEmpty = 3;

    private List<JobListResponseModel> jobs;
    private boolean loading;
    private ObjectHandler listener;

    public JobSelectAdapter(ObjectHandler listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    /**
     * A null list gives zero rows, so no spinner row appears until a list has been set.
     */
    public void setJobs(List<JobListResponseModel> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 jobs, positions 0 and 1 are job rows and position 2 is the loading row.
        if (jobs == null) {
            return viewTypeLoading;
        } else if (position < jobs.size()) {
            return viewTypeJob;
        }
        return viewTypeLoading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder type created in onCreateViewHolder for the same view type.
        switch (getItemViewType(position)) {
            case viewTypeJob:
                ((JobViewHolder) holder).bindJob(jobs.get(position));
                break;
            case viewTypeLoading:
                ((JobLoadingViewHolder) holder).updateVisibility();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeJob:
                ItemCardBinding2 itemCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rewards_job_select, parent, false);
                return new JobViewHolder(itemCardBinding);
            default:
                ProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_loading, parent, false);
                return new JobLoadingViewHolder(progressBinding);
        }
    }

    // One extra row at the end holds the loading indicator
    @Override
    public int getItemCount() {
        // A list of n jobs gives n + 1 rows; null gives 0.
        return jobs == null ? 0 : jobs.size() + 1;
    }

    protected class JobViewHolder extends RecyclerView.ViewHolder {
        private ItemCardBinding2 binding;

        private void bindJob(JobListResponseModel job) {
            binding.titleText.setText(job.getJobTitle());
            binding.detailText.setText(job.getAddress().getCity());

            // createdAt is parsed as a UTC timestamp and shown as month and year only, following
            // the "MMM yyyy" pattern.
            Date createdAt = DateUtils.parseUtcDate(job.getCreatedAt());
            binding.subtitleText.setText("Posted On : " + DateUtils.formatDate(createdAt, "MMM yyyy"));

            // The lambda captures the job bound here; rebinding replaces the listener, so a
            // recycled card reports its current job.
            binding.cardContainer.setOnClickListener((View view) -> onJobClick(job, view));

            // An active claim hides the reason text, enables the card and shows the image; an
            // inactive claim shows the reason and disables the card, so tapping it does not reach
            // onJobClick.
            binding.actionText.setVisibility(job.isRewardsClaimActive() ? View.GONE : View.VISIBLE);
            // The reason is set in both cases but is visible only when the claim is inactive.
            binding.actionText.setText(job.getClaimDeactiveReason());
            binding.cardContainer.setEnabled(job.isRewardsClaimActive());
            binding.imageView.setVisibility(job.isRewardsClaimActive() ? View.VISIBLE : View.GONE);
        }

        private JobViewHolder(ItemCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onJobClick(JobListResponseModel job, View view) {
            listener.onHandle(job);
        }
    }

    protected class JobLoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBinding binding;

        /**
         * Visibility follows the adapter's loading field, which setLoading updates before a full
         * refresh.
         */
        public void updateVisibility() {
            if (loading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        private JobLoadingViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
