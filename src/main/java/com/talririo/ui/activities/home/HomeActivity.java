/*
 * Runs the signed-in home screen. On creation it checks the stored session tokens, then chooses a
 * bottom-navigation menu, subtitle and pager pages from the stored user role, and wires the
 * toolbar icons, view-model observers and a broadcast receiver. Navigation arrives three ways:
 * menu taps, intent extras built by the static create*Intent helpers and read in handleDeepLink,
 * and in-app broadcasts while the screen is resumed. Each way ends by moving the pager and
 * checking a menu item. A role switch goes from onRoleChanged to the login view model, whose token
 * or failure LiveData comes back to handleRoleSwitchResponse or handleRoleSwitchFailure. Payment
 * and activity results are forwarded to whichever fragment the pager currently shows.
 */
package com.talririo.ui.activities.home;

import app.candidate.account.CandidateAccountFragment;
import app.candidate.account.RecruiterAccountFragment;
import app.teldaza.AttendanceFragment;
import app.teldaza.TeldaZaFragment;
import app.teldaza.EmployerHomeFragment;
import app.teldaza.FeedsFragment;
import app.teldaza.LearnFragment;
import app.teldaza.RecruiterHomeFragment;
import app.teldaza.StaffChatListFragment;
import app.teldaza.StaffPayoutFragment;
import app.teldaza.StaffReportsFragment;
import app.callbacks.DualActionListener;
import app.callbacks.SheetActionListener;
import app.callbacks.SimpleActionListener;
import app.callbacks.StringActionListener;
import app.chatlist.CandidateChatListFragment;
import app.chatlist.ChatListFragment;
import app.chatlist.MyCandidatesFragment;
import app.databinding.HomeBinding2;
import app.executors.AppExecutors;
import app.fragments.packages.PackagesFragment;
import app.fragments.packages.PackagesTabsFragment;
import app.localization.AppPreferences;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.FcmTokenManager;
import app.sheets.LanguageSelectionBottomSheet;
import app.sheets.ProfileSwitchSheet;
import app.ui.dialogs.AppUpdateDialog;
import app.ui.dialogs.GenericDialog;
import app.ui.dialogs.InvitationDialog;
import app.ui.dialogs.JalleLioDialog;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.ixnorex.gatewaysdk.exception.EPluginException;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.models.SupportModel;
import com.talririo.data.network.request.EqualKycStatusInitiateRequest;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserRolesListResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.repository.UtmRepository;
import com.talririo.data.viewmodels.HrmsPackageViewModel;
import com.talririo.data.viewmodels.JobSelectionViewModel;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.data.viewmodels.StaffHomeViewModel;
import com.talririo.data.viewmodels.StaffViewModel;
import com.talririo.enums.Role;
import com.talririo.service.DailyUploadTask;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatListHolderActivity;
import com.talririo.ui.activities.common.HelpActivity;
import com.talririo.ui.activities.job.AtsHolderActivity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;
import com.talririo.ui.activities.payment.KeysHistoryActivity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;
import com.talririo.ui.activities.reports.StaffPayslipsReportActivity;
import com.talririo.ui.activities.staff.StaffProfileActivity;
import com.talririo.ui.activities.support.SupportChatActivity;
import com.talririo.ui.activities.video.VideoActivity;
import com.talririo.ui.customviews.ViewUtils;

import kycconfig.SdkConfigHolder;
import kyclistener.SdkEventListener;
import kycresult.SdkResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implementing all these listener interfaces makes this activity the single receiver for menu
 * taps, payment results, sheet strings, remote-config fetches, dialog buttons and role choices.
 * Most of those callbacks forward to the pager's current fragment or to a view model.
 */
