/*
 * Sends referral and UPI requests through ApiManager.getInstance(true): paged referral
 * transactions, referral detail, UPI verify and add, referral-code sharing and reminders. Each
 * outcome is routed to a success or an error listener. For single-object replies, a non-null
 * payload goes to the success listener, while null data becomes a Throwable with a fixed message
 * that is sent to the error listener along with the response. Transport failures reach the same
 * error listener with a null response, so a non-null response there means a reply arrived but was
 * unusable. Listeners are supplied through the Builder, and any of them may be null.
 */
package com.talririo.data.repository;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.RemindReferralRequest;
import com.talririo.data.network.request.UpiRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.UpiModel;

import java.util.List;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

public class ReferralRepository {

    /**
     * The constructor sets these once and never reassigns them; any of them may be null.
     */
    private ReferralTransactionCallback referralTransactionCallback;
    private ReferralTransactionErrorCallback referralTransactionErrorCallback;
    private ReferralDetailCallback referralDetailCallback;
    private ReferralDetailErrorCallback referralDetailErrorCallback;
    private VerifyUpiCallback verifyUpiCallback;
    private VerifyUpiErrorCallback verifyUpiErrorCallback;
    private AddUpiCallback addUpiCallback;
    private AddUpiErrorCallback addUpiErrorCallback;
    private ShareReferralCallback shareReferralCallback;
    private ShareReferralErrorCallback shareReferralErrorCallback;
    private RemindReferralCallback remindReferralCallback;
    private RemindReferralErrorCallback remindReferralErrorCallback;

    /**
     * Arguments come in success/error pairs, in this order: transactions, detail, verify UPI, add
     * UPI, share, remind.
     */
    public ReferralRepository(ReferralTransactionCallback referralTransactionCallback,
                              ReferralTransactionErrorCallback referralTransactionErrorCallback,
                              ReferralDetailCallback referralDetailCallback,
                              ReferralDetailErrorCallback referralDetailErrorCallback,
                              VerifyUpiCallback verifyUpiCallback,
                              VerifyUpiErrorCallback verifyUpiErrorCallback,
                              AddUpiCallback addUpiCallback,
                              AddUpiErrorCallback addUpiErrorCallback,
                              ShareReferralCallback shareReferralCallback,
                              ShareReferralErrorCallback shareReferralErrorCallback,
                              RemindReferralCallback remindReferralCallback,
                              RemindReferralErrorCallback remindReferralErrorCallback) {
        this.referralTransactionCallback = referralTransactionCallback;
        this.referralTransactionErrorCallback = referralTransactionErrorCallback;
        this.referralDetailCallback = referralDetailCallback;
        this.referralDetailErrorCallback = referralDetailErrorCallback;
        this.verifyUpiCallback = verifyUpiCallback;
        this.verifyUpiErrorCallback = verifyUpiErrorCallback;
        this.addUpiCallback = addUpiCallback;
        this.addUpiErrorCallback = addUpiErrorCallback;
        this.shareReferralCallback = shareReferralCallback;
        this.shareReferralErrorCallback = shareReferralErrorCallback;
        this.remindReferralCallback = remindReferralCallback;
        this.remindReferralErrorCallback = remindReferralErrorCallback;
    }

    /**
     * When data is null, the error listener gets a Throwable reading "UpiModel is null" plus the
     * full response. The listener can then read the server's code from that response.
     */
    private void onAddUpiResponse(BaseResponse response) {
        if (addUpiCallback != null && response.getData() != null) {
            addUpiCallback.onUpiAdded((UpiModel) response.getData(), response);
        } else if (addUpiErrorCallback != null) {
            addUpiErrorCallback.onUpiAddError(new Throwable("UpiModel is null"), response);
        }
    }

    /**
     * Follows the same null-data routing as onAddUpiResponse, using the detail listeners and their
     * own message.
     */
    private void onReferralDetailResponse(BaseResponse response) {
        if (referralDetailCallback != null && response.getData() != null) {
            referralDetailCallback.onReferralDetailLoaded((ReferralDetailModel) response.getData(), response);
        } else if (referralDetailErrorCallback != null) {
            referralDetailErrorCallback.onReferralDetailError(new Throwable("ReferralDetailModel is null"), response);
        }
    }

