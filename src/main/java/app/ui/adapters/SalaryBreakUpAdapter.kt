/*
 * Shows a salary breakdown in a RecyclerView whose rows all use one layout, fixed by the viewType
 * passed to the constructor. onCreateViewHolder and onBindViewHolder both switch on that same
 * value, so the holder created matches the cast made on bind. Component rows collapse when their
 * amount is zero unless the payroll remote config asks for zero values. Deduction cards forward
 * edit and delete clicks to the SalaryActionListener. Every item is cast to
 * SalaryComponentResponse.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractButtonCardBinding
import app.databinding.TwoLabelBinding2
import app.ui.adapters.SalaryBreakupAdapter.SalaryActionListener
import app.localization.AppUtils
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.payroll.PayrollRemoteConfig
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.Role
import app.ui.base.BaseListAdapter

open class SalaryBreakUpAdapter(private val vernacularHelper: VernacularStrings, private val viewType: Int, itemClickListener: BaseListAdapter.ItemClickListener, val onItemActionClickListener: SalaryActionListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {
    /**
     * Read once when the adapter is built; null means zero-amount rows are always collapsed.
     */
    private val remoteConfig: PayrollRemoteConfig? = RemoteConfig.getPayrollConfig()
    /**
     * Starts true and is set to false by the first component row bound with a positive amount;
     * nothing in this class sets it back.
     */
    var showZeroValue = true
    /**
     * Ignores position, so every row of one adapter instance gets the constructor's type.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    // View type 2 is a deduction card; any other type is a salary component row
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            1 -> {
                val salaryComponentViewHolder = holder as SalaryComponentViewHolder
                salaryComponentViewHolder.bindComponent(getItem(position) as SalaryComponentResponse)
                salaryComponentViewHolder.binding.setVariable(17, vernacularHelper)
            }
            2 -> {
                val deductionViewHolder = holder as DeductionViewHolder
                deductionViewHolder.bindModel(getItem(position) as SalaryComponentResponse)
                deductionViewHolder.binding.setVariable(17, vernacularHelper)
            }
            else -> {
                val salaryComponentViewHolder = holder as SalaryComponentViewHolder
                salaryComponentViewHolder.bindComponent(getItem(position) as SalaryComponentResponse)
                salaryComponentViewHolder.binding.setVariable(17, vernacularHelper)
            }
        }
    }

    /**
     * Returns the abstract base type so both holder kinds fit; the case 1 and else branches
     * inflate the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalaryBreakUpViewHolder {
        val viewHolder: SalaryBreakUpViewHolder
        viewHolder = when (viewType) {
            1 -> {
                val salaryBreakUpBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_salary_break_up, parent, false) as TwoLabelBinding2
                SalaryComponentViewHolder(salaryBreakUpBinding)
            }
            2 -> {
                val cardBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_deductions_break_up, parent, false) as AbstractButtonCardBinding
                DeductionViewHolder(cardBinding)
            }
            else -> {
                val salaryBreakUpBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_salary_break_up, parent, false) as TwoLabelBinding2
                SalaryComponentViewHolder(salaryBreakUpBinding)
            }
        }
        return viewHolder
    }

    abstract inner class SalaryBreakUpViewHolder(root: View) : BaseViewHolder(root) {
        private val itemRoot: View = root
    }

    inner class SalaryComponentViewHolder(var binding: TwoLabelBinding2) : SalaryBreakUpViewHolder(binding.root) {
        fun bindComponent(salaryComponentResponse: SalaryComponentResponse) {
            binding.messageText.text = salaryComponentResponse.displayName
            val amount = if (salaryComponentResponse.amount != null) "" + salaryComponentResponse.amount else "0.0"
            binding.titleText.text = amount
            val padding = AppUtils.dpToPx(itemView.context, 6)
            if (binding.titleText.text.toString().toDouble() > 0) {
                showZeroValue = false
                itemView.visibility = View.VISIBLE
                // Holders are recycled, so each branch resets both visibility and layout params;
                // without this, a row collapsed for a zero amount would stay at zero height when
                // reused for a non-zero one.
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.setMargins(padding, padding, padding, padding)
                itemView.layoutParams = params
            } else {
                // Comparing against Boolean.TRUE treats a null result from show0ValueComponent as
                // false.
                if (remoteConfig != null && java.lang.Boolean.TRUE == remoteConfig.show0ValueComponent()) {
                    itemView.visibility = View.VISIBLE
                    val params = itemView.layoutParams as RecyclerView.LayoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.setMargins(padding, padding, padding, padding)
                    itemView.layoutParams = params
                } else {
                    itemView.visibility = View.GONE
                    val params = itemView.layoutParams as RecyclerView.LayoutParams
                    params.height = 0
                    params.setMargins(0, 0, 0, 0)
                    itemView.layoutParams = params
                }
            }
        }

    }

    inner class DeductionViewHolder(var binding: AbstractButtonCardBinding) : SalaryBreakUpViewHolder(binding.root) {
        fun bindModel(model: SalaryComponentResponse) {
            binding.textViewPrice.text = model.displayMessage
            binding.textViewSubtitle.text = model.subLabel
            // Only isPaid == true counts as paid; false and null both show Pending in orange.
            if (model.isPaid == true) {
                binding.textViewTitle.text = "Paid"
                binding.textViewTitle.setTextColor(ContextCompat.getColor(binding.textViewTitle.context, R.color.StaffPeTextLight))
            } else {
                binding.textViewTitle.text = "Pending"
                binding.textViewTitle.setTextColor(ContextCompat.getColor(binding.textViewTitle.context, R.color.orange_v1))
            }
            // DEDUCTION and LATE_FINE get the deduction icon; every other type, null included,
            // gets the salary icon.
            if ("DEDUCTION" == model.type || "LATE_FINE" == model.type) {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(binding.imageView.context, R.drawable.ic_deduction))
            } else {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(binding.imageView.context, R.drawable.ic_salary_2))
            }
            // Buttons replace the status card only for an unpaid item (isPaid exactly false, not
            // null) when the saved role group is the employer role. Otherwise the card shows and
            // both buttons are hidden.
            if (model.isPaid == false && Role.EMPLOYER.role == UserPreference.getRoleGroup()) {
                binding.cardView.visibility = View.GONE
                binding.buttonPrimary.visibility = View.VISIBLE
                // INCOME_TAX, PT and LWF items keep only the primary (delete) button.
                if ("INCOME_TAX" == model.type_of_allowance_or_deduction || "PT" == model.type_of_allowance_or_deduction || "LWF" == model.type_of_allowance_or_deduction) {
                    binding.buttonSecondary.visibility = View.GONE
                } else {
                    binding.buttonSecondary.visibility = View.VISIBLE
                }
            } else {
                binding.cardView.visibility = View.VISIBLE
                binding.buttonPrimary.visibility = View.GONE
                binding.buttonSecondary.visibility = View.GONE
            }
            // Listeners are reattached on every bind and look up the item by
            // absoluteAdapterPosition at click time, so they act on the row's current position. A
            // click while the row has no position, such as during removal, is ignored.
            binding.buttonSecondary.setOnClickListener { if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onItemActionClickListener.onAction(absoluteAdapterPosition, itemView, getItem(absoluteAdapterPosition) as SalaryComponentResponse, "EDIT") }
            binding.buttonPrimary.setOnClickListener { if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onItemActionClickListener.onAction(absoluteAdapterPosition, itemView, getItem(absoluteAdapterPosition) as SalaryComponentResponse, "DELETE") }
        }
    }

}
