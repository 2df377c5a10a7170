/*
 * Shows the recruiter's account screen and starts the actions it links to. The profile comes from
 * an activity-scoped view model. If any of its six fields is empty, the recruiter data is
 * requested again, and the result is stored in UserPreference and saved back to the profile
 * record. Otherwise the cached values are stored and shown. Views always read these values back
 * from UserPreference. The referral code is shown from the cached preference and refreshed when
 * online. Signing out goes from a confirm dialog, through analytics events and a Firebase
 * Installations ID lookup, to the logout API, and AppUtils.signOut runs only on a success code.
 */
package app.candidate.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.RecruiterReferralContent;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.common.HelpActivity;
import com.talririo.ui.activities.common.SettingsActivity;
import com.talririo.ui.activities.company.CompanyDetailsActivity;
import com.talririo.ui.activities.job.postjob.PostedJobsActivity;
import com.talririo.ui.activities.language.LanguageSelectionActivity;
import com.talririo.ui.activities.payment.KeysHistoryActivity;
import com.talririo.ui.activities.profile.BillingDetailActivity;
import com.talririo.ui.activities.profile.ContactUsActivity;
import com.talririo.ui.activities.profile.RecruiterEditProfileActivity;
import com.talririo.ui.activities.profile.SendFeedbackActivity;
import com.talririo.ui.activities.referearn.ReferEarnActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.analytics.AnalyticsTracker;
import app.databinding.ToolbarScreenBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.ui.fragment.BaseFragment;

import java.net.UnknownHostException;
import java.util.HashMap;

import rx.Subscription;

/**
 * Account screen for recruiters.
 */
@Deprecated
public class RecruiterAccountFragment extends BaseFragment<ToolbarScreenBinding> {

    /**
     * Prefix for the verbose log lines written in setUserVisibleHint.
     */
    private static final String TAG = RecruiterAccountFragment.class.getSimpleName() + " >> ";

    /**
     * These profile fields are filled either from the stored profile record or from the recruiter
     * response, and saveRecruiterPrefs persists them.
     */
    private String companyId;
    private String designation;
    private String name;
    private String email;
    private String companyName;
    private String profilePicUrl;
    private ProfileViewModel sharedViewModel;
    private ReferralViewModel recruiterViewModel;
    /**
     * Set in onRecruiterProfileLoaded before observeRecruiterData can run, so it is already
     * assigned when onRecruiterLoaded writes into it.
     */
    private UserProfile recruiterProfile;
    /**
     * Holds the subscription returned by the logout call.
     */
    private Subscription logoutRequest;

    private boolean initialized = false;
    private Boolean visibleHint = false;

    /**
     * The event is logged before the connectivity check, so a tap counts even when offline.
     */
    public void openReferEarn() {
        logActionEvent("REFER_EARN", null);
        if(!checkInternetConnection()) {
            return;
        }
        startActivity(ReferEarnActivity.createIntent(getActivity(), analyticsParams));
    }


    public void openBillingDetails(){
        if(!checkInternetConnection()) {
            return;
        }
        startActivity(BillingDetailActivity.createIntent(getActivity()));
    }

    public void openHistory(){
        logActionEvent("HISTORY",null);
        startActivity(new Intent(getActivity(), KeysHistoryActivity.class));
    }
    /**
     * Request code 200 makes onActivityResult rebind the profile views when the editor returns
     * RESULT_OK.
     */
    public void openEditProfile(){
        logActionEvent("EDIT",null);
        Bundle bundle = new Bundle();
        bundle.putString("EMPLOYER_DESIGNATION", designation);
        startActivityForResultWithFlow(RecruiterEditProfileActivity.class, bundle, 200);
    }
    public void openHelp(){
        logActionEvent("HELP",null);
        startActivityWithBundle(HelpActivity.class, null, false);
    }
    /**
     * Request code 201 is handled the same way as 200 in onActivityResult.
     */
    public void openMyCompany(){
        logActionEvent("MY_COMPANY",null);
        Bundle companyBundle = new Bundle();
        companyBundle.putString("COMPANY_ID", companyId);
        companyBundle.getString("COMPANY_ID");
        startActivityForResultWithFlow(CompanyDetailsActivity.class, companyBundle, 201);
    }
    public void openPostedJobs() {
        logActionEvent("POSTED_JOBS", null);
        Intent intent = new Intent(getActivity(), PostedJobsActivity.class);
        addFlowExtras(intent);
        startActivity(intent);
    }
    public void openSettings() {
        logActionEvent("SETTINGS",null);
        startActivityWithBundle(SettingsActivity.class, null, false);
   }
    public void openLanguageSelection(){
        startActivity(new Intent(getActivity(),LanguageSelectionActivity.class));
    }

