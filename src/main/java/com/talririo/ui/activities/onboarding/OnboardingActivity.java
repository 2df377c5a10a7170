/*
 * Runs signup onboarding as either a recruiter or a candidate flow, chosen by
 * UserPreference.isLoginType(), and shows one fragment at a time in a single container. In the
 * candidate flow, a step number held in CandidateProfileViewModel2 drives everything: each new
 * value reaches handleOnboardingStep, which updates the stepper, stores the highest step reached
 * and picks the fragment. Server responses then move that step forward. In the recruiter flow, a
 * chain of LiveData observers loads the profile, shows the recruiter form, saves the submitted
 * info, logs in with the returned address and finishes. The screen, flow, flowPosition and from
 * values are shared state that replaceFragment copies into each fragment's arguments. The
 * successful ends of both flows go through finishOnboarding.
 */
package com.talririo.ui.activities.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.Role;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.StepperScreenBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.onboarding.ExperienceStatusFragment;
import app.onboarding.RecruiterOnboardingFragment;
import app.onboarding.CandidateSkillsOnboardingFragment;
import app.onboarding.ExperienceOnboardingFragment;
import app.onboarding.CandidateBasicInfoFragment;
import app.onboarding.JobPreferenceOnboardingFragment;
import app.onboarding.EducationOnboardingFragment;

/**
 * Only the view models of the active flow are created, so in the candidate flow
 * profileSetupViewModel and loginViewModel stay null, and in the recruiter flow candidateViewModel
 * and experienceSkillsViewModel stay null.
 */
public class OnboardingActivity extends BaseActivity<StepperScreenBinding> {

    private ProfileSetupViewModel profileSetupViewModel;
    /**
     * Created on the first showProgressDialog call and reused after that, so the same dialog
     * instance is shown and dismissed.
     */
    private ProgressDialog progressDialog;
    private CandidateProfileViewModel2 candidateViewModel;
    private ExperienceSkillsViewModel experienceSkillsViewModel;
    private LoginViewModel loginViewModel;

    /**
     * Called from onCreate after bindLayout, because both steps use binding; the action bar is set
     * up before any flow's view models and observers are created.
     */
    private void initViews() {
        setupActionBar();
        setupFlow();
    }

    /**
     * The argument bundle is built from the current screen, flow, flowPosition and from values, so
     * callers must set screen and flowPosition before calling; a change made after the call does
     * not reach that fragment. The transaction adds nothing to the back stack, so going back is
     * handled by handleBackStep rather than by the fragment manager.
     */
    private void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN", screen);
        bundle.putString("FLOW", flow);
        bundle.putInt("FLOW_POSITION", flowPosition);
        bundle.putString("FROM", from);
        fragment.setArguments(bundle);

