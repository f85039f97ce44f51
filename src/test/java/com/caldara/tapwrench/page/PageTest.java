/*
 * Robolectric tests for the page, link, map link, app link, Twitter and custom module kinds,
 * opened from the started app's drawer menu against a stub server. module() returns the live map
 * of one module inside the static AppConfig.configuration. Tests change that map with put, and
 * tearDown removes the key again so the change cannot leak into later tests. tap() clicks a drawer
 * row without following the Activity it starts, so the test can inspect that intent. loadedUrl()
 * reads the last URL the shadow of the custom web view recorded.
 */
package com.caldara.tapwrench.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.DrawerNavigationActivity;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.models.DeckNavigationItem;
import com.caldara.tapwrench.about.AboutFragment;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.rate_app.RateAppActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
    private StubServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Loaded URLs are compared against this prefix, which includes the port the stub server
        // actually bound.
        base = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void tearDown() {
        // The configuration is static and shared by all tests; dropping the key restores the
        // default that page_opensLinksOutsideOnlyWhenOpenLinksInSafari overrides.
        module("Hours & Admission").remove("OpenLinksInSafari");
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> module(String title) {
        // Walks Sections, then each section's Modules, and returns the first module whose Title
        // matches. The map returned is the one held in the configuration, so a put on it changes
        // what the app reads next. A missing title throws IllegalArgumentException naming it.
        for (Map<String, Object> section : (List<Map<String, Object>>) AppConfig.configuration.get("Sections")) {
            for (Map<String, Object> m : (List<Map<String, Object>>) section.get("Modules")) {
                if (title.equals(m.get("Title"))) {
                    return m;
                }
            }
        }
        throw new IllegalArgumentException(title);
    }


    /** A tap on the menu row, leaving the Activity it starts unlaunched (outside apps have none here). */
    private static void tap(Activity home, String title) {
        ListView list = home.findViewById(R.id.drawerListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((DeckNavigationItem) list.getAdapter().getItem(i)).title)) {
                // The click is made with a null view and row index as id; idling the main looper
                // runs any work the click posted before the caller inspects started intents.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No row with that title: the test fails here rather than silently doing nothing.
        throw new IllegalArgumentException(title);
    }

    private static String loadedUrl(Activity activity) {
        WebView web = activity.findViewById(R.id.customWebView);
        // Works for both the drawer activity and standalone screens, since each hosts a view with
        // the same id.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void page_appLink_andTwitter_loadTheirUrlInTheWebView() {
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Hours & Admission");
        // A page module opens inside the drawer activity as a WebFragment, loading its configured
        // page from the stub server.
        assertTrue(AppRun.moduleFragment(home) instanceof WebFragment);
        assertEquals(base + "/pages/visit.html", loadedUrl(home));

        // APPLINK whose app is not installed: its web page
        AppRun.openFromMenu(home, "Members App");
        assertTrue(AppRun.moduleFragment(home) instanceof WebFragment);
        // Same visit page as above, showing that the uninstalled app link falls back to its web
        // address.
        assertEquals(base + "/pages/visit.html", loadedUrl(home));

        // opened as their own Activities (from the dashboard, a landing panel...): TWITTER and APPLINK show their page
        for (String kind : List.of("TWITTER", "APPLINK")) {
            ModuleConfig config = AppConfig.getFirstModuleConfigFor(kind);
            // The activity class named by the module config is built with the intent the app
            // itself would use; asSubclass throws if that class is not an Activity.
            Activity screen = Robolectric.buildActivity(config.getActivity().asSubclass(Activity.class),
                    Helpers.startingIntentWithConfig(config, home)).setup().get();
            // Not finishing shows the screen stayed open instead of handing off and closing.
            assertFalse(screen.isFinishing());
            assertEquals(base + "/pages/visit.html", loadedUrl(screen));
        }
    }

    @Test
    public void page_opensLinksOutsideOnlyWhenOpenLinksInSafari() {
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Hours & Admission");
        WebView web = home.findViewById(R.id.customWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client is told the first page finished before any link is tested, as a real load
        // would do.
        client.onPageFinished(web, base + "/pages/visit.html");
        // False means the WebView handles the link itself, so a same-site link stays inside the
        // app while the flag is unset.
        assertFalse(client.shouldOverrideUrlLoading(web, base + "/pages/directions.html"));
        // A tel: link is always taken over and turned into a dial intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:2175550100"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());

        // Opening another module and then returning rebuilds the page fragment, so it reads the
        // flag just set.
        module("Hours & Admission").put("OpenLinksInSafari", true);
        AppRun.openFromMenu(home, "About");
        AppRun.openFromMenu(home, "Hours & Admission");
        // The web view and its client are fetched again because the fragment holding the old ones
        // was replaced.
        web = home.findViewById(R.id.customWebView);
        client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, base + "/pages/visit.html");
        // With the flag set, the same-site link is now overridden and handed to the browser as a
        // VIEW intent for that URL.
        assertTrue(client.shouldOverrideUrlLoading(web, base + "/pages/directions.html"));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(base + "/pages/directions.html"), browser.getData());
    }

    @Test
    public void link_mapLink_andInstalledAppLink_startOutsideApps() {
        Activity home = AppRun.startApp();
        ShadowActivity shadow = shadowOf(home);

        // This row starts a browser VIEW intent for its address instead of opening a page inside
        // the app.
        tap(home, "Getting Here");
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(base + "/pages/directions.html"), browser.getData());

        tap(home, "Directions");
        // The map link targets the maps package with a geo URI built from the configured
        // coordinates and place name.
        Intent maps = shadow.getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("geo:0,0?q=39.7990,-89.6437,(Sample Museum)", maps.getData().toString());

        // Registering a launcher activity for the members package makes the package manager report
        // that app as installed. The app link then starts it with its scheme URI instead of
        // showing the web page seen in the first test.
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.setPackage("com.example.samplemuseum.members");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.samplemuseum.members";
        info.activityInfo.name = "com.example.samplemuseum.members.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(launcher, info);
        tap(home, "Members App");
        Intent app = shadow.getNextStartedActivity();
        assertEquals("com.example.samplemuseum.members", app.getPackage());
        assertEquals(Uri.parse("samplemuseum://members"), app.getData());
    }

    @Test
    public void custom_showsTheNamedFragment_customActivity_startsTheNamedActivity() {
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Our Story");
        // A custom module naming a fragment shows that fragment, here with the configured story
        // text.
        assertTrue(AppRun.moduleFragment(home) instanceof AboutFragment);
        assertTrue(AppRun.visibleText(home.getWindow().getDecorView())
                .contains("Founded in 1901, the Sample Museum grew from one room to forty galleries."));

        tap(home, "Rate Us");
        // A custom module naming an activity starts it for a result, using the drawer activity's
        // request code.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RateAppActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(DrawerNavigationActivity.REQUEST_CODE_FOR_CUSTOM_ACTIVITY, started.requestCode);

        // coming back cancelled returns to the initial module
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // After the cancelled result, the current module becomes the landing module.
        assertEquals("LANDING", TapWrenchApplication.getInstance().getCurrentModule().getKind());
    }
}
