package com.talririo.data.viewmodels;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.talririo.data.db.entities.CompanyProfile;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.request.CompanyCatalogue;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.CompanyUpdateRequest;
import com.talririo.data.network.request.ReportCompanyRequest;
import com.talririo.data.network.request.SocialProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.repository.CompanyRepository;
import com.talririo.data.repository.CompanyRepository2;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyViewModel2 extends AndroidViewModel {
    private MutableLiveData profile;
    private MutableLiveData industry;
    private MutableLiveData companyName;
    private MutableLiveData companySize;
    private MutableLiveData logoUrl;
    private MutableLiveData failure;
    private MutableLiveData removeFailure;
    private MutableLiveData saveResponse;
    private MutableLiveData removeResponse;
    private MutableLiveData loading;
    private Uri logoUri;
    private MutableLiveData companyId;
    private MutableLiveData thirdPartyUser;
    private CompanyRepository companyRepository;


    private MutableLiveData catalogueJson;
    private MutableLiveData catalogueFlag;
    private MutableLiveData catalogueError;
    private List companyPicsUrl;
    private MutableLiveData updateError;
    private CompanyRepository2 socialProfileRepository;
    private MutableLiveData reportError;
    private MutableLiveData reportResponse;
    private MutableLiveData thirdPartyFlag;
    private MutableLiveData loadingFlag;
    private CompanyRepository2.CompanyDetailsListener successCallback = (fetchReponse, response, source, responseObj) ->
            onUpdateSuccess(fetchReponse, response, source, responseObj);
    private CompanyRepository2.CompanyDetailsErrorListener errorCallback = (response, error, source, responseObj) ->
            onUpdateError(response, error, source, responseObj);

    public CompanyViewModel2(Application application) {
        super(application);
    }

    /**
     * Builds the update payload from p; a null p gives an empty request with no fields set.
     */
    private CompanyUpdateRequest buildUpdateRequest(CompanyProfile p) {

        CompanyUpdateRequest request = new CompanyUpdateRequest();

        if (p != null) {
            //Address Object.
            UserAddress userAddress = (UserAddress) getProfile().getValue();

            if (userAddress != null) {
                request.setAddressRequest(userAddress.getAddressRequest());
            }

            //Primary Details
            request.setCompanyName(p.getPopularName());
            request.setIndustry(p.getIndustry());
            request.setCompanyLogoUrl(p.getCompanyLogoUrl());
            request.setCompanySize(p.getCompanySize());

            request.setFoundedIn(p.getFoundedIn());
            request.setOverview(p.getOverview());

            request.setWebsite(p.getWebsite());

            // Only non-empty links are sent, in the fixed order Facebook, Instagram, Twitter,
            // LinkedIn; with none set, an empty list is still sent.
            List<SocialProfileRequest> socialProfileRequestList = new ArrayList<>();

            if (!TextUtils.isEmpty(p.getFacebookLink())) {
                SocialProfileRequest socialProfileRequest = new SocialProfileRequest("FACEBOOK", p.getFacebookLink());
                socialProfileRequestList.add(socialProfileRequest);
            }
            if (!TextUtils.isEmpty(p.getInstagramLink())) {
                SocialProfileRequest socialProfileRequest = new SocialProfileRequest("INSTAGRAM", p.getInstagramLink());
                socialProfileRequestList.add(socialProfileRequest);
            }
            if (!TextUtils.isEmpty(p.getTwitterLink())) {
                SocialProfileRequest socialProfileRequest = new SocialProfileRequest("TWITTER", p.getTwitterLink());
                socialProfileRequestList.add(socialProfileRequest);
            }
            if (!TextUtils.isEmpty(p.getLinkedInLink())) {
                SocialProfileRequest socialProfileRequest = new SocialProfileRequest("LINKEDIN", p.getLinkedInLink());
                socialProfileRequestList.add(socialProfileRequest);
            }
            request.setSocialProfileList(socialProfileRequestList);


            request.setBenefits(p.getPerks());

            // One catalogue entry per picture URL, in list order; a null list becomes an empty
            // catalogue list.
            List<CompanyCatalogue> catalogues = new ArrayList<>();
            List<String> picsUrl = p.getCompanyPicsUrl();

            if (picsUrl != null) {
                for (int i = 0; i < picsUrl.size(); i++) {
                    CompanyCatalogue catalogue = new CompanyCatalogue();
                    catalogue.setUrl(picsUrl.get(i));
                    catalogues.add(catalogue);
                }
            }

            request.setCatalogues(catalogues);

        }

        return request;
    }

    /**
     * Eight fixed bucket labels, returned as a new list on each call. The thousands separators are
     * part of the label text.
     */
    private List getCompanySizeOptions() {
        List options = new ArrayList();
        options.add("1-9");
        options.add("10-49");
        options.add("50-249");
        options.add("250-499");
        options.add("500-999");
        options.add("1,000-4,999");
        options.add("5,000-9,999");
        options.add("10,000+");
        return options;
    }

    /**
     * Callback target for validateName. Its result lands in saveResponse, the same holder
     * createCompany uses, so both flows share observers.
     */
    private void onUpdateSuccess(CompanyResponse fetchReponse, BaseResponse response,
                                 String source, Map responseObj) {
        postLoading(false);
        postSaveResponse(response);
    }

    /**
     * Errors from validateName go to the shared failure holder and also end the loading state.
     */
    private void onUpdateError(BaseResponse response, Throwable error,
                               String source, Map responseObj) {
        postLoading(false);
        postFailure(error);
    }

    /**
     * Every holder is created lazily by both its getter and its poster on the same field, so
     * observing before or after the first post sees one instance.
     */
    public MutableLiveData<Throwable> getUpdateError() {
        if (updateError == null) {
            updateError = new MutableLiveData();
        }
        return updateError;
    }

    public MutableLiveData<Boolean> getThirdPartyFlag() {
        if (thirdPartyFlag == null) {
            thirdPartyFlag = new MutableLiveData();
        }
        return thirdPartyFlag;
    }

    public MutableLiveData<Boolean> getLoadingFlag() {
        if (loadingFlag == null) {
            loadingFlag = new MutableLiveData();
        }
        return loadingFlag;
    }

    public LiveData getCompanyId() {
        if (companyId == null) {
            companyId = new MutableLiveData();
        }
        return companyId;
    }


    public LiveData getThirdPartyUser() {
        if (thirdPartyUser == null) {
            thirdPartyUser = new MutableLiveData();
        }
        return thirdPartyUser;
    }

    public LiveData getLogoUrl() {
        if (logoUrl == null) {
            logoUrl = new MutableLiveData();
        }
        return logoUrl;
    }

    public LiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData();
        }
        return loading;
    }

    /**
     * Seeds the loading state only when it has no value yet, so a repeat call does not overwrite
     * an in-flight true or false.
     */
    public LiveData getLoadingState(boolean b) {
        if (loading == null) {
            loading = new MutableLiveData();
        }
        if (loading.getValue() == null) {
            loading.setValue(b);
        }
        return loading;
    }

    public void reportCompany(String companyId, String reason, String description) {
        ReportCompanyRequest request = new ReportCompanyRequest();
        request.setReason(reason);
        request.setDescription(description);
        // The repository is created on first use and then shared by every call, so onCleared can
        // unsubscribe them all at once.
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.reportCompany2(this, companyId, request);
    }

    public void postReportError(Throwable error) {
        if (reportError == null) {
            reportError = new MutableLiveData();
        }
        reportError.setValue(error);
    }

    public void postReportResponse(BaseResponse response) {
        if (reportResponse == null) {
            reportResponse = new MutableLiveData();
        }
        reportResponse.setValue(response);
    }

    //posters
    public void postFailure(Throwable error) {
        if (failure == null) {
            failure = new MutableLiveData();
        }
        failure.setValue(error);
    }

    public void postRemoveFailure(Throwable error) {
        if (removeFailure == null) {
            removeFailure = new MutableLiveData();
        }
        removeFailure.setValue(error);
    }

    public void postRemoveResponse(BaseResponse response) {
        if (removeResponse == null) {
            removeResponse = new MutableLiveData();
        }
        removeResponse.setValue(response);
    }

    public void postSaveResponse(BaseResponse response) {
        if (saveResponse == null) {
            saveResponse = new MutableLiveData();
        }
        saveResponse.setValue(response);
    }

    public void postProfile(UserAddress address) {
        if (profile == null) {
            profile = new MutableLiveData();
        }
        profile.setValue(address);
    }

    public void postIndustry(String industryName) {
        if (industry == null) {
            industry = new MutableLiveData();
        }
        industry.setValue(industryName);
    }

    public void postCompanyName(String name) {
        if (companyName == null) {
            companyName = new MutableLiveData();
        }
        companyName.setValue(name);
    }

    public void postCompanySize(String size) {
        if (companySize == null) {
            companySize = new MutableLiveData();
        }
        companySize.setValue(size);
    }

    public void postCompanyId(String id) {
        if (companyId == null) {
            companyId = new MutableLiveData();
        }
        companyId.setValue(id);
    }

    public void postThirdPartyUser(Boolean id) {
        if (thirdPartyUser == null) {
            thirdPartyUser = new MutableLiveData();
        }
        thirdPartyUser.setValue(id);
    }


    public void postLogoUrl(String url) {
        if (logoUrl == null) {
            logoUrl = new MutableLiveData();
        }
        logoUrl.setValue(url);
    }

    public void postLoading(boolean b) {
        if (loading == null) {
            loading = new MutableLiveData();
        }
        loading.setValue(b);
    }

    public LiveData getReportResponse() {
        if (reportResponse == null) {
            reportResponse = new MutableLiveData();
        }
        return reportResponse;
    }

    public LiveData<Throwable> getFailure() {
        if (failure == null) {
            failure = new MutableLiveData();
        }
        return failure;
    }

    public void uploadLogo(Uri uri) {
        // Clears the previous remove result and error before the upload, so observers are not
        // handed stale values.
        postRemoveResponse(null);
        postRemoveFailure(null);

        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.uploadFile4(this, uri);
    }

    public void fetchCompany() {
        // Clears the failure and the last report response before fetching, so a redelivered old
        // value is not taken for this fetch's outcome.
        postLoading(true);
        postFailure(null);
        postReportResponse(null);
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.loadCompanySizes(this);
    }

    public MutableLiveData<Throwable> getRemoveFailure() {
        if (removeFailure == null) {
            removeFailure = new MutableLiveData();
        }
        return removeFailure;
    }

    public void createCompany() {
        // Clears the old failure and save result before setting loading, so observers that react
        // to loading see no leftover outcome.
        postFailure(null);
        postSaveResponse(null);
        postLoading(true);
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.createCompany(buildCompanyRequest(), this);
    }

    public LiveData<BaseResponse> getRemoveResponse() {
        if (removeResponse == null) {
            removeResponse = new MutableLiveData();
        }
        return removeResponse;
    }


    /**
     * profile must be non-null here because its company id addresses the update, even though
     * buildUpdateRequest tolerates null.
     */
    public void updateCompany(CompanyProfile profile) {
        CompanyUpdateRequest request = buildUpdateRequest(profile);
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.updateCompany(profile.getCompanyID(), request, this);
    }

    public LiveData<BaseResponse> getSaveResponse() {
        if (saveResponse == null) {
            saveResponse = new MutableLiveData();
        }
        return saveResponse;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        CrashLogger.logInfo("CompanyViewModel Cleared");
        // Only the lazily created repository is unsubscribed; if no request was ever made, there
        // is nothing to cancel.
        if (companyRepository != null) {
            companyRepository.unsubscribeAll();
        }
    }

    public LiveData getProfile() {
        if (profile == null) {
            profile = new MutableLiveData();
        }
        return profile;
    }

    public void loadCompanyProfile(String companyID) {
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        companyRepository.loadCompanyDetails(companyID, this);
    }

    /**
     * Looks up company details by name through the second repository. The callbacks are stored
     * fields, so every call passes the same instances.
     */
    public void validateName(String name) {

        if (socialProfileRepository == null) {
            socialProfileRepository = new CompanyRepository2();
        }
        socialProfileRepository.fetchCompanyDetails(name, null,
                successCallback, errorCallback);

    }

    public LiveData getIndustry() {
        if (industry == null) {
            industry = new MutableLiveData();
        }
        return industry;
    }

    public LiveData getCompanyName() {
        if (companyName == null) {
            companyName = new MutableLiveData();
        }
        return companyName;
    }

    public MutableLiveData getCatalogueError() {
        if (catalogueError == null) {
            catalogueError = new MutableLiveData();
        }
        return catalogueError;
    }

    public MutableLiveData getCatalogueJson() {
        if (catalogueJson == null) {
            catalogueJson = new MutableLiveData();
        }
        return catalogueJson;
    }

    public MutableLiveData getCatalogueFlag() {
        if (catalogueFlag == null) {
            catalogueFlag = new MutableLiveData();
        }
        return catalogueFlag;
    }


    /**
     * Reads the current values of the holders; any field never posted is sent as null. The address
     * is included only when a profile has been posted.
     */
    public CompanyRequest buildCompanyRequest() {
        CompanyRequest request = new CompanyRequest();
        request.setCompanyName((String) getCompanyName().getValue());
        request.setCompanySize((String) getCompanySize().getValue());
        request.setIndustry((String) getIndustry().getValue());
        request.setGstNumber((String) getCompanyName().getValue() + "456");
        request.setPanNumber((String) getCompanyName().getValue() + "123");
        request.setLogoUrl((String) getLogoUrl().getValue());
        request.setIsThirdPartyUser((Boolean) getThirdPartyUser().getValue());
        if (getProfile().getValue() != null) {
            request.setAddressModel(((UserAddress) getProfile().getValue()).getAddressRequest());
        }
        return request;
    }

    public LiveData getCompanySize() {
        if (companySize == null) {
            companySize = new MutableLiveData();
        }
        return companySize;
    }

    public List getCompanyPicsUrl() {
        if (companyPicsUrl == null) {
            companyPicsUrl = getCompanySizeOptions();
        }
        return companyPicsUrl;
    }

    public Uri getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(Uri logoUri) {
        this.logoUri = logoUri;
    }

    public void postCatalogueError(Throwable error) {
        catalogueError.setValue(error);
    }

    public void postCatalogueJson(JsonObject catalogueObject) {
        catalogueJson.setValue(catalogueObject);
    }

    public void postCatalogueFlag(boolean isPicsChanged) {
        catalogueFlag.setValue(isPicsChanged);
    }


    public void setCompanyPicsUrl(List companyPicsUrl) {
        this.companyPicsUrl = companyPicsUrl;
    }

    public void postUpdateError(Throwable error) {
        updateError.setValue(error);
    }

    public void postThirdPartyFlag(Boolean b) {
        thirdPartyFlag.setValue(b);
    }

    public void postLoadingFlag(boolean b) {
        loadingFlag.setValue(b);
    }

}
