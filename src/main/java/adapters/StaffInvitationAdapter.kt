/*
 * Shows staff invitations as cards, each with the invitee's name, a subtitle naming the manager,
 * designation and company, and a date text shown only for new invitations. A tap on nameText calls
 * onItemAction with isAccept true, and a tap on descriptionText calls it with false. In
 * multi-column mode with more than one item, each card's width is derived from the screen width.
 * Margins then depend on the mode, and the last card gets none. Binding runs from
 * onCreateViewHolder through onBindViewHolder into bindHolder and then bind.
 */
package adapters

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoleItemBinding
import app.localization.AppUtils
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.UserRolesListResponse

/**
 * activity is used only to read the display width. When it is null, getMetrics is not called and
 * widthPixels stays 0, so a multi-column card is given width 0.
 */
class StaffInvitationAdapter(
    var activity: Activity? = null,
    var vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener,
    private val onActionListener: OnInvitationActionListener,
    var multiColumn: Boolean = false
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(
    listener
) {

    /**
     * Starts at 0. bind overwrites it with the screen width in pixels and reads it straight back
     * to compute the card width.
     */
    private var selectedPosition = 0

    fun bindHolder(holder: InvitationViewHolder, position: Int) {
        // 11 and 17 are the data-binding variable ids of the item and the vernacular helper
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // The `!!` cast requires each item to be a non-null UserRolesListResponse.
        holder.bind(getItem(position)!! as UserRolesListResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder {
        val binding: RoleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_staff_invitation, parent, false
        )
        return InvitationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as InvitationViewHolder, position)
    }


    inner class InvitationViewHolder(var binding: RoleItemBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        fun bind(model: UserRolesListResponse) {
            binding.statusText.text = vernacularHelper.getString(
                "text_invitation_title",
                model.employee?.user?.name
            )
            // Falls back to the fixed text "Manager" when there is no reporting user or that
            // user's name is null or empty.
            val managerName: String =
                if (model.employee?.reportingToUser != null &&
                    !model.employee?.reportingToUser?.name.isNullOrEmpty()
                ) model.employee.reportingToUser.name else "Manager"
            binding.actionText.text = vernacularHelper.getString(
                "text_invitation_sub_title",
                managerName,
                model.employee?.designation?.display_name, model.company?.companyName
            )
            // dateText shows only for items whose isNew is true; otherwise it is GONE, so a
            // recycled card does not keep it.
            binding.dateText.visibility = if (model.isNew) View.VISIBLE else View.GONE

            binding.nameText.setOnClickListener {
                // The position is read at tap time, and a tap while the holder has no position is
                // ignored.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onActionListener.onItemAction(
                    pos,
                    it,
                    getItem(pos) as UserRolesListResponse,
                    true
                )
            }
            binding.descriptionText.setOnClickListener {
                // This is the same guard as the one above, but this handler reports isAccept
                // false.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onActionListener.onItemAction(
                    pos,
                    it,
                    getItem(pos) as UserRolesListResponse,
                    false
                )
            }

            // In a multi-column list each card takes most of the screen width
            if (multiColumn && getItems().size > 1) {
                // Example: a screen 1080 px wide gives 1080 / 1.2 = 900.0, so the card is 900 px
                // wide. The height is left as it was.
                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                selectedPosition = displayMetrics.widthPixels
                val width = selectedPosition / 1.2
                with(binding.itemCard) {
                    val params = layoutParams
                    params.height = params.height
                    params.width = width.toInt()
                    // The params are assigned again so that the view applies the new width.
                    layoutParams = params
                }
            }
            // A new MarginLayoutParams is built from the card's current params. All four margins
            // are set below, so margins from an earlier bind do not carry over.
            val mlp = ViewGroup.MarginLayoutParams(binding.itemCard.layoutParams)
            when {
                // With 3 items, cards 0 and 1 get a 16 dp right margin in multi-column mode or a
                // 16 dp bottom margin otherwise, and card 2 gets no margin.
                adapterPosition == getItems().size - 1 -> {
                    mlp.setMargins(0, 0, 0, 0)
                }
                multiColumn -> {
                    mlp.setMargins(0, 0, AppUtils.dpToPx(binding.itemCard.context, 16), 0)
                }
                else -> {
                    mlp.setMargins(0, 0, 0, AppUtils.dpToPx(binding.itemCard.context, 16))
                }
            }
            binding.itemCard.layoutParams = mlp
        }
    }

    /**
     * Receives both card actions: isAccept is true for a tap on nameText and false for a tap on
     * descriptionText, along with the position, the tapped view and the item.
     */
    interface OnInvitationActionListener {
        fun onItemAction(
            position: Int,
            view: View,
            userRole: UserRolesListResponse,
            isAccept: Boolean
        )
    }

}
