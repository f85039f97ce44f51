/*
 * Checks the Video Tour module: its WebView loads a page whose video points at the stub server,
 * and the WebChromeClient's custom-view calls swap the page for the video in full screen. The test
 * plays the page's side itself, calling onShowCustomView and invoking the JavaScript interface's
 * notifyVideoEnd through reflection. It then checks that ending the video or pressing back
 * restores the page, leaves full screen, keeps the activity and does not open the drawer.
 */
package com.caldara.tapwrench.video_enabled_custom_content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;

import androidx.drawerlayout.widget.DrawerLayout;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoEnabledCustomContentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * True when the window's FLAG_FULLSCREEN bit is set, which the module sets while a video is
     * shown.
     */
    private static boolean fullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void videoCustomContent_showsThePage_andItsVideoGoesFullScreenUntilItEndsOrBack() throws Exception {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Video Tour");
        View root = AppRun.moduleFragment(home).getView();
        VideoEnabledWebView web = root.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(AppRun.waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null));
        // The port is read from the server, so the check holds whichever port it listens on.
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("<video src=\"http://127.0.0.1:" + server.getPort() + "/assets/1234/tour.mp4\""));

        // the page's video asks for full screen, as WebView does when the user taps its full-screen button
        WebChromeClient chrome = shadow.getWebChromeClient();
        View video = new View(home);
        // A one-element array, because the lambda may only capture effectively final locals.
        boolean[] hidden = new boolean[1];
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        ViewGroup videoLayout = root.findViewById(R.id.videoLayout);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.nonVideoLayout).getVisibility());
        // The video view becomes the video layout's first child.
        assertEquals(video, videoLayout.getChildAt(0));
        assertTrue(fullscreen(home));

        // the page says its video ended
        Object page = shadow.getJavascriptInterface(VideoEnabledWebView.JAVASCRIPT_INTERFACE_NAME);
        // Looked up by name and made accessible, so the call works whatever the interface class's
        // visibility.
        Method notifyVideoEnd = page.getClass().getMethod("notifyVideoEnd");
        notifyVideoEnd.setAccessible(true);
        notifyVideoEnd.invoke(page);
        // The condition is never true, so this is a 100 ms pause before the checks; its result is
        // ignored.
        AppRun.waitFor(() -> false, 100);
        assertEquals(View.VISIBLE, root.findViewById(R.id.nonVideoLayout).getVisibility());
        assertEquals(0, videoLayout.getChildCount());
        // The callback given to onShowCustomView was called when the video closed.
        assertTrue(hidden[0]);
        assertFalse(fullscreen(home));

        // back leaves full screen and stays on the module
        chrome.onShowCustomView(video, () -> { });
        home.onBackPressed();
        assertFalse(fullscreen(home));
        assertEquals(View.VISIBLE, root.findViewById(R.id.nonVideoLayout).getVisibility());
        // Back closed the video rather than the activity.
        assertFalse(home.isFinishing());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // 60 frames of 16 ms, about one second, with computeScroll advancing the drawer each
        // frame, so a drawer that had begun to open would be fully open by the check.
        for (int frame = 0; frame < 60; frame++) { // the menu would slide in frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(home.findViewById(R.id.drawer)));
    }
}
