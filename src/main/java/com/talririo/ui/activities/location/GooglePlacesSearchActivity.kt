/*
 * Lets the user pick a location in one of two ways, then returns the choice to the calling
 * activity and finishes. The first way is typing: text goes through a text watcher into a 400 ms
 * debounce timer, which sends an autocomplete prediction request and fills the list with the
 * results. Tapping a prediction fetches that place's address, address components and coordinates,
 * and returns them wrapped in a UserAddress. The second way is tapping the content layout, which
 * checks the fine location permission, builds a high-accuracy request, checks device location
 * settings and returns the first non-null fix. One autocomplete session token is shared by all
 * searches and the detail fetch.
 */
package com.talririo.ui.activities.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShiftCardBinding2
import app.localization.CrashLogger
import app.places.PlacesAdapter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talririo.R
import com.talririo.data.db.entities.UserAddress
import com.talririo.ui.activities.base.BaseActivity
import java.util.Timer
import java.util.TimerTask

class GooglePlacesSearchActivity : BaseActivity<ShiftCardBinding2>() {
    /**
     * Stays null until createLocationRequest runs, so the removal in stopLocationUpdates does
     * nothing if location was never requested.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Created once in setupViews and passed to every prediction request and to the final fetch, so
     * the typed queries and the chosen place belong to one session.
     */
    private lateinit var sessionToken: AutocompleteSessionToken
    private lateinit var placesClient: PlacesClient
    private val logTag = "GooglePlacesSearch"
    /**
     * Passed as a location bias, not a restriction: predictions outside this rectangle can still
     * appear, while the "IN" country filter is the hard limit.
     */
    private val searchBounds: RectangularBounds =
        RectangularBounds.newInstance(LatLng(12.784305, 77.352505), LatLng(13.178402, 77.840023))
    /**
     * Starts false and is set true only in requestLocationPermission, so the first tap always goes
     * through the permission check.
     */
    private var hasLocationPermission = false
    /**
     * Identifies the runtime permission prompt; resolutionRequestCode identifies the location
     * settings dialog.
     */
    private val locationPermissionRequestCode = 3
    private val resolutionRequestCode = 4

    /**
     * Holds only the latest pending search, because each keystroke cancels it and makes a new one.
     */
    private var searchTimer: Timer? = null

    private lateinit var placesListAdapter: PlacesAdapter

    /**
     * Handed to the adapter, so tapping a row starts the detail fetch for that row's prediction.
     */
    private val placeSelectListener = object : PlacesAdapter.OnPlaceClickListener {
        override fun onPlaceSelected(position: Int, placePrediction: AutocompletePrediction) {
            fetchPlaceDetails(placePrediction)
        }
    }

