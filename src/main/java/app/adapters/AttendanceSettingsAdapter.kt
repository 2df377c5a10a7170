/*
 * Displays a list of attendance settings rows, binding each item and the vernacular helper into
 * the row layout. Each row loads its item's image, falling back to a placeholder drawable. The
 * row's divider is hidden on the last row only. The base adapter's click handling is attached to
 * the row root and its start image.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.data.models.AttendanceSettingsConfigModel
import com.talririo.ui.customviews.ViewUtils
import app.databinding.AttendanceSettingsBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter

class AttendanceSettingsAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceSettingsViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_attendance_settings, parent, false
        )
        // This cast holds only while item_attendance_settings generates AttendanceSettingsBinding;
        // any other binding type throws ClassCastException here.
        return AttendanceSettingsViewHolder(binding as AttendanceSettingsBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is safe only because onCreateViewHolder is the sole source of holders for this
        // adapter.
        bindItem(holder as AttendanceSettingsViewHolder, position)
    }

    fun bindItem(holder: AttendanceSettingsViewHolder, position: Int) {
        val item = getItem(position)

        // Binding variables: 11 is the item, 17 the vernacular helper
        holder.binding.setVariable(11, item)
        holder.binding.setVariable(17, vernacularHelper)

        // The list is typed Any?, but this line throws on a null item or a
        // non-AttendanceSettingsConfigModel item, so the null check inside bind is never reached
        // from here.
        holder.bind(item!! as AttendanceSettingsConfigModel)
        holder.bindClickListeners(
            listOf<View>(
                holder.binding.root,
                holder.binding.imageViewStart,
            )
        )

    }

    inner class AttendanceSettingsViewHolder(val binding: AttendanceSettingsBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        fun bind(data: AttendanceSettingsConfigModel?) {
            if (data == null) return
            ViewUtils.loadImage(
                binding.imageViewEnd, data.imageUrl, ContextCompat.getDrawable(
                    binding.root.context, R.drawable.ic_place_holder
                )
            )

            // With 5 items, only the row at position 4 gets GONE and positions 0 to 3 stay
            // VISIBLE.
            binding.divider.visibility = if (absoluteAdapterPosition == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
