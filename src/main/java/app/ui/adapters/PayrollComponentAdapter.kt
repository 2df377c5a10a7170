/*
 * Lists salary components as editable form rows, each with the component's display name, an amount
 * field and a Yes/No taxable dropdown. Binding runs onBindViewHolder, then bindItem, then
 * bindComponent. bindComponent attaches a fresh AmountTextWatcher on each bind. On each edit that
 * watcher writes the parsed amount into the item at the holder's current position, marks it
 * edited, stores it back into items and reports it to valueChangeListener. The auto-payroll
 * config, read once at construction, decides whether two input layouts in every row are enabled.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.BR
import com.talririo.R
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference
import app.ui.base.BaseListAdapter
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.databinding.FormFieldsBinding3

class PayrollComponentAdapter(private val vernacularHelper: VernacularStrings,
                              itemClickListener: BaseListAdapter.ItemClickListener,
                              val valueChangeListener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * The dropdown entries for the taxable choice; every row uses the same array.
     */
    val taxableTypes = arrayOf("Yes", "No")
    /**
     * Read once when the adapter is created, so this adapter does not see later changes to the
     * preference.
     */
    val payrollConfig: PayrollConfigResponse? = UserPreference.getAutoPayrollConfig()

    inner class PayrollComponentViewHolder(val binding: FormFieldsBinding3) :
        BaseViewHolder(binding.root) {

        lateinit var taxableTypeAdapter: ArrayAdapter<String>

        // Keeps the watcher attached in the last bind, so the next bind of this recycled holder
        // can detach it first.
        private var amountWatcher: TextWatcher? = null

        inner class AmountTextWatcher(private val adapter: PayrollComponentAdapter,
                                      private val holder: PayrollComponentViewHolder) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val model = adapter.getItem(holder.absoluteAdapterPosition) as SalaryComponentResponse
                if (holder.binding.inputEdit.text.isNullOrEmpty()) {
                    model.amount = 0.0
                } else {
                    val amount = holder.binding.inputEdit.text.toString()
                    if (amount.length == 1 && !TextUtils.isDigitsOnly(amount)) {
                        CrashLogger.logInfoTagged("SalaryComponentEditAdapter >> ", "Special Character $amount Found..!")
                    } else {
                        model.amount = amount.toDouble()
                    }
                }
                // isEdited is set even when the single-character branch left the amount unchanged.
                model.isEdited = true

                // The model is written back before the listener call, so items already holds the
                // updated model when valueChangeListener runs.
                adapter.items.set(holder.absoluteAdapterPosition, model)
                adapter.valueChangeListener.onItemClick(
                    holder.absoluteAdapterPosition,
                    holder.binding.inputEdit,
                    model
                )
            }

        }

        inner class PayrollSpinnerListener : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selection is only logged; the chosen taxable type is not written to the
                // model.
                CrashLogger.logInfo("onItemSelected :: position :: $position")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        fun bindComponent(model: SalaryComponentResponse) {

            // Bind the component name with field caption.
            binding.errorText.text = model.displayName

            // Drop the watcher from the previous bind before the text is replaced.
            amountWatcher?.let { binding.inputEdit.removeTextChangedListener(it) }

            // Bind the amount value with field input.
            binding.inputEdit.setText(if (model.amount != null) "${model.amount}" else "0")

            // Generate adapter for taxable types.
            taxableTypeAdapter = ArrayAdapter(this.binding.root.context,
                R.layout.dropdown_menu_popup_item,
                taxableTypes)

            // Bind the taxable type adapter with spinner view.
            binding.searchInput.setAdapter(taxableTypeAdapter)

            // Each bind sets a new listener object, which replaces the one set before.
            binding.searchInput.setOnItemSelectedListener(PayrollSpinnerListener())

            // Bind the amount text watcher.
            amountWatcher = AmountTextWatcher(this@PayrollComponentAdapter, this)
            // The watcher is attached after setText, so filling the field during binding does not
            // fire it and mark the item as edited.
            binding.inputEdit.addTextChangedListener(amountWatcher)

            // A missing config disables both layouts, the same as a config with enableAutoPayroll
            // set to false.
            if (payrollConfig != null) {
                if (payrollConfig.enableAutoPayroll) {
                    binding.emailLayout.setEnabled(true)
                    binding.passwordLayout.setEnabled(true)
                } else {
                    binding.emailLayout.setEnabled(false)
                    binding.passwordLayout.setEnabled(false)
                }
            } else {
                binding.emailLayout.setEnabled(false)
                binding.passwordLayout.setEnabled(false)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PayrollComponentViewHolder, position)
    }

    fun bindItem(holder: PayrollComponentViewHolder, position: Int) {
        holder.run {
            // The helper is set before bindComponent runs. The cast below throws for a null item
            // or one that is not a SalaryComponentResponse.
            binding.setVariable(BR.helper, this@PayrollComponentAdapter.vernacularHelper)

            val model = getItem(position)!! as SalaryComponentResponse
            bindComponent(model)

            // Bind the click listener
            bindClickListeners(listOf(binding.root))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                PayrollComponentViewHolder =

        PayrollComponentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_additional_payroll_component,
                parent,
                false,
            )
        )
}
