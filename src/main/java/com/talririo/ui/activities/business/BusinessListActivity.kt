/*
 * Shows the user's active business-owner roles and lets them switch into one or create a new
 * employer account. onCreate binds the layout, and initViews sets the header, gets the
 * LoginViewModel, registers every observer and only then requests the roles, so each result lands
 * on an observer that is already attached. Tapping a row opens a confirmation dialog whose
 * SwitchBusinessListener calls switchRole with that row's id and role. The create handler calls
 * switchRole with a null id and the employer role. Outcomes come back through LiveData: successes
 * route to home or onboarding through startActivityClearTop and then finish, and failures are
 * logged as conversion events and shown as toasts.
 */
package com.talririo.ui.activities.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter
import app.business.BusinessAccountAdapter
import app.callbacks.SheetActionListener
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.network.response.UserRolesListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LoginViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import app.databinding.ListScreenBinding3
import app.ui.dialogs.CustomAlertDialog
import app.exit.ExitResignationWorksAdapter
import app.localization.AppUtils

class BusinessListActivity : BaseActivity<ListScreenBinding3>() {

  /**
   * Assigned in initViewModel; the companion getLoginViewModel exposes it, so callers must run
   * only after onCreate has reached initViews.
   */
  private lateinit var loginViewModel: LoginViewModel
  /**
   * Replaced with a new adapter every time showBusinessList runs, so a refresh rebuilds the list
   * rather than updating the old adapter.
   */
  lateinit var mBusinessListAdapter: BusinessAccountAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindLayout(
      R.layout.activity_business_accounts,
      "staff_home_content", "business_account"
    )
    initViews()
  }

  private fun initViews() {
    binding.includedProgress?.titleText?.text = getLocalizedString("label_your_business_accounts")
    // The header's action button is hidden on this screen; both views are reached through safe
    // calls, so a missing included layout is skipped.
    binding.includedProgress?.actionButton?.visibility = View.GONE

    initViewModel()
    observeViewModel()
    fetchBusinesses()
  }

  private fun initViewModel() {
    loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
  }

  private fun fetchBusinesses() {
    // Requests only roles with status ACTIVE and type BUSINESS_OWNER; the result arrives through
    // userRoles, and pull-to-refresh reuses this same call.
    loginViewModel.loadUserRoles("ACTIVE", "BUSINESS_OWNER")
  }

  private fun observeViewModel() {
    // A true emission shows the loading dialog; any other value, including false, dismisses it.
    loginViewModel.observeLoading(false).observe(this) {
      when (it) {
        true -> {
          showLoadingDialog(getLocalizedString("message_loading_wait"), false)
        }

        else -> {
          dismissProgressDialog()
        }
      }
    }

    // On error the message is toasted and the screen falls back to contentGroup, hiding both the
    // list and the empty-state cards.
    loginViewModel.otpSendError.observe(this) {
      it?.run {
        dismissProgressDialog()
        AppUtils.showToast(this@BusinessListActivity, message)
        binding.refreshLayout.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        binding.contentGroup.visibility = View.VISIBLE
      }
    }

    loginViewModel.userRoles.observe(this) {
      // The spinner is stopped first, so pull-to-refresh ends whether the list is empty or not.
      binding.refreshLayout.isRefreshing = false
      if (it.isNotEmpty()) {
        showBusinessList(it)
      } else {
        binding.messageText.text = getLocalizedString("title_create_business_info")
        // The cast is unchecked; if the cards are null or empty, showEmptyState returns without
        // changing any visibility.
        showEmptyState(getInAppCards("array_employer_onborading_manage_pointers") as List<com.talririo.data.models.VernacularKeyValueContent>?)
      }
    }

    // Acts only when the stored role is EMPLOYER, BUSINESS_OWNER or BUSINESS_MANAGER; for any
    // other or empty role the token is ignored after the dialog closes.
    loginViewModel.switchRoleToken.observe(this) {
      dismissProgressDialog()
      it?.run {
        val role = UserPreference.getUserRole()
        if (!role.isNullOrEmpty()) {
          when (role) {
            Role.EMPLOYER.role, Role.BUSINESS_OWNER.role, Role.BUSINESS_MANAGER.role -> {
              handleRoleSwitchSuccess(it as NewTokenBaseResponse)
            }
          }
        }
      }

    }

    loginViewModel.switchRoleFailure.observe(this) {
      dismissProgressDialog()
      it?.run {
        // Logged under the role label HRMS_LOGIN, with the throwable's message as the failure
        // reason.
        handleRoleSwitchFailure("HRMS_LOGIN", (this as Throwable).message)
      }
    }

    // Unlike the other observers, this one does not dismiss the progress dialog itself;
    // handleLoginResponse dismisses it on the onboarding path.
    loginViewModel.switchRoleResponse.observe(this) {
      it?.run {
        handleLoginResponse(this as NewTokenBaseResponse)
      }
    }

    loginViewModel.loginResponse.observe(this) {
      dismissProgressDialog()
      it?.run {
        // Only a SUCCESS code clears the temporary token, marks a new login and opens home with
        // basic_onboarding; any other code shows the create-account error and stays here.
        if (ApiResponseCode.SUCCESS.code == code) {
          UserPreference.setUserTempToken(null)
          val intent = HomeActivity.createOnboardingIntent(
            this@BusinessListActivity,
            "basic_onboarding"
          )

          UserPreference.setNewLogin(true)
          setFirebaseUserProperties()
          AppUtils.resetDefaults()
          startActivityClearTop(intent, intent.extras)
          finish()
        } else {
          showErrorToast(getLocalizedString("error_create_account"))
        }
      }
    }

    loginViewModel.deviceCode.observe(this) {
      dismissProgressDialog()
      it?.run {
        // A device code emission is treated as a switch failure, and the code string itself
        // becomes the logged reason and the toast text.
        handleRoleSwitchFailure("EMPLOYER", this)
      }
    }

    loginViewModel.responseCode.observe(this) {
      dismissProgressDialog()
      // A non-empty code is toasted and then handed to handleError as an AUTH_TOKEN throwable.
      if (it.isNullOrEmpty().not()) {
        showErrorToast(it)
        handleError(Throwable("AUTH_TOKEN"), null, null)
      }
    }

  }

  @Suppress("UNUSED_PARAMETER")
  fun onClickedCreateBusinessAccount(view: View) {
    val bundle =
      Bundle().apply {
        putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        putString("BundleInfo", getLocalizedString("label_switch_to_desc"))
        putString("BundleYesButtonText", getLocalizedString("button_create"))
        putString("BundleNoButtonText", getLocalizedString("button_cancel"))
      }

    CustomAlertDialog.newInstance(bundle).apply {
        showDialogSafely(
          supportFragmentManager,
          CustomAlertDialog::class.java.simpleName
        )

        setListener(
          object : SheetActionListener {
            override fun onPositiveAction(actionId: String) {
              val eventBundle = Bundle().apply {
                putString("FLOW", "role_switched")
                putString("ROLE", UserPreference.getUserRole())
                putString("API_STATUS", "SUCCESS")
              }
              // The event is logged before switchRole is sent, so its API_STATUS of SUCCESS
              // records the click, not the result of the switch.
              logConversionEvent(
                "create_business_account_clicked",
                "businessList",
                false,
                eventBundle,
                eventBundle,
                eventBundle,
              )

              showLoadingDialog(getLocalizedString("message_creating_account"), false)
              loginViewModel.switchRole(null, Role.EMPLOYER.role)
            }

            override fun onSheetDismissed(actionId: String) {
            }
          }
        )
      }

  }

  /**
   * Swaps the empty and content groups for the refreshable list; the layout manager, adapter and
   * refresh listener are all recreated on every call.
   */
  private fun showBusinessList(it: List<UserRolesListResponse>) {

    binding.apply {
      emptyGroup.visibility = View.GONE
      contentGroup.visibility = View.GONE
      refreshLayout.visibility = View.VISIBLE
      listView.apply {
        visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(context)
        mBusinessListAdapter = BusinessAccountAdapter(itemClickListener, localizedStrings)
        adapter = mBusinessListAdapter
        mBusinessListAdapter.setItems(it)
      }

      refreshLayout.setOnRefreshListener {
        refreshBusinessList()
      }
    }

  }

  private fun handleLoginResponse(baseTokenBaseResponse: NewTokenBaseResponse) {
    // An existing user whose onboarding is complete is logged in with defaults and stays on this
    // screen; any other user, including a null user, goes to onboarding.
    if (baseTokenBaseResponse.magnetoTokens.user != null) {
      if (!baseTokenBaseResponse.magnetoTokens.user.newUser &&
        baseTokenBaseResponse.magnetoTokens.user.onboardingCompleted
      ) {
        loginViewModel.loginWithDefaults()
        return
      }
    }

    val intent = OnboardingActivity.createIntent(
      this,
      // Check and get from screen or default flow
      if (TextUtils.isEmpty(from)) flow else from
    )

    UserPreference.setNewLogin(true)
    setFirebaseUserProperties()

    val bundle = Bundle().apply {
      putString("ROLE", UserPreference.getUserRole())
      putString("API_STATUS", "SUCCESS")
    }
    logConversionEvent("role_selected", null, true, bundle, bundle, bundle)

    AppUtils.resetDefaults()
    startActivityClearTop(intent, intent.extras)
    // The dialog is dismissed before finish so it does not outlive the activity.
    dismissProgressDialog()
    finish()
  }

  private fun showEmptyState(cards: List<com.talririo.data.models.VernacularKeyValueContent>?) {
    // Returning early leaves whatever groups were visible before, so an empty role list with no
    // cards shows no prompt at all.
    if (cards.isNullOrEmpty()) {
      return
    }

    binding.apply {
      emptyGroup.visibility = View.VISIBLE
      refreshLayout.visibility = View.GONE
      contentGroup.visibility = View.GONE

      secondaryList.apply {
        val adapter = ExitResignationWorksAdapter()
        setAdapter(adapter)
        adapter.setItems(cards)
      }
    }

    val animation =
      AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
    // Sets the fall-down layout animation on the root layout.
    binding.rootLayout.layoutAnimation = animation
  }

  private fun handleRoleSwitchSuccess(baseTokenBaseResponse: NewTokenBaseResponse) {
    // Same split as handleLoginResponse, but an onboarded user goes straight to home and a
    // role_switched event is logged instead of calling loginWithDefaults.
    if (baseTokenBaseResponse.magnetoTokens.user != null) {
      if (!baseTokenBaseResponse.magnetoTokens.user.newUser &&
        baseTokenBaseResponse.magnetoTokens.user.onboardingCompleted
      ) {
        val intent = HomeActivity.createOnboardingIntent(this, "basic_onboarding")

        setFirebaseUserProperties()
        AppUtils.resetDefaults()

        //  Event -> Role Switched
        val isClearAll = true
        val bundle = Bundle().apply {
          putString("FLOW", "role_switched")
          putString("ROLE", UserPreference.getUserRole())
          putString("API_STATUS", "SUCCESS")

          // FROM_ROLE and FROM_COMPANY come from the response and are added only when non-empty;
          // TO_ROLE and TO_COMPANY are read from UserPreference.
          baseTokenBaseResponse.fromRole?.let {
            if (it.isNotEmpty()) {
              putString("FROM_ROLE", baseTokenBaseResponse.fromRole)
            }
          }

          if (!UserPreference.getUserRole().isNullOrEmpty()) {
            putString("TO_ROLE", UserPreference.getUserRole())
          }

          baseTokenBaseResponse.fromCompanyName?.let {
            if (it.isNotEmpty()) {
              putString("FROM_COMPANY", baseTokenBaseResponse.fromCompanyName)
            }
          }

          if (!UserPreference.getCompanyName().isNullOrEmpty()) {
            putString("TO_COMPANY", UserPreference.getCompanyName())
          }
        }

        logConversionEvent(
          "role_switched",
          "businessList",
          isClearAll,
          bundle,
          bundle,
          bundle,
        )

        startActivityClearTop(intent, intent.extras)
        finish()
        return
      }
    }

    val intent = OnboardingActivity.createIntent(
      this,
      // Check and get from screen or default flow
      if (TextUtils.isEmpty(from)) flow else from
    )

    UserPreference.setNewLogin(true)
    setFirebaseUserProperties()

    val bundle = Bundle().apply {
      putString("ROLE", UserPreference.getUserRole())
      putString("API_STATUS", "SUCCESS")
    }
    logConversionEvent("role_selected", null, true, bundle, bundle, bundle)

    AppUtils.resetDefaults()
    dismissProgressDialog()
    startActivityClearTop(intent, intent.extras)
    finish()
  }

  private fun handleRoleSwitchFailure(
    fromRole: String,
    error: String?,
  ) {
    //  Event -> Role Switch Failure
    val isClearAll = true
    val bundle = Bundle().apply {
      putString("FLOW", "role_switched")
      putString("API_STATUS", "FAILURE")
      putString("FAILURE_REASON", error)
      putString("ROLE", fromRole)
    }

    logConversionEvent(
      "role_switched",
      "businessList",
      isClearAll,
      bundle,
      bundle,
      bundle,
    )

    if (!error.isNullOrEmpty()) {
      // GENERIC_ERROR is replaced by the localized generic message; any other non-empty error text
      // is shown exactly as received.
      showErrorToast(
        if (error == "GENERIC_ERROR") getLocalizedString("generic_error_message") else error
      )
    }
  }

  /**
   * Each row tap opens the switch confirmation for that row; the model must be a non-null
   * UserRolesListResponse, or the second cast throws.
   */
  private val itemClickListener =
    BaseListAdapter.ItemClickListener { position, view, model -> model as UserRolesListResponse?;
      showSwitchRoleDialog(position, view, model as UserRolesListResponse)
    }

  /**
   * position and view are not used; the dialog shows an image with yes and no buttons, and the
   * listener keeps the activity and the tapped model.
   */
  private fun showSwitchRoleDialog(position: Int, view: View, model: UserRolesListResponse) {
    val bundle = Bundle()
      .apply {
        putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        putString("BundleInfo", getLocalizedString("label_switch_to_desc"))
        putString("BundleYesButtonText", getLocalizedString("button_yes"))
        putString("BundleNoButtonText", getLocalizedString("button_no"))
        putBoolean("BundleIsShowImage", true)
      }

    CustomAlertDialog.newInstance(bundle)
      .apply {
        showDialogSafely(
          supportFragmentManager,
          CustomAlertDialog::class.java.simpleName
        )

        setListener(SwitchBusinessListener(this@BusinessListActivity, model))
      }
  }

  private fun refreshBusinessList() {
    // When offline, only the spinner is stopped; nothing is fetched and no message is shown.
    when (isInternetAvailable) {
      true -> {
        fetchBusinesses()
      }

      else -> {
        binding.refreshLayout.isRefreshing = false
      }
    }
  }

  companion object {
    fun createIntent(context: Context, fromScreen: String, bundle: Bundle?): Intent {
      // A bundle that is passed in is changed in place, and FROM and SCREEN overwrite any existing
      // entries; a null bundle gets a fresh one.
      val b = bundle ?: Bundle()
      b.putString("FROM", fromScreen)
      b.putString("SCREEN", "businessList")
      return Intent(context, BusinessListActivity::class.java).putExtras(b)
    }

    /**
     * These accessors let SwitchBusinessListener reach the private view model and the localized
     * strings.
     */
    fun getLoginViewModel(activity: BusinessListActivity) = activity.loginViewModel

    fun getLocalizedString(activity: BusinessListActivity, key: String, vararg formatArgs: Any?) =
      activity.getLocalizedString(key, *formatArgs)
  }

  fun onClickedBack(view: View?) {
    onBackPressed()
  }
}