    /**
     * Transport failure: the detail error listener is called with a null response.
     */
    private void onReferralDetailError(Throwable error) {
        if (referralDetailErrorCallback != null) {
            referralDetailErrorCallback.onReferralDetailError(error, null);
        }
    }

    /**
     * The data is passed through as it is, with no empty-list substitution, so the list may be
     * null. initialCallback is forwarded when it is present, otherwise nextPageCallback.
     */
    private void onReferralTransactionResponse(LoadInitialCallback initialCallback, Integer page, LoadCallback nextPageCallback, BaseResponse response) {
        if (referralTransactionCallback != null) {
            if (initialCallback != null) {
                referralTransactionCallback.onReferralTransactionsLoaded((List) response.getData(), response, page, initialCallback, null);
            } else {
                referralTransactionCallback.onReferralTransactionsLoaded((List) response.getData(), response, page, null, nextPageCallback);
            }
        }
    }

    /**
     * itemPerPage and page are echoed back unchanged and unboxed to int, so the listener can tell
     * which page failed.
     */
    private void onReferralTransactionError(Integer itemPerPage, Integer page, Throwable error) {
        if (referralTransactionErrorCallback != null) {
            referralTransactionErrorCallback.onReferralTransactionsError(error, null, itemPerPage, page);
        }
    }

    /**
     * A non-null payload is cast to RemindReferralResponse. Null data becomes an error that
     * carries the response.
     */
    private void onRemindResponse(BaseResponse response) {
        if (remindReferralCallback != null && response.getData() != null) {
            remindReferralCallback.onRemindReferralLoaded((RemindReferralResponse) response.getData(), response);
        } else if (remindReferralErrorCallback != null) {
            remindReferralErrorCallback.onRemindReferralError(new Throwable("RemindReferralResponse is null"), response);
        }
    }

    /**
     * Transport failure for a reminder; the response argument is null.
     */
    private void onRemindError(Throwable error) {
        if (remindReferralErrorCallback != null) {
            remindReferralErrorCallback.onRemindReferralError(error, null);
        }
    }

    /**
     * The referral share reply is cast to ShareContentResponse, the same payload type the quiz
     * share call uses.
     */
    private void onShareResponse(BaseResponse response) {
        if (shareReferralCallback != null && response.getData() != null) {
            shareReferralCallback.onShareReferralLoaded((ShareContentResponse) response.getData(), response);
        } else if (shareReferralErrorCallback != null) {
            shareReferralErrorCallback.onShareReferralError(new Throwable("ShareContentResponse is null"), response);
        }
    }

    /**
     * Transport failure for sharing; the response argument is null.
     */
    private void onShareError(Throwable error) {
        if (shareReferralErrorCallback != null) {
            shareReferralErrorCallback.onShareReferralError(error, null);
        }
    }

    /**
     * Uses the same "UpiModel is null" message as the add path, but reports through the verify
     * listeners.
     */
    private void onVerifyUpiResponse(BaseResponse response) {
        if (verifyUpiCallback != null && response.getData() != null) {
            verifyUpiCallback.onUpiVerified((UpiModel) response.getData(), response);
        } else if (verifyUpiErrorCallback != null) {
            verifyUpiErrorCallback.onUpiVerifyError(new Throwable("UpiModel is null"), response);
        }
    }

    /**
     * Transport failure for verification; the response argument is null.
     */
    private void onVerifyUpiError(Throwable error) {
        if (verifyUpiErrorCallback != null) {
            verifyUpiErrorCallback.onUpiVerifyError(error, null);
        }
    }

    /**
     * Fills a new request through its setters. Neither id is echoed back to the remind listeners.
     */
    public void remindReferral(String referralId, String stageId) {
        RemindReferralRequest request = new RemindReferralRequest();
        request.setReferralId(referralId);
        request.setStageId(stageId);
        ApiManager.getInstance(true).remindRecruiter(request,
                response -> this.onRemindResponse(response),
                error -> this.onRemindError(error));
    }

