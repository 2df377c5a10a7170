/*
 * Shows feed cards in a RecyclerView. onCreateViewHolder inflates item_feed, and onBindViewHolder
 * passes through bindFeed to FeedViewHolder.bind. bind fills text, images and colours from a
 * FeedModel or, for a null item, draws a grey placeholder card. Items are compared through
 * FeedModel.DIFF_CALLBACK, handed to the base adapter. Collapsible items get an arrow that
 * animates a lower section open or closed. That state lives on the model's isExpanded flag, which
 * bind reads to restore a recycled row and which the animation listener flips only when the
 * animation finishes.
 */
package app.ui.adapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderCardBinding
import app.localization.CrashLogger
import app.localization.DateUtils
import app.ui.adapter.ClickListenerAdapter
import com.talririo.R
import com.talririo.data.models.FeedModel
import com.talririo.ui.customviews.ViewUtils

class FeedAdapter(listener: ClickListenerAdapter.ItemClickListener) : ClickListenerAdapter<FeedModel, RecyclerView.ViewHolder>(FeedModel.DIFF_CALLBACK, listener) {
    /**
     * The item is cast to a nullable FeedModel so bind can draw the placeholder; binding the root
     * as the clickable view makes the whole card report clicks to the listener.
     */
    fun bindFeed(holder: FeedViewHolder, position: Int) {
        holder.bind(getItem(position) as FeedModel?)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class FeedViewHolder(val binding: HeaderCardBinding) : ClickViewHolder(binding.root) {
        fun bind(model: FeedModel?) {
            val context = binding.root.context
            if (model != null) {
                ViewUtils.loadCornerImageCenterCrop(binding.firstIcon, model.badgeImage, R.dimen.d48, R.drawable.ic_menu_feed, false)

                // Backgrounds are reset to transparent because the null-item branch paints them
                // grey, and a reused holder would otherwise keep that grey after showing a
                // placeholder.
                val transparent = ContextCompat.getDrawable(context, android.R.color.transparent)
                binding.statusText.background = transparent
                binding.detailText.background = transparent
                binding.valueText.background = transparent
                binding.titleText.background = transparent

                if (!model.title.isNullOrEmpty()) {
                    ViewUtils.setText(binding.statusText, model.title)
                    binding.statusText.visibility = View.VISIBLE
                } else {
                    // An empty title keeps its space (INVISIBLE), while an empty subtitle below
                    // collapses its space (GONE).
                    binding.statusText.visibility = View.INVISIBLE
                }

                if (!model.subTitle.isNullOrEmpty()) {
                    ViewUtils.setText(binding.detailText, model.subTitle)
                    binding.detailText.visibility = View.VISIBLE
                } else {
                    binding.detailText.visibility = View.GONE
                }

                // titleText holds the formatted createdAt timestamp, not model.title, which goes
                // into statusText.
                binding.titleText.text = DateUtils.formatTimestampLabel(model.createdAt)
                if (model.uiProperties != null) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse; the catch logs it, so colours applied before the bad field stay and
                    // the later ones are skipped. For example, an unparseable primaryFontColor
                    // leaves the background already set but no secondary, description, time or
                    // date colour.
                    try {
                        val uiProperties = model.uiProperties
                        if (!model.uiProperties!!.backgroundColor.isNullOrEmpty()) {
                            binding.rightLayout.setBackgroundColor(Color.parseColor(uiProperties!!.backgroundColor))
                        }
                        if (!model.uiProperties!!.primaryFontColor.isNullOrEmpty()) {
                            binding.statusText.setTextColor(Color.parseColor(uiProperties!!.primaryFontColor))
                        }
                        if (!model.uiProperties!!.secondaryFontColor.isNullOrEmpty()) {
                            binding.detailText.setTextColor(Color.parseColor(uiProperties!!.secondaryFontColor))
                        }
                        if (!model.uiProperties!!.descriptionFontColor.isNullOrEmpty()) {
                            binding.subtitleText.setTextColor(Color.parseColor(uiProperties!!.descriptionFontColor))
                        }
                        if (!model.uiProperties!!.timeFontColor.isNullOrEmpty()) {
                            binding.valueText.setTextColor(Color.parseColor(uiProperties!!.timeFontColor))
                        }
                        if (!model.uiProperties!!.dateFontColor.isNullOrEmpty()) {
                            binding.titleText.setTextColor(Color.parseColor(uiProperties!!.dateFontColor))
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordException("FeedsAdapter", e, true)
                    }
                }

                // In the collapsible case, the banner image decides the description style: without
                // one, up to 15 dark-grey lines and no image; with one, 4 white lines and the
                // banner loaded into secondIcon.
                if (model.activityDefinition != null && model.activityDefinition!!.isCollapsible) {
                    if (model.bannerImage.isNullOrEmpty()) {
                        binding.subtitleText.maxLines = 15
                        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.StaffPeTextDarkGrey))
                        binding.secondIcon.visibility = View.GONE
                    } else {
                        binding.subtitleText.maxLines = 4
                        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                        ViewUtils.loadCornerImage(binding.secondIcon, model.bannerImage, R.dimen.d8, R.drawable.ic_place_holder_quiz_rect, false)
                        binding.secondIcon.visibility = View.VISIBLE
                    }
                    if (!model.description.isNullOrEmpty()) {
                        ViewUtils.setText(binding.subtitleText, model.description)
                        binding.subtitleText.visibility = View.VISIBLE
                    } else {
                        binding.subtitleText.visibility = View.GONE
                    }
                    binding.thirdIcon.visibility = View.VISIBLE
                    // Arrow rotation, alpha and visibility mirror the end state of toggleExpanded,
                    // so a recycled row shows the same state the animation last left on the model.
                    binding.thirdIcon.rotation = if (model.isExpanded) 180f else 0f
                    binding.leftLayout.alpha = if (model.isExpanded) 1f else 0f
                    binding.leftLayout.visibility = if (model.isExpanded) View.VISIBLE else View.GONE
                    // The click listener is set again on every bind and captures the current
                    // model, so a reused arrow toggles the item now shown, not an earlier one.
                    binding.thirdIcon.setOnClickListener { v: View? -> toggleExpanded(model, this, v) }
                } else {
                    // For non-collapsible items, description fills detailText only when subTitle
                    // is empty; otherwise detailText keeps the subtitle set above.
                    if (model.subTitle.isNullOrEmpty()) {
                        if (!model.description.isNullOrEmpty()) {
                            ViewUtils.setText(binding.detailText, model.description)
                            binding.detailText.visibility = View.VISIBLE
                        } else {
                            binding.detailText.visibility = View.GONE
                        }
                    } else {
                        binding.detailText.visibility = View.VISIBLE
                    }
                    binding.thirdIcon.visibility = View.INVISIBLE
                    binding.subtitleText.visibility = View.GONE
                    binding.secondIcon.visibility = View.GONE
                    binding.leftLayout.visibility = View.GONE
                }
            } else {
                // Placeholder for a null item: white card, default icon, grey blocks in place of
                // the four text views, and no arrow.
                binding.rightLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                ViewUtils.loadCornerImageCenterCrop(binding.firstIcon, "", R.dimen.d48, R.drawable.ic_menu_feed, false)
                binding.thirdIcon.visibility = View.GONE

                val color = ContextCompat.getDrawable(context, R.color.v_light_grey)
                binding.statusText.background = color
                binding.detailText.background = color
                binding.valueText.background = color
                binding.titleText.background = color

                binding.statusText.text = ""
                binding.detailText.text = ""
                binding.valueText.text = ""
                binding.titleText.text = ""
            }
        }

