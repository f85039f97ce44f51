/*
 * Robolectric test of the About module opened from the drawer menu. It checks the module's text,
 * the "1.0/1" version line and a "Hours & Admission" entry. It then clicks the last button in
 * content_layout, which opens a WebActivity loading the stub server's visit page. A server is
 * started for the test and stopped after it.
 */
package com.caldara.tapwrench.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.page.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }


    @Test
    public void about_showsTextVersionAndLinks() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "About");
        assertTrue(AppRun.moduleFragment(home) instanceof AboutFragment);
        assertTrue(AppRun.visibleText(home.getWindow().getDecorView()).containsAll(java.util.List.of(
                "The Sample Museum shows art and history from around the world.", "1.0/1", "Hours & Admission")));

        LinearLayout content = home.findViewById(R.id.content_layout);
        // The link button is taken as the last child of content_layout.
        Button link = (Button) content.getChildAt(content.getChildCount() - 1);
        link.performClick();
        Activity page = AppRun.follow(home);
        assertEquals(WebActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.customWebView);
        // The URL carries this server's port.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/pages/visit.html", shadowOf(web).getLastLoadedUrl());
    }
}
