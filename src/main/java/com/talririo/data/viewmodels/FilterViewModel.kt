/*
 * Holds the state of a list filter screen. postOptionsFor picks which filter categories a list
 * title offers. loadPreferences then makes the first category the selected title and loads the
 * cached branches and departments. The UI writes its choices into the public fields, and
 * applyFilters snapshots them, maps each set value to a request value through the parser methods,
 * resolves branch and department names to ids, and posts the map on filterLive. Text sent to
 * searchQuery triggers applyFilters after a 500 ms pause, and clearFilters resets every selection
 * before reapplying.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talririo.data.network.response.BranchListResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.FilterOptionProvider

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.Locale

/**
 * ViewModel that exposes filter options for the selected list
 * and turns the chosen filters into request parameters.
 */
class FilterViewModel : ViewModel() {

    companion object

    private val repository = FilterOptionProvider()

    /**
     * Filter categories for the current list, set by postOptionsFor; loadPreferences reads its
     * first entry.
     */
    val optionsLive = MutableLiveData<List<String>>()
    private var selectedTitle = MutableLiveData<String?>()
    val selectedTitleLive: LiveData<String?>
        get() = selectedTitle
    /**
     * Latest request parameter map built by applyFilters; only this class can replace the LiveData
     * object itself.
     */
    var filterLive = MutableLiveData<HashMap<String, String>>()
        private set

    /**
     * Filled only by loadPreferences, so the name lists and id lookups are empty until it runs.
     */
    private var branches: List<BranchListResponse> = emptyList()
    private var departments: List<DepartmentListResponse> = emptyList()

    /**
     * Conflated, so only the latest search text is kept for the collector started in init.
     */
    val searchQuery = ConflatedBroadcastChannel<String>()

    var name: String? = null

    /**
     * Selections written by the UI; none of them reaches filterLive until applyFilters runs.
     */
    var sort: String? = null
    var sortBy: String? = null
    var employmentType: String? = null
    var employmentDuration: String? = null
    var employmentStatus: String? = null
    var payrollType: String? = null
    var paid: String? = null
    var branchName: String? = null
    var departmentName: String? = null

