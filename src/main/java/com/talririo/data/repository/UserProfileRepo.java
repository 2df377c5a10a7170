/*
 * Connects screens to the remote profile, recruiter, poll, OTP and referral endpoints reached
 * through ApiManager, and to feature cards kept in Firestore. Results reach callers in one of
 * three ways: written straight into a view model passed as an argument, passed to a listener given
 * for that one call, or sent to listener fields set through UserProfileRepoBuilder or
 * registerListener. Enum lists and recruiter details fetched from the network are also written to
 * UserPreference, so later screens can read them without another request. Feature cards come from
 * three Firestore collections into one shared list, which is merged with the view model's cards
 * once all three have reported. The only state kept across calls is the listener fields and the
 * set of removed card ids.
 */
package com.talririo.data.repository;

import android.text.TextUtils;

import app.analytics.AnalyticsTracker;
import app.localization.CrashLogger;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.BusinessDetails;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CovidVaccinationStatusRequest;
import com.talririo.data.network.request.JobRelevanceRequest;
import com.talririo.data.network.request.RecruiterRequest;
import com.talririo.data.network.request.SendEmailOtpRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.request.VerifyOtpRequest;
import com.talririo.data.network.request.VerifyReferralCodeRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.FeaturePollResponse;
import com.talririo.data.network.response.PollActionResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;
import com.talririo.data.viewmodels.FeaturePollViewModel;
import com.talririo.data.viewmodels.JobPostViewModel;
import com.talririo.data.viewmodels.JobPostViewModel2;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.enums.ApiResponseCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.HttpException;

public class UserProfileRepo {

    /**
     * Log tag for most CrashLogger calls here; some calls pass the same text as a literal instead.
     */
    private final String TAG = "UserProfileRepo";
    private RecruiterListener recruiterListener;
    private UserProfileListener userProfileListener;
    private TaxDetailListener taxDetailListener;
    private ReferralListener referralListener;
    private FeatureCardsListener featureCardsListener;
    /**
     * Ids of card documents that Firestore reported as REMOVED, gathered by removeFeatureCard for
     * the life of this instance. Nothing here clears the set, so mergeFeatureCards drops those ids
     * from the view model's cards on every later merge.
     */
    private final HashSet<String> removedFeatureCardIds = new HashSet<>();
    private NoOpListener NoOpListener;
    private CovidStatusListener covidStatusListener;
    private RecruiterErrorListener recruiterErrorListener;
    private UserProfileErrorListener userProfileErrorListener;
    private TaxDetailErrorListener taxDetailErrorListener;
    private ReferralErrorListener referralErrorListener;
    private CovidStatusErrorListener covidStatusErrorListener;

    /**
     * Leaves every listener field null, so the listener-based methods send nothing unless
     * registerListener is called later; use the builder to supply listeners.
     */
    public UserProfileRepo() {
    }

    /**
     * Marks the view model busy, fetches the education enum, stores it in UserPreference and then
     * hands the same list to postSkills. The loading flag is cleared before the list is posted,
     * both on success and on failure.
     */
    public void loadEducationList(JobPostViewModel2 jobViewModel) {
        jobViewModel.setLoading(true);
        ApiManager.getInstance(true).getEducationEnum(response -> {
            UserPreference.saveEducationEnum((List) response.getData());
            jobViewModel.setLoading(false);
            jobViewModel.postSkills((List) response.getData());
        }, throwable -> {
            jobViewModel.setLoading(false);
            jobViewModel.postApiError(throwable);
        });
    }

    /**
     * Same fetch as the JobPostViewModel2 overload, but this view model's busy flag is
     * setDeletingData and its list goes to setListData.
     */
    public void loadEducationList(JobPostViewModel jobPostViewModel) {
        jobPostViewModel.setDeletingData(true);
        ApiManager.getInstance(true).getEducationEnum(response -> {
            UserPreference.saveEducationEnum((List) response.getData());
            jobPostViewModel.setDeletingData(false);
            jobPostViewModel.setListData((List) response.getData());
        }, throwable -> {
            jobPostViewModel.setDeletingData(false);
            jobPostViewModel.setStatsErrorData(throwable);
        });
    }

    /**
     * A cached, non-empty list is shown at once through setSkillOptions, and the network fetch
     * runs in both branches. Fresh data arrives separately through setSkillListResponse, so the
     * view model sees up to two updates.
     */
    public void loadEducation(CandidateProfileViewModel2 candidateProfileViewModel) {
        // A null or empty cache counts as no cache; the only difference is whether setSkillOptions
        // is called first.
        if (UserPreference.getEducationEnum() != null && UserPreference.getEducationEnum().size() != 0) {
            candidateProfileViewModel.setSkillOptions(UserPreference.getEducationEnum());
            fetchEducationEnums(candidateProfileViewModel);
        } else {
            fetchEducationEnums(candidateProfileViewModel);
        }
    }

    /**
     * Same cache-then-refresh pattern as loadEducation, but here both the cached list and the
     * fetched list are delivered through setLanguages, so the second call replaces the first.
     */
    public void loadNoticePeriods(CandidateProfileViewModel2 candidateProfileViewModel) {
        if (UserPreference.getNoticePeriodEnum() != null && UserPreference.getNoticePeriodEnum().size() != 0) {
            candidateProfileViewModel.setLanguages(UserPreference.getNoticePeriodEnum());
            loadNoticePeriodEnums(candidateProfileViewModel);
        } else {
            loadNoticePeriodEnums(candidateProfileViewModel);
        }
    }

