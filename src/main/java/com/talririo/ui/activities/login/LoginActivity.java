/*
 * Runs a two-page phone-number login, where page 0 takes the number and page 1 the one-time code.
 * LoginViewModel makes the calls and reports back through LiveData observers wired in
 * observeViewModel. A new mobile number leads to requestOtp, and a sent OTP moves the pager to
 * page 1 and starts the SMS Retriever. Any code set on the view model, including one parsed from
 * an SMS, goes to verifyOtp. smsReceiver is registered only while page 1 is showing and the
 * activity is resumed. A successful verification sets the logged-in flag and replaces this screen
 * with role selection or profile loading.
 */
package com.talririo.ui.activities.login;

import android.Manifest;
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
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.UtmRepository;
import com.talririo.data.repository.VernacularRepo;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;

import adapters.LoginPagerAdapter;
import app.analytics.AnalyticsTracker;
import app.databinding.AbstractViewPagerBinding;
import app.ui.dialogs.GenericDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.FcmTokenManager;

import java.util.Calendar;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<AbstractViewPagerBinding> {

    private static final String TAG = LoginActivity.class.getSimpleName() + " >> ";
    private LoginViewModel viewModel;
    /**
     * Guards register and unregister, which are called from page changes, onPause and onResume, so
     * the receiver is never registered twice. Unregistering a receiver that is not registered
     * would make Android throw.
     */
    private boolean isReceiverRegistered = false;
    private final IntentFilter smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    /**
     * Reads the status and message from the broadcast extras, and passes a successful message to
     * onSmsReceived. Any exception from parsing, such as a message with no '>' in its first word,
     * is caught and recorded instead of escaping the receiver.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // True only when an OTP sent screen is in view.
            if (LoginActivity.this.binding.viewPager.getCurrentItem() == 1) {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                        if (status != null) {
                            switch (status.getStatusCode()) {
                                case CommonStatusCodes.SUCCESS:
                                    // Extract one-time code from the message
                                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                                    try {
                                        onSmsReceived(message);
                                    } catch (Exception e) {
                                        CrashLogger.recordException("OtpFragment >> ", e, true);
                                    }
                                    break;
                                case CommonStatusCodes.TIMEOUT:
                                    // Waiting for SMS timed out
                                    CrashLogger.logInfoTagged("OtpFragment", "Message read : Time out occurred, handle the error.");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Set only by handleSessionExpiredExtra, when the launch intent carries a true session_expired
     * and a non-empty mobile_no.
     */
    private boolean sessionExpired = false;

    /**
     * A null Uri leaves the intent without data rather than setting null data.
     */
    public static Intent createIntent(Context context, Uri data) {
        Intent intent = new Intent(context, LoginActivity.class);

        if (data != null) {
            intent.setData(data);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so requireLogin and analyticsParams, held by the base class,
        // are already set when the base class's onCreate runs.
        initLoginState();
        ensureUserAgent();
        super.onCreate(savedInstanceState);
        inAppScreenKey = "login";
        VernacularRepo vernacularRepo = new VernacularRepo();
        vernacularRepo.refreshModule(UserPreference.getLanguage(), true);
        bindLayout(R.layout.activity_login, "app_content", "onboarding");
        logEventWithBundle("login", "start", buildLoginBundle());
        setupLoginScreen();
    }

    private void initLoginState() {
        requireLogin = false;
        analyticsParams = buildLoginBundle();
    }

    /**
     * Order matters: observeViewModel creates viewModel, and handleSessionExpiredExtra needs it.
     */
    private void setupLoginScreen() {
        new RemoteConfig().fetchRemoteConfig();
        clearPreferences();
        setupOtpPages();
        initInstallReferrer();
        observeViewModel();
        handleSessionExpiredExtra();
        // Notification permission needs a runtime request only from API 33 (Tiramisu) onward.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.TIRAMISU) {
            requestPostNotificationsPermission();
        }
        // The event name follows the stored login type: recruiter_login when isLoginType() is
        // true, otherwise candidate_login.
        AnalyticsTracker.logEventWithLog(this,
                (UserPreference.isLoginType() ? "recruiter" : "candidate")
                        + "_login", analyticsParams);
    }


    /**
     * Every observer is bound to this activity's lifecycle, so LiveData stops delivering to it
     * once the activity is destroyed.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(LoginActivity.this).get(LoginViewModel.class);
        viewModel.observeLoading(false).observe(this, show -> handleLoginResult(show));
        viewModel.getErrorMessage().observe(this, message -> showErrorToast(message));
        viewModel.getFirebaseId().observe(this, userId -> UserPreference.setUserId(userId));
        viewModel.getFirebaseToken().observe(this, profileId -> UserPreference.setFirebaseToken(profileId));
        viewModel.getMobileNumber().observe(this, phoneNumber -> onCredentialAdded(phoneNumber));
        viewModel.getOtp().observe(this, phoneNumber -> resendOtp(phoneNumber));
        viewModel.getKycResponse().observe(this, baseResponse -> onOtpSent(baseResponse));
        viewModel.getKycError().observe(this, error -> handleOtpSendError(error));
        viewModel.getInvitationCode().observe(this, otpCode -> verifyOtp(otpCode));
        viewModel.getBaseResponse().observe(this, baseResponse -> handleVerifyResponse(baseResponse));
        viewModel.getRequestError().observe(this, error -> handleVerifyError(error));
        viewModel.getOtpSendError().observe(this, error -> handleGenericError(error));
        viewModel.getAuthError().observe(this, message -> handleAuthFailure(message));
    }

    /**
     * Stores the system http.agent value only when no user agent is saved yet, and a null value is
     * passed on as is. If reading or saving throws, a fixed browser-style string is stored
     * instead.
     */
    private void ensureUserAgent() {
        try {
            if (TextUtils.isEmpty(UserPreference.getUserAgent())) {
                String userAgent = System.getProperty("http.agent");
                UserPreference.setUserAgent(userAgent);
            }
        } catch (Exception e) {
            UserPreference.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75"
                            + ".0.3770.100 Safari/537.36 " + "ANDROID" + " - " + "2.0.4");
        }
    }

    /**
     * Page 0 is the phone step and page 1 the OTP step. Selecting a page updates screen, the back
     * button, the indicator and the SMS receiver to match it.
     */
    private void setupOtpPager() {
        LoginPagerAdapter loginPagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 1 keeps both page fragments alive while either is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.buttonBack.setVisibility(View.GONE);
                    screen = "phone";
                    // Leaving the OTP step stops listening for SMS broadcasts.
                    unregisterSmsReceiver();
                } else {
                    screen = "otp";
                    binding.buttonBack.setVisibility(View.VISIBLE);
                    registerSmsReceiver();
                    // Starts a retriever session each time page 1 is selected, in addition to the
                    // one onOtpSent starts.
                    startSmsRetriever();
                }
                binding.indicator.updateActiveIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        });
        binding.viewPager.setAdapter(loginPagerAdapter);
        binding.indicator.setCurrentStepIndicator(new int[]{R.drawable.ic_call,
                R.drawable.ic_otp});
        // Two dots, one per page, matching the two step icons set above.
        binding.indicator.addDots(2, R.color.colorPrimary);
    }

    private void setupOtpPages() {
        setupOtpPager();
    }

    /**
     * Shows GenericDialog with a warning icon, passing title, text and button label under the
     * BundleTitle, BundleInfo and BundleButtonText keys.
     */
    private void showErrorDialog(String title, String message, String buttonText) {
        Bundle args = new Bundle();

        args.putInt("BundleIcon", R.drawable.ic_exclamatory);
        args.putString("BundleTitle", title);
        args.putString("BundleInfo", message);
        args.putString("BundleButtonText", buttonText);
        GenericDialog
                .newInstance(args)
                .show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * OK asks for the permission again with request code 1011, and Cancel only dismisses the
     * dialog.
     */
    private void showNotificationRationale() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Required Notification Permission!");
        alertBuilder.setMessage("Without notification permission Jobnest App will not be able to notify you about Jobs, " +
                "Job Applications, Attendance Reminders and Other related activities.");
        alertBuilder.setPositiveButton("OK", (dialog, which) -> onPermissionDialogPositive(dialog, which));
        alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dismissDialog(dialog, which));
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    /**
     * A failure to start is handed to onSmsRetrieverFailed, which only logs it; nothing retries
     * here.
     */
    private void startSmsRetriever() {
        // Start listening for one matching SMS message; it is delivered to smsReceiver.
        SmsRetriever.getClient(this)
                .startSmsRetriever()
                .addOnFailureListener(this::onSmsRetrieverFailed);
    }

    private void registerSmsReceiver() {
        if (!isReceiverRegistered) {
            // From API 33 an export flag must be passed; the broadcast comes from Play services,
            // so the receiver is exported but limited to senders holding the retriever permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, smsFilter, SmsRetriever.SEND_PERMISSION, null,
                        Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, smsFilter);
            }
            isReceiverRegistered = true;
        }
    }

    private void unregisterSmsReceiver() {
        if (isReceiverRegistered)
        {
            unregisterReceiver(smsReceiver);
            isReceiverRegistered = false;
        }
    }

    private void handleSessionExpiredExtra()
    {
        // The getBooleanExtra default of false means an absent extra and a false extra both skip
        // the block.
        if (getIntent().hasExtra("session_expired")
                && getIntent().getBooleanExtra("session_expired", false))
        {
            // Passes the saved number to the view model; a missing or empty mobile_no leaves
            // everything unchanged.
            if (getIntent().hasExtra("mobile_no"))
            {
                String phoneNumber = getIntent().getStringExtra("mobile_no");

                if (!TextUtils.isEmpty(phoneNumber))
                {
                    sessionExpired = true;
                    viewModel.setMobileNumber(phoneNumber);
                }
            }
        }
    }

    /**
     * Runs on every mobile-number value from the view model, and empty values are ignored. Without
     * a connection, no loading dialog is shown and no OTP is requested.
     */
    private void onCredentialAdded(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        logEventWithBundle("login", "credential_added", buildLoginBundle());
        if (isInternetAvailable()) {
            showLoadingDialog(getLocalizedString("message_requesting_otp"), false);
            viewModel.requestOtp();
        }
    }

    /**
     * Wipes the stored temporary and refresh tokens, all stored profiles and the user details.
     */
    private void clearPreferences() {
        UserPreference.setUserTempToken(null);
        UserPreference.setRefreshToken(null);
        UserPreference.setUserProfile(null);
        UserPreference.setCompanyProfile(null);
        UserPreference.setCandidateProfile(null);
        UserPreference.setUserDetails(null);
    }

    /**
     * Runs the referrer lookup on a new thread, off the main thread. Its outcome reaches
     * InstallReferrerCallback, which logs it.
     */
    private void initInstallReferrer() {
        rx.Observable.create(this::fetchInstallReferrer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe();
    }

    private void fetchInstallReferrer(Subscriber subscriber) {
        UtmRepository utmRepository = new UtmRepository();
        utmRepository.fetchUtmParams(this, new InstallReferrerCallback(this));
    }

    /**
     * Handles values from getOtpSendError; null values are skipped, and the rest are shown with
     * the generic localized message.
     */
    private void handleGenericError(Throwable error) {
        if (error == null) {
            return;
        }

        handleError(error, getLocalizedString("generic_error_message"), null);
    }

    /**
     * Logs the failed login and a SERVER AUTH_TOKEN error. It then sends a new Throwable with
     * message AUTH_TOKEN through handleError with no fallback text.
     */
    private void handleAuthFailure(String message) {
        logActionEvent(this, "LOGIN_UNSUCCESSFUL", null);
        logErrorEvent(
                this,
                "SERVER",
                "AUTH_TOKEN",
                message,
                null);
        handleError(new Throwable("AUTH_TOKEN"), null, null);
    }

    /**
     * A null value from the loading LiveData counts as false and closes the progress dialog.
     */
    private void handleLoginResult(Boolean show) {
        if (show != null && show) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * A null response is skipped. Switching to page 1 fires onPageSelected, which registers the
     * receiver and starts another retriever session. When page 1 is already current, only the
     * retriever call here runs.
     */
    private void onOtpSent(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }

        startSmsRetriever();

        if (binding.viewPager.getCurrentItem() != 1) {
            binding.viewPager.setCurrentItem(1);
        }

        logActionEvent(this, "OTP_SENT", null);
    }

    private void handleOtpSendError(Throwable error) {
        if (error == null) {
            return;
        }
        handleError(
                error, getLocalizedString("generic_error_message"), buildLoginBundle());
    }

    /**
     * Runs on each invitation-code value, including one parsed from an SMS. The launch intent is
     * handed to the view model along with the code.
     */
    private void verifyOtp(String otpCode) {
        if (TextUtils.isEmpty(otpCode)) {
            return;
        }
        if (isInternetAvailable()) {
            showLoadingDialog(getLocalizedString("message_auth_verification"), false);
            viewModel.verifyOtp(otpCode, getIntent());
        }
    }

    /**
     * A USER_BLOCKED code shows the blocked dialog, using the server's title and message when
     * present and localized defaults otherwise. Any other code goes to handleLoginSuccess.
     */
    private void handleVerifyResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }

        if (baseResponse.getCode().equals(ApiResponseCode.USER_BLOCKED.getCode())) {
            String dialogTitle = TextUtils.isEmpty(baseResponse.getErrorTitle())
                    ? getLocalizedString("user_blocked_title") :
                    baseResponse.getErrorTitle();
            String dialogInfo = TextUtils.isEmpty(baseResponse.getErrorMessage())
                    ? getLocalizedString("user_blocked_message") :
                    baseResponse.getErrorMessage();
            String buttonText = getLocalizedString("button_ok");
            showErrorDialog(dialogTitle, dialogInfo, buttonText);
        }
        else
        {
            handleLoginSuccess(baseResponse);
        }
    }

    /**
     * Besides showing the error, clears the view model's logged-in state.
     */
    private void handleVerifyError(Throwable error) {
        if (error == null) {
            return;
        }
        handleError(
                error, getLocalizedString("generic_error_message"), buildLoginBundle());
        viewModel.setLoggedIn(false);
    }

    /**
     * Records the login date, sends the messaging token and logs success before choosing the next
     * screen. A new account (isNew) goes to RoleSelectionActivity and an existing one to
     * ProfileLoadingActivity. Any exception, for example when the response data is not a
     * LoginResponse, is recorded and set as the view model's login error. If it is thrown before
     * startActivityClearTop, finish is never reached.
     */
    private void handleLoginSuccess(BaseResponse baseResponse) {
        try {
            AnalyticsTracker.setDateUserProp("last login date", Calendar.getInstance().getTime(), true);
            FcmTokenManager.fetchAndSendToken(this, true);
            logActionEvent(this, "LOGIN_SUCCESSFUL", null);
            logEventWithBundle("login", "success", buildLoginBundle());
            CrashLogger.logVerboseTagged("LoginActivity >> ", "Access token received");
            Intent intent;
            if (((LoginResponse) baseResponse.getData()).isNew()) {
                intent = new Intent(this, RoleSelectionActivity.class);
            } else {
                intent = ProfileLoadingActivity.Companion.createIntent(this, analyticsParams);
            }
            UserPreference.setLoggedIn(true);
            setFirebaseUserProperties();
            AppUtils.resetDefaults();
            startActivityClearTop(intent, intent.getExtras());
            // finish removes this login screen once the next activity has been started.
            finish();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            viewModel.setLoginError(e);
            handleError(e, null, null);
        }
    }

    /**
     * Runs on each value from the view model's getOtp LiveData and asks the view model for another
     * OTP.
     */
    private void resendOtp(String phoneNumber) {
        viewModel.requestOtp();
    }

    private void onPermissionDialogPositive(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1011);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSmsRetrieverFailed(Exception e) {
        // Only a fixed OPT_AUTO_DETECT_FAIL error is logged; the exception's details are not
        // recorded.
        logErrorEvent(this, "APP", "OPT_AUTO_DETECT_FAIL", null, null);
    }

    /**
     * Does nothing when the permission is already granted. 1011 is the request code that
     * onRequestPermissionsResult checks.
     */
    private void requestPostNotificationsPermission() {
        String permission = Manifest.permission.POST_NOTIFICATIONS;
        if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // Explain to the user why the notification permission is needed
                // before asking for it again.
                showNotificationRationale();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 1011);
            }
        }
    }

    /**
     * Takes the first space-separated word and keeps the part after its first '>'. For example,
     * "<#>482913 is your code" gives the word "<#>482913", and splitting on '>' yields "<#" and
     * "482913", so the code is "482913". A first word with no '>' throws
     * ArrayIndexOutOfBoundsException, which the receiver catches. The result becomes the
     * invitation code, whose observer calls verifyOtp.
     */
    private void onSmsReceived(String otpText) {
        if (TextUtils.isEmpty(otpText)) {
            return;
        }

        logFlowEvent(this, "OTP_AUTO_READ", null);

        String otpCode = otpText
                .split(" ")[0]
                .split(">")[1]
                .trim();
        viewModel.setInvitationCode(otpCode);
    }

    /**
     * Treats a click on the back view the same as the system back key.
     */
    public void onClickedBack(View view) {
        onBackPressed();
    }

    /**
     * Clears the view model's logged-in state and returns to page 0. The page change also
     * unregisters the SMS receiver.
     */
    public void switchToPhoneStep() {
        viewModel.setLoggedIn(false);

        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * ROLE is RECRUITER when isLoginType() is true, otherwise CANDIDATE. CREDENTIAL is added only
     * when a mobile number is stored.
     */
    public Bundle buildLoginBundle() {
        Bundle bundle = new Bundle();

        bundle.putString("ROLE", UserPreference.isLoginType() ? "RECRUITER" : "CANDIDATE");
        bundle.putString("CREDENTIAL_TYPE", "PHONE");
        if (!TextUtils.isEmpty(UserPreference.getUserMobile())) {
            bundle.putString("CREDENTIAL", UserPreference.getUserMobile());
        }

        return bundle;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is released whenever the screen leaves the foreground. It comes back on
        // resume or when page 1 is selected again.
        unregisterSmsReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the receiver is restored on resume; no new retriever session is started here.
        if (binding.viewPager.getCurrentItem() == 1) {
            registerSmsReceiver();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On the OTP page, back returns to the phone step instead of leaving the activity.
        if (binding.viewPager.getCurrentItem() == 1) {
            switchToPhoneStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CrashLogger.logVerboseTagged(TAG, "requestCode :: " + requestCode);
        // Both permission requests use code 1011. The toast needs exactly one result and that
        // result granted, so a denial shows nothing.
        if (requestCode == 1011 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showErrorToast("Notification Permission Granted.");
        }
    }
}
