/*
 * Feeds a list-style view with one chip per entry of keys, looking each key up in map to get the
 * model it shows. getView builds every chip from scratch and paints it with the highlighted or
 * plain colors, depending on whether the model's key equals selectedKey. It then fills the two
 * labels and forwards taps to listener.
 */
package app.adapters2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.TwoLabelBinding
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel

/**
 * selectedKey is read only inside getView, so changing it restyles a chip only when that chip's
 * view is built again.
 */
class ChipAdapter(private val keys: Array<String>, private val map: Map<String, GenericKeyValueModel>, var listener: ChipClickListener?,var selectedKey:String?) : BaseAdapter() {




    private fun styleSelected(binding: TwoLabelBinding?,parent: ViewGroup?) {
        // Both states get the same color below, so the tint stays fixed whether or not the view is
        // checked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(-android.R.attr.state_checked) // unchecked
        )

        val backgroundColors = parent?.context?.resources?.getColor(
            R.color.colorPrimary
        )?.let { intArrayOf(it,it) }
        val textColors = parent?.context?.resources?.getColor(
            R.color.white
        )?.let { intArrayOf(it,it) }
        val textColorStateList = ColorStateList(
            states,
            textColors
        )
        binding?.rootLayout?.backgroundTintList = ColorStateList(
            states,
            backgroundColors
        )
        binding?.titleText?.setTextColor(textColorStateList)
        binding?.subtitleText?.setTextColor(textColorStateList)
    }

    private fun styleUnselected(binding: TwoLabelBinding?, parent: ViewGroup?) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(-android.R.attr.state_checked) // unchecked
        )

        val backgroundColors = parent?.context?.resources?.getColor(
            R.color.attendance_stat_solid_background
        )?.let { intArrayOf(it,it) }
        val textColors = parent?.context?.resources?.getColor(
            R.color.black
        )?.let { intArrayOf(it,it) }
        val textColorStateList = ColorStateList(
            states,
            textColors
        )
        binding?.rootLayout?.backgroundTintList = ColorStateList(
            states,
            backgroundColors
        )
        binding?.titleText?.setTextColor(textColorStateList)
        binding?.subtitleText?.setTextColor(textColorStateList)
    }

    interface ChipClickListener {
        fun onChipClick(position: Int, model: GenericKeyValueModel?)
    }

    /**
     * Returns null when the key at position has no entry in map; a position outside keys throws.
     */
    override fun getItem(position: Int): GenericKeyValueModel? {
        val itemKey = keys[position]
        return map[itemKey]
    }

    override fun getCount(): Int {
        return keys.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        // A new binding is inflated on every call; the view passed in for reuse is not used.
        val binding =
            DataBindingUtil.inflate<TwoLabelBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.item_detail_chip,
                parent,
                false
            )
        val itemModel = getItem(position)


        // When selectedKey is null and this key has no model, null equals null and the chip is
        // drawn as selected.
        if(selectedKey==itemModel?.key){
            styleSelected(binding,parent)
        }
        else{
            styleUnselected(binding,parent)
        }

        binding.subtitleText.setText(itemModel?.type)
        binding.titleText.setText(itemModel?.value)
        // The listener is read at tap time, so replacing it later also affects chips already on
        // screen; model may be null here.
        binding.rootLayout.setOnClickListener {
            listener?.onChipClick(
                position,
                itemModel
            )
        }
        return binding.root
    }
}
