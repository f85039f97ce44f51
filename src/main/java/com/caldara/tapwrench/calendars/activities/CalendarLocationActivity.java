/*
 * Base class for calendar sliding screens that need the user's location. startLocationUpdates
 * first checks the location permission; when it is missing, it requests it and resumes from
 * onRequestPermissionsResult once granted. It then prefers a recent last known location, and
 * otherwise listens to the enabled GPS and network providers. The fix from either path is stored
 * in mUserLocation and reported through userLocationWasAcquired. Listening stops on the first
 * update and in onStop.
 */
package com.caldara.tapwrench.calendars.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldara.tapwrench.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sliding screen of the calendar that needs the user's location: asks for the permission, gets a location fix
 * from the device's location providers and reports it through {@link #userLocationWasAcquired()}.
 */
public abstract class CalendarLocationActivity extends CalendarSlidingActivity {

    /**
     * Lets onRequestPermissionsResult ignore answers to other permission requests.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 141;

    // a last known location younger than this is used at once
    private static final long MAX_LOCATION_AGE_MILLIS = 5 * 60 * 1000;

    protected Location mUserLocation;

    private LocationManager mLocationManager;
    /**
     * True only while the listener is registered, so stopLocationUpdates removes it only when it
     * is actually registered.
     */
    private boolean mIsUpdatingLocation;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // Stops all providers after the first update, so the subclass hears once per request.
            stopLocationUpdates();
            onLocationAcquired(location);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    /**
     * Called once {@link #mUserLocation} holds the user's location.
     */
    protected abstract void userLocationWasAcquired();

    protected boolean checkPermission() {
        // Either the fine or the coarse location permission is enough.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        // Checks again rather than reading grantResults, so granting only one of the two
        // permissions still counts.
        if (checkPermission()) {
            startLocationUpdates();
        } else {
            Toast.makeText(this, R.string.cal_location_permission_denied, Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("MissingPermission")
    protected void startLocationUpdates() {
        // Without permission, it asks for it and returns; the permission result then calls this
        // method again.
        if (!checkPermission()) {
            requestPermissions();
            return;
        }

        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }

        if (mLocationManager == null) {
            Toast.makeText(this, R.string.cal_location_unavailable, Toast.LENGTH_LONG).show();
            return;
        }

        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Keeps only providers the device has and the user has enabled, GPS before network.
            if (mLocationManager.getAllProviders().contains(provider) && mLocationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }

        // newest last known location of the providers
        Location lastKnownLocation = null;
        // Scans every provider, enabled or not, for its last fix and keeps the newest by time.
        for (String provider : mLocationManager.getAllProviders()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnownLocation == null || location.getTime() > lastKnownLocation.getTime())) {
                lastKnownLocation = location;
            }
        }

        // A last fix is used when it is under five minutes old, or at any age when no provider can
        // give a fresh one. For example, a fix 3 minutes old is used at once. One 10 minutes old
        // with GPS enabled leads to live updates, while the same fix with no provider enabled is
        // still used.
        if (lastKnownLocation != null
                && (providers.isEmpty() || System.currentTimeMillis() - lastKnownLocation.getTime() < MAX_LOCATION_AGE_MILLIS)) {
            onLocationAcquired(lastKnownLocation);
            return;
        }

        // With no last fix and no enabled provider, no location can be obtained.
        if (providers.isEmpty()) {
            Toast.makeText(this, R.string.cal_location_unavailable, Toast.LENGTH_LONG).show();
            return;
        }

        // Clears any earlier registration so the listener is never added twice.
        stopLocationUpdates();
        for (String provider : providers) {
            // A zero minimum time and distance ask for the first update as soon as possible; the
            // callbacks run on the main thread.
            mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener, Looper.getMainLooper());
        }
        mIsUpdatingLocation = true;
    }

    protected void stopLocationUpdates() {
        if (mIsUpdatingLocation && mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        mIsUpdatingLocation = false;
    }

    private void onLocationAcquired(Location location) {
        mUserLocation = location;
        userLocationWasAcquired();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Listening stops when the screen is no longer visible.
        stopLocationUpdates();
    }
}
