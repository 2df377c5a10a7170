/*
 * Embeds a staff review form for the selected exit record and reports its outcome to the shared
 * exit flow. The record is read from the activity-scoped JalleLioViewModel, and a
 * StaffReviewFragment built for the employee is placed into the activity's fragment container. A
 * successful review triggers initiateExit on the shared model, and a failure shows its message.
 * The host calls isReviewValid and submitReview, and both delegate to the embedded fragment.
 */
package app.jallelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentHostBinding5
import app.localization.AppUtils
import app.ui.fragment.BaseFragment
import app.ui.rating.StaffReviewFragment
import com.talririo.R
import com.talririo.data.network.response.StaffReviewResponse
import com.talririo.data.viewmodels.JalleLioViewModel

open class JalleLioReviewFragment : BaseFragment<FragmentHostBinding5>() {

    private lateinit var viewModel: JalleLioViewModel
    /**
     * Assigned only when the record has a non-empty employee id. Until then, isReviewValid and
     * submitReview throw UninitializedPropertyAccessException.
     */
    private lateinit var staffReviewFragment: StaffReviewFragment

    companion object FACTORY {
        fun newInstance(): JalleLioReviewFragment {
            val bundle = Bundle()
            bundle.putInt("FLOW_POSITION", 3)
            bundle.putString("FROM", "jalleLioReview")
            bundle.putString("FLOW", "staff_exit")

            val fragment = JalleLioReviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff_exit_review,
            container,
            false,
            "exit_content",
            "staff_exit_review"
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initViewModel()
        setUi()
    }

    private fun setUi() {
        // With no record in the shared model, nothing is shown and no review fragment is created.
        val exitModel = viewModel.getJalleLioDetail2().value ?: return

        mBinding.titleView.text = getVernacularText(
            "label_staff_name_designation",
            exitModel.staffName,
            exitModel.staffDesignation
        )
        if (!exitModel.employee?.id.isNullOrEmpty()) {
            staffReviewFragment = StaffReviewFragment.newInstance(
                "OFF_BOARD_STAFFPE_REVIEW",
                exitModel.employee!!.id!!, true
            )
            staffReviewFragment.setReviewListener(reviewCallback)
            // The fragment is placed through the activity rather than childFragmentManager, so it
            // fills the activity's container view.
            AppUtils.replaceFragment(
                requireActivity(),
                R.id.fragment_container_view,
                staffReviewFragment,
                "AddExitDetailsActivity_JalleLioReviewFragment",
                false
            )
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(
            JalleLioViewModel::class.java
        )
    }

    /**
     * Initialised at construction, so it already exists when setUi attaches it to the review
     * fragment.
     */
    private val reviewCallback: StaffReviewCallback = StaffReviewCallback()

    private inner class StaffReviewCallback : StaffReviewFragment.ReviewListener {

        override fun onSuccess(response: StaffReviewResponse, allTags: List<*>) {
            viewModel.initiateExit()
        }

        override fun onFailure(error: Throwable, message: String?) {
            // A failure with a null message is dropped without any feedback.
            if (message != null) showSnackbar(message)
        }
    }

    open fun isReviewValid(): Boolean {
        // Short-circuit: hasUnsavedChanges is consulted only when validateReviews passes, and both
        // must be true.
        return staffReviewFragment.validateReviews() && staffReviewFragment.hasUnsavedChanges()
    }

    fun submitReview() {
        staffReviewFragment.submitReview(true)
    }
}
