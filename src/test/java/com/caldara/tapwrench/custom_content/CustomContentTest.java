/*
 * Tests the custom content module, which shows a page in a WebView. The page comes from the stub
 * server and is wrapped in the app's template. shownPage reads the HTML last passed to
 * loadDataWithBaseURL through the Robolectric shadow. The second test stops the server, leaves the
 * page and comes back, expecting the stored copy to be shown.
 */
package com.caldara.tapwrench.custom_content;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CustomContentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static String shownPage(Activity home) {
        WebView web = AppRun.moduleFragment(home)
                .getView().findViewById(R.id.customContentWebView);
        // Returns null until the fragment has loaded anything, which is what the tests wait on.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        return loaded == null ? null : loaded.data;
    }

    @Test
    public void customContent_showsThePageInTheAppsTemplate() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Welcome");
        assertTrue(AppRun.waitFor(() -> shownPage(home) != null));
        String page = shownPage(home);
        // The page must hold both the module's HTML and the app stylesheet path that comes from
        // the template.
        assertTrue(page, page.contains("<h2>Welcome to the Sample Museum</h2><p>Open daily 10 am to 5 pm.")
                && page.contains("/sitefiles/1234/css/app.css"));
    }

    @Test
    public void customContent_showsTheStoredCopyWhenTheServerIsDown() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Welcome");
        assertTrue(AppRun.waitFor(() -> shownPage(home) != null));
        // With the server gone, going to News and back to Welcome makes the module load again
        // without the network.
        server.stop();

        AppRun.openFromMenu(home, "News");
        AppRun.openFromMenu(home, "Welcome");
        // Gives the reload time to finish, so the HTML checked is the one shown after coming back.
        AppRun.waitFor(() -> false, 300);
        String page = shownPage(home);
        assertNotNull(page);
        assertTrue(page, page.contains("<h2>Welcome to the Sample Museum</h2>"));
    }
}
