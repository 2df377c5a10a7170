/*
 * Shows paged attendance ledger verification requests. Each row marks its status text with a
 * clock-in or clock-out icon, depending on the entry type. Below that, the row lists one inflated
 * text view for each error message of the item. The checked state of newly loaded items is
 * restored from selectedIds, as in the other paged adapters. The card, arrow and checkbox are
 * registered as clickable.
 */
package app.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import app.attendance.VerificationRequestAdapter.VerificationViewHolder
import app.localization.VernacularStrings
import app.databinding.AttendanceLedgerItemBinding
import app.ui.adapter.ClickListenerAdapter
import app.ui.adapter.ClickListenerAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse

class VerificationRequestAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener,
) : ClickListenerAdapter<AttendanceLedgerDetailsResponse, VerificationViewHolder>(
    AttendanceLedgerDetailsResponse.DIFF_CALLBACK,
    listener
) {
    /**
     * Ids compared against each inserted item's id. A matching item is checked and any other is
     * unchecked, but only while this list is non-empty.
     */
    val selectedIds = mutableListOf<Any?>()
    val pendingSelections = mutableListOf<Any>()
    private var insertedCallback: PagedList.Callback? = null

    override fun bindItemHelper(pagedList: PagedList<AttendanceLedgerDetailsResponse>?) {
        pagedList?.addWeakCallback(listOf(),object :PagedList.Callback(){
            override fun onChanged(position: Int, count: Int) {}

            // restores the checked state of newly loaded items
            override fun onInserted(position: Int, count: Int) {
                if(!selectedIds.isNullOrEmpty()&&count>0){
                    // Only the newly inserted range is touched. For position 40 and count 5, that
                    // is indices 40 to 44.
                    pagedList.subList(position, position+count).forEach { it.isChecked = selectedIds.contains(it.id) }
                }
            }

            override fun onRemoved(position: Int, count: Int) { }
        }.also { insertedCallback = it })
        super.bindItemHelper(pagedList)
    }

    override fun onBindViewHolder(holder: VerificationViewHolder, position: Int) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationViewHolder {
        val binding = DataBindingUtil.inflate<AttendanceLedgerItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_attendance_verification_request,
            parent, false
        )
        return VerificationViewHolder(binding)
    }

    inner class VerificationViewHolder(val binding: AttendanceLedgerItemBinding) :
        ClickViewHolder(binding.root) {

        /**
         * Inflates without attaching and then adds the view explicitly. The root of
         * item_error_message must be an AppCompatTextView, or the cast throws ClassCastException.
         */
        private fun addErrorMessage(errorMessage: String) {
            val view = LayoutInflater.from(binding.detailsLayout.context)
                .inflate(
                    R.layout.item_error_message,
                    binding.detailsLayout,
                    false
                )
            (view as AppCompatTextView).text = errorMessage
            binding.detailsLayout.addView(view)
        }
        fun bind(model: AttendanceLedgerDetailsResponse) {
            // A check-in gets the clock-in icon and every other type gets clock-out. The icon goes
            // in the left slot, and the zeros leave the other three slots empty.
            if(model.isTypeCheckIn()){
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_in,0, 0, 0)
            }
            else{
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_out,0, 0, 0)
            }
            // Clears the reused holder's views first. Without this, a row bound earlier with 2
            // errors and now with 1 would show 3 messages. Every child of detailsLayout is
            // removed, not only error views.
            binding.detailsLayout.removeAllViews()
            // Adds one view per message, in list order. An empty list leaves detailsLayout empty.
            model.getErrorMessageList().forEach {
                addErrorMessage(it)
            }
        }
    }

}
