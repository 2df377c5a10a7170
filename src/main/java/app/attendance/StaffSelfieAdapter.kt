/*
 * Shows staff in a paged list, each row with a profile picture and one line of text. A tap
 * anywhere on a row counts as a click, because only the root view is registered. The class is
 * open, so it can be subclassed.
 */
package app.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attendance.StaffSelfieAdapter.StaffSelfieViewHolder
import app.databinding.StaffProfileBinding2
import app.ui.adapter.ClickListenerAdapter
import app.ui.adapter.ClickListenerAdapter.ItemClickListener
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.StaffModelV2Response

open class StaffSelfieAdapter(
    listener: ItemClickListener,
) : ClickListenerAdapter<StaffModelV2Response, StaffSelfieViewHolder>(
    StaffModelV2Response.DIFF_CALLBACK,
    listener
) {
    override fun onBindViewHolder(holder: StaffSelfieViewHolder, position: Int) {
        val model = getItem(position)
        // numeric data-binding variable id
        holder.binding.setVariable(11, model)
        // The row view is filled in before its click listener is registered.
        holder.bind(model!!)
        holder.bindClickListeners(
            listOf(
                holder.binding.root
            )
        )
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffSelfieViewHolder {
        val binding = DataBindingUtil.inflate<StaffProfileBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_selfie_registered_staff,
            parent, false
        )
        return StaffSelfieViewHolder(binding)
    }

    inner class StaffSelfieViewHolder(val binding: StaffProfileBinding2) :
        ClickViewHolder(binding.root) {

        fun bind(model: StaffModelV2Response) {
            // Glide is called only for a non-null URL, and then the placeholder shows while
            // loading and on failure. With a null URL any pending load is cleared and the placeholder is shown.
            if(model.profilePictureUrl!=null) Glide.with(binding.profileImage.context)
                .load(model.profilePictureUrl)
                .placeholder(R.drawable.ic_candidate_placeholder)
                .error(R.drawable.ic_candidate_placeholder)
                .into(binding.profileImage)
            else {
                // Holders are recycled, so clearing first stops a load started for an earlier item
                // from finishing into this view and replacing the placeholder.
                Glide.with(binding.profileImage.context).clear(binding.profileImage)
                binding.profileImage.setImageResource(R.drawable.ic_candidate_placeholder)
            }
            // The text view shows the value of getDesignation() for the staff member.
            binding.nameText.text = model.getDesignation()
        }
    }

}
