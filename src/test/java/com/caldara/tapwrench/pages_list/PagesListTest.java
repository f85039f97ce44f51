/*
 * Tests of the pages list module. It fetches its list from the stub server, and tapping a row
 * opens that page in a WebActivity. The list it already fetched is kept when the module is
 * reopened with the server down. A refresh in that state fails, shows a toast and leaves the list
 * empty. pages() reaches the list through the module fragment, so it throws ClassCastException if
 * another module is showing.
 */
package com.caldara.tapwrench.pages_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.page.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PagesListTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView pages(Activity home) {
        PagesListFragment fragment = (PagesListFragment) AppRun.moduleFragment(home);
        return fragment.getListView();
    }

    @Test
    public void pagesList_listsTheServersPages_eachOpeningItsPage() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Plan Your Visit");
        // The list arrives asynchronously, so the test waits for both rows before reading it.
        assertTrue(AppRun.waitFor(() -> pages(home).getAdapter().getCount() == 2));
        // Idling lets the list lay out its rows so visibleText can read them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppRun.visibleText(pages(home)).containsAll(List.of("Hours & Admission", "Getting Here")));

        ListView list = pages(home);
        // The second row, index 1, opens the directions page in its own WebActivity.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity page = AppRun.follow(home);
        assertEquals(WebActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.customWebView);
        assertEquals("http://127.0.0.1:8765/pages/directions.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pagesList_keepsItsPagesWhenServerIsDown_andSaysSoOnRefresh() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Plan Your Visit");
        assertTrue(AppRun.waitFor(() -> pages(home).getAdapter().getCount() == 2));
        server.stop();

        // opened again: the pages already fetched
        Activity again = AppRun.openFromMenu(AppRun.openFromMenu(home, "About"), "Plan Your Visit");
        assertEquals(2, pages(again).getAdapter().getCount());

        // Refresh: fetched anew, which fails
        again.invalidateOptionsMenu();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toolbar toolbar = again.findViewById(R.id.deckNavigationToolbar);
        again.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, toolbar.getMenu().findItem(0));
        // The failing fetch is asynchronous, so the test waits for a toast to appear before
        // comparing its text.
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Sorry, we're having a problem retrieving pages. Please refresh to try again.", ShadowToast.getTextOfLatestToast());
        // The failed refresh leaves no rows, unlike reopening, which kept them.
        assertEquals(0, pages(again).getAdapter().getCount());
    }
}
