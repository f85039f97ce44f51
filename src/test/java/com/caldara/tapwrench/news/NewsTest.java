/*
 * Robolectric tests of the News module against a stub server. The list shows two articles, and
 * tapping the first loads its body as HTML into a WebView. A refresh after the server stops
 * empties the list and shows an error toast.
 */
package com.caldara.tapwrench.news;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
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
    public void news_listsArticlesAndShowsOne() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "News");
        ListView list = AppRun.moduleFragment(home).getView().findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 2));
        // Builds row 0 directly through getView with no convertView, so its text is read without a
        // layout pass.
        assertEquals(List.of("Extended Hours This Weekend", "Open until 9 pm Friday and Saturday."),
                AppRun.visibleText(list.getAdapter().getView(0, null, list)));

        // ListView.performItemClick accepts a null view; position 0 opens the first article.
        list.performItemClick(null, 0, 0);
        NewsArticleActivity article = AppRun.follow(home);
        WebView body = article.findViewById(R.id.news_article_webview);
        // The article is shown through loadDataWithBaseURL, so its HTML is read from the shadow's
        // record of that call.
        String page = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h1>Extended Hours This Weekend</h1>")
                && page.contains("We are open until 9 pm on Friday and Saturday."));
    }

    @Test
    public void news_refreshWithTheServerDown_emptiesTheListAndSaysSo() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "News");
        ListView list = AppRun.moduleFragment(home).getView().findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 2));
        server.stop();

        // Calls the fragment's menu handler directly with a RoboMenuItem of id 0, instead of
        // clicking a menu.
        AppRun.moduleFragment(home).onOptionsItemSelected(new RoboMenuItem(0)); // Refresh
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Sorry, we're having a problem retrieving news items. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // A failed refresh clears the two items loaded earlier rather than keeping them.
        assertEquals(0, list.getAdapter().getCount());
    }
}
