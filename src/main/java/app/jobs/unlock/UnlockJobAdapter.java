/*
 * A RecyclerView adapter that lists job posts, one row per JobPostResponse in the list it was
 * given. onCreateViewHolder inflates a data-bound row and wraps it in a JobViewHolder, and
 * onBindViewHolder passes that holder to bindJob, which fills the row from the job at that
 * position. Tapping a row hands the job to the unlock listener, but only if the job is active and
 * not yet unlocked. Tapping the unlocked label starts ChatMessagingActivity with the adapter's
 * bundle plus that job's chat identifiers.
 */
package app.jobs.unlock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.CategoryResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.chat.ChatMessagingActivity;

import app.callbacks.ObjectHandler;
import app.databinding.JobListItemBinding;
import app.localization.AppUtils;
import app.localization.StringUtils;

import java.util.List;

public class UnlockJobAdapter extends RecyclerView.Adapter {

    private static final String logTag = UnlockJobAdapter.class.getSimpleName() + " >> ";
    /**
     * Raw list whose elements bindJob casts to JobPostResponse, so every element must be one; a
     * null list gives a count of zero.
     */
    private List jobs;
    /**
     * Copied into every chat intent before the chat keys are added, so those keys override any
     * same-named entries in this bundle.
     */
    private Bundle extras;
    /**
     * Receives the tapped JobPostResponse when unlockJob's conditions pass.
     */
    private ObjectHandler unlockListener;

    public UnlockJobAdapter(List posts, ObjectHandler unlockjobListener, Bundle bundle) {
        this.unlockListener = unlockjobListener;
        this.jobs = posts;
        this.extras = bundle;
    }

    /**
     * Keeps the generated binding so bindJob reaches the row's views directly.
     */
    class JobViewHolder extends RecyclerView.ViewHolder {
        private JobListItemBinding binding;

        public JobViewHolder(JobListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


    }

    /**
     * Calls the listener only for a job that is not yet unlocked and has status ACTIVE; for
     * example, a job with a null unlocked flag and status ACTIVE is passed on, while an unlocked
     * or paused job does nothing.
     */
    private void unlockJob(JobPostResponse job, View view) {

        // Boolean.TRUE.equals counts a null unlocked flag as locked.
        if (!Boolean.TRUE.equals(job.getCandidateUnlocked()) && job.getJobVerificationStatus().equals("ACTIVE")) {
            unlockListener.onHandle(job);
        }

    }

    /**
     * Starts the chat screen from the tapped view's context, carrying the adapter's extras plus
     * this job's chat id, application id and a header path.
     */
    private void openChat(JobPostResponse jobPostResponse, View view) {
        Intent intent = new Intent(view.getContext(), ChatMessagingActivity.class);
        intent.putExtras(extras);
        intent.putExtra("chat_id", jobPostResponse.getChatId());
        intent.putExtra("job_application_id", jobPostResponse.getJobApplicationId());
        // The header path is built from the job's header group id together with its chat id.
        intent.putExtra("header_id", StringUtils.buildHeaderPath(jobPostResponse.getHeaderGroupId(), jobPostResponse.getChatId()));
        view.getContext().startActivity(intent);
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        JobListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_job_unlock, parent, false);
        return new JobViewHolder(itemBinding);
    }

