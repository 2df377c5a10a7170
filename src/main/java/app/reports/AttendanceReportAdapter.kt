/*
 * Supplies list rows for attendance report types. Each row is inflated from
 * item_download_attendance through data binding. On bind, the item is set as a binding variable
 * and the holder's bind runs. The two input fields, their layouts and the submit button are then
 * handed to the base holder's bindClickListeners.
 */
package app.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import app.databinding.AttendanceReportTypeBinding
import com.talririo.R
import com.talririo.data.network.response.AttendanceReportTypeResponse

class AttendanceReportAdapter(listener: ItemClickListener) :
    BaseListAdapter<AttendanceReportTypeResponse, AttendanceReportAdapter.AttendanceReportViewHolder>(listener) {

    /**
     * attachToRoot is false because the list adds the returned row to its parent itself, so it
     * must not be attached here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceReportViewHolder {
        val binding = DataBindingUtil.inflate<AttendanceReportTypeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_download_attendance, parent, false
        )
        return AttendanceReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendanceReportViewHolder, position: Int) {
        // 11 is the data binding variable id of the item
        holder.mBinding.setVariable(11, getItem(position))
        // The !! throws NullPointerException if getItem yields null for this position.
        holder.bind(getItem(position)!!)
        holder.bindClickListeners(
            listOf<View>(
                holder.mBinding.inputLayoutFirst,
                holder.mBinding.inputFirst,
                holder.mBinding.inputLayoutSecond,
                holder.mBinding.inputSecond,
                holder.mBinding.buttonSubmit
            )
        )
    }

    inner class AttendanceReportViewHolder(binding: AttendanceReportTypeBinding) :
        BaseViewHolder(binding.root) {

        val mBinding: AttendanceReportTypeBinding = binding

        /**
         * The cast throws ClassCastException for any other type, and for null too, since the
         * target type is non-null.
         */
        public override fun bind(item: Any?) {
            val model = item as AttendanceReportTypeResponse
        }
    }
}
