/*
 * Pages StaffModelV2Response entries into selectable staff rows. When a paged list arrives,
 * bindItemHelper registers a weak PagedList callback and then passes the list on to the base
 * adapter. As new pages load, that callback marks each newly loaded staff member as checked when
 * their id is in items. Each row's checkbox and card state depend on isSelectable, isClickable and
 * whether the staff member already belongs to shiftId. The same two flags decide which views get
 * click listeners.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.BR
import com.talririo.R
import com.talririo.data.network.response.StaffModelV2Response
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter
import app.databinding.StaffItemBinding
import androidx.paging.PagedList

class StaffSelectAdapter(
    val isSelectable: Boolean,
    val isClickable: Boolean,
    val shiftId: String?,
    private var vernacularHelper: VernacularStrings,
    listener: ClickListenerAdapter.ItemClickListener) :
    ClickListenerAdapter<StaffModelV2Response, RecyclerView.ViewHolder>(StaffModelV2Response.DIFF_CALLBACK, listener) {

    /**
     * Compared against staff ids in onInserted; while it is empty, inserted pages keep their own
     * isChecked values.
     */
    val items: MutableList<Any?> = ArrayList()
    val selectedItems: MutableList<Any?> = ArrayList()
    /**
     * Holds a strong reference to the callback. addWeakCallback keeps only a weak one, so without
     * this field the callback could be garbage-collected and stop firing.
     */
    private var insertedCallback: PagedList.Callback? = null

    override fun bindItemHelper(pagedList: PagedList<StaffModelV2Response>?) {
        if (pagedList != null) {

            pagedList.addWeakCallback(emptyList(), object: PagedList.Callback(){

                override fun onChanged(position: Int, count: Int) {
                }

                override fun onInserted(position: Int, count: Int) {
                    if (items.isNotEmpty() && count > 0) {
                        run {

                            // Example: onInserted(20, 10) checks the items at positions 20 through
                            // 29, because the end index of subList is exclusive.
                            val subList: List<StaffModelV2Response> =
                                pagedList.subList(position, position + count)

                            for (response in subList)
                                response.isChecked = items.contains(response.id)
                        }
                    }
                }

                override fun onRemoved(position: Int, count: Int) {
                }

            }.also { insertedCallback = it })

        }

        // This runs for a null list too; only the callback registration is skipped in that case.
        super.bindItemHelper(pagedList)
    }

    fun bindItem(holder: StaffViewHolder, position: Int) = holder.run {
        binding.setVariable(BR.isSelectable, isSelectable)
        binding.setVariable(BR.model, differ.getItem(position))
        binding.setVariable(BR.helper, vernacularHelper)
        bindStaff(differ.getItem(position)!! as StaffModelV2Response)
        // When the row is both clickable and selectable, the card and the checkbox get listeners.
        // When it is only clickable, just the card does. Otherwise an empty list is passed.
        if (isClickable && isSelectable)
            bindClickListeners(listOf(binding.cardView, binding.checkBox))
        else if(isClickable)
            bindClickListeners(listOf(binding.cardView))
        else
            bindClickListeners(listOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as StaffViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder =
        StaffViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_staff,
                parent,
                false
            )
        )

    inner class StaffViewHolder(val binding: StaffItemBinding) :
        ClickViewHolder(binding.root) {

        fun bindStaff(model: StaffModelV2Response) {

            binding.cardView.isClickable = isClickable
            binding.checkBox.isClickable = isSelectable

            // Staff already in the shift get a checked, disabled checkbox, a disabled card and
            // half opacity, whatever model.isChecked says. Other staff take the checkbox state
            // from model.isChecked at full opacity. Both branches set every one of these
            // properties, so a recycled row keeps nothing from its previous item.
            if (model.isPartOfCurrentShift(shiftId)) {

                binding.checkBox.isEnabled = false
                binding.checkBox.isChecked = true

                binding.cardView.isEnabled = false
                binding.root.alpha = 0.5f
            } else {

                binding.checkBox.isEnabled = true
                binding.checkBox.isChecked = model.isChecked

                binding.cardView.isEnabled = true
                binding.root.alpha = 1f
            }
        }
    }
}
