package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import app.executors.AppExecutors;

import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.repository.UserRepository;

import java.util.List;

/**
 * Profile and basic-info state. Each getter returns the holder that its matching setter writes
 * through.
 */
public class ProfileViewModel extends AndroidViewModel {
    private final v_2<Boolean> updateSuccess;
    private UserRepository repository;
    private v_2<UserProfile> profile;
    private v_2<UserBasicInfo> basicInfo;
    private v_2<Throwable> error;
    private v_2<Throwable> basicInfoError;
    private v_2<List> list;
    private v_2<Object> extraData;
    private v_2<Throwable> saveError;
    private final v_2<Boolean> loading;

    public ProfileViewModel(Application application) {
        super(application);
        profile = new v_2<UserProfile>();
        error = new v_2<Throwable>();
        updateSuccess = new v_2<Boolean>();
        basicInfo = new v_2<UserBasicInfo>();
        loading = new v_2<Boolean>();
        basicInfoError = new v_2<Throwable>();
        list = new v_2<List>();
        extraData = new v_2<Object>();
        saveError = new v_2<Throwable>();
        // Built last, once every holder exists, because the repository is handed this view model.
        repository = new UserRepository(application, new AppExecutors(), this);
    }

    public void setLoading(boolean loading) {
        this.loading.p(loading);
    }

    public void setProfile(UserProfile user) {
        profile.p(user);
    }

    public void setError(Throwable error) {
        this.error.p(error);
    }

    public void saveProfile(UserProfile userProfile) {
        repository.deleteUserAsync(userProfile);
    }

    public void fetchProfile() {
        repository.clearUserCacheAsync();
    }

    /**
     * Unlike getProfile, getError and getUpdateSuccess, some getters return the mutable v_2 holder
     * rather than read-only LiveData.
     */
    public v_2<Throwable> getSaveError() {
        return saveError;
    }

    public v_2<List> getList() {
        return list;
    }


    public LiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public v_2<UserBasicInfo> getBasicInfo() {
        return basicInfo;
    }

    public v_2<Throwable> getBasicInfoError() {
        return basicInfoError;
    }

    public v_2<Boolean> getLoading() {
        return loading;
    }

    public LiveData<UserProfile> getProfile() {
        return profile;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public void refreshData() {
        repository.refreshFeatureCards();
    }

    public void searchProfiles(String searchQuery) {
        repository.fetchEmployerDetails(searchQuery);
    }

    public void loadDetails(String id) {
        repository.loadUser(this, id);
    }

    public void saveField(String pathToSave, Boolean fieldName) {
        repository.fetchCandidateProfile(pathToSave, fieldName);
    }

    public void setSaveError(Throwable saveError) {
        this.saveError.p(saveError);
    }

    public void setList(List list) {
        this.list.p(list);
    }

    public void setUpdateSuccess(Boolean success) {
        this.updateSuccess.p(success);
    }

    public void setBasicInfo(UserBasicInfo basicInfo) {
        this.basicInfo.p(basicInfo);
    }

    public void setBasicInfoError(Throwable basicInfoError) {
        this.basicInfoError.p(basicInfoError);
    }

    @Override
    protected void onCleared() {
        // Pending repository requests are cancelled before the base cleanup runs.
        repository.cancelRequests();
        super.onCleared();
    }
}
