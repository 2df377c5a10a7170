/*
 * Shows employment history entries as cards in a RecyclerView list. onCreateViewHolder inflates
 * the item layout through data binding, and onBindViewHolder passes the item to the binding
 * variable, fills the three text views through the holder, and registers the card root for clicks
 * with the base adapter.
 */
package app.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.EmploymentHistoryResponse
import app.databinding.AbstractCardImageBinding

open class EmploymentHistoryAdapter(listener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<EmploymentHistoryResponse, EmploymentHistoryAdapter.EmploymentHistoryViewHolder>(listener) {

    override fun onBindViewHolder(holder: EmploymentHistoryViewHolder, position: Int) {
        // 11 is the generated data binding variable id of the item
        holder.binding.setVariable(11, getItem(position))
        // The !! requires a non-null item at this position.
        holder.bind(getItem(position)!!)
        // Only the root is registered, so the whole card is the click target.
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentHistoryViewHolder {
        val binding: AbstractCardImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_employment_history, parent, false
        )
        return EmploymentHistoryViewHolder(binding)
    }

    inner class EmploymentHistoryViewHolder(val binding: AbstractCardImageBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {

        public override fun bind(item: Any?) {
            // Any item that is not an EmploymentHistoryResponse makes this cast throw.
            val model = item as EmploymentHistoryResponse
            binding.textViewFirst.text = model.designation.name
            binding.textViewSecond.text = model.company.companyName
            // The third line shows the duration text that the model computes.
            binding.textViewThird.text = model.getWorkDuration()
        }

    }
}
