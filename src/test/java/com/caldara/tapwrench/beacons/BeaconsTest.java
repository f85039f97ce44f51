/*
 * Robolectric tests of beacon campaigns. With UsesBeacons on, starting the app caches one
 * CachedBeaconCampaign in Realm. A sighting sent through MessagesClient makes the app broadcast an
 * intent, which sight hands to BeaconSubscribeIntentService itself; the service may post a
 * campaign notification and log BeaconInteraction analytics events. setUp grants fine location so
 * the splash goes straight on. It also notes how many analytics events are already logged, so
 * interactions reads only this test's events.
 */
package com.caldara.tapwrench.beacons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.exhibits_v1.ExhibitItemActivity;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.util.AppConfig;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BeaconsTest {
    private StubServer server;
    private Application app;
    private NotificationManager notifications;
    /**
     * Index into the list of logged events where this test's events begin.
     */
    private int loggedBefore;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The visitor granted location earlier, so the splash goes straight on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Set directly on the shared config; tearDown sets it back to false, not to an earlier
        // value.
        AppConfig.configuration.put("UsesBeacons", true);
        loggedBefore = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("UsesBeacons", false);
        server.stop();
    }

    @Test
    public void beaconAtEntrance_notifiesItsCampaign_andTheNotificationOpensItsExhibitItem() throws Exception {
        startAppAndWaitForCampaigns();

        // The entrance beacon has a campaign: one notification with its text, and two interactions
        // logged in this order.
        sight("entrance", true);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Welcome to the Sample Museum!", shadowOf(shown.get(0)).getContentText());
        assertEquals(List.of("AppRecognizedBeacon", "CampaignMessageDisplayed"), interactions());

        // The notification's intent starts ExhibitItemActivity from the application, so the test
        // polls the application's queue and then builds the activity from that intent.
        shown.get(0).contentIntent.send();
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExhibitItemActivity.class.getName(), started.getComponent().getClassName());
        Activity item = Robolectric.buildActivity(ExhibitItemActivity.class, started).setup().get();
        assertTrue(AppRun.visibleText(item.getWindow().getDecorView()).containsAll(List.of("Bronze Horse", "About Bronze Horse.")));
    }

    @Test
    public void sightings_withoutCampaign_onLeaving_orWithinTheLimit_showNothingMore() throws Exception {
        startAppAndWaitForCampaigns();

        // gift-shop has no campaign, and a lost sighting shows nothing, so no notification
        // appears.
        sight("gift-shop", true);
        sight("entrance", false);
        assertEquals(0, shadowOf(notifications).size());

        // A second entrance sighting within the limit adds no notification and no logged
        // interaction.
        sight("entrance", true);
        sight("entrance", true);
        assertEquals(1, shadowOf(notifications).size());
        // The sighting is logged once in three minutes; the limited campaign is shown once in its hour.
        assertEquals(List.of("AppRecognizedBeacon", "CampaignMessageDisplayed"), interactions());
    }

    @Test
    public void beaconsOff_noCampaignsFetched() {
        AppConfig.configuration.put("UsesBeacons", false);
        assertNotNull(AppRun.startApp());
        // The condition never holds, so this just lets 1500 ms pass, giving any fetch time to
        // happen.
        AppRun.waitFor(() -> false, 1500);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(CachedBeaconCampaign.class).findAll().size());
        realm.close();
    }

    private void startAppAndWaitForCampaigns() {
        assertNotNull(AppRun.startApp());
        // Opens a fresh Realm on each poll and closes it in finally, so no poll leaves an instance
        // open.
        assertTrue(AppRun.waitFor(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                return realm.where(CachedBeaconCampaign.class).findAll().size() == 1;
            } finally {
                realm.close();
            }
        }));
        // Lets a further 200 ms pass after the campaign is stored.
        AppRun.waitFor(() -> false, 200);
    }

    /** A beacon's tag comes into (or goes out of) range: Nearby wakes the receiver, and the system runs its job. */
    private void sight(String tag, boolean found) {
        // Counted first, so the wait ends only when a new broadcast has been sent.
        int before = shadowOf(app).getBroadcastIntents().size();
        Message message = new Message(tag.getBytes(), "tag");
        if (found) {
            MessagesClient.deliver(message);
        } else {
            MessagesClient.deliverLost(message);
        }
        AppRun.waitFor(() -> shadowOf(app).getBroadcastIntents().size() > before, 3000);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The latest broadcast is taken as the work intent and passed straight to onHandleWork of
        // a freshly created service.
        Intent work = sent.get(sent.size() - 1);
        BeaconSubscribeIntentService service = Robolectric.buildService(BeaconSubscribeIntentService.class).create().get();
        service.onHandleWork(work);
        AppRun.waitFor(() -> false, 100);
    }

    private List<String> interactions() {
        List<String> out = new ArrayList<>();
        List<Pair<String, Bundle>> logged = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Reads only events logged since setUp, keeping the InteractionType of each
        // BeaconInteraction event in order.
        for (Pair<String, Bundle> event : logged.subList(loggedBefore, logged.size())) {
            if (event.first.equals("BeaconInteraction")) {
                out.add(event.second.getString("InteractionType"));
            }
        }
        return out;
    }
}
