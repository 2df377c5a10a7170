/*
 * Feeds a RecyclerView with a list of DisplayContent rows followed by one trailing loading-footer
 * row. Every content row uses the same layout, chosen by an adapter-wide mode: detailed, action or
 * simple. Presentation settings such as icons, colors, title text, alignment and wrap flags are
 * stored on the adapter and read by each holder while it binds. Most of their setters do not call
 * notify, so they only reach rows bound later. Clicks go to a ListingItemListener as onItemClick
 * for the row, or as onItemAction with an action string. The list-editing methods change items and
 * then send the matching notify call so the footer stays last.
 */
package app.adapters2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DisplayContent
import app.databinding.BaseMessageBinding
import app.databinding.ImageTextCardBinding
import app.databinding.ItemCardBinding5
import app.databinding.ProgressBinding
import app.localization.ColorUtils
import com.talririo.R

class DetailedListingAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setItems runs, and getItemCount then reports 1 (footer only). addItem,
     * addItems and removeItem dereference it with !!, so setItems must be called first.
     */
    private var items: MutableList<DisplayContent>? = null
    private var listener: ListingItemListener? = null
    private var icon: Drawable? = null
    /**
     * Drawable resource ids rather than drawables; the detailed card uses them as compound
     * drawables and the action card resolves them through setImageResOrHide.
     */
    private var detail1Icon: Int? = null
    private var detail2Icon: Int? = null
    private var messageImage: Drawable? = null
    private var backgroundColor: Int? = null

    /**
     * Only setRightAligned changes this, and only to true, so no method clears it.
     */
    private var rightAligned = false
    /**
     * While empty, the title view keeps the text it already shows.
     */
    private var text: String = ""
    /**
     * View-type constants; viewTypeLoading is reserved for the footer returned by getItemViewType.
     */
    private val viewTypeDetailed = 1
    private val viewTypeLoading = 2
    private val viewTypeAction = 3
    private val viewTypeSimple = 4
    /**
     * The view type used by every non-footer row; it defaults to the detailed layout and is
     * switched by setSimpleCardMode and setActionCardMode.
     */
    private var itemType = viewTypeDetailed
    /**
     * Holds a View visibility constant that is applied to the action card's imageLogo, which is
     * also the anchor of the overflow menu.
     */
    private var actionVisibility = View.GONE
    private var textColor: Int? = null
    /**
     * When true, the action card hides both the matching detail text and its icon, whatever the
     * row's content is.
     */
    private var detail1Wrap = false
    private var detail2Wrap = false


    /**
     * Passes the same color resource three times; the result tints every icon these holders apply,
     * with SRC_ATOP.
     */
    private val tintList = ColorUtils.instance.createColorStateList(context,
            R.color.StaffPeTextLight,
            R.color.StaffPeTextLight,
            R.color.StaffPeTextLight)

    private var footerVisible = true

    fun setDisplayText(displayText: String) {
        this.text = displayText
    }

    /**
     * The footer is the last row, so rebinding itemCount - 1 makes LoadingViewHolder re-read
     * footerVisible.
     */
    fun setFooterVisible(visible: Boolean) {
        footerVisible = visible
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Copies into a new list, so later changes to the caller's collection don't reach the adapter.
     * A null collection leaves only the footer. For example, 3 elements give itemCount 4, with
     * cards at positions 0 to 2 and the footer at 3.
     */
    fun setItems(collection: Collection<DisplayContent>?) {
        items = ArrayList()
        if (collection != null) {
            items!!.addAll(collection)
        }
        notifyDataSetChanged()
    }

    /**
     * Switching the mode changes the view type of every non-footer row, so the whole list is
     * refreshed and its holders are recreated through onCreateViewHolder.
     */
    fun setSimpleCardMode() {
        itemType = viewTypeSimple
        notifyDataSetChanged()
    }

    fun setActionCardMode() {
        itemType = viewTypeAction
        notifyDataSetChanged()
    }

    /**
     * If items is still null, nothing is stored but the row is still notified.
     */
    fun updateItem(position: Int, item: DisplayContent) {
        items?.set(position, item)
        notifyItemChanged(position)
    }

    // The last row is always the loading footer
    override fun getItemViewType(position: Int): Int {
        // For example, with 5 items itemCount is 6, so position 5 is the footer and positions 0 to
        // 4 use itemType.
        return if (position == itemCount - 1) {
            viewTypeLoading
        } else itemType
    }

    fun addItem(item: DisplayContent, scrollToTop: Boolean = false) {
        // The new item lands at index size - 1, just before the footer. With 3 items it goes to
        // position 3 and the footer moves to 4.
        items!!.add(item)
        notifyItemInserted(items!!.size - 1)
    }

    fun addItemFirst(item: DisplayContent, scrollToTop: Boolean = false) {
        // Inserting at 0 moves every existing row, footer included, down by one.
        items!!.add(0, item)
        notifyItemInserted(0)
    }

    fun addItems(newItems: Collection<DisplayContent>, scrollToTop: Boolean = false) {
        // firstIndex is the old size, so the new rows sit between the old last item and the
        // footer. Adding 3 to 4 items inserts positions 4 to 6 and moves the footer to 7.
        val firstIndex = items!!.size
        items!!.addAll(newItems)
        notifyItemRangeInserted(firstIndex, newItems.size)
    }

    /**
     * Common supertype that lets onCreateViewHolder return either a card holder or the footer
     * holder.
     */
    abstract inner class BaseViewHolder(private val root: View) : RecyclerView.ViewHolder(root)

    /**
     * Card holders fill their views from one DisplayContent in bind. The shared helpers below tint
     * with the adapter's tintList.
     */
    abstract inner class CardViewHolder(private val root: View) : BaseViewHolder(root) {
        abstract fun bind(model: DisplayContent, position: Int)

        /**
         * Recycled holders may still show an image from an earlier row, so every branch sets
         * visibility explicitly. A null drawable or hide=true gives GONE.
         */
        protected fun setDrawableOrHideImageview(imageview: AppCompatImageView, drawable: Drawable?, hide: Boolean = false) {
            when {
                drawable != null && !hide -> {
                    imageview.visibility = View.VISIBLE
                    imageview.setImageDrawable(drawable)
                    imageview.setImageTintList(tintList)
                    imageview.setImageTintMode(PorterDuff.Mode.SRC_ATOP)
                }
                else -> imageview.visibility = View.GONE
            }
        }

        protected fun setImageResOrHide(imageview: AppCompatImageView, @DrawableRes drawable: Int?, hide: Boolean) {
            // A null resource id becomes a null drawable and so hides the view.
            setDrawableOrHideImageview(imageview, drawable?.let { context.resources.getDrawable(it) }, hide)
        }

        /**
         * Null or empty text, or hide=true, gives GONE. A non-null drawable is placed as the
         * start/left compound drawable; a null one leaves any existing compound drawables as they
         * are.
         */
        protected fun setupTextviewOrHide(textview: AppCompatTextView, text: String?, @DrawableRes drawable: Int? = null, hide: Boolean = false) {
            when {
                !TextUtils.isEmpty(text) && !hide -> {
                    textview.visibility = View.VISIBLE
                    textview.text = text
                    drawable?.let {
                        textview.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                        textview.setSupportCompoundDrawablesTintList(tintList)
                        textview.setSupportCompoundDrawablesTintMode(PorterDuff.Mode.SRC_ATOP)
                    }


                }
                else -> textview.visibility = View.GONE
            }
        }

    }

    /**
     * Puts displayHeading in textValue, displayDetail1 in textTitle and displayDetail2 in
     * textSubtitle, with no hiding of empty values.
     */
    inner class DetailedItemViewHolder(private val binding: ItemCardBinding5) : CardViewHolder(binding.root) {
        override fun bind(model: DisplayContent, position: Int) {
            binding.textValue.text = model.displayHeading

            binding.textTitle.text = model.displayDetail1

            binding.textSubtitle.text = model.displayDetail2

            // The position captured at bind time is the one passed to the listener.
            binding.cardItem.setOnClickListener {
                onItemClicked(this@DetailedListingAdapter,model, position, it)
            }

            // With no icon set, imageRight keeps the drawable it already has.
            icon?.let {
                binding.imageRight.setImageDrawable(it)
                binding.imageRight.setImageTintList(tintList)
                binding.imageRight.setImageTintMode(PorterDuff.Mode.SRC_ATOP)
            }
            detail1Icon?.let {
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                binding.textTitle.setSupportCompoundDrawablesTintList(tintList)
                binding.textTitle.setSupportCompoundDrawablesTintMode(PorterDuff.Mode.SRC_ATOP)

            }
            detail2Icon?.let {
                binding.textSubtitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                binding.textSubtitle.setSupportCompoundDrawablesTintList(tintList)
                binding.textSubtitle.setSupportCompoundDrawablesTintMode(PorterDuff.Mode.SRC_ATOP)

            }
        }

        private fun onItemClicked(adapter: DetailedListingAdapter, model: DisplayContent, position: Int, view: View) {
            // Clicks are dropped when no listener is set.
            if (adapter.listener != null) {
                adapter.listener!!.onItemClick(model, position)
            }
        }
    }

    /**
     * The row and the title react to clicks separately. A row click reports onItemClick, and a
     * title click reports onItemAction with "ACTION".
     */
    inner class SimpleCardViewHolder(private val binding: ImageTextCardBinding) : CardViewHolder(binding.root) {
        override fun bind(model: DisplayContent, position: Int) {
            binding.subtitleText.text = model.displayHeading
            setupTextviewOrHide(binding.textViewMessage, model.message)
            icon?.let {
                binding.iconImage.setImageDrawable(it)
                binding.iconImage.setImageTintList(tintList)
                binding.iconImage.setImageTintMode(PorterDuff.Mode.SRC_ATOP)
            }

            backgroundColor?.let {
                binding.titleText.setBackgroundColor(it)
            }

            // Adapter-level title text overrides the layout's title only when it is non-empty.
            if (!TextUtils.isEmpty(text)) {
                binding.titleText.text = text
            }

            // Gravity is set only when right alignment is on and is never reset on rebind.
            if (rightAligned) binding.titleText.gravity = Gravity.END
            textColor?.let {
                binding.titleText.setTextColor(it)
            }
            binding.rootLayout.setOnClickListener {
                this.onItemClicked(this@DetailedListingAdapter,model, position, it)
            }
            binding.titleText.setOnClickListener {
                this.onActionClicked(this@DetailedListingAdapter, model, position, it)
            }

        }

        private fun onItemClicked(adapter: DetailedListingAdapter, model: DisplayContent, position: Int, view: View) {
            if (adapter.listener != null) {
                adapter.listener!!.onItemClick(model, position)
            }
        }

        private fun onActionClicked(adapter: DetailedListingAdapter, model: DisplayContent, position: Int, view: View) {
            if (adapter.listener != null) {
                adapter.listener!!.onItemAction(model, position, "ACTION")
            }
        }

    }

    /**
     * The most configurable card: message, two detail lines with optional icons, a message image,
     * an end icon, a styled title and an overflow menu on imageLogo.
     */
    inner class ActionItemViewHolder(private val binding: BaseMessageBinding) :
            CardViewHolder(binding.root) {
        override fun bind(model: DisplayContent, position: Int) {
            binding.detailText.text = model.displayHeading
            binding.imageLogo.visibility = actionVisibility

            setupTextviewOrHide(binding.textViewMessage, model.message)

            // The wrap flags decide whether the detail lines are hidden, whatever their content.
            setupTextviewOrHide(binding.textViewDetail1, model.displayDetail1, hide = isDetail1Wrap())

            setupTextviewOrHide(binding.textViewDetail2, model.displayDetail2, hide = isDetail2Wrap())

            // With no message image set, imageViewMessage is hidden.
            setDrawableOrHideImageview(binding.imageViewMessage, messageImage)

            setImageResOrHide(binding.imageViewDetail1, detail1Icon, isDetail1Wrap())

            setImageResOrHide(binding.imageViewDetail2, detail2Icon, isDetail2Wrap())

            icon?.let {
                binding.imageEnd.setImageDrawable(it)
                binding.imageEnd.setImageTintList(tintList)
                binding.imageEnd.setImageTintMode(PorterDuff.Mode.SRC_ATOP)
            }

            backgroundColor?.let {
                binding.titleText.setBackgroundColor(it)
            }

            if (!TextUtils.isEmpty(text)) {
                binding.titleText.text = text
            }

            if (rightAligned) binding.titleText.gravity = Gravity.END
            textColor?.let {
                binding.titleText.setTextColor(it)
            }

            binding.layoutRoot.setOnClickListener {
                this.onItemClicked(this@DetailedListingAdapter,model, position, it)
            }

            binding.titleText.setOnClickListener {
                this.onActionClicked(this@DetailedListingAdapter, model, position, it)
            }

            // Tapping imageLogo opens the popup menu, so the menu is reachable only while
            // actionVisibility leaves the logo visible.
            binding.imageLogo.setOnClickListener {
                this.showOverflowMenu(this, this@DetailedListingAdapter,model, position, it)
            }
        }

        private fun onItemClicked(adapter: DetailedListingAdapter, model: DisplayContent, position: Int, view: View) {
            if (adapter.listener != null) {
                adapter.listener!!.onItemClick(model, position)
            }
        }

        private fun onActionClicked(adapter: DetailedListingAdapter,model: DisplayContent, position: Int, view: View) {
            if (adapter.listener != null) {
                adapter.listener!!.onItemAction(model, position, "ACTION")
            }
        }

        /**
         * The popup is anchored to the holder's own imageLogo and carries the model and position
         * from the current bind.
         */
        private fun showOverflowMenu(holder: ActionItemViewHolder, adapter: DetailedListingAdapter,model: DisplayContent, position: Int, view: View) {
            val menu = PopupMenu(holder.binding.imageLogo.context, holder.binding.imageLogo)
            menu.inflate(R.menu.menu_attendance_locations)
            menu.setOnMenuItemClickListener {
                onMenuItemSelected(adapter, model, position, it)
            }
            menu.show()
        }

        /**
         * Maps each menu id to the action string "DELETE", "EDIT" or "VIEW_ON_MAP". Other ids send
         * no callback, and true is returned in every case, so the click counts as handled.
         */
        private fun onMenuItemSelected(adapter: DetailedListingAdapter,model: DisplayContent, position: Int, item: MenuItem?): Boolean {
            when(item!!.itemId) {
                R.id.menu_delete_location -> {
                    if (adapter.listener != null) {
                        adapter.listener!!.onItemAction(model, position, "DELETE")
                    }
                }
                R.id.menu_edit_location -> {
                    if (adapter.listener != null) {
                        adapter.listener!!.onItemAction(model, position, "EDIT")
                    }
                }
                R.id.menu_view_on_map -> {
                    if (adapter.listener != null) {
                        adapter.listener!!.onItemAction(model, position, "VIEW_ON_MAP")
                    }
                }
            }

            return true

        }
    }

    /**
     * Chooses by view type. The footer position is cast to LoadingViewHolder and any other
     * position to CardViewHolder with items[position]. This relies on onCreateViewHolder having
     * built the matching holder for that type.
     */
    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeLoading) {
            (holder as LoadingViewHolder).updateVisibility()
        } else {
            (holder as CardViewHolder).bind(items!![position], position)
        }
    }

    inner class LoadingViewHolder(private val binding: ProgressBinding) : BaseViewHolder(binding.root) {
        fun updateVisibility() {
            // The footer row stays in the list; only its progress bar is shown or hidden.
            if (!footerVisible) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any other viewType, including viewTypeLoading, falls through to the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            viewTypeDetailed ->
                DetailedItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_generic_detailed_listing, parent, false))
            viewTypeAction ->
                ActionItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_white_card_with_action, parent, false))
            viewTypeSimple ->
                SimpleCardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_simple_card_with_action, parent, false))

            else -> LoadingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_loading, parent, false))
        }
    }

    fun removeItem(position: Int) {
        // Later rows and the footer move up by one.
        items!!.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        // The drawable is resolved now and no refresh is sent, so only rows bound afterwards show
        // it.
        icon = context.resources.getDrawable(iconRes)
    }

    fun setActionVisibility(actionVisibility: Int) {
        this.actionVisibility = actionVisibility
    }

    fun setMessageImageRes(@DrawableRes iconRes: Int) {
        messageImage = context.resources.getDrawable(iconRes)
    }

    fun setItemListener(listener: ListingItemListener?) {
        this.listener = listener
    }

    // One extra row for the loading footer
    override fun getItemCount(): Int {
        return if (items != null) items!!.size + 1 else 1
    }

    fun getContext(): Context {
        return context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by onCreateViewHolder is a BaseViewHolder, so this cast matches
        // onCreateViewHolder's output.
        bindViewHolder(holder as BaseViewHolder, position)
    }

    fun isDetail1Wrap(): Boolean {
        return detail1Wrap
    }

    fun isDetail2Wrap(): Boolean {
        return detail2Wrap
    }

    fun getItems(): List<DisplayContent>? {
        // Returns the adapter's own list object, not a copy.
        return items
    }

    fun getListener(): ListingItemListener? {
        return listener
    }

    fun setBackgroundColorRes(@ColorRes backgroundColor: Int) {
        // The color is resolved to its value when this is called; already bound rows keep the old
        // color until they rebind.
        this.backgroundColor = context.resources.getColor(backgroundColor)
    }

    fun setDetail1Icon(@DrawableRes detail1Icon: Int) {
        this.detail1Icon = detail1Icon
    }

    fun setDetail2Icon(@DrawableRes detail2Icon: Int) {
        this.detail2Icon = detail2Icon
    }

    fun setDetail1Wrap(detail1Wrap: Boolean) {
        this.detail1Wrap = detail1Wrap
    }

    fun setDetail2Wrap(detail2Wrap: Boolean) {
        this.detail2Wrap = detail2Wrap
    }

    fun setRightAligned() {
        this.rightAligned = true
    }

    /**
     * Receives row clicks and named actions: "ACTION" from the title, or "DELETE", "EDIT" or
     * "VIEW_ON_MAP" from the overflow menu.
     */
    interface ListingItemListener {
        fun onItemClick(model: DisplayContent, position: Int)
        fun onItemAction(model: DisplayContent, position: Int, action: String)
    }
}
