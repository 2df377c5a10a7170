/*
 * Keeps a local store of the user's addresses in step with remote data, and runs every DAO call on
 * the disk-IO executor, never on the caller's thread. Addresses arrive three ways: job list
 * responses via cacheUserAddresses, device locations via addAddressFromLocation, and the remote
 * recent-places endpoint via fetchRecentPlaces. Each one is mapped to an AddressEntity stamped
 * with UserPreference's user id. Duplicates are filtered by coordinates through findNearby for job
 * lists and locations, but not for saveAddress, storeAddress or recent places. Read results are
 * handed to callbacks on the executor thread.
 */
package com.talririo.data.repository;

import android.app.Application;

import app.data.dao.LocationDao;
import app.executors.AppExecutors;
import app.localization.CrashLogger;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.AddressEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.UserAddressResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AddressRepository {

    /**
     * Holds the subscription of the latest fetchRecentPlaces call; each call overwrites it.
     */
    private Subscription recentPlacesSubscription;
    private AppExecutors executors;
    private LocationDao addressDao;

    /**
     * Looks up the database for this application and keeps its address DAO for all later calls.
     */
    public AddressRepository(Application application, AppExecutors appExecutors) {
        AlnotraDatabase instance = AlnotraDatabase.getInstance(application);
        addressDao = instance.getDaoV();
        this.executors = appExecutors;
    }

    private void insertAddress(AddressEntity address) {
        addressDao.insert(address);
    }

    private void fetchAddressList(AddressListCallback callback) {
        callback.onAddressesLoaded(addressDao.getAll());
    }

    private void clearAddresses() {
        addressDao.deleteAll();
    }

    /**
     * Runs on the disk-IO executor. The raw list is cast unchecked, so each element must be a
     * JobListResponseModel whose address and location are non-null, or the loop throws. A job
     * whose coordinates findNearby matches is skipped; otherwise saveAddress queues a separate
     * insert task.
     */
    private void saveMissingAddresses(List addressArray) {
        for (JobListResponseModel responseModel : (List<JobListResponseModel>) addressArray) {
            AddressEntity companyAddress = addressDao.findNearby(responseModel.getAddress().getLocation().getLat(), responseModel.getAddress().getLocation().getLng());
            if (companyAddress == null) {
               saveAddress(responseModel.getAddress());
            }
        }
    }

    /**
     * Sets the sync flag before the inserts are queued, so a later cacheUserAddresses returns
     * early even while these inserts are still pending or if one fails.
     */
    private void saveAddresses(List list) {
        UserPreference.setUserAddressSynced(true);
        executors.getDiskIo().execute(() -> saveMissingAddresses(list));
    }

    /**
     * Inserts only when findNearby returns null for these coordinates; the insert itself is queued
     * as another disk-IO task through storeAddress.
     */
    private void insertIfMissing(AddressEntity data) {
        AddressEntity companyAddress = addressDao.findNearby(data.getLatitude(), data.getLongitude());
        if (companyAddress == null)
            storeAddress(data);
    }

    private void updateAddress(AddressEntity userAddress) {
        addressDao.update(userAddress);
    }

    private void fetchLatestAddress(AddressCallback callback) {
        callback.onAddressLoaded(addressDao.getCurrent());
    }

    /**
     * Any non-success code or null response is dropped without logging, and entries with no
     * address are skipped.
     */
    private void handleRecentPlaces(BaseResponse response) {
        if (response != null && response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            final List<AddressEntity> addressEntities = new ArrayList<>();
            for (UserAddressResponse addressResponse : (List<UserAddressResponse>) response.getData()) {
                if (addressResponse != null && addressResponse.getAddress() != null) {
                    AddressEntity userAddressEntity = new AddressEntity();
                    userAddressEntity.setLatitude(addressResponse.getAddress().getLocation().getLat());
                    userAddressEntity.setLongitude(addressResponse.getAddress().getLocation().getLng());
                    userAddressEntity.setUserId(UserPreference.getUserId());
                    userAddressEntity.setLocality(addressResponse.getAddress().getLocality());
                    userAddressEntity.setCity(addressResponse.getAddress().getCity());
                    userAddressEntity.setState(addressResponse.getAddress().getState());
                    userAddressEntity.setZip(addressResponse.getAddress().getZip());
                    // Builds the display line as street, locality and city joined by commas,
                    // dropping the street when absent: street A, locality B, city C gives "A,B,C",
                    // and with no street it gives "B,C". A null locality or city is appended as
                    // the text null by StringBuilder.
                    StringBuilder sb = new StringBuilder();
                    if (addressResponse.getAddress().getStreet() != null) {
                        sb.append(addressResponse.getAddress().getStreet());
                        sb.append(",");
                    }
                    sb.append(addressResponse.getAddress().getLocality());
                    sb.append(",");
                    sb.append(addressResponse.getAddress().getCity());
                    userAddressEntity.setAddress(sb.toString());
                    addressEntities.add(userAddressEntity);
                }
            }
            // Skips the database task when nothing usable came back; these entries go in through
            // insertAll with no findNearby check.
            if (addressEntities.size() > 0)
                executors.getDiskIo().execute(() -> replaceAddresses(addressEntities));
        }
    }


    /**
     * Returns at once when the sync flag is set, which saveAddresses does as soon as it runs, and
     * nothing here clears it. The list hops the executor twice: here, then again inside
     * saveAddresses.
     */
    public void cacheUserAddresses(List list) {
        if (UserPreference.isUserAddressSynced()) return;
        executors.getDiskIo().execute(() -> saveAddresses(list));
    }


    /**
     * Copies the location fields into a new entity and goes through saveIfMissing, so a point that
     * findNearby already matches is not stored twice.
     */
    public void addAddressFromLocation(UserAddress userAddress) {
        AddressEntity userAddressEntity = new AddressEntity();
        userAddressEntity.setLatitude(userAddress.getLocationModel().getLatitude());
        userAddressEntity.setLongitude(userAddress.getLocationModel().getLongitude());
        userAddressEntity.setUserId(UserPreference.getUserId());
        userAddressEntity.setAddress(userAddress.getAddress());
        userAddressEntity.setLocality(userAddress.getLocality());
        userAddressEntity.setCity(userAddress.getCity());
        userAddressEntity.setState(userAddress.getState());
        userAddressEntity.setZip(userAddress.getZip());
        saveIfMissing(userAddressEntity);
    }

    /**
     * Unlike addAddressFromLocation, this path makes no findNearby check and inserts whatever it
     * is given; the whole address is also written to the verbose log.
     */
    public void saveAddress(Address data) {
        CrashLogger.logVerboseTagged("UserAddressDao >> ", data.toString());
        AddressEntity userAddressEntity = new AddressEntity();
        userAddressEntity.setLatitude(data.getLocation().getLat());
        userAddressEntity.setLongitude(data.getLocation().getLng());
        userAddressEntity.setUserId(UserPreference.getUserId());
        userAddressEntity.setAddress(data.getFullAddress());
        userAddressEntity.setLocality(data.getLocality());
        userAddressEntity.setCity(data.getCity());
        userAddressEntity.setState(data.getState());
        userAddressEntity.setZip(data.getZip());
        storeAddress(userAddressEntity);
    }

    private void replaceAddresses(List<AddressEntity> addressEntities) {
        addressDao.insertAll(addressEntities);
    }

    private void logError(Throwable throwable) {
        CrashLogger.logError(getTag(), throwable);
    }

    private String getTag() {
        return AddressRepository.class.getSimpleName();
    }

    /**
     * Queues the update and returns at once; completion is not reported to the caller.
     */
    public void updateAddressAsync(AddressEntity userAddress) {
        executors.getDiskIo().execute(() -> updateAddress(userAddress));
    }

    public void saveIfMissing(AddressEntity address) {
        executors.getDiskIo().execute(() -> insertIfMissing(address));
    }

    public void clearAddressesAsync() {
        executors.getDiskIo().execute(this::clearAddresses);
    }

    /**
     * Neither handler runs on the disk-IO executor: handleRecentPlaces queues its own insert task,
     * and failures are only logged under the class's simple name.
     */
    public void fetchRecentPlaces() {
        recentPlacesSubscription = ApiManager.getInstance(true).getRecentUserPlaces(this::handleRecentPlaces, this::logError);
    }


    public interface AddressCallback {
        void onAddressLoaded(AddressEntity address);
    }


    /**
     * The callback fires on the disk-IO executor thread, so a caller that updates UI must switch
     * threads itself.
     */
    public void fetchLatestAddressAsync(AddressCallback callback) {
        executors.getDiskIo().execute(() -> fetchLatestAddress(callback));
    }

    public interface AddressListCallback {
        void onAddressesLoaded(List addresses);
    }


    public void fetchAddressListAsync(AddressListCallback addressListCallback) {
        executors.getDiskIo().execute(() -> fetchAddressList(addressListCallback));
    }


    /**
     * Public entry that inserts with no duplicate check; saveAddress and insertIfMissing both end
     * here.
     */
    public void storeAddress(AddressEntity userAddressEntity) {
        executors.getDiskIo().execute(() -> insertAddress(userAddressEntity));
    }

}
