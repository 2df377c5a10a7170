/*
 * Sends SLA-related requests through ApiManager and passes each outcome to listeners fixed when
 * the repository is built: credits, packages, candidate unlock, contact lookup, chat updates,
 * callback requests, call feedback, job applications, WhatsApp templates, payments and custom
 * plans. Each public method starts one request and hands ApiManager a success lambda and an error
 * lambda that route back into a private handler. The handler compares the response code with
 * ApiResponseCode values, casts the payload and calls the success or error listener; several flows
 * also branch on the response's errorType string. The credits flow writes totals into
 * UserPreference, and refreshSlaCredits reads them back to answer at once.
 */
package com.talririo.data.repository;

import app.analytics.AnalyticsTracker;
import androidx.annotation.Nullable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.PostPaymentDataRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.CustomPlanResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.PackageUIComponents;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.NotificationHelper;

import java.util.List;
import java.util.Map;

/**
 * Listeners are set only through Builder and the private constructor, so one instance serves a
 * fixed set of outcomes; any listener may be null, and each dispatch checks for null first, so an
 * outcome with no listener is dropped without effect.
 */
public class SlaRepository {

    /**
     * Log tag passed to CrashLogger.logError by the package and recommended-package error
     * handlers.
     */
    private final String TAG = "SlaRepo";

    // ## region Interfaces ####################################
    public interface SlaCreditsListener {

        /**
         * baseResponse is the server response when the fetch succeeds, and null when
         * refreshSlaCredits pushes the totals cached in UserPreference.
         */
        void onCreditsLoaded(final UserSlaCredits slaCredits, final BaseResponse baseResponse);
    }

    public interface SlaCreditsErrorListener {

        /**
         * Exactly one argument is set: a Throwable (the role check's IllegalAccessException, or a
         * transport error) with a null response, or a non-success response with a null error.
         */
        void onCreditsFailed(final Throwable error, final BaseResponse baseResponse);
    }

    public interface SlaPackagesListener {

        /**
         * The list is the response payload cast without a check, so its elements are
         * SlaPackageItem only if the server's payload was built that way.
         */
        void onSlaPackagesLoaded(final List<SlaPackageItem> sla, final BaseResponse baseResponse);
    }

    public interface SlaPackagesErrorListener {

        /**
         * As with credits, error is set for the role check or a transport failure, and
         * baseResponse is set for a non-success code.
         */
        void onSlaPackagesFailed(final Throwable error, final BaseResponse baseResponse);
    }

    /**
     * The builder passes null into the constructor slot of each reserved callback type, and the
     * constructor keeps no field for them.
     */
    public interface ReservedCallbackA {}

    public interface ReservedCallbackB {}

    public interface ReservedCallbackC {}

    public interface ReservedCallbackD {}

    public interface EmployerActionListener {

        /**
         * Called for a SUCCESS code, after the credits notification and the analytics user
         * property have been handled; request and headers are the caller's own objects.
         */
        void onEmployerActionSuccess(final EmployerActionResponse response, final BaseResponse baseResponse, final EmployerActionRequest request, final Map<String, String> headers);
    }

    public interface ReservedCallbackE {}

    public interface EmployerActionErrorListener {

        /**
         * Called only when the code is INSUFFICIENT_RESOURCE and errorType is JOB_NOT_APPROVED.
         */
        void onJobNotApproved(final BaseResponse baseResponse, final EmployerActionRequest request, final Map<String, String> headers);

        /**
         * Called only for INSUFFICIENT_RESOURCE with errorType INVALID_JOB_STATE.
         */
        void onInvalidJobState(final BaseResponse baseResponse, final EmployerActionRequest request, final Map<String, String> headers);

        /**
         * Called for both INSUFFICIENT_CREDITS and INVALID_CREDITS error types under
         * INSUFFICIENT_RESOURCE, so implementations cannot tell the two apart except by reading
         * baseResponse.
         */
        void onInsufficientCredits(final BaseResponse baseResponse, final EmployerActionRequest request, final Map<String, String> headers);

        /**
         * Catch-all: the role check (error set, response null), a transport error (error set,
         * response null), or any other code or unknown errorType (response set, error null).
         */
        void onEmployerActionFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final EmployerActionRequest request, final Map<String, String> headers);