    init {
        // Re-apply the filters once the search text has settled for 500 ms
        searchQuery.asFlow()
            .debounce(500L)
            .onEach {
                // Reads the channel's current value rather than the emitted item, then rebuilds
                // and posts the whole filter map.
                name = searchQuery.value
                applyFilters()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps a list title to its filter categories and publishes them. A null or unknown title gets
     * the staff set, and three titles share the Branch and Department pair.
     */
    fun postOptionsFor(listTitle: String?) {
        val options = when (listTitle) {
            "STAFF_UPCOMING_TO_SHIFT_LIST" -> upcomingShiftFilters()
            "SELFIE_STAFF_LIST" -> selfieStaffFilters()
            "PAYROLL_LIST" -> payrollFilters()
            "STAFF_ATTENDANCE_LIST" -> attendanceFilters()
            "STAFF_ASSIGNED_TO_SHIFT_LIST" -> assignedShiftFilters()
            "STAFF_LIST" -> staffFilters()
            "ALL_STAFF_LIST_TO_ASSIGN_SHIFT" -> assignedShiftFilters()
            else -> staffFilters()
        }
        optionsLive.value = options
    }

    private fun payrollFilters(): List<String> = arrayListOf("Payout Type", "Is Paid")

    private fun selfieStaffFilters(): List<String> = arrayListOf("Branch", "Department")

    private fun attendanceFilters(): List<String> =
        arrayListOf("Employment Duration Type", "Employment Status", "Branch", "Department")

    private fun staffFilters(): List<String> =
        arrayListOf("Sort", "Sort Type", "Employment Duration Type", "Employment Status", "Branch", "Department")

    private fun upcomingShiftFilters(): List<String> = arrayListOf("Branch", "Department")

    private fun assignedShiftFilters(): List<String> = arrayListOf("Branch", "Department")

    fun sortOrderOptions(): List<String> = arrayListOf("Ascending", "Descending")
    fun sortByOptions(): List<String> = arrayListOf("Alphabetical", "Rating")
    fun durationOptions(): List<String> = arrayListOf("ALL", "DAILY", "WEEKLY", "MONTHLY")
    fun paidOptions(): List<String> = arrayListOf("Paid", "Unpaid")
    fun employmentTypes(): List<String> = arrayListOf("Full Time", "Part Time", "Contract", "Internship", "Other")
    fun employmentStatuses(): List<String> = arrayListOf("Pending", "Active", "Resigned")
    fun employmentDurations(): List<String> = arrayListOf("Permanent", "Temporary")

    /**
     * Skips branches with a null name, so positions in this list may not match positions in
     * branches.
     */
    fun getBranchNames(): List<String> {
        val names: MutableList<String> = ArrayList()
        for (b in branches) {
            val label = b.name
            if (label != null) names.add(label)
        }
        return names
    }

    fun getDepartmentNames(): List<String> {
        val names: MutableList<String> = ArrayList()
        for (d in departments) {
            val label = d.departmentName
            if (label != null) names.add(label)
        }
        return names
    }

    /**
     * Linear search that returns the id of the first branch with exactly this name. It returns
     * null when nothing matches or when branches has not been loaded yet.
     */
    fun getBranchId(name: String): String? {
        for (b in branches) if (b.name == name) return b.id
        return null
    }

    /**
     * Same first-match lookup as getBranchId, over departmentName.
     */
    fun getDepartmentId(name: String): String? {
        for (d in departments) if (d.departmentName == name) return d.departmentId
        return null
    }

    /**
     * Copies taken by applyFilters when it runs; the public fields may change afterwards without
     * affecting the posted map.
     */
    private var sortSelected: String? = null
    private var sortBySelected: String? = null
    private var employmentTypeSelected: String? = null
    private var employmentDurationSelected: String? = null
    private var employmentStatusSelected: String? = null
    private var payrollTypeSelected: String? = null
    private var paidSelected: String? = null
    private var branchNameSelected: String? = null
    private var departmentNameSelected: String? = null

    fun setSelectedTitle(title: String?) {
        selectedTitle.value = title
    }

    fun setSearchName(value: String?) {
        name = value
    }

    /**
     * Call after postOptionsFor. The selected title defaults to the first offered category and
     * stays null if no options were posted.
     */
    fun loadPreferences() {
        selectedTitle.value = optionsLive.value?.get(0)
        departments = UserPreference.getDepartmentList() as List<DepartmentListResponse>
        branches = UserPreference.getBranchList() as List<BranchListResponse>
    }

    /**
     * postValue allows calls off the main thread; LiveData delivers only the latest of several
     * quick posts.
     */
    private fun postFilters(filters: HashMap<String, String>) {
        filterLive.postValue(filters)
    }

    fun applyFilters() {
        // snapshot current selections
        sortSelected = sort
        sortBySelected = sortBy
        employmentTypeSelected = employmentType
        employmentDurationSelected = employmentDuration
        employmentStatusSelected = employmentStatus
        payrollTypeSelected = payrollType
        paidSelected = paid
        branchNameSelected = branchName
        departmentNameSelected = departmentName

        val filters = HashMap<String, String>()

        // An unset selection adds no key, so an empty map means no filters and no search name.
        sortSelected?.let { filters["sort"] = toSortBy(it) }
        sortBySelected?.let { filters["sort_by"] = toSortOrder(it) }
        employmentTypeSelected?.let { filters["emp_type"] = toEmploymentType(it) }
        employmentDurationSelected?.let { filters["emp_duration"] = toEmploymentDuration(it) }
        employmentStatusSelected?.let { filters["emp_status"] = toEmploymentStatus(it) }
        payrollTypeSelected?.let { filters["payroll_type"] = toPayrollType(it) }
        paidSelected?.let { filters["is_paid"] = toPaidStatus(it) }
        // A branch or department name that the lookup cannot resolve is dropped silently rather
        // than sent as text.
        branchNameSelected?.let { getBranchId(it)?.let { id -> filters["branch_id"] = id } }
        departmentNameSelected?.let { getDepartmentId(it)?.let { id -> filters["department_id"] = id } }

        // A blank but non-null search string is still sent as name.
        if (name != null) filters["name"] = name!!
        else filters.remove("name")

        postFilters(filters)
    }

    /**
     * Leaves name untouched, so an active search survives clearing.
     */
    fun clearFilters() {
        sort = null
        sortBy = null
        employmentType = null
        employmentDuration = null
        employmentStatus = null
        payrollType = null
        paid = null
        branchName = null
        departmentName = null
        applyFilters()
    }

    // ---- Parsers ----

    fun toSortBy(sort: String): String {
        // Case-insensitive. For example, "Rating" becomes "rating" and maps to "RATING", while
        // anything unmatched falls back to "ALPHABETICAL".
        return when (sort.lowercase(Locale.getDefault())) {
            "rating" -> "RATING"
            "alphabetical" -> "ALPHABETICAL"
            else -> "ALPHABETICAL"
        }
    }

    /**
     * For example, "Full Time" lowercases to "full time" and yields "FULL_TIME"; unmatched text
     * yields "ALL".
     */
    fun toEmploymentType(sort: String): String {
        return when (sort.lowercase(Locale.getDefault())) {
            "full time" -> "FULL_TIME"
            "part time" -> "PART_TIME"
            "contract" -> "CONTRACT"
            "internship" -> "INTERNSHIP"
            "other" -> "OTHER"
            else -> "ALL"
        }
    }

    /**
     * Also accepts the short forms "asc" and "desc"; unknown text defaults to "ASC".
     */
    fun toSortOrder(sort: String): String {
        return when (sort.lowercase(Locale.getDefault())) {
            "ascending", "asc" -> "ASC"
            "descending", "desc" -> "DESC"
            else -> "ASC"
        }
    }

    fun toEmploymentStatus(sort: String): String {
        // Both "Resigned", as offered by employmentStatuses, and "removed" map to "REMOVED";
        // unknown text defaults to "ACTIVE".
        return when (sort.lowercase(Locale.ROOT)) {
            "removed", "resigned" -> "REMOVED"
            "active" -> "ACTIVE"
            "pending" -> "PENDING"
            else -> "ACTIVE"
        }
    }

    /**
     * Unknown text, including "ALL" from durationOptions, defaults to "PERMANENT".
     */
    fun toEmploymentDuration(sort: String): String {
        return when (sort.lowercase(Locale.ROOT)) {
            "temporary" -> "TEMPORARY"
            "permanent" -> "PERMANENT"
            else -> "PERMANENT"
        }
    }

    /**
     * Passes the payout type through unchanged.
     */
    fun toPayrollType(payrollType: String): String {
        return payrollType
    }

    fun toPaidStatus(sort: String): String {
        // Unknown text defaults to "PAID", so only "unpaid" in any letter case yields "UNPAID".
        return when (sort.lowercase(Locale.ROOT)) {
            "paid" -> "PAID"
            "unpaid" -> "UNPAID"
            else -> "PAID"
        }
    }

}
