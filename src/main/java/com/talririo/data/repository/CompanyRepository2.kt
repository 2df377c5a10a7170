/*
 * Wraps the HRMS API calls and one Firestore read for company data: branches, departments, company
 * details, verification documents and the verification banner. Each method sends one request and
 * reports the outcome to a listener interface declared here. A result counts as success only when
 * its code matches ApiResponseCode.SUCCESS, and some methods also accept CREATED. List methods
 * then work out a hasMore flag from the page size. Where an error method takes both a response and
 * a throwable, one of them is always null. The class keeps no state, so calls are independent and
 * may come in any order.
 */
package com.talririo.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.talririo.data.models.CompanyVerificationFeatureCard
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.AddCompanyBranchRequest
import com.talririo.data.network.request.CompanyDocumentRequest
import com.talririo.data.network.request.CompanyRequest
import com.talririo.data.network.request.DepartmentRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.enums.ApiResponseCode
import app.localization.CrashLogger

/**
 * Has no fields, so any instance behaves the same and several requests can be in flight at once.
 */
class CompanyRepository2 {

    /**
     * Receives the PageKeyedDataSource callbacks exactly as they were passed in, so the
     * implementer can complete the paging load itself; the repository never calls them.
     */
    interface BranchPageListener {
        fun onBranchPageLoaded(
            response: BaseResponse<*>,
            hasMore: Boolean,
            page: Int,
            pageSize: Int,
            search: String?,
            initialCallback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>?
        )

        fun onBranchPageError(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            message: String,
            page: Int,
            pageSize: Int,
            search: String?,
            initialCallback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>?
        )
    }

    /**
     * Gets the same branch request as BranchPageListener, but receives the parsed item list
     * instead of the raw response and paging callbacks.
     */
    interface BranchListListener {
        fun onBranchListLoaded(items: List<*>, hasMore: Boolean, page: Int, pageSize: Int, search: String?)
        fun onBranchListError(response: BaseResponse<*>?, throwable: Throwable?, message: String, page: Int, pageSize: Int, search: String?)
    }

    interface DepartmentListListener {
        fun onDepartmentListLoaded(items: List<*>, hasMore: Boolean, page: Int, pageSize: Int, search: String?)
        fun onDepartmentListError(response: BaseResponse<*>?, throwable: Throwable?, message: String, page: Int, pageSize: Int, search: String?)
    }

    interface AddBranchListener {
        fun onBranchAdded(response: CompanyBranchResponse, request: AddCompanyBranchRequest)
        fun onAddBranchError(response: BaseResponse<*>?, throwable: Throwable?, request: AddCompanyBranchRequest, message: String)
    }

    interface AddDepartmentListener {
        fun onDepartmentAdded(response: DepartmentListResponse, request: DepartmentRequest)
        fun onAddDepartmentError(response: BaseResponse<*>?, throwable: Throwable?, request: DepartmentRequest, message: String)
    }

    /**
     * Details success and failure are split across two interfaces, so a caller may supply either,
     * both or neither.
     */
    interface CompanyDetailsListener {
        fun onCompanyDetailsLoaded(details: CompanyResponse, rawResponse: BaseResponse<*>, companyId: String, extra: Map<*, *>?)
    }

    interface CompanyDetailsErrorListener {
        fun onCompanyDetailsError(response: BaseResponse<*>?, throwable: Throwable?, companyId: String, extra: Map<*, *>?)
    }

    interface UpdateCompanyListener {
        fun onCompanyUpdated(updatedDetails: CompanyResponse, companyId: String, request: CompanyRequest)
        fun onUpdateCompanyError(response: BaseResponse<*>?, throwable: Throwable?, message: String, companyId: String, request: CompanyRequest)
    }

    interface VerificationFeatureListener {
        fun onVerificationFeatureLoaded(card: CompanyVerificationFeatureCard)
        fun onVerificationFeatureError(message: String)
    }

    interface SubmitDocumentListener {
        fun onSubmitDocumentSuccess(response: BaseResponse<*>)
        fun onSubmitDocumentError(response: BaseResponse<*>?, throwable: Throwable?)
    }

    interface DocumentListListener {
        fun onDocumentListLoaded(response: BaseResponse<*>, page: Int, pageSize: Int)
        fun onDocumentListError(response: BaseResponse<*>?, throwable: Throwable?, page: Int, pageSize: Int)
    }