        /**
         * Called only for INSUFFICIENT_RESOURCE with errorType BLOCKED.
         */
        void onEmployerBlocked(final BaseResponse baseResponse, final EmployerActionRequest request, final Map<String, String> headers);
    }

    public interface SlaContactListener {

        /**
         * Called for a SUCCESS code with the payload cast to SlaContactResponse; the three ids and
         * headers echo what getSlaPhone was given.
         */
        void onSlaContactLoaded(final SlaContactResponse response, final BaseResponse baseResponse, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);
    }

    public interface ReservedCallbackF {}

    public interface SlaPhoneErrorListener {

        /**
         * Called only when the code is EXPECTATION_FAILED and errorType is NOT_UNLOCKED.
         */
        void onSlaPhoneNotUnlocked(final BaseResponse baseResponse, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);

        /**
         * Called only for EXPECTATION_FAILED with errorType INVALID_TIME.
         */
        void onSlaPhoneInvalidTime(final BaseResponse baseResponse, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);

        /**
         * Catch-all for transport errors (error set) and for codes or error types the two switches
         * do not match (response set).
         */
        void onSlaPhoneFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);

        /**
         * Called only for INSUFFICIENT_RESOURCE with errorType BLOCKED.
         */
        void onSlaPhoneBlocked(final BaseResponse baseResponse, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);

        /**
         * Called only for INSUFFICIENT_RESOURCE with errorType INCORRECT_APPLICATION_STATE_REOPEN.
         */
        void onSlaPhoneIncorrectReopen(final BaseResponse baseResponse, final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers);
    }

    public interface JobUpdateListener {

        /**
         * The jobId argument carries the jobSeekerId that putChatUpdate was called with.
         */
        void onJobUpdated(final BaseResponse baseResponse, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);
    }

    public interface JobUpdateErrorListener {

        /**
         * Fires on every failed update, coded or transport, before any JobUpdateFailureListener
         * callback.
         */
        void onJobUpdateFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);
    }

    /**
     * Receives a finer-grained callback for the same failures that JobUpdateErrorListener sees, so
     * a repository holding both gets two calls per failure.
     */
    public interface JobUpdateFailureListener {

        void onInvalidJobStateUpdate(final BaseResponse baseResponse, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);

        void onJobUpdateUnknownError(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);

        void onJobUpdateBlocked(final BaseResponse baseResponse, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);

        void onApplicationLocked(final BaseResponse baseResponse, final String jobId, final JobApplicationUpdateRequest request, final Map<String, String> headers);
    }

    public interface RequestCallbackListener {

        /**
         * Shared by postRequestCallback and requestCallback; request is whichever object was sent.
         */
        void onRequestCallbackSent(final BaseResponse baseResponse, final RequestCallBackRequest request, final Map<String, String> headers);
    }

    public interface RequestCallbackErrorListener {

        /**
         * Same pairing rule as the other error listeners: response set for a non-success code,
         * error set for a transport failure.
         */
        void onRequestCallbackFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final RequestCallBackRequest request, final Map<String, String> headers);
    }

    public interface CallFeedbackListener {

        /**
         * Called for CREATED or SUCCESS; the response object is the payload cast to
         * CallFeedbackResponse.
         */
        void onCallFeedbackSent(final BaseResponse baseResponse, final CallFeedbackResponse response, final CallFeedbackRequest request, final Map<String, String> headers);
    }

    public interface CallFeedbackErrorListener {

        void onCallFeedbackFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final CallFeedbackRequest request, final Map<String, String> headers);
    }

    public interface JobApplicationListener {

        /**
         * Called for CREATED or SUCCESS with the payload cast to ApplyJobResponse.
         */
        void onJobApplied(final ApplyJobResponse applyJobResponse, final BaseResponse baseResponse, final JobApplicationRequest request, final Map<String, String> headers);
    }

    public interface JobApplicationErrorListener {

        /**
         * The first parameter holds the whole BaseResponse despite its name, and is null when
         * error is set.
         */
        void onJobApplicationFailed(@Nullable final BaseResponse applyJobResponse, @Nullable final Throwable error, final JobApplicationRequest request, final Map<String, String> headers);
    }

    public interface WhatsAppTemplateListener {

        /**
         * jobId receives the proxyCheck argument and templateId receives the code argument of
         * getWhatsAppTemplate2.
         */
        void onWhatsAppTemplateLoaded(final WhatsAppTemplateResponse response, final BaseResponse baseResponse, final String jobId, final String templateId, final Map<String, String> headers);
    }

    public interface WhatsAppTemplateErrorListener {

        /**
         * Fires on every failure, before the fallback listener.
         */
        void onWhatsAppTemplateFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final String templateId, final Map<String, String> headers);
    }

    public interface WhatsAppTemplateFallbackListener {

        /**
         * Called when errorType is SESSION_EXPIRED, whatever the non-success response code is.
         */
        void onSessionExpired(final BaseResponse baseResponse, final String jobId, final String templateId , final Map<String, String> headers);

        /**
         * Called for any other errorType, a missing errorType, or a transport error.
         */
        void onWhatsAppFallbackFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final String templateId, final Map<String, String> headers);
    }

    public interface PaymentOrderListener {

        /**
         * Called for SUCCESS or CREATED with the payload cast to InitiatePaymentResponse.
         */
        void onPaymentOrderCreated(final InitiatePaymentResponse response, final BaseResponse baseResponse, final InitiatePaymentRequest request, final Map<String, String> headers);
    }

    public interface PaymentOrderErrorListener {

        /**
         * A null response from ApiManager also lands here, with both baseResponse and error null.
         */
        void onPaymentOrderFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final InitiatePaymentRequest request, final Map<String, String> headers);
    }

    public interface PaymentProcessedListener {

        /**
         * jobId carries the jobSeekerId passed to processPayment.
         */
        void onPaymentProcessed(final PostPaymentDataResponse response, final BaseResponse baseResponse, final String jobId, final PostPaymentDataRequest request, final Map<String, String> headers);
    }

    public interface PaymentErrorListener {

        /**
         * Called with both arguments null if ApiManager delivers a null response.
         */
        void onPaymentFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final String jobId, final PostPaymentDataRequest request, final Map<String, String> headers);
    }

    public interface RecommendedPackagesListener {

        /**
         * Raw List: the payload is handed over without an element type.
         */
        void onRecommendedPackagesLoaded(final List sla, final BaseResponse baseResponse);
    }

    public interface RecommendedPackagesErrorListener {

        /**
         * error is set for the role check or a transport failure; baseResponse for a non-success
         * code.
         */
        void onRecommendedPackagesFailed(final Throwable error, final BaseResponse baseResponse);
    }

    public interface CustomPlanListener {

        /**
         * Called for SUCCESS or CREATED with the payload cast to CustomPlanResponse.
         */
        void onCustomPlanCreated(final CustomPlanResponse response, final BaseResponse baseResponse, final CustomPlanRequest request, final Map<String, String> headers);
    }

    public interface CustomPlanErrorListener {

        /**
         * Called with both arguments null if the response itself is null.
         */
        void onCustomPlanFailed(@Nullable final BaseResponse baseResponse, @Nullable final Throwable error, final CustomPlanRequest request, final Map<String, String> headers);
    }

    public interface SlaDetailsListener {

        /**
         * jobId carries the jobSeekerId from getSlaDetails2; with no matching error listener,
         * failures in this flow produce no callback.
         */
        void onSlaDetailsLoaded(final SlaPackageItem sla, final BaseResponse baseResponse, final String jobId);
    }

    /**
     * Each listener field is written once by the constructor and read by the handlers below; a
     * null value means that outcome is skipped.
     */
    private SlaCreditsListener creditsListener;
    private SlaCreditsErrorListener creditsErrorListener;
    private SlaPackagesListener slaPackagesListener;
    private SlaPackagesErrorListener slaPackagesErrorListener;
    private EmployerActionListener employerActionListener;
    private EmployerActionErrorListener employerActionErrorListener;
    private SlaContactListener slaContactListener;
    private SlaPhoneErrorListener slaPhoneErrorListener;
    private JobUpdateListener jobUpdateListener;
    private JobUpdateErrorListener jobUpdateErrorListener;
    private JobUpdateFailureListener jobUpdateFailureListener;
    private RequestCallbackListener requestCallbackListener;
    private RequestCallbackErrorListener requestCallbackErrorListener;
    private CallFeedbackListener callFeedbackListener;
    private CallFeedbackErrorListener callFeedbackErrorListener;
    private JobApplicationListener jobApplicationListener;
    private JobApplicationErrorListener jobApplicationErrorListener;
    private WhatsAppTemplateListener whatsAppTemplateListener;
    private WhatsAppTemplateErrorListener whatsAppTemplateErrorListener;
    private WhatsAppTemplateFallbackListener whatsAppTemplateFallbackListener;
    private PaymentOrderListener paymentOrderListener;
    private PaymentOrderErrorListener paymentOrderErrorListener;
    private PaymentProcessedListener paymentProcessedListener;
    private PaymentErrorListener paymentErrorListener;
    private RecommendedPackagesListener recommendedPackagesListener;
    private RecommendedPackagesErrorListener recommendedPackagesErrorListener;
    private CustomPlanListener customPlanListener;
    private CustomPlanErrorListener customPlanErrorListener;
    private SlaDetailsListener slaDetailsListener;

    // ## region Builder ####################################
    public static class Builder {

        /**
         * Mirrors the repository's listener fields; each stays null unless its setter is called
         * before build.
         */
        private SlaCreditsListener creditsListener;
        private SlaCreditsErrorListener creditsErrorListener;
        private SlaPackagesListener slaPackagesListener;
        private SlaPackagesErrorListener slaPackagesErrorListener;
        private EmployerActionListener employerActionListener;
        private EmployerActionErrorListener employerActionErrorListener;
        private SlaContactListener slaContactListener;
        private SlaPhoneErrorListener slaPhoneErrorListener;
        private JobUpdateListener jobUpdateListener;
        private JobUpdateErrorListener jobUpdateErrorListener;
        private JobUpdateFailureListener jobUpdateFailureListener;
        private RequestCallbackListener requestCallbackListener;
        private RequestCallbackErrorListener requestCallbackErrorListener;
        private CallFeedbackListener callFeedbackListener;
        private CallFeedbackErrorListener callFeedbackErrorListener;
        private JobApplicationListener jobApplicationListener;
        private JobApplicationErrorListener jobApplicationErrorListener;
        private WhatsAppTemplateListener whatsAppTemplateListener;
        private WhatsAppTemplateErrorListener whatsAppTemplateErrorListener;
        private WhatsAppTemplateFallbackListener whatsAppTemplateFallbackListener;
        private PaymentOrderListener paymentOrderListener;
        private PaymentOrderErrorListener paymentOrderErrorListener;
        private PaymentProcessedListener paymentProcessedListener;
        private PaymentErrorListener paymentErrorListener;
        private RecommendedPackagesListener recommendedPackagesListener;
        private RecommendedPackagesErrorListener recommendedPackagesErrorListener;
        private CustomPlanListener customPlanListener;
        private CustomPlanErrorListener customPlanErrorListener;
        private SlaDetailsListener slaDetailsListener;

        /**
         * Empty: every listener starts as null.
         */
        public Builder() {

        }

        /**
         * Arguments are positional and must follow the constructor's parameter order; the reserved
         * slots are filled with null literals. Each build call yields a new repository holding the
         * listeners set so far.
         */
        public SlaRepository build() {

            return new SlaRepository(creditsListener, creditsErrorListener, slaPackagesListener, slaPackagesErrorListener, null, null, null, null, employerActionListener, null, employerActionErrorListener, slaContactListener, null, slaPhoneErrorListener, jobUpdateListener, jobUpdateErrorListener, jobUpdateFailureListener, requestCallbackListener, requestCallbackErrorListener, callFeedbackListener, callFeedbackErrorListener, jobApplicationListener, jobApplicationErrorListener, whatsAppTemplateListener, whatsAppTemplateErrorListener, whatsAppTemplateFallbackListener, paymentOrderListener, paymentOrderErrorListener, paymentProcessedListener, paymentErrorListener, recommendedPackagesListener, recommendedPackagesErrorListener, customPlanListener, customPlanErrorListener, slaDetailsListener);
        }

        /**
         * Each setter returns the builder for chaining; a later call overwrites an earlier one,
         * and passing null clears that listener.
         */
        public Builder setCreditsListener(SlaCreditsListener listener) {
            this.creditsListener = listener;
            return this;
        }

        public Builder setCreditsErrorListener(SlaCreditsErrorListener errorListener) {
            this.creditsErrorListener = errorListener;
            return this;
        }

        public Builder setSlaPackagesListener(SlaPackagesListener listener) {

            this.slaPackagesListener = listener;
            return this;
        }

        public Builder setSlaPackagesErrorListener(SlaPackagesErrorListener errorListener) {

            this.slaPackagesErrorListener = errorListener;
            return this;
        }

        /**
         * The success and error listeners for unlocking are independent; setting only one leaves
         * the other outcome silent.
         */
        public Builder setEmployerActionListener(EmployerActionListener listener) {
            this.employerActionListener = listener;
            return this;
        }

        public Builder setEmployerActionErrorListener(EmployerActionErrorListener listener) {
            this.employerActionErrorListener = listener;
            return this;
        }

        public Builder setSlaContactListener(SlaContactListener listener) {
            this.slaContactListener = listener;
            return this;
        }

        /**
         * This one listener receives every failure kind of the contact lookup.
         */
        public Builder setSlaPhoneErrorListener(SlaPhoneErrorListener listener) {
            this.slaPhoneErrorListener = listener;
            return this;
        }

        public Builder setJobUpdateListener(JobUpdateListener listener) {
            this.jobUpdateListener = listener;
            return this;
        }

        public Builder setJobUpdateErrorListener(JobUpdateErrorListener listener) {
            this.jobUpdateErrorListener = listener;
            return this;
        }

        /**
         * Optional second failure channel for chat updates, called after JobUpdateErrorListener.
         */
        public Builder setJobUpdateFailureListener(JobUpdateFailureListener listener) {
            this.jobUpdateFailureListener = listener;
            return this;
        }
        public Builder setRequestCallbackListener(RequestCallbackListener listener) {
            this.requestCallbackListener = listener;
            return this;
        }

        public Builder setRequestCallbackErrorListener(RequestCallbackErrorListener listener) {
            this.requestCallbackErrorListener = listener;
            return this;
        }

        public Builder setCallFeedbackListener(CallFeedbackListener listener) {
            this.callFeedbackListener = listener;
            return this;
        }

        public Builder setCallFeedbackErrorListener(CallFeedbackErrorListener listener) {
            this.callFeedbackErrorListener = listener;
            return this;
        }

        public Builder setJobApplicationListener(JobApplicationListener listener) {
            this.jobApplicationListener = listener;
            return this;
        }

        public Builder setJobApplicationErrorListener(JobApplicationErrorListener listener) {
            this.jobApplicationErrorListener = listener;
            return this;
        }

        public Builder setWhatsAppTemplateListener(WhatsAppTemplateListener listener) {
            this.whatsAppTemplateListener = listener;
            return this;
        }

        public Builder setWhatsAppTemplateErrorListener(WhatsAppTemplateErrorListener listener) {
            this.whatsAppTemplateErrorListener = listener;
            return this;
        }

        /**
         * Receives the finer errorType split of template failures, in addition to
         * WhatsAppTemplateErrorListener.
         */
        public Builder setWhatsAppTemplateFallbackListener(WhatsAppTemplateFallbackListener listener) {
            this.whatsAppTemplateFallbackListener = listener;
            return this;
        }

        public Builder setPaymentOrderListener(PaymentOrderListener listener) {
            this.paymentOrderListener = listener;
            return this;
        }

        public Builder setPaymentOrderErrorListener(PaymentOrderErrorListener listener) {
            this.paymentOrderErrorListener = listener;
            return this;
        }

        public Builder setPaymentErrorListener(PaymentErrorListener listener) {
            this.paymentErrorListener = listener;
            return this;
        }

        public Builder setPaymentProcessedListener(PaymentProcessedListener listener) {
            this.paymentProcessedListener = listener;
            return this;
        }

        public Builder setRecommendedPackagesListener(RecommendedPackagesListener listener) {
            this.recommendedPackagesListener = listener;
            return this;
        }

        public Builder setRecommendedPackagesErrorListener(RecommendedPackagesErrorListener listener) {
            this.recommendedPackagesErrorListener = listener;
            return this;
        }

        public Builder setCustomPlanListener(CustomPlanListener listener) {
            this.customPlanListener = listener;
            return this;
        }

        public Builder setCustomPlanErrorListener(CustomPlanErrorListener listener) {
            this.customPlanErrorListener = listener;
            return this;
        }

        /**
         * The only listener of the details flow; failures there have no listener at all.
         */
        public Builder setSlaDetailsListener(SlaDetailsListener listener) {
            this.slaDetailsListener = listener;
            return this;
        }
    }
    // ## endregion ####################################

    // ## region Internalization Methods ####################################

    /**
     * Constructor
     */
    private SlaRepository(
            SlaCreditsListener creditsListener, SlaCreditsErrorListener creditsErrorListener,
            SlaPackagesListener slaPackagesListener, SlaPackagesErrorListener slaPackagesErrorListener,
            ReservedCallbackA reservedCallbackA, ReservedCallbackB reservedCallbackB,
            ReservedCallbackC reservedCallbackC, ReservedCallbackD reservedCallbackD,
            EmployerActionListener employerActionListener, ReservedCallbackE reservedCallbackE,
            EmployerActionErrorListener employerActionErrorListener,
            SlaContactListener slaContactListener, ReservedCallbackF reservedCallbackF,
            SlaPhoneErrorListener slaPhoneErrorListener,
            JobUpdateListener jobUpdateListener, JobUpdateErrorListener jobUpdateErrorListener,
            JobUpdateFailureListener jobUpdateFailureListener,
            RequestCallbackListener requestCallbackListener, RequestCallbackErrorListener requestCallbackErrorListener,
            CallFeedbackListener callFeedbackListener, CallFeedbackErrorListener callFeedbackErrorListener,
            JobApplicationListener jobApplicationListener, JobApplicationErrorListener jobApplicationErrorListener,
            WhatsAppTemplateListener whatsAppTemplateListener, WhatsAppTemplateErrorListener whatsAppTemplateErrorListener,
            WhatsAppTemplateFallbackListener whatsAppTemplateFallbackListener,
            PaymentOrderListener paymentOrderListener, PaymentOrderErrorListener paymentOrderErrorListener,
            PaymentProcessedListener paymentProcessedListener, PaymentErrorListener paymentErrorListener,
            RecommendedPackagesListener recommendedPackagesListener, RecommendedPackagesErrorListener recommendedPackagesErrorListener,
            CustomPlanListener customPlanListener, CustomPlanErrorListener customPlanErrorListener,
            SlaDetailsListener slaDetailsListener) {

        // The reserved callback parameters are not assigned to anything; only the listeners with
        // fields are kept.
        this.creditsListener = creditsListener;
        this.creditsErrorListener = creditsErrorListener;
        this.slaPackagesListener = slaPackagesListener;
        this.slaPackagesErrorListener = slaPackagesErrorListener;
        this.employerActionListener = employerActionListener;
        this.employerActionErrorListener = employerActionErrorListener;
        this.slaContactListener = slaContactListener;
        this.slaPhoneErrorListener = slaPhoneErrorListener;
        this.jobUpdateListener = jobUpdateListener;
        this.jobUpdateErrorListener = jobUpdateErrorListener;
        this.jobUpdateFailureListener = jobUpdateFailureListener;
        this.requestCallbackListener = requestCallbackListener;
        this.requestCallbackErrorListener = requestCallbackErrorListener;
        this.callFeedbackListener = callFeedbackListener;
        this.callFeedbackErrorListener = callFeedbackErrorListener;
        this.jobApplicationListener = jobApplicationListener;
        this.jobApplicationErrorListener = jobApplicationErrorListener;
        this.whatsAppTemplateListener = whatsAppTemplateListener;
        this.whatsAppTemplateErrorListener = whatsAppTemplateErrorListener;
        this.whatsAppTemplateFallbackListener = whatsAppTemplateFallbackListener;
        this.paymentOrderListener = paymentOrderListener;
        this.paymentOrderErrorListener = paymentOrderErrorListener;
        this.paymentErrorListener = paymentErrorListener;
        this.paymentProcessedListener = paymentProcessedListener;
        this.recommendedPackagesListener = recommendedPackagesListener;
        this.recommendedPackagesErrorListener = recommendedPackagesErrorListener;
        this.customPlanListener = customPlanListener;
        this.customPlanErrorListener = customPlanErrorListener;
        this.slaDetailsListener = slaDetailsListener;
    }

    // ## region Callbacks ####################################
    public void fetchUserSlaCredits() {

        // Role gate: when UserPreference.isLoginType() is false, no request is made and the error
        // listener is told synchronously, before the exception is recorded to Crashlytics.
        if (!UserPreference.isLoginType()) {
            IllegalAccessException error = new IllegalAccessException("Incorrect Role");
            if(creditsErrorListener != null) creditsErrorListener.onCreditsFailed(error, null);
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }

        // The lambdas call back into this instance, so its listener fields decide who hears the
        // result.
        final SlaRepository self = this;

        // ApiManager delivers either a response or a Throwable through these two lambdas; the
        // thread they run on is up to ApiManager.
        ApiManager.getInstance(true).getUserSlaCredits(
                baseResponse -> self.handleUserSlaCreditsResponse(baseResponse),
                error -> self.handleUserSlaCreditsError(error));
    }

    private void handleUserSlaCreditsResponse(final BaseResponse baseResponse) {

        // Only SUCCESS counts here; CREATED or any other code goes to the else branch and resets
        // the cached totals.
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // Caches credit and job totals so refreshSlaCredits can rebuild a UserSlaCredits from
            // preferences without waiting for the network.
            UserPreference.setTotalUserCredits(((UserSlaCredits) baseResponse.getData()).getTotalCredits());
            UserPreference.setTotalJobs(((UserSlaCredits) baseResponse.getData()).getTotalLiveJobs());
            UserPreference.setTotalAvailJobs(((UserSlaCredits) baseResponse.getData()).getTotalLiveJobsAvail());

            // mark as fresh user data from api calls
            ((UserSlaCredits) baseResponse.getData()).setFreshData(true);

            // The listener gets the same payload object whose counts were just cached and whose
            // fresh flag was just set.
            if(creditsListener != null) creditsListener.onCreditsLoaded((UserSlaCredits) baseResponse.getData(), baseResponse);
        } else {
            // A non-success code zeroes the three cached counts, so a following refreshSlaCredits
            // shows 0 credits, 0 jobs and 0 available jobs.
            UserPreference.setTotalUserCredits(0);
            UserPreference.setTotalJobs(0);
            UserPreference.setTotalAvailJobs(0);
            if(creditsErrorListener != null) creditsErrorListener.onCreditsFailed(null, baseResponse);
        }
    }

    /**
     * Unlike a non-success code, a transport error leaves the cached totals as they were; the
     * exception is recorded to Crashlytics before the listener is told.
     */
    private void handleUserSlaCreditsError(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        if(creditsErrorListener != null) creditsErrorListener.onCreditsFailed(error, null);
    }

    public void fetchSlaPackages() {

        // Same role gate as the credits fetch, reporting through the package error listener.
        if (!UserPreference.isLoginType()) {
            IllegalAccessException error = new IllegalAccessException("Incorrect Role");
            if(slaPackagesErrorListener != null) slaPackagesErrorListener.onSlaPackagesFailed(error, null);
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }

        final SlaRepository self = this;

        // Results come back to handleSlaPackagesResponse or handleSlaPackagesError below.
        ApiManager.getInstance(true).loadSlaPackages(
                baseResponse -> self.handleSlaPackagesResponse(baseResponse),
                error -> self.handleSlaPackagesError(error));
    }

    public void fetchRecommendedPackages(final String jobId) {

        // Same role gate as the other fetches, reporting through the recommended-package error
        // listener.
        if (!UserPreference.isLoginType()) {
            IllegalAccessException error = new IllegalAccessException("Incorrect Role");
            if(recommendedPackagesErrorListener != null) recommendedPackagesErrorListener.onRecommendedPackagesFailed(error, null);
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }

        final SlaRepository self = this;

        // Item count defaults to 1 and is replaced only when remote config and its
        // recommended-packages UI section are both present; for example a config value of 3 makes
        // the request below ask for 3 items.
        int totalSlaPackagesItems = 1;
        PackageUIComponents packageUiComp = RemoteConfig.getPackagesUiComponents();
        if (packageUiComp != null && packageUiComp.getRecommendedPackagesUI() != null) {
            totalSlaPackagesItems = packageUiComp.getRecommendedPackagesUI().getTotalItemsToShow();
        }

        // The count from above goes first, then the literal 0 and null, then jobId unchanged.
        ApiManager.getInstance(true).loadRecommendedPackages(totalSlaPackagesItems,0,null, jobId,
                baseResponse -> self.handleRecommendedPackagesResponse(baseResponse),
                error -> self.handleRecommendedPackagesError(error));
    }

    public void refreshSlaCredits() {

        // Starts the network fetch first; if the role check fails, the error listener fires
        // synchronously before the cached values are pushed below.
        fetchUserSlaCredits();

        // instantly refresh on UI even if api call does not return successfully
        UserSlaCredits slaCredits = new UserSlaCredits();
        // Rebuilds credits from the values cached by the last fetch, or zeros after a failed one;
        // this object's fresh flag is not set, unlike the payload of a real fetch.
        slaCredits.setTotalCredits(UserPreference.getTotalUserCredits());
        slaCredits.setTotalLiveJobsAvail(UserPreference.getTotalAvailJobs());
        slaCredits.setTotalLiveJobs(UserPreference.getTotalJobs());
        // The null baseResponse marks this call as the cached push; the listener may later be
        // called again with server data from the fetch above.
        if(creditsListener != null) creditsListener.onCreditsLoaded(slaCredits, null);
    }

    // #### region Response Callback Handlers ####################################
    private void handleSlaPackagesResponse(final BaseResponse baseResponse) {
        // Anything but SUCCESS goes to the error listener with a null Throwable.
        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(slaPackagesErrorListener != null) slaPackagesErrorListener.onSlaPackagesFailed(null, baseResponse);
        } else {
            // The payload cast is unchecked; a success payload of another shape would fail only
            // when the list's elements are read.
            if(slaPackagesListener != null) slaPackagesListener.onSlaPackagesLoaded((List<SlaPackageItem>) baseResponse.getData(), baseResponse);
        }
    }

    /**
     * Logged to CrashLogger and Crashlytics before the listener is notified.
     */
    private void handleSlaPackagesError(final Throwable error) {
        CrashLogger.logError(TAG, error);
        FirebaseCrashlytics.getInstance().recordException(error);
        if(slaPackagesErrorListener != null) slaPackagesErrorListener.onSlaPackagesFailed(error, null);
    }

    /**
     * Same success rule as the plain package list: only SUCCESS counts.
     */
    private void handleRecommendedPackagesResponse(final BaseResponse baseResponse) {
        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(recommendedPackagesErrorListener != null) recommendedPackagesErrorListener.onRecommendedPackagesFailed(null, baseResponse);
        } else {
            if(recommendedPackagesListener != null) recommendedPackagesListener.onRecommendedPackagesLoaded((List) baseResponse.getData(), baseResponse);
        }
    }

    /**
     * Logged the same way as package errors, then reported with a null response.
     */
    private void handleRecommendedPackagesError(final Throwable error) {
        CrashLogger.logError(TAG, error);
        FirebaseCrashlytics.getInstance().recordException(error);
        if(recommendedPackagesErrorListener != null) recommendedPackagesErrorListener.onRecommendedPackagesFailed(error, null);
    }
    // #### endregion ####################################

    // ## endregion ####################################

    // ## endregion ####################################

    // ## region Employer Actions ####################################

    public void processPayment(final String jobSeekerId, final PostPaymentDataRequest paymentDataRequest, final Map<String, String> headers) {

        // No role check runs before this request, unlike the credits and package fetches.
        final SlaRepository self = this;

        ApiManager.getInstance(true).processPayment(jobSeekerId, paymentDataRequest,
                baseResponse -> self.handlePaymentProcessedResponse(jobSeekerId, paymentDataRequest, headers, baseResponse),
                error -> self.handlePaymentProcessedError(jobSeekerId, paymentDataRequest, headers, error));
    }

    private void handlePaymentProcessedResponse(final String jobSeekerId, final PostPaymentDataRequest paymentDataRequest, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Null-safe: a null response is treated as failure; SUCCESS and CREATED both count as
        // success.
        if (baseResponse != null && (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()))) {
            if(paymentProcessedListener != null) paymentProcessedListener.onPaymentProcessed((PostPaymentDataResponse) baseResponse.getData(), baseResponse, jobSeekerId, paymentDataRequest, headers);
            // The paid user property is set only after the success listener returns, and only on
            // this success path.
            AnalyticsTracker.setBooleanUserProp("isPaid", true, false);
        } else {
            // Covers both a non-success code and a null response; error is null in both cases.
            if(paymentErrorListener != null) paymentErrorListener.onPaymentFailed(baseResponse, null, jobSeekerId, paymentDataRequest, headers);
        }
    }

    private void handlePaymentProcessedError(final String jobSeekerId, final PostPaymentDataRequest paymentDataRequest, final Map<String, String> headers, final Throwable error) {
        if(paymentErrorListener != null) paymentErrorListener.onPaymentFailed(null, error, jobSeekerId, paymentDataRequest, headers);
    }

    /**
     * Sends a caller-built callback request; requestCallback below builds its own and uses the
     * same handlers.
     */
    public void postRequestCallback(final RequestCallBackRequest request, final Map<String, String> headers) {

        final SlaRepository self = this;

        ApiManager.getInstance(true).postRequestCallback(request,
                baseResponse -> self.handleRequestCallbackResponse(request, headers, baseResponse),
                error -> self.handleRequestCallbackError(request, headers, error));
    }

    private void handleRequestCallbackResponse(final RequestCallBackRequest request, final Map<String, String> headers, final BaseResponse baseResponse) {

        // CREATED or SUCCESS both count as sent; any other code goes to the error listener with a
        // null Throwable.
        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) ||
                baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(requestCallbackListener != null) requestCallbackListener.onRequestCallbackSent(baseResponse, request, headers);
        } else {
            if(requestCallbackErrorListener != null) requestCallbackErrorListener.onRequestCallbackFailed(baseResponse, null, request, headers);
        }
    }

    private void handleRequestCallbackError(final RequestCallBackRequest request, final Map<String, String> headers, Throwable error) {

        if(requestCallbackErrorListener != null) requestCallbackErrorListener.onRequestCallbackFailed(null, error, request, headers);
    }

    /**
     * Role-gated like the fetches; a failed check reaches onEmployerActionFailed with the
     * exception and a null response.
     */
    public void unlockCandidate2(final EmployerActionRequest request, final Map<String, String> headers) {

        if (!UserPreference.isLoginType()) {
            IllegalAccessException error = new IllegalAccessException("Incorrect Role");
            if(employerActionErrorListener != null) employerActionErrorListener.onEmployerActionFailed(null, error, request, headers);
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }

        final SlaRepository self = this;

        // Both lambdas carry request and headers so every listener call can echo them back.
        ApiManager.getInstance(true).unlockCandidate(request,
                baseResponse -> self.handleEmployerActionResponse(request, headers, baseResponse),
                error -> self.handleEmployerActionError(request, headers, error));
    }

    private void handleEmployerActionResponse(final EmployerActionRequest request, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Only SUCCESS is success here; CREATED goes to the failure branch.
        if(baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {

            // A notification is shown only when credits were spent; for example creditsUsed 1 and
            // creditsLeft 4 shows those two numbers, while creditsUsed 0 shows nothing.
            if(((EmployerActionResponse) baseResponse.getData()).getCreditsUsed() > 0)
                new NotificationHelper().showCreditsNotification(((EmployerActionResponse) baseResponse.getData()).getCreditsUsed(), ((EmployerActionResponse) baseResponse.getData()).getCreditsLeft());
            // A slaType of "PAID", in any letter case, sets isPaid; any other non-null value sets
            // isFreemium; a null slaType sets neither.
            if(((EmployerActionResponse) baseResponse.getData()).getSlaType() != null)
                AnalyticsTracker.setBooleanUserProp(((EmployerActionResponse) baseResponse.getData()).getSlaType().equalsIgnoreCase("PAID") ? "isPaid" : "isFreemium", true, false);
            // The success listener is called after the notification and the analytics property.
            if(employerActionListener != null) employerActionListener.onEmployerActionSuccess((EmployerActionResponse) baseResponse.getData(), baseResponse, request, headers);
        } else {

            // Without an error listener the failure is dropped here, before any classification.
            if(employerActionErrorListener == null) return;
            // The errorType null check is needed because a Java switch on a null String throws
            // NullPointerException.
            if (baseResponse.getCode().equals(ApiResponseCode.INSUFFICIENT_RESOURCE.getCode()) && baseResponse.getErrorType() != null) {

                switch (baseResponse.getErrorType()) {

                    case "INSUFFICIENT_CREDITS": employerActionErrorListener.onInsufficientCredits(baseResponse, request, headers);
                        break;

                    case "JOB_NOT_APPROVED": employerActionErrorListener.onJobNotApproved(baseResponse, request, headers);
                        break;

                    case "INVALID_JOB_STATE": employerActionErrorListener.onInvalidJobState(baseResponse, request, headers);
                        break;

                    // INVALID_CREDITS shares the insufficient-credits callback with
                    // INSUFFICIENT_CREDITS.
                    case "INVALID_CREDITS": employerActionErrorListener.onInsufficientCredits(baseResponse, request, headers);
                        break;

                    case "BLOCKED": employerActionErrorListener.onEmployerBlocked(baseResponse, request, headers);
                        break;

                    // Unknown error types under INSUFFICIENT_RESOURCE fall back to the generic
                    // failure callback.
                    default:    employerActionErrorListener.onEmployerActionFailed(baseResponse, null, request, headers);
                        break;
                }
            } else {
                // Any code other than INSUFFICIENT_RESOURCE, or an answer without an error type,
                // goes to the generic failure callback with a null error.
                employerActionErrorListener.onEmployerActionFailed(baseResponse, null, request, headers);
            }
        }
    }

    private void handleEmployerActionError(final EmployerActionRequest request, final Map<String, String> headers, final Throwable error) {

        // Transport errors skip classification and reach only the generic failure callback with a
        // null response.
        if(employerActionErrorListener != null) employerActionErrorListener.onEmployerActionFailed(null, error, request, headers);

    }
    // ## endregion ####################################

    // ## region Get Contact Actions ####################################

    public void getSlaPhone(final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers) {

        // No role check runs before this lookup.
        final SlaRepository self = this;

        // All three ids and headers are captured so each listener call can echo them.
        ApiManager.getInstance(true).getSlaPhoneV2(jobId, jobApplicationId, jobSeekerId,
                baseResponse -> self.handleSlaPhoneResponse(jobId, jobApplicationId, jobSeekerId, headers, baseResponse),
                error -> self.handleSlaPhoneError(jobId, jobApplicationId, jobSeekerId, headers, error));
    }

    private void handleSlaPhoneResponse(final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Only SUCCESS yields contact data; every other code goes through the classification
        // below.
        if(baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(slaContactListener != null) slaContactListener.onSlaContactLoaded((SlaContactResponse) baseResponse.getData(), baseResponse, jobId, jobApplicationId, jobSeekerId, headers);
        } else {
            // With no phone error listener, every failure of this flow is dropped.
            if(slaPhoneErrorListener != null) {
                // Error types are matched per code: NOT_UNLOCKED under INSUFFICIENT_RESOURCE, for
                // example, is not recognised and falls to onSlaPhoneFailed.
                if (baseResponse.getCode().equals(ApiResponseCode.EXPECTATION_FAILED.getCode()) && baseResponse.getErrorType() != null) {

                    switch (baseResponse.getErrorType()) {

                        case "NOT_UNLOCKED": slaPhoneErrorListener.onSlaPhoneNotUnlocked(baseResponse, jobId, jobApplicationId, jobSeekerId, headers);
                            break;

                        case "INVALID_TIME": slaPhoneErrorListener.onSlaPhoneInvalidTime(baseResponse, jobId, jobApplicationId, jobSeekerId, headers);
                            break;

                        default:    slaPhoneErrorListener.onSlaPhoneFailed(baseResponse, null, jobId, jobApplicationId, jobSeekerId, headers);
                            break;
                    }
                } else if (baseResponse.getCode().equals(ApiResponseCode.INSUFFICIENT_RESOURCE.getCode()) && baseResponse.getErrorType() != null) {

                    switch (baseResponse.getErrorType()) {

                        case "BLOCKED": slaPhoneErrorListener.onSlaPhoneBlocked(baseResponse, jobId, jobApplicationId, jobSeekerId, headers);
                            break;

                        case "INCORRECT_APPLICATION_STATE_REOPEN": slaPhoneErrorListener.onSlaPhoneIncorrectReopen(baseResponse, jobId, jobApplicationId, jobSeekerId, headers);
                            break;

                        default:    slaPhoneErrorListener.onSlaPhoneFailed(baseResponse, null, jobId, jobApplicationId, jobSeekerId, headers);
                            break;
                    }
                } else {
                    // Any other code, or either code without an errorType, goes to the generic
                    // failure callback.
                    slaPhoneErrorListener.onSlaPhoneFailed(baseResponse, null, jobId, jobApplicationId, jobSeekerId, headers);
                }
            }
        }
    }

    private void handleSlaPhoneError(final String jobId, final String jobApplicationId, final String jobSeekerId, final Map<String, String> headers, final Throwable error) {
        // Transport errors reach only the generic failure callback, with a null response.
        if(slaPhoneErrorListener != null) slaPhoneErrorListener.onSlaPhoneFailed(null, error, jobId, jobApplicationId, jobSeekerId, headers);
    }

    /**
     * Errors are passed to handleError, which does nothing, so a failed request produces no
     * callback.
     */
    public void getSlaDetails2(final String jobSeekerId){

        final SlaRepository self = this;
        // The jobSeekerId is forwarded and later reported to the listener as jobId.
        ApiManager.getInstance(true).getSlaDetails(jobSeekerId,
                baseResponse -> self.handleSlaDetailsResponse(jobSeekerId, baseResponse),
                error -> handleError(error));
    }

    private void handleSlaDetailsResponse(String jobId, final BaseResponse baseResponse) {

        // The outer if governs the inner one: a null response or any non-SUCCESS code produces no
        // callback at all.
        if(baseResponse!=null && ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode()))
            if(slaDetailsListener != null) slaDetailsListener.onSlaDetailsLoaded((SlaPackageItem) baseResponse.getData

                    (), baseResponse, jobId);
    }
    // ## endregion ####################################

    // ## region Job Action ####################################

    public void putChatUpdate(final String jobSeekerId, final JobApplicationUpdateRequest request, final Map<String, String> headers) {

        // Unlike the other methods, this call returns an object whose subscribe method takes the
        // success and error consumers; the handlers are reached through SlaRepository.this.
        ApiManager.getInstance(true).putChatUpdateAts(jobSeekerId, request)
                .subscribe(baseResponse -> SlaRepository.this.handleJobUpdateResponse(jobSeekerId, request, headers, baseResponse),
                        error -> SlaRepository.this.handleJobUpdateError(jobSeekerId, request, headers, error));
    }

    private void handleJobUpdateResponse(final String jobId, final JobApplicationUpdateRequest updateData, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Only SUCCESS counts; every other code notifies both failure listeners in turn.
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(jobUpdateListener != null) jobUpdateListener.onJobUpdated(baseResponse, jobId, updateData, headers);
        } else {
            // The general error listener fires first, for every non-success code.
            if(jobUpdateErrorListener != null) jobUpdateErrorListener.onJobUpdateFailed(baseResponse, null, jobId, updateData, headers);

            // Skipping here only drops the finer classification; the general listener has already
            // been told.
            if(jobUpdateFailureListener == null) return;
            // The errorType null check guards the String switch, which would throw on null.
            if (baseResponse.getCode().equals(ApiResponseCode.INSUFFICIENT_RESOURCE.getCode()) && baseResponse.getErrorType() != null) {

                switch (baseResponse.getErrorType()) {

                    case "BLOCKED": jobUpdateFailureListener.onJobUpdateBlocked(baseResponse, jobId, updateData, headers);
                        break;
                    case "APPLICATION_LOCKED": jobUpdateFailureListener.onApplicationLocked(baseResponse, jobId, updateData, headers);
                        break;
                    case "INVALID_JOB_STATE": jobUpdateFailureListener.onInvalidJobStateUpdate(baseResponse, jobId, updateData, headers);
                        break;
                    default:
                        jobUpdateFailureListener.onJobUpdateUnknownError(baseResponse, null, jobId, updateData, headers);
                        break;
                }
            } else {
                // Other codes, or INSUFFICIENT_RESOURCE without an errorType, go to the
                // unknown-error callback.
                jobUpdateFailureListener.onJobUpdateUnknownError(baseResponse, null, jobId, updateData, headers);
            }
        }
    }

    private void handleJobUpdateError(final String jobId, final JobApplicationUpdateRequest updateData, final Map<String, String> headers, final Throwable error) {

        // A transport error reaches both listeners, each with a null response.
        if(jobUpdateErrorListener != null) jobUpdateErrorListener.onJobUpdateFailed(null, error, jobId, updateData, headers);

        if(jobUpdateFailureListener != null) jobUpdateFailureListener.onJobUpdateUnknownError(null, error, jobId, updateData, headers);
    }
    // ## endregion ####################################

    // ## region Request Call Back ####################################

    public void requestCallback(final String version_code, final Map<String, String> headers) {

        // Builds a fresh request; the only field set here is the job application id, taken from
        // version_code.
        final RequestCallBackRequest callbackData = new RequestCallBackRequest();
        callbackData.setJobApplicationId(version_code);

        SlaRepository self = this;

        // Shares the handlers of postRequestCallback, so listeners receive this built request and
        // cannot tell which entry point sent it.
        ApiManager.getInstance(true).postRequestCallback(callbackData,
                baseResponse -> self.handleRequestCallbackResponse(callbackData, headers, baseResponse),
                error -> self.handleRequestCallbackError(callbackData, headers, error));
    }

    // ## endregion ####################################

    // ## region Call Feedback ####################################

    public void submitCallFeedback2(final CallFeedbackRequest feedbackData, final Map<String, String> headers) {

        // No role check runs before feedback is sent.
        final SlaRepository self = this;

        ApiManager.getInstance(true).submitCallFeedback(feedbackData,
                baseResponse -> self.handleCallFeedbackResponse(feedbackData, headers, baseResponse),
                error -> self.handleCallFeedbackError(feedbackData, headers, error));
    }

    private void handleCallFeedbackResponse(final CallFeedbackRequest feedbackData, final Map<String, String> headers, final BaseResponse baseResponse) {

        // CREATED or SUCCESS count as sent; the payload is cast to CallFeedbackResponse only on
        // that path.
        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(callFeedbackListener != null) callFeedbackListener.onCallFeedbackSent(baseResponse, (CallFeedbackResponse) baseResponse.getData(), feedbackData, headers);
        } else {
            if(callFeedbackErrorListener != null) callFeedbackErrorListener.onCallFeedbackFailed(baseResponse, null, feedbackData, headers);
        }
    }

    private void handleCallFeedbackError(final CallFeedbackRequest feedbackData, final Map<String, String> headers, final Throwable error) {

        // Transport failures are reported with a null response.
        if(callFeedbackErrorListener != null) callFeedbackErrorListener.onCallFeedbackFailed(null, error, feedbackData, headers);
    }

    // ## endregion ####################################

    // ## region Basic Impl ####################################

    public void sendJobApplication2(final JobApplicationRequest jobApplyData, Map<String, String> headers) {

        // No role check runs before the application is sent.
        final SlaRepository self = this;

        ApiManager.getInstance(true).sendJobApplication(jobApplyData,
                baseResponse -> self.handleJobApplicationResponse(jobApplyData, headers, baseResponse),
                error -> self.handleJobApplicationError(jobApplyData, headers, error));
    }

    private void handleJobApplicationResponse(final JobApplicationRequest jobApplyData, final Map<String, String> headers, final BaseResponse baseResponse) {

        // CREATED or SUCCESS count as applied; other codes go to the error listener with the
        // response and a null Throwable.
        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(jobApplicationListener != null) jobApplicationListener.onJobApplied((ApplyJobResponse) baseResponse.getData(), baseResponse, jobApplyData, headers);
        } else {
            if(jobApplicationErrorListener != null) jobApplicationErrorListener.onJobApplicationFailed(baseResponse, null, jobApplyData, headers);
        }
    }

    private void handleJobApplicationError(final JobApplicationRequest jobApplyData, final Map<String, String> headers, final Throwable error) {

        // Transport failures are reported with a null response.
        if(jobApplicationErrorListener != null) jobApplicationErrorListener.onJobApplicationFailed(null, error, jobApplyData, headers);
    }
    // ## endregion ####################################

    // ## region WhatsApp Other Methods ####################################

    public void getWhatsAppTemplate2(final String proxyCheck, final String code, final Map<String, String> headers) {

        // proxyCheck and code travel unchanged into the handlers, where they are bound to
        // parameters named jobSeekerId and errorType.
        final SlaRepository self = this;

        ApiManager.getInstance(true).getWhatsAppTemplate(proxyCheck, code,
                baseResponse -> self.handleWhatsAppTemplateResponse(proxyCheck, code, headers, baseResponse),
                error -> self.handleWhatsAppTemplateError(proxyCheck, code, headers, error));
    }

    private void handleWhatsAppTemplateResponse(final String jobSeekerId, final String errorType, final Map<String, String> headers, final BaseResponse baseResponse) {

        // CREATED or SUCCESS count as loaded; the payload is cast to WhatsAppTemplateResponse only
        // on that path.
        if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if(whatsAppTemplateListener != null) whatsAppTemplateListener.onWhatsAppTemplateLoaded((WhatsAppTemplateResponse) baseResponse.getData(), baseResponse, jobSeekerId, errorType, headers);
        } else {
            // On failure both listeners may fire: the error listener first, then the fallback
            // listener.
            if(whatsAppTemplateErrorListener != null) whatsAppTemplateErrorListener.onWhatsAppTemplateFailed(baseResponse, null, jobSeekerId, errorType, headers);
            if(whatsAppTemplateFallbackListener != null) {
                // The fallback split depends on errorType alone, not on the response code; the
                // null check guards the String switch.
                if (baseResponse.getErrorType() != null) {

                    switch (baseResponse.getErrorType()) {

                        case "SESSION_EXPIRED": whatsAppTemplateFallbackListener.onSessionExpired(baseResponse, jobSeekerId, errorType, headers);
                            break;
                        default:    whatsAppTemplateFallbackListener.onWhatsAppFallbackFailed(baseResponse, null, jobSeekerId, errorType, headers);
                            break;
                    }
                } else {
                    // A failure without an errorType goes to the generic fallback callback.
                    whatsAppTemplateFallbackListener.onWhatsAppFallbackFailed(baseResponse, null, jobSeekerId, errorType, headers);
                }
            }
        }
    }

    private void handleWhatsAppTemplateError(final String jobSeekerId, final String errorType, final Map<String, String> headers, final Throwable error) {

        // A transport error reaches both listeners, each with a null response.
        if(whatsAppTemplateErrorListener != null) whatsAppTemplateErrorListener.onWhatsAppTemplateFailed(null, error, jobSeekerId, errorType, headers);
        if(whatsAppTemplateFallbackListener != null) whatsAppTemplateFallbackListener.onWhatsAppFallbackFailed(null, error, jobSeekerId, errorType, headers);
    }

    // ## endregion ####################################

    // ## region Payment Methods ####################################
    public void initiatePayment(final InitiatePaymentRequest paymentRequest, final Map<String, String> headers) {

        // No role check runs before the payment order is created.
        final SlaRepository self = this;

        ApiManager.getInstance(true).initiatePaymentOrder(paymentRequest,
                baseResponse -> self.handlePaymentOrderResponse(paymentRequest, headers, baseResponse),
                error -> self.handlePaymentOrderError(paymentRequest, headers, error));
    }

    private void handlePaymentOrderResponse(final InitiatePaymentRequest paymentRequest, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Null-safe: a null response counts as failure; SUCCESS and CREATED count as success.
        if (baseResponse != null && (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()))) {
            if(paymentOrderListener != null) paymentOrderListener.onPaymentOrderCreated((InitiatePaymentResponse) baseResponse.getData(), baseResponse, paymentRequest, headers);
        } else {
            // Covers a non-success code and a null response alike, with a null Throwable.
            if(paymentOrderErrorListener != null) paymentOrderErrorListener.onPaymentOrderFailed(baseResponse, null, paymentRequest, headers);
        }
    }

    private void handlePaymentOrderError(final InitiatePaymentRequest paymentRequest, final Map<String, String> headers, final Throwable error) {

        // Transport failures are reported with a null response.
        if(paymentOrderErrorListener != null) paymentOrderErrorListener.onPaymentOrderFailed(null, error, paymentRequest, headers);
    }

    // ## endregion ####################################

    // ## region Custom Plan Methods ####################################

    public void requestCustomPlan(final CustomPlanRequest request, final Map<String, String> headers) {

        // No role check runs before the custom plan request.
        final SlaRepository self = this;

        ApiManager.getInstance(true).requestCustomPlan(request,
                baseResponse -> self.handleCustomPlanResponse(request, headers, baseResponse),
                error -> self.handleCustomPlanError(request, headers, error));
    }

    private void handleCustomPlanResponse(final CustomPlanRequest request, final Map<String, String> headers, final BaseResponse baseResponse) {

        // Null-safe like the payment handlers: SUCCESS or CREATED succeed, a null response fails.
        if (baseResponse != null && (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()))) {
            if(customPlanListener != null) customPlanListener.onCustomPlanCreated((CustomPlanResponse) baseResponse.getData(), baseResponse, request, headers);
        } else {
            if(customPlanErrorListener != null) customPlanErrorListener.onCustomPlanFailed(baseResponse, null, request, headers);
        }
    }

    private void handleCustomPlanError(final CustomPlanRequest request, final Map<String, String> headers, final Throwable error) {

        // Transport failures are reported with a null response.
        if(customPlanErrorListener != null) customPlanErrorListener.onCustomPlanFailed(null, error, request, headers);
    }

    // ## endregion ####################################

    // ## region Ignore Error ####################################

    private static void handleError(Throwable throwable) {
        // errors of this call are ignored
    }
    // ## endregion ####################################

}
