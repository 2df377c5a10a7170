/*
 * Loads the signed-in user's profile and live feature cards, and publishes both into a
 * ProfileViewModel. A profile load first looks up the local UserDao on the disk executor. A cached
 * row is copied into UserPreference and posted on the main-thread executor. Otherwise a remote
 * request is chosen by UserPreference.isLoginType(): login-type users (employer or staff) get the
 * employer endpoint, everyone else the candidate endpoint. Successful responses are mapped to a
 * UserProfile, copied into preferences and cached asynchronously. Feature cards come from three
 * Firestore collections whose snapshot listeners share one accumulator list and three "reported"
 * flags, and are merged by id into the view model's sorted card list.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.AnalyticsTracker;

import retrofit2.HttpException;

import rx.Subscription;

import app.executors.AppExecutors;

import app.data.dao.UserDao;

public class UserRepository {

    /**
     * Prefix passed to every CrashLogger call here: the simple class name followed by " >> ".
     */
    private static final String TAG =  UserRepository.class.getSimpleName()+" >> ";
    /**
     * Every DAO call in this class runs inside a lambda handed to executors.getDiskIo(), never
     * directly on the caller's thread.
     */
    private UserDao userDao;

    /**
     * Handles of in-flight Rx requests, kept so cancelRequests can unsubscribe them; the response
     * and error callbacks reset profileRequest and employerRequest to null once answered.
     */
    private Subscription featureCardsRequest, employerRequest, profileRequest;
    /**
     * Registrations for the general, role and user card listeners, held so
     * removeFeatureCardListeners can detach them before fetchFeatureCards attaches a new set.
     */
    private ListenerRegistration generalCardsListener, roleCardsListener, userCardsListener;
    /**
     * Target of the employer-details, candidate-profile and feature-card callbacks; loadUser
     * instead publishes to the view model passed as its argument, which need not be this one.
     */
    private ProfileViewModel viewModel;

    private AppExecutors executors;

    public UserRepository(Application application, AppExecutors appExecutors, ProfileViewModel viewModel) {
        AlnotraDatabase db = AlnotraDatabase.getInstance(application);
        this.userDao = db.getUserDao();

        this.executors = appExecutors;
        this.viewModel = viewModel;
    }

    //region details
    public void fetchEmployerDetails(String id) {

        // The loading flag is raised before the request, and both onEmployerDetailsResponse and
        // onEmployerDetailsError lower it again.
        viewModel.setLoading(true);
        // Stored so cancelRequests can stop it; response and error are routed to the two method
        // references.
        employerRequest = ApiManager
                .getInstance(true)
                .getEmployerDetails(id,
                        this::onEmployerDetailsResponse, this::onEmployerDetailsError);
    }

    //endregion

    /**
     * Cancel pending subscriptions
     */
    public void cancelRequests() {
        AppUtils.unsubscribeAll(profileRequest, featureCardsRequest, employerRequest, featureCardsRequest);
    }

    //region Load User Method

    public void loadUser(ProfileViewModel viewModel, String id) {
        // Marks a load in progress; the cached path (postUserResult) and all four remote callbacks
        // set it back to false.
        viewModel.setUpdateSuccess(true);
        // The cache lookup may block, so it is moved to the disk executor; results come back
        // through the main-thread executor or the network callbacks.
        executors.getDiskIo().execute(() -> loadUserFromCacheOrRemote(id, viewModel));
    }

    private void loadUserFromCacheOrRemote(String userId, ProfileViewModel viewModel) {

        // A null result means no row for this id, which sends the load to the network.
        UserProfile userFromCache = userDao.getUserById(userId);
        if (userFromCache != null) { //yes exists in cache

            CrashLogger.logInfo("User Details exists in cache");
            // Preferences are refreshed from the cached row before posting, so screens reading
            // UserPreference match the published profile.
            applyUserEntityToPrefs(userFromCache);

           // This method runs on the disk executor, so the view model setters are posted to the
           // main-thread executor.
           executors.getMainThread().execute(() -> postUserResult(viewModel, userFromCache));
        } else {
            CrashLogger.logInfo("User Details does not exists in cache");

            //fetch user details from API
            // 1- EMPLOYER/STAFF
            // 2- CANDIDATE
            if (UserPreference.isLoginType()) {
                // Login-type users are loaded from the employer endpoint; the callbacks capture
                // the passed view model rather than the field.
                profileRequest = ApiManager.getInstance(true)
                        .getEmployerDetails(userId,
                                response -> onEmployerResponse(viewModel, response),
                                error -> onEmployerError(viewModel, error));
            } else {
                // Other users are loaded through the V2 API instance's candidate-profile endpoint.
                profileRequest = ApiManager.getApiV2Instance()
                        .getCandidateProfile(userId,
                                response -> onCandidateResponse(viewModel, response),
                                error -> onCandidateError(viewModel, error));
            }
        }
    }

    /**
     * Clears the in-progress flag first, then publishes the cached profile.
     */
    private static void postUserResult(ProfileViewModel viewModel, UserProfile data) {
        viewModel.setUpdateSuccess(false);
        viewModel.setProfile(data);
    }

    //endregion

    //region async methods
    public void cacheUserAsync(UserProfile user) {
        // Fire-and-forget: the insert runs later on the disk executor, so a read issued right
        // after this returns may not see it yet.
        executors.getDiskIo().execute(() -> saveUserEntity(user));
    }

    public void deleteUserAsync(UserProfile user) {
        // Queued on the disk executor like cacheUserAsync; the caller is not told when the delete
        // finishes.
        executors.getDiskIo().execute(() -> deleteUserEntity(user));
    }

    public void clearUserCacheAsync() {
        // Removes every cached user row on the disk executor.
        executors.getDiskIo().execute(this::clearCache);
    }
    //endregion

    private void applyUserEntityToPrefs(UserProfile userProfile) {
        // Completeness is only stored for users who are not login-type; a null value from the
        // cached row is stored as 0.
        if (!UserPreference.isLoginType()) {
            UserPreference.setUserProfileCompleteness(userProfile.getProfileCompleted() != null ? userProfile.getProfileCompleted() : 0);
        }

        // Company id, city and mobile overwrite preferences only when present, so a gap in the
        // cached row keeps the stored value; name and email are always overwritten, even with
        // null.
        if (userProfile.getCompanyId() != null) {
            UserPreference.setCompanyId(userProfile.getCompanyId());
        }
        if (userProfile.getAddressModel() != null && userProfile.getAddressModel().getCity() != null) {
            UserPreference.setLocationValue(userProfile.getAddressModel().getCity());
        }

        UserPreference.setUserName(userProfile.getName());

        UserPreference.setUserEmail(userProfile.getEmail());
        if (!TextUtils.isEmpty(userProfile.getMobileNumber())) {
            UserPreference.setUserMobile(userProfile.getMobileNumber());
        }
    }

    /**
     * Lowers the loading flag on every path. A null response reports "Try again later"; a
     * non-success code reports the message and code joined by " : ", e.g. message "Not allowed"
     * and code "403" give "Not allowed : 403".
     */
    private void onEmployerDetailsResponse(BaseResponse userBasicInfo) {
        viewModel.setLoading(false);
        // verify the Response
        Throwable e;
        if (userBasicInfo != null) {
            // On success the UserBasicInfo payload is copied field by field into preferences, then
            // handed to the view model.
            if (userBasicInfo.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                // successful - transfer data
                UserPreference.setProfilePicUrl(((UserBasicInfo) userBasicInfo.getData()).getProfilePicUrl());
                UserPreference.setUserName(((UserBasicInfo) userBasicInfo.getData()).getName());
                UserPreference.setUserMobile(((UserBasicInfo) userBasicInfo.getData()).getMobileNo());
                UserPreference.setUserEmail(((UserBasicInfo) userBasicInfo.getData()).getEmail());
                UserPreference.setRecruiterDesignation(((UserBasicInfo) userBasicInfo.getData()).getDesignation());
                UserPreference.setCompanyName(((UserBasicInfo) userBasicInfo.getData()).getCompanyName());
                UserPreference.setGender(((UserBasicInfo) userBasicInfo.getData()).getGender());
                // The company id is written only when it is non-null and non-empty, so a blank id
                // never replaces a stored one.
                if (((UserBasicInfo) userBasicInfo.getData()).getCompanyId() != null && !((UserBasicInfo) userBasicInfo.getData()).getCompanyId().isEmpty()) {
                    UserPreference.setCompanyId(((UserBasicInfo) userBasicInfo.getData()).getCompanyId());
                }
                // Published after the preferences are written, so observers reading UserPreference
                // see the new values.
                viewModel.setBasicInfo((UserBasicInfo) userBasicInfo.getData());
                // When the server has no address or no location, the device's stored coordinates
                // are pushed to the server; the city is still stored when an address exists.
                if (((UserBasicInfo) userBasicInfo.getData()).getAddress() == null || ((UserBasicInfo) userBasicInfo.getData()).getAddress().getLocation() == null) {
                    if (((UserBasicInfo) userBasicInfo.getData()).getAddress() != null) {
                        UserPreference.setLocationValue(((UserBasicInfo) userBasicInfo.getData()).getAddress().getCity());
                    }
                    // Both stored coordinates must be non-zero; a stored pair such as 12.97 and
                    // 0.0 sends nothing.
                    if (UserPreference.getLatitude() != 0 && UserPreference.getLongitude() != 0 || UserPreference.getLatitude() != 0 && UserPreference.getLongitude() != 0) {
                        UserProfileRequest userProfileRequest = new UserProfileRequest();
                        AddressRequest addressRequest = new AddressRequest();
                        LocationRequest locationRequest = new LocationRequest();

                        locationRequest.setLatitude(UserPreference.getLatitude() == 0 ? UserPreference.getLatitude() : UserPreference.getLatitude());
                        locationRequest.setLongitude(UserPreference.getLongitude() == 0 ? UserPreference.getLongitude() : UserPreference.getLongitude());
                        addressRequest.setLocation(locationRequest);
                        userProfileRequest.setAddress(addressRequest);
                        // The profile update's result is ignored and errors are only logged; its
                        // subscription is not stored, so cancelRequests does not stop it.
                        ApiManager.getInstance(true).putUserProfile(userProfileRequest)
                                .subscribe(response -> { }, error -> CrashLogger.logError(TAG, error));
                    }
                }
            } else {
                // error
                e = new Throwable(userBasicInfo.getMessage() + " : " + userBasicInfo.getCode());
                viewModel.setBasicInfoError(e);
            }
            // Cleared for any non-null response, successful or not.
            employerRequest = null;
        } else {
            e = new Throwable("Try again later");
            viewModel.setBasicInfoError(e);
        }
    }

    /**
     * Transport failures are logged and lower the loading flag; no basic-info error is set on the
     * view model on this path.
     */
    private void onEmployerDetailsError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        employerRequest = null;
        viewModel.setLoading(false);
    }


    //region networking callback method

    private void onEmployerResponse(ProfileViewModel viewModel, BaseResponse basicInfo) {

        // An empty profile is the default, so observers still get a value when the code is neither
        // SUCCESS nor NOT_FOUND.
        UserProfile userProfile = new UserProfile();
        // On SUCCESS, preferences are written, the payload is mapped and cached, and the server
        // location is refreshed; NOT_FOUND logs the user out instead.
        if (basicInfo.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // save details
            saveEmployerPrefs(basicInfo);
            userProfile = mapUserBasicResponse(basicInfo);
            updateUserLocation(basicInfo);
        } else if (basicInfo.getCode().equals(ApiResponseCode.NOT_FOUND.getCode())) {
            AppUtils.logOut();
        }

        // Published on every code path, after any logout.
        viewModel.setProfile(userProfile);

        // Clean Subscription
        profileRequest = null;
        // The in-progress flag is lowered only after the profile has been set.
        viewModel.setUpdateSuccess(false);
    }

    private void onEmployerError(ProfileViewModel viewModel, Throwable error) {
        // The error goes to the view model's error state before the subscription and progress flag
        // are reset.
        viewModel.setError(error);
        CrashLogger.logError(TAG, error);

        // Clean Subscription
        profileRequest = null;
        viewModel.setUpdateSuccess(false);
    }

    private void onCandidateResponse(ProfileViewModel viewModel, BaseResponse basicInfo) {

        UserProfile userProfile = new UserProfile();
        if (basicInfo.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // save details
            saveCandidatePrefs(basicInfo);
            // mapCandidateResponse also queues the mapped profile for caching.
            userProfile = mapCandidateResponse(basicInfo);


        } else if (basicInfo.getCode().equals(ApiResponseCode.NOT_FOUND.getCode())) {
            AppUtils.logOut();
        }

        viewModel.setProfile(userProfile);

        // Clean Subscription
        profileRequest = null;
        viewModel.setUpdateSuccess(false);
    }

    private void onCandidateError(ProfileViewModel viewModel, Throwable error) {
        // Candidate transport failures are reported exactly as employer ones.
        viewModel.setError(error);
        CrashLogger.logError(TAG, error);

        // Clean Subscription
        profileRequest = null;
        viewModel.setUpdateSuccess(false);
    }


    //endregion

    //region fetch general + role + user feature cards

    private void fetchFeatureCards(String role) {
        // Old listeners are detached before the published list is emptied, so a late snapshot from
        // an earlier call cannot refill it.
        removeFeatureCardListeners();
        clearFeatureCards();

        // Role selects the middle path segment, e.g. role "staff" reads
        // "/feature_cards/staff/cards"; the user collection is keyed by the stored user id.
        CollectionReference generalRef = FirebaseFirestore.getInstance().collection("/feature_cards/general/cards");
        CollectionReference roleRef = FirebaseFirestore.getInstance().collection("/feature_cards/" + role + "/cards");
        CollectionReference userRef = FirebaseFirestore.getInstance().collection("/feature_cards/user/" + UserPreference.getUserId());

        // track which of the three sources have reported
        AtomicBoolean generalDone = new AtomicBoolean(false);
        // Local to this call and shared by the three callbacks; each flag turns true on its
        // source's first callback and stays true for later snapshots.
        AtomicBoolean roleDone = new AtomicBoolean(false);
        AtomicBoolean userDone = new AtomicBoolean(false);

        // Accumulates cards from all three sources across every snapshot of this call; merging
        // into the view model uses this whole list.
        ArrayList<FeatureCardResponse> tempList = new ArrayList<>();

        // Each registration is kept in its field so the next fetch can detach it.
        generalCardsListener = generalRef.addSnapshotListener((queryDocumentSnapshots, e) ->
                onGeneralCardsSnapshot(generalDone, tempList, roleDone, userDone, queryDocumentSnapshots, e));

        roleCardsListener = roleRef.addSnapshotListener((queryDocumentSnapshots, e) ->
                onRoleCardsSnapshot(roleDone, tempList, generalDone, userDone, queryDocumentSnapshots, e));

        userCardsListener = userRef.addSnapshotListener((queryDocumentSnapshots, e) ->
                onUserCardsSnapshot(userDone, tempList, generalDone, roleDone, queryDocumentSnapshots, e)); // listener for user-specific cards

    }

    /**
     * Each field is null until the first fetch registers it, hence the checks.
     */
    private void removeFeatureCardListeners() {
        if (generalCardsListener != null) {
            generalCardsListener.remove();
        }
        if (roleCardsListener != null) {
            roleCardsListener.remove();
        }
        if (userCardsListener != null) {
            userCardsListener.remove();
        }
    }

    /**
     * The flag is set before the error check, so a failing source still counts as reported. Trace:
     * general reports (T,F,F) and is only collected; role reports (T,T,F); user reports (T,T,T),
     * and that call merges everything gathered so far.
     */
    private void onGeneralCardsSnapshot(AtomicBoolean generalDone, ArrayList<FeatureCardResponse> tempList, AtomicBoolean roleDone, AtomicBoolean userDone, QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
        generalDone.set(true);
        // On error nothing is collected, but if this was the last source to report, the cards
        // gathered from the others are merged.
        if (e != null) {
            CrashLogger.recordException(TAG, e, true);
            if (generalDone.get() && roleDone.get() && userDone.get()) {
                mergeFeatureCards(tempList);
            }
        } else if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
            // The merge flag is computed after this source's flag was set, so the last source to
            // report triggers the merge.
            collectFeatureCards(tempList, queryDocumentSnapshots.getDocumentChanges(),
                    generalDone.get() && roleDone.get() && userDone.get());
        } else { //this is null
            // A null snapshot without an error is only logged; nothing is collected or merged.
            CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
        }
    }

    /**
     * Same pattern as onGeneralCardsSnapshot for the role collection; only the flag set first
     * differs.
     */
    private void onRoleCardsSnapshot(AtomicBoolean roleDone, ArrayList<FeatureCardResponse> tempList, AtomicBoolean generalDone, AtomicBoolean userDone, QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
        roleDone.set(true);
        if (e != null) {
            CrashLogger.recordException(TAG, e, true);
            if (generalDone.get() && roleDone.get() && userDone.get()) {
                mergeFeatureCards(tempList);
            }
        } else if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
            collectFeatureCards(tempList, queryDocumentSnapshots.getDocumentChanges(),
                    generalDone.get() && roleDone.get() && userDone.get());
        } else { //this is null
            CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
        }
    }

    /**
     * Same pattern for the per-user collection; once all three flags are true, every later
     * snapshot from any source merges at once.
     */
    private void onUserCardsSnapshot(AtomicBoolean userDone, ArrayList<FeatureCardResponse> tempList, AtomicBoolean generalDone, AtomicBoolean roleDone, QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
        userDone.set(true);
        if (e != null) {
            CrashLogger.recordException(TAG, e, true);
            if (generalDone.get() && roleDone.get() && userDone.get()) {
                mergeFeatureCards(tempList);
            }
        } else if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocumentChanges() != null) {
            collectFeatureCards(tempList, queryDocumentSnapshots.getDocumentChanges(),
                    generalDone.get() && roleDone.get() && userDone.get());
        } else { //this is null
            CrashLogger.logInfoTagged(TAG, "Null in queryDocumentSnapshots");
        }
    }

    /**
     * Only documents with an "_id" field are used. REMOVED deletes that id from both the
     * accumulator and the published list; ADDED and MODIFIED both append, so a modified card may
     * appear twice in the accumulator until mergeFeatureCards collapses it by id.
     */
    private void collectFeatureCards(ArrayList<FeatureCardResponse> tempList, List<DocumentChange> queryDocumentSnapshots, boolean shouldMerge) {
        for (DocumentChange documentSnapshot : queryDocumentSnapshots) {

            DocumentSnapshot map = documentSnapshot.getDocument();
            CrashLogger.logVerboseTagged(TAG, map.toString());

            if (map.contains("_id")) {
                if (documentSnapshot.getType() == DocumentChange.Type.REMOVED) {
                    removeFeatureCard(tempList, new FeatureCardResponse(map).getId());
                } else {
                    tempList.add(new FeatureCardResponse(map));
                }
            }
        }
        // False until all three sources have reported, so early snapshots only accumulate.
        if (shouldMerge) {
            mergeFeatureCards(tempList);
        }
    }
    //endregion

    private void removeFeatureCard(ArrayList<FeatureCardResponse> tempList, String id) {
        // Removes every accumulator entry with the id; TextUtils.equals also matches two null ids.
        Iterator<FeatureCardResponse> it = tempList.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().getId(), id)) {
                it.remove();
            }
        }
        // The published list is copied, filtered and set again as a new list object rather than
        // edited in place.
        if (viewModel != null && viewModel.getList() != null && viewModel.getList().getValue() != null) {
            ArrayList<FeatureCardResponse> current = new ArrayList<>(viewModel.getList().getValue());
            Iterator<FeatureCardResponse> currentIt = current.iterator();
            while (currentIt.hasNext()) {
                if (TextUtils.equals(currentIt.next().getId(), id)) {
                    currentIt.remove();
                }
            }
            viewModel.setList(current);
        }
    }

    /**
     * Without a list holder the new cards are set as they are, after sorting. Otherwise old and
     * new cards are keyed by id, with new overriding old: old {A1, B1} and new {B2, C1} give {A1,
     * B2, C1}.
     */
    private void mergeFeatureCards(ArrayList<FeatureCardResponse> newResponseList) {
        if (viewModel == null || viewModel.getList() == null) {
            // first assignment case
            viewModel.setList(RemoteConfig.getSortedFeatureCards(newResponseList));
            return;
        }

        // get old list
        List<FeatureCardResponse> oldResponseList = viewModel.getList().getValue();
        // Among duplicate ids in the new list the later entry wins, since each put replaces the
        // previous value.
        Map<String, FeatureCardResponse> cardsMap = new HashMap<>();

        // add old cards
        for (FeatureCardResponse card : oldResponseList) {
            cardsMap.put(card.getId(), card);
        }

        // override with new cards (overwrites same ID cards)
        for (FeatureCardResponse card : newResponseList) {
            cardsMap.put(card.getId(), card);
        }


        // push updated sorted list to ViewModel
        ArrayList<FeatureCardResponse> mergedList = new ArrayList<>(cardsMap.values());
        // HashMap order is arbitrary, so the order observers see comes only from
        // RemoteConfig.getSortedFeatureCards.
        viewModel.setList(RemoteConfig.getSortedFeatureCards(mergedList));
    }

    /**
     * Casts the payload to UserBasicInfo; the address model is set only when an address is
     * present, otherwise it stays unset.
     */
    private UserProfile mapUserBasicResponse(BaseResponse basicInfo) {
        UserProfile userProfile = new UserProfile();

        userProfile.setUserId(((UserBasicInfo) basicInfo.getData()).getUserId());
        userProfile.setName(((UserBasicInfo) basicInfo.getData()).getName());
        userProfile.setEmail(((UserBasicInfo) basicInfo.getData()).getEmail());
        userProfile.setName(((UserBasicInfo) basicInfo.getData()).getName());
        userProfile.setMobileNumber(((UserBasicInfo) basicInfo.getData()).getMobileNo());
        userProfile.setProfilePic(((UserBasicInfo) basicInfo.getData()).getProfilePicUrl());
        userProfile.setCompanyId(((UserBasicInfo) basicInfo.getData()).getCompanyId());
        // The payload's roles value is stored as the profile's role.
        userProfile.setRole(((UserBasicInfo) basicInfo.getData()).getRoles());
        userProfile.setOnboardingComplete(((UserBasicInfo) basicInfo.getData()).getOnboardingCompleted());
        // The payload's status is stored as the headline.
        userProfile.setHeadline(((UserBasicInfo) basicInfo.getData()).getStatus());
        userProfile.setCompanyName(((UserBasicInfo) basicInfo.getData()).getCompanyName());
        if (((UserBasicInfo) basicInfo.getData()).getAddress() != null) {
            userProfile.setAddressModel(((UserBasicInfo) basicInfo.getData()).getAddress().getModel());
        }

        // Mapping also queues a cache write, so the next loadUser for this id can be served from
        // the DAO.
        cacheUserAsync(userProfile);
        return userProfile;
    }

    /**
     * Casts the payload to CandidateResponse and builds the candidate profile the same way, then
     * caches it.
     */
    private UserProfile mapCandidateResponse(BaseResponse basicInfo) {
        UserProfile userProfile = new UserProfile();

        userProfile.setUserId(((CandidateResponse) basicInfo.getData()).getId());
        userProfile.setName(((CandidateResponse) basicInfo.getData()).getName());
        userProfile.setEmail(((CandidateResponse) basicInfo.getData()).getEmail());
        userProfile.setMobileNumber(((CandidateResponse) basicInfo.getData()).getMobileNo());
        userProfile.setProfilePic(((CandidateResponse) basicInfo.getData()).getProfilePicUrl());
        userProfile.setAbout(((CandidateResponse) basicInfo.getData()).getAbout());
        userProfile.setRole(((CandidateResponse) basicInfo.getData()).getRole());
        userProfile.setOnboardingComplete(((CandidateResponse) basicInfo.getData()).getOnboardingCompleted());
        // Copied as received, so a null percentage stays null here, while applyUserEntityToPrefs
        // later stores null as 0.
        userProfile.setProfileCompleted(((CandidateResponse) basicInfo.getData()).getProfilePercentage());
        userProfile.setIsFresher(((CandidateResponse) basicInfo.getData()).getIsFresher());
        if (((CandidateResponse) basicInfo.getData()).getAddress() != null) {
            userProfile.setAddressModel(((CandidateResponse) basicInfo.getData()).getAddress().getModel());
        }

        cacheUserAsync(userProfile);
        return userProfile;
    }


    /**
     * Company id, company name, designation and email are written as received, even when null;
     * mobile only when non-empty.
     */
    private void saveEmployerPrefs(BaseResponse basicInfo) {
        UserPreference.setCompanyId(((UserBasicInfo) basicInfo.getData()).getCompanyId());
        UserPreference.setCompanyName(((UserBasicInfo) basicInfo.getData()).getCompanyName());
        UserPreference.setRecruiterDesignation(((UserBasicInfo) basicInfo.getData()).getDesignation());
        UserPreference.setUserEmail(((UserBasicInfo) basicInfo.getData()).getEmail());

        if (!TextUtils.isEmpty(((UserBasicInfo) basicInfo.getData()).getMobileNo())) {
            UserPreference.setUserMobile(((UserBasicInfo) basicInfo.getData()).getMobileNo());
        }
    }

    /**
     * Same location push as onEmployerDetailsResponse: only when the server lacks an address
     * location and both stored coordinates are non-zero.
     */
    private void updateUserLocation(BaseResponse basicInfo) {
        if (((UserBasicInfo) basicInfo.getData()).getAddress() == null || ((UserBasicInfo) basicInfo.getData()).getAddress().getLocation() == null) {
            if (((UserBasicInfo) basicInfo.getData()).getAddress() != null) {
                UserPreference.setLocationValue(((UserBasicInfo) basicInfo.getData()).getAddress().getCity());
            }
            if (UserPreference.getLatitude() != 0 && UserPreference.getLongitude() != 0 || UserPreference.getLatitude() != 0 && UserPreference.getLongitude() != 0) {
                UserProfileRequest userProfileRequest = new UserProfileRequest();
                AddressRequest addressRequest = new AddressRequest();
                LocationRequest locationRequest = new LocationRequest();

                locationRequest.setLatitude(UserPreference.getLatitude() == 0 ? UserPreference.getLatitude() : UserPreference.getLatitude());
                locationRequest.setLongitude(UserPreference.getLongitude() == 0 ? UserPreference.getLongitude() : UserPreference.getLongitude());
                addressRequest.setLocation(locationRequest);
                userProfileRequest.setAddress(addressRequest);
                ApiManager.getInstance(true).putUserProfile(userProfileRequest)
                        .subscribe(response -> { }, error -> CrashLogger.logError(TAG, error));
            }
        }
    }

    /**
     * Each "added" flag is true only for a non-null, non-empty list, e.g. 3 skills gives true
     * while null or empty gives false; a null percentage is stored as 0.
     */
    private void saveCandidatePrefs(BaseResponse basicInfo) {

        UserPreference.setUserSkillAdded(((CandidateResponse) basicInfo.getData()).getSkillList() != null && ((CandidateResponse) basicInfo.getData()).getSkillList().size() > 0);
        UserPreference.setUserLanguageAdded(((CandidateResponse) basicInfo.getData()).getLanguageList() != null && ((CandidateResponse) basicInfo.getData()).getLanguageList().size() > 0);
        UserPreference.setUserJobPreferenceAdded(((CandidateResponse) basicInfo.getData()).getPreferredJobCategoryList() != null && ((CandidateResponse) basicInfo.getData()).getPreferredJobCategoryList().size() > 0);
        UserPreference.setUserProfileCompleteness(((CandidateResponse) basicInfo.getData()).getProfilePercentage() != null ?
                ((CandidateResponse) basicInfo.getData()).getProfilePercentage() : 0);
        UserPreference.setUserEmail(((CandidateResponse) basicInfo.getData()).getEmail());

        // The formatted birth date is stored only when a raw date exists, so a stored value is not
        // cleared.
        if (((CandidateResponse) basicInfo.getData()).getDob() != null) {
            UserPreference.setUserDob(((CandidateResponse) basicInfo.getData()).getFormattedDob());
        }

        if (!TextUtils.isEmpty(((CandidateResponse) basicInfo.getData()).getMobileNo())) {
            UserPreference.setUserMobile(((CandidateResponse) basicInfo.getData()).getMobileNo());
        }

        // The vaccination status is stored only when non-null and non-empty.
        if (((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus() != null
                && !((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus().isEmpty()) {
            UserPreference.setCovidVaccinationStatus(((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus());
        }
    }

    /**
     * Callback for fetchCandidateProfile, publishing to the view model field. It lowers the
     * progress flag first, then on SUCCESS records the role for analytics, writes preferences,
     * maps the payload with extra verification fields and caches it; NOT_FOUND logs out.
     */
    private void onCandidateProfileResponse(BaseResponse basicInfo) {

        UserProfile userProfile = new UserProfile();
        viewModel.setUpdateSuccess(false);
        if (basicInfo.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // save details
            AnalyticsTracker.setCandidateRole(((CandidateResponse) basicInfo.getData()));


            UserPreference.setUserSkillAdded(((CandidateResponse) basicInfo.getData()).getSkillList() != null && ((CandidateResponse) basicInfo.getData()).getSkillList().size() > 0);
            UserPreference.setUserLanguageAdded(((CandidateResponse) basicInfo.getData()).getLanguageList() != null && ((CandidateResponse) basicInfo.getData()).getLanguageList().size() > 0);
            UserPreference.setUserJobPreferenceAdded(((CandidateResponse) basicInfo.getData()).getPreferredJobCategoryList() != null && ((CandidateResponse) basicInfo.getData()).getPreferredJobCategoryList().size() > 0);
            UserPreference.setUserProfileCompleteness(((CandidateResponse) basicInfo.getData()).getProfilePercentage());
            if (!TextUtils.isEmpty(((CandidateResponse) basicInfo.getData()).getMobileNo())) {
                UserPreference.setUserMobile(((CandidateResponse) basicInfo.getData()).getMobileNo());
            }

            if (((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus() != null
                    && !((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus().isEmpty()) {
                UserPreference.setCovidVaccinationStatus(((CandidateResponse) basicInfo.getData()).getCovidVaccinationStatus());
            }
            // The fresher preference is true only when the payload value equals 1.
            UserPreference.setUserFresher(((CandidateResponse) basicInfo.getData()).getIsFresher() == 1);

            userProfile.setUserId(((CandidateResponse) basicInfo.getData()).getId());
            userProfile.setName(((CandidateResponse) basicInfo.getData()).getName());
            userProfile.setEmail(((CandidateResponse) basicInfo.getData()).getEmail());
            userProfile.setMobileNumber(((CandidateResponse) basicInfo.getData()).getMobileNo());
            userProfile.setProfilePic(((CandidateResponse) basicInfo.getData()).getProfilePicUrl());
            userProfile.setAbout(((CandidateResponse) basicInfo.getData()).getAbout());
            userProfile.setRole(((CandidateResponse) basicInfo.getData()).getRole());
            userProfile.setOnboardingComplete(((CandidateResponse) basicInfo.getData()).getOnboardingCompleted());
            // Unlike mapCandidateResponse, a null percentage is stored in the profile as 0.
            userProfile.setProfileCompleted(((CandidateResponse) basicInfo.getData()).getProfilePercentage() != null ?
                    ((CandidateResponse) basicInfo.getData()).getProfilePercentage() : 0);
            userProfile.setIsFresher(((CandidateResponse) basicInfo.getData()).getIsFresher());
            userProfile.setEqualVerified(((CandidateResponse) basicInfo.getData()).getEqualVerified());
            userProfile.setEqualStatus(((CandidateResponse) basicInfo.getData()).getEqualStatus());
            if (((CandidateResponse) basicInfo.getData()).getAddress() != null) {
                userProfile.setAddressModel(((CandidateResponse) basicInfo.getData()).getAddress().getModel());
            }

            // Queued for caching only on success; the empty default profile is never cached.
            cacheUserAsync(userProfile);
        } else if (basicInfo.getCode().equals(ApiResponseCode.NOT_FOUND.getCode())) {
            AppUtils.logOut();
        }
        // Published on every code path, as in onCandidateResponse.
        viewModel.setProfile(userProfile);
        profileRequest = null;
    }

    /**
     * Lowers the progress flag, logs and clears the subscription before reporting the error to the
     * view model.
     */
    private void onCandidateProfileError(Throwable error) {
        viewModel.setUpdateSuccess(false);
        CrashLogger.logError(TAG, error);
        profileRequest = null;

        viewModel.setError(error);

        boolean isNetwork = error instanceof UnknownHostException;
        boolean isApi = error instanceof HttpException;
    }

    /**
     * Loads the candidate profile through the default API instance (not the V2 one used by
     * loadUser) and routes results through the view model field.
     */
    public void fetchCandidateProfile(String available, Boolean refresh) {
        profileRequest = ApiManager.getInstance(true)
                .getCandidateProfile(available, this::onCandidateProfileResponse, this::onCandidateProfileError);
    }


    //region cache + remote logic

    private void saveUserEntity(UserProfile user) {
        // Called only from the disk executor via cacheUserAsync.
        userDao.insertUser(user);
    }

    private void deleteUserEntity(UserProfile user) {
        // Called only from the disk executor via deleteUserAsync.
        userDao.deleteUser(user);
    }

    private void clearFeatureCards() {
        // Publishes a new empty list, so a later merge starts from no old cards.
        viewModel.setList(new ArrayList<>());
    }

    private void clearCache() {
        // Called only from the disk executor via clearUserCacheAsync.
        userDao.deleteAll();
    }

    /**
     * Resets the card list and save error, then picks the role path: "candidate" unless
     * login-type, then "staff" for staff and "recruiter" otherwise.
     */
    public void refreshFeatureCards() {
        viewModel.setList(new ArrayList<>());
        viewModel.setSaveError(null);
        String availOn = "candidate";
        if (UserPreference.isLoginType()) {
            if (UserPreference.isStaff()) {
                availOn = "staff";
            } else {
                availOn = "recruiter";
            }

        }
        // Starts a fresh set of listeners; the previous set is detached inside fetchFeatureCards.
        this.fetchFeatureCards(availOn);
    }

}
