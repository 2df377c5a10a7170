/*
 * Converts company reviews between their network response and request forms and the local
 * CompanyReview entity, and exposes the results of loading, posting, editing, sorting and
 * helpfulness votes as LiveData. The constructor gives a ReviewRepository a reference to this view
 * model. The action methods hand work to that repository, and the public setters publish outcomes
 * into the matching fields. submitReview only converts a response and keeps it as the pending
 * review, which, like companyId and reviewSubmitted, is a plain field rather than LiveData.
 * onCleared cancels the repository's requests when the view model is destroyed.
 */
package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.ReviewHelpfulnessModel;
import com.talririo.data.models.ReviewSortModel;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.MetaReview;
import com.talririo.data.network.request.ReviewHelpfulRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.request.ReviewerDetails;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ReviewRepository;

import app.executors.AppExecutors;

import java.util.Date;
import java.util.List;

public class ReviewViewModel extends AndroidViewModel {
    private final MutableLiveData reviews = new MutableLiveData();
    private final MutableLiveData loadError = new MutableLiveData();
    private final MutableLiveData submitSuccess = new MutableLiveData();
    private MutableLiveData submittedReview = new MutableLiveData();
    private MutableLiveData updateError = new MutableLiveData();
    private MutableLiveData helpfulUpdated = new MutableLiveData();
    private MutableLiveData updatedReview = new MutableLiveData();
    private final MutableLiveData companyError = new MutableLiveData();
    private final MutableLiveData pendingReviews = new MutableLiveData();
    private MutableLiveData helpfulResponse = new MutableLiveData();
    private final MutableLiveData reviewError = new MutableLiveData();
    private final MutableLiveData reviewPosted = new MutableLiveData();
    private MutableLiveData companyReviews = new MutableLiveData();
    private final MutableLiveData sortError = new MutableLiveData();
    private final MutableLiveData sortApplied = new MutableLiveData();
    private CompanyReview pendingReview;
    private boolean reviewSubmitted;
    private String companyId;
    private ReviewRepository reviewRepository;

    public ReviewViewModel(Application application) {
        super(application);
        // Passing this instance gives the repository a reference through which it can reach the
        // public setters below.
        reviewRepository = new ReviewRepository(application, new AppExecutors(), this);
    }

    /**
     * Copies a request address into a new UserAddress field by field; a null request yields null,
     * and a missing location leaves the entity's location model null instead of holding zero
     * coordinates.
     */
    private UserAddress toAddressEntity(AddressRequest addressRequest) {
        UserAddress userAddress = null;
        if (addressRequest != null) {
            userAddress = new UserAddress();
            userAddress.setAddress(addressRequest.getStreet());
            userAddress.setCity(addressRequest.getCity());
            userAddress.setFlatOrBuildingNumber(addressRequest.getFlatOrBuildingNumber());
            userAddress.setLocality(addressRequest.getLocality());
            LocationModel locationModel = null;
            if (addressRequest.getLocation() != null) {
                locationModel = new LocationModel();
                locationModel.setLongitude(addressRequest.getLocation().getLongitude());
                locationModel.setLatitude(addressRequest.getLocation().getLatitude());
            }
            userAddress.setLocationModel(locationModel);
            userAddress.setPlaceId(addressRequest.getPlaceId());
            userAddress.setState(addressRequest.getState());
            userAddress.setZip(addressRequest.getZip());
        }
        return userAddress;
    }

