// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack, so the real play-services-maps can't run in this build.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
