/*
 * Robolectric tests of the Highlights banner rotator. Its list fills from the stub server with two
 * banners, and a tap starts a WebActivity only for a banner that has a link. After the server is
 * stopped, a refresh from the options menu empties the list and shows an error toast.
 */
package com.caldara.tapwrench.banner_rotators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.page.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BannerRotatorsTest {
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
    public void bannerRotators_listBannersAndOpenTheLinkedOnesOnly() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Highlights");
        ListView list = AppRun.moduleFragment(home).getView().findViewById(android.R.id.list);
        // The banners load asynchronously, so the test polls until both are in the adapter.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals(List.of("Summer Nights", "New Wing Opening"), AppRun.visibleText(list));

        // Position 1 is "New Wing Opening", which has no link, so no activity is started.
        list.performItemClick(null, 1, 1); // no link
        assertNull(shadowOf(home).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Activity page = AppRun.follow(home);
        assertEquals(WebActivity.class, page.getClass());
        // The page to open travels in the "kConfig" extra as a parcelable PageConfig.
        PageConfig config = page.getIntent().getParcelableExtra("kConfig");
        assertEquals("http://127.0.0.1:8765/pages/visit.html", config.getUrl());
    }

    @Test
    public void bannerRotators_refreshWithTheServerDown_saysSo() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Highlights");
        ListView list = AppRun.moduleFragment(home).getView().findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 2));
        // Stopped only after the first load, so only the refresh fails.
        server.stop();

        AppRun.moduleFragment(home).onOptionsItemSelected(new RoboMenuItem(0)); // Refresh
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Sorry, we're having a problem retrieving banner items. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // The failed refresh leaves the list empty rather than keeping the two banners loaded
        // before.
        assertEquals(0, list.getAdapter().getCount());
    }
}