    public void openContactUs(){
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
    }

    public void openSendFeedback(){
        startActivityWithBundle(SendFeedbackActivity.class, null, false);
    }

   /**
    * Confirming the dialog runs onLogoutConfirmed, which closes the dialog and starts signOut.
    */
   public void confirmLogout()
    {
        logActionEvent("LOGOUT",null);
        AppUtils.showAlertDialog(getActivity(), (app.callbacks.ObjectHandler<SelectableItem>) this::onLogoutConfirmed,getVernacularText("message_signout"),
                getVernacularText("label_yes"),getVernacularText("label_no"));
    }
    /**
     * The text is cleared first so that the hint is what appears.
     */
    private void setLanguageHint(){
        binding.subtitleText2.setText("");
        ViewUtils.setHint(binding.subtitleText2,getVernacularText("label_change_language"));
    }
    /**
     * The referral row and its divider are shown only when the remote config entry exists and its
     * feature flag is on; a missing entry hides them.
     */
    private void updateReferralVisibility(){
        RecruiterReferralContent recruiterReferralContent = RemoteConfig.getRecruiterReferral();
        if((recruiterReferralContent!=null)&&(recruiterReferralContent.isFeatureEnabled())){
            binding.detailText7.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
        }
        else {
            binding.detailText7.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }

    }

    /**
     * Observes the base view model's visible flag; false leaves the views unchanged.
     */
    private void onSignedInChanged(Boolean signed) {

        if (signed) {
            setLanguageHint();
            binding.detailText9.setText(getVernacularText("label_my_account"));

        }
    }



    /**
     * The progress shown here is dismissed in onShareContentLoaded or onShareContentError.
     */
    private void onShareClick(View view){
        logActionEvent("SHARE", null);
        if (!checkInternetConnection()) {
            return;
        }
        AppUtils.showProgress(getContext(), getVernacularText("message_please_wait"));
        recruiterViewModel.fetchShareContent();
    }

    private void onShareInviteClick(View view){
        logActionEvent("SHARE", null);
        if (!checkInternetConnection()) {
            return;
        }
        AppUtils.showProgress(getContext(), getVernacularText("message_please_wait"));
        recruiterViewModel.fetchShareContent();
    }

    private void onReferEarnCardClick(View view){
        logActionEvent("REFER_EARN_CARD", null);
        openReferEarn();
    }

    /**
     * The progress is dismissed before the null check, so it closes even on an empty emission.
     */
    private void onShareContentLoaded(ShareContentResponse response) {
        AppUtils.dismissProgress();
        if (response == null) {
            return;
        }

        AppUtils.shareContent(getContext(), response, getVernacularText("generic_error_message"));
    }

    private void onShareContentError(Throwable error) {
        AppUtils.dismissProgress();
        if (error == null) {
            return;
        }
        handleError(error, null, null);
    }

    /**
     * The code shown is whatever UserPreference holds, read again by showReferralCode, not a value
     * taken from this response.
     */
    private void onReferralLoaded(ReferralDetailModel response) {
        if (response == null) {
            return;
        }

        binding.contentLayout2.referralProgress.setVisibility(View.GONE);
        showReferralCode();
    }

    private void onReferralError(Throwable error) {
        if (error == null) {
            return;
        }
        binding.contentLayout2.referralProgress.setVisibility(View.GONE);
        showSnackbar("Could not load Referral Code! Please try again");
    }

    /**
     * Values flow in one direction: fields, then UserPreference, then the views, and finally back
     * into the profile record, which is saved through the shared view model.
     */
    private void onRecruiterLoaded(RecruiterResponse response) {
        if (response == null) {
            return;
        }

        companyId = response.getCompanyId();
        designation = response.getDesignation();
        name = response.getName();
        email = response.getEmail();
        companyName = response.getCompanyName();
        profilePicUrl = response.getProfilePicUrl();

        saveRecruiterPrefs();
        bindProfileViews();

        // Save it in recruiterProfile record too...
        recruiterProfile.setCompanyId(companyId);
        recruiterProfile.setDesignation(designation);
        recruiterProfile.setName(name);
        recruiterProfile.setEmail(email);
        recruiterProfile.setProfilePic(profilePicUrl);
        recruiterProfile.setCompanyName(companyName);
        sharedViewModel.saveProfile(recruiterProfile);
    }

