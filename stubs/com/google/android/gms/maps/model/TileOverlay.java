// Stand-in for Google Maps' TileOverlay (com.google.android.gms.maps.model), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack. The overlay GoogleMap.addTileOverlay put on the map.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final TileOverlayOptions options;

    /** Made by GoogleMap.addTileOverlay. */
    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
