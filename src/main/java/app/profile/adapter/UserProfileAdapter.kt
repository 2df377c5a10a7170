/*
 * Renders profile settings rows in a RecyclerView list. Each row loads a remote image with a
 * placeholder and translates its title, description and status through the vernacular helper. The
 * row's key decides which of the detail, subtitle and left image views are visible, and the last
 * row hides its divider. The root, the subtitle and the left image are each registered as click
 * targets.
 */
package app.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.UserProfileConfigModel
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ViewUtils
import app.databinding.ProfileConfigItemBinding
import app.localization.AppUtils
import app.localization.VernacularStrings

/**
 * This helper resolves each model text into the string shown on screen.
 */
class UserProfileAdapter(
    var vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<UserProfileConfigModel, UserProfileAdapter.UserProfileViewHolder>(listener) {

    override fun onBindViewHolder(holder: UserProfileViewHolder, position: Int) {
        // 11 is the generated data binding variable id of the item
        holder.binding.setVariable(11, getItem(position))
        holder.bind(getItem(position)!!)
        // Registering three views lets a click on any of them reach the listener.
        holder.bindClickListeners(listOf(holder.binding.root, holder.binding.subtitleText, holder.binding.imageLeft))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileViewHolder {
        val binding: ProfileConfigItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_user_profile, parent, false
        )
        return UserProfileViewHolder(binding)
    }

    inner class UserProfileViewHolder(val binding: ProfileConfigItemBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {

        public override fun bind(item: Any?) {
            // A null item returns early, so a recycled holder keeps the views from its previous
            // binding.
            val model = item as UserProfileConfigModel?

            if (model == null) return

            // The placeholder drawable is passed in case the URL gives no image.
            ViewUtils.loadImage(
                binding.imageRight,
                model.imageUrl,
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_place_holder
                )
            )
            // Inside with, getString resolves on the helper: title goes to actionText and desc
            // goes to titleText.
            with(vernacularHelper) {
                binding.actionText.text = getString(model.title)
                binding.titleText.text = getString(model.desc)
                binding.detailText.text = getString(model.status)
            }
            // An empty key skips both visibility blocks, so those views keep whatever visibility
            // they had before.
            if (model.getKey().isNotEmpty()) {
                // The status is shown only on the DOCUMENT row with pending documents. For
                // example, a count of 2 makes it visible and a count of 0 hides it.
                if (model.key == "DOCUMENT" && UserPreference.getPendingDocumentsCount() > 0) {
                    binding.detailText.visibility = View.VISIBLE
                } else {
                    binding.detailText.visibility = View.GONE
                }
                // The LANGUAGE row shows the preferred language as its subtitle in place of the
                // left image.
                if (model.key == "LANGUAGE") {
                    binding.subtitleText.text = AppUtils.getPreferredLanguage()
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.imageLeft.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.GONE
                    binding.imageLeft.visibility = View.VISIBLE
                }
            }

            // For example, with itemCount 5 only position 4 hides the divider.
            binding.divider.visibility = if (absoluteAdapterPosition == itemCount - 1){
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

}
