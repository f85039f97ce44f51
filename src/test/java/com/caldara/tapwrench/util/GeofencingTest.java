/*
 * Checks region monitoring: with location permission and the setting on, starting the app
 * registers two geofences, and moving the device into one shows its message as a single
 * notification that is not repeated on re-entry. Each move goes through moveTo, which plays both
 * location services and Android in turn.
 */
package com.caldara.tapwrench.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.caldara.tapwrench.AppRun;
import com.google.android.gms.location.LocationServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GeofencingTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // AppConfig.configuration is static, so tearDown sets the flag back to false to keep it
        // from leaking into other tests.
        AppConfig.configuration.put("RegionMonitoringEnabled", true);
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("RegionMonitoringEnabled", false);
        server.stop();
    }

    @Test
    public void bothFencesRegistered_enteringOneNotifiesItsMessage_onceWithinItsLimit() {
        AppRun.startApp();
        // Registration waits for GoogleApiClient's onConnected, which connect() posts to the main
        // looper, hence the polling; the IDs come back in the order they were added.
        assertTrue(AppRun.waitFor(() -> LocationServices.GeofencingApi.getRequestIds().size() == 2));
        assertEquals(List.of("geofence-42-1", "geofence-42-2"), LocationServices.GeofencingApi.getRequestIds());

        moveTo(39.799, -89.6437);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Welcome! Open the app for today's events.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // About 1 km south (0.009 degrees of latitude) and back again; the count still at 1 shows
        // no second notification for the return.
        moveTo(39.79, -89.6437);
        moveTo(39.799, -89.6437);
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** The device moves there: location services send the fences' PendingIntent, and Android runs the service it starts. */
    private void moveTo(double latitude, double longitude) {
        // Clearing first means only intents sent by this move are handled; earlier ones would
        // otherwise be handled again.
        shadowOf(app).clearStartedServices();
        LocationServices.GeofencingApi.moveTo(latitude, longitude);
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            // handleIntent runs the service's onHandleIntent with the sent intent right away, so
            // notifications exist as soon as moveTo returns.
            Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, started).create().handleIntent();
        }
    }
}