    /**
     * On success the listener gets the whole response, not the list, and must take the items from
     * response.data itself.
     */
    fun fetchCompanyBranchList(
        page: Int,
        pageSize: Int = 15,
        search: String? = null,
        listener: BranchPageListener?,
        initialCallback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // hasMore is true only when the page came back full. With pageSize 15, 15 items give true
        // and 9 give false. A last page of exactly 15 still gives true, so one more request
        // follows and returns an empty list.
        ApiManager.getHrmsApiInstance().getCompanyBranchList(page, pageSize, search, { response: BaseResponse<*> ->
            if (response.code != ApiResponseCode.SUCCESS.code) {
                // Any code other than SUCCESS is reported as an error here, CREATED included,
                // along with the server's message.
                listener?.onBranchPageError(response, null, response.message, page, pageSize, search, initialCallback, nextPageCallback)
                return@getCompanyBranchList
            }
            // response.data is cast to List, so data of any other shape throws inside this
            // callback instead of reaching the error listener.
            listener?.onBranchPageLoaded(
                response,
                (response.data as List<*>).size == pageSize,
                page,
                pageSize,
                search,
                initialCallback,
                nextPageCallback
            )
        }) { throwable: Throwable? ->
            listener?.onBranchPageError(null, throwable, throwable?.message ?: "", page, pageSize, search, initialCallback, nextPageCallback)
        }
    }

    /**
     * Hits the same endpoint as fetchCompanyBranchList, but hands the listener the item list
     * directly.
     */
    fun loadBranchList(page: Int, pageSize: Int = 15, search: String? = null, listener: BranchListListener?) {
        ApiManager.getHrmsApiInstance().getCompanyBranchList(page, pageSize, search, { response: BaseResponse<*> ->
            if (response.code != ApiResponseCode.SUCCESS.code) {
                listener?.onBranchListError(response, null, response.message, page, pageSize, search)
                return@getCompanyBranchList
            }
            // The list is passed as given; hasMore follows the same full-page rule, so 15 of 15
            // means another page is assumed.
            listener?.onBranchListLoaded(response.data as List<*>, (response.data as List<*>).size == pageSize, page, pageSize, search)
        }) { throwable: Throwable? ->
            listener?.onBranchListError(null, throwable, throwable?.message ?: "", page, pageSize, search)
        }
    }

    /**
     * Both SUCCESS and CREATED count as success, as a create call may return either.
     */
    fun addCompanyBranch2(request: AddCompanyBranchRequest, listener: AddBranchListener?) {
        ApiManager.getHrmsApiInstance().addCompanyBranch(request, { response: BaseResponse<*> ->
            if (!(response.code == ApiResponseCode.SUCCESS.code || response.code == ApiResponseCode.CREATED.code)) {
                listener?.onAddBranchError(response, null, request, response.message)
                return@addCompanyBranch
            }
            // The payload is cast to CompanyBranchResponse and passed back with the original
            // request, so the caller can tie the result to what it sent.
            listener?.onBranchAdded(response.data as CompanyBranchResponse, request)
        }) { throwable: Throwable? ->
            listener?.onAddBranchError(null, throwable, request, throwable?.message ?: "Some error occurred")
        }
    }

    /**
     * Same paging contract as loadBranchList, but against the department endpoint: a full page
     * means hasMore is true.
     */
    fun fetchDepartmentList(page: Int, pageSize: Int = 15, search: String? = null, listener: DepartmentListListener?) {
        ApiManager.getHrmsApiInstance().getDepartmentList(page, pageSize, search, { response: BaseResponse<*> ->
            if (response.code != ApiResponseCode.SUCCESS.code) {
                listener?.onDepartmentListError(response, null, response.message, page, pageSize, search)
                return@getDepartmentList
            }
            // With pageSize 10, 10 departments give hasMore true and 4 give false.
            listener?.onDepartmentListLoaded(response.data as List<*>, (response.data as List<*>).size == pageSize, page, pageSize, search)
        }) { throwable: Throwable? ->
            listener?.onDepartmentListError(null, throwable, throwable?.message ?: "", page, pageSize, search)
        }
    }

    /**
     * Accepts SUCCESS or CREATED. A thrown error with no message falls back to "Some error
     * occurred", where the list methods fall back to an empty string.
     */
    fun addCompanyDepartment2(request: DepartmentRequest, listener: AddDepartmentListener?) {
        ApiManager.getHrmsApiInstance().addCompanyDepartment(request, { response: BaseResponse<*> ->
            if (!(response.code == ApiResponseCode.SUCCESS.code || response.code == ApiResponseCode.CREATED.code)) {
                listener?.onAddDepartmentError(response, null, request, response.message)
                return@addCompanyDepartment
            }
            // The created department comes back typed as DepartmentListResponse and is paired with
            // its request.
            listener?.onDepartmentAdded(response.data as DepartmentListResponse, request)
        }) { throwable: Throwable? ->
            listener?.onAddDepartmentError(null, throwable, request, throwable?.message ?: "Some error occurred")
        }
    }

