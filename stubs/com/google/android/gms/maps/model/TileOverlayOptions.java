// Stand-in for Google Maps' TileOverlayOptions (com.google.android.gms.maps.model), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    private TileProvider tileProvider;

    public TileOverlayOptions() {
    }

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