    // Debounces the search so a query is only sent once typing pauses
    private fun startSearchTimer(inputWord: String) {
        // Cancelling first means only the last text within 400 ms is searched. For example, typing
        // "kor" and then "kora" 100 ms apart sends only "kora".
        stopSearchTimer()
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, and findPlaces touches views, so the call
                // is moved onto the UI thread.
                runOnUiThread {
                    findPlaces(inputWord)
                }
            }
        }, 400)
    }

    private fun stopSearchTimer() {
        searchTimer?.cancel()
    }

    private fun findPlaces(inputString: String) {
        // The spinner shown here is hidden again by both the success and the failure listener.
        binding.includedDetails.progressBar.visibility = View.VISIBLE
        val request =
            FindAutocompletePredictionsRequest.builder().setLocationBias(searchBounds)
                .setCountries("IN")
                .setSessionToken(sessionToken).setQuery(inputString)
                .build()
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            Log.i(logTag, "\n\n------- Searched place for query : $inputString")
            for (pred in response.autocompletePredictions) {
                Log.i(logTag, "Full text : ${pred.getFullText(null)}")
            }
            // The adapter's setItems takes a List<Any>, so the typed prediction list is cast to
            // that type.
            placesListAdapter.setItems(response.autocompletePredictions as List<Any>)
            binding.includedDetails.progressBar.visibility = View.GONE
        }.addOnFailureListener { exception: Exception? ->
            binding.includedDetails.progressBar.visibility = View.GONE
            // Clears the list on failure, so predictions from an earlier query do not stay shown
            // beside a failed one.
            placesListAdapter.setItems(emptyList<Any>())
            Log.e(logTag, "Prediction query failed", exception)
            if (exception is ApiException) {
                Log.e(logTag, "Place not found: " + exception.statusCode)
            }
        }
    }

    private fun fetchPlaceDetails(prediction: AutocompletePrediction) {
        binding.includedDetails.progressBar.visibility = View.VISIBLE
        showLoadingDialog("Loading Place", false)
        val placeID = prediction.placeId
        // Only these three fields are requested, so any other field on the returned Place is
        // absent when UserAddress is built from it.
        val placeFields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG
        )
        val request =
            FetchPlaceRequest.builder(placeID, placeFields).setSessionToken(sessionToken).build()
        // Success finishes the activity through returnPlaceResult. Failure only hides the loading
        // UI and leaves the list in place, so the user can pick again.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            binding.includedDetails.progressBar.visibility = View.GONE
            dismissProgressDialog()
            val place: Place = response.place
            returnPlaceResult(UserAddress(prediction, place))
        }.addOnFailureListener { exception: Exception ->
            binding.includedDetails.progressBar.visibility = View.GONE
            dismissProgressDialog()
            if (exception is ApiException) {
                Log.e(logTag, "Place not found: ${exception.message}")
                val statusCode = exception.statusCode
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViews, because setupViews reads binding.
        bindLayout(R.layout.activity_google_places_search, null, null)
        setupViews()
    }

    override fun onDestroy() {
        // Cancels a pending search and removes the location callback, so neither fires into a
        // destroyed activity.
        stopSearchTimer()
        stopLocationUpdates()
        super.onDestroy()
    }

    private fun setupViews() {
        // Places has to be initialized before createClient on the next line.
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        placesClient = Places.createClient(this)

        sessionToken = AutocompleteSessionToken.newInstance()

        binding.includedDetails.editText.hint = "Type here to search location"
        binding.includedDetails.editText.requestFocus()
        binding.includedDetails.progressBar.visibility = View.GONE
        binding.codeLabel.visibility = View.GONE
        binding.nameLabel.visibility = View.GONE
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        placesListAdapter = PlacesAdapter(this, placeSelectListener)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = placesListAdapter

        binding.includedDetails.editText.addTextChangedListener(searchTextWatcher)

        // The content layout is the entry point for the current-location path.
        binding.contentLayout.setOnClickListener { tryStartLocation() }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only text of three or more characters is searched. With "ab" the pending search is
            // cancelled and the spinner hidden, but earlier results stay in the list; with "abc" a
            // search is scheduled.
            if (s.toString().length > 2) {
                startSearchTimer(s.toString())
            } else {
                binding.includedDetails.progressBar.visibility = View.GONE
                stopSearchTimer()
            }
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The first non-null fix stops updates and ends the activity. A null result is only
            // logged, and updates keep coming.
            if (locationResult.lastLocation != null) {
                stopLocationUpdates()
                // Only latitude and longitude are copied into a new Location, so accuracy, time
                // and other fields of the fix are not carried over.
                val l = Location(LocationManager.FUSED_PROVIDER)
                l.latitude = locationResult.lastLocation?.latitude!!
                l.longitude = locationResult.lastLocation?.longitude!!
                returnLocationResult(l)
            } else {
                CrashLogger.logVerbose("Current Location is null. Using defaults.")
            }
        }
    }

    private fun tryStartLocation() {
        if (hasLocationPermission) {
            // Must come first, because requestLocationSettings and startLocationUpdates both
            // unwrap locationRequest with !!.
            createLocationRequest()
            requestLocationSettings()
            startLocationUpdates()
        } else {
            // Either finds the permission already granted and re-enters this method, or shows the
            // system prompt.
            requestLocationPermission()
        }
    }

    private fun returnPlaceResult(place: UserAddress) {
        val resIntent = Intent()
        // Both return paths use the "address_model" key, so the caller may receive either a
        // UserAddress or a Location under it.
        resIntent.putExtra("address_model", place)
        setResult(Activity.RESULT_OK, resIntent)
        finish()
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    private fun startLocationUpdates() {
        if (hasLocationPermission) {
            try {
                // Requires createLocationRequest to have run, or the !! throws. A
                // SecurityException raised by the call is recorded instead of crashing.
                fusedLocationClient?.requestLocationUpdates(locationRequest!!, locationCallback, null)
            } catch (e: SecurityException) {
                CrashLogger.recordException(logTag, e, true)
            }
        }
    }

    private fun returnLocationResult(location: Location?) {
        val resIntent = Intent()
        resIntent.putExtra("address_model", location)
        setResult(Activity.RESULT_OK, resIntent)
        finish()
    }

    private fun requestLocationSettings() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // Binding the listeners to this activity ties them to its lifecycle. On success, updates
        // start once the settings are satisfied.
        task.addOnSuccessListener(this) {
            startLocationUpdates()
        }
        task.addOnFailureListener(this) { exception ->
            val statusCode = (exception as ApiException).statusCode
            when (statusCode) {
                // Only RESOLUTION_REQUIRED is handled. Other status codes end with no feedback,
                // and the dialog's result comes back under resolutionRequestCode.
                CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult().
                    val resolvable = exception as ResolvableApiException
                    resolvable.startResolutionForResult(this, resolutionRequestCode)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // A failed resolution intent is recorded together with the original settings
                    // exception, and its message is logged as well.
                    FirebaseCrashlytics.getInstance().recordException(sendEx)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    CrashLogger.logInfo(sendEx.message)
                }
            }

        }
    }

    private fun createLocationRequest() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest()
        // Asks for updates every 10 s, accepting them as often as every 5 s. Since the first
        // non-null fix stops updates, usually only one fix is used.
        locationRequest?.setInterval(10_000L)
        locationRequest?.setFastestInterval(5_000L)
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the flag now true, tryStartLocation takes its granted branch, so this re-entry
            // does not loop.
            hasLocationPermission = true
            tryStartLocation()
        } else {
            // An analytics event is logged before the system prompt. The prompt's answer is
            // delivered under locationPermissionRequestCode.
            logFlowEvent(this, "loc_prom", null)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionRequestCode
            )
        }
    }

}