    /**
     * Saves the fetched notice periods to UserPreference and then posts them. Failures post
     * nothing, so a view model seeded from the cache keeps that list.
     */
    private void loadNoticePeriodEnums(CandidateProfileViewModel2 candidateProfileViewModel) {

        ApiManager.getInstance(true).getNoticePeriodEnum(response -> {
            UserPreference.saveNoticePeriodEnum((List) response.getData());
            candidateProfileViewModel.setLanguages((List) response.getData());
        }, throwable -> {
        });
    }

    /**
     * Keeps the loading flag set until the call ends. It records the response data in
     * AnalyticsTracker as a RecruiterResponse and hands the whole response to setBillingResponse,
     * without checking the response code, unlike fetchRecruiterById.
     */
    public void fetchRecruiterProfile(
            ProfileSetupViewModel profileSetupViewModel,
            String userid
    ) {
        profileSetupViewModel.setLoading(true);
        ApiManager.getInstance(true).getCurrentRecruiterProfile(userid)
                .subscribe(response -> {
                    AnalyticsTracker.setRecruiterDetails((RecruiterResponse) response.getData());
                    profileSetupViewModel.setBillingResponse(response);
                    profileSetupViewModel.setLoading(false);
                }, error -> {
                    profileSetupViewModel.setSaveError(error);
                    profileSetupViewModel.setLoading(false);
                });
    }

    /**
     * Sends the recruiter update, then posts the reply to setRecruiterResponse or the error to
     * setSubmitError. postUserProfileInfo uses the same error setter, so the view model cannot
     * tell the two apart by that setter alone.
     */
    public void updateRecruiterProfile(String recruiterId, RecruiterRequest recruiterRequest, ProfileSetupViewModel profileSetupViewModel) {
        profileSetupViewModel.setLoading(true);
        ApiManager.getInstance(true).putRecruiterProfile(recruiterId, recruiterRequest)
                .subscribe(response -> {
                    profileSetupViewModel.setRecruiterResponse(response);
                    profileSetupViewModel.setLoading(false);
                }, error -> {
                    profileSetupViewModel.setSubmitError(error);
                    profileSetupViewModel.setLoading(false);
                });
    }

    /**
     * Works out the role segment of the Firestore path: a login type of true means staff or
     * recruiter, depending on isStaff, and otherwise candidate. For example, login type true and
     * isStaff false gives "recruiter", so cards are read from "/feature_cards/recruiter/cards".
     */
    public void fetchFeatureCardsForRole(FeaturePollViewModel FeaturesPollVM) {
        // This starting value is replaced on every branch below, so the path never uses it.
        String userRole = "";
        if (UserPreference.isLoginType()) {
            if (UserPreference.isStaff()) {
                userRole = "staff";
            } else {
                userRole = "recruiter";
            }
        } else {
            userRole = "candidate";
        }

        fetchFeatureCards(userRole, FeaturesPollVM);

    }

