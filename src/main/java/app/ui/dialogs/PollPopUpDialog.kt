/*
 * Shows a full-screen poll pop-up whose content comes from a FeaturePollViewModel shared with the
 * host activity, and sends the user's choice back through that same view model. After the view is
 * created, init wires the clicks, builds the radio and checkbox adapters, gets the view model and
 * observes it. Each non-null poll from popupPoll is marked as shown, rendered, and switched into
 * one of three modes by its action_type: two simple buttons, a single-select radio list or a
 * multi-select checkbox list. Each submission shows the progress bar and calls performPollAction
 * with the poll id. An error emission dismisses the dialog, and every dismissal is reported to the
 * optional listener.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.FeaturePollResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PollActionResponse
import com.talririo.data.viewmodels.FeaturePollViewModel
import com.talririo.ui.activities.common.PollDetailsActivity
import app.ui.base.BaseListAdapter
import app.adapters2.VernacularRadioListAdapter
import app.callbacks.SheetActionListener
import app.databinding.InlinePollBinding
import app.localization.CrashLogger
import app.ui.adapters.CheckboxListAdapter

class PollPopUpDialog : BaseDialogFragment<InlinePollBinding>(), SheetActionListener {

    /**
     * Receives "DISMISSED" from onDismiss; it is set through setListener and may stay null, in
     * which case nothing is notified.
     */
    private var listener: SheetActionListener? = null
    /**
     * The radio option picked last; it is null until the first pick, and single-select submission
     * is refused while it is null.
     */
    private var selectedOption: VernacularKeyValueContent? = null
    /**
     * Assigned only in populatePoll, yet every click handler reads it, so a click that arrives
     * before the first non-null popupPoll emission hits an uninitialized lateinit and throws.
     */
    private lateinit var featurePollResponse: FeaturePollResponse
    private lateinit var radioButtonAdapter: VernacularRadioListAdapter
    /**
     * Its selectedItemList decides whether multi-select submission may proceed.
     */
    lateinit var multiSelectAdapter: CheckboxListAdapter
    /**
     * Both backing lists are kept across emissions and cleared before each refill, so a repeated
     * emission replaces the options instead of appending duplicates.
     */
    private val singleSelectOptions: MutableList<VernacularKeyValueContent> = ArrayList()
    private val multiSelectOptions = ArrayList<PayrollAllowanceMetaResponse>()
    private var pendingFeaturePoll: FeaturePollResponse? = null
    private lateinit var featureCardViewModel: FeaturePollViewModel

    /**
     * The cast holds because the radio adapter is only given singleSelectOptions, which holds
     * VernacularKeyValueContent items.
     */
    private val radioClickListener = BaseListAdapter.ItemClickListener { position, view, item ->
        val selectedItem = item as VernacularKeyValueContent
        onRadioItemSelected(position, view, selectedItem)
    }

    companion object {
        private var instance: PollPopUpDialog? = null

        /**
         * Returns the cached companion instance when one is held, otherwise a fresh dialog, and in
         * both cases stores dataSet in pendingFeaturePoll; the poll that is rendered comes from
         * the view model's popupPoll, not from this argument.
         */
        fun newInstance(dataSet: FeaturePollResponse): PollPopUpDialog {

            return if (instance == null) {
                PollPopUpDialog()
            } else {
                instance!!
            }.also {
                it.pendingFeaturePoll = dataSet
            }
        }
    }

    private fun bindClickListeners() {

        binding.textViewThree.setOnClickListener { openPollDetails(it) }
        binding.imageViewFirst.setOnClickListener { closeDialog(it) }
        binding.buttonFirst.setOnClickListener { onSimpleButton1Click(it) }
        binding.buttonSecond.setOnClickListener { onSimpleButton2Click(it) }
        binding.buttonThird.setOnClickListener { submitSelection(it) }

    }
    /**
     * The whole poll goes to the details screen as a Parcelable under
     * "intent_args_feature_details"; the intent is only built while the fragment has a context.
     */
    private fun openPollDetails(view: View){
        val bundle = Bundle()
        bundle.putParcelable("intent_args_feature_details", featurePollResponse)
        startActivity(
            context?.let {
                PollDetailsActivity.createIntent(
                    it,
                    bundle
                )
            }
        )
    }
    /**
     * Only "SINGLE_SELECT_POLL" and "MULTI_SELECT_POLL", compared case-sensitively, submit
     * anything; any other action type makes the submit button do nothing. Both branches wrap the
     * chosen value as api_data.action inside an outer PollActionResponse.
     */
    private fun submitSelection(view: View){

        if (featurePollResponse.poll_summary!!.action?.action_type.equals(
                "SINGLE_SELECT_POLL",
                ignoreCase = false
            )
        ){
            if(selectedOption == null){
                Toast.makeText(context, "Please choose your option..!", Toast.LENGTH_LONG).show()
                return
            }
            val pollId = featurePollResponse.id
            // The key sent here is the option's api_data.action, copied into the
            // VernacularKeyValueContent key when populatePoll built the list.
            val pollAction = PollActionResponse(
                api_data = PollActionResponse(
                    action = selectedOption?.key
                )
            )
            binding.progressBar.visibility = View.VISIBLE
            submitPollAction(pollId, pollAction)

        } else if(featurePollResponse.poll_summary!!.action?.action_type.equals(
                "MULTI_SELECT_POLL",
                ignoreCase = false
            )
        ){
            // Only the element at index 0 of selectedItemList is sent, even when several boxes are
            // checked.
            if(multiSelectAdapter.selectedItemList.isEmpty()){
                Toast.makeText(context, "Please choose your option..!", Toast.LENGTH_LONG).show()
                return
            }
            val pollId = featurePollResponse.id
            val pollAction = PollActionResponse(
                api_data = PollActionResponse(
                    action = (multiSelectAdapter.selectedItemList.get(0) as PayrollAllowanceMetaResponse?)?.code
                )
            )
            binding.progressBar.visibility = View.VISIBLE
            submitPollAction(pollId, pollAction)
        }

    }
    private fun closeDialog(view: View){
        dismiss()
    }

    /**
     * Both buttons are hidden before sending, so a second tap cannot resubmit while the progress
     * bar shows. If the first button has no api_data, the ?: return skips the call after the
     * visibility changes have already run.
     */
    private fun onSimpleButton1Click(view: View) {
        binding.buttonFirst.visibility = View.GONE
        binding.buttonSecond.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        submitPollAction(
            featurePollResponse.id,
            featurePollResponse.poll_summary!!.action?.simple_buttons?.get(0)?.api_data ?: return
        )
    }

    /**
     * getOrNull(1) means a list with fewer than two buttons skips submission rather than indexing
     * past the end.
     */
    private fun onSimpleButton2Click(view: View) {
        binding.buttonFirst.visibility = View.GONE
        binding.buttonSecond.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        submitPollAction(
            featurePollResponse.id,
            featurePollResponse.poll_summary!!.action?.simple_buttons?.getOrNull(1)?.api_data ?: return
        )
    }

    /**
     * Tapping the option that is already selected forces it checked and stops. Any other tap makes
     * it selectedOption, flips isChecked on the adapter's item at that position, then calls
     * updateSelection with item.isChecked; e.g. tapping a fresh option at position 2 ends in
     * updateSelection(item.isChecked, 2).
     */
    private fun onRadioItemSelected(
        position: Int,
        view: View,
        item: VernacularKeyValueContent
    ) {
        // Re-selecting the current option keeps it checked
        if (selectedOption === item) {
            val selectedItem =
                radioButtonAdapter.getItem(position) as VernacularKeyValueContent
            selectedItem.isChecked = true
            radioButtonAdapter.notifyItemChanged(position)
            return
        }

        selectedOption = item
        val selectedItem =
            radioButtonAdapter.getItem(position) as VernacularKeyValueContent
        selectedItem.isChecked = !item.isChecked
        radioButtonAdapter.notifyItemChanged(position)

        radioButtonAdapter.updateSelection(item.isChecked, position)
    }

    private fun observeViewModel() {

        // Both observers are bound to viewLifecycleOwner, so they stop with the view; any non-null
        // error dismisses the dialog.
        featureCardViewModel.popupPoll.observe(viewLifecycleOwner, Observer(::populatePoll))
        featureCardViewModel.error.observe(viewLifecycleOwner) { if (it != null) dismiss() }
    }

    private fun populatePoll(response: FeaturePollResponse?) {
        if (response == null) return
        featurePollResponse = response

        // The poll is reported as shown by id before anything is drawn.
        loadPollDetails(response.id)

        // Setup card views
        Glide.with(binding.imageViewSecond.context)
            .asDrawable()
            .load(featurePollResponse.poll_summary?.icon_url)
            .into(binding.imageViewSecond)
        binding.textViewFive.text = featurePollResponse.poll_summary?.titleModel?.text
        binding.textViewFour.text = featurePollResponse.poll_summary?.subTitleModel?.text
        // Clearing first means each emission redraws the feature rows instead of adding to them;
        // list_features must be non-null or the assertion throws.
        binding.layoutContainer.removeAllViews()
        for (i in featurePollResponse.poll_summary?.features?.list_features!!) {
            val view = LayoutInflater.from(binding.layoutContainer.context).inflate(
                R.layout.item_poll_feature,
                binding.layoutContainer,
                false
            ) as ConstraintLayout
            val textViewFeature = view.findViewById<View>(R.id.text_view_heading) as AppCompatTextView
            val imageViewFeature = view.findViewById<View>(R.id.image_view_icon) as AppCompatImageView
            textViewFeature.text = i.title.text;
            Glide.with(imageViewFeature.context)
                .asDrawable()
                .load(i.iconUrl)
                .into(imageViewFeature);
            binding.layoutContainer.addView(view)

        }
        // The three action_type checks are independent ifs on the same value, so at most one
        // matches. In the simple-button mode the buttons are labelled from simple_buttons at
        // indices 0 and 1.
        if(featurePollResponse.poll_summary!!.action?.action_type.equals(
                "SIMPLE_BUTTON",
                ignoreCase = false)){
            binding.linearLayoutSecond.visibility = View.GONE
            binding.textViewThree.visibility = View.VISIBLE
            val simpleButtons = featurePollResponse.poll_summary!!.action?.simple_buttons
            binding.buttonFirst.text = simpleButtons?.get(0)?.title
            binding.buttonSecond.text = simpleButtons?.get(1)?.title
        }
        if(featurePollResponse.poll_summary!!.action?.action_type.equals(
                "SINGLE_SELECT_POLL",
                ignoreCase = false)){
            binding.linearLayoutSecond.visibility = View.VISIBLE
            binding.linearLayoutFirst.visibility = View.GONE
            binding.recyclerViewSecond.visibility = View.VISIBLE
            binding.recyclerViewFirst.visibility = View.GONE
            binding.textViewThree.visibility = View.GONE

            singleSelectOptions.clear()
            // Each option becomes a VernacularKeyValueContent with key api_data.action and the
            // title passed in both remaining slots.
            for (option in featurePollResponse.poll_summary!!.action?.single_select_options!!) {
                singleSelectOptions.add(
                    VernacularKeyValueContent(
                        option.api_data?.action,
                        option.title,
                        option.title
                    )
                )
            }
            radioButtonAdapter.setItems(singleSelectOptions as List<Any?>)
        }

        if(featurePollResponse.poll_summary!!.action?.action_type.equals(
                "MULTI_SELECT_POLL",
                ignoreCase = false)){
            binding.linearLayoutSecond.visibility = View.VISIBLE
            binding.linearLayoutFirst.visibility = View.GONE
            binding.recyclerViewSecond.visibility = View.GONE
            binding.recyclerViewFirst.visibility = View.VISIBLE
            binding.textViewThree.visibility = View.GONE

            multiSelectOptions.clear()
            // Each option is turned into PayrollAllowanceMetaResponse(title, title, action); an
            // option whose title or action is null reaches the non-null assertion and throws.
            for (option in featurePollResponse.poll_summary!!.action?.multi_select_options?.options!!) {
                val title = option.title
                val action = option.api_data?.action
                multiSelectOptions.add(
                    (if(title != null && action != null){
                        PayrollAllowanceMetaResponse(
                            title,
                            option.title!!,
                            action
                        )
                    } else null)!!
                )
            }
            multiSelectAdapter.setItems(multiSelectOptions)
        }

    }

    /**
     * The adapters must exist before observeViewModel, because populatePoll calls setItems on
     * them; init keeps that order.
     */
    private fun setupRecyclerViews() {
        radioButtonAdapter = VernacularRadioListAdapter(radioClickListener)
        binding.recyclerViewSecond.adapter = radioButtonAdapter
        multiSelectAdapter = CheckboxListAdapter(binding.recyclerViewFirst.context)
        binding.recyclerViewFirst.adapter = multiSelectAdapter
    }

    private fun init() {
        // Without a dialog or window, nothing is wired: there are no clicks, adapters or
        // observers.
        if (dialog == null || dialog!!.window == null) return
        bindClickListeners()
        setupRecyclerViews()

        initViewModel()
        observeViewModel()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the full-screen, no-title
        // look takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateBinding(
            inflater,
            R.layout.layout_poll_popup,
            container,
            false,
            "poll_content", null
        )
        // The binding gets this fragment as its handler right after inflation.
        binding.setHandler(this)
        // The window background is replaced here, which relies on the dialog and its window
        // already existing.
        dialog!!.window!!
            .setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_trans_background))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CrashLogger.logInfoTagged("PollPopUpDialog >>", "-- onDismiss --")
        // The listener hears "DISMISSED" for every dismissal, whether it came from the close icon,
        // an error emission or a sheet callback.
        listener?.onSheetDismissed("DISMISSED")
    }

    override fun onResume() {
        super.onResume()
        CrashLogger.logInfoTagged("PollPopUpDialog >>", "-- onResume --")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        CrashLogger.logInfoTagged("PollPopUpDialog >>", "-- onViewStateRestored --")
    }

    private fun initViewModel() {
        // Scoped to requireActivity, so this dialog shares the view model instance with the
        // activity and with the activity's other fragments.
        featureCardViewModel = ViewModelProvider(requireActivity())[FeaturePollViewModel::class.java]
    }

    private fun submitPollAction(
        pollId: String, data: PollActionResponse?
    ) {
        // Every submit path ends here with the poll id and the built payload.
        featureCardViewModel.performPollAction(pollId, data)
    }

    private fun loadPollDetails(pollId: String) {
        featureCardViewModel.markPopupShown(pollId)
    }

    fun setListener(listener: SheetActionListener?) {
        this.listener = listener
    }

    /**
     * When this dialog is itself used as a sheet listener, both the cancel and the dismiss
     * callback simply dismiss it.
     */
    override fun onSheetCancelled(identifier: String?) {
        dismiss()
    }

    override fun onSheetDismissed(identifier: String?) {
        dismiss()
    }
}
