/*
 * Backs profile onboarding screens: form values such as name, email, designation, company and
 * referral code sit in lazily created live data, and the build methods copy them into request
 * bodies when a submit method runs. Submit and load methods first reset their response and error
 * live data, then call a lazily created UserProfileRepo and pass the view model itself so results
 * can be reported back. Referral checks and tax-detail saves instead use builder-made repositories
 * whose listener callbacks this class implements. Billing and tax outcomes also set the tax-detail
 * flag in UserPreference. Setters use setValue and must run on the main thread, while the tax
 * callbacks use postValue.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.AddressDetails;
import com.talririo.data.db.entities.BusinessDetails;
import com.talririo.data.db.entities.GstDetails;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.RecruiterRequest;
import com.talririo.data.network.request.StaffPeRelease;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.UserProfileRepo;
import com.talririo.enums.ApiResponseCode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ProfileSetupViewModel extends androidx.lifecycle.AndroidViewModel implements UserProfileRepo.TaxDetailListener,
    UserProfileRepo.TaxDetailErrorListener, UserProfileRepo.ReferralListener,
    UserProfileRepo.ReferralErrorListener {

  /**
   * Shared by every submit and onboarding call; read through observeLoading and written through
   * setLoading.
   */
  private MutableLiveData<Boolean> loading;
  private MutableLiveData<UserAddress> profile;
  private MutableLiveData<Throwable> submitError;
  private MutableLiveData<BaseResponse> submitResponse;

  private MutableLiveData<Throwable> loadError;
  private MutableLiveData<BaseResponse> profileResponse;

  private MutableLiveData<Throwable> saveError;
  private MutableLiveData<BaseResponse> billingResponse;

  private MutableLiveData<Throwable> referralError;
  private MutableLiveData<VerifyReferralCodeResponse> referralVerified;

  private MutableLiveData<BaseResponse> recruiterResponse;

  /**
   * Form values set by the screens and read only when a request is built, so they must be filled
   * before the matching submit call.
   */
  private MutableLiveData<String> companyId;
  private MutableLiveData<String> companyName;
  private MutableLiveData<String> designation;
  private MutableLiveData<String> name;
  private MutableLiveData<String> profilePicUrl;
  private MutableLiveData<String> email;
  private MutableLiveData<String> referralCode;

  /**
   * Results of saveCompanyDetails: failure gets the error and companyDetails the saved details,
   * both posted from the listener callbacks.
   */
  private MutableLiveData<Throwable> failure;
  private MutableLiveData<BusinessDetails> companyDetails;

  /**
   * Created lazily by the submit and fetch methods, but replaced with a tax-listener instance by
   * saveCompanyDetails and reused from then on.
   */
  private UserProfileRepo repository;

  public ProfileSetupViewModel(Application application) {
    super(application);
  }

  /**
   * This methods builds the request to save user profile
   */
  public UserProfileRequest buildProfileRequest(Intent intent) {
    // Reads each form value at call time; unset fields stay null in the request.
    UserProfileRequest request = new UserProfileRequest();
    request.setName((String) getName().getValue());
    request.setEmail((String) getEmail().getValue());
    request.setProfilePicUrl((String) getProfilePicUrl().getValue());
    request.setDesignation((String) getDesignation().getValue());

    // Location and address come from the stored UserAddress only when one was set; without it
    // neither is sent, and a profile without a location model still sends its address.
    if (getProfile().getValue() != null) {
      if (((UserAddress) getProfile().getValue()).getLocationModel() != null) {
        request.setLocation(((UserAddress) getProfile().getValue()).getLocationModel().getLocationRequest());
      }

      request.setAddress(((UserAddress) getProfile().getValue()).getAddressRequest());
    }

    request.setOnboardingCompleted(true);
    // The stored language is upper-cased, so a stored "en" is sent as "EN".
    request.setLanguage(UserPreference.getLanguage().toUpperCase());
    // Acquisition data is built from the Intent the caller passes in.
    request.setUserAcquisition(new AcquisitionRequest(intent));

    // Only set when a referral code was entered
    if (getReferralCode().getValue() != null && !TextUtils.isEmpty((CharSequence) getReferralCode().getValue())) {
      request.setReferralCode((String) getReferralCode().getValue());
    }

    return request;
  }

  /**
   * This methods builds the staffpe-Intent request
   */
  public RecruiterRequest buildStaffpeRequest() {
    RecruiterRequest request = new RecruiterRequest();
    // Carries only the release flag set to true; no designation or company is sent.
    request.setStaffpeRelease(new StaffPeRelease(true));
    return request;
  }

  /**
   * This method build the recruiter-profile request body
   */
  public RecruiterRequest buildRecruiterRequest() {
    RecruiterRequest request = new RecruiterRequest();
    // Uses only designation and companyId; companyName is not part of this body.
    request.setDesignation((String) getDesignation().getValue());
    request.setCompanyId((String) getCompanyId().getValue());
    return request;
  }

  /**
   * This method submits user's profile
   */
  public void submitProfile(Intent intent) {
    // Response and error are cleared before the request so an observer does not react to the
    // result of an earlier submit.
    setSubmitResponse(null);
    setSubmitError(null);
    setLoading(true);

    if (repository == null) {
      repository = new UserProfileRepo();
    }

    // The request is built at this moment, so form values changed afterwards are not included.
    repository.postUserProfileInfo(buildProfileRequest(intent), this);
  }

  /**
   * This method verifies if the given referral code is valid
   */
  public void verifyReferralCode(String referralCode) {
    // Builds a fresh repository per call and leaves the shared repository field untouched; the
    // outcome returns through onReferralVerified or onReferralFailed.
    new UserProfileRepo.UserProfileRepoBuilder().withReferralListener(this)
        .withReferralErrorListener(this)
        .build()
        .verifyReferralCode(referralCode);
  }

  /**
   * This method submits recruiter's profile
   */
  public void submitRecruiterProfile() {
    setSubmitResponse(null);
    setSubmitError(null);
    setLoading(true);

    if (repository == null) {
      repository = new UserProfileRepo();
    }

    // Targets the user id stored in UserPreference, with the designation and company body.
    repository.updateRecruiterProfile(UserPreference.getUserId(), buildRecruiterRequest(), this);
  }

  /**
   * This method initiates the staffpe intent release
   */
  public void loadRecruiterProfile() {
    // Unlike submitRecruiterProfile, the loading flag is not raised here, though the same submit
    // live data is reset.
    setSubmitResponse(null);
    setSubmitError(null);
    if (repository == null) {
      repository = new UserProfileRepo();
    }

    // Same repository call as submitRecruiterProfile, only with the release body instead.
    repository.updateRecruiterProfile(UserPreference.getUserId(), buildStaffpeRequest(), this);
  }

  /**
   * This method reads the given file and uploads it
   */
  public void uploadProfilePicture(File file, String name, String email) {
    // Create the byte array to hold the data
    int bytesRead = (int) file.length();
    // The whole file is held in memory, sized from its length cast to int.
    byte[] fileData = new byte[bytesRead];

    try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
      buf.read(fileData, 0, bytesRead);
    } catch (FileNotFoundException e) {
      // On either read failure, loading is cleared, the error is published through loadError and
      // no upload is attempted.
      setLoading(false);
      setLoadError(e);
      return;
    } catch (IOException e) {
      setLoading(false);
      setLoadError(e);
      return;
    }

    if (repository == null) {
      repository = new UserProfileRepo();
    }

    // Passes the raw bytes with name and email; the view model itself receives the outcome.
    repository.uploadFile(this, fileData, name, email);
  }

  /**
   * This method saves company details
   */
  public void saveCompanyDetails(String gstNumber, boolean disableGst,
                                 GenericKeyValueResponse stateModel, String address, String corporateEmail) {

    // The address holds the chosen state and the free-text address, while the corporate email is
    // set on the business details themselves.
    BusinessDetails businessDetails = new BusinessDetails();
    AddressDetails addressModel = new AddressDetails();
    addressModel.setStateModel(stateModel);
    addressModel.setFormattedAddress(address);

    businessDetails.setAddressModel(addressModel);

    GstDetails gstDetails = new GstDetails();
    // With GST disabled the number argument is ignored, so the saved details carry no GST number
    // even if one was typed.
    if (disableGst) {
      gstDetails.setGstEnabled(false);
    } else {
      gstDetails.setGstEnabled(true);
      gstDetails.setGstNumber(gstNumber);
    }

    businessDetails.setGstDetailModel(gstDetails);

    businessDetails.setEmail(corporateEmail);

    // Replaces the shared repository field, so later calls that create one only when it is null
    // reuse this tax-listener instance.
    repository =
        new UserProfileRepo.UserProfileRepoBuilder().withTaxDetailListener(this)
            .withTaxDetailErrorListener(this)
            .build();

    repository.saveTaxDetail(businessDetails);
  }

  /**
   * This method starts the onboarding process - Fetch the recruiter profile to check the user billing details
   */
  public void submitOnboarding() {
    // Passing null clears the previous billing response without touching the tax-detail flag,
    // since setBillingResponse checks for null first.
    setBillingResponse(null);
    setSaveError(null);
    setLoading(true);

    if (repository == null) {
      repository = new UserProfileRepo();
    }

    // Fetches by the stored user id; the view model itself is handed over for the result.
    repository.fetchRecruiterProfile(this, UserPreference.getUserId());
  }

  @Override
  public void onReferralVerified(VerifyReferralCodeResponse response, BaseResponse baseResponse) {
    // Compares the response code with the success code; any other code, even with a response body,
    // becomes a referral error.
    if (ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
      // Uses the fields directly, so getReferralVerified and getReferralError must have been
      // called before a result arrives.
      referralVerified.setValue(response);
    } else {
      referralError.setValue(new Throwable("Invalid referral code! Failed."));
    }
  }

  @Override
  public void onReferralFailed(Throwable throwable, BaseResponse baseResponse) {
    referralError.setValue(throwable);
  }

  @Override
  public void onTaxDetailSaved(BusinessDetails businessDetails) {
    // The flag is stored before the details are posted, so an observer reacting to the details
    // already sees it set.
    UserPreference.setTaxDetailAvailable(true);
    // postValue lets the listener run off the main thread; this and the failure callback need
    // getCompanyDetails and getFailure to have created their live data first.
    companyDetails.postValue(businessDetails);
  }

  @Override
  public void onTaxDetailFailed(Throwable th) {
    failure.postValue(th);
  }

  public LiveData<BusinessDetails> getCompanyDetails() {
    if (companyDetails == null) {
      companyDetails = new MutableLiveData<>();
    }

    return companyDetails;
  }

  public LiveData<Throwable> getReferralError() {
    if (referralError == null) {
      referralError = new MutableLiveData<>();
    }
    return referralError;
  }

  public LiveData<VerifyReferralCodeResponse> getReferralVerified() {
    if (referralVerified == null) {
      referralVerified = new MutableLiveData<>();
    }
    return referralVerified;
  }

  public LiveData<BaseResponse> getBillingResponse() {
    if (billingResponse == null) {
      billingResponse = new MutableLiveData<>();
    }

    return billingResponse;
  }

  /**
   * Returned as mutable, as is getSaveError, so callers can also write errors into it directly.
   */
  public MutableLiveData<Throwable> getSubmitError() {
    if (submitError == null) {
      submitError = new MutableLiveData<>();
    }
    return submitError;
  }

  public LiveData<BaseResponse> getSubmitResponse() {
    if (submitResponse == null) {
      submitResponse = new MutableLiveData<>();
    }
    return submitResponse;
  }

  public MutableLiveData<Throwable> getSaveError() {
    if (saveError == null) {
      saveError = new MutableLiveData<>();
    }
    return saveError;
  }

  public LiveData<BaseResponse> getProfileResponse() {
    if (profileResponse == null) {
      profileResponse = new MutableLiveData<>();
    }
    return profileResponse;
  }

  public LiveData<UserAddress> getProfile() {
    if (profile == null) {
      profile = new MutableLiveData<>();
    }
    return profile;
  }

  public LiveData<BaseResponse> getRecruiterResponse() {
    if (recruiterResponse == null) {
      recruiterResponse = new MutableLiveData<>();
    }
    return recruiterResponse;
  }

  public LiveData<String> getCompanyId() {
    if (companyId == null) {
      companyId = new MutableLiveData<>();
    }

    return companyId;
  }

  public MutableLiveData<String> getCompanyName() {
    if (companyName == null) {
      companyName = new MutableLiveData<>();
    }
    return companyName;
  }

  public LiveData<String> getDesignation() {
    if (designation == null) {
      designation = new MutableLiveData<>();
    }
    return designation;
  }

  public LiveData<String> getEmail() {
    if (email == null) {
      email = new MutableLiveData<>();
    }

    return email;
  }

  public LiveData<String> getName() {
    if (name == null) {
      name = new MutableLiveData<>();
    }
    return name;
  }

  /**
   * Sets initialValue only when no value exists yet; once a submit has set loading, that value
   * wins.
   */
  public LiveData<Boolean> observeLoading(boolean initialValue) {
    if (loading == null) {
      loading = new MutableLiveData<>();
    }

    if (loading.getValue() == null) {
      loading.setValue(initialValue);
    }

    return loading;
  }

  public LiveData<String> getProfilePicUrl() {
    if (profilePicUrl == null) {
      profilePicUrl = new MutableLiveData<>();
    }
    return profilePicUrl;
  }

  public void setLoading(boolean loading) {
    if (this.loading == null) {
      this.loading = new MutableLiveData<>();
    }
    this.loading.setValue(loading);
  }

  public void setProfile(UserAddress address) {
    if (profile == null) {
      profile = new MutableLiveData<>();
    }
    profile.setValue(address);
  }

  public void setProfilePicUrl(String profilePicUrl) {
    if (this.profilePicUrl == null) {
      this.profilePicUrl = new MutableLiveData<>();
    }
    this.profilePicUrl.setValue(profilePicUrl);
  }

  public void setName(String name) {
    if (this.name == null) {
      this.name = new MutableLiveData<>();
    }
    this.name.setValue(name);
  }

  public void setEmail(String email) {
    if (this.email == null) {
      this.email = new MutableLiveData<>();
    }
    this.email.setValue(email);
  }

  public void setDesignation(String designation) {
    if (this.designation == null) {
      this.designation = new MutableLiveData<>();
    }
    this.designation.setValue(designation);
  }

  public void setCompanyId(String companyid) {
    if (companyId == null) {
      companyId = new MutableLiveData<>();
    }
    companyId.setValue(companyid);
  }

  public void setCompanyName(String name) {
    if (companyName == null) {
      companyName = new MutableLiveData<>();
    }
    companyName.setValue(name);
  }

  public void setLoadError(Throwable th) {
    if (loadError == null) {
      loadError = new MutableLiveData<>();
    }
    loadError.setValue(th);
  }

  public void setProfileResponse(BaseResponse mResponse) {
    if (profileResponse == null) {
      profileResponse = new MutableLiveData<>();
    }
    profileResponse.setValue(mResponse);
  }

  public void setSaveError(Throwable throwable) {
    if (saveError == null) {
      saveError = new MutableLiveData<>();
    }

    saveError.setValue(throwable);
  }

  public void setBillingResponse(BaseResponse response) {
    if (billingResponse == null) {
      billingResponse = new MutableLiveData<>();
    }

    // Data is cast to RecruiterResponse; this method only ever sets the tax-detail flag to true,
    // so a response without billing details leaves an earlier true in place.
    if (response != null && response.getData() != null && (
        ((RecruiterResponse) response.getData()).getBillingDetailModel() != null)) {
      UserPreference.setTaxDetailAvailable(true);
    }

    billingResponse.setValue(response);
  }

  public void setRecruiterResponse(BaseResponse value) {
    if (recruiterResponse == null) {
      recruiterResponse = new MutableLiveData<>();
    }

    recruiterResponse.setValue(value);
  }

  public void setSubmitResponse(BaseResponse value) {
    if (submitResponse == null) {
      submitResponse = new MutableLiveData<>();
    }

    submitResponse.setValue(value);
  }

  public void setSubmitError(Throwable value) {
    if (submitError == null) {
      submitError = new MutableLiveData<>();
    }

    submitError.setValue(value);
  }

  public LiveData<Throwable> getFailure() {
    if (failure == null) {
      failure = new MutableLiveData<>();
    }

    return failure;
  }

  public LiveData<String> getReferralCode() {
    if (referralCode == null) {
      referralCode = new MutableLiveData<>();
    }
    return referralCode;
  }

  public void setReferralCode(String value) {
    if (referralCode == null) {
      referralCode = new MutableLiveData<>();
    }
    referralCode.setValue(value);
  }
}
