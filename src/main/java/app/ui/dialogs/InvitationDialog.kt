/*
 * Shows a full-screen staff invitation with localized texts, a close icon and a sign-out button.
 * The companion's show reuses one instance and fills four nullable texts through the setters; init
 * reads them once the view exists, so they must be set before the view is created. Sign-out first
 * fetches the Firebase installation ID and then calls logoutV2; employees stop there, while other
 * roles also call logoutHrms with the stored FCM token. Both network subscriptions are kept in
 * fields and unsubscribed in onDestroyView. Every failure path dismisses the progress indicator
 * and shows the same error toast, and it also records the exception with Crashlytics when there is
 * one.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.databinding.PlanCardBinding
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

/**
 * Staff invitation dialog.
 */
class InvitationDialog : BaseDialogFragment<PlanCardBinding>() {

    /**
     * These four texts are read only in init: title fills footerText, and subtitle, jobTitle and
     * companyName fill priceText in that argument order.
     */
    private var title: String? = null
    private var subtitle: String? = null
    private var companyName: String? = null
    private var jobTitle: String? = null
    /**
     * Pending logout requests are held here so onDestroyView can unsubscribe them if the dialog
     * goes away mid-request.
     */
    private var logoutSubscription: Subscription? = null
    private var hrmsLogoutSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment style only takes effect before its
        // dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(
            inflater, R.layout.dialog_staff_invitation, container, false,
            "staff_home_content", "recruiter_new_look"
        )
        binding.item = this
        return binding.root
    }

    override fun onDestroyView() {
        // Unsubscribing before the view is torn down stops late responses from reaching a fragment
        // that no longer has its view.
        AppUtils.unsubscribeAll(logoutSubscription, hrmsLogoutSubscription)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment built outside show, such as one recreated by the framework, leaves the shared
        // reference alone when it is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // When no dialog window exists, the texts and click listeners are not set.
        if (dialog?.window != null) {
            binding.footerText.text = getLocalizedString("text_invitation_title", title)
            binding.priceText.text =
                getLocalizedString("text_invitation_sub_title", subtitle, jobTitle, companyName)

            // Method references adapt the (View) -> Unit handlers to click listeners.
            binding.iconImage.setOnClickListener(this@InvitationDialog::onCloseClicked)
            binding.actionButton.setOnClickListener(this@InvitationDialog::onSignOutClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSignOutClicked(view: View) {
        // Employees log out with logoutV2 alone; any other role value goes through signOut, which
        // adds the HRMS logout.
        when (UserPreference.getUserRole()) {
            Role.EMPLOYEE.role -> {
                AppUtils.showProgress(context, getLocalizedString("message_signing_out"))
                FirebaseInstallations.getInstance().id
                    .addOnSuccessListener { instanceID: String ->
                        logoutSubscription = ApiManager.getApiV2Instance().logoutV2(
                            instanceID, UserPreference.getUserDeviceId(),
                            { baseResponse: BaseResponse<*>? ->
                                AppUtils.dismissProgress()
                                // A null body or any code other than SUCCESS counts as a failed
                                // sign-out.
                                if (baseResponse == null || ApiResponseCode.SUCCESS.code != baseResponse.code) {
                                    AppUtils.dismissProgress()
                                    AppUtils.showToast(
                                        context,
                                        getLocalizedString("error_could_not_signout")
                                    )
                                } else {
                                    // true is passed here, as in the HRMS success path; only the
                                    // missing-FCM-token path passes false.
                                    AppUtils.signOut(activity, true)
                                    AnalyticsTracker.logLogout()
                                }
                            },
                            { throwable: Throwable? ->
                                AppUtils.dismissProgress()
                                AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
                                if (throwable != null) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable)
                                }
                            }
                        )
                    }
                    .addOnFailureListener { e: Exception ->
                        AppUtils.dismissProgress()
                        AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
            }

            else -> {
                signOut()
            }
        }
    }

    /**
     * This has the same first step as the employee path, but on success it continues in
     * logoutFromServer instead of inline.
     */
    private fun signOut() {
        AppUtils.showProgress(context, getLocalizedString("message_signing_out"))
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { instanceID: String -> logoutFromServer(instanceID) }
            .addOnFailureListener { e: Exception ->
                FirebaseCrashlytics.getInstance().recordException(e)
                AppUtils.dismissProgress()
                AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
            }
    }

    private fun logoutFromServer(instanceID: String) {
        // Progress stays visible through both requests and is dismissed only on a failure or after
        // the HRMS logout succeeds.
        logoutSubscription = ApiManager.getApiV2Instance().logoutV2(
            instanceID, UserPreference.getUserDeviceId(),
            { baseResponse: BaseResponse<*>? ->
                if (baseResponse == null || ApiResponseCode.SUCCESS.code != baseResponse.code) {
                    AppUtils.dismissProgress()
                    AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
                } else {
                    // The HRMS logout is sent only after logoutV2 succeeds, and it carries the
                    // stored FCM token.
                    val fcmTokenUpdateRequest = FcmTokenUpdateRequest()
                    fcmTokenUpdateRequest.token = UserPreference.getFcmToken()
                    // Null and empty tokens both skip the HRMS call; the user is still signed out,
                    // with false passed to AppUtils.signOut and the gap recorded in Crashlytics.
                    if (fcmTokenUpdateRequest.token != null && !fcmTokenUpdateRequest.token!!
                            .isEmpty()
                    ) {
                        hrmsLogoutSubscription = ApiManager.getHrmsApiInstance().logoutHrms(
                            fcmTokenUpdateRequest, { hrmsLogoutResponse: BaseResponse<*>? ->
                                if (hrmsLogoutResponse == null || ApiResponseCode.SUCCESS.code != hrmsLogoutResponse.code) {
                                    AppUtils.dismissProgress()
                                    AppUtils.showToast(
                                        context,
                                        getLocalizedString("error_could_not_signout")
                                    )
                                } else {
                                    AppUtils.dismissProgress()
                                    AppUtils.signOut(activity, true)
                                    AnalyticsTracker.logLogout()
                                }
                            }, { throwable1: Throwable ->
                                AppUtils.dismissProgress()
                                AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
                                FirebaseCrashlytics.getInstance().recordException(throwable1)
                            }
                        )
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(Throwable("FCM token is empty..!"))
                        AppUtils.signOut(activity, false)
                        AnalyticsTracker.logLogout()
                    }
                }
            },
            { throwable: Throwable? ->
                AppUtils.dismissProgress()
                AppUtils.showToast(context, getLocalizedString("error_could_not_signout"))
                if (throwable != null) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        )
    }

    /**
     * These setters only store values for init, so changing them after the view is built does not
     * update the shown text.
     */
    fun setCompanyName(companyName: String?) {
        this.companyName = companyName
    }

    fun setJobTitle(jobTitle: String?) {
        this.jobTitle = jobTitle
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    companion object InvitationFactory {

        /**
         * One dialog is shared until it is destroyed. Each show call reuses it and overwrites all
         * four texts, including with null.
         */
        private var instance: InvitationDialog? = null

        /**
         * This method only builds or updates the instance; the caller still has to display the
         * dialog it returns.
         */
        fun show(
            title: String?,
            subTitle: String?,
            companyName: String?,
            jobTitle: String?
        ): InvitationDialog {
            if (instance == null) {
                instance = InvitationDialog()
            }

            return instance!!.apply {
                setTitle(title)
                setSubtitle(subTitle)
                setCompanyName(companyName)
                setJobTitle(jobTitle)
            }
        }
    }
}
