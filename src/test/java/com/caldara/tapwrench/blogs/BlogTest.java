/*
 * Robolectric tests of the Stories blog module. Its list loads three posts, and tapping one opens
 * BlogItemActivity with the date and body. With LoadContentInWebView set on the first BLOG module,
 * a post's body in the WebView has its picture pointed at the stub server's /assets/1234/ path.
 * With the server down, a "Download error!" toast appears and the empty view stays visible.
 */
package com.caldara.tapwrench.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {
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
        return AppRun.moduleFragment(home).getView();
    }

    @Test
    public void blog_listsPostsAndShowsOne() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Stories");
        RecyclerView posts = moduleView(home).findViewById(R.id.blogsRecyclerView);
        // Waits both for all three posts and for at least one row laid out, since clicking needs a
        // child view.
        assertTrue(AppRun.waitFor(() -> posts.getAdapter().getItemCount() == 3 && posts.getChildCount() > 0));
        assertEquals(View.GONE, moduleView(home).findViewById(R.id.noItemsWrapper).getVisibility());

        posts.getChildAt(0).performClick();
        BlogItemActivity post = AppRun.follow(home);
        // Each string is trimmed, so whitespace around the date or body does not make containsAll
        // fail.
        List<String> text = AppRun.visibleText(post.getWindow().getDecorView()).stream().map(String::trim).toList();
        assertTrue(text.toString(), text.containsAll(List.of("June 2", "Our conservators spent six months on the tapestry.")));
    }

    @Test
    public void blog_postShownInAWebView_takesItsPicturesFromTheAssetsHost() {
        // The module's config map is changed in place, so the flag is removed in finally even when
        // an assertion fails.
        Map<String, Object> stories = AppConfig.getFirstModuleConfigFor("BLOG").config;
        stories.put("LoadContentInWebView", true);
        try {
            Activity home = AppRun.openFromMenu(AppRun.startApp(), "Stories");
            RecyclerView posts = moduleView(home).findViewById(R.id.blogsRecyclerView);
            assertTrue(AppRun.waitFor(() -> posts.getChildCount() > 0));
            // Scrolls so that row 1 has a view holder to click.
            posts.scrollToPosition(1);
            assertTrue(AppRun.waitFor(() -> posts.findViewHolderForAdapterPosition(1) != null));
            posts.findViewHolderForAdapterPosition(1).itemView.performClick();
            BlogItemActivity post = AppRun.follow(home);
            String page = shadowOf((WebView) post.findViewById(R.id.postBodyWebView)).getLastLoadDataWithBaseURL().data;
            assertTrue(page, page.contains("<img src=\"http://127.0.0.1:" + server.getPort() + "/assets/1234/hall.png\">"));
        } finally {
            stories.remove("LoadContentInWebView");
        }
    }

    @Test
    public void blog_serverDown_showsNoPostsAndTheError() {
        Activity home = AppRun.startApp();
        // Stopped after the start but before Stories opens, so only the blog download fails. The
        // wait below allows up to 20000 ms for that failure to surface.
        server.stop();
        AppRun.openFromMenu(home, "Stories");
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 20000));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Download error!"));
        assertEquals(View.VISIBLE, moduleView(home).findViewById(R.id.noItemsWrapper).getVisibility());
    }
}
