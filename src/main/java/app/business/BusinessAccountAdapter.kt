/*
 * Binds a list of user role responses to rows that show the company name, the employee's
 * designation display name and a localized city-and-state line. onCreateViewHolder inflates each
 * row and casts its binding, and onBindViewHolder fills the row, then passes the row's root view
 * to bindClickListeners with the listener given to the base adapter.
 */
package app.business

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.UserRolesListResponse
import app.localization.VernacularStrings
import app.databinding.ProfileHeaderBinding4

open class BusinessAccountAdapter(
    listener: BaseListAdapter.ItemClickListener,
    var vernacularHelper: VernacularStrings
) :
    BaseListAdapter<UserRolesListResponse, BusinessAccountAdapter.BusinessAccountViewHolder>(listener) {

    override fun onBindViewHolder(holder: BusinessAccountViewHolder, position: Int) {
        // getItem is asserted non-null, so a null entry in the list throws here instead of leaving
        // a blank row.
        holder.bind(getItem(position)!!)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessAccountViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_business_account_list,
            parent,
            false
        )

        // The cast succeeds only if the inflated layout generates a ProfileHeaderBinding4; any
        // other binding type throws ClassCastException.
        return BusinessAccountViewHolder(binding as ProfileHeaderBinding4)
    }

    /**
     * View holder for a business account row
     *
     * @property binding
     */
    inner class BusinessAccountViewHolder(var binding: ProfileHeaderBinding4) :
        BaseViewHolder(binding.root) {

        fun bind(model: UserRolesListResponse) {
            binding.detailView.text = model.company?.companyName
            binding.titleView.text = model.employee?.designation?.display_name
            // A missing company, address, city or state is passed to getString as a null argument
            // rather than skipped.
            binding.subtitleView.text =
                vernacularHelper.getString("text_business_location", model.company?.address?.city, model.company?.address?.state)
        }

    }

}
