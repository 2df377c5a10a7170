package com.talririo.data.repository;

import android.app.Application;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.enums.ApiResponseCode;

import app.localization.FileUtils;

import java.util.List;

import retrofit2.HttpException;

/**
 * Instances come only from Builder. Any callback may be left null, and every result path checks
 * for null first, so outcomes without a callback are dropped.
 */
public class HiringRewardsRepository {
    private CandidatesCallback candidatesCallback;
    private ErrorCallback errorCallback;
    private ClaimCallback claimCallback;
    private UploadCallback uploadCallback;

    private HiringRewardsRepository(CandidatesCallback candidatesCallback,
                                    ErrorCallback errorCallback,
                                    UploadCallback uploadCallback,
                                    ClaimCallback claimCallback) {

        this.candidatesCallback = candidatesCallback;
        this.errorCallback = errorCallback;
        this.uploadCallback = uploadCallback;
        this.claimCallback = claimCallback;
    }

    private void onClaimSuccess(HiringRewardClaimBaseRequest request, BaseResponse response) {
        if (claimCallback != null) {
            claimCallback.onClaimSucceeded(response, request);
        }
    }

    /**
     * onClaimFailed always receives a null response here, because a failed call carries only the
     * throwable.
     */
    private void onClaimError(HiringRewardClaimBaseRequest request, Throwable error) {
        if (claimCallback != null) {
            claimCallback.onClaimFailed(null, error, request);
        }
    }

    private void onUploadSuccess(Uri uri, int referenceId, BaseResponse baseResponse) {
        if (uploadCallback != null) {
            uploadCallback.onUploadSucceeded(baseResponse, uri, referenceId);
        }
    }

    /**
     * An HTTP status equal to the LARGE_REQUEST_HEADER code is replaced with a user-facing message
     * about file size. All other failures are forwarded unchanged. That code must parse as an int,
     * or parseInt throws inside this handler.
     */
    private void onUploadError(Uri uri, int referenceId, Throwable cause) {
        if (uploadCallback != null) {
            if (cause instanceof HttpException
                    && ((HttpException) cause).code() == Integer.parseInt(ApiResponseCode.LARGE_REQUEST_HEADER.getCode())) {
                uploadCallback.onUploadFailed(null, new Throwable("Too large file, please select smaller image!"), uri, referenceId);
            } else {
                uploadCallback.onUploadFailed(null, cause, uri, referenceId);
            }
        }
    }

    /**
     * The response and its code must be non-null. Only SUCCESS delivers the data as a list. Any
     * other code goes to errorCallback with the response and a null throwable.
     */
    private void onCandidatesResponse(CandidateForHireRewardsRequest req, BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (candidatesCallback != null) {
                candidatesCallback.onCandidatesLoaded((List) response.getData(), response, req);
            }
        } else {
            if (errorCallback != null) {
                errorCallback.onCandidatesResult(response, null, req);
            }
        }
    }

    private void onCandidatesError(CandidateForHireRewardsRequest req, Throwable error) {
        if (errorCallback != null) {
            errorCallback.onCandidatesResult(null, error, req);
        }
    }

    public void claimHiringRewards2(HiringRewardClaimBaseRequest request) {
        ApiManager.getInstance(true).claimHiringRewards(request,
                r -> onClaimSuccess(request, r),
                e -> onClaimError(request, e));
    }

    public void loadCandidatesForClaimRewards2(CandidateForHireRewardsRequest req) {
        ApiManager.getInstance(true)
                .loadCandidatesForClaimRewards(req,
                        r -> onCandidatesResponse(req, r),
                        e -> onCandidatesError(req, e));
    }

    /**
     * The file is read, named and typed before any request is sent. If any of these steps throws,
     * the upload callback gets the original exception, it is recorded to Crashlytics, and nothing
     * is uploaded. ContentResolver.getType returns null for an unknown type, and that null is
     * passed on as the content type.
     */
    public void uploadFile9(Application application,
                            int referenceId,
                            Uri fileUri) {
        byte[] data;
        String fileName;
        String contentType;
        try {
            data = FileUtils.readBytes(application, fileUri);
            fileName = FileUtils.getFileName(fileUri, application);
            contentType = application.getContentResolver().getType(fileUri);
        } catch (Exception e) {
            if (uploadCallback != null) {
                uploadCallback.onUploadFailed(null, e, fileUri, referenceId);
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        ApiManager.getApiV2Instance()
                .uploadFile(data, fileName, contentType,
                        response ->
                                onUploadSuccess(fileUri, referenceId, response),
                        error ->
                                onUploadError(fileUri, referenceId, error));
    }

    public interface ClaimCallback {
        void onClaimSucceeded(BaseResponse baseResponse, HiringRewardClaimBaseRequest request);

        void onClaimFailed(BaseResponse baseResponse, Throwable error, HiringRewardClaimBaseRequest request);
    }

    public interface UploadCallback {
        void onUploadSucceeded(BaseResponse baseResponse, Uri uri, int requestId);

        void onUploadFailed(BaseResponse errorResponse, Throwable error, Uri uri, int requestId);
    }

    public interface ErrorCallback {
        void onCandidatesResult(BaseResponse errorResponse,
                                Throwable error,
                                CandidateForHireRewardsRequest req);
    }

    public interface CandidatesCallback {
        void onCandidatesLoaded(List recruiterCandidateData,
                                BaseResponse baseResponse,
                                CandidateForHireRewardsRequest req);

    }

    /**
     * Callbacks left unset stay null, and the repository tolerates that.
     */
    public static class Builder {
        private CandidatesCallback candidatesCallback;
        private ErrorCallback errorCallback;
        private ClaimCallback claimCallback;
        private UploadCallback uploadCallback;


        public Builder errorCallback(ErrorCallback val) {
            errorCallback = val;
            return this;
        }

        public Builder candidatesCallback(CandidatesCallback val) {
            candidatesCallback = val;
            return this;
        }

        public Builder claimCallback(ClaimCallback val) {
            claimCallback = val;
            return this;
        }


        public Builder uploadCallback(UploadCallback val) {
            uploadCallback = val;
            return this;
        }

        /**
         * The constructor takes upload before claim, unlike the field order, so keep the argument
         * order in step when changing either.
         */
        public HiringRewardsRepository build() {
            return new HiringRewardsRepository(candidatesCallback,
                    errorCallback, uploadCallback, claimCallback);
        }
    }

}
