/*
 * Renders the user's own leaves as item_my_leave rows, diffed with LeaveModel.DIFF_CALLBACK
 * through ClickListenerAdapter. Row content reaches the layout through the binding variables set
 * in onBindViewHolder. The leave container and the cancel button are registered so their clicks
 * reach the callback given to the constructor.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.models.attendance.LeaveModel
import app.databinding.LeaveDetailBinding2
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter

/**
 * List adapter for the user's own leaves. Rows get the item and the VernacularStrings as binding
 * variables 11 and 17.
 */
class MyLeaveAdapter(
    private val vernacularHelper: VernacularStrings,
    callback: ClickListenerAdapter.ItemClickListener,
) : ClickListenerAdapter<LeaveModel, MyLeaveAdapter.MyLeaveViewHolder>(
    LeaveModel.DIFF_CALLBACK,
    callback
) {

    override fun onBindViewHolder(holder: MyLeaveViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // getItem is asserted non-null here, so binding a null item throws.
        holder.bindLeave(getItem(position)!!)

        holder.bindClickListeners(listOf(holder.binding.constraintLayoutLeaveContainer, holder.binding.buttonCancel))
    }

    /**
     * The view is inflated with attachToParent false, because RecyclerView attaches each holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLeaveViewHolder {
        val binding: LeaveDetailBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_my_leave, parent, false
        )

        return MyLeaveViewHolder(binding)
    }

    inner class MyLeaveViewHolder(val binding: LeaveDetailBinding2) :
        ClickViewHolder(binding.root) {

        fun bindLeave(mModel: LeaveModel) {

        }
    }
}
