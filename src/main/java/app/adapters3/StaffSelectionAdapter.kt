package app.adapters3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.StaffModelV2LightResponse
import app.databinding.StaffItemBinding4
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter
import androidx.paging.PagedList

/**
 * List adapter for staff rows. Each row gets its item and the shared VernacularStrings as binding
 * variables, and its avatar is loaded separately.
 */
class StaffSelectionAdapter(
    private val vernacularHelper: VernacularStrings,
    callback: ClickListenerAdapter.ItemClickListener,
) :
    ClickListenerAdapter<StaffModelV2LightResponse, StaffSelectionAdapter.StaffViewHolder>(
        StaffModelV2LightResponse.DIFF_CALLBACK,
        callback
    ) {

    /**
     * Before deferring to super, this override calls addWeakCallback on the given helper with an empty list and
     * an object whose three overrides have empty bodies. A null helper skips that call but is
     * still passed to super.
     */
    override fun bindItemHelper(itemHelper: PagedList<StaffModelV2LightResponse>?) {
        // Attach a callback that ignores list updates before passing the list on
        itemHelper?.addWeakCallback(
            emptyList(),
            object : PagedList.Callback() {
                override fun onChanged(index: Int, count: Int) {
                }

                override fun onInserted(index: Int, count: Int) {
                }

                override fun onRemoved(from: Int, to: Int) {
                }
            })

        super.bindItemHelper(itemHelper)

    }


    /**
     * getItem(position)!! throws if the item at this position is null. The ids 11 and 17 are the
     * same ones the other adapters here use for item and helper.
     */
    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bindProfilePic(getItem(position)!!)
        holder.bindClickListeners(listOf(holder.binding.root, holder.binding.iconView))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val binding: StaffItemBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_choose_staff, parent, false
        )

        return StaffViewHolder(binding)
    }

    inner class StaffViewHolder(val binding: StaffItemBinding4) :
        ClickViewHolder(binding.root) {

        /**
         * No image request is made when profile_pic_url is null. The same placeholder shows while
         * loading and stays if the load fails.
         */
        fun bindProfilePic(mModel: StaffModelV2LightResponse) {
            mModel.profile_pic_url?.let {
                Glide.with(binding.avatarView.context)
                    .load(mModel.profile_pic_url)
                    .placeholder(R.drawable.ic_candidate_placeholder)
                    .error(R.drawable.ic_candidate_placeholder)
                    .into(binding.avatarView)
            } ?: run {
                Glide.with(binding.avatarView.context).clear(binding.avatarView)
                binding.avatarView.setImageResource(R.drawable.ic_candidate_placeholder)
            }

        }
    }
}
