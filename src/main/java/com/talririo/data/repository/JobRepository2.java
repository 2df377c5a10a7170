/*
 * Fetches jobs, company jobs, recommended candidates and skills through ApiManager and delivers
 * the results in two styles. The methods that take a view model write loading, response and error
 * straight into it and keep their subscription so clearSubscriptions can cancel a pending call.
 * The others report through callback interfaces fixed at construction via JobRepositoryBuilder,
 * echoing the request arguments back so the receiver can match an answer to its request; a missing
 * callback silently drops that outcome. Server replies whose code isn't SUCCESS go to the error
 * callback with the response and a null throwable, while failed calls pass a throwable and a null
 * response.
 */
package com.talririo.data.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobSearchViewModel3;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class JobRepository2 {

    private static final String TAG = JobRepository2.class.getSimpleName() + " >> ";

    /**
     * jobsSubscription and companyJobsSubscription are set when loadJobs and fetchCompanyJobs
     * start and reset to null when their call answers, so clearSubscriptions only reaches calls
     * still in flight.
     */
    private Subscription jobsSubscription;
    private Subscription candidatesSubscription;
    private Subscription companyJobsSubscription;
    private Subscription skillsSubscription;
    /**
     * Any of these may stay null under the no-argument constructor or when a builder setter was
     * never called; every use is guarded by a null check.
     */
    private DefaultCandidatesCallback defaultCandidatesCallback;
    private DefaultCandidatesErrorCallback defaultCandidatesErrorCallback;
    private RecommendedCandidatesCallback recommendedCandidatesCallback;
    private RecommendedCandidatesErrorCallback recommendedCandidatesErrorCallback;
    private JobsCallback jobsCallback;
    private JobsErrorCallback jobsErrorCallback;
    private SkillsCallback skillsCallback;
    private SkillsErrorCallback skillsErrorCallback;

    /**
     * Reached only through JobRepositoryBuilder.build().
     */
    private JobRepository2(DefaultCandidatesCallback defaultCandidatesCallback,
                           DefaultCandidatesErrorCallback defaultCandidatesErrorCallback,
                           RecommendedCandidatesCallback recommendedCandidatesCallback,
                           RecommendedCandidatesErrorCallback recommendedCandidatesErrorCallback,
                           JobsCallback jobsCallback,
                           JobsErrorCallback jobsErrorCallback,
                           SkillsCallback skillsCallback,
                           SkillsErrorCallback skillsErrorCallback) {
        this.defaultCandidatesCallback = defaultCandidatesCallback;
        this.defaultCandidatesErrorCallback = defaultCandidatesErrorCallback;
        this.recommendedCandidatesCallback = recommendedCandidatesCallback;
        this.recommendedCandidatesErrorCallback = recommendedCandidatesErrorCallback;
        this.jobsCallback = jobsCallback;
        this.jobsErrorCallback = jobsErrorCallback;
        this.skillsCallback = skillsCallback;
        this.skillsErrorCallback = skillsErrorCallback;
    }

    /**
     * Leaves every callback null, so with an instance made this way only fetchCompanyJobs and
     * loadJobs deliver results.
     */
    public JobRepository2() {
    }

    /**
     * Setters may be called in any order and each returns the builder for chaining; build() copies
     * the current values into a new repository, so the builder can be reused.
     */
    public static class JobRepositoryBuilder {
        private DefaultCandidatesCallback defaultCandidatesCallback;
        private DefaultCandidatesErrorCallback defaultCandidatesErrorCallback;
        private RecommendedCandidatesCallback recommendedCandidatesCallback;
        private RecommendedCandidatesErrorCallback recommendedCandidatesErrorCallback;
        private JobsCallback jobsCallback;
        private JobsErrorCallback jobsErrorCallback;
        private SkillsCallback skillsCallback;
        private SkillsErrorCallback skillsErrorCallback;

        public JobRepositoryBuilder() {

        }

        public JobRepositoryBuilder setDefaultCandidatesErrorCallback(DefaultCandidatesErrorCallback defaultCandidatesErrorCallback) {
            this.defaultCandidatesErrorCallback = defaultCandidatesErrorCallback;
            return this;
        }

        public JobRepositoryBuilder setDefaultCandidatesCallback(DefaultCandidatesCallback defaultCandidatesCallback) {
            this.defaultCandidatesCallback = defaultCandidatesCallback;
            return this;
        }

        public JobRepositoryBuilder setRecommendedCandidatesErrorCallback(RecommendedCandidatesErrorCallback recommendedCandidatesErrorCallback) {
            this.recommendedCandidatesErrorCallback = recommendedCandidatesErrorCallback;
            return this;
        }

        public JobRepositoryBuilder setRecommendedCandidatesCallback(RecommendedCandidatesCallback recommendedCandidatesCallback) {
            this.recommendedCandidatesCallback = recommendedCandidatesCallback;
            return this;
        }

        public JobRepositoryBuilder setJobsErrorCallback(JobsErrorCallback jobsErrorCallback) {
            this.jobsErrorCallback = jobsErrorCallback;
            return this;
        }

        public JobRepositoryBuilder setJobsCallback(JobsCallback jobsCallback) {
            this.jobsCallback = jobsCallback;
            return this;
        }

        public JobRepositoryBuilder setSkillsErrorCallback(SkillsErrorCallback skillsErrorCallback) {
            this.skillsErrorCallback = skillsErrorCallback;
            return this;
        }

        public JobRepositoryBuilder setSkillsCallback(SkillsCallback skillsCallback) {
            this.skillsCallback = skillsCallback;
            return this;
        }

        public JobRepository2 build() {
            return new JobRepository2(defaultCandidatesCallback,
                    defaultCandidatesErrorCallback,
                    recommendedCandidatesCallback,
                    recommendedCandidatesErrorCallback,
                    jobsCallback,
                    jobsErrorCallback,
                    skillsCallback,
                    skillsErrorCallback);
        }
    }

    /**
     * A second call before the first answers replaces the stored reference, so clearSubscriptions
     * can then only cancel the newer one.
     */
    public void fetchCompanyJobs(JobSearchViewModel3 viewModel, String companyid, String userid) {
        viewModel.setLoading(true);
        companyJobsSubscription = ApiManager.getInstance(Boolean.TRUE).getJobsByCompany(userid, companyid,
                baseResponse -> handleCompanyJobsResponse(viewModel, baseResponse),
                error -> handleCompanyJobsError(viewModel, error)
        );
    }

    private void handleCompanyJobsResponse(JobSearchViewModel3 viewModel, BaseResponse baseResponse) {
        viewModel.setLoading(false);
        viewModel.setSearchResponse(baseResponse);
        // A company-jobs result leaves the jobsSubscription reference alone, so a pending loadJobs
        // is still cancelled by clearSubscriptions.
        companyJobsSubscription = null;
    }

    private void handleCompanyJobsError(JobSearchViewModel3 viewModel, Throwable error) {
        viewModel.setLoading(false);
        viewModel.setError(error);
        companyJobsSubscription = null;
    }

    /**
     * Sends the latitude and longitude saved in UserPreference with the page, size and query;
     * those three are handed back to the callbacks unchanged, page as oldPage and size as newPage.
     */
    public void fetchDefaultRecommendedCandidates(int page, int size, String query) {
        LocationRequest request = new LocationRequest(UserPreference.getLatitude(), UserPreference.getLongitude());
        ApiManager.getInstance(Boolean.TRUE).getDefaultRecommendedCandidates(page, size, query, request,
                baseResponse -> onDefaultCandidatesResponse(page, size, query, baseResponse),
                error -> onDefaultCandidatesError(page, size, query, error)
        );
    }

    private void onDefaultCandidatesResponse(int oldPage, int newPage, String query, BaseResponse response) {
        // Success is decided by the code string alone, and the data is cast to a raw List as it
        // is, so a success with no data reaches the callback as a null list.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (defaultCandidatesCallback != null)
                defaultCandidatesCallback.onCandidatesLoaded((List) response.getData(),
                        response,
                        oldPage,
                        newPage,
                        query);
        } else {
            if (defaultCandidatesErrorCallback != null)
                defaultCandidatesErrorCallback.onCandidatesError(null,
                        response,
                        oldPage,
                        newPage,
                        query);
        }
    }

    private void onDefaultCandidatesError(int startPage, int endPage, String query, Throwable throwable) {
        if (defaultCandidatesErrorCallback != null)
            defaultCandidatesErrorCallback.onCandidatesError(throwable,
                    null,
                    startPage,
                    endPage,
                    query);
    }

    /**
     * Allowed only when UserPreference.isLoginType() is true, the opposite of fetchJobs; otherwise
     * the error callback gets an IllegalAccessException as the local error, the exception is
     * recorded in Crashlytics and no request is sent.
     */
    public void fetchRecommendedCandidates(String filter, int oldPage, int pageSize, String sortKey, String sortValue, JobSearchRequest jobSearchRequest) {
        if (!UserPreference.isLoginType()) {
            IllegalAccessException illegalAccessException = new IllegalAccessException("Incorrect Role");
            if (recommendedCandidatesErrorCallback != null)
                recommendedCandidatesErrorCallback.onRecommendedError(null, illegalAccessException, filter, oldPage, pageSize, sortKey, jobSearchRequest);
            FirebaseCrashlytics.getInstance().recordException(illegalAccessException);
            return;
        }
        // sortValue goes to the server but is the one argument not echoed back to either callback.
        ApiManager.getInstance(Boolean.TRUE).searchRecommendedCandidates(filter, oldPage, pageSize, sortKey, sortValue, jobSearchRequest,
                baseResponse -> handleRecommendedResponse(filter, oldPage, pageSize, sortKey, jobSearchRequest, baseResponse),
                error -> handleRecommendedError(filter, oldPage, pageSize, sortKey, jobSearchRequest, error));
    }

    private void handleRecommendedResponse(String filter, int oldPage, int pageSize, String sortKey, JobSearchRequest jobSearchRequest, BaseResponse baseResponse) {
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (recommendedCandidatesCallback != null)
                recommendedCandidatesCallback.onRecommendedLoaded((List) baseResponse.getData(), baseResponse, filter, oldPage, pageSize, sortKey, jobSearchRequest);
        } else {
            if (recommendedCandidatesErrorCallback != null)
                recommendedCandidatesErrorCallback.onRecommendedError(baseResponse, null, filter, oldPage, pageSize, sortKey, jobSearchRequest);
        }
    }

    private void handleRecommendedError(String filter, int oldPage, int pageSize, String sortKey, JobSearchRequest jobSearchRequest, Throwable error) {
        if (recommendedCandidatesErrorCallback != null)
            recommendedCandidatesErrorCallback.onRecommendedError(null, error, filter, oldPage, pageSize, sortKey, jobSearchRequest);
    }

    /**
     * Rejects the role that fetchRecommendedCandidates accepts: when isLoginType() is true it
     * reports an IllegalAccessException through the jobs error callback, records it in Crashlytics
     * and returns without a request.
     */
    public void fetchJobs(JobSearchRequest request, Map<String, String> filter) {
        if (UserPreference.isLoginType()) {
            IllegalAccessException illegalAccessException = new IllegalAccessException("Incorrect Role");
            if (jobsErrorCallback != null)
                jobsErrorCallback.onJobsError(null, illegalAccessException, request, filter);
            FirebaseCrashlytics.getInstance().recordException(illegalAccessException);
            return;
        }
        ApiManager.getInstance(Boolean.TRUE).getJobs(request,
                jobsResponse -> handleJobsResponse(request, filter, jobsResponse),
                error -> handleJobsError(request, filter, error));
    }


    private void handleJobsResponse(JobSearchRequest request, Map<String, String> filter, BaseResponse jobsResponse) {
        if (jobsResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // With no jobs callback set, a successful reply is dropped without converting
            // anything.
            if (jobsCallback != null) {
                // Each JobListResponseModel is wrapped in a JobEntity in server order, in a list
                // presized to the result count; null data yields an empty list, so onJobsLoaded
                // never receives null. For example, three models arrive as three JobEntity objects
                // and absent data as an empty list.
                if (jobsResponse.getData() != null) {
                    List<JobEntity> list = new ArrayList<>(((List<JobListResponseModel>) jobsResponse.getData()).size());
                    for (JobListResponseModel model : (List<JobListResponseModel>) jobsResponse.getData())
                        list.add(new JobEntity(model));
                    jobsCallback.onJobsLoaded(list, jobsResponse, request, filter);
                } else {
                    List<JobEntity> list = new ArrayList<>();
                    jobsCallback.onJobsLoaded(list, jobsResponse, request, filter);
                }
            }
        } else {
            if (jobsErrorCallback != null)
                jobsErrorCallback.onJobsError(jobsResponse, null, request, filter);
        }
    }

    private void handleJobsError(JobSearchRequest request, Map<String, String> filter, Throwable error) {
        if (jobsErrorCallback != null)
            jobsErrorCallback.onJobsError(null, error, request, filter);
    }

    /**
     * Sends the same getJobs request as fetchJobs but skips the role check and writes into the
     * view model; unlike fetchCompanyJobs it leaves raising the loading flag to the caller, while
     * both outcomes lower it.
     */
    public void loadJobs(JobSearchViewModel3 viewModel, JobSearchRequest request) {
        jobsSubscription = ApiManager.getInstance(Boolean.TRUE).getJobs(request,
                baseResponse -> applyJobsResponse(viewModel, baseResponse),
                error -> applyJobsError(viewModel, error)
        );
    }

    private void applyJobsResponse(JobSearchViewModel3 viewModel, BaseResponse baseResponse) {
        viewModel.setLoading(false);
        viewModel.setSearchResponse(baseResponse);
        // Clearing the reference marks the call finished so clearSubscriptions leaves it alone.
        jobsSubscription = null;
    }

    private void applyJobsError(JobSearchViewModel3 viewModel, Throwable error) {
        viewModel.setLoading(false);
        viewModel.setError(error);
        jobsSubscription = null;
    }

    public void fetchSkillsBySpecialization(SkillsRequest skillsRequest) {
        ApiManager.getInstance(Boolean.TRUE).getSkillsBySpecialization(skillsRequest,
                skillsResponse -> handleSkillsResponse(skillsRequest, skillsResponse),
                error -> handleSkillsError(skillsRequest, error));
    }

    private void handleSkillsResponse(SkillsRequest skillsRequest, BaseResponse baseResponse) {
        // Successful data is cast to SkillsResponse; a non-SUCCESS code sends the whole response
        // to the error callback instead.
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (skillsCallback != null)
                skillsCallback.onSkillsLoaded((SkillsResponse) baseResponse.getData(), baseResponse, skillsRequest);
        } else {
            if (skillsErrorCallback != null)
                skillsErrorCallback.onSkillsError(baseResponse, null, skillsRequest);
        }
    }

    private void handleSkillsError(SkillsRequest skillsRequest, Throwable throwable) {
        if (skillsErrorCallback != null)
            skillsErrorCallback.onSkillsError(null, throwable, skillsRequest);
    }

    /**
     * Passes all four stored references, any of which may be null, to AppUtils.unsubscribeAll;
     * calls started by the callback-style fetch methods aren't stored and so aren't cancelled
     * here.
     */
    public void clearSubscriptions() {
        AppUtils.unsubscribeAll(new Subscription[]{jobsSubscription, candidatesSubscription, companyJobsSubscription, skillsSubscription});
    }

    /**
     * Receives the raw candidate list, possibly null, plus the full response and the request's
     * page and size, carried in oldPage and newPage, and its query.
     */
    public interface DefaultCandidatesCallback {
        void onCandidatesLoaded(List candidates, BaseResponse baseResponse, int oldPage, int newPage, String query);
    }

    /**
     * Receives jobs already converted to JobEntity, never a null list, along with the raw response
     * and the original request and filter map.
     */
    public static interface JobsCallback {
        void onJobsLoaded(List<JobEntity> jobEntityList, BaseResponse jobsResponse, JobSearchRequest request, Map<String, String> filter);
    }

    /**
     * This class fills jobsResponse for a non-SUCCESS reply and error for a failed call or a
     * rejected role, leaving the other null.
     */
    public static interface JobsErrorCallback {
        void onJobsError(BaseResponse jobsResponse, Throwable error, JobSearchRequest request, Map<String, String> filter);
    }

    /**
     * Gets the reply's data already cast to SkillsResponse, together with the request that asked
     * for it.
     */
    public interface SkillsCallback {
        void onSkillsLoaded(SkillsResponse response, BaseResponse baseResponse, SkillsRequest request);
    }

    /**
     * response is set for a non-SUCCESS reply and error for a failed call; the other is null.
     */
    public interface SkillsErrorCallback {
        void onSkillsError(BaseResponse response, Throwable error, SkillsRequest request);
    }

    /**
     * The throwable comes before the response here, the reverse of the order in the other error
     * callbacks.
     */
    public interface DefaultCandidatesErrorCallback {
        void onCandidatesError(Throwable throwable, BaseResponse baseResponse, int oldPage, int newPage, String query);
    }

    /**
     * serverError holds a non-SUCCESS reply; localError holds a failed call or the
     * IllegalAccessException from the role check.
     */
    public interface RecommendedCandidatesErrorCallback {
        void onRecommendedError(BaseResponse serverError, Throwable localError, String filter, int oldPage, int pageSize, String sortKey, JobSearchRequest jobSearchRequest);
    }

    /**
     * Gets the raw candidate list and every request argument except sortValue.
     */
    public interface RecommendedCandidatesCallback {
        void onRecommendedLoaded(List candidates, BaseResponse baseResponse, String filter, int oldPage, int pageSize, String sortKey, JobSearchRequest jobSearchRequest);
    }

}