    private void onRecruiterError(Throwable error) {
        if (error == null) {
            return;
        }
        showSnackbar(getVernacularText("generic_error_message"));
    }

    /**
     * Example: a record with an empty designation makes isProfileIncomplete true, so recruiter
     * data is requested rather than binding the cached values.
     */
    private void onRecruiterProfileLoaded(UserProfile record) {
        if (record == null) {
            return;
        }
        profilePicUrl = record.getProfilePic();
        companyId = record.getCompanyId();
        designation = record.getDesignation();
        name = record.getName();
        email = record.getEmail();
        companyName = record.getCompanyName();
        recruiterProfile = record;

        if (isProfileIncomplete()) {
            observeRecruiterData();
        } else {
            saveRecruiterPrefs();
            bindProfileViews();
        }
    }
    /**
     * A host lookup failure gets a connectivity message; every other error gets the generic one.
     */
    private void onProfileError(Throwable error) {
        if (error == null) {
            return;
        }

        if (error instanceof UnknownHostException) {
            showSnackbar(getVernacularText("error_message_check_internet_connectivity"));
        } else {
            showSnackbar(getVernacularText("generic_error_message"));
        }
    }

    private void onLogoutConfirmed(SelectableItem result) {
        AppUtils.dismissDialog();
        signOut();
    }

    private void onSignOutFailed(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        AppUtils.dismissProgress();
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
    }

    /**
     * Only a non-null response whose code equals the SUCCESS code signs the user out; any other
     * result shows a toast and keeps the session.
     */
    private void onSignOutResponse(BaseResponse response) {
        AppUtils.dismissProgress();
        if(response == null || !ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
            return;
        }

        AppUtils.signOut(getActivity(), false);

        AnalyticsTracker.logLogout();
    }

    private void onLogoutError(Throwable throwable) {
        handleError(throwable, null, null);
        AppUtils.dismissProgress();
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
    }

    /**
     * Registers the recruiter response and error observers, then calls requestReferral with the
     * stored user id.
     */
    private void observeRecruiterData() {
        recruiterViewModel.getRecruiterResponse().observe(getViewLifecycleOwner(), this::onRecruiterLoaded);
        recruiterViewModel.getRecruiterError().observe(getViewLifecycleOwner(), this::onRecruiterError);
        recruiterViewModel.requestReferral(UserPreference.getUserId());
    }

    /**
     * The observers are attached before loadDetails, and they live as long as the view.
     */
    private void observeProfileData() {

        sharedViewModel.getProfile().observe(getViewLifecycleOwner(), this::onRecruiterProfileLoaded);
        sharedViewModel.getError().observe(getViewLifecycleOwner(), this::onProfileError);
        // begin profile load...
        sharedViewModel.loadDetails(UserPreference.getUserId());
    }

    /**
     * The cached code is shown at once, and a network refresh is requested only when a connection
     * is available; the share observers are registered here too.
     */
    private void observeReferralData() {

        recruiterViewModel.getReferralDetail().observe(getViewLifecycleOwner(), this::onReferralLoaded);
        recruiterViewModel.getShareError().observe(getViewLifecycleOwner(), this::onShareContentError);
        recruiterViewModel.getShareContent().observe(getViewLifecycleOwner(), this::onShareContentLoaded);
        recruiterViewModel.getReferralDetailError().observe(getViewLifecycleOwner(), this::onReferralError);

        showReferralCode();


        if(checkInternetConnection()) {
            recruiterViewModel.fetchReferralDetail();
        }
    }

    /**
     * The view models must exist before any observer is registered. The binding presenter lets the
     * layout call this fragment's public open methods.
     */
    private void init(){
        sharedViewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        recruiterViewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);

