/*
 * Works out where the app install came from and records it as analytics user properties.
 * fetchUtmParams first checks the values stored in UserPreference. If none are stored, it reads
 * them once from the Play install referrer, stores them and marks them as synced. Both paths go
 * through sendUtmProperties and report the result to an optional UtmCallback.
 */
package com.talririo.data.repository

import app.analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.talririo.data.prefs.UserPreference
import app.localization.CrashLogger

class UtmRepository {

    /**
     * Assigned anew in each fetchUtmParams call before startConnection; the listener reads this
     * field, so it must not be touched before that assignment.
     */
    private lateinit var referrerClient: InstallReferrerClient
    private val logTag = "UtmRepo"


    /**
     * Logs all four values, then sets a user property only for each non-null, non-empty value.
     * "Acquisition Platform" is set on every call.
     */
    private fun sendUtmProperties(
        source: String?,
        medium: String?,
        campaign: String?,
        referralCode: String?
    ) {
        CrashLogger.logVerboseTagged(logTag, "source: $source")
        CrashLogger.logVerboseTagged(logTag, "medium: $medium")
        CrashLogger.logVerboseTagged(logTag, "campaign: $campaign")
        CrashLogger.logVerboseTagged(logTag, "referralCode: $referralCode")
        if (!TextUtils.isEmpty(source)) {
            AnalyticsTracker.setStringUserProp("Acquisition Source", source, true)
        }
        if (!TextUtils.isEmpty(medium)) {
            AnalyticsTracker.setStringUserProp("Acquisition Medium", medium, true)
        }
        if (!TextUtils.isEmpty(campaign)) {
            AnalyticsTracker.setStringUserProp("Acquisition Campaign", campaign, true)
        }
        if (!TextUtils.isEmpty(referralCode)) {
            AnalyticsTracker.setStringUserProp("Referral Code", referralCode, true)
        }
        AnalyticsTracker.setStringUserProp("Acquisition Platform", "MOBILE_ANDROID", true)
    }

    /**
     * Outcome listener for fetchUtmParams. The fromPreference flag is true when the values come
     * from storage and false when they were just read from the referrer.
     */
    interface UtmCallback {
        fun onUtmParams(
            source: String?,
            medium: String?,
            campaign: String?,
            referralCode: String?,
            fromPreference: Boolean
        )

        fun onNotSupported()
        fun onDisconnected()
        fun onError(throwable: Throwable?)
    }


    /**
     * Returns at once when stored values exist. Otherwise the result arrives later through the
     * listener callbacks.
     */
    fun fetchUtmParams(context: Context, callback: UtmCallback?) {
        CrashLogger.logVerboseTagged(logTag, "getUtmParams(): start")

        var source = UserPreference.getUtmSource()
        var medium = UserPreference.getUtmMedium()
        var campaign = UserPreference.getUtmCampaign()
        var referralCode: String? = UserPreference.getUserReferralCode()

        // Either a stored source or the synced flag skips the referrer. With the flag set and no
        // stored source, the callback receives whatever the preferences hold, possibly all nulls.
        if (source != null || UserPreference.isUtmParamsSynced()) {
            sendUtmProperties(source, medium, campaign, referralCode)
            callback?.onUtmParams(source, medium, campaign, referralCode, true)
            return
        }

        try {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = referrerClient.installReferrer
                                val rawRef = response.installReferrer

                                // Build a URL with the query
                                val url = "https://www.app.example/?$rawRef"
                                // Putting a dummy origin in front lets Uri parse the raw referrer
                                // as a query string. For example,
                                // "utm_source=news&utm_medium=email" gives utm_source "news" and
                                // utm_campaign null.
                                val uri = Uri.parse(url)

                                val payload = Bundle()

                                var fetchedUtmSource:String?=null
                                var fetchedUtmMedium:String?=null
                                var fetchedUtmCampaign:String?=null
                                var fetchedReferralCode: String?=null
                                // All three UTM values are read and saved only when utm_source is
                                // present. Otherwise source, medium and campaign keep their stored
                                // values.
                                if (uri.getQueryParameter("utm_source") != null) {
                                    fetchedUtmSource = uri.getQueryParameter("utm_source")
                                    fetchedUtmMedium= uri.getQueryParameter("utm_medium")
                                    fetchedUtmCampaign = uri.getQueryParameter("utm_campaign")

                                    UserPreference.saveUtmParams(fetchedUtmSource,fetchedUtmMedium,fetchedUtmCampaign)
                                    source = fetchedUtmSource
                                    medium = fetchedUtmMedium
                                    campaign = fetchedUtmCampaign
                                    payload.putString("source", source)
                                    payload.putString("medium", medium)
                                    payload.putString("campaign", campaign)
                                }

                                // A referral code in the referrer replaces the stored one for this
                                // call.
                                if (uri.getQueryParameter("referral_code") != null) {
                                    referralCode = uri.getQueryParameter("referral_code")
                                    fetchedReferralCode = uri.getQueryParameter("referral_code")
                                    payload.putString("referral_code", referralCode)
                                    // An empty referral_code is passed on as referralCode but never stored.
                                    if (!TextUtils.isEmpty(fetchedReferralCode)) {
                                        UserPreference.setUserReferralCode(fetchedReferralCode)
                                    }
                                }

                                // Sends the merged values, fresh where the referrer had them and
                                // stored otherwise.
                                sendUtmProperties(
                                    source,
                                    medium,
                                    campaign,
                                    referralCode
                                )
                                // Set even when the referrer carried no UTM data, so later calls
                                // never query the referrer again.
                                UserPreference.setUtmParamsSynced(true)

                                // Reports the raw referrer values rather than the merged ones. A
                                // stored referral code is not passed here when the referrer lacks
                                // one.
                                callback?.onUtmParams(
                                    uri.getQueryParameter("utm_source"),
                                    uri.getQueryParameter("utm_medium"),
                                    uri.getQueryParameter("utm_campaign"),
                                    uri.getQueryParameter("referral_code"),
                                    false
                                )
                            } catch (e: Exception) {
                                // Catches failures from reading or parsing the referrer, so
                                // endConnection below still runs.
                                CrashLogger.recordException(logTag, e, true)
                                callback?.onError(e)
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                            callback?.onNotSupported()

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                            callback?.onError(null)

                        else ->
                            callback?.onError(null)
                    }
                    // Runs after every response code, closing the connection once the single read
                    // is done.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // Only notifies the callback; no reconnection is attempted.
                    callback?.onDisconnected()
                }
            })
        } catch (t: Exception) {
            // Catches failures while building the client or starting the connection, before any
            // listener callback.
            CrashLogger.recordException(logTag, t, true)
            callback?.onError(t)
        }
    }
}
