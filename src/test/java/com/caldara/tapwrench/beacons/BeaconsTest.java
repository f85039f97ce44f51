package com.caldara.tapwrench.beacons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.util.AppConfig;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessagesClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BeaconsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        AppConfig.configuration.put("UsesBeacons", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("UsesBeacons", false);
        server.stop();
    }

    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("B1 " + app.getClass());
        Activity home = AppRun.startApp();
        System.out.println("B1b home " + home);
        AppRun.waitFor(() -> false, 1500);
        MessagesClient.deliver(new Message("entrance".getBytes(), "tag"));
        AppRun.waitFor(() -> false, 500);
        android.app.job.JobScheduler js = (android.app.job.JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        System.out.println("B2 jobs " + js.getAllPendingJobs());
        System.out.println("B3 broadcasts " + shadowOf(app).getBroadcastIntents());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("B4 notifs " + shadowOf(nm).getAllNotifications());
        android.content.Intent work = shadowOf(app).getBroadcastIntents().get(0);
        BeaconSubscribeIntentService service = org.robolectric.Robolectric.buildService(BeaconSubscribeIntentService.class).create().get();
        service.onHandleWork(work);
        AppRun.waitFor(() -> false, 300);
        System.out.println("B5 notifs " + shadowOf(nm).getAllNotifications());
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        System.out.println("B6 " + shadowOf(n).getContentText() + " / " + shadowOf(n).getContentTitle());
        System.out.println("B7 analytics " + com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).getLoggedEvents());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try { n.contentIntent.send(); } catch (Exception e) { throw new RuntimeException(e); }
        AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5000);
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        for (com.caldara.tapwrench.models.DeckNavigationItem di : AppConfig.getDeckNavigationConfig().getItems()) System.out.println("DI " + di.isHeader + " " + di.title + " " + (di.config == null ? null : di.config.getKind()));
        System.out.println("B8 " + started + " mod=" + AppConfig.getFirstModuleConfigFor("EXHIBITS", 115) + " all=" + AppConfig.getAllModuleConfigFor("EXHIBITS").size() + (AppConfig.getAllModuleConfigFor("EXHIBITS").isEmpty() ? "" : " id=" + AppConfig.getAllModuleConfigFor("EXHIBITS").get(0).getId() + " pp=" + AppConfig.getAllModuleConfigFor("EXHIBITS").get(0).getPagePartID()));
        Activity item = org.robolectric.Robolectric.buildActivity(com.caldara.tapwrench.exhibits_v1.ExhibitItemActivity.class, started).setup().get();
        System.out.println("B9 " + AppRun.visibleText(item.getWindow().getDecorView()));
    }
}
