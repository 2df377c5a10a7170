/*
 * Shows a paged list of feed items with pull-to-refresh, a pending-request banner and a "new
 * feeds" footer. onViewCreated registers a preference listener and runs init. init wires the
 * views, gets a StaffHomeViewModel scoped to the activity and a PagingViewModel scoped to this
 * fragment, then starts the first load and observes network state, the paged list and the new-item
 * count. The pullRefreshing flag links the refresh path to the network-state handler, which clears
 * it once an initial load succeeds or fails. Tapping a feed resolves the last segment of its deep
 * link through a short-URL API and routes the long link, or the original link on error, and
 * pending lookups are cancelled in onDestroyView.
 */
package app.teldaza

import androidx.paging.PagedList
import android.content.Intent
import android.content.SharedPreferences
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.models.FeedModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.PagingViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.requests.PendingRequestActivity
import app.ui.adapters.FeedAdapter
import app.localization.AppPreferences
import app.localization.CrashLogger
import app.ui.adapter.ClickListenerAdapter
import app.databinding.ListContentBinding
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.ui.fragment.BaseFragment

class FeedsFragment : BaseFragment<ListContentBinding>() {

    companion object

    /**
     * Scoped to the host activity, so other fragments of that activity share it; in this fragment
     * it is used only to set the page name on resume.
     */
    private lateinit var homeViewModel: StaffHomeViewModel
    /**
     * Scoped to this fragment; it supplies networkState, pagedList and totalCount, and is
     * refreshed on view creation and on pull-to-refresh.
     */
    private lateinit var feedsViewModel: PagingViewModel

    private lateinit var feedsAdapter: FeedAdapter

    /**
     * True while a swipe refresh started by the user is running: it keeps the central progress bar
     * hidden during LOADING_INITIAL, and is reset, along with the spinner, when the initial load
     * ends in LOADED_INITIAL or ERROR_INITIAL.
     */
    private var pullRefreshing = false

    /**
     * Cancel actions for short-link lookups started by feed taps; all of them are run and then
     * cleared in onDestroyView, so results that arrive after the view is gone are not delivered.
     */
    private val shortLinkRequests = ArrayList<() -> Unit>()

    /**
     * Adapts the adapter's untyped item callback to onFeedClicked; a null item passes through and
     * is ignored there.
     */
    private val feedClickListener = ClickListenerAdapter.ItemClickListener { position, view, item ->
        onFeedClicked(position, view, item as FeedModel?)
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView; SharedPreferences
     * holds its listeners weakly, so a lambda created inline at registration could be collected.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        onPreferenceChanged(
            preferences,
            key
        )
    }

    /**
     * Order matters: setUi creates feedsAdapter, bindViewModels assigns feedsViewModel, and
     * observeViewModel uses both.
     */
    private fun init() {
        setUi()
        bindViewModels()
        observeViewModel()
    }

    private fun bindViewModels() {
        val activity = activity
        homeViewModel = ViewModelProviders.of(activity!!).get(
            StaffHomeViewModel::class.java
        )
        feedsViewModel = ViewModelProviders.of(this).get(
            PagingViewModel::class.java
        )
        // Logged once per view creation, with an empty label.
        trackEvent("feeds_loaded", "")
    }

    /**
     * The same Bundle, carrying the origin, the current user role and the label, is passed for all
     * three parameter slots of logConversionEvent.
     */
    private fun trackEvent(eventName: String, label: String) {
        val params = Bundle()
        params.putString("FROM", "home")
        params.putString("ROLE", UserPreference.getUserRole())
        params.putString("LABEL", label)
        logConversionEvent(eventName, screenName, false, params, params, params)
    }

    /**
     * Only the four request-count keys refresh the badge; any other key, or a null key, falls
     * through and is ignored.
     */
    private fun onPreferenceChanged(pref: SharedPreferences, key: String?) {
        when (key) {
            "LEAVE_REQUEST_COUNT", "ADJUSTMENT_REQUEST_COUNT", "EXIT_REQUEST_COUNT", "VERIFICATION_REQUEST_COUNT" -> updateRequestBadge()
        }
    }

