/*
 * A bottom sheet that shows a list of items as checkboxes and hands the checked ones to a listener
 * when submit is pressed, then closes. newInstance stores the items both in a field and in the
 * arguments, and sets the listener. onCreate reloads the items from the arguments, and onAttach
 * falls back to the host context as the listener. onCreateView must bind the layout before
 * onViewCreated runs setupViews, which wires the submit button and fills the recycler from the
 * item field.
 */
package app.sheets

import app.ui.adapters.CheckboxListAdapter
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.databinding.AllowanceBindingBase
import app.localization.VernacularStrings

class AllowanceComponentSheet : BottomSheetDialogFragment() {

    lateinit var mBinding: AllowanceBindingBase
    lateinit var vernacularHelper: VernacularStrings

    lateinit var mChooseGenericItemMultiSelectAdapter: CheckboxListAdapter

    /**
     * Items are also kept in the arguments, and a recreated sheet takes them from there and its
     * listener from the host activity.
     */
    private var allowanceComponents: List<*> = arrayListOf<Any>()
    /**
     * Stays null when neither newInstance nor the host context supplies one; submit then only
     * dismisses.
     */
    private var listener: FiltersSelectedListener? = null

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mChooseGenericItemMultiSelectAdapter = CheckboxListAdapter(context)
            adapter = mChooseGenericItemMultiSelectAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.d3))
        }
        // Runs after the adapter is attached, with whatever onCreate left in the item field.
        mChooseGenericItemMultiSelectAdapter.setItems(allowanceComponents)
    }

    private fun onSubmitClick(view: View) {
        // The adapter's selectedItemList is reported as is, so an empty selection is still
        // delivered.
        listener?.onFiltersSelected(mChooseGenericItemMultiSelectAdapter.selectedItemList)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host does not implement the
        // interface, and an existing listener is never replaced.
        if (listener == null) listener = context as? FiltersSelectedListener
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // newInstance always sets the arguments, so this replaces the field on first creation too.
        // For example, three items with one non-Parcelable show as two.
        arguments?.getParcelableArrayList<Parcelable>("allowance_components")?.let { allowanceComponents = it }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_add_staff_allowance, viewGroup, false)
        vernacularHelper = VernacularStrings("payroll_content", null, UserPreference.getLanguage())
        // data binding variable ids: 7 holds this sheet, 17 the vernacular helper
        mBinding.setVariable(7, this)
        mBinding.setVariable(17, vernacularHelper)
        return mBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
    }

    fun setupViews() {
        mBinding.submitButton.setOnClickListener { onSubmitClick(it) }
        setupRecyclerView()
        onSetupComplete()
    }

    private fun onSetupComplete() {

    }

    interface FiltersSelectedListener {
        fun onFiltersSelected(filters: List<*>)
    }

    companion object factory {
        fun newInstance(
            fromScreen: String,
            allowanceComponents: List<*>,
            listener: FiltersSelectedListener?
        ): AllowanceComponentSheet {
            return AllowanceComponentSheet().apply {
                // The back button and outside taps don't close the sheet, so submit is the only
                // way out shown here.
                isCancelable = false
                this.allowanceComponents = allowanceComponents
                this.listener = listener
                // A copy is stored, holding only the items that implement Parcelable.
                arguments = Bundle().apply { putParcelableArrayList("allowance_components", ArrayList(allowanceComponents.filterIsInstance<Parcelable>())) }
            }
        }
    }
}