    /**
     * The UPI string is not checked before sending; the reply alone decides the outcome.
     */
    public void verifyUpi2(String upi) {
        UpiRequest upiRequest = new UpiRequest();
        upiRequest.setUpi(upi);
        ApiManager.getInstance(true).verifyUpi(upiRequest,
                response -> this.onVerifyUpiResponse(response),
                error -> this.onVerifyUpiError(error));
    }

    /**
     * Builds the same kind of UpiRequest as verifyUpi2 but calls addUpi, and reports to the add
     * listeners.
     */
    public void addUpi2(String upi) {
        UpiRequest upiRequest = new UpiRequest();
        upiRequest.setUpi(upi);
        ApiManager.getInstance(true).addUpi(upiRequest,
                response -> this.onAddUpiResponse(response),
                error -> this.onAddUpiError(error));
    }

    /**
     * Transport failure for adding a UPI; the response argument is null.
     */
    private void onAddUpiError(Throwable error) {
        if (addUpiErrorCallback != null) {
            addUpiErrorCallback.onUpiAddError(error, null);
        }
    }

    /**
     * itemPerPage and page are captured for the error handler, and page is captured for the
     * success handler along with the paging callbacks. Unlike the quiz list, no paging flag is
     * sent.
     */
    public void fetchReferralTransactions(Integer itemPerPage, Integer page, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
        ApiManager.getInstance(true).loadReferralTransactionList(itemPerPage, page,
                response -> this.onReferralTransactionResponse(initialCallback, page, nextPageCallback, response),
                error -> this.onReferralTransactionError(itemPerPage, page, error));
    }

    /**
     * No request body is built; only the two handlers are passed to the API.
     */
    public void shareReferralCode2() {
        ApiManager.getInstance(true).shareReferralCode(
                response -> this.onShareResponse(response),
                error -> this.onShareError(error));
    }

    /**
     * No request body is built. The reply is routed by onReferralDetailResponse or
     * onReferralDetailError.
     */
    public void fetchReferralDetail() {
        ApiManager.getInstance(true).loadReferralDetail(
                response -> this.onReferralDetailResponse(response),
                error -> this.onReferralDetailError(error));
    }

    /**
     * Only one of initialCallback and nextPageCallback is non-null in each call. The list is raw and
     * may be null.
     */
    public interface ReferralTransactionCallback {
        void onReferralTransactionsLoaded(List referralTransactionModelList, BaseResponse response, int page, LoadInitialCallback initialCallback, LoadCallback nextPageCallback);
    }

    public interface ReferralTransactionErrorCallback {
        /**
         * itemPerPage and page are the values given to fetchReferralTransactions; the response is
         * always null on this path.
         */
        void onReferralTransactionsError(Throwable error, BaseResponse response, int itemPerPage, int page);
    }

    public interface ReferralDetailCallback {
        void onReferralDetailLoaded(ReferralDetailModel referralDetailModel, BaseResponse response);
    }

    public interface ReferralDetailErrorCallback {
        /**
         * The response is non-null only when a reply arrived with null data.
         */
        void onReferralDetailError(Throwable error, BaseResponse response);
    }

    public interface VerifyUpiCallback {
        void onUpiVerified(UpiModel upiModel, BaseResponse response);
    }

    public interface VerifyUpiErrorCallback {
        /**
         * The response is non-null only when a reply arrived with null data.
         */
        void onUpiVerifyError(Throwable error, BaseResponse upiVerifyErrorResponse);
    }

    public interface AddUpiCallback {
        void onUpiAdded(UpiModel upiModel, BaseResponse response);
    }

    public interface AddUpiErrorCallback {
        /**
         * The response is non-null only when a reply arrived with null data.
         */
        void onUpiAddError(Throwable error, BaseResponse upiAddErrorResponse);
    }

    public interface ShareReferralCallback {
        void onShareReferralLoaded(ShareContentResponse shareContentResponse, BaseResponse response);
    }

    public interface ShareReferralErrorCallback {
        /**
         * The response is non-null only when a reply arrived with null data.
         */
        void onShareReferralError(Throwable error, BaseResponse shareReferralErrorResponse);
    }

    public interface RemindReferralCallback {
        void onRemindReferralLoaded(RemindReferralResponse remindReferralResponse, BaseResponse response);
    }

