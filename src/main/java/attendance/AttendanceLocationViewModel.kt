/*
 * Holds the state for adding, editing and deleting one attendance location and reports each server
 * call through LiveData. The screen fills locationModel, name, description and radius through the
 * setters, and sets branchId, before calling addLocation or updateLocation. Both methods build the
 * same request from that state and pass it to the repository with a callback. Each call first sets
 * loading to a progress text and clears it to null when the callback fires, then publishes the
 * result or a user-facing message.
 */
package attendance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.network.request.AttendanceLocationRequest
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository

class AttendanceLocationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Returned as mutable by getLocationModelData so the screen can write the chosen address.
     * buildRequest reads it and needs both the value and its nested locationModel to be non-null.
     */
    private var locationModel = MutableLiveData<UserAddress?>()
    private val loading = MutableLiveData<String?>()
    private val message = MutableLiveData<String?>()
    private val errorMessage = MutableLiveData<String?>()
    private val addedLocation = MutableLiveData<AttendanceLocationResponse?>()
    private val updatedLocation = MutableLiveData<AttendanceLocationResponse?>()
    private val deletedLocation = MutableLiveData<AttendanceLocationResponse?>()
    lateinit var branchId: String
    /**
     * Radius sent with every add or update; it stays 10 unless setRadius is called.
     */
    private var radius = 10
    private var description: String? = null
    private var name: String? = null
    private val repository = AttendanceRepository()


    fun getLocationModelData(): MutableLiveData<UserAddress?> {
        return locationModel
    }

    fun getUpdatedLocation(): LiveData<AttendanceLocationResponse?> {
        return updatedLocation
    }

    fun getAddedLocation(): LiveData<AttendanceLocationResponse?> {
        return addedLocation
    }

    fun getDeletedLocation(): LiveData<AttendanceLocationResponse?> {
        return deletedLocation
    }

    fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

    fun getLoading(): LiveData<String?> {
        return loading
    }

    fun getMessage(): LiveData<String?> {
        return message
    }

    /**
     * Builds the request from the current state, passing null for the first and last arguments. It
     * throws NullPointerException if no address, coordinates or name is set, and
     * UninitializedPropertyAccessException if branchId was never assigned.
     */
    private fun buildRequest(): AttendanceLocationRequest {
        return AttendanceLocationRequest(
            null,
            locationModel.value!!.addressRequest,
            locationModel.value!!.locationModel!!.latitude,
            locationModel.value!!.locationModel!!.longitude,
            radius,
            branchId,
            name!!,
            description,
            null
        )
    }

    fun addLocation() {
        // Loading is set before the request is built, because buildRequest runs only when the
        // call's argument is evaluated.
        loading.value = "Adding new attendance location"
        repository.addAttendanceLocation(object : AttendanceRepository.AttendanceLocationCallback {
            override fun onSuccess(
                data: AttendanceLocationResponse,
                id: String?,
                body: AttendanceLocationRequest,
            ) {
                loading.value = null
                addedLocation.value = data
                message.value = "New Attendance Location Added!"
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                t: Throwable?,
                id: String?,
                body: AttendanceLocationRequest,
                errorMessage: String?
            ) {
                loading.value = null
                // The callback's errorMessage parameter shadows the field, so the field has to be
                // reached through the outer this.
                this@AttendanceLocationViewModel.errorMessage.value = errorMessage
            }

        }, buildRequest())

    }

    fun updateLocation(locationId: String) {
        loading.value = "Updating location settings"
        // locationId selects the record to edit. The body is built exactly as in addLocation, so
        // the same preconditions on name, address and branchId apply.
        repository.editAttendanceLocation(
            object : AttendanceRepository.AttendanceLocationCallback {
                override fun onSuccess(
                    data: AttendanceLocationResponse,
                    id: String?,
                    body: AttendanceLocationRequest,
                ) {
                    loading.value = null
                    updatedLocation.value = data
                    message.value = "Attendance Location Update!"
                }

                override fun onFailure(
                    baseResponse: BaseResponse<*>?,
                    t: Throwable?,
                    id: String?,
                    body: AttendanceLocationRequest,
                    errorMessage: String?
                ) {
                    loading.value = null
                    this@AttendanceLocationViewModel.errorMessage.value = errorMessage
                }

            }, locationId, buildRequest())

    }

    fun deleteLocation(id: String) {
        loading.value = "Deleting attendance location"
        repository.deleteRestrictedLocation(object : AttendanceRepository.RestrictedLocationDeleteCallback {
            override fun onSuccess(data: AttendanceLocationResponse, id: String) {
                loading.value = null
                message.value = "Attendance Location Deleted!"
                // postValue queues delivery to the main thread, while the assignments above notify
                // at once. Observers of loading and message therefore see their updates before
                // observers of deletedLocation do.
                deletedLocation.postValue(data)

            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                id: String,
                errorMessage: String?
            ) {
                loading.value = null
                message.value = "Attendance location deletion failed!"

            }

        }, id)

    }

    /**
     * The value is read only when the next request is built, so it must be set before addLocation
     * or updateLocation is called.
     */
    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setName(name: String?) {
        this.name = name
    }

}
