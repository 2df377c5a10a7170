/*
 * Builds the employer home screen: a set of cards and buttons whose visibility and labels come
 * from values stored in UserPreference, plus child fragments for feature cards, polls, staff
 * invitations and an explore component. Data comes from two view models scoped to the host
 * activity; this fragment triggers their loads and observes their LiveData. A SharedPreferences
 * listener re-applies card state whenever a watched key changes, so the cards follow preference
 * writes made elsewhere. Order matters: onCreate sets flow params before super, onViewCreated
 * registers the listener and runs init (view models, observers, then loads), onResume uses those
 * view models, and onDestroyView unregisters the listener.
 */
package app.teldaza

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.WelcomeMediaCard
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.network.response.FeatureCardResponse
import com.talririo.data.network.response.FeaturePollResponse
import com.talririo.data.network.response.HomePageSummaryResponse
import com.talririo.data.network.response.Location
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FeaturePollViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.enums.Role
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.job.postjob.PostJobActivity
import com.talririo.ui.activities.location.PlacesSearchActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import com.talririo.ui.activities.reports.MyReportsActivity
import com.talririo.ui.activities.requests.PendingRequestActivity
import com.talririo.ui.activities.video.VideoActivity
import com.talririo.ui.customviews.ViewUtils
import app.analytics.AnalyticsTracker
import app.callbacks.SheetActionListener
import app.carousel.ExploreAppComponentFragment
import app.carousel.InlinePollFragment
import app.databinding.DialogRoleSelectBinding
import app.databinding.ProfileBinding3
import app.localization.AppPreferences
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.VernacularStrings
import app.onboarding.EmployerOnboardingSheet
import app.sheets.ConfirmSheet
import app.ui.dialogs.PollPopUpDialog
import app.ui.dialogs.WelcomeVideoDialog
import app.ui.fragment.BaseFragment
import app.ui.base.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.RolePointerAdapter
import java.util.Calendar

/**
 * Home fragment for employers
 */

class EmployerHomeFragment : BaseFragment<ProfileBinding3>(), SheetActionListener {
    private lateinit var mInAppNotificationFragment: FeatureCardSliderFragment
    private lateinit var mExploreAppComponentFragment: ExploreAppComponentFragment
    private lateinit var mInlinePollComponentFragment: InlinePollFragment
    /**
     * Created on first need in showWelcomeOrRoleDialog and then reused; onStop and the dialog's
     * own buttons dismiss it.
     */
    private var roleDialog: Dialog? = null
    private lateinit var mStaffHomeViewModel: StaffHomeViewModel
    private lateinit var mFeatureCardViewModel: FeaturePollViewModel
    private lateinit var mConfirmBottomSheet: ConfirmSheet

    /**
     * Stays null until addInvitationList first runs, which is what stops that method from adding
     * the child fragment twice.
     */
    private var invitationListFragment: StaffInvitationFragment? = null
    /**
     * Holds the most recently shown poll popup so the error and pollResult observers can close it
     * later.
     */
    private var pollPopUpFragment: PollPopUpDialog? = null

