/*
 * Shows the shifts of one staff member, whose id and display name are read from the intent extras
 * written by newIntent. onCreate fills the name header, creates the adapter and then starts the
 * fetch through ShiftViewModel.fetchStaffShifts. The result arrives on two LiveData streams, one
 * for the list and one for errors, and each handler toggles the subtitle, progress bar and list
 * views. A missing staff id shows an error toast and leaves the screen. Pressing back when this is
 * the task's root screen opens HomeActivity instead of closing the task.
 */
package com.talririo.ui.activities.shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerToolbarBinding
import com.talririo.R
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.data.network.response.StaffShiftResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import shiftadapter.StaffShiftAdapter

class StaffShiftListActivity : BaseActivity<RecyclerToolbarBinding>() {

    private lateinit var viewModel: ShiftViewModel
    private lateinit var adapter: StaffShiftAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_staff_shift_list, "staff_shift_list_content", null)
        setUpViews()
    }

    private fun setUpViews() {
        // The adapter is set up before observeData so it exists when handleShiftsLoaded calls
        // setItems.
        setUpStaffName()
        setUpAdapter()
        observeData()
    }

    private fun observeData() {
        viewModel = ViewModelProvider(this).get(ShiftViewModel::class.java)
        // Subtitle and progress stay visible while the fetch is pending; a successful load hides
        // both.
        binding.subtitleText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        // An absent extra and a null or blank value are treated the same way.
        if (intent.hasExtra("intent_args_staff_id").not() || intent.getStringExtra("intent_args_staff_id").isNullOrBlank()) {
            showMissingStaffError()
        } else {
            // The empty-string fallback only satisfies the non-null type, because this branch
            // already ensures the id is not blank.
            viewModel.fetchStaffShifts(intent.getStringExtra("intent_args_staff_id") ?: "")
        }
        // Both observers are registered whichever branch ran above.
        viewModel.getStaffShiftList.observe(this) { handleShiftsLoaded(it as List<Any?>?) }
        viewModel.getStaffShiftListError.observe(this) { handleLoadError(it as Throwable?) }
    }

    /**
     * A null list leaves the loading views untouched. An empty list hides the list with INVISIBLE
     * and shows no message. For example, three shifts go to setItems and the list becomes visible.
     */
    private fun handleShiftsLoaded(data: List<Any?>?) {
        dismissProgressDialog()
        data?.run {
            if (isNotEmpty()) {
                adapter.setItems(data as List<StaffShiftResponse>)
                binding.subtitleText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.listView.visibility = View.INVISIBLE
            }
        }
    }

    private fun handleLoadError(e: Throwable?) {
        dismissProgressDialog()
        e?.run {
            // A null or empty exception message falls back to the generic error text. The chosen
            // text is both shown in the subtitle and passed to handleError.
            val errorMessage = if (message.isNullOrEmpty()) {
                getLocalizedString("generic_error_message")
            } else {
                message
            }
            binding.subtitleText.text = errorMessage
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.listView.visibility = View.INVISIBLE
            handleError(this, errorMessage, null)
        }
    }

    private fun setUpAdapter() {
        adapter = StaffShiftAdapter(vernacularHelper)
        binding.listView.adapter = adapter
    }

    private fun setUpStaffName() {
        // The name header appears only when the extra exists and is non-empty; otherwise
        // statusText is GONE.
        if (intent.hasExtra("intent_args_staff_name") && intent.getStringExtra("intent_args_staff_name").isNullOrEmpty().not()) {
            binding.statusText.text = intent.getStringExtra("intent_args_staff_name")
            binding.statusText.visibility = View.VISIBLE
        } else {
            binding.statusText.visibility = View.GONE
        }
    }

    fun onClickedBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    private fun showMissingStaffError() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    fun onClickedShiftSettings(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens the full shift list with no extra arguments, leaving this screen on the back
        // stack.
        startActivity(ShiftListActivity.newIntent(this, null))
    }

    override fun onBackPressed() {
        when {
            // As task root there is no screen underneath, so HomeActivity is launched through
            // launchIntentReplacing instead of finishing.
            isTaskRoot -> launchIntentReplacing(HomeActivity.createIntent(this), null, true)
            else -> super.onBackPressed()
        }
    }

    companion object Statics {
        /**
         * These keys must match the ones read in setUpStaffName and observeData. A null staffId
         * makes the opened screen show the missing-staff error.
         */
        fun newIntent(context: Context, staffId: String?, staffName: String?, bundle: Bundle?): Intent {
            val arguments = bundle ?: Bundle()
            arguments.putString("intent_args_staff_name", staffName)
            arguments.putString("SCREEN", "staffShiftList")
            arguments.putString("intent_args_staff_id", staffId)
            return Intent(context, StaffShiftListActivity::class.java).putExtras(arguments)
        }
    }

}
