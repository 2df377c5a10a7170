/*
 * Lists salary groups, and each group row hosts a nested SalaryBreakUpEditAdapter for that group's
 * components. Only the "GROSS_SALARY" group shows the title that triggers
 * addAllowanceClickListener, which receives the group. Child checkbox toggles pass through
 * checkedCallback to checkedChangeListener. Child value changes go straight to
 * componentValueChangedListener, and child row clicks go to noopListener. The calculator request
 * is handed to each child adapter when that child is built. addAllowances extends the gross
 * group's components and refreshes that row, which builds a new child adapter with the longer
 * list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding6
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.SalaryGroupResponse

class SalaryComponentParentAdapter(var vernacularHelper: VernacularStrings,
                                   private var editable: Boolean, itemClickListener: ItemClickListener,
                                   var addAllowanceClickListener: ItemClickListener,
                                   private var checkedChangeListener: ItemClickListener,
                                   var componentValueChangedListener: ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * Copied into a child adapter only when that child is built during binding. Setting a new
     * request does not reach children that were already built until their rows bind again.
     */
    private var salaryRequest:SalaryStructureCalculatorRequest? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalaryComponentParentViewHolder {
        // The layout must inflate to RecyclerListBinding6, or the cast throws.
        return SalaryComponentParentViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_salary_component_edit_parent,
                parent,
                false
        ) as app.databinding.RecyclerListBinding6)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SalaryComponentParentViewHolder, position)
    }

    fun bindItem(holder: SalaryComponentParentViewHolder, position: Int) {
        // Pass the vernacular helper to the layout's data binding variable
        holder.binding.setVariable(17, vernacularHelper)
        // Every item must be a non-null SalaryGroupResponse.
        holder.bindModel(getItem(position)!! as SalaryGroupResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    fun setCalculatorRequest(request: SalaryStructureCalculatorRequest) {
        salaryRequest = request
    }

    /**
     * Appends allowances to the last group coded "GROSS_SALARY" and does nothing when no such
     * group exists or it has no components. Each new component copies the configuration type, salaryOperation and
     * currencyId of the group's first component. It starts at 0.0, editable, hidden from the
     * breakup and marked edited.
     */
    fun addAllowances(allowanceList: List<PayrollAllowanceMetaResponse>) {
        // Casts every item, so any item that is not a SalaryGroupResponse throws here. Pairs each
        // gross group with its index: for group codes [BASIC, GROSS_SALARY, DEDUCTIONS] the result
        // is [(1, group)].
        val seq = items.mapIndexedNotNull { index, any ->
            any as SalaryGroupResponse
            if(any.displayGroupCode == "GROSS_SALARY"){
                Pair<Int, SalaryGroupResponse>(index, any)
            }else{
                null
            }
        }
        if(seq.isNotEmpty()) {
            val data = seq.last().second
            // toMutableList creates a new list, so the additions take effect only when it is
            // assigned back to data.values.
            val grossSalary = data.values?.toMutableList()
            val sampleSalary = data.values?.firstOrNull() ?: return
            // Add each allowance to the gross salary group, based on its first component
            allowanceList.forEach {
                grossSalary?.add(SalaryComponentResponse(null,
                    it.code, it.displayName, data.displayGroupName, sampleSalary.defaultConfigurationType, 0.0, false, sampleSalary.salaryOperation, isEditable = true, showInBreakup = false, comment = null, showInLetter = null, currencyId = sampleSalary.currencyId, isEdited = true))
            }
            // The `!!` cannot fail here, because the previous step returned when values was null.
            data.values = grossSalary!!

            items[seq.last().first] = data

            // With a payload, RecyclerView still calls the two-argument onBindViewHolder through
            // its default, so the row rebinds and bindChildren builds a new child adapter that
            // includes the added allowances.
            notifyItemChanged(seq.last().first, data )
        }
    }

    inner class SalaryComponentParentViewHolder(val binding: RecyclerListBinding6) :
            BaseViewHolder(binding.root) {

        /**
         * Assigned only when bindChildren builds a child adapter. On a holder whose group had no
         * components, reading it throws UninitializedPropertyAccessException.
         */
        lateinit var mSalaryChildComponentAdapter: SalaryBreakUpEditAdapter

        fun bindModel(model: SalaryGroupResponse) {

            val context = binding.root.context
            binding.emptyText.text = model.displayGroupName
            bindChildren(context, model.values, model)
            // The title is the add-allowance control, so it is visible only on the gross group.
            if (model.displayGroupCode == "GROSS_SALARY") {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }
            // The click listener is set on every row, but it can only fire where the title is
            // visible.
            binding.titleText.setOnClickListener { view -> onAddAllowanceClick(view) }
        }

        private fun onAddAllowanceClick(view: View) {
            // Ignores clicks that arrive after the holder has been detached.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            addAllowanceClickListener.onItemClick(adapterPosition, view, items[adapterPosition])
        }

        private fun bindChildren(
                context: Context?,
                values: List<SalaryComponentResponse>?,
                model: SalaryGroupResponse
        ) {
            // With no context or no components, no child adapter is built and the nested list
            // is cleared.
            if (context != null && !values.isNullOrEmpty()) {
                // A new child adapter is built on every bind. Checkbox events are routed through
                // checkedCallback, while value changes are passed straight to
                // componentValueChangedListener.
                binding.recyclerView.adapter = SalaryBreakUpEditAdapter(vernacularHelper, noopListener, checkedCallback, componentValueChangedListener).apply {
                    mSalaryChildComponentAdapter = this
                    setItems(values)
                    // The qualified `this` reads the parent's request, which is then passed to the
                    // child's setCalculatorRequest.
                    this@SalaryComponentParentAdapter.salaryRequest?.let {
                        setCalculatorRequest(it)
                    }
                }
            } else {
                binding.recyclerView.adapter = null
            }

        }

    }

    /**
     * Child row clicks end in ignoreClick. The inner holder class only reads this field during
     * binding, which happens after construction has run this initializer.
     */
    private val noopListener = ItemClickListener { position: Int, view: View?, component: Any ->
        ignoreClick(
            position,
            view!!,
            component as SalaryComponentResponse
        )
    }

    /**
     * The child checkbox listener always passes its CompoundButton, so view is non-null here.
     */
    private val checkedCallback = ItemClickListener { position: Int, view: View?, component: Any? ->
        onComponentChecked(
            this,
            position,
            view!!,
            component as SalaryComponentResponse
        )
    }

    /**
     * The companion functions have no outer instance, so onComponentChecked takes the adapter as a
     * parameter to reach its private checkedChangeListener.
     */
    companion object {

        // Clicks on child components need no handling
        private fun ignoreClick(position: Int, view: View, component: SalaryComponentResponse) {
        }

        /**
         * Forwards the toggle unchanged. The position is the component's index within its group,
         * not the group's index in this list.
         */
        private fun onComponentChecked(
            adapter: SalaryComponentParentAdapter,
            position: Int,
            view: View,
            component: SalaryComponentResponse
        ) {
            adapter.checkedChangeListener.onItemClick(position, view, component)
        }
    }
}
