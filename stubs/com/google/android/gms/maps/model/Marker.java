// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack. A marker that GoogleMap.addMarker made; at most one marker of a map shows its info window.
package com.google.android.gms.maps.model;

import java.util.concurrent.atomic.AtomicReference;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final AtomicReference<Marker> shownInfoWindow;
    private boolean visible = true;

    /** Made by GoogleMap.addMarker; shownInfoWindow is the map's one slot for the marker showing its info window. */
    public Marker(MarkerOptions options, AtomicReference<Marker> shownInfoWindow) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.shownInfoWindow = shownInfoWindow;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            shownInfoWindow.compareAndSet(this, null);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void showInfoWindow() {
        if (visible) {
            shownInfoWindow.set(this);
        }
    }

    public boolean isInfoWindowShown() {
        return shownInfoWindow.get() == this;
    }
}
