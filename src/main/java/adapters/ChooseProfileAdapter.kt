/*
 * Shows a list of user roles as profile cards, each with a role-and-company title, an optional
 * location line, and a tag, button text, subtitle and avatar that depend on the role.
 * onCreateViewHolder inflates each card, and onBindViewHolder hands it to bindHolder. bindHolder
 * sets the binding variables, fills the views through the holder's bind and registers the card
 * root for clicks through the base class. A tap on the action button goes to the constructor's
 * listener with the current adapter position and the item there.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRoleBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.UserRolesListResponse
import com.talririo.enums.Role

class ChooseProfileAdapter(
    var vernacularHelper: VernacularStrings,
    private val listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * Items are stored as Any?, so the `!!` cast below needs every bound item to be a non-null
     * UserRolesListResponse; any other value throws during binding.
     */
    fun bindHolder(holder: ChooseProfileViewHolder, position: Int) {
        // 11 and 17 are the data-binding variable ids of the item and the vernacular helper
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bind(getItem(position)!! as UserRolesListResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseProfileViewHolder {
        val binding: UserRoleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_choose_profile_layout, parent, false
        )
        return ChooseProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because onCreateViewHolder returns a ChooseProfileViewHolder
        // for every view type.
        bindHolder(holder as ChooseProfileViewHolder, position)
    }

    /**
     * Declared inner so that bind can reach the adapter's vernacularHelper, listener and getItem.
     */
    inner class ChooseProfileViewHolder(var binding: UserRoleBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        fun bind(model: UserRolesListResponse) {
            // The designation and company name are both nullable and are passed to getString as
            // they are.
            binding.nameText.text = vernacularHelper.getString(
                "label_role_and_company",
                model.employee?.designation?.display_name,
                model.company?.companyName
            )

            // The location line appears only when the address, its locality and its city are all
            // non-null. For example, locality "Central" and city "Springfield" give "Central,
            // Springfield". Otherwise the line is set to GONE, so a recycled card does not keep
            // the previous item's location.
            if (model.company?.address != null && model.company?.address?.locality != null &&
                model.company?.address?.city != null
            ) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "${model.company?.address!!.locality}, " +
                        model.company?.address!!.city
            } else binding.statusText.visibility = View.GONE

            val context = binding.root.context

            // When role is null or empty, or matches none of the three roles below, the tag,
            // button, subtitle and avatar are not touched in this call. A recycled card then keeps
            // whatever the previous item set.
            if (model.role.isNullOrEmpty().not()) {
                when {
                    model.role == Role.BUSINESS_OWNER.getRole() -> {
                        binding.roleText.text = vernacularHelper.getString("label_business_account_tag")
                        binding.actionButton.text = vernacularHelper.getString("label_hire_manage_button")
                        binding.emailText.text = vernacularHelper.getString("label_business_account_sub_title")
                        binding.roleText.background = ContextCompat.getDrawable(context, R.drawable.item_orange_tag)
                        binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manager))
                    }
                    model.role == Role.BUSINESS_MANAGER.getRole() -> {
                        binding.roleText.text = vernacularHelper.getString("label_manager_account_tag")
                        binding.actionButton.text = vernacularHelper.getString("label_login_manager_button")
                        binding.emailText.text = vernacularHelper.getString("label_manager_account_sub_title")
                        binding.roleText.background = ContextCompat.getDrawable(context, R.drawable.item_orange_tag)
                        binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manager))
                    }
                    model.role == Role.BUSINESS_STAFF.getRole() -> {
                        binding.roleText.text = vernacularHelper.getString("label_staff_account_tag")
                        binding.actionButton.text = vernacularHelper.getString("label_login_staff_button")
                        binding.emailText.text = vernacularHelper.getString("label_staff_account_sub_title")
                        binding.roleText.background = ContextCompat.getDrawable(context, R.drawable.item_blue_tag)
                        binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_staff))
                    }
                }
            }
            // The click handler is replaced on each bind. It reads adapterPosition at tap time, so
            // it reports the row's current place, and it ignores taps while the holder has no
            // position, for example during removal.
            binding.actionButton.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClick(
                    adapterPosition,
                    it,
                    getItem(adapterPosition)
                )
            }
        }
    }
}