    /**
     * Builds an entity for the signed-in user's own review: the user ID comes from preferences and
     * the entity is flagged as the current user's review. Returns null for a null response.
     */
    private CompanyReview toReviewEntity(ReviewResponse r) {
        CompanyReview companyReview = null;
        if (r != null) {
            companyReview = new CompanyReview();
            companyReview.setUserID(UserPreference.getUserId());
            companyReview.setReviewID(r.getReviewID());
            // The overall rating is copied only when present, so a missing rating leaves the
            // entity's default.
            if (r.getOverallRating() != null)
                companyReview.setCompanyOverallRating(r.getOverallRating().floatValue());
            companyReview.setTitle(r.getReviewTitle());
            companyReview.setDescription(r.getReviewDescription());
            companyReview.setReviewAnonymously(r.isAnonymous());
            companyReview.setCurrentUserReview(true);
            MetaReview metaReview = r.getMetaReview();
            if (metaReview != null) {
                // Sub-ratings are cast to float from the meta review; without a meta review they
                // keep the entity defaults.
                companyReview.setPayBenefitsRating((float) metaReview.getPayAndBenefits());
                companyReview.setJobSecurityRating((float) metaReview.getJobsSecurityAndAdvancements());
                companyReview.setCultureManagementRating((float) metaReview.getCultureAndManagement());
                companyReview.setWorkLifeBalanceRating((float) metaReview.getWorkLifeBalance());
                companyReview.setInterviewRating((float) metaReview.getInterview());
            }
            ReviewerDetails reviewerDetails = r.getReviewerDetails();
            if (reviewerDetails != null) {
                companyReview.setRole(reviewerDetails.getRole());
                AddressRequest addressRequest = reviewerDetails.getAddressRequest();
                if (addressRequest != null) {
                    // The address entity and the location text are set together from the same
                    // address request, with the city becoming the review's location.
                    companyReview.setAddressModel(toAddressEntity(addressRequest));
                    companyReview.setLocation(addressRequest.getCity());
                }
                companyReview.setJobType(reviewerDetails.getJobType());
                companyReview.setCurrentlyWorking(reviewerDetails.isWorking());
                // Dates are copied only when present, so the entity's date fields stay unset when
                // the reviewer details lack them.
                if (reviewerDetails.getStartDate() != null) {
                    companyReview.setStartDate(reviewerDetails.getStartDate());
                }
                if (reviewerDetails.getEndDate() != null)
                    companyReview.setEndDate(reviewerDetails.getEndDate());
            }
        }
        return companyReview;
    }

    /**
     * Sends no request: the response is converted, stamped with the company ID and kept as the
     * pending review. A null response stores null and replaces any earlier pending review.
     */
    public void submitReview(ReviewResponse myReview, String companyId) {
        CompanyReview companyReview = toReviewEntity(myReview);
        if (companyReview != null)
            companyReview.setCompanyID(companyId);
        setPendingReview(companyReview);
    }

    public void markReviewHelpful(ReviewHelpfulnessModel reviewHelpfulnessModel) {
        // A null model is ignored; otherwise only the helpful flag goes into the request body, and
        // the review ID is passed separately.
        if (reviewHelpfulnessModel != null) {
            ReviewHelpfulRequest helpfulRequest = buildHelpfulRequest(reviewHelpfulnessModel.isHelpful());
            reviewRepository.markReviewHelpful(reviewHelpfulnessModel.getReviewID(), helpfulRequest);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the repository's outstanding requests as the view model is destroyed.
        if (reviewRepository != null)
            reviewRepository.cancelRequests();
    }

    public ReviewHelpfulRequest buildHelpfulRequest(boolean helpful) {
        ReviewHelpfulRequest helpfulRequest = new ReviewHelpfulRequest();
        helpfulRequest.setHelpful(helpful);
        return helpfulRequest;
    }

    public MutableLiveData getUpdateError() {
        // Recreates the field if it has been set to null, so this getter does not return null.
        if (updateError == null)
            updateError = new MutableLiveData<>();
        return updateError;
    }

    public MutableLiveData<ReviewResponse> getSubmittedReview() {
        if (submittedReview == null)
            submittedReview = new MutableLiveData<>();
        return submittedReview;
    }

    /**
     * Rebuilds the request form from an entity and always sets the review type to OVERALL. The
     * entity must not be null, because its getters are called without a check.
     */
    public ReviewRequest toReviewRequest(CompanyReview entity) {
        ReviewRequest request = new ReviewRequest();
        request.setReviewTitle(entity.getTitle());
        request.setReviewDescription(entity.getDescription());
        request.setAnonymous(entity.isReviewAnonymously());
        request.setOverallRating((double) entity.getCompanyOverallRating());
        request.setCompanyId(entity.getCompanyID());
        request.setReviewType("OVERALL");
        MetaReview metaReview = new MetaReview();
        // The (int) casts drop fractions, so a 3.5 sub-rating is sent as 3, while the overall
        // rating keeps its fraction as a double.
        metaReview.setPayAndBenefits((int) entity.getPayBenefitsRating());
        metaReview.setJobsSecurityAndAdvancements((int) entity.getJobSecurityRating());
        metaReview.setCultureAndManagement((int) entity.getCultureManagementRating());
        metaReview.setWorkLifeBalance((int) entity.getWorkLifeBalanceRating());
        metaReview.setInterview((int) entity.getInterviewRating());
        request.setMetaReview(metaReview);
        ReviewerDetails reviewerDetails = new ReviewerDetails();
        reviewerDetails.setRole(entity.getRole());
        reviewerDetails.setJobType(entity.getJobType());
        reviewerDetails.setWorking(entity.isCurrentlyWorking());
        // Optional dates and the address are added only when the entity has them; otherwise those
        // request fields stay unset.
        Date startDate = entity.getStartDate();
        if (startDate != null)
            reviewerDetails.setStartDate(startDate);
        Date endDate = entity.getEndDate();
        if (endDate != null)
            reviewerDetails.setEndDate(endDate);
        UserAddress address = entity.getAddressModel();
        if (address != null)
            reviewerDetails.setAddressRequest(address.getAddressRequest());
        request.setReviewerDetails(reviewerDetails);
        return request;
    }

    public LiveData<Throwable> getLoadError() {
        return loadError;
    }

    public LiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }

