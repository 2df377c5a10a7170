/*
 * Holds one pay slip read from JSON by Gson: its period, pay and lock flags, salary totals,
 * component breakdown, employee and an optional payroll config. Dates stay as yyyy-MM-dd strings,
 * and each getter reparses one through DateTimeUtils and reformats it for display. getSalSlipDate
 * picks its label from payrollConfig's payout_type.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel
import com.talririo.data.models.StaffPayrollConfigModel
import app.localization.DateUtils as DateTimeUtils
import java.util.Date

data class DetailedPaySlipResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("from_date")
    var fromDate: String,
    @SerializedName("to_date")
    var toDate: String,
    @SerializedName("employee_id")
    var employeeId: String,
    @SerializedName("is_paid")
    var isPaid: Boolean = false,
    @SerializedName("is_lock")
    var isLock: Boolean = false,
    @SerializedName("calculated_salary")
    var calculatedSalary: Double = 0.0,
    @SerializedName("final_salary")
    var finalSalary: Double = 0.0,
    @SerializedName("components")
    var salaryBreakUpResponse: List<SalaryBreakUpResponse>,
    @SerializedName("paid_on")
    var paidDate: String? = null,
    @SerializedName("employee")
    val employee: StaffModel = StaffModel(),
    @SerializedName("present_days")
    var present_days: Int = 0,
    @SerializedName("employee_payroll")
    var payrollConfig: StaffPayrollConfigModel? =null

){
    /**
     * Shows fromDate as day, short month and year. getToDate and getPaidDate repeat the same two
     * steps on their own fields.
     */
    val getFromDate: String
        get() {
            val date: Date? = DateTimeUtils.parseDate(fromDate,"yyyy-MM-dd", null)
            return DateTimeUtils.formatDate(date,"dd MMM, yyyy")
        }
    val getToDate: String
        get() {
            val date: Date? = DateTimeUtils.parseDate(toDate,"yyyy-MM-dd", null)
            return DateTimeUtils.formatDate(date,"dd MMM, yyyy")
        }
    /**
     * paidDate stays null until paid_on is set, so null can reach parseDate; the result then
     * depends on DateTimeUtils.
     */
    val getPaidDate: String
        get() {
            val date: Date? = DateTimeUtils.parseDate(paidDate,"yyyy-MM-dd", null)
            return DateTimeUtils.formatDate(date,"dd MMM, yyyy")
        }

        fun getSalSlipDate(): String{
           // A null payrollConfig fails every comparison and falls through to the last branch.
           // DAILY shows only the start day, with its weekday and full month name.
           if (payrollConfig?.payout_type=="DAILY"){
               val date: Date? = DateTimeUtils.parseDate(fromDate,"yyyy-MM-dd", null)
               return DateTimeUtils.formatDate(date,"EEE, dd MMMM")

           }
        else if (payrollConfig?.payout_type=="WEEKLY"){
            // Day and short month for each end, joined by a dash, with no year.
            return  DateTimeUtils.formatDate(DateTimeUtils.parseDate(fromDate,"yyyy-MM-dd", null),"dd MMM")+" - "+DateTimeUtils.formatDate(DateTimeUtils.parseDate(toDate,"yyyy-MM-dd", null),"dd MMM")
        }
        else if (payrollConfig?.payout_type=="MONTHLY"){
            val date: Date? = DateTimeUtils.parseDate(fromDate,"yyyy-MM-dd", null)
            return DateTimeUtils.formatDate(date,"MMM, yyyy")
        }
        else{
            // Any other or missing payout_type shows month and year for both ends, so a one-month
            // period repeats the same text.
            return  DateTimeUtils.formatDate(DateTimeUtils.parseDate(fromDate,"yyyy-MM-dd", null),"MMM, yyyy")+" - "+DateTimeUtils.formatDate(DateTimeUtils.parseDate(toDate,"yyyy-MM-dd", null),"MMM, yyyy")
        }
    }

}