    /**
     * Kept in a field so the same instance that onViewCreated registers can be unregistered in
     * onDestroyView; SharedPreferences holds its listeners weakly, so a lambda passed inline could
     * be collected.
     */
    private val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences?, key: String? ->
            onPreferenceChanged(
                sharedPreferences,
                key
            )
        }
    /**
     * Only the negative choice does anything: it opens the places search, whose result comes back
     * in onActivityResult under request code 1001.
     */
    private val confirmListener: ConfirmSheet.Listener = object : ConfirmSheet.Listener {
        override fun onPositive() {
        }

        override fun onNegative() {
            openPlacesSearch()
        }

        override fun onDismissed() {
        }
    }

    /**
     * Does nothing if the role dialog was never created or is already hidden.
     */
    fun dismissRoleDialog() {
        if (roleDialog != null && roleDialog!!.isShowing) {
            roleDialog!!.dismiss()
        }
    }

    /**
     * Handles the response of home summary api
     *
     * @param response the api response
     */
    private fun handleSummaryResponse(response: HomePageSummaryResponse?) {
        // The summary needs no handling on this screen
    }

    private fun addExploreAppComponent() {
        // A new instance is created and put in the container on every call, so each init replaces
        // the previous explore component.
        mExploreAppComponentFragment = ExploreAppComponentFragment.newInstance("")
        replaceChildFragment(
            R.id.explore_app_feature_container,
            mExploreAppComponentFragment,
            "inapp_notification_fragment",
            false
        )
    }

    /**
     * Adds the staff invitation list fragment once
     */
    private fun addInvitationList() {
        if (invitationListFragment == null) {
            invitationListFragment = StaffInvitationFragment.newInstance("employer")
            replaceChildFragment(
                R.id.invitation_list_container,
                invitationListFragment,
                "InvitationListFragment >> ",
                false
            )
        }
    }

    private fun initViewModels() {
        // Both view models are scoped to the activity, so they outlive this fragment's view;
        // cached LiveData values survive view recreation, which the IfMissing loaders depend on.
        mStaffHomeViewModel = ViewModelProvider(
            requireActivity()
        )[StaffHomeViewModel::class.java]
        mFeatureCardViewModel = ViewModelProvider(requireActivity())[FeaturePollViewModel::class.java]
    }

    /**
     * Called from init after the observers are attached, so the profile load's results reach
     * observeStaffHomeData.
     */
    private fun loadStaffHomeData() {
        mStaffHomeViewModel.loadEmployeeProfile()
        mStaffHomeViewModel.clearSession()
        addInvitationList()
        addExploreAppComponent()
    }

    private fun loadFeatureCardsIfMissing() {
        // Fetches only when the LiveData has never held a value; if a list is already cached, the
        // observer attached earlier gets it again without a new request.
        if (mFeatureCardViewModel.screenList.value == null) {
            mFeatureCardViewModel.refreshScreens()
        }
    }

    private fun loadFeaturePollsIfMissing() {
        // Same rule as for feature cards: a poll already loaded is reused rather than fetched
        // again.
        if (mFeatureCardViewModel.homePoll.value == null) {
            mFeatureCardViewModel.refreshHomePoll()
        }
    }

    private fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key, which a clear of the preferences can send, is ignored.
        if (key == null) {
            return
        }
        // Each branch reads the current value back from UserPreference rather than from
        // sharedPreferences, and applies the same visibility rule that setUi applies at start.
        when (key) {
            "ADJUSTMENT_REQUEST_COUNT", "LEAVE_REQUEST_COUNT", "EXIT_REQUEST_COUNT", "ENTRY_EXIT_NOTIFICATION_COUNT", "VERIFICATION_REQUEST_COUNT" -> {
                // Any of the five request counters changing recomputes the badge from all five.
                updatePendingRequestBadge()
            }

            "NO_JOB_POSTED" -> {
                // Example: a stored count of 0 hides the card, and 1 or more shows it.
                mBinding.thirdCard.visibility =
                    if (UserPreference.getNoJobPosted() > 0) View.VISIBLE else View.GONE
            }

            "NO_EMPLOYEE_IN_COMPANY" -> {
                mBinding.fourthCard.visibility =
                    if (UserPreference.getNoEmployeeInCompany() > 0) View.VISIBLE else View.GONE
            }

            "IS_SHOW_ADD_STAFF" -> {
                mBinding.firstCard.visibility =
                    if (UserPreference.isShowAddStaff()) View.VISIBLE else View.GONE
            }

            "IS_STAFF_ADDED", "JOB_POSTED" -> {
                // The session is cleared if either flag is now true, not only the one whose key
                // changed.
                if (UserPreference.isJobPosted() || UserPreference.isStaffAdded()) {
                    mStaffHomeViewModel.clearSession()
                }
            }

            "POLL_UPDATED" -> {
                // The poll is refetched only when the flag is true; showInlinePoll sets it back to
                // false once the new poll is shown.
                if (UserPreference.isPollUpdated()) {
                    // A failure to start the refresh is logged instead of ending the preference
                    // callback with an exception.
                    try {
                        mFeatureCardViewModel.refreshHomePoll()
                    } catch (e: Exception) {
                        CrashLogger.logError(" EmployerHomeFragment >> ", e)
                    }
                }
            }

            "IS_SHOW_POST_FREE_JOB" -> {
                // The button label depends on past jobs: with 1 or more posted it asks to post a
                // job, with 0 it offers a free job.
                if (UserPreference.isShowPostFreeJob()) {
                    mBinding.fifthCard.visibility = View.VISIBLE
                    ViewUtils.setText(
                        mBinding.secondaryButton,
                        if (UserPreference.getNoJobPosted() > 0) getRemoteString("button_post_a_job") else getRemoteString(
                            "button_post_a_free_job"
                        )
                    )
                } else {
                    mBinding.fifthCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Initialize the flow parameters.
     */
    private fun initFlowParams() {
        // Read by the base fragment and by openPlacesSearch to build its analytics key and the
        // "FLOW" extra.
        flowName = "home"
        screenName = "employerHome"
        flowPosition = 1
        isFlowStart = true
        pageTag = "home"
    }

    /**
     * Passes an empty list to HomeActivity's menu visibility; when hosted by any other activity,
     * nothing happens.
     */
    private fun refreshHomeTabs() {
        val activity = activity
        if (activity is HomeActivity) {
            activity.setMenuItemVisibility(ArrayList<String>())
        }
    }

    private fun showInAppNotifications(featureCardList: List<FeatureCardResponse>?) {
        // A null or empty list leaves any slider already shown in place.
        if (featureCardList == null || featureCardList.isEmpty()) {
            return
        }
        mInAppNotificationFragment = FeatureCardSliderFragment.newInstance(featureCardList)
        replaceChildFragment(
            R.id.feature_card_container,
            mInAppNotificationFragment,
            "inapp_notification_fragment",
            false
        )
    }

    private fun showInlinePoll(featurePollResponse: FeaturePollResponse?) {
        if (featurePollResponse == null) {
            return
        }
        // Resets the flag so the POLL_UPDATED branch of onPreferenceChanged fetches again only
        // after something sets it back to true.
        UserPreference.setPollUpdated(false)
        mInlinePollComponentFragment = InlinePollFragment.newInstance(featurePollResponse)
        replaceChildFragment(
            R.id.app_poll_container,
            mInlinePollComponentFragment,
            "in_line_poll_fragment",
            false
        )
    }

    /**
     * Updates the pending requests badge count
     */
    private fun updatePendingRequestBadge() {
        // Example: exit 3, leave 4, adjustment 0, verification 2 and entry/exit 1 give 10, shown
        // as "9+"; a total of 5 shows "5"; 0 hides the badge.
        val totalCount: Int =
            UserPreference.getExitRequestCount() + UserPreference.getLeaveRequestCount() + UserPreference.getAdjustmentRequestCount() + UserPreference.getVerificationRequestCount() + UserPreference.getEntryExitNotificationCount()
        if (totalCount > 0) {
            mBinding.ratingView.badgeCountText.text = if (totalCount > 9) "9+" else totalCount.toString()
            // The description always gets the full total, even when the badge is capped at "9+".
            mBinding.ratingView.descriptionText.text =
                getRemoteString("label_pending_requests_desc", totalCount.toString())
            mBinding.ratingView.root.visibility = View.VISIBLE
        } else {
            mBinding.ratingView.root.visibility = View.GONE
        }
    }

    private fun observeFeatureCards() {
        // The LiveData's list is cast to feature cards without a check; showInAppNotifications
        // then handles null and empty lists.
        mFeatureCardViewModel.screenList.observe(
            viewLifecycleOwner
        ) { listResource: List<*>? ->
            showInAppNotifications(
                listResource as List<FeatureCardResponse>?
            )
        }
        mFeatureCardViewModel.homePoll.observe(
            viewLifecycleOwner
        ) { featurePollResponse: FeaturePollResponse? ->
            showInlinePoll(
                featurePollResponse
            )
        }
        mFeatureCardViewModel.popupPoll.observe(
            viewLifecycleOwner
        ) { featurePollResponse: FeaturePollResponse? ->
            showPollPopUp(
                featurePollResponse
            )
        }
        // A null error is ignored; any other error is printed and closes a visible poll popup.
        mFeatureCardViewModel.error.observe(viewLifecycleOwner) { error: Throwable? ->
            if (error == null) {
                return@observe
            }
            error.printStackTrace()
            val pollPopUp: PollPopUpDialog? = pollPopUpFragment
            if (pollPopUp != null && pollPopUp.isVisible) {
                pollPopUp.dismiss()
            }
        }
        // A non-null poll result closes the popup that was showing the question.
        mFeatureCardViewModel.pollResult.observe(
            viewLifecycleOwner
        ) { featurePollResponse: FeaturePollResponse? ->
            dismissPollPopUp(
                featurePollResponse
            )
        }
    }

    private fun observeStaffHomeData() {
        // The response is cast and passed on, but handleSummaryResponse does nothing with it on
        // this screen.
        mStaffHomeViewModel.getStaffHomeLive().observe(
            viewLifecycleOwner
        ) { response: Any? ->
            handleSummaryResponse(
                response as HomePageSummaryResponse?
            )
        }
        mStaffHomeViewModel.getLastErrorLive().observe(
            viewLifecycleOwner
        ) { throwable: Throwable? -> handleSummaryError(throwable) }

        // A true value launches onboarding; false does nothing.
        mStaffHomeViewModel.getOnboardingPendingLive().observe(
            viewLifecycleOwner
        ) { pending: Boolean? -> onOnboardingRequired(pending!!) }

        // Each company value emitted is checked for a missing address, which may show the confirm
        // sheet.
        mStaffHomeViewModel.getCompanyLive().observe(
            viewLifecycleOwner
        ) { company: CompanyResponse? ->
            showCompanyAddressDialog(
                company
            )
        }
    }

    private fun handleSummaryError(error: Throwable?) {
        if (error == null) {
            return
        }
        // Non-null errors go to the base fragment's shared error handler without extra arguments.
        handleError(error, null, null)
    }

    private fun onOnboardingRequired(pending: Boolean) {
        if (!pending) {
            return
        }
        // Launched through the base helper with no extras; the boolean argument's effect is
        // decided there.
        startActivityWithBundle(OnboardingActivity::class.java, null, true)
    }

    private fun showCompanyAddressDialog(company: CompanyResponse?) {
        if (company == null) {
            return
        }
        val hrmsAddressUpdated: Boolean = company.hrmsAddressUpdated
        // Shown only when the company's address has not been updated; a new ConfirmSheet replaces
        // the field on each such emission.
        if (!hrmsAddressUpdated) {
            mConfirmBottomSheet = ConfirmSheet()
            mConfirmBottomSheet.configure(
                getRemoteString("label_company_address_missing_title"),
                getRemoteString("label_company_address_missing_desc"),
                confirmListener
            )
            mConfirmBottomSheet.show(childFragmentManager, "ConfirmBottomSheet")
        }
    }

    /**
     * Opens pending request activity for employer
     *
     * @param view source view
     */
    private fun openPendingRequests(view: View?) {
        // Opens the pending requests list with no extra filter; reached by tapping the badge view.
        startActivity(PendingRequestActivity.createIntent(requireContext(), null))
    }

    /**
     * Handles on manage staff button click
     *
     * @param view source view
     */
    private fun onManageStaffClick(view: View?) {
        // One analytics bundle is read and passed for all three bundle arguments of the conversion
        // event.
        val customParams: Bundle = analyticsParams
        logConversionEvent(
            "GET_STARTED_MANAGE_STAFF",
            "Home",
            false,
            customParams,
            customParams,
            customParams
        )
        val employerOnboardingSheet: EmployerOnboardingSheet? =
            EmployerOnboardingSheet.newInstance(
                false
            )
        // Shown as a child sheet under a tag distinct from the one used by the role dialog's
        // manage-staff path.
        employerOnboardingSheet!!.show(childFragmentManager, "EmployerOnboardingIntroBottomSheet")
    }

    /**
     * Handles on post job for employer
     *
     * @param view source view
     */
    private fun onPostJobClick(view: View?) {
        // Logs an action event and a conversion event, then opens PostJobActivity, passing
        // analyticsParams along.
        logActionEvent("POST_JOB", analyticsParams)
        val customParams: Bundle = analyticsParams
        logConversionEvent(
            "POST_JOB_CLICK_HOME_CARD",
            "Home",
            false,
            customParams,
            customParams,
            customParams
        )
        startActivityWithBundle(PostJobActivity::class.java, analyticsParams, false)
    }

    /**
     * Works only inside HomeActivity, where it logs the tap and switches to the staff tab's
     * attendance section; otherwise the tap does nothing.
     */
    private fun onAttendanceClick(view: View?) {
        val activity = activity
        if (activity is HomeActivity) {
            logActionEvent("MANAGE_STAFF", analyticsParams)
            activity.openStaffTab("ATTENDANCE")
        }
    }

    /**
     * Works only inside HomeActivity, where it logs the tap and selects the hiring tab.
     */
    private fun onManageJobClick(view: View?) {
        val activity = activity
        if (activity is HomeActivity) {
            logActionEvent("MANAGE_JOB", analyticsParams)
            activity.selectHiringTab()
        }
    }

    private fun onReportsClick(view: View?) {
        // The reports screen opens on the current day, formatted day, short month name, comma,
        // four-digit year.
        val calendar: Calendar = Calendar.getInstance()
        val date: String = DateUtils.formatDate(calendar.time, "dd MMM, yyyy")
        val intent: Intent = MyReportsActivity.createIntent(requireContext(), null, date)
        startActivityWithFlow(intent, null, false)
    }

    /**
     * Handles on help video button click
     *
     * @param view source view
     */
    private fun onHelpVideoClick(view: View?) {
        logActionEvent("WATCH_HELP_VIDEO", analyticsParams)
        val extras: Bundle?
        if (RemoteConfig.getHomeUiComponents() == null || RemoteConfig.getHomeUiComponents().howAlnoTraWorksVideoConfig == null) {
            showSnackbar("Could not load video! Please try again...")
            return
        }
        extras = Bundle()
        // The video link is the one the config gives for the employer role.
        extras.putString(
            "VIDEO_URL",
            RemoteConfig.getHomeUiComponents().howAlnoTraWorksVideoConfig.getVideoLink(Role.EMPLOYER.getRole())
        )
        extras.putString("VIDEO_CLOSE_ACTION", "Close")
        startActivity(VideoActivity.createIntent(context, extras))
    }

    /**
     * Shows the welcome media dialog, or the role selection dialog for a new user
     */
    private fun showWelcomeOrRoleDialog() {
        // Decision order: a usable media card (enabled, non-empty URL) always ends the method
        // here. With show-on-login set, a new login or an unseen intro shows the video; failing
        // that, a new user still gets it. Without a usable card, only a new user gets the role
        // dialog.
        val welcomeMediaCard: WelcomeMediaCard? = RemoteConfig.getWelcomeMediaCard()
        if (welcomeMediaCard != null && welcomeMediaCard.isEnabled && !TextUtils.isEmpty(
                welcomeMediaCard.mediaUrl
            )
        ) {
            if (welcomeMediaCard.isShowOnLogin) {
                // Example: show-on-login set, not a new login, intro already shown; this branch is
                // skipped and the new-user check below decides.
                if (UserPreference.isNewLogin() || !UserPreference.isVideoIntroShown()) {
                    WelcomeVideoDialog.newInstance(welcomeMediaCard, Bundle()).show(
                        childFragmentManager, "WelcomeDialog"
                    )
                    return
                }
            }
            if (UserPreference.isNewUser()) {
                WelcomeVideoDialog.newInstance(welcomeMediaCard, Bundle()).show(
                    childFragmentManager, "WelcomeDialog"
                )
            }
            return
        }
        // Returning users never see the role dialog.
        if (!UserPreference.isNewUser()) {
            return
        }
        // The dialog is built only while attached to an activity; if it still does not exist, the
        // method gives up without clearing the new-user flag.
        if (roleDialog == null && activity != null) {
            roleDialog = Dialog(requireActivity(), R.style.DialogFullscreen)
        }
        if (roleDialog == null) {
            return
        }
        // Cleared before showing so that later onResume calls do not open the role dialog again.
        UserPreference.setNewUser(false)
        val dialogBinding: DialogRoleSelectBinding =
            DialogRoleSelectBinding.inflate(LayoutInflater.from(context))
        roleDialog!!.setContentView(dialogBinding.root)
        dialogBinding.setLabels(
            VernacularStrings(
                "staff_home_content",
                "role_selection",
                UserPreference.getLanguage()
            )
        )
        // The cancel button opens the manage-staff onboarding path, and the confirm button opens
        // post job.
        dialogBinding.cancelButton.setOnClickListener { view: View? ->
            onRoleManageStaffClick(
                view
            )
        }
        dialogBinding.confirmButton.setOnClickListener { view: View? ->
            onRolePostJobClick(
                view
            )
        }
        dialogBinding.titleText.setOnClickListener { view: View? ->
            onRoleDismissClick(
                view
            )
        }
        Glide.with(dialogBinding.avatarImage.getContext())
            .load("https://static.example/images/ic_manage.png")
            .placeholder(R.drawable.ic_doc_placeholder)
            .error(R.drawable.ic_doc_placeholder).into(dialogBinding.avatarImage)
        Glide.with(dialogBinding.iconImage.getContext())
            .load("https://static.example/images/ic_business.png")
            .placeholder(R.drawable.ic_doc_placeholder)
            .error(R.drawable.ic_doc_placeholder).into(dialogBinding.iconImage)
        // Two separate adapters fill the hire and manage pointer lists from their own localized
        // arrays.
        val hirePointerAdapter: BaseListAdapter<Any?, RecyclerView.ViewHolder> = RolePointerAdapter()
        dialogBinding.roleList.setAdapter(hirePointerAdapter)
        hirePointerAdapter.setItems(getVernacularList("array_pointers_hire_staff"))
        val managePointerAdapter: BaseListAdapter<Any?, RecyclerView.ViewHolder> = RolePointerAdapter()
        dialogBinding.memberList.setAdapter(managePointerAdapter)
        managePointerAdapter.setItems(getVernacularList("array_pointers_manage_staff"))
        // Any dismissal, including from onStop, resets the dialog-showing flag.
        roleDialog!!.setOnDismissListener { di: DialogInterface? ->
            onRoleDialogDismissed(
                di
            )
        }
        // Set just before show; every exit path in the role handlers or the dismiss listener sets
        // it back to false.
        UserPreference.setDialogShowing(true)
        roleDialog!!.show()
    }

    /**
     * Set dialog dismissed processed
     *
     * @param dialogInterface DialogInterface
     */
    private fun onRoleDialogDismissed(dialogInterface: DialogInterface?) {
        UserPreference.setDialogShowing(false)
    }

    /**
     * Opens the employer onboarding sheet from the role dialog
     *
     * @param view the view
     */
    private fun onRoleManageStaffClick(view: View?) {
        // Clears the flag and shows the onboarding sheet; unlike the other two handlers, it does
        // not call dismiss on the role dialog.
        UserPreference.setDialogShowing(false)
        val empOnboardingSheet: EmployerOnboardingSheet? =
            EmployerOnboardingSheet.newInstance(
                false
            )
        empOnboardingSheet!!.show(childFragmentManager, "EmployerOnboardingIntroBottomSheet_MANAGE")
    }

    /**
     * Closes the role dialog and opens post job
     *
     * @param view the view
     */
    private fun onRolePostJobClick(view: View?) {
        // dismiss also fires the dismiss listener, which sets the same flag again.
        roleDialog!!.dismiss()
        UserPreference.setDialogShowing(false)
        startActivityWithBundle(PostJobActivity::class.java, null, false)
    }

    /**
     * Closes the role dialog
     *
     * @param view the view
     */
    private fun onRoleDismissClick(view: View?) {
        roleDialog!!.dismiss()
        UserPreference.setDialogShowing(false)
    }

    /**
     * setUi wires the views first; view models must exist before observers attach, and observers
     * attach before the loads so that no result arrives unobserved.
     */
    private fun init() {
        setUi()
        initViewModels()
        observeFeatureCards()
        observeStaffHomeData()
        loadFeatureCardsIfMissing()
        loadStaffHomeData()
        loadFeaturePollsIfMissing()
    }

    /**
     * Open [PlacesSearchActivity] screen
     */
    private fun openPlacesSearch() {
        // The extras carry the current flow name and an analytics key built from the screen, flow
        // and position set in initFlowParams.
        val placesIntent: Intent = Intent(context, PlacesSearchActivity::class.java)
        placesIntent.putExtra("FLOW", flowName)
        placesIntent.putExtra(
            "FROM",
            AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition)
        )
        // The request code must match the 1001 branch in onActivityResult, which applies the
        // chosen location.
        startActivityForResult(placesIntent, 1001)
    }

    /**
     * Sets click listeners and card visibility
     */
    private fun setUi() {
        // Click handlers are attached once per view creation; card visibility below uses the same
        // rules as onPreferenceChanged.
        mBinding.ratingView.root.setOnClickListener { view: View? ->
            openPendingRequests(
                view
            )
        }
        mBinding.primaryButton.setOnClickListener { view: View? ->
            onManageStaffClick(
                view
            )
        }
        mBinding.secondaryButton.setOnClickListener { view: View? -> onPostJobClick(view) }
        mBinding.fourthCard.setOnClickListener { view: View? -> onAttendanceClick(view) }
        mBinding.thirdCard.setOnClickListener { view: View? -> onManageJobClick(view) }
        mBinding.sixthCard.setOnClickListener { view: View? -> onReportsClick(view) }
        Glide.with(mBinding.avatarImage.getContext())
            .load("https://static.example/images/ic_how_it_works.png")
            .placeholder(R.drawable.ic_how_it_works).error(R.drawable.ic_how_it_works)
            .into(mBinding.avatarImage)
        mBinding.helpVideoButton.setOnClickListener { view: View? -> onHelpVideoClick(view) }
        mBinding.firstCard.visibility =
            if (UserPreference.isShowAddStaff()) View.VISIBLE else View.GONE
        // Same label rule as the IS_SHOW_POST_FREE_JOB branch: 1 or more jobs posted gives the
        // plain post label, otherwise the free-job label.
        if (UserPreference.isShowPostFreeJob()) {
            mBinding.fifthCard.visibility = View.VISIBLE
            ViewUtils.setText(
                mBinding.secondaryButton,
                if (UserPreference.getNoJobPosted() > 0) getRemoteString("button_post_a_job") else getRemoteString(
                    "button_post_a_free_job"
                )
            )
        } else {
            mBinding.fifthCard.visibility = View.GONE
        }
        updatePendingRequestBadge()
        mBinding.fourthCard.visibility =
            if (UserPreference.getNoEmployeeInCompany() > 0) View.VISIBLE else View.GONE
        mBinding.thirdCard.visibility =
            if (UserPreference.getNoJobPosted() > 0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001 -> {
                val location: Location = Location()
                // Without result data, no location is sent; missing coordinate extras default to
                // 0.0.
                if (data != null) {
                    location.lat = data.getDoubleExtra("latitude", 0.0)
                    location.lng = data.getDoubleExtra("longitude", 0.0)
                    mStaffHomeViewModel.updateLocation(location)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Flow params are set before super so the base fragment can read them during its own
        // onCreate.
        initFlowParams()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the layout through the base helper, giving it the content key and page key used
        // for this screen.
        inflateBinding(
            inflater,
            R.layout.fragment_employer_home,
            container,
            false,
            "staff_home_content",
            "home"
        )
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Unregistered before the view is destroyed, because the listener writes to mBinding,
        // which belongs to that view.
        AppPreferences.getPreferences().unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tags both view models with this page before it refetches recruiter info and payroll
        // config on every resume.
        mStaffHomeViewModel.setPageName("Home")
        mFeatureCardViewModel.setScreenKey("home")
        // The welcome or role dialog is considered only for a login-type user who is not staff.
        if (UserPreference.isLoginType() && !UserPreference.isStaff()) {
            showWelcomeOrRoleDialog()
        }
        mStaffHomeViewModel.fetchRecruiterInfo()
        mStaffHomeViewModel.loadPayrollConfig()
        refreshHomeTabs()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here runs the dismiss listener, so the dialog-showing flag does not stay true
        // across a stop.
        if (roleDialog != null) {
            roleDialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before init so preference writes made while init loads data still reach the
        // cards.
        AppPreferences.getPreferences().registerOnSharedPreferenceChangeListener(preferenceListener)
        init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Refreshes tabs only when resumed; otherwise onResume does it when the fragment
            // resumes.
            if (isResumed) {
                refreshHomeTabs()
            }
        }
    }

    override fun onSheetAction(key: String?) {}

    override fun onSheetDismissed(key: String?) {}

    /**
     * Show Poll popup if any
     * @param response the PollQuestions response from server
     */
    private fun showPollPopUp(response: FeaturePollResponse?) {
        // A null response leaves any current popup as it is.
        if (response == null) {
            return
        }
        val fragment: PollPopUpDialog? = pollPopUpFragment
        // A visible popup is closed and forgotten before the new one replaces it, so only one
        // popup is shown at a time.
        if (fragment != null && fragment.isVisible) {
            fragment.dismiss()
            pollPopUpFragment = null
        }
        pollPopUpFragment = PollPopUpDialog.newInstance(response)
        if (!pollPopUpFragment!!.isAdded) {
            // This fragment is the popup's listener, but both SheetActionListener callbacks here
            // are empty.
            pollPopUpFragment!!.setListener(this)
            pollPopUpFragment!!.show(childFragmentManager, "PollPopUpDialog")
        }
    }

    private fun dismissPollPopUp(features: FeaturePollResponse?) {
        // Only a non-null result closes the popup, and only when it is visible.
        if (features != null) {
            val dialogPopUp: PollPopUpDialog? = pollPopUpFragment
            if (dialogPopUp != null && dialogPopUp.isVisible) {
                dialogPopUp.dismiss()
            }
        }
    }

    companion object
}
