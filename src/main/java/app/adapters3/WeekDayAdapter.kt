/*
 * Renders UpcomingLeavesResponse items as item_week_day_grid cells. Each cell shows getWeekDay()
 * in descriptionText and getDate() in titleText, and the layout also receives the item and
 * VernacularStrings as binding variables 11 and 17. Unlike the other adapters here, it takes no
 * click listener and registers no views for clicks.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.network.response.UpcomingLeavesResponse
import app.databinding.UpcomingLeaveCardBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter

class WeekDayAdapter(
    private val vernacularHelper: VernacularStrings,
) :
    BaseListAdapter<UpcomingLeavesResponse, WeekDayAdapter.WeekDayViewHolder>() {

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // The item is asserted non-null, so a null item throws here.
        holder.bindDay(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        val binding: UpcomingLeaveCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_week_day_grid, parent, false
        )

        return WeekDayViewHolder(binding)
    }

    inner class WeekDayViewHolder(val binding: UpcomingLeaveCardBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Private alias of binding; both refer to the same object.
         */
        private val itemBinding: UpcomingLeaveCardBinding = binding

        /**
         * Both texts are set on every bind, replacing what a recycled holder showed before.
         */
        fun bindDay(mModel: UpcomingLeavesResponse) {
            itemBinding.descriptionText.text = mModel.getWeekDay()

            itemBinding.titleText.text = mModel.getDate()
        }
    }
}
