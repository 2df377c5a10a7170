/*
 * Shows purchased staff packages as info cards with plan name, subtitle, paid amount, purchase
 * date and plan icon. An expired label and an invoice icon are shown per item. Only the invoice
 * icon is registered for clicks.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.InfoCardBinding
import app.localization.VernacularStrings
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.ManageStaffPackageHistoryItem

class PackageHistoryAdapter(private val vernacularHelper : VernacularStrings,listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as PackageHistoryViewHolder, position)
    }

    fun bindHolder(holder: PackageHistoryViewHolder, position: Int) {
        // 17 and 11 are the generated data binding variable ids
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(11, getItem(position))
        holder.bind(getItem(position)!! as ManageStaffPackageHistoryItem)
        // Only the left icon is clickable. bind hides it when there is no invoice URL, so only
        // items with an invoice can be tapped.
        holder.bindClickListeners(mutableListOf<View>(holder.binding.leftIcon))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHistoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_manage_package_purchased,
            parent,
            false
        )
        return PackageHistoryViewHolder(binding as InfoCardBinding)
    }

    inner class PackageHistoryViewHolder(val binding: InfoCardBinding) : BaseViewHolder(binding.root) {
        fun bind(model: ManageStaffPackageHistoryItem) {
            binding.valueText.text = model.sla.planName
            binding.footerText.text = model.sla.subTitle
            binding.titleText.text = model.getPaidAmountText()
            binding.subtitleText.text = model.getPurchasedDate()

            // Glide shows the placeholder until the icon loads. A rebind loads into the same
            // ImageView, replacing the recycled holder's earlier request.
            Glide.with(binding.rightIcon.context)
                .load(model.sla.iconUrl)
                .placeholder(binding.rightIcon.context.getDrawable(R.drawable.ic_info_circle))
                .into(binding.rightIcon)

            // Both visibilities are set on every bind, so a recycled holder never keeps another
            // item's state.
            binding.labelText.visibility = if(model.isExpired) View.VISIBLE else View.GONE
            // A null orderModel, or a null or empty invoice_url, hides the icon.
            binding.leftIcon.visibility = if (model.orderModel?.invoice_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
