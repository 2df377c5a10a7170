/*
 * Turns each install-referrer outcome reported by UtmRepository into one "custom_install"
 * conversion event on the owning HomeActivity. Each event carries an API_STATUS of DISCONNECTED,
 * FAILURE, FEATURE_NOT_SUPPORTED or SUCCESS.
 */
package com.talririo.ui.activities.home;

import android.os.Bundle;

import com.talririo.data.repository.UtmRepository;

class InstallReferrerCallback implements UtmRepository.UtmCallback {

    /**
     * Set only by the constructor. Every event is logged through this activity reference.
     */
    final HomeActivity activity;

    @Override
    public void onDisconnected() {
        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "DISCONNECTED");
        activity.logConversionEvent("custom_install", "HomeActivity", false, null, null, bundle);

    }

    @Override
    public void onError(Throwable throwable) {
        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "FAILURE");
        // A null throwable still logs FAILURE, just without a FAILURE_REASON.
        if (throwable != null) {
            bundle.putString("FAILURE_REASON", throwable.getMessage());
        }
        activity.logConversionEvent("custom_install", "HomeActivity", false, null, null, bundle);
    }

    @Override
    public void onNotSupported() {
        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "FEATURE_NOT_SUPPORTED");
        activity.logConversionEvent("custom_install", "HomeActivity", false, null, null, bundle);
    }

    @Override
    public void onUtmParams(String utmSource, String utmMedium, String utmCampaign, String referralId, boolean isUtmParamsNull) {
        // Nothing is logged when the repository reports no UTM values. Otherwise source, medium,
        // campaign and referral id go into the bundle exactly as given.
        if (!isUtmParamsNull) {
            Bundle bundle = new Bundle();
            bundle.putString("API_STATUS", "SUCCESS");
            bundle.putString("SOURCE", utmSource);
            bundle.putString("MEDIUM", utmMedium);
            bundle.putString("CAMPAIGN", utmCampaign);
            bundle.putString("referral_code", referralId);
            activity.logConversionEvent("custom_install", "HomeActivity", false, null, null, bundle);
        }
    }

    InstallReferrerCallback(HomeActivity homeActivity) {
        activity = homeActivity;
    }
}
