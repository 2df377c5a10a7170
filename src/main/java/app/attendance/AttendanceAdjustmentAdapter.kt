/*
 * Shows paged attendance adjustment requests as cards that can be checked, and keeps their checked
 * state as new pages load. bindItemHelper attaches a PagedList callback before passing the list to
 * the superclass. Each time a page is inserted, that callback marks the loaded items against
 * selectedIds. onBindViewHolder gives the binding the item and the vernacular strings, then
 * registers the card, checkbox and reason text as clickable through the base holder.
 */
package app.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import app.attendance.AttendanceAdjustmentAdapter.AdjustmentViewHolder
import app.localization.VernacularStrings
import app.databinding.AttendanceAdjustmentBinding
import app.ui.adapter.ClickListenerAdapter
import app.ui.adapter.ClickListenerAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.AttendanceAdjustmentResponse

class AttendanceAdjustmentAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener,
) : ClickListenerAdapter<AttendanceAdjustmentResponse, AdjustmentViewHolder>(
    AttendanceAdjustmentResponse.DIFF_CALLBACK,
    listener
) {
    /**
     * Ids checked against each inserted item's id. For example, with [5, 9] here, a page holding
     * ids 9 and 12 comes out with 9 checked and 12 unchecked. While the list is empty, inserted
     * items keep whatever isChecked they arrived with.
     */
    val selectedIds = mutableListOf<Any?>()
    val pendingSelections = mutableListOf<Any>()
    private var insertedCallback: PagedList.Callback? = null

    override fun bindItemHelper(pagedList: PagedList<AttendanceAdjustmentResponse>?) {
        pagedList?.addWeakCallback(listOf(),object :PagedList.Callback(){
            override fun onChanged(position: Int, count: Int) {}

            // restores the checked state of newly loaded items
            override fun onInserted(position: Int, count: Int) {
                if(!selectedIds.isNullOrEmpty()&&count>0){
                    // The subList covers exactly the inserted range, so position 20 with count 10
                    // touches indices 20 to 29.
                    pagedList.subList(position, position+count).forEach { it.isChecked = selectedIds.contains(it.id) }
                }
            }

            override fun onRemoved(position: Int, count: Int) { }
        }.also { insertedCallback = it })
        super.bindItemHelper(pagedList)
    }

    override fun onBindViewHolder(holder: AdjustmentViewHolder, position: Int) {
        val model = getItem(position)
        // numeric data-binding variable ids
        holder.binding.setVariable(11, model)
        holder.binding.setVariable(17,vernacularHelper)
        holder.bind(model!!)
        holder.bindClickListeners(listOf(
            holder.binding.cardPendingRequests,
            holder.binding.checkBox,
            holder.binding.textViewReason
        ))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustmentViewHolder {
        val binding = DataBindingUtil.inflate<AttendanceAdjustmentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_attendance_adjustment_request,
            parent, false
        )
        return AdjustmentViewHolder(binding)
    }

    inner class AdjustmentViewHolder(val binding: AttendanceAdjustmentBinding) :
        ClickViewHolder(binding.root) {

        fun bind(model: AttendanceAdjustmentResponse) {
        }
    }

}
