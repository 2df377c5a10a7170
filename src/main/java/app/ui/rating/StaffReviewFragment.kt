/*
 * Shows a list of review categories for one staff member, lets the user rate and tag each one, and
 * sends the result. newInstance passes in the review type, the staff id and an action flag.
 * onViewCreated reads them, builds the list and registers LiveData observers on
 * EmployeeProfileViewModel. Loading runs in a chain: the review configuration fills the adapter,
 * and for manager reviews the existing review is then fetched and merged into the same rows. The
 * host calls validateReviews, hasUnsavedChanges and submitReview, and hears back through
 * ReviewListener and ProgressListener.
 */
package app.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.talririo.R
import com.talririo.data.network.response.StaffReviewResponse
import com.talririo.data.viewmodels.EmployeeProfileViewModel
import com.talririo.ui.activities.staff.StaffReviewActivity
import app.databinding.ShimmerSearchBinding
import app.ui.adapters.StaffReviewAdapter
import app.ui.fragment.BaseFragment
import app.localization.CrashLogger
import app.localization.getText

class StaffReviewFragment : BaseFragment<ShimmerSearchBinding>() {
    private lateinit var staffReviewTypeAdapter: StaffReviewAdapter
    private var reviewListener: ReviewListener? = null
    private var progressListener: ProgressListener? = null
    /**
     * An empty reviewType or staffId means the argument was missing, and readArguments2 then shows
     * the error state.
     */
    private var reviewType = ""
    private var staffId = ""
    /**
     * Set directly by newInstance and read back from the arguments. It defaults to true when
     * neither sets it.
     */
    private var isActionEnabled = true
    /**
     * Assigned only in observeViewModel. hasUnsavedChanges and submitReview must not be called
     * before onViewCreated, or the lateinit access throws.
     */
    private lateinit var viewModel: EmployeeProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff_review,
            container,
            false,
            "staff_content",
            "staff_review"
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because setUi needs isActionEnabled and the observers need
        // reviewType and staffId.
        init()
    }

    private fun init() {
        readArguments2()
        setUi()
        observeViewModel()
    }

    /**
     * A string argument replaces its field only when it is non-null and non-empty. The boolean
     * falls back to the current field value. A missing argument shows the error state, but init
     * still goes on to setUi and observeViewModel.
     */
    private fun readArguments2() {
        if (arguments != null) {
            if (!requireArguments().getString("INTENT_STAFF_REVIEW_TYPE")
                    .isNullOrEmpty()
            ) {
                reviewType =
                    requireArguments().getString("INTENT_STAFF_REVIEW_TYPE", "")
            }
            if (!requireArguments().getString("INTENT_STAFF_ID").isNullOrEmpty()) {
                staffId = requireArguments().getString("INTENT_STAFF_ID", "")
            }
            isActionEnabled = requireArguments().getBoolean("INTENT_IS_ACTION_ENABLED", isActionEnabled)
            if (reviewType.isEmpty() || staffId.isEmpty()) {
                CrashLogger.logInfo("please provide staff review type in StaffReviewFragment")
                showErrorState()
            }
        } else {
            CrashLogger.logInfo("please provide staff review type in StaffReviewFragment")
            showErrorState()
        }
    }

    /**
     * Nothing in this class makes the list or search layout visible again once this runs.
     */
    private fun showErrorState() {
        mBinding.resultsList.visibility = View.GONE
        mBinding.searchLayout.visibility = View.GONE
        mBinding.statusText.visibility = View.VISIBLE
    }

    /**
     * When actions are disabled, the adapter, search layout and comment box are all created in the
     * disabled state. The loading observer later re-enables the comment box only up to
     * isActionEnabled.
     */
    private fun setUi() {
        mBinding.resultsList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            staffReviewTypeAdapter = StaffReviewAdapter(context, mVernacularHelper, isActionEnabled)
            adapter = staffReviewTypeAdapter
        }
        mBinding.searchLayout.isEnabled = isActionEnabled
        mBinding.editTextReview.isEnabled = isActionEnabled
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[EmployeeProfileViewModel::class.java]

        // Review configuration
        viewModel.staffReviewConfigObserved.observe(viewLifecycleOwner) { group ->
            staffReviewTypeAdapter.list = group!!.getSafeReviewConfigList()
            // Only an online "MANAGER_REVIEW" goes on to fetch the existing review, and loading
            // stays on until that fetch reports back. Any other case stops loading here and
            // reports onLoadStopped.
            if (checkInternetConnection() && reviewType == "MANAGER_REVIEW") {

                viewModel.fetchEmployerReview(staffId)
            } else {
                viewModel.setLoading(false)
                progressListener?.onLoadStopped()
            }
        }
        viewModel.staffReviewConfigErrorObserved.observe(viewLifecycleOwner) { error ->
            viewModel.setLoading(false)
            progressListener?.onLoadStopped()
            handleError(error, null, null)
            showErrorState()
        }

        // The configuration fetch starts only after its observers are registered. When offline,
        // nothing is fetched, loading is never set and the list stays empty.
        if (checkInternetConnection()) {
            viewModel.setLoading(true)
            progressListener?.onLoadStarted()
            viewModel.fetchStaffReviewType(reviewType)
        }


        // Existing ratings
        viewModel.staffRevObserved.observe(viewLifecycleOwner) { response -> response as StaffReviewResponse?
            viewModel.setLoading(false)
            progressListener?.onLoadEnded()
            if (response != null && response.safeReviewRatingList.isNotEmpty()) {
                // Each adapter row is matched to the rating whose reviewConfig id equals the row
                // id. For example, rows with ids 1, 2 and 3 against a single rating for config 2
                // update only index 1. Matched items are changed in place, so the ratings and tags
                // persist into submitReview.
                for ((idx, item) in staffReviewTypeAdapter.list.withIndex()) {
                    for (review in response.safeReviewRatingList) {
                        if (review.reviewConfig != null && item.id == review.reviewConfig!!.id) {
                            staffReviewTypeAdapter.list[idx].employerRating = review.rating
                            staffReviewTypeAdapter.list[idx].selectedTagList = review.tagList
                            staffReviewTypeAdapter.notifyItemChanged(idx)
                            // When the host is a StaffReviewActivity, any matched rating switches
                            // its remark text to the update-review label.
                            if (requireActivity() is StaffReviewActivity) {
                                (requireActivity() as StaffReviewActivity).setRemarkText(
                                    getVernacularText(
                                        "button_update_review"
                                    )
                                )
                            }
                        }
                    }
                }
                // A blank saved comment leaves whatever is already in the comment box.
                if (!response.commentText.isNullOrBlank()) {
                    mBinding.editTextReview.setText(response.commentText)
                }
            }
        }
        viewModel.staffRevError.observe(viewLifecycleOwner) { error ->
            viewModel.setLoading(false)
            progressListener?.onLoadEnded()
            handleError(error, null, null)
            // A "NOT_FOUND" error keeps the list visible so a first review can be entered. Any
            // other error hides it. The error!! throws if a null error is posted.
            if (error!!.message != "NOT_FOUND") {
                showErrorState()
            }
        }

        // Posted review
        viewModel.staffReviewTypeObserved.observe(viewLifecycleOwner) { response -> response as StaffReviewResponse?
            response?.let {
                // The status key is written into the response's own analytics bundle. That same
                // bundle is then passed in all three property slots.
                val analyticsProperties = it.analyticsProperties
                analyticsProperties.putString("API_STATUS", "SUCCESS")
                logConversionEvent(
                    "add_review",
                    null,
                    true,
                    analyticsProperties,
                    analyticsProperties,
                    analyticsProperties
                )
                dismissProgressDialog()
                // The listener is told only when the response is non-null. A null value skips both
                // the dialog dismissal and the callback.
                reviewListener?.onSuccess(it, listOf("String"))
            }
        }
        viewModel.addReviewErrorObserved.observe(viewLifecycleOwner) { error ->
            dismissProgressDialog()
            // Unlike the success path, a new bundle is built here, carrying the failure status and
            // the error message.
            val analyticsProperties = Bundle().apply {
                putString("API_STATUS", "FAILURE")
                putString("FAILURE_REASON", error!!.message)
            }
            logConversionEvent(
                "add_review",
                null,
                true,
                analyticsProperties,
                analyticsProperties,
                analyticsProperties
            )

            showSnackbar(getVernacularText("generic_error_message"))
            handleError(error, null, null)
            // The failure callback runs after the snackbar and handleError, so the host sees the
            // error last.
            reviewListener?.onFailure(error!!, error.message)
        }

        // While loading, the comment box is locked and the shimmer runs. Once loading ends, the
        // shimmer is stopped and cleared, and the box returns to isActionEnabled. A null value
        // throws at isLoading!!.
        viewModel.loadingState(false).observe(viewLifecycleOwner) { isLoading ->
            if (isLoading!!) {
                mBinding.editTextReview.isEnabled = false
                mBinding.shimmerLayout.setShimmer(Shimmer.AlphaHighlightBuilder().build())
                mBinding.shimmerLayout.startShimmer()
            } else {
                mBinding.shimmerLayout.stopShimmer()
                mBinding.shimmerLayout.setShimmer(null)
                mBinding.editTextReview.isEnabled = isActionEnabled
            }
        }
    }

    /**
     * The listeners are nullable, so events that arrive before a listener is set are dropped. That
     * includes the onLoadStarted call made in onViewCreated.
     */
    fun setReviewListener(listener: ReviewListener) {
        this.reviewListener = listener
    }

    fun setProgressListener(listener: ProgressListener) {
        this.progressListener = listener
    }

    interface ReviewListener {
        fun onSuccess(staffReviewResponse: StaffReviewResponse, tagList: List<*>)
        fun onFailure(exception: Throwable, message: String?)
    }

    /**
     * onLoadStarted marks the configuration fetch. onLoadStopped comes when the configuration
     * arrives without a follow-up fetch, or fails. onLoadEnded comes when the existing-review
     * fetch succeeds or fails.
     */
    interface ProgressListener {
        fun onLoadStopped()
        fun onLoadEnded()
        fun onLoadStarted()
    }

    companion object {
        /**
         * The flag goes both into the field and into the arguments, so readArguments2 reads the
         * same value back from the bundle the fragment keeps.
         */
        fun newInstance(reviewType: String, staffId: String, isActionEnabled: Boolean): StaffReviewFragment {
            val bundle = Bundle()
            bundle.putString("INTENT_STAFF_REVIEW_TYPE", reviewType)
            bundle.putString("INTENT_STAFF_ID", staffId)
            bundle.putBoolean("INTENT_IS_ACTION_ENABLED", isActionEnabled)
            return StaffReviewFragment().apply {
                arguments = bundle
                this.isActionEnabled = isActionEnabled
            }
        }
    }

    // Compares the adapter's current ratings and tags with the last review response
    fun hasUnsavedChanges(): Boolean {
        // The result stays true when the posted-review value is null or has no ratings. Only rows
        // whose id matches a rating's reviewConfig id can change it, and a later matching row can
        // overwrite an earlier one.
        var isRatingSame = true
        if (viewModel.staffReviewTypeObserved.value != null && (viewModel.staffReviewTypeObserved.value as StaffReviewResponse).safeReviewRatingList.isNotEmpty()) {
            for ((index, item) in staffReviewTypeAdapter.list.withIndex()) {
                for (staffReviewItem in (viewModel.staffReviewTypeObserved.value as StaffReviewResponse).safeReviewRatingList) {
                    if (staffReviewItem.reviewConfig != null && item.id == staffReviewItem.reviewConfig!!.id) {
                        if (item.ratingMandatory && item.tagMandatory) {
                            // Tags added or removed since the saved review count. For example,
                            // selected {a, b} against saved {a} gives {b}, as does selected {a}
                            // against saved {a, b}.
                            val addedTags = (item.selectedTagList.toSet() - staffReviewItem.tagList) +
                                (staffReviewItem.tagList.toSet() - item.selectedTagList)
                            if (item.employerRating == staffReviewItem.rating && addedTags.isEmpty()) {
                                isRatingSame = false
                            }
                        } else {
                            if (item.ratingMandatory) {
                                if (item.employerRating == staffReviewItem.rating) {
                                    isRatingSame = true
                                }
                            } else if (item.tagMandatory) {
                                val addedTags =
                                    item.selectedTagList.toSet() - staffReviewItem.tagList
                                if (addedTags.isEmpty()) {
                                    isRatingSame = false
                                }
                            }
                        }
                    }
                }
            }
            // This runs only when the flag ended false and the saved comment is non-blank. Any
            // difference from the comment box's current text, such as "ok" against "ok!", sets it
            // back to true.
            if (!isRatingSame && !(viewModel.staffReviewTypeObserved.value as StaffReviewResponse).commentText.isNullOrBlank()) {
                val result = getText(mBinding.editTextReview)
                if (result != (viewModel.staffReviewTypeObserved.value as StaffReviewResponse).commentText) {
                    isRatingSame = true
                }
            }
        }
        return isRatingSame
    }

    /**
     * Every row is reset and redrawn on each call, so earlier error marks clear once fixed. A row
     * that needs both a rating and tags passes with either one. A rating of 0.0 counts as unrated.
     * Failures set isShowError to 3 for a both-required row with neither, 2 for a missing rating
     * and 1 for missing tags.
     */
    fun validateReviews(): Boolean {
        var isValid = true
        for ((index, item) in staffReviewTypeAdapter.list.withIndex()) {
            if (item.ratingMandatory && item.tagMandatory) {
                if (item.employerRating != 0.0 || item.selectedTagList.isNotEmpty()) {
                    staffReviewTypeAdapter.list[index].isShowError = 0
                } else {
                    staffReviewTypeAdapter.list[index].isShowError = 3
                    isValid = false
                }
            } else if (item.ratingMandatory) {
                if (item.employerRating != 0.0) {
                    staffReviewTypeAdapter.list[index].isShowError = 0
                } else {
                    staffReviewTypeAdapter.list[index].isShowError = 2
                    isValid = false
                }
            } else if (item.tagMandatory) {
                if (item.selectedTagList.isNotEmpty()) {
                    staffReviewTypeAdapter.list[index].isShowError = 0
                } else {
                    staffReviewTypeAdapter.list[index].isShowError = 1
                    isValid = false
                }
            } else {
                staffReviewTypeAdapter.list[index].isShowError = 0
            }
            staffReviewTypeAdapter.notifyItemChanged(index)
        }

        return isValid
    }

    /**
     * Validation is not done here, and nothing happens when offline. The adapter rows, with their
     * in-place ratings and tags, are sent together with the comment text. The outcome arrives
     * through staffReviewTypeObserved or addReviewErrorObserved, which dismiss the dialog and
     * notify the review listener.
     */
    fun submitReview(isShowProgressDialog: Boolean) {
        if (checkInternetConnection()) {
            if (isShowProgressDialog) {
                showProgressDialog(getVernacularText("message_reviewing"), false)
            }

            viewModel.addEmployerReview(
                staffId,
                staffReviewTypeAdapter.list,
                getText(mBinding.editTextReview),
                reviewType
            )
        }
    }
}
