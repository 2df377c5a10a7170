/*
 * Binds a recruiter's job list into a RecyclerView: one job card per entry, then a single loader
 * row after the last job. The constructor reads style, state-label and stat-label mappings from
 * RemoteConfig once. Each card then looks up its style and state label by the job's verification
 * status. It fills up to five stat tiles in priority order and up to five action buttons in index
 * order, and forwards every click to a JobCardListener. Because holders are recycled, each bind
 * first hides the optional stat and action views and then shows only those the model needs.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.ErrorResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobStateMappingResponse;
import com.talririo.data.network.response.RecruiterJobListCardStyle;
import com.talririo.data.network.response.SimpleStyleResponse;
import com.talririo.data.network.response.UiResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.DashboardBinding3;
import app.databinding.ProgressBinding;
import app.localization.DateUtils;

public class JobListAdapter extends RecyclerView.Adapter {

  private final int viewTypeJob = 1, viewTypeLoader = 2, viewTypeOther = 3;
  /**
   * Read by LoadingViewHolder at bind time. setShowLoader rebinds all rows so the trailing
   * progress bar follows this value.
   */
  private boolean showLoader;
  private Context context;
  private List jobs;
  /**
   * Stat label entries keyed by priority number. bindStats reads them as 1, 2, 3 and so on, up to
   * the map size.
   */
  private Map priorityMap;
  /**
   * The same stat label entries keyed by stat key, used to fetch the localized stat name.
   */
  private Map keyMap;
  /**
   * Card styles keyed by job verification status. Every status a job can have needs an entry,
   * because binding reads the style without a null check.
   */
  private Map styleMap;
  /**
   * State labels keyed by job verification status, shown in the state badge.
   */
  private Map stateMap;
  private JobCardListener listener;

  public JobListAdapter(Context ctx, JobCardListener listener) {
    context = ctx;
    this.listener = listener;
    // priorityMap and keyMap are both built from this one array, so they describe the same stats.
    GenericKeyValueListResponse[] statKeyPriority = RemoteConfig.getRecJobStatsLabelMappings();
    priorityMap = GenericKeyValueListResponse.getPriorityMap(statKeyPriority);
    keyMap = GenericKeyValueListResponse.getKeyMap(statKeyPriority);
    styleMap = RemoteConfig.getRecJobListCardStyleMapping();
    stateMap = RemoteConfig.getRecJobStateLabelMapping();
  }

  public void setShowLoader(boolean showLoader) {
    this.showLoader = showLoader;
    notifyDataSetChanged();
  }

  /**
   * Passing null makes the list empty, with no loader row either.
   */
  public void setJobs(List jobs) {
    this.jobs = jobs;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // With jobs null, getItemCount is 0, so this branch only answers direct calls.
    if (jobs == null) {
      return viewTypeLoader;
    } else {
      // Example: three jobs give four rows. Positions 0 to 2 are jobs and position 3 is the
      // loader.
      if (position < jobs.size()) {
        return viewTypeJob;
      } else {
        return viewTypeLoader;
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    // Any other view type is left unbound.
    if (viewType == viewTypeJob) {
      JobViewHolder jobViewHolder = (JobViewHolder) holder;
      JobListResponseModel jobModel = (JobListResponseModel) jobs.get(position);
      jobViewHolder.bindJobCard(jobModel);
    } else if (viewType == viewTypeLoader) {
      LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
      loadingViewHolder.bindLoader();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == viewTypeJob) {
      DashboardBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_job_card, parent, false);
      return new JobViewHolder(binding);
    } else {
      ProgressBinding itemLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_loading, parent, false);
      return new LoadingViewHolder(itemLoadingBinding);
    }
  }

  @Override
  public int getItemCount() {
    // The extra row holds the loader, and it is present even when the list is empty but not null.
    return jobs == null ? 0 : jobs.size() + 1;
  }

  protected class JobViewHolder extends RecyclerView.ViewHolder {
    private DashboardBinding3 binding;

    private JobViewHolder(DashboardBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    private void bindJobCard(final JobListResponseModel jobModel) {
      // The job's status must have entries in styleMap and stateMap, and every colour string must
      // be one Color.parseColor accepts; otherwise binding throws.
      RecruiterJobListCardStyle cardStyle = (RecruiterJobListCardStyle) styleMap.get(jobModel.getJobVerificationStatus());
      // hide stats
      binding.cardView2.setVisibility(View.GONE);
      binding.cardView3.setVisibility(View.GONE);
      binding.cardView4.setVisibility(View.GONE);
      binding.cardView5.setVisibility(View.GONE);
      binding.cardView6.setVisibility(View.GONE);

      // hide actions
      binding.constraintLayout5.setVisibility(View.GONE);
      binding.constraintLayout4.setVisibility(View.GONE);
      binding.constraintLayout3.setVisibility(View.GONE);
      binding.constraintLayout2.setVisibility(View.GONE);
      binding.constraintLayout1.setVisibility(View.GONE);
//      style
      binding.appCompatTextView12.setTextColor(Color.parseColor(cardStyle.getPrimaryTextColor()));
      binding.appCompatTextView6.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
      binding.appCompatTextView9.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
      binding.appCompatTextView11.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
      binding.constraintLayout6.setBackgroundColor(Color.parseColor(cardStyle.getJobInfoBackgroundColor()));
      binding.cardView7.setCardBackgroundColor(Color.parseColor(cardStyle.getStateBackgroundColor()));
      binding.appCompatTextView10.setTextColor(Color.parseColor(cardStyle.getStateTextColor()));
      binding.appCompatTextView10.setText(((JobStateMappingResponse) stateMap.get(jobModel.getJobVerificationStatus())).getValueForLanguage(UserPreference.getLanguage()).getValue());
      // Extra job info (experience, salary header, qualification, salary) is shown only for
      // statuses whose style asks for it.
      if (cardStyle.isShowAdditionalJobInfo()) {
        binding.appCompatTextView5.setVisibility(View.VISIBLE);
        binding.appCompatTextView4.setVisibility(View.VISIBLE);
        binding.appCompatTextView2.setVisibility(View.VISIBLE);
        binding.appCompatTextView3.setVisibility(View.VISIBLE);
        binding.appCompatTextView7.setVisibility(View.VISIBLE);
        binding.appCompatTextView8.setVisibility(View.VISIBLE);
        binding.appCompatTextView8.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
        binding.appCompatTextView5.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
        binding.appCompatTextView3.setTextColor(Color.parseColor(cardStyle.getSecondaryTextColor()));
        binding.appCompatTextView7.setTextColor(Color.parseColor(cardStyle.getPrimaryTextColor()));
        binding.appCompatTextView4.setTextColor(Color.parseColor(cardStyle.getPrimaryTextColor()));
        binding.appCompatTextView2.setTextColor(Color.parseColor(cardStyle.getPrimaryTextColor()));
        binding.appCompatTextView4.setText(jobModel.getExperienceDisplayString());
        binding.appCompatTextView8.setText(jobModel.getSalaryTypeHeader());
        binding.appCompatTextView2.setText(jobModel.getMinimumQualification());
        if (jobModel.getJobCompensation() != null) {
          // Shows the maximum salary when present, otherwise the minimum.
          binding.appCompatTextView7.setText(jobModel.getJobCompensation().getMaxSalaryOffered() != null ?
                  "" + jobModel.getJobCompensation().getMaxSalaryOffered() :
                  "" + jobModel.getJobCompensation().getMinSalaryOffered());
        }
      } else {
        binding.appCompatTextView5.setVisibility(View.GONE);
        binding.appCompatTextView4.setVisibility(View.GONE);
        binding.appCompatTextView2.setVisibility(View.GONE);
        binding.appCompatTextView3.setVisibility(View.GONE);
        binding.appCompatTextView7.setVisibility(View.GONE);
        binding.appCompatTextView8.setVisibility(View.GONE);
      }

      binding.appCompatTextView12.setText(jobModel.getJobTitle());
      // Falls back to "--" when the address or its city is missing.
      binding.appCompatTextView6.setText(jobModel.getAddress() != null && jobModel.getAddress().getCity() != null ? jobModel.getAddress().getCity() : "--");
      binding.appCompatTextView9.setText(jobModel.getDisplaySpecialization());
      binding.constraintLayout6.setOnClickListener(v -> onJobCardClick(jobModel, v));
      // Rejected, hired and closed jobs get no primary button. These checks call equals on the
      // status, so the status must not be null.
      if (jobModel.getJobVerificationStatus().equals("REJECTED") || jobModel.getJobVerificationStatus().equals("HIRED") || jobModel.getJobVerificationStatus().equals("CLOSED")) {// hide button
        binding.constraintLayout7.setVisibility(View.GONE);
      } else {
        binding.constraintLayout7.setVisibility(View.VISIBLE);
        binding.constraintLayout7.setOnClickListener(v -> onPrimaryButtonClick(jobModel, v));
      }
      Date date = DateUtils.parseUtcDate(jobModel.getCreatedAt());
      // The label text is fixed in English; the date is formatted as day, short month name and
      // year.
      binding.appCompatTextView11.setText("Job Posted On " + DateUtils.formatDate(date, "dd MMM, yyyy"));
      bindStats(jobModel);
      bindActions(jobModel);
    }

    private void bindStats(final JobListResponseModel jobModel) {
      // Without a stats map no tiles are shown; they stay hidden from the reset in bindJobCard.
      if (jobModel.getStatsMap() == null) return;
      int bindingCounter = 1;
      RecruiterJobListCardStyle cardStyle = (RecruiterJobListCardStyle) styleMap.get(jobModel.getJobVerificationStatus());
      // Walks priorities 1 to n and stops once maxVisibleStats tiles are filled; zero or missing
      // stats are skipped and use no tile. Example: values 0, 5, 2 and 7 for priorities 1 to 4
      // with a limit of 2 put priority 2 in tile 1 and priority 3 in tile 2. Priority keys must
      // run from 1 without gaps, since a missing key makes get(i) return null.
      for (int i = 1; i <= priorityMap.keySet().size() && bindingCounter <= cardStyle.getMaxVisibleStats(); i++) {
        GenericKeyValueListResponse genericKeyValueListResponse = (GenericKeyValueListResponse) priorityMap.get(i);
        String statsKey = ((GenericKeyValueListResponse) priorityMap.get(i)).getKey();
        // Stat values arrive as strings and must parse as integers; a missing key counts as 0.
        Integer statsValue = jobModel.getStatsMap().get(statsKey) == null ? 0 : Integer.parseInt(jobModel.getStatsMap().get(statsKey).getValue());
        if (statsValue > 0) {
          bindStat(jobModel, bindingCounter, statsValue, statsKey, genericKeyValueListResponse);
          bindingCounter++;
        }
      }
    }

    private void bindStat(final JobListResponseModel jobModel, final int bindingCounter, final Integer statsValue, final String key, GenericKeyValueListResponse genericKeyValueListResponse) {
      // Tile numbers above 5 match no case, so at most five tiles show, whatever maxVisibleStats
      // says.
      switch (bindingCounter) {
        case 1:
          bindStatCard(jobModel, "" + statsValue, genericKeyValueListResponse, key,
                  binding.cardView2, binding.relativeLayout1, binding.imageView12, binding.textView11, binding.textView6);
          break;
        case 2:
          bindStatCard(jobModel, "" + statsValue, genericKeyValueListResponse, key,
                  binding.cardView3, binding.relativeLayout2, binding.imageView13, binding.textView12, binding.textView7);
          break;
        case 3:
          bindStatCard(jobModel, "" + statsValue, genericKeyValueListResponse, key,
                  binding.cardView4, binding.relativeLayout3, binding.imageView14, binding.textView13, binding.textView8);
          break;
        case 4:
          bindStatCard(jobModel, "" + statsValue, genericKeyValueListResponse, key,
                  binding.cardView5, binding.relativeLayout4, binding.imageView15, binding.textView14, binding.textView9);
          break;
        case 5:
          bindStatCard(jobModel, "" + statsValue, genericKeyValueListResponse, key,
                  binding.cardView6, binding.relativeLayout5, binding.imageView16, binding.textView15, binding.textView10);
          break;
      }
    }

    private void bindStatCard(final JobListResponseModel jobModel, String count, final GenericKeyValueListResponse keyValuePair, final String key, CardView cardView, RelativeLayout layout, ImageView icon, TextView label, TextView value) {
      cardView.setVisibility(View.VISIBLE);
      // The count goes into the label view and the localized stat name goes into the value view.
      label.setText(count);
      value.setText(((GenericKeyValueListResponse) keyMap.get(key)).getValueForLanguage(UserPreference.getLanguage()).getValue());
      layout.setOnClickListener(v -> onStatClickHandler(jobModel, keyValuePair, key, v));
      // bind style
      RecruiterJobListCardStyle cardStyle = (RecruiterJobListCardStyle) styleMap.get(jobModel.getJobVerificationStatus());
      // Elevation comes from the per-stat style when one matches the key; otherwise the tile keeps
      // its current elevation.
      SimpleStyleResponse styleResponse = SimpleStyleResponse.getKeyMapping(cardStyle.getStatsStyleList()).get(key);
      if (styleResponse != null) {
        cardView.setCardElevation(styleResponse.getElevation());
      }
    }

    private void bindActions(final JobListResponseModel jobModel) {
      UiResponse uiResponse = jobModel.getUiElements();
      // The action bar and its divider start hidden and are shown only when at least one action
      // exists.
      binding.linearLayout1.setVisibility(View.GONE);
      binding.view2.setVisibility(View.GONE);
      if (uiResponse != null && uiResponse.getActions() != null && uiResponse.getActions().size() != 0) {
        // Indexes the actions by their index so they can be read in order 0, 1, 2 and on, whatever
        // their list order.
        Map actionsMapping = new HashMap<>();
        for (ActionResponse action : jobModel.getUiElements().getActions()) {
          // A later action with the same index replaces an earlier one.
          actionsMapping.put(action.getIndex(), action);
        }
        binding.linearLayout1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.VISIBLE);
        // Slots are filled from the fifth layout backwards: index 0 goes to constraintLayout5,
        // index 1 to constraintLayout4, and so on. From index 5 onward, counter has reached 0 and
        // matches no case.
        int counter = 5;
        int idx = 0;
        // Stops at the first missing index, so with indexes 0, 1 and 3 only the first two are
        // shown.
        while (actionsMapping.get(idx) != null) {
          ActionResponse actionResponse = (ActionResponse) actionsMapping.get(idx);
          switch (counter) {
            case 1:
              bindActionButton(jobModel, actionResponse, binding.constraintLayout1, binding.textView1, binding.imageView1);
              break;
            case 2:
              bindActionButton(jobModel, actionResponse, binding.constraintLayout2, binding.textView2, binding.imageView2);
              break;
            case 3:
              bindActionButton(jobModel, actionResponse, binding.constraintLayout3, binding.textView3, binding.imageView3);
              break;
            case 4:
              bindActionButton(jobModel, actionResponse, binding.constraintLayout4, binding.textView4, binding.imageView4);
              break;
            case 5:
              bindActionButton(jobModel, actionResponse, binding.constraintLayout5, binding.textView5, binding.imageView5);
              break;
          }
          counter--;
          idx++;
        }
      }
    }

    private void bindActionButton(final JobListResponseModel jobModel, final ActionResponse action, ConstraintLayout layout, TextView label, ImageView icon) {
      // With no listener or no label, the slot stays hidden, as bindActions hid it beforehand.
      if (listener == null || label == null) return;
      layout.setVisibility(View.VISIBLE);
      // Click routing depends on the action type and its meta action: in-app ERROR and EDIT, api
      // CLOSE_HIRE and RESUME. Any other api action goes to onIntermediateAction with the meta's
      // intermediate state.
      if (action.getType().equals("in-app")) {
        if (action.getMeta().getAction().equals("ERROR")) {
          layout.setOnClickListener(v -> onErrorActionClick(jobModel, action, v));
        } else if (action.getMeta().getAction().equals("EDIT")) {
          layout.setOnClickListener(v -> onEditButtonClick(jobModel, v));
        }
      } else if (action.getType().equals("api")) {
        if (action.getMeta().getAction().equals("CLOSE_HIRE")) {
          layout.setOnClickListener(v -> onCloseHireClickHandler(jobModel, v));
        } else if (action.getMeta().getAction().equals("RESUME")) {
          layout.setOnClickListener(v -> onResumeClickHandler(jobModel, v));
        } else {
          layout.setOnClickListener(v -> onIntermediateClickHandler(jobModel, action, v));
        }
      }
      // Background and text colours are applied only when given. The label and the icon are each
      // hidden when their value is empty.
      if (action.getStyle().getBackgroundColor() != null) {
        layout.setBackgroundColor(Color.parseColor(action.getStyle().getBackgroundColor()));
      }
      if (!TextUtils.isEmpty(action.getLabel())) {
        label.setVisibility(View.VISIBLE);
        if (action.getStyle().getTextColor() != null) {
          label.setTextColor(Color.parseColor(action.getStyle().getTextColor()));
        }
        label.setText(action.getLabel());
      } else {
        label.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(action.getIconUrl())) {
        icon.setVisibility(View.VISIBLE);
        // The icon is loaded with Glide using the adapter's context rather than the view's.
        Glide.with(context).load(action.getIconUrl()).into(icon);
      } else {
        icon.setVisibility(View.GONE);
      }
    }

    /**
     * Each handler below forwards the click to the listener with the job and, where needed, the
     * action's error or intermediate state.
     */
    private void onErrorActionClick(JobListResponseModel model, ActionResponse action, View view) {
      listener.onErrorClick(model, action.getError());
    }

    private void onEditButtonClick(JobListResponseModel model, View view) {
      listener.onEditClick(model);
    }

    private void onCloseHireClickHandler(JobListResponseModel model, View view) {
      listener.onCloseHireClick(model);
    }

    private void onResumeClickHandler(JobListResponseModel model, View view) {
      listener.onResumeClick(model);
    }

    private void onIntermediateClickHandler(JobListResponseModel model, ActionResponse action, View view) {
      listener.onIntermediateAction(model, action.getMeta().getIntermediateState());
    }

    private void onStatClickHandler(JobListResponseModel model, GenericKeyValueListResponse genericKeyValueListResponse, String key, View view) {
      listener.onStatClick(model, genericKeyValueListResponse, key);
    }

    private void onJobCardClick(JobListResponseModel model, View view) {
      listener.onJobClick(model);
    }

    private void onPrimaryButtonClick(JobListResponseModel model, View view) {
      listener.onPrimaryAction(model);
    }
  }

  protected class LoadingViewHolder extends RecyclerView.ViewHolder {
    private ProgressBinding binding;

    /**
     * Reads showLoader at bind time, so the spinner shows or hides only when the row is rebound.
     */
    public void bindLoader() {
      if (showLoader) {
        binding.progressBar.setVisibility(View.VISIBLE);
      } else {
        binding.progressBar.setVisibility(View.GONE);
      }
    }

    private LoadingViewHolder(ProgressBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }

  /**
   * Receives every click from a job card. The adapter does the routing and passes the job model
   * with any extra data the action needs.
   */
  public interface JobCardListener {
    void onJobClick(JobListResponseModel jobModel);

    void onIntermediateAction(JobListResponseModel jobModel, String intermediateState);

    void onStatClick(JobListResponseModel jobModel, GenericKeyValueListResponse keyValuePair, String key);

    void onPrimaryAction(JobListResponseModel jobModel);

    void onEditClick(JobListResponseModel jobModel);

    void onCloseHireClick(JobListResponseModel jobModel);

    void onErrorClick(JobListResponseModel jobModel, ErrorResponse action);

    void onResumeClick(JobListResponseModel jobModel);
  }


}
