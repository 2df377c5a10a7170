/*
 * Shows a list of plain strings, one per row, in a description layout. Items come from
 * BaseListAdapter through getItem, and each one is cast to String while binding, so the list must
 * hold only strings.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.DescriptionBaseBinding
import com.talririo.R

class FeatureDescriptionAdapter : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDescriptionViewHolder {
        return FeatureDescriptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_generic_feature_description, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as FeatureDescriptionViewHolder, position)
    }

    /**
     * A null or non-String item makes the cast throw.
     */
    fun bindItem(holder: FeatureDescriptionViewHolder, position: Int) {
        holder.setDescription(getItem(position) as String)
    }

    inner class FeatureDescriptionViewHolder(private val binding: DescriptionBaseBinding) : BaseListAdapter.BaseViewHolder(binding.root) {

        fun setDescription(description: String) {
            binding.descriptionText.text = description
        }
    }
}
