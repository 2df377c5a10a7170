/*
 * Shows pricing options as radio cards, filling each card from a PricingResponseModel and tracking
 * which position is checked. bind writes the position of any checked model into selectedPosition,
 * and updateSelection uses that value to uncheck and redraw the previous card when a new one is
 * chosen. updateSelection never sets isChecked on the newly chosen model, so the caller has to set
 * it.
 */
package app.adapter2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.RadioCardBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.network.response.PricingResponseModel

open class BillingPeriodAdapter(private val vernacularHelper : VernacularStrings,listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * Position of the checked card, or NO_POSITION until a checked model is bound or a selection
     * is made.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a BillingPeriodViewHolder.
        bindHolder(holder as BillingPeriodViewHolder, position)
    }

    open fun bindHolder(holder: BillingPeriodViewHolder, position: Int) {
        // 17 and 11 are the generated data binding variable ids
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(11, getItem(position))
        // The item must be a non-null PricingResponseModel, since a null item throws at !! and any
        // other type fails the cast.
        holder.bind(getItem(position)!! as PricingResponseModel)
        // The whole card root is passed as the clickable view, so a tap anywhere on the card
        // counts.
        holder.bindClickListeners(mutableListOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingPeriodViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_billing_period,
            parent,
            false
        )
        // The cast requires item_billing_period to generate RadioCardBinding, or creation throws
        // ClassCastException.
        return BillingPeriodViewHolder(binding as RadioCardBinding)
    }

    inner class BillingPeriodViewHolder(val binding: RadioCardBinding) : BaseViewHolder(binding.root) {
        fun bind(model: PricingResponseModel) {
            binding.titleText.text = model.billingPeriodText
            binding.valueText.text = model.mrpText
            // The strike-through flag is ORed in, so the view keeps its other paint flags.
            binding.valueText.paintFlags = binding.valueText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.amountText.text = model.sellingPriceText
            // Without discountText, both the subtitle and the struck-through value are hidden, so
            // only the selling price is shown.
            if (model.discountText != null) {
                binding.subtitleText.text = model.discountText
                binding.subtitleText.visibility = View.VISIBLE
                binding.valueText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
                binding.valueText.visibility = View.GONE
            }
            binding.optionRadio.isChecked = model.isChecked

            // If model is checked, mark as selected
            if (model.isChecked) {
                // Binding a checked model records its position, so a plan that arrives already
                // checked becomes the selection for updateSelection.
                selectedPosition = absoluteAdapterPosition
                binding.cardView.strokeColor = binding.cardView.context.resources.getColor(R.color.colorPrimary)
            } else {
                binding.cardView.strokeColor = binding.cardView.context.resources.getColor(R.color.transparent)
            }
        }
    }

    /**
     * With card 0 selected and position 2 passed, item 0's isChecked becomes false and card 0 is
     * re-bound, then selectedPosition becomes 2 if selected is true. If selected is false, the old
     * card is still cleared but selectedPosition keeps its old value. Passing the current position
     * leaves the old item alone.
     */
    open fun updateSelection(selected: Boolean, position: Int) {

        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition != position) {
            // Uncheck the previously selected item
            (getItem(selectedPosition) as PricingResponseModel).isChecked = false
            notifyItemChanged(selectedPosition)
        }

        if (selected) {
            selectedPosition = position
        }
    }
}