        binding.root.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.talririo.R.id.frame_layout_container, fragment);
        transaction.commit();
    }

    // Steps back within the onboarding flow; false when there is no earlier step
    private boolean handleBackStep() {
        if (candidateViewModel == null) {
            return false;
        }

        // An unset step counts as 0, so back then leaves the activity. Example: at step 3 this
        // sets step 2, and the step observer shows the job preference or experience screen again.
        int currentStep = candidateViewModel.getOnboardingStep().getValue() != null
                ? candidateViewModel.getOnboardingStep().getValue()
                : 0;
        if (currentStep <= 0) {
            return false;
        }
        candidateViewModel.setOnboardingStep(currentStep - 1);
        return true;
    }

    /**
     * FROM is put only when the value is non-empty, so a null or empty from gives an intent with
     * only the basic_onboarding extra.
     */
    public static Intent createIntent(Context context, String from) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(from)) {
            bundle.putString("FROM", from);
        }
        bundle.putString("basic_onboarding", "basic_onboarding");
        return new Intent(context, OnboardingActivity.class).putExtras(bundle);
    }

    /**
     * On success with data, the role goes to analytics and the profile is copied into the view
     * models; applyCandidateProfile then either fetches experience or sets the step. On a
     * non-success code, this method only logs, and it sets no step.
     */
    private void handleProfileResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && response.getData() != null) {
            AnalyticsTracker.setCandidateRole((CandidateResponse) response.getData());
            applyCandidateProfile(response);
        } else {
            logErrorEvent(this, "SERVER", "GET_PROFILE", null, null);
        }
    }

    private void handleExperienceResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // Only the first entry of the returned experience list is applied. An empty list
            // resumes at the saved step.
            if (((List) response.getData()).isEmpty()) {
                candidateViewModel.setOnboardingStep(UserPreference.getOnboardingStep());
            } else {
                applyExperience((ExperienceResponse) ((List) response.getData()).get(0));
            }
        }
    }

    /**
     * Even when the experience fetch fails, the saved step is set again, so the step observer
     * still shows a fragment after the error is reported.
     */
    private void handleExperienceError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        handleError(throwable, getLocalizedString("error_failed_to_get_experience"), null);
        candidateViewModel.setOnboardingStep(UserPreference.getOnboardingStep());
    }

    private void showCandidateLoading(Boolean isShowLoader) {
        if (isShowLoader) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Handles the save result of a candidate step. At step 4 (skills), it advances only when the
     * server reports onboarding as completed. At any other step, it advances and resets the update
     * response and error to null, values this handler and its error path ignore. Example: a
     * success at step 2 sets step 3, which shows the education screen. A non-null failure shows a
     * toast and logs the server error; a null response does nothing.
     */
    private void handleBasicInfoResponse(BaseResponse response) {
        if (response != null && response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            AnalyticsTracker.setUserId(((UserBasicInfo) response.getData()).getUserId());
            AnalyticsTracker.setStringUserProp("role", Role.CANDIDATE.getRole(), true);
            AnalyticsTracker.setBasicUserInfo((UserBasicInfo) response.getData());

            if (candidateViewModel.getOnboardingStepOrDefault(0).getValue() == 4) {
                if (((UserBasicInfo) response.getData()).getOnboardingCompleted()) {
                    advanceStep();
                }
            } else {
                advanceStep();
                candidateViewModel.setUpdateResponse(null);
                candidateViewModel.setUpdateError(null);
            }
        } else if (response != null) {
            showErrorToast(getLocalizedString("error_failed_try_again"));
            logErrorEvent(this, "SERVER", response.getErrorMessage(), response.getCode(), null);
        }
    }

    /**
     * Loading indicator for the recruiter profile view model; it works the same way as
     * showCandidateLoading.
     */
    private void showProfileLoading(Boolean isShowLoader) {
        if (isShowLoader) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * This is the second observer of the submit response, after handleAddressResponse. On success,
     * it stores email, name, user id and picture URL. Company id and name are written only when
     * non-null, so stored values are not overwritten with null. It then calls
     * submitRecruiterProfile on the view model.
     */
    private void saveUserBasicInfo(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            UserPreference.setUserEmail(((UserBasicInfo) response.getData()).getEmail());
            UserPreference.setUserName(((UserBasicInfo) response.getData()).getName());
            UserPreference.setUserId(((UserBasicInfo) response.getData()).getUserId());
            UserPreference.setProfilePicUrl(((UserBasicInfo) response.getData()).getProfilePicUrl());
            if (((UserBasicInfo) response.getData()).getCompanyId() != null) {
                UserPreference.setCompanyId(((UserBasicInfo) response.getData()).getCompanyId());
            }
            if (((UserBasicInfo) response.getData()).getCompanyName() != null) {
                UserPreference.setCompanyName(((UserBasicInfo) response.getData()).getCompanyName());
            }
            profileSetupViewModel.submitRecruiterProfile();
        }
    }

    /**
     * A successful submit starts a login with the returned address, and the login result then
     * reaches handleSignupResponse through the login view model.
     */
    private void handleAddressResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            loginViewModel.loginWithAddress(((UserBasicInfo) response.getData()).getAddress());
        } else {
            logErrorEvent(this, "SERVER", response.getErrorMessage(), response.getCode(), null);
        }
    }

    /**
     * On a non-success code the failure is only logged and no fragment is shown; on success the
     * recruiter form is filled and displayed.
     */
    private void handleRecruiterResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            logErrorEvent(this, "SERVER", "GET_PROFILE", null, null);
            return;
        }
        applyRecruiterProfile((RecruiterResponse) response.getData());
    }

    /**
     * After reporting a submit error, the recruiter form is shown again through a fresh fragment.
     */
    private void handleProfileSetupError(Throwable error) {
        if (error == null) {
            return;
        }
        handleError(error, null, null);
        showRecruiterInfo();
    }

    /**
     * Success is tested by calling equals on the constant, so a null response code takes the
     * error-toast branch instead of throwing. On success it records the signup date, logs the
     * employer conversion, turns off the candidate welcome flag and finishes onboarding.
     */
    private void handleSignupResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            AnalyticsTracker.setDateUserProp("signup date", Calendar.getInstance().getTime(), true);
            logEventWithMap("signup", "success", new HashMap<>());
            Bundle initParams = new Bundle();
            initParams.putString("USER_ID", UserPreference.getUserId());
            initParams.putString("ROLE", "EMPLOYER");
            logConversionEvent(
                    "rec_signup_success",
                    screen,
                    true,
                    initParams,
                    initParams,
                    initParams
            );
            UserPreference.setShowCandidateWelcome(false);
            finishOnboarding();
        } else {
            showErrorToast("Could not login, Please try again!");
        }
    }

    /**
     * Handles a failed login request: it closes the dialog and shows the throwable's own message.
     */
    private void handleRecruiterSubmitError(Throwable error) {
        if (error == null) {
            return;
        }
        dismissProgressDialog();
        showErrorToast(error.getMessage());
    }

    /**
     * Central step handler for the candidate flow. The stored step only ever increases. Example:
     * with a saved step of 3, going back to 2 leaves 3 stored, so later resumes still start at 3.
     * Steps 0 to 5 each map to one screen or action.
     */
    private void handleOnboardingStep(int step) {
        updateProgress(step);
        if (step > UserPreference.getOnboardingStep()) {
            UserPreference.setOnboardingStep(step);
        }
        // A value above 5 finishes onboarding and then falls through to the switch's default. A
        // negative value, such as an unset -1, reaches the default without showing any fragment.
        if (step > 5) {
            binding.titleText.setVisibility(View.GONE);
            finishOnboarding();
        }

        switch (step) {
            case 0:
                screen = "basicInfo";
                flowPosition = 1;
                replaceFragment(new CandidateBasicInfoFragment());
                break;
            case 1:
                screen = "experienceStatus";
                flowPosition = 2;
                replaceFragment(new ExperienceStatusFragment());
                break;
            case 2:
                binding.titleText.setVisibility(View.GONE);
                // An unset fresher flag defaults to 1, so fresher and unknown candidates both get
                // job preferences, and only other values get the latest-experience form; both
                // paths use flowPosition 3.
                if (candidateViewModel.getIsFresherOrDefault(1).getValue() == 1) {
                    screen = "jobPref";
                    flowPosition = 3;
                    replaceFragment(new JobPreferenceOnboardingFragment());
                } else {
                    screen = "lastestExp";
                    flowPosition = 3;
                    replaceFragment(new ExperienceOnboardingFragment());
                }
                break;
            case 3:
                binding.titleText.setVisibility(View.GONE);
                // replaceFragment reads screen at call time, so the education fragment receives a
                // null SCREEN argument. The "skills" value set afterward only affects later uses
                // of screen.
                screen = null;
                flowPosition = 3;
                replaceFragment(new EducationOnboardingFragment());
                screen = "skills";
                break;
            case 4:
                binding.titleText.setVisibility(View.GONE);
                screen = null;
                flowPosition = 4;
                // As in case 3, the skills fragment gets a null SCREEN, and screen becomes
                // "skills" only after the call, which is the value case 5 passes to the conversion
                // log.
                replaceFragment(new CandidateSkillsOnboardingFragment());
                screen = "skills";
                break;
            case 5:
                binding.titleText.setVisibility(View.GONE);
                // Step 5 has no screen of its own: it logs the candidate conversion and signup
                // date, turns on the candidate welcome flag and leaves for home.
                logEventWithMap("signup", "success", new HashMap<>());
                Bundle initParams = new Bundle();
                initParams.putString("USER_ID", UserPreference.getUserId());
                initParams.putString("ROLE", "CANDIDATE");
                logConversionEvent(
                        "cand_signup_success",
                        screen,
                        true,
                        initParams,
                        initParams,
                        initParams
                );
                AnalyticsTracker.setDateUserProp("signup date", Calendar.getInstance().getTime(), true);
                UserPreference.setShowCandidateWelcome(true);
                finishOnboarding();
                break;
            default:
                break;
        }
    }

    /**
     * The recruiter flow has a single screen, shown at flow position 1.
     */
    private void showRecruiterInfo() {
        screen = "recruiterInfo";
        flowPosition = 1;
        replaceFragment(new RecruiterOnboardingFragment());
    }

    /**
     * Sets up the candidate chain: loadCandidateProfile delivers to handleProfileResponse, which
     * calls applyCandidateProfile. That method either calls refreshJobs, whose result reaches
     * handleExperienceResponse and then applyExperience, or sets the saved step directly. Either
     * way, the step observer then shows the resumed screen. Categories and skills are fetched
     * alongside the profile.
     */
    private void setupCandidateViewModels() {
        candidateViewModel = new ViewModelProvider(this).get(CandidateProfileViewModel2.class);
        experienceSkillsViewModel = new ViewModelProvider(this).get(ExperienceSkillsViewModel.class);

        candidateViewModel.getOnboardingStepOrDefault(-1).observe(this, this::handleOnboardingStep);
        candidateViewModel.getIsLoading().observe(this, this::showCandidateLoading);
        candidateViewModel.getUpdateResponse().observe(this, this::handleBasicInfoResponse);
        candidateViewModel.getSaveResponse().observe(this, this::handleProfileResponse);

        experienceSkillsViewModel.getExperienceResponse().observe(this, this::handleExperienceResponse);
        experienceSkillsViewModel.getExperienceError().observe(this, this::handleExperienceError);

        candidateViewModel.loadCandidateProfile();
        candidateViewModel.fetchCategories();
        candidateViewModel.fetchSkills();
    }

    /**
     * Sets up the recruiter chain: loadRecruiterProfile delivers to handleRecruiterResponse, which
     * fills and shows the form. The submit response then reaches handleAddressResponse for login
     * and saveUserBasicInfo, and the login response reaches handleSignupResponse. The two loading
     * observers differ: profile loading shows and hides the dialog, while login loading can only
     * hide it.
     */
    private void setupRecruiterViewModels() {
        profileSetupViewModel = new ViewModelProvider(this).get(ProfileSetupViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        profileSetupViewModel.observeLoading(false).observe(this, this::showProfileLoading);
        // The address observer comes first: saveUserBasicInfo resubmits and clears the shared response.
        profileSetupViewModel.getSubmitResponse().observe(this, this::handleAddressResponse);
        profileSetupViewModel.getSubmitResponse().observe(this, this::saveUserBasicInfo);
        profileSetupViewModel.getRecruiterResponse().observe(this, this::handleRecruiterResponse);
        profileSetupViewModel.getSubmitError().observe(this, this::handleProfileSetupError);

        loginViewModel.getLoginResponse().observe(this, this::handleSignupResponse);
        loginViewModel.getRequestError().observe(this, this::handleRecruiterSubmitError);
        loginViewModel.observeLoading(false).observe(this, this::handleRecruiterLoading);

        profileSetupViewModel.loadRecruiterProfile();
    }

    /**
     * Copies the fetched candidate profile into the view model. The mobile number is stored only
     * when non-empty, and the location only when an address exists. Example: a profile with one
     * preferred job of two specializations becomes a map with one Category key mapped to a
     * two-item Specialization list.
     */
    private void applyCandidateProfile(BaseResponse response) {
        candidateViewModel.setIsFresher(((CandidateResponse) response.getData()).getIsFresher());
        candidateViewModel.setHighestEducation(((CandidateResponse) response.getData()).getHighestEducation());
        candidateViewModel.setName(((CandidateResponse) response.getData()).getName());
        candidateViewModel.setProfilePicUrl(((CandidateResponse) response.getData()).getProfilePicUrl());
        candidateViewModel.setEmail(((CandidateResponse) response.getData()).getEmail());
        candidateViewModel.setGender(((CandidateResponse) response.getData()).getGender());
        candidateViewModel.setDateOfBirth(((CandidateResponse) response.getData()).getFormattedDob());

        if (!TextUtils.isEmpty(((CandidateResponse) response.getData()).getMobileNo())) {
            UserPreference.setUserMobile(((CandidateResponse) response.getData()).getMobileNo());
        }

        if (((CandidateResponse) response.getData()).getAddress() != null) {
            candidateViewModel.setLocationProfile(((CandidateResponse) response.getData()).getAddress().getModel());
        }

        if (((CandidateResponse) response.getData()).getPreferredJobTypeList() != null) {
            Map<Category, List<Specialization>> preferredJobList = new HashMap<>();
            for (PreferredJobResponse preferredJobResponse : ((CandidateResponse) response.getData()).getPreferredJobTypeList()) {
                Category category = new Category();
                category.setKey(preferredJobResponse.getCategory().getKey());
                category.setValue(preferredJobResponse.getCategory().getValue());
                List<Specialization> specializations = new ArrayList<>();
                for (GenericKeyValueResponse genericKeyValueResponse : preferredJobResponse.getSpecializationList()) {
                    Specialization specialization = new Specialization();
                    specialization.setSpecializationKey(genericKeyValueResponse.getKey());
                    specialization.setSpecializationValue(genericKeyValueResponse.getValue());
                    specializations.add(specialization);
                }
                preferredJobList.put(category, specializations);
            }
            candidateViewModel.setPreferredJobType(preferredJobList);
        }

        // Each skill becomes a key/value request object with the same key and value, and the list
        // replaces the view model's selected skills.
        if (((CandidateResponse) response.getData()).getSkillList() != null) {
            List<GenericKeyValueRequest> selectedSkills = new ArrayList<>();
            for (Skill skill : ((CandidateResponse) response.getData()).getSkillList()) {
                GenericKeyValueRequest genericKeyValueRequest = new GenericKeyValueRequest();
                genericKeyValueRequest.setKey(skill.getKey());
                genericKeyValueRequest.setValue(skill.getValue());
                selectedSkills.add(genericKeyValueRequest);
            }
            candidateViewModel.setSkillList(selectedSkills);
        }

        // A fresher flag of 0 first fetches experience, and the step is set only after the
        // experience result arrives. Any other value, including the -1 default for an unset flag,
        // resumes at the saved step now.
        if (candidateViewModel.getIsFresherOrDefault(-1).getValue() == 0) {
            experienceSkillsViewModel.refreshJobs();
        } else {
            candidateViewModel.setOnboardingStep(UserPreference.getOnboardingStep());
        }
    }

    /**
     * Fills the recruiter view model; a missing address sets the profile location to null, and a
     * mobile number is stored only when non-empty.
     */
    private void applyRecruiterProfile(RecruiterResponse recruiterResponse) {
        profileSetupViewModel.setName(recruiterResponse.getName());
        profileSetupViewModel.setEmail(recruiterResponse.getEmail());
        profileSetupViewModel.setProfilePicUrl(recruiterResponse.getProfilePicUrl());
        profileSetupViewModel.setDesignation(recruiterResponse.getDesignation());
        profileSetupViewModel.setCompanyName(recruiterResponse.getCompanyName());
        profileSetupViewModel.setCompanyId(recruiterResponse.getCompanyId());
        profileSetupViewModel.setProfile(recruiterResponse.getAddress() != null ? recruiterResponse.getAddress().getModel() : null);
        if (!TextUtils.isEmpty(recruiterResponse.getMobileNo())) {
            UserPreference.setUserMobile(recruiterResponse.getMobileNo());
        }

        showRecruiterInfo();
    }

    /**
     * Copies one experience entry, including its job relevance category, specialization and role,
     * into the experience view model, then resumes at the saved onboarding step.
     */
    private void applyExperience(ExperienceResponse data) {
        experienceSkillsViewModel.setExperienceId(data.getId());
        experienceSkillsViewModel.setCompany(data.getCompany());
        experienceSkillsViewModel.setDoj(data.getDoj());
        experienceSkillsViewModel.setDol(data.getDol());
        experienceSkillsViewModel.setCurrentJob(data.getIsCurrentJob());
        experienceSkillsViewModel.setCategory(data.getJobRelevance().getCategory());
        experienceSkillsViewModel.setSpecialization(data.getJobRelevance().getSpecialization());
        experienceSkillsViewModel.setJobRole(data.getJobRelevance().getRole());
        candidateViewModel.setOnboardingStep(UserPreference.getOnboardingStep());
    }

    /**
     * Called in onCreate before super.onCreate, so flow, inAppScreenKey and inAppCardEnabled
     * already hold these values while the base activity is created.
     */
    private void initFlowDefaults() {
        flow = "signup";
        inAppScreenKey = "onboarding";
        inAppCardEnabled = false;
    }

    /**
     * A true login type selects the recruiter flow; any other value selects the candidate flow.
     */
    private void setupFlow() {
        if (UserPreference.isLoginType()) {
            setupRecruiterViewModels();
        } else {
            setupCandidateViewModels();
        }
    }

    /**
     * The stepper is set to five steps but hidden, and the title starts hidden.
     */
    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        binding.stepper.setNoOfSteps(5);
        binding.stepper.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
    }

    /**
     * Marks onboarding completed and the user as new before opening home, and calls finish so that
     * back from home does not return here.
     */
    private void finishOnboarding() {
        UserPreference.setOnboardingCompleted(true);
        UserPreference.setNewUser(true);
        startActivity(new Intent(
                this,
                HomeActivity.class
        ));
        finish();
    }

    /**
     * The stepper counts from 1, so step 0 shows active step 1. The title is shown from step 2 on,
     * but cases 2 to 5 of handleOnboardingStep hide it again right after this call.
     */
    private void updateProgress(int step) {
        binding.stepper.setActiveStep(step + 1);
        if (step < 2) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An unset step reads as 0, so advancing from no step gives step 1.
     */
    private void advanceStep() {
        int step = candidateViewModel.getOnboardingStepOrDefault(0).getValue();
        candidateViewModel.setOnboardingStep(step + 1);
    }

    /**
     * Logs the back action. It then steps back within the candidate flow if possible; otherwise it
     * clears screen and uses the default back behavior.
     */
    @Override
    public void onBackPressed() {
        logActionEvent(this, "BACK", null);
        if (!handleBackStep()) {
            screen = null;
            super.onBackPressed();
        }
    }

    public void onClickedBack(View view) {
        onBackPressed();
    }

    /**
     * Logs the skip and hands the step change to the candidate view model; it uses
     * candidateViewModel, which is only created in the candidate flow.
     */
    public void onClickedSkip(View view) {
        logFlowEvent(this, "SKIP", null);
        candidateViewModel.skipStep();
    }

    /**
     * The defaults are set before super.onCreate. The layout is then bound, and the start event is
     * logged with the role taken from the login type, before the views and flow are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initFlowDefaults();
        super.onCreate(savedInstanceState);
        bindLayout(com.talririo.R.layout.activity_onboarding, "app_content", "onboarding");
        logEventWithMap("signup", "start", new HashMap<>());
        {
            Bundle initParams = new Bundle();
            initParams.putString("USER_ID", UserPreference.getUserId());
            initParams.putString("ROLE", UserPreference.isLoginType() ? "EMPLOYER"
                    : "CANDIDATE");
            logConversionEvent(
                    AnalyticsTracker.buildFlowActionName("signup", "start"),
                    screen,
                    true,
                    initParams,
                    initParams,
                    null
            );
        }
        initViews();
    }

    /**
     * The message is set again on every call, and the same dialog instance is shown again.
     */
    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        progressDialog.setMessage(getLocalizedString("message_please_wait"));
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Only a false value has an effect, closing the dialog; a true value shows nothing.
     */
    private void handleRecruiterLoading(Boolean isShowLoader) {
        if (!isShowLoader) {
            dismissProgressDialog();
        }
    }
}