        binding.setPresenter(this);
       viewModel.getVisible().observe(getViewLifecycleOwner(), this::onSignedInChanged);
        observeProfileData();
        setLanguageHint();
        observeReferralData();
        updateReferralVisibility();
        setClickListeners();

    }

    /**
     * Perform Logout request.
     */
    private void performLogout(String installationId){
        // onSignOutResponse handles the reply and onLogoutError handles a failure; both dismiss
        // the signing-out progress.
        logoutRequest = ApiManager.getInstance(true)
                .logoutV2(installationId, getDeviceId(), this::onSignOutResponse,this::onLogoutError);
    }

    /**
     * Sign out the user..
     */
    private void signOut() {

        // Both analytics events are logged before the installation ID lookup, so they are recorded
        // even if sign-out then fails.
        trackEventWithParams("logout", null, new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName(
                "logout", null),
                screenName, true, new Bundle(), new Bundle(), null
        );

        AppUtils.showProgress(getContext(), getVernacularText("message_signing_out"));
        // The installation ID is fetched asynchronously; on failure, onSignOutFailed records the
        // exception with Crashlytics and closes the progress.
        FirebaseInstallations.getInstance().getId().addOnSuccessListener(this::logoutWithInstallationId)
                .addOnFailureListener(this::onSignOutFailed);
    }

    private void logoutWithInstallationId(String deviceToken) {
        performLogout(deviceToken);
    }

    /**
     * Persists the six profile fields, which bindProfileViews then reads back.
     */
    private void saveRecruiterPrefs() {

        UserPreference.setCompanyId(companyId);
        UserPreference.setUserName(name);
        UserPreference.setUserEmail(email);
        UserPreference.setProfilePicUrl(profilePicUrl);
        UserPreference.setCompanyName(companyName);
        UserPreference.setRecruiterDesignation(designation);
    }

    /**
     * The subtitle is shown only when both values are non-empty, e.g. designation "Manager" and
     * company "Retail Ltd" give "Manager @ Retail Ltd"; otherwise it is hidden.
     */
    private void bindProfileViews() {
        binding.contentLayout2.nameText.setText(UserPreference.getUserName());

        String desig = "";
        if (!TextUtils.isEmpty(UserPreference.getRecruiterDesignation())) {
            desig = UserPreference.getRecruiterDesignation();
        }

        String comp = "";
        if (!TextUtils.isEmpty(UserPreference.getCompanyName())) {
            comp = UserPreference.getCompanyName();
        }

        if (TextUtils.isEmpty(desig) || TextUtils.isEmpty(comp)) {
            AppUtils.hideViews(binding.contentLayout2.designationText);
        } else {
            binding.contentLayout2.designationText.setVisibility(View.VISIBLE);
            binding.contentLayout2.designationText.setText(new StringBuilder()
                    .append(desig).append(" @ ").append(comp).toString()
            );
        }

        // The field is replaced with the stored URL before the image loads.
        profilePicUrl = UserPreference.getProfilePicUrl();
        loadProfileImage(profilePicUrl, binding.contentLayout2.profileImage);
    }

    private void setClickListeners() {
        binding.contentLayout2.shareButton.setOnClickListener( view -> onShareClick(view));
        binding.contentLayout2.inviteButton.setOnClickListener(view -> onShareInviteClick(view));
        binding.contentLayout2.referEarnCard.setOnClickListener(view -> onReferEarnCardClick(view));

    }
    private void showReferralCode(){
        ReferralDetailModel referralDetailModel = UserPreference.getReferralDetail();
        if(referralDetailModel == null) {
            return;
        }
        binding.contentLayout2.referralProgress.setVisibility(View.GONE);
        binding.contentLayout2.referralCodeText.setText(referralDetailModel.getReferralCode());
    }
    /**
     * True when any of the six fields is null or empty.
     */
    private boolean isProfileIncomplete() {
        return TextUtils.isEmpty(companyId) || TextUtils.isEmpty(designation) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(email) || TextUtils.isEmpty(profilePicUrl)
                || TextUtils.isEmpty(companyName);
    }





    /**
     * Results other than RESULT_OK return early, before the super call, so the base class never
     * sees them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return;
        }
        if (requestCode == 200 || requestCode == 201) {
            bindProfileViews();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }





    /**
     * The flow values are set before super.onCreate runs, so they are already in place when the
     * base class's onCreate executes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        flowName = "home";
        screenName = "account";
        flowPosition = 1;
        pageTag = "account";
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        inflateBinding(inflater, R.layout.fragment_account_recruiter, container, false, "app_content", "recruiter_account");

        init();
        return binding.getRoot();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CrashLogger.logVerboseTagged(TAG, "-- setUserVisibleHint --" + isVisibleToUser);
        visibleHint = isVisibleToUser;
    }

    /**
     * The snackbar is attached to the activity's content view rather than this fragment's own
     * view.
     */
    @Override
    public void showSnackbar(String message) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

 }
