/*
 * Tests that the Latest module merges blog posts and media episodes fetched from the stub server
 * into one list of five, newest first. Tapping an item opens the matching screen for its type.
 * When every feed fails, the app shows a toast and leaves the list empty.
 */
package com.caldara.tapwrench.recent_content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.blogs.BlogItemActivity;
import com.caldara.tapwrench.media_archive.MediaEpisodeV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecentContentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView items(Activity home) {
        return AppRun.moduleFragment(home).getView()
                .findViewById(R.id.rcItemsListRecyclerView);
    }

    @Test
    public void recentContent_mergesBlogPostsAndEpisodesNewestFirst_andOpensEither() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Latest");
        RecyclerView items = items(home);
        // Waits for all five items and for at least two laid-out rows, since getChildAt(0) and
        // getChildAt(1) are read next.
        assertTrue(AppRun.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 5
                && items.getChildCount() >= 2));
        // The newest item, a blog post, is first; the episode that follows it comes second.
        assertTrue(AppRun.visibleText(items.getChildAt(0)).contains("Behind the Scenes: Restoring the Tapestry"));
        assertTrue(AppRun.visibleText(items.getChildAt(1)).contains("Collecting in the 19th Century"));

        // The first item opens the blog post screen and the second opens the episode screen, which
        // shows that episode's title.
        items.getChildAt(0).performClick();
        Activity post = AppRun.follow(home);
        assertEquals(BlogItemActivity.class, post.getClass());
        items.getChildAt(1).performClick();
        Activity episode = AppRun.follow(home);
        assertEquals(MediaEpisodeV2Activity.class, episode.getClass());
        assertTrue(AppRun.visibleText(episode.getWindow().getDecorView()).contains("Collecting in the 19th Century"));
    }

    @Test
    public void recentContent_everyFeedFailing_saysSo() {
        Activity home = AppRun.startApp();
        // Stopping after start-up makes every feed fetch for this module fail.
        server.stop();
        AppRun.openFromMenu(home, "Latest");
        // An explicit 20000 limit is given because the toast appears only after the feed fetches
        // have failed.
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 20000));
        assertEquals("Sorry, we're having a problem retrieving recent items. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // No items are shown when every feed has failed.
        assertEquals(0, items(home).getAdapter().getItemCount());
    }
}
