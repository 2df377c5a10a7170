/*
 * Shows a paged list of job cards, with a shimmer loader row at the end while more jobs load. The
 * backing list is the one passed in by the caller and is changed in place by addJob, addJobs,
 * showLoader and hideLoader, each sending a matching insert or remove notification. The loader is
 * an empty JobListResponseModel appended by showLoader; isLoading makes the last position report
 * view type 1, so that row inflates the loader layout. hideLoader clears the flag and removes the
 * last entry. Card clicks pass the bound job model to the ObjectHandler.
 */
package app.jobs.unlock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobStats;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.ObjectHandler;
import app.databinding.PayslipDetailBinding;
import app.databinding.ShimmerBinding2;
import app.localization.AppUtils;
import app.localization.DateUtils;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter {

    private static final String logTag = JobListAdapter.class.getSimpleName() + " >> ";
    private boolean isLoading = false;
    private Context context;
    /**
     * Raw list owned by the caller; every element is cast to JobListResponseModel, so only such
     * models may be added.
     */
    private List jobs;
    private ObjectHandler listener;

    public JobListAdapter(Context context, List jobs, ObjectHandler listener) {
        this.context = context;
        this.jobs = jobs;
        this.listener = listener;
    }

    public void addJob(JobListResponseModel jobModel) {
        jobs.add(jobModel);
        // Notifies only the appended index; for example, after adding to a list of 4 the new row
        // is at index 4.
        notifyItemInserted(jobs.size() - 1);
    }

    public void addJobs(List jobs) {
        // Each element must be a JobListResponseModel, or the cast in the loop throws
        // ClassCastException. Jobs are added one by one, so one insert notification is sent per
        // job.
        for (JobListResponseModel jobModel : (List<JobListResponseModel>)jobs) {
            addJob(jobModel);
        }
    }

    // Appends an empty model that is shown as the loader row
    public void showLoader() {
        // The flag is set before the append so that, when the insert is laid out, getItemViewType
        // already reports the new last position as the loader.
        isLoading = true;
        addJob(new JobListResponseModel());
    }

    /**
     * Must only be called after showLoader, because it removes whatever entry is last; the
     * placeholder there is a non-null model, so it passes the check.
     */
    public void hideLoader() {
        // Cleared before removal so that the row now last, a real job, binds as a card.
        isLoading = false;
        if (jobs != null) {
            int position = jobs.size() - 1;
            if (position >= 0 && getJobAt(position) != null) {
                jobs.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final JobListResponseModel job = (JobListResponseModel) jobs.get(position);
        // View type 1 is the loader and needs no data.
        switch (getItemViewType(position)) {
            case 0:
                JobViewHolder bankTransactionViewHolder = (JobViewHolder) holder;
                // Null entries are skipped here, and bind itself returns early for the untitled
                // loader placeholder.
                if (job != null) bankTransactionViewHolder.bind((JobListResponseModel) jobs.get(position));
                break;
            case 1:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1; getItemViewType returns only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PayslipDetailBinding payslipDetailBinding;
        ShimmerBinding2 shimmerBinding;
        switch (viewType) {
            case 0:
                payslipDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_job_card, parent, false);
                viewHolder = new JobViewHolder(payslipDetailBinding, listener);
                break;
            case 1:
                shimmerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_card_loader, parent, false);
                viewHolder = new LoaderViewHolder(shimmerBinding);
                break;
        }
        return viewHolder;
    }

    private JobListResponseModel getJobAt(int position) {
        return (JobListResponseModel) jobs.get(position);
    }

    @Override
    public int getItemCount() {
        return jobs != null ? jobs.size() : 0;
    }

    // The last row is the loader while loading is in progress
    @Override
    public int getItemViewType(int position) {
        // For example, with 6 entries and isLoading set, position 5 is type 1 and positions 0 to 4
        // are type 0.
        if (position == jobs.size() - 1 && isLoading)
            return 1;
        else
            return 0;

    }

    class JobViewHolder extends RecyclerView.ViewHolder {

        private PayslipDetailBinding binding;
        private JobListResponseModel job;

        public JobViewHolder(PayslipDetailBinding binding, ObjectHandler listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Cards are disabled when UserPreference.isLoginType() is true, and a disabled view
            // does not run its click listener.
            itemView.setEnabled(!UserPreference.isLoginType());
            // The click reads the job field at click time, so a recycled holder reports the job it
            // is currently bound to.
            itemView.setOnClickListener(view -> onItemClick(listener, view));
        }

        private void onItemClick(ObjectHandler listener, View view) {
            // job stays null until a bind with a titled model succeeds, so taps on a card that was
            // never bound do nothing.
            if (job != null) {
                listener.onHandle(job);
            }
        }

        @SuppressLint("DefaultLocale")
        void bind(JobListResponseModel job) {
            // Models without a title, such as the loader placeholder, leave the card's views and
            // its job field as they were.
            if (job == null || job.getJobTitle() == null) return;
            this.job = job;
            binding.periodText.setText(job.getJobTitle());
            if (job.getJobRequirementResponse() != null && job.getJobRequirementResponse().getJobExpRequirement() != null &&
                    job.getJobRequirementResponse().getJobExpRequirement().getMinExperienceRequired() != null) {
                binding.totalText.setText(String.format(context.getResources().getString(R.string.job_experience_range),
                        DateUtils.monthsToYears(job.getJobRequirementResponse().getJobExpRequirement().getMinExperienceRequired()),
                        DateUtils.monthsToYears(job.getJobRequirementResponse().getJobExpRequirement().getMaxExperienceRequired())));
            } else {
                binding.totalText.setText("0 - 1 Years");
            }

            // Experience is stored in months and shown in years
            if (job.getJobRequirementResponse() != null && job.getJobRequirementResponse().getJobExpRequirement() != null &&
                    job.getJobRequirementResponse().getJobExpRequirement().getMinExperienceRequired() != null) {
                // Integer division truncates months to whole years; for example, 18 months gives 1
                // and 30 gives 2.
                int minExp = job.getJobRequirementResponse() != null ? job.getJobRequirementResponse().getJobExpRequirement().getMinExperienceRequired() / 12 : 0;
                int maxExp = job.getJobRequirementResponse() != null ? job.getJobRequirementResponse().getJobExpRequirement().getMaxExperienceRequired() / 12 : 0;

                // A zero at either end falls back to the fixed text; for example, 6 to 24 months
                // gives 0 and 2 and shows 0 - 1 years.
                if ((minExp != 0 && maxExp != 0)) {
                    // A maximum of 240 to 251 months divides to 20 and is shown as 7+.
                    if (maxExp == 20) {
                        binding.totalText.setText(minExp + " - 7+ years");
                    } else {
                        binding.totalText.setText(minExp + "-" + maxExp + " years");
                    }
                } else {
                    binding.totalText.setText("0 - 1 years");

                }
            } else {
                binding.totalText.setText("0 - 1 Years");
            }

            // City and company name are shown explicitly when present and hidden when missing,
            // because a recycled card may still hold the previous row's visibility.
            Address address = job.getAddress();
            if (address != null) {
                if (!TextUtils.isEmpty(address.getCity())) {
                    binding.amountText.setText(address.getCity());
                    binding.amountText.setVisibility(View.VISIBLE);
                } else {
                    AppUtils.hideViews(binding.amountText);
                }
            } else {
                AppUtils.hideViews(binding.amountText);
            }
            CompanyResponse company = job.getCompanyResponse();
            if(company != null) {
                if (!TextUtils.isEmpty(company.getCompanyName())) {
                    binding.dateText.setText(company.getCompanyName());
                    binding.dateText.setVisibility(View.VISIBLE);
                } else {
                    AppUtils.hideViews(binding.dateText);
                }
                // The placeholder shows while loading, and the error drawable shows for a failed
                // or null URL.
                Glide.with(context)
                        .asDrawable()
                        .load(company.getCompanyLogoUrl())
                        .placeholder(R.drawable.ic_company_placeholder)
                        .error(R.drawable.ic_company_placeholder)
                        .apply(AppUtils.getProfileImageOptions(false))
                        .into(binding.iconImage);

            } else {
                AppUtils.hideViews(binding.dateText);
            }

            if(job.getJobCompensation()!=null){
                // Both bounds are needed; if either is missing, the salary text keeps whatever the
                // card showed before. The values go through their string form to Long, so a
                // non-integral string throws NumberFormatException.
                if (job.getJobCompensation().getMinSalaryOffered() != null && job.getJobCompensation().getMaxSalaryOffered() != null) {
                binding.balanceText.setText(String.format(context.getResources().getString(R.string.job_salary),AppUtils.formatCount(Long.valueOf(job.getJobCompensation().getMinSalaryOffered().toString())),AppUtils.formatCount(Long.valueOf(job.getJobCompensation().getMaxSalaryOffered().toString()))));
                binding.balanceText.setText(String.format(context.getResources().getString(R.string.job_salary), AppUtils.formatCount(Long.valueOf(job.getJobCompensation().getMinSalaryOffered().toString())), AppUtils.formatCount(Long.valueOf(job.getJobCompensation().getMaxSalaryOffered().toString()))));
                }
                // Only a format equal to MONTHLY in any letter case gives the monthly label; null
                // or any other value gives the yearly one.
                String showSalary = job.getJobCompensation().getSalaryFormat() != null && job.getJobCompensation().getSalaryFormat().toUpperCase().equals("MONTHLY") ? "Monthly Salary" : "Yearly Salary";
                binding.salaryTypeText.setText(showSalary);
            }
            String employmentType = AppUtils.jobTypeLabel(job.getEmploymentType());
            // An empty label leaves the previous type text in place.
            if (!TextUtils.isEmpty(employmentType)) {
                binding.typeText.setText(employmentType);
            }
            if(this.job.getCreatedAt() != null) {
                binding.ytdText.setText(DateUtils.formatRelativeDate((this.job.getCreatedAt())));
            }

            if (this.job.getBeEarlyApplicant() != null) {
                // When the flag is set, the early-applicant badge and the applicant count are
                // shown as alternatives: exactly one of idText and payLabel is visible.
                binding.idText.setVisibility( this.job.getBeEarlyApplicant() ? View.VISIBLE : View.GONE);
                binding.payLabel.setVisibility(!this.job.getBeEarlyApplicant() ? View.VISIBLE : View.GONE);
            }
            JobStats stats=job.getJobStats();
            if (stats!= null) {
                Integer count=stats.getApplied();
                if (count != null) {
                   binding.payLabel.setText(count+" Applicants");
                   // The count is made visible only when the job is not flagged for early
                   // applicants; Boolean.TRUE.equals treats a null flag as false.
                   if (!Boolean.TRUE.equals(this.job.getBeEarlyApplicant())) binding.payLabel.setVisibility(View.VISIBLE);
                }  else {
                    AppUtils.hideViews(binding.payLabel);
                }
            } else {
                AppUtils.hideViews(binding.payLabel);
            }

            GenericKeyValueResponse category = job.getCategory();
            if(category!=null){
                // The category value and its label are shown or hidden together.
                binding.taxText.setText(category.getValue());
                binding.taxText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
            }else{
                AppUtils.hideViews(binding.taxText,binding.titleText);
            }

            // Runs after the company logo load and targets the same iconImage, this time with the
            // job's own logo, falling back to the company logo when the job has none.
            Glide.with(context)
                    .asDrawable()
                    .load(job.getCompanyLogo() != null ? job.getCompanyLogo() : (company != null ? company.getCompanyLogoUrl() : null))
                    .placeholder(R.drawable.ic_company_placeholder)
                    .error(R.drawable.ic_company_placeholder)
                    .apply(AppUtils.getProfileImageOptions(false))
                    .into(binding.iconImage);
        }

    }

    protected class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(ShimmerBinding2 shimmerBinding) {
            super(shimmerBinding.getRoot());
        }
    }
}
