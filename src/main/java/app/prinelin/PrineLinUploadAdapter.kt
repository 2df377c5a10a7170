/*
 * Binds a list of DocumentTypeModel items into rows that behave like a dynamic form, where each
 * row's dataType picks which section is shown and whether the row uses a text field, a chip group,
 * a switch or a document preview. onCreateViewHolder inflates the row. onBindViewHolder then
 * pushes the model and vernacularHelper into data binding before UploadDocViewHolder.bindDocument
 * takes over. bindDocument resets every recycled view, applies the status banner, the per-type
 * layout and the lock rules, and attaches a fresh text watcher last. User actions go back out
 * through the constructor's ItemClickListener callbacks with the adapter position, the triggering
 * view and the item, and text and switch edits are written into the model's value before
 * onValueChangedListener is called.
 */
package app.prinelin

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import com.talririo.ui.customviews.ChipView
import com.talririo.ui.customviews.ViewUtils
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import app.localization.VernacularStrings
import app.databinding.DocumentTypeBinding3
import java.util.Locale

/**
 * Only itemClickListener is handed to the base adapter. The remove, upload, download, date, chip
 * and location listeners fire from the holder's click handlers, and onValueChangedListener fires
 * after a text or switch edit has been written into the model.
 */
open class PrineLinUploadAdapter constructor(
    val vernacularHelper: VernacularStrings,
    itemClickListener: ItemClickListener,
    private val viewItemClickListener: ItemClickListener,
    val removeItemClickListener: ItemClickListener,
    val uploadItemClickListener: ItemClickListener,
    val onValueChangedListener: ItemClickListener,
    val downloadItemClickListener: ItemClickListener,
    val onChooseDateClickListener: ItemClickListener,
    val onChipItemClickListener: ItemClickListener,
    val onLocationItemClickListener: ItemClickListener
) : BaseListAdapter<DocumentTypeModel?, PrineLinUploadAdapter.UploadDocViewHolder>(
    itemClickListener
) {

    override fun onBindViewHolder(uploadDocViewHolder: UploadDocViewHolder, i: Int) {
        // Data-binding variable ids of the item and of the vernacular helper
        uploadDocViewHolder.binding.setVariable(11, getItem(i))
        uploadDocViewHolder.binding.setVariable(17, vernacularHelper)
        // getItem(i)!! throws if the list holds null at a bound position, so every bound item must
        // be non-null here.
        val document = getItem(i)!!
        // bindDocument runs after the data-binding variables are set, so its imperative view
        // changes have the final say for this row.
        uploadDocViewHolder.bindDocument(document)
        uploadDocViewHolder.bindClickListeners(listOf<View>(uploadDocViewHolder.binding.root))
    }

    /**
     * Inflates the item layout through DataBindingUtil without attaching it to viewGroup, because
     * the RecyclerView adds the holder's root itself. The view type i is not used, so every row
     * shares one layout.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): UploadDocViewHolder {
        val binding = DataBindingUtil.inflate<DocumentTypeBinding3>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_document_locker_upload_doc,
            viewGroup,
            false
        )
        return UploadDocViewHolder(binding)
    }

    /**
     * Holds one row's binding, a ChipView created once from the row's context, and the text
     * watcher currently attached to searchInput. Because holders are recycled, bindDocument must
     * undo every visibility, enabled state and listener that a previously bound document could
     * have set.
     */
    inner class UploadDocViewHolder(val binding: DocumentTypeBinding3) :
        BaseViewHolder(binding.root) {
        private val chipView: ChipView
        /**
         * Remembers the watcher added by the last bindDocument so the next bind can remove it.
         * Without this, a recycled row would collect one watcher per bind and fire
         * onValueChangedListener several times per keystroke.
         */
        private var textWatcher: TextWatcher? = null

        init {
            chipView = ChipView.getChipView(binding.root.context)
        }

        /**
         * Builds a selectable chip whose view id is the tag's hashCode and whose tag holds the raw
         * enum string, so a click handler can read the option back. It is checked only when tag
         * equals selectedTag exactly; for example, options "Yes" and "No" with value "No" check
         * the second chip. A null tag hashes to 0, and equal tags share one id. isEditable only
         * toggles enabled, so a locked row still shows its checked chip.
         */
        private fun createChip(tag: String?, selectedTag: String?, isEditable: Boolean): Chip {
            val chip = chipView.createBigSelectableReviewChip(tag, tag.hashCode())
            chip.tag = tag
            if (tag == selectedTag) {
                chip.isChecked = true
            }
            chip.isEnabled = isEditable
            return chip
        }


        /**
         * Runs in a fixed order: reset recycled state, show the status banner, lay out the
         * type-specific widgets, apply the lock overrides, and only then attach a new text
         * watcher. Calling setText before the watcher exists keeps the bind itself from writing
         * back into the model or firing onValueChangedListener.
         */
        fun bindDocument(document: DocumentTypeModel) {
            // Every optional section starts hidden, so only the branch chosen below makes its own
            // section visible.
            binding.sortLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.GONE
            binding.resultLayout.visibility = View.GONE
            binding.topLayout.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            // Re-enables widgets that the lock block near the end may have disabled for a
            // previously bound document.
            binding.searchInputLayout.setEnabled(true)
            binding.enabledSwitch.setEnabled(true)
            binding.iconFourth.setEnabled(true)
            // Detaches the previous watcher and the click and focus handlers before any setText,
            // so no old handler reacts to this document's data.
            textWatcher?.let { binding.searchInput.removeTextChangedListener(it) }
            binding.searchInput.setOnClickListener(null)
            binding.searchInput.onFocusChangeListener = null
            // The end icon is cleared here and set again only by editable DATE rows, location
            // STRING rows and verified STRING rows.
            binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            val statusIcon =
                ContextCompat.getDrawable(binding.root.context, document.getDocumentStatusIcon())
            binding.iconThird.setImageDrawable(statusIcon)
            binding.secondActionText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    document.getDocumentStatusColor()
                )
            )
            // Status text precedence is rejected, then verified, then pending, then free
            // statusText; a document flagged both rejected and verified shows the rejection
            // reason. Pending with an empty statusText falls back to the localized pending label.
            // A document in none of these states hides listContainer when statusText is null or
            // empty.
            if (document.isRejected == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text = document.rejectedReason
            } else if (document.isVerified == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text = vernacularHelper.getString("label_verified")
            } else if (document.isPendingVerification == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text =
                    if (document.statusText.isNullOrEmpty()) vernacularHelper.getString("label_pending_verification") else document.getFormattedTagTex()
            } else {
                if (document.statusText.isNullOrEmpty()) {
                    binding.listContainer.visibility = View.GONE
                } else {
                    binding.listContainer.visibility = View.VISIBLE
                    binding.secondActionText.text = document.getFormattedTagTex()
                }
            }
            // dataType chooses the visible section. A value not listed here leaves every optional
            // section hidden apart from the status banner.
            when (document.dataType) {
                // Location inputs are rendered by STRING items with the matching render type
                "CAPTURE_USER_LOCATION", "AUTO_COMPLETE_ADDRESS" -> {
                }
                "DATE" -> {
                    // An editable date needs editableInMarketplace true and isLocked exactly
                    // false, so a null isLocked falls into the read-only branch. The editable
                    // field shows a calendar end icon and calls onChooseDateClickListener on a
                    // click or on the first focus.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (document.editableInMarketplace == true && document.isLocked == false) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = document.displayValue
                        binding.searchInput.setText(document.value)
                        binding.searchInput.inputType = InputType.TYPE_CLASS_DATETIME
                        binding.searchInputLayout.endIconDrawable = ContextCompat.getDrawable(
                                binding.searchInputLayout.context,
                                R.drawable.ic_calendar
                            )
                        binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                        binding.searchInput.setOnClickListener { view: View ->
                            onDateClick(
                                view
                            )
                        }
                        binding.searchInput.onFocusChangeListener =
                            OnFocusChangeListener { view: View?, b: Boolean ->
                                onDateFocusClick(
                                    view,
                                    b
                                )
                            }
                    } else {
                        // Read-only layout shows displayValue as the label and the value, or the
                        // localized no-document message when the value is null or empty.
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = document.displayValue
                        binding.actionText.text = if (
                                document.value.isNullOrEmpty()
                        )
                            vernacularHelper.getString("error_no_document_added") else document.value
                    }
                }
                "NUMBER" -> {
                    // NUMBER and MOBILE_NUMBER always show an input field whatever the edit rights
                    // are. On non-editable or locked documents, the lock block below disables
                    // searchInputLayout instead.
                    binding.filterLayout.visibility = View.VISIBLE
                    binding.searchInputLayout.hint = document.displayValue
                    binding.searchInput.setText(document.value)
                    binding.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.iconSecond.visibility = View.INVISIBLE
                }
                "MOBILE_NUMBER" -> {
                    binding.filterLayout.visibility = View.VISIBLE
                    binding.searchInputLayout.hint = document.displayValue
                    binding.searchInput.setText(document.value)
                    binding.searchInput.inputType = InputType.TYPE_CLASS_PHONE
                    binding.iconSecond.visibility = View.INVISIBLE
                }
                "DECIMAL" -> {
                    // Uses the same editable test as DATE. The input type accepts digits with a
                    // decimal point, such as 12.5, whereas INTEGER below accepts digits only.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (document.editableInMarketplace == true && document.isLocked == false) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = document.displayValue
                        binding.searchInput.setText(document.value)
                        binding.searchInput.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    } else {
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = document.displayValue
                        binding.actionText.text = if (
                                document.value.isNullOrEmpty()
                        )
                            vernacularHelper.getString("error_no_document_added") else document.value
                    }
                }
                "INTEGER" -> {
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (document.editableInMarketplace == true && document.isLocked == false) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = document.displayValue
                        binding.searchInput.setText(document.value)
                        binding.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
                    } else {
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = document.displayValue
                        binding.actionText.text = if (
                                document.value.isNullOrEmpty()
                        )
                            vernacularHelper.getString("error_no_document_added") else document.value
                    }
                }
                "STRING" -> {
                    // Only editableInMarketplace decides between the input and the read-only
                    // layout here. isLocked is applied later by the lock block, which disables the
                    // field.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (document.editableInMarketplace!!) {
                        // Location render types reuse the text field but add a location end icon.
                        // Tapping the field, or focusing it for the first time, calls
                        // onLocationItemClickListener.
                        if (document.renderType != "AUTO_COMPLETE_ADDRESS" && document.renderType != "CAPTURE_USER_LOCATION") {
                            binding.filterLayout.visibility = View.VISIBLE
                            binding.searchInputLayout.hint = document.displayValue
                            binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
                            binding.searchInput.setText(document.value)
                        } else {
                            binding.filterLayout.visibility = View.VISIBLE
                            binding.searchInputLayout.hint = document.displayValue
                            binding.searchInput.setText(document.value)
                            binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
                            binding.searchInputLayout.endIconDrawable = ContextCompat.getDrawable(
                                    binding.searchInputLayout.context,
                                    R.drawable.ic_location
                                )
                            binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                            binding.searchInput.setOnClickListener { view: View ->
                                onLocationClick(
                                    view
                                )
                            }
                            binding.searchInput.onFocusChangeListener =
                                OnFocusChangeListener { view: View?, b: Boolean ->
                                    onDownloadFocusClick(
                                        view,
                                        b
                                    )
                                }
                        }
                    } else {
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = document.displayValue
                        binding.actionText.text = if (
                                document.value.isNullOrEmpty()
                        )
                            vernacularHelper.getString("error_no_document_added") else document.value
                    }
                    // A verified string always gets the check end icon, which replaces the
                    // location icon set above.
                    if (document.isVerified == true) {
                        binding.searchInputLayout.endIconDrawable =  ContextCompat.getDrawable(
                                binding.searchInputLayout.context,
                                R.drawable.ic_right_check
                            )
                        binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    }
                }
                "BOOLEAN" -> {
                    // Only resultLayout is shown, with longDesc as helper text and displayValue as
                    // the label.
                    binding.iconSecond.visibility = View.INVISIBLE
                    binding.filterLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.GONE
                    binding.searchLayout.visibility = View.GONE
                    binding.resultLayout.visibility = View.VISIBLE
                    binding.helperText.text = document.longDesc
                    binding.hintText.text = document.displayValue
                    // The value is parsed case-insensitively: "TRUE" or "true" shows the yes
                    // label, while null, empty or any other text such as "1" shows no.
                    binding.errorText.text =
                        if (document.value.isNullOrEmpty()) vernacularHelper.getString(
                            "label_no"
                        ) else if (document.value!!
                                .lowercase(Locale.ROOT) == "true"
                        ) vernacularHelper.getString("label_yes") else vernacularHelper.getString(
                            "label_no"
                        )
                    // The listener is cleared before isChecked is set, so the bind does not call
                    // onBooleanChecked and rewrite the model. It is attached again afterwards.
                    binding.enabledSwitch.setOnCheckedChangeListener(null)
                    binding.enabledSwitch.isChecked = !document.value.isNullOrEmpty() &&
                        document.value!!.lowercase(Locale.ROOT) == "true"
                    binding.enabledSwitch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                        onBooleanChecked(
                            buttonView,
                            isChecked
                        )
                    }
                }
                "ENUM" -> {
                    binding.iconSecond.visibility = View.INVISIBLE
                    // Each comma-separated entry of enumCsv becomes one chip; for example,
                    // "Red,Green" gives two chips. Entries are not trimmed, so "Red, Green" yields
                    // " Green", which never matches a value of "Green".
                    binding.topLayout.visibility = View.VISIBLE
                    binding.titleText.text = document.displayValue
                    val enums = document.enumCsv?.split(",")
                    // Chips from the previously bound document are removed first because the group
                    // is reused across binds. A null enumCsv leaves the group empty.
                    binding.typeChipGroup.removeAllViews()
                    if (enums != null) {
                        for (enum in enums) {
                            val chip = createChip(
                                enum,
                                document.value,
                                document.editableInMarketplace!!
                            )
                            // The click handler passes the document captured at bind time instead
                            // of looking the item up by position.
                            chip.setOnClickListener { view: View -> onChipClick(view, document) }
                            binding.typeChipGroup.addView(chip)
                        }
                    }
                }
                "DOCUMENT_URL" -> {
                    binding.footerText.text =
                        vernacularHelper.getString("label_document_type", document.getTitle())
                    // A non-null value is treated as an uploaded file. A value containing ".pdf"
                    // anywhere, such as "scan.pdf", gets the PDF section with the save button.
                    // Anything else, such as "scan.jpg", is loaded as an image into iconFourth,
                    // with the placeholder drawable passed for both image arguments.
                    if (document.value != null) {
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.footerText.visibility = View.INVISIBLE
                        binding.firstActionText.visibility = View.VISIBLE
                        binding.statusText.text = document.getTitle()
                        binding.statusText.visibility = document.getTitleVisibility()
                        binding.labelText.text = document.longDesc
                        binding.labelText.visibility = document.getSubTitleVisibility()
                        if (document.value!!.contains(".pdf")) {
                            binding.searchLayout.visibility = View.VISIBLE
                            binding.saveButton.visibility = View.VISIBLE
                        } else {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.cancelButton.visibility = View.VISIBLE
                            ViewUtils.loadImage(
                                binding.iconFourth,
                                document.value,
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_doc_placeholder
                                ),
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_doc_placeholder
                                )
                            )
                        }
                    } else {
                        // Without a value, the header section shows the localized document-type
                        // label built from the title.
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.statusText.text = vernacularHelper.getString(
                            "label_document_type",
                            document.getTitle()
                        )
                    }
                    // Non-editable or locked documents hide the remove and upload controls and
                    // show subtitleText only when nothing has been uploaded. Otherwise the remove
                    // view, iconFourth, noteText and firstActionText are wired to the remove and
                    // upload listeners.
                    if (document.editableInMarketplace == false || document.isLocked == true) {
                        binding.footerText.visibility = View.GONE
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.firstActionText.visibility = View.GONE
                        if (document.value.isNullOrEmpty()) {
                            binding.subtitleText.visibility = View.VISIBLE
                        }
                    } else {
                        binding.iconSecond.setOnClickListener { view: View -> onRemoveClick(view) }
                        binding.iconFourth.setOnClickListener { view: View -> onUploadClick(view) }
                        binding.noteText.setOnClickListener { view: View ->
                            onUploadSecondaryClick(
                                view
                            )
                        }
                        binding.firstActionText.setOnClickListener { view: View ->
                            onUploadThumbnailClick(
                                view
                            )
                        }
                    }
                    // Download handlers are wired whatever the lock state is. The PDF button goes
                    // through onDownloadClickSafe, which catches exceptions thrown by the
                    // listener.
                    binding.cancelButton.setOnClickListener { view: View -> onDownloadClick(view) }
                    binding.saveButton.setOnClickListener { view: View ->
                        onDownloadClickSafe(
                            view
                        )
                    }
                }
            }
            // Runs after the type branches so it overrides any visibility or enabled state they
            // set. Here a null isLocked or a null editableInMarketplace does not lock the row,
            // unlike the stricter editable tests in DATE, DECIMAL and INTEGER.
            if (document.editableInMarketplace == false || document.isLocked == true) {
                binding.iconSecond.visibility = View.INVISIBLE
                binding.noteText.visibility = View.INVISIBLE
                binding.firstActionText.visibility = View.INVISIBLE
                binding.searchInputLayout.setEnabled(false)
                binding.enabledSwitch.setEnabled(false)
                binding.iconFourth.setEnabled(false)
            }
            // Attached last so the setText calls above never reached it. The watcher also keeps
            // the document for its suggestion message.
            val watcher = DocumentTextWatcher(document)
            textWatcher = watcher
            binding.searchInput.addTextChangedListener(watcher)
        }

        /**
         * In touch mode, a tap on an unfocused field first grants focus. On gaining focus, the
         * field is therefore clicked programmatically so the first tap already runs its click
         * action.
         */
        private fun onDownloadFocusClick(view: View?, hasFocus: Boolean) {
            if (view?.isInTouchMode!! && hasFocus) {
                view!!.performClick()
            }
        }

        /**
         * Reports the image preview's download button with the item currently at this holder's
         * position.
         */
        private fun onDownloadClick(view: View?) {
            downloadItemClickListener.onItemClick(
                absoluteAdapterPosition,
                view,
                getItem(absoluteAdapterPosition)
            )
        }

        /**
         * Calls the same callback as onDownloadClick, but any exception thrown inside the listener
         * is caught and its stack trace printed instead of propagating into click dispatch.
         */
        private fun onDownloadClickSafe(view: View?) {
            try {
                downloadItemClickListener.onItemClick(
                    absoluteAdapterPosition,
                    view,
                    getItem(absoluteAdapterPosition)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Reports the chip view, whose tag carries the chosen option, together with the row's
         * document. Updating the model value is left to the listener.
         */
        private fun onChipClick(view: View?, document: DocumentTypeModel) {
            onChipItemClickListener.onItemClick(
                absoluteAdapterPosition,
                view,
                document
            )
        }

        /**
         * Uses the item at the holder's current position, so a row moved since binding reports its
         * new position and item.
         */
        private fun onRemoveClick(view: View?) {
            removeItemClickListener.onItemClick(absoluteAdapterPosition, view, getItem(absoluteAdapterPosition))
        }

        /**
         * iconFourth, noteText and firstActionText all share uploadItemClickListener, so the
         * listener can tell them apart only by the view passed in.
         */
        private fun onUploadClick(view: View?) {
            uploadItemClickListener.onItemClick(absoluteAdapterPosition, view, getItem(absoluteAdapterPosition))
        }

        private fun onUploadSecondaryClick(view: View?) {
            uploadItemClickListener.onItemClick(absoluteAdapterPosition, view, getItem(absoluteAdapterPosition))
        }

        private fun onUploadThumbnailClick(view: View?) {
            uploadItemClickListener.onItemClick(absoluteAdapterPosition, view, getItem(absoluteAdapterPosition))
        }

        /**
         * Writes the switch state into the model as "true" or "false", the same form the bind code
         * parses back. It updates the yes or no label at once and passes itemView, not the switch,
         * to onValueChangedListener.
         */
        private fun onBooleanChecked(buttonView: CompoundButton?, isChecked: Boolean) {
            val document = getItem(absoluteAdapterPosition)
            document!!.value = if (isChecked) "true" else "false"
            binding.errorText.text =
                if (isChecked) vernacularHelper.getString("label_yes") else vernacularHelper.getString(
                    "label_no"
                )
            onValueChangedListener.onItemClick(absoluteAdapterPosition, itemView, document)
        }

        /**
         * Hands the row's item to onChooseDateClickListener, which is the only place a date value
         * can be chosen; the date field itself never stores typed input through this path.
         */
        private fun onDateClick(view: View?) {
            onChooseDateClickListener.onItemClick(
                absoluteAdapterPosition,
                view,
                getItem(absoluteAdapterPosition)
            )
        }

        /**
         * Mirrors onDownloadFocusClick, so the first tap on the date field opens the date chooser
         * instead of only focusing it.
         */
        private fun onDateFocusClick(view: View?, hasFocus: Boolean) {
            if (view?.isInTouchMode!! && hasFocus) {
                view!!.performClick()
            }
        }

        /**
         * Reports the location field tap with the row's position and item so the listener can fill
         * in the address.
         */
        private fun onLocationClick(view: View?) {
            onLocationItemClickListener.onItemClick(
                adapterPosition,
                view,
                getItem(adapterPosition)
            )
        }

        /**
         * Watches searchInput for the row it was bound with. The captured document supplies only
         * the suggestion text, while values are written to the item looked up at the current
         * position.
         */
        inner class DocumentTextWatcher constructor(
            private val document: DocumentTypeModel
        ) : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
             * Each change clears the previous error and then validates the full text. Valid text
             * is stored in item.value and reported. Invalid text leaves the last valid value in
             * the model and shows document.suggestion as the field error.
             */
            override fun afterTextChanged(editable: Editable?) {
                val adapterPosition = absoluteAdapterPosition
                val item = getItem(adapterPosition) as DocumentTypeModel
                binding.searchInput.error = null
                if (item.isValidData(binding.searchInput.text.toString())) {
                    item.value = binding.searchInput.text.toString()
                    onValueChangedListener.onItemClick(
                        absoluteAdapterPosition,
                        itemView,
                        item
                    )
                } else {
                    binding.searchInput.error = document.suggestion
                }
            }
        }
    }
}
