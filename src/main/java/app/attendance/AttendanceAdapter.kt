/*
 * Adapts a list of attendance records to a RecyclerView that shows full cards, blurred restricted
 * cards and one footer row for loading or a message. getItemCount adds the footer only when the
 * list is non-empty, and getItemViewType picks the row type from the position and the record's
 * isRestricted flag. onCreateViewHolder inflates a binding per type, and bindItem sends each row
 * to its holder's bind. User actions go back through AttendanceActionListener with the holder's
 * current adapter position. The adapter-wide flags filterState, extraButtonVisible, actionEnabled
 * and footerLoading are read at bind time, so a change shows only after rows are rebound.
 */
package app.attendance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.CardItemBinding4
import app.databinding.ImageTextBinding3
import app.databinding.ProgressBinding
import app.databinding.SummaryCardsBinding
import app.localization.VernacularStrings
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.prefs.UserPreference

class AttendanceAdapter(
        val context: Context?,
        val listener: AttendanceActionListener?
) : BaseListAdapter<AttendanceListResponse, RecyclerView.ViewHolder>() {
    /**
     * Finds the record with the same id, then looks up its index with lastIndexOf on that object.
     * The id must already be present for the index to be a valid position to overwrite.
     */
    fun updateItem(data: AttendanceListResponse) {
        val oldData = items.find { it.id == data.id }
        val index = items.lastIndexOf(oldData)
        items[index] = data
        notifyItemChanged(index)
    }

    /**
     * Overwrites the record at the position and redraws only that row; the position must be inside
     * items, not the footer.
     */
    fun replaceItemAt(model: AttendanceListResponse,position: Int){
        items[position] = model
        notifyItemChanged(position)
    }

    /**
     * Positions below items.size are records and every other position is the footer. For example,
     * with 3 records getItemCount is 4: positions 0 to 2 are records (TYPE_EXCEEDED if restricted,
     * else TYPE_ITEM), and position 3 is TYPE_LOADING while footerLoading is true, else
     * TYPE_MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position<items.size && (getItem(position) as AttendanceListResponse).isRestricted -> TYPE_EXCEEDED
            position<items.size -> TYPE_ITEM
            footerLoading -> TYPE_LOADING
            else -> TYPE_MESSAGE
        }
    }

    /**
     * Matches the leave on attendanceLedgerId against record ids, and does nothing when no record
     * matches. A full-day leave sets isLeave true and isPartialLeave false; any other leave sets
     * the reverse.
     */
    fun onLeaveUpdated(data: AddLeaveManagerResponse) {
        val oldData = items.find { it.id == data.attendanceLedgerId  }
        if(oldData!=null) {
            val index = items.lastIndexOf(oldData)
            oldData.isLeave = data.isFullDay()

            oldData.isPartialLeave = data.isFullDay().not()
            oldData.leaveLedgerResponse = data
            // The matched object is changed in place and then written back at its own index, so
            // this call serves only to redraw that row.
            replaceItemAt(oldData,index)
        }
    }

    /**
     * Returns the first record with this id, or null when none matches.
     */
    fun findItemById(id: String): AttendanceListResponse?{
        return items.find { it.id == id  }
    }

    private val TYPE_ITEM = 1
    private val TYPE_LOADING = 2
    private val TYPE_MESSAGE = 3
    private val TYPE_EXCEEDED = 4

    /**
     * FILTER_ALL shows the name and role views on each card; any other value hides them and shows
     * labelEight instead.
     */
    var filterState: Int = FILTER_ALL
    private var headerVisible: Boolean = true
    /**
     * Built once per adapter with the language read at construction, so a later language change
     * does not reach this adapter's strings.
     */
    private val translator=VernacularStrings("attendance_content", null, UserPreference.getLanguage())

    /**
     * Dispatches on the same view type used to create the holder, so each cast matches what
     * onCreateViewHolder returned for that type.
     */
    fun bindItem(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val viewHolder = holder as AttendanceViewHolder
                viewHolder.bind(getItem(position) as AttendanceListResponse)
                // The translator is also handed to the item binding as a data-binding variable,
                // after the holder has set its own texts.
                viewHolder.binding.setVariable(17,translator)
            }
            TYPE_MESSAGE -> {
                val viewHolder = holder as MessageViewHolder
                viewHolder.bind()
            }
            TYPE_LOADING -> {
                val viewHolder = holder as LoadingViewHolder
                viewHolder.bind()
            }
            TYPE_EXCEEDED->{
                holder as ExceededViewHolder
                holder.bind(getItem(position) as AttendanceListResponse)
            }
        }
    }

    companion object {
        val FILTER_ALL = 1
        val FILTER_PENDING = 2

    }

    interface AttendanceActionListener {
        fun onPresentClick(attendance: AttendanceListResponse, position: Int)
        fun onAbsentClick(attendance: AttendanceListResponse, position: Int)
        fun onDetailsClick(attendance: AttendanceListResponse, position: Int)
        fun onClockOutClick(attendance: AttendanceListResponse, position: Int)
        fun onEditClick(attendance: AttendanceListResponse, position: Int)
        fun onAddLeaveClick(attendance: AttendanceListResponse, position: Int)
        fun onAdjustTimeClick(attendance: AttendanceListResponse, position: Int)
        fun onTertiaryCardClick(attendance: AttendanceListResponse, position: Int)
        fun onLateFineClick(attendance: AttendanceListResponse, position: Int)
        fun onOvertimeClick(attendance: AttendanceListResponse, position: Int)
    }

    /**
     * The else branch inflates the progress layout for TYPE_LOADING and for any other type value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding: SummaryCardsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_attendance, parent, false
                )
                AttendanceViewHolder(binding)
            }
            TYPE_MESSAGE -> {
                val binding: ImageTextBinding3 = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_message, parent, false
                )
                MessageViewHolder(binding)
            }
            TYPE_EXCEEDED->{
                val binding: CardItemBinding4 = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_exceeded_staff, parent, false
                )
                ExceededViewHolder(binding)
            }
            else -> {
                val binding: ProgressBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_loading, parent, false
                )
                LoadingViewHolder(binding)
            }
        }
    }

    /**
     * Starts true, so a non-empty list shows the loading footer until setFooterLoading(false) is
     * called.
     */
    private var footerLoading = true
    var extraButtonVisible = true
    var actionEnabled = true

    /**
     * The footer row changes type between loading and message, so the whole list is rebound rather
     * than one item.
     */
    fun setFooterLoading(loading: Boolean) {
        footerLoading = loading
        notifyDataSetChanged()
    }

    // One extra row at the end for the loading or message footer
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size+1

    /**
     * Every holder made by onCreateViewHolder extends this adapter's BaseViewHolder, which the
     * cast relies on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    fun setHeaderVisible(visible: Boolean) {
        headerVisible = visible
    }

    abstract inner class BaseViewHolder(root: View) : BaseListAdapter.BaseViewHolder(root)

    /**
     * Footer row used when not loading. Its bind hides the retry button, the image and the message
     * text.
     */
    inner class MessageViewHolder(private val binding: ImageTextBinding3) : BaseViewHolder(binding.root) {
        fun bind() {
            if (context != null) {

                Glide.with(context).load(context.resources?.getDrawable(R.drawable.ic_person_looking)).into(binding.imageView)
            }
            binding.retry.text = "Post a job"
            binding.retry.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.textViewMessage.visibility = View.GONE
        }
    }

    /**
     * Full attendance card. bind writes every view on each call, because recycled holders keep
     * whatever a previous record set.
     */
    inner class AttendanceViewHolder(val binding: SummaryCardsBinding) : BaseViewHolder(binding.root) {

        /**
         * valueEight is the Present button and labelSix the Absent button, as bind sets their
         * texts. Absent style greys Present and fills Absent red, and staff users lose the Present
         * button.
         */
        fun applyAbsentStyle() {
            binding.valueEight.background = context?.resources?.getDrawable(R.drawable.background_job_application_filter_item_unselected)
            binding.valueEight.setSupportBackgroundTintList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), context?.resources?.getColor(R.color.light_grey)?.let { intArrayOf(it) }))
            context?.resources?.getColor(R.color.black)?.let { binding.valueEight.setTextColor(it) }
            if (UserPreference.isStaff()){
                binding.valueEight.visibility = View.GONE
            }

            binding.labelSix.background = context?.resources?.getDrawable(R.drawable.background_job_application_filter_item_selected)
            binding.labelSix.setSupportBackgroundTintList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), context?.resources?.getColor(R.color.color_red)?.let { intArrayOf(it) }))
            context?.resources?.getColor(R.color.white)?.let { binding.labelSix.setTextColor(it) }
        }

        /**
         * The mirror of applyAbsentStyle: Present is filled green, Absent is greyed, and staff
         * users lose the Absent button.
         */
        fun applyPresentStyle() {
            binding.valueEight.background = context?.resources?.getDrawable(R.drawable.background_job_application_filter_item_selected)
            binding.valueEight.setSupportBackgroundTintList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), context?.resources?.getColor(R.color.green_message)?.let { intArrayOf(it) }))
            context?.resources?.getColor(R.color.white)?.let { binding.valueEight.setTextColor(it) }

            binding.labelSix.background = context?.resources?.getDrawable(R.drawable.background_job_application_filter_item_unselected)
            binding.labelSix.setSupportBackgroundTintList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), context?.resources?.getColor(R.color.light_grey)?.let { intArrayOf(it) }))
            context?.resources?.getColor(R.color.black)?.let { binding.labelSix.setTextColor(it) }
            if (UserPreference.isStaff()){
                binding.labelSix.visibility = View.GONE
            }
        }

        private fun showNameViews() {
            binding.valueFive.visibility = View.VISIBLE
            binding.valueNine.visibility = View.VISIBLE
            binding.labelEight.visibility = View.GONE
        }

        private fun hideNameViews() {
            binding.valueFive.visibility = View.GONE
            binding.valueNine.visibility = View.GONE
            binding.labelEight.visibility = View.VISIBLE
        }

        /**
         * The order of steps matters: button visibility from the status tag is set first, and the
         * present or absent style at the end can hide one button again for staff users.
         */
        fun bind(model: AttendanceListResponse) {
            binding.valueEight.text=translator.getString("Present")
            binding.labelSix.text=translator.getString("Absent")
            binding.valueFive.text = model.getDisplayName()
            binding.valueNine.text = model.getDisplayRole() ?: ""
            // Staff see the date in labelEight, with the shift timing as a fallback only when no
            // formatted date comes back, and labelNine is hidden. Other users see the date or an
            // empty string, and the timing in labelNine.
            if (UserPreference.isStaff()){
                binding.labelEight.text = model.getFormattedDate("EEE, dd MMMM")
                        ?: (" · ${model.getDisplayShitTiming()}")
                binding.labelNine.visibility= View.GONE
            }else{
                binding.labelEight.text = model.getFormattedDate("EEE, dd MMMM")
                        ?: ""
                binding.labelNine.visibility= View.VISIBLE
            }

            binding.labelFour.text=model.getDisplayTag()
            binding.labelNine.text= model.getDisplayShitTiming()
            binding.labelTwo.text=model.getDisplayClockInTime()
            binding.valueTwo.text=model.getDisplayClockInLocation()
            binding.valueFour.text=model.getDisplayClockOutTime()
            binding.labelThree.text=model.getDisplayClockOutTag()

            // An auto clock-out shows labelOne in place of the clock-out location.
            if(model.isAutoClockedOut()){
                binding.valueThree.visibility =View.GONE
                binding.labelOne.visibility= View.VISIBLE
            }else{
                binding.valueThree.visibility =View.VISIBLE
                binding.labelOne.visibility= View.GONE
                binding.valueThree.text=model.getDisplayClockOutLocation()
            }

            binding.cardPrimary.visibility = View.VISIBLE

            binding.apply {
                // Cases are checked in order: approved, then rejected, then raised, so a record
                // matching several shows only the first. For approved and rejected, visibility is
                // only written for staff users; raised is shown to staff and hidden from others;
                // no status hides the label.
                when {
                    model.isRegularisationApproved() -> {
                        valueOne.text = translator.getString("label_adjustment_approved")
                        valueOne.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_v1
                            )
                        )
                        valueOne.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_check_green_18dp
                            ), null, null, null
                        )
                        if (UserPreference.isStaff())
                            valueOne.visibility =
                                if (UserPreference.isStaff()) View.VISIBLE else View.GONE
                    }
                    model.isRegularisationRejected() -> {
                        valueOne.text = translator.getString("label_adjustment_rejected")
                        valueOne.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.red_v1
                            )
                        )
                        valueOne.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_info_red_18dp
                            ), null, null, null
                        )
                        if (UserPreference.isStaff())
                            valueOne.visibility =
                                if (UserPreference.isStaff()) View.VISIBLE else View.GONE
                    }
                    model.isRegularisationRaised() -> {
                        valueOne.text = translator.getString("label_adjustment_requested")
                        valueOne.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.orange_v1
                            )
                        )
                        valueOne.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_clock_orange_18dp
                            ), null, null, null
                        )
                        valueOne.visibility = if (UserPreference.isStaff()) View.VISIBLE else View.GONE
                    }
                    else -> {
                        valueOne.visibility = View.GONE
                    }
                }
            }

            if (filterState == FILTER_ALL) {
                showNameViews()
            } else {
                hideNameViews()
            }

            // Each click reads absoluteAdapterPosition when tapped, not the bind-time position, so
            // the reported position follows later inserts or removals.
            binding.container.setOnClickListener {
                listener?.onDetailsClick(model,absoluteAdapterPosition )
            }

            // Only the Present and Absent taps are gated by actionEnabled; the details, edit,
            // clock-out and tertiary taps always reach the listener.
            binding.valueEight.setOnClickListener {
                if (actionEnabled) {
                    listener?.onPresentClick(model,absoluteAdapterPosition )
                }
            }

            binding.labelSix.setOnClickListener {
                if (actionEnabled) {
                    listener?.onAbsentClick(model,absoluteAdapterPosition )
                }
            }

            binding.cardPrimary.setOnClickListener {
                listener?.onEditClick(model,absoluteAdapterPosition )
            }

            binding.cardSecondary.setOnClickListener {
                listener?.onClockOutClick(model,absoluteAdapterPosition )
            }
            binding.cardTertiary.setOnClickListener {
                listener?.onTertiaryCardClick(model,absoluteAdapterPosition )
            }

            // extraButtonVisible is adapter-wide, so it shows or hides the clock-out card on every
            // row.
            binding.cardSecondary.visibility = if (extraButtonVisible) View.VISIBLE else View.GONE

            // A non-empty status tag replaces the buttons: off days and weekly-off overrides keep
            // only Present, and any other tagged day hides both. With no tag, both buttons are
            // shown and the tag is hidden.
            if (model.getStatusTag().isNotEmpty()) {
                binding.valueSeven.text = model.getStatusTag()
                if (model.isOffDay == true||model.weeklyOffOverride==true) {
                    binding.valueEight.visibility = View.VISIBLE
                    binding.labelSix.visibility = View.GONE

                } else {
                    binding.valueEight.visibility = View.GONE
                    binding.labelSix.visibility = View.GONE

                }
                binding.valueSeven.visibility = View.VISIBLE

            } else {
                binding.valueSeven.visibility = View.GONE
                binding.valueEight.visibility = View.VISIBLE
                binding.labelSix.visibility = View.VISIBLE
            }

            // The overtime label is shown only when an overtime record exists, with its
            // totalAmount filled into the translated template.
            if (model.overtimeResponse != null){
                val overtimeResponse = model.overtimeResponse
                binding.labelSeven.visibility = View.VISIBLE
                binding.labelSeven.text = translator.getString("Overtime_<amount>","${overtimeResponse!!.totalAmount}")

            }else{
                binding.labelSeven.visibility = View.GONE
            }

            if (model.lateFineResponse != null){
                binding.lateFineView.visibility = View.VISIBLE
                binding.lateFineView.text = translator.getString("Late_Fine_<amount>","${model.lateFineResponse!!.totalAmount}")
            }else{
                binding.lateFineView.visibility = View.GONE
            }

            // Only staff users on a day whose isOffDay is exactly true lose the menu icon; null
            // counts as not an off day.
            if (UserPreference.isStaff() && (model.isOffDay != null && model.isOffDay!! == true)){
                binding.iconRight.visibility = View.GONE
            }else{
                binding.iconRight.visibility = View.VISIBLE
            }

            // The menu is built fresh on every tap, so its titles reflect the record as bound at
            // that moment.
            binding.iconRight.setOnClickListener {
                val popupMenu = PopupMenu(binding.iconRight.context, binding.iconRight)
                if (UserPreference.isStaff()){
                    popupMenu.inflate(R.menu.ic_menu_attendance_action_staff)
                    // The adjust-time title is replaced only when isOffDay is exactly false, and
                    // reads as an edit when an adjustment has already been raised.
                    if (model.isOffDay != null && model.isOffDay!! == false){
                        popupMenu.menu.findItem(R.id.menu_adjust_time).title = translator.getString(if (model.isRegularisationRaised()) "edit_adjust_time" else "adjust_time")
                    }

                }
                else{
                    // Non-staff titles switch between Add and Edit by whether an overtime, late
                    // fine or leave record is attached.
                    popupMenu.inflate(R.menu.ic_menu_attendance_action)
                    popupMenu.menu.findItem(R.id.menu_overtime).title = if (model.overtimeResponse != null) "Edit Overtime" else "Add Overtime"
                    popupMenu.menu.findItem(R.id.menu_late_fine).title = if (model.lateFineResponse != null) "Edit Latefine" else "Add Latefine"
                    popupMenu.menu.findItem(R.id.menu_add_leave).title = if (model.leaveLedgerResponse != null) "Edit Leave" else "Add Leave"

                }
                // Returns true for every item, so the click counts as handled even for ids not
                // matched below.
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_add_leave -> {
                            listener?.onAddLeaveClick(model, absoluteAdapterPosition)
                        }
                        R.id.menu_adjust_time -> {
                            listener?.onAdjustTimeClick(model, absoluteAdapterPosition)
                        }
                        R.id.menu_overtime -> {
                            listener?.onOvertimeClick(model, absoluteAdapterPosition)
                        }
                        R.id.menu_late_fine -> {
                            listener?.onLateFineClick(model, absoluteAdapterPosition)
                        }
                    }
                    true
                }
                popupMenu.show()
            }

            // A null isPresent counts as absent.
            if (model.isPresent == true)
                applyPresentStyle()
            else
                applyAbsentStyle()
        }
    }

    /**
     * Footer row shown while footerLoading is true; bind changes nothing, so the inflated progress
     * layout is shown as is.
     */
    inner class LoadingViewHolder(private val binding: ProgressBinding) :
            BaseViewHolder(binding.root) {

        fun bind() {


        }
    }

    inner class ExceededViewHolder(private val binding: CardItemBinding4) :
            BaseViewHolder(binding.root) {

        /**
         * Restricted records show a blurred name and email, a count and a description, and tapping
         * the card reports an edit.
         */
        fun bind(model: AttendanceListResponse) {
            // Restricted entries are shown blurred
            val radius = binding.nameView.textSize/5

            // The blur is set on each text view's own paint, with a radius of one fifth of the
            // name's text size, so 40px text gives an 8px blur.
            binding.nameView.paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            binding.emailView.paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            // The count passed to the template is items.size minus one, so 10 loaded records give
            // 9.
            binding.phoneView.text= translator.getString(
                "label_limit_card_count_text",
                (items.size-1))
            // The description string is parsed as HTML in compact mode before display.
            binding.statusView.text = Html.fromHtml(translator.getString("label_limit_card_desc"),Html.FROM_HTML_MODE_COMPACT)
            binding.cardView.setOnClickListener {
                listener?.onEditClick(model,absoluteAdapterPosition)
            }


        }
    }
}
