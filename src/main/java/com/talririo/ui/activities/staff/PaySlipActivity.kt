/*
 * Shows the details of one payslip, fetched from the HRMS API. createIntent puts the payslip and
 * staff ids into the intent extras. onCreate binds the layout, then setupViews sets up the toolbar
 * and calls loadPayslip, which reads the payslip id back and requests the detailed slip. The
 * success callback fills in status text, colours, salary figures and a breakdown list, and the
 * failure callback shows a toast and logs the error. The wording and the apply button depend on
 * whether UserPreference reports a staff user.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talririo.R
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.DetailedPaySlipResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import app.localization.CrashLogger
import app.databinding.JobCardBinding8

class PaySlipActivity : BaseActivity<JobCardBinding8>() {

    companion object {
        /**
         * When extras is given, the keys are written into that same bundle, so its other values go
         * along and same-named keys are overwritten. A null payslipId is stored as null, and
         * loadPayslip then makes no request.
         */
        fun createIntent(context: Context, payslipId: String?, staffId: String?, extras: Bundle?): Intent {
            val args = extras ?: Bundle()
            args.putString("SCREEN", "payslipActivity")
            args.putString("intent_args_staff_id", staffId)
            args.putString("intent_args_payslip_id", payslipId)

            return Intent(context, PaySlipActivity::class.java).putExtras(args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound first, because setupViews reads binding.toolbar.
        bindLayout(R.layout.activity_pay_slip, "staff_home_content", "payroll")

        setupViews()
    }

    override fun onBackPressed() {
        // When this activity is the root of its task, back launches HomeActivity through
        // launchIntentReplacing instead of finishing with nothing beneath.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupViews() {
        setupToolbar(binding.toolbar, true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)

        loadPayslip()
    }

    private fun loadPayslip() {
        // These guards return before any request when the id is missing, null or empty, which is
        // what lets the !! on the later read hold.
        if (!intent.hasExtra("intent_args_payslip_id")) {
            return
        }

        if (intent.getStringExtra("intent_args_payslip_id").isNullOrEmpty()) {
            return
        }

        ApiManager.getHrmsApiInstance().getDetailedSalarySlip(intent.getStringExtra("intent_args_payslip_id")!!,
                {
                    if (it == null) {
                        return@getDetailedSalarySlip
                    }

                    // The progress bar hides for any non-null response, but the cards are shown
                    // only when the code matches SUCCESS.
                    binding.progressBar.visibility = View.GONE

                    if (ApiResponseCode.SUCCESS.getCode() == it.code) {
                        binding.cardFirst.visibility = View.VISIBLE

                        val detailedPaySlipResponse = it.getData()

                        // A null paidDate shows "-NA-". For example, a paid slip with no date seen
                        // by a staff user gets label_received_on filled with "-NA-".
                        val dateToShow = if (detailedPaySlipResponse.paidDate != null) detailedPaySlipResponse.getPaidDate else "-NA-"
                        binding.textView3.setText(if (detailedPaySlipResponse.isPaid) {
                            if (UserPreference.isStaff()) getLocalizedString("label_received_on", dateToShow)
                            else getLocalizedString("label_paid_on", dateToShow)
                        } else {
                            getLocalizedString("label_pending")
                        })

                        binding.textView7.setText(if (detailedPaySlipResponse.isPaid) {
                            if (UserPreference.isStaff()) getLocalizedString("label_salary_received")
                            else getLocalizedString("label_salary_paid")
                        } else {
                            getLocalizedString("label_pending")
                        })

                        // Green marks a paid slip and red a pending one.
                        binding.cardSecond.setBackgroundColor(if (detailedPaySlipResponse.isPaid) binding.cardSecond.context.resources.getColor(R.color.green_v1) else binding.cardSecond.context.resources.getColor(R.color.red_v1))
                        // For unpaid slips textView3 is hidden, even though it was given the
                        // pending label above.
                        binding.textView3.visibility = if (detailedPaySlipResponse.isPaid) View.VISIBLE else View.GONE
                        binding.textView4.text = detailedPaySlipResponse.calculatedSalary.toString()
                        binding.textView8.text = detailedPaySlipResponse.calculatedSalary.toString()

                        binding.textView5.text = detailedPaySlipResponse.getSalSlipDate()

                        binding.linearLayout.removeAllViews()
                        // Staff users get no apply button, while other users get a click handler
                        // that routes to onViewClick.
                        if (UserPreference.isStaff()) {
                            binding.applyButton.visibility = View.GONE
                        } else {
                            binding.applyButton.setOnClickListener { view: View -> onViewClick(view) }
                        }

                        // Clearing the list before inflating stops rows from piling up if this
                        // callback runs more than once.
                        binding.linearLayout.removeAllViews()
                        for (breakup in it.getData().salaryBreakUpResponse) {
                            // Each breakup entry becomes one row. It is inflated with attachToRoot
                            // false, so it is added explicitly after its texts are set.
                            val view: LinearLayout = LayoutInflater.from(binding.linearLayout.context)
                                    .inflate(R.layout.item_salary_break_up,
                                            binding.linearLayout,
                                            false) as LinearLayout

                            // The !! assumes the row layout has both ids, and a missing one throws
                            // here.
                            val labelTextView: TextView = view.findViewById<TextView>(R.id.textview_break_up_label)!!
                            val amountTextView: TextView = view.findViewById<TextView>(R.id.textview_break_up_amount)!!

                            labelTextView.text = breakup.displayLabel
                            amountTextView.text = breakup.income.toString()

                            binding.linearLayout.addView(view)
                        }

                        binding.linearLayout.visibility = View.VISIBLE
                        binding.textView6.visibility = View.VISIBLE
                    } else {
                        showErrorToast("Could not load Payslip Details!")
                    }
                },
                {
                    // On a failed request the user sees the same toast as for a non-success code,
                    // and the exception is reported to CrashLogger with this screen's tag.
                    showErrorToast("Could not load Payslip Details!")
                    CrashLogger.recordException(" PaySlipActivity >> ", it, true)
                })
    }

    private fun onViewClick(view: View) {
    }
}
