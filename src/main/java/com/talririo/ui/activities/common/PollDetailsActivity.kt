/*
 * Shows a feature poll passed as a parcelable extra: a header icon and texts, a list of features
 * turned into VernacularKeyValueContent rows, and, for SIMPLE_BUTTON actions, two buttons that
 * submit the chosen button's api_data through FeaturePollViewModel. Opening the screen marks the
 * poll's popup as shown. A non-null pollResult from the view model shows SuccessDialog2 and then
 * clears the result. Cancelling or dismissing that dialog closes the screen through onBackPressed.
 */
package com.talririo.ui.activities.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.ExploreAdapter
import app.callbacks.SheetActionListener
import app.databinding.ProgressListBinding
import app.ui.dialogs.SuccessDialog2
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.db.firestoremodels.TextElement
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.FeaturePollResponse
import com.talririo.data.network.response.PollActionResponse
import com.talririo.data.viewmodels.FeaturePollViewModel
import com.talririo.ui.activities.base.BaseActivity

class PollDetailsActivity : BaseActivity<ProgressListBinding>(), SheetActionListener {

    private lateinit var featureCardViewModel: FeaturePollViewModel
    private var pollResponse: FeaturePollResponse? = null
    private var successDialog: SuccessDialog2? = null
    private var pollAdapter: ExploreAdapter? = null
    /**
     * Filled once in bindPollDetails before setupRecyclerView hands this same list to the adapter.
     */
    private val listItems: ArrayList<VernacularKeyValueContent> = ArrayList()

    /**
     * The view model must exist before bindPollDetails, which calls markPopupShown through
     * loadPollFeature.
     */
    private fun setupViews() {
        initViewModel()
        bindPollDetails()
        setupCloseButton()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.listView.apply {
            this.layoutManager = LinearLayoutManager(
                this.context, DividerItemDecoration.VERTICAL, false
            )
            pollAdapter = ExploreAdapter(3, listItems)
            adapter = pollAdapter
        }
    }

    private fun bindPollDetails() {
        // A missing extra shows a toast and finishes; returning skips the binding below, but
        // setupViews still wires the close button and the observer.
        if (!intent.hasExtra("intent_args_feature_details")) {
            showErrorToast(getLocalizedString("error_in_sufficient_data"))
            finish()
            return
        }

        pollResponse =
            intent.getParcelableExtra<FeaturePollResponse>("intent_args_feature_details")
        // The popup is marked as shown only when the poll has an id.
        pollResponse?.id?.let {
            loadPollFeature(it)
        }
        Glide.with(binding.infoIcon.context).load(pollResponse?.poll_details?.header?.icon_url)
            .placeholder(R.drawable.banner_app_update).error(R.drawable.banner_app_update)
            .into(binding.infoIcon)

        binding.footerText.text = pollResponse?.poll_details?.header?.titleModel?.text
        binding.bodyText.text = pollResponse?.poll_details?.features?.titleModel?.text

        // The !! throws when the poll has no poll_summary.
        val action: PollActionResponse? = pollResponse?.poll_summary!!.action
        // A null action or action type compares unequal, so neither button gets a label or a
        // listener.
        if (action?.action_type.equals("SIMPLE_BUTTON")) {
            val simpleButtons: ArrayList<PollActionResponse>? = action?.simple_buttons
            // Only the first two simple buttons are used; get throws if the list has fewer than
            // two.
            binding.primaryButton.text = simpleButtons?.get(0)?.title
            binding.secondaryButton.text = simpleButtons?.get(1)?.title

            binding.primaryButton.setOnClickListener {
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                // The tapped button's api_data is read from pollResponse at click time, index 0
                // here and index 1 for the secondary button.
                pollResponse?.id?.let { pollId ->
                    pollResponse?.poll_summary!!.action?.simple_buttons?.get(0)?.api_data?.let { apiData ->
                        submitPollAction(
                            pollId, apiData
                        )
                    }
                }
            }

            binding.secondaryButton.setOnClickListener {
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                pollResponse?.id?.let { pollId ->
                    pollResponse?.poll_summary!!.action?.simple_buttons?.get(1)?.api_data?.let { apiData ->
                        submitPollAction(
                            pollId, apiData
                        )
                    }
                }
            }
        }

        val listOptions: ArrayList<TextElement>? = pollResponse?.poll_details?.features?.list_features
        // A null list_features throws at the !!; each option's title text is passed twice,
        // followed by its subtitle text and icon URL.
        for (pollOption in listOptions!!) {
            listItems.add(VernacularKeyValueContent(pollOption.title.text, pollOption.title.text, pollOption.subTitle.text, pollOption.iconUrl))
        }
        setupRecyclerView()
    }

    private fun setupCloseButton() {
        binding.closeIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModel() {
        featureCardViewModel = ViewModelProvider(this)[FeaturePollViewModel::class.java]
    }

    private fun observeViewModel() {
        // Each emitted value is cast to FeaturePollResponse? before it is handled.
        featureCardViewModel.pollResult.observe(this) {
            onPollUpdated(it as FeaturePollResponse?)
        }
    }

    private fun submitPollAction(pollId: String, api: PollActionResponse) {
        featureCardViewModel.performPollAction(pollId, api)
    }

    private fun loadPollFeature(pollId: String) {
        featureCardViewModel.markPopupShown(pollId)
    }

    private fun onPollUpdated(poll: FeaturePollResponse?) {
        // Null results are ignored, so only a non-null result opens the success dialog.
        if (poll == null) return
        showSuccessDialog()
    }

    private fun showSuccessDialog() {
        // A new dialog instance is created on each call and registered with this activity as its
        // SheetActionListener.
        successDialog = SuccessDialog2.create("TYPE_DIALOG")
        val dialogFragment = successDialog!!
        if (!dialogFragment.isAdded) {
            dialogFragment.setCallback(this)
            dialogFragment.show(supportFragmentManager, "SuccessAnimDialog")
        }
        // Runs right after the dialog is shown, whether or not it was added.
        featureCardViewModel.clearPollResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "poll_details"
        bindLayout(
            R.layout.activity_poll_details, "poll_content", null
        )
        setupViews()
    }

    /**
     * Cancelling and dismissing both leave the screen, so the poll closes after the success
     * dialog.
     */
    override fun onSheetCancelled(dialogTag: String?) {
        onBackPressed()
    }

    override fun onSheetDismissed(dialogTag: String?) {
        onBackPressed()
    }

    companion object {
        fun createIntent(context: Context, extras: Bundle?): Intent {
            // Null extras become an empty Bundle before they are passed to putExtras.
            val args = extras ?: Bundle()
            return Intent(context, PollDetailsActivity::class.java).putExtras(args)
        }
    }

}
