/*
 * Holds the state of a company list screen as lazily created LiveData: the company list, a loading
 * flag, the last error and a counter of pending requests. searchCompaniesByName and
 * searchCompanies2 each receive this view model itself along with the query or request.
 * onFetchSucceeded and onFetchFailed store the outcome and decrement the counter that
 * searchCompanies increments. A second set of fields, created eagerly, carries a raw response, a
 * failure and a submitted flag.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.CompanyRepository;

import java.util.List;

public class CompanyListViewModel extends ViewModel {
    MutableLiveData companies;
    MutableLiveData loading;
    MutableLiveData error;
    CompanyRepository companyRepository;
    MutableLiveData pendingRequests;
    private MutableLiveData response = new MutableLiveData();
    private MutableLiveData queryText = new MutableLiveData();
    private MutableLiveData failure = new MutableLiveData();
    private MutableLiveData submitted = new MutableLiveData();

    public LiveData getError() {
        if (error == null) {
            error = new MutableLiveData();
        }
        return error;
    }

    public LiveData getCompanies() {
        if (companies == null) {
            companies = new MutableLiveData();
        }
        return companies;
    }

    public LiveData<Throwable> getFailure() {
        return failure;
    }

    public LiveData<BaseResponse> getResponse() {
        return response;
    }

    /**
     * Seeds the default only while no value is set, so a later call cannot override it:
     * getLoading(true) followed by getLoading(false) still returns true.
     */
    public LiveData getLoading(boolean defaultValue) {
        if (loading == null) {
            loading = new MutableLiveData();
        }
        if (loading.getValue() == null) {
            loading.setValue(defaultValue);
        }
        return loading;
    }

    public LiveData getPendingRequests(int defaultValue) {
        if (pendingRequests == null) {
            pendingRequests = new MutableLiveData();
        }
        if (pendingRequests.getValue() == null) {
            pendingRequests.setValue(defaultValue);
        }
        return pendingRequests;
    }

    /**
     * This path neither changes the pending counter nor clears the last error; it only hands the
     * request and this view model to the repository.
     */
    public void fetchCompanies(CompanyListRequest companyListRequest) {
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.searchCompanies2(this, companyListRequest);
    }

    public void onFetchFailed(Throwable error) {
        setError(error);
        // Reading through getPendingRequests(0) seeds 0 when the value is unset, so the int cast
        // never unboxes null; with two searches in flight, one failure takes the count from 2 to
        // 1.
        setPendingRequests((int) getPendingRequests(0).getValue() - 1);
    }

    public void onFetchSucceeded(List companyList) {
        setCompanies(companyList);
        // Success decrements the same counter as failure, so each answered search lowers it by one
        // whatever its outcome.
        setPendingRequests((int) getPendingRequests(0).getValue() - 1);
    }

    public void setError(Throwable throwable) {
        if (error == null) {
            error = new MutableLiveData();
        }
        error.setValue(throwable);
    }

    public void setCompanies(List result) {
        if (companies == null) {
            companies = new MutableLiveData();
        }
        companies.setValue(result);
    }

    public void setLoading(boolean loading) {
        if (this.loading == null) {
            this.loading = new MutableLiveData();
        }
        this.loading.setValue(loading);
    }

    public void setPendingRequests(int pending) {
        if (pendingRequests == null) {
            pendingRequests = new MutableLiveData();
        }
        this.pendingRequests.setValue(pending);
    }

    public void searchCompanies(String query) {
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        // Counts the request before it starts, and each fetch callback subtracts one: one search
        // followed by one success leaves 0.
        setPendingRequests((int) getPendingRequests(0).getValue() + 1);
        // Clears any earlier error so it is not left showing for the new query.
        setError(null);
        companyRepository.searchCompaniesByName(this, query);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setFailure(Throwable failure) {
        this.failure.setValue(failure);
    }

    public void setResponse(BaseResponse base) {
        this.response.setValue(base);
    }

    public void setSubmitted(Boolean created) {
        submitted.setValue(created);
    }
}
