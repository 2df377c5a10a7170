/*
 * Shows a bottom sheet listing leave types loaded through LeaveViewModel, pre-checks the one
 * matching the leave type passed in the arguments, and reports the chosen key to a
 * LeaveTypeListener. After onCreateView inflates the binding, onViewCreated runs init, which wires
 * the title, buttons and recycler first and only then starts observing the view model; that order
 * matters because selectInitialType writes to typeAdapter, which setupRecycler creates. Loaded
 * items flow through onTypesLoaded into selectInitialType and the adapter, taps update
 * checkedTypeOption, and submit sends that item's key. Callbacks are skipped unless setListener
 * was called.
 */
package app.sheets

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.talririo.R
import com.talririo.data.models.LeaveConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.customviews.ViewUtils

import app.databinding.ActionListBinding2
import app.adapters3.LeaveConfigChipAdapter
import app.ui.base.BaseListAdapter.ItemClickListener
import app.localization.VernacularStrings
import app.localization.AppUtils

class LeaveTypeSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    companion object factory {
        /**
         * Both values travel in the arguments bundle; the leave type is later matched against each
         * loaded item's key or name.
         */
        fun newInstance(title: String?, leaveType: String): LeaveTypeSheet {
            val args = Bundle()
            args.putString("intent_args_title", title)
            args.putString("intent_args_leave_type", leaveType)
            val fragment = LeaveTypeSheet()
            fragment.arguments = args
            return fragment
        }
    }

    interface LeaveTypeListener {
        fun onDismiss()
        fun onTypeSelected(data: String?)
    }

    private var listener: LeaveTypeListener? = null
    private lateinit var vernacularHelper: VernacularStrings
    private lateinit var binding: ActionListBinding2
    private lateinit var typeAdapter: LeaveConfigChipAdapter
    /**
     * Holds the selected item by reference: onTypeClicked compares against it with identity, and
     * submitSelection reports its key.
     */
    private var checkedTypeOption: VernacularKeyValueContent? = null
    private lateinit var viewModel: LeaveViewModel
    /**
     * The adapter's click callback hands over an untyped payload, so it is cast before being
     * passed to onTypeClicked.
     */
    private val typeClickListener = ItemClickListener { position, view, data ->
        onTypeClicked(position, view, data as VernacularKeyValueContent)
    }

    private fun selectInitialType(
        list: List<LeaveConfigModel>,
        leaveType: String
    ) {
        if (list.isNotEmpty()) {
            // The first item whose key or name equals the argument wins, e.g. "SICK" matches an
            // item with key "SICK" even if a later item has name "SICK"; indexOfFirst returns -1
            // when nothing matches, the same value as NO_POSITION.
            var index = list.indexOfFirst { it.key == leaveType || it.name == leaveType }
            if (index != RecyclerView.NO_POSITION) {
                list[index].isChecked = true
                checkedTypeOption = (list[index] as VernacularKeyValueContent)
                // The flag is set before setItems, so the list handed to the adapter already
                // carries the checked item.
                typeAdapter.setCheckedPosition(index)
            }
            // With no match the list is still shown, nothing is checked, and checkedTypeOption
            // keeps its earlier value.
            typeAdapter.setItems(list)
        }
    }

    private fun setupRecycler() {
        typeAdapter = LeaveConfigChipAdapter(typeClickListener)
        binding.list.adapter = typeAdapter
        // Every side of every item gets the d8 size, so neighbouring items end up two spacings
        // apart.
        binding.list.addItemDecoration(
            SpacingDecoration(
                (resources.getDimensionPixelSize(R.dimen.d8))
            )
        )
    }

    private fun submitSelection() {
        val type = checkedTypeOption
        // A missing selection or empty key is reported as null, e.g. submitting without tapping
        // anything calls onTypeSelected(null); the sheet closes either way.
        listener?.onTypeSelected(type?.key?.takeIf { it.isNotEmpty() })
        dismiss()
    }

    private fun onTypeClicked(
        position: Int,
        view: View?,
        data: VernacularKeyValueContent
    ) {
        // Identity check: tapping the already-selected item keeps it checked instead of toggling
        // it off.
        if (checkedTypeOption === data) {
            (typeAdapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            typeAdapter.notifyItemChanged(position)
        } else {
            // A different item becomes the selection; the item at that position gets the inverse
            // of the clicked item's flag, and that flag plus the position go to updateSelection.
            checkedTypeOption = data
            (typeAdapter.getItem(position) as VernacularKeyValueContent).isChecked =
                !data.isChecked
            typeAdapter.notifyItemChanged(position)
            typeAdapter.updateSelection(data.isChecked, position)
        }
    }

    private fun init() {
        setupButtons()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The view model is scoped to this fragment, and fetchLeaveConfig runs each time the view
        // is created.
        viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        viewModel.leaveConfig.observe(
            viewLifecycleOwner
        ) { onTypesLoaded(it as List<LeaveConfigModel?>?) }
        viewModel.leaveConfigError.observe(this) { showError(it as Throwable?) }
        viewModel.fetchLeaveConfig()
    }

    private fun onTypesLoaded(list: List<LeaveConfigModel?>?) {
        // A null or empty result is ignored, leaving whatever the adapter already shows.
        if (list.isNullOrEmpty()) return
        // The leave type argument is read as non-null; newInstance always puts it.
        selectInitialType(list as List<LeaveConfigModel>, arguments?.getString("intent_args_leave_type")!!)
    }

    private fun showError(e: Throwable?) {
        if (e == null) return
        // Errors with no message or the "NULL_EMPTY" marker are silent; any other message is
        // toasted.
        if (!e.message.isNullOrEmpty() && e.message != "NULL_EMPTY") {
            AppUtils.showToast(context, e.message)
        }
    }

    private fun setupButtons() {
        ViewUtils.setText(binding.subtitleText, arguments?.getString("intent_args_title"))
        // The primary button notifies onDismiss before closing, while the back button closes
        // without any callback.
        binding.primaryButton.setOnClickListener { onCloseClicked(it) }
        binding.secondaryButton.setOnClickListener { onSubmitClicked(it) }
        binding.backButton.setOnClickListener { onCancelClicked(it) }
        // Runs before observeViewModel so typeAdapter exists when the first list arrives.
        setupRecycler()
    }

    private fun onCloseClicked(view: View) {
        listener?.onDismiss()
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        submitSelection()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    fun setListener(listener: LeaveTypeListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_update_leave_request,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "leave_content",
            "leave_request",
            UserPreference.getLanguage()
        )
        // Binds the vernacular helper and this sheet as click handler to the layout
        binding.setVariable(17, vernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Applies the same inset on all four sides of each item.
     */
    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
