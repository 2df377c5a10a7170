/*
 * Lists staff payroll entries with two row kinds chosen by each item's isRestricted flag: a full
 * payroll card and a blurred limit card. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout, and bindItem casts the holder and fills it. On monthly payroll
 * rows a checkbox records selection in selectedPayslips, keyed by paySlipId, and reports every
 * toggle to the second listener, while row taps go to the base adapter's listener. The selection
 * survives rebinding and is read back through getSelectedPayslips or getSelectedPayslipIds, and
 * clearSelection resets it.
 */
package app.ui.adapters

import android.graphics.BlurMaskFilter
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding4
import app.databinding.StaffPayrollItemBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.Role

/**
 * listener receives row taps through the base adapter, while payslipCheckedChangeListener is
 * called separately for each checkbox toggle.
 */
class PayrollListAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener,
    payslipCheckedChangeListener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    private val checkedChangeListener = payslipCheckedChangeListener
    private val normalViewType = 1
    private val restrictedViewType = 2
    /**
     * Selected payslips keyed by paySlipId. The map outlives row binding and is what restores each
     * checkbox when a row is rebound.
     */
    private var selectedPayslips = HashMap<String, StaffPayrollListResponseV2>()

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * Every item is cast to StaffPayrollListResponseV2, so an item of any other type throws here.
     * Restricted items map to 2 and all others to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val staffPayrollListResponse: StaffPayrollListResponseV2 =
            getItem(position) as StaffPayrollListResponseV2
        return if (staffPayrollListResponse.isRestricted) restrictedViewType else normalViewType
    }

    inner abstract class BasePayrollViewHolder constructor(private val root: View) :
        BaseViewHolder(root)

    inner class PayrollViewHolder(val binding: StaffPayrollItemBinding) :
        BasePayrollViewHolder(binding.root) {

        fun bindPayroll(model: StaffPayrollListResponseV2) {
            binding.employeeName.text = model.employeeName
            binding.employeeDesignation.text = model.designation
            binding.payableDays.text = "${model.totalPayableDays}"
            binding.oldSalary.text =
                vernacularHelper.getString("label_rupee_salary", "${model.actualCtc}")
            binding.newSalary.text =
                vernacularHelper.getString("label_rupee_salary", "${model.payableCtc}")
            binding.cycle.text = model.payoutDuration
            // Payrolls other than MONTHLY hide the checkbox and approval text, then return early.
            // Their tag and approval icon are cleared, and the checkbox listener below is not set.
            if (model.payrollType != "MONTHLY") {
                binding.checkbox.visibility = View.GONE
                binding.approvalText.visibility = View.GONE
                binding.tag.visibility = View.INVISIBLE
                binding.tag.text = ""
                binding.approvalIcon.setImageDrawable(null)
                return
            }
            // For MONTHLY rows the checkbox shows only when the payslip can be approved and
            // payrollApproved is exactly false, so null leaves it hidden. A STAFF role group then
            // hides it regardless.
            binding.checkbox.visibility =
                if (model.canBeApproved && model.payrollApproved == false) View.VISIBLE else View.GONE
            if (UserPreference.getRoleGroup() != null && Role.STAFF.role == UserPreference.getRoleGroup())
                binding.checkbox.visibility = View.GONE
            // payrollApproved true gives the green approved state. False and null both show
            // Pending Approval in red.
            if (model.payrollApproved == true) {
                binding.approvalText.text = "Payroll Approved"
                binding.approvalText.setTextColor(binding.approvalText.context.resources.getColor(R.color.green_v1))
                binding.approvalIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.approvalIcon.context,
                        R.drawable.ic_check_circle_green
                    )
                )
            } else {
                binding.approvalText.text = "Pending Approval"
                binding.approvalText.setTextColor(binding.approvalText.context.resources.getColor(R.color.red_v1))
                binding.approvalIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.approvalIcon.context,
                        R.drawable.ic_verification_pending
                    )
                )
            }
            // Both null and empty tags hide the label. The label is set to INVISIBLE rather than
            // GONE, so it still takes up layout space.
            if (model.tags != null && model.tags!!.isNotEmpty()) {
                binding.tag.visibility = View.VISIBLE
                binding.tag.text = model.formattedTag
            } else {
                binding.tag.visibility = View.INVISIBLE
            }
            // Detach the previous listener so restoring the checked state does not report a change
            binding.checkbox.setOnCheckedChangeListener(null)
            // The checked state comes from the selection map, not from the model, so a payslip
            // stays ticked after it scrolls away and back.
            binding.checkbox.isChecked =
                selectedPayslips.containsKey(model.paySlipId)
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                run {
                    // The item is looked up by the holder's current position when the box is
                    // toggled, not by the model captured at bind time. NO_POSITION means the
                    // holder has no adapter position, and the change is then ignored.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                    val staffModel: StaffPayrollListResponseV2 =
                        items[absoluteAdapterPosition] as StaffPayrollListResponseV2
                    // Unchecking a stored id removes it. Checking puts the item, replacing
                    // an existing entry with the same id.
                    if (selectedPayslips.containsKey(staffModel.paySlipId) && !isChecked) {
                        selectedPayslips.remove(staffModel.paySlipId)
                    } else if (isChecked) selectedPayslips.put(staffModel.paySlipId, staffModel)
                    // The listener hears about every toggle, including unchecking an id that was
                    // never stored. It receives the item taken from items after the map has been
                    // updated.
                    checkedChangeListener.onItemClick(
                        absoluteAdapterPosition,
                        buttonView,
                        staffModel
                    )
                }
            }
        }
    }

    inner class ExceededPayrollViewHolder(val binding: CardItemBinding4) :
        BasePayrollViewHolder(binding.root) {

        fun bindExceeded(model: StaffPayrollListResponseV2) {
            // The blur radius scales with the text size: a 40px text gives a radius of 8. The mask
            // is applied through each view's Paint, so it blurs the name and email text.
            val textRadius = binding.nameView.textSize / 5
            binding.nameView.paint.maskFilter =
                BlurMaskFilter(textRadius, BlurMaskFilter.Blur.NORMAL)
            binding.emailView.paint.maskFilter =
                BlurMaskFilter(textRadius, BlurMaskFilter.Blur.NORMAL)
            // The count passed is items.size - 1, so with 6 items the string gets 5.
            binding.phoneView.text =
                getVernacularHelper().getString("label_limit_card_count_text", items.size - 1)
            binding.statusView.text = Html.fromHtml(
                getVernacularHelper().getString("label_limit_card_desc"),
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * Dispatches on the same view type that onCreateViewHolder used, so the cast to each holder
     * matches what was created for this position.
     */
    fun bindItem(holder: BasePayrollViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        if (viewType == normalViewType) {
            val item = holder as PayrollViewHolder
            // 11 and 17 are the layout's data-binding variable ids for the item and the vernacular strings
            item.binding.setVariable(11, getItem(position))
            item.binding.setVariable(17, vernacularHelper)
            // The !! and the cast throw for a null item or for one of another type.
            val resultItem: StaffPayrollListResponseV2 = getItem(position)!! as StaffPayrollListResponseV2
            item.bindPayroll(resultItem)
            item.bindClickListeners(
                listOf(
                    item.binding.root
                )
            )
        } else if (viewType == restrictedViewType) {
            // Restricted rows get no data-binding variables. Only the root click and the blurred
            // card text are set.
            val item = holder as ExceededPayrollViewHolder
            item.bindClickListeners(
                listOf(
                    item.binding.root
                )
            )
            val resultItem: StaffPayrollListResponseV2 = getItem(position)!! as StaffPayrollListResponseV2
            item.bindExceeded(resultItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePayrollViewHolder {
        return when (viewType) {
            normalViewType -> {
                val binding: StaffPayrollItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_staff_payroll_list_view,
                    parent,
                    false
                )
                PayrollViewHolder(binding)
            }

            restrictedViewType -> {
                val binding: CardItemBinding4 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_exceeded_staff,
                    parent,
                    false
                )
                ExceededPayrollViewHolder(binding)
            }
            else -> {
                val binding: StaffPayrollItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_staff_payroll_list_view,
                    parent,
                    false
                )
                PayrollViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BasePayrollViewHolder, position)
    }

    fun getVernacularHelper(): VernacularStrings = this.vernacularHelper

    fun getCheckedChangeListener(): ItemClickListener = this.checkedChangeListener

    /**
     * Returns the live map itself, so callers see later changes and can change the selection
     * directly.
     */
    fun getSelectedPayslips(): HashMap<String, StaffPayrollListResponseV2> =
        this.selectedPayslips

    /**
     * Ids come out in HashMap iteration order, not in list order.
     */
    fun getSelectedPayslipIds(): List<String> {
        val list: MutableList<String> = mutableListOf()
        for (p: Map.Entry<String?, StaffPayrollListResponseV2?> in selectedPayslips) {
            val key: String = p.key as String
            val value: StaffPayrollListResponseV2 = p.value as StaffPayrollListResponseV2
            list.add(key)
        }
        return list
    }

    /**
     * Replaces the map instead of emptying it, so a map obtained earlier from getSelectedPayslips
     * keeps its entries. No rows are notified here; checkboxes read the new empty map when they
     * are next bound.
     */
    fun clearSelection() {
        selectedPayslips = HashMap()
    }
}
