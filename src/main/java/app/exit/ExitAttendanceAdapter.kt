/*
 * Shows attendance records as rows with a status label whose text and color follow the record's
 * attendance. Each bind first sets the item as a layout variable, then sets the label's text and
 * color in code.
 */
package app.exit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractAttendanceItemBinding
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.AttendanceListResponse

class ExitAttendanceAdapter :
    BaseListAdapter<AttendanceListResponse, ExitAttendanceAdapter.AttendanceViewHolder>() {

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        // 11 is the binding variable id of the item
        holder.binding.setVariable(11, getItem(position))
        // getItem is asserted non-null, so a null entry throws here.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_exit_attendance_detail, parent, false
        )
        // The cast requires the inflated layout to generate an AbstractAttendanceItemBinding, or
        // it throws ClassCastException.
        return AttendanceViewHolder(binding as AbstractAttendanceItemBinding)
    }

    inner class AttendanceViewHolder(var binding: AbstractAttendanceItemBinding) :
        BaseViewHolder(binding.root) {

        fun bind(model: AttendanceListResponse) {
            val context = binding.root.context

            // Only an empty tag leads to the Absent branch; any non-empty tag is shown unchanged.
            val statusTag = model.getStatusTagForStaffDetail(false)
            if (statusTag.isNotEmpty()) {
                binding.labelView.text = statusTag
                // With a tag present, isPresentFlag chooses the color: true gives green, false
                // gives orange.
                if (model.isPresentFlag()) {
                    binding.labelView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_v1
                        )
                    )
                } else {
                    binding.labelView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange_v1
                        )
                    )
                }
            } else {
                // The fallback is a fixed English literal, not a vernacular string, and it is
                // always shown in red.
                binding.labelView.text = "Absent"
                binding.labelView.setTextColor(ContextCompat.getColor(context, R.color.red_v1))
            }

        }
    }
}
