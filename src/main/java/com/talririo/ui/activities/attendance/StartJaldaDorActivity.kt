/*
 * Shows swipeable intro pages built from remote-config slider items and lets the user request face
 * attendance access through CrnStatusViewModel. onCreate binds the layout and gets the view model,
 * then setUpViews wires the buttons, builds the pager, subscribes to four LiveData streams and
 * finally calls fetchStatus. The status stream switches between a pending panel and the request
 * button, and a true loading value opens an info sheet. Error messages become toasts, and a
 * non-null status message shows a blocking loading dialog that a null value dismisses.
 */
package com.talririo.ui.activities.attendance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.attendance.FragmentListPagerAdapter
import app.attendance2.JaldaDorStartFragment
import app.databinding.ViewPagerBinding3
import app.sheets.GenericDialogBottomSheet
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.network.response.CRNStatusResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.viewmodels.CrnStatusViewModel
import com.talririo.ui.activities.base.BaseActivity

class StartJaldaDorActivity : BaseActivity<ViewPagerBinding3>(), ViewPager.OnPageChangeListener {
    private var sliderItems: List<GenericKeyValueResponse> = arrayListOf()
    lateinit var fragments: MutableList<Fragment>
    lateinit var adapter: FragmentListPagerAdapter
    private lateinit var viewModel: CrnStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_start_face_recognition, "face_attendance_content", null)
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(CrnStatusViewModel::class.java)
        setUpViews()
    }

    fun setUpViews() {
        binding.title.text = getLocalizedString("label_start_face_attendance")
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.hintView.visibility = View.GONE
        binding.requestAccessButton.setOnClickListener { onRequestAccessClicked(it) }
        // The pager is built before the observers are attached and before fetchStatus runs.
        setupViewPager()
        viewModel.getStatus.observe(this) {
            onCrnStatusChanged(it)
        }
        viewModel.getErrorMessage.observe(this) {
            showMessage(it)
        }
        viewModel.getLoadingState.observe(this) {
            // A null loading value is treated as false, so only an explicit true opens the
            // submitted sheet.
            onRequestSubmittedChanged(it == true)
        }
        viewModel.getStatusMessage.observe(this) {
            onErrorStateChanged(it)
        }
        viewModel.fetchStatus()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRequestAccessClicked(view: View) {
        // The request is sent through the view model first; the analytics event follows.
        viewModel.createRequest()
        val eventPayload = Bundle()
        eventPayload.putString("ACTION", "REQUEST_ACCESS")
        // One bundle is passed for all three payload arguments.
        logConversionEvent("face_attendance_request_access", "attendanceSettings", true, eventPayload, eventPayload, eventPayload)
    }

    private fun onCrnStatusChanged(response: CRNStatusResponse?) {
        // A null response leaves the current panel and button visibility unchanged.
        if (response == null) {
            return
        }
        // Only the exact string "PENDING" shows the pending panel; any other status, for example
        // "APPROVED", shows the request button again.
        if (response.status == "PENDING") {
            binding.pendingLayout.visibility = View.VISIBLE
            binding.requestAccessButton.visibility = View.GONE
        } else {
            binding.pendingLayout.visibility = View.GONE
            binding.requestAccessButton.visibility = View.VISIBLE
        }
    }

    private fun showMessage(message: String?) {
        if (message == null) {
            return
        }
        showErrorToast(message)
    }

    private fun onRequestSubmittedChanged(submitted: Boolean) {
        // A false value does nothing; each true value opens a new info sheet.
        if (submitted.not()) {
            return
        }
        showInfoSheet(
            getLocalizedString("label_request_submitted"),
            getLocalizedString("label_request_submitted_description"),
            getLocalizedString("label_got_it"),
            null
        )
    }

    private fun onErrorStateChanged(message: String?) {
        // A non-null message shows a non-cancelable loading dialog with that text; null dismisses
        // it.
        when {
            message == null -> {
                dismissProgressDialog()
            }
            else -> {
                showLoadingDialog(message, false)
            }
        }
        return
    }

    private fun showInfoSheet(
        title: String,
        message: String,
        buttonText: String,
        listener: GenericDialogBottomSheet.PrimaryClickListener?
    ) {
        // The title, message and button text are set before the sheet is shown.
        val dialogBottomSheet = GenericDialogBottomSheet().apply {
            setTitle(title)
            setMessage(message)
            setPrimaryButtonText(buttonText)
        }
        dialogBottomSheet.run {
            // The user can also close the sheet with back or by tapping outside it.
            isCancelable = true
            show(supportFragmentManager, "dialog-bottom-sheet")
            // The primary button only closes the sheet; the passed listener is not used
            setPrimaryListener {
                dismissBottomSheet(dialogBottomSheet)
            }
        }
    }

    private fun dismissBottomSheet(bottomSheet: GenericDialogBottomSheet) {
        bottomSheet.dismiss()
    }

    fun loadSliderItems() {
        // A new list is built on each call, with one fragment per slider item in remote-config
        // order; an empty config yields an empty pager and no dots.
        fragments = ArrayList()
        sliderItems = RemoteConfig.getJaldaDorSliderItems()
        sliderItems.forEach {
            fragments.add(JaldaDorStartFragment.factory.create(it))
        }
    }

    fun setupViewPager() {
        loadSliderItems()
        // The adapter shares the same fragments list that loadSliderItems just filled.
        adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        // The dot count follows adapter.count, so three slider items give three dots.
        binding.pageIndicator.addDots(adapter.count, R.color.face_attendance_viewpager_indicator_dot_color)
    }

    override fun onPageSelected(position: Int) {
        // The zero-based page position moves the active dot, so the second page lights the second
        // dot.
        binding.pageIndicator.updateActiveIndicator(position)
    }

    /**
     * The scroll state and offsets are not needed, because only the selected page drives the
     * indicator.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
