/*
 * Holds state for referral and recruiter screens as many pairs of result, error and progress
 * LiveData. Two repositories do the work. ReferralRepository is built with this instance as its
 * four callbacks, and those callbacks use postValue for the referral detail and share content
 * results. RecruiterRepository is built with this instance and receives uploadFile and the
 * request, update and delete calls. Most other LiveData here change only through the public
 * setters, which use setValue. uploadFile reads the whole file into memory before handing the
 * bytes on, and onCleared cancels the recruiter requests.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.models.RecruiterInfoModel;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.RecruiterRepository;
import com.talririo.data.repository.ReferralRepository;

import app.executors.AppExecutors;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class ReferralViewModel extends AndroidViewModel implements ReferralRepository.ReferralDetailCallback, ReferralRepository.ReferralDetailErrorCallback, ReferralRepository.ShareReferralCallback, ReferralRepository.ShareReferralErrorCallback {
    /**
     * The list, content and recruiter groups below are filled only through the public setters in
     * this class; no method here writes them from a repository result.
     */
    private final MutableLiveData<List> referralList = new MutableLiveData<>();
    private final MutableLiveData<Throwable> referralError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> referralLoading = new MutableLiveData<>();
    private final MutableLiveData<List> contentList = new MutableLiveData<>();
    private final MutableLiveData<Throwable> contentError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> contentLoading = new MutableLiveData<>();
    private final MutableLiveData<RecruiterResponse> recruiterResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> recruiterError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> recruiterLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> recruiterUpdating = new MutableLiveData<>();
    private final MutableLiveData<Throwable> recruiterSaveError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> recruiterSaveLoading = new MutableLiveData<>();
    private MutableLiveData<FileUploadResponse> uploadResponse = new MutableLiveData<>();
    private MutableLiveData<Throwable> uploadError = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadDone = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> updateResponse = new MutableLiveData<>();
    private MutableLiveData<Throwable> updateError = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateDone = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> deleteResponse = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveDone = new MutableLiveData<>();
    private MutableLiveData<Throwable> deleteError = new MutableLiveData<>();
    private MutableLiveData<Boolean> deleteDone = new MutableLiveData<>();
    /**
     * These four are written by the ReferralRepository callbacks through postValue.
     */
    private MutableLiveData<ReferralDetailModel> referralDetail = new MutableLiveData<>();
    private MutableLiveData<Throwable> shareError = new MutableLiveData<>();
    private MutableLiveData<ShareContentResponse> shareContent = new MutableLiveData<>();
    private MutableLiveData<Throwable> referralDetailError = new MutableLiveData<>();
    /**
     * Built during field initialization, which runs before the constructor body; this instance
     * serves as all four callbacks.
     */
    private ReferralRepository requestManager = new ReferralRepository.Builder()
            .setReferralDetailCallback(this)
            .setReferralDetailErrorCallback(this)
            .setShareReferralCallback(this)
            .setShareReferralErrorCallback(this).build();
    /**
     * Handles the file upload and every request, update and delete call below; onCleared cancels
     * its requests.
     */
    private RecruiterRepository repository;

    /**
     * Plain values held for the screen; no method in this class reads them.
     */
    private Uri uploadUri;
    private String shareText;

    public ReferralViewModel(Application application) {
        super(application);
        this.repository = new RecruiterRepository(application, new AppExecutors(), this);
    }


    /**
     * Reads the whole file into a byte array and passes it with the caption and MIME type to the
     * repository. On any read failure it reports the error and returns without uploading.
     */
    public void uploadFile(File file, String caption, String mimeType) {
        // The cast to int means the file length must fit in an int-sized array.
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
            // A single read call into a buffer sized to the file. The try-with-resources closes
            // the stream.
            buf.read(bytes, 0, bytes.length);
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so Java requires this catch to
            // come first. Both catches mark the upload as not done, publish the error and return.
            setUploadDone(false);
            setUploadError(e);
            return;
        } catch (IOException e) {
            setUploadDone(false);
            setUploadError(e);
            return;
        }
        // Reached only after the read completed without an exception.
        repository.uploadFile6(bytes, caption, mimeType);
    }

    @Override
    protected void onCleared() {
        // Cancels the recruiter repository's requests before the base cleanup runs.
        repository.cancelRequests();
        super.onCleared();
    }

    @Override
    public void onReferralDetailLoaded(ReferralDetailModel referral, BaseResponse body) {
        // The detail is stored in UserPreference before posting, so the stored copy exists by the
        // time observers run.
        UserPreference.setReferralDetail(referral);
        referralDetail.postValue(referral);
    }

    @Override
    public void onReferralDetailError(Throwable t, BaseResponse body) {
        // postValue lets this callback arrive off the main thread; if several values are posted
        // before dispatch, observers see only the last.
        referralDetailError.postValue(t);
    }

    @Override
    public void onShareReferralError(Throwable t, BaseResponse baseResponse) {
        shareError.postValue(t);
    }

    @Override
    public void onShareReferralLoaded(ShareContentResponse shareContentResponse, BaseResponse baseResponse) {
        shareContent.postValue(shareContentResponse);
    }

    /**
     * Delegates to fetchRecruiterProfile with the given ID.
     */
    public void requestReferral(String recruiterID) {
        repository.fetchRecruiterProfile(recruiterID);
    }

    /**
     * Passes the page number and ID unchanged to fetchJobsByRecruiter.
     */
    public void requestRecruiter(int pageNo, String jobID) {
        repository.fetchJobsByRecruiter(pageNo, jobID);
    }

    /**
     * Delegates to fetchEmployersByCompany with the given user ID.
     */
    public void requestShare(String userID) {
        repository.fetchEmployersByCompany(userID);
    }

    /**
     * Delegates to sendEmailOtp2 with the given ID.
     */
    public void requestUpload(String jobID) {
        repository.sendEmailOtp2(jobID);
    }

    /**
     * Like the other public setters here it uses setValue, so it must be called on the main
     * thread.
     */
    public void setReferralList(List referrals) {
        referralList.setValue(referrals);
    }

    public MutableLiveData<List> getReferralList() {
        return referralList;
    }

    public void setReferralError(Throwable t) {
        referralError.setValue(t);
    }

    public MutableLiveData<Throwable> getReferralError() {
        return referralError;
    }

    public void setReferralLoading(boolean isLoading) {
        referralLoading.setValue(isLoading);
    }

    public MutableLiveData<Boolean> getReferralLoading() {
        return referralLoading;
    }

    public void setContentList(List contents) {
        contentList.setValue(contents);
    }

    public MutableLiveData<List> getContentList() {
        return contentList;
    }

    public void setContentError(Throwable t) {
        contentError.setValue(t);
    }

    public MutableLiveData<Throwable> getContentError() {
        return contentError;
    }

    public void setContentLoading(boolean isLoading) {
        contentLoading.setValue(isLoading);
    }

    public MutableLiveData<Boolean> getContentLoading() {
        return contentLoading;
    }

    public void setRecruiterResponse(RecruiterResponse recruiterResponse) {
        this.recruiterResponse.setValue(recruiterResponse);
    }

    public MutableLiveData<RecruiterResponse> getRecruiterResponse() {
        return recruiterResponse;
    }

    public MutableLiveData<Throwable> getRecruiterError() {
        return recruiterError;
    }

    public void setRecruiterError(Throwable recruiterError) {
        this.recruiterError.setValue(recruiterError);
    }

    public MutableLiveData<Boolean> getRecruiterLoading() {
        return recruiterLoading;
    }

    public void setRecruiterLoading(boolean loading) {
        this.recruiterLoading.setValue(loading);
    }

    public MutableLiveData<FileUploadResponse> getUploadResponse() {
        return uploadResponse;
    }

    public MutableLiveData<Throwable> getUploadError() {
        return uploadError;
    }

    public void setUploadError(Throwable uploadError) {
        this.uploadError.setValue(uploadError);
    }

    public MutableLiveData<Boolean> getUploadDone() {
        return uploadDone;
    }

    /**
     * uploadFile sets false here when reading the file fails.
     */
    public void setUploadDone(Boolean uploadDone) {
        this.uploadDone.setValue(uploadDone);
    }

    public void setUploadResponse(FileUploadResponse uploadResponse) {
        this.uploadResponse.setValue(uploadResponse);
    }

    public MutableLiveData<BaseResponse> getUpdateResponse() {
        return updateResponse;
    }

    public MutableLiveData<Throwable> getUpdateError() {
        return updateError;
    }

    public void setUpdateError(Throwable updateError) {
        this.updateError.setValue(updateError);
    }

    public MutableLiveData<Boolean> getUpdateDone() {
        return updateDone;
    }

    public void setUpdateDone(Boolean updateDone) {
        this.updateDone.setValue(updateDone);
    }

    public void setUpdateResponse(BaseResponse updateResponse) {
        this.updateResponse.setValue(updateResponse);
    }

    public MutableLiveData<BaseResponse> getDeleteResponse() {
        return deleteResponse;
    }

    public MutableLiveData<Boolean> getSaveDone() {
        return saveDone;
    }

    public void setSaveDone(Boolean saveDone) {
        this.saveDone.setValue(saveDone);
    }

    public MutableLiveData<Throwable> getDeleteError() {
        return deleteError;
    }

    public void setDeleteError(Throwable updateError) {
        this.deleteError.setValue(updateError);
    }

    public MutableLiveData<Boolean> getDeleteDone() {
        return deleteDone;
    }

    public void setDeleteDone(Boolean updateDone) {
        this.deleteDone.setValue(updateDone);
    }

    public void setDeleteResponse(BaseResponse deleteResponse) {
        this.deleteResponse.setValue(deleteResponse);
    }

    public LiveData<Throwable> getShareError() {
        return shareError;
    }

    public LiveData<ShareContentResponse> getShareContent() {
        return shareContent;
    }

    public LiveData<Throwable> getReferralDetailError() {
        return referralDetailError;
    }

    public LiveData<ReferralDetailModel> getReferralDetail() {
        return referralDetail;
    }

    public Uri getUploadUri() {
        return uploadUri;
    }

    public void setUploadUri(Uri uploadUri) {
        this.uploadUri = uploadUri;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getShareText() {
        return shareText;
    }

    /**
     * Passes the ID and model unchanged to updateProfile.
     */
    public void updateRecruiter(String recruiterId, RecruiterInfoModel recruiterInfoModel) {
        repository.updateProfile(recruiterId, recruiterInfoModel);
    }

    /**
     * Delegates to verifyOtp2 with the given ID.
     */
    public void deleteRecruiter(String orgId) {
        repository.verifyOtp2(orgId);
    }

    public void fetchReferralDetail() {
        // Its result comes back through onReferralDetailLoaded or onReferralDetailError,
        // registered in the builder.
        requestManager.fetchReferralDetail();
    }

    public void fetchShareContent() {
        // Its result comes back through onShareReferralLoaded or onShareReferralError, registered
        // in the builder.
        requestManager.shareReferralCode2();
    }

    public MutableLiveData<Throwable> getRecruiterSaveError() {
        return recruiterSaveError;
    }

    public void setRecruiterSaveError(Throwable recruiterSaveError) {
        this.recruiterSaveError.setValue(recruiterSaveError);
    }

    public MutableLiveData<Boolean> getRecruiterSaveLoading() {
        return recruiterSaveLoading;
    }

    public void setRecruiterSaveLoading(boolean loading) {
        this.recruiterSaveLoading.setValue(loading);
    }

    public MutableLiveData<Boolean> getRecruiterUpdating() {
        return recruiterUpdating;
    }

    public void setRecruiterUpdating(boolean updating) {
        this.recruiterUpdating.setValue(updating);
    }
}
