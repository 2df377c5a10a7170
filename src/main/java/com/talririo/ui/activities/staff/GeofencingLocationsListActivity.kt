/*
 * Lists the geofenced attendance locations of one staff member, using the id and name passed as
 * intent extras. RestrictedAttendanceLocationViewModel loads the locations and publishes them
 * through getEmployeeList. The observer stops the shimmer, switches between the empty state and
 * the list, and gives the rows to DetailedListingAdapter. Pull to refresh reloads only when
 * online, and tapping a row's action opens that location in a maps app.
 */
package com.talririo.ui.activities.staff

import app.adapters2.DetailedListingAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import attendance.RestrictedAttendanceLocationViewModel
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.UserAttendanceLocationsResponse
import com.talririo.ui.activities.attendance.AttendanceLocationActivity
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.ShimmerListScreenBinding
import app.localization.CrashLogger

class GeofencingLocationsListActivity : BaseActivity<ShimmerListScreenBinding>() {

    private lateinit var attendanceLocationsViewModel: RestrictedAttendanceLocationViewModel
    private lateinit var locationListAdapter: DetailedListingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_geofencing_locations,
            "staff_content",
            "staff_detail"
        )
        initialize()
    }

    /**
     * The adapter must exist before setupViewModel attaches the observer, because
     * onLocationsLoaded writes into locationListAdapter.
     */
    private fun initialize() {
        setupToolbarAndRefresh()
        setupAdapter()
        setupViewModel()
    }

    /**
     * The remote image falls back to the same local drawable while loading and on error. The staff
     * name is inserted into the localized text, then the list and the action bar are hidden.
     */
    private fun showEmptyState() {

        Glide.with(binding.imageEmpty.context)
            .load("https://assets.example/ic_no_geo_location.png")
            .error(R.drawable.ic_menu_feed)
            .placeholder(R.drawable.ic_menu_feed)
            .into(binding.imageEmpty)
        val staffName = intent.getStringExtra("intent_args_staff_name")
        binding.textEmpty.text = getLocalizedString("label_empty_geofencing_list", staffName)
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.layoutActions.visibility = View.GONE
    }

    private fun setupAdapter() {
        val itemListener = object : DetailedListingAdapter.ListingItemListener {
            // Casts the row, but a plain tap does nothing else.
            override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) { val item = model as UserAttendanceLocationsResponse

            }

            override fun onItemAction(
                model: app.callbacks.DisplayContent,
                position: Int,
                action: String
            ) { val item = model as UserAttendanceLocationsResponse
                // Both branches open the map, so every action string leads to the same result.
                if (action == "ACTION") {
                    openLocationInMaps(item)
                } else {
                    openLocationInMaps(item)
                }
            }
        }
        locationListAdapter = DetailedListingAdapter(applicationContext).apply {
            setItemListener(itemListener)
            setSimpleCardMode()
            setIconRes(R.drawable.ic_geofence)
            setDetail1Wrap(true)
            setDetail2Wrap(true)
            setRightAligned()
            setDisplayText("View on map >")
            setActionVisibility(View.GONE)
            setBackgroundColorRes(R.color.white)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = locationListAdapter
    }

    private fun setupViewModel() {
        attendanceLocationsViewModel =
            ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)
        // The id comes straight from the intent extra and is null when the extra is missing.
        attendanceLocationsViewModel.setEmployeeId(intent.getStringExtra("intent_args_staff_id"))
        attendanceLocationsViewModel.getEmployeeList().observe(
            this
        ) { onLocationsLoaded(it as List<UserAttendanceLocationsResponse>?) }
        // When offline at open, nothing loads. The shimmer is hidden, and the list stays so that a
        // pull to refresh can load it later.
        if (isInternetAvailable()) {
            attendanceLocationsViewModel.loadEmployees()
        } else {
            hideShimmer()
        }
    }

    /**
     * The pull-to-refresh spinner is cleared here, since every successful load ends in this
     * observer.
     */
    private fun onLocationsLoaded(list: List<UserAttendanceLocationsResponse>?) {
        binding.swipeRefreshLayout.isRefreshing = false
        hideShimmer()
        if (list!!.isEmpty()) {
            showEmptyState()
        } else {
            showLocationList()
        }
        // The items are set even when the list is empty, so rows from an earlier load are
        // replaced.
        locationListAdapter.setItems(list)
        locationListAdapter.setFooterVisible(false)
    }

    private fun setupToolbarAndRefresh() {
        binding.layoutToolbar.titleView.text = getLocalizedString("label_geofencing_locations")
        binding.buttonAddLocation.setOnClickListener(this::onAddLocationClicked)
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested)
    }

    private fun onAddLocationClicked(view: View) {
        openAttendanceLocations()
    }

    /**
     * When offline, nothing is loaded, so the spinner is cleared right away. Otherwise no observer
     * call would arrive to stop it.
     */
    private fun onRefreshRequested() {
        if (isInternetAvailable()) {
            attendanceLocationsViewModel.loadEmployees()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showLocationList() {
        binding.layoutEmpty.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.layoutActions.visibility = View.VISIBLE
    }

    /**
     * Builds a geo URI that centres the map and drops a labelled pin. For latitude 12.5, longitude
     * 77.1 and name Office, the URI is geo:12.5,77.1?q=12.5,77.1(Office). If no app can handle it,
     * nothing happens. Any exception is logged through CrashLogger instead of being thrown.
     */
    private fun openLocationInMaps(locationsResponse: UserAttendanceLocationsResponse){
        try {
            val mapIntentUri = "geo:${locationsResponse.restrictedLocation.latitude},${locationsResponse.restrictedLocation.longitude}" +
                    "?q=${locationsResponse.restrictedLocation.latitude}," +
                    "${locationsResponse.restrictedLocation.longitude}(${locationsResponse.restrictedLocation.name})"
            val gmmIntentUri = Uri.parse(mapIntentUri)
            val mapIntent =
                Intent(Intent.ACTION_VIEW, gmmIntentUri)
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        }catch (e:Exception){
            CrashLogger.recordException("Staff Profile >> ", e, true)
        }
    }

    companion object
    private fun openAttendanceLocations() {
        navigateTo(
            AttendanceLocationActivity::class.java, null,
            false
        )
    }


    /**
     * The shimmer animation is stopped before the layout is hidden.
     */
    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

}
