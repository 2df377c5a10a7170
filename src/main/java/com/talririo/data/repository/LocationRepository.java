/*
 * Wraps two asynchronous location lookups made through ApiManager.getOsmApiInstance(): turning a
 * coordinate into an address, and searching places near a coordinate. Each fetch raises the
 * loading flag and stores the returned Subscription. The matching response or error handler then
 * reports to the listener, lowers the flag and clears the stored handle. A successful address
 * lookup is also saved to UserPreference before the listener hears of it. Instances come only from
 * the nested Builder, where every listener is optional, and cancel() unsubscribes the handles
 * still held.
 */
package com.talririo.data.repository;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;

import java.util.List;

import rx.Subscription;

public class LocationRepository {
    private static final String TAG = LocationRepository.class.getSimpleName() + " >> ";
    private PlaceCallback placeCallback;
    private AddressCallback addressCallback;
    private LoadingCallback loadingCallback;
    /**
     * Handles of the pending requests. Each is set when its fetch starts and reset to null by its
     * response or error handler.
     */
    private Subscription addressCall, searchCall;

    /**
     * Private, so instances are made through Builder. Any of the three listeners may be null, and
     * every handler checks before calling one.
     */
    private LocationRepository(PlaceCallback placeCallback, AddressCallback addressCallback, LoadingCallback loadingCallback) {
        this.placeCallback = placeCallback;
        this.addressCallback = addressCallback;
        this.loadingCallback = loadingCallback;
    }

    public void fetchAddress(double lat, double lng) {
        if (this.loadingCallback != null) {
            loadingCallback.setLoading(true);
        }
        // A second call before the first finishes overwrites addressCall, so cancel() then reaches
        // only the newer request.
        addressCall = ApiManager.getOsmApiInstance().getAddressByCoordinate(lat, lng,
                response -> this.onAddressResponse(lat, lng, response),
                error -> this.onAddressError(lat, lng, error));
    }

    public void searchPlace2(String search, double lat, double lng) {
        if (this.loadingCallback != null) {
            loadingCallback.setLoading(true);
        }
        // Works like fetchAddress but stores its handle in searchCall. Address and search requests
        // can therefore be pending at the same time.
        searchCall = ApiManager.getOsmApiInstance().searchPlace(search, lat, lng,
                response -> this.onSearchResponse(search, lat, lng, response),
                error -> this.onSearchError(search, lat, lng, error));
    }

    /**
     * Unsubscribes both stored handles through AppUtils. The loading listener is not told here;
     * only the response and error handlers lower the flag.
     */
    public void cancel() {
        AppUtils.unsubscribeAll(addressCall, searchCall);
    }

    private void onSearchResponse(String search, double lat, double lng, BaseResponse response) {
        // Success is judged by the response code matching ApiResponseCode.SUCCESS. A delivered
        // response with any other code goes to onPlacesError with the response and a null
        // throwable.
        if (ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            if (this.placeCallback != null) {
                // The data is cast to a raw List, so its element type is left to the listener.
                this.placeCallback.onPlacesLoaded((List) response.getData(), response, search, lat, lng);
            }
        } else {
            if (this.placeCallback != null) {
                this.placeCallback.onPlacesError(response, null, search, lat, lng);
            }
        }
        // The flag is lowered on both branches, after the listener has run.
        if (this.loadingCallback != null) {
            loadingCallback.setLoading(false);
        }
        this.searchCall = null;
    }

    /**
     * Transport failure: the listener gets a null response and the throwable, the reverse of the
     * failed-code case above.
     */
    private void onSearchError(String search, double lat, double lng, Throwable error) {
        if (this.placeCallback != null) {
            this.placeCallback.onPlacesError(null, error, search, lat, lng);
        }
        if (this.loadingCallback != null) {
            loadingCallback.setLoading(false);
        }
        this.searchCall = null;
    }

    private void onAddressResponse(double lat, double lng, BaseResponse response) {
        if (ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            Address address = (Address) response.getData();
            // The address is saved before the listener runs, and is saved even when no address
            // listener is set.
            UserPreference.saveAddress(address);
            if (addressCallback != null) {
                addressCallback.onAddressLoaded(address, response, lat, lng);
            }
        } else {
            if (addressCallback != null) {
                addressCallback.onAddressError(response, null, lat, lng);
            }
        }
        if (loadingCallback != null) {
            loadingCallback.setLoading(false);
        }
        addressCall = null;
    }

    private void onAddressError(double lat, double lng, Throwable error) {
        if (addressCallback != null) {
            addressCallback.onAddressError(null, error, lat, lng);
        }
        if (loadingCallback != null) {
            loadingCallback.setLoading(false);
        }
        addressCall = null;
    }

    public interface LoadingCallback {
        void setLoading(boolean isLoading);
    }

    public interface PlaceCallback {
        /**
         * lat and lng arrive boxed as Double, autoboxed from the double values given to the fetch.
         */
        void onPlacesLoaded(List placeList, BaseResponse response, String search, Double lat, Double lng);

        void onPlacesError(BaseResponse response, Throwable error, String search, Double lat, Double lng);
    }

    public interface AddressCallback {
        void onAddressLoaded(Address address, BaseResponse response, Double lat, Double lng);

        void onAddressError(BaseResponse response, Throwable error, Double lat, Double lng);
    }

    /**
     * Listeners left unset stay null. Each build() call makes a new repository sharing the same
     * listener objects.
     */
    public static class Builder {
        private PlaceCallback placeCallback;
        private AddressCallback addressCallback;
        private LoadingCallback loadingCallback;

        public Builder() {
        }

        public Builder setPlaceCallback(PlaceCallback placeCallback) {
            this.placeCallback = placeCallback;
            return this;
        }

        public Builder setAddressCallback(AddressCallback addressCallback) {
            this.addressCallback = addressCallback;
            return this;
        }

        public Builder setLoadingCallback(LoadingCallback loadingCallback) {
            this.loadingCallback = loadingCallback;
            return this;
        }

        public LocationRepository build() {
            return new LocationRepository(placeCallback, addressCallback, loadingCallback);
        }
    }
}
