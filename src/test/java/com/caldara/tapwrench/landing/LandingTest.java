/*
 * A Robolectric test of the home screen. It injects two banner panels into the first module of the
 * first configured section. It then checks that a panel opens its target, that the Explore button
 * slides the menu drawer open, and that the link button opens a pages list. The panels are written
 * into the shared loaded configuration, so tearDown removes them again before stopping the stub
 * server.
 */
package com.caldara.tapwrench.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.about.AboutActivity;
import com.caldara.tapwrench.pages_list.PagesListActivity;
import com.caldara.tapwrench.pages_list.PagesListFragment;
import com.caldara.tapwrench.util.AppConfig;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        landing().remove("Panels");
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> landing() {
        List<Map<String, Object>> sections = (List<Map<String, Object>>) AppConfig.configuration.get("Sections");
        return ((List<Map<String, Object>>) sections.get(0).get("Modules")).get(0);
    }

    @Test
    public void landing_buttonsAndPanelsOpenTheirModules() {
        // Stores mutable HashMap and ArrayList copies, because Map.of and List.of build immutable
        // collections.
        landing().put("Panels", new ArrayList<>(List.of(
                new HashMap<>(Map.of("Image", "menu_banner", "Target", "ABOUT-101")),
                new HashMap<>(Map.of("Image", "menu_banner", "Target", "PAGE-131")))));
        Activity home = AppRun.startApp();

        // the banner pager with its page indicator
        ViewPager pager = home.findViewById(R.id.pager);
        // Two panels give a pager with two pages.
        assertEquals(2, pager.getAdapter().getCount());
        CirclePageIndicator indicator = home.findViewById(R.id.indicator);
        assertNotNull(indicator);
        // Idling the main looper lets the pager create its page views, so child 0 exists before
        // its image is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView panel = (ImageView) pager.getChildAt(0).findViewById(R.id.imageViewPanel);
        panel.performClick();
        assertEquals(AboutActivity.class, AppRun.follow(home).getClass());

        // Explore opens the menu
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.button).performClick();
        // Sixty steps of 16 ms move the clock about 960 ms. Calling computeScroll at each step
        // advances the drawer's slide, which a draw pass would otherwise do.
        for (int frame = 0; frame < 60; frame++) { // the slide-in, frame by frame (nothing draws here)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.drawer)));

        // the link button opens the module it names
        home.findViewById(R.id.linkButton).performClick();
        Activity pages = AppRun.follow(home);
        assertEquals(PagesListActivity.class, pages.getClass());
        PagesListFragment list = (PagesListFragment) AppRun.moduleFragment(pages);
        // The pages list fills asynchronously, so the test waits for its two entries.
        assertTrue(AppRun.waitFor(() -> list.getListAdapter().getCount() == 2));
    }
}
