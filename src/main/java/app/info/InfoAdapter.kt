/*
 * Binds each list item, cast to VernacularKeyValueContent, into an inflated item_info row through
 * data binding. onCreateViewHolder inflates the row, and onBindViewHolder casts the holder and
 * hands it to the open bindItem, which subclasses can override. bindItem sets the model variable
 * first and then calls bindModel.
 */
package app.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import app.ui.base.BaseListAdapter
import app.databinding.TextItemBinding

open class InfoAdapter : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {
    inner class InfoViewHolder(val binding: TextItemBinding) :
        BaseViewHolder(binding.root) {
        fun bindModel(model: VernacularKeyValueContent) {
        }
    }

    open fun bindItem(holder: InfoViewHolder, position: Int) = holder.run {
        // The non-null assertion and cast throw for a null item or an item of any other type.
        val model = getItem(position)!! as VernacularKeyValueContent
        binding.setVariable(BR.model, model)
        bindModel(model)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as InfoViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
        InfoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_info, parent, false
            )
        )
}
