/*
 * Presents a full-height bottom sheet that lists company branches page by page from
 * BranchListViewModel and reports the branch the user taps. onAttach takes the selection listener
 * from the host context unless one was already set. onCreateDialog stretches the sheet when it is
 * shown, and onViewCreated runs init, which builds the adapter and then subscribes to the view
 * model. Network states swap a shimmer placeholder for the list and toggle cancelling. A tap on an
 * unchecked branch marks it, notifies the listener and closes the sheet.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.prefs.UserPreference
import app.databinding.ShimmerListBinding11
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.ui.adapter.ClickListenerAdapter
import viewmodel.BranchListViewModel
import adapters.BranchAdapter
import androidx.paging.PagedList

class OfficeLocationSheet : BottomSheetDialogFragment(), ClickListenerAdapter.ItemClickListener {

    interface BranchSelectionListener {
        fun onBranchChosen(chosenBranch: CompanyBranchResponse?)
    }

    /**
     * Set either by setBranchSelectionListener or in onAttach from the host context; while it is
     * null, taps on branches are ignored.
     */
    private var listener: BranchSelectionListener? = null

    private var selectedBranch: CompanyBranchResponse? = null

    private lateinit var binding: ShimmerListBinding11
    private lateinit var viewModel: BranchListViewModel
    private lateinit var adapter: BranchAdapter
    private var vernacularHelper: VernacularStrings? = null

    private fun init() {
        setUi()
        observeViewModel()
    }

    /**
     * Returns 0 when the fragment has no context, which would make applyBottomSheetHeight give the
     * sheet zero height and zero peek height.
     */
    private fun getScreenHeight(): Int {
        return if (null == context) {
            0
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    private fun setUi() {
        adapter = BranchAdapter(this)
        binding.recyclerView.adapter = adapter

        // Selected branch id from the current selection, else from the arguments
        val id = if (selectedBranch != null && !selectedBranch!!.id.isNullOrEmpty()) {
            selectedBranch!!.id
        } else if (arguments != null &&
            !requireArguments().getString("intent_args_selected_branch_id").isNullOrBlank()
        ) {
            requireArguments().getString("intent_args_selected_branch_id")
        } else {
            null
        }
        // For newInstance("B7") with no tap yet, selectedBranch is null and the adapter gets "B7";
        // for newInstance(null) no key is stored and it gets null.
        adapter.setSelectedBranchId(id)

        binding.constraintLayout.setOnClickListener {
            dismiss()
        }
    }

    private fun onDialogShown(dialog: DialogInterface?) {
        applyBottomSheetHeight(dialog as BottomSheetDialog)
    }

    private fun observeViewModel() {

        // Scoped to this fragment, so the view model and its paged data live as long as the sheet.
        viewModel = ViewModelProvider(this).get(BranchListViewModel::class.java)
        viewModel.initPagedList()

        viewModel.branchQuery.observe(this, Observer { q -> handleNetworkState(q as NetworkStateResult?) })

        // Each emitted page list makes the sheet cancellable again, hides the shimmer and hands
        // the list to the adapter.
        viewModel.pagedList!!.observe(this, Observer { h: Any? ->

            setCancelable(true)

            binding.shimmerLayout.stopShimmer()

            adapter.bindItemHelper(h as PagedList<CompanyBranchResponse>?)

            binding.shimmerLayout.visibility = View.GONE

            binding.recyclerView.visibility = View.VISIBLE
        })
    }

    private fun handleNetworkState(result: NetworkStateResult?) {
        // A null result or a null state leaves the screen unchanged, and so do enum values not
        // named below.
        if (result != null && result.networkState != null) {
            val networkStateBranch: NetworkState = result.networkState!!
            when (networkStateBranch) {
                NetworkState.LOADING_INITIAL -> {
                    setCancelable(false)
                    binding.shimmerLayout.let {
                        it.startShimmer()
                        it.visibility = View.VISIBLE
                    }
                    binding.recyclerView.visibility = View.GONE
                }

                // A failed first load shows the error message, if it has text, and then closes the
                // sheet.
                NetworkState.ERROR_INITIAL -> {
                    setCancelable(true)
                    binding.shimmerLayout.let {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    val throwable = result.throwable
                    if (throwable != null) {
                        if (!throwable.message.isNullOrBlank()) {
                            AppUtils.showToast(context, throwable.message)
                        }
                    }
                    dismiss()
                }

                NetworkState.LOADED_INITIAL,
                NetworkState.LOADING_INTERMEDIATE,
                NetworkState.LOADED_INTERMEDIATE,
                NetworkState.ERROR_INTERMEDIATE -> {
                    setCancelable(true)
                    binding.shimmerLayout.let {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                }

                NetworkState.TOTAL_ITEM_ZERO -> {
                    setCancelable(true)
                    binding.shimmerLayout.let {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }

                    binding.recyclerView.visibility = View.VISIBLE
                    AppUtils.showToast(context, "")
                    dismiss()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Gives the sheet container the full screen height as both its layout height and its peek
     * height; for example, a 2340-pixel screen gives 2340 for both. It then opens the sheet
     * expanded, and isHideable false stops it being dragged into the hidden state. Does nothing if
     * the container is absent.
     */
    private fun applyBottomSheetHeight(dialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet == null) {
            return
        }
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val screenHeight = getScreenHeight()
        if (layoutParams != null) {
            layoutParams.height = screenHeight
            bottomSheet.layoutParams = layoutParams
        }
        bottomSheetBehavior.peekHeight = screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set through setBranchSelectionListener before attach is kept. Otherwise the
        // host context must implement BranchSelectionListener, and if it does not, the cast
        // failure is only logged and the listener stays null.
        try {
            if (listener == null) {
                listener = context as BranchSelectionListener
            }
        } catch (e: ClassCastException) {
            CrashLogger.logInfo(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The lambda parameter is the shown dialog, not the listener field, and onDialogShown
        // casts it to BottomSheetDialog.
        dialog.setOnShowListener { listener -> onDialogShown(listener) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_locations, container, false)
        vernacularHelper = VernacularStrings("shift_list_content", null, UserPreference.getLanguage())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onItemClick(adapterPosition: Int, view: View?, model: Any?) {
        val branch = model as CompanyBranchResponse?
        if (branch != null && listener != null && selectedBranch !== branch && !branch.isChecked) {
            selectedBranch = branch
            val item = adapter.adapterHelper.getItem(adapterPosition)!!
            (item as CompanyBranchResponse).isChecked = !branch.isChecked
            adapter.notifyItemChanged(adapterPosition)
            adapter.setItemChecked(branch.isChecked, adapterPosition)

            val updatedItem = adapter.adapterHelper.getItem(adapterPosition)!!
            // Rereads the item after the update. For example, tapping the unchecked item at
            // position 3 leaves it checked, so the listener gets that branch and the sheet closes.
            if ((updatedItem as CompanyBranchResponse).isChecked) {
                this.listener!!.onBranchChosen(selectedBranch)
                dismiss()
            }
        }
    }

    fun setBranchSelectionListener(branchClickListener: BranchSelectionListener) {
        listener = branchClickListener
    }

    companion object {
        fun newInstance(selectedBranchId: String?): OfficeLocationSheet {
            val arguments = Bundle()
            // A null or blank id stores no key, so setUi finds no argument id; the arguments
            // bundle itself is always present.
            if (!selectedBranchId.isNullOrBlank()) {
                arguments.putString("intent_args_selected_branch_id", selectedBranchId)
            }
            val locationSheet = OfficeLocationSheet()
            locationSheet.arguments = arguments
            return locationSheet
        }
    }
}
