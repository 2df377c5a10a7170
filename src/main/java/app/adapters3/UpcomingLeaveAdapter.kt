/*
 * Shows UpcomingLeavesResponse summaries as item_upcoming_leave cards through BaseListAdapter, and
 * clicks on each card go to the listener. bindSummary writes getDateLabel() into countText. It
 * then shows exactly one of titleText and dateText, chosen by total_leaves.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.network.response.UpcomingLeavesResponse
import app.databinding.UpcomingLeaveBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter

class UpcomingLeaveAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener,
) : BaseListAdapter<UpcomingLeavesResponse, UpcomingLeaveAdapter.UpcomingLeaveViewHolder>(listener) {

    override fun onBindViewHolder(holder: UpcomingLeaveViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bindClickListeners(listOf(holder.itemBinding.cardView))
        holder.bindSummary(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingLeaveViewHolder {
        val binding: UpcomingLeaveBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_upcoming_leave, parent, false
        )

        return UpcomingLeaveViewHolder(binding)
    }

    inner class UpcomingLeaveViewHolder(val binding: UpcomingLeaveBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Alias of binding; both names reach the same views.
         */
        val itemBinding: UpcomingLeaveBinding = binding

        fun bindSummary(mModel: UpcomingLeavesResponse) {
            itemBinding.countText.text = mModel.getDateLabel()

            // total_leaves is asserted non-null and converted with toInt(), so a null count
            // throws. Example: 3 shows titleText with sub_title_text and hides dateText. 0 or a
            // negative count hides titleText and shows dateText.
            if (mModel.total_leaves!!.toInt() > 0) {
                itemBinding.titleText.visibility = View.VISIBLE
                itemBinding.dateText.visibility = View.GONE

                itemBinding.titleText.text = mModel.sub_title_text
            } else {
                itemBinding.titleText.visibility = View.GONE
                itemBinding.dateText.visibility = View.VISIBLE
            }
        }
    }
}