    /**
     * getCompanyDetails takes no arguments, so companyId and extra are never sent; they are only
     * echoed to whichever listener is called. The result arrives through subscribe, with one
     * lambda for values and one for errors.
     */
    fun fetchCompanyDetails(
        companyId: String,
        extra: Map<*, *>?,
        detailsListener: CompanyDetailsListener?,
        errorListener: CompanyDetailsErrorListener?
    ) {
        ApiManager.getHrmsApiInstance().getCompanyDetails().subscribe({ value: Any? ->
            val response = value as BaseResponse<*>?
            if (response != null && response.code == ApiResponseCode.SUCCESS.code && detailsListener != null) {
                // data is forced non-null with !!, so a successful response with null data throws
                // here instead of reaching the error listener.
                detailsListener.onCompanyDetailsLoaded(response.data!! as CompanyResponse, response, companyId, extra)
                return@subscribe
            }
            // Failed responses, and successful ones without a details listener, go to the error listener
            errorListener?.onCompanyDetailsError(response, null, companyId, extra)
        }) { throwable: Throwable? ->
            errorListener?.onCompanyDetailsError(null, throwable, companyId, extra)
        }
    }

    /**
     * Only the request body is sent; companyId is not passed to updateCompanyDetails and is only
     * echoed back to the listener.
     */
    fun updateCompanyDetails2(companyId: String, request: CompanyRequest, listener: UpdateCompanyListener?) {
        ApiManager.getHrmsApiInstance().updateCompanyDetails(request).subscribe({ value: Any? ->
            val response = value as BaseResponse<*>?
            if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
                // If listener is null, the success is dropped quietly and the early return skips
                // the error path.
                if (listener != null) listener.onCompanyUpdated(response.data!! as CompanyResponse, companyId, request)
                return@subscribe
            }
            // Prefer the response message, then its error message
            listener?.onUpdateCompanyError(response, null, if (response?.message != null) response.message else (response?.errorMessage ?: ""), companyId, request)
        }) { throwable: Throwable ->
            listener?.onUpdateCompanyError(null, throwable, throwable.message ?: "", companyId, request)
        }
    }

    /**
     * Reads the whole banner collection but uses only its first document, mapped to
     * CompanyVerificationFeatureCard.
     */
    fun fetchCompanyVerificationFeature(listener: VerificationFeatureListener) {
        FirebaseFirestore.getInstance()
            .collection("/android_app_config/app_banners/company_verification/")
            .get()
            .addOnCompleteListener { task: Task<QuerySnapshot> ->
                if (task.isSuccessful) {
                    // A successful task can still hold no documents, which is why the snapshot is
                    // checked for null and emptiness before use.
                    val snapshot = task.result as QuerySnapshot?
                    if (snapshot != null && !snapshot.isEmpty) {
                        CrashLogger.logVerboseTagged("FIREBASE DATA", "Company Verification Feature :: $snapshot")
                        val documents = snapshot.documents
                        val card = documents.first().toObject(CompanyVerificationFeatureCard::class.java) as CompanyVerificationFeatureCard?
                        if (card != null) listener.onVerificationFeatureLoaded(card)
                        return@addOnCompleteListener
                    }
                    // Reached when the query succeeded but found no documents; the listener gets a
                    // fixed message instead of an exception text.
                    listener.onVerificationFeatureError("Unable to fetch data")
                    return@addOnCompleteListener
                }
                CrashLogger.logVerboseTagged("FIREBASE DATA", "Company Verification Feature Failure:: " + task.exception)
                // A failed task reports its exception message, or an empty string when there is
                // none.
                listener.onVerificationFeatureError(task.exception?.message ?: "")
            }
    }

    /**
     * Only SUCCESS counts here, so a CREATED reply goes to onSubmitDocumentError, unlike the add
     * methods above.
     */
    fun submitCompanyDocument2(companyDocumentRequest: CompanyDocumentRequest, listener: SubmitDocumentListener) {
        ApiManager.getHrmsApiInstance()
            .submitCompanyDocument(companyDocumentRequest, { response: BaseResponse<*> ->
                if (response.code == ApiResponseCode.SUCCESS.code) {
                    listener.onSubmitDocumentSuccess(response)
                    return@submitCompanyDocument
                }
                listener.onSubmitDocumentError(response, null)
            }) { throwable: Throwable -> listener.onSubmitDocumentError(null, throwable) }
    }

    /**
     * Accepts SUCCESS or CREATED and passes the raw response without parsing it, so the listener
     * must read the items and judge paging itself.
     */
    fun fetchCompanyVerificationDocuments(page: Int, pageSize: Int, listener: DocumentListListener) {
        ApiManager.getHrmsApiInstance().getCompanyVerificationDocumentList(page, pageSize, { response: BaseResponse<*> ->
            if (response.code != ApiResponseCode.SUCCESS.code && response.code != ApiResponseCode.CREATED.code) {
                listener.onDocumentListError(response, null, page, pageSize)
                return@getCompanyVerificationDocumentList
            }
            listener.onDocumentListLoaded(response, page, pageSize)
        }) { throwable: Throwable -> listener.onDocumentListError(null, throwable, page, pageSize) }
    }
}
