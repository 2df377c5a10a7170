/*
 * Shows one editable row per salary component, each with an amount field and, for the components
 * coded "WXPFX" and "WXESIX", an exemption checkbox. SalaryComponentParentAdapter builds one of
 * these for each group. bindModel detaches the row's listeners, fills the views from the
 * component, the calculator request and the payroll config, and then attaches the listeners again.
 * Typed amounts are written back into the component and the item list and reported through
 * onComponentValueChangedListener. Checkbox toggles set isEdited and go to checkedChangeListener.
 * setCalculatorRequest has to be called before rows bind for the checkboxes to show the request's
 * exemption flags.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckboxFormBinding
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference

open class SalaryBreakUpEditAdapter(
    var vernacularHelper: VernacularStrings, itemClickListener: ItemClickListener,
    var checkedChangeListener: ItemClickListener,
    var onComponentValueChangedListener: ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * Stays null until setCalculatorRequest is called. While it is null, both exemption checkboxes
     * bind unchecked, because `null == true` is false.
     */
    private var salaryRequest:SalaryStructureCalculatorRequest? = null
    /**
     * Read once when the adapter is constructed and not read again, so the eligibility flags stay
     * fixed for the adapter's lifetime.
     */
    private val payrollConfig: PayrollConfigResponse = UserPreference.getAutoPayrollConfig()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalaryBreakUpViewHolder {
        // The inflated layout must produce a CheckboxFormBinding, or this cast throws
        // ClassCastException.
        return SalaryBreakUpViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_salary_break_up_edit, parent, false
                ) as CheckboxFormBinding
        )
    }

    fun setCalculatorRequest(request: SalaryStructureCalculatorRequest) {
        salaryRequest = request
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SalaryBreakUpViewHolder, position)
    }

    open fun bindItem(holder: SalaryBreakUpViewHolder, position: Int) {
        // Pass the vernacular helper to the layout's data binding variable
        holder.binding.setVariable(17, vernacularHelper)
        // Every item must be a non-null SalaryComponentResponse; a null item fails at `!!` and any
        // other type fails the cast.
        holder.bindModel(getItem(position)!! as SalaryComponentResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class SalaryBreakUpViewHolder(val binding: CheckboxFormBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Created once per holder and reused on every bind, so the same instance can be removed
         * before the views are filled and added again afterwards.
         */
        private val textWatcher = SalaryComponentEditAdapter(this@SalaryBreakUpEditAdapter, this)

        fun bindModel(model: SalaryComponentResponse) {
            // Detaching first keeps the setText below and the checkbox state change from firing
            // callbacks, which would report bound values as user edits.
            binding.inputEditText.removeTextChangedListener(textWatcher)
            binding.checkBox.setOnCheckedChangeListener(null)

            binding.layoutForm.visibility = if (model.showInBreakup) View.VISIBLE else View.GONE
                    binding.inputEditText.isEnabled = model.isEditable
            binding.inputLayout.hint = model.displayName
            // A null amount shows as "0". Otherwise the Double is concatenated as text, so 1500.0
            // shows as "1500.0".
            binding.inputEditText.setText(
                if (model.amount != null) "" + model.amount else "0"
            )

            // The checkbox is shown only when the matching eligibility flag is set, but its label
            // and checked state are filled in either way.
            if (model.salaryComponentCode == "WXPFX"){
                if (payrollConfig.pfEligibility) {
                    binding.checkBox.visibility = View.VISIBLE
                } else {
                    binding.checkBox.visibility = View.GONE

                }
                binding.checkBox.text = vernacularHelper.getString("label_exempt_pf")
                binding.checkBox.isChecked = salaryRequest?.pfExempt == true
            }else if (model.salaryComponentCode == "WXESIX"){
                if (payrollConfig.esiEligibility) {
                    binding.checkBox.visibility = View.VISIBLE
                } else {
                    binding.checkBox.visibility = View.GONE
                }
                binding.checkBox.text = vernacularHelper.getString("label_exempt_esi")
                binding.checkBox.isChecked = salaryRequest?.esiExempt == true
            }else{
                // Holders are recycled, so every other component must hide the checkbox
                // explicitly.
                binding.checkBox.visibility = View.GONE
            }

            binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val selectedModel = getItem(adapterPosition) as SalaryComponentResponse
                selectedModel.isEdited = isChecked
                items[adapterPosition] =
                    selectedModel
                checkedChangeListener.onItemClick(
                    adapterPosition,
                    compoundButton,
                    selectedModel
                )
            }

            // Attached last, so only edits made after binding reach afterTextChanged.
            binding.inputEditText.addTextChangedListener(textWatcher)
        }

        /**
         * Only afterTextChanged does any work; the other two TextWatcher callbacks are required by
         * the interface.
         */
        inner class SalaryComponentEditAdapter(
            private val adapter: SalaryBreakUpEditAdapter,
            private val holder: SalaryBreakUpViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val selectedModel =
                    adapter.getItem(holder.adapterPosition) as SalaryComponentResponse
                // An emptied field stores 0.0 rather than keeping the last amount.
                if (holder.binding.inputEditText.text.isNullOrEmpty()) {
                    selectedModel.amount = 0.0
                } else {
                    val text = holder.binding.inputEditText.text.toString()
                    // A lone non-digit character, such as "." typed first, is logged and the
                    // amount is left as it was. The row is still stored and reported below.
                    if (text.length == 1 && !TextUtils.isDigitsOnly(text)) {
                        CrashLogger.logInfoTagged("SalaryComponentEditAdapter >> ", "Special Character $text Found..!")
                    } else {
                        // Anything else is parsed as a Double, so "1250.5" stores 1250.5.
                        selectedModel.amount = text.toDouble()
                    }
                }
                // Stores the component back and reports it, with the EditText as the view, to the
                // listener passed in by the parent adapter.
                adapter.items[holder.adapterPosition] = selectedModel
                adapter.onComponentValueChangedListener.onItemClick(
                        holder.adapterPosition,
                        holder.binding.inputEditText,
                        selectedModel
                )
            }
        }

    }
}
