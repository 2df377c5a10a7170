// Stand-in for a Google Maps marker (play-services-maps is not served here).
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }
}
