/*
 * Shows one payroll summary row per employee with name, designation, payable days, two salary
 * figures, the from date, an approval status and an optional tag line.
 * StaffPayrollV2ViewHolder.bind sets every field from a StaffPayrollListResponseV2. Before that,
 * bindItem hands the item and the strings helper to the binding.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffPayrollItemBinding2
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.StaffPayrollListResponseV2

class StaffPayrollV2Adapter(
    private var vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffPayrollV2ViewHolder {

        return StaffPayrollV2ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_staff_payroll_list_details_v2, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as StaffPayrollV2ViewHolder, position)
    }

    fun bindItem(holder: StaffPayrollV2ViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // Because of the non-null cast, every item in the list must be a
        // StaffPayrollListResponseV2.
        holder.bind(getItem(position)!! as StaffPayrollListResponseV2)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class StaffPayrollV2ViewHolder(binding: StaffPayrollItemBinding2) : BaseViewHolder(binding.root) {

        var binding: StaffPayrollItemBinding2 = binding
            private set

        fun bind(model: StaffPayrollListResponseV2) {
            binding.subtitleText.text = model.employeeName
            binding.titleText.text = model.designation
            // These numbers are shown with toString, without unit or rupee formatting.
            binding.totalText.text = model.totalPayableDays.toString()
            binding.ruleText.text = model.actualCtc.toString()
            binding.rateText.text = model.payableCtc.toString()
            binding.amountText.text = model.getFormattedFromDate

            // Comparing with true treats a null payrollApproved the same as false, so entries with
            // no value show the red pending state and the pending icon.
            if(model.payrollApproved == true){
                binding.balanceText.text = "Payroll Approved"
                binding.balanceText.setTextColor(binding.balanceText.context.resources.getColor(R.color.green_v1))
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(this.binding.imageView.context, R.drawable.ic_check_circle_green)
                )
            } else{
                // Both branches set the text, colour and icon, so a recycled row does not keep the
                // previous entry's status look.
                binding.balanceText.text = "Pending Approval"
                binding.balanceText.setTextColor(binding.balanceText.context.resources.getColor(R.color.red_v1))
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(this.binding.imageView.context, R.drawable.ic_verification_pending)
                )
            }

            // Both branches set visibility, so a recycled row never keeps an earlier entry's tag
            // line. A null or empty tags list hides the line.
            if (model.tags.isNullOrEmpty()) {
                binding.dateText.visibility = View.GONE
            } else {
                binding.dateText.visibility = View.VISIBLE
                binding.dateText.text = model.formattedTag
            }

        }
    }
}
