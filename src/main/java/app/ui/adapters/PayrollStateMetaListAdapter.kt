/*
 * Renders one dropdown per filter model so the user can pick a value for each filter. bindItem
 * passes the model and the strings helper to the binding, then FilterViewHolder.bind fills the
 * dropdown from the model's values. A pick writes the chosen string into that row's model,
 * rebuilds the combined selection text from every row through joinSelectedValues, and forwards the
 * row to the item click listener. Every item must be a PayrollStateFilterDataModel, since each
 * step casts to it.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PayrollStateFilterBinding
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.payroll.PayrollStateFilterDataModel

open class PayrollStateMetaListAdapter constructor(
    private var vernacularHelper: VernacularStrings,
    itemClickListener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_payroll_state_meta_input,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as FilterViewHolder, position)
    }

    fun bindItem(holder: FilterViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // The non-null cast fails at once on a null item or on an item of another type.
        holder.bind(getItem(position)!! as PayrollStateFilterDataModel)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    /**
     * Joins each item's selectedValue text with the default comma-and-space separator, so rows
     * holding A and B give "A, B".
     */
    fun joinSelectedValues() : String {
        return items.joinToString { selectedValue -> (selectedValue as PayrollStateFilterDataModel).selectedValue.toString() }
    }

    inner class FilterViewHolder(binding: PayrollStateFilterBinding) : BaseViewHolder(binding.root) {

        var binding: PayrollStateFilterBinding = binding
            private set

        fun bind(model: PayrollStateFilterDataModel) {

            CrashLogger.logVerboseTagged("PayrollStateMetaListAdapter >> ", "Label :: ${model.label}")

            binding.textInputLayout.hint = "Choose ${model.label}"

            // The values are copied into a new mutable list for the ArrayAdapter, so the dropdown
            // does not hold the model's own list.
            val adapter =
                ArrayAdapter(binding.dropdown.context, R.layout.dropdown_menu_popup_item, model.values.map { it }.toMutableList())
            binding.dropdown.setAdapter(adapter)

            binding.dropdown.setOnItemClickListener { parent, view, position, _ ->
                onItemSelected(this@PayrollStateMetaListAdapter, this, parent, view, position)
            }
        }

        /**
         * Looks up the row's model by the holder's current absolute position, not the model
         * captured in bind. It stores the picked string as selectedValue, then stores the joined
         * text of all rows in selectedValues. The join must come after that write so that the new
         * pick is included.
         */
        private fun onItemSelected(
            adapter: PayrollStateMetaListAdapter,
            holder: FilterViewHolder,
            parent: AdapterView<*>,
            view: View?,
            position: Int
        ) {

            (adapter.items[holder.absoluteAdapterPosition] as PayrollStateFilterDataModel).selectedValue =
                parent.getItemAtPosition(position) as String

            (adapter.items[holder.absoluteAdapterPosition] as PayrollStateFilterDataModel).selectedValues = adapter.joinSelectedValues()

            adapter.itemClickListener.onItemClick(holder.absoluteAdapterPosition, holder.itemView, adapter.items[holder.absoluteAdapterPosition])
        }
    }
}
