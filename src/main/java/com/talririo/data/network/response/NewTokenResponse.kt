/*
 * Gson model of one token set whose access token may arrive as "access_token" or "token", with its
 * decoded form cached on the instance.
 */
package com.talririo.data.network.response

import app.localization.JwtDecoder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewTokenResponse(
    @SerializedName("user") @Expose var user: UserBasicInfo = UserBasicInfo(),
    @SerializedName(value = "access_token", alternate = ["token"]) @Expose var accessToken: String? = null,
    @SerializedName("refresh_token") @Expose var refreshToken: String? = null,
    @SerializedName("role_id") var roleId: String? = null,
) {
    /**
     * Gson skips transient fields, so this cache is never filled from JSON.
     */
    @Transient
    var decodedToken: JwtTokenContainer? = null

    // Decodes the access token on first use and caches the result.
    fun getDecodedAccessToken(): JwtTokenContainer? {
        // A null decode result leaves the cache null, so later calls decode again.
        return decodedToken ?: JwtDecoder.decodeToken(accessToken).apply {
            this@NewTokenResponse.decodedToken = this
        }
    }

    fun hasAccessToken(): Boolean {
        // Decodes afresh on every call rather than reading the cache.
        return !accessToken.isNullOrEmpty() && JwtDecoder.decodeToken(accessToken) != null
    }
}