    private fun updateRequestBadge() {
        // Sums the four stored counts; for example, 3 exit + 5 leave + 2 adjustment + 0
        // verification = 10, which the badge shows as "9+" while the description gets "10".
        val totalPendingRequests: Int = (UserPreference.getExitRequestCount() +
                UserPreference.getLeaveRequestCount() +
                UserPreference.getAdjustmentRequestCount() +
                UserPreference.getVerificationRequestCount())
        if (totalPendingRequests > 0) {
            binding.headerItem.badgeCountText.text =
                if (totalPendingRequests > 9) "9+" else totalPendingRequests.toString()
            binding.headerItem.descriptionText.text = getVernacularText(
                "label_pending_requests_desc",
                totalPendingRequests.toString()
            )
            binding.headerItem.root.visibility = View.VISIBLE
        } else {
            // A total of zero or less hides the whole header, so it also cannot be tapped.
            binding.headerItem.root.visibility = View.GONE
        }
    }

    private fun openPendingRequests() {
        startActivity(
            PendingRequestActivity.createIntent(
                requireContext(),
                null
            )
        )
    }

    /**
     * Jumps to the newest item and sets totalCount to zero, and the totalCount observer then
     * animates the footer away.
     */
    private fun onNewFeedsClicked() {
        binding.recyclerView.scrollToPosition(0)
        feedsViewModel.setTotalCount(0)
    }

