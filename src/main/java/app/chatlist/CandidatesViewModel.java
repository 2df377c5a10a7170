package app.chatlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.viewmodels.JobListViewModel2;
import com.talririo.data.viewmodels.JobSearchViewModel;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;

import java.util.List;

import app.adapter.CandidateListAdapter;
import app.databinding.SearchCandidatesBinding;
import app.ui.fragment.BaseFragment;

/**
 * Recommended candidates for one job (fragment_recommended_candidates), a Fragment despite its
 * name: the employer's search results, the recommendations after posting a job, and the
 * RECOMMENDED tab of the applicant lists. The job is JOB_ID in the arguments or, in a tab, the
 * job its parent's JobListViewModel2 holds. Pages of 20 come from JobSearchViewModel
 * (POST /api/search/recommended_candidates/{job_id}); a row opens CandidateDetailsActivity.
 */
public class CandidatesViewModel extends BaseFragment<SearchCandidatesBinding> {

    private JobSearchViewModel searchViewModel;
    private CandidateListAdapter candidateAdapter;
    private String jobId;

    public static CandidatesViewModel newInstance(Bundle arguments) {
        CandidatesViewModel fragment = new CandidatesViewModel();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_recommended_candidates, container, false, "app_content", "recommended_candidates");
        binding.setViewModel(this);
        searchViewModel = ViewModelProviders.of(this).get(JobSearchViewModel.class);
        if (getArguments() != null) {
            jobId = getArguments().getString("JOB_ID");
        }
        if (TextUtils.isEmpty(jobId) && getParentFragment() != null) {
            Object parentJobId = ViewModelProviders.of(getParentFragment()).get(JobListViewModel2.class).getJobId().getValue();
            jobId = parentJobId == null ? null : parentJobId.toString();
        }
        candidateAdapter = new CandidateListAdapter(this::openCandidate, this::openCandidate, this::openCandidate, this::loadMore);
        candidateAdapter.setContext(getContext());
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(candidateAdapter);
        searchViewModel.getCandidates().observe(getViewLifecycleOwner(), this::showCandidates);
        searchViewModel.getHasMoreOrDefault(true).observe(getViewLifecycleOwner(), hasMore -> candidateAdapter.setCanLoadMore(hasMore));
        if (!TextUtils.isEmpty(jobId)) {
            JobLightWeightResponse job = new JobLightWeightResponse();
            job.setJobId(jobId);
            searchViewModel.setSelectedJob(job);
            searchViewModel.searchJobs(null);
        }
        return binding.getRoot();
    }

    private void showCandidates(List candidates) {
        candidateAdapter.setCandidates(candidates);
    }

    private void loadMore() {
        if (!Boolean.TRUE.equals(searchViewModel.getIsLoadingOrDefault(false).getValue())) {
            searchViewModel.searchJobs(null);
        }
    }

    private void openCandidate(CandidateListResponseModel candidate, int position) {
        candidate.setPos(position);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putParcelable("PROFILE", candidate);
        bundle.putString("CANDIDATE_ID", candidate.getCandidateId());
        bundle.putString("JOB_ID", jobId);
        startActivityWithBundle(CandidateDetailsActivity.class, bundle, false);
    }

    /** Called by the layout's sort control: the list is fetched again from its first page. */
    public void onSortClicked() {
        searchViewModel.reset();
        searchViewModel.setPageNumber(0);
        searchViewModel.searchJobs(null);
    }

    /** Called by the layout's filter control: opens the candidate search for this job. */
    public void onFilterClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        startActivityWithBundle(FreeTextSearchActivity.class, bundle, false);
    }
}
