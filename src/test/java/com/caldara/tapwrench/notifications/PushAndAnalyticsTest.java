/*
 * Robolectric tests that run the app against a local stub server and check three things:
 * subscription to the push topics the server returns, the popup shown when a message arrives while
 * a screen is open, and analytics screen and event logging. They also check the toasts shown when
 * the topics response is empty or cannot be downloaded. Each test gets a freshly started
 * StubServer in setUp and stops it in tearDown. setUp also unsubscribes from both expected topics,
 * so a subscription left by an earlier test cannot decide the containsAll or isEmpty checks.
 */
package com.caldara.tapwrench.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.TapWrenchMessagingService;
import com.caldara.tapwrench.about.AboutActivity;
import com.caldara.tapwrench.analytics.TWAnalytics;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushAndAnalyticsTest {
    /**
     * The two topics the stub server's default data is expected to return; the first test waits
     * for both and setUp clears both.
     */
    private static final List<String> TOPICS = List.of("prod.site.1234.default", "prod.site.1234.android");
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        for (String topic : TOPICS) {
            // Unsubscribing first means the later topic checks see only what the current test
            // subscribed.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void push_subscribesToTheServersTopics_analyticsKeepsScreensAndEvents() {
        TapWrenchApplication app = TapWrenchApplication.getInstance();
        app.getNotificationTopicsAndSubscribe(app);
        // Subscription completes asynchronously, so waitFor polls until both topics are present
        // instead of checking once.
        assertTrue(AppRun.waitFor(() -> FirebaseMessaging.getInstance().getTopics().containsAll(TOPICS)));

        // Building through setup drives the About screen through its lifecycle, which is where the
        // current screen name gets reported.
        Robolectric.buildActivity(AboutActivity.class,
                Helpers.startingIntentWithConfig(AppConfig.getFirstModuleConfigFor("ABOUT"), app)).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // The expected name joins a platform prefix, the module kind and the module title:
        // "(Android) ABOUT - About".
        assertEquals("(Android) ABOUT - About", analytics.getCurrentScreen());
        Bundle params = new Bundle();
        params.putString("Beacon", "Hall");
        TWAnalytics.getInstance(app).logEventWithNameAndParameters("BeaconInteraction", params);
        // Only the newest logged event is checked, so events logged while the activity started do
        // not affect the result.
        assertEquals("BeaconInteraction", analytics.getLoggedEvents().get(analytics.getLoggedEvents().size() - 1).first);
    }

    @Test
    public void push_messageWhileTheAppIsOpen_showsOverTheScreenUntilAnotherModuleOpens() {
        Activity home = AppRun.startApp();
        Robolectric.buildService(TapWrenchMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage(new RemoteMessage.Notification("Tours", "The gallery tour starts in 10 minutes")));
        // The dialog created by onMessageReceived is the latest one, and it carries the
        // notification body in its text view.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        TextView text = popup.findViewById(R.id.notification_popup_text);
        assertEquals("The gallery tour starts in 10 minutes", text.getText().toString());

        AppRun.openFromMenu(home, "Calendar");
        // as Android does when the module's screen covers the home screen
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        // Holds only if the popup is closed by the home screen's pause or stop, so it does not
        // stay over the newly opened module.
        assertFalse(popup.isShowing());
    }

    @Test
    public void push_topicsEmptyOrNotFetched_saysSoAndSubscribesToNothing() throws Exception {
        // The default server is replaced by one serving a temporary data folder, where the topics
        // response is an empty JSON object: the download succeeds but yields no topics.
        server.stop();
        File data = tmp.newFolder();
        // Relative path under the data folder that holds the topics response this server will
        // return.
        File topics = new File(data, "api/v3/mobileapps/notifications/topics.json");
        topics.getParentFile().mkdirs();
        Files.writeString(topics.toPath(), "{}");
        server = AppRun.startServer(data);
        TapWrenchApplication app = TapWrenchApplication.getInstance();
        app.getNotificationTopicsAndSubscribe(app);
        // The empty object is reported with a toast rather than an exception, and waitFor allows
        // for the asynchronous fetch.
        assertTrue(AppRun.waitFor(() -> "Empty response data!".equals(ShadowToast.getTextOfLatestToast())));

        server.stop();
        // With no server at all, the same call fails to download; only the start of the toast text
        // is compared.
        app.getNotificationTopicsAndSubscribe(app);
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Download error!")));
        // Neither failure subscribed to anything, since setUp had removed both topics beforehand.
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
    }
}
