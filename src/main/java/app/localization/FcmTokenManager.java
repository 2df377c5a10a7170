/*
 * Registers this device's Firebase Cloud Messaging token with the app's backend and keeps a few
 * Realtime Database references. fetchAndSendToken starts a chain of callbacks: it gets the
 * messaging token, then the Firebase Installations id, stores the token in UserPreference, then
 * either updates the existing server record or posts a new one. Separately, it posts the token to
 * the Hrms endpoint once when a SmeToken exists. Preference flags (the FCM-updated flag, the
 * stored FCM id and the Hrms flag) decide which calls run, so earlier results shape later runs.
 * Most fields are static and shared by every caller.
 */
package app.localization;

import android.content.Context;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.Role;

import com.google.firebase.database.ValueEventListener;

public class FcmTokenManager {

    /**
     * Created lazily by database(); every reference built here comes from this one instance.
     */
    private static FirebaseDatabase database;
    /**
     * At most one listener stays attached to serverOffsetRef. observeServerTimeOffset detaches the
     * old one before adding another, and removeListeners clears it.
     */
    private static ValueEventListener serverOffsetListener;
    /**
     * Last value read from .info/serverTimeOffset; stays 0 until the first snapshot with a value
     * arrives.
     */
    private static Double serverTimeOffset = 0D;
    /**
     * Points at users/<userId>/notifications/interviews once getUserInstance runs with a known
     * user id; getChild depends on it.
     */
    private static DatabaseReference interviewsRef;
    private static final String logTag = FcmTokenManager.class.getSimpleName() + " >> ";
    private DatabaseReference listenedQuery;
    private DatabaseReference tokenRef;
    private DatabaseReference interviewRef;

    private static DatabaseReference serverOffsetRef;
    private static FcmTokenManager instance = null;

