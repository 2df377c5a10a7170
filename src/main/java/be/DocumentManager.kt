/*
 * Wraps the document endpoints of the remote API and a few local DAO lookups behind one object,
 * and reports results through pairs of success and error listeners, one pair per kind of
 * operation. Each public fetch, upload, save or delete call hands the API a success lambda and an
 * error lambda. The success lambda checks the BaseResponse code and its data, then calls either
 * the matching success listener or its error listener, so one reply reaches at most one listener
 * of the pair. Some operations share a pair: category and type lists, delete and remove, and save
 * and save-to-locker. The nested Builder collects every listener plus the DAOs from initDatabase,
 * and all of them must be set before build().
 */
package be

import android.app.Application
import app.data.dao.BaseLookupDao
import app.data.dao.CategoryQueryDao
import app.data.dao.UserDocumentCategoryBase
import app.executors.AppExecutors
import app.localization.CrashLogger
import com.talririo.data.db.base.AlnotraDatabase
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.DeleteUploadedDocumentRequest
import com.talririo.data.network.request.SaveUploadedDocumentsRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.DocumentPublicUrlResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.enums.ApiResponseCode
import retrofit2.HttpException

/**
 * Every listener and DAO is a nullable var. The response handlers skip a null listener without
 * reporting anything, while the two load methods dereference executor with !! and throw if it is
 * null.
 */
