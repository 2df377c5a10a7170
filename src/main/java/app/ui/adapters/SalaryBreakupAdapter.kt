/*
 * Shows salary groups as rows, and each row holds a nested RecyclerView of its
 * SalaryComponentResponse entries. One viewType, given at construction, picks the row kind for
 * every position. Type 1 builds a GroupViewHolder over item_salary_breakup_group, type 2 builds a
 * DeductionViewHolder over item_deductions_breakup_group, and any other value falls back to the
 * group row. Each bind creates a fresh SalaryBreakUpAdapter for the children, wired to
 * componentClickListener and actionListenerHolder. Child actions therefore go through
 * actionListenerHolder and then on to the listener passed to the constructor.
 */
package app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.BR
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.payroll.PayrollRemoteConfig
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.SalaryGroupResponse
import app.ui.base.BaseListAdapter
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.databinding.RecyclerContentBinding

open class SalaryBreakupAdapter(
    val vernacularHelper: VernacularStrings,
    val viewType: Int,
    itemClickListener: BaseListAdapter.ItemClickListener,
    actionListener: SalaryActionListener?
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * Stays null when the constructor gets null; getListener then returns null, and child actions
     * stop at actionListenerHolder.
     */
    private var actionListener: SalaryActionListener? = null
    private val remoteConfig: PayrollRemoteConfig? = RemoteConfig.getPayrollConfig()

    /**
     * Turns the generic item click from child adapters into an onComponentAction call, casting the
     * model to SalaryComponentResponse on the way.
     */
    private val componentClickListener: BaseListAdapter.ItemClickListener =
        BaseListAdapter.ItemClickListener { position, view, model ->
            onComponentAction(
                position,
                view,
                model as SalaryComponentResponse
            )
        }

    /**
     * Receives action strings from child adapters and logs "EDIT" and "DELETE". Every action,
     * including any other string, is then forwarded unchanged with its position, view, model and
     * action.
     */
    private val actionListenerHolder: SalaryActionListener = object : SalaryActionListener {
        override fun onAction(
            position: Int,
            view: View?,
            model: SalaryComponentResponse,
            action: String
        ) {
            if (action == "EDIT") {
                Log.e("ParentAdapter >>", "Action :: $action, position :: $position")
            } else if (action == "DELETE") {
                Log.e("ParentAdapter >>", "Action :: $action, position :: $position")
            }
            // And then notify it to subscriber
            getListener()?.onAction(position, view, model, action)
        }
    }

    /**
     * Stores the constructor argument; getListener hands it to actionListenerHolder on each
     * forwarded action.
     */
    init {
        this.actionListener = actionListener
    }

    fun getListener(): SalaryActionListener? {
        return actionListener
    }

    private fun onComponentAction(position: Int, view: View, model: SalaryComponentResponse) {
        // Handle all the action of component adapter here.
    }

    /**
     * A common base type, so onCreateViewHolder and bindItem can handle both row kinds through one
     * type.
     */
    abstract inner class BreakupViewHolder(root: View) :
        BaseViewHolder(root) {
        private val rootView: View = root
    }

    inner class DeductionViewHolder(val binding: RecyclerContentBinding) :
        BreakupViewHolder(binding.root) {

        /**
         * Assigned only when a non-empty list is bound; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var childAdapter: SalaryBreakUpAdapter

        private fun populateChildren(context: Context?, list: List<SalaryComponentResponse>?, response: SalaryGroupResponse) {
            // A null context leaves the nested RecyclerView and its adapter as they are.
            context?.let {
                // A null context leaves the inner RecyclerView and its current adapter as they
                // are; a null or empty list clears the adapter.
                if (!list.isNullOrEmpty()) {
                    binding.recyclerView.apply {
                        // A new child adapter is built on every bind, so nothing from the group
                        // previously shown in this recycled row carries over.
                        childAdapter = SalaryBreakUpAdapter(
                            vernacularHelper,
                            viewType,
                            componentClickListener,
                            actionListenerHolder
                        )
                        adapter = childAdapter
                        childAdapter.setItems(list)
                    }
                } else {
                    binding.recyclerView.adapter = null
                }
            }
        }

        fun bindGroup(model: SalaryGroupResponse) {
            val context = this.binding.root.context
            // Deduction rows show the group's getFormattedFromDate value as the title and list
            // allowancesDeductions as the children.
            binding.titleView.text = model.getFormattedFromDate

            populateChildren(context, model.allowancesDeductions, model)
        }
    }

    inner class GroupViewHolder(val binding: RecyclerContentBinding) :
        BreakupViewHolder(binding.root) {
        /**
         * Like DeductionViewHolder.childAdapter, it is set only after a non-empty bind; reading it
         * earlier throws.
         */
        lateinit var childAdapter: SalaryBreakUpAdapter

        private fun populateChildren(context: Context?, list: List<SalaryComponentResponse>?, response: SalaryGroupResponse) {
            // Follows the same rules as the deduction row: a null context changes nothing, and a
            // null or empty list detaches the child adapter.
            context?.let {
                if (!list.isNullOrEmpty()) {
                    binding.recyclerView.apply {
                        childAdapter = SalaryBreakUpAdapter(
                            vernacularHelper,
                            viewType,
                            componentClickListener,
                            actionListenerHolder
                        )
                        adapter = childAdapter
                        childAdapter.setItems(list)
                    }

                    // The value read from the child adapter after setItems is only logged and does
                    // not affect the display.
                    val isAllChildZero = childAdapter.showZeroValue
                    CrashLogger.logInfoTagged(
                        "SalaryStructureBreakUpAdapter >> ",
                        "Is all child zero :: $isAllChildZero"
                    )
                } else {
                    binding.recyclerView.adapter = null
                }
            }
        }

        fun bindGroup(model: SalaryGroupResponse) {
            val context = this.binding.root.context
            // Group rows use displayGroupName as the title and values as the children.
            binding.titleView.setText(model.displayGroupName)

            populateChildren(context, model.values, model)
        }
    }

    /**
     * Every position reports the same type, so one adapter never mixes group rows and deduction
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Example: with viewType 2, every row inflates item_deductions_breakup_group as a
     * DeductionViewHolder; with viewType 0 or 3, every row uses the group layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakupViewHolder {
        return when (viewType) {
            1 -> {
                return GroupViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_salary_breakup_group,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                return DeductionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_deductions_breakup_group,
                        parent,
                        false
                    )
                )
            }

            else -> GroupViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_salary_breakup_group,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The holder casts work because this method and onCreateViewHolder branch on the same viewType
     * field, so type 2 always pairs with DeductionViewHolder. Each branch binds the group first
     * and then sets the helper variable. A null item, or one that is not a SalaryGroupResponse,
     * makes the cast throw.
     */
    open fun bindItem(holder: BreakupViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                (holder as GroupViewHolder).run {
                    val model = getItem(position) as SalaryGroupResponse
                    bindGroup(model)
                    binding.setVariable(BR.helper, vernacularHelper)
                }
            }

            2 -> {
                (holder as DeductionViewHolder).run {
                    val model = getItem(position) as SalaryGroupResponse
                    bindGroup(model)
                    binding.setVariable(BR.helper, vernacularHelper)
                }
            }

            else -> {
                (holder as GroupViewHolder).run {
                    val model = getItem(position) as SalaryGroupResponse
                    bindGroup(model)
                    binding.setVariable(BR.helper, vernacularHelper)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BreakupViewHolder, position)
    }

    /**
     * The callback for an action on a single salary component; action carries strings such as
     * "EDIT" or "DELETE".
     */
    interface SalaryActionListener {
        fun onAction(
            position: Int,
            view: View?,
            model: SalaryComponentResponse,
            action: String
        )
    }
}
