/*
 * Shows a non-cancelable bottom sheet with a horizontal row of chips built from a list passed to
 * create(), and reports taps back to a SelectionListener. The factory stores the listener and
 * items on the new instance before any view exists. onViewCreated then builds the RecyclerView and
 * gives the stored items to a VernacularChipAdapter. Each tap goes from the adapter's click
 * listener to handleItemClick, which updates the tapped item's isChecked, redraws that row and
 * calls onItemSelected; every dismissal calls onCancel.
 */
package app.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.ui.base.BaseListAdapter
import app.databinding.ItemListBinding
import app.localization.VernacularStrings
import app.ui.adapters.VernacularChipAdapter

class PayrollTypeSheet : BottomSheetDialogFragment() {
    lateinit var binding: ItemListBinding
    private lateinit var payrollTypeAdapter: VernacularChipAdapter
    lateinit var vernacularHelper: VernacularStrings
    private var listener: SelectionListener? = null
    /**
     * Holds the last clicked model, compared by reference in handleItemClick. It is null until the
     * first tap, so the first tap always takes the toggling branch.
     */
    private var selectedModel: VernacularKeyValueContent? = null
    /**
     * Only the factory sets this list, and setUpRecyclerView hands it to the adapter once, so
     * assigning it after the view is built does not change the rows shown.
     */
    private var items: List<VernacularKeyValueContent> = arrayListOf()

    @Suppress("UNUSED_PARAMETER")
    private val clickListener = BaseListAdapter.ItemClickListener { position, v, model ->
        handleItemClick(position, v, model as VernacularKeyValueContent)
    }

    companion object Factory {
        fun create(
            listener: SelectionListener?,
            items: List<VernacularKeyValueContent>
        ): PayrollTypeSheet {
            return PayrollTypeSheet().apply {
                // Back presses and outside taps do not close the sheet, so it ends only through an
                // explicit dismiss.
                isCancelable = false
                setListener(listener)
                setItems(items)
            }
        }

        private fun PayrollTypeSheet.setListener(listener: SelectionListener?) {
            this.listener = listener
        }

        private fun PayrollTypeSheet.setItems(items: List<VernacularKeyValueContent>) {
            this.items = items
        }

        private fun PayrollTypeSheet.handleItemClick(
            position: Int,
            view: View,
            model: VernacularKeyValueContent
        ) {
            // Tapping the already selected model again forces its row to checked instead of
            // toggling it, so a repeat tap never clears the choice. For example, tap A and it goes
            // from unchecked to checked; tap A again and it stays checked.
            if (this.selectedModel === model) {
                val item = payrollTypeAdapter.getItem(position)
                (item as VernacularKeyValueContent).isChecked = true
                payrollTypeAdapter.notifyItemChanged(position)
            } else {
                selectedModel = model
                val item = payrollTypeAdapter.getItem(position)
                (item as VernacularKeyValueContent).apply {
                    // Sets the adapter item at this position to the opposite of the clicked
                    // model's current flag, and the next line redraws only that row.
                    isChecked = !model.isChecked
                }
                payrollTypeAdapter.notifyItemChanged(position)

                // Passes model.isChecked, read after the flip above, together with the row
                // position to the adapter's updateSelection.
                payrollTypeAdapter.updateSelection(model.isChecked, position)
            }
            selectedModel = model
            // Runs after both branches, so the listener hears about every tap, including repeat
            // taps on the current choice.
            listener?.onItemSelected(model)
        }
    }


    interface SelectionListener {
        fun onItemSelected(model: VernacularKeyValueContent)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_generic_single_selection_grid,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "app_content",
            "chat_messaging",
            UserPreference.getLanguage()
        )
        binding.setVariable(BR.handler, this)
        binding.setVariable(BR.vernacular, vernacularHelper)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal of this sheet, so a caller receives onCancel even after it has
        // already been given a selection.
        listener?.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    fun initViews() {
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        payrollTypeAdapter = VernacularChipAdapter(clickListener)
        recyclerView.adapter = payrollTypeAdapter
        recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerView.context, R.dimen.d3))
        // The factory must already have set the items at this point; an instance built without
        // create() shows an empty list.
        payrollTypeAdapter.setItems(items)
    }
}
