// Stand-in for Google Play services' GeofencingApi (com.google.android.gms.location), written from TapWrench's
// callers (not the maker's code). Here because geofences are watched by the Google Play services app, which the JVM
// and Robolectric lack. It keeps the geofences added, each with its PendingIntent, until it expires (one added again
// under the same request ID replaces the old). No location is read: the device's place is given by the stand-in's
// own call moveTo(latitude, longitude), and for each geofence the device came into (or left), when its transition
// types ask for it, the geofence's PendingIntent is sent with the transition; GeofencingEvent reads it back out.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class GeofencingApi {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.TRANSITION";
    static final String EXTRA_REQUEST_ID = "com.google.android.gms.location.REQUEST_ID";

    private static final class Registration {
        final Context context;
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final long expiresAt;
        boolean inside;

        Registration(Context context, Geofence geofence, PendingIntent pendingIntent) {
            this.context = context;
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            // A duration of -1, the real NEVER_EXPIRE, gives a time already past, so the fence is
            // dropped at once; the real API keeps it.
            this.expiresAt = System.currentTimeMillis() + geofence.expirationDuration;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private Location location;

    GeofencingApi() {
    }

    /**
     * Returns nothing, where the real call returns a PendingResult<Status>. Any enter intent is
     * sent at once on the calling thread.
     */
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        for (Geofence geofence : request.geofences) {
            registrations.removeIf(r -> r.geofence.requestId.equals(geofence.requestId));
            Registration registration = new Registration(client.getContext(), geofence, pendingIntent);
            registrations.add(registration);
            registration.inside = contains(geofence);
            if (registration.inside && (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                send(registration, Geofence.GEOFENCE_TRANSITION_ENTER);
            }
        }
    }

    /** The stand-in's own call: the request IDs of the geofences kept, in the order they were added. */
    public List<String> getRequestIds() {
        registrations.removeIf(r -> System.currentTimeMillis() > r.expiresAt);
        List<String> ids = new ArrayList<>();
        for (Registration registration : registrations) {
            ids.add(registration.geofence.requestId);
        }
        return ids;
    }

    /** The stand-in's own call: the device is now at this place. */
    public void moveTo(double latitude, double longitude) {
        location = new Location("stand-in");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        registrations.removeIf(r -> System.currentTimeMillis() > r.expiresAt);
        for (Registration registration : new ArrayList<>(registrations)) {
            boolean inside = contains(registration.geofence);
            if (inside != registration.inside) {
                registration.inside = inside;
                send(registration, inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
            }
        }
    }

    /** The geofence kept under this request ID, or null. */
    Geofence find(String requestId) {
        for (Registration registration : registrations) {
            if (registration.geofence.requestId.equals(requestId)) {
                return registration.geofence;
            }
        }
        return null;
    }

    private boolean contains(Geofence geofence) {
        if (location == null) {
            return false;
        }
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, distance);
        return distance[0] <= geofence.radius;
    }

    private void send(Registration registration, int transition) {
        if ((registration.geofence.transitionTypes & transition) == 0) {
            return;
        }
        Intent fillIn = new Intent()
                .putExtra(EXTRA_TRANSITION, transition)
                .putExtra(EXTRA_REQUEST_ID, registration.geofence.requestId);
        try {
            registration.pendingIntent.send(registration.context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            registrations.remove(registration);
        }
    }
}
