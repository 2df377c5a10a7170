/*
 * Gson request body carrying a COVID vaccination status string under the JSON key
 * covid_vaccination_status.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

class CovidVaccinationStatusRequest(
    @field:SerializedName("covid_vaccination_status")
     var status: String?
) {

    companion object {
        /**
         * These are the status values the type defines, but status is a plain String, so nothing
         * stops any other value from being sent.
         */
        const val COVID_STATUS_NOT_VACCINATED =   "NOT_VACCINATED"
        const val COVID_STATUS_PARTIALLY_VACCINATED ="PARTIALLY_VACCINATED"
        const val COVID_STATUS_FULLY_VACCINATED ="FULLY_VACCINATED"
    }
}