    public void saveReviewDraft(CompanyReview draft) {
        // No conversion to ReviewRequest happens here; the entity goes to the repository as it is.
        reviewRepository.postReview2(draft);
    }

    public boolean isReviewSubmitted() {
        return reviewSubmitted;
    }

    public void loadReviews(String companyId, String reviewType) {
        // The call returns nothing, so any result has to be read from this view model's LiveData.
        reviewRepository.loadCompanyReviews(companyId, reviewType);
    }

    public void fetchReview(String reviewId) {
        reviewRepository.loadReviewPostedInfo(reviewId);
    }

    public void editReview(CompanyReview companyReview) {
        // Like saveReviewDraft, this passes the entity itself rather than a built request.
        reviewRepository.updateReview2(companyReview);
    }

    public void sortReviews(ReviewSortModel reviewSortModel) {
        reviewRepository.filterReviews(reviewSortModel);
    }

    public void setSortApplied(Boolean sortApplied) {
        // This setter and the other LiveData setters use setValue, which must be called on the
        // main thread.
        this.sortApplied.setValue(sortApplied);
    }

    public void setCompanyReviews(List companyReviews) {
        // Fills companyReviews, which is a separate list from the one setReviews publishes, so
        // observers of getReviews do not see it.
        this.companyReviews.setValue(companyReviews);
    }

    public void setSortError(Throwable sortError) {
        this.sortError.setValue(sortError);
    }

    public void setUpdatedReview(ReviewResponse review) {
        this.updatedReview.setValue(review);
    }

    public void setSubmittedReview(ReviewResponse rv) {
        this.submittedReview.setValue(rv);
    }

    public void setHelpfulUpdated(Boolean updated) {
        this.helpfulUpdated.setValue(updated);
    }

    public void setUpdateError(Throwable error) {
        this.updateError.setValue(error);
    }

    public void setHelpfulResponse(ReviewHelpfulResponse helpfulResponse) {
        this.helpfulResponse.setValue(helpfulResponse);
    }

    public void setReviewPosted(boolean posted) {
        this.reviewPosted.setValue(posted);
    }

    public void setReviewError(Throwable e) {
        this.reviewError.setValue(e);
    }

    public void setCompanyError(Throwable error) {
        this.companyError.setValue(error);
    }

    public LiveData getReviews() {
        return reviews;
    }

    public String getCompanyId() {
        return companyId;
    }

    public CompanyReview getPendingReview() {
        // A plain field rather than LiveData: it is set by submitReview or setPendingReview, and
        // its changes cannot be observed.
        return pendingReview;
    }

    public MutableLiveData getCompanyError() {
        return companyError;
    }

    public MutableLiveData getReviewError() {
        return reviewError;
    }

    public MutableLiveData getReviewPosted() {
        return reviewPosted;
    }

    public MutableLiveData getHelpfulResponse() {
        return helpfulResponse;
    }

    public MutableLiveData getPendingReviews() {
        return pendingReviews;
    }

    public MutableLiveData getUpdatedReview() {
        return updatedReview;
    }

    public MutableLiveData getSortError() {
        return sortError;
    }

    public MutableLiveData getCompanyReviews() {
        return companyReviews;
    }

    public MutableLiveData getSortApplied() {
        return sortApplied;
    }

    public void setReviews(List value) {
        reviews.setValue(value);
    }

    public void setCompanyId(String companyId) {
        // Only stored here; submitReview takes its company ID as an argument and does not read
        // this field.
        this.companyId = companyId;
    }

    public void setPendingReview(CompanyReview pendingReview) {
        this.pendingReview = pendingReview;
    }

    public void setReviewSubmitted(boolean reviewSubmitted) {
        // A plain flag read through isReviewSubmitted; within this class, only this setter assigns
        // it.
        this.reviewSubmitted = reviewSubmitted;
    }

    public void setLoadError(Throwable loadError) {
        this.loadError.setValue(loadError);
    }

    public void setSubmitSuccess(Boolean success) {
        this.submitSuccess.setValue(success);
    }
}
