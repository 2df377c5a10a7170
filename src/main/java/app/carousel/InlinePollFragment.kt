/*
 * Shows a poll card inside a host screen and sends the user's answer through a view model shared
 * at activity scope. onCreateView inflates the layout, then sets click handlers, builds the two
 * list adapters, gets the view model and subscribes to it, in that order. Each non-null homePoll
 * value fills the card and picks one of three modes from its action type: two plain buttons, a
 * radio list or a checkbox list. A null value or any error hides the card. Answers go out through
 * performPollAction, and a non-null pollResult opens a success dialog whose cancel or dismiss
 * removes this fragment.
 */
package app.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseListAdapter
import app.adapters2.VernacularRadioListAdapter
import app.callbacks.SheetActionListener
import app.databinding.ProgressListBinding4
import app.ui.adapters.CheckboxListAdapter
import app.ui.dialogs.SuccessDialog2
import app.ui.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.FeaturePollResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PollActionResponse
import com.talririo.data.viewmodels.FeaturePollViewModel
import com.talririo.ui.activities.common.PollDetailsActivity

class InlinePollFragment :
    BaseFragment<ProgressListBinding4>(), SheetActionListener {

    /**
     * Scoped to the activity in initViewModel, so every fragment of that activity that asks for it
     * sees the same homePoll and pollResult data.
     */
    private lateinit var featureCardViewModel: FeaturePollViewModel
    private lateinit var radioButtonAdapter: VernacularRadioListAdapter
    /**
     * Last radio option tapped; the submit handler treats null as no choice and shows a snackbar.
     */
    private var selectedContent: VernacularKeyValueContent? = null
    private var successDialog: SuccessDialog2? = null
    private var pendingResponse: FeaturePollResponse? = null

    /**
     * Cancel and dismiss of the success dialog end the same way: the fragment removes itself.
     */
    override fun onSheetCancelled(tag: String?) {
        closeFragment()
    }

    override fun onSheetDismissed(tag: String?) {
        closeFragment()
    }

    private fun closeFragment() {
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state, where a plain commit would throw IllegalStateException.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(
            inflater,
            R.layout.fragment_inline_poll_component,
            container,
            false,
            "poll_content",
            null
        )
        // Bind this fragment as the layout's data variable
        mBinding.setVariable(7, this)
        // init must run after inflateBinding, since every step it calls reads mBinding.
        init()
        return mBinding.root
    }

    /**
     * Adapters are created before the observers that fill them, and the view model is fetched
     * before observeViewModel subscribes to it.
     */
    private fun init() {
        setClickListeners()
        setupRecyclerViews()
        initViewModel()
        observeViewModel()
    }

    /**
     * These handlers read featurePollResponse only when tapped, so they depend on the homePoll
     * observer having stored a value first.
     */
    private fun setClickListeners() {
        mBinding.labelOne.setOnClickListener {
            val intentBundle = Bundle().apply {
                putParcelable(
                    "intent_args_feature_details",
                    featurePollResponse
                )
            }
            // labelOne is made visible only in SIMPLE_BUTTON mode; it opens the details screen
            // with the whole poll response in the bundle.
            startActivity(context?.let { PollDetailsActivity.createIntent(it, intentBundle) })
        }

        mBinding.submitButton.setOnClickListener {
            // Handle the submit action
            if (featurePollResponse.poll_summary!!.action?.action_type == "SINGLE_SELECT_POLL") {
                if (selectedContent == null) {
                    showSnackbar("Please choose your option..!")
                    return@setOnClickListener
                }
                // The chosen option's key is wrapped twice: first as the action, then as api_data
                // of the outer object sent to performPollAction.
                val response = PollActionResponse(action = selectedContent?.key)
                mBinding.progressBar.visibility = View.VISIBLE
                submitPollAction(
                    featurePollResponse.id,
                    PollActionResponse(api_data = response)
                )
            } else if (featurePollResponse.poll_summary!!.action?.action_type == "MULTI_SELECT_POLL") {
                if (chooseGenericItemMultiSelectAdapter.selectedItemList.isEmpty()) {
                    showSnackbar("Please choose your option..!")
                    return@setOnClickListener
                }
                // Only the first entry of selectedItemList is sent, cast to
                // PayrollAllowanceMetaResponse; with three boxes ticked, the second and third are
                // not included.
                val response = PollActionResponse(
                    action = (chooseGenericItemMultiSelectAdapter.selectedItemList[0] as PayrollAllowanceMetaResponse?)?.code
                )

                mBinding.progressBar.visibility = View.VISIBLE
                submitPollAction(
                    featurePollResponse.id,
                    PollActionResponse(api_data = response)
                )
            }
        }
    }

    private fun setupRecyclerViews() {
        // The radio adapter goes on secondaryList and the checkbox adapter on primaryList; the
        // observer shows one list and hides the other for each poll type.
        radioButtonAdapter = VernacularRadioListAdapter(radioClickListener)
        mBinding.secondaryList.adapter = radioButtonAdapter // Attach adapter
        chooseGenericItemMultiSelectAdapter = CheckboxListAdapter(mBinding.primaryList.context)
        mBinding.primaryList.adapter = chooseGenericItemMultiSelectAdapter // Attach adapter
    }

    /**
     * Reused buffer, cleared and refilled on every SINGLE_SELECT_POLL delivery, then handed to the
     * radio adapter.
     */
    private val options = arrayListOf<VernacularKeyValueContent>()
    private val radioClickListener = BaseListAdapter.ItemClickListener { position, v, item -> item as VernacularKeyValueContent
        // Tapping the option that is already selected keeps it checked instead of toggling it off.
        // A different option becomes selectedContent, its checked flag is flipped (unchecked to
        // checked on a first tap), and updateSelection receives that new state and the position.
        if (selectedContent === item) {
            (radioButtonAdapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            radioButtonAdapter.notifyItemChanged(position)
        } else {
            selectedContent = item
            (radioButtonAdapter.getItem(position) as VernacularKeyValueContent).isChecked = !item.isChecked
            radioButtonAdapter.notifyItemChanged(position)
            radioButtonAdapter.updateSelection(item.isChecked, position)
        }
    }
    lateinit var chooseGenericItemMultiSelectAdapter: CheckboxListAdapter
    /**
     * Buffer for MULTI_SELECT_POLL rows, cleared before each rebuild.
     */
    private val multiSelectItems = arrayListOf<PayrollAllowanceMetaResponse>()
    /**
     * Set only by the homePoll observer and read by every click handler.
     */
    private lateinit var featurePollResponse: FeaturePollResponse

    private fun initViewModel() {
        featureCardViewModel =
            ViewModelProvider(requireActivity())[FeaturePollViewModel::class.java]
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops with the fragment's view and a new
        // view subscribes again.
        featureCardViewModel.homePoll.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                mBinding.cardView.visibility = View.GONE
            } else {
                mBinding.cardView.visibility = View.VISIBLE
                featurePollResponse = data // Update the featurePollResponse
                // Each non-null delivery reports the poll id to markPopupShown, repeat deliveries
                // of the same poll included.
                featureCardViewModel.markPopupShown(featurePollResponse.id)
                Glide.with(mBinding.iconImage.context)
                    .asDrawable()
                    .load(featurePollResponse.poll_summary?.icon_url)
                    .into(mBinding.iconImage)
                mBinding.labelThree.text = featurePollResponse.poll_summary?.titleModel?.text
                mBinding.labelTwo.text = featurePollResponse.poll_summary?.subTitleModel?.text
                // Clearing first keeps repeated deliveries from stacking duplicate feature rows.
                mBinding.listContainer.removeAllViews()

                // features and list_features must be non-null here, or the !! throws
                // NullPointerException.
                for (feature in featurePollResponse.poll_summary?.features?.list_features!!) {
                    val itemView = LayoutInflater.from(mBinding.listContainer.context)
                        .inflate(
                            R.layout.item_poll_feature,
                            mBinding.listContainer,
                            false
                        ) as ConstraintLayout
                    val textView = itemView.findViewById<View>(R.id.text_view_heading) as AppCompatTextView
                    val iconView = itemView.findViewById<View>(R.id.image_view_icon) as AppCompatImageView
                    textView.text = feature.title.text
                    Glide.with(iconView.context)
                        .asDrawable()
                        .load(feature.iconUrl)
                        .into(iconView)
                    mBinding.listContainer.addView(itemView)
                }


                // The three action_type checks are separate ifs, but one value matches at most
                // one; any other type leaves the bars and lists as the layout or an earlier
                // delivery set them.
                if (featurePollResponse.poll_summary!!.action?.action_type == "SIMPLE_BUTTON") {
                    mBinding.bottomBar.visibility = View.GONE
                    mBinding.labelOne.visibility = View.VISIBLE

                    // SIMPLE_BUTTON expects at least two simple_buttons: index 0 feeds firstButton
                    // and index 1 secondButton. Their listeners are replaced on each delivery.
                    val aciton = featurePollResponse.poll_summary!!.action?.simple_buttons
                    mBinding.firstButton.text = aciton?.get(0)?.title
                    mBinding.secondButton.text = aciton?.get(1)?.title

                    mBinding.firstButton.setOnClickListener {
                        // Both buttons hide and the progress bar shows before the request, so
                        // neither can be tapped again. If the tapped button's entry has no
                        // api_data, no request is made.
                        mBinding.firstButton.visibility = View.GONE
                        mBinding.secondButton.visibility = View.GONE
                        mBinding.progressBar.visibility = View.VISIBLE
                        featurePollResponse.poll_summary!!.action?.simple_buttons?.get(0)?.api_data?.let {
                            submitPollAction(featurePollResponse.id, it)
                        }
                    }

                    mBinding.secondButton.setOnClickListener {
                        mBinding.firstButton.visibility = View.GONE
                        mBinding.secondButton.visibility = View.GONE
                        mBinding.progressBar.visibility = View.VISIBLE
                        featurePollResponse.poll_summary!!.action?.simple_buttons?.get(1)?.api_data?.let {
                            submitPollAction(featurePollResponse.id, it)
                        }
                    }
                }

                if (featurePollResponse.poll_summary!!.action?.action_type == "SINGLE_SELECT_POLL") {
                    mBinding.bottomBar.visibility = View.VISIBLE
                    mBinding.topBar.visibility = View.GONE
                    mBinding.secondaryList.visibility = View.VISIBLE
                    mBinding.primaryList.visibility = View.GONE
                    mBinding.labelOne.visibility = View.GONE

                    options.clear()
                    // single_select_options must be non-null. Each option becomes a row built from
                    // its api_data action and, twice, its title.
                    featurePollResponse.poll_summary!!.action?.single_select_options!!.forEach { option ->
                        options.add(
                            VernacularKeyValueContent(
                                option.api_data?.action,
                                option.title,
                                option.title
                            )
                        )
                    }
                    // The same options list instance is assigned on every delivery.
                    radioButtonAdapter.items = options
                }

                if (featurePollResponse.poll_summary!!.action?.action_type == "MULTI_SELECT_POLL") {
                    mBinding.bottomBar.visibility = View.VISIBLE
                    mBinding.topBar.visibility = View.GONE
                    mBinding.secondaryList.visibility = View.GONE
                    mBinding.primaryList.visibility = View.VISIBLE
                    mBinding.labelOne.visibility = View.GONE
                    multiSelectItems.clear()
                    // An option lacking a title or an api_data action yields null, and item!! then
                    // throws, so every option needs both.
                    featurePollResponse.poll_summary!!.action?.multi_select_options?.options!!.forEach { option ->
                        val item = option.title?.let { title ->
                            option.api_data?.action?.let { action ->
                                PayrollAllowanceMetaResponse(
                                    title,
                                    option.title!!,
                                    action
                                )
                            }
                        }
                        multiSelectItems.add(item!!)
                    }

                    chooseGenericItemMultiSelectAdapter.setItems(multiSelectItems)

                }

            }
        }

        featureCardViewModel.popupPoll.observe(viewLifecycleOwner) {
        }
        // Any non-null error hides the whole card; it comes back only when homePoll delivers a
        // non-null value.
        featureCardViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                mBinding.cardView.visibility = View.GONE
            }
        }

        // pollResult carries the outcome of performPollAction; a non-null value opens the success
        // dialog.
        featureCardViewModel.pollResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                showSuccessDialog()
            }
        }
    }

    private fun showSuccessDialog() {
        // A new dialog is built on each call, so the isAdded check runs against a fresh instance.
        successDialog = SuccessDialog2.create("TYPE_DIALOG")
        if (!successDialog!!.isAdded) {
            // The dialog is given this fragment, whose sheet cancel and dismiss handlers remove
            // it.
            successDialog!!.setCallback(this)
            successDialog!!.show(childFragmentManager, "SuccessAnimDialog")
        }

        // The result is cleared once the dialog is requested, and the observer ignores null
        // values.
        featureCardViewModel.clearPollResult()
    }

    private fun submitPollAction(
        id: String?,
        pollActionResponse: PollActionResponse
    ) {
        // Every answer path ends here, with the id of the current featurePollResponse.
        featureCardViewModel.performPollAction(id, pollActionResponse)
    }

    companion object {
        /**
         * Stores the given response in pendingResponse, while the card itself is filled from the
         * view model's homePoll.
         */
        fun newInstance(dataSet: FeaturePollResponse): InlinePollFragment {
            return InlinePollFragment().also {
                it.pendingResponse = dataSet
            }
        }
    }
}
