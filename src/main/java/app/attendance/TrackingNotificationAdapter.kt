/*
 * Shows paged attendance tracking notifications. Each row summarises the first and last entries of
 * the item's attendanceList. The first entry supplies the title time and the late-entry text, and
 * the last entry supplies the message time and the early-exit text. As in the other paged
 * adapters, an insert callback restores checked state from selectedIds. The card, arrow and
 * checkbox are registered as clickable.
 */
package app.attendance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import app.attendance.TrackingNotificationAdapter.TrackingNotificationViewHolder
import app.localization.VernacularStrings
import app.databinding.AttendanceTrackingItemBinding
import app.ui.adapter.ClickListenerAdapter
import app.ui.adapter.ClickListenerAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse

class TrackingNotificationAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener,
) : ClickListenerAdapter<AttendanceTrackingNotificationResponse, TrackingNotificationViewHolder>(
    AttendanceTrackingNotificationResponse.DIFF_CALLBACK,
    listener
) {
    /**
     * Compared by contains against each inserted item's id. A match sets isChecked to true and any
     * other item is set to false.
     */
    val selectedIds = mutableListOf<String>()
    val pendingSelections = mutableListOf<AttendanceTrackingNotificationResponse>()
    private var insertedCallback: PagedList.Callback? = null

    override fun bindItemHelper(pagedList: PagedList<AttendanceTrackingNotificationResponse>?) {
        pagedList?.addWeakCallback(listOf(),object :PagedList.Callback(){
            override fun onChanged(position: Int, count: Int) {}

            // restores the checked state of newly loaded items
            override fun onInserted(position: Int, count: Int) {
                // Nothing is changed while no ids are selected, or when an insert reports zero
                // items.
                if(selectedIds.isNotEmpty()&&count>0){
                    pagedList.subList(position, position+count).forEach { it.isChecked = selectedIds.contains(it.id) }
                }
            }

            override fun onRemoved(position: Int, count: Int) { }
        }.also { insertedCallback = it })
        super.bindItemHelper(pagedList)
    }

    override fun onBindViewHolder(holder: TrackingNotificationViewHolder, position: Int) {
        val model = getItem(position)
        // numeric data-binding variable ids
        holder.binding.setVariable(11, model)
        holder.binding.setVariable(17,vernacularHelper)
        holder.bind(model!!)
        holder.bindClickListeners(listOf(
            holder.binding.cardPendingRequests,
            holder.binding.imageViewArrow,
            holder.binding.checkBox
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingNotificationViewHolder {
        val binding = DataBindingUtil.inflate<AttendanceTrackingItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_attendance_tracking_notification,
            parent, false
        )
        return TrackingNotificationViewHolder(binding)
    }

    inner class TrackingNotificationViewHolder(val binding: AttendanceTrackingItemBinding) :
        ClickViewHolder(binding.root) {

        fun bind(model: AttendanceTrackingNotificationResponse) {
            // The start entry is index 0. A last entry exists only when the list has more than one
            // entry. With 3 entries the last is index 2; with 1 entry it is null and only the
            // start fields are filled.
            var startList = model.attendanceList?.get(0)
            var lastList = if(model.attendanceList!!.size>1) model.attendanceList?.let { model.attendanceList?.get(it.size-1) } else null
            startList?.let {
                binding.titleText.text =  it.getActionTime
                binding.timeText.text =  it.getLateEntryDisplayValue()
                // The late-entry line is hidden when its text is null or empty, so no blank gap is
                // left.
                binding.timeText.visibility =if(it.getLateEntryDisplayValue().isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Holders are recycled, so a row without a last entry must blank these views.
            // Otherwise it would keep the message and status of an item bound earlier.
            if (lastList == null) {
                binding.messageText.text = null
                binding.statusText.text = null
                binding.statusText.visibility = View.GONE
            }
            lastList?.let {
                binding.messageText.text =  it.getActionTime
                binding.statusText.text =  it.getEarlyExitDisplayValue()
                // The early-exit line is hidden when its text is null or empty.
                binding.statusText.visibility =if(it.getEarlyExitDisplayValue().isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

}
