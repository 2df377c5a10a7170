/*
 * Drives a screen that adds a company branch at a chosen address. The screen stores its pick with
 * setSelectedAddress and reads it back from currentAddress. addBranch builds a request for
 * CompanyRepository2 from a name and an address, and publishes a progress text on loadingMessage.
 * The repository answers through branchCallback, which clears that text with null and then posts
 * either a success message and the new branch, or the error text it was given.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.network.request.AddCompanyBranchRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.repository.CompanyRepository2

class BranchLocationViewModel(application: Application) : AndroidViewModel(application) {

    private val branchRepository = CompanyRepository2()
    private val message = MutableLiveData<String>()
    private val loading = MutableLiveData<String>()
    private val branchResult = MutableLiveData<CompanyBranchResponse>()
    private val selectedAddress = MutableLiveData<UserAddress>()

    val addedBranch: LiveData<CompanyBranchResponse>
        get() = branchResult

    val currentAddress: LiveData<UserAddress>
        get() = selectedAddress

    val loadingMessage: LiveData<String>
        get() = loading

    val messages: LiveData<String>
        get() = message

    fun addBranch(name: String, address: UserAddress) {
        // A non-null text means a request is in flight. Both callback paths reset it to null, so
        // observers must treat null as idle.
        loading.setValue("Adding branch location, please wait")
        branchRepository.addCompanyBranch2(
            request = AddCompanyBranchRequest(
                name = name,
                latitude = address.locationModel.latitude,
                longitude = address.locationModel.longitude,
                address = address.addressRequest
            ),
            listener = branchCallback
        )
    }

    fun setSelectedAddress(model: UserAddress) {
        selectedAddress.setValue(model)
    }

    /**
     * The loading text is cleared before the result is posted, so an observer of addedBranch never
     * sees the progress text still showing.
     */
    private fun handleBranchAdded(response: CompanyBranchResponse) {
        loading.setValue(null)
        message.setValue("Branch location added!")
        branchResult.setValue(response)
    }

    private val branchCallback = object : CompanyRepository2.AddBranchListener {
        override fun onBranchAdded(
            data: CompanyBranchResponse,
            request: AddCompanyBranchRequest
        ) {
            handleBranchAdded(data)
        }

        override fun onAddBranchError(
            response: BaseResponse<*>?,
            error: Throwable?,
            request: AddCompanyBranchRequest,
            message: String
        ) {
            loading.setValue(null)
            // The callback's message parameter shadows the field, so the outer instance is named
            // to reach the LiveData.
            this@BranchLocationViewModel.message.setValue(message)
        }

    }
}
