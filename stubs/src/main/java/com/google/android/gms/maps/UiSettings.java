// Stand-in for Google Maps' UI settings (play-services-maps is not served here): kept, not drawn.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        this.allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
