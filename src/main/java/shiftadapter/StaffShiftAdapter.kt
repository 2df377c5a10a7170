package shiftadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.StaffShiftBinding
import com.talririo.BR
import com.talririo.R
import com.talririo.data.network.response.StaffShiftResponse
import app.localization.VernacularStrings

class StaffShiftAdapter(
    private val vernacularHelper: VernacularStrings,
) : BaseListAdapter<StaffShiftResponse, RecyclerView.ViewHolder>() {
    inner class StaffShiftViewHolder(val binding: StaffShiftBinding) : BaseViewHolder(binding.root) {
        // The header is shown only above the first current shift and the first other shift
        fun bind(model: StaffShiftResponse) {
            if (model?.isCurrent == true && !shownCurrentShift) {
                shownCurrentShift = true
                binding.textFifth.visibility = View.VISIBLE
                // Returning here keeps the header visible by skipping the GONE below.
                return
            }
            if (model?.isCurrent == false && !shownOtherShift) {
                shownOtherShift = true
                binding.textFifth.visibility = View.VISIBLE
                return
            }
            binding.textFifth.visibility = View.GONE
        }
    }

    fun bindItem(holder: StaffShiftViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.setVariable(BR.vernacularHelper, vernacularHelper)
        val earlier = (0 until position).map { getItem(it)?.isCurrent }
        shownCurrentShift = true in earlier
        shownOtherShift = false in earlier
        // The !! throws NullPointerException if getItem returns null for this position.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffShiftViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_staff_shift, parent, false
        ) as StaffShiftBinding
        return StaffShiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StaffShiftViewHolder.
        bindItem(holder as StaffShiftViewHolder, position)
    }

    /**
     * These flags are shared by every holder and are set from the earlier rows before each bind.
     * Each header appears on the first row of its group by list position, whatever the bind
     * order.
     */
    private var shownCurrentShift = false
    private var shownOtherShift = false
}
