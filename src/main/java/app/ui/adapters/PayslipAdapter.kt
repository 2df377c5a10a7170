/*
 * Shows each payroll entry as a card whose texts, colour and button depend on whether the entry is
 * paid and whether the current user is staff. Tapping the amount text toggles a salary break-up
 * below it. The first tap shows a loader and fetches the detailed slip through ApiManager, and a
 * successful reply replaces the loader with one row per break-up item. The expanded state is kept
 * in the amount view's tag as EXPANDED or COLLAPSED, and bind resets it to COLLAPSED and clears
 * the summary each time a holder is rebound. The action button reports to markAsPaidListener,
 * which is separate from the row click listener given to the base class.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffPayrollBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.DetailedPaySlipResponse
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode

class PayslipAdapter constructor(
    vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener,
    private val markAsPaidListener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    var vernacularHelper: VernacularStrings = vernacularHelper
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayslipViewHolder {
        return PayslipViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_payslip, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PayslipViewHolder, position)
    }

    fun bindItem(holder: PayslipViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bind(getItem(position)!! as StaffPayrollListResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class PayslipViewHolder(binding: StaffPayrollBinding) : BaseViewHolder(binding.root) {

        var binding: StaffPayrollBinding = binding
            private set

        fun bind(model: StaffPayrollListResponse) {

            // The placeholder only reaches the screen for paid entries, because the date line is
            // hidden for unpaid ones further down.
            val paidDate = if (model.paidDate != null) {
                model.getGetPaidDate()
            } else {
                "-NA-"
            }

            // Staff users see received wording and other users see paid wording. Unpaid entries
            // show the pending label both here and in the status line.
            binding.dateText.text = if (model.isPaid) {
                if (UserPreference.isStaff()) {
                    vernacularHelper.getString("label_received_on", paidDate)
                } else {
                    vernacularHelper.getString("label_paid_on", paidDate)
                }
            } else {
                vernacularHelper.getString("label_pending")
            }

            binding.statusText.text = if (model.isPaid) {
                if (UserPreference.isStaff()) {
                    vernacularHelper.getString("label_salary_received")
                } else {
                    vernacularHelper.getString("label_salary_paid")
                }
            } else {
                vernacularHelper.getString("label_pending")
            }

            // The branches are checked in order. A paid entry hides both views, an entry that can
            // be marked paid shows the button, and a staff user sees neither. Everyone else sees
            // the note about when payment becomes possible, and that note's text is only set when
            // canBePaidAfter is present.
            if (model.isPaid){
                binding.actionButton.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }else if (model.canMarkPayslipPaid){
                binding.actionButton.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            }else if (UserPreference.isStaff()) {
                binding.actionButton.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }else{
                binding.actionButton.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                if (model.canBePaidAfter != null) {
                    binding.titleText.text = vernacularHelper
                        .getString("label_mark_as_paid_after",
                            model.getGetCanBePaidAfter(),
                            model.payrollConfig?.getPayoutTypeDisplayText())
                }
            }

            binding.topCard.setBackgroundColor(
                if (model.isPaid) {
                    binding.topCard.context.resources.getColor(R.color.green_v1)
                } else {
                    binding.topCard.context.resources.getColor(R.color.red_v1)
                }
            )
            
            binding.dateText.visibility = if (model.isPaid) View.VISIBLE else View.GONE
            binding.amountText.text = vernacularHelper.getString("label_rupees", model.calculatedSalary.toString())
            binding.totalText.text = vernacularHelper.getString("label_rupees", model.calculatedSalary.toString())
            binding.slipDateText.text = model.getSalSlipDate()

            binding.summaryLayout.removeAllViews()
            binding.amountText.tag = "COLLAPSED"
            binding.summaryLayout.visibility = View.GONE
            binding.expandLayout.visibility = View.GONE

            // This runs after the chain above, so a staff user never sees the action button, even
            // when canMarkPayslipPaid is true.
            if (UserPreference.isStaff()) {
                binding.actionButton.visibility = View.GONE
            } else {
                binding.actionButton.setOnClickListener { view -> onMarkAsPaidClicked(this@PayslipAdapter, this, view) }
            }

            // ic_arrow_down is the collapsed-state indicator drawable
            binding.amountText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (binding.amountText.tag.toString() == "EXPANDED") {
                    // The tag was set to COLLAPSED a few lines above, so during bind this branch
                    // is not taken and the down arrow is chosen.
                    binding.amountText.context.resources.getDrawable(R.drawable.ic_arrow_up, null)
                } else {
                    binding.amountText.context.resources.getDrawable(R.drawable.ic_arrow_down, null)
                },
                null
            )

            // The listener is set on amountText, so the view that onExpandClicked receives is that
            // text, and its tag holds the expanded state.
            binding.amountText.setOnClickListener { view -> onExpandClicked(this, this@PayslipAdapter, view) }
        }

        private fun onMarkAsPaidClicked(adapter: PayslipAdapter, holder: PayslipViewHolder, view: View) {
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and
            // without this check getItem would be called with -1.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            adapter.markAsPaidListener.onItemClick(holder.adapterPosition, view, adapter.getItem(holder.adapterPosition))
        }

        private fun onExpandClicked(holder: PayslipViewHolder, adapter: PayslipAdapter, view: View) {

            // Collapsing is local. It hides the summary and break-up areas and restores the down
            // arrow, but the loaded rows stay until the next expand or rebind.
            if (view.tag.toString() == "EXPANDED") {
                view.tag = "COLLAPSED"
                holder.binding.summaryLayout.visibility = View.GONE
                holder.binding.expandLayout.visibility = View.GONE
                holder.binding.amountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.context.resources.getDrawable(R.drawable.ic_arrow_down), null)
            } else {
                // Every expand fetches again. Old rows are cleared, and a loader with its progress
                // bar shown and its thumbnail hidden takes their place. The tag stays COLLAPSED
                // until a successful reply arrives.
                holder.binding.summaryLayout.removeAllViews()
                holder.binding.summaryLayout.visibility = View.VISIBLE

                val loadingLayout = LayoutInflater
                    .from(holder.binding.summaryLayout.context)
                    .inflate(R.layout.content_loader,
                        holder.binding.summaryLayout,
                        false) as RelativeLayout

                loadingLayout.findViewById<ProgressBar>(R.id.progress_bar_loading)!!.visibility = View.VISIBLE
                loadingLayout.findViewById<View>(R.id.thumbnail)!!.visibility = View.GONE

                holder.binding.summaryLayout.addView(loadingLayout)

                // The item is looked up by the holder's current position, and its paySlipId picks
                // the slip to load. On failure the loader is removed and the area hidden.
                val requestedId = (adapter.items[holder.adapterPosition] as StaffPayrollListResponse).paySlipId
                // The reply arrives later, when the holder may already be bound to another entry,
                // so both callbacks first check isShowingSlip against the id captured before the
                // call.
                ApiManager.getHrmsApiInstance()
                    .getDetailedSalarySlip(requestedId,
                        { response -> if (isShowingSlip(holder, adapter, requestedId)) onSalaryBreakUpLoaded(holder, adapter, view, response) },
                        { if (isShowingSlip(holder, adapter, requestedId)) {
                            holder.binding.summaryLayout.removeAllViews()
                            holder.binding.summaryLayout.visibility = View.GONE
                        } })
            }
        }

        /**
         * Returns true only when the holder still has a position and the item at that position has
         * the same paySlipId. For example, a reply for slip 7 whose holder has since been rebound
         * to slip 9 is dropped, and that row is left untouched.
         */
        private fun isShowingSlip(holder: PayslipViewHolder, adapter: PayslipAdapter, paySlipId: Any?): Boolean {
            val position = holder.adapterPosition
            return position != RecyclerView.NO_POSITION &&
                (adapter.items[position] as? StaffPayrollListResponse)?.paySlipId == paySlipId
        }

        private fun onSalaryBreakUpLoaded(
            holder: PayslipViewHolder,
            adapter: PayslipAdapter,
            view: View,
            response: BaseResponse<*>
        ) {
            // Any other response code leaves the loader in place and the tag unchanged.
            if (ApiResponseCode.SUCCESS.code == response.code) {
                // Clearing first removes the loader so that only break-up rows remain. The data is
                // cast to DetailedPaySlipResponse, so a success reply must carry that type.
                holder.binding.summaryLayout.removeAllViews()
                for (salaryBreakUp in (response.data as DetailedPaySlipResponse).salaryBreakUpResponse) {
                    val breakUpItemLayout = LayoutInflater
                        .from(holder.binding.summaryLayout.context)
                        .inflate(R.layout.item_salary_break_up,
                            holder.binding.summaryLayout,
                            false) as LinearLayout

                    val labelTextView: TextView = breakUpItemLayout.findViewById<TextView>(R.id.textview_break_up_label)!!
                    val amountTextView: TextView = breakUpItemLayout.findViewById<TextView>(R.id.textview_break_up_amount)!!

                    labelTextView.text = salaryBreakUp.displayLabel
                    amountTextView.text = adapter.vernacularHelper.getString("label_rupees", salaryBreakUp.income.toString())

                    holder.binding.summaryLayout.addView(breakUpItemLayout)
                }
                // Only at this point is the state marked EXPANDED and both areas shown with the up
                // arrow, so the next tap on the amount collapses them.
                view.tag = "EXPANDED"
                holder.binding.summaryLayout.visibility = View.VISIBLE
                holder.binding.expandLayout.visibility = View.VISIBLE
                holder.binding.amountText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    view.context.resources.getDrawable(R.drawable.ic_arrow_up),
                    null
                )
            }
        }
    }
}