    public interface RemindReferralErrorCallback {
        /**
         * The response is non-null only when a reply arrived with null data.
         */
        void onRemindReferralError(Throwable error, BaseResponse remindErrorResponse);
    }

    /**
     * There is no explicit constructor. Setters return this same builder for chaining, and
     * listeners left unset stay null.
     */
    public static class Builder {
        private ReferralRepository.ReferralTransactionCallback referralTransactionCallback;
        private ReferralRepository.ReferralTransactionErrorCallback referralTransactionErrorCallback;
        private ReferralRepository.ReferralDetailCallback referralDetailCallback;
        private ReferralRepository.ReferralDetailErrorCallback referralDetailErrorCallback;
        private ReferralRepository.VerifyUpiCallback verifyUpiCallback;
        private ReferralRepository.VerifyUpiErrorCallback verifyUpiErrorCallback;
        private ReferralRepository.AddUpiCallback addUpiCallback;
        private ReferralRepository.AddUpiErrorCallback addUpiErrorCallback;
        private ReferralRepository.ShareReferralCallback shareReferralCallback;
        private ReferralRepository.ShareReferralErrorCallback shareReferralErrorCallback;
        private ReferralRepository.RemindReferralCallback remindReferralCallback;
        private ReferralRepository.RemindReferralErrorCallback remindReferralErrorCallback;

        public Builder setAddUpiErrorCallback(AddUpiErrorCallback addUpiErrorCallback) {
            this.addUpiErrorCallback = addUpiErrorCallback;
            return this;
        }

        public Builder setAddUpiCallback(AddUpiCallback addUpiCallback) {
            this.addUpiCallback = addUpiCallback;
            return this;
        }

        public Builder setReferralDetailErrorCallback(ReferralDetailErrorCallback referralDetailErrorCallback) {
            this.referralDetailErrorCallback = referralDetailErrorCallback;
            return this;
        }

        public Builder setReferralDetailCallback(ReferralDetailCallback referralDetailCallback) {
            this.referralDetailCallback = referralDetailCallback;
            return this;
        }

        public Builder setReferralTransactionErrorCallback(ReferralTransactionErrorCallback referralTransactionErrorCallback) {
            this.referralTransactionErrorCallback = referralTransactionErrorCallback;
            return this;
        }

        public Builder setReferralTransactionCallback(ReferralTransactionCallback referralTransactionCallback) {
            this.referralTransactionCallback = referralTransactionCallback;
            return this;
        }

        public Builder setRemindReferralErrorCallback(RemindReferralErrorCallback remindReferralErrorCallback) {
            this.remindReferralErrorCallback = remindReferralErrorCallback;
            return this;
        }

        public Builder setRemindReferralCallback(RemindReferralCallback remindReferralCallback) {
            this.remindReferralCallback = remindReferralCallback;
            return this;
        }

        public Builder setShareReferralErrorCallback(ShareReferralErrorCallback shareReferralErrorCallback) {
            this.shareReferralErrorCallback = shareReferralErrorCallback;
            return this;
        }

        public Builder setShareReferralCallback(ShareReferralCallback shareReferralCallback) {
            this.shareReferralCallback = shareReferralCallback;
            return this;
        }

        public Builder setVerifyUpiErrorCallback(VerifyUpiErrorCallback verifyUpiErrorCallback) {
            this.verifyUpiErrorCallback = verifyUpiErrorCallback;
            return this;
        }

        public Builder setVerifyUpiCallback(VerifyUpiCallback verifyUpiCallback) {
            this.verifyUpiCallback = verifyUpiCallback;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order and makes a new repository on
         * each call.
         */
        public ReferralRepository build() {
            return new ReferralRepository(referralTransactionCallback,
                    referralTransactionErrorCallback,
                    referralDetailCallback,
                    referralDetailErrorCallback,
                    verifyUpiCallback,
                    verifyUpiErrorCallback,
                    addUpiCallback,
                    addUpiErrorCallback,
                    shareReferralCallback,
                    shareReferralErrorCallback,
                    remindReferralCallback,
                    remindReferralErrorCallback);
        }
    }
}
