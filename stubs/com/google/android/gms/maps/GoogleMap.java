// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack. Nothing is drawn: the map keeps what the app gives it (markers, camera, map type,
// tile overlays, info-window listener) and lets it be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
    private final AtomicReference<Marker> shownInfoWindow = new AtomicReference<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private int mapType;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(int mapType) {
        this.mapType = mapType;
    }

    public Marker addMarker(MarkerOptions options) {
        // A null position is kept here; the real addMarker throws IllegalArgumentException when no
        // position is set.
        Marker marker = new Marker(options, shownInfoWindow);
        markers.add(marker);
        return marker;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        tileOverlays.add(options);
        return new TileOverlay(options);
    }

    /** Removes every marker and tile overlay. */
    public void clear() {
        markers.clear();
        tileOverlays.clear();
        shownInfoWindow.set(null);
    }

    public void moveCamera(CameraUpdate update) {
        // Zoom is kept as given; a real map clamps it to its minimum and maximum zoom levels.
        cameraPosition = update.applyTo(cameraPosition);
    }

    /** No animation here: the camera reaches its new position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** Nothing to show: no device location is drawn here. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * Accepts the style when its JSON is a styles array (or null); returns false when the JSON can't be parsed
     * as one.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    // Read-back and user actions of this stand-in (a real map draws these and takes the taps).

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<TileOverlayOptions> getTileOverlays() {
        return Collections.unmodifiableList(tileOverlays);
    }

    /** A tap on the marker's info window: handed to the info-window click listener, if one is set. */
    public void performInfoWindowClick(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }
}
