// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng at the given zoom, keeping tilt and bearing. */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition applyTo(CameraPosition current) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    /** Moves the camera to exactly this position. */
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition applyTo(CameraPosition current) {
                return position;
            }
        });
    }
}
