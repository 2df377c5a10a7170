/*
 * Backs the document screens. It sends DocumentManager requests for category lists, document
 * lists, uploads, saves, deletes and public URLs, and its listener overrides post the results and
 * errors to LiveData fields. The upload path runs through uploadNextDocument, uploadFile11 and
 * onUploadSuccess. It walks the selected DocumentModel's documentTypeModel list one entry at a
 * time, writes each returned URL back into that list in place, and then sends all URLs through
 * submitDocumentTypes. Category models from onDocumentTypeListLoaded are also copied into the
 * local database. Attribute edits and the location-aware submit read and write that database on
 * the disk-IO executor, through DAOs that initDaos must set first.
 */
package com.talririo.data.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.SelectableItem2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.talririo.data.db.base.AlnotraDatabase
import com.talririo.data.models.DocumentModel
import com.talririo.data.models.DocumentTypeModel
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.LocationRequest
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.DocumentPublicUrlResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.GenericKeyValueListResponse
import com.talririo.data.prefs.UserPreference
import app.data.dao.BaseLookupDao
import app.data.dao.CategoryQueryDao
import app.data.dao.UserDocumentCategoryBase
import be.DocumentManager
import app.document.DocumentSubCategory
import app.document.UserDocumentAttributesEntity
import app.document.UserDocumentCategoryEntity
import app.executors.AppExecutors
import app.localization.CrashLogger
import app.localization.FileUtils

