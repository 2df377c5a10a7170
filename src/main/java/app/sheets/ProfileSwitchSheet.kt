/*
 * Lets the user choose one of their active roles from a list loaded through LoginViewModel, and
 * reports a newly chosen role to a RoleChangeListener taken from the host context. onCreateView
 * builds the binding and the VernacularStrings helper. onViewCreated then calls init, which
 * creates the adapter, subscribes to the roles and error LiveData, and starts the load. While a
 * request is running the sheet cannot be cancelled; either observer makes it cancelable again and
 * stops the shimmer.
 */
package app.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ShimmerListBinding8
import app.ui.base.BaseListAdapter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.NetworkUtils
import app.localization.VernacularStrings
import adapters.ProfileSwitchAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.network.response.UserRolesListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LoginViewModel

class ProfileSwitchSheet : BottomSheetDialogFragment(), BaseListAdapter.ItemClickListener {

    private lateinit var binding: ShimmerListBinding8
    private lateinit var adapter: ProfileSwitchAdapter
    private var selectedRole: UserRolesListResponse? = null
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var vernacularHelper: VernacularStrings
    private var listener: RoleChangeListener? = null

    private fun init() {
        setUi()
        loadProfiles()
    }

    private fun loadProfiles() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.getUserRoles().observe(this, this::onProfilesLoaded)
        loginViewModel.getOtpSendError().observe(this, this::onProfilesError)
        // Offline, no request is made, so neither observer fires: only a toast is shown, and the
        // sheet stays cancelable.
        if (NetworkUtils.isOnline(context)) {
            isCancelable = false
            loginViewModel.loadUserRoles("ACTIVE", null)
        } else {
            AppUtils.showToast(
                context,
                vernacularHelper.getString("error_message_check_internet_connectivity")
            )
        }
    }

    private fun onProfilesLoaded(userRolesListResponses: List<UserRolesListResponse>?) {
        isCancelable = true
        binding.shimmerLayout.stopShimmer()
        // A null or empty list shows the no-other-profile message and closes the sheet.
        if (userRolesListResponses == null || userRolesListResponses.isEmpty()) {
            AppUtils.showToast(
                context,
                vernacularHelper.getString("error_no_other_profile")
            )
            dismiss()
            return
        }

        // Finds the first role flagged as current and checks it in advance, so selectedRole starts
        // as that object. For example, with [A, B(current), C] the position is 1. If no role is
        // flagged, nothing is preselected.
        var currentUserRolePosition = -1
        for (i in userRolesListResponses.indices) {
            val userRolesListResponse = userRolesListResponses[i]
            if (userRolesListResponse.isCurrentUserRole()) {
                currentUserRolePosition = i
                break
            }
        }
        if (currentUserRolePosition != -1) {
            userRolesListResponses[currentUserRolePosition].isChecked = true
            selectedRole = userRolesListResponses[currentUserRolePosition]
            adapter.selectPosition(currentUserRolePosition)
        }
        adapter.setItems(userRolesListResponses)
        binding.shimmerLayout.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
    }

    private fun onProfilesError(throwable: Throwable?) {
        isCancelable = true
        binding.shimmerLayout.stopShimmer()
        // A null error only ends the loading state, without showing a message.
        if (throwable == null) {
            return
        }
        AppUtils.showToast(context, throwable.message)
    }

    private fun setUi() {
        // The adapter needs vernacularHelper, so this must run after onCreateView has created it.
        adapter = ProfileSwitchAdapter(vernacularHelper, this)
        binding.listView.setAdapter(adapter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener is taken from the host only if none is set yet. If the host does not
            // implement RoleChangeListener, the failed cast is logged and the listener stays null,
            // so onRoleSelected ignores every tap.
            if (listener == null)
                listener = context as RoleChangeListener
        } catch (exception: ClassCastException) {
            CrashLogger.logInfo(exception.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_profile_switch,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "app_content",
            "profile_loading",
            UserPreference.getLanguage()
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun onRoleSelected(position: Int, view: View?, userRolesListResponse: UserRolesListResponse?) {
        if (userRolesListResponse == null)
            return

        if (listener == null)
            return

        // This is an identity check: tapping the object that is already selectedRole does nothing.
        if (selectedRole === userRolesListResponse)
            return

        // The item's checked flag is flipped and the adapter is told. The listener is called only
        // if the item ends up checked, so tapping an unchecked role checks it and fires
        // onRoleChanged.
        selectedRole = userRolesListResponse
        (adapter.getItem(position) as UserRolesListResponse).isChecked = !userRolesListResponse.isChecked
        adapter.notifyItemChanged(position)
        adapter.updateSelection(userRolesListResponse.isChecked, position)
        if ((adapter.getItem(position) as UserRolesListResponse).isChecked)
            listener?.onRoleChanged(userRolesListResponse)
    }

    override fun onItemClick(position: Int, view: View?, any: Any?) {
        // A non-null item that is not a UserRolesListResponse makes this cast throw
        // ClassCastException.
        onRoleSelected(position, view, any as UserRolesListResponse?)
    }

    companion object {
        fun newInstance(): ProfileSwitchSheet {
            return ProfileSwitchSheet()
        }
    }

    /**
     * Implemented by the context passed to onAttach, which is where the sheet gets its listener.
     */
    interface RoleChangeListener {
        fun onRoleChanged(role: UserRolesListResponse)
    }
}
