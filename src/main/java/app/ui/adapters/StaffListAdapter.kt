/*
 * Lists staff members with two row kinds chosen by each item's isRestricted flag: a full staff
 * card and a blurred limit card. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout and falls back to the staff card, and bindItem casts the holder and fills it.
 * Staff cards show name, designation, employment status and type, manager and shift labels, phone
 * and profile picture. Each optional view is set in both branches, so recycled holders carry
 * nothing over. Taps on the root of either row kind go to the base adapter's listener.
 */
package app.ui.adapters

import android.graphics.BlurMaskFilter
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding4
import app.databinding.ReferralCardBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.enums.Role

/**
 * listener receives taps on the root of both row kinds through bindClickListeners.
 */
class StaffListAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    private val normalViewType = 1
    private val restrictedViewType = 2

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * Every item is cast to StaffModelV2Response, so an item of any other type throws here.
     * Restricted items map to 2 and all others to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val staffModel: StaffModelV2Response = getItem(position) as StaffModelV2Response
        return if (staffModel.isRestricted) restrictedViewType else normalViewType
    }

    inner abstract class BaseStaffViewHolder constructor(private val root: View) :
        BaseViewHolder(root)

    inner class StaffViewHolder(val binding: ReferralCardBinding) :
        BaseStaffViewHolder(binding.root) {

        fun bindStaff(model: StaffModelV2Response) {
            binding.staffName.text = model.name
            binding.staffDesignation.text = model.getDesignation()
            binding.employmentStatusTag.text = model.formattedEmploymentStatus
            // Text and background colours come from resource ids held on the model, resolved
            // through the view's resources.
            binding.employmentStatusTag.setTextColor(
                binding.employmentStatusTag.resources.getColor(
                    model.employmentStatusTextColor
                )
            )
            binding.employmentStatusTagBackground.setCardBackgroundColor(
                binding.employmentStatusTagBackground.resources.getColor(
                    model.employmentStatusColor
                )
            )
            binding.employmentTypeTag.text = "(${model.employmentTypeDisplayText})"
            // The manager tag appears only when user_role equals the BUSINESS_MANAGER role string.
            // Setting GONE in the other case matters because holders are recycled.
            val isDm: Boolean = Role.BUSINESS_MANAGER.role == model.user_role
            if (isDm) {
                binding.managerTag.visibility = View.VISIBLE
                binding.managerTag.text = "Manager"
            } else binding.managerTag.visibility = View.GONE
            // With a URL, Glide loads it and shows the placeholder while loading and on failure.
            // Without one, clear cancels any pending load into this recycled view and drops the
            // image it holds.
            if (model.profilePictureUrl != null) Glide.with(binding.profileImage.context).load(
                model.profilePictureUrl
            ).placeholder(
                R.drawable.ic_candidate_placeholder
            ).error(
                R.drawable.ic_candidate_placeholder
            ).into(
                binding.profileImage
            ) else {
                Glide.with(binding.profileImage.context).clear(binding.profileImage)
            }
            // TextUtils.isEmpty treats null and empty alike, so both show "-- --".
            binding.staffPhone.text =
                if (TextUtils.isEmpty(model.phone)) "-- --" else model.phone
            // The result is compared with true, so null hides the shift line.
            if (model.isShiftCodeVisible() == true) {
                binding.staffShiftCode.text = "Shift: ${model.getCurrentShiftCodeLabel()}"
                binding.staffShiftCode.visibility = View.VISIBLE
            } else {
                binding.staffShiftCode.visibility = View.GONE
            }
            binding.incompleteProfileTag.visibility =
                if (model.isInCompleteProfile) View.VISIBLE else View.GONE
        }
    }

    inner class ExceededStaffViewHolder(val binding: CardItemBinding4) :
        BaseStaffViewHolder(binding.root) {

        fun bindExceeded(model: StaffModelV2Response) {
            // The same blur as the payroll card: the radius is a fifth of the text size, so a 30px
            // text gives 6.
            val textRadius = binding.nameView.textSize / 5
            binding.nameView.paint.maskFilter =
                BlurMaskFilter(textRadius, BlurMaskFilter.Blur.NORMAL)
            binding.emailView.paint.maskFilter =
                BlurMaskFilter(textRadius, BlurMaskFilter.Blur.NORMAL)
            // items.size - 1 is passed as the count, so 4 items give 3.
            binding.phoneView.text =
                getVernacularHelper().getString("label_limit_card_count_text", items.size - 1)
            binding.statusView.text = Html.fromHtml(
                getVernacularHelper().getString("label_limit_card_desc"),
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * The view type is recomputed from the item, matching onCreateViewHolder. After each as-cast
     * Kotlin smart-casts holder, so the later calls in that branch use the concrete holder.
     */
    fun bindItem(holder: BaseStaffViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        if (viewType == normalViewType) {
            // 11 is the layout's data-binding variable id for the item
            (holder as StaffViewHolder).binding.setVariable(
                11,
                getItem(position)
            )
            val resultItem: StaffModelV2Response = getItem(position)!! as StaffModelV2Response
            holder.bindStaff(resultItem)
            holder.bindClickListeners(
                listOf(
                    holder.binding.root
                )
            )
        } else if (viewType == restrictedViewType) {
            (holder as ExceededStaffViewHolder).bindClickListeners(
                listOf(
                    holder.binding.root
                )
            )
            // Restricted rows set no data-binding variable. They only bind the root click and the
            // blurred text.
            val resultItem: StaffModelV2Response = getItem(position)!! as StaffModelV2Response
            holder.bindExceeded(resultItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStaffViewHolder {
        return when (viewType) {
            normalViewType -> {
                val binding: ReferralCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_staff_list_view,
                    parent,
                    false
                )
                StaffViewHolder(binding)
            }

            restrictedViewType -> {
                val binding: CardItemBinding4 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_exceeded_staff,
                    parent,
                    false
                )
                ExceededStaffViewHolder(binding)
            }
            else -> {
                val binding: ReferralCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_staff_list_view,
                    parent,
                    false
                )
                StaffViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseStaffViewHolder, position)
    }

    /**
     * ExceededStaffViewHolder uses this to reach the vernacular strings.
     */
    fun getVernacularHelper(): VernacularStrings {
        return this.vernacularHelper
    }
}