    /**
     * Reads all polls from the HRMS API instance. Only the SUCCESS code counts as loaded. Any
     * other code becomes a Throwable carrying the server message, or a fixed fallback text when
     * the message is null, and is passed on together with the response.
     */
    public void fetchAllPolls(UserProfileRepo.PollsListener pollsListener) {
        ApiManager.getHrmsApiInstance().getAllPolls(
                response -> {
                    // With no listener there is nothing to deliver. Transport errors are still
                    // logged by the error branch below.
                    if (pollsListener == null) {
                        return;
                    }
                    if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                        pollsListener.onPollsLoaded((List) response.getData(), response);
                    } else {
                        pollsListener.onPollsFailed(new Throwable(response.getMessage() != null ? response.getMessage() : "No Polls Found..!"), response);
                    }
                },
                error -> {
                    // Logged before the listener check, so the failure is recorded even when no
                    // one listens.
                    CrashLogger.logError(TAG, error);
                    if (pollsListener != null) {
                        pollsListener.onPollsFailed(error, null);
                    }
                }
        );
    }

    /**
     * Sends a new PollActionResponse built from the one passed in, not the instance itself. Only
     * SUCCESS hands the returned poll to onPollActionSucceeded. Any other code fails with the
     * server message, or the same fallback text used by fetchAllPolls.
     */
    public void updatePollAction(String pollId, PollActionResponse pollActionResponse, UserProfileRepo.PollActionListener pollActionListener) {
        ApiManager.getHrmsApiInstance().updatePollAction(pollId, new PollActionResponse(pollActionResponse), response -> {
            if (pollActionListener == null) {
                return;
            }
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {

                pollActionListener.onPollActionSucceeded((FeaturePollResponse) response.getData(), response);
            } else {
                pollActionListener.onPollActionFailed(new Throwable(response.getMessage() != null ? response.getMessage() : "No Polls Found..!"), response);
            }
        }, error -> {
            CrashLogger.logError("UserProfileRepo", error);
            if (pollActionListener != null) {
                pollActionListener.onPollActionFailed(error, null);
            }
        });

    }

    /**
     * Fire-and-forget: it tags the request with view_type "POLL_DETAILS", ignores success and only
     * logs failures, so callers get no result.
     */
    public void updatePollViewCount(String pollId) {

        PollActionResponse pollActionResponse = new PollActionResponse();
        pollActionResponse.setView_type("POLL_DETAILS");
        ApiManager.getHrmsApiInstance().updatePollViewCount(pollId, pollActionResponse, response -> { /*Nothing is required on success*/ }, error -> {
            CrashLogger.logError("UserProfileRepo", error);
        });
    }

    /**
     * The loading flag goes up before the inputs are checked. With a null array or an empty type
     * or extension, the flag is simply lowered again and no error is posted. An empty but non-null
     * byte array still passes the check.
     */
    public void uploadFile(ProfileSetupViewModel profileSetupViewModel, byte[] bytes, String filetype, String fileExtension) {
        profileSetupViewModel.setLoading(true);
        if (bytes != null && !TextUtils.isEmpty(filetype) && !TextUtils.isEmpty(fileExtension)) {
            ApiManager.getApiV2Instance().uploadFile(bytes, filetype, fileExtension,
                    response -> {
                        profileSetupViewModel.setProfileResponse(response);
                        profileSetupViewModel.setLoading(false);
                    },
                    error -> {
                        // An HttpException whose status equals LARGE_REQUEST_HEADER's code, read
                        // as an integer, is replaced by a readable "file too large" message. Every
                        // other error is passed on unchanged.
                        if (error instanceof HttpException &&
                                ((HttpException) error).code() == Integer.parseInt(
                                        ApiResponseCode.LARGE_REQUEST_HEADER.getCode())
                        ) {
                            profileSetupViewModel
                                    .setLoadError(
                                            new Throwable(
                                                    "Too large file, please select " +
                                                            "smaller image!"
                                            )
                                    );
                        } else {
                            profileSetupViewModel.setLoadError(error);
                        }
                        profileSetupViewModel.setLoading(false);
                    });
        } else {
            profileSetupViewModel.setLoading(false);
        }
    }

    /**
     * Sends the profile update, then posts the response or the error to the candidate view model
     * and clears its loading flag either way. Unlike the one-argument overload, it does not check
     * the response code.
     */
    public void putUserProfile(UserProfileRequest userProfileRequest, CandidateProfileViewModel2 candidateProfileViewModel2) {
        candidateProfileViewModel2.setIsLoading(true);
        ApiManager.getInstance(true).putUserProfile(userProfileRequest)
                .subscribe(response -> {
                    candidateProfileViewModel2.setUpdateResponse(response);
                    candidateProfileViewModel2.setIsLoading(false);
                }, error -> {
                    candidateProfileViewModel2.setUpdateError(error);
                    candidateProfileViewModel2.setIsLoading(false);
                });
    }

    /**
     * Makes the view model both covid listeners, replacing any set by the builder, so
     * updateCovidVaccinationStatus reports to it from then on.
     */
    public void registerListener(CandidateProfileViewModel2 candidateProfileViewModel2) {
        this.covidStatusListener = candidateProfileViewModel2;
        this.covidStatusErrorListener = candidateProfileViewModel2;
    }

    /**
     * Clears both covid listener fields whatever view model is passed, including listeners that
     * came from the builder.
     */
    public void unregisterListener(CandidateProfileViewModel2 candidateProfileViewModel2) {
        this.covidStatusListener = null;
        this.covidStatusErrorListener = null;
    }

    /**
     * Reports through the stored profile listeners. A non-SUCCESS code calls the error listener
     * with a null error and the response. A transport failure calls it with the error and a null
     * response. The original request goes with every callback so the receiver can match it up.
     */
    public void putUserProfile(UserProfileRequest request) {
        ApiManager.getInstance(true).putUserProfile(request)
                .subscribe(response -> {
                    if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                        if (userProfileErrorListener != null) {
                            userProfileErrorListener.onUserProfileFailed(null, response, request);
                        }
                    } else {
                        if (userProfileListener != null) {
                            userProfileListener.onUserProfileLoaded((UserBasicInfo) response.getData(), response, request);
                        }
                    }
                }, error -> {
                    if (userProfileErrorListener != null) {
                        userProfileErrorListener.onUserProfileFailed(error, null, request);
                    }
                });
    }

    /**
     * Called by putUserProfile(UserProfileRequest) only when the response code is SUCCESS, with
     * the response data cast to UserBasicInfo.
     */
    public interface UserProfileListener {
        void onUserProfileLoaded(UserBasicInfo userBasicInfo, BaseResponse response, UserProfileRequest request);
    }

    /**
     * In the calls made here, exactly one of error and response is non-null: response for a
     * non-SUCCESS code, error for a transport failure.
     */
    public interface UserProfileErrorListener {
        void onUserProfileFailed(Throwable error, BaseResponse response, UserProfileRequest request);
    }

    /**
     * Passed to each sendEmailOtp call rather than stored. The email passed in is echoed back so
     * the receiver knows which address the result is for.
     */
    public interface EmailOtpListener {
        void onEmailOtpSent(String email, BaseResponse response);

        void onEmailOtpFailed(String email, Throwable error);
    }

    /**
     * Passed to each verifyOtp call rather than stored. The otp passed in is echoed back with the
     * result.
     */
    public interface OtpVerifyListener {
        void onOtpVerified(String otp, BaseResponse baseResponse);

        void onOtpVerifyFailed(String otp, Throwable error);
    }

    /**
     * onPollsFailed gets a null baseResponse when the request itself failed, and the server
     * response when the code was not SUCCESS.
     */
    public interface PollsListener {
        void onPollsLoaded(List<FeaturePollResponse> data, BaseResponse baseResponse);

        void onPollsFailed(Throwable error, BaseResponse baseResponse);
    }

    /**
     * Same contract as PollsListener: the base response is null for transport failures and present
     * for non-SUCCESS codes.
     */
    public interface PollActionListener {
        void onPollActionSucceeded(FeaturePollResponse data, BaseResponse baseResponse);

        void onPollActionFailed(Throwable error, BaseResponse baseResponse);
    }

    /**
     * Both CREATED and SUCCESS count as sent. The listener is called without a null check, so it
     * must not be null. A null response produces no callback at all.
     */
    public void sendEmailOtp(String email, EmailOtpListener emailOtpListener) {
        SendEmailOtpRequest sendEmailOtpRequest = new SendEmailOtpRequest();
        sendEmailOtpRequest.setEmail(email);

        ApiManager.getApiV2Instance().sendEmailOtp(sendEmailOtpRequest,
                baseResponse -> {
                    if (baseResponse != null) {
                        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                            emailOtpListener.onEmailOtpSent(email, baseResponse);
                        } else {
                            String message = baseResponse.getMessage();
                            // A null or empty server message becomes a generic retry text, so the
                            // Throwable passed to onEmailOtpFailed always has a message.
                            Throwable t = new Throwable(TextUtils.isEmpty(message) ? "Something went wrong! Please try again." : message);
                            emailOtpListener.onEmailOtpFailed(email, t);
                        }
                    }
                },
                throwable -> emailOtpListener.onEmailOtpFailed(email, throwable));
    }

    /**
     * Accepts CREATED or SUCCESS like sendEmailOtp, and its listener must likewise be non-null. A
     * null response produces no callback.
     */
    public void verifyOtp(String otp, OtpVerifyListener otpVerifyListener) {
        VerifyOtpRequest otpRequest = new VerifyOtpRequest();
        otpRequest.setOtp(otp);

        ApiManager.getApiV2Instance().verifyOtp(otpRequest,
                baseResponse -> {
                    if (baseResponse != null) {
                        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                            otpVerifyListener.onOtpVerified(otp, baseResponse);
                        } else {
                            // getErrorMessage is preferred and getMessage is the fallback. There
                            // is no generic text, so if both are empty the Throwable's message is
                            // whatever getMessage returned.
                            String message = baseResponse.getErrorMessage();
                            message = TextUtils.isEmpty(message) ? baseResponse.getMessage() : message;
                            Throwable t = new Throwable(message);
                            otpVerifyListener.onOtpVerifyFailed(otp, t);
                        }
                    }
                },
                throwable -> otpVerifyListener.onOtpVerifyFailed(otp, throwable));
    }

    /**
     * Uses the same putUserProfile endpoint as the other profile methods, but posts into
     * ProfileSetupViewModel's submit setters and clears its loading flag whatever the outcome.
     */
    public void postUserProfileInfo(UserProfileRequest userProfileRequest, ProfileSetupViewModel profileSetupViewModel) {
        profileSetupViewModel.setLoading(true);
        ApiManager.getInstance(true).putUserProfile(userProfileRequest)
                .subscribe(response -> {
                    profileSetupViewModel.setSubmitResponse(response);
                    profileSetupViewModel.setLoading(false);
                }, error -> {
                    profileSetupViewModel.setSubmitError(error);
                    profileSetupViewModel.setLoading(false);
                });
    }

    /**
     * A SUCCESS response with data and a registered success listener stores a non-empty returned
     * status in UserPreference and then notifies. Success with no listener or no data goes to the
     * error listener as "response is null". A null response or other code goes to it as "null or
     * failure". The status is only saved when a success listener is present.
     */
    public void updateCovidVaccinationStatus(String status) {
        CovidVaccinationStatusRequest covidVaccinationStatusRequest = new CovidVaccinationStatusRequest(status);
        ApiManager.getInstance(true).updateCovidVaccinationStatus(covidVaccinationStatusRequest,
                response -> {
                    if (response != null && response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                        if (covidStatusListener != null && response.getData() != null) {
                            String vaccinationStatus = ((CovidVaccinationStatusRequest) response.getData()).getStatus();
                            if (vaccinationStatus != null && !vaccinationStatus.isEmpty()) {
                                UserPreference.setCovidVaccinationStatus(vaccinationStatus);
                            }
                            covidStatusListener.onCovidStatusUpdated((CovidVaccinationStatusRequest) response.getData(), response);
                        } else {
                            if (covidStatusErrorListener != null) {
                                covidStatusErrorListener.onCovidStatusFailed(new Throwable("Covid Status Response is null"), response);
                            }
                        }
                    } else {
                        if (covidStatusErrorListener != null) {
                            covidStatusErrorListener.onCovidStatusFailed(new Throwable("Base Response is null or failure"), response);
                        }
                    }
                }, error -> {
                    if (covidStatusErrorListener != null) {
                        covidStatusErrorListener.onCovidStatusFailed(error, null);
                    }
                });
    }

    /**
     * Any non-null response is treated as success, without checking a code. The listener receives
     * the BusinessDetails that was sent, not data from the server.
     */
    public void saveTaxDetail(BusinessDetails businessDetails) {
        ApiManager.getInstance(true).saveTaxDetail(businessDetails,
                response -> {
                    if (taxDetailListener != null && response != null) {
                        taxDetailListener.onTaxDetailSaved(businessDetails);
                    }
                }, error -> {
                    if (taxDetailErrorListener != null) {
                        taxDetailErrorListener.onTaxDetailFailed(error);
                    }
                });
    }

    /**
     * No response code is checked here. Data plus a listener means verified. Missing data, or a
     * missing success listener, goes to the error listener with a fixed message and the response.
     */
    public void verifyReferralCode(String referralCode) {
        VerifyReferralCodeRequest request = new VerifyReferralCodeRequest();
        request.setReferralCode(referralCode);
        ApiManager.getInstance(true).verifyReferralCode(request,
                response -> {
                    if (referralListener != null && response.getData() != null) {
                        referralListener.onReferralVerified((VerifyReferralCodeResponse) response.getData(), response);
                    } else {
                        if (referralErrorListener != null) {
                            referralErrorListener.onReferralFailed(new Throwable("VerifyReferralCodeResponse is null"), response);
                        }
                    }
                }, error -> {
                    if (referralErrorListener != null) {
                        referralErrorListener.onReferralFailed(error, null);
                    }
                });
    }

    /**
     * The experience id is read from the view model's LiveData and cast to String, so it must hold
     * a String by the time this runs. This method only clears the loading flag; it never sets it.
     */
    public void putJobRelevanceInExperience(ExperienceSkillsViewModel experienceSkillsViewModel, JobRelevanceRequest jobRelevanceRequest) {
        ApiManager.getInstance(true).putJobRelevanceInExperience((String) experienceSkillsViewModel.getExperienceId().getValue(), jobRelevanceRequest,
                response -> {
                    experienceSkillsViewModel.setLoading(false);
                    experienceSkillsViewModel.setLatestExperienceResponse(response);
                }, error -> {
                    experienceSkillsViewModel.setLoading(false);
                    experienceSkillsViewModel.setExperienceError(error);
                });
    }

    /**
     * Posts into the same two setters as putJobRelevanceInExperience, so the view model handles a
     * fresh fetch and an update reply alike. Here too the loading flag is only cleared.
     */
    public void fetchLatestExperience(ExperienceSkillsViewModel experienceSkillsViewModel) {
        ApiManager.getInstance(true).getLatestExperience(
                response -> {
                    experienceSkillsViewModel.setLoading(false);
                    experienceSkillsViewModel.setLatestExperienceResponse(response);
                }, error -> {
                    experienceSkillsViewModel.setLoading(false);
                    experienceSkillsViewModel.setExperienceError(error);
                });
    }

    /**
     * Calls onEmployeeProfileFailed with the response and a null error for a non-SUCCESS code, and
     * with a null response and the error for transport failures. Note the argument order is the
     * reverse of the other failure callbacks here.
     */
    public void fetchEmployeeBasicProfileInfo(EmployeeProfileListener employeeProfileListener) {
        ApiManager.getHrmsApiInstance().getEmployeeBasicProfileInfo(
                response -> {
                    // With a null listener this branch is skipped, and the second check below also
                    // skips, so a non-SUCCESS response is dropped.
                    if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && employeeProfileListener != null) {
                        employeeProfileListener.onEmployeeProfileFailed(response, null);
                        return;
                    }
                    if (employeeProfileListener != null) {
                        employeeProfileListener.onEmployeeProfileLoaded((EmployeeProfileModel) response.getData());
                    }
                }, error -> {
                    if (employeeProfileListener != null) {
                        employeeProfileListener.onEmployeeProfileFailed(null, error);
                    }
                });
    }

    /**
     * Reports to the stored recruiter listeners, passing userId back in every callback. Only
     * SUCCESS leads to the local save and onRecruiterUpdated. Any other code calls
     * onRecruiterFailure with a null error.
     */
    public void fetchRecruiterById(String userId) {

        ApiManager.getInstance(true).getCurrentRecruiterProfile(userId).subscribe(result -> {
            BaseResponse response = result;
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                RecruiterResponse recruiter = (RecruiterResponse) response.getData();
                // Preferences are updated before the listener runs, so the listener reads the new
                // values. saveRecruiterLocally dereferences the recruiter at once, so SUCCESS data
                // must not be null.
                saveRecruiterLocally(recruiter);
                if (recruiterListener != null) {
                    recruiterListener.onRecruiterUpdated(recruiter, response, userId);
                }
            } else {
                if (recruiterErrorListener != null) {
                    recruiterErrorListener.onRecruiterFailure(null, response, userId);
                }
            }
        }, error -> {
            if (recruiterErrorListener != null) {
                recruiterErrorListener.onRecruiterFailure(error, null, userId);
            }
        });
    }


    /**
     * Only a login type of true fetches the recruiter. The other branch calls
     * handleRecruiterFallback, whose body is empty, so no listener is called for it.
     */
    public void loadCurrentRecruiter() {
        if (UserPreference.isLoginType()) {
            fetchRecruiterById(UserPreference.getUserId());
        } else {
            handleRecruiterFallback(UserPreference.getUserId());
        }
    }

    /**
     * Called by fetchRecruiterById after saveRecruiterLocally has run.
     */
    public interface RecruiterListener {
        void onRecruiterUpdated(RecruiterResponse recruiter, BaseResponse response, String userId);
    }

    /**
     * Receives either an error with a null response, for transport failures, or a response with a
     * null error, for non-SUCCESS codes.
     */
    public interface RecruiterErrorListener {
        void onRecruiterFailure(Throwable error, BaseResponse response, String userId);
    }

    /**
     * The userId parameter receives the role string from fetchFeatureCardsForRole and picks the
     * role collection, while the per-user collection uses the stored user id. Three snapshot
     * listeners share one card list and three done flags. Snapshot listeners fire again on later
     * changes, and each later event finds all flags true, so it merges again at once.
     */
    private void fetchFeatureCards(String userId, FeaturePollViewModel FeaturesPollVM) {
        // For role "candidate" and stored user id U, the three paths are
        // "/feature_cards/general/cards", "/feature_cards/candidate/cards" and
        // "/feature_cards/user/U".
        CollectionReference generalCardsRef = FirebaseFirestore.getInstance().collection("/feature_cards/general/cards");
        CollectionReference roleCardsRef = FirebaseFirestore.getInstance().collection("/feature_cards/" + userId + "/cards");
        CollectionReference userCardsRef = FirebaseFirestore.getInstance().collection("/feature_cards/user/" + UserPreference.getUserId());
        // Mutable flags the lambdas can capture. A merge only runs once all three are true,
        // meaning each source has reported at least once, whether it succeeded or failed.
        AtomicBoolean generalCardsFetched = new AtomicBoolean(false);
        AtomicBoolean roleCardsFetched = new AtomicBoolean(false);
        AtomicBoolean userCardsFetched = new AtomicBoolean(false);

        // Shared by all three callbacks and reused on every later snapshot. The first snapshot
        // lists every existing document as ADDED, and later ones list only changes, so cards build
        // up over time.
        final ArrayList<FeatureCardResponse> featureCards = new ArrayList<>();
        generalCardsRef.addSnapshotListener((queryDocumentSnapshots, error) -> {
            // Set before the error check so a failed source still counts as finished. Otherwise a
            // merge would never run after one collection fails.
            generalCardsFetched.set(true);
            if (error != null) {
                CrashLogger.recordException(TAG, error, true);
                // A failed source adds no cards, but if it was the last to report it still starts
                // the merge of whatever the others added.
                if (generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get()) {
                    mergeFeatureCards(featureCards, FeaturesPollVM);
                }
                return;
            }
            if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
                // The merge runs from a callback, failed ones included, that finds all three flags
                // already true, normally the last of the three to arrive. Cards from every source
                // accumulate in featureCards, so that merge sees all sources that succeeded.
                addFeatureCards(featureCards, queryDocumentSnapshots.getDocumentChanges(), generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get(), FeaturesPollVM);
            } else {
                // Logged only; this source adds nothing, and the merge waits for another callback
                // that finds all flags set.
                CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
            }
        });
        // Same handling as the general collection, for the role collection.
        roleCardsRef.addSnapshotListener((queryDocumentSnapshots, error) -> {
            roleCardsFetched.set(true);
            if (error != null) {
                CrashLogger.recordException(TAG, error, true);
                if (generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get()) {
                    mergeFeatureCards(featureCards, FeaturesPollVM);
                }
                return;
            }
            if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
                addFeatureCards(featureCards, queryDocumentSnapshots.getDocumentChanges(), generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get(), FeaturesPollVM);
            } else {
                CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
            }
        });

        // Same handling again, for the per-user collection.
        userCardsRef.addSnapshotListener((queryDocumentSnapshots, error) -> {
            userCardsFetched.set(true);
            if (error != null) {
                CrashLogger.recordException(TAG, error, true);
                if (generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get()) {
                    mergeFeatureCards(featureCards, FeaturesPollVM);
                }
                return;
            }
            if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
                addFeatureCards(featureCards, queryDocumentSnapshots.getDocumentChanges(), generalCardsFetched.get() && roleCardsFetched.get() && userCardsFetched.get(), FeaturesPollVM);
            } else {
                CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
            }
        });
    }

    /**
     * REMOVED changes delete the card. Every other change type is appended when the document has
     * an "_id" field, so a MODIFIED document adds a second entry with the same id, and the merge's
     * id map resolves it. Example: general gives 2 cards with flags (T,F,F) and no merge; role
     * gives 1 with (T,T,F) and no merge; user gives 0 with (T,T,T), and 3 cards are merged.
     */
    private void addFeatureCards(ArrayList<FeatureCardResponse> featureCards, List<com.google.firebase.firestore.DocumentChange> documents, boolean allCompleted, FeaturePollViewModel FeaturesPollVM) {
        for (com.google.firebase.firestore.DocumentChange doc : documents) {
            com.google.firebase.firestore.DocumentSnapshot snapshot = doc.getDocument();
            // Logs every incoming document at verbose level before it is classified.
            CrashLogger.logVerboseTagged(TAG, snapshot.toString());
            if (doc.getType() == com.google.firebase.firestore.DocumentChange.Type.REMOVED) {
                removeFeatureCard(featureCards, snapshot);
            } else if (snapshot.contains("_id")) {
                featureCards.add(new FeatureCardResponse(snapshot));
            }
        }
        if (allCompleted) {
            mergeFeatureCards(featureCards, FeaturesPollVM);
        }
    }

    /**
     * Documents without "_id" are ignored. Otherwise the id is recorded in removedFeatureCardIds,
     * even if no listed card has it, and every entry with that id is removed. Iterating from the
     * end keeps removals from shifting unvisited indexes: for [A,B,A], removing A visits index 2,
     * then 1, then 0 and leaves [B].
     */
    private void removeFeatureCard(ArrayList<FeatureCardResponse> featureCards, com.google.firebase.firestore.DocumentSnapshot snapshot) {
        if (!snapshot.contains("_id")) {
            return;
        }
        String id = new FeatureCardResponse(snapshot).getId();
        removedFeatureCardIds.add(id);
        for (int i = featureCards.size() - 1; i >= 0; i--) {
            if (id != null && id.equals(featureCards.get(i).getId())) {
                featureCards.remove(i);
            }
        }
    }

    /**
     * merge featureCards from firestore with the ones already held by the view model and pass
     * them, sorted, to the featureCardsListener
     *
     * @param fetchedFeatureCards ArrayList<FeatureCardResponse> list of featureCards fetched from
     *                            firestore
     */
    private void mergeFeatureCards(final ArrayList<FeatureCardResponse> fetchedFeatureCards, FeaturePollViewModel FeaturesPollVM) {
        // Cards already held by the view model, less those whose documents were removed, form the base. Fetched cards are put after them, so
        // a fetched card replaces a local one with the same id. Within each list, a later card
        // wins on a repeated id.
        if (FeaturesPollVM != null && FeaturesPollVM.getScreenList() != null && FeaturesPollVM.getScreenList().getValue() != null) {
            // Taken from the view model's current value, so the merge builds on whatever cards
            // were last shown there.
            final List<FeatureCardResponse> localCards = (List<FeatureCardResponse>) FeaturesPollVM.getScreenList().getValue();

            // Example: local [A1,B1], removed ids {B}, fetched [A2,C] gives the map {A:A2, C}.
            // HashMap keeps no order, so the final order comes only from getSortedFeatureCards.
            HashMap<String, FeatureCardResponse> map = new HashMap<>();
            for (FeatureCardResponse card : localCards) {
                map.put(card.getId(), card);
            }
            // Removed ids are dropped only from local cards. A fetched card is put back even if
            // its id is in the set, since the fetched list has already had its removals applied.
            map.keySet().removeAll(removedFeatureCardIds);
            for (FeatureCardResponse fetchedCard : fetchedFeatureCards) {
                map.put(fetchedCard.getId(), fetchedCard);
            }
            // Each merge sends a null BaseResponse, since these cards come from Firestore and not
            // from the API.
            if (featureCardsListener != null) {
                final List<FeatureCardResponse> featureCards =
                        RemoteConfig.getSortedFeatureCards(new ArrayList<>(map.values()));
                featureCardsListener.onFeatureCardsLoaded(featureCards, null);
            }
        } else {
            // With no cards held by the view model, the fetched list is sorted as it is, without
            // the id map, so entries sharing an id are all passed on.
            if (featureCardsListener != null) {
                final List<FeatureCardResponse> featureCards =
                        RemoteConfig.getSortedFeatureCards(fetchedFeatureCards);
                featureCardsListener.onFeatureCardsLoaded(featureCards, null);
            }
        }
    }

    public interface NoOpListener {
    }

    /**
     * Called only from mergeFeatureCards, which passes null for the response.
     */
    public interface FeatureCardsListener {
        void onFeatureCardsLoaded(List<FeatureCardResponse> featureCards, BaseResponse response);
    }

    /**
     * Receives the same BusinessDetails instance that was passed to saveTaxDetail.
     */
    public interface TaxDetailListener {
        void onTaxDetailSaved(BusinessDetails businessDetails);
    }

    public interface TaxDetailErrorListener {
        void onTaxDetailFailed(Throwable error);
    }

    public interface ReferralListener {
        void onReferralVerified(VerifyReferralCodeResponse response, BaseResponse baseResponse);
    }

    public interface ReferralErrorListener {
        void onReferralFailed(Throwable error, BaseResponse baseResponse);
    }

    /**
     * The data is typed as CovidVaccinationStatusRequest because updateCovidVaccinationStatus
     * casts the response data to that class.
     */
    public interface CovidStatusListener {
        void onCovidStatusUpdated(CovidVaccinationStatusRequest response, BaseResponse baseResponse);
    }

    /**
     * The error is a fixed-text Throwable when the response was present but unusable, and the
     * transport error, with a null response, otherwise.
     */
    public interface CovidStatusErrorListener {
        void onCovidStatusFailed(Throwable error, BaseResponse baseResponse);
    }

    /**
     * In the failure callback the response comes first and the error second; the calls made here
     * set exactly one of them.
     */
    public interface EmployeeProfileListener {
        void onEmployeeProfileLoaded(EmployeeProfileModel userProfileResponse);

        void onEmployeeProfileFailed(BaseResponse baseResponse, Throwable error);
    }

    /**
     * Collects the listeners one at a time, each with-method returning the builder for chaining.
     * Listeners that are not set stay null, and the matching callbacks are skipped. Each build
     * creates a new repo with its own empty removed-id set.
     */
    public static class UserProfileRepoBuilder {
        private RecruiterListener recruiterListener;
        private RecruiterErrorListener recruiterErrorListener;
        private UserProfileListener userProfileListener;
        private UserProfileErrorListener userProfileErrorListener;
        private TaxDetailListener taxDetailListener;
        private TaxDetailErrorListener taxDetailErrorListener;
        private ReferralListener referralListener;
        private ReferralErrorListener referralErrorListener;
        private FeatureCardsListener featureCardsListener;
        private NoOpListener NoOpListener;
        private CovidStatusListener covidStatusListener;
        private CovidStatusErrorListener covidStatusErrorListener;

        public UserProfileRepoBuilder() {

        }

        public UserProfileRepoBuilder withRecruiterListener(RecruiterListener listener) {
            this.recruiterListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withRecruiterErrorListener(RecruiterErrorListener errorListener) {
            this.recruiterErrorListener = errorListener;
            return this;
        }

        public UserProfileRepoBuilder withFeatureCardsListener(FeatureCardsListener listener) {
            this.featureCardsListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withNoOpListener(NoOpListener listener) {
            this.NoOpListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withUserProfileListener(UserProfileListener userProfileListener) {
            this.userProfileListener = userProfileListener;
            return this;
        }

        public UserProfileRepoBuilder withUserProfileErrorListener(UserProfileErrorListener errorListener) {
            this.userProfileErrorListener = errorListener;
            return this;

        }

        public UserProfileRepoBuilder withTaxDetailListener(TaxDetailListener listener) {
            this.taxDetailListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withTaxDetailErrorListener(TaxDetailErrorListener listener) {
            this.taxDetailErrorListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withReferralListener(ReferralListener listener) {
            this.referralListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withReferralErrorListener(ReferralErrorListener listener) {
            this.referralErrorListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withCovidStatusListener(CovidStatusListener listener) {
            this.covidStatusListener = listener;
            return this;
        }

        public UserProfileRepoBuilder withCovidStatusErrorListener(CovidStatusErrorListener listener) {
            this.covidStatusErrorListener = listener;
            return this;
        }

        /**
         * Arguments are positional and ordered differently from the fields above, so any new
         * listener must be added in the same place here and in the constructor.
         */
        public UserProfileRepo build() {
            return new UserProfileRepo(recruiterListener, recruiterErrorListener, featureCardsListener, NoOpListener, userProfileListener, userProfileErrorListener, taxDetailListener, taxDetailErrorListener, referralListener, referralErrorListener, covidStatusListener, covidStatusErrorListener);
        }
    }

    /**
     * Only the builder reaches this constructor. The error-listener parameter names differ from
     * the field names, so check each assignment when reordering.
     */
    private UserProfileRepo(RecruiterListener recruiterListener, RecruiterErrorListener recruiterErrorListener,
                            FeatureCardsListener featureCardsListener, NoOpListener NoOpListener,
                            UserProfileListener userProfileListener, UserProfileErrorListener errorListener,
                            TaxDetailListener taxDetailListener, TaxDetailErrorListener taxErrorListener,
                            ReferralListener referralListener, ReferralErrorListener referralErrorListener,
                            CovidStatusListener covidStatusListener, CovidStatusErrorListener covidStatusErrorListener) {
        this.recruiterListener = recruiterListener;
        this.recruiterErrorListener = recruiterErrorListener;
        this.featureCardsListener = featureCardsListener;
        this.NoOpListener = NoOpListener;
        this.userProfileListener = userProfileListener;
        this.userProfileErrorListener = errorListener;
        this.taxDetailListener = taxDetailListener;
        this.taxDetailErrorListener = taxErrorListener;
        this.referralListener = referralListener;
        this.referralErrorListener = referralErrorListener;
        this.covidStatusListener = covidStatusListener;
        this.covidStatusErrorListener = covidStatusErrorListener;
    }
    /**
     * Empty body; for the non-true login type, loadCurrentRecruiter ends here without fetching or
     * reporting.
     */
    private void handleRecruiterFallback(String userId) {

    }

    /**
     * Saves the fetched enum to UserPreference and hands the whole response, not just the list, to
     * setSkillListResponse. It leaves the loading flags alone.
     */
    private void fetchEducationEnums(CandidateProfileViewModel2 candidateProfileViewModel2) {
        ApiManager.getInstance(true).getEducationEnum(response -> {
            UserPreference.saveEducationEnum((List) response.getData());
            candidateProfileViewModel2.setSkillListResponse(response);
        }, error -> {
            candidateProfileViewModel2.setSkillListError(error);
        });
    }
    /**
     * Applies only when the recruiter's user id matches the stored user id, so details of another
     * recruiter never overwrite the current user's preferences. The recruiter must be non-null.
     * Most fields are written only when non-empty, so existing values survive blanks.
     */
    private void saveRecruiterLocally(RecruiterResponse recruiter) {
        if (recruiter.getUserId() != null && recruiter.getUserId().equals(UserPreference.getUserId())) {
            AnalyticsTracker.setRecruiterDetails(recruiter);
            if (!TextUtils.isEmpty(recruiter.getMobileNo())) {
                UserPreference.setUserMobile(recruiter.getMobileNo());
            }
            if (recruiter.getCurrentEmail() != null) {
                if (!TextUtils.isEmpty(recruiter.getCurrentEmail().getEmail())) {
                    UserPreference.setCurrentEmail(recruiter.getCurrentEmail().getEmail());
                }
                // Written whenever a current-email object exists, even if its address was empty
                // and so not stored.
                UserPreference.setVerified(recruiter.getCurrentEmail().isVerified());
            }
            // The plain email is stored, and it also becomes the current email if none was stored
            // by the step above. Example: no current-email object and an empty stored current
            // email, with email E, sets both values to E.
            if (!TextUtils.isEmpty(recruiter.getEmail())) {
                UserPreference.setUserEmail(recruiter.getEmail());
                if (TextUtils.isEmpty(UserPreference.getCurrentEmail())) {
                    UserPreference.setCurrentEmail(recruiter.getEmail());
                }
            }
            // Latitude and longitude are stored only when both the address and its location are
            // present.
            if (recruiter.getAddress() != null && recruiter.getAddress().getLocation() != null) {
                UserPreference.setLatitude(recruiter.getAddress().getLocation().getLat());
                UserPreference.setLongitude(recruiter.getAddress().getLocation().getLng());
            }
            if (!TextUtils.isEmpty(recruiter.getCompanyId())) {
                UserPreference.setCompanyId(recruiter.getCompanyId());
            }
            if (!TextUtils.isEmpty(recruiter.getCompanyName())) {
                UserPreference.setCompanyName(recruiter.getCompanyName());
            }
            if (!TextUtils.isEmpty(recruiter.getName())) {
                UserPreference.setUserName(recruiter.getName());
            }
            // Written on every save for the matching user, with no emptiness check, so it follows
            // the latest server value.
            UserPreference.setShowStaffPeUpdate(recruiter.isShowStaffPeReleaseUpdate());
            AnalyticsTracker.setRecruiterUserProps(recruiter);
        }
    }
}
