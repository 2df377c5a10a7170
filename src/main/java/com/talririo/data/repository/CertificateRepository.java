/*
 * Connects a certification screen's view model to the network layer for listing, creating,
 * updating and deleting certificates. Each public call sets the view model's loading flag to true,
 * starts one ApiManager request and stores the Subscription in the field for that kind of call.
 * Each private callback resets the flag and forwards the result. Lists go to onListResponse and
 * everything else goes to onResponse or onError. dispose cancels the held subscriptions.
 */
package com.talririo.data.repository;

import android.app.Application;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.Certification2;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CertificationRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.CertificationViewModel;

import app.data.dao.UserDocumentDaoBase;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import rx.Subscription;

public class CertificateRepository {

    private static final String TAG = CertificateRepository.class.getSimpleName() + ">>";
    /**
     * Each field keeps only the latest call of its kind, because a repeated call overwrites it,
     * and that latest call is what dispose cancels.
     */
    private Subscription postCall, updateCall, certificatesCall, deleteCall;

    private AlnotraDatabase database;
    private AppExecutors executor;

    private UserDocumentDaoBase certificateDao;
    private CertificationViewModel view;

    /**
     * The Application is passed in separately from the view model and is used only to open the
     * database.
     */
    public CertificateRepository(Application application, AppExecutors executor, CertificationViewModel view) {
        database = AlnotraDatabase.getInstance(application);
        this.executor = executor;
        this.certificateDao = database.getUserDocumentDao();
        this.view = view;
    }

    /**
     * A null certification yields an empty request. Otherwise the year is turned into text with
     * String.valueOf, so 2019 becomes "2019".
     */
    private CertificationRequest buildRequest(Certification2 certification) {
        CertificationRequest request = new CertificationRequest();
        if (certification != null) {
            request.setIssuingAuthority(certification.getCertificateIssuingAuthority());
            request.setIssueYear(String.valueOf(certification.getYear()));
            request.setCertificateName(certification.getCertificateName());
        }
        return request;
    }

    private void onDeleteResponse(BaseResponse response) {
        view.updateLoadingMessage(false);
        view.onResponse(response);
    }

    private void onDeleteError(Throwable throwable) {
        view.updateLoadingMessage(false);
        view.onError(throwable);
    }

    /**
     * The failure is logged before the flag is cleared. A listing failure then reaches the same
     * onError as a failed save.
     */
    private void onGetError(Throwable e) {
        CrashLogger.logError(TAG, e);
        view.updateLoadingMessage(false);
        view.onError(e);
    }

    private void onGetResponse(BaseResponse response) {
        view.updateLoadingMessage(false);
        view.onListResponse(response);
    }

    private void onPostResponse(BaseResponse response) {
        view.updateLoadingMessage(false);
        view.onResponse(response);
    }

    private void onPostError(Throwable throwable) {
        view.updateLoadingMessage(false);
        view.onError(throwable);
    }

    /**
     * An update success is reported through the same onResponse as post and delete, so the view
     * model cannot tell these three apart from the callback alone.
     */
    private void onUpdateResponse(BaseResponse response) {
        view.updateLoadingMessage(false);
        view.onResponse(response);
    }

    private void onUpdateError(Throwable throwable) {
        view.updateLoadingMessage(false);
        view.onError(throwable);
    }

    public void dispose() {
        // Fields for calls that never ran are still null when they are passed here.
        AppUtils.unsubscribeAll(new Subscription[]{certificatesCall, postCall, deleteCall, updateCall});
    }

    public void deleteCertificate2(String certificationId) {
        view.updateLoadingMessage(true);
        deleteCall = ApiManager.getInstance(true).deleteCertificate(certificationId, this::onDeleteResponse, this::onDeleteError);
    }

    public void getCertificates2(String userId) {
        view.updateLoadingMessage(true);
        certificatesCall = ApiManager.getInstance(true).getCertificates(userId, this::onGetResponse, this::onGetError);
    }

    public void postCertificate2(Certification2 certification2) {
        view.updateLoadingMessage(true);
        postCall = ApiManager.getInstance(true).postCertificate(buildRequest(certification2), this::onPostResponse, this::onPostError);
    }

    /**
     * The certification is dereferenced for its ID before the request is built, so unlike
     * postCertificate2 it must not be null.
     */
    public void updateCertificate2(Certification2 certification2) {
        view.updateLoadingMessage(true);
        updateCall = ApiManager.getInstance(true).updateCertificate(certification2.getCertificationID(), buildRequest(certification2), this::onUpdateResponse, this::onUpdateError);
    }

}
