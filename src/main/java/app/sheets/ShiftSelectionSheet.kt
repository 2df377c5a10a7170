/*
 * A bottom sheet that loads shifts as a paged list, shows a shimmer placeholder until data
 * arrives, and lets the user pick one. The picked shift is handed to a listener, then the sheet
 * closes. The flow is onViewCreated, then init, then setUi builds the adapter and marks the
 * preselected id, and only then are the view model's network state and paged list observed.
 * Network states decide whether the sheet can be dismissed, and an initial error or an empty
 * result closes it with a toast. The listener comes from setShiftClickListener or from the host
 * context in onAttach.
 */
package app.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.ClickListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.ShiftModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.ShiftViewModel
import app.databinding.ShimmerListBinding8
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.VernacularStrings
import shiftadapter.SelectShiftAdapter

class ShiftSelectionSheet : BottomSheetDialogFragment(), ClickListenerAdapter.ItemClickListener {

    private lateinit var vernacularHelper: VernacularStrings
    private lateinit var binding: ShimmerListBinding8
    private lateinit var adapter: SelectShiftAdapter
    /**
     * The shift last picked in this instance; it takes precedence over the argument id when
     * marking the selection.
     */
    private var shift: ShiftModel? = null
    private lateinit var shiftViewModel: ShiftViewModel
    private var listener: ShiftClickListener? = null

    private fun init() {
        setUi()
        observeShiftViewModel()
    }

    private fun observeShiftViewModel() {
        // Scoped to this fragment, so it is not shared with the host. initShiftPager runs before
        // getPagedList is read, and that read is asserted non-null.
        shiftViewModel = ViewModelProvider(this)[ShiftViewModel::class.java].apply { initShiftPager() }
        shiftViewModel.getShiftPageSource.observe(this) {
            handleShiftState(this, it as NetworkStateResult?)
        }
        // Arrival of page data alone restores cancelability and shows the list, whatever state the
        // other observer last reported.
        shiftViewModel.getPagedList!!.observe(this) { items ->
            isCancelable = true
            binding.shimmerLayout.stopShimmer()
            adapter.bindItemHelper(items as androidx.paging.PagedList<ShiftModel>?)
            binding.shimmerLayout.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    private fun setUi() {
        adapter = SelectShiftAdapter(vernacularHelper, this)
        binding.listView.adapter = adapter
        var selectedShiftId: String? = null
        // An empty id on the current shift falls through to the argument. A blank argument also
        // gives null, so no row is preselected.
        if (shift?.id?.isNotEmpty() == true)
            selectedShiftId = shift!!.id
        else if (arguments != null)
            selectedShiftId = arguments!!.getString(KEY_SELECTED_SHIFT_ID)?.takeIf { it.isNotBlank() }
        adapter.selectedId = selectedShiftId
    }

    private fun handleShiftState(sheet: ShiftSelectionSheet, result: NetworkStateResult?) {
        // A null result or a null state is ignored.
        val networkState = result?.networkState ?: return
        when (networkState) {
            NetworkState.LOADING_INITIAL -> {
                // The user can't dismiss the sheet while the first page loads.
                sheet.isCancelable = false
                sheet.binding.shimmerLayout.startShimmer()
                sheet.binding.shimmerLayout.visibility = View.VISIBLE
                sheet.binding.listView.visibility = View.GONE
            }

            NetworkState.ERROR_INITIAL -> {
                sheet.isCancelable = true
                sheet.binding.shimmerLayout.stopShimmer()
                sheet.binding.shimmerLayout.visibility = View.GONE
                sheet.binding.listView.visibility = View.VISIBLE
                // The toast appears only for a non-blank error message, but the sheet closes in
                // either case.
                result.throwable?.message?.takeIf { it.isNotBlank() }?.let {
                    AppUtils.showToast(sheet.context, it)
                }
                sheet.dismiss()
            }

            NetworkState.LOADED_INITIAL,
            NetworkState.LOADING_INTERMEDIATE,
            NetworkState.LOADED_INTERMEDIATE,
            NetworkState.ERROR_INTERMEDIATE -> {
                // Later-page states only restore the list and cancelability; they never close the
                // sheet.
                sheet.isCancelable = true
                sheet.binding.shimmerLayout.stopShimmer()
                sheet.binding.shimmerLayout.visibility = View.GONE
                sheet.binding.listView.visibility = View.VISIBLE
            }

            NetworkState.TOTAL_ITEM_ZERO -> {
                sheet.isCancelable = true
                sheet.binding.shimmerLayout.stopShimmer()
                sheet.binding.shimmerLayout.visibility = View.GONE
                sheet.binding.listView.visibility = View.VISIBLE
                // An empty result shows the localised no-shift label and closes the sheet.
                AppUtils.showToast(sheet.context, sheet.vernacularHelper.getString("label_no_shift"))
                sheet.dismiss()
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException when the host does not implement the interface.
            // That is logged, and the listener stays null, so taps are then ignored.
            if (listener == null) listener = context as ShiftClickListener?
        } catch (e: ClassCastException) {
            CrashLogger.logVerbose(e.message)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_profile_switch, viewGroup, false)
        vernacularHelper = VernacularStrings("shift_list_content", null, UserPreference.getLanguage())
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        init()
    }

    companion object ShiftSheetFactory {
        /**
         * newInstance leaves this key out for a null or blank id, so setUi then reads null.
         */
        private const val KEY_SELECTED_SHIFT_ID = "intent_args_selected_shift_id"

        fun newInstance(selectedShiftId: String?): ShiftSelectionSheet {
            val args = Bundle().apply {
                if (selectedShiftId?.isNotBlank() == true) {
                    putString(KEY_SELECTED_SHIFT_ID, selectedShiftId)
                }
            }
            return ShiftSelectionSheet().apply { arguments = args }
        }
    }

    override fun onItemClick(i: Int, view: View?, shiftModelAny: Any?) {
        val shiftModel = shiftModelAny as ShiftModel?
        if (shiftModel != null && listener != null && shift !== shiftModel && !shiftModel.isChecked) {
            shift = shiftModel
            val clickedShift = adapter.adapterHelper.getItem(i)!! as ShiftModel
            // Since shiftModel was unchecked, this sets the item at position i to checked.
            clickedShift.isChecked = !shiftModel.isChecked
            adapter.notifyItemChanged(i)
            adapter.selectPosition(shiftModel.isChecked, i)
            // After the step above this reads true, so the listener gets the shift and the sheet
            // dismisses.
            if ((adapter.adapterHelper.getItem(i)!! as ShiftModel).isChecked) {
                listener!!.onShiftSelected(shift)
                dismiss()
            }
        }
    }

    fun setShiftClickListener(shiftClickListener: ShiftClickListener) {
        // Setting this before the sheet attaches keeps it, because onAttach only fills a null
        // listener.
        listener = shiftClickListener
    }

    interface ShiftClickListener {
        fun onShiftSelected(shift: ShiftModel?)
    }
}
