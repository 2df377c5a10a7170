/*
 * Lets the user pick an address and returns it to the calling screen as result extras. Typing
 * three or more characters schedules a delayed search near the current or stored position through
 * LocationViewModel. Shorter input reloads saved addresses from AddressRepository, and one
 * RecyclerView switches between the saved-address adapter and the search adapter. Tapping the
 * current-location container checks permission and location settings, then starts fused location
 * updates; the first fix goes to the view model, whose address LiveData finishes the activity.
 * Picking a search result saves it to the server and locally, geocoding it first when it has no
 * full address.
 */
package com.talririo.ui.activities.location;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.data.db.entities.AddressEntity;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.UserAddressRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.OsmPlaceAutoCompleteResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;

import app.places.PlacesAutoCompleteAdapter;
import app.places.PlacesAutoCompleteAdapter2;

import app.executors.AppExecutors;

import app.localization.PermissionHelper;
import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.databinding.AbstractSearchPanelBinding;

import app.callbacks.SheetActionListener;

import app.ui.dialogs.CustomAlertDialog;

/**
 * Acts as the task failure listener, the click listener for both adapters and the receiver of
 * saved-address lists from AddressRepository.
 */
public class PlacesSearchActivity extends BaseActivity<AbstractSearchPanelBinding> implements OnFailureListener, PlacesAutoCompleteAdapter2.OnPlaceSelectedListener, PlacesAutoCompleteAdapter.PlaceClickListener, AddressRepository.AddressListCallback {
    private PlacesAutoCompleteAdapter2 searchAdapter;
    private PlacesAutoCompleteAdapter recentAdapter;
    private AddressRepository placesRepository;
    /**
     * Replaced on every scheduleSearch call and cancelled before each replacement, so only the
     * most recent pending search can run.
     */
    private Timer searchTimer;
    /**
     * Delay in milliseconds between the last scheduling call and the search; a new keystroke
     * inside these 300 ms restarts the wait.
     */
    private int searchDelayMillis = 300;
    private LinearLayoutManager layoutManager;
    private LocationViewModel viewModel;
    /**
     * Set by checkLocationPermission and onRequestPermissionsResult; requestLocation does nothing
     * while it is false.
     */
    private boolean hasLocationPermission = false;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Holds the fix from locationCallback, or a position built from UserPreference in searchNearby
     * when no fix has arrived; every nearby search is centred on it.
     */
    private Location currentLocation;
    private boolean locationReceived = false;
    /**
     * Becomes true after a tap on the current-location container. It decides whether a fix is sent
     * to the view model to finish with that address, and whether onAddressLoaded may finish at
     * all.
     */
    private boolean useCurrentLocation = false;

