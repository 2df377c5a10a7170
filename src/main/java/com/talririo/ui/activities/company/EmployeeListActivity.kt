/*
 * Shows the staff list of a single department or branch, which another screen picks by passing a
 * parcelable model through one of the two companion intent builders. onCreate binds the layout and
 * then reads the extras. The chosen model gives the header title and an id. That id is passed on
 * to a newly added AllStaffFragment, which is handed null for whichever id does not apply.
 */
package com.talririo.ui.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.FrameContentBinding
import com.talririo.R
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.fragments.home.AllStaffFragment

class EmployeeListActivity : BaseActivity<FrameContentBinding>() {

    companion object {

        /** Creates an intent to show branch users list */
        fun createBranchIntent(
            context: Context, model: CompanyBranchResponse
        ): Intent {
            return Intent(context, EmployeeListActivity::class.java).apply {
                // The key "_branch" must match the one handleIntentExtras checks. A branch intent
                // carries no "_department" extra, so the second case of the when is taken.
                putExtra("_branch", model)
            }
        }

        /** Creates an intent to show department users list */
        fun createDepartmentIntent(
            context: Context, model: DepartmentListResponse
        ): Intent {
            return Intent(context, EmployeeListActivity::class.java).apply {
                putExtra("_department", model)
            }
        }
    }

    /** Handle intent arguments to load data */
    private fun handleIntentExtras() {
        // Department is checked first, so an intent carrying both extras shows department staff.
        // If neither extra is present, no fragment is added.
        when {
            intent.hasExtra("_department") -> {
                val argument = intent.getParcelableExtra<DepartmentListResponse>("_department") as DepartmentListResponse
                loadDepartmentStaff(argument)
            }
            intent.hasExtra("_branch") -> {
                val argument = intent.getParcelableExtra<CompanyBranchResponse>("_branch") as CompanyBranchResponse
                loadBranchStaff(argument)
            }
        }
    }

    /** Open Staff List Fragment by branch */
    private fun loadBranchStaff(branch: CompanyBranchResponse) {
        // The non-null assertion throws NullPointerException if the bound layout has no header.
        mBinding.header!!.titleText.text = branch.displayHeading
        // Only branchId is given, so the fragment receives null for the department id.
        showStaffFragment(branchId = branch.id)
    }

    /** Open Staff List Fragment by department */
    private fun loadDepartmentStaff(department: DepartmentListResponse) {
        mBinding.header!!.titleText.text = department.displayHeading
        showStaffFragment(departmentId = department.departmentId)
    }

    /** Click back handler of the toolbar */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /** Show staff list fragment with the params */
    private fun showStaffFragment(departmentId: String? = null, branchId: String? = null) {
        // Any views already inside the content frame are removed before the fragment is added to
        // its own container.
        mBinding.contentFrame.removeAllViews()
        // newInstance2 takes the branch id first and the department id second, the reverse of this
        // method's parameter order.
        val fragment = AllStaffFragment.newInstance2(branchId, departmentId)

        with(supportFragmentManager.beginTransaction()) {
            add(R.id.frame_layout_fragment_container, fragment)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before initialize, because handleIntentExtras writes the title
        // into mBinding.
        bindLayout(R.layout.activity_employee_list, null, null)
        initialize()
    }

    private fun initialize() {
        handleIntentExtras()
    }
}
