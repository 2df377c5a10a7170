/*
 * Shows one attendance row per AttendanceListResponse in a RecyclerView, using a single data-bound
 * layout. onCreateViewHolder inflates the row and onBindViewHolder casts the holder and hands it
 * to bindItem. bindItem sets the vernacular strings variable, fills the date and status through
 * bindAttendance, and registers the row root for the base adapter's click listener. The status
 * line shows either a tag, Present or Absent, each in its own colour.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceItemBinding3
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.AttendanceListResponse

class AttendanceListAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    inner class AttendanceViewHolder(val binding: AttendanceItemBinding3) :
        BaseViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForColors")
        fun bindAttendance(model: AttendanceListResponse) {
            // getFormattedDate may return null; the elvis falls back to an empty string, so a
            // recycled row does not keep the previous date.
            binding.date.text = model.getFormattedDate("EEE, dd MMMM") ?: ""
            // A non-empty status tag takes priority and is shown in orange without looking at
            // isPresent. Otherwise isPresent true gives green Present, and false or null both give
            // red Absent.
            if (model.getStatusTag().isNotEmpty()) {
                binding.status.text = model.getStatusTag()
                binding.status.setTextColor(
                    binding.date.context.resources.getColor(
                        R.color.orange_v1
                    )
                )
            } else if (model.isPresent == true) {
                binding.status.setTextColor(binding.date.context.resources.getColor(R.color.green_v1))
                binding.status.text = "Present"
            } else {
                binding.status.setTextColor(binding.date.context.resources.getColor(R.color.red_v1))
                binding.status.text = "Absent"
            }
        }
    }

    fun bindItem(holder: AttendanceViewHolder, position: Int) {
        // 17 is the layout's data-binding variable id for the vernacular strings
        holder.binding.setVariable(17, vernacularHelper)
        // The !! and the cast throw if the item is null or of another type, so this adapter must
        // only hold AttendanceListResponse items.
        val resultItem: AttendanceListResponse = getItem(position)!! as AttendanceListResponse
        holder.bindAttendance(resultItem)
        holder.bindClickListeners(
            listOf(
                holder.binding.root
            )
        )
    }


    /**
     * viewType is ignored here, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        val binding: AttendanceItemBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_review_attendance_list,
            parent,
            false
        )
        return AttendanceViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as AttendanceViewHolder, position)
    }
}
