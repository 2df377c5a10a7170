/*
 * Drives an attendance tracking screen. It saves per-rule tracking thresholds, fetches the current
 * configuration, clears selected notifications, and pages a notification list keyed by a status
 * string. The status string is sent into a conflated broadcast channel, and the init block
 * debounces it, then re-keys and refreshes the paging data source factory. That factory is built
 * by initNotificationFactory, so that method must run before the first debounced value arrives.
 * Server calls report through LiveData pairs of result and Throwable, while trackingLoading
 * brackets saves and adjustments. The file-level suppression permits use of the deprecated
 * ConflatedBroadcastChannel.
 */
@file:Suppress("DEPRECATION_ERROR")
package attendance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datasource.StringStateDataSourceFactory
import com.talririo.data.network.request.AttendanceAdjustmentRequest
import com.talririo.data.network.request.AttendanceTrackingConfigRequest
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttendanceTrackingViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mAttendanceTrackingNotificationFactory: StringStateDataSourceFactory
    private val repository = AttendanceRepository()
    /**
     * Keeps only the most recent status string. valueOrNull returns that string, or null before
     * anything has been sent.
     */
    private val trackingStatusFlow = ConflatedBroadcastChannel<String?>()
    private val trackingLoading = MutableLiveData<Boolean?>()
    private val saveStatus = MutableLiveData<Boolean?>()
    private val configData = MutableLiveData<AttendanceTrackingConfigurationResponse?>()
    private val configStatus = MutableLiveData<BaseResponse<*>?>()
    private val configError = MutableLiveData<Throwable?>()
    private val adjustmentData = MutableLiveData<BaseResponse<*>?>()
    private val adjustmentError = MutableLiveData<Throwable?>()
    private val adjustmentResult = MutableLiveData<BaseResponse<*>?>()
    private val adjustmentStatus = MutableLiveData<Throwable?>()
    private val notificationText = MutableLiveData<com.talririo.data.db.entities.NetworkStateResult?>()
    /**
     * Null until initNotificationFactory builds the paged list.
     */
    private var notificationHandle: LiveData<*>? = null


    fun getTrackingFlow(): ConflatedBroadcastChannel<String?> {
        return trackingStatusFlow
    }

    fun getNotificationText(): LiveData<com.talririo.data.db.entities.NetworkStateResult?> {
        return notificationText
    }

    /**
     * The argument only seeds the flag while it has no value. For example, calling
     * getTrackingLoading(true) and then getTrackingLoading(false) leaves the flag true.
     */
    fun getTrackingLoading(isEnabled: Boolean): LiveData<Boolean?> {
        return initLiveData(isEnabled, trackingLoading)
    }

    fun getSaveStatus(): LiveData<Boolean?> {
        return saveStatus
    }

    fun getConfigStatus(): LiveData<BaseResponse<*>?> {
        return configStatus
    }

    fun getConfigError(): LiveData<Throwable?> {
        return configError
    }

    fun getNotificationHandle(): LiveData<*>? {
        return notificationHandle
    }

    fun getConfigData(): LiveData<AttendanceTrackingConfigurationResponse?> {
        return configData
    }

    fun getAdjustmentResult(): LiveData<BaseResponse<*>?> {
        return adjustmentResult
    }

    fun getAdjustmentStatus(): LiveData<Throwable?> {
        return adjustmentStatus
    }

    // Seeds the LiveData with the given value only if it has none yet.
    private fun initLiveData(isEnabled: Boolean, liveData: MutableLiveData<Boolean?>): LiveData<Boolean?> {
        if (liveData.value == null) {
            liveData.value = isEnabled
        }
        return liveData
    }

    /**
     * Creates the data source factory with the current status key and the notificationText
     * LiveData, then wraps it in a LivePagedListBuilder. Pages hold 15 items and the first load
     * hints 15. Prefetching starts 15 items before the end, and no placeholders are shown.
     */
    fun initNotificationFactory() {
        mAttendanceTrackingNotificationFactory = StringStateDataSourceFactory(
            trackingStatusFlow.valueOrNull,
            notificationText
        )
        val config = androidx.paging.PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .setPrefetchDistance(15)
            .build()
        val builder = androidx.paging.LivePagedListBuilder(
            mAttendanceTrackingNotificationFactory,
            config
        )
        notificationHandle = builder.build()
    }

    /**
     * Shared by the three update methods. It sets trackingLoading to true, and the callback sets
     * it back to false whatever the outcome.
     */
    private fun saveConfig(request: AttendanceTrackingConfigRequest) {
        trackingLoading.value = true
        repository.updateAttendanceTrackingConfiguration(request, object : AttendanceRepository.TrackingConfigUpdateCallback {
            override fun onSuccess(
                requestBody: AttendanceTrackingConfigRequest,
                data: BaseResponse<*>
            ) {
                adjustmentData.value = data
                trackingLoading.value = false
            }

            override fun onFailure(
                requestBody: AttendanceTrackingConfigRequest,
                baseResponse: BaseResponse<*>?,
                t: Throwable?
            ) {
                adjustmentError.value = t
                trackingLoading.value = false
            }

        })
    }

    /**
     * On failure both the Throwable and the server response are published, so observers can tell a
     * network error from a rejected request. Either outcome clears trackingLoading.
     */
    fun fetchTrackingConfig() {
        repository.fetchTrackingConfiguration(object : AttendanceRepository.TrackingConfigCallback {
            override fun onSuccess(data: AttendanceTrackingConfigurationResponse) {
                configData.value = data
                trackingLoading.value = false
            }

            override fun onFailure(baseResponse: BaseResponse<*>?, t: Throwable?) {
                configError.value = t
                configStatus.value = baseResponse
                trackingLoading.value = false
            }

        })

    }

    /**
     * Re-runs the data source with its current key. This requires initNotificationFactory to have
     * run first; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    fun stopTracking() {
        mAttendanceTrackingNotificationFactory.refresh()
    }

    /**
     * Sends the threshold in minutes with the EARLY_EXIT type; for example, 1 hour 30 minutes
     * gives 90. The late entry and overtime methods below use the same conversion.
     */
    fun updateEarlyExit(value: Boolean, hour: Int, minutes: Int) {
        val config = hour * 60 + minutes

        saveConfig(AttendanceTrackingConfigRequest(value, "EARLY_EXIT", config))
    }

    fun updateLateEntry(value: Boolean, hour: Int, minutes: Int) {
        val config = hour * 60 + minutes

        saveConfig(AttendanceTrackingConfigRequest(value, "LATE_ENTRY", config))
    }

    fun updateOverTime(value: Boolean, hour: Int, minutes: Int) {
        val config = hour * 60 + minutes

        saveConfig(AttendanceTrackingConfigRequest(value, "OVER_TIME", config))
    }

    /**
     * Wraps the ids in an adjustment request. Success goes to adjustmentResult and failure to
     * adjustmentStatus, and trackingLoading is cleared either way.
     */
    fun adjustAttendance(idList: List<String?>) {
        trackingLoading.value = true


        repository.clearAttendanceTrackingNotifications(AttendanceAdjustmentRequest().apply {
            ledgerIdsList = idList
        }, object : AttendanceRepository.ClearNotificationsCallback {
            override fun onSuccess(
                requestBody: AttendanceAdjustmentRequest,
                data: BaseResponse<*>
            ) {
                adjustmentResult.value = data
                trackingLoading.value = false            }

            override fun onFailure(
                requestBody: AttendanceAdjustmentRequest,
                baseResponse: BaseResponse<*>?,
                t: Throwable?
            ) {
                adjustmentStatus.value = t
                trackingLoading.value = false
            }
        })

    }

    /**
     * Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    init {
        // Debounces changes of the query and reloads the notifications with its latest value.
        (
            (
                (
                    trackingStatusFlow.asFlow()
                    ).debounce(500L
                )
            ).onEach {
                // Reads the channel's latest value rather than the emitted one. After the 500 ms
                // debounce these match, unless a newer value arrived in the meantime.
                mAttendanceTrackingNotificationFactory.setKey(getTrackingFlow().valueOrNull)
                mAttendanceTrackingNotificationFactory.refresh()

            }).launchIn(
            viewModelScope
        )
    }


}