class DocumentManager(
    
        private var documentTypeListListener: DocumentTypeListListener?,
        private var documentTypeListErrorListener: DocumentTypeListErrorListener?,
        private var uploadDocumentTypeListener: UploadDocumentTypeListener?,
        private var uploadDocumentTypeErrorListener: UploadDocumentTypeErrorListener?,
        private var saveUploadedDocumentsListener: SaveUploadedDocumentsListener?,
        private var saveUploadedDocumentsErrorListener: SaveUploadedDocumentsErrorListener?,
        private var documentListListener: DocumentListListener?,
        private var documentListErrorListener: DocumentListErrorListener?,
        private var deleteUploadedDocumentsListener: DeleteUploadedDocumentsListener?,
        private var deleteUploadedDocumentsErrorListener: DeleteUploadedDocumentsErrorListener?,
        private var documentPublicUrlListener: DocumentPublicUrlListener?,
        private var documentPublicUrlErrorListener: DocumentPublicUrlErrorListener?,
        private var executor: AppExecutors?,
        private var userDocumentCategoryDao: UserDocumentCategoryBase?,
        private var userDocumentSubCategoryDao: CategoryQueryDao?,
        private var userDocumentAttributesDao: BaseLookupDao?,
        private var pendingDocumentListListener: PendingDocumentListListener?) {
    
    /**
     * Category replies go to the document-type listeners, so a caller that requests both
     * categories and types cannot tell from the callback which request answered.
     */
    fun fetchDocumentCategoryList() {
        ApiManager.getHrmsApiInstance().getDocumentCategoryList({ handleCategoryListResponse(it) }, { handleCategoryListError(it) })
    }
    
    fun fetchDocumentList() {
        ApiManager.getHrmsApiInstance().getDocumentList({ handleDocumentListResponse(it) }, { handleDocumentListError(it) })
    }
    
    /**
     * The title is not sent to the server. The lambda captures it and hands it back with the URL,
     * so the caller can match the link to the document it asked for.
     */
    fun fetchDocumentPublicUrl(id: String, title: String) {
        ApiManager.getHrmsApiInstance().getDocumentPublicUrl(id, { handleDocumentPublicUrlResponse(title, it) }, { handleDocumentPublicUrlError(it) })
    }
    
    fun fetchDocumentTypeList() {
        ApiManager.getHrmsApiInstance().getDocumentTypeList({ handleDocumentTypeListResponse(it) }, { handleDocumentTypeListError(it) })
    }
    
    /**
     * The DAO query runs on the executor's diskIo rather than the calling thread. Its only effect
     * is a log line with the row count; no listener is called and nothing is returned.
     */
    fun loadDocumentAttributes(subCategoryId: String) {
        executor!!.diskIo.execute { logDocumentAttributes(subCategoryId) }
    }
    
    /**
     * Works like loadDocumentAttributes but with the sub-category DAO; again only the count is
     * logged.
     */
    fun loadSubCategories(categoryId: String) {
        executor!!.diskIo.execute { logSubCategories(categoryId) }
    }
    
    /**
     * This is the only call that goes through the V2 API instance. saveToLocker is not uploaded
     * with the file; the lambda holds it and passes it to onUploadSuccess, so the caller can
     * choose which save call follows.
     */
    fun uploadFile2(byteArr: ByteArray, displayName: String, mimeType: String, saveToLocker: Boolean) {
        ApiManager.getApiV2Instance().uploadFile(byteArr, displayName, mimeType, { handleUploadResponse(saveToLocker, it) }, { handleUploadError(it) })
    }
    
    /**
     * The cast checks only that the argument is a List. Element types are erased, so elements that
     * are not DocumentTypeModel get through here and fail only where they are later read as that
     * type.
     */
    fun deleteUploadedDocuments2(documentList: List<*>) {
        ApiManager.getHrmsApiInstance().deleteUploadedDocuments(DeleteUploadedDocumentRequest(documentList as List<com.talririo.data.models.DocumentTypeModel>),
                { handleDeleteUploadedDocumentsResponse(it) }, { handleDeleteUploadedDocumentsError(it) })
    }
    
    /**
     * Builds the same request type as deleteUploadedDocuments2 but calls a different endpoint.
     * Results still reach the delete listener pair, through handleRemoveResponse and
     * handleRemoveError.
     */
    fun removeUploadedDocuments2(documentList: List<*>) {
        ApiManager.getHrmsApiInstance().removeUploadedDocuments(DeleteUploadedDocumentRequest(documentList as List<com.talririo.data.models.DocumentTypeModel>),
                { handleRemoveResponse(it) }, { handleRemoveError(it) })
    }
    
    /**
     * Elements must be DocumentModel; as with the delete calls, the cast does not check them.
     */
    fun saveUploadedDocuments2(documentList: List<*>) {
        ApiManager.getHrmsApiInstance().saveUploadedDocuments(SaveUploadedDocumentsRequest(documentList as List<com.talririo.data.models.DocumentModel>),
                { handleSaveResponse(it) }, { handleSaveError(it) })
    }
    
    /**
     * Takes the same request body as saveUploadedDocuments2 and reports through the same save
     * listener pair, so the two calls cannot be told apart in the callbacks.
     */
    fun saveUploadedDocumentsToLocker2(documentList: List<*>) {
        ApiManager.getHrmsApiInstance().saveUploadedDocumentsToLocker(SaveUploadedDocumentsRequest(documentList as List<com.talririo.data.models.DocumentModel>),
                { handleSaveToLockerResponse(it) }, { handleSaveToLockerError(it) })
    }
    
    /**
     * Transport failures of the category request go to the document-type error listener,
     * unchanged.
     */
    private fun handleCategoryListError(throwable: Throwable) {
        if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(throwable)
    }
    
    /**
     * There are three outcomes. SUCCESS with data delivers the list. SUCCESS with null data gives
     * Throwable("NULL_LIST"). Any other code, or a null response, gives a Throwable carrying the
     * server message, and that message is null when the response itself is null.
     */
    private fun handleCategoryListResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                // The payload is cast to List<*>, so a non-list payload throws ClassCastException
                // inside the callback instead of reaching the error listener.
                if (documentTypeListListener != null) documentTypeListListener!!.onDocumentTypeListLoaded(baseResponse.data as List<*>)
            } else {
                if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(Throwable("NULL_LIST"))
            }
        } else {
            if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleDeleteUploadedDocumentsError(throwable: Throwable) {
        // The safe call has the same effect as the explicit null checks in the other error
        // handlers: nothing happens when no listener is set.
        deleteUploadedDocumentsErrorListener?.onDeleteUploadedDocumentsError(throwable)
    }
    
    /**
     * Follows the same three-way split as handleCategoryListResponse, using the delete listener
     * pair.
     */
    private fun handleDeleteUploadedDocumentsResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                deleteUploadedDocumentsListener?.onDeleteUploadedDocumentsSuccess(baseResponse.data as List<*>)
            } else {
                deleteUploadedDocumentsErrorListener?.onDeleteUploadedDocumentsError(Throwable("NULL_LIST"))
            }
        } else {
            deleteUploadedDocumentsErrorListener?.onDeleteUploadedDocumentsError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleDocumentListError(throwable: Throwable) {
        if (documentListErrorListener != null) documentListErrorListener!!.onDocumentListError(throwable)
    }
    
    /**
     * Follows the same SUCCESS, NULL_LIST and server-message split, using the document-list pair.
     */
    private fun handleDocumentListResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                if (documentListListener != null) documentListListener!!.onDocumentListLoaded(baseResponse.data as List<*>)
            } else {
                if (documentListErrorListener != null) documentListErrorListener!!.onDocumentListError(Throwable("NULL_LIST"))
            }
        } else {
            if (documentListErrorListener != null) documentListErrorListener!!.onDocumentListError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleDocumentPublicUrlError(throwable: Throwable) {
        documentPublicUrlErrorListener?.onDocumentPublicUrlError(throwable)
    }
    
    /**
     * A reply counts as success only when the code is SUCCESS, data is present and its url is
     * neither null nor empty. A SUCCESS reply whose url is missing or empty reports
     * Throwable("NULL") rather than passing on an unusable link.
     */
    private fun handleDocumentPublicUrlResponse(title: String, baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            // The data is cast before url is read, so a payload of another type throws
            // ClassCastException rather than reaching the error listener.
            if (baseResponse.data != null && !(baseResponse.data as DocumentPublicUrlResponse).url.isNullOrEmpty()) {
                documentPublicUrlListener?.onDocumentPublicUrlLoaded(baseResponse.data as DocumentPublicUrlResponse, title)
            } else {
                documentPublicUrlErrorListener?.onDocumentPublicUrlError(Throwable("NULL"))
            }
        } else {
            documentPublicUrlErrorListener?.onDocumentPublicUrlError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleDocumentTypeListError(throwable: Throwable) {
        if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(throwable)
    }
    
    /**
     * Uses the same branching and listeners as handleCategoryListResponse.
     */
    private fun handleDocumentTypeListResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                if (documentTypeListListener != null) documentTypeListListener!!.onDocumentTypeListLoaded(baseResponse.data as List<*>)
            } else {
                if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(Throwable("NULL_LIST"))
            }
        } else {
            if (documentTypeListErrorListener != null) documentTypeListErrorListener!!.onDocumentTypeListError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleRemoveError(throwable: Throwable) {
        // Remove failures are reported exactly like delete failures, to the delete error listener.
        if (deleteUploadedDocumentsErrorListener != null) deleteUploadedDocumentsErrorListener!!.onDeleteUploadedDocumentsError(throwable)
    }
    
    /**
     * Mirrors handleDeleteUploadedDocumentsResponse step for step, so callers see no difference
     * between a remove and a delete.
     */
    private fun handleRemoveResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                if (deleteUploadedDocumentsListener != null) deleteUploadedDocumentsListener!!.onDeleteUploadedDocumentsSuccess(baseResponse.data as List<*>)
            } else {
                if (deleteUploadedDocumentsErrorListener != null) deleteUploadedDocumentsErrorListener!!.onDeleteUploadedDocumentsError(Throwable("NULL_LIST"))
            }
        } else {
            if (deleteUploadedDocumentsErrorListener != null) deleteUploadedDocumentsErrorListener!!.onDeleteUploadedDocumentsError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleSaveError(throwable: Throwable) {
        if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(throwable)
    }
    
    /**
     * SUCCESS with data gives the list, null data gives NULL_LIST, and any other code passes on
     * the server message.
     */
    private fun handleSaveResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                if (saveUploadedDocumentsListener != null) saveUploadedDocumentsListener!!.onSaveUploadedDocumentsSuccess(baseResponse.data as List<*>)
            } else {
                if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(Throwable("NULL_LIST"))
            }
        } else {
            if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(Throwable(baseResponse?.message))
        }
    }
    
    private fun handleSaveToLockerError(throwable: Throwable) {
        if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(throwable)
    }
    
    /**
     * Identical to handleSaveResponse; locker saves reuse the save listener pair.
     */
    private fun handleSaveToLockerResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse != null && baseResponse.code == ApiResponseCode.SUCCESS.code) {
            if (baseResponse.data != null) {
                if (saveUploadedDocumentsListener != null) saveUploadedDocumentsListener!!.onSaveUploadedDocumentsSuccess(baseResponse.data as List<*>)
            } else {
                if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(Throwable("NULL_LIST"))
            }
        } else {
            if (saveUploadedDocumentsErrorListener != null) saveUploadedDocumentsErrorListener!!.onSaveUploadedDocumentsError(Throwable(baseResponse?.message))
        }
    }
    
    // An HTTP status equal to LARGE_REQUEST_HEADER means the upload was too big for the server
    private fun handleUploadError(throwable: Throwable) {
        // Only an HttpException with that status gets the friendly message. Timeouts, other HTTP
        // codes and any other throwable pass through unchanged.
        if (throwable is HttpException && throwable.code() == ApiResponseCode.LARGE_REQUEST_HEADER.code.toInt()) {
            uploadDocumentTypeErrorListener?.onUploadError(Throwable("Too large file, please select smaller image!"))
        } else {
            uploadDocumentTypeErrorListener?.onUploadError(throwable)
        }
    }
    
    private fun handleUploadResponse(saveToLocker: Boolean, baseResponse: BaseResponse<*>?) {
        // Unlike the other handlers, this one accepts CREATED as well as SUCCESS. Data must be
        // present because it is cast straight to FileUploadResponse, and a payload of another type
        // throws ClassCastException.
        if (baseResponse != null && baseResponse.data != null && (baseResponse.code == ApiResponseCode.CREATED.code || baseResponse.code == ApiResponseCode.SUCCESS.code)) {
            val fileUploadResponse = baseResponse.data as FileUploadResponse
            uploadDocumentTypeListener?.onUploadSuccess(fileUploadResponse, saveToLocker)
        } else {
            // The server's message is dropped here. A null response, missing data or any other
            // code all produce the same fixed text.
            uploadDocumentTypeErrorListener?.onUploadError(Throwable("File upload unsuccessful..Try again"))
        }
    }
    
    private fun logDocumentAttributes(subCategoryId: String) {
        // The list is null when the DAO field is null, and in that case nothing is logged.
        val list = userDocumentAttributesDao?.findByUserId(subCategoryId)
        if (list != null) {
            CrashLogger.logInfoTagged(logTag, " documentAttributeList :: ${list.size}")
        }
    }
    
    private fun logSubCategories(categoryId: String) {
        // The category id is passed to findAllByCode; only the size of the result is used.
        val list = userDocumentSubCategoryDao?.findAllByCode(categoryId)
        if (list != null) {
            CrashLogger.logInfoTagged(logTag, " subCategories :: ${list.size}")
        }
    }
    
    /**
     * Receives both category lists and type lists, from handleCategoryListResponse and
     * handleDocumentTypeListResponse.
     */
    interface DocumentTypeListListener {
        fun onDocumentTypeListLoaded(documentTypeList: List<*>)
    }
    
    interface DocumentTypeListErrorListener {
        fun onDocumentTypeListError(throwable: Throwable)
    }
    
    /**
     * Receives results of both the normal save and the locker save.
     */
    interface SaveUploadedDocumentsListener {
        fun onSaveUploadedDocumentsSuccess(documentList: List<*>)
    }
    
    interface SaveUploadedDocumentsErrorListener {
        fun onSaveUploadedDocumentsError(throwable: Throwable)
    }
    
    interface DocumentListListener {
        fun onDocumentListLoaded(documentList: List<*>)
    }
    
    interface DocumentListErrorListener {
        fun onDocumentListError(throwable: Throwable)
    }
    
    /**
     * Receives results of both delete and remove.
     */
    interface DeleteUploadedDocumentsListener {
        fun onDeleteUploadedDocumentsSuccess(documentList: List<*>)
    }
    
    interface DeleteUploadedDocumentsErrorListener {
        fun onDeleteUploadedDocumentsError(throwable: Throwable)
    }
    
    interface DocumentPublicUrlListener {
        fun onDocumentPublicUrlLoaded(url: DocumentPublicUrlResponse, title: String)
    }
    
    interface DocumentPublicUrlErrorListener {
        fun onDocumentPublicUrlError(throwable: Throwable)
    }
    
    interface UploadDocumentTypeListener {
        /**
         * The saveToLocker flag is the one the caller passed to uploadFile2, returned unchanged.
         */
        fun onUploadSuccess(fileUploadResponse: FileUploadResponse, saveToLocker: Boolean)
    }
    
    interface UploadDocumentTypeErrorListener {
        fun onUploadError(throwable: Throwable)
    }
    
    interface PendingDocumentListListener {}
    
    /**
     * build() reads every lateinit field below. Each setter and initDatabase must therefore be
     * called first, or Kotlin throws UninitializedPropertyAccessException naming the first missing
     * property.
     */
    class Builder {
        private lateinit var documentTypeListListener: DocumentTypeListListener
        private lateinit var documentTypeListErrorListener: DocumentTypeListErrorListener
        private lateinit var uploadDocumentTypeListener: UploadDocumentTypeListener
        private lateinit var uploadDocumentTypeErrorListener: UploadDocumentTypeErrorListener
        private lateinit var saveUploadedDocumentsListener: SaveUploadedDocumentsListener
        private lateinit var saveUploadedDocumentsErrorListener: SaveUploadedDocumentsErrorListener
        private lateinit var documentListListener: DocumentListListener
        private lateinit var documentListErrorListener: DocumentListErrorListener
        private lateinit var deleteUploadedDocumentsListener: DeleteUploadedDocumentsListener
        private lateinit var deleteUploadedDocumentsErrorListener: DeleteUploadedDocumentsErrorListener
        private lateinit var documentPublicUrlListener: DocumentPublicUrlListener
        private lateinit var documentPublicUrlErrorListener: DocumentPublicUrlErrorListener
        private var application: Application? = null
        private lateinit var mUserDocumentsCategoryDao: UserDocumentCategoryBase
        private lateinit var mUserDocumentsSubCategoryDao: CategoryQueryDao
        private lateinit var mUserDocumentsAttributesDao: BaseLookupDao
        private lateinit var pendingDocumentListListener: PendingDocumentListListener
        
        /**
         * Each setter stores its argument and returns the same Builder, so calls chain. Calling a
         * setter twice keeps the last value.
         */
        fun setDocumentTypeListListener(documentTypeListListener: DocumentTypeListListener): Builder {
            this.documentTypeListListener = documentTypeListListener
            return this
        }
        
        fun setDocumentTypeListErrorListener(documentTypeListErrorListener: DocumentTypeListErrorListener): Builder {
            this.documentTypeListErrorListener = documentTypeListErrorListener
            return this
        }
        
        fun setUploadDocumentTypeListener(uploadDocumentTypeListener: UploadDocumentTypeListener): Builder {
            this.uploadDocumentTypeListener = uploadDocumentTypeListener
            return this
        }
        
        fun setUploadDocumentTypeErrorListener(uploadDocumentTypeErrorListener: UploadDocumentTypeErrorListener): Builder {
            this.uploadDocumentTypeErrorListener = uploadDocumentTypeErrorListener
            return this
        }
        
        fun setSaveUploadedDocumentsListener(saveUploadedDocumentsListener: SaveUploadedDocumentsListener): Builder {
            this.saveUploadedDocumentsListener = saveUploadedDocumentsListener
            return this
        }
        
        fun setSaveUploadedDocumentsErrorListener(saveUploadedDocumentsErrorListener: SaveUploadedDocumentsErrorListener): Builder {
            this.saveUploadedDocumentsErrorListener = saveUploadedDocumentsErrorListener
            return this
        }
        
        fun setDocumentListListener(documentListListener: DocumentListListener): Builder {
            this.documentListListener = documentListListener
            return this
        }
        
        fun setDocumentListErrorListener(documentListErrorListener: DocumentListErrorListener): Builder {
            this.documentListErrorListener = documentListErrorListener
            return this
        }
        
        fun setDeleteUploadedDocumentsListener(deleteUploadedDocumentsListener: DeleteUploadedDocumentsListener): Builder {
            this.deleteUploadedDocumentsListener = deleteUploadedDocumentsListener
            return this
        }
        
        fun setDeleteUploadedDocumentsErrorListener(deleteUploadedDocumentsErrorListener: DeleteUploadedDocumentsErrorListener): Builder {
            this.deleteUploadedDocumentsErrorListener = deleteUploadedDocumentsErrorListener
            return this
        }
        
        fun setDocumentPublicUrlListener(documentPublicUrlListener: DocumentPublicUrlListener): Builder {
            this.documentPublicUrlListener = documentPublicUrlListener
            return this
        }
        
        fun setDocumentPublicUrlErrorListener(documentPublicUrlErrorListener: DocumentPublicUrlErrorListener): Builder {
            this.documentPublicUrlErrorListener = documentPublicUrlErrorListener
            return this
        }
        
        fun setPendingDocumentListListener(pendingDocumentListListener: PendingDocumentListListener): Builder {
            this.pendingDocumentListListener = pendingDocumentListListener
            return this
        }
        
        /**
         * Fills the three DAO fields that build() reads, so it has to be called before build(). It
         * returns the Builder, so it can sit inside a setter chain.
         */
        fun initDatabase(application: Application): Builder {
            // Inside apply the database is the receiver, so this@Builder is needed to reach the
            // Builder's application field. The m-prefixed names resolve to the Builder's own
            // fields, and the right-hand sides read the database's DAOs.
            AlnotraDatabase.getInstance(application).apply {
                this@Builder.application = application
                mUserDocumentsCategoryDao = this.userDocumentCategoryDao
                mUserDocumentsSubCategoryDao = this.categoryQueryDao
                mUserDocumentsAttributesDao = this.userDocumentAttributesDao
            }
            return this
        }
        
        fun build(): DocumentManager {
            // The arguments follow the constructor order exactly; swapping two listeners of the
            // same interface type would still compile. A new AppExecutors object is created on
            // each build, and it is the only argument that does not come from a setter.
            return DocumentManager(documentTypeListListener, documentTypeListErrorListener, uploadDocumentTypeListener,
                    uploadDocumentTypeErrorListener, saveUploadedDocumentsListener, saveUploadedDocumentsErrorListener,
                    documentListListener, documentListErrorListener, deleteUploadedDocumentsListener,
                    deleteUploadedDocumentsErrorListener, documentPublicUrlListener, documentPublicUrlErrorListener,
                    AppExecutors(), mUserDocumentsCategoryDao, mUserDocumentsSubCategoryDao, mUserDocumentsAttributesDao,
                    pendingDocumentListListener)
        }
    }
    
    companion object {
        /**
         * Evaluates to "DocumentManager>>" and is used as the tag for both log helpers.
         */
        private val logTag = DocumentManager::class.java.simpleName + ">>"
    }
}
