/*
 * Drives a paged list of candidates for claiming hiring rewards, plus the signature upload and
 * reward claim that follow. fetchRewards stamps the current page and the fixed page size on the
 * request and calls HiringRewardsRepository. The repository answers through the four callback
 * interfaces this class implements, all wired to this instance in the constructor.
 * onCandidatesLoaded appends each page and advances pageNo, while hasMore and emptyLive tell the
 * screen whether to ask for more or show an empty state. Selections, the selected count and the
 * claim response are plain state kept here for the screen.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.repository.HiringRewardsRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClaimRewardsViewModel extends AndroidViewModel implements HiringRewardsRepository.CandidatesCallback, HiringRewardsRepository.ErrorCallback, HiringRewardsRepository.UploadCallback, HiringRewardsRepository.ClaimCallback {
    /**
     * A page of exactly this many rows means more may follow; a shorter page ends paging.
     */
    private final int pageSize = 10;
    private HiringRewardsRepository repository;
    private MutableLiveData<List<ClaimRewardsCandidateResponse>> candidateList = new MutableLiveData<>();
    private MutableLiveData<Throwable> errorLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyLive = new MutableLiveData<>();
    private MutableLiveData<JobListResponseModel> jobListLive = new MutableLiveData<>();
    /**
     * Selected candidates keyed by a caller-chosen string; putting an existing key replaces its
     * entry.
     */
    private HashMap<String, ClaimRewardsCandidateResponse> selections = new HashMap<>();
    private MutableLiveData<Throwable> submitError = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> submitResponse = new MutableLiveData<>();
    private MutableLiveData<Throwable> rewardError = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> rewardResponse = new MutableLiveData<>();
    /**
     * Set by callers, not computed from selections. uploadClaim passes it to the repository, and
     * it comes back as the count argument of onUploadFailed.
     */
    private int selectedCount = 0;
    /**
     * One-based number of the next page to request; it advances only after a full page arrives.
     */
    private int pageNo = 1;
    private ClaimRewardsCandidateResponse claimResponse;

    public ClaimRewardsViewModel(Application application) {
        super(application);
        repository = new HiringRewardsRepository.Builder().candidatesCallback(this)
                .errorCallback(this)
                .uploadCallback(this)
                .claimCallback(this)
                .build();
    }

    private void setRewardError(Throwable rewardError) {
        this.rewardError.setValue(rewardError);
    }

    private void setRewardResponse(BaseResponse rewardResponse) {
        this.rewardResponse.setValue(rewardResponse);
    }

    public MutableLiveData<List<ClaimRewardsCandidateResponse>> getCandidateList() {
        return candidateList;
    }

    public void setCandidateList(List<ClaimRewardsCandidateResponse> candidateList) {
        this.candidateList.setValue(candidateList);
    }

    public MutableLiveData<Throwable> getErrorLive() {
        return errorLive;
    }

    /**
     * Writes the initial value only when hasMore has never been set, so a later call cannot
     * overwrite what loading has decided. It always returns the same LiveData.
     */
    public LiveData<Boolean> initHasMore(boolean initHasMore) {
        if (this.hasMore.getValue() == null) {
            this.hasMore.setValue(initHasMore);
        }
        return this.hasMore;
    }

    public int getPageNo() {
        return pageNo;
    }

    public LiveData<Boolean> getEmptyLive() {
        return emptyLive;
    }

    public LiveData<Boolean> getLoadingLive() {
        return loadingLive;
    }

    public LiveData<Throwable> getSubmitError() {
        return submitError;
    }

    /**
     * Only the throwable is published; the response, Uri and file number are ignored.
     */
    private void setSubmitError(BaseResponse uploadResponse, Throwable error, Uri uri, int fileNumber) {
        submitError.setValue(error);
    }

    public LiveData<BaseResponse> getSubmitResponse() {
        return submitResponse;
    }

    /**
     * Only the upload response is published; the Uri and file number are ignored.
     */
    private void setSubmitResponse(BaseResponse uploadResponse, Uri uri, int fileNumber) {
        submitResponse.setValue(uploadResponse);
    }

    private void setLoading(boolean loading) {
        loadingLive.setValue(loading);
    }

    /**
     * With resetList, paging restarts at page 1 and the list becomes a new empty list, so the next
     * page appends to it rather than to old rows. The request object is changed in place and must
     * not be null.
     */
    public void fetchRewards(final CandidateForHireRewardsRequest requestModel, boolean resetList) {
        if (resetList) {
            resetPage();
            setCandidateList(new ArrayList<>());
        }
        setLoading(true);
        requestModel.setPageNo(pageNo);
        requestModel.setPageSize(pageSize);
        repository.loadCandidatesForClaimRewards2(requestModel);
    }

    public void resetPage() {
        pageNo = 1;
    }

    @Override
    public void onCandidatesResult(BaseResponse errorBody, Throwable t, CandidateForHireRewardsRequest requestModel) {
        setLoading(false);
        hasMore.setValue(false);
        errorLive.setValue(t);
    }

    @Override
    public void onCandidatesLoaded(List candidates, BaseResponse body, CandidateForHireRewardsRequest requestModel) {
        setLoading(false);
        emptyLive.setValue(false);
        if (candidates != null && candidates.size() != 0) {
            if (candidateList.getValue() == null) {
                candidateList.setValue(candidates);
            } else {
                // Appends into the existing list, then sets that same instance again so observers
                // are notified that it grew.
                candidateList.getValue().addAll(candidates);
                candidateList.setValue(candidateList.getValue());
            }
            // paging stops after page 30
            if (pageNo == 30) {
                hasMore.setValue(false);
                return;
            } else if (candidates.size() == pageSize) {
                hasMore.setValue(true);
                pageNo++;
            } else {
                hasMore.setValue(false);
            }
            return;
        }
        // An empty result shows the empty state only on the first page; an empty later page just
        // ends paging and keeps the rows already loaded.
        if (pageNo == 1) {
            emptyLive.setValue(true);
        }
        hasMore.setValue(false);
    }

    /**
     * Sends the application context, the current selectedCount and the signature Uri. The outcome
     * arrives in onUploadSucceeded or onUploadFailed.
     */
    public void uploadClaim(final Uri signatureUri) {
        repository.uploadFile9(getApplication(), selectedCount, signatureUri);
    }

    public void claimReward(HiringRewardClaimBaseRequest request) {
        repository.claimHiringRewards2(request);
    }

    public void setJobList(JobListResponseModel jobList) {
        this.jobListLive.setValue(jobList);
    }

    public MutableLiveData<JobListResponseModel> getJobList() {
        return jobListLive;
    }

    public void putSelection(String key, ClaimRewardsCandidateResponse value) {
        this.selections.put(key, value);
    }

    public void removeSelection(String key) {
        this.selections.remove(key);
    }

    public HashMap<String, ClaimRewardsCandidateResponse> getSelections() {
        return selections;
    }

    /**
     * Replaces the map reference, so later putSelection and removeSelection calls change the
     * caller's map too.
     */
    public void setSelections(HashMap<String, ClaimRewardsCandidateResponse> selectedCandidates) {
        this.selections = selectedCandidates;
    }


    public ClaimRewardsCandidateResponse getClaimResponse() {
        return claimResponse;
    }

    public void setClaimResponse(ClaimRewardsCandidateResponse claimResponse) {
        this.claimResponse = claimResponse;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public LiveData<Throwable> getRewardError() {
        return rewardError;
    }

    public LiveData<BaseResponse> getRewardResponse() {
        return rewardResponse;
    }

    @Override
    public void onUploadSucceeded(BaseResponse uploadResponse, Uri uri, int fileNumber) {
        setSubmitResponse(uploadResponse, uri, fileNumber);
    }

    @Override
    public void onUploadFailed(BaseResponse errorBody, Throwable t, Uri signatureUri, int selectedCount) {
        setSubmitError(null, t, signatureUri, selectedCount);
    }

    @Override
    public void onClaimSucceeded(BaseResponse baseResponse, HiringRewardClaimBaseRequest requestModel) {
        setRewardResponse(baseResponse);
    }

    @Override
    public void onClaimFailed(BaseResponse baseResponse, Throwable t, HiringRewardClaimBaseRequest requestModel) {
        setRewardError(t);
    }
}
