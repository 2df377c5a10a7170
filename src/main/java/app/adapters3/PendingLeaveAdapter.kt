/*
 * Lists pending leave requests as item_pending_leave_request rows, diffed with
 * LeaveModel.DIFF_CALLBACK through ClickListenerAdapter. Each bind gives the layout the item, the
 * VernacularStrings and the fixed displayMode as binding variables 11, 17 and 15. It then
 * registers iconView and statusIcon so their clicks reach the listener.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.models.attendance.LeaveModel
import app.databinding.LeaveItemBinding2
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter

class PendingLeaveAdapter(
    private val vernacularHelper: VernacularStrings,
    private val displayMode: Int,
    private val listener: ClickListenerAdapter.ItemClickListener,
) : ClickListenerAdapter<LeaveModel, PendingLeaveAdapter.PendingLeaveViewHolder>(
    LeaveModel.DIFF_CALLBACK,
    listener
) {

    override fun onBindViewHolder(holder: PendingLeaveViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(15, displayMode)
        // The item is asserted non-null, so a null item throws before the click views are
        // registered.
        holder.bindLeave(getItem(position)!!)

        holder.bindClickListeners(listOf(holder.binding.iconView, holder.binding.statusIcon))
    }

    /**
     * The view is inflated with attachToParent false, because RecyclerView attaches each holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingLeaveViewHolder {
        val binding: LeaveItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pending_leave_request, parent, false
        )

        return PendingLeaveViewHolder(binding)
    }

    inner class PendingLeaveViewHolder(val binding: LeaveItemBinding2) :
        ClickViewHolder(binding.root) {

        fun bindLeave(mModel: LeaveModel) {

        }
    }
}
