/*
 * Loads skills through a SkillsRepository and turns skill-fetch errors from a JobRepository2 into
 * one Throwable on the error LiveData. success, error and skills are created lazily by their
 * getters, while the other holders are created in the constructor. onCleared cancels the skill
 * repository's requests.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.executors.AppExecutors;

import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.repository.JobRepository2;
import com.talririo.data.repository.SkillsRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SkillsViewModel2 extends AndroidViewModel implements JobRepository2.SkillsCallback, JobRepository2.SkillsErrorCallback {
    private JobRepository2 jobRepository;
    private SkillsRepository skillRepository;
    private MutableLiveData<Throwable> error;
    private MutableLiveData<List> skills;
    private MutableLiveData<Boolean> success;
    private MutableLiveData<String> pendingUpdates;
    private MutableLiveData<List> searchResults;
    private MutableLiveData<List> removals;
    private MutableLiveData<List> saves;
    private Set selectedSkills;

    public SkillsViewModel2(Application application) {
        super(application);
        jobRepository = new JobRepository2.JobRepositoryBuilder()
                .setSkillsCallback(this)
                .setSkillsErrorCallback(this)
                .build();
        pendingUpdates = new MutableLiveData<>();
        searchResults = new MutableLiveData<>();
        removals = new MutableLiveData<>();
        saves = new MutableLiveData<>();
        selectedSkills = new HashSet<>();

        // The repository receives this view model along with the application and a new
        // AppExecutors.
        skillRepository = new SkillsRepository(application, new AppExecutors(), this);
    }

    public MutableLiveData<Boolean> getSuccess() {
        // The holder is created on first access. setSuccess writes through the field, so this
        // getter must run first; getError and getSkills follow the same rule for their setters.
        if(success==null) {
            success = new MutableLiveData<>();
        }
        return success;
    }

    public void fetchSkills(HashMap param, String roles) {
        // Null or empty roles loads all skills; any other value loads skills for those roles.
        if (TextUtils.isEmpty(roles)) {
            skillRepository.loadSkills(param);
        } else {
            skillRepository.loadSkillsForRole(param, roles);
        }
    }

    public MutableLiveData<Throwable> getError() {
        if(error==null) {
            error = new MutableLiveData<>();
        }
        return error;
    }


    public MutableLiveData<List> getSkills() {
        if(skills==null) {
            skills = new MutableLiveData<>();
        }
        return skills;
    }

    public void setSuccess(Boolean success) {
        this.success.setValue(success);
    }

    public void setError(Throwable error) {
        this.error.setValue(error);
    }

    public void setSkills(List skills) {
        this.skills.setValue(skills);
    }

    @Override
    protected void onCleared() {
        skillRepository.cancelRequests();
        super.onCleared();
    }

    @Override
    public void onSkillsLoaded(SkillsResponse skillsResponse, BaseResponse baseResponse, SkillsRequest skillsRequest) {

    }

    /**
     * This writes to error directly, so getError must have created it first. A throwable that
     * came with the failure is posted as it is; without one, the response's message is kept.
     */
    @Override
    public void onSkillsError(BaseResponse baseResponse, Throwable throwable, SkillsRequest skillsRequest) {
        if (throwable == null) {
            if (baseResponse != null) {
                error.setValue(new Throwable(baseResponse.getMessage()));
            } else {
                // With neither a throwable nor a response, an empty Throwable is posted so
                // observers still receive an error.
                error.setValue(new Throwable());
            }
        } else {
            error.setValue(throwable);
        }
    }
}
