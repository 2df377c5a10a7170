/*
 * Runs an outgoing phone call through one shared instance that holds the pending number, feedback
 * model and analytics extras between steps. A caller stores these with a prepare method. Once
 * CALL_PHONE and READ_PHONE_STATE are granted, startCall logs the start, saves the start time and
 * feedback state to preferences, registers a phone-state receiver and launches the call. When the
 * phone returns to idle, the receiver saves the end time, hands the feedback model to the static
 * listener and unregisters itself. Denied permissions lead through dialogs either to a new request
 * or to the plain dialer.
 */
package app.localization;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talririo.R;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.Calendar;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.callbacks.SheetActionListener;
import app.ui.dialogs.GenericDialog;

public class CallManager {
  private static CallManager instance;
  /**
   * Static, so it outlives any one caller; getInstanceWithListener replaces it and getInstance
   * leaves whatever was set last.
   */
  private static CallEndListener callEndListener;
  /**
   * Records whether phoneStateReceiver is currently registered, so a second unregister call skips
   * unregisterReceiver.
   */
  private boolean receiverRegistered = false;
  /**
   * Number waiting for a permission result; the prepare methods set it and the launch methods
   * clear it after starting their activity.
   */
  private String phoneNumber;
  private final String phoneStateAction = TelephonyManager.ACTION_PHONE_STATE_CHANGED;
  /**
   * Feedback model for the current call; it is kept past launch only while a listener exists,
   * because the idle broadcast reads it, and is cleared after onCallEnded.
   */
  private CallFeedbackModel feedbackModel;
  private final IntentFilter phoneStateFilter = new IntentFilter(phoneStateAction);
  /**
   * Analytics extras from the last prepare call; logConversionEvent mutates this same bundle and
   * persistFeedbackState saves it.
   */
  private Bundle extras;
  /**
   * CALL_PHONE places the call directly, and READ_PHONE_STATE lets the receiver that detects the
   * end of the call be registered.
   */
  private String[] permissions = {
      Manifest.permission.CALL_PHONE,
      Manifest.permission.READ_PHONE_STATE
  };

