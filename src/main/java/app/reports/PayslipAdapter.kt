/*
 * Shows staff payroll entries as payslip rows. Two bottom-margin sizes are read once when the
 * adapter is built. Each bind sets the item and the vernacular helper as binding variables. The
 * holder then writes a localized month label into the title and tags the clickable views with a
 * label built from the download date. Finally it picks the bottom margin from the row's position.
 */
package app.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import app.databinding.PayrollListItemBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.network.response.StaffPayrollListResponse

class PayslipAdapter(
    private val context: Context,
    val vernacularHelper: VernacularStrings,
    listener: ItemClickListener
) : BaseListAdapter<StaffPayrollListResponse, PayslipAdapter.PayslipViewHolder>(listener) {

    /**
     * Resolved to pixels once per adapter rather than on every bind.
     */
    val itemSpacing = context.resources.getDimensionPixelSize(com.talririo.R.dimen.d12)
    val lastItemSpacing =
        context.resources.getDimensionPixelSize(com.talririo.R.dimen.d16)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayslipViewHolder {
        val binding = DataBindingUtil.inflate<PayrollListItemBinding>(
            LayoutInflater.from(parent.context),
            com.talririo.R.layout.item_download_payslip,
            parent,
            false
        )
        return PayslipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayslipViewHolder, position: Int) {
        // 11 and 17 are the data binding variable ids of the item and of the vernacular helper
        holder.mBinding.setVariable(11, getItem(position))
        holder.mBinding.setVariable(17, vernacularHelper)
        holder.bind(getItem(position)!!)
        // Only the image and the container are handed to bindClickListeners, and both carry the
        // tag set in bind.
        holder.bindClickListeners(
            listOf<View>(
                holder.mBinding.imageView,
                holder.mBinding.constraintLayout
            )
        )
    }

    inner class PayslipViewHolder(binding: PayrollListItemBinding) :
        BaseViewHolder(binding.root) {

        val mBinding: PayrollListItemBinding = binding

        public override fun bind(item: Any?) {
            val model = item as StaffPayrollListResponse
            mBinding.textView.text = vernacularHelper.getString(
                "label_month_payslip",
                model.getSalSlipDate()
            )
            // The tag uses the download date rather than the display date, so it can differ from
            // the title text.
            val tag = vernacularHelper.getString(
                "label_month_payslip",
                model.getDownloadSalaryDateForNotification()
            )
            mBinding.constraintLayout.tag = tag
            mBinding.imageView.tag = tag

            // Copies the current params' width and height, so only the margins change.
            val params = ViewGroup.MarginLayoutParams(mBinding.constraintLayout.layoutParams)
            // With itemCount 3, positions 0 and 1 get itemSpacing and position 2 gets
            // lastItemSpacing; a single row gets no margin.
            if (itemCount == 1) {
                params.setMargins(0, 0, 0, 0)
            } else if (adapterPosition != itemCount - 1) {
                params.setMargins(0, 0, 0, itemSpacing)
            } else {
                params.setMargins(0, 0, 0, lastItemSpacing)
            }

            mBinding.constraintLayout.layoutParams = params
        }
    }
}
