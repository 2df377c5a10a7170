/*
 * Runs one Razorpay checkout and hands its outcome back to the caller through setResult. Callers
 * build the launch intent with buildIntent, which flattens a JSON options object into extras. On
 * each resume, startPayment2 rebuilds that JSON from the extras and opens Checkout. The
 * shouldStartPayment flag, saved and restored with instance state, limits this to one opening; a
 * later resume just finishes. The success and error callbacks copy the payment fields into a
 * result intent and finish.
 */
package com.talririo.ui.activities.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.talririo.R;
import com.talririo.base.RemoteConfig;

import app.localization.CrashLogger;

import org.json.JSONObject;

public class TransparentPaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    private static final String LOG_TAG = "SlaBottomSheetTPA";
    /**
     * True until the checkout is opened, then false; it is kept across recreation under
     * "should_start_payment".
     */
    private boolean shouldStartPayment = true;

    public static Intent buildIntent(Context context, JSONObject options) {
        Intent i = new Intent(context, TransparentPaymentActivity.class);
        // The first missing key throws into the catch, and the intent is still returned with the
        // extras set before it. If "prefill" is missing, for example, name through amount are
        // present but no prefill extras are.
        try {
            i.putExtra("name", options.getString("name"));
            i.putExtra("description", options.getString("description"));
            i.putExtra("currency", options.getString("currency"));
            i.putExtra("email", options.getString("email"));
            i.putExtra("mobile", options.getString("mobile"));
            i.putExtra("order_id", options.getString("order_id"));

            int amt = options.getInt("amount");
            i.putExtra("amount", amt);

            String name = options.getJSONObject("prefill").getString("name");
            i.putExtra("prefill--name", name);
            String email = options.getJSONObject("prefill").getString("email");
            i.putExtra("prefill--email", email);
            String contact = options.getJSONObject("prefill").getString("contact");
            i.putExtra("prefill--contact", contact);

        } catch (Exception e) {
            CrashLogger.recordException(LOG_TAG, e, true);
        }
        return i;
    }

    private void startPayment2() {
        try {
            CrashLogger.logVerboseTagged(LOG_TAG, "startPayment()");
            // On a resume after the checkout was opened, the activity finishes. Without an earlier
            // setResult, the caller receives RESULT_CANCELED.
            if(!shouldStartPayment) {
                finish();
                return;
            }
            CrashLogger.logVerboseTagged(LOG_TAG, "startPayment(), starting payment gateway");
            Intent getIntentData = getIntent();
            // Cleared before opening, so a later onResume, or a recreated instance that restores
            // the flag, does not open a second checkout.
            shouldStartPayment = false;
            final Activity activity = this;

            Checkout co = new Checkout();
            JSONObject options = new JSONObject();
            options.put("name", getIntentData.getStringExtra("name"));
            options.put("description", getIntentData.getStringExtra("description"));
            options.put("currency", getIntentData.getStringExtra("currency"));
            // A missing amount extra becomes 0.
            options.put("amount", getIntentData.getIntExtra("amount", 0));
            options.put("email", getIntentData.getStringExtra("email"));
            options.put("mobile", getIntentData.getStringExtra("mobile"));
            options.put("order_id", getIntentData.getStringExtra("order_id"));

            JSONObject prefill = new JSONObject();
            prefill.put("name", getIntentData.getStringExtra("prefill--name"));
            prefill.put("email", getIntentData.getStringExtra("prefill--email"));
            prefill.put("contact", getIntentData.getStringExtra("prefill--contact"));

            options.put("prefill", prefill);
            options.put("theme.color", "#2269FF");

            co.setImage(R.mipmap.app_logo);
            co.setFullScreenDisable(true);
            // The key ID is read from remote config each time the checkout is opened.
            co.setKeyID(RemoteConfig.getFirebaseRemoteConfig().getString("razorpay_key"));
            // The outcome comes back through this activity's onPaymentSuccess or onPaymentError.
            co.open(activity, options);
        } catch (Exception e) {
            CrashLogger.recordException(LOG_TAG, e, true);
            // Any failure while building or opening the checkout returns a cancel with an empty
            // intent.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CrashLogger.logVerboseTagged(LOG_TAG, "onCreate, bundle not null: " + (bundle == null));
        setContentView(R.layout.activity_transparent_payment);
        // Preloads the checkout at creation, before onResume opens it.
        Checkout.preload(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        CrashLogger.logVerboseTagged(LOG_TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CrashLogger.logVerboseTagged(LOG_TAG, "onPause");
    }

    @Override
    public void onPaymentError(int code, String s, PaymentData paymentData) {
        try {
            CrashLogger.logVerboseTagged(LOG_TAG, "TransparentActivity: onPaymentError");
            Intent intent = new Intent();
            Bundle e = new Bundle();
            // An error result carries the payment data as a serializable extra, the message under
            // "_STR_S" and the code under "_ERROR_CODE". If this packing fails, the catch returns
            // a cancel with an empty intent.
            e.putSerializable("_PAYMENT_DATA", paymentData);
            intent.putExtras(e);
            intent.putExtra("_STR_S", s);
            intent.putExtra("_ERROR_CODE", code);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } catch (Exception e) {
            CrashLogger.logVerboseTagged(LOG_TAG, "TransparentActivity: onPaymentError, exception: " + e.toString());
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        CrashLogger.logVerboseTagged(LOG_TAG, "TransparentActivity: onPaymentSuccess01");
        Intent intent = new Intent();
        CrashLogger.logVerboseTagged(LOG_TAG, "TransparentActivity: onPaymentSuccess123");
        // A success result carries the order ID, payment ID, signature and the payment ID string
        // under "_STR_S".
        intent.putExtra("_ORDER_ID", paymentData.getOrderId());
        intent.putExtra("_PAYMENT_ID", paymentData.getPaymentId());
        intent.putExtra("_SIGNATURE", paymentData.getSignature());
        intent.putExtra("_STR_S", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        CrashLogger.logVerboseTagged(LOG_TAG, "onRestoreInstanceState");
        if(state != null) {
            // Falls back to true when the saved state lacks the key.
            shouldStartPayment = state.getBoolean("should_start_payment", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrashLogger.logVerboseTagged(LOG_TAG, "onResume");
        // Runs on every resume; shouldStartPayment keeps this to one checkout opening.
        startPayment2();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the flag, so an activity recreated after the checkout has opened finishes on
        // resume instead of opening it again.
        bundle.putBoolean("should_start_payment", shouldStartPayment);
        super.onSaveInstanceState(bundle);
        CrashLogger.logVerboseTagged(LOG_TAG, "onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        CrashLogger.logVerboseTagged(LOG_TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CrashLogger.logVerboseTagged(LOG_TAG, "onStop");
    }
}