  private final BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Ignores any broadcast other than the phone-state change this receiver was registered for.
      if (intent == null || intent.getAction() == null || !intent.getAction()
          .equals(phoneStateAction)) {
        return;
      }
      try {
        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        CrashLogger.logInfoTagged("Call Manager >> ", "Phone State :: " + phoneState);
        // Only the idle state is acted on; other states just pass through the info log call.
        // Feedback is delivered once, because the model is nulled after onCallEnded, and the
        // receiver unregisters even when no listener or model is present.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
          if (callEndListener != null && feedbackModel != null) {
            // The end time is saved before notifying, so both start and end times are in
            // preferences when the listener runs.
            saveCallEndTime();
            callEndListener.onCallEnded(feedbackModel);
            feedbackModel = null;
          }
          unregisterPhoneStateReceiver(context);
        }
      } catch (Exception e) {
        CrashLogger.recordException("Call Manager >> ", e, false);
      }
    }
  };

  /**
   * Private; instances come only from getInstance and getInstanceWithListener.
   */
  private CallManager() {
  }

  /**
   * Places the call directly with ACTION_CALL, which needs CALL_PHONE. An empty number returns
   * before anything is logged or saved. The receiver is registered before the activity starts so
   * the end of this call is seen. Because extras is passed as properties, logConversionEvent
   * writes IS_CONVERSION_EVENT=true into it before persistFeedbackState stores the bundle.
   */
  private void startCall(Context context, String ph) {
    if (TextUtils.isEmpty(ph)) {
      return;
    }
    saveCallStartTime();
    phoneNumber = ph;
    registerPhoneStateReceiver(context);
    logCallEvent(context, "call_start", extras);
    logConversionEvent(context, "call_start", null, true, extras, extras, null);
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:" + ph));
    persistFeedbackState(feedbackModel);
    context.startActivity(intent);
    // The number is consumed here; a later permission result with no new prepare call reaches
    // startCall or startDialer with null, and they return early.
    phoneNumber = null;
    // With no listener, nothing reads the model at call end, so it is dropped now.
    if (callEndListener == null) {
      feedbackModel = null;
    }
  }

  /**
   * Opens the dialer with the number filled in via ACTION_DIAL, the fallback when call permission
   * is refused. It logs, saves the start time and persists feedback like startCall, but it
   * registers no phone-state receiver.
   */
  private void startDialer(Context context, String ph) {
    if (TextUtils.isEmpty(ph)) {
      return;
    }
    saveCallStartTime();
    phoneNumber = ph;
    logCallEvent(context, "dialer_start", extras);
    logConversionEvent(context, "dialer_start", null, true, extras, extras, null);
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ph, null));
    //Persist feedback state
    persistFeedbackState(feedbackModel);
    context.startActivity(intent);
    phoneNumber = null;
    if (callEndListener == null) {
      feedbackModel = null;
    }
  }

  /**
   * Stores the current time in UTC with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no zone
   * suffix, matching the start-time format.
   */
  private void saveCallEndTime() {
    UserPreference.setCallEndTime(
        DateUtils.formatDateInZone(Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ss", "UTC"));
  }

  /**
   * Both the call path and the dialer path store the start time under the dialer-time preference.
   */
  private void saveCallStartTime() {
    UserPreference.setCallFeedbackDialerTime(
        DateUtils.formatDateInZone(Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ss", "UTC"));
  }

  /**
   * Saves only when a model exists and asks for feedback: it sets the show flag, stores the model
   * as Gson JSON and stores the extras under "Analytics". If any step throws, the show flag is
   * reset to false so it does not point at a model that failed to save, and the exception is
   * recorded.
   */
  private void persistFeedbackState(CallFeedbackModel feedbackModel) {
    if (feedbackModel != null && feedbackModel.isTakeFeedback()) {
      try {
        UserPreference.setShowCallFeedback(true);
        Gson gson = new Gson();
        UserPreference.setCallFeedbackModelSerialized(gson.toJson(feedbackModel));
        UserPreference.saveBundle("Analytics", extras);
      } catch (Exception e) {
        UserPreference.setShowCallFeedback(false);
        CrashLogger.recordException("CallManager", e, true);
      }
    }
  }

  /**
   * Used when a denied permission can no longer show a rationale. Back presses and outside taps
   * don't cancel it. Confirming opens the dialer with the stored number, and dismissal does
   * nothing. Texts come from the call_feedback section in the user's language.
   */
  private void showPermissionRationaleDialog(AppCompatActivity activity) {
    VernacularStrings strings = new VernacularStrings("app_content", "call_feedback",
        UserPreference.getLanguage());
    Bundle data = new Bundle();
    data.putInt("BundleIcon", R.drawable.ic_exclamatory);
    data.putString("BundleTitle", strings.getString("label_why_permission"));
    data.putString("BundleInfo", strings.getString("msg_call_need_permission"));
    data.putString("BundleButtonText", strings.getString("label_ok"));
    data.putBoolean("BundleShowLink", false);
    GenericDialog dialog = GenericDialog.newInstance(data);
    dialog.setCancelable(false);
    dialog.setListener(new SheetActionListener() {
      @Override
      public void onSheetConfirmed(String action) {
        startDialer(activity, getPhoneNumber());
      }

      @Override
      public void onSheetDismissed(String action) {
      }
    });
    dialog.show(activity.getSupportFragmentManager(), GenericDialog.class.getSimpleName());
  }

  private void showPermissionDeniedDialog(AppCompatActivity activity) {
    VernacularStrings strings = new VernacularStrings("app_content", "call_feedback",
        UserPreference.getLanguage());
    AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
        .setTitle(strings.getString("button_permission_later"))
        .setMessage(strings.getString("msg_call_permission_denied"))
        .setCancelable(false)
        .setNegativeButton(strings.getString("button_i_am_sure"),
            (dialogInterface, which) -> onPermissionSureClicked(activity, dialogInterface, which))
        .setPositiveButton(strings.getString("button_retry"),
            (dialogInterface, which)
                -> onPermissionRetryClicked(activity, dialogInterface, which))
        .create();
    // Tinting happens in the show listener because the dialog's buttons are available from
    // getButton once it is shown.
    dialog.setOnShowListener(
        dialogInterface -> tintDialogButtons(activity, dialog, dialogInterface)
    );
    dialog.show();
  }

  /**
   * Registers only when READ_PHONE_STATE is granted; without it no receiver is registered here, so
   * the end of this call is not reported.
   */
  private void registerPhoneStateReceiver(Context context) {
    if (context == null) {
      return;
    }
    if (hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
      context.registerReceiver(phoneStateReceiver, phoneStateFilter);
      receiverRegistered = true;
    }
  }

  /**
   * Lazily creates the shared instance under the class lock; a listener set by an earlier
   * getInstanceWithListener stays in place.
   */
  public static synchronized CallManager getInstance() {
    if (instance == null) {
      instance = new CallManager();
    }
    return instance;
  }

  /**
   * Returns the same instance as getInstance but replaces the static listener. Passing null stops
   * call-end delivery and makes the launch methods drop the feedback model.
   */
  public static synchronized CallManager getInstanceWithListener(CallEndListener listener) {
    if (instance == null) {
      instance = new CallManager();
    }
    callEndListener = listener;
    return instance;
  }

  /**
   * True only if every listed permission is granted; a null context, a null array or an empty list
   * skips the check and returns true.
   */
  private boolean hasPermissions(Context context, String... permissions) {
    if (context != null && permissions != null) {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) !=
            PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * permissions and grantResults must be parallel. Each dialog shows at most once per result. If a
   * rationale can still be shown, the retry dialog appears; otherwise the rationale dialog leads
   * to the dialer. An empty grantResults counts as not granted, so startCall does not run.
   */
  public void onPermissionsResult(BaseActivity activity, String[] permissions, int[] grantResults,
      Bundle analyticsExtras) {
    // Separate flags let both dialog kinds appear in one result. For example, results [DENIED,
    // DENIED] where only CALL_PHONE can still show a rationale bring up both the retry dialog and
    // the rationale dialog, and granted ends false.
    boolean shouldShowDialog = true;
    boolean shouldShowDialog2 = true;
    boolean granted = grantResults.length > 0;
    for (int i = 0; i < grantResults.length; i++) {
      String permission = permissions[i];
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        granted = false;
        if (activity.shouldShowRequestPermissionRationale(permission)) {
          if (shouldShowDialog2) {
            showPermissionDeniedDialog(activity);
            //Only show once
            shouldShowDialog2 = false;
          }
        } else {
          if (shouldShowDialog) {
            showPermissionRationaleDialog(activity);
            //Only show once
            shouldShowDialog = false;
          }
        }
      }
    }
    // Uses the number stored by prepare; if it was already consumed or never set, startCall
    // returns without calling. The analytics bundle passed here gains an ACTION entry.
    if (granted) {
      logCallFeedbackEvent(activity, "PERMISSION_GRANTED", analyticsExtras);
      //Make call again if permissions are granted
      startCall(activity, getPhoneNumber());
    } else {
      //Permission denied
      logCallFeedbackEvent(activity, "PERMISSION_DENIED", analyticsExtras);
    }
  }

  /*
   * Store the call details and request the call permissions
   * */
  public void prepareCallFromActivity(AppCompatActivity activity, String phoneNumber,
      CallFeedbackModel feedbackModel, Bundle extras) {
    if (TextUtils.isEmpty(phoneNumber)) {
      return;
    }
    // State is stored first because the result arrives later in onPermissionsResult, which reads
    // the number from this field. Unlike the fragment path, this one requests permissions even
    // when they are already granted.
    this.phoneNumber = phoneNumber;
    this.feedbackModel = feedbackModel;
    this.extras = extras;
    requestCallPermissions(activity);
  }

  public void prepareCallFromFragment(Fragment fragment, String phoneNumber,
      CallFeedbackModel feedbackModel, Bundle extras) {
    if (TextUtils.isEmpty(phoneNumber)) {
      return;
    }
    this.phoneNumber = phoneNumber;
    this.feedbackModel = feedbackModel;
    this.extras = extras;
    // When permissions are already granted, the call starts at once; otherwise the fragment
    // receives the result under request code 12321, the same code the activity path uses.
    if (!hasPermissions(fragment.getContext(), permissions)) {
      fragment.requestPermissions(permissions, 12321);
    } else {
      startCall(fragment.getActivity(), phoneNumber);
    }
  }

  /**
   * The outcome goes to the activity's permission result callback under request code 12321, not to
   * this class.
   */
  private void requestCallPermissions(AppCompatActivity activity) {
    ActivityCompat.requestPermissions(activity,
        permissions, 12321);
  }

  /**
   * Does nothing when no receiver is registered. An IllegalArgumentException from
   * unregisterReceiver, raised for a receiver not registered on that context, is recorded, and the
   * flag is cleared anyway.
   */
  public void unregisterPhoneStateReceiver(Context context) {
    if (context == null) {
      return;
    }
    if (receiverRegistered) {
      try {
        context.unregisterReceiver(phoneStateReceiver);
      } catch (IllegalArgumentException e) {
        CrashLogger.recordException("CallManager >> ", e, true);
      }
      receiverRegistered = false;
    }
  }

  /**
   * Public check of the same two call permissions; a null context returns true.
   */
  public boolean hasCallPermissions(Context context) {
    if (context != null && permissions != null) {
      for (String s : permissions) {
        if (ContextCompat.checkSelfPermission(context, s) !=
            PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Writes ACTION into the given bundle itself, so the caller's bundle keeps that key afterward; a
   * null bundle is replaced by a fresh one, and a null context logs nothing.
   */
  private void logCallFeedbackEvent(Context context, String action, Bundle feedbackData) {
    if (context == null) {
      return;
    }
    if (feedbackData == null) {
      feedbackData = new Bundle();
    }
    feedbackData.putString("ACTION", action);
    AnalyticsTracker.logEventWithUtm(context, "callFeedback",
        feedbackData);
  }

  /**
   * Logs twice: the bundle via logEventWithUtm, then via logEvent a map holding the feedback
   * model's job application id plus every bundle entry. Bundle entries are copied after the id, so
   * a bundle key JOB_APPLICATION_ID overrides it.
   */
  private void logCallEvent(Context context, String eventName, Bundle eventData) {
    AnalyticsTracker.logEventWithUtm(context, eventName, eventData);
    HashMap<String, Object> webengageEventData = new HashMap<>();
    if (feedbackModel != null && feedbackModel.getIdentityModel() != null
        && !TextUtils.isEmpty(feedbackModel.getIdentityModel().getJobApplicationId())) {
      webengageEventData.put(
          "JOB_APPLICATION_ID",
          feedbackModel.getIdentityModel().getJobApplicationId());
    }
    if (eventData != null) {
      for (String key : eventData.keySet()) {
        webengageEventData.put(key, eventData.get(key));
      }
    }
    AnalyticsTracker.logEvent(context, eventName, null,
        webengageEventData);
  }

  /**
   * Each non-null bundle gets IS_CONVERSION_EVENT set to act and is logged through its own tracker
   * call: properties through logEventStub and utm through logEventWithLog. A null bundle skips its
   * branch.
   */
  public void logConversionEvent(Context context, String eventName, String category,
      boolean act, Bundle properties, Bundle data, Bundle utm) {
    if (properties != null) {
      properties.putBoolean("IS_CONVERSION_EVENT", act);
      AnalyticsTracker.logEventStub(context, eventName, properties);
    }
    if (utm != null) {
      utm.putBoolean("IS_CONVERSION_EVENT", act);
      AnalyticsTracker.logEventWithLog(context, eventName, utm);
    }
  }

  private String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * Declining permission still lets the user call: the dialer opens with the stored number before
   * the dialog is dismissed.
   */
  private void onPermissionSureClicked(AppCompatActivity activity, DialogInterface dialog, int id) {
    startDialer(activity, getPhoneNumber());
    dialog.dismiss();
  }

  /**
   * Retry starts a new permission request, which produces a new permission result.
   */
  private void onPermissionRetryClicked(AppCompatActivity activity, DialogInterface dialog, int id) {
    requestCallPermissions(activity);
    dialog.dismiss();
  }

  private static void tintDialogButtons(AppCompatActivity activity,
      AlertDialog dialog,
      DialogInterface dialogInterface) {
    int colorPrimary = ContextCompat.getColor(activity, R.color.colorAccent);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPrimary);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorPrimary);
  }

  /**
   * Receives the feedback model once the phone returns to idle after startCall; it runs inside the
   * receiver's onReceive.
   */
  public interface CallEndListener {
    void onCallEnded(CallFeedbackModel feedbackModel);
  }
}
