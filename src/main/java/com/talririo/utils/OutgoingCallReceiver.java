/*
 * Tracks phone call state across broadcasts and, when an outgoing call ends, may mark the user
 * session as logged in. onReceive either stores the dialed number from a new-outgoing-call
 * broadcast, or maps a phone-state broadcast's state string to a TelephonyManager call state and
 * passes it to onCallStateChanged. The state machine lives in static fields, so it persists
 * between broadcasts even when they reach different receiver instances. An outgoing call is
 * recognised when the phone goes off-hook without a preceding ring and then returns to idle.
 */
package com.talririo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.talririo.data.prefs.UserPreference;

import app.localization.UserSession;

import java.util.Date;

public class OutgoingCallReceiver extends BroadcastReceiver {

    /**
     * Starts at idle, so a first idle broadcast is dropped as a repeat.
     */
    static private int lastState = TelephonyManager.CALL_STATE_IDLE;
    static private Date callStartTime;
    static private boolean callInProgress = false;
    /**
     * Dialed number from ACTION_NEW_OUTGOING_CALL, overwritten with the incoming number when the
     * phone rings.
     */
    static private String phoneNumber;


    private void reportOutgoingCall() {

        UserSession userSession = UserSession.getInstance();

        // The session is set logged in only when every check passes: the login-type preference is
        // set, a number is stored, the session email is non-empty and equal to that number
        // ignoring case, name and token are non-empty, and the version is zero or above.
        if (UserPreference.isLoginType() && phoneNumber != null &&
                userSession.getEmail() != null &&
                !TextUtils.isEmpty(userSession.getEmail()) &&
                userSession.getEmail().equalsIgnoreCase(phoneNumber) &&
                userSession.getName() != null &&
                !TextUtils.isEmpty(userSession.getName()) &&
                userSession.getToken() != null &&
                !TextUtils.isEmpty(userSession.getToken()) &&
                userSession.getVersion() > -1) {
            UserSession.getInstance().setLoggedIn(true);
        }
    }

    public void onCallStateChanged(Context context, int state, String number) {
        // Repeated states are dropped, so each transition is handled once.
        if(lastState == state){
            return;
        }
        switch (state){
            case TelephonyManager.CALL_STATE_RINGING:
                callInProgress = true;
                callStartTime = new Date();
                phoneNumber = number;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Transition of ringing->offhook are pickups of incoming calls.  Nothing done on them
                if(lastState!=TelephonyManager.CALL_STATE_RINGING){
                    callInProgress = false;
                    callStartTime = new Date();
                }
                break;
            // For example, idle to off-hook to idle clears callInProgress at off-hook and then
            // reports, while ringing to off-hook to idle leaves it true and reports nothing; it
            // stays true until an off-hook that does not follow ringing.
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if(!callInProgress){
                    //No incoming ring was seen, so an outgoing call has ended
                    reportOutgoingCall();
                }
                break;
        }
        lastState = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || intent.getAction() == null || intent.getExtras() == null) {

            return;
        }

        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {

            phoneNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);

            return;
        }

        final String phoneState = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);

        if (phoneState == null || TextUtils.isEmpty(phoneState)) {

            return;
        }

        // This local variable hides the static field; onCallStateChanged stores it only on
        // ringing.
        String phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

        // Starts at 0, the value of CALL_STATE_IDLE, so an unrecognised state string is treated as
        // idle.
        int state = 0;

        if (phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            state = TelephonyManager.CALL_STATE_IDLE;

        } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;

        } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        }

        onCallStateChanged(context, state, phoneNumber);
    }
}
