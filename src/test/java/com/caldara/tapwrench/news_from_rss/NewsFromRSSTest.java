/*
 * Robolectric tests of the Press module, which lists an RSS feed per language. They cover the
 * default feed with its header, an article opening in a WebView, cached articles shown offline,
 * and a refresh after a failed first fetch. They also switch to language entries that the test
 * appends to the module's AvailableLanguages. Those entries go into the shared loaded
 * configuration, so finally blocks remove them.
 */
package com.caldara.tapwrench.news_from_rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFromRSSTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View moduleView(Activity home) {
        // Looks the module fragment up on each call, so after the module is reopened it returns
        // the current fragment's view.
        return AppRun.moduleFragment(home).getView();
    }

    private static WebView webView(View view) {
        // A depth-first search of the view tree that returns the first WebView met in child order,
        // or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsFromRSS_listsTheLanguageFeedAndOpensAnArticle() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Press");
        ListView list = moduleView(home).findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // The header string comes first, then a title and summary for each article.
        assertEquals(List.of("Press releases", "New Wing Opens in June", "The new wing opens with three galleries.",
                "Volunteers Wanted", "Join our volunteer team this summer."),
                AppRun.visibleText(moduleView(home)));

        list.performItemClick(null, 0, 0);
        Activity page = AppRun.follow(home);
        AppRun.waitFor(() -> false, 300);
        // Tapping an item loads the article's link in a WebView found anywhere under the new
        // page's window.
        assertEquals("http://127.0.0.1:8765/pages/visit.html",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void newsFromRSS_offlineShowsTheCachedArticles() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Press");
        // Waits only until a list adapter is set, so the first fetch has finished before the app
        // goes offline.
        assertTrue(AppRun.waitFor(() -> ((ListView) moduleView(home).findViewById(android.R.id.list)).getAdapter() != null));
        server.stop();
        // With the server stopped and no active network, the module has only what it kept from the
        // first fetch.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        // Opening News and then Press again makes the Press fragment load anew. The cached count
        // is checked at once, with no wait.
        AppRun.openFromMenu(home, "News");
        AppRun.openFromMenu(home, "Press");
        ListView cached = moduleView(home).findViewById(android.R.id.list);
        assertEquals(2, cached.getAdapter().getCount());
        assertEquals("New Wing Opens in June", ((NewsArticleFromRSS) cached.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void newsFromRSS_refreshAfterAFailedFirstFetch_staysOnTheScreen() {
        Activity home = AppRun.startApp();
        server.stop();
        AppRun.openFromMenu(home, "Press");
        AppRun.waitFor(() -> false, 300);
        // Presses menu item id 1 on the activity and pauses; the list must still be on screen and
        // empty.
        shadowOf(home).clickMenuItem(1);
        AppRun.waitFor(() -> false, 300);
        assertEquals(0, ((ListView) moduleView(home).findViewById(android.R.id.list)).getCount());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> pressLanguages() {
        // Finds the module titled Press, with the last match winning, and returns its
        // AvailableLanguages list itself, so additions change the loaded configuration.
        Map<String, Object> press = null;
        for (Object section : (List<Object>) AppConfig.configuration.get("Sections")) {
            for (Object module : (List<Object>) ((Map<String, Object>) section).get("Modules")) {
                if ("Press".equals(((Map<String, Object>) module).get("Title"))) {
                    press = (Map<String, Object>) module;
                }
            }
        }
        return (List<Object>) press.get("AvailableLanguages");
    }

    @Test
    public void newsFromRSS_pickingAnotherLanguageShowsItsFeed() {
        List<Object> languages = pressLanguages();
        Map<String, Object> spanish = new HashMap<>();
        spanish.put("Name", "Español");
        // The feed URL uses the running stub server's port.
        spanish.put("FeedURL", "http://127.0.0.1:" + server.getPort() + "/assets/1234/feeds/news-es.xml");
        spanish.put("HeaderText", "Comunicados");
        spanish.put("ScreenTitle", "Prensa");
        languages.add(spanish);
        try {
            Activity home = AppRun.openFromMenu(AppRun.startApp(), "Press");
            ListView list = moduleView(home).findViewById(android.R.id.list);
            assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));

            NewsFromRSSFragment fragment = (NewsFromRSSFragment) AppRun.moduleFragment(home);
            // Calls the picker callback as the language picker would, with index 1 taken to be the
            // entry added above. The entry's header text and screen title then replace the
            // defaults.
            fragment.onPickerClicked("Español", "Español", 1); // as the language picker answers
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 1));
            assertEquals(List.of("Comunicados", "Nueva ala en junio", "La nueva ala abre con tres salas."),
                    AppRun.visibleText(moduleView(home)));
            assertEquals("Prensa", ((AppCompatActivity) home).getSupportActionBar().getTitle());
        } finally {
            languages.remove(spanish);
        }
    }

    @Test
    public void newsFromRSS_mediaMarkupWithoutADoubleQuotedSrc_stillListsTheFeed() {
        List<Object> languages = pressLanguages();
        // This entry has only a Name and a FeedURL. Its feed's media markup has no double-quoted
        // src, and its one item must still be listed.
        Map<String, Object> markup = new HashMap<>();
        markup.put("Name", "Markup");
        markup.put("FeedURL", "http://127.0.0.1:" + server.getPort() + "/assets/1234/feeds/news-markup.xml");
        languages.add(markup);
        try {
            Activity home = AppRun.openFromMenu(AppRun.startApp(), "Press");
            ListView list = moduleView(home).findViewById(android.R.id.list);
            assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));

            ((NewsFromRSSFragment) AppRun.moduleFragment(home)).onPickerClicked("Markup", "Markup", 1);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 1));
            assertEquals("Gallery Talk", ((NewsArticleFromRSS) list.getAdapter().getItem(0)).getTitle());
        } finally {
            languages.remove(markup);
        }
    }
}