        /**
         * Targets come from the current isExpanded. Collapsing animates rotation to 0, pivotY to 0
         * and alpha to 0; expanding animates to 180, 100 and 1, all together over 300 ms. The flag
         * itself is not changed here but in the listener once the animation ends.
         */
        private fun toggleExpanded(model: FeedModel, holder: FeedViewHolder, view: View?) {
            // 180 forward rotate and back to initial position when closing
            var rotationAnimator: ObjectAnimator
            var expandAnimator: ObjectAnimator
            var expandAlphaAnimator: ObjectAnimator
            // Animate expandArrow
            if (model.isExpanded) {
                rotationAnimator = ObjectAnimator.ofFloat(holder.binding.thirdIcon, "rotation", 0f)
                expandAnimator = ObjectAnimator.ofFloat(holder.binding.leftLayout, "pivotY", 0f)
                expandAlphaAnimator = ObjectAnimator.ofFloat(holder.binding.leftLayout, "alpha", 0f)
            } else {
                rotationAnimator = ObjectAnimator.ofFloat(holder.binding.thirdIcon, "rotation", 180f)
                expandAnimator = ObjectAnimator.ofFloat(holder.binding.leftLayout, "pivotY", 100f)
                expandAlphaAnimator = ObjectAnimator.ofFloat(holder.binding.leftLayout, "alpha", 1f)
            }
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(rotationAnimator, expandAnimator, expandAlphaAnimator)
            animatorSet.duration = 300
            animatorSet.addListener(ExpandAnimatorListener(model, holder))
            animatorSet.start()
        }

        /**
         * Both overloads of start and end carry the same bodies, so the visibility change and the
         * single flip of isExpanded are the same whichever overload the platform calls.
         */
        private inner class ExpandAnimatorListener(private val model: FeedModel, private val holder: FeedViewHolder) : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // At the end, isExpanded still holds the state from before the tap: a previously
                // expanded section is hidden, then the flag is inverted.
                if (model.isExpanded) {
                    holder.binding.leftLayout.visibility = View.GONE
                } else {
                    holder.binding.leftLayout.visibility = View.VISIBLE
                }
                model.isExpanded = !model.isExpanded
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                // Before expanding, the section is made visible so its fade-in can be seen; when
                // collapsing it stays visible until the end callback hides it.
                if (!model.isExpanded) {
                    holder.binding.leftLayout.visibility = View.VISIBLE
                }
            }

            override fun onAnimationStart(animation: Animator) {
                if (!model.isExpanded) {
                    holder.binding.leftLayout.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (model.isExpanded) {
                    holder.binding.leftLayout.visibility = View.GONE
                } else {
                    holder.binding.leftLayout.visibility = View.VISIBLE
                }
                model.isExpanded = !model.isExpanded
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: HeaderCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_feed, parent, false)
        return FeedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FeedViewHolder, whatever the
        // view type.
        bindFeed(holder as FeedViewHolder, position)
    }
}
