// Stand-in for Google Play services' LocationServices (com.google.android.gms.location), written from TapWrench's
// callers (not the maker's code). Here because location services run in the Google Play services app, which the
// JVM and Robolectric lack: the API a GoogleApiClient is built with, and the stand-in's geofencing API.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api();
    public static final GeofencingApi GeofencingApi = new GeofencingApi();

    private LocationServices() {
    }
}
