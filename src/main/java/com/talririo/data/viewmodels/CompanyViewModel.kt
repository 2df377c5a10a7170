/*
 * Loads one company's details through the repository and splits them into a separate LiveData for
 * each displayed attribute, plus loading and error state. fetchCompany raises the loading flag,
 * and the repository then answers through successCallback or errorCallback. These forward to
 * applyCompany or applyError, and both of those clear the loading flag. After an error, the
 * attribute fields keep whatever values they held before.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.repository.CompanyRepository

class CompanyViewModel(app: Application) : AndroidViewModel(app) {

    private val pendingCompany = MutableLiveData<CompanyResponse>()
    private val loadingState = MutableLiveData<Boolean>()
    private val companyName = MutableLiveData<String?>()
    private val aboutCompany = MutableLiveData<String?>()
    private val companySize = MutableLiveData<String?>()
    private val industry = MutableLiveData<String?>()
    private val city = MutableLiveData<String?>()
    private val logoUrl = MutableLiveData<String?>()
    private val errorMessage = MutableLiveData<String?>()

    private val companyRepository = CompanyRepository()

    private val application: Application

    /**
     * Only the company object is used; the response, string and map arguments are ignored.
     */
    private val successCallback =
        CompanyRepository.CompanySuccessListener { company: CompanyResponse, _: BaseResponse<*>?, _: String?, _: Map<*, *>? ->
            applyCompany(
                company
            )
        }

    /**
     * Only the exception and the response reach applyError.
     */
    private val errorCallback =
        CompanyRepository.CompanyErrorListener { response: BaseResponse<*>?, exception: Throwable?, _: String?, _: Map<*, *>? ->
            applyError(
                exception,
                response
            )
        }


    /**
     * Sets loading first so observers see it before any callback arrives.
     */
    fun fetchCompany(companyId: String) {
        loadingState.value = true
        companyRepository.loadCompanyDetailsWithCallbacks(companyId, null, successCallback, errorCallback)
    }

    /**
     * initialValue is applied only when loading has never been set; otherwise the current state is
     * returned as it is.
     */
    fun observeLoading(initialValue: Boolean): LiveData<Boolean> 
     {
        if(loadingState.value == null) {
            loadingState.value = initialValue
        }
        return loadingState
    }

    fun getIndustry() : LiveData<String?> {
        return industry
    }
    fun getCity2() : LiveData<String?> {
        return city
    }

    fun getAboutCompany() : LiveData<String?> {
        return aboutCompany
    }

    fun getErrorMessage() : LiveData<String?> {
        return errorMessage
    }

    fun getLogoUrl() : LiveData<String?> {
        return logoUrl
    }

    fun getCompanyName() : LiveData<String?> {
        return companyName
    }

    fun getCompanySize() : LiveData<String?> {
        return companySize
    }

    /**
     * Every field is overwritten, so values from a previous company do not carry over, even when
     * the new ones are null.
     */
    private fun applyCompany(company: CompanyResponse) {
        loadingState.value = false
        companyName.value = company.companyName
        aboutCompany.value = company.aboutCompany
        companySize.value = company.companySize
        industry.value = company.industry

        val address = company.address
        // City is taken from the address when present. Otherwise the city value becomes null.
        city.value = address?.city
        logoUrl.value = company.companyLogoUrl
    }

    private fun applyError(exception: Throwable?, meta: BaseResponse<*>?) {
        loadingState.value = false
        // The exception message is preferred; the response's error message is used only when there
        // is no exception, and the result is null when both are null.
        errorMessage.value = if (exception != null) exception.message else meta?.getErrorMessage()
    }


    init {
        application = app
    }
}
