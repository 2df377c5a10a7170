/*
 * Renders a list of DocumentTypeModel entries as form rows, either editable or read-only, all
 * inflated from one layout whose sections are shown or hidden by each model's dataType and
 * editableInMarketplace flag. onCreateViewHolder inflates the binding, then bindItem sets the
 * binding variables and calls DocumentViewHolder.bind. bind first hides every section and clears
 * listeners left by an earlier item, then shows only the section for the current type. User
 * actions go through private adapter methods that read the item at the holder's current
 * adapterPosition and pass it to one of the ItemClickListener callbacks given to the constructor.
 * Text, switch and chip edits also write the new value into the item and report it through
 * isDataChanged.
 */
package app.prinelin

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import app.databinding.DocumentTypeBinding3
import app.localization.VernacularStrings
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import com.talririo.ui.customviews.ChipView
import com.talririo.ui.customviews.ViewUtils
import java.util.Locale

/**
 * The constructor takes one callback per kind of user action. itemClickListener goes to the base
 * class, and the others are called only from the private on... handlers below. parentModel
 * supplies the parentPosition copied onto every bound item. Items are typed Any?, but bindItem
 * casts each one to DocumentTypeModel, so every entry must be a non-null DocumentTypeModel.
 */
class DocumentUploadAdapter(
    val vernacularHelper: VernacularStrings,
    val parentModel: DocumentTypeModel,
    itemClickListener: ItemClickListener,
    private val viewItemClickListener: ItemClickListener,
    val removeItemClickListener: ItemClickListener,
    val uploadItemClickListener: ItemClickListener,
    private val onValueChangedListener: ItemClickListener,
    val downloadItemClickListener: ItemClickListener,
    val onChooseDateClickListener: ItemClickListener,
    val onChipItemClickListener: ItemClickListener,
    val onLocationItemClickListener: ItemClickListener,
    val isDataChanged: ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * Every holder comes from onCreateViewHolder, which only builds DocumentViewHolder, so this
     * cast holds for all holders made by this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as DocumentViewHolder, position)
    }

    /**
     * viewType is ignored and every row inflates the same layout. Rows for different data types
     * differ only through the visibility changes made in bind. attachToRoot is false because
     * RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val itemBinding: DocumentTypeBinding3 =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_document_locker_upload_doc,
                parent,
                false
            )
        return DocumentViewHolder(itemBinding)
    }

    /**
     * The model is passed as a change payload. onBindViewHolder here reads the row from
     * getItem(position), not from the payload, so the list entry at position must already hold the
     * updated data before this is called.
     */
    fun refreshItem(position: Int, model: DocumentTypeModel?) {
        notifyItemChanged(position, model)
    }

    /**
     * The binding variables are set before bind runs, so the layout expressions and the manual
     * view setup below both see the same item. loadingContainer is then handed to the base class's
     * bindClickListeners.
     */
    fun bindItem(holder: DocumentViewHolder, position: Int) {
        // Data binding variable ids for the item model and the string helper
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        // The !! throws on a null entry, and the cast throws if the entry is not a
        // DocumentTypeModel.
        holder.bind(getItem(position)!! as DocumentTypeModel)
        holder.bindClickListeners(listOf(holder.binding.loadingContainer))
    }

    /**
     * A holder is reused for different items as the list scrolls. For this reason bind resets
     * visibility, listeners and chips on every call instead of assuming a fresh view.
     */
    inner class DocumentViewHolder(val binding: DocumentTypeBinding3) :
        BaseViewHolder(binding.root) {

        /**
         * One ChipView per holder, used by createChip to build the ENUM option chips for this row.
         */
        private val chipView = ChipView.getChipView(binding.root.context)
        /**
         * Holds the watcher added by the previous bind, so the next bind can detach it. Otherwise
         * a reused row would keep watchers from earlier items, and each of them would write into
         * the list on every keystroke.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * bind configures the whole row from one model. It resets shared state, sets the
         * verification status, branches on dataType, applies the editable or read-only state, and
         * finally attaches a fresh text watcher. This order matters: the watcher is added last, so
         * the setText calls inside the branches do not report a change.
         */
        @SuppressLint("ResourceType")
        fun bind(model: DocumentTypeModel) {
            val context: Context = binding.root.context
            // Copies the parent's position onto the child model, so the model passed to later
            // callbacks carries parentModel.parentPosition.
            model.parentPosition = parentModel.parentPosition

            // Every section starts hidden, and each dataType branch then shows only its own.
            // Without this, a row first bound as BOOLEAN would keep resultLayout visible when
            // later rebound as a STRING field.
            binding.sortLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.GONE
            binding.resultLayout.visibility = View.GONE
            binding.topLayout.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            // The old watcher is removed before any setText below. Otherwise putting the new
            // model's value into the field would fire the old watcher and overwrite the item at
            // this position.
            textWatcher?.let { binding.searchInput.removeTextChangedListener(it) }
            // Click and focus listeners are cleared here so that only the location and DATE
            // fields, which set them again, react to taps.
            binding.searchInput.setOnClickListener(null)
            binding.searchInput.onFocusChangeListener = null
            // The end icon is reset to none. The location, DATE and verified cases each set their
            // own icon again.
            binding.searchInputLayout.endIconMode = TextInputLayout.END_ICON_NONE

            // The status icon and color are set for every row from the model's own methods,
            // whatever its verification state. listContainer below decides whether the status is
            // visible.
            binding.iconThird.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    model.getDocumentStatusIcon()
                )
            )
            binding.secondActionText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    model.getDocumentStatusColor()
                )
            )
            // The flags are checked in order: rejected first, then verified, then pending. For
            // example, a model with both isRejected and isVerified true shows rejectedReason. The
            // flags are nullable, so null counts as false. With no flag set, the status area is
            // hidden.
            if (model.isRejected == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text = model.rejectedReason
            } else if (model.isVerified == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text = vernacularHelper.getString("label_verified")
            } else if (model.isPendingVerification == true) {
                binding.listContainer.visibility = View.VISIBLE
                binding.secondActionText.text =
                    vernacularHelper.getString("label_pending_verification")
            } else {
                binding.listContainer.visibility = View.GONE
            }
            // Types not matched here, and the two empty branches at the end, show none of the
            // sections hidden by the reset above. They are only affected by the enabled-state
            // block after the when.
            when (model.dataType) {
                "STRING" -> {
                    // INVISIBLE keeps the icon's space in the layout, whereas GONE would collapse
                    // it.
                    binding.iconSecond.visibility = View.INVISIBLE
                    // The !! throws if editableInMarketplace is null. The same flag is
                    // dereferenced after the when for every type, so every bound model must have
                    // it set.
                    if (model.editableInMarketplace!!) {
                        // A STRING field whose renderType names a location gets a text field with
                        // a location end icon. Its taps are sent to onLocationItemClickListener
                        // through onLocationClicked.
                        if ("AUTO_COMPLETE_ADDRESS" == model.renderType || "CAPTURE_USER_LOCATION" == model.renderType) {
                            binding.filterLayout.visibility = View.VISIBLE
                            binding.searchInputLayout.hint = model.displayValue
                            // The text is set while no watcher is attached, so filling the field
                            // is not reported as an edit.
                            binding.searchInput.setText(model.value)
                            binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
                            binding.searchInputLayout.endIconDrawable = ContextCompat.getDrawable(
                                binding.searchInputLayout.context,
                                R.drawable.ic_location
                            )
                            binding.searchInputLayout.endIconMode =
                                TextInputLayout.END_ICON_CUSTOM
                            binding.searchInput.setOnClickListener {
                                onLocationClicked(
                                    this@DocumentUploadAdapter,
                                    this,
                                    it
                                )
                            }
                            // In touch mode the first tap on an EditText only gives it focus. This
                            // listener turns that focus into a click, so a single tap reaches the
                            // location callback.
                            binding.searchInput.onFocusChangeListener =
                                View.OnFocusChangeListener { view, hasFocus ->
                                    onLocationFocusChanged(
                                        view,
                                        hasFocus
                                    )
                                }
                        } else {
                            // A plain editable STRING shows the text field with the display label
                            // as its hint and the stored value as its text.
                            binding.filterLayout.visibility = View.VISIBLE
                            binding.searchInputLayout.hint = model.displayValue
                            binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
                            binding.searchInput.setText(model.value)
                        }
                    } else {
                        // A read-only STRING shows its label in countText and its value in
                        // actionText instead of a text field.
                        binding.sortLayout.visibility = View.VISIBLE
                        // When isVisible is true, the label is shown and an empty or null value is
                        // replaced by the "error_no_document_added" string. Otherwise the label is
                        // hidden and the raw value is shown, even if it is empty.
                        if (model.isVisible == true) {
                            binding.countText.visibility = View.VISIBLE
                            binding.countText.text = model.displayValue
                            binding.actionText.text =
                                if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                                    vernacularHelper.getString("error_no_document_added")
                                else
                                    model.value
                        } else {
                            binding.actionText.text = model.value
                            binding.countText.visibility = View.GONE
                        }
                    }
                    // The verified tick is applied after both branches. For a verified location
                    // field it replaces the location icon set above, while the click listener
                    // stays attached.
                    if (model.isVerified == true) {
                        binding.searchInputLayout.endIconDrawable = ContextCompat.getDrawable(
                            binding.searchInputLayout.context,
                            R.drawable.ic_tick_green
                        )
                        binding.searchInputLayout.endIconMode =
                            TextInputLayout.END_ICON_CUSTOM
                    }
                }

                "DECIMAL" -> {
                    // DECIMAL follows the same editable/read-only split as STRING. In read-only
                    // mode, an empty value also falls back to the "error_no_document_added"
                    // string.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (model.editableInMarketplace!!) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = model.displayValue
                        binding.searchInput.setText(model.value)
                        // Decimal input uses the number class with the decimal flag.
                        binding.searchInput.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    } else {
                        // Read-only DECIMAL has no isVisible check: it always writes the label and
                        // the value or fallback text.
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = model.displayValue
                        binding.actionText.text =
                            if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                                vernacularHelper.getString("error_no_document_added")
                            else
                                model.value
                    }
                }

                "NUMBER" -> {
                    // NUMBER always shows the editable field, whatever editableInMarketplace says.
                    // For read-only models the field is disabled later, by the block after the
                    // when.
                    binding.filterLayout.visibility = View.VISIBLE
                    binding.searchInputLayout.hint = model.displayValue
                    binding.searchInput.setText(model.value)
                    binding.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.iconSecond.visibility = View.INVISIBLE
                }

                "MOBILE_NUMBER" -> {
                    // MOBILE_NUMBER also always shows the field, with the phone input class.
                    // Read-only models are disabled after the when.
                    binding.filterLayout.visibility = View.VISIBLE
                    binding.searchInputLayout.hint = model.displayValue
                    binding.searchInput.setText(model.value)
                    binding.searchInput.inputType =
                        InputType.TYPE_CLASS_PHONE
                    binding.iconSecond.visibility = View.INVISIBLE
                }

                "INTEGER" -> {
                    // INTEGER matches DECIMAL except for the input type: digits only, without the
                    // decimal flag.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (model.editableInMarketplace!!) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = model.displayValue
                        binding.searchInput.setText(model.value)
                        binding.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
                    } else {
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = model.displayValue
                        binding.actionText.text =
                            if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                                vernacularHelper.getString("error_no_document_added")
                            else
                                model.value
                    }
                }

                "BOOLEAN" -> {
                    // BOOLEAN uses resultLayout, which holds the label, the long description, a
                    // yes/no text and a switch.
                    binding.iconSecond.visibility = View.INVISIBLE
                    binding.filterLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.GONE
                    binding.searchLayout.visibility = View.GONE
                    binding.resultLayout.visibility = View.VISIBLE
                    binding.hintText.text = model.displayValue
                    binding.helperText.text = model.longDesc
                    // The value is compared in lower case with Locale.ROOT, so "TRUE" and "True"
                    // show yes. Null, empty, or any other text such as "1" shows no.
                    binding.errorText.text =
                        if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                            vernacularHelper.getString("label_no")
                        else
                            if (model.value?.lowercase(Locale.ROOT) == "true")
                                vernacularHelper.getString("label_yes")
                            else
                                vernacularHelper.getString("label_no")
                    // The listener is removed before isChecked is set, so setting the switch from
                    // the model does not call onBooleanToggled and report a change that the user
                    // never made.
                    binding.enabledSwitch.setOnCheckedChangeListener(null)
                    // The switch uses the same rule as the yes/no text above, so the two always
                    // agree after binding.
                    binding.enabledSwitch.isChecked =
                        (model.value.isNullOrEmpty() as Boolean).not() as Boolean && model.value?.lowercase(
                            Locale.ROOT
                        ) == "true"
                    // From this point on, only user toggles reach onBooleanToggled, which stores
                    // "true" or "false" and reports it.
                    binding.enabledSwitch.setOnCheckedChangeListener { compoundButton, b ->
                        onBooleanToggled(
                            this@DocumentUploadAdapter,
                            this,
                            compoundButton,
                            b
                        )
                    }
                }

                "DATE" -> {
                    // DATE shows a text field with a calendar icon. Taps are forwarded to
                    // onChooseDateClickListener, and the field text is only ever filled from
                    // model.value.
                    binding.iconSecond.visibility = View.INVISIBLE
                    if (model.editableInMarketplace!!) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.searchInputLayout.hint = model.displayValue
                        binding.searchInput.setText(model.value)
                        binding.searchInput.inputType = InputType.TYPE_CLASS_DATETIME
                        binding.searchInputLayout.endIconDrawable = ContextCompat.getDrawable(
                            binding.searchInputLayout.context,
                            R.drawable.ic_calendar
                        )
                        binding.searchInputLayout.endIconMode =
                            TextInputLayout.END_ICON_CUSTOM
                        binding.searchInput.setOnClickListener {
                            onDateClicked(
                                this@DocumentUploadAdapter,
                                this,
                                it
                            )
                        }
                        // As with the location field, the focus gained on the first touch is
                        // turned into a click, so a single tap opens date selection.
                        binding.searchInput.onFocusChangeListener =
                            View.OnFocusChangeListener { view, hasFocus ->
                                onDateFocusChanged(
                                    view,
                                    hasFocus
                                )
                            }
                    } else {
                        // A read-only DATE shows the label and the value, or the
                        // "error_no_document_added" text when the value is empty.
                        binding.sortLayout.visibility = View.VISIBLE
                        binding.countText.text = model.displayValue
                        binding.actionText.text =
                            if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                                vernacularHelper.getString("error_no_document_added")
                            else
                                model.value
                    }
                }

                "DOCUMENT_URL" -> {
                    // footerText is prepared for every document row, but it is hidden below
                    // whenever a value exists or the row is read-only.
                    binding.footerText.text =
                        vernacularHelper.getString("label_document_type", model.getTitle())
                    // A non-null value is treated as an uploaded document. null shows the
                    // empty-state header with a prompt built from the title.
                    if (model.value != null) {
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.footerText.visibility = View.INVISIBLE
                        binding.firstActionText.visibility = View.VISIBLE
                        // The check is a case-sensitive substring test. For example, "scan.pdf"
                        // takes the PDF layout with the save button, while "scan.PDF" takes the
                        // image layout and is loaded into iconFourth.
                        if (model.value!!.contains(".pdf")) {
                            binding.searchLayout.visibility = View.VISIBLE
                            binding.saveButton.visibility = View.VISIBLE
                            binding.statusText.text = model.getTitle()
                            binding.statusText.visibility = model.getTitleVisibility()
                            binding.labelText.text = model.longDesc
                            binding.labelText.visibility = model.getSubTitleVisibility()
                        } else {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.cancelButton.visibility = View.VISIBLE
                            // The same placeholder drawable is passed for both drawable arguments
                            // of loadImage.
                            ViewUtils.loadImage(
                                binding.iconFourth,
                                model.value,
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
                        // No document yet: the header section shows a prompt built from the title
                        // instead of an image.
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.statusText.text =
                            vernacularHelper.getString("label_document_type", model.getTitle())
                    }

                    // Read-only document rows hide the footer and the upload link, and show
                    // subtitleText only when the value is null or empty. Editable rows get remove
                    // and upload handlers.
                    if (!model.editableInMarketplace!!) {
                        binding.footerText.visibility = View.GONE
                        binding.iconSecond.visibility = View.INVISIBLE
                        binding.firstActionText.visibility = View.GONE
                        if ((model.value.isNullOrEmpty() as Boolean) as Boolean)
                            binding.subtitleText.visibility = View.VISIBLE
                    } else {
                        // iconSecond sends the row to removeItemClickListener. iconFourth,
                        // noteText and firstActionText below all go to uploadItemClickListener, so
                        // the receiver can tell them apart only by the view passed.
                        binding.iconSecond.setOnClickListener {
                            onRemoveClicked(
                                this@DocumentUploadAdapter,
                                this,
                                it
                            )
                        }
                        binding.iconFourth.setOnClickListener {
                            onUploadClicked(
                                this@DocumentUploadAdapter,
                                this,
                                it
                            )
                        }
                        binding.noteText.setOnClickListener {
                            onUploadIconClicked(
                                this@DocumentUploadAdapter,
                                this,
                                it
                            )
                        }
                        binding.firstActionText.setOnClickListener {
                            onUploadLinkClicked(
                                this@DocumentUploadAdapter,
                                this,
                                it
                            )
                        }
                    }
                    // The download handlers are attached whether or not the row is editable.
                    // cancelButton appears for images and saveButton for PDFs, and both go to
                    // downloadItemClickListener.
                    binding.cancelButton.setOnClickListener {
                        onDownloadClicked(
                            this@DocumentUploadAdapter,
                            this,
                            it
                        )
                    }
                    binding.saveButton.setOnClickListener {
                        onDownloadIconClicked(
                            this@DocumentUploadAdapter,
                            this,
                            it
                        )
                    }
                }

                "ENUM" -> {
                    // ENUM shows the label above a chip group with one chip per option from
                    // enumCsv.
                    binding.iconSecond.visibility = View.INVISIBLE
                    binding.topLayout.visibility = View.VISIBLE
                    binding.titleText.text = model.displayValue
                    var enums: Array<String>? = null
                    // The CSV is split on commas without trimming. "A, B" gives "A" and " B", and
                    // the second chip is only pre-checked if model.value is exactly " B".
                    if (model.enumCsv != null) {
                        enums = model.enumCsv?.split(",")?.toTypedArray()
                    }
                    // Chips from the previous item bound to this holder are removed first,
                    // otherwise options would pile up as rows are reused.
                    binding.typeChipGroup.removeAllViews()
                    enums?.forEach { type ->
                        val chip =
                            createChip(model, type, model.editableInMarketplace!!)
                        chip.setOnClickListener {
                            onEnumChipClicked(
                                this@DocumentUploadAdapter,
                                this,
                                model,
                                it
                            )
                        }
                        binding.typeChipGroup.addView(chip)
                    }
                }

                "CAPTURE_USER_LOCATION" -> {}
                "AUTO_COMPLETE_ADDRESS" -> {}
            }

            // This block runs for every dataType. Read-only rows disable their input views.
            // Editable rows enable them again explicitly, because a reused holder may have been
            // disabled by an earlier read-only item.
            if (!model.editableInMarketplace!!) {
                binding.iconSecond.visibility = View.INVISIBLE
                binding.noteText.visibility = View.GONE
                binding.firstActionText.visibility = View.INVISIBLE
                binding.searchInputLayout.isEnabled = false
                binding.enabledSwitch.isEnabled = false
                binding.iconFourth.isEnabled = false
            } else {
                binding.searchInputLayout.isEnabled = true
                binding.enabledSwitch.isEnabled = true
                binding.iconFourth.isEnabled = true
            }

            // A new watcher is attached on every bind, even for types whose text field is hidden.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The item is looked up at the holder's current adapterPosition, not taken from
                // the model captured at bind time. A valid text is stored and reported through
                // isDataChanged. An invalid text shows model.suggestion as the error and leaves
                // the stored value at its last valid state.
                override fun afterTextChanged(s: Editable?) {
                    val updatedRes: DocumentTypeModel =
                        getItem(adapterPosition) as DocumentTypeModel
                    // The error is cleared first, so text that has become valid loses the earlier
                    // message.
                    binding.searchInput?.setError(null)
                    if ((updatedRes.isValidData(binding.searchInput?.text.toString()) as Boolean)) {
                        updatedRes.value = binding.searchInput?.text.toString()
                        // The updated model is written back into the adapter's list at the same
                        // index before the change is reported.
                        getItems()[adapterPosition] = updatedRes
                        isDataChanged.onItemClick(adapterPosition, itemView, updatedRes)
                    } else {
                        binding.searchInput?.setError(model.suggestion)
                    }
                }

            }
            // This reference lets the next bind detach the watcher before new text is set.
            textWatcher = watcher
            binding.searchInput.addTextChangedListener(watcher)
        }

        /**
         * createChip builds one option chip. Its tag holds the option text, which
         * onEnumChipClicked later reads back as the new value. The chip is pre-checked only when
         * the option exactly equals model.value.
         */
        private fun createChip(
            model: DocumentTypeModel,
            typeName: String,
            editable: Boolean
        ): Chip {
            val chip =
                chipView.createBigSelectableReviewChip(typeName, typeName.hashCode())
            chip.tag = typeName
            if (typeName == model.value) {
                chip.isChecked = true
            }
            chip.isEnabled = editable
            return chip
        }
    }

    /**
     * This handler and the ones below receive the adapter and holder explicitly, and they read
     * adapterPosition at click time rather than bind time. After inserts or removals, the callback
     * therefore gets the row's current position and item.
     */
    private fun onRemoveClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.removeItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(
                viewHolder.adapterPosition
            )
        )
    }

    /**
     * Forwards a tap on the document image to uploadItemClickListener.
     */
    private fun onUploadClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.uploadItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(
                viewHolder.adapterPosition
            )
        )
    }

    /**
     * Forwards a tap on the PDF save button to downloadItemClickListener.
     */
    private fun onDownloadIconClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.downloadItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(viewHolder.adapterPosition)
        )
    }

    /**
     * Forwards a tap on the image row's cancelButton to downloadItemClickListener, the same
     * callback as the save button.
     */
    private fun onDownloadClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.downloadItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(viewHolder.adapterPosition)
        )
    }

    /**
     * Forwards a tap on noteText to uploadItemClickListener.
     */
    private fun onUploadIconClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.uploadItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(
                viewHolder.adapterPosition
            )
        )
    }

    /**
     * Forwards a tap on firstActionText to uploadItemClickListener.
     */
    private fun onUploadLinkClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.uploadItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(
                viewHolder.adapterPosition
            )
        )
    }

    /**
     * The isInTouchMode check means focus reached by keyboard or directional navigation does not
     * trigger the location click. Only touch focus does.
     */
    private fun onLocationFocusChanged(view: View, focused: Boolean) {
        if (view.isInTouchMode && focused) {
            view.performClick()
        }
    }

    /**
     * Stores the lowercase text "true" or "false", which matches what bind parses. The yes/no
     * label is updated in place instead of rebinding the row, and then the change is reported with
     * the row's view.
     */
    private fun onBooleanToggled(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: CompoundButton,
        checked: Boolean
    ) {
        val updatedRes: DocumentTypeModel = adapter.getItem(
            viewHolder.adapterPosition
        ) as DocumentTypeModel
        updatedRes.value = if (checked) "true" else "false"
        viewHolder.binding.errorText.text =
            if (checked) adapter.vernacularHelper.getString("label_yes") else adapter.vernacularHelper.getString(
                "label_no"
            )
        adapter.isDataChanged.onItemClick(viewHolder.adapterPosition, viewHolder.itemView, updatedRes)
    }

    /**
     * Forwards a tap on the location field to onLocationItemClickListener, together with the
     * current item.
     */
    private fun onLocationClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.onLocationItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(viewHolder.adapterPosition)
        )
    }

    /**
     * onChipItemClickListener is called first, with the model captured at bind time and before any
     * value is assigned. After that, the tapped option is stored in the item at the current
     * position and reported through isDataChanged.
     */
    private fun onEnumChipClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        model: DocumentTypeModel,
        view: View
    ) {
        adapter.onChipItemClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            model
        )
        val updatedRes = adapter.getItem(
            viewHolder.adapterPosition
        ) as DocumentTypeModel
        // The tag was set to the option text in createChip, so toString returns that option, for
        // example "B" for the chip built from "A,B".
        updatedRes.value = view.tag.toString()
        adapter.getItems()[viewHolder.adapterPosition] = updatedRes
        adapter.isDataChanged.onItemClick(viewHolder.adapterPosition, view, updatedRes)
    }

    /**
     * Same touch-only rule as the location field: focus gained from a touch becomes a click, so
     * one tap opens date selection.
     */
    private fun onDateFocusChanged(view: View, focused: Boolean) {
        if (view.isInTouchMode && focused) {
            view.performClick()
        }
    }

    /**
     * Forwards the tap to onChooseDateClickListener with the current position and item. This
     * adapter does not write the chosen date itself.
     */
    private fun onDateClicked(
        adapter: DocumentUploadAdapter,
        viewHolder: DocumentViewHolder,
        view: View
    ) {
        adapter.onChooseDateClickListener.onItemClick(
            viewHolder.adapterPosition,
            view,
            adapter.getItem(viewHolder.adapterPosition)
        )
    }
}
