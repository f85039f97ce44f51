package com.caldara.tapwrench.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.models.SimpleGeofence;
import com.google.android.gms.location.Geofence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GeofencingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        AppConfig.configuration.put("RegionMonitoringEnabled", true);
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("RegionMonitoringEnabled", false);
        server.stop();
    }

    private static Intent transition(int type, Geofence... fences) {
        ArrayList<byte[]> list = new ArrayList<>();
        for (Geofence fence : fences) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fence).writeToParcel(parcel, 0);
            list.add(parcel.marshall());
            parcel.recycle();
        }
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(context, GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", type)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list);
    }

    private static List<Notification> notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void geofencing_fetchesTheFencesIntoTheStore_andEnteringOneNotifiesItsMessage() {
        Activity home = AppRun.startApp();
        SimpleGeofenceStore store = new SimpleGeofenceStore(home);
        assertTrue(AppRun.waitFor(() -> store.getGeofenceByKey("geofence-42-1") != null));
        SimpleGeofence fence = store.getGeofenceByKey("geofence-42-1");
        assertEquals("Museum Grounds", fence.name);
        // no Google Play services here: the registration is not made, and the app goes on
        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class).create().get();
        service.onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_ENTER, fence.toGeofence()));
        assertEquals(1, notifications().size());
        assertEquals("Welcome! Open the app for today's events.",
                notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void transitions_notifyOncePerHour_recordTheExit_andSkipUnknownFences() {
        Activity home = AppRun.startApp();
        SimpleGeofenceStore store = new SimpleGeofenceStore(home);
        assertTrue(AppRun.waitFor(() -> store.getGeofenceByKey("geofence-42-1") != null));
        Geofence museum = store.getGeofenceByKey("geofence-42-1").toGeofence();
        Geofence unknown = new Geofence.Builder().setRequestId("geofence-42-99")
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setCircularRegion(1, 1, 150).setExpirationDuration(1000).build();

        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class).create().get();
        service.onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_ENTER, unknown, museum));
        service.onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_ENTER, museum));
        assertEquals(1, notifications().size());
        assertTrue(System.currentTimeMillis() - store.getGeofenceByKey("geofence-42-1").lastEnter.getTime() < 60000);

        long before = store.getGeofenceByKey("geofence-42-1").lastExit.getTime();
        service.onHandleIntent(transition(Geofence.GEOFENCE_TRANSITION_EXIT, museum));
        assertTrue(store.getGeofenceByKey("geofence-42-1").lastExit.getTime() > before);
        assertEquals(1, notifications().size());
    }
}
