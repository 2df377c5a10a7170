/*
 * Renders resignation work entries as rows whose text comes from data binding and whose image is
 * loaded in code. onBindViewHolder sets the item on the binding and then calls bind, which loads
 * the entry's image.
 */
package app.exit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.VernacularKeyValueBinding
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.ui.customviews.ViewUtils

open class ExitResignationWorksAdapter :
    BaseListAdapter<VernacularKeyValueContent, ExitResignationWorksAdapter.ResignationViewHolder>() {

    override fun onBindViewHolder(holder: ResignationViewHolder, position: Int) {
        // 11 is the binding variable id of the item
        holder.binding.setVariable(11, getItem(position))
        // getItem is asserted non-null, so a null entry throws here.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResignationViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_resignation_works, parent, false
        )
        // The cast requires the layout to generate a VernacularKeyValueBinding, or it throws
        // ClassCastException.
        return ResignationViewHolder(binding as VernacularKeyValueBinding)
    }

    inner class ResignationViewHolder(var binding: VernacularKeyValueBinding) :
        BaseViewHolder(binding.root) {

        fun bind(model: VernacularKeyValueContent) {
            // The entry's defaultValue is used as the image source for profileImage. The square
            // placeholder drawable is resolved from the row's context on every bind and passed to
            // ViewUtils.loadImage.
            ViewUtils.loadImage(
                binding.profileImage,
                model.defaultValue,
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_place_holder_square)
            )
        }

    }
}
