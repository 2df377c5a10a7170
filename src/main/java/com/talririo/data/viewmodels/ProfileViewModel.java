/*
 * Exposes user profile state as LiveData and forwards user actions to a UserRepository. The
 * repository receives the application, a new AppExecutors and this view model. The public setters
 * are the only way values reach observers, since the methods that start requests here do not
 * handle replies themselves. onCleared cancels the repository's requests before the base cleanup.
 */
package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executors.AppExecutors;

import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.repository.UserRepository;

import java.util.List;

public class ProfileViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> updateSuccess;
    private UserRepository repository;
    private MutableLiveData<UserProfile> profile;
    private MutableLiveData<UserBasicInfo> basicInfo;
    private MutableLiveData<Throwable> error;
    private MutableLiveData<Throwable> basicInfoError;
    private MutableLiveData<List> list;
    private MutableLiveData<Object> extraData;
    private MutableLiveData<Throwable> saveError;
    private final MutableLiveData<Boolean> loading;

    public ProfileViewModel(Application application) {
        super(application);
        profile = new MutableLiveData<UserProfile>();
        error = new MutableLiveData<Throwable>();
        updateSuccess = new MutableLiveData<Boolean>();
        basicInfo = new MutableLiveData<UserBasicInfo>();
        loading = new MutableLiveData<Boolean>();
        basicInfoError = new MutableLiveData<Throwable>();
        list = new MutableLiveData<List>();
        extraData = new MutableLiveData<Object>();
        saveError = new MutableLiveData<Throwable>();
        repository = new UserRepository(application, new AppExecutors(), this);
    }

    /**
     * Each setter uses setValue, which LiveData requires to run on the main thread.
     */
    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public void setProfile(UserProfile user) {
        profile.setValue(user);
    }

    public void setError(Throwable error) {
        this.error.setValue(error);
    }

    public void saveProfile(UserProfile userProfile) {
        // saveProfile and updateProfile both only cache the given profile asynchronously. Neither
        // changes loading or updateSuccess.
        repository.cacheUserAsync(userProfile);
    }

    public void updateProfile(UserProfile userProfile) {
        repository.cacheUserAsync(userProfile);
    }

    public void fetchProfile() {
        // Only clears the cached user; it starts no load and sets no LiveData.
        repository.clearUserCacheAsync();
    }

    /**
     * Unlike getProfile, getError and getUpdateSuccess, some getters return the mutable MutableLiveData holder
     * rather than read-only LiveData.
     */
    public MutableLiveData<Throwable> getSaveError() {
        return saveError;
    }

    public MutableLiveData<List> getList() {
        return list;
    }


    public LiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public MutableLiveData<UserBasicInfo> getBasicInfo() {
        return basicInfo;
    }

    public MutableLiveData<Throwable> getBasicInfoError() {
        return basicInfoError;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<UserProfile> getProfile() {
        return profile;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * Forwards to the repository without changing loading or any other holder.
     */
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
        // The path and the Boolean are passed through in the same order to fetchCandidateProfile.
        repository.fetchCandidateProfile(pathToSave, fieldName);
    }

    public void setSaveError(Throwable saveError) {
        this.saveError.setValue(saveError);
    }

    public void setList(List list) {
        this.list.setValue(list);
    }

    public void setUpdateSuccess(Boolean success) {
        this.updateSuccess.setValue(success);
    }

    public void setBasicInfo(UserBasicInfo basicInfo) {
        this.basicInfo.setValue(basicInfo);
    }

    public void setBasicInfoError(Throwable basicInfoError) {
        this.basicInfoError.setValue(basicInfoError);
    }

    @Override
    protected void onCleared() {
        // Cancels outstanding repository requests before the base class cleanup runs.
        repository.cancelRequests();
        super.onCleared();
    }
}