class UserDocumentsViewModel(application: Application) : AndroidViewModel(application),
    DocumentManager.DocumentTypeListListener, DocumentManager.DocumentTypeListErrorListener,
    DocumentManager.UploadDocumentTypeListener, DocumentManager.UploadDocumentTypeErrorListener,
    DocumentManager.SaveUploadedDocumentsListener, DocumentManager.SaveUploadedDocumentsErrorListener,
    DocumentManager.DocumentListListener, DocumentManager.DocumentListErrorListener,
    DocumentManager.DeleteUploadedDocumentsListener, DocumentManager.DeleteUploadedDocumentsErrorListener,
    DocumentManager.DocumentPublicUrlListener, DocumentManager.DocumentPublicUrlErrorListener,
    DocumentManager.PendingDocumentListListener {

    /**
     * Built with this view model as every listener, so repository results come back through the
     * override methods below; the builder is also handed the Application through initDatabase.
     */
    private val repository = DocumentManager.Builder()
        .setDocumentTypeListListener(this)
        .setDocumentTypeListErrorListener(this)
        .setUploadDocumentTypeListener(this)
        .setUploadDocumentTypeErrorListener(this)
        .setSaveUploadedDocumentsListener(this)
        .setSaveUploadedDocumentsErrorListener(this)
        .setDocumentListListener(this)
        .setDocumentListErrorListener(this)
        .setDeleteUploadedDocumentsListener(this)
        .setDeleteUploadedDocumentsErrorListener(this)
        .setDocumentPublicUrlListener(this)
        .setDocumentPublicUrlErrorListener(this)
        .setPendingDocumentListListener(this)
        .initDatabase(getApplication<Application>())
        .build()

    /**
     * Receives 2 just before a save request is sent (submitDocumentAttributes,
     * submitDocumentTypes, submitAttributesWithLocation) and 3 after a save or delete succeeds; no
     * other values are posted to it in this class.
     */
    private val loadingState = MutableLiveData<Int>()
    /**
     * Index of the entry being uploaded in the chained upload over the selected document's
     * documentTypeModel list; set with setValue in uploadNextDocument and reset to 0 once the
     * chain passes the last entry.
     */
    private val currentIndex = MutableLiveData<Int>()
    /**
     * The selected document. setStorageUri, setDocumentServerUrl and clearDocumentTypeUrls change
     * its documentTypeModel entries in place without a new post, so observers are not told about
     * those edits.
     */
    private val documentModel = MutableLiveData<DocumentModel>()
    private val enabledFlag = MutableLiveData<Boolean>()
    /**
     * Category models from onDocumentTypeListLoaded; selectItemByKey and selectableOptions read
     * its current value.
     */
    private val documentList = MutableLiveData<List<DocumentModel>>()
    private val generalError = MutableLiveData<Throwable>()

    /**
     * Supplies the diskIo executor on which every database read and write in this class runs.
     */
    private val executors = AppExecutors()
    private val attributesUpdate = MutableLiveData<Boolean>()
    private val documentsSaved = MutableLiveData<Boolean>()
    private val fileUploadResult = MutableLiveData<FileUploadResponse>()
    /**
     * Shared by the upload path: exceptions from reading a file, upload errors, and the NULL_URL,
     * NULL_TYPE_MODEL and NULL_URI markers all arrive here.
     */
    private val errorMessage = MutableLiveData<Throwable>()
    private val saveResult = MutableLiveData<List<DocumentModel>>()
    /**
     * Receives both save errors from DocumentManager and the EMPTY_LIST marker from
     * submitDocumentTypes.
     */
    private val emptyListError = MutableLiveData<Throwable>()
    private val documentTypes = MutableLiveData<List<DocumentModel>>()
    /**
     * Fed by onDocumentListError, the failure of the document-list fetch.
     */
    private val deleteError = MutableLiveData<Throwable>()
    private val deleteResult = MutableLiveData<List<DocumentModel>>()
    /**
     * Receives delete errors as well as the NULL_LIST marker from saveDocumentTypes.
     */
    private val listError = MutableLiveData<Throwable>()
    private val publicUrl = MutableLiveData<GenericKeyValueModel>()
    private val urlError = MutableLiveData<Throwable>()

    /**
     * Assigned by initDaos. The disk-IO helpers read these when their task runs, so a task that
     * runs before initDaos throws UninitializedPropertyAccessException on the executor thread.
     */
    private lateinit var categoryDao: UserDocumentCategoryBase
    private lateinit var subCategoryDao: CategoryQueryDao
    private lateinit var attributesDao: BaseLookupDao

    /**
     * initDaos runs first so that any later mapDocumentsToCategories or attribute task finds the
     * lateinit DAOs set.
     */
    fun reloadCategories() {
        initDaos()
        repository.fetchDocumentCategoryList()
    }

    /**
     * Requests the document list from the repository. onDeleteUploadedDocumentsSuccess calls this
     * to refetch the list after a delete.
     */
    fun clearDocuments() {
        repository.fetchDocumentList()
    }

    /**
     * Sends fetchDocumentTypeList to the repository and does nothing else.
     */
    fun cancelRequests() {
        repository.fetchDocumentTypeList()
    }

    /**
     * Passes both strings to fetchDocumentPublicUrl and stores nothing locally; the public-URL
     * overrides below post to publicUrl or urlError.
     */
    fun saveKeyValue(itemKey: String, itemValue: String) {
        repository.fetchDocumentPublicUrl(itemKey, itemValue)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabledFlag.postValue(enabled)
    }

    /**
     * postValue applies the value later on the main thread, so documentModel.value read right
     * after this call, for example by setStorageUri or uploadNextDocument, still holds the
     * previous item.
     */
    fun setSelectedItem(item: DocumentModel) {
        this.documentModel.postValue(item)
    }

    /**
     * Posts the first document in documentList whose id equals value.selectableKey, or null when
     * none matches. A null value or an unset or empty list returns without posting. With ids a and
     * b and key b, document b becomes the selection.
     */
    fun selectItemByKey(value: SelectableItem2?) {
        val documents = documentList.value
        if (value == null || documents.isNullOrEmpty()) return

        var foundDocument: DocumentModel? = null
        for (document in documents) {
            if (value.selectableKey == document.id) {
                foundDocument = document
                break
            }
        }

        documentModel.postValue(foundDocument)
    }

    val selectedDocument: LiveData<DocumentModel>
        get() = documentModel

    /**
     * One-off upload: single is false, so onUploadSuccess only posts the response and neither
     * records a URL nor moves to another entry.
     */
    fun uploadDocument(message: Uri) {
        uploadFile11(message, false)
    }

    /**
     * Reads the file's bytes, display name and MIME type, then hands them to the repository. Any
     * failure while reading posts the exception to errorMessage, records it with Crashlytics and
     * uploads nothing. onUploadSuccess takes a single flag of its own and chains only when it is
     * true.
     */
    private fun uploadFile11(message: Uri, single: Boolean) {
        val fileName: String
        val byteArr: ByteArray
        val fileType: String?
        try {
            CrashLogger.logInfo("URI :: $message")
            byteArr = FileUtils.readBytes(getApplication<Application>(), message)
            CrashLogger.logVerboseTagged("file_upload", "byteArr: to API " + byteArr.size)
            fileName = FileUtils.getFileName(message, getApplication<Application>())
            // getType returns null when the resolver knows no MIME type. The !! sits inside the
            // try, so such a URI reaches errorMessage.
            fileType = getApplication<Application>().contentResolver.getType(message)!!
        } catch (e: Exception) {
            e.printStackTrace()
            errorMessage.postValue(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }

        // fileType is already non-null here, because the try either assigned it through !! or
        // returned from the catch.
        repository.uploadFile2(byteArr, fileName, fileType!!, single)
    }

    /**
     * Stores the returned URL at currentIndex; an empty URL or an unset index posts NULL_URL
     * instead. onUploadSuccess still advances to the next index afterwards, so that entry keeps no
     * serverUrl and submitDocumentTypes leaves it out.
     */
    private fun handleUploadedUrl(value: FileUploadResponse) {
        val fileUrl = value.originalFileUrl
        CrashLogger.logVerboseTagged(TAG, "uploaded url is $fileUrl")
        if (fileUrl.isNullOrEmpty() || currentIndex.value == null) {
            errorMessage.postValue(Throwable("NULL_URL"))
            return
        }

        val index = currentIndex.value!!
        setDocumentServerUrl(fileUrl, index)
        CrashLogger.logVerboseTagged(TAG, "fileUrl uploaded is $fileUrl")
    }

    /**
     * Writes into the selected document's list in place; index must lie within that list. With no
     * selection or an empty list it returns silently.
     */
    private fun setDocumentServerUrl(fileUrl: String?, index: Int) {
        if (documentModel.value == null || documentModel.value!!.documentTypeModel.isNullOrEmpty()) {
            return
        }

        val arrayList = documentModel.value!!.documentTypeModel!!
        arrayList[index].serverUrl = fileUrl
    }

    val fileUploadResultLiveData: LiveData<FileUploadResponse>
        get() = fileUploadResult

    /**
     * Builds reduced DocumentTypeModel(id, attributeCode) copies of the entries that have both
     * fields and passes them to deleteUploadedDocuments2. An empty list, or one in which no entry
     * qualifies, posts NULL_LIST to listError. Entries (1, A), (null, B) and (3, empty code) yield
     * only (1, A).
     */
    fun saveDocumentTypes(documents: DocumentModel) {
        if (documents.documentTypeModel.isNullOrEmpty()) {
            listError.postValue(Throwable("NULL_LIST"))
            return
        }

        val uploadedAttributes = ArrayList<DocumentTypeModel>()
        for (temporaryDocumentTypeModel in documents.documentTypeModel!!) {
            if (!temporaryDocumentTypeModel.id.isNullOrEmpty() && !temporaryDocumentTypeModel.attributeCode.isNullOrEmpty()) {
                uploadedAttributes.add(DocumentTypeModel(temporaryDocumentTypeModel.id, temporaryDocumentTypeModel.attributeCode))
            }
        }

        if (uploadedAttributes.isEmpty()) {
            listError.postValue(Throwable("NULL_LIST"))
        } else {
            repository.deleteUploadedDocuments2(uploadedAttributes)
        }
    }

    /**
     * Sends only the model's deleteRequest, in a one-element list, through the same repository
     * delete call that saveDocumentTypes uses.
     */
    fun deleteDocument(modelToDelete: DocumentTypeModel) {
        val deleteRequests = arrayListOf(modelToDelete.deleteRequest)
        repository.deleteUploadedDocuments2(deleteRequests)
    }

    /**
     * Turns each entry of the list into one JsonObject that maps attributeCode to value over its
     * nested documentTypeModel list, which must not be null. Objects with no properties are
     * dropped. A repeated attributeCode keeps its last value, since addProperty replaces it. All
     * objects go into a single DocumentModel that is saved to the locker after loadingState 2 is
     * posted.
     */
    fun submitDocumentAttributes(temporaryDocumentTypeModel: DocumentTypeModel?, temporaryDocumentTypeModelList: List<DocumentTypeModel>) {
        val documents = ArrayList<DocumentModel>()

        val temporaryDocumentTypeModels = ArrayList<JsonObject>()

        for (typeModel in temporaryDocumentTypeModelList) {
            val json = JsonObject()
            for (model in typeModel.documentTypeModel!!) {
                json.addProperty(model.attributeCode, model.value)
            }
            if (json.size() > 0) {
                temporaryDocumentTypeModels.add(json)
            }
        }

        // Only id, attributeCode (both null when the first argument is null) and the JSON list in
        // the fifteenth position are set; every other argument is null.
        val document = DocumentModel(temporaryDocumentTypeModel?.id, temporaryDocumentTypeModel?.attributeCode, null, null, null, null, null, null, null, null, null, null, null, null, temporaryDocumentTypeModels, null, null, null)
        documents.add(document)

        this.loadingState.postValue(2)
        repository.saveUploadedDocumentsToLocker2(documents)
    }

    /**
     * Chains only for uploads started by uploadNextDocument. With three entries where entry 1
     * already has a URL: success of index 0 stores its URL and calls index 1, which skips to 2;
     * success of 2 calls index 3, which ends the chain.
     */
    override fun onUploadSuccess(value: FileUploadResponse, single: Boolean) {
        fileUploadResult.postValue(value)

        if (currentIndex.value != null && single) {
            handleUploadedUrl(value)
            val index = currentIndex.value!!
            uploadNextDocument(index + 1)
        }
    }

    override fun onUploadError(e: Throwable) {
        errorMessage.postValue(e)
    }

    val saveResultLiveData: LiveData<List<DocumentModel>>
        get() = saveResult

    /**
     * The raw list is cast without checking its elements, so a wrong element type only fails where
     * the list is used. Clearing the URIs afterwards means another chained upload needs
     * setStorageUri for every entry again, or uploadNextDocument stops with NULL_URI.
     */
    override fun onSaveUploadedDocumentsSuccess(documentModelsRaw: List<*>) {
        @Suppress("UNCHECKED_CAST") val documentModels = documentModelsRaw as List<DocumentModel>
        saveResult.postValue(documentModels)
        this.loadingState.postValue(3)
        clearDocumentTypeUrls()
    }

    override fun onSaveUploadedDocumentsError(e: Throwable) {
        emptyListError.postValue(e)
    }

    /**
     * selectedDocument is the same LiveData as documentModel, so the entries cleared here are the
     * ones uploadNextDocument walks.
     */
    private fun clearDocumentTypeUrls() {
        if (selectedDocument.value == null) return

        val documents = selectedDocument.value!!.documentTypeModel
        if (documents.isNullOrEmpty()) return

        for (model in documents) {
            model.storageURI = null
            model.serverUrl = null
        }
    }


    val erroMessageLiveData: LiveData<Throwable>
        get() = errorMessage

    val emptyListErrorLiveData: LiveData<Throwable>
        get() = emptyListError


    /**
     * documentList is updated later on the main thread through postValue, while
     * mapDocumentsToCategories queues the database inserts right away, using the DAOs from
     * initDaos.
     */
    override fun onDocumentTypeListLoaded(documentModelsRaw: List<*>) {
        @Suppress("UNCHECKED_CAST") val documentModels = documentModelsRaw as List<DocumentModel>
        documentList.postValue(documentModels)
        mapDocumentsToCategories(documentModels)
    }

    override fun onDocumentTypeListError(e: Throwable) {
        generalError.postValue(e)
    }

    /**
     * Records in UserPreference whether any document exists before posting the list; an empty list
     * stores false.
     */
    override fun onDocumentListLoaded(documentModelsRaw: List<*>) {
        @Suppress("UNCHECKED_CAST") val documentModels = documentModelsRaw as List<DocumentModel>
        UserPreference.setHasDocuments(documentModels.isNotEmpty())
        documentTypes.postValue(documentModels)
    }

    override fun onDocumentListError(e: Throwable) {
        deleteError.postValue(e)
    }

    val failureLiveData: LiveData<Throwable>
        get() = generalError

    val documentListLiveData: LiveData<List<DocumentModel>>
        get() = documentList

    val loadingStateLiveData: LiveData<Int>
        get() = loadingState

    val enabled: LiveData<Boolean>
        get() = enabledFlag

    /**
     * Builds a new array on each read: one GenericKeyValueModel of id and title per document with
     * a non-empty id, in list order. An unset list gives an empty array.
     */
    val selectableOptions: Array<SelectableItem2>
        get() {
            val models = ArrayList<SelectableItem2>()
            if (documentList.value == null) return models.toTypedArray<SelectableItem2>()
            for (model in documentList.value!!) {
                if (!model.id.isNullOrEmpty()) {
                    models.add(GenericKeyValueModel(model.id!!, model.title))
                }
            }
            return models.toTypedArray<SelectableItem2>()
        }

    /**
     * After posting the result and loadingState 3, it calls clearDocuments, which requests the
     * document list again.
     */
    override fun onDeleteUploadedDocumentsSuccess(responseRaw: List<*>) {
        @Suppress("UNCHECKED_CAST") val response = responseRaw as List<DocumentModel>
        deleteResult.postValue(response)
        this.loadingState.postValue(3)
        clearDocuments()
    }

    override fun onDeleteUploadedDocumentsError(e: Throwable) {
        listError.postValue(e)
    }

    /**
     * Throws NullPointerException when no document is selected, since both reads use !!.
     */
    val selectedDocumentKeyValue: GenericKeyValueListResponse
        get() = GenericKeyValueListResponse(selectedDocument.value!!.id, selectedDocument.value!!.title)

    val documentTypesLiveData: LiveData<List<DocumentModel>>
        get() = documentTypes

    val deleteErrorLiveData: LiveData<Throwable>
        get() = deleteError

    val deleteResultLiveData: LiveData<List<DocumentModel>>
        get() = deleteResult

    val listErrorLiveData: LiveData<Throwable>
        get() = listError

    val urlErrorLiveData: LiveData<Throwable>
        get() = urlError

    val publicUrlLiveData: LiveData<GenericKeyValueModel>
        get() = publicUrl

    override fun onDocumentPublicUrlError(throwable: Throwable) {
        urlError.postValue(throwable)
    }

    /**
     * The url is asserted non-null, so a response without one throws here; the posted pair holds
     * url and attributeCode.
     */
    override fun onDocumentPublicUrlLoaded(responseModel: DocumentPublicUrlResponse, attributeCode: String) {
        val documentURL = GenericKeyValueModel(responseModel.url!!, attributeCode)
        publicUrl.postValue(documentURL)
    }

    // Uploads the selected document's files one at a time and submits them once the last one is uploaded
    fun uploadNextDocument(index: Int) {
        // Posts NULL_TYPE_MODEL and stops when nothing is selected or the selection has no
        // entries.
        if (documentModel.value == null || documentModel.value!!.documentTypeModel.isNullOrEmpty()) {
            errorMessage.postValue(Throwable("NULL_TYPE_MODEL"))
            return
        }

        val documents = documentModel.value!!.documentTypeModel!!

        val failedList : MutableList<DocumentTypeModel> = ArrayList<DocumentTypeModel>()

        // Checked on every step of the chain, not only the first: a single entry without a storage
        // URI posts NULL_URI, and nothing more is uploaded.
        for (documentTypeModel in documents) {
            if (documentTypeModel.storageURI == null) {
                failedList.add(documentTypeModel)
            }
        }

        if (failedList.isNotEmpty()) {
            errorMessage.postValue(Throwable("NULL_URI"))
            return
        }

        // Entries that already have a serverUrl are skipped by recursing to the next index. An
        // index equal to the size submits; an index past the size does nothing.
        if (documentModel.value!!.documentTypeModel!!.size > index) {
            if (documentModel.value!!.documentTypeModel!![index].serverUrl.isNullOrEmpty()) {
                if (documentModel.value!!.documentTypeModel!![index].storageURI != null) {
                    // setValue, not postValue, so onUploadSuccess can read the index at once. It
                    // also means this method must run on the main thread, because
                    // LiveData.setValue throws elsewhere.
                    currentIndex.value = index

                    uploadFile11(documentModel.value!!.documentTypeModel!![index].storageURI!!, true)
                } else {
                    errorMessage.postValue(Throwable("NULL_URI"))
                }
            } else {
                uploadNextDocument(index + 1)
            }
        } else {
            if (documentModel.value!!.documentTypeModel!!.size == index) {
                currentIndex.value = 0

                submitDocumentTypes()
            }
        }
    }

    fun fetchSubCategory(itemKey: String) {
        repository.loadDocumentAttributes(itemKey)
    }

    fun loadCategory(itemKey: String) {
        repository.loadSubCategories(itemKey)
    }

    /**
     * Changes the entry at index in place, and index must lie within the selected list. Nothing
     * happens when no selection is set, which includes a selection posted but not yet applied.
     */
    fun setStorageUri(storageUri: Uri, index: Int) {
        if (documentModel.value == null || documentModel.value!!.documentTypeModel.isNullOrEmpty()) return

        val arrayList = documentModel.value!!.documentTypeModel!!
        arrayList[index].storageURI = storageUri
    }

    /**
     * Collects a DocumentModel(id, attributeCode, serverUrl) for each entry that has all three, so
     * entries whose upload gave no URL are left out. If any remain, loadingState 2 is posted and
     * they go to saveUploadedDocuments2; otherwise EMPTY_LIST goes to emptyListError.
     */
    private fun submitDocumentTypes() {
        if (documentModel.value == null || documentModel.value!!.documentTypeModel.isNullOrEmpty()) return

        val documents = ArrayList<DocumentModel>()

        for (temporaryDocumentTypeModel in documentModel.value!!.documentTypeModel!!) {
            if (!temporaryDocumentTypeModel.id.isNullOrEmpty() && !temporaryDocumentTypeModel.attributeCode.isNullOrEmpty() && !temporaryDocumentTypeModel.serverUrl.isNullOrEmpty()) {
                val document = DocumentModel(temporaryDocumentTypeModel.id, temporaryDocumentTypeModel.attributeCode, temporaryDocumentTypeModel.serverUrl)
                documents.add(document)
            }
        }

        if (documents.isNotEmpty()) {
            this.loadingState.postValue(2)
            repository.saveUploadedDocuments2(documents)
        } else {
            emptyListError.postValue(Throwable("EMPTY_LIST"))
        }
    }

    val attributesUpdateLiveData : LiveData<Boolean> get() {
        return attributesUpdate
    }

    /**
     * Gets the database instance through the Application and assigns all three DAOs; calling it
     * again just reassigns the three properties.
     */
    fun initDaos() {
        val database = AlnotraDatabase.getInstance(getApplication<Application>())
        categoryDao = database.userDocumentCategoryDao
        subCategoryDao = database.categoryQueryDao
        attributesDao = database.userDocumentAttributesDao
    }

    // Stores the categories, sub-categories and attributes in the local database
    private fun mapDocumentsToCategories(documents : List<DocumentModel>) {
        // Each category, sub-category and attribute is queued as its own insert task on diskIo, so
        // this method returns before any of them is written.
        for(model in documents) {
            val category = UserDocumentCategoryEntity()
            // A null id becomes the text "null" through toString. pendingVerification and rejected
            // start false, and only allVerified is copied from the model.
            category.id = model.id.toString()
            category.categoryCode = model.categoryCode
            category.displayValue = model.displayValue
            category.description = model.longDesc
            category.categoryIconUrl = model.iconUrl
            category.allVerified = model.isVerified
            category.pendingVerification = false
            category.rejected = false

            postCategoryUpdate(category)

            // docSubCategoryList must be non-null for every category model, and documentTypeModel
            // for every sub-category, or !! throws NullPointerException and the remaining models
            // are not mapped; inserts already queued still run.
            for (submodel in model.docSubCategoryList!!) {

                val subCategoryEntity = DocumentSubCategory()
                subCategoryEntity.id = submodel.id.toString()
                subCategoryEntity.categoryDisplayValue = model.id
                subCategoryEntity.categoryCode = model.categoryCode
                subCategoryEntity.categoryDisplayValue = model.displayValue

                subCategoryEntity.attributeCode = submodel.attributeCode
                subCategoryEntity.attributeLevel = submodel.attributeLevel
                subCategoryEntity.displayValue = submodel.displayValue
                subCategoryEntity.description = submodel.longDesc
                subCategoryEntity.longDescription = submodel.longDesc

                subCategoryEntity.iconUrl = submodel.iconUrl
                subCategoryEntity.editableInMarketplace = submodel.editableInMarketplace
                subCategoryEntity.canBeVerified = submodel.canBeVerified

                subCategoryEntity.enableAutoVerification = submodel.enableAutoVerification
                subCategoryEntity.allVerified = submodel.isVerified
                subCategoryEntity.isPendingVerification = submodel.isPendingVerification
                subCategoryEntity.isRejected = submodel.isRejected

                subCategoryEntity.rejectedReason = submodel.rejectedReason
                subCategoryEntity.dataType = submodel.dataType
                subCategoryEntity.dataType = submodel.dataType

                postSubCategoryUpdate(subCategoryEntity)


                for (documentModel in submodel.documentTypeModel!!) {
                    var attributeEntity : UserDocumentAttributesEntity? = null
                    val id = documentModel.id
                    // Attributes without an id are skipped. Each stored attribute carries its
                    // parent category's and sub-category's ids, codes and display values.
                    if (id != null) {
                        attributeEntity = UserDocumentAttributesEntity(
                            id,
                            documentModel.attributeCode,
                            documentModel.attributeLevel,
                            documentModel.displayValue,
                            documentModel.longDesc,
                            documentModel.longDesc,
                            documentModel.dataType,
                            documentModel.value, documentModel.iconUrl,
                            documentModel.renderType, documentModel.editableInMarketplace,
                            documentModel.canBeVerified,
                            documentModel.enableAutoVerification,
                            documentModel.enumCsv, documentModel.isVerified,
                            documentModel.isPendingVerification,
                            documentModel.isRejected,
                            documentModel.rejectedReason,
                            documentModel.regexValidation,
                            documentModel.suggestion,
                            model.id,
                            model.categoryCode,
                            submodel.id,
                            submodel.attributeCode,
                            model.displayValue,
                            submodel.displayValue,
                            false)
                    }

                    if (attributeEntity != null) {
                        postAttributeUpdate(attributeEntity)
                    }
                }
            }
        }
    }

    /**
     * Each post helper wraps one DAO insert in a diskIo task. The save helpers read the DAO from
     * the view model passed in, which every caller here gives as this.
     */
    private fun postAttributeUpdate(attributeEntity: UserDocumentAttributesEntity) {
        executors.diskIo.execute { saveAttributeEntity(this, attributeEntity) }
    }

    private fun postCategoryUpdate(category: UserDocumentCategoryEntity) {
        executors.diskIo.execute { saveCategoryEntity(this, category) }
    }

    private fun postSubCategoryUpdate(categoryEntity: DocumentSubCategory) {
        executors.diskIo.execute { saveSubCategoryEntity(this, categoryEntity) }
    }

    private fun saveAttributeEntity(viewModel: UserDocumentsViewModel, attributeEntity: UserDocumentAttributesEntity) {
        viewModel.attributesDao.insertAttribute(attributeEntity)
    }

    private fun saveCategoryEntity(viewModel: UserDocumentsViewModel, category: UserDocumentCategoryEntity) {
        viewModel.categoryDao.insert(category)
    }

    private fun saveSubCategoryEntity(viewModel: UserDocumentsViewModel, category: DocumentSubCategory) {
        viewModel.subCategoryDao.insert(category)
    }

    /**
     * On diskIo, loads the stored attribute by model.id and sets value and changedValue to
     * model.value with isDataChanged true. A null id or an unknown attribute leaves the database
     * unchanged.
     */
    fun updateDocumentTypeValue(model: DocumentTypeModel) {
        executors.diskIo.execute { updateAttributeValue(model, this) }
    }

    private fun updateAttributeValue(model: DocumentTypeModel, viewModel: UserDocumentsViewModel) {
        val id = model.id ?: return
        val dao : BaseLookupDao = viewModel.attributesDao
        val attribute = dao.findById(id)
        if (attribute != null) {
            CrashLogger.logInfoTagged(TAG, "Data Updated :: " + attribute.displayValue)
            CrashLogger.logInfoTagged(TAG, "Data Updated :: " + attribute.attributeCode)
            attribute.isDataChanged = true
            attribute.value = model.value
            attribute.changedValue = model.value
            dao.updateAttribute(attribute)
        }
    }

    /**
     * Runs submitAttributesWithLocation on diskIo, so the repository save is also started from
     * that thread.
     */
    fun loadAttributesWithLocation() {
        executors.diskIo.execute { submitAttributesWithLocation(this) }
    }

    fun updateDocumentTypeAddress(model: DocumentTypeModel, address: Address) {
        executors.diskIo.execute { updateAttributeWithAddress(model, this, address) }
    }

    /**
     * Like updateAttributeValue, but it also copies the address's coordinates and parts. lat and
     * lon are always set together here, which submitAttributesWithLocation depends on when it
     * asserts lon.
     */
    private fun updateAttributeWithAddress(model: DocumentTypeModel, viewModel: UserDocumentsViewModel, address: Address) {
        val id = model.id ?: return
        val dao = viewModel.attributesDao
        val attribute = dao.findById(id)
        if (attribute != null) {
            CrashLogger.logInfoTagged(TAG, "Data Updated :: " + attribute.displayValue)
            CrashLogger.logInfoTagged(TAG, "Data Updated :: " + attribute.attributeCode)
            attribute.isDataChanged = true
            attribute.value = model.value

            attribute.changedValue = model.value

            attribute.lat = address.location.lat
            attribute.lon = address.location.lng

            attribute.city = address.city
            attribute.state = address.state
            attribute.locality = address.locality
            attribute.zip = address.zip

            attribute.street = address.street
            attribute.flatOrBuildingNumber = address.buildingNumber

            attribute.placeName = address.placeName

            dao.updateAttribute(attribute)
        }
    }

    private fun clearAttributes(viewModel: UserDocumentsViewModel) {
        val dao = viewModel.attributesDao
        dao.deleteAll()
    }

    /**
     * Deletes every stored attribute on the diskIo executor.
     */
    fun clearAttributesAsync() {
        executors.diskIo.execute { clearAttributes(this) }
    }

    /**
     * Sends every stored attribute, whether isDataChanged is set or not, as a DocumentModel of id,
     * attributeCode and value. An empty table returns without posting anything. Only the two
     * address render types with a stored latitude get an AddressRequest, and a latitude stored
     * without a longitude throws at the lon assertion.
     */
    private fun submitAttributesWithLocation(viewModel: UserDocumentsViewModel) {
        val dao = viewModel.attributesDao
        val list = dao.all

        if (list.isNullOrEmpty()) return

        val documents = ArrayList<DocumentModel>()

        for (attribute in list) {

            var addressRequest: AddressRequest? = null
            if (attribute.renderType == "AUTO_COMPLETE_ADDRESS" || attribute.renderType == "CAPTURE_USER_LOCATION") {
                if (attribute.lat != null) {
                    addressRequest = AddressRequest()
                    val locationRequest = LocationRequest()

                    locationRequest.latitude = attribute.lat!!
                    locationRequest.longitude = attribute.lon!!

                    addressRequest.placeName = attribute.placeName
                    addressRequest.locality = attribute.locality
                    addressRequest.street = attribute.street
                    addressRequest.flatOrBuildingNumber = attribute.flatOrBuildingNumber
                    addressRequest.city = attribute.city
                    addressRequest.state = attribute.state
                    addressRequest.zip = attribute.zip

                    addressRequest.location = locationRequest
                }
            }


            // value is the fourth argument and addressRequest the last; all other arguments are
            // null.
            val documentModel = DocumentModel(attribute.id, attribute.attributeCode, null,
                attribute.value, null, null, null,
                null, null, null,
                null, null, null,
                null, null, null, null, addressRequest)
            documents.add(documentModel)
        }

        // postValue is needed here because this runs on the disk-IO thread, where setValue would
        // throw.
        this.loadingState.postValue(2)
        viewModel.repository.saveUploadedDocumentsToLocker2(documents)

    }



    companion object {
        /**
         * Log tag made of the simple class name followed by ">>".
         */
        private val TAG = UserDocumentsViewModel::class.java.simpleName + ">>"
    }
}
