/*
 * Fetches attendance report PDFs, saves them under the public Downloads directory and publishes
 * each outcome through LiveData. Day, range and staff reports share one path: a fetch method
 * enqueues a Retrofit call, a successful body goes to a networkIo executor, and the matching save
 * method copies the stream to a file. Each save method then posts either a GenericKeyValueModel or
 * a Throwable. Emailed compliance reports and report groups go through ReportRepo instead, whose
 * callbacks land in downloadListener or groupListener. The view model also registers itself with
 * ReportRepo for the same save and failure callbacks.
 */
package com.talririo.data.viewmodels

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.executors.AppExecutors
import app.localization.CrashLogger
import app.localization.DateUtils
import com.talririo.base.RemoteConfig
import com.talririo.data.models.UserReportsConfigModel
import com.talririo.data.network.response.AttendanceReportTypeResponse
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.ComplianceReportDownloadRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.ReportsResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.attendancereport.ReportRepo
import com.talririo.enums.ApiResponseCode
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Implements the six ReportRepo listener interfaces so the repo built below can route file saves
 * and failures into the same methods the fetch calls use.
 */
class AttendanceReportViewModel(application: Application) : AndroidViewModel(application),
    ReportRepo.AttendanceReportListener, ReportRepo.AttendanceReportErrorListener, ReportRepo.AttendanceReportOfDateListener,
    ReportRepo.AttendanceReportOfDateErrorListener, ReportRepo.AttendanceReportOfStaffListener, ReportRepo.AttendanceReportOfStaffErrorListener {

    /**
     * Receives a group list and a map from string keys to child lists, set with setValue, which
     * LiveData allows only on the main thread, so the repo must call back there. An error
     * publishes only a message and leaves the previous lists in place.
     */
    private val groupListener = object : ReportRepo.ReportsListCallback {
        override fun onSuccess(groupList: List<UserReportsConfigModel>, childHash: HashMap<String, List<UserReportsConfigModel>>) {
            groupListLiveData.setValue(groupList)
            childHashLiveData.setValue(childHash)
        }

        override fun onError(message: String) {
            messageLiveData.setValue(message)
        }
    }
    /**
     * Maps the response code onto three outcomes: SUCCESS fires downloadSuccess with no payload,
     * CREATED publishes the document URL from a ReportsResponse body, and any other code becomes a
     * fixed download error. Transport failures pass the Throwable through unchanged.
     */
    private val downloadListener = object : ReportRepo.ComplianceReportCallback {
        override fun onSuccess(request: ComplianceReportDownloadRequest, baseResponse: BaseResponse<*>) {
            val responseCode = baseResponse.code
            if (ApiResponseCode.SUCCESS.code == responseCode) {
                // A Void LiveData can only carry null, so observers react to the emission itself.
                downloadSuccess.setValue(null)
            } else if (ApiResponseCode.CREATED.code == responseCode) {
                val data = baseResponse.data as ReportsResponse
                documentUrl.setValue(data.documentUrl)
            } else {
                downloadErrorLiveData.setValue(Throwable("Can not download, please try again after some time!!"))
            }
        }

        override fun onError(request: ComplianceReportDownloadRequest, t: Throwable) {
            downloadErrorLiveData.setValue(t)
        }

    }
    /**
     * Built with this during construction, while the LiveData fields further down are initialized
     * after this line, so no callback may reach this object before construction finishes.
     */
    private val reportRepo = ReportRepo.Builder()
        .setAttendanceReportListener(this)
        .setAttendanceReportErrorListener(this)
        .setAttendanceReportOfDateListener(this)
        .setAttendanceReportOfDateErrorListener(this)
        .setAttendanceReportOfStaffListener(this)
        .setAttendanceReportOfStaffErrorListener(this)
        .build()

    /**
     * Asks the repo for the report groups and their children; results and errors arrive through
     * groupListener.
     */
    fun stopObservingGroups() {
        reportRepo.getReportsFromFirebase(groupListener)
    }

    /**
     * The three email methods build the same request from a date and recipient list and differ
     * only in which repo download they call; each is scoped to the company id from UserPreference
     * and reports through downloadListener.
     */
    fun emailComplianceReport(date: String, email: List<String>) {
        val request = ComplianceReportDownloadRequest(date = date, email = email)
        reportRepo.downloadEsiReport(UserPreference.getUserSmeCompanyId(), request, downloadListener)
    }

    fun emailComplianceReportCached(date: String, email: List<String>) {
        val request = ComplianceReportDownloadRequest(date = date, email = email)
        reportRepo.downloadMusterReport(UserPreference.getUserSmeCompanyId(), request, downloadListener)
    }

    fun emailComplianceReportLegacy(date: String, email: List<String>) {
        val request = ComplianceReportDownloadRequest(date = date, email = email)
        reportRepo.downloadPfReport(UserPreference.getUserSmeCompanyId(), request, downloadListener)
    }

    /**
     * Runs on the caller's thread, which for fetchRangeAttendanceReport is a networkIo worker, so
     * results use postValue rather than setValue. The name joins both dates, reformatted from
     * yyyy-MM-dd to dd MMMM yyyy, with a dash, then appends @ and the current epoch milliseconds
     * so repeated downloads of one range land in separate files.
     */
    override fun saveRangeReportFile(startDate: String, endDate: String, inputStream: InputStream) {
        val parsedStartDate = DateUtils.parseDate(startDate, "yyyy-MM-dd", null)
        val parsedEndDate = DateUtils.parseDate(endDate, "yyyy-MM-dd", null)

        val formattedStartDate = DateUtils.formatDate(parsedStartDate, "dd MMMM yyyy")
        val formattedEndDate = DateUtils.formatDate(parsedEndDate, "dd MMMM yyyy")

        val reportName = "$formattedStartDate - $formattedEndDate"
        val uniqueFileName = reportName + "@" + System.currentTimeMillis()

        try {
            // The path is Downloads/Alnotra/Attendance Reports, created on first use.
            val destinationFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Alnotra"), "Attendance Reports")
            val savedFile = File(destinationFolder, "$uniqueFileName.pdf")

            // The folder must exist before the stream opens, because FileOutputStream throws when
            // the parent directory is missing.
            if (!destinationFolder.exists()) destinationFolder.mkdirs()
            // append=false truncates any existing file of the same name. use closes both streams
            // even when the copy throws, and copyTo moves the bytes in buffered chunks.
            FileOutputStream(savedFile, false).use { output ->
                inputStream.use {
                    it.copyTo(output)
                }
            }

            // The key keeps the raw yyyy-MM-dd start date while the value holds the readable name;
            // url points at the saved file's absolute path.
            val downloadResult = GenericKeyValueModel(startDate, reportName)
            downloadResult.priority = 1
            downloadResult.url = savedFile.absolutePath

            // postValue hands the value to the main thread; if two posts arrive before it runs,
            // observers see only the latest.
            rangeDownloadResult.postValue(downloadResult)
        } catch (e: Exception) {
            // Any exception, from folder creation through the copy, is logged and then surfaced on
            // errorLiveData with its message appended.
            CrashLogger.recordException("ReportViewModel >>", e, true)
            errorLiveData.postValue(Throwable("File could not be stored, ${e.message}"))
        }
    }

    /**
     * Network failures share errorLiveData with storage failures from saveRangeReportFile, so
     * observers see both on one stream.
     */
    override fun onRangeReportFailure(startDate: String, endDate: String, t: Throwable) {
        errorLiveData.postValue(t)
    }

    /**
     * Same flow as the range save, with one date shown as dd MMMM yyyy plus @ and epoch
     * milliseconds; results and errors go to the day streams, and storage errors are not sent to
     * CrashLogger here.
     */
    override fun saveDayReportFile(date: String, inputStream: InputStream) {
        val parsedDate = DateUtils.parseDate(date, "yyyy-MM-dd", null)
        val formattedDate = DateUtils.formatDate(parsedDate, "dd MMMM yyyy")
        val uniqueFileName = formattedDate + "@" + System.currentTimeMillis()

        try {
            val destinationFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Alnotra"), "Attendance Reports")
            val savedFile = File(destinationFolder, "$uniqueFileName.pdf")
            if (!destinationFolder.exists()) destinationFolder.mkdirs()
            FileOutputStream(savedFile, false).use { output ->
                inputStream.use {
                    it.copyTo(output)
                }
            }

            val downloadResult = GenericKeyValueModel(date, formattedDate)
            downloadResult.priority = 1
            downloadResult.url = savedFile.absolutePath

            dayDownloadResult.postValue(downloadResult)
        } catch (e: Exception) {
            dayDownloadError.postValue(Throwable("File could not be stored, ${e.message}"))
        }
    }

    override fun onDayReportFailure(date: String, t: Throwable) {
        dayDownloadError.postValue(t)
    }

    /**
     * The name is the staff name, or the staff id when name is null, then @ and the start date's
     * month and year. With no timestamp suffix, a second download for the same person and month
     * replaces the first file, since the stream opens with append=false.
     */
    override fun saveStaffReportFile(staffId: String, name: String?, startDate: String, endDate: String, inputStream: InputStream) {
        val parsedDate = DateUtils.parseDate(startDate, "yyyy-MM-dd", null)
        val formattedDate = DateUtils.formatDate(parsedDate, "MMMM yyyy")

        val fileName = (name ?: staffId) + "@" + formattedDate

        try {
            val destinationFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Alnotra"), "Attendance Reports")
            val savedFile = File(destinationFolder, "$fileName.pdf")
            if (!destinationFolder.exists()) destinationFolder.mkdirs()
            FileOutputStream(savedFile, false).use { output ->
                inputStream.use {
                    it.copyTo(output)
                }
            }

            val downloadResult = GenericKeyValueModel(startDate, fileName)
            downloadResult.priority = 1
            downloadResult.url = savedFile.absolutePath

            staffDownloadResult.postValue(downloadResult)
        } catch (e: Exception) {
            staffDownloadError.postValue(Throwable("File could not be stored, ${e.message}"))
        }
    }

    override fun onStaffReportFailure(staffId: String, name: String?, startDate: String, endDate: String, t: Throwable) {
        staffDownloadError.postValue(t)
    }

    //region LiveData section

    private val configList: MutableLiveData<MutableList<AttendanceReportTypeResponse>> = MutableLiveData()
    /**
     * Each private MutableLiveData below is exposed only as a read-only LiveData through a getter,
     * so only this class can emit values.
     */
    val getConfigList: LiveData<MutableList<AttendanceReportTypeResponse>>
        get() = configList

    private val configError: MutableLiveData<Throwable> = MutableLiveData()
    val getConfigError: LiveData<Throwable>
        get() = configError

    private val rangeDownloadResult: MutableLiveData<GenericKeyValueModel> = MutableLiveData()
    val getRangeDownloadResult: LiveData<GenericKeyValueModel>
        get() = rangeDownloadResult

    private val dayDownloadResult: MutableLiveData<GenericKeyValueModel> = MutableLiveData()
    val getDayDownloadResult: LiveData<GenericKeyValueModel>
        get() = dayDownloadResult

    private val staffDownloadResult: MutableLiveData<GenericKeyValueModel> = MutableLiveData()
    val getStaffDownloadResult: LiveData<GenericKeyValueModel>
        get() = staffDownloadResult

    private val documentUrl: MutableLiveData<String> = MutableLiveData()
    val getDocumentUrl2: LiveData<String>
        get() = documentUrl

    /**
     * The only value this stream ever carries is null; the emission itself signals that an emailed
     * report succeeded.
     */
    private val downloadSuccess: MutableLiveData<Void> = MutableLiveData()
    val getDownloadSuccessData: LiveData<Void>
        get() = downloadSuccess

    private val downloadErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val getDownloadErrorData: LiveData<Throwable>
        get() = downloadErrorLiveData

    private val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val getErrorData: LiveData<Throwable>
        get() = errorLiveData

    private val dayDownloadError: MutableLiveData<Throwable> = MutableLiveData()
    val getDayDownloadError: LiveData<Throwable>
        get() = dayDownloadError

    private val staffDownloadError: MutableLiveData<Throwable> = MutableLiveData()
    val getStaffDownloadError: LiveData<Throwable>
        get() = staffDownloadError

    /**
     * These streams are typed nullable, though groupListener and its onError always pass the
     * values they receive.
     */
    private val groupListLiveData: MutableLiveData<List<UserReportsConfigModel>?> = MutableLiveData()
    val getGroupListData: LiveData<List<UserReportsConfigModel>?>
        get() = groupListLiveData

    private val childHashLiveData: MutableLiveData<HashMap<String, List<UserReportsConfigModel>>?> = MutableLiveData()
    val getChildHashData: LiveData<HashMap<String, List<UserReportsConfigModel>>?>
        get() = childHashLiveData

    private val messageLiveData: MutableLiveData<String?> = MutableLiveData()
    val getMessageData: LiveData<String?>
        get() = messageLiveData

    //endregion

    fun loadRemoteConfigList() {
        // Reads the report types synchronously; a null or empty list is reported as a Throwable
        // with the message EMPTY, so getConfigList never receives an empty list.
        val remoteList = RemoteConfig.getEmployerAttendanceReportTypes()

        if (remoteList.isNullOrEmpty()) configError.postValue(Throwable("EMPTY")) else configList.postValue(remoteList)
    }

    /**
     * Builds a date-range request with recipients but no company id, unlike the three email
     * methods, and reports through the same downloadListener.
     */
    fun requestComplianceReport(startDate: String, endaDate: String, email: List<String>) {
        val reportRequest = ComplianceReportDownloadRequest(startDate = startDate, endDate = endaDate, email = email)
        reportRepo.downloadAttendanceRegisterReport(reportRequest, downloadListener)
    }

    /**
     * Retrofit delivers onResponse and onFailure on the main thread on Android, so the body is
     * handed to networkIo before it is read; the save method then runs off the main thread and
     * posts its result.
     */
    fun fetchDayAttendanceReport(date: String) {
        val attendanceReportApi = ApiManager.getHrmsApiInstance().getAttendanceReportV2(date)
        attendanceReportApi.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Any non-2xx status becomes a fixed message, without reading the server's error
                // body.
                if (response.isSuccessful) {
                    val networkExecutor = AppExecutors().networkIo
                    networkExecutor.execute {
                        // The byte stream reads from the open response as it is consumed, so the
                        // copy happens on this worker; saveDayReportFile closes it when done.
                        saveDayReportFile(date, response.body()!!.byteStream())
                    }
                } else {
                    onDayReportFailure(date, Throwable("Sorry, cannot download!"))
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                onDayReportFailure(date, t)
            }
        })
    }

    /**
     * Same flow as the day fetch, calling the two-argument getAttendanceReportV2 and routing to
     * the range save and failure methods.
     */
    fun fetchRangeAttendanceReport(startDate: String, endDate: String) {
        val attendanceReportApi = ApiManager.getHrmsApiInstance().getAttendanceReportV2(startDate, endDate)
        attendanceReportApi.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val networkExecutor = AppExecutors().networkIo
                    networkExecutor.execute {
                        saveRangeReportFile(startDate, endDate, response.body()!!.byteStream())
                    }
                } else {
                    onRangeReportFailure(startDate, endDate, Throwable("Sorry, cannot download!"))
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                onRangeReportFailure(startDate, endDate, t)
            }
        })
    }

    /**
     * Same flow for one staff member; name may be null and is carried through to the file name and
     * the failure callback.
     */
    fun fetchStaffAttendanceReport(staffId: String, name: String?, startDate: String, endDate: String) {
        val attendanceReportApi = ApiManager.getHrmsApiInstance().getAttendanceReportOfStaffV2(staffId, startDate, endDate)
        attendanceReportApi.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val networkExecutor = AppExecutors().networkIo
                    networkExecutor.execute {
                        saveStaffReportFile(staffId, name, startDate, endDate, response.body()!!.byteStream())
                    }
                } else {
                    onStaffReportFailure(staffId, name, startDate, endDate, Throwable("Sorry, cannot download!"))
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                onStaffReportFailure(staffId, name, startDate, endDate, t)
            }
        })
    }

}
