/*
 * Lets the user pick an address on a map, returns it to the calling screen as a result intent and
 * also posts it to the server. The map starts at coordinates from the intent or from a stored
 * address. When the camera stops, its centre is copied into currentLocation and, unless a search
 * has just set the address, LocationViewModel reverse-geocodes it and the answer arrives in
 * onAddressFetched. The address fields are shared state: the stored address, the geocode result
 * and the two search screens write them, and saveLocation reads them. A current-location fix first
 * needs permission, then a settings check, then a one-shot fused location request that moves the
 * camera.
 */
package com.talririo.ui.activities.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.AddressEntity;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.UserAddressRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import com.google.android.gms.tasks.Task;

import app.analytics.AnalyticsTracker;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import app.databinding.InputFormBinding2;

/**
 * Receives the map through onMapReady and the stored address through onAddressLoaded.
 */
public class LocationActivity extends BaseActivity<InputFormBinding2>
        implements com.google.android.gms.maps.OnMapReadyCallback, AddressRepository.AddressCallback {

    /**
     * Request codes are matched in onRequestPermissionsResult and onActivityResult. The settings
     * resolution dialog uses the literal code 4, which onActivityResult checks directly.
     */
    private static final int PERMISSION_LOCATION_CODE = 3;
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1;
    private static final int GOOGLE_PLACES_AUTOCOMPLETE_REQUEST_CODE = 5001;

    private static final String PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Intent extra key and its two values. readIntentExtras turns precise mode on when the key is
     * present with any value. initViews opens search at once only for the ADDITIONAL value.
     */
    private static final String _ARG_LOCATION_MODE = "_ARG_LOCATION_MODE";
    private static final String _ARG_LOCATION_MODE_PRECISE = "_ARG_LOCATION_MODE_PRECISE";
    private static final String _ARG_LOCATION_MODE_ADDITIONAL = "_ARG_LOCATION_MODE_ADDITIONAL";

    private static final String _ARG_BUTTON_TEXT = "_ARG_BUTTON_TEXT";
    private static final String _ARG_LATITUDE = "_ARG_LATITUDE";
    private static final String _ARG_LONGITUDE = "_ARG_LONGITUDE";

    private static final String logTag = LocationActivity.class.getSimpleName() + " >> ";
    /**
     * Initial camera target. Intent extras or stored address coordinates replace it, and the
     * location callback falls back to it when a result has no fix.
     */
    private LatLng mapLatLng = new LatLng(12.9715987, 77.5945627);
    /**
     * Set only once, from the first fix, guarded by locationFetched.
     */
    private LatLng selectedLatLng = null;
    private boolean preciseMode = false;
    private com.google.android.gms.maps.GoogleMap map;
    private boolean hasLocationPermission = false;
    private boolean awaitingGeocode = false;
    private FusedLocationProviderClient locationClient;
    /**
     * Starts null and becomes a blank Location in onMapReady. Location fixes and onCameraIdle then
     * overwrite it, so once the camera settles it holds the camera centre that saveLocation
     * reports.
     */
    private Location currentLocation;
    private String preciseAddress;
    private String city;
    private String street;
    private String locality;
    private String state;
    private String zip;
    private String flatOrBuildingNumber;
    private LocationViewModel locationViewModel;
    private LocationRequest locationRequest;

    /**
     * Handles fused location updates. A non-null fix moves the camera to it at zoom 16 and then
     * stops updates, so each start handles at most one fix. That camera move triggers
     * onCameraIdle, which geocodes the new centre.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult.getLastLocation() != null) {
                currentLocation = locationResult.getLastLocation();

                if (!locationFetched) {
                    selectedLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    locationFetched = true;
                }

                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 16));

                stopLocationUpdates();
            } else {
                CrashLogger.logVerbose("Current Location is null. Using defaults.");
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(mapLatLng, 16));
            }
        }
    };

    private boolean locationFetched = false;
    private AddressRepository repository;
    private UserAddress addressModel;
    private Handler handler;
    /**
     * One-shot skip flag. Search results set it false so the idle event from their own camera move
     * does not overwrite the searched address; onCameraIdle sets it back to true.
     */
    private boolean shouldFetchAddress = true;

    /**
     * Deferred map lookup, posted in initViews and removed in onDestroy.
     */
    private Runnable mapInitRunnable = () -> initMap();

    /**
     * Wires the listeners, schedules map setup, subscribes to geocode results and loads the latest
     * stored address. It uses binding, so onCreate must call it after bindLayout.
     */
    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // Stops editText from auto focusing in the beginning.

        locationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);

        repository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());

        // The clear button in the included field starts a current-location fetch, and errorText
        // acts as the save button.
        binding.includedField.clearButton.setOnClickListener(this::onCurrentLocationClicked);

        binding.inputEditText.setOnFocusChangeListener(LocationActivity::onSearchFocusChanged);

        binding.includedField.searchButton.setOnClickListener(this::onSearchClicked);

        binding.errorText.setOnClickListener(this::onClickedSave);

        handler = new Handler();
        // The map fragment is looked up 350 ms later rather than at once; onDestroy cancels the
        // lookup if it is still pending.
        handler.postDelayed(mapInitRunnable, 350);

        observeAddress();

        // The result arrives in onAddressLoaded, where a null result leads to the permission
        // request.
        repository.fetchLatestAddressAsync(this::onAddressLoaded);

        // ADDITIONAL mode opens search right away. The mode key also sets preciseMode, so that
        // search is the Google Places one.
        if (getIntent().hasExtra(_ARG_LOCATION_MODE)) {
            if (getIntent().getStringExtra(_ARG_LOCATION_MODE).equals(_ARG_LOCATION_MODE_ADDITIONAL)) {
                openSearch();
            }
        }

        if (getIntent().hasExtra(_ARG_BUTTON_TEXT)) {
            binding.errorText.setText(getIntent().getStringExtra(_ARG_BUTTON_TEXT));
        }
    }

    /**
     * Asks Play services whether the device settings satisfy locationRequest. Success starts
     * updates; a resolvable failure shows the system dialog with request code 4. locationRequest
     * must already exist, which is why restartLocationUpdates creates it first.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        settingsRequestBuilder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequestBuilder.build());

        task.addOnSuccessListener(this, this::onLocationSettingsSuccess);

        task.addOnFailureListener(LocationActivity.this, this::handleLocationSettingsError);
    }

    /**
     * Creates the client and a request for updates every 10 s, no faster than every 5 s. It runs
     * again on each start, so each run replaces the previous client and request.
     */
    private void createLocationRequest() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(100);
    }

    private static void onSearchFocusChanged(View v, boolean hasFocus) {
    }

    /**
     * A null location is ignored. Otherwise the progress bar is shown and the coordinates go to
     * the view model, whose address LiveData later calls onAddressFetched, which hides the bar.
     */
    private void requestAddressForLocation(Location location) {
        if (location == null) {
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
    }

    private void onSearchClicked(View v) {
        openSearch();
    }

    /**
     * Runs before super.onCreate. Only latitude is checked, so longitude must be written alongside
     * it; a missing longitude would read as 0.0.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }

        if (getIntent().getExtras().containsKey(_ARG_LATITUDE)) {
            mapLatLng = new LatLng(
                    getIntent().getExtras().getDouble(_ARG_LATITUDE),
                    getIntent().getExtras().getDouble(_ARG_LONGITUDE));
        }

        // Any mode value, not only PRECISE, turns precise mode on.
        if (getIntent().getExtras().containsKey(_ARG_LOCATION_MODE)) {
            preciseMode = true;
        }
    }

    /**
     * Only sets hasLocationPermission when the permission is already granted; otherwise the answer
     * comes in onRequestPermissionsResult. It never starts updates itself.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), PERMISSION_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        } else {
            logFlowEvent(this, "loc_prom", null);

            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_FINE_LOCATION}, PERMISSION_LOCATION_CODE);
        }
    }

    /**
     * The failure is cast to ApiException, and only RESOLUTION_REQUIRED is handled. Any other
     * status code leaves location updates unstarted.
     */
    private void handleLocationSettingsError(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the
                    // result in onActivityResult().
                    ResolvableApiException rae = (ResolvableApiException) e;
                    // Code 4 is checked in onActivityResult, where RESULT_OK recreates the request
                    // and starts updates.
                    rae.startResolutionForResult(LocationActivity.this, 4);
                } catch (IntentSender.SendIntentException sie) {
                    // If the dialog cannot be launched, both exceptions are recorded and nothing
                    // else happens.
                    FirebaseCrashlytics.getInstance().recordException(sie);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    CrashLogger.logInfo(sie.getMessage());
                }
                break;
        }
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        startLocationUpdates();
    }

    /**
     * With the permission flag set, it runs the settings check and also starts updates directly.
     * Without it, it only calls requestLocationPermission; if that finds the permission already
     * granted it just sets the flag, so updates start on the next tap.
     */
    private void onCurrentLocationClicked(View v) {
        if (hasLocationPermission) {
            checkLocationSettings();
            createLocationRequest();
            startLocationUpdates();
        } else {
            requestLocationPermission();
        }
    }

    private void observeAddress() {
        locationViewModel.getAddress().observe(this, this::onAddressFetched);
    }

    /**
     * Applies a reverse-geocode result. A null value from the LiveData is ignored; otherwise every
     * address field is replaced, including addressModel, so any earlier searched or stored model
     * is dropped.
     */
    private void onAddressFetched(Address resource) {
        if (resource == null) {
            return;
        }

        binding.progressBar.setVisibility(View.GONE);
        city = resource.getCity();
        state = resource.getState();
        street = resource.getStreet();
        zip = resource.getZip();
        locality = resource.getLocality();
        preciseAddress = resource.getPreciseAddress();
        addressModel = resource.getModel();
        binding.inputEditText.setText(preciseAddress);
        binding.labelText.setText(preciseAddress);

        if (awaitingGeocode) {
            awaitingGeocode = false;
        }

        // Analytics event carrying the new address; geo_coder_api is always true here.
        Bundle params = new Bundle();
        params.putString("location", preciseAddress);
        params.putString("street", street);
        params.putString("city", city);
        params.putBoolean("geo_coder_api", true);

        logScreenEvent(this, "location_fetched", params, null);
    }

    /** The stored row as the UserAddress this screen keeps (same fields, lat/lng as its LocationModel). */
    private static UserAddress toAddressModel(AddressEntity entity) {
        UserAddress userAddress = new UserAddress();
        userAddress.setPlaceId(entity.getPlaceId());
        userAddress.setPlaceName(entity.getPlaceName());
        userAddress.setLocality(entity.getLocality());
        userAddress.setStreet(entity.getStreet());
        userAddress.setFlatOrBuildingNumber(entity.getFlatNumber());
        userAddress.setCity(entity.getCity());
        userAddress.setState(entity.getState());
        userAddress.setZip(entity.getZip());
        userAddress.setAddress(entity.getAddress());
        // When either coordinate is null, the model is left without a LocationModel.
        if (entity.getLatitude() != null && entity.getLongitude() != null) {
            userAddress.setLocationModel(new LocationModel(entity.getLatitude(), entity.getLongitude()));
        }
        return userAddress;
    }

    /**
     * Runs from the delayed runnable; getMapAsync later calls onMapReady. The cast expects
     * R.id.fragment_map in the bound layout to be a SupportMapFragment.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Callback from fetchLatestAddressAsync. With no stored address it asks for location
     * permission. Otherwise it takes the map target, city, addressModel and preciseAddress (from
     * the row's locality) from the stored row, then updates the views on the UI thread.
     */
    @Override
    public void onAddressLoaded(AddressEntity addressEntity) {
        if (addressEntity == null) {
            requestLocationPermission();
        } else {
            // For map
            if (addressEntity.getLatitude() != null && addressEntity.getLongitude() != null) {
                mapLatLng = new LatLng(addressEntity.getLatitude(), addressEntity.getLongitude());
            }

            // For saved addresses
            city = addressEntity.getCity();
            preciseAddress = addressEntity.getLocality();
            addressModel = toAddressModel(addressEntity);

            // The Thread serves only as a Runnable: runOnUiThread calls its run method, so the
            // lambda runs on the UI thread and no thread is started. If the map is not ready yet,
            // onMapReady later moves to the updated mapLatLng.
            runOnUiThread(new Thread(() -> showAddressOnMap(addressEntity)));
        }
    }

    /**
     * Runs each time the camera stops, including after programmatic moves. It first overwrites
     * currentLocation with the camera centre, so saveLocation reports where the map points even
     * when no geocode follows. It needs the currentLocation that onMapReady creates before it
     * registers this listener.
     */
    private void onCameraIdle() {

        currentLocation.setLatitude(map.getCameraPosition().target.latitude);
        currentLocation.setLongitude(map.getCameraPosition().target.longitude);
        CrashLogger.logVerboseTagged(logTag, "setOnCameraIdleListener");
        CrashLogger.logVerbose("Location " + currentLocation.getLatitude() + " " + currentLocation.getLongitude());

        // Without a platform geocoder it shows an error and skips the lookup, leaving the address
        // fields unchanged.
        if (!Geocoder.isPresent()) {
            CrashLogger.logInfo("Geocoder is not available.");
            showErrorToast(getLocalizedString("error_update_play_service"));
            return;
        }

        // Don't fetch address if a location is selected via search.
        if (shouldFetchAddress) {
            requestAddressForLocation(currentLocation);
        } else {
            // Consumes the skip, so the next camera move geocodes again.
            shouldFetchAddress = true;
        }
    }

    /**
     * map may still be null if the stored address loads before the map; the text views are set
     * either way.
     */
    private void showAddressOnMap(AddressEntity addressEntity) {
        if (map != null) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(mapLatLng, 16));
        }

        binding.inputEditText.setText(addressEntity.getAddress());
        binding.labelText.setText(addressEntity.getAddress());
    }

    public void onClickedSave(View v) {
        logFlowEvent(this, "SAVE", null);
        saveLocation();
    }

    public void onClickedBack(View v) {
        onBackPressed();
    }

    /**
     * Precise-mode search. Its result comes back under GOOGLE_PLACES_AUTOCOMPLETE_REQUEST_CODE as
     * either a UserAddress or a Location in the address_model extra.
     */
    private void openGooglePlacesSearch() {
        Intent i = new Intent(this, GooglePlacesSearchActivity.class);
        startActivityForResult(i, GOOGLE_PLACES_AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Plain search. Its result carries individual address fields and coordinates as extras, read
     * under AUTOCOMPLETE_REQUEST_CODE.
     */
    private void openPlacesSearch() {
        logFlowEvent(this, "INPUT", null);
        Intent intent = new Intent(this, PlacesSearchActivity.class);
        intent.putExtra("FLOW", flow);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));

        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * preciseMode, set by readIntentExtras, chooses which search screen opens.
     */
    private void openSearch() {
        if (preciseMode) {
            openGooglePlacesSearch();
        } else {
            openPlacesSearch();
        }
    }

    private static void onAddressSaved(BaseResponse body) {
    }

    private static void onAddressSaveFailed(Throwable error) {
    }

    /**
     * Nests the coordinates inside the address and the address inside the user request, then sends
     * it. The call is not awaited, because saveLocation finishes the activity right after starting
     * it.
     */
    private void saveAddressToServer(double latitude, double longitude, String state, String city, String locality, String street, String zip) {
        AddressRequest addressRequest = new AddressRequest();

        // Fully qualified because the Play services LocationRequest is imported under the same
        // simple name.
        com.talririo.data.network.request.LocationRequest locationRequest = new com.talririo.data.network.request.LocationRequest();
        locationRequest.setLatitude(latitude);
        locationRequest.setLongitude(longitude);

        addressRequest.setLocation(locationRequest);
        addressRequest.setCity(city);
        addressRequest.setState(state);
        addressRequest.setLocality(locality);
        addressRequest.setStreet(street);
        addressRequest.setZip(zip);

        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setAddressRequest(addressRequest);

        ApiManager.getInstance(true)
                .addUserAddress(userAddressRequest,
                        LocationActivity::onAddressSaved,
                        LocationActivity::onAddressSaveFailed);
    }

    /**
     * Returns the chosen address to the caller only when the trimmed edit text is non-empty and
     * city, currentLocation and preciseAddress are all set. Otherwise it shows a single toast
     * naming what is missing.
     */
    private void saveLocation() {
        logFlowEvent(this, "loc_scr_yes", null);

        String enteredAddress = binding.inputEditText.getText().toString().trim();

        if (!enteredAddress.equals("")
                && city != null && currentLocation != null && preciseAddress != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("latitude", currentLocation.getLatitude());
            resultIntent.putExtra("longitude", currentLocation.getLongitude());
            resultIntent.putExtra("city", city);
            resultIntent.putExtra("address", enteredAddress);
            resultIntent.putExtra("sub_locality_locality", preciseAddress);
            resultIntent.putExtra("street", street);
            resultIntent.putExtra("state", state);
            resultIntent.putExtra("zip_code", zip);

            if (addressModel == null) { // Acts as a fallback.
                // Built from the separate fields when neither the stored address, the geocoder nor
                // the Google Places search supplied a model, for example after the plain search
                // cleared it.
                addressModel = new UserAddress();
                addressModel.setLocality(preciseAddress);
                addressModel.setStreet(street);
                addressModel.setCity(city);
                addressModel.setState(state);
                addressModel.setZip(zip);
                LocationModel locationModel = new LocationModel();
                locationModel.setLatitude(currentLocation.getLatitude());
                locationModel.setLongitude(currentLocation.getLongitude());
                addressModel.setLocationModel(locationModel);
            }

            // Address entered by the user in the edittext.
            addressModel.setAddress(binding.inputEditText.getText().toString());

            resultIntent.putExtra("__model", addressModel);

            // Save to server.
            saveAddressToServer(currentLocation.getLatitude(), currentLocation.getLongitude(), state, city, preciseAddress, street, zip);

            // When the activity is embedded in a parent, the result is set on the parent instead.
            if (getParent() == null) {
                setResult(RESULT_OK, resultIntent);
            } else {
                getParent().setResult(RESULT_OK, resultIntent);
            }
            finish();
        } else if (!TextUtils.isEmpty(enteredAddress) && preciseAddress != null) {

            // City not found
            if (city == null) {
                // City is checked first, so when both city and coordinates are missing only this
                // message shows.
                AppUtils.showToast(this, getLocalizedString("error_could_not_get_city"));
            } else if (currentLocation == null) {
                AppUtils.showToast(this, getLocalizedString("error_could_not_get_coordinates"));
            }
        } else {
            // Empty text or no preciseAddress yet, for example before any geocode result or
            // search.
            AppUtils.showToast(this, getLocalizedString("error_could_not_get_address"));
        }
    }

    /**
     * Moves to mapLatLng and starts the location flow if permission is known. Only then does it
     * create the placeholder currentLocation and the idle listener. The placeholder reads 0.0, 0.0
     * until the first idle event or fix fills it.
     */
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        this.map = map;
        this.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(mapLatLng, 16));
        this.map.getUiSettings().setAllGesturesEnabled(true);

        restartLocationUpdates();

        currentLocation = new Location("fused");

        this.map.setOnCameraIdleListener(this::onCameraIdle);
    }

    private void setScreenName() {
        analyticsScreenName = "Location Screen";
    }

    /**
     * Handles the three results started here: plain search, Google Places search and the settings
     * dialog. Everything runs inside one try, so any exception, such as one from a missing data
     * intent, is recorded instead of crashing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    binding.inputEditText.setText(data.getStringExtra("address"));
                    binding.labelText.setText(data.getStringExtra("address"));
                    zip = data.getStringExtra("zip_code");
                    state = data.getStringExtra("state");
                    city = data.getStringExtra("city");
                    preciseAddress = data.getStringExtra("sub_locality_locality");
                    street = data.getStringExtra("street");
                    // Clearing the model makes saveLocation build a fresh one from these fields,
                    // so a stale stored or geocoded model is not returned.
                    addressModel = null;
                    // The camera move below triggers onCameraIdle, which updates currentLocation
                    // to the new centre but skips the geocode, keeping the searched fields.
                    shouldFetchAddress = false;

                    if (map != null) {
                        // Missing coordinates fall back to the same default as mapLatLng's initial
                        // value.
                        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(
                                data.getDoubleExtra("latitude", 12.9715987),
                                data.getDoubleExtra("longitude", 77.5945627)), 16));
                    }

                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // The autocomplete error status is logged and sent to analytics; the address
                    // fields stay as they were.
                    Status status = Autocomplete.getStatusFromIntent(data);

                    CrashLogger.logVerboseTagged("tag", status.getStatusMessage());
                    CrashLogger.logInfo("STATUS: " + status.getStatusMessage());
                    CrashLogger.logInfo("STATUS Code: " + status.getStatusCode());

                    Bundle params = new Bundle();
                    params.putString("ACTION", "AUTO_COMPLETE_FAILED");
                    params.putInt("CODE", status.getStatusCode());
                    params.putString("MESSAGE", status.getStatusMessage());
                    logScreenEvent(this, "places_auto_complete_failed", params, null);
                } else if (resultCode == RESULT_CANCELED) {
                    // The user canceled the operation.
                    CrashLogger.logVerbose("User canceled the operation.");
                }
            } else if (requestCode == GOOGLE_PLACES_AUTOCOMPLETE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    // The extra is first read as a serializable UserAddress; if that yields null,
                    // the same key is read as a Location.
                    UserAddress model = (UserAddress) data.getSerializableExtra("address_model");

                    if (model != null) {
                        addressModel = model;

                        binding.inputEditText.setText(model.getAddress());
                        binding.labelText.setText(model.getAddress());
                        preciseAddress = model.getLocality();
                        street = model.getStreet();
                        flatOrBuildingNumber = model.getFlatOrBuildingNumber();
                        city = model.getCity();
                        state = model.getState();
                        zip = model.getZip();

                        shouldFetchAddress = false;

                        // A model without a LocationModel leaves the camera in place, so
                        // currentLocation keeps its previous centre.
                        if (map != null && model.getLocationModel() != null) {
                            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(
                                    model.getLocationModel().getLatitude(),
                                    model.getLocationModel().getLongitude()), 16));

                        }
                    } else {
                        Location location = data.getParcelableExtra("address_model");

                        if (location != null) {
                            // shouldFetchAddress stays true here, so both this request and the
                            // idle event from the camera move below reverse-geocode.
                            requestAddressForLocation(location);

                            if (map != null) {
                                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(
                                        location.getLatitude(),
                                        location.getLongitude()), 16));
                            }
                        }
                    }
                }
            } else if (requestCode == 4) {
                // Result of the settings dialog; only acceptance restarts the location flow.
                switch (resultCode) {
                    case RESULT_OK:
                        createLocationRequest();
                        startLocationUpdates();
                        break;
                    case RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
        }
    }


    /**
     * screen and resetFlowPosition are set and the intent extras read before super.onCreate.
     * bindLayout must come before initViews, which uses binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.screen = "location";
        this.resetFlowPosition = true;

        readIntentExtras();
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_location, "app_content", "onboarding");
        setScreenName();

        initViews();
    }

    /**
     * Does nothing without the permission flag. A SecurityException is recorded instead of thrown.
     * It expects createLocationRequest to have set locationClient and locationRequest.
     */
    private void startLocationUpdates() {
        if (hasLocationPermission) {
            try {
                locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } catch (SecurityException exception) {
                CrashLogger.recordException(logTag, exception, true);
            }
        }
    }

    /**
     * The null check covers the case where no request was ever created, for example when onDestroy
     * runs before any fetch.
     */
    private void stopLocationUpdates() {
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Called from onMapReady and after every permission answer. It does nothing until the map
     * exists; with permission it rebuilds the request and runs the settings check, whose success
     * starts updates.
     */
    private void restartLocationUpdates() {
        if (map == null) {
            return;
        }

        try {
            if (hasLocationPermission) {
                createLocationRequest();
                checkLocationSettings();
            }
        } catch (SecurityException se) {
            FirebaseCrashlytics.getInstance().recordException(se);
            CrashLogger.logVerbose("Exception: " + se.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a still-pending map lookup from running after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(mapInitRunnable);
        }

        stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        // The flag is reset first, so a denial or a result for another request code leaves it
        // false. restartLocationUpdates then runs in every case but acts only when the flag is
        // true.
        this.hasLocationPermission = false;
        switch (permsRequestCode) {

            case PERMISSION_LOCATION_CODE:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted.
                    logFlowEvent(this, "loc_prom_yes", null);
                    hasLocationPermission = true;
                } else {
                    // permission denied.
                    logFlowEvent(this, "loc_prom_no", null);
                }
                break;
        }

        restartLocationUpdates();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds the intent that opens this activity, writing the extra keys that readIntentExtras and
     * initViews read.
     */
    public static class LocationIntentBuilder {

        Double latitude;
        Double longitude;
        boolean preciseMode = false;
        String buttonText = null;
        boolean geocodeEnabled = true;

        /**
         * Precise mode stores the PRECISE value. Coordinates are written only after setLocation
         * has been called.
         */
        public Intent buildIntent(Context context) {
            Bundle bundle = new Bundle();

            if (latitude != null) {
                bundle.putDouble(_ARG_LATITUDE, latitude);
                bundle.putDouble(_ARG_LONGITUDE, longitude);
            }

            if (preciseMode) {
                bundle.putString(_ARG_LOCATION_MODE, _ARG_LOCATION_MODE_PRECISE);
            }

            if (buttonText != null) {
                bundle.putString(_ARG_BUTTON_TEXT, buttonText);
            }

            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtras(bundle);

            return intent;
        }

        /**
         * Same as buildIntent, but stores the given mode value; a value equal to the ADDITIONAL
         * constant makes initViews open search on start. The value is written only when precise
         * mode is enabled.
         */
        public Intent buildIntentWithMode(Context context, String locationModePrecise) {
            Bundle bundle = new Bundle();

            if (latitude != null) {
                bundle.putDouble(_ARG_LATITUDE, latitude);
                bundle.putDouble(_ARG_LONGITUDE, longitude);
            }

            if (preciseMode) {
                bundle.putString(_ARG_LOCATION_MODE, locationModePrecise);
            }

            if (buttonText != null) {
                bundle.putString(_ARG_BUTTON_TEXT, buttonText);
            }

            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtras(bundle);

            return intent;
        }

        /**
         * Sets both coordinates together, which readIntentExtras relies on because it checks only
         * latitude.
         */
        public LocationIntentBuilder setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public LocationIntentBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public LocationIntentBuilder enablePreciseMode() {
            this.preciseMode = true;
            return this;
        }

        public LocationIntentBuilder disablePreciseMode() {
            this.preciseMode = false;
            return this;
        }
    }
}
