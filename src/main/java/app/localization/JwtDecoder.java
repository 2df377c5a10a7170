/*
 * Reads the claims of a JSON Web Token by decoding its payload segment into a JwtTokenContainer.
 * Any failure yields null.
 */
package app.localization;

import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talririo.data.network.response.JwtTokenContainer;

import java.io.UnsupportedEncodingException;

/**
 * Utility to decode JSON Web Tokens
 */
public abstract class JwtDecoder {
    private static final String logTag = JwtDecoder.class.getSimpleName() + " >> ";

    /**
     * Decodes a JWT to a JwtTokenContainer model
     * @param token JWT
     * @return JwtTokenContainer
     */
    public static JwtTokenContainer decodeToken(String token) {
        JwtTokenContainer jwtTokenContainer;
        try {
            // The payload is the second dot-separated part, e.g. bbb in aaa.bbb.ccc. A token with
            // no dot throws here. Like a null token or invalid Base64, it ends in the general
            // catch, which returns null.
            String subToken = token.split("\\.")[1];
            String jwtModelPayload = decodeBase64(subToken);
            jwtTokenContainer = new Gson().fromJson(jwtModelPayload, JwtTokenContainer.class);
            CrashLogger.logVerboseTagged(logTag, jwtTokenContainer.toString());
            return jwtTokenContainer;
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            CrashLogger.recordException(logTag, e, true);
            return null;
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return null;
        }
    }

    private static String decodeBase64(String encoded) throws UnsupportedEncodingException {
        // URL_SAFE matches the base64url alphabet of JWT segments, which uses - and _ instead of +
        // and /.
        byte[] decodedBytes = Base64.decode(encoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

}
