/*
 * Exposes reverse geocoding and place search results to the UI as LiveData. A LocationRepository
 * is built to call this object back for loading, address and place events. updateLocation and
 * searchLocation start the requests, and the callbacks write addresses, place lists, responses and
 * errors into separate LiveData. Every write uses setValue, so the repository must invoke these
 * callbacks on the main thread. Pending repository work is cancelled when the view model is
 * cleared.
 */
package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.LocationRepository;

import java.util.List;

public class LocationViewModel extends AndroidViewModel
        implements LocationRepository.LoadingCallback, LocationRepository.AddressCallback,
        LocationRepository.PlaceCallback {
    private final MutableLiveData address = new MutableLiveData();
    private final MutableLiveData response = new MutableLiveData();
    private final MutableLiveData error = new MutableLiveData();
    private final MutableLiveData loading = new MutableLiveData();
    private static final String logTag = LocationViewModel.class.getSimpleName() + " >> ";
    private LocationRepository locationHelper;
    private MutableLiveData locationError;
    private MutableLiveData locationResponse;
    private MutableLiveData locationList;

    public LocationViewModel(Application app) {
        super(app);
        // These three are created here, while the four final fields above are initialised where
        // they are declared.
        locationError = new MutableLiveData();
        locationResponse = new MutableLiveData();
        locationList = new MutableLiveData();
        locationHelper = new LocationRepository.Builder().setLoadingCallback(this)
                .setAddressCallback(this)
                .setPlaceCallback(this)
                .build();
    }

    /**
     * The list is posted before the response, so an observer reacting to the response already sees
     * the new list.
     */
    @Override
    public void onPlacesLoaded(List list, BaseResponse res, String query,
                               Double lat, Double lng) {
        postLocationList(list);
        postLocationResponse(res);
    }

    @Override
    public void onAddressError(BaseResponse response, Throwable error, Double lat,
                               Double lng) {
        // Either argument may be null; each is posted only if present, and the other LiveData
        // keeps its previous value.
        if (error != null) {
            this.error.setValue(error);
        }
        if (response != null) {
            postResponse(response);
        }
    }

    @Override
    public void onPlacesError(BaseResponse response, Throwable e, String query, Double lat,
                              Double lng) {
        if (e != null) {
            postLocationError(e);
        }
        if (response != null) {
            postLocationResponse(response);
        }
    }

    @Override
    public void onAddressLoaded(Address address, BaseResponse response, Double lat,
                                Double lng) {
        // Both values are posted even when null, so an observer may receive null here.
        postAddress(address);
        postResponse(response);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        locationHelper.cancel();
    }


    private void postAddress(Address address) {
        this.address.setValue(address);
    }

    private void postLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public LiveData<Address> getAddress() {
        return address;
    }

    public void updateLocation(double lat, double lng) {
        // The repository holds this object as its address callback, which fills address, response
        // or error.
        locationHelper.fetchAddress(lat, lng);
    }

    public LiveData getLocationList() {
        return this.locationList;
    }

    public LiveData getLocationResponse() {
        return this.locationResponse;
    }

    public LiveData getLocationError() {
        return this.locationError;
    }

    public LiveData getLoading() {
        return this.loading;
    }

    public void searchLocation(String query, double lat, double lng) {
        // The repository holds this object as its place callback, which fills locationList,
        // locationResponse or locationError.
        locationHelper.searchPlace2(query, lat, lng);
    }

    public void postResponse(BaseResponse response) {
        this.response.setValue(response);
    }

    public void postLocationList(List list) {
        this.locationList.setValue(list);
    }

    public void postLocationResponse(BaseResponse response) {
        this.locationResponse.setValue(response);
    }

    public void postLocationError(Throwable error) {
        this.locationError.setValue(error);
    }

    @Override
    public void setLoading(boolean flag) {
        // The repository's loading callback; the flag feeds the private loading LiveData read
        // through getLoading.
        postLoading(flag);
    }
}