    /**
     * Runs after an update call. On a success code it stores notificationEnabled as the updated
     * flag, so a true value makes later sendTokenToServer calls return early. It also keeps the
     * record id from the response data, which is cast to FcmResponse.
     */
    private static void saveTokenUpdateResult(Boolean notificationEnabled, BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            UserPreference.setFcmUpdated(notificationEnabled);
            UserPreference.setFcmId(((FcmResponse) response.getData()).getId());
        }
    }

    /**
     * On success after a fresh post, the updated flag is cleared and the new record id stored. A
     * later call with notifications enabled then takes the update path instead of posting again.
     */
    private static void saveTokenPostResult(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            UserPreference.setFcmUpdated(false);
            UserPreference.setFcmId(((FcmResponse) response.getData()).getId());
        }
    }

    /**
     * Both the token and the installation id are fetched asynchronously, so any upload happens
     * after this method returns. A failure at either step is only reported to Crashlytics.
     */
    public static void fetchAndSendToken(Context context, Boolean notificationEnabled) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult;
            fetchInstanceIdAndSave(context, notificationEnabled, token);

        }).addOnFailureListener(e -> recordSubscribeError(e));
    }

    /**
     * The token is saved locally before any upload. With a user id, the caller's
     * notificationEnabled is passed on. Without one, the flag is forced to false, so
     * sendTokenToServer cannot take its update path.
     */
    private static void saveAndUploadToken(Context context, String token, String appInstanceId, Boolean notificationEnabled) {
        String mToken = token; // Instance Id token to be sent to server
        // Saving reg id to preferences
        UserPreference.setFcmToken(mToken);
        // sending reg id to your server
        if (UserPreference.getUserId() != null && mToken != null) {
            sendTokenToServer(UserPreference.getUserId(), mToken, notificationEnabled);
        } else if (mToken != null) {
            sendTokenToServer(null, mToken, false);
        }
        // The Hrms upload runs only while its flag is unset. onFcmTokenSaved sets that flag on
        // success, so it is not repeated on every call.
        if (UserPreference.getUserSmeToken() != null && !UserPreference.isFcmPunchedToHrms()) {
            FcmTokenUpdateRequest fcmTokenUpdateRequest = new FcmTokenUpdateRequest();
            fcmTokenUpdateRequest.setToken(mToken);
            fcmTokenUpdateRequest.setAppInstanceId(appInstanceId);
            fcmTokenUpdateRequest.setDeviceInfo(Build.MODEL);

            ApiManager.getHrmsApiInstance().postFcmTokenToHrms(fcmTokenUpdateRequest, response -> onFcmTokenSaved(response), error -> onHrmsTokenError(error));
        }

    }

    /**
     * Re-registering first detaches any earlier listener, so repeated calls leave one live
     * listener instead of stacking them.
     */
    public static void observeServerTimeOffset() {
        FirebaseDatabase mRootRef = database();
        if (serverOffsetRef != null && serverOffsetListener != null) {
            serverOffsetRef.removeEventListener(serverOffsetListener);
            serverOffsetListener = null;
        }
        serverOffsetRef = mRootRef.getReference(".info/serverTimeOffset");
        if (serverOffsetRef != null) {
            serverOffsetListener = new ValueEventListener() {
                @Override
                public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                    // Snapshots that are null or hold no value leave the stored offset unchanged.
                    if (dataSnapshot != null && dataSnapshot.exists()) {
                        setServerTimeOffset(dataSnapshot.getValue(Double.class));
                    }
                }

                @Override
                public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
                    System.err.println("Listener was cancelled");
                }
            };
            serverOffsetRef.addValueEventListener(serverOffsetListener);
        }
    }


    /**
     * Does nothing once the updated flag is set. With a stored FCM id and notifications enabled,
     * it updates that record with user id, mobile and role. Otherwise it builds a full
     * registration (token, device type, model, mobile, role, optional user id) and posts it after
     * fetching a fresh installation id.
     */
    private static void sendTokenToServer(String userId, String mToken, Boolean notificationEnabled) {
        if (UserPreference.getFcmUpdated()) return;
        if (UserPreference.getFcmId() != null && notificationEnabled) {
            CrashLogger.logInfo("-- updateTokenToServer --");
            FcmTokenUpdateRequest fcmTokenUpdateRequest = new FcmTokenUpdateRequest();
            fcmTokenUpdateRequest.setUserId(userId);
            fcmTokenUpdateRequest.setMobileNumber(UserPreference.getUserMobile());
            // Role is EMPLOYER when isLoginType() is true, otherwise EMPLOYEE; the post path below
            // uses the same rule.
            Role role = UserPreference.isLoginType() ? Role.EMPLOYER : Role.EMPLOYEE;
            fcmTokenUpdateRequest.setRoles(role.getRole());
            ApiManager.getApiV2Instance().updateMobileToToken(UserPreference.getFcmId(), fcmTokenUpdateRequest, response -> saveTokenUpdateResult(notificationEnabled, response), error -> onUpdateTokenError(error));
        } else {
            CrashLogger.logInfo("-- postTokenToServer --");
            FcmTokenUpdateRequest fcmTokenUpdateRequest = new FcmTokenUpdateRequest();
            fcmTokenUpdateRequest.setToken(mToken);
            fcmTokenUpdateRequest.setDeviceType("ANDROID");
            fcmTokenUpdateRequest.setDeviceInfo(Build.MODEL);
            fcmTokenUpdateRequest.setMobileNumber(UserPreference.getUserMobile());
            Role role = UserPreference.isLoginType() ? Role.EMPLOYER : Role.EMPLOYEE;
            fcmTokenUpdateRequest.setRoles(role.getRole());
            if (userId != null) {
                fcmTokenUpdateRequest.setUserId(userId);
            }
            FirebaseInstallations.getInstance().getId().addOnSuccessListener(appInstanceId -> postTokenWithInstanceId(fcmTokenUpdateRequest, appInstanceId))
                    .addOnFailureListener(e -> recordUpdateError(e));
        }
    }

    /**
     * Synchronized so concurrent first calls create a single instance. Persistence is switched on
     * right after creation because the library accepts that setting only before the database is
     * otherwise used.
     */
    public static synchronized FirebaseDatabase database() {
        if (database == null) {
            database = FirebaseDatabase.getInstance();
            database.setPersistenceEnabled(true);
        }
        return database;
    }


    public static FcmTokenManager getInstance() {
        if (instance == null) {
            instance = new FcmTokenManager();
        }
        return instance;
    }

    /**
     * Refreshes the shared interviews reference for the current user before returning the
     * singleton. With no user id, the previous reference, possibly null, is kept.
     */
    public static FcmTokenManager getUserInstance() {
        if (UserPreference.getUserId() != null) {
            interviewsRef = usersReference()
                    .child(UserPreference.getUserId())
                    .child("notifications")
                    .child("interviews");
        }

        return getInstance();
    }

    private static void fetchInstanceIdAndSave(Context context, Boolean notificationEnabled, String token) {
        FirebaseInstallations.getInstance().getId().addOnSuccessListener(appInstanceId -> {
            String fcmAppInstanceId = appInstanceId;
            saveTokenForInstance(context, token, notificationEnabled, fcmAppInstanceId);
        }).addOnFailureListener(e -> recordInstallationError(e));
    }

    private static void onFcmTokenSaved(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            UserPreference.setFcmPunchedToHrms(true);
        }
    }


    /**
     * Completes the post path of sendTokenToServer once the installation id is known.
     */
    private static void postTokenWithInstanceId(FcmTokenUpdateRequest request, String fcmAppInstanceId) {
        request.setAppInstanceId(fcmAppInstanceId);
        ApiManager.getApiV2Instance().postFcmToken(request, postFcmToken -> saveTokenPostResult(postFcmToken), error -> onPostTokenError(error));
    }

    /**
     * Detaches the server-offset listener. tokenRef and interviewRef, when set, are written with
     * the server timestamp placeholder, which the database replaces with its own time on write.
     */
    public void removeListeners() {
        if (serverOffsetRef != null && serverOffsetListener != null) {
            serverOffsetRef.removeEventListener(serverOffsetListener);
            serverOffsetListener = null;
        }
        if (tokenRef != null) {
            tokenRef.setValue(com.google.firebase.database.ServerValue.TIMESTAMP);
        }
        if (interviewRef != null) {
            interviewRef.setValue(com.google.firebase.database.ServerValue.TIMESTAMP);
        }
    }

    /**
     * Returns the named child under the interviews reference. Returns null when the path is null
     * or getUserInstance has not yet set that reference.
     */
    public DatabaseReference getChild(String path) {
        if (path != null && interviewsRef != null) {
            return interviewsRef.child(path);
        } else {
            return null;
        }
    }

    /**
     * Failures of Task-based Firebase calls go to Crashlytics, while errors from network callbacks
     * go through CrashLogger with this class's tag.
     */
    private static void recordUpdateError(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    private static void onUpdateTokenError(Throwable error) {
        CrashLogger.logError(logTag, error);
    }

    private static void onPostTokenError(Throwable error) {
        CrashLogger.logError(logTag, error);

    }

    static void setServerTimeOffset(Double offset) {
        serverTimeOffset = offset;
    }

    private static DatabaseReference rootReference() {
        return database().getReference();
    }

    private static DatabaseReference usersReference() {
        return rootReference().child("users");
    }

    private static void saveTokenForInstance(Context context, String token, Boolean notificationEnabled, String fcmAppInstanceId) {
        saveAndUploadToken(context, token, fcmAppInstanceId, notificationEnabled);
    }

    private static void recordInstallationError(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    private static void recordSubscribeError(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    private static void onHrmsTokenError(Throwable error) {
        CrashLogger.logError(logTag, error);
    }

}
