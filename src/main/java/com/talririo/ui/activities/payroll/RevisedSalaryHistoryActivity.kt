/*
 * Lists the salary revisions of one employee and opens a bottom sheet with the components of a
 * tapped revision. init creates the view model, then the adapter and back button, then registers
 * observers, and only then starts loading, so results find the adapter ready. Staff users load
 * with their stored HRMS employee id, while other users load for the employee id passed in the
 * intent. The result and error handlers hide the progress bar and show titleText when there is
 * nothing to list or the request failed.
 */
package com.talririo.ui.activities.payroll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ProgressListBinding5
import app.sheets.SalaryComponentsSheet
import app.ui.adapters.RevisedSalaryAdapter

import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.EmployeeRevisedPayrollListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity

import app.ui.base.BaseListAdapter

class RevisedSalaryHistoryActivity : BaseActivity<ProgressListBinding5>() {
    private lateinit var mStaffPayrollViewModel: PayrollViewModel
    private lateinit var mStaffSalaryRevisionHistoryAdapter: RevisedSalaryAdapter
    private var mSalaryComponentsBottomSheet: SalaryComponentsSheet? = null

    /**
     * The model is cast to the nullable revision type, and the click handler returns on null.
     */
    private val mHistoryItemClickListener = BaseListAdapter.ItemClickListener { position: Int, view: View, model: Any? -> model as EmployeeRevisedPayrollListResponse?
        onRevisionItemClicked(this, position, view, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_revised_salary_history, "payroll_content", null)
        init()
    }

    private fun init() {
        initViewModel()
        setupRecyclerView()
        observeViewModel()

        loadHistory()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            mStaffSalaryRevisionHistoryAdapter = RevisedSalaryAdapter(localizedStrings, mHistoryItemClickListener)
            adapter = mStaffSalaryRevisionHistoryAdapter
        }

        binding.backButton.setOnClickListener { onBackClicked(this, it) }
    }

    private fun initViewModel() {
        mStaffPayrollViewModel = ViewModelProvider(this).get(PayrollViewModel::class.java)
    }

    private fun loadHistory() {
        // For staff, their own employee id is written into the intent because
        // onRevisionItemClicked later reads the employee id from that extra to build the sheet.
        if (UserPreference.isStaff()) {
            intent.putExtra("intent_args_staff_id", UserPreference.getHrmsEmpId())
            mStaffPayrollViewModel.loadAllowanceMeta()
        } else {
            // If the extra is absent, no request is made and the progress bar stays visible.
            intent.getStringExtra("intent_args_staff_id")
                ?.let { employeeId ->
                    mStaffPayrollViewModel.loadSalaryStructure(employeeId)
                }
        }
    }

    private fun observeViewModel() {
        // Results arrive through getComponentsListResult and failures through getUpdateError. The
        // result value is cast unchecked to the list response type.
        mStaffPayrollViewModel.getComponentsListResult().observe(this) { onHistoryLoaded(this, it as BaseResponse<List<EmployeeRevisedPayrollListResponse>>?) }
        mStaffPayrollViewModel.getUpdateError().observe(this) { onHistoryError(this, it as Throwable?) }
    }

    companion object {
        fun createIntent(
            context: Context,
            staffId: String?,
            staffName: String?,
            bundle: Bundle?
        ): Intent {
            // When a bundle is given, the keys are added to it in place and it becomes the
            // intent's extras.
            val args = bundle ?: Bundle()

            args.putString("SCREEN", "payoutActivity")

            args.putString("intent_args_staff_id", staffId)
            args.putString("intent_args_staff_name", staffName)

            return Intent(context, RevisedSalaryHistoryActivity::class.java)
                .putExtras(args)
        }

        private fun onBackClicked(activity: RevisedSalaryHistoryActivity, view: View) {
            activity.onBackPressed()
        }

        private fun onRevisionItemClicked(
            activity: RevisedSalaryHistoryActivity,
            position: Int,
            view: View,
            model: EmployeeRevisedPayrollListResponse?
        ) {
            if (model == null) return

            // The sheet is built only when both the intent's employee id and the revision's id are
            // non-null. Otherwise the field is set to null.
            activity.mSalaryComponentsBottomSheet =
                activity.intent.getStringExtra("intent_args_staff_id")?.let { employeeId ->
                    model.id?.let { revisionId ->
                        SalaryComponentsSheet.newInstance(employeeId, revisionId)
                    }
                }

            with(activity) {
                mSalaryComponentsBottomSheet!!.isCancelable = true
                mSalaryComponentsBottomSheet!!.show(activity.supportFragmentManager, "SalaryComponentsBottomSheet")
            }
        }

        private fun onHistoryLoaded(
            activity: RevisedSalaryHistoryActivity,
            response: BaseResponse<List<EmployeeRevisedPayrollListResponse>>?
        ) {
            if (response == null) return
            with(activity) {
                // Only the SUCCESS code fills the list. For example, a successful empty list
                // clears the adapter and shows titleText, while any other code leaves the adapter
                // unchanged and shows titleText. The progress bar is hidden in every non-null
                // case.
                if (ApiResponseCode.SUCCESS.code == response.code) {
                    mStaffSalaryRevisionHistoryAdapter.setItems(response.data)

                    if (response.data.isEmpty()) {
                        binding.titleText.visibility = View.VISIBLE
                    }
                } else {
                    binding.titleText.visibility = View.VISIBLE
                }
                binding.progressBar.visibility = View.GONE
            }
        }

        private fun onHistoryError(activity: RevisedSalaryHistoryActivity, error: Throwable?) {
            if (error == null) return
            with(activity) {
                // On failure only the view state changes: titleText is shown and the progress bar
                // hidden, with nothing logged or shown as a message.
                binding.titleText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}
