/*
 * Binds LeaveModel requests into item_leave_request rows, diffed with LeaveModel.DIFF_CALLBACK
 * through ClickListenerAdapter. Each bind passes the item, the shared VernacularStrings and the
 * constructor's displayMode to the layout as binding variables 11, 17 and 15. bindLeave then sets
 * the visibility of two text views. Five views are registered so their clicks reach the callback:
 * the card, the accept and reject buttons, the type text and the edit icon.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.models.attendance.LeaveModel
import app.databinding.LeaveItemBinding
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter

class LeaveRequestAdapter(
    private val vernacularHelper: VernacularStrings,
    val displayMode: Int,
    callback: ClickListenerAdapter.ItemClickListener,
) : ClickListenerAdapter<LeaveModel, LeaveRequestAdapter.LeaveRequestViewHolder>(
    LeaveModel.DIFF_CALLBACK,
    callback
) {


    override fun onBindViewHolder(holder: LeaveRequestViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(15, displayMode)
        // The item is asserted non-null, so a null item throws before any click listener is bound.
        holder.bindLeave(getItem(position)!!)

        holder.bindClickListeners(
            listOf(
                holder.binding.cardPendingRequests,
                holder.binding.buttonAccept,
                holder.binding.buttonReject,
                holder.binding.textViewType,
                holder.binding.imageviewEditLeaveType
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveRequestViewHolder {
        val binding: LeaveItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_leave_request, parent, false
        )

        return LeaveRequestViewHolder(binding)
    }

    inner class LeaveRequestViewHolder(val binding: LeaveItemBinding) :
        ClickViewHolder(binding.root) {

        /**
         * In displayMode 0, typeText is made INVISIBLE when getLocation() is empty, and dateText
         * when getDepartment() is empty, so their space stays in the layout. In any other mode
         * both are set to GONE. Each branch sets visibility explicitly, so a recycled holder never
         * keeps the previous row's state.
         */
        fun bindLeave(mModel: LeaveModel) {
            if (displayMode == 0) {
                if (mModel.getLocation().isEmpty()) {
                    binding.typeText.visibility = View.INVISIBLE
                } else {
                    binding.typeText.visibility = View.VISIBLE
                }

                if (mModel.getDepartment().isEmpty()) {
                    binding.dateText.visibility = View.INVISIBLE
                } else {
                    binding.dateText.visibility = View.VISIBLE
                }
            } else {
                binding.typeText.visibility = View.GONE
                binding.dateText.visibility = View.GONE
            }
        }
    }
}