    /**
     * Sets every view on each bind, so a recycled row shows only the current job's data.
     */
    public void bindJob(JobViewHolder viewHolder, int position) {
        JobPostResponse jobPostData = (JobPostResponse) jobs.get(position);
        viewHolder.binding.actionViewOne.setText(jobPostData.getTitle());
        viewHolder.binding.valueViewOne.setText(UserPreference.getCompanyName());

        int minSlary = jobPostData.getJobPostingSalary().getMinOfferedSalary().intValue();
        int maxSlary = jobPostData.getJobPostingSalary().getMaxOfferedSalary().intValue();
        // Salaries are shown as whole numbers joined by a dash; for example, 20000 and 35000 show
        // as "20000-35000".
        String slary = minSlary + "-" + maxSlary;
        viewHolder.binding.noteViewTwo.setText(slary);

        // -1 marks "no requirement". Experience is divided by 12 with integer division, so 18 and
        // 30 months show as "1-2 years". Without a requirement the experience text is cleared,
        // so a recycled row does not keep the previous job's years.
        int minExperience = -1;
        if (jobPostData.getRequirement() != null)
            minExperience = jobPostData.getRequirement().getWorkExpRequirements().getMinExperience() / 12;
        int maxExperience = -1;
        if (jobPostData.getRequirement() != null)
            maxExperience = jobPostData.getRequirement().getWorkExpRequirements().getMaxExperience() / 12;

        if (minExperience != -1 && maxExperience != -1) {
            viewHolder.binding.noteViewOne.setText(minExperience + "-" + maxExperience + " years");
        } else {
            viewHolder.binding.noteViewOne.setText("");
        }

        String labelJobType = AppUtils.jobTypeLabel(jobPostData.getJobType());
        viewHolder.binding.valueViewTwo.setText(labelJobType);

        CategoryResponse categoryResponse = jobPostData.getCategory();
        if (categoryResponse != null) {
            viewHolder.binding.captionView.setText(categoryResponse.getValue());
            // Shown again, as a recycled row may have hidden them for a job without a category.
            AppUtils.showViews(new View[]{viewHolder.binding.titleText, viewHolder.binding.captionView});
        } else {
            AppUtils.hideViews(new View[]{viewHolder.binding.titleText, viewHolder.binding.captionView});
        }

        // Only the six listed statuses set the badge text and colour; any other status leaves the
        // badge as the row last had it.
        String status = jobPostData.getJobVerificationStatus();

        if (status.equals("ACTIVE")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_live));
            viewHolder.binding.actionViewTwo.setText("Live");
        } else if (status.equals("REJECTED")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_under_review));
            viewHolder.binding.actionViewTwo.setText("Rejected");
        } else if (status.equals("TO_BE_VERIFIED") ||
                status.equals("POST_EDIT_TO_BE_VERIFIED")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_rejected));
            viewHolder.binding.actionViewTwo.setText("Under Review");
        } else if (status.equals("PAUSED")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_paused));
            viewHolder.binding.actionViewTwo.setText("Paused");
        } else if (status.equals("CLOSED")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_closed));
            viewHolder.binding.actionViewTwo.setText("Closed");
        } else if (status.equals("ACTION_PENDING")) {
            viewHolder.binding.actionViewTwo.setBackgroundColor(viewHolder.binding.actionViewTwo.getResources().getColor(R.color.posted_job_closed));
            viewHolder.binding.actionViewTwo.setText("Action Pending");
        }

        // An empty or null applicant count shows as "0 Applicants".
        viewHolder.binding.actionViewThree.setText((TextUtils.isEmpty(jobPostData.getNoOfApplicants()) ? 0 : jobPostData.getNoOfApplicants()) + " Applicants");

        // A null flag counts as locked, so the chat label appears only for jobs explicitly
        // unlocked.
        boolean unlocked = (jobPostData.getCandidateUnlocked() != null) && jobPostData.getCandidateUnlocked();
        viewHolder.binding.labelView.setVisibility(unlocked ? View.VISIBLE : View.GONE);
        // The bottom panel shows for every job that is not ACTIVE.
        viewHolder.binding.bottomPanel.setVisibility((status.equals("ACTIVE")) ? View.GONE : View.VISIBLE);
        // Reads the badge text just set above, so the sentence follows the status chain, for
        // example "Your Job is Paused".
        viewHolder.binding.statusView.setText("Your Job is " + viewHolder.binding.actionViewTwo.getText().toString());
        // Falls back to a fixed city name when the address or its city is missing.
        viewHolder.binding.amountView.setText((jobPostData.getAddress() != null && jobPostData.getAddress().getCity() != null) ? jobPostData.getAddress().getCity() : "Bangalore");

        // Listeners are replaced on each bind so the lambdas capture the job now in this row, not
        // the one a recycled row held before.
        viewHolder.itemView.setOnClickListener( view -> {
            unlockJob(jobPostData, view);
        });
        viewHolder.binding.labelView.setOnClickListener( view -> openChat(jobPostData, view));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of failing.
        return jobs != null ? jobs.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates JobViewHolder instances.
        JobViewHolder jobViewHolder = (JobViewHolder) viewHolder;
        bindJob(jobViewHolder, position);
    }
}