    /**
     * Handles one fix per request: after the first non-null location it calls stopLocationUpdates,
     * which also dismisses the loading dialog from requestLocation.
     */
    private LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult.getLastLocation() != null) {
                currentLocation = locationResult.getLastLocation();
                if (currentLocation == null) {
                    return;
                }
                if (!locationReceived) {
                    locationReceived = true;
                }
                // When the user asked for the current location, the coordinates go to the view
                // model, and its address emission reaches onAddressLoaded and finishes the screen.
                if (PlacesSearchActivity.this.useCurrentLocation) {
                    viewModel.updateLocation(currentLocation.getLatitude(), currentLocation.getLongitude());
                } else {
                    // Refreshes nearby results only if the list is not showing saved addresses or
                    // holds three or fewer of them. For example, with two saved addresses shown,
                    // an empty-query search is scheduled; with five, the list is left alone.
                    if (!(binding.recyclerView.getAdapter() instanceof PlacesAutoCompleteAdapter)
                            || recentAdapter.getItemCount() <= 3) {
                        scheduleSearch("");
                    }
                }
                // Updates are removed after the first usable fix, so each request yields at most
                // one handled location.
                stopLocationUpdates();
            } else {
                // With no location in the result, updates keep running and the loading dialog
                // stays up until a later fix arrives.
                CrashLogger.logVerbose("Current Location is null. Using defaults.");
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigns the screen fields before BaseActivity.onCreate runs, so anything done there
        // already sees these values.
        configureScreen();
        super.onCreate(savedInstanceState);
        // Must come before setupViews, which reads views from binding.
        bindLayout(R.layout.activity_places_search, "app_content", "location");
        setupViews();
    }

    @Override
    protected String getLogPrefix() {
        return PlacesSearchActivity.class.getSimpleName() + " >> ";
    }

    private void initRecentAdapter(List<AddressEntity> addressEntityList) {
        recentAdapter = new PlacesAutoCompleteAdapter(addressEntityList, this);
    }

    private void onUserAddressError(Throwable throwable) {
    }

    private void onLocationSettingsSatisfied(LocationSettingsResponse response) {
        startLocationUpdates();
    }

    private void initSearchAdapter(List<OsmPlaceAutoCompleteResponse> placeList) {
        searchAdapter = new PlacesAutoCompleteAdapter2(placeList, this);
    }

    private void onClearClicked(View view) {
        logFlowEvent(this, "CLEAR", null);
        clearSearchResults();
    }

    /**
     * LiveData can deliver null; returning early avoids unboxing it.
     */
    private void setProgressVisible(Boolean visible) {
        if (visible == null) {
            return;
        }
        setProgressVisibleFlag(visible);
    }

    private void setProgressVisibleFlag(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Combines the picked place's coordinates and name with the resolved address fields into one
     * request. The request is posted through ApiManager; both handlers are empty, so the selection
     * flow goes on without waiting for the server.
     */
    private void saveUserAddress(OsmPlaceAutoCompleteResponse place, Address address) {
        AddressRequest addressRequest = new AddressRequest();
        com.talririo.data.network.request.LocationRequest location = new com.talririo.data.network.request.LocationRequest();
        location.setLatitude(place.getLatitude());
        location.setLongitude(place.getLongitude());
        addressRequest.setLocation(location);
        addressRequest.setCity(address.getCity());
        addressRequest.setState(address.getState());
        addressRequest.setLocality(address.getLocality());
        addressRequest.setStreet(address.getStreet());
        addressRequest.setZip(address.getZip());
        addressRequest.setPlaceName(place.getPlaceName());
        UserAddressRequest request = new UserAddressRequest();
        request.setAddressRequest(addressRequest);
        ApiManager.getInstance(true).addUserAddress(request,
                response -> onUserAddressAdded(response),
                error -> onUserAddressError(error));
    }

    private static void onUserAddressAdded(BaseResponse response) {
    }

    /**
     * Request code 3 matches the prompt in checkLocationPermission. The flag is cleared first, so
     * any other outcome leaves it false. On grant, requestLocation builds the request and checks
     * settings, which creates fusedLocationClient before startLocationUpdates uses it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        hasLocationPermission = false;
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logFlowEvent(this, "loc_prom_yes", null);
                hasLocationPermission = true;
                requestLocation();
                startLocationUpdates();
            } else {
                logFlowEvent(this, "loc_prom_no", null);
                // The denial dialog appears only when the user tapped for the current location,
                // and only on API level R or later.
                if (useCurrentLocation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        showLocationDeniedDialog();
                    }
                }
            }
        }
    }

    /**
     * The positive button opens this app's details page in system settings with request code 12;
     * onActivityResult only logs when that screen returns.
     */
    private void showLocationDeniedDialog() {
        Bundle params = new Bundle();
        params.putString("BundleTitle", "Location Access Denied!");
        params.putString("BundleInfo", "Since location access has not been granted, this app will not be able to discover jobs in your area. Please go to Settings -> Applications -> Permissions and grant location access to this app.");
        params.putString("BundleYesButtonText", "Yes");
        params.putString("BundleNoButtonText", "Cancel");
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(params);
        dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String callerTag) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 12);
            }

            @Override
            public void onSheetDismissed(String callerTag) {
            }
        });
    }

    /**
     * The adapters must exist before the list and the text watcher use them. The permission check
     * also runs at startup, so a fix may arrive without a tap; with useCurrentLocation false, that
     * fix only triggers a nearby search.
     */
    private void setupViews() {
        initSearchAdapter(new ArrayList<>());
        initRecentAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(recentAdapter);
        setupLayoutManager();
        setupSearchInput();
        setupViewModels();
        checkLocationPermission();
        logSearchStarted();
    }

    /**
     * Sends the bundle to Firebase Analytics under the given event name.
     */
    private void logEvent(String eventName, Bundle params) {
        if (params == null) {
            new Bundle();
        }
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent(eventName, params);
    }

    /**
     * analyticsParams is one shared bundle: start_time is stamped here, and later events add place
     * keys to the same bundle, so they carry start_time too.
     */
    private void logSearchStarted() {
        if (analyticsParams == null) {
            analyticsParams = new Bundle();
        }
        analyticsParams.putLong("start_time", new Date().getTime());
        logEvent("location_search_started", analyticsParams);
    }

    private void onCurrentLocationClicked(View view) {
        useCurrentLocation = true;
        checkLocationPermission();
    }

    /**
     * Logs current_location_selected on every call, including the startup call from setupViews.
     * With permission it goes straight to requestLocation; without it, the system prompt's answer
     * arrives in onRequestPermissionsResult with code 3.
     */
    private void checkLocationPermission() {
        logEvent("current_location_selected", analyticsParams);
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
            requestLocation();
        } else {
            logFlowEvent(this, "loc_prom", null);
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        }
    }

    private void onAddressLoaded(Address address) {
        // An address from the view model ends the screen only when the user chose the current
        // location; emissions caused by selectPlace are ignored because that path clears the flag.
        if (address == null || !useCurrentLocation) return;
        returnAddressRequest(address);
    }

    /**
     * Starts the asynchronous load of saved addresses into onAddressesLoaded, then wires each
     * view-model stream to the UI: address to finishing, loading to the progress bar, response and
     * error to the no-results text, and place list to the search adapter.
     */
    private void setupViewModels() {
        placesRepository = new AddressRepository(getApplication(), new AppExecutors());
        placesRepository.fetchAddressListAsync(this::onAddressesLoaded);
        viewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        viewModel.getAddress().observe(this, address -> onAddressLoaded(address));
        viewModel.getLoading().observe(this, isLoading -> setProgressVisible((Boolean) isLoading));
        viewModel.getLocationResponse().observe(this, response -> handleSearchResponse((BaseResponse) response));
        viewModel.getLocationList().observe(this, places -> showRecentPlaces((List<OsmPlaceAutoCompleteResponse>) places));
        viewModel.getLocationError().observe(this, error -> showSearchError((Throwable) error));
    }

    /**
     * Shows "No results for" with the current input text, hides the progress bar and logs a SERVER
     * error carrying the query.
     */
    private void showSearchError(Throwable error) {
        if (error == null) {
            return;
        }
        binding.textViewTwo.setText("No results for " + binding.inputField.getText().toString());
        binding.textViewTwo.setVisibility(View.VISIBLE);
        setProgressVisibleFlag(false);
        Bundle params = new Bundle();
        params.putString("query", binding.inputField.getText().toString());
        logErrorEvent(this, "SERVER", error.getMessage(), null, params);
    }

    /**
     * A success code hides the no-results text; any other code shows it and logs NO_DATA with the
     * response code and the query.
     */
    private void handleSearchResponse(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        if (ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
            binding.textViewTwo.setText("");
            binding.textViewTwo.setVisibility(View.GONE);
        } else {
            binding.textViewTwo.setText("No results for " + binding.inputField.getText().toString());
            binding.textViewTwo.setVisibility(View.VISIBLE);
            Bundle params = new Bundle();
            params.putString("query", binding.inputField.getText().toString());
            logErrorEvent(this, "SERVER", "NO_DATA", baseResponse.getCode(), params);
        }
    }

    /**
     * Puts the view model's place list into searchAdapter; the list shows it once searchNearby has
     * switched adapters.
     */
    private void showRecentPlaces(List<OsmPlaceAutoCompleteResponse> places) {
        if (places == null) {
            return;
        }
        searchAdapter.setPlaces(places);
    }

    private void setupLayoutManager() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void showLocationError(Throwable error) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void setupSearchInput() {
        // The hint key depends on UserPreference.isLoginType.
        binding.inputField.setHint(localizedStrings.getString(UserPreference.isLoginType() ? "rec_hint_search_location" : "hint_search_location"));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "Par" schedules a search for "Par" after 300 ms. Deleting
                // back to "Pa" cancels it, empties the search adapter and reloads saved addresses,
                // which showPlaceResults puts back in the list if there are more than one.
                if (s.length() >= 3) {
                    scheduleSearch(s.toString());
                } else {
                    cancelSearchTimer();
                    clearSearchResults();
                    placesRepository.fetchAddressListAsync(PlacesSearchActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.inputField.requestFocus();
        // buttonSearch clears the search results, buttonClose goes back and constraintContainer
        // asks for the current location.
        binding.buttonSearch.setOnClickListener(view -> onClearClicked(view));
        binding.buttonClose.setOnClickListener(view -> onBackClicked(view));
        binding.constraintContainer.setOnClickListener(view -> onCurrentLocationClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Fields read by BaseActivity; this runs before super.onCreate in onCreate.
     */
    private void configureScreen() {
        requireLogin = true;
        screen = "placesSearch";
        flowPosition = 1;
        flow = "placesSearch";
        updateCheckEnabled = true;
        inAppScreenKey = "place_search";
    }

    private void cancelSearchTimer() {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
    }

    /**
     * Failure callback for Play services tasks: it hides the progress bar and, for an
     * ApiException, logs its status code.
     */
    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        setProgressVisibleFlag(false);
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            CrashLogger.logInfoTagged(getLogPrefix(), "Place not found: " + apiException.getStatusCode());
        }
    }

    @Override
    public void onPlaceSelected(OsmPlaceAutoCompleteResponse place) {
        CrashLogger.logVerboseTagged(getLogPrefix(), "onItemSelected :: " + place.getPlaceName());
        // Adds the place name to the shared analytics bundle, so later events from this screen
        // also carry it.
        analyticsParams.putString("place", place.getPlaceName());
        logEvent("location_selected", analyticsParams);
        selectPlace(place);
    }

    @Override
    public void onPlaceSelected(AddressEntity place) {
        CrashLogger.logVerboseTagged(getLogPrefix(), "onItemSelected :: " + place.getLocality());
        // Refreshes updatedOn to now and writes the entity back before returning it to the caller.
        place.setUpdatedOn(new Date().getTime());
        placesRepository.updateAddressAsync(place);
        analyticsParams.putString("place", place.getAddress());
        analyticsParams.putString("place_id", place.getPlaceId());
        logEvent("recent_place_selected", analyticsParams);
        returnSelectedPlace(place);
    }

    /**
     * A result with a full address is saved to the server and to the local store, then returned at
     * once. Otherwise its coordinates are geocoded through the Osm API instance, and
     * onAddressFetched finishes the same way.
     */
    private void selectPlace(OsmPlaceAutoCompleteResponse place) {
        Address address = place.getFullAddress();
        if (address != null) {
            saveUserAddress(place, address);
            saveRecentPlace(place, address);
            returnOsmResult(place, address);
        } else {
            // Cleared so that any address the view model posts for these coordinates is ignored by
            // onAddressLoaded; the geocoding reply finishes the screen instead.
            useCurrentLocation = false;
            viewModel.updateLocation(place.getLatitude(), place.getLongitude());
            ApiManager.getOsmApiInstance().getAddressByCoordinate(
                    place.getLatitude(), place.getLongitude(),
                    response -> onAddressFetched(place, response),
                    error -> showLocationError(error));
        }
    }

    /**
     * Copies coordinates and name from the place and the rest from the address, stamps updatedOn
     * with now, and stores it through saveIfMissing, which decides how duplicates are handled.
     */
    private void saveRecentPlace(OsmPlaceAutoCompleteResponse place, Address address) {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.setLatitude(place.getLatitude());
        addressEntity.setLongitude(place.getLongitude());
        addressEntity.setZip(address.getZip());
        addressEntity.setState(address.getState());
        addressEntity.setCity(address.getCity());
        addressEntity.setLocality(address.getLocality());
        addressEntity.setAddress(place.getAddress());
        addressEntity.setStreet(address.getStreet());
        addressEntity.setPlaceName(place.getPlaceName());
        addressEntity.setUpdatedOn(new Date().getTime());
        insertRecentPlace(addressEntity);
    }

    /**
     * All three finishing methods put the same extra keys, so callers read one format; only
     * returnOsmResult adds place_name.
     */
    private void returnSelectedPlace(AddressEntity address) {
        Intent intent = new Intent();
        intent.putExtra("latitude", address.getLatitude());
        intent.putExtra("longitude", address.getLongitude());
        intent.putExtra("city", address.getCity());
        intent.putExtra("address", address.getAddress());
        intent.putExtra("sub_locality_locality", address.getLocality());
        intent.putExtra("street", address.getStreet());
        intent.putExtra("state", address.getState());
        intent.putExtra("zip_code", address.getZip());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Takes coordinates from the address's own location object rather than from a search result,
     * since this path comes from a device fix.
     */
    private void returnAddressRequest(Address address) {
        com.talririo.data.network.request.LocationRequest location = new com.talririo.data.network.request.LocationRequest();
        location.setLongitude(address.getLocation().getLng());
        location.setLatitude(address.getLocation().getLat());
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setLocation(location);
        addressRequest.setCity(address.getCity());
        addressRequest.setState(address.getState());
        addressRequest.setZip(address.getZip());
        addressRequest.setLocality(address.getLocality());
        addressRequest.setStreet(address.getStreet());
        finishWithAddressRequest(addressRequest);
    }

    private void finishWithAddressRequest(AddressRequest addressRequest) {
        Intent intent = new Intent();
        intent.putExtra("latitude", addressRequest.getLocation().getLatitude());
        intent.putExtra("longitude", addressRequest.getLocation().getLongitude());
        intent.putExtra("city", addressRequest.getCity());
        intent.putExtra("address", addressRequest.getFormattedAddress());
        intent.putExtra("sub_locality_locality", addressRequest.getLocality());
        intent.putExtra("street", addressRequest.getStreet());
        intent.putExtra("state", addressRequest.getState());
        intent.putExtra("zip_code", addressRequest.getZip());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The response data is cast to Address for all three steps; a non-success code shows a toast
     * and keeps the screen open.
     */
    private void onAddressFetched(OsmPlaceAutoCompleteResponse place, BaseResponse result) {
        if (ApiResponseCode.SUCCESS.getCode().equals(result.getCode())) {
            saveUserAddress(place, (Address) result.getData());
            saveRecentPlace(place, (Address) result.getData());
            returnOsmResult(place, (Address) result.getData());
        } else {
            showErrorToast("Could not load address!");
        }
    }

    private void returnOsmResult(OsmPlaceAutoCompleteResponse place, Address address) {
        Intent intent = new Intent();
        intent.putExtra("latitude", place.getLatitude());
        intent.putExtra("longitude", place.getLongitude());
        intent.putExtra("city", address.getCity());
        intent.putExtra("address", place.getAddress());
        intent.putExtra("sub_locality_locality", address.getLocality());
        intent.putExtra("street", address.getStreet());
        intent.putExtra("state", address.getState());
        intent.putExtra("zip_code", address.getZip());
        intent.putExtra("place_name", place.getPlaceName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void searchNearby(CharSequence query) {
        // Switches the list from saved addresses to search results before searching.
        if (binding.recyclerView.getAdapter() instanceof PlacesAutoCompleteAdapter) {
            showAdapter(searchAdapter);
        }
        // With no fix yet, the stored coordinates from UserPreference are kept in currentLocation,
        // so later searches reuse them until locationCallback replaces them.
        if (currentLocation == null) {
            currentLocation = new Location("alnotra_app");
            currentLocation.setLatitude(UserPreference.getLatitude());
            currentLocation.setLongitude(UserPreference.getLongitude());
        }
        viewModel.searchLocation(query.toString(), currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    private void insertRecentPlace(AddressEntity place) {
        placesRepository.saveIfMissing(place);
    }

    /**
     * The repository may call back off the main thread, so the list update is posted to the UI
     * thread. The Thread object is only used as a Runnable and is never started.
     */
    @Override
    public void onAddressesLoaded(List addresses) {
        CrashLogger.logVerboseTagged(getLogPrefix(), "Address :: " + addresses.size());
        runOnUiThread(new Thread(() -> showPlaceResults(addresses)));
    }

    private void showPlaceResults(List<AddressEntity> addresses) {
        // More than one saved address shows the saved list; zero or one schedules an empty-query
        // nearby search instead. For example, a single saved address leads to nearby results.
        // Either way the progress bar is hidden.
        if (addresses.size() > 1) {
            if (binding.recyclerView.getAdapter() instanceof PlacesAutoCompleteAdapter2) {
                showAdapter(recentAdapter);
            }
            recentAdapter.setItems(addresses);
        } else {
            scheduleSearch("");
        }
        setProgressVisibleFlag(false);
    }

    /**
     * A cancelled Timer cannot schedule again, so each call creates a new one after cancelling the
     * old. The task runs on the timer's thread and posts the search to the UI thread, because
     * searchNearby touches views.
     */
    private void scheduleSearch(String query) {
        cancelSearchTimer();
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Thread(() -> executeSearch(query)));
            }

            private void executeSearch(String query) {
                searchNearby(query);
            }
        }, searchDelayMillis);
    }

    /**
     * Stops the pending search and location updates so their callbacks cannot touch the views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelSearchTimer();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Guards against the watcher firing before setupViews has created the adapter.
     */
    void clearSearchResults() {
        if (searchAdapter == null) return;
        searchAdapter.clear();
    }

    /**
     * Does nothing without permission. Otherwise it shows a loading dialog and builds the request
     * before checking settings, because the check reads locationRequest. Success leads to
     * startLocationUpdates.
     */
    private void requestLocation() {
        try {
            if (hasLocationPermission) {
                showLoadingDialog(localizedStrings.getString("label_fetching_location"), true);
                createLocationRequest();
                checkLocationSettings();
            }
        } catch (SecurityException e) {
            CrashLogger.recordException(getLogPrefix(), e, true);
            dismissProgressDialog();
        }
    }

    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Built from the request just created, so createLocationRequest must run first.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, response -> onLocationSettingsSatisfied(response));
        task.addOnFailureListener(this, exception -> handleSettingsException(exception));
    }

    private void handleSettingsException(Exception exception) {
        // The failure is cast to ApiException before reading its status code.
        int statusCode = ((ApiException) exception).getStatusCode();
        switch (statusCode) {
            // The system resolution dialog reports back in onActivityResult with code 4, which
            // starts updates on RESULT_OK.
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    // Result arrives in onActivityResult with request code 4
                    resolvable.startResolutionForResult(this, 4);
                } catch (IntentSender.SendIntentException sendEx) {
                    CrashLogger.logCrashlyticsMessage(getLogPrefix(), sendEx.getMessage(), false);
                    dismissProgressDialog();
                }
                break;
            // Settings cannot be changed here, so only the loading dialog is dismissed and no
            // updates start.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                dismissProgressDialog();
                break;
        }
    }

    private void createLocationRequest() {
        // Creates fusedLocationClient, which startLocationUpdates, stopLocationUpdates and
        // onDestroy use later.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        // Intervals are in milliseconds: 10 seconds normally and no faster than 5 seconds. The
        // callback stops after its first fix, so usually only one delivery is handled.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(100);
    }

    private void startLocationUpdates() {
        // Updates start only when PermissionHelper.requestFineLocationPermission returns true. A
        // SecurityException is recorded and the loading dialog dismissed so it does not stay up.
        if (PermissionHelper.requestFineLocationPermission(this)) {
            try {
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } catch (SecurityException e) {
                CrashLogger.recordException(getLogPrefix(), e, true);
                dismissProgressDialog();
            }
        }
    }

    /**
     * Also closes the loading dialog that requestLocation opened.
     */
    private void stopLocationUpdates() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        dismissProgressDialog();
    }

    /**
     * Any exception while handling a result is recorded instead of being thrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                // Location settings resolution
                case 4:
                    // RESULT_OK starts updates now that settings are satisfied; cancelling only
                    // closes the loading dialog.
                    if (Activity.RESULT_OK == resultCode) {
                        startLocationUpdates();
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        dismissProgressDialog();
                    }
                    break;
                // Return from the app details settings screen
                case 12:
                    // Only logs; the permission is not checked again here.
                    if (resultCode == Activity.RESULT_OK) {
                        CrashLogger.logInfoTagged("PlacesSearchActivity >>", "Location access permission granted from app settings...");
                    }
                    break;
            }
        } catch (Exception e) {
            CrashLogger.recordException(getLogPrefix(), e, true);
        }
    }

}
