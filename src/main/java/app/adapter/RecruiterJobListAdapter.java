/*
 * Lists jobs as cards followed by one trailing loading row whose progress bar follows
 * showProgress. Each card is coloured by a style looked up by job state and labelled from a
 * separate state mapping. The job whose id matches selectedJobId is highlighted. Every setter
 * triggers a full rebind, which is what re-applies the selection and the click listeners. Card
 * taps are forwarded with the job and the position it was bound at.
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
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobStateMappingResponse;
import com.talririo.data.network.response.RecruiterJobListCardStyle;

import app.localization.CrashLogger;

import app.databinding.CardItemBinding;
import app.databinding.ProgressBinding;

import java.util.List;
import java.util.Map;

public class RecruiterJobListAdapter extends RecyclerView.Adapter {

    private static final String TAG = RecruiterJobListAdapter.class.getSimpleName() + " >> ";

    private final int VIEW_TYPE_JOB = 1001;
    private final int VIEW_TYPE_LOADING = 1002;
    private List<JobLightWeightResponse> jobs;
    private Context context;

    private Map<String, RecruiterJobListCardStyle> styleMap;
    /**
     * Raw map whose values are cast to JobStateMappingResponse when a card is bound. Each state
     * that has a style must also have an entry here with at least one value.
     */
    private Map jobStateMappings;
    private boolean showProgress = false;
    private OnJobClickListener clickListener;
    private String selectedJobId;

    public RecruiterJobListAdapter(Context context, Map styleMap, Map jobStateMappings) {

        this.context = context;
        this.styleMap = styleMap;
        this.jobStateMappings = jobStateMappings;
    }

    /**
     * Scans the list in order and returns the first job with an equal id. It returns null when the
     * id or the list is missing or nothing matches. Every job needs a non-null id, since equals is
     * called on it.
     */
    public JobLightWeightResponse findJobById(String jobId) {

        if (jobId == null || jobs == null || jobs.size() == 0)
            return null;

        for (JobLightWeightResponse job : jobs) {
            if (job.getJobId().equals(jobId))
                return job;
        }

        return null;
    }

    public void setShowProgress(boolean showProgress) {
        // The loading row stays in the list either way; this flag changes only whether its spinner
        // is visible.
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    public void setJobs(List<JobLightWeightResponse> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    public void setOnJobClickListener(OnJobClickListener onJobClickListener) {
        this.clickListener = onJobClickListener;
        notifyDataSetChanged();
    }

    public void setSelectedJobId(String selectedJobId) {
        this.selectedJobId = selectedJobId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == VIEW_TYPE_JOB) {
            JobLightWeightResponse job = jobs.get(position);
            JobViewHolder.bind((JobViewHolder) holder, job, position);
        } else {
            LoadingViewHolder.bind((LoadingViewHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_JOB) {
            CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_chat_recuriter_job, parent, false);
            return new JobViewHolder(binding);
        } else {
            ProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_loading,
                    parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the loading row. Otherwise the loading row is
        // always last, so 3 jobs give 4 rows with position 3 loading.
        return jobs == null ? 0 : jobs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (jobs != null && position < jobs.size())
            return VIEW_TYPE_JOB;
        else
            return VIEW_TYPE_LOADING;
    }

    protected class JobViewHolder extends RecyclerView.ViewHolder {

        private CardItemBinding binding;
        private ColorStateList defaultCardColor;
        private ColorStateList defaultTitleColors;
        private CharSequence defaultTitleText;

        private void bindJob(JobLightWeightResponse job, int position) {

            // Styles are keyed by job state. If a state has no style, the card colours and state
            // label return to the layout's defaults.
            RecruiterJobListCardStyle style = styleMap.get(job.getJobState());
            binding.textViewValue.setText(job.getTitle());
            // Builds the subtitle as the category value, a comma and the city: for example,
            // "Sales" and "Pune" give "Sales, Pune".
            binding.textViewSubtitle.setText(job.getCategory().getValue() + ", " + job.getCity());

            // The listener captures the job and position from this bind, and a tap reports them
            // until the row is bound again.
            binding.relativeLayout.setOnClickListener(v -> onItemClick(job, position, v));

            if (style != null) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so style colours must be in a form it accepts.
                binding.cardView.setCardBackgroundColor(Color.parseColor(style.getStateBackgroundColor()));
                binding.textViewTitle.setTextColor(Color.parseColor(style.getStateTextColor()));
                // The state label is the first entry of that state's value list.
                binding.textViewTitle.setText(((JobStateMappingResponse) jobStateMappings
                        .get(job.getJobState())).getValueList().get(0).getValue());
            } else {
                binding.cardView.setCardBackgroundColor(defaultCardColor);
                binding.textViewTitle.setTextColor(defaultTitleColors);
                binding.textViewTitle.setText(defaultTitleText);
            }

            // Selection colours are applied only when a context is available. Rows other than the
            // selected one show the unselected look.
            if (context != null) {
                if (!TextUtils.isEmpty(selectedJobId) && selectedJobId.equals(job.getJobId()))
                    showSelected();
                else
                    showUnselected();
            }

        }

        private void onItemClick(JobLightWeightResponse job, int position, View v) {
            if (clickListener != null) {
                // When no listener was set through setOnJobClickListener, nothing happens, not
                // even logging.
                CrashLogger.logVerboseTagged(TAG, "Item CLicked :: " + job.getTitle());
                CrashLogger.logVerboseTagged(TAG, "Item CLicked :: " + job.getCategory().getValue());
                clickListener.onJobClick(job, position);
            }
        }

        /**
         * Both this method and showUnselected set the image visibility and both text colours, so a
         * recycled row switches cleanly between looks.
         */
        private void showSelected() {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.textViewValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.textViewSubtitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }

        private void showUnselected() {
            binding.imageView.setVisibility(View.GONE);
            binding.textViewValue.setTextColor(context.getResources().getColor(R.color.black));
            binding.textViewSubtitle.setTextColor(context.getResources().getColor(R.color.dark_grey));
        }

        private JobViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captures the freshly inflated layout's colours and text before any bind changes
            // them. bindJob restores these for jobs whose state has no style.
            this.defaultCardColor = binding.cardView.getCardBackgroundColor();
            this.defaultTitleColors = binding.textViewTitle.getTextColors();
            this.defaultTitleText = binding.textViewTitle.getText();
        }

        static void bind(JobViewHolder holder, JobLightWeightResponse job, int position) {
            holder.bindJob(job, position);
        }
    }

    protected class LoadingViewHolder extends RecyclerView.ViewHolder {


        private ProgressBinding binding;

        static void bind(LoadingViewHolder holder) {
            holder.updateProgressVisibility();
        }

        private LoadingViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void updateProgressVisibility() {
            binding.progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnJobClickListener {
        void onJobClick(JobLightWeightResponse job, int position);
    }
}
