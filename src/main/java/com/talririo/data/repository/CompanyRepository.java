/*
 * Runs company API calls (create, report, update, upload, search, details, sizes, address) and
 * routes each result or failure into view-model setters or listener callbacks. Most public methods
 * set a busy flag on the view model, start an ApiManager call with a success lambda and an error
 * lambda, and a private static handler then clears that flag and posts the response or error.
 * Subscriptions returned by createCompany, reportCompany2, updateCompany, searchCompanies2 and
 * loadCompanyDetails are collected in one list so unsubscribeAll can cancel the pending ones. The
 * success and error listeners, given through the constructor or the builder, are read only by
 * loadCompanyDetailsWithDefaults.
 */
package com.talririo.data.repository;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.CompanyUpdateRequest;
import com.talririo.data.network.request.ReportCompanyRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.CompanyUpdateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.data.viewmodels.CompanyListViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.FileUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class CompanyRepository {
    private static final String TAG = CompanyRepository.class.getSimpleName() + ">>";
    /**
     * Raw list holding Subscription objects; unsubscribeAll casts each element back to
     * Subscription, so only subscriptions should be added.
     */
    List subscriptions = new ArrayList();
    /**
     * Default listeners for loadCompanyDetailsWithDefaults; they stay null with the no-argument
     * constructor, and the dispatch helpers then skip whichever one is null.
     */
    private CompanySuccessListener successListener;
    private CompanyErrorListener errorListener;

    public CompanyRepository() {
    }

    public CompanyRepository(CompanySuccessListener successListener, CompanyErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * Casts the response data to a raw List and hands it to the view model without checking the
     * response code.
     */
    private static void showSearchCompanies(CompanyListViewModel viewModel, BaseResponse response) {
        List list = (List) response.getData();
        viewModel.onFetchSucceeded(list);
    }

    /**
     * Clears the submitted flag that searchCompanies2 set and passes the whole response on,
     * whatever its code.
     */
    private static void showSearchResult(CompanyListViewModel viewModel, BaseResponse response) {
        viewModel.setSubmitted(Boolean.FALSE);
        viewModel.setResponse(response);
    }

    private static void showSearchError(CompanyListViewModel viewModel, Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        viewModel.setSubmitted(Boolean.FALSE);
        viewModel.setFailure(throwable);
    }

    /**
     * Success needs all three: a non-null response, a code equal to the SUCCESS code, and a
     * non-null success listener. Every other case goes to the error listener with a null
     * throwable, so the error listener can receive a null response, a failed one, or even a
     * successful one when successListener is null (code SUCCESS, no success listener gives
     * onError(response, null, id, meta)).
     */
    private static void dispatchCompanyDetails(
            final CompanySuccessListener successListener,
            final String companyId, Map optionalData, final CompanyErrorListener errorListener, final BaseResponse response) {
        if (response != null && response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && successListener != null) {
            successListener.onSuccess((CompanyResponse) response.getData(), response, companyId, optionalData);
            return;
        }
        if (errorListener != null) {
            errorListener.onError(response, null, companyId, optionalData);
        }
    }

    /**
     * Network failures reach the error listener with a null response and the throwable set, so a
     * listener can tell them apart from rejected responses, where the throwable is null.
     */
    private static void dispatchCompanyDetailsError(final CompanyErrorListener errorListener, String companyId, Map optionalData, final Throwable error) {
        if (errorListener != null) {
            errorListener.onError(null, error, companyId, optionalData);
        }
    }

    /**
     * Posts the response before clearing the loading flag and does not filter on the response
     * code.
     */
    private static void showCompanyDetailsResult(CompanyViewModel2 viewModel, BaseResponse<CompanyResponse> response) {
        viewModel.postSaveResponse(response);
        viewModel.postLoading(false);
    }

    private static void showCompanyDetailsError(CompanyViewModel2 viewModel, Throwable throwable) {
        viewModel.postFailure(throwable);
        viewModel.postLoading(false);
    }

    /**
     * Only a SUCCESS code clears the loading flag and posts the response; any other code posts
     * nothing and leaves the flag untouched.
     */
    private static void showCompanySizes(CompanyViewModel2 viewModel, BaseResponse com) {
        if (com.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            viewModel.postLoading(false);
            viewModel.postReportResponse(com);
        }
    }

    private static void showCompanySizesError(CompanyViewModel2 viewModel, Throwable throwable) {
        viewModel.postLoading(false);
        viewModel.postReportError(throwable);
    }

    private static void showCreateCompanyResult(CompanyViewModel2 viewModel, BaseResponse<CompanyResponse> response) {
        viewModel.postSaveResponse(response);
        viewModel.postLoading(false);
    }

    private static void showCreateCompanyError(CompanyViewModel2 viewModel, Throwable throwable) {
        viewModel.postFailure(throwable);
        viewModel.postLoading(false);
    }

    /**
     * The catalogue flag set by reportCompany2 is cleared first in every case. SUCCESS or CREATED
     * posts the data as a JsonObject; any other code posts an error whose text is the message,
     * else the error message, else empty, followed by " : " and the code, e.g. message "Invalid"
     * with code "422" gives "Invalid : 422".
     */
    private static void showReportCompanyResult(CompanyViewModel2 viewModel, BaseResponse response) {
        viewModel.postCatalogueFlag(false);
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                viewModel.postCatalogueJson((JsonObject) response.getData());
            } else {
                String msg = ((!TextUtils.isEmpty(response.getMessage())) ? response.getMessage() :
                        (!TextUtils.isEmpty(response.getErrorMessage())) ? response.getErrorMessage() : "") + " : " + response.getCode();
                viewModel.postCatalogueError(new Throwable(msg));
            }
        } else {
            viewModel.postCatalogueError(new Throwable("Something went wrong ! Try again later !"));
        }
    }

    private static void showReportCompanyError(CompanyViewModel2 viewModel, Throwable throwable) {
        viewModel.postCatalogueFlag(false);
        viewModel.postCatalogueError(throwable);
    }

    /**
     * Pairs with updateCompany's loading flag; success or created posts the third-party flag as
     * true, and other codes post an error built from message or error message without the code
     * suffix.
     */
    private static void showUpdateCompanyResult(CompanyViewModel2 viewModel, BaseResponse response) {
        viewModel.postLoadingFlag(false);
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            CompanyUpdateResponse companyUpdateResponse = (CompanyUpdateResponse) response.getData();
            viewModel.postThirdPartyFlag(true);
        } else {
            String msg = (!TextUtils.isEmpty(response.getMessage())) ? response.getMessage() :
                    (!TextUtils.isEmpty(response.getErrorMessage())) ? response.getErrorMessage() : "";
            viewModel.postUpdateError(new Throwable(msg));
        }
    }

    private static void showUpdateCompanyError(CompanyViewModel2 viewModel, Throwable throwable) {
        viewModel.postLoadingFlag(false);
        viewModel.postUpdateError(throwable);
    }

    /**
     * Error handler for updateCompanyAddress, so an address failure reaches neither the callback
     * nor the log.
     */
    private static void ignoreError(Throwable ignored) {

    }

    /**
     * Only a SUCCESS code records the address update in preferences and calls the callback; other
     * codes leave both untouched.
     */
    private static void notifyAddressUpdated(CompanyResponseCallback callback,
                                             BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            //store this data in shared prefs
            UserPreference.setHrmsAddressUpdated(true);

            callback.onResponse(response);
        }
    }

    private static void showUploadResult(CompanyViewModel2
                                                 viewModel, BaseResponse response) {
        viewModel.postRemoveResponse(response);
        viewModel.postLoading(false);
    }

    /**
     * An HTTP error whose status equals the LARGE_REQUEST_HEADER code, parsed as an int, is
     * replaced by a readable message; parseInt needs that code to be numeric.
     */
    private static void showUploadError(CompanyViewModel2 viewModel, Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == Integer.parseInt(ApiResponseCode.LARGE_REQUEST_HEADER.getCode()))
            viewModel.postRemoveFailure(new Throwable("Too large file, please select smaller image!"));
        else
            viewModel.postRemoveFailure(throwable);
        viewModel.postLoading(false);
    }

    /**
     * Sets loading before the call; either result handler clears it.
     */
    public void createCompany(CompanyRequest request, CompanyViewModel2 viewModel) {
        viewModel.postLoading(true);

        Subscription subscription = ApiManager.getInstance(true).postCreateCompany(request)
                .subscribe(
                        response -> showCreateCompanyResult(viewModel, response),
                        error -> showCreateCompanyError(viewModel, error)
                );
        subscriptions.add(subscription);
    }

    public void reportCompany2(CompanyViewModel2 viewModel, String companyId, ReportCompanyRequest request) {
        viewModel.postCatalogueFlag(true);
        // ApiManager subscribes with the given handlers itself and returns the Subscription, which
        // is kept for unsubscribeAll.
        Subscription subscription = ApiManager.getInstance(true).reportCompany(companyId, request, response -> showReportCompanyResult(viewModel, response), error -> showReportCompanyError(viewModel, error));
        subscriptions.add(subscription);
    }

    public void updateCompany(String id, CompanyUpdateRequest request, CompanyViewModel2 viewModel) {
        viewModel.postLoadingFlag(true);
        Subscription subscription = ApiManager.getInstance(true).updateRecruiterCompany(id, request).subscribe(
                response -> showUpdateCompanyResult(viewModel, response),
                error -> showUpdateCompanyError(viewModel, error)
        );
        subscriptions.add(subscription);
    }

    /**
     * Reads the whole file into memory, plus its name and MIME type, before uploading. If any read
     * throws, the failure is posted, loading is cleared, the exception is recorded to Crashlytics
     * and the upload is never started.
     */
    public void uploadFile4(CompanyViewModel2 viewModel, Uri uri) {
        viewModel.postLoading(true);
        byte[] bytes;
        String fileName;
        String mimeType;
        try {
            bytes = FileUtils.readBytes(viewModel.getApplication(), uri);
            fileName = FileUtils.getFileName(uri, viewModel.getApplication());
            mimeType = viewModel.getApplication().getContentResolver().getType(uri);
        } catch (Exception exception) {
            viewModel.postRemoveFailure(exception);
            viewModel.postLoading(false);
            FirebaseCrashlytics.getInstance().recordException(exception);
            return;
        }
        // This upload's result is not added to subscriptions, so unsubscribeAll cannot cancel it.
        ApiManager.getApiV2Instance().uploadFile(bytes, fileName, mimeType, response -> showUploadResult(viewModel, response), error -> showUploadError(viewModel, error));
    }

    /**
     * Skips null and already-unsubscribed entries; the list is not cleared, so cancelled
     * subscriptions stay in it.
     */
    public void unsubscribeAll() {
        for (Object subscription : subscriptions) {
            if (subscription != null) {
                if (!((Subscription) subscription).isUnsubscribed()) {
                    ((Subscription) subscription).unsubscribe();
                }
            }
        }
    }

    public void searchCompanies2(CompanyListViewModel viewModel, CompanyListRequest req) {
        // Submitted stays true until showSearchResult or showSearchError clears it.
        viewModel.setSubmitted(true);
        Subscription subscription = ApiManager.getInstance(true).searchCompanies(req,
                response -> showSearchResult(viewModel, response),
                error -> showSearchError(viewModel, error));
        subscriptions.add(subscription);
    }

    public void searchCompaniesByName(CompanyListViewModel viewModel, String companyName) {
        ApiManager.getInstance(true).searchCompanies(companyName,
                response -> showSearchCompanies(viewModel, response),
                viewModel::onFetchFailed);
    }

    public void loadCompanyDetails(String companyId, CompanyViewModel2 viewModel) {
        viewModel.postLoading(true);
        Subscription subscription = ApiManager.getInstance(true).getCompanyDetails(companyId).subscribe(
                response -> showCompanyDetailsResult(viewModel, response),
                error -> showCompanyDetailsError(viewModel, error)
        );
        subscriptions.add(subscription);
    }

    public void loadCompanyDetailsWithDefaults(String companyId, Map optionalMeta) {
        // Uses the listeners fixed at construction; with the no-argument constructor both are null
        // and the result is dropped.
        loadCompanyDetailsWithCallbacks(companyId, optionalMeta, successListener, errorListener);
    }

    public void loadCompanyDetailsWithCallbacks(String companyId, Map optionalMeta,
                                                CompanySuccessListener successListener,
                                                CompanyErrorListener errorListener) {
        // Uses the v2 API instance rather than the getInstance(true) one used by
        // loadCompanyDetails, and the subscription is not kept.
        ApiManager.getApiV2Instance().getCompanyDetails(companyId).subscribe(
                response -> dispatchCompanyDetails(successListener, companyId, optionalMeta, errorListener, response),
                error -> dispatchCompanyDetailsError(errorListener, companyId, optionalMeta, error)
        );
    }

    public void loadCompanySizes(CompanyViewModel2 viewModel) {
        ApiManager.getInstance(true).getCompanySizeEnum(
                response -> showCompanySizes(viewModel, response),
                error -> showCompanySizesError(viewModel, error)
        );
    }

    public void updateCompanyAddress(AddressRequest companyAddress, CompanyResponseCallback companyResponseDispatcher) {
        // Sent through the HRMS API instance; only success responses reach the callback.
        ApiManager.getHrmsApiInstance().updateHrmsCompanyAddress(companyAddress, response -> notifyAddressUpdated(companyResponseDispatcher, response), CompanyRepository::ignoreError);

    }

    public interface CompanySuccessListener {
        /**
         * companyId and optionalData are passed back unchanged so a caller can match the reply to
         * its request.
         */
        void onSuccess(CompanyResponse response, BaseResponse baseResponse, String companyId, Map optionalData);
    }

    public interface CompanyResponseCallback {
        void onResponse(BaseResponse response);
    }

    public interface CompanyErrorListener {
        /**
         * Either response or throwable is null, depending on which dispatch helper calls it.
         */
        void onError(BaseResponse response, Throwable throwable, String companyId, Map optionalData);
    }

    /**
     * Listeners left unset are passed to the constructor as null.
     */
    public static class CompanyRepositoryBuilder {
        private CompanySuccessListener successListener;
        private CompanyErrorListener errorListener;

        public CompanyRepositoryBuilder setErrorListener(CompanyErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public CompanyRepositoryBuilder setSuccessListener(CompanySuccessListener successListener) {
            this.successListener = successListener;
            return this;
        }

        public CompanyRepository build() {
            return new CompanyRepository(successListener, errorListener);
        }
    }
}