    private fun onRefreshRequested() {
        // With no connection, the swipe spinner stops at once and no refresh is requested, so
        // pullRefreshing stays false.
        if (checkInternetConnection()) {
            // The flag is set before refresh so that the LOADING_INITIAL state that follows keeps
            // the central progress bar hidden.
            pullRefreshing = true
            feedsViewModel.refresh(pullRefreshing)
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun onFeedClicked(position: Int, view: View, feedModel: FeedModel?) {
        // A null item, or one without a deep link, is a no-op and is not tracked either.
        if (feedModel == null || feedModel.deepLink == null) return
        CrashLogger.logVerboseTagged(
            " FeedsFragment >> ",
            feedModel.title
        )
        val deepLink = Uri.parse(feedModel.deepLink)
        // Only the last path segment is sent to the short-URL API; for example, a link ending in
        // /abc123 sends "abc123". A link with no path gives null, so the lookup is skipped but the
        // click is still tracked.
        val segment = deepLink.lastPathSegment
        if (segment != null) {
            // The dialog is dismissed in both the success and the error callback.
            showProgressDialog("Please wait..", false)
            val request = ApiManager.getShortUrlApiInstance().extractShortLink(segment.toString())
                .subscribe(
                    { result: JsonObject? ->
                        dismissProgressDialog()
                        if (result != null) {
                            try {
                                // A missing "long_url" field throws inside the try and is only
                                // printed, so nothing is opened.
                                val longLink = result["long_url"].asString
                                DeepLinkRouter(
                                    context, DeepLinkIntents(), true
                                ).handleIntent(Intent().setData(Uri.parse(longLink)))
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                    { throwable: Throwable ->
                        dismissProgressDialog()
                        // On failure, the error is recorded and the original, unresolved deep link
                        // is routed instead.
                        CrashLogger.recordException(
                            " FeedsFragment >> ",
                            throwable,
                            false
                        )
                        DeepLinkRouter(
                            context, DeepLinkIntents(), true
                        ).handleIntent(Intent().setData(deepLink))
                    }
                )
            // The cancel action waits here until onDestroyView; finished subscriptions also stay
            // in the list until then.
            shortLinkRequests.add { request.unsubscribe() }
        }
        // Tracking happens as soon as the lookup starts, not when it finishes, and only when the
        // title is non-null.
        val title = feedModel.title
        if (title != null) {
            trackEvent("feed_clicked", title)
        }
    }

    private fun setUi() {
        setupRecycler()
        binding.headerItem.root.setOnClickListener { v: View? -> openPendingRequests() }
        binding.footerText.setOnClickListener { v: View? -> onNewFeedsClicked() }
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        // Sets the badge from the stored counts right away; later changes arrive through
        // preferenceListener.
        updateRequestBadge()
    }

    private fun setupRecycler() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is created here, so setupRecycler must run before observeViewModel binds
            // paged lists to it.
            feedsAdapter = FeedAdapter(feedClickListener)
            adapter = feedsAdapter
        }
    }

    private fun observeViewModel() {
        // Starts the first load before the observers attach; pullRefreshing is normally false at
        // this point, so LOADING_INITIAL shows the central progress bar.
        feedsViewModel.refresh(pullRefreshing)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each onViewCreated.
        feedsViewModel.networkState.observe(viewLifecycleOwner, Observer { value: Any? ->
            this.onNetworkStateChanged(
                value as NetworkStateResult
            )
        })
        // pagedList!! throws if the view model's pagedList is still null at this point.
        feedsViewModel.pagedList!!.observe(viewLifecycleOwner, Observer { value ->
            @Suppress("UNCHECKED_CAST")
            this.feedsAdapter.bindItemHelper(
                value as PagedList<FeedModel>
            )
        })
        feedsViewModel.totalCount.observe(
            viewLifecycleOwner,
            Observer { value: Int ->
                onNewFeedCountChanged(
                    value
                )
            }
        )
    }

    /**
     * Maps each load state to which of the progress bar, the title text and the list is visible.
     */
    private fun onNetworkStateChanged(state: NetworkStateResult) {
        when (state.networkState) {
            NetworkStateResult.NetworkState.LOADING_INITIAL -> {
                if (!pullRefreshing) binding.progressBar.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
            NetworkStateResult.NetworkState.LOADED_INITIAL -> {
                binding.progressBar.visibility = View.GONE
                // "NULL_EMPTY" marks an empty result rather than a real failure
                binding.titleText.visibility =
                    if (state.throwable?.message == "NULL_EMPTY") View.VISIBLE else View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The pull-refresh flag is cleared when the initial load finishes. After a
                // successful load, the list returns to the top and the spinner stops.
                if (pullRefreshing) {
                    binding.recyclerView.scrollToPosition(0)
                    pullRefreshing = false
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            // Loading later pages never hides the list, even when that load fails.
            NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, NetworkStateResult.NetworkState.LOADED_INTERMEDIATE -> {
                binding.progressBar.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            NetworkStateResult.NetworkState.ERROR_INITIAL -> {
                // A failed initial load shows the title text instead of the list and stops the
                // swipe spinner without scrolling.
                binding.progressBar.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                if (pullRefreshing) {
                    pullRefreshing = false
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            else -> {
                // Any other state is treated like an initial load.
                if (!pullRefreshing) binding.progressBar.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        }
        // Every non-null throwable except the "NULL_EMPTY" marker goes to handleError, whatever
        // the state.
        state.throwable?.let {
            if (it.message != "NULL_EMPTY") {
                handleError(it, null, null)
            }
        }
    }

    private fun onNewFeedCountChanged(newFeeds: Int) {
        // Measured before any movement: with a footer bottom of 1800 and a root top of 0, yDelta
        // is 1800, so the footer moves down by 1800 when shown and back up by 1800 when hidden.
        val yDelta = (binding.footerText.bottom - binding.rootLayout.top).toFloat()
        if (newFeeds > 0) {
            binding.footerText.text = getVernacularText("label_new_feed", newFeeds)
            // The text updates on every positive count, but the show animation runs only when the
            // footer is not already visible, so the translation is not applied twice.
            if (binding.footerText.visibility == View.VISIBLE) return
            binding.footerText.alpha = 0f
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.animate()
                .translationYBy(yDelta)
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        } else {
            // The footer is set to GONE only when the fade-out finishes, through the listener
            // below.
            binding.footerText.animate()
                .translationYBy(-yDelta)
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.footerText.visibility = View.GONE
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_feeds,
            container, false,
            "staff_home_content",
            "my_feed"
        )
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the same listener instance registered in onViewCreated, then cancels every
        // pending short-link lookup before the base class tears down the view.
        AppPreferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        shortLinkRequests.forEach { it() }
        shortLinkRequests.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets the shared page name and passes an empty list to the host activity's
        // menu visibility setter.
        homeViewModel.setPageName("My Feeds")
        if (activity is HomeActivity) {
            (activity as HomeActivity).setMenuItemVisibility(ArrayList<String>())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister call in onDestroyView, so the listener is registered only
        // while the view exists.
        AppPreferences.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        init()
    }
}
