/*
 * Lists a user's roles for profile switching, one row per role, with the company name, a role
 * label, a description, a coloured tag, and a divider hidden under the last row. selectedPosition
 * tracks a single selected row and starts at -1. updateSelection clears isChecked on the
 * previously selected item and refreshes that row, then records the new row through selectPosition
 * only when isSelected is true. Binding runs from onCreateViewHolder through onBindViewHolder into
 * bindHolder, which sets the binding variables, fills the row with bindRole and registers the root
 * for clicks.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRolesBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.UserRolesListResponse

class ProfileSwitchAdapter(var vernacularHelper: VernacularStrings, listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * -1 means no row is selected; otherwise this is the adapter position of the selected item.
     */
    private var selectedPosition = -1

    /**
     * Example: with row 2 selected, updateSelection(true, 5) sets item 2's isChecked to false,
     * rebinds row 2 and stores 5. This method never sets isChecked on the new item.
     */
    fun updateSelection(isSelected: Boolean, position: Int) {
        // Uncheck the previously selected role before remembering the new one
        if (selectedPosition != -1) {
            (getItem(selectedPosition) as UserRolesListResponse).isChecked = false
            // The rebind makes RecyclerView redraw row 2 so that the cleared flag shows on screen.
            notifyItemChanged(selectedPosition)
        }
        if (isSelected) {
            selectPosition(position)
        }
    }

    /**
     * Only stores the position; it changes no item and triggers no redraw.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    fun bindHolder(holder: ProfileSwitchViewHolder, position: Int) {
        // 17 and 11 are the data-binding variable ids of the vernacular helper and the item
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(11, getItem(position))
        // bindRole accepts null, but the `!!` here throws first if the item is null.
        holder.bindRole(getItem(position)!! as UserRolesListResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSwitchViewHolder {
        val binding: UserRolesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_profile_switch, parent, false
        )
        return ProfileSwitchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ProfileSwitchViewHolder, position)
    }

    inner class ProfileSwitchViewHolder(var binding: UserRolesBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        /**
         * A null role object, or a null or empty role string, leaves every view unchanged, so a
         * recycled row keeps its old contents.
         */
        fun bindRole(role: UserRolesListResponse?) {
            if (role != null) {
                if (role.role.isNullOrEmpty().not()) {
                    // With 4 items, rows 0 to 2 show the divider and row 3, the last one, hides
                    // it.
                    binding.divider.visibility = if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
                    // The role strings are matched as literal text, and each known role gets its
                    // own label, description and tag colour.
                    when (role.role) {
                        "BUSINESS_OWNER" -> {
                            // The company name is written only when it is non-empty; otherwise
                            // textViewValue keeps any earlier text from a recycled row.
                            if (role.company != null && role.company?.companyName.isNullOrEmpty().not()) binding.textViewValue.text =
                                role.company?.companyName
                            binding.textViewSubtitle.text = vernacularHelper.getString("label_business_owner")
                            binding.textViewTitle.text = vernacularHelper.getString("label_business_owner_desc")
                            binding.textViewSubtitle.background =
                                ContextCompat.getDrawable(binding.root.context, R.drawable.item_green_tag)
                        }
                        "BUSINESS_MANAGER" -> {
                            if (role.company != null && role.company?.companyName.isNullOrEmpty().not()) binding.textViewValue.text =
                                role.company?.companyName
                            binding.textViewSubtitle.text = vernacularHelper.getString("label_business_manager")
                            binding.textViewTitle.text = vernacularHelper.getString("label_business_manager_desc")
                            binding.textViewSubtitle.background =
                                ContextCompat.getDrawable(binding.root.context, R.drawable.item_orange_tag)
                        }
                        "BUSINESS_STAFF" -> {
                            if (role.company != null && role.company?.companyName.isNullOrEmpty().not()) binding.textViewValue.text =
                                role.company?.companyName
                            binding.textViewSubtitle.text = vernacularHelper.getString("label_business_staff")
                            binding.textViewTitle.text = vernacularHelper.getString("label_business_staff_desc")
                            binding.textViewSubtitle.background =
                                ContextCompat.getDrawable(binding.root.context, R.drawable.item_yellow_tag)
                        }
                        else -> {
                            // An unknown role value gets fixed English placeholder texts instead
                            // of vernacular strings, plus the green tag.
                            binding.textViewValue.text = "Title N.A."
                            binding.textViewSubtitle.text = "Type N.A."
                            binding.textViewTitle.text = "Type N.A."
                            binding.textViewSubtitle.background =
                                ContextCompat.getDrawable(binding.root.context, R.drawable.item_green_tag)
                        }
                    }
                }
            }
        }
    }
}
