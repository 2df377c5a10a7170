/*
 * Shows the user's pending business-staff role invitations in a horizontal list that snaps one
 * page at a time, and lets the user accept or reject each one. Tapping an action stores the
 * invitation and the choice, then opens a confirmation dialog. A positive answer shows a progress
 * dialog and sends the request through LoginViewModel. The observers dismiss that progress dialog,
 * show a toast naming the company, and reload the pending list. The stored userRoles and
 * isAccepted fields tie these steps together, since the dialog text, the request, the toasts and
 * the failure event all read them.
 */
package app.teldaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter
import app.callbacks.SheetActionListener
import app.databinding.RecyclerListBinding
import app.localization.AppUtils
import app.ui.dialogs.CustomAlertDialog
import app.ui.fragment.BaseFragment
import adapters.StaffInvitationAdapter
import com.talririo.R
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse
import com.talririo.data.network.response.UserRolesListResponse
import com.talririo.data.viewmodels.LoginViewModel

class StaffInvitationFragment : BaseFragment<RecyclerListBinding>() {

    /**
     * Defaults to "staff". onCreateView replaces it only when the arguments carry a "screen"
     * string, and then copies it into screenName before the base onCreateView runs.
     */
    private var screen: String? = "staff"
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Holds the invitation whose button was pressed last. It is null until the first action, and
     * until then the company name passed to messages is null.
     */
    private var userRoles: UserRolesListResponse? = null
    /**
     * Holds the last chosen action: true means accept. It chooses the event name logged when the
     * request fails.
     */
    private var isAccepted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.getString("screen")?.let { screen = it }
        screenName = screen
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_role_invitation_list,
            container,
            false, "staff_invitation_content", null
        )
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupRecyclerView()
        initViewModel()
        observeViewModel()
        // The request goes out only after the view model exists and the observers are registered.
        loadPendingInvitations()
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            // The snap helper stops a swipe with one item aligned. showRoleList later replaces
            // this layout manager with a new horizontal one, but the snap helper stays attached to
            // the same RecyclerView.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snap helper from the RecyclerView library, attached to this list
            androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private fun observeViewModel() {
        loginViewModel.otpSendError.observe(viewLifecycleOwner, {
            handleInvitationError(it)
        })
        loginViewModel.userRoles.observe(viewLifecycleOwner, {
            showRoles(it as List<UserRolesListResponse>?)
        })
        loginViewModel.invitationResponse.observe(viewLifecycleOwner, {
            handleAcceptResponse(it as StaffInvitationAcceptRejectResponse?)
        })
        loginViewModel.invitationStatus.observe(viewLifecycleOwner, {
            handleRejectResponse(it as StaffInvitationAcceptRejectResponse?)
        })
        loginViewModel.invitationError.observe(viewLifecycleOwner, {
            handleInvitationFailure(it)
        })
        // Unlike otpSendError, this handler also dismisses the progress dialog before showing the
        // error toast.
        loginViewModel.verifyError.observe(viewLifecycleOwner, {
            handleResponseError(it)
        })
    }

    private fun handleInvitationError(error: Throwable?) {
        if (error == null) return
        AppUtils.showToast(requireContext(), error.message)
    }

    private fun showRoles(userRoleList: List<UserRolesListResponse>?) {
        // A null list is ignored, so the previous list stays on screen. An empty list still builds
        // an adapter with no rows.
        if (userRoleList == null) return

        showRoleList(userRoleList)
    }

    private fun handleAcceptResponse(response: StaffInvitationAcceptRejectResponse?) {
        // The progress dialog is dismissed before the null check, so even a null response closes
        // it.
        dismissProgressDialog()
        if (response == null) return

        AppUtils.showToast(
            requireContext(),
            getVernacularText(
                "label_message_accepted_invitation",
                userRoles?.company?.companyName
            )
        )

        // Reloading fetches the PENDING invitations again, so the list is rebuilt from the
        // server's current answer.
        loadPendingInvitations()
    }

    private fun handleRejectResponse(response: StaffInvitationAcceptRejectResponse?) {
        dismissProgressDialog()
        if (response == null) return

        AppUtils.showToast(
            requireContext(),
            getVernacularText(
                "label_message_rejected_invitation",
                userRoles?.company?.companyName
            )
        )

        loadPendingInvitations()
    }

    private fun handleInvitationFailure(reason: String?) {
        // isAccepted picks the event name: a failed accept logs "staff_invite_accepted", and a
        // failed reject logs "staff_invite_declined". The same bundle, holding API_STATUS=FAILURE
        // and the reason, is passed in all three bundle positions.
        dismissProgressDialog()

        if (reason == null) return

        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", reason)
        logConversionEvent(if (isAccepted) "staff_invite_accepted" else "staff_invite_declined",
            null,  true,
            bundle, bundle,  bundle)
    }

    private fun handleResponseError(error: Throwable?) {
        dismissProgressDialog()
        if (error == null) return
        AppUtils.showToast(requireContext(), error.message)
    }

    private fun onItemClick(position: Int, view: View, model: UserRolesListResponse) {

    }

    /**
     * Each delivery creates a new adapter and layout manager, so no row state carries over between
     * loads.
     */
    private fun showRoleList(userRoleList: List<UserRolesListResponse>) {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StaffInvitationFragment.context, LinearLayoutManager.HORIZONTAL, false)
            val roleListAdapter =
                StaffInvitationAdapter(
                    activity,
                    mVernacularHelper,
                    itemClickListener,
                    invitationActionListener, true
                )
            adapter = roleListAdapter

            roleListAdapter.setItems(userRoleList)
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so both listeners exist before
     * showRoleList first reads them.
     */
    private val itemClickListener = BaseListAdapter.ItemClickListener { position, view, model ->
        onItemClick(
            position,
            view,
            model as UserRolesListResponse
        )
    }

    /**
     * When action is true, the dialog uses the accept description and button text; when false, it
     * uses the reject texts. Both descriptions take the company name from userRoles.
     */
    private fun showConfirmDialog(action: Boolean) {
        val args = Bundle().apply {
            putString(
                "BundleTitle",
                getVernacularText("label_title_dialog_invitation")
            )
            putString(
                "BundleInfo",
                if (action) getVernacularText(
                    "label_description_dialog_accept_invitation",
                    userRoles?.company?.companyName
                ) else getVernacularText(
                    "label_description_dialog_reject_invitation",
                    userRoles?.company?.companyName
                )
            )

            putString(
                "BundleYesButtonText",
                if (action) getVernacularText("button_accept") else getVernacularText(
                    "button_reject"
                )
            )
            putString(
                "BundleNoButtonText",
                getVernacularText("label_cancel")
            )
        }

        val dialog = CustomAlertDialog.newInstance(args)
        dialog.showDialogSafely(childFragmentManager, CustomAlertDialog::class.java.simpleName)
        // Both accept and reject send the same call, with action passed through as the flag.
        // Dismissing the dialog without confirming does nothing.
        dialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                showProgressDialog(getVernacularText("message_please_wait"), false)
                // userRoles was set in onItemAction just before this dialog opened, so it points
                // at the invitation that was tapped.
                loginViewModel.acceptStaffInvitation(userRoles?.employee!!.id, action, false)
            }

            override fun onSheetDismissed(ACTION: String) {}
        })
    }

    private val invitationActionListener = object : StaffInvitationAdapter.OnInvitationActionListener {
        override fun onItemAction(
            position: Int,
            view: View,
            model: UserRolesListResponse,
            isAccepted: Boolean
        ) {
            // The model and the choice must be stored before the dialog is shown, because the
            // dialog text, the request and the later toasts and failure event all read them.
            userRoles = model
            this@StaffInvitationFragment.isAccepted = isAccepted
            showConfirmDialog(isAccepted)
        }
    }

    private fun loadPendingInvitations() {
        // The results arrive through the userRoles LiveData, which showRoles handles.
        loginViewModel.loadUserRoles("PENDING", "BUSINESS_STAFF")
    }

    companion object {
        /**
         * The screen value is set on the instance and also kept in the fragment arguments.
         */
        fun create(screen: String): StaffInvitationFragment {
            // Because the screen value is also in the arguments, onCreateView reads it back. A
            // fragment that the system recreates from its arguments therefore keeps the same
            // screen.
            val args = StaffInvitationFragment()
            args.screen = screen
            args.arguments = Bundle().apply { putString("screen", screen) }
            return args
        }

        @JvmStatic
        fun newInstance(screen: String) = create(screen)
    }
}
