/*
 * Full-screen exit dialog that shows a title and description and signs the user out through a
 * chain of asynchronous calls. When the stored role is the employee role, onSignOutClick fetches
 * the Firebase Installations id and calls logoutV2, and onSignOutResponse ends the flow. Any other
 * role goes through logoutWithFirebaseToken, startLogout and requestLogout to logoutV2.
 * onLogoutResponse then sends a second logout to the HRMS API with the stored FCM token, and
 * onHrmsLogoutResponse signs out. The two request subscriptions are kept in fields so
 * onDestroyView can release them, and every error handler dismisses the progress indicator shown
 * at the start.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.databinding.DetailsBinding
import app.localization.CrashLogger
import app.localization.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.talririo.R
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.FcmTokenUpdateRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import rx.Subscription

class JalleLioDialog: BaseDialogFragment<DetailsBinding>() {

    private var title: String? = null
    private var subtitle: String? = null
    private var description: String? = null
    private var logoutSubscription: Subscription? = null
    private var hrmsLogoutSubscription: Subscription? = null

    companion object JalleLioDialogFactory {

        /**
         * Shared instance reused by create until that instance is destroyed.
         */
        private var instance: JalleLioDialog? = null

        /**
         * Reuses the shared instance when one exists and replaces all three texts with the new
         * values, null included.
         */
        fun create(title: String?, subtitle: String?, description: String?): JalleLioDialog {
            if (instance == null) {
                instance = JalleLioDialog()
            }
            setTitle(instance!!, title)
            setSubtitle(instance!!, subtitle)
            setDescription(instance!!, description)

            return instance!!
        }


        private fun setTitle(jalleLioDialog: JalleLioDialog, title: String?) {
            jalleLioDialog.title = title
        }
        private fun setDescription(jalleLioDialog: JalleLioDialog, description: String?){
            jalleLioDialog.description = description
        }
        private fun setSubtitle(jalleLioDialog: JalleLioDialog, subtitle: String?) {
            jalleLioDialog.subtitle = subtitle
        }
    }

    fun onCloseClick(view: View) {
        this.dismiss()
    }

    fun onSignOutClick(view: View) {
        // Compares the employee role with the stored role; only an exact match takes the
        // single-request path.
        if (Role.EMPLOYEE.getRole() == UserPreference.getUserRole()) {
            AppUtils.showProgress(context, getLocalizedString("message_signing_out"))

            FirebaseInstallations.getInstance().id
                .addOnSuccessListener {
                    logoutSubscription = ApiManager.getApiV2Instance().logoutV2(
                        it,
                        UserPreference.getUserDeviceId(),
                        { response -> onSignOutResponse(response) },
                        { throwable -> onSignOutError(throwable) }
                    )
                }
                .addOnFailureListener { onSignOutError(it) }
        } else {
            this@JalleLioDialog.logoutWithFirebaseToken()
        }

    }


    /**
     * Handles a failed Installations id fetch on the employee path. Unlike the Throwable overload,
     * it records the exception unconditionally.
     */
    private fun onSignOutError(exception: Exception) {
        CrashLogger.recordException("JalleLioViewDialog >> ", exception, true)
        AppUtils.dismissProgress()
        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
    }




    /**
     * Entry point of the non-employee flow once the installation id is known.
     */
    fun startLogout(token:String) {
        this@JalleLioDialog.requestLogout(token)
    }

    private fun logoutWithFirebaseToken() {

        AppUtils.showProgress(context, getLocalizedString("message_signing_out"))

        FirebaseInstallations.getInstance().id.addOnSuccessListener { startLogout(it) }
            .addOnFailureListener { this@JalleLioDialog.onTokenFetchError(it) }

    }


    fun onTokenFetchError(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        AppUtils.dismissProgress()
        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
    }

    private fun requestLogout(token: String) {

        // Same logoutV2 call as the employee path, but its result goes to onLogoutResponse, which
        // still needs the HRMS step.
        logoutSubscription = ApiManager.getApiV2Instance().logoutV2(
            token,
            UserPreference.getUserDeviceId(),
            { response -> this@JalleLioDialog.onLogoutResponse(response) },
            { this@JalleLioDialog.onLogoutError(it) }
        )
    }

    fun onLogoutError(throwable: Throwable?) {
        AppUtils.dismissProgress()
        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        if (throwable != null) {
            CrashLogger.recordException("JalleLioViewDialog >> ", throwable, true)
        }
    }

    fun onLogoutResponse(response: BaseResponse<*>?) {
        // A null response or any code other than SUCCESS ends the flow with an error toast.
        if (response != null && ApiResponseCode.SUCCESS.code == response.code) {

            val fcmTokenUpdateRequest = FcmTokenUpdateRequest()
            fcmTokenUpdateRequest.setToken(UserPreference.getFcmToken())

            // The HRMS logout runs only with a non-empty stored FCM token. Without one, the
            // failure is recorded and signOut is called with false directly, skipping the HRMS
            // call.
            if (fcmTokenUpdateRequest.getToken() != null && !fcmTokenUpdateRequest.getToken().isEmpty()) {
                this@JalleLioDialog.hrmsLogoutSubscription = ApiManager.getHrmsApiInstance().logoutHrms(
                    fcmTokenUpdateRequest,
                    { response -> this@JalleLioDialog.onHrmsLogoutResponse(response) },
                    { this@JalleLioDialog.onHrmsLogoutError(it) }
                )
            } else {
                FirebaseCrashlytics.getInstance().recordException(Throwable(("FCM token is empty..!")))
                AppUtils.signOut(activity, false)
                AnalyticsTracker.logLogout()
            }

        } else {
            AppUtils.dismissProgress()
            AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        }
    }

    fun onHrmsLogoutError(throwable: Throwable?) {
        AppUtils.dismissProgress()
        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        if (throwable != null) {
            CrashLogger.recordException("JalleLioViewDialog >> ", throwable, true)
        }
    }

    fun onHrmsLogoutResponse(response: BaseResponse<*>?) {
        // Only a SUCCESS code here signs out with true, and the first logout has already succeeded
        // by the time this runs.
        if (response != null && ApiResponseCode.SUCCESS.code == response.code) {
            AppUtils.dismissProgress()
            AppUtils.signOut(activity, true)
            AnalyticsTracker.logLogout()
        } else {
            AppUtils.dismissProgress()
            AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        }
    }


    fun onSignOutError(throwable: Throwable?) {
        AppUtils.dismissProgress()
        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        if (throwable != null) {
            CrashLogger.recordException("JalleLioViewDialog >> ", throwable, true)
        }
    }

    fun onSignOutResponse(response: BaseResponse<*>?) {
        AppUtils.dismissProgress()
        // Progress is dismissed before the check, so both outcomes clear it.
        if (response != null && ApiResponseCode.SUCCESS.code == response.code) {
            AppUtils.signOut(activity, true)
            AnalyticsTracker.logLogout()
        } else {
            AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
        }
    }

    private fun init() {

        if (dialog == null || dialog?.window == null){
            return
        }

        // title fills footerText and description fills bodyText, each passed along with its text
        // key.
        binding.footerText.text = getLocalizedString("text_exit_view_title", title)
        binding.bodyText.text = getLocalizedString("text_staff_exit_description", description)
        // The close icon dismisses the dialog; the action button starts the sign-out flow.
        binding.iconView.setOnClickListener(this::onCloseClick)
        binding.actionButton.setOnClickListener(this::onSignOutClick)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateBinding(
            inflater,
            R.layout.dialog_staff_exit_view,
            container,
            false,
            "staff_home_content",
            "recruiter_new_look"
        )
        // Exposes this dialog to the layout's binding expressions.
        binding.setDetailsViewModel(this@JalleLioDialog)
        return binding.root
    }

    override fun onDestroyView() {
        // Either subscription may still be null when its request was never made.
        AppUtils.unsubscribeAll(
            logoutSubscription,
            hrmsLogoutSubscription
        )
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only the shared instance clears itself, so destroying an older dialog cannot drop a
        // newer one.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
