// Stand-in for Google Maps' GoogleMapOptions (com.google.android.gms.maps), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack. Holds the map type a SupportMapFragment starts with.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public int getMapType() {
        return mapType;
    }
}
