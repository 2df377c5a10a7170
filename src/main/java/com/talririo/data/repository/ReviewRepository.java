/*
 * Sends company-review requests through ApiManager and reports every outcome back to the
 * ReviewViewModel given at construction, which also turns a CompanyReview into the request body.
 * Three operations set a view flag to true before the call and back to false in both their success
 * and error handlers, so the flag tracks a request in flight. Posting uses setHelpfulUpdated,
 * marking helpful uses setReviewPosted, and filtering uses setSortApplied. Every request's
 * Subscription is kept in a field, so cancelRequests can unsubscribe them together.
 */
package com.talririo.data.repository;

import android.app.Application;

import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.models.ApiResponse;
import com.talririo.data.models.ReviewSortModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.ReviewHelpfulRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.enums.ApiResponseCode;

import java.util.List;

import rx.Subscription;

public class ReviewRepository {

    private static final String TAG = ReviewRepository.class.getSimpleName() + ">>";
    private ApiResponse apiResponse = new ApiResponse();
    private ReviewViewModel view;
    private Application application;
    private AppExecutors dataStore;
    /**
     * reviewSubscription is shared by updateReview2 and loadReviewPostedInfo, so the later call
     * replaces the earlier reference and only that one can be cancelled.
     */
    private Subscription listSubscription, postSubscription, reviewSubscription, filterSubscription, helpfulSubscription;

    public ReviewRepository(Application application, AppExecutors appExecutors, ReviewViewModel view) {
        this.application = application;
        dataStore = appExecutors;
        apiResponse.setRequestCategory("Review");
        this.view = view;
    }

    public void loadCompanyReviews(String companyID, String pageKey) {
        // The list load keeps its own listSubscription, which its handlers clear when done.
        listSubscription = ApiManager.getInstance(true).getCompanyReviews(companyID, pageKey, this::handleCompanyReviews, this::handleCompanyReviewsError);
    }

    /**
     * Clears the submit-success flag before anything else. SUCCESS and CREATED both count as a
     * loaded page; any other code or a null response shows the same fixed error.
     */
    private void handleCompanyReviews(BaseResponse baseResponse) {
        view.setSubmitSuccess(false);
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()))
                view.setReviews((List) baseResponse.getData());
            else
                view.setLoadError(new Throwable("Unable to get reviews.Try later !"));
        } else
            view.setLoadError(new Throwable("Unable to get reviews.Try later !"));
        listSubscription = null;
    }

    /**
     * The failure is logged with the class tag before it reaches the view.
     */
    private void handleCompanyReviewsError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        view.setLoadError(throwable);
        view.setSubmitSuccess(false);
        listSubscription = null;
    }

    /**
     * Subscribes directly to the Observable from postReview instead of passing handlers to
     * ApiManager.
     */
    public void postReview2(CompanyReview companyReview) {
        view.setHelpfulUpdated(true);
        ReviewRequest reviewRequest = view.toReviewRequest(companyReview);
        postSubscription = ApiManager.getInstance(true).postReview(companyReview.getCompanyID(), reviewRequest).subscribe(baseResponse -> handlePostReviewResponse(baseResponse), throwable -> handlePostReviewError(throwable));
    }

    /**
     * A response whose data is null counts as a failure; the response code is never checked here.
     */
    private void handlePostReviewResponse(BaseResponse baseResponse) {
        view.setHelpfulUpdated(false);
        if (baseResponse != null) {
            ReviewResponse reviewResponse = (ReviewResponse) baseResponse.getData();
            if (reviewResponse != null)
                view.setUpdatedReview(reviewResponse);
            else
                view.setCompanyError(new Throwable("Unable to update review.Kindly try later !"));
        } else
            view.setCompanyError(new Throwable("Unable to post review.Kindly try later !"));
    }

    private void handlePostReviewError(Throwable throwable) {
        view.setHelpfulUpdated(false);
        view.setCompanyError(throwable);
    }

    /**
     * Unlike postReview2, this sets no in-flight flag before sending, yet both of its handlers
     * reset setHelpfulUpdated to false.
     */
    public void updateReview2(CompanyReview companyReview) {
        ReviewRequest reviewRequest = view.toReviewRequest(companyReview);
        reviewSubscription = ApiManager.getInstance(true).updateReview(companyReview.getReviewID(), reviewRequest)
                .subscribe(baseResponse -> handleUpdateResponse(baseResponse), throwable -> handleUpdateError(throwable));
    }

    private void handleUpdateResponse(BaseResponse baseResponse) {
        view.setHelpfulUpdated(false);
        if (baseResponse != null) {
            ReviewResponse reviewResponse = (ReviewResponse) baseResponse.getData();
            if (reviewResponse != null)
                view.setUpdatedReview(reviewResponse);
            else
                view.setCompanyError(new Throwable("Unable to update review.Kindly try later !"));
        } else
            view.setCompanyError(new Throwable("Unable to update review.Kindly try later !"));
    }

    private void handleUpdateError(Throwable throwable) {
        view.setHelpfulUpdated(false);
        view.setCompanyError(throwable);
    }

    public void markReviewHelpful(String id, ReviewHelpfulRequest request) {
        view.setReviewPosted(true);
        helpfulSubscription = ApiManager.getInstance(true).updateReviewHelpfullness(id, request, this::handleHelpfulResponse, this::handleHelpfulError);
    }

    /**
     * A null response only resets the flag and reports nothing else; otherwise the data is passed
     * on even when null, and the code is not checked.
     */
    private void handleHelpfulResponse(BaseResponse response) {
        view.setReviewPosted(false);
        if (response != null) {
            ReviewHelpfulResponse helpfulResponse = (ReviewHelpfulResponse) response.getData();
            view.setHelpfulResponse(helpfulResponse);
        }
    }

    private void handleHelpfulError(Throwable throwable) {
        view.setReviewPosted(false);
        view.setReviewError(throwable);
    }

    /**
     * Always asks for page key "0", whereas loadCompanyReviews takes the page key from the caller;
     * results go to setCompanyReviews, not setReviews.
     */
    public void filterReviews(ReviewSortModel model) {
        view.setSortApplied(true);
        filterSubscription = ApiManager.getInstance(true).getFilteredCompanyReviews(model.getCompanyID(), "0", model.isRating(), model.isHelpfulness(), model.isDate(), this::handleFilteredReviews, this::handleFilteredReviewsError);
    }

    private void handleFilteredReviews(BaseResponse response) {
        view.setSortApplied(false);
        if (response != null) {
            view.setCompanyReviews((List) response.getData());
        }
    }

    private void handleFilteredReviewsError(Throwable throwable) {
        view.setSortApplied(false);
        view.setSortError(throwable);
    }

    /**
     * Passes all five subscription fields, some of which may be null if their request never ran or
     * listSubscription was already cleared.
     */
    public void cancelRequests() {
        AppUtils.unsubscribeAll(postSubscription, reviewSubscription, filterSubscription, helpfulSubscription, listSubscription);
    }

    public void loadReviewPostedInfo(String reviewId) {
        reviewSubscription = ApiManager.getInstance(true).getReviewPostedInfo(reviewId, this::handleReviewPosted, this::handleReviewPostedError);
    }

    /**
     * A null response is ignored without any error reaching the view; failures go to
     * setUpdateError.
     */
    private void handleReviewPosted(BaseResponse response) {
        if (response != null) {
            view.setSubmittedReview((ReviewResponse) response.getData());
        }
    }

    private void handleReviewPostedError(Throwable throwable) {
        view.setUpdateError(throwable);
    }

}
