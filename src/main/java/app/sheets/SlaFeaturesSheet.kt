/*
 * Shows a non-cancelable bottom sheet describing one staff package: its plan name, subtitle, a
 * list of detailed features and an optional confirm button. newInstance stores the package, the
 * listener and the button flag on the new instance. onCreateView inflates the layout and builds
 * the vernacular strings, then onViewCreated calls bindViews, which reads those stored values.
 * Confirming dismisses the sheet and calls onConfirm, closing only dismisses, and every dismissal
 * calls onCancel.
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
import com.talririo.data.network.response.DisplayFeaturesGroupResponse
import com.talririo.data.network.response.ManageStaffPackageItem
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.adapter2.FeaturesAdapter
import app.databinding.DetailsBinding3
import app.localization.VernacularStrings

class SlaFeaturesSheet : BottomSheetDialogFragment() {
    lateinit var binding: DetailsBinding3
    private var listener: Listener? = null
    /**
     * Stays null until the factory sets it. bindViews reads it with safe calls, so a null package
     * passes null to the texts and to the feature list.
     */
    private var packageItem: ManageStaffPackageItem? = null
    /**
     * Defaults to visible and only the factory changes it. bindViews maps false to GONE, so the
     * hidden button takes no space.
     */
    private var buttonVisible: Boolean = true
    lateinit var slaFeatureAdapter: FeaturesAdapter
    lateinit var vernacularHelper: VernacularStrings

    companion object factory {
        fun newInstance(
            fromScreen: String,
            data: ManageStaffPackageItem,
            listener: Listener?,
            isButtonVisible: Boolean
        ): SlaFeaturesSheet {
            return SlaFeaturesSheet().apply {
                isCancelable = false
                setPackageItem(data)
                setListener(listener)
                setButtonVisible(isButtonVisible)
            }
        }

        private fun SlaFeaturesSheet.onCloseClicked(view: View) {
            dismiss()
        }

        private fun SlaFeaturesSheet.onConfirmClicked(view: View) {
            // Dismisses before notifying. Because onDismiss also reports onCancel, a confirm
            // reaches the listener as both onConfirm and onCancel.
            dismiss()
            listener?.onConfirm()
        }

        private fun onFeatureClicked(
            position: Int,
            view: View,
            model: DisplayFeaturesGroupResponse
        ) {

        }

        private fun SlaFeaturesSheet.setListener(listener: Listener?) {
            this.listener = listener
        }

        private fun SlaFeaturesSheet.setButtonVisible(isVisible: Boolean) {
            this.buttonVisible = isVisible
        }

        private fun SlaFeaturesSheet.setPackageItem(item: ManageStaffPackageItem) {
            this.packageItem = item
        }
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sla_features_bottom_sheet,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "sla_content",
            null,
            UserPreference.getLanguage()
        )
        binding.setVariable(BR.handler, this)
        binding.setVariable(BR.vernacular, vernacularHelper)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every way the sheet closes, so onCancel is not limited to the close button.
        listener?.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding and vernacularHelper, both lateinit, are already set
        // when bindViews uses them.
        bindViews()
    }

    fun bindViews() {
        binding.planNameView.text = packageItem?.planName
        binding.subTitleView.text = packageItem?.subTitle
        // The package item builds the button label from vernacularHelper; with no package the
        // label is null.
        binding.confirmButton.text = packageItem?.getButtonText(vernacularHelper)
        binding.confirmButton.visibility = if (buttonVisible) View.VISIBLE else View.GONE
        setUpFeatures()
        // Both buttons route to the companion's extension functions, which act on this sheet
        // instance.
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun setUpFeatures() {
        val recyclerView = binding.featuresRecyclerView
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Each feature click is cast to DisplayFeaturesGroupResponse before it is passed on.
            slaFeatureAdapter = FeaturesAdapter(vernacularHelper) { position, view, model ->
                onFeatureClicked(position, view, model as DisplayFeaturesGroupResponse)
            }
            adapter = slaFeatureAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.d3))
        }
        // The feature list is set after the adapter is attached; a null package passes null here.
        slaFeatureAdapter.setItems(packageItem?.detailedDisplayFeatures)
    }

}
