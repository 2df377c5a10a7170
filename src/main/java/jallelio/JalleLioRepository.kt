/*
 * Wraps calls to the HRMS API for one kind of employee request record (JalleLioModel) and reports
 * each outcome to optional listener objects. Each public method hands the API two callbacks, one
 * for a parsed response and one for a thrown failure. Response handlers first check for a null
 * response, then for null data, and only then notify success. Some handlers also write results
 * into UserPreference before notifying. Listeners are set through the nested Builder, and any
 * listener left unset makes its outcomes vanish silently.
 */
package jallelio

import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference

/**
 * All six listeners are nullable, and every notification uses a safe call, so a repository built
 * with no listeners still runs its requests and preference updates.
 */
open class JalleLioRepository(
    private var pageListener: PageListener?,
    private var pageErrorListener: PageErrorListener?,
    private var successListener: SuccessListener?,
    private var errorListener: ErrorListener?,
    private var detailListener: DetailListener?,
    private var detailErrorListener: DetailErrorListener?
) {

    companion object {
        /**
         * Error message used when the response is null or carries neither message nor
         * errorMessage.
         */
        private const val GENERIC_ERROR = "GENERIC_ERROR"
        /**
         * Used only for paged loads, which ignore any server message when data is missing.
         */
        private const val DATA_ERROR = "Not Data found! Error"
    }

    /**
     * Detail results go only to the detail listener pair, never to the shared success and error
     * listeners.
     */
    fun loadJalleLioDetail(employeeId: String) {
        ApiManager.getHrmsApiInstance().getJalleLioDetail(
            employeeId, this::onDetailResponse, this::onDetailError
        )
    }

    /**
     * Employer, staff and status-update calls all report to the same successListener and
     * errorListener, so a listener used for several of them cannot tell which call finished.
     */
    fun initiateJalleLioByEmployer(request: JalleLioModel) {
        ApiManager.getHrmsApiInstance().initiateJalleLioByEmployer(
            request, this::onInitiateByEmployerResponse, this::onInitiateByEmployerError
        )
    }

    fun initiateJalleLioByStaff(request: JalleLioModel) {
        ApiManager.getHrmsApiInstance().initiateJalleLioByStaff(
            request, this::onInitiateByStaffResponse, this::onInitiateByStaffError
        )
    }

    /**
     * requestId and the body are passed separately; this class does not check that they refer to
     * the same record.
     */
    fun updateJalleLioStatus(requestId: String, request: JalleLioModel) {
        ApiManager.getHrmsApiInstance().updateJalleLioStatus(
            requestId, request, this::onUpdateStatusResponse, this::onUpdateStatusError
        )
    }

    /**
     * The status filter is fixed to "REQUESTED". Both lambdas capture page, so
     * loadAllJalleLioRequests(3, 20) reports back as onPageLoaded(3, …) or onPageFailed(3, …).
     */
    fun loadAllJalleLioRequests(page: Int, pageSize: Int) {
        ApiManager.getHrmsApiInstance().getAllJalleLioRequests(
            page, pageSize, "REQUESTED",
            { response -> onPagedResponse(page, response) },
            { error -> onPagedError(page, error) }
        )
    }

    /**
     * Error text is chosen in order: message, then errorMessage, then GENERIC_ERROR. For example,
     * an empty message with errorMessage "x" yields Throwable("x").
     */
    private fun onDetailResponse(response: BaseResponse<JalleLioModel>?) {
        if (response != null) {
            if (response.data != null) {
                // Staff users keep their own offboarding status in preferences
                if (UserPreference.isStaff() && !response.data?.offBoardingStatus.isNullOrEmpty())
                    UserPreference.setExitStatus(response.data?.offBoardingStatus)
                // The detail listener gets the bare model, not the response wrapper that success
                // listeners receive.
                detailListener?.onDetailLoaded(response.data!!)
            } else {
                if (!response.message.isNullOrEmpty()) detailErrorListener?.onDetailFailed(Throwable(response.message))
                else if (!response.errorMessage.isNullOrEmpty()) detailErrorListener?.onDetailFailed(
                    Throwable(
                        response.errorMessage
                    )
                )
                else detailErrorListener?.onDetailFailed(Throwable(GENERIC_ERROR))

            }
        } else detailErrorListener?.onDetailFailed(Throwable(GENERIC_ERROR))
    }

    /**
     * Transport failures are passed through unchanged, without the GENERIC_ERROR fallback.
     */
    private fun onDetailError(throwable: Throwable) {
        detailErrorListener?.onDetailFailed(throwable)
    }

    private fun onInitiateByEmployerResponse(response: BaseResponse<JalleLioModel>?) {
        if (response != null) {
            if (response.data != null) {
                successListener?.onSuccess(response)
            } else {
                if (!response.message.isNullOrEmpty()) errorListener?.onError(Throwable(response.message))
                else if (!response.errorMessage.isNullOrEmpty()) errorListener?.onError(Throwable(response.errorMessage))
                else errorListener?.onError(Throwable(GENERIC_ERROR))

            }
        } else errorListener?.onError(Throwable(GENERIC_ERROR))
    }

    private fun onInitiateByEmployerError(throwable: Throwable) {
        errorListener?.onError(throwable)
    }

    private fun onInitiateByStaffResponse(response: BaseResponse<JalleLioModel>?) {
        if (response != null) {
            if (response.data != null) {
                // Stores the staff exit status before the success listener runs, and only when
                // that status is non-empty, so an empty status leaves the stored value as it was.
                if (UserPreference.isStaff() && !response.data?.offBoardingStatus.isNullOrEmpty())
                    UserPreference.setExitStatus(response.data?.offBoardingStatus)
                successListener?.onSuccess(response)
            } else {
                if (!response.message.isNullOrEmpty()) errorListener?.onError(Throwable(response.message))
                else if (!response.errorMessage.isNullOrEmpty()) errorListener?.onError(Throwable(response.errorMessage))
                else errorListener?.onError(Throwable(GENERIC_ERROR))

            }
        } else errorListener?.onError(Throwable(GENERIC_ERROR))
    }

    private fun onInitiateByStaffError(throwable: Throwable) {
        errorListener?.onError(throwable)
    }

    private fun onPagedResponse(currentPage: Int, response: BaseResponse<List<JalleLioModel>>?) {
        // A response with data is treated as success even if it also carries an error message.
        if (response != null && response.data != null) {
            // Each successful page overwrites the stored request count with the server's total, so
            // the latest page loaded decides the value.
            UserPreference.setExitRequestCount(response.meta.totalCount.toInt())
            pageListener?.onPageLoaded(currentPage, response)
        } else pageErrorListener?.onPageFailed(currentPage, Throwable(DATA_ERROR))
    }

    private fun onPagedError(currentPage: Int, throwable: Throwable) {
        pageErrorListener?.onPageFailed(currentPage, throwable)
    }

    /**
     * Follows the same null checks and message fallback as the employer handler, but never touches
     * UserPreference.
     */
    private fun onUpdateStatusResponse(response: BaseResponse<JalleLioModel>?) {
        if (response != null) {
            if (response.data != null) {
                successListener?.onSuccess(response)
            } else {
                if (!response.message.isNullOrEmpty()) errorListener?.onError(Throwable(response.message))
                else if (!response.errorMessage.isNullOrEmpty()) errorListener?.onError(Throwable(response.errorMessage))
                else errorListener?.onError(Throwable(GENERIC_ERROR))

            }
        } else errorListener?.onError(Throwable(GENERIC_ERROR))
    }

    private fun onUpdateStatusError(throwable: Throwable) {
        errorListener?.onError(throwable)
    }

    /**
     * Collects listeners one at a time. Each setter returns the same builder for chaining, and
     * passing null clears a listener. Each build() call creates a new repository from the current
     * values.
     */
    class Builder {
        private var pageListener: PageListener? = null
        private var pageErrorListener: PageErrorListener? = null
        private var successListener: SuccessListener? = null
        private var errorListener: ErrorListener? = null
        private var detailListener: DetailListener? = null
        private var detailErrorListener: DetailErrorListener? = null

        fun setPageListener(listener: PageListener?): Builder {
            pageListener = listener
            return this
        }

        fun setPageErrorListener(listener: PageErrorListener?): Builder {
            pageErrorListener = listener
            return this
        }

        fun setSuccessListener(listener: SuccessListener?): Builder {
            successListener = listener
            return this
        }

        fun setErrorListener(listener: ErrorListener?): Builder {
            errorListener = listener
            return this
        }

        fun setDetailListener(listener: DetailListener?): Builder {
            detailListener = listener
            return this
        }

        fun setDetailErrorListener(listener: DetailErrorListener?): Builder {
            detailErrorListener = listener
            return this
        }

        fun build(): JalleLioRepository {
            return JalleLioRepository(
                pageListener, pageErrorListener, successListener, errorListener, detailListener,
                detailErrorListener
            )
        }
    }

    /**
     * Page callbacks carry the requested page number so callers can match replies that arrive out
     * of order.
     */
    interface PageListener {
        fun onPageLoaded(page: Int, response: BaseResponse<List<JalleLioModel>>)
    }

    interface PageErrorListener {
        fun onPageFailed(page: Int, error: Throwable)
    }

    interface SuccessListener {
        fun onSuccess(response: BaseResponse<JalleLioModel>)
    }

    interface ErrorListener {
        fun onError(error: Throwable)
    }

    /**
     * Unlike SuccessListener, this receives the model already unwrapped, and only from detail
     * loads.
     */
    interface DetailListener {
        fun onDetailLoaded(detail: JalleLioModel)
    }

    interface DetailErrorListener {
        fun onDetailFailed(error: Throwable)
    }
}
