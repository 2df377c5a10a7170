/*
 * Shows rows of the item_role_selection_pointer layout, each bound to its item through
 * data-binding variable 11. bindModel is empty, so the row's content comes only from the layout's
 * own bindings. No click listener is passed to the base class.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KeyValueBinding
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent

class RolePointerAdapter : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {
    fun bindHolder(holder: RolePointerViewHolder, position: Int) {
        // 11 is the data-binding variable id of the item
        holder.binding.setVariable(11, getItem(position))
        // The `!!` cast requires each item to be a non-null VernacularKeyValueContent, even though
        // bindModel does not use it.
        holder.bindModel(getItem(position)!! as VernacularKeyValueContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RolePointerViewHolder {
        val binding: KeyValueBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_role_selection_pointer, parent, false
        )
        return RolePointerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a RolePointerViewHolder.
        bindHolder(holder as RolePointerViewHolder, position)
    }

    inner class RolePointerViewHolder(var binding: KeyValueBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        /**
         * The body is empty, so nothing is set here beyond the variable that bindHolder already
         * set.
         */
        fun bindModel(vernacularModel: VernacularKeyValueContent) {

        }
    }
}
