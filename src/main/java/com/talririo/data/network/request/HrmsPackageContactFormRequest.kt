/*
 * Holds the answers of an HRMS package contact form as a Gson request body; each property is
 * written under the JSON key given by its SerializedName, not under its Kotlin name.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an empty instance can be built and
 * then filled field by field, and with Gson's default settings null fields are left out of the
 * JSON. Counts are sent as strings, except numberOfStatesPresentIn, which is sent as a number, and
 * attendanceFeaturesDesired becomes a JSON array.
 */
data class HrmsPackageContactFormRequest(
    @SerializedName("form_type")
    var formType: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("company")
    var company: String? = null,

    @SerializedName("firstname")
    var firstName: String? = null,

    @SerializedName("jobtitle")
    var jobTitle: String? = null,
    
    @SerializedName("company_industry")
    var companyIndustry: String? = null,

    @SerializedName("type_of_employement")
    var typeOfEmployement: String? = null,

    @SerializedName("no__of_open_positions_to_be_closed")
    var noOfOpenPositionsToBeClosed: String? = null,

    @SerializedName("no__of_roles_hiring_for")
    var noOfRolesHiringFor: String? = null,

    @SerializedName("no__of_employees_to_be_managed")
    var noOfEmployeesToBeManaged: String? = null,

    @SerializedName("no__of_employees_to_be_payrolled")
    var noOfEmployeesToBePayRolled: String? = null,

    @SerializedName("individual_contractors_deployed")
    var individualContractorsDeployed: String? = null,

    @SerializedName("attendance_features_desired")
    var attendanceFeaturesDesired: List<String>? = null,

    @SerializedName("manage_plan_name")
    var managedPlanName: String? = null,

    @SerializedName("number_of_states_present_in")
    var numberOfStatesPresentIn: Int? = null

)
