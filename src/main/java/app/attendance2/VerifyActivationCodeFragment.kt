/*
 * Shows a form where the user enters an exit code and sends it, with the selfie-mode session id
 * and a branch id, to AttendanceViewModel2. In onViewCreated the arguments are read first, then
 * the views are wired, then LiveData observers are attached to the view lifecycle. On success the
 * CRN mode flags in UserPreference are cleared, and the fragment either opens HomeActivity or
 * finishes the activity. Other response codes and thrown errors are shown as toasts. The
 * progress-message LiveData drives the progress dialog, and null means dismiss it.
 */
package app.attendance2

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.network.request.VerifyActivationCodeRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.home.HomeActivity
import app.databinding.ToolbarFormBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.getTextString as textValue

class VerifyActivationCodeFragment : BaseFragment<ToolbarFormBinding>() {
    companion object

    /**
     * Taken from the is_exit_mode argument and false when that key is absent.
     */
    private var exitMode = false
    /**
     * Sent with the request; it stays empty unless a branchId argument is given, and validateInput
     * rejects it while empty.
     */
    private var branchId: String = ""
    lateinit var mViewModel: AttendanceViewModel2

    private fun readScreenArguments() {
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("button_text")) {
                mBinding.submitButton.text = arguments.getString("button_text")
            }
            if (arguments.containsKey("is_exit_mode")) {
                exitMode = arguments.getBoolean("is_exit_mode", false)
            }
            if (arguments.containsKey("branchId")) {
                // The !! throws if the key is present but holds a null string.
                branchId = arguments.getString("branchId")!!
            }
        }
    }

    private fun setupViewModel() {
        mViewModel = ViewModelProvider(this).get(AttendanceViewModel2::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; a
        // null update result throws at the !!.
        mViewModel.getUpdateResult().observe(viewLifecycleOwner) {
            handleVerifyResponse(it!!)
        }
        mViewModel.getThrowable().observe(viewLifecycleOwner) {
            handleVerifyFailure(it)
        }
        mViewModel.getProgressMessage().observe(viewLifecycleOwner) {
            handleExitCodeMessage(it)
        }
    }

    private fun handleVerifyResponse(response: BaseResponse<*>) {
        dismissProgressDialog()
        // Success is decided only by matching ApiResponseCode.SUCCESS; any other code shows the
        // server's message instead.
        if (response.code == ApiResponseCode.SUCCESS.code) {
            CrashLogger.logVerboseTagged("VerifyActivationCode", "onVerificationSuccess: Success $response")
            UserPreference.setCrnMode(false)
            UserPreference.setCrnModeBranchId("")
            // The flag is cleared before navigating, so it applies to just one successful
            // verification.
            if (UserPreference.isMoveToHomeScreen()) {
                UserPreference.setMoveToHomeScreen(false)
                startActivityWithBundle(HomeActivity::class.java, null, true)
            } else {
                activity?.finish()
            }
        } else {
            AppUtils.showToast(requireContext(), response.message)
        }
    }

    private fun handleVerifyFailure(e: Throwable?) {
        CrashLogger.logVerboseTagged("VerifyActivationCode", "onVerificationFailure: Failed $e")
        AppUtils.showToast(requireContext(), e?.message)
    }

    /**
     * null hides the dialog, and any other text shows the dialog with that text.
     */
    private fun handleExitCodeMessage(message: String?) {
        if (message == null) {
            dismissProgressDialog()
        } else {
            showProgressDialog(message, false)
        }
    }

    private fun setupViews() {
        mBinding.editTextActivationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Enabled only for 4 to 10 characters inclusive; for example, 3 characters
                // disables the button, 4 enables it and 11 disables it again.
                mBinding.submitButton.isEnabled = s.length in 4..10
            }
        })
        mBinding.submitButton.setOnClickListener { view -> onVerifyClicked(view) }
        mBinding.submitButton.text = getVernacularText("label_exit_face_attendance")
        mBinding.backButton.setOnClickListener { view -> onCancelClicked(view) }
    }

    private fun onVerifyClicked(view: View) {
        // Validation runs before the dialog is shown, so an empty code or branch never starts a
        // request.
        if (validateInput()) {
            showProgressDialog(getVernacularText("label_verifying_exit_code"), false)
            val verifyActivationCodeRequest = VerifyActivationCodeRequest(
                UserPreference.getSelfieModeSessionId(),
                mBinding.editTextActivationCode.textValue(), branchId
            )
            mViewModel.verifyActivationRequest(verifyActivationCodeRequest)
        }
    }

    private fun onCancelClicked(view: View) {
        // Hands off to the activity's back handling instead of removing the fragment directly.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // mBinding is filled here and must exist before setVariable and before root is returned.
        inflateBinding(inflater, R.layout.fragment_verify_activation_code, container, false, "face_attendance_content", null)
        // Binds this fragment to the layout variable with generated id 7
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readScreenArguments()
        setupViews()
        setupViewModel()
    }

    /**
     * The code is checked before the branch. An empty code sets an error on searchLayout, and an
     * empty branch shows a toast. The result is true only when both are present.
     */
    fun validateInput(): Boolean {
        return if (TextUtils.isEmpty(mBinding.editTextActivationCode.textValue())) {
            mBinding.searchLayout.error = getVernacularText("label_enter_activation_code")
            false
        } else if (TextUtils.isEmpty(branchId)) {
            AppUtils.showToast(context, getVernacularText("label_select_office_locations"))
            false
        } else {
            true
        }
    }
}
