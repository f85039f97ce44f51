/*
 * Tests that the offers module lists the two promotions fetched from the stub server and that
 * tapping the first one opens a detail screen. That screen renders the promotion's title, body,
 * note and image into a web view as HTML.
 */
package com.caldara.tapwrench.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StorePromotionsTest {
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
    public void offers_listsThePromotions_andOneOpensItsDetail() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Offers");
        ListView list = screen.findViewById(android.R.id.list);
        // The adapter is only set once the fetch completes, so it is checked for null before
        // counting rows.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Each row shows its store name and then its offer, so two rows give four strings in
        // order.
        assertEquals(List.of("Museum Gift Shop", "10% off prints", "Garden Cafe", "Free coffee refill"), AppRun.visibleText(list));

        list.performItemClick(null, 0, 0);
        Activity detail = AppRun.follow(screen);
        assertEquals(StorePromotionDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.customContentWebView);
        // The detail HTML is passed with loadDataWithBaseURL, so it is read from what the shadow
        // recorded; the html string is the assertion message shown on failure.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("10% off prints") && html.contains("Members save on prints.") && html.contains("Members only."));
        // The image path becomes an absolute URL on the stub server, built with its actual port.
        assertTrue(html, html.contains("src=\"http://127.0.0.1:" + server.getPort() + "/assets/1234/12_promo-prints.png\""));
    }
}
