/*
 * Lists the API clients a request can target, each exposing its own constant name as its code
 * string.
 */
package com.talririo.enums

enum class ApiClientRequestCode(val code: String) {
    API_V2("API_V2"),
    HRMS_API("HRMS_API"),
    OSM_API("OSM_API"),
    CONTACTS_API("CONTACTS_API"),
    NOTIFICATIONS_API("NOTIFICATIONS_API"),
    SHORT_URL_API("SHORT_URL_API"),
    EQUAL_KYC_API("EQUAL_KYC_API")
}
