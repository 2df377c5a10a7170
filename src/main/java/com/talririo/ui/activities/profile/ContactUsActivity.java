/*
 * Support screen with three contact routes, each started from a click handler: a WhatsApp chat,
 * the phone dialer and email through Gmail. The WhatsApp number, default message and email address
 * come from Firebase Remote Config, and the phone number from RemoteConfig. Each handler catches
 * exceptions, records them with CrashLogger and shows a neutral snackbar in place of a crash.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.databinding.CardItemBinding3;
import app.localization.CrashLogger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;

public class ContactUsActivity extends BaseActivity<CardItemBinding3> {

    private static final String logTag = ContactUsActivity.class.getSimpleName() + ">>";

    /**
     * Assigned in initViews; every click handler that reads config values depends on it being set
     * first.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_contact_us, "app_content", "recruiter_contact_us");
        initViews();
    }

    private void initViews() {
        firebaseRemoteConfig = RemoteConfig.getFirebaseRemoteConfig();
        binding.toolbarInclude.titleText.setText(getLocalizedString("label_contact_us"));
        binding.toolbarInclude.titleText.setSelected(true);
        binding.toolbarInclude.backButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Pins the intent to the full Gmail app, then falls back to Gmail Go if no activity resolves.
     * Returns whether either resolves; the intent stays pinned to whichever package was tried
     * last, so a true result is ready to launch.
     */
    private boolean resolveGmailIntent(Intent emailIntent) {
        if (emailIntent == null) return false;
        emailIntent.setPackage("com.google.android.gm");
        if (emailIntent.resolveActivity(getPackageManager()) == null) {
            emailIntent.setPackage("com.google.android.gm.lite");
            return emailIntent.resolveActivity(getPackageManager()) != null;
        }
        return true;
    }

    public void onClickedBack(View v) {
        onBackPressed();
    }

    public void onClickedChat(View v) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // The WhatsApp URI template is a string resource filled with the configured support
            // number and the prefilled query.
            String url = String.format(getString(R.string.whatsapp_uri), firebaseRemoteConfig.getString("whatsapp_support"), firebaseRemoteConfig.getString("support_default_query"));
            sendIntent.setData(Uri.parse(url));
            sendIntent.setPackage("com.whatsapp");
            // The intent is limited to the WhatsApp package, so it resolves to nothing when
            // WhatsApp is not installed and the snackbar is shown.
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            } else {
                showSnackbar(getLocalizedString("message_could_not_open_whatsapp"), SnackbarColorEnum.NEUTRAL, 0);
            }
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
            showSnackbar(getLocalizedString("message_could_not_open_whatsapp"), SnackbarColorEnum.NEUTRAL, 0);
        }
    }

    public void onClickedContact(View v) {
        Uri number;
        try {
            number = Uri.parse("tel:" + RemoteConfig.getSupportNumber());
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; a missing dialer surfaces as an exception and shows the snackbar.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
            showSnackbar(getLocalizedString("error_could_not_open_dialer"), SnackbarColorEnum.NEUTRAL, 0);
        }
    }

    public void onClickedContactInfo(View v) {
        Intent emailIntent;
        Uri data;
        try {
            data = Uri.parse("mailto:" + firebaseRemoteConfig.getString("email_support"));
            // ACTION_SENDTO with a mailto URI limits handlers to email apps, which
            // resolveGmailIntent narrows further to Gmail.
            emailIntent = new Intent(Intent.ACTION_SENDTO, data);

            if (resolveGmailIntent(emailIntent))
                startActivity(emailIntent);
            else
                showSnackbar(getLocalizedString("error_no_gmail_app"), SnackbarColorEnum.NEUTRAL, 0);
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
            showSnackbar(getLocalizedString("error_no_email_app"), SnackbarColorEnum.NEUTRAL, 0);
        }
    }
}
