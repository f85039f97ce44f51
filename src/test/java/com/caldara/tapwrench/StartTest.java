/*
 * Robolectric tests of how the app starts: the drawer home and its menu, the dashboard grid when
 * ControllerType is 0, the initial module's own activity for ControllerType 1, the splash prompt
 * and its delay, the saving of an online config, and the login gate. Each test starts a StubServer
 * in setUp. tearDown stops it and logs the user out. Tests change the static
 * AppConfig.configuration through setConfig, which keeps each key's earlier value in saved so
 * tearDown can put it back. Two tests instead change nested config lists or maps in place and undo
 * that themselves. module finds a module map by title, and text gathers an activity's visible
 * strings.
 */
package com.caldara.tapwrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.caldara.tapwrench.about.AboutActivity;
import com.caldara.tapwrench.about.AboutFragment;
import com.caldara.tapwrench.landing.LandingActivity;
import com.caldara.tapwrench.landing.LandingFragment;
import com.caldara.tapwrench.models.DeckNavigationItem;
import com.caldara.tapwrench.page.WebFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set in setUp and stopped in tearDown; the online-config test swaps it for one serving a
     * copied data folder, and tearDown then stops that one.
     */
    private StubServer server;
    /**
     * Key to the value it held before this test first changed it; null when the key was absent or
     * mapped to null, and in both cases tearDown removes the key.
     */
    private final Map<String, Object> saved = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // AppConfig.configuration is a static map, so every key changed through setConfig is put
        // back here or the change could reach later tests.
        for (Map.Entry<String, Object> e : saved.entrySet()) {
            if (e.getValue() == null) {
                AppConfig.configuration.remove(e.getKey());
            } else {
                AppConfig.configuration.put(e.getKey(), e.getValue());
            }
        }
        UserSession.logout(TapWrenchApplication.getInstance());
        server.stop();
    }

    /**
     * Only the first call for a key records its earlier value. For example, if "Modules" goes from
     * A to B and then C, saved keeps A, and tearDown restores A, not B.
     */
    private void setConfig(String key, Object value) {
        if (!saved.containsKey(key)) {
            saved.put(key, AppConfig.configuration.get(key));
        }
        AppConfig.configuration.put(key, value);
    }

    /**
     * Walks each section's Modules list in order and returns the first map whose Title equals
     * title. The map is the live one held in the config, so editing it edits the config. It throws
     * IllegalArgumentException carrying the title when no module matches.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> module(String title) {
        for (Map<String, Object> section : (List<Map<String, Object>>) AppConfig.configuration.get("Sections")) {
            for (Map<String, Object> m : (List<Map<String, Object>>) section.get("Modules")) {
                if (title.equals(m.get("Title"))) {
                    return m;
                }
            }
        }
        throw new IllegalArgumentException(title);
    }


    static List<String> text(Activity activity) {
        return AppRun.visibleText(activity.getWindow().getDecorView());
    }

    @Test
    public void start_opensTheDrawerHomeWithTheInitialModule() {
        Activity home = AppRun.startApp();
        assertNotNull(Realm.getDefaultInstance());
        assertEquals(DrawerNavigationActivity.class, home.getClass());

        // the menu: Config.plist's sections and their modules, under the header banner
        ListView menu = home.findViewById(R.id.drawerListView);
        // The adapter's rows include section headers as well as modules, so row 0 is the section
        // title "Visit" and row 1 is its first module, "Home".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            rows.add(((DeckNavigationItem) menu.getAdapter().getItem(i)).title);
        }
        assertEquals("Visit", rows.get(0));
        assertEquals("Home", rows.get(1));
        assertTrue(rows.contains("What's On") && rows.contains("Events") && rows.contains("More"));
        ImageView banner = home.findViewById(R.id.headerImageView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getDrawable());

        // the initial module (LANDING) in the content frame
        assertTrue(AppRun.moduleFragment(home) instanceof LandingFragment);
        assertTrue(text(home).containsAll(List.of("Welcome to the Sample Museum", "Explore", "Plan Your Visit")));

        // switching modules from the menu
        assertEquals(home, AppRun.openFromMenu(home, "About"));
        assertTrue(AppRun.moduleFragment(home) instanceof AboutFragment);
        assertTrue(text(home).contains("The Sample Museum shows art and history from around the world."));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start_drawerSocialButtons_openTheirModules() {
        // These are the live lists of the config. The test appends a SOCIALBUTTONS module to the
        // first section and takes it out in the finally block, since setConfig only saves
        // top-level keys.
        List<Map<String, Object>> sections = (List<Map<String, Object>>) AppConfig.configuration.get("Sections");
        // Buttons holds a copy of the "Hours & Admission" module map, so the button opens that
        // module without sharing its map.
        Map<String, Object> follow = new HashMap<>(Map.of("Kind", "SOCIALBUTTONS", "Title", "Follow Us",
                "Buttons", new ArrayList<>(List.of(new HashMap<>(module("Hours & Admission"))))));
        List<Map<String, Object>> visit = (List<Map<String, Object>>) sections.get(0).get("Modules");
        visit.add(follow);
        try {
            Activity home = AppRun.startApp();
            ListView menu = home.findViewById(R.id.drawerListView);
            // The section header takes row 0, so the module at index k of visit is at row k+1. The
            // appended module sits at index size-1 and so at row size; with three modules after
            // the add, that is row 3.
            int row = visit.size(); // after the section header
            View buttons = menu.getAdapter().getView(row, null, menu).findViewById(R.id.buttonsDeckWrapper);
            assertEquals(View.VISIBLE, buttons.getVisibility());
            ((android.view.ViewGroup) buttons).getChildAt(0).performClick();
            // Runs the work the click queued on the main looper before the content fragment is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppRun.moduleFragment(home) instanceof WebFragment);
        } finally {
            visit.remove(follow);
        }
    }

    @Test
    public void start_dashboardControllerType_showsModulesAsGrid() {
        // ControllerType 0 makes the start open HomeDashboard, as asserted below, instead of the
        // drawer.
        setConfig("ControllerType", 0L);
        // A MULTI module with a Modules list of its own that holds only Directions; its tile opens
        // a dashboard showing just that list.
        Map<String, Object> more = new HashMap<>(Map.of("Kind", "MULTI", "ID", 112L, "Title", "More",
                "Modules", new ArrayList<>(List.of(module("Directions")))));
        List<Object> modules = new ArrayList<>(List.of(module("About"), module("Hours & Admission"), module("Dashboard"), more));
        // The grid shows these top-level Modules in order: About at 0, Hours & Admission at 1,
        // Dashboard at 2 and More at 3. The item clicks below use those positions. Events is not
        // in the list, so it must not appear.
        setConfig("Modules", modules);

        Activity home = AppRun.startApp();
        assertEquals(HomeDashboard.class, home.getClass());
        GridView grid = home.findViewById(R.id.dashboardGridView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(home).containsAll(List.of("About", "Hours & Admission", "Dashboard")));
        assertFalse(text(home).contains("Events"));

        // a module opens its own Activity; DASHBOARD opens the grid again
        grid.performItemClick(null, 0, 0);
        Activity about = AppRun.follow(home);
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(text(about).contains("The Sample Museum shows art and history from around the world."));
        // Position 2 is the DASHBOARD module, which starts another HomeDashboard.
        grid.performItemClick(null, 2, 2);
        assertEquals(HomeDashboard.class, AppRun.follow(home).getClass());

        // MULTI with modules of its own shows those
        grid.performItemClick(null, 3, 3);
        Activity multi = AppRun.follow(home);
        assertEquals(HomeDashboard.class, multi.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(multi).contains("Directions"));
        assertFalse(text(multi).contains("About"));
    }

    @Test
    public void start_dashboardLinkTiles_openWhatTheirMenuRowsOpen() {
        // Three link modules. Each click's intent is read with getNextStartedActivity, which also
        // takes it off the queue, so each later check sees the next click's intent.
        setConfig("ControllerType", 0L);
        setConfig("Modules", new ArrayList<>(List.of(module("Getting Here"), module("Directions"), module("Members App"))));
        Activity home = AppRun.startApp();
        GridView grid = home.findViewById(R.id.dashboardGridView);
        grid.performItemClick(null, 0, 0);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/pages/directions.html",
                shadowOf(home).getNextStartedActivity().getDataString());
        grid.performItemClick(null, 1, 1);
        assertEquals("geo:0,0?q=39.7990,-89.6437,(Sample Museum)", shadowOf(home).getNextStartedActivity().getDataString());
        // the members app is not installed: its web page opens
        grid.performItemClick(null, 2, 2);
        // No members app is installed under Robolectric, so the module falls back to its web page
        // in a WebFragment.
        assertTrue(AppRun.moduleFragment(AppRun.follow(home)) instanceof WebFragment);
    }

    @Test
    public void start_savesTheOnlineConfig_andTheNextStartShowsIt() throws Exception {
        // The config is edited in a copy of the sample data, so the checked-in assets stay as they
        // are.
        Path data = AppRun.copyOfSampleData();
        // The served online config is Config.plist with the museum name changed, so the new name
        // shows which copy the next start loaded.
        Path online = Files.createDirectories(data.resolve("mobileapps/42")).resolve("plist");
        Files.writeString(online, Files.readString(Path.of("src/main/assets/Config.plist"))
                .replace("<string>Sample Museum</string>", "<string>Harbour Museum</string>"));
        // Restarted so the server serves the copied folder.
        server.stop();
        server = AppRun.startServer(data.toFile());
        TapWrenchApplication app = TapWrenchApplication.getInstance();
        // Calling onCreate again on the running application starts the fetch of the online config.
        app.onCreate(); // the app starts: it fetches the online config into its files
        File saved = new File(app.getFilesDir(), "config.plist");
        // Waits until the saved file is as long as the served one; only the lengths are compared.
        assertTrue(AppRun.waitFor(() -> saved.length() == online.toFile().length()));

        // Clearing the static config makes the next start reload it. It is cleared again after the
        // check so later tests reload rather than keep the Harbour Museum config, because
        // setConfig was not used here.
        AppConfig.configuration = null; // the next start loads the settings afresh
        AppRun.pointSettingsAt(server.getPort());
        // The rating prompt includes the museum name, so its text shows whether the saved online
        // copy was loaded.
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Rate This App");
        assertTrue(text(home).contains("Enjoying Harbour Museum? Please take a moment to rate the app."));
        AppConfig.configuration = null;
    }

    @Test
    public void start_otherControllerType_opensTheInitialModuleActivity() {
        setConfig("ControllerType", 1L);
        Activity home = AppRun.startApp();
        assertEquals(LandingActivity.class, home.getClass());
        assertTrue(AppRun.moduleFragment(home) instanceof LandingFragment);
        assertTrue(text(home).contains("Welcome to the Sample Museum"));
    }

    @Test
    public void splash_asksForPermissionsAndGoesOnAfterOkOrCancel() {
        // With UsesMaps set, the splash shows a prompt and starts nothing until it is answered, as
        // the null check below confirms.
        setConfig("UsesMaps", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // OK leads to a request for ACCESS_FINE_LOCATION and then to home.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(startedHome(splash));

        // Cancel requests no permission, but the splash still goes on to home.
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(refused).getLastRequestedPermission());
        assertTrue(startedHome(refused));
    }

    /**
     * Drains the splash's queue of started activities and returns true at the first intent aimed
     * at DrawerNavigationActivity. Intents before it are used up, and those without a component
     * are skipped. It returns false once the queue is empty.
     */
    private static boolean startedHome(Activity splash) {
        for (Intent next = shadowOf(splash).getNextStartedActivity(); next != null; next = shadowOf(splash).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(DrawerNavigationActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splash_extendedSplashWaitsBeforeHome() {
        setConfig("ShowExtendedSplashScreen", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the queue as it is. Nothing has started after 1000 ms of looper time, but
        // something has by 2000 ms, so the wait lies in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void start_loginRequired_showsLoginUntilSignedIn() {
        // With LoginRequired, LoginFragment fills the content frame and the drawer is locked
        // closed, so the menu cannot go around it.
        setConfig("LoginRequired", true);
        Activity home = AppRun.startApp();
        assertTrue(AppRun.moduleFragment(home) instanceof LoginFragment);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(home.findViewById(R.id.drawer)));

        ((EditText) home.findViewById(R.id.loginUsernameEditText)).setText("visitor@example.com");
        ((EditText) home.findViewById(R.id.loginPasswordEditText)).setText("wrong");
        home.findViewById(R.id.loginButton).performClick();
        // The wrong password only brings the login_failed toast and leaves the user logged out;
        // the answer arrives asynchronously, so the test polls for it.
        assertTrue(AppRun.waitFor(() -> home.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserSession.isLoggedIn(home));

        ((EditText) home.findViewById(R.id.loginPasswordEditText)).setText("visit123");
        home.findViewById(R.id.loginButton).performClick();
        // After a successful login, the initial module's LandingFragment takes the login's place.
        assertTrue(AppRun.waitFor(() -> AppRun.moduleFragment(home) instanceof LandingFragment));
        assertTrue(UserSession.isLoggedIn(home));
    }
}