public class HomeActivity extends BaseActivity<HomeBinding2> implements NavigationBarView.OnItemSelectedListener, PaymentResultWithDataListener, StringActionListener, RemoteConfig.RemoteConfigCallback,
        LifecycleObserver, SimpleActionListener, DualActionListener, ProfileSwitchSheet.RoleChangeListener {

    private static final String LOG_TAG = HomeActivity.class.getSimpleName() + " >> ";
    /**
     * Built in configureRoleUi. Every lookup of the on-screen fragment goes through it, using the
     * pager's current index.
     */
    private HomeFragmentAdapter pagerAdapter;
    private InstallReferrerClient installReferrerClient;
    private StaffHomeViewModel profileViewModel;
    private StaffViewModel employeeViewModel;
    private HrmsPackageViewModel homeViewModel;
    private JobSelectionViewModel jobViewModel;
    private ProfileSetupViewModel sessionViewModel;
    /**
     * Holds the last text passed to onStringOne, so that onStringTwo can compare it against the
     * current language.
     */
    private String currentTab;
    /**
     * Kept as a field so that onDestroy can dismiss the invitation dialog if it is still visible.
     */
    private InvitationDialog staffInvitationDialog;
    private JalleLioDialog jalleLioDialog;
    /**
     * Drives role switching and KYC status reporting. Its two role-switch LiveData streams are
     * observed in initViewModels.
     */
    private LoginViewModel roleViewModel;


    /**
     * Profile menu clicked.
     *
     * @param view the view
     */
    private void onProfileMenuClicked(View view) {
        // The event is logged even when openProfile then does nothing because the device is
        // offline.
        logFlowEvent(this, "MENU_PROFILE", analyticsParams);
        openProfile();
    }

    /**
     * Applies the role-specific bottom navigation and toolbar, then sets up
     * the pager, view models, deep links, daily tasks and click listeners.
     */
    private void configureRoleUi() {
        // Each branch compares the stored role. A role that matches none of the four branches
        // inflates no menu here and sets no subtitle.
        if (UserPreference.getUserRole().equals(Role.BUSINESS_OWNER.getRole())) {
            binding.bottomNavigation.inflateMenu(R.menu.recruiter_navigation);
            binding.subtitleText.setText(getLocalizedString("label_business_owner"));

        } else if (UserPreference.getUserRole().equals(Role.BUSINESS_MANAGER.getRole())) {
            binding.bottomNavigation.inflateMenu(R.menu.recruiter_navigation);
            binding.subtitleText.setText(getLocalizedString("label_business_manager"));

        } else if (UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
            binding.bottomNavigation.inflateMenu(R.menu.staff_navigation);
            binding.subtitleText.setText(getLocalizedString("label_business_staff"));

        } else if (UserPreference.getUserRole().equals(Role.EMPLOYEE.getRole())) {
            // For candidates the app bar is hidden and the KYC listener is registered.
            // roleViewModel is only assigned later, in initViewModels, but the listener reads it
            // only when an SDK event arrives.
            binding.bottomNavigation.inflateMenu(R.menu.candidate_navigation);
            binding.appBar.setVisibility(View.GONE);
            binding.subtitleText.setText(getLocalizedString("label_candidate_account"));
            startEqualKycPlugin();
        }
        refreshProfileImage();
        fetchAdvertisingId();
        // loadHomeContent sets this flag to true. The observer then reapplies the menu titles and
        // refreshes the pager pages with the newly loaded strings.
        viewModel.getVisible().observe(this, changed -> refreshMenuAndPager(changed));
        binding.bottomNavigation.setOnItemSelectedListener(this);
        binding.bottomNavigation.setEnabled(true);
        pagerAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        // Pages depend on whether this is a recruiter-type login, and on the launch extras.
        pagerAdapter.setupFragments(UserPreference.isLoginType(), getIntent().getExtras());
        binding.viewPager.setAdapter(pagerAdapter);
        // Created before initViewModels but used only for the recent-places fetch below.
        AddressRepository addressRepository = new AddressRepository(getApplication(), new AppExecutors());
        initViewModels();
        UserPreference.clearSearchAndFreeText();
        // Runs after the adapter is attached, so the tab index from the launch intent can move the
        // pager to an existing page.
        handleDeepLink(getIntent());
        // These actions are matched by actionReceiver, which onResume registers with this filter.
        // If onCreate never reaches this method, the filter holds none of them.
        actionFilter.addAction("com.talririo.action.PLAY_VIDEO");
        actionFilter.addAction("com.talririo.action.LEARN_TAB");
        actionFilter.addAction("com.talririo.action.MANAGE_STAFF");
        actionFilter.addAction("com.talririo.action.MY_FEEDS");
        actionFilter.addAction("com.talririo.action.ATTENDANCE_LIST");
        actionFilter.addAction("com.talririo.action.PAYROLL_LIST");
        // Recent places are fetched only on a fresh login, and never for staff.
        if (UserPreference.isNewLogin() && !UserPreference.isStaff()) {
            addressRepository.fetchRecentPlaces();
        }
        // With no saved language, the sheet opens at once if remote config already has languages.
        // Otherwise a fetch is started, and onFetchResult makes the same decision when it
        // finishes.
        if (!UserPreference.isLanguagePreferenceSet()) {
            if (RemoteConfig.getAppLanguages().size() > 0) {
                showLanguageSelection();
            } else {
                new RemoteConfig().fetchRemoteConfigWithCallback(this);
            }
        }
        // Called on every creation; the KEEP policy inside leaves an already-queued daily job
        // untouched.
        registerDailyUploadTask();
        // Must follow the menu inflation above; otherwise there are no items to retitle.
        updateMenuTitles();
        setClickListeners();
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission();
        }
    }

    /**
     * Starts empty, is filled in configureRoleUi, and is passed to registerReceiver in onResume.
     */
    private final IntentFilter actionFilter = new IntentFilter();

    /**
     * Page indexes differ by role. For staff, attendance is page 1, payments page 2 and feed page
     * 5. For other users the staff actions go through openStaffTab (page 2), and feed and learn
     * are page 2.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is logged as the text "null" and then ignored by the check below.
            CrashLogger.logVerboseTagged(LOG_TAG, "Action :: " + intent.getAction());
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.talririo.action.PLAY_VIDEO":
                        // The whole extras bundle is handed to VideoActivity, but only when it
                        // contains VIDEO_URL.
                        if (intent.getExtras() != null && intent.hasExtra("VIDEO_URL")) {
                            startActivity(VideoActivity.createIntent(HomeActivity.this, intent.getExtras()));
                        }
                        break;
                    case "com.talririo.action.PAYROLL_LIST":
                        // Example: a staff user receiving PAYROLL_LIST lands on page 2 with the
                        // payments item checked. An employer instead gets the staff tab and, a
                        // second later, the PAYROLL sub tab.
                        if (UserPreference.isStaff()) {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_payments).setChecked(true);
                            binding.viewPager.setCurrentItem(2);
                        } else {
                            openStaffTab("PAYROLL");
                        }
                        break;
                    case "com.talririo.action.ATTENDANCE_LIST":
                        if (UserPreference.isStaff()) {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_attendance).setChecked(true);
                            binding.viewPager.setCurrentItem(1);
                        } else {
                            openStaffTab("ATTENDANCE");
                        }
                        break;
                    case "com.talririo.action.MY_FEEDS":
                        if (UserPreference.isStaff()) {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_feed).setChecked(true);
                            binding.viewPager.setCurrentItem(5);
                        } else {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_feed).setChecked(true);
                            binding.viewPager.setCurrentItem(2);
                        }
                        break;
                    case "com.talririo.action.MANAGE_STAFF":
                        // MANAGE_STAFF always goes through openStaffTab, whatever the role.
                        openStaffTab("ALL_STAFF");
                        break;
                    case "com.talririo.action.LEARN_TAB":
                        // Checks menu_learn and page 2 without looking at the role.
                        binding.bottomNavigation.getMenu().findItem(R.id.menu_learn).setChecked(true);
                        binding.viewPager.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    /**
     * Attached for staff only. Page 2 is the staff payments page (the same index that
     * selectStaffPaymentsTab uses), so only there does the button open the payslip report.
     */
    private void onStaffReportsClicked(View view) {
        if (binding.viewPager.getCurrentItem() == 2) {
            // These keys are written into the shared analyticsParams bundle, so they remain in it
            // for later events logged with that bundle.
            analyticsParams.putString("report_type", "PAYSLIP");
            analyticsParams.putString("MODE", "MODE_STAFF");
            logFlowEvent(HomeActivity.this, "MENU_DOWNLOAD_REPORTS", analyticsParams);
            navigateTo(StaffPayslipsReportActivity.class, analyticsParams, false);
        } else {
            showErrorToast("coming soon!");
        }
    }

    /**
     * Attached for non-staff users in setClickListeners. It decides by the type of fragment on
     * screen, not by page index.
     */
    private void onDownloadReportClicked(View view) {
        Fragment activeFrag = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
        if (UserPreference.isStaff()) {
            if (activeFrag instanceof StaffPayoutFragment) {
                analyticsParams.putString("report_type", "PAYSLIP");
                analyticsParams.putString("MODE", "MODE_STAFF");
                logFlowEvent(HomeActivity.this, "MENU_DOWNLOAD_REPORTS", analyticsParams);
                navigateTo(StaffPayslipsReportActivity.class, analyticsParams, false);
            } else {
                showErrorToast("coming soon!");
            }
        } else {
            // The reports fragment opens its own report flow; this activity only logs the event
            // first.
            if (activeFrag instanceof StaffReportsFragment) {
                analyticsParams.putString("report_type", "ATTENDANCE");
                logFlowEvent(HomeActivity.this, "MENU_DOWNLOAD_REPORTS", analyticsParams);
                ((StaffReportsFragment) activeFrag).openReports();
            } else {
                showErrorToast("coming soon!");
            }
        }

    }

    private void onChatClicked(View view) {
        logFlowEvent(HomeActivity.this, "CHAT", analyticsParams);
        navigateTo(ChatListHolderActivity.class, null, false);
    }

    private void onHistoryClicked(View view) {
        logFlowEvent(HomeActivity.this, "HISTORY", analyticsParams);
        startActivity(new Intent(this, KeysHistoryActivity.class));

    }

    /**
     * Business owners get the help screen. Every other role goes to the support channel chosen by
     * remote config.
     */
    private void onSupportClicked(View view) {
        logFlowEvent(HomeActivity.this, "SUPPORT", analyticsParams);
        if (Role.BUSINESS_OWNER.getRole().equals(UserPreference.getUserRole())) {
            navigateTo(HelpActivity.class, null, false);
        } else {
            openSupport();
        }
    }

    /**
     * Observer of jobViewModel's loading LiveData. Only null is ignored; any other value sends the
     * current job response, cast to Serializable, to the ATS screen under the key "JOB".
     */
    private void openAtsHolder(Boolean show) {
        if (show == null) {
            return;

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("JOB", (Serializable) jobViewModel.getJobResponse().getValue());
            navigateTo(AtsHolderActivity.class, bundle, false);
        }
    }

    /**
     * The three staff sub-tab names collapse to the "Manage Staff" badge, any other name except
     * "Home" is shown as given, and "Home" brings back the profile-switch area. A null or empty
     * name leaves visibility unchanged but still clears the badge text.
     */
    private void updateToolbarTitle(String tabName) {
        if (!TextUtils.isEmpty(tabName)) {
            if (tabName.equals("ALL_STAFF") ||
                    tabName.equals("ATTENDANCE") ||
                    tabName.equals("PAYROLL")) {
                binding.rootLayout.setVisibility(View.GONE);
                binding.badgeText.setVisibility(View.VISIBLE);
                tabName = "Manage Staff";
            } else if (!tabName.equals("Home")) {
                binding.rootLayout.setVisibility(View.GONE);
                binding.badgeText.setVisibility(View.VISIBLE);
            } else {
                binding.badgeText.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        }
        binding.badgeText.setText(tabName);
    }

    /**
     * Each of the four icons is shown only if its flag string is in the list. Example:
     * ["HOME_MENU_CHAT"] shows the chat icon and hides the other three. A null list changes
     * nothing.
     */
    private void updateMenuItemVisibility(ArrayList list) {
        if (list == null) {
            return;
        } else {
            binding.iconFirst.setVisibility(list.contains("HOME_MENU_CHAT") ? View.VISIBLE : View.GONE);
            binding.iconSecond.setVisibility(list.contains("HOME_MENU_DOWNLOAD_REPORTS") ? View.VISIBLE : View.GONE);
            binding.iconThird.setVisibility(list.contains("HOME_MENU_PACKAGES_HISTORY") ? View.VISIBLE : View.GONE);
            binding.iconSixth.setVisibility(list.contains("HOME_MENU_SUPPORT_CHAT") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null value from the error LiveData is ignored. Otherwise the error is recorded with the
     * flag false and any progress dialog is closed.
     */
    private void handleLoadError(Throwable ex) {
        if (ex != null) {
            CrashLogger.recordException(LOG_TAG, ex, false);
            dismissProgressDialog();
        } else {
            return;
        }
    }

    /**
     * The dialog appears only for recruiter-type logins whose preference still asks for it. The
     * tag lets the fragment manager hold a single instance.
     */
    private void showRecruiterNewLookDialog(RecruiterResponse response) {
        if (response == null) {
            return;
        } else {
            if (UserPreference.isLoginType()) {
                if (UserPreference.shouldShowRecruiterNewLook()) {
                    final AppUpdateDialog updateDialog = AppUpdateDialog.AppUpdateDialogFactory.get();
                    if (!updateDialog.isAdded()) {
                        updateDialog.show(getSupportFragmentManager(), "RecruiterNewLookDialog");
                    }
                }
            }
        }
    }

    /**
     * The loading dialog opened in onRoleChanged is dismissed first, so it closes even when the
     * response is null.
     */
    private void handleRoleSwitchResponse(NewTokenBaseResponse response) {
        dismissProgressDialog();
        if (response == null) {
            return;
        }
        // Reads the role stored at the moment the response arrives. The string cases below decide
        // the route; any other value only clears the FCM flags.
        String role = UserPreference.getUserRole();
        // Both FCM flags are reset before routing, so they are false for whichever screen comes
        // next.
        UserPreference.setFcmUpdated(false);
        UserPreference.setFcmPunchedToHrms(false);
        if (role == null || TextUtils.isEmpty(role)) return;
        switch (role) {
            case "BUSINESS_OWNER":
            case "BUSINESS_MANAGER":
            case "BUSINESS_STAFF":
                handleOnboardingRedirect(response);
                break;
            case "BUSINESS_CANDIDATE":
                navigateAfterRoleSwitch(response);
                break;
        }
    }

    /**
     * The loading dialog closes first. A null throwable is then ignored, while a real one is
     * logged together with the current role and its message.
     */
    private void handleRoleSwitchFailure(Throwable throwable) {
        dismissProgressDialog();
        if (throwable == null) {
            return;
        }
        logRoleSwitchFailure(UserPreference.getUserRole(), throwable.getMessage());
    }


    /**
     * Cancelling only closes the rationale dialog; no permission request follows.
     */
    private static void onNotificationPermissionDenied(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private void onNotificationPermissionAccepted(DialogInterface dialog, int which) {
        // Uses request code 1011, which onRequestPermissionsResult checks to confirm the grant.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1011);
    }

    /**
     * Clears role state then routes to the correct onboarding screen.
     *
     * @param response role switch response data
     */
    private void navigateAfterRoleSwitch(NewTokenBaseResponse response) {
        // Clears the recruiter and staff flags before the user properties and defaults are reset,
        // so everything after this runs with candidate state.
        UserPreference.setLoginType(false);
        UserPreference.setStaff(false);
        setFirebaseUserProperties();
        AppUtils.resetDefaults();

        Intent onboardIntent;
        // When the response carries both the new-user and onboarding-completed flags, HomeActivity
        // restarts with the basic_onboarding extra. Example: newUser false and completed true both
        // exist, so the first branch is taken. If either flag is missing, OnboardingActivity opens
        // with from, or with flow when from is empty.
        if (response.getMagnetoTokens().getUser().getNewUser() != null &&
                response.getMagnetoTokens().getUser().getOnboardingCompleted() != null) {
            onboardIntent = createOnboardingIntent(this, "basic_onboarding");
        } else if (Boolean.FALSE.equals(response.getMagnetoTokens().getUser().getNewUser())
                && Boolean.TRUE.equals(response.getMagnetoTokens().getUser().getOnboardingCompleted())) {
            onboardIntent = createOnboardingIntent(this, "basic_onboarding");
        } else {
            onboardIntent = OnboardingActivity.createIntent(this, TextUtils.isEmpty(from) ? flow : from);
        }
        logRoleSwitchSuccess(response.getFromRole(), response.getFromCompanyName());
        // Clears the activities above the target and then finishes this screen, so back does not
        // return to the old role's home.
        startActivityClearTop(onboardIntent, onboardIntent.getExtras());
        finish();
    }

    private void requestNotificationPermission() {
        // Nothing happens once the permission is granted. A rationale dialog is shown only when
        // the platform says to explain; otherwise the permission is requested directly.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                showNotificationPermissionDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1011);
            }
        }
    }

    /**
     * The chosen role comes back through onRoleChanged, because this activity implements
     * ProfileSwitchSheet.RoleChangeListener.
     */
    private void showProfileSwitchSheet() {
        ProfileSwitchSheet profileSwitchSheet = ProfileSwitchSheet.Companion.newInstance();
        profileSwitchSheet.show(getSupportFragmentManager(), "ProfileSwitchBottomSheet_HomeActivity");
    }

    private void openProfile() {
        // Offline, the tap does nothing. Staff open the staff profile and everyone else opens the
        // employer profile, both with request code 12343 and a shared-element transition from the
        // profile image.
        if (isInternetAvailable()) {
            Intent intent = UserPreference.isStaff() ? StaffProfileActivity.IntentFactory.createIntent(this, addFlowParams(new Bundle())) : EmployerProfileActivity.Companion.createIntent(this, addFlowParams(new Bundle()));
            startActivityForResult(intent, 12343,
                    ActivityOptions.makeSceneTransitionAnimation(this, Pair.create((View) binding.profileImage, binding.profileImage.getTransitionName())).toBundle());
        }
    }

    /**
     * Null values are skipped; any loaded profile reloads the avatar and the company name from
     * preferences.
     */
    private void onEmployeeProfileLoaded(EmployeeProfileModel model) {
        if (model == null) {
            return;
        } else {
            refreshProfileImage();
        }
    }

    /**
     * Same refresh as onEmployeeProfileLoaded, triggered by the staff view model's profile
     * LiveData.
     */
    private void onEmployeeProfileUpdated(EmployeeProfileModel model) {
        if (model == null)
            return;
        refreshProfileImage();
    }

    /**
     * Rebuilds the localized strings for the "app_content" screen key, the same key bindLayout
     * used. The variant depends on login type, and the given text is used as the message.
     */
    private void loadHomeContent(String string) {
        final String currentApp = UserPreference.isLoginType() ? "recruiter_home" : "candidate_home";
        this.viewModel.setMessage(string);
        this.localizedStrings = this.viewModel.buildRequest("app_content", currentApp, string);
        // Binding variable 17 is set to the new strings, and invalidateAll forces every bound view
        // to redraw with them.
        this.binding.setVariable(17, this.localizedStrings);
        this.binding.invalidateAll();
        // Setting the flag triggers the observer registered in configureRoleUi, which retitles the
        // menu and refreshes the pager.
        viewModel.setVisible(true);

    }

    private void registerDailyUploadTask() {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- registerDailyTasks --");

        // The upload runs at most once per 24 hours, and only while a network connection is
        // available.
        Constraints con = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(DailyUploadTask.class, 24, TimeUnit.HOURS).addTag("DailyUploadTask");
        PeriodicWorkRequest work = builder.setConstraints(con).build();
        // enqueueUniquePeriodicWork with KEEP leaves an existing job of this name scheduled
        // instead of replacing it, so repeated launches do not reset its timer.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("DailyUploadTask", ExistingPeriodicWorkPolicy.KEEP, work);
        AppUtils.scheduleDeleteFeedWork(getApplicationContext());
    }

    /**
     * Runs in onCreate before bindLayout. It sets the inherited flow fields to "home", which
     * navigateAfterRoleSwitch later reads as from or flow.
     */
    private void resetHomeState() {
        this.flow = "home";
        this.from = "home";
        flowPosition = 1;
        screen = "home";
        resetFlowPosition = false;
    }

    private void updateMenuTitles() {
        String[] titles;
        // Staff is checked first because staff users also have the recruiter-type login flag set.
        // Example: login type true and staff true gives array_menu_staff.
        if (UserPreference.isLoginType() && UserPreference.isStaff()) {
            titles = getStringArray("array_menu_staff");
        } else if (UserPreference.isLoginType()) {
            titles = getStringArray("array_menu_employer");
        } else {
            titles = getStringArray("array_menu_candidate");
        }

        // Titles are applied by position. If the array is shorter than the menu, each extra item
        // keeps its old title and the out-of-range error is recorded without stopping the loop.
        // Example: five items and four titles leaves item five as it was.
        for (int i = 0; i < this.binding.bottomNavigation.getMenu().size(); i++) {
            try {
                this.binding.bottomNavigation.getMenu().getItem(i).setTitle(titles[i]);
            } catch (Exception e) {
                CrashLogger.recordException(LOG_TAG, e, true);
            }
        }
    }

    /**
     * A null company name leaves the current title text in place.
     */
    private void updateCompanyName() {
        if (UserPreference.getCompanyName() == null) {
            return;
        } else {
            this.binding.titleText.setText(UserPreference.getCompanyName());
        }
    }

    private void refreshProfileImage() {
        // Loads the stored picture URL, with the candidate placeholder drawable passed as the
        // fallback, and then refreshes the company title.
        ViewUtils.loadImage(this.binding.profileImage, UserPreference.getProfilePicUrl(), ContextCompat.getDrawable(this, R.drawable.ic_candidate_placeholder));
        updateCompanyName();
    }


    private void showKycSubmittedDialog() {
        Bundle bundle = new Bundle();
        String title = "KYC Submitted Successfully";
        bundle.putString("BundleTitle", title);
        bundle.putString("BundleInfo", "Thank you! We are currently processing your KYC data. Your profile will be marked as 'Verified' once your KYC has been successfully validated.");
        String buttonTitle = "Ok";
        bundle.putString("BundleButtonText", buttonTitle);
        // Both callbacks are empty, so confirming or dismissing only closes the dialog.
        SheetActionListener sheetActionListener = new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String s) {
            }

            @Override
            public void onSheetDismissed(String s) {
            }
        };

        GenericDialog dialog = GenericDialog.newInstance(bundle);
        dialog.setListener(sheetActionListener);
        dialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void startInstallReferrer() {
        // The install-tracking call is wrapped in an Observable subscribed on a new thread, which
        // keeps it off the main thread during onCreate.
        rx.Observable.create(value -> startInstallTracking((Subscriber) value)).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe();
    }


    /**
     * Logs a failed switch and shows the error. The screen name is "staffHome" when the stored
     * role is staff; otherwise it is chosen by the role argument, and it falls back to "home" when
     * no role is stored. The same bundle is passed three times to logConversionEvent.
     */
    private void logRoleSwitchFailure(String role, String error) {
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("FLOW", "role_switched");
        analyticsParams.putString("API_STATUS", "FAILURE");
        analyticsParams.putString("FAILURE_REASON", error);
        analyticsParams.putString("ROLE", role);
        String screenName;
        if (UserPreference.getUserRole() != null && !TextUtils.isEmpty(UserPreference.getUserRole())) {
            if (UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
                screenName = "staffHome";
            } else if (role.equals(Role.BUSINESS_OWNER.getRole())) {
                screenName = "employerHome";
            } else if (role.equals(Role.BUSINESS_MANAGER.getRole())) {
                screenName = "managerHome";
            } else if (role.equals(Role.EMPLOYEE.getRole())) {
                screenName = "teldaZa";
            } else {
                screenName = "home";
            }
        } else {
            screenName = "home";
        }
        logConversionEvent("role_switched", screenName, true, analyticsParams, analyticsParams, analyticsParams);
        if (error != null && !TextUtils.isEmpty(error)) {
            // The literal GENERIC_ERROR becomes a localized message and any other text is shown as
            // given. A null or empty error shows no toast.
            showErrorToast(error.equals("GENERIC_ERROR") ? getLocalizedString("generic_error_message") : error);
        }
    }

    private void showNotificationPermissionDialog() {
        // OK re-requests the permission with code 1011; Cancel only closes the dialog.
        new AlertDialog.Builder(this).setTitle("Required Notification Permission!").setMessage("Without notification permission Alnotra App will not be able to notify you about Jobs, Job Applications, Attendance Reminders and Other related activities.").setPositiveButton("OK", (dialog, which) -> onNotificationPermissionAccepted(dialog, which)).setNegativeButton("Cancel", (dialog, which) -> onNotificationPermissionDenied(dialog, which)).create().show();
    }

    /**
     * Logs a successful switch. The screen name comes from the previous role, and TO_ROLE and
     * TO_COMPANY are read from preferences, which already hold the new role. Example: a fromRole
     * equal to BUSINESS_OWNER's role gives "employerHome".
     */
    private void logRoleSwitchSuccess(String fromRole, String company) {
        String screenName;
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("FLOW", "role_switched");
        analyticsParams.putString("ROLE", fromRole);
        analyticsParams.putString("API_STATUS", "SUCCESS");

        if (fromRole == null || TextUtils.isEmpty(fromRole)) {
            screenName = "home";
        } else {
            // FROM_ROLE is added only for a non-empty role, and FROM_COMPANY only for a non-empty
            // company, so empty values never reach these keys.
            analyticsParams.putString("FROM_ROLE", fromRole);
            if (fromRole.equals(Role.BUSINESS_STAFF.getRole())) {
                screenName = "staffHome";
            } else if (fromRole.equals(Role.BUSINESS_OWNER.getRole())) {
                screenName = "employerHome";
            } else if (fromRole.equals(Role.BUSINESS_MANAGER.getRole())) {
                screenName = "managerHome";
            } else if (fromRole.equals(Role.EMPLOYEE.getRole())) {
                screenName = "teldaZa";
            } else {
                screenName = "home";
            }
        }

        if (company != null && !TextUtils.isEmpty(company)) {
            analyticsParams.putString("FROM_COMPANY", company);
        }

        analyticsParams.putString("TO_ROLE", UserPreference.getUserRole());
        analyticsParams.putString("TO_COMPANY", UserPreference.getCompanyName());
        logConversionEvent("role_switched", screenName, true, analyticsParams, analyticsParams, analyticsParams);

    }

    /**
     * Create intent intent.
     *
     * @param context the context
     * @return the intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Create tab intent intent.
     *
     * @param context  the context
     * @param tabIndex the tab index
     * @return the intent
     */
    public static Intent createTabIntent(Context context, int tabIndex) {
        Intent intent = new Intent(context, HomeActivity.class);
        // Tab indexes are 1-based; handleDeepLink moves the pager to tabIndex - 1. With -1 no
        // extras are added, so handleDeepLink reads its default of 0 and leaves the pager alone.
        if (tabIndex != -1) {
            intent.putExtra("tab_index", tabIndex);
            intent.putExtra("is_app_link", true);
        }
        return intent;
    }

    /**
     * Create sub tab intent intent.
     *
     * @param context  the context
     * @param tabIndex the tab index
     * @param tabName  the tab name
     * @return the intent
     */
    public static Intent createSubTabIntent(Context context, int tabIndex, String tabName, boolean triggerDeepLink) {
        Intent intent = new Intent(context, HomeActivity.class);
        // -1 is mapped to tab 1, the first page. The sub tab name is acted on only for tab 3 of
        // the employer menu, and only when triggerDeepLink is true.
        intent.putExtra("tab_index", tabIndex == -1 ? 1 : tabIndex);
        intent.putExtra("is_app_link", triggerDeepLink);
        intent.putExtra("sub_tab_name", tabName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Create on boarding intent intent.
     *
     * @param context       the context
     * @param onBoardingKey the on boarding key
     * @return the intent
     */
    public static Intent createOnboardingIntent(Context context, String onBoardingKey) {
        Bundle bundle = new Bundle();
        // The key is also the value. Example: "basic_onboarding" is stored under
        // "basic_onboarding".
        bundle.putString(onBoardingKey, onBoardingKey);
        return new Intent(context, HomeActivity.class).putExtras(bundle);
    }

    /**
     * Create staff exit intent intent.
     *
     * @param context         the context
     * @param triggerDeeplink the trigger deeplink
     * @param showJalleLio   the show staff exit
     * @param staffName       the staff name
     * @param lastWorkingDate the last working date
     * @param full_final_date the full final date
     * @return the intent
     */
    public static Intent createJalleLioIntent(Context context, boolean triggerDeeplink, boolean showJalleLio, String staffName, String lastWorkingDate, String full_final_date) {
        // The exit dialog shows only when both triggerDeeplink and showJalleLio are true.
        Intent intent = new Intent(context, HomeActivity.class);
        // These are the keys that handleDeepLink reads back to build the exit dialog.
        intent.putExtra("is_app_link", triggerDeeplink);
        intent.putExtra("show_staff_exit_view", showJalleLio);
        intent.putExtra("staff_name", staffName);
        intent.putExtra("last_working_date", lastWorkingDate);
        intent.putExtra("full_and_final_date", full_final_date);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Create staff invitation intent intent.
     *
     * @param context           the context
     * @param triggerDeeplink   the trigger deeplink
     * @param showInvitationDlg the show invitation dlg
     * @param staffName         the staff name
     * @param employerName      the employer name
     * @param designation       the designation
     * @param companyName       the company name
     * @return the intent
     */
    public static Intent createStaffInvitationIntent(Context context, boolean triggerDeeplink, boolean showInvitationDlg, String staffName, String employerName, String designation, String companyName) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The invitation dialog is shown only when triggerDeeplink and showInvitationDlg are both
        // true.
        intent.putExtra("is_app_link", triggerDeeplink);
        intent.putExtra("show_staff_invitation", showInvitationDlg);
        intent.putExtra("staff_name", staffName);
        intent.putExtra("company_name", companyName);
        intent.putExtra("designation", designation);
        intent.putExtra("employer_name", employerName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void handleDeepLink(Intent data) {
        // Runs for the launch intent and for every new intent. Tab moves, the invitation dialog
        // and the exit dialog are each gated by is_app_link together with their own extra.
        int tabIndex = data.getIntExtra("tab_index", 0);
        if (data.getBooleanExtra("is_app_link", false) && tabIndex != 0) {
            // Example: tab_index 3 moves to page 2. For an employer this checks the staff item and
            // opens the sub tab; for staff it checks the payments item.
            binding.viewPager.setCurrentItem(tabIndex - 1);
            if (UserPreference.isLoginType()) {
                if (!UserPreference.isStaff()) {
                    switch (tabIndex) {
                        case 1:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
                            break;
                        case 2:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_feed).setChecked(true);
                            break;
                        case 3:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff).setChecked(true);
                            openStaffTab(getIntent().getStringExtra("sub_tab_name"));

                            break;
                        case 4:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_hiring).setChecked(true);
                            break;
                        case 5:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_plans).setChecked(true);
                            break;
                    }
                } else {
                    switch (tabIndex) {
                        case 1:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
                            break;
                        case 2:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_attendance).setChecked(true);
                            break;
                        case 3:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_payments).setChecked(true);
                            break;
                        case 4:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_chat).setChecked(true);
                            break;
                        case 5:
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_feed).setChecked(true);
                            break;

                    }
                }
            } else {
                // Candidates get a menu item checked only for tab 2, which is learn. Other indexes
                // move the pager without changing the menu.
                if (tabIndex == 2 && !UserPreference.isLoginType()) {
                    binding.bottomNavigation.getMenu().findItem(R.id.menu_learn).setChecked(true);
                }
            }
        }
        if (data.getBooleanExtra("is_app_link", false) && data.getBooleanExtra("show_staff_invitation", false)) {
            // A fresh dialog is built each time from the four extras; the isAdded check guards
            // against showing it twice.
            staffInvitationDialog = InvitationDialog.InvitationFactory.show(data.getStringExtra("staff_name"), data.getStringExtra("employer_name"), data.getStringExtra("designation"), data.getStringExtra("company_name"));
            if (!staffInvitationDialog.isAdded()) {
                staffInvitationDialog.show(getSupportFragmentManager(), "StaffInvitationDialog");
            }
        }
        if (data.getBooleanExtra("is_app_link", false) && data.getBooleanExtra("show_staff_exit_view", false)) {
            jalleLioDialog = JalleLioDialog.JalleLioDialogFactory.create(data.getStringExtra("staff_name"), data.getStringExtra("last_working_date"), data.getStringExtra("full_and_final_date"));
            if (!jalleLioDialog.isAdded()) {
                jalleLioDialog.show(getSupportFragmentManager(), "JalleLioViewDialog");
            }
        }
    }

    private void handleOnboardingRedirect(NewTokenBaseResponse response) {
        // Used for the business roles. finishAffinity closes this task's activities, HomeActivity
        // starts anew with the basic_onboarding extra, and the transition animation is turned off.
        Intent intent = createOnboardingIntent(this, "basic_onboarding");
        setFirebaseUserProperties();
        AppUtils.resetDefaults();
        logRoleSwitchSuccess(response.getFromRole(), response.getFromCompanyName());
        finishAffinity();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void setClickListeners() {
        binding.profileImage.setOnClickListener(this::onProfileMenuClicked);
        // Staff get the payslip-only report handler, and everyone else gets the fragment-based
        // one.
        if (UserPreference.isStaff()) {
            binding.iconSecond.setOnClickListener(this::onStaffReportsClicked);
        } else {
            binding.iconSecond.setOnClickListener(this::onDownloadReportClicked);
        }
        binding.iconFirst.setOnClickListener(this::onChatClicked);
        binding.iconThird.setOnClickListener(this::onHistoryClicked);
        binding.iconSixth.setOnClickListener(this::onSupportClicked);
        // rootLayout is the area that opens the profile-switch sheet; updateToolbarTitle hides it
        // on every page except Home.
        binding.rootLayout.setOnClickListener(this::onSwitchProfileClicked);
    }

    private void startEqualKycPlugin() {
        // Marks the KYC SDK as initialized and installs this activity's listener. Only the
        // candidate branch of configureRoleUi calls this.
        SdkConfigHolder.getInstance().setInitialized(true);
        SdkConfigHolder.getInstance().setListener(new SdkEventListener() {
            @Override
            public void onEvent(SdkResult sdkResult) {
                CrashLogger.logVerboseTagged(LOG_TAG, "EPlugin >> transactionId :: " + sdkResult.getTransactionId());
                CrashLogger.logVerboseTagged(LOG_TAG, "EPlugin >> Message :: " + sdkResult.getMessage());
                CrashLogger.logVerboseTagged(LOG_TAG, "EPlugin >> EventType :: " + sdkResult.getEventType());
                Bundle bundle = new Bundle();
                switch (sdkResult.getEventType()) {
                    // Cancelling stops the loading state, shows a toast, and logs the stored
                    // idempotency id; an empty string is logged when none is stored.
                    case CLOSED_SDK: {
                        roleViewModel.setLoading(false);
                        showErrorToast("KYC verification cancelled..!");
                        bundle.putString("idempotency_id", AppPreferences.getString("KEY_EQUAL_IDEMPOTENCY_ID", ""));
                        logScreenEvent(HomeActivity.this, "equal_kyc_cancelled", bundle, null);
                    }
                    break;
                    case SUCCESS_SUBMIT: {
                        roleViewModel.setLoading(false);
                        // A successful submit reports status DONE to the server through the login
                        // view model before any dialog is shown.
                        roleViewModel.requestEqualKycStatus(new EqualKycStatusInitiateRequest("DONE", true));
                        bundle.putString("idempotency_id", AppPreferences.getString("KEY_EQUAL_IDEMPOTENCY_ID", ""));
                        logScreenEvent(HomeActivity.this, "equal_kyc_submitted", bundle, null);
                        // java.util.Timer runs its task on its own background thread, so the
                        // dialog is posted back to the UI thread after 200 ms.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> showKycSubmittedDialog());
                            }
                        }, 200);
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(EPluginException e) {
                // SDK errors are only printed; neither the loading state nor the UI changes.
                e.printStackTrace();
            }
        });
    }

    private void initViewModels() {
        // ViewModelProvider with this activity as owner means fragments that ask for the same
        // class with the activity as owner get the same instances.
        homeViewModel = new ViewModelProvider(this).get(HrmsPackageViewModel.class);
        jobViewModel = new ViewModelProvider(this).get(JobSelectionViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(StaffHomeViewModel.class);
        employeeViewModel = new ViewModelProvider(this).get(StaffViewModel.class);
        sessionViewModel = new ViewModelProvider(this).get(ProfileSetupViewModel.class);
        roleViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Every observer is bound to this activity's lifecycle, so callbacks stop after it is
        // destroyed.
        jobViewModel.getIsLoading().observe(this, (show) -> openAtsHolder(show));
        profileViewModel.getPageNameLive().observe(this, title -> updateToolbarTitle(title));
        profileViewModel.getToggleFlagLive().observe(this, data -> updateMenuItemVisibility(data));
        profileViewModel.getEmployeeProfileLive().observe(this, data -> onEmployeeProfileLoaded(data));
        profileViewModel.getProfileErrorLive().observe(this, ex -> handleLoadError(ex));
        employeeViewModel.getEmployeeProfile().observe(this, response -> onEmployeeProfileUpdated(response));
        profileViewModel.getRecruiterLive().observe(this, response -> showRecruiterNewLookDialog(response));
        roleViewModel.getSwitchRoleToken().observe(this, (response) -> handleRoleSwitchResponse((NewTokenBaseResponse) response));
        roleViewModel.getSwitchRoleFailure().observe(this, (throwable) -> handleRoleSwitchFailure((Throwable) throwable));
    }

    private void startInstallTracking(Subscriber subscriber) {
        // The subscriber is not used. Results come back through InstallReferrerCallback, which
        // logs them on this activity.
        new UtmRepository().fetchUtmParams(this, new InstallReferrerCallback(this));
    }

    private void refreshMenuAndPager(Boolean change) {
        // Only true reapplies the titles and notifies the adapter; false does nothing.
        if (change) {
            updateMenuTitles();
            if (binding.viewPager.getAdapter() != null) {
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAccept() {
        // Only an EmployerHomeFragment on screen reacts, by closing its role dialog.
        Fragment activeFrag = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
        if (activeFrag != null) {
            if (activeFrag instanceof EmployerHomeFragment) {
                ((EmployerHomeFragment) activeFrag).dismissRoleDialog();
            }
        }
    }

    @Override
    public void onPrimary() {
        // Clears the update flag before reloading the recruiter profile.
        UserPreference.setShowStaffPeUpdate(false);
        sessionViewModel.loadRecruiterProfile();
    }

    @Override
    public void onStringOne(String text) {
        // The tab text is stored for onStringTwo before the content for it is loaded.
        this.currentTab = text;
        loadHomeContent(text);
    }

    @Override
    public void onStringTwo(String text) {

        // When a language is already set and differs from the text, the language is changed. A
        // candidate viewing TeldaZaFragment also gets its jobs refreshed. Otherwise, the content
        // is reloaded only if the stored tab and language are both non-empty and differ.
        if (!TextUtils.isEmpty(language) && !this.language.equals(text)) {
            updateLanguage(text);
            if (!UserPreference.isLoginType()
                    && pagerAdapter.getFragment(binding.viewPager.getCurrentItem()) instanceof TeldaZaFragment) {
                ((TeldaZaFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).refreshJobs();
            }
        } else {
            if (!TextUtils.isEmpty(currentTab) && !TextUtils.isEmpty(this.language) && !this.currentTab.equals(this.language)) {
                loadHomeContent(text);
            }
        }
    }

    @Override
    public void onFetchResult(boolean isSuccessful) {
        // Runs after the fetch started in configureRoleUi. The sheet opens only on success with at
        // least one language; otherwise the user is asked to restart and the event is logged.
        if (!UserPreference.isLanguagePreferenceSet()) {
            if (RemoteConfig.getAppLanguages().size() > 0 && isSuccessful) {
                showLanguageSelection();
            } else {
                showErrorToast(getLocalizedString("error_failed_please_restart"));

                CrashLogger.logInfo("Language list is null or empty from remote config...");
            }
        }
    }

    /**
     * Uses the same flag-to-icon mapping as updateMenuItemVisibility, but callers must pass a
     * non-null list.
     */
    public void setMenuItemVisibility(ArrayList list) {
        binding.iconFirst.setVisibility(list.contains("HOME_MENU_CHAT") ? View.VISIBLE : View.GONE);
        binding.iconSecond.setVisibility(list.contains("HOME_MENU_DOWNLOAD_REPORTS") ? View.VISIBLE : View.GONE);
        binding.iconThird.setVisibility(list.contains("HOME_MENU_PACKAGES_HISTORY") ? View.VISIBLE : View.GONE);
        binding.iconSixth.setVisibility(list.contains("HOME_MENU_SUPPORT_CHAT") ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return handleNavigationItem(item);
    }

    /**
     * Selects the hiring tab.
     */
    public void selectHiringTab() {
        // Page 3 corresponds to tab_index 4 in handleDeepLink, which checks the same hiring item.
        binding.bottomNavigation.getMenu().findItem(R.id.menu_hiring).setChecked(true);
        binding.viewPager.setCurrentItem(3);
    }

    /**
     * Selects the staff tab and opens the given sub tab after a short delay.
     *
     * @param tabName the sub tab name
     */
    public  void openStaffTab(String tabName) {
        binding.bottomNavigation.getMenu().findItem(R.id.menu_staff).setChecked(true);
        // Page 2 is the staff page. The sub-tab name reaches profileViewModel a second later, and
        // its page-name LiveData is the one updateToolbarTitle observes, which turns staff sub
        // tabs into "Manage Staff".
        binding.viewPager.setCurrentItem(2);
        new Handler().postDelayed(
                () -> openStaffSubTab(tabName), 1000);
    }

    /**
     * Selects the staff payments tab.
     */
    public void selectStaffPaymentsTab() {
        // For staff, page 2 is the payments page, the same index PAYROLL_LIST uses.
        binding.bottomNavigation.getMenu().findItem(R.id.menu_staff_payments).setChecked(true);
        binding.viewPager.setCurrentItem(2);
    }

    private void openStaffSubTab(String tabName) {
        profileViewModel.setPageName(tabName);
    }

    protected void openSupport() {
        try {
            SupportModel supportConfig = RemoteConfig.getSupportConfig();
            // In Java a case label matches by value, not by position, so "BOT" still reaches its
            // own block even though default is written above it. Any other type falls back to
            // WhatsApp.
            switch (supportConfig.getSupportType()) {
                case "CALL": {
                    sendCallFeedback(supportConfig.getSupportNumber(), null);
                }
                break;
                case "WHATSAPP":
                default: {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The WhatsApp URI template is filled with the support number and the default
                    // query.
                    intent.setData(Uri.parse(String.format(getString(R.string.whatsapp_uri), supportConfig.getSupportNumber(), supportConfig.getDefaultSupportQuery())));
                    startActivity(intent);
                }
                break;
                case "BOT": {
                    Bundle bundle = new Bundle();
                    bundle.putString("BOT_URL", supportConfig.getBotUrl());
                    navigateTo(SupportChatActivity.class, bundle, false);
                }
                break;
            }
        } catch (Exception e) {
            // Any failure, such as a null config or no app to open the link, is recorded and ends
            // in a toast instead of a crash.
            CrashLogger.recordException(LOG_TAG, e, true);
            AppUtils.showToast(this, "Could not load support Chat..!");
        }
    }

    @Override
    public void onRoleChanged(UserRolesListResponse menuItem) {
        // Each known role shows its own loading text and starts the switch. The candidate role
        // sends a null id, and an unknown or empty role does nothing, so no dialog is left open.
        if (menuItem == null) {
            return;
        }
        final String role = menuItem.getRole();
        if (role != null && !TextUtils.isEmpty(role)) {
            if (role.equals(Role.BUSINESS_OWNER.getRole())) {
                showLoadingDialog(getLocalizedString("message_switching_to_business"), false);
                roleViewModel.switchRole(menuItem.getId(), role);
            } else if (role.equals(Role.BUSINESS_MANAGER.getRole())) {
                showLoadingDialog(getLocalizedString("message_switching_to_manager"), false);
                roleViewModel.switchRole(menuItem.getId(), role);
            } else if (role.equals(Role.BUSINESS_STAFF.getRole())) {
                showLoadingDialog(getLocalizedString("message_switching_to_staff"), false);
                roleViewModel.switchRole(menuItem.getId(), role);
            } else if (role.equals(Role.EMPLOYEE.getRole())) {
                showLoadingDialog(getLocalizedString("message_switching_to_candidate"), false);
                roleViewModel.switchRole(null, role);
            } else if (role.equals(Role.EMPLOYER.getRole())) {
                showLoadingDialog(getLocalizedString("message_switching_to_business"), false);
                roleViewModel.switchRole(menuItem.getId(), role);
            }
        }
    }


    public boolean handleNavigationItem(MenuItem item) {
        // The post-job item opens a new screen and returns false. NavigationBarView leaves the
        // current selection unchanged when false is returned.
        if (item.getItemId() == R.id.button_post_job) {
            Bundle bundle = new Bundle();
            bundle.putInt("FLOW_POSITION", 0);
            navigateTo(PostJobActivity.class, bundle, false);
            return false;
        } else {
            // Every other item is handed to the pager as a menu item, and true tells
            // NavigationBarView to mark the item selected.
            binding.viewPager.setCurrentItem(item);
            return true;
        }
    }

    /**
     * Show language selection.
     */
    public void showLanguageSelection() {
        LanguageSelectionBottomSheet languageSheet = LanguageSelectionBottomSheet.newInstance();
        languageSheet.show(getSupportFragmentManager(), "language_selection");
    }

    @Override
    public void onCancel() {
        // Goes to the full staff list. onResume also calls this once after a staff member is
        // added.
        openStaffTab("ALL_STAFF");
    }

    @Override
    public void onSecondary() {
    }

    @Override
    public void onDecline() {
        // Declining switches to the hiring tab.
        selectHiringTab();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to the fragment currently shown, whatever its request
        // code.
        pagerAdapter.getFragment(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12343) {
            CrashLogger.logInfoTagged(LOG_TAG, "USER_PROFILE requestCode :: " + requestCode + " , resultCode :: " + resultCode);
            // The avatar reloads only on RESULT_OK when the profile screen reports that the user
            // edited it.
            if (resultCode == RESULT_OK &&
                    data.hasExtra("intent_args_is_user_edit") &&
                    data.getBooleanExtra("intent_args_is_user_edit", false)) {
                refreshProfileImage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Fragment activeFrag = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
            // On any of these fragments, back returns to page 0 instead of leaving. Recruiter and
            // staff users get home checked, and candidates get search checked. Any other fragment,
            // or an error, falls back to the default back action.
            if ((activeFrag instanceof PackagesFragment) ||
                    (activeFrag instanceof CandidateAccountFragment) ||
                    (activeFrag instanceof RecruiterHomeFragment) ||
                    (activeFrag instanceof RecruiterAccountFragment) ||
                    (activeFrag instanceof LearnFragment) ||
                    (activeFrag instanceof ChatListFragment) ||
                    (activeFrag instanceof CandidateChatListFragment) ||
                    (activeFrag instanceof StaffChatListFragment) ||
                    (activeFrag instanceof MyCandidatesFragment) ||
                    (activeFrag instanceof FeedsFragment) ||
                    (activeFrag instanceof StaffReportsFragment) ||
                    (activeFrag instanceof StaffPayoutFragment) ||
                    (activeFrag instanceof AttendanceFragment) ||
                    (activeFrag instanceof PackagesTabsFragment)) {
                binding.viewPager.setCurrentItem(0);
                if (UserPreference.isLoginType() || UserPreference.isStaff()) {
                    binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
                } else {
                    binding.bottomNavigation.getMenu().findItem(R.id.search).setChecked(true);
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            CrashLogger.recordException(LOG_TAG, e, true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remote config is fetched before the layout is bound, so later language checks may
        // already find values.
        new RemoteConfig().fetchRemoteConfig();
        resetHomeState();
        startInstallReferrer();
        // The layout's strings are bound under the "app_content" key, with a recruiter or
        // candidate variant chosen by login type.
        bindLayout(R.layout.activity_home, "app_content", UserPreference.isLoginType() ? "recruiter_home" : "candidate_home");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        FcmTokenManager.observeServerTimeOffset();
        FcmTokenManager.fetchAndSendToken(this, true);
        // If any of the token, user id or refresh token is missing, a stored temporary token sends
        // the user to profile loading and everyone else is signed out. In both cases
        // configureRoleUi is skipped.
        if (UserPreference.getUserToken() == null || UserPreference.getUserId() == null || UserPreference.getRefreshToken() == null) {
            if (!TextUtils.isEmpty(UserPreference.getUserTempToken())) {
                Bundle bundle = new Bundle();
                bundle.putString("FROM", "home");
                Intent intent = ProfileLoadingActivity.Companion.createIntent(HomeActivity.this, bundle);
                launchIntentReplacing(intent, bundle, true);
            } else {
                logFlowEvent(this, "LOGOUT", null);
                AppUtils.signOut(this, false);
            }
        } else {
            // With a full session, onSessionExpired runs before the role UI is built.
            onSessionExpired();
            configureRoleUi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addObserver call in onCreate, so the process lifecycle no longer holds this
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
            installReferrerClient = null;
        }
        // Only a still-visible invitation dialog is dismissed.
        if (staffInvitationDialog != null && staffInvitationDialog.isVisible()) {
            staffInvitationDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CrashLogger.logInfoTagged(LOG_TAG, "-- onNewIntent --");
        // New intents go through the same tab and dialog handling as the launch intent.
        handleDeepLink(intent);
    }

    @Override
    protected void onPause() {
        try {
            // unregisterReceiver throws if the receiver is not registered, so the error is logged
            // instead of crashing the pause.
            unregisterReceiver(actionReceiver);
        } catch (Exception ex) {
            CrashLogger.logError(LOG_TAG, ex);
        }
        super.onPause();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            // Forwards only when the visible fragment itself handles payment results; any error is
            // sent to Crashlytics.
            if (pagerAdapter.getFragment(binding.viewPager.getCurrentItem()) instanceof PaymentResultWithDataListener) {
                ((PaymentResultWithDataListener) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).onPaymentError(i, s, paymentData);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // The payment id is taken from paymentData rather than the first argument, and no
        // exception handling wraps this call.
        if (pagerAdapter.getFragment(binding.viewPager.getCurrentItem()) instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).onPaymentSuccess(paymentData.getPaymentId(), paymentData);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CrashLogger.logInfoTagged(LOG_TAG, "requestCode :: " + requestCode);

        // Code 12321 goes to CallManager and code 1011 is the notification permission. Both checks
        // run independently.
        if (requestCode == 12321) {
            CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
        }

        if (requestCode == 1011) {
            // The toast appears only for a single granted result.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showErrorToast("Notification Permission Granted.");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so only this app's
            // broadcasts reach it. It is paired with the unregister in onPause.
            registerReceiver(actionReceiver, actionFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, actionFilter);
        }
        // SLA credits reload on each resume for non-staff recruiters. homeViewModel is null until
        // initViewModels has run.
        if (UserPreference.isLoginType() && !UserPreference.isStaff() && homeViewModel != null) {
            homeViewModel.loadUserSlaCredits();
        }
        // The flag is cleared before moving to the staff list, so that move happens once.
        if (UserPreference.isStaffAdded()) {
            UserPreference.setStaffAdded(false);
            onCancel();
        }
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        super.onTopResumedActivityChanged(isTopResumedActivity);
        CrashLogger.logInfoTagged(LOG_TAG, "onTopResumedActivityChanged :: " + isTopResumedActivity);
    }

    private void onSwitchProfileClicked(View view) {
        // Opens the profile-switch sheet; the chosen role returns through onRoleChanged.
        showProfileSwitchSheet();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
