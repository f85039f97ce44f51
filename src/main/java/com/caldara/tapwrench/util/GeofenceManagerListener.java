package com.caldara.tapwrench.util;

import com.caldara.tapwrench.models.SimpleGeofence;

public interface GeofenceManagerListener {

    void onGeofenceAdded(SimpleGeofence geofence);

    void onGeofencesAdded();
}
