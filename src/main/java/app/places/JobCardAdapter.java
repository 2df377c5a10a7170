/*
 * Shows job cards with one progress row after them. Each card's action taps reach
 * JobCardActionListener with the job and its adapter position. A VernacularStrings helper, built
 * from the user's language, supplies the labels; it is set as the view model of each card binding
 * and handed to each job as it is bound. Once a job list exists, the progress row is always
 * counted, and showLoading only decides whether its bar is visible. The job list is held by
 * reference, and addJobs and removeJob change it in place.
 */
package app.places;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.JobPostedPlatformEnum;

import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DetailsSummaryBinding;
import app.databinding.ProgressBinding;

public class JobCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = JobCardAdapter.class.getSimpleName() + " >> ";
    /**
     * The two view types: the progress row and the job card.
     */
    private final int loadingViewType = 1;
    private final int jobViewType = 2;
    private List<JobEntity> jobs;
    private JobCardActionListener listener;
    /**
     * callEnabled is read from RemoteConfig once, when the adapter is built, and a later change to
     * the config is not picked up.
     */
    private boolean showLoading, callEnabled = RemoteConfig.isWhatsAppAllowed();
    private VernacularStrings helper;

    public JobCardAdapter() {
        helper = new VernacularStrings("app_content", "job_card_candidate", UserPreference.getLanguage());
    }

    public void addJobs(List<JobEntity> tempJobs) {
        if (jobs == null) jobs = new ArrayList<>();
        jobs.addAll(tempJobs);
        notifyDataSetChanged();
    }

    /**
     * -1 is the position a holder reports once it is detached. notifyItemRangeChanged rebinds the
     * rows that shifted: removing index 2 of 5 moves jobs 3 and 4 to 2 and 3.
     */
    public void removeJob(int adapterPosition) {
        if (adapterPosition == -1 || jobs == null || adapterPosition >= jobs.size()) return;
        jobs.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, getItemCount());
    }

    @Override
    public int getItemCount() {
        // With no list yet, a single progress row is shown only while loading; without loading the
        // list is empty.
        if (jobs == null && showLoading) return 1;
        // With 5 jobs the count is 6: positions 0 to 4 are cards and position 5 is the progress
        // row.
        return jobs == null ? 0 : jobs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (jobs == null) return loadingViewType;
        // Every position past the last job, which is only ever the trailing row, is the progress
        // row.
        return position < jobs.size() ? jobViewType : loadingViewType;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position, so it matches the cast below only as long
        // as getItemViewType is consistent with the holder that was created.
        int viewType = getItemViewType(position);
        if (viewType == loadingViewType)
            ((JobLoaderViewHolder) holder).setVisible(showLoading);
        else if (viewType == jobViewType)
            ((JobCardViewHolder) holder).bind(jobs.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == loadingViewType) {
            ProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_loading, parent, false);
            holder = new JobLoaderViewHolder(binding);
        } else if (viewType == jobViewType) {
            DetailsSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_candidate_job_list_card, parent, false);
            // The helper is rebuilt here if setHelper was given null.
            if (helper == null)
                helper = new VernacularStrings("app_content", "job_card_candidate", UserPreference.getLanguage());
            binding.setViewModel(helper);
            holder = new JobCardViewHolder(binding);
        }
        return holder;
    }

    /**
     * The caller's list is kept by reference, so a later addJobs appends into that same list.
     */
    public void setJobs(List<JobEntity> tempJobs) {
        jobs = tempJobs;
        notifyDataSetChanged();
    }

    public void setListener(JobCardActionListener listener) {
        this.listener = listener;
    }

    public void setHelper(VernacularStrings helper) {
        this.helper = helper;
    }

    public interface JobCardActionListener {
        void onViewClick(JobEntity job, int position);

        void onSaveClick(JobEntity job, int position);

        void onHideClick(JobEntity job, int position);

        void onCallClick(JobEntity job, int position);

        void onApplyClick(JobEntity job, int position);
    }

    /**
     * Holds the trailing progress row, whose bar is shown or hidden on each bind.
     */
    public class JobLoaderViewHolder extends RecyclerView.ViewHolder {

        private ProgressBinding binding;

        private JobLoaderViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setVisible(boolean visible) {
            binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private class JobCardViewHolder extends RecyclerView.ViewHolder {
        DetailsSummaryBinding binding;

        private JobCardViewHolder(DetailsSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onDetailsClick(View view) {
            // Each click handler repeats this guard, because the position can be -1 or past the
            // end while a removal animates. The job is looked up again from the current position,
            // not taken from the last bind.
            if (listener == null || jobs == null || jobs.isEmpty() || getAdapterPosition() < 0 || getAdapterPosition() >= jobs.size())
                return;
            listener.onViewClick(jobs.get(getAdapterPosition()), getAdapterPosition());
        }

        private void onBookmarkClick(View view) {
            if (listener == null || jobs == null || jobs.isEmpty() || getAdapterPosition() < 0 || getAdapterPosition() >= jobs.size())
                return;
            listener.onSaveClick(jobs.get(getAdapterPosition()), getAdapterPosition());
        }

        private void onHideClick(View view) {
            if (listener == null || jobs == null || jobs.isEmpty() || getAdapterPosition() < 0 || getAdapterPosition() >= jobs.size())
                return;
            listener.onHideClick(jobs.get(getAdapterPosition()), getAdapterPosition());
        }

        private void onActionClick(View view) {
            if (listener == null || jobs == null || jobs.isEmpty() || getAdapterPosition() < 0 || getAdapterPosition() >= jobs.size())
                return;
            // Managed-services jobs go to onApplyClick and the others to onCallClick, matching the
            // "Apply Now" and call labels set in bind.
            if (JobPostedPlatformEnum.MANAGED_SERVICES.getPlatform().equals(jobs.get(getAdapterPosition()).getJobPostedFrom())) {
                listener.onApplyClick(jobs.get(getAdapterPosition()), getAdapterPosition());
            } else {
                listener.onCallClick(jobs.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        public void bind(JobEntity job) {
            // The helper is given to the job before any of its display values are read below.
            job.setVernacularHelper(helper);
            CrashLogger.logVerboseTagged(TAG, "Job Posted From :: " + job.getJobPostedFrom());
            // The comparison is made on the constant's side, so a job whose platform is null takes
            // the call branch.
            if (JobPostedPlatformEnum.MANAGED_SERVICES.getPlatform().equals(job.getJobPostedFrom())) {
                binding.linearLayout2.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                binding.imageView4.setVisibility(View.GONE);
                binding.textView1.setVisibility(View.VISIBLE);
                binding.textView1.setText("Apply Now");
            } else {
                // Both branches set every affected view's visibility, because a holder can be
                // recycled between a managed-services job and any other job.
                binding.linearLayout2.setVisibility(View.VISIBLE);
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.imageView4.setVisibility(View.VISIBLE);
                binding.textView1.setVisibility(View.VISIBLE);
                binding.textView1.setText(helper.getString("label_call_now"));
                // With calling off, the WhatsApp container and divider are hidden while the call
                // container stays.
                if (!callEnabled) {
                    binding.linearLayout2.setVisibility(View.GONE);
                    binding.dividerTop.setVisibility(View.GONE);
                }
            }

            // The company placeholder is shown while the picture loads and also when the load
            // fails.
            Glide.with(binding.getRoot()).load(job.getPictureUrlString())
                    .placeholder(R.drawable.ic_company_placeholder)
                    .error(R.drawable.ic_company_placeholder)
                    .into(binding.imageView1);

            binding.textView12.setText(job.isMonthlySalary() ? helper.getString("label_monthly_salary") : helper.getString("label_yearly_salary"));
            binding.textView15.setText(job.getJobTitleDisplayValue());
            binding.textView4.setText(job.getCompanyDisplayValue());
            binding.textView10.setText(job.getAddressDisplayValue());
            binding.textView5.setText(job.getDistanceDisplayValue());
            binding.textView11.setText(job.getSalaryDisplayValue());
            binding.textView6.setText(job.getExperienceDisplayValue());
            binding.textView8.setText(job.getJobTypeDisplayValue());
            binding.textView2.setText(job.getCategoryDisplayValue());
            binding.textView13.setText(job.getSkillsDisplayValue());
            // The applicants count is passed as a format argument to the localized
            // "label_applicants_count" string.
            binding.textView16.setText(helper.getString("label_applicants_count", job.getApplicantsDisplayValue()));
            binding.textView14.setText(job.getCreatedDateDisplayValue());

            // The listeners are set again on each bind but read the position only at click time.
            binding.rootLayout.setOnClickListener(this::onDetailsClick);
            binding.imageView2.setOnClickListener(this::onBookmarkClick);
            // linearLayout2, which is hidden for managed-services jobs and when calling is off,
            // routes to onHideClick; linearLayout1 routes to onActionClick.
            binding.linearLayout2.setOnClickListener(this::onHideClick);
            binding.linearLayout1.setOnClickListener(this::onActionClick);
        }
    }
}
