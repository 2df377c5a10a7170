/*
 * Shows one review card per StaffReviewConfigModel, each with a rating bar, tag chips and a footer
 * error line. The user's rating and tag changes are written straight back into the models, so the
 * caller reads the edits from list. isEditable enables or disables both the rating bar and the
 * chips for rows bound after it changes.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import app.databinding.StaffReviewBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.models.StaffReviewConfigModel
import com.talririo.ui.customviews.ChipView
import app.ui.base.BaseListAdapter

open class StaffReviewAdapter(context: Context, val vHelper: VernacularStrings, var isEditable: Boolean) : BaseListAdapter<StaffReviewConfigModel, RecyclerView.ViewHolder>() {
    var list: List<StaffReviewConfigModel>
        get() = getItems()
        set(value) { setItems(value) }
    /**
     * Resolved once to pixels and used as the top margin of every card except the first.
     */
    val reviewMargin: Int = context.resources.getDimensionPixelSize(R.dimen.d24)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StaffReviewViewHolder
        val staffReviewConfigModel = getItem(position) as StaffReviewConfigModel
        // 17 and 11 are the binding variable ids of the helper and the item
        viewHolder.binding.setVariable(17, vHelper)
        viewHolder.binding.setVariable(11, staffReviewConfigModel)
        viewHolder.bindModel(staffReviewConfigModel)
        // The old listener is removed before the rating is set, so setting it for this item does
        // not fire a listener left from an earlier bind of this recycled holder.
        viewHolder.binding.ratingBar.onRatingBarChangeListener = null
        viewHolder.binding.ratingBar.rating = staffReviewConfigModel.employerRating.toFloat()
        viewHolder.binding.ratingBar.isEnabled = this.isEditable

        // Stores each change as a Double in employerRating of the item at the position bound here.
        viewHolder.binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> (getItem(position) as StaffReviewConfigModel).employerRating = rating.toDouble() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffReviewViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_staff_review_type, parent, false) as StaffReviewBinding
        return StaffReviewViewHolder(binding)
    }

    inner class StaffReviewViewHolder(var binding: StaffReviewBinding) : BaseViewHolder(binding.root) {
        private val chipView: ChipView = ChipView.getChipView(binding.root.context)

        fun bindModel(staffReviewConfigModel: StaffReviewConfigModel) {
            // Codes 1, 2 and 3 pick an error message and show the footer; 0 hides it as INVISIBLE,
            // which keeps its space. Any other value leaves the footer as the last bind left it.
            when (staffReviewConfigModel.isShowError) {
                2 -> {
                    binding.footerView.text = vHelper.getString("error_rate_review", staffReviewConfigModel.reviewDisplayName)
                    binding.footerView.visibility = View.VISIBLE
                }
                1 -> {
                    binding.footerView.text = vHelper.getString("error_tag_review")
                    binding.footerView.visibility = View.VISIBLE
                }
                0 -> binding.footerView.visibility = View.INVISIBLE
                3 -> {
                    binding.footerView.text = vHelper.getString("error_rate_tag")
                    binding.footerView.visibility = View.VISIBLE
                }
            }
            // Chips are rebuilt from tagList on every bind, so a recycled holder shows no chips
            // from its earlier item.
            binding.chipGroup.removeAllViews()
            for (tag in staffReviewConfigModel.tagList) {
                val chip = createChip(tag)
                binding.chipGroup.addView(chip)
            }
            val params = ViewGroup.MarginLayoutParams(binding.rootLayout.layoutParams)
            if (adapterPosition == 0) {
                params.setMargins(0, 0, 0, 0)
            } else {
                params.setMargins(0, reviewMargin, 0, 0)
            }
            binding.rootLayout.layoutParams = params
        }

        private fun createChip(title: String): Chip {
            // Each chip's id is the title's hash code, and the chip starts checked if the title is
            // already in selectedTagList.
            val chip = chipView.createBigSelectableReviewChip(title, title.hashCode())
            if ((getItem(adapterPosition) as StaffReviewConfigModel).selectedTagList.contains(title))
                chip.isChecked = true
            chip.isEnabled = isEditable
            // The click reads the checked state after the toggle and updates selectedTagList of
            // the item at the holder's current position.
            chip.setOnClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (chip.isChecked) {
                    (getItem(adapterPosition) as StaffReviewConfigModel).selectedTagList.add(title)
                } else {
                    (getItem(adapterPosition) as StaffReviewConfigModel).selectedTagList.remove(title)
                }
            }
            return chip
        }
    }
}
