/*
 * Shows a confirmation screen that lists the chosen staff read-only in a child StaffListFragment,
 * with the effective-from date as the title. The host activity pushes data in through setStaff and
 * setEffectiveDate, and reads it back through getStaff and getStaffIds. onViewCreated creates and
 * adds the child list. Every onResume then refreshes the date text and re-sends the current staff
 * list to the child. Because of this, staff set while the fragment is not resumed appears on the
 * next resume. goBackToActivity works only when the host is AssignStaffToShiftActivity.
 */
package app.zalvelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talririo.R
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.ui.activities.staff.AssignStaffToShiftActivity
import app.databinding.FragmentHostBinding
import app.staff2.StaffListFragment
import app.ui.fragment.BaseFragment
import java.util.Date

class AssignStaffConfirmationFragment : BaseFragment<FragmentHostBinding>() {

    /**
     * This is assigned in showStaffList during onViewCreated, which runs before onResume reads it.
     */
    private lateinit var staffListFragment: StaffListFragment
    private var staffList: List<StaffModelV2Response> = ArrayList()
    /**
     * This stays null until setEffectiveDate receives a non-null date. Because null input is
     * ignored, it never returns to null.
     */
    private var effectiveFromDate: Date? = null

    companion object {
        fun newInstance(bundle: Bundle?): AssignStaffConfirmationFragment {
            // A null bundle still yields an empty, non-null arguments Bundle.
            val args: Bundle = bundle ?: Bundle()
            return AssignStaffConfirmationFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is discarded; the screen's view comes from mBinding, which
        // inflateBinding fills in.
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_assign_staff_confirmation,
            container,
            false,
            "assign_staff_to_shift_content",
            null
        )
        // Binding variable 7 is this fragment
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        updateDateText()
        // This re-sends whatever setStaff last stored, so the child always shows the latest list
        // once the fragment resumes.
        staffListFragment.updateRequest(staffList)
    }

    private fun buildStaffListConfig(): SelectStaffConfigModel {
        // This configuration turns off search, filter, checkboxes, multi-select and clicks, so the
        // child only displays the staff. The request is the staffList captured at build time.
        return SelectStaffConfigModel("static_staff").apply {
            request = staffList
            title = null
            titleDesc = null
            isSearchEnabled = false
            isFilterEnabled = false
            searchHint = null
            filterType = null
            isCheckBoxVisible = false
            isMultiSelect = false
            isClickable = false
            emptyDrawable = R.drawable.ic_no_staff
            emptyTitle = getVernacularText("error_no_staff")
            emptyDesc = getVernacularText("error_no_staff_desc")
            emptyButton = null
            errorDrawable = R.drawable.ic_no_search_result
            errorTitle = null
            errorDesc = getVernacularText("generic_error_message")
            errorButton = null
            progress = getVernacularText("message_loading_staffs")
            positiveButton = null
        }
    }

    private fun init() {
        mBinding.subtitleText.text = getVernacularText(
            "label_next_shift_date",
            activity?.intent?.getStringExtra("intent_args_shift_name")
        )
        showStaffList()
    }

    private fun updateDateText() {
        // With a date, the title shows the formatted date and the subtitle shows the shift-name
        // label. Without one, only the subtitle changes, to fixed English text, and the title is
        // left as it was.
        effectiveFromDate?.let {
            mBinding.titleText.text = StaffModelV2Response.getFormattedDate(it)
            mBinding.subtitleText.text = getVernacularText(
                "label_next_shift_date",
                activity?.intent?.getStringExtra("intent_args_shift_name")
            )
        } ?: let {
            mBinding.subtitleText.text = "Please add effective from date "
        }
    }

    private fun showStaffList() {
        val staffListConfig = buildStaffListConfig()
        staffListFragment = StaffListFragment.newInstance(staffListConfig, null)
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, staffListFragment)
            .commit()
    }

    fun getStaffIds(): List<String> {
        // A null id maps to an empty string, so the result always has one entry per staff member.
        return this.staffList.map { it.id ?: "" }
    }

    fun setStaff(list: List<StaffModelV2Response>) {
        // This only stores the list; the child list shows it on the next onResume.
        this.staffList = list
    }

    fun setEffectiveDate(date: Date?) {
        // A null date is ignored, so the previously set date is kept.
        date?.let { this.effectiveFromDate = date }
        // The text is refreshed right away only when the view is attached and visible; otherwise
        // onResume applies it later.
        if (isAdded && isVisible) {
            updateDateText()
        }
    }

    fun getStaff(): List<StaffModelV2Response> = this.staffList

    fun goBackToActivity() {
        // This throws ClassCastException if the fragment is hosted by any other activity.
        val activity = this.activity as AssignStaffToShiftActivity
        activity.validateAndPickDate()
    }
}
