// Stand-in for Google Play services' GeofencingEvent (com.google.android.gms.location), written from TapWrench's
// callers (not the maker's code). Here because the real one reads what the Google Play services app sends, which the
// JVM and Robolectric lack: this one reads the intent the stand-in GeofencingApi sends (the transition, and the
// geofence it keeps under the request ID); other intents give null. That GeofencingApi sends no errors.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    private final int transition;
    private final List<Geofence> triggeringGeofences = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        transition = intent.getIntExtra(GeofencingApi.EXTRA_TRANSITION, -1);
        Geofence geofence = LocationServices.GeofencingApi.find(intent.getStringExtra(GeofencingApi.EXTRA_REQUEST_ID));
        if (geofence != null) {
            triggeringGeofences.add(geofence);
        }
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return intent.hasExtra(GeofencingApi.EXTRA_TRANSITION) ? new GeofencingEvent(intent) : null;
    }

    /**
     * Always false here, unlike the real event, which reports an error the intent carries.
     */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return GeofenceStatusCodes.SUCCESS;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }
}
