/*
 * Counts how many pieces of job detail data have loaded successfully. refreshJobDetails starts job
 * details, action buttons and SLA package requests. A successful job details response then starts
 * recruiter, company and job stats requests for the ids it carries. Each of the six success
 * callbacks adds one to viewCount and every error callback does nothing, so a fully successful
 * refresh adds six.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.repository.CompanyRepository;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.SlaRepository;
import com.talririo.data.repository.UserProfileRepo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobDetailsViewModel extends ViewModel implements JobRepository.RecruiterJobDetailsCallback,
        JobRepository.RecruiterJobDetailsErrorCallback, JobRepository.JobStatsCallback, JobRepository.JobStatsErrorCallback,
        JobRepository.ActionButtonsCallback, JobRepository.ActionButtonsErrorCallback, UserProfileRepo.RecruiterListener,
        UserProfileRepo.RecruiterErrorListener, CompanyRepository.CompanySuccessListener, CompanyRepository.CompanyErrorListener,
        SlaRepository.SlaPackagesListener, SlaRepository.SlaPackagesErrorListener {
    private final UserProfileRepo employerRepository;
    private final CompanyRepository companyRepository;
    private final SlaRepository applicationRepository;
    private final JobRepository jobRepository;
    /**
     * Starts with no value, and the first increment seeds it with zero, so it reads 1 after the
     * first success. It is never reset, so a second full refresh keeps counting, for example from
     * 6 to 12.
     */
    private MutableLiveData<Integer> viewCount;

    public JobDetailsViewModel() {
        viewCount = new MutableLiveData<>();

        jobRepository = new JobRepository.Builder().withRecruiterJobDetailsCallback(this).withRecruiterJobDetailsErrorCallback(this)
                .withJobStatsCallback(this).withJobStatsErrorCallback(this)
                .withActionButtonsCallback(this).withActionButtonsErrorCallback(this)
                .build();

        employerRepository = new UserProfileRepo.UserProfileRepoBuilder().
                withRecruiterListener(this).withRecruiterErrorListener(this).build();

        applicationRepository = new SlaRepository.Builder().setSlaPackagesListener(this).setSlaPackagesErrorListener(this).build();

        companyRepository = new CompanyRepository.CompanyRepositoryBuilder().setSuccessListener(this).setErrorListener(this).build();


    }

    private synchronized void incrementViewCount() {
        // getViewCount(0) supplies the starting zero, and the read and write back happen under the
        // instance lock.
        int count = getViewCount(0).getValue() + 1;
        viewCount.setValue(count);
    }

    /**
     * Uses the employer, company and job ids from the loaded details. Company details are
     * requested with an empty parameter map.
     */
    private void loadRelatedData(JobDetailsResponse data) {
        employerRepository.fetchRecruiterById(data.getEmployerId());
        companyRepository.loadCompanyDetailsWithDefaults(data.getCompanyId(), new HashMap<>());
        jobRepository.fetchJobStatsForId(data.getJobId());
    }

    @Override
    public void onRecruiterJobDetails(JobDetailsResponse data, BaseResponse baseResponse, String jobId) {
        // Counts the details themselves before starting the three dependent requests.
        incrementViewCount();
        loadRelatedData(data);
    }

    @Override
    public void onSlaPackagesLoaded(List data, BaseResponse baseResponse) {
        incrementViewCount();
    }

    @Override
    public void onSlaPackagesFailed(Throwable throwable, BaseResponse failure) {

    }

    /**
     * Seeds viewCount with the argument only while it has no value; afterwards the argument is
     * ignored.
     */
    public LiveData<Integer> getViewCount(int viewCount) {
        if (this.viewCount.getValue() == null)
            this.viewCount.setValue(viewCount);
        return this.viewCount;
    }

    public void refreshJobDetails(String jobId) {
        // These three requests run independently, and only the job details response triggers
        // further loading.
        jobRepository.fetchRecruiterJobDetails(jobId);
        jobRepository.fetchActionButtons(jobId);
        applicationRepository.fetchSlaPackages();
    }

    /**
     * A failure here also means the recruiter, company and job stats requests never start, so the
     * count can stop at three at most.
     */
    @Override
    public void onRecruiterJobDetailsError(Throwable throwable, BaseResponse failure, String jobId) {

    }

    @Override
    public void onJobStatsLoaded(List data, BaseResponse baseResponse, List params) {
        incrementViewCount();
    }

    @Override
    public void onJobStatsFailed(Throwable throwable, BaseResponse failure, List params) {

    }

    @Override
    public void onActionButtonsFailed(Throwable throwable, BaseResponse failure, String params) {

    }

    @Override
    public void onActionButtonsLoaded(List data, BaseResponse baseResponse, String params) {
        incrementViewCount();
    }

    @Override
    public void onRecruiterUpdated(RecruiterResponse data, BaseResponse baseResponse, String recruiterId) {
        incrementViewCount();
    }

    @Override
    public void onRecruiterFailure(Throwable throwable, BaseResponse failure, String recruiterId) {

    }

    @Override
    public void onSuccess(CompanyResponse data, BaseResponse baseResponse, String companyId, Map params) {
        incrementViewCount();
    }

    @Override
    public void onError(BaseResponse failure, Throwable throwable, String companyId, Map params) {

    }
}
