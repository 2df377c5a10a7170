/*
 * Holds a list of entries, an error and a loading flag for a screen. fetchRoles passes a table
 * name to a repository that was given this view model when it was constructed. Results come back
 * through setRoles, setError and setLoadingFlag, which use setValue and so must be called on the
 * main thread.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.repository.ReportReasonRepository;

import java.util.List;

public class RolesViewModel extends ViewModel {
    private static final String TAG = RolesViewModel.class.getSimpleName() + " >> ";
    /**
     * Gets a reference to this view model at construction, which is how it can push results back
     * through the public setters.
     */
    private ReportReasonRepository roleRepository = new ReportReasonRepository(this);

    private MutableLiveData rolesList = new MutableLiveData();


    private MutableLiveData error = new MutableLiveData();

    private MutableLiveData loadingFlag = new MutableLiveData();

    public LiveData<List> getRoles() {
        return rolesList;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * Only starts the load; the data arrives later through the setters.
     */
    public void fetchRoles(String searchTableName) {
        roleRepository.loadReportReasons(searchTableName);
    }

    public void setRoles(List data) {
        rolesList.setValue(data);
    }

    public void setError(Throwable t) {
        error.setValue(t);
    }


    public void setLoadingFlag(Boolean flag) {
        loadingFlag.setValue(flag);
    }

    public LiveData<Boolean> getLoadingFlag() {
        return loadingFlag;
    }
}
