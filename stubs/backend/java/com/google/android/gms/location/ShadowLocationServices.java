// Stand-in for the device's Google Play services location (settings check and fused location provider), which this
// host and Robolectric lack: a Robolectric shadow of LocationServices, registered for every run (tests and the start
// command) in src/test/resources/robolectric.properties. It answers from the device's own GPS (Robolectric's LocationManager).
package com.google.android.gms.location;

import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/** Play services' location for the tests and the start command, from the device's own: Robolectric has no Play services, so their settings
 * check and fused provider fail. Here the settings check passes while the device's GPS is on, and the fused provider
 * hands each update request the device's last GPS fix (set through Robolectric's LocationManager), on the request's
 * looper or else the caller's. Screens ask for them with their activity or a context. */
@Implements(com.google.android.gms.location.LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static com.google.android.gms.location.SettingsClient getSettingsClient(android.content.Context context) {
        return client(com.google.android.gms.location.SettingsClient.class, (self, m, args) -> {
            boolean gps = context.getSystemService(android.location.LocationManager.class).isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            if (!gps) return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(
                    new com.google.android.gms.common.api.Status(com.google.android.gms.location.LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
            return com.google.android.gms.tasks.Tasks.forResult(new com.google.android.gms.location.LocationSettingsResponse(new com.google.android.gms.location.LocationSettingsResult(
                    com.google.android.gms.common.api.Status.RESULT_SUCCESS, new com.google.android.gms.location.LocationSettingsStates(true, false, false, true, false, false))));
        });
    }

    @Implementation
    protected static com.google.android.gms.location.FusedLocationProviderClient getFusedLocationProviderClient(android.content.Context context) {
        return client(com.google.android.gms.location.FusedLocationProviderClient.class, (self, m, args) -> {
            if (m.getName().equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof com.google.android.gms.location.LocationCallback) {
                android.location.Location fix = context.getSystemService(android.location.LocationManager.class).getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
                com.google.android.gms.location.LocationCallback callback = (com.google.android.gms.location.LocationCallback) args[1];
                if (fix != null) new Handler(args[2] == null ? android.os.Looper.myLooper() : (android.os.Looper) args[2]).post(() -> callback.onLocationResult(com.google.android.gms.location.LocationResult.create(List.of(fix))));
            }
            return com.google.android.gms.tasks.Tasks.forResult(null); // requested, or updates removed
        });
    }

    @Implementation
    protected static com.google.android.gms.location.SettingsClient getSettingsClient(android.app.Activity activity) {
        return getSettingsClient((android.content.Context) activity);
    }

    @Implementation
    protected static com.google.android.gms.location.FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
        return getFusedLocationProviderClient((android.content.Context) activity);
    }

    @SuppressWarnings("unchecked")
    private static <T> T client(Class<T> type, java.lang.reflect.InvocationHandler calls) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, calls);
    }
}
