/*
 * Turns each outcome of the install-referrer lookup into one "custom_install" conversion event,
 * logged through the owning LoginActivity. The API_STATUS entry records which outcome occurred:
 * disconnected, failure, unsupported or success. The success case also adds the source, medium,
 * campaign and referral code. Every event passes the same screen name, the same false flag and the
 * same null arguments.
 */
package com.talririo.ui.activities.login;

import android.os.Bundle;

import com.talririo.data.repository.UtmRepository;

class InstallReferrerCallback implements UtmRepository.UtmCallback {
    final LoginActivity activity;

    InstallReferrerCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onDisconnected() {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("API_STATUS", "DISCONNECTED");
        activity.logConversionEvent(
                "custom_install", "LoginActivity", false, null, null,
                resultBundle);
    }

    @Override
    public void onError(Throwable error) {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("API_STATUS", "FAILURE");
        // A null error still logs FAILURE, just without a FAILURE_REASON entry.
        if (error != null) {
            resultBundle.putString("FAILURE_REASON", error.getMessage());
        }
        activity.logConversionEvent(
                "custom_install", "LoginActivity", false, null, null,
                resultBundle);
    }

    @Override
    public void onNotSupported() {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("API_STATUS", "FEATURE_NOT_SUPPORTED");
        activity.logConversionEvent(
                "custom_install", "LoginActivity", false, null, null,
                resultBundle);
    }

    @Override
    public void onUtmParams(
            String source,
            String medium,
            String campaignId,
            String referralCode,
            boolean isOrganic) {
        // Organic installs log nothing at all; only installs with campaign attribution produce a
        // SUCCESS event.
        if (!isOrganic) {
            Bundle resultBundle = new Bundle();
            resultBundle.putString("API_STATUS", "SUCCESS");
            resultBundle.putString("SOURCE", source);
            resultBundle.putString("MEDIUM", medium);
            resultBundle.putString("CAMPAIGN", campaignId);
            resultBundle.putString("referral_code", referralCode);
            activity.logConversionEvent(
                    "custom_install", "LoginActivity", false, null, null,
                    resultBundle);
        }
    }
}
