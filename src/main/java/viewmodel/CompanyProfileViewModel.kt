/*
 * Holds an editable company profile as one LiveData per field and works with CompanyRepository2
 * and FileUploadRepository through listener objects. loadCompany fetches the profile, and
 * populateFields copies it into every field. The setters then change single fields, and
 * saveCompany reads them all back into a CompanyRequest; on success the returned model is copied
 * in again. uploadFile stores the returned URL as logoUrl, so the logo reaches the company record
 * only through a later saveCompany. Most requests post a statusMessage that their listener clears,
 * with failures going to errorMessage.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localization.FileUtils
import com.talririo.data.models.CompanyVerificationFeatureCard
import com.talririo.data.network.request.CompanyDocumentRequest
import com.talririo.data.network.request.CompanyRequest
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.CompanyRepository2
import com.talririo.data.repository.FileUploadRepository
import java.io.File

class CompanyProfileViewModel(application: Application) : AndroidViewModel(application) {

    val statusMessage: LiveData<String?>
        get() = _statusMessage
    private val _statusMessage: MutableLiveData<String?> = MutableLiveData()

    val errorMessage: LiveData<String?>
        get() = _errorMessage
    private val _errorMessage: MutableLiveData<String?> = MutableLiveData()

    val registeredName: LiveData<String?>
        get() = _registeredName
    private val _registeredName: MutableLiveData<String?> = MutableLiveData()

    val companyName: LiveData<String?>
        get() = _companyName
    private val _companyName: MutableLiveData<String?> = MutableLiveData()

    val websiteUrl: LiveData<String?>
        get() = _websiteUrl
    private val _websiteUrl: MutableLiveData<String?> = MutableLiveData()

    val about: LiveData<String?>
        get() = _about
    private val _about: MutableLiveData<String?> = MutableLiveData()


    /**
     * Skipping an unchanged value means observers are not notified again for the same text. The
     * company name, registered name, size, website and industry setters use the same check.
     */
    fun setAbout(about: String) {
        if (about == _about.value) return
        _about.value = about
    }

    val logoUrl: LiveData<String?>
        get() = _logoUrl
    private val _logoUrl: MutableLiveData<String?> = MutableLiveData()

    val industry: LiveData<String?>
        get() = _industry
    private val _industry: MutableLiveData<String?> = MutableLiveData()

    val companySize: LiveData<String?>
        get() = _companySize
    private val _companySize: MutableLiveData<String?> = MutableLiveData()

    val address: LiveData<Address?>
        get() = _address
    private val _address: MutableLiveData<Address?> = MutableLiveData()

    val companyModel: LiveData<CompanyResponse?>
        get() = _companyModel
    private val _companyModel: MutableLiveData<CompanyResponse?> = MutableLiveData()


    /**
     * Unlike the string setters, setAddress and setBenefits always post, even when the new value
     * equals the old one.
     */
    fun setAddress(address: Address) {
        _address.value = address
    }

    fun setIndustry(industryText: String) {
        if (industryText == _industry.value) return
        _industry.value = industryText
    }

    fun setBenefits(list: List<Any?>) {
        _benefits.value = list
    }

    /**
     * Returns the same instance on every call, so the first caller's default sticks until a
     * successful save posts true.
     */
    fun getSaveSuccess(defaultValue: Boolean): LiveData<Boolean> {
        return saveSuccess.withDefault(defaultValue)
    }

    private val saveSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getProfileLoaded(defaultValue: Boolean): LiveData<Boolean> {
        return profileLoaded.withDefault(defaultValue)
    }

    private val profileLoaded: MutableLiveData<Boolean> = MutableLiveData()

    // Sets the default only when nothing has been posted yet
    private fun MutableLiveData<Boolean>.withDefault(defaultValue: Boolean): LiveData<Boolean> {
        if (value == null) {
            value = defaultValue
        }
        return this
    }

    val benefits: LiveData<List<Any?>?>
        get() = _benefits
    private val _benefits: MutableLiveData<List<Any?>?> = MutableLiveData()


    fun setCompanyName(name: String) {
        if (name == _companyName.value) return
        _companyName.value = name
    }

    fun setRegisteredName(name: String) {
        if (name == _registeredName.value) return
        _registeredName.value = name
    }

    fun setCompanySize(size: String) {
        if (size == _companySize.value) return
        _companySize.value = size
    }

    fun setWebsiteUrl(url: String) {
        if (url == _websiteUrl.value) return
        _websiteUrl.value = url
    }

    /**
     * The result arrives in submitDocumentListener, which posts the response data to
     * documentUploadStatus.
     */
    fun uploadDocument(request: CompanyDocumentRequest) {
        _statusMessage.value = "Uploading document, please wait"
        workRepository.submitCompanyDocument2(request, submitDocumentListener)
    }

    /**
     * Cannot be set from outside: populateFields fills it and saveCompany sends it back unchanged.
     */
    private val hiringAgency: MutableLiveData<Boolean> = MutableLiveData()
    private val workRepository = CompanyRepository2()
    private val fileRepository = FileUploadRepository()

    /**
     * Reads the current value of each field, so setter edits made after loadCompany are included.
     * A field that was never loaded or set is sent as null.
     */
    fun saveCompany() {
        _statusMessage.value = "Updating company details"
        val companyRequest = CompanyRequest()
        companyRequest.logoUrl = _logoUrl.value
        companyRequest.companyName = _companyName.value
        companyRequest.registeredName = _registeredName.value
        companyRequest.industry = _industry.value
        companyRequest.websiteUrl = _websiteUrl.value
        companyRequest.about = _about.value
        // Unchecked cast: generic types are erased, so at most the List type is checked here and
        // the items are not checked to be strings.
        companyRequest.perkAndBenefits = _benefits.value as List<String>?
        companyRequest.hiringAgency = hiringAgency.value
        companyRequest.companySize = _companySize.value
        companyRequest.setIsThirdPartyUser(null)
        // The address is converted to its request form only when one is present. With no address,
        // addressModel is left as CompanyRequest() set it.
        if (_address.value != null) {
            companyRequest.addressModel = _address.value!!.model.addressRequest
        }

        // !! throws if UserPreference holds no company id, before any request is made.
        val companyId: String = UserPreference.getCompanyId()!!
        workRepository.updateCompanyDetails2(
            companyId, companyRequest,
            updateCompanyListener
        )
    }

    /**
     * readBytes loads the whole file into memory at once. The MIME type is worked out from the
     * absolute path.
     */
    fun uploadFile(file: File) {
        _statusMessage.value = "Uploading file, please wait"
        val ins = file.readBytes()
        val fileName: String = file.name
        val mime: String = FileUtils.getMimeTypeFromUrl(file.absolutePath)
        fileRepository.uploadFile(fileUploadListener, ins, fileName, mime)
    }

    fun loadCompany() {
        // Same !! precondition as saveCompany: there must be a stored company id.
        val id = UserPreference.getCompanyId()!!
        _statusMessage.value = "Loading company data, please wait"
        workRepository.fetchCompanyDetails(
            id,
            null,
            companyDetailsListener,
            companyDetailsErrorListener
        )
    }

    private val companyDetailsListener: CompanyRepository2.CompanyDetailsListener =
        object : CompanyRepository2.CompanyDetailsListener {
            override fun onCompanyDetailsLoaded(
                model: CompanyResponse,
                response: BaseResponse<*>,
                requestCompanyId: String,
                requestMap: Map<*, *>?
            ) {
                _statusMessage.value = null
                // populateFields overwrites every field, so unsaved edits made through the setters
                // are lost when a load completes.
                populateFields(model)
            }
        }

    private val companyDetailsErrorListener: CompanyRepository2.CompanyDetailsErrorListener =
        object : CompanyRepository2.CompanyDetailsErrorListener {
            override fun onCompanyDetailsError(
                response: BaseResponse<*>?,
                e: Throwable?,
                requestCompanyId: String,
                requestMap: Map<*, *>?
            ) {
                _statusMessage.value = null
                // The server message is preferred and the exception message is the fallback, and
                // either may be null. For example, a null response with a null e posts null to
                // errorMessage.
                _errorMessage.value =
                    if (response != null && response.errorMessage != null)
                        response.errorMessage
                    else e?.message
            }
        }

    /**
     * Sets companyModel first, then overwrites every field. verificationStatus and isVerified are
     * set only here.
     */
    fun populateFields(model: CompanyResponse) {
        _companyModel.value = model
        _logoUrl.value = model.companyLogoUrl
        _registeredName.value = model.registeredName
        _companyName.value = model.companyName
        _websiteUrl.value = model.websiteUrl
        _industry.value = model.industry
        _companySize.value = model.companySize
        _about.value = model.aboutCompany
        _address.value = model.address
        _benefits.value = model.benefits
        hiringAgency.value = model.hiringAgency
        _verificationStatus.value = model.verificationStatus
        _isVerified.value = model.isVerified
    }

    private val updateCompanyListener: CompanyRepository2.UpdateCompanyListener =
        object : CompanyRepository2.UpdateCompanyListener {
            override fun onUpdateCompanyError(
                response: BaseResponse<*>?,
                e: Throwable?,
                errorMessage: String,
                requestCompanyId: String, request: CompanyRequest
            ) {
                _statusMessage.value = null
                _errorMessage.value = errorMessage
            }

            override fun onCompanyUpdated(
                model: CompanyResponse,
                requestCompanyId: String,
                request: CompanyRequest
            ) {
                populateFields(model)
                _statusMessage.value = null
                // The success text goes out on errorMessage, so observers of that stream show it
                // the same way as an error text. saveSuccess then becomes true, and nothing in
                // this class sets it back to false.
                _errorMessage.value = "Company details updated"
                saveSuccess.value = true
            }
        }

    private val fileUploadListener: FileUploadRepository.FileUploadListener =
        object : FileUploadRepository.FileUploadListener {
            // onUploadHttpFailed and onUploadFailed react the same way: the status is cleared and
            // the listener's message is posted.
            override fun onUploadHttpFailed(
                response: BaseResponse<*>?,
                e: Throwable?,
                fileName: String,
                mimeType: String,
                errorMessage: String
            ) {
                _statusMessage.value = null
                _errorMessage.value = errorMessage

            }

            override fun onUploadSucceeded(
                data: FileUploadResponse,
                fileName: String,
                mimeType: String
            ) {
                _statusMessage.value = null
                // This changes only the local logo URL. saveCompany must run afterwards for the
                // URL to be sent with the company details.
                _logoUrl.value = data.originalFileUrl
            }

            override fun onUploadFailed(
                response: BaseResponse<*>?,
                e: Throwable?,
                fileName: String,
                mimeType: String,
                errorMessage: String
            ) {
                _statusMessage.value = null
                _errorMessage.value = errorMessage
            }
        }

    fun loadDocuments() {
        _statusMessage.value = "Loading document list, please wait"
        // Always requests page 1 with 15 items; nothing in this class asks for later pages.
        workRepository.fetchCompanyVerificationDocuments(1, 15, documentListListener)
    }

    val documentList: LiveData<List<Any?>?>
        get() = _documentList
    private val _documentList: MutableLiveData<List<Any?>?> = MutableLiveData()

    private val documentListListener: CompanyRepository2.DocumentListListener =
        object : CompanyRepository2.DocumentListListener {
            override fun onDocumentListLoaded(
                response: BaseResponse<*>,
                requestPage: Int,
                requestPageSize: Int
            ) {
                _statusMessage.value = null
                // At runtime the cast checks only that data is a List or null, not the type of its
                // items.
                _documentList.value = response.data as List<Any?>?
            }

            override fun onDocumentListError(
                response: BaseResponse<*>?,
                e: Throwable?,
                requestPage: Int,
                requestPageSize: Int
            ) {
                _statusMessage.value = null
                // Unlike companyDetailsErrorListener, a non-null response is used even when its
                // errorMessage is null, with no fallback to e.
                if (response != null)
                    _errorMessage.value = response.errorMessage
                else _errorMessage.value = e?.message
            }
        }

    val documentUploadStatus: LiveData<Any?>
        get() = _documentUploadStatus
    private val _documentUploadStatus: MutableLiveData<Any?> = MutableLiveData()

    private val submitDocumentListener: CompanyRepository2.SubmitDocumentListener =
        object : CompanyRepository2.SubmitDocumentListener {
            override fun onSubmitDocumentSuccess(response: BaseResponse<*>) {
                _statusMessage.value = null
                _documentUploadStatus.value = response.data
            }

            override fun onSubmitDocumentError(
                response: BaseResponse<*>?,
                e: Throwable?
            ) {
                // A failure is only logged through CrashLogger and nothing goes to errorMessage.
                // Here a null documentUploadStatus is the only failure signal.
                if (response != null)
                    app.localization.CrashLogger.logInfo(response.errorMessage)
                else app.localization.CrashLogger.logInfo(e?.message)
                _statusMessage.value = null
                _documentUploadStatus.value = null
            }

        }

    fun loadFeatureCard() {
        // No status message is posted for this request, and its listener changes only featureCard.
        workRepository.fetchCompanyVerificationFeature(verificationFeatureListener)
    }

    private val verificationFeatureListener: CompanyRepository2.VerificationFeatureListener =
        object : CompanyRepository2.VerificationFeatureListener {
            // The message is ignored: a null card is the only error signal.
            override fun onVerificationFeatureError(message: String) {
                _featureCard.value = null
            }

            override fun onVerificationFeatureLoaded(featureCardData: CompanyVerificationFeatureCard) {
                _featureCard.value = featureCardData
            }

        }
    val verificationStatus: LiveData<String?>
        get() = _verificationStatus
    private val _verificationStatus: MutableLiveData<String?> = MutableLiveData()

    val isVerified: LiveData<Boolean?>
        get() = _isVerified
    private val _isVerified: MutableLiveData<Boolean?> = MutableLiveData()

    // exposed feature card data so view layer can bind
    val featureCard: LiveData<CompanyVerificationFeatureCard?>
        get() = _featureCard
    private val _featureCard: MutableLiveData<CompanyVerificationFeatureCard?> = MutableLiveData()

}
