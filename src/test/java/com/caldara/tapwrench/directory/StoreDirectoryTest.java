/*
 * Drives the store directory screens end to end under Robolectric against the stub server's sample
 * data. Each test launches the app through AppRun, opens a module from the menu by its title, and
 * checks the text, started intents or map markers that result. Loading is asynchronous, so views
 * are polled with AppRun.waitFor rather than read at once, and AppRun.follow picks up the activity
 * a click started. setUp starts a fresh stub server before every test and tearDown stops whichever
 * server the field holds afterwards.
 */
package com.caldara.tapwrench.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.directory.models.StoreDirectoryStore;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Tests that need the server down stop it themselves. The one test that restarts it with edited
 * data assigns the new instance to the field, so tearDown stops the server actually running.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDirectoryTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks only at the fragments the activity's support fragment manager holds directly and
     * returns the first instance of cls, or null if there is none. An activity that is not a
     * FragmentActivity fails the cast with ClassCastException.
     */
    private static <T extends Fragment> T fragmentOf(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Reads names from the adapter's items rather than from row views, so the order is the
     * adapter's and rows need not be laid out. Every item must be a StoreDirectoryStore or the
     * cast throws.
     */
    private static List<String> storeNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((StoreDirectoryStore) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void shopAndDine_showsTheFeaturedStoresAndPromotions_andAStoreOpensItsDetailsWithFavouriteWebAndSocialLinks() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Shop & Dine");
        // Waiting for the view with id 61 before reading any text keeps the assertions from
        // running ahead of the asynchronous load. Every later click on that id relies on this
        // wait.
        assertTrue(AppRun.waitFor(() -> screen.findViewById(61) != null));
        // Each store adds its name and then its description line, so the two stores give four
        // strings in list order.
        assertEquals(List.of("Museum Gift Shop", "Museum Gift Shop, inside the museum.", "Garden Cafe", "Garden Cafe, inside the museum."),
                AppRun.visibleText(screen.findViewById(R.id.stores)));
        assertEquals(List.of("Museum Gift Shop", "10% off prints"), AppRun.visibleText(screen.findViewById(R.id.promotions)));

        screen.findViewById(61).performClick();
        // AppRun.follow returns the activity that the click on screen started, which must be the
        // store's detail screen.
        Activity detail = AppRun.follow(screen);
        assertEquals(StoreDetailActivity.class, detail.getClass());
        assertTrue(AppRun.visibleText(detail.getWindow().getDecorView()).contains("Museum Gift Shop, inside the museum."));

        detail.findViewById(R.id.favButton).performClick();
        // the favourite is kept: a new details screen of the same store shows it
        screen.findViewById(61).performClick();
        // A second detail activity is opened for the same store, so the favourite flag read below
        // cannot come from state held by the first one.
        StoreDetailActivity second = AppRun.follow(screen);
        assertTrue(second.getIntent().getParcelableExtra("arg.Directory.SelectedStore") != null);
        StoreDirectoryStore store = second.getIntent().getParcelableExtra("arg.Directory.SelectedStore");
        // isFavorite is given the new activity as its context. It must report true after the tap
        // on favButton in the other activity.
        assertTrue(store.isFavorite(second));

        // The social rows are read from the first detail activity: row 0 is the web link and row 1
        // the social page. In each row the last child is the one that takes the click.
        ViewGroup webLink = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.socialItems)).getChildAt(0);
        assertTrue(AppRun.visibleText(webLink).contains("Web"));
        webLink.getChildAt(webLink.getChildCount() - 1).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later call
        // returns the social link's intent rather than this one again.
        Intent web = shadowOf(detail).getNextStartedActivity();
        // The page screen is matched by its class name string. Its title comes from the
        // ScreenTitle extra and its address from the PageConfig under kConfig.
        assertEquals("com.caldara.tapwrench.page.WebActivity", web.getComponent().getClassName());
        assertEquals("Museum Gift Shop", web.getStringExtra("ScreenTitle"));
        assertEquals("http://127.0.0.1:8765/pages/visit.html", ((PageConfig) web.getParcelableExtra("kConfig")).getUrl());

        ViewGroup facebook = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.socialItems)).getChildAt(1);
        assertTrue(AppRun.visibleText(facebook).contains("Facebook"));
        facebook.getChildAt(facebook.getChildCount() - 1).performClick();
        Intent social = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://www.facebook.com/samplemuseumshop", ((PageConfig) social.getParcelableExtra("kConfig")).getUrl());
    }

    @Test
    public void shopAndDine_directoryFailing_stillShowsThePromotions_andLeavingWhileItLoadsIsSafe() throws Exception {
        // The default server is stopped so that a new one can serve an edited copy of the sample
        // data.
        server.stop();
        Path data = AppRun.copyOfSampleData();
        Path config = data.resolve("config.json");
        // String.replace changes nothing if the exact text, with its spacing and trailing comma,
        // is missing, so the directory details route in config.json must match it verbatim. Only
        // that route gains the required entry; the promotions are still asserted below.
        Files.writeString(config, Files.readString(config).replace("\"path\": \"/shopkit/api/directories/*/details\",",
                "\"path\": \"/shopkit/api/directories/*/details\", \"required\": [\"none\"],"));
        // Assigning the field makes tearDown stop this server, not the one already stopped.
        server = AppRun.startServer(data.toFile());
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Shop & Dine");
        assertTrue(AppRun.waitFor(() -> screen.findViewById(61) != null));
        assertEquals(List.of("Museum Gift Shop", "10% off prints"), AppRun.visibleText(screen.findViewById(R.id.promotions)));

        // another module chosen while the directory still loads: its answers no longer reach the screen
        AppRun.openFromMenu(home, "Events");
        AppRun.openFromMenu(home, "Shop & Dine");
        AppRun.openFromMenu(home, "Events");
        // Waiting for the events screen's text shows that the last switch took effect. The pause
        // after it gives any late directory answer time to arrive, and since no assertion follows,
        // the test fails only if something throws.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleText(home.getWindow().getDecorView()).contains("All events")));
        AppRun.waitFor(() -> false, 500);
    }

    @Test
    public void stores_listsTheStores_byCategory_andBySearch() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Stores");
        ListView list = screen.findViewById(android.R.id.list);
        // The adapter is null until the first load finishes, so it is checked before counting the
        // three stores.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals(List.of("Museum Gift Shop", "Garden Cafe", "Book Corner"), storeNames(list));

        // by category: the categories, then the stores of one
        shadowOf(screen).clickMenuItem(R.id.menuCategories);
        // The same list now shows the two categories instead of the stores.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 2));
        // A null view and id 0 are passed, so the click handling must work from the position
        // alone.
        list.performItemClick(null, 0, 0);
        Activity shops = AppRun.follow(screen);
        assertEquals(StoreDirectoryIndexActivity.class, shops.getClass());
        ListView shopList = shops.findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> shopList.getAdapter() != null && shopList.getAdapter().getCount() == 2));
        // Category 0 holds two of the three stores.
        assertEquals(List.of("Museum Gift Shop", "Book Corner"), storeNames(shopList));

        // search: the server's matches, or none
        StoreDirectoryIndexFragment fragment = fragmentOf(screen, StoreDirectoryIndexFragment.class);
        // The search field is the action view of menu item 1 on the directory screen. Its results
        // replace the rows of the first list, not those of the category screen.
        SearchView search = (SearchView) shadowOf(screen).getOptionsMenu().findItem(1).getActionView();
        fragment.onFocusChange(search, true);
        // setQuery with submit true also fires the query-submit callback, so each query runs
        // without a separate submit.
        search.setQuery("cafe", true);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 1));
        assertEquals(List.of("Garden Cafe"), storeNames(list));
        search.setQuery("zeppelin", true);
        // Waiting for zero checks that an unmatched query empties the list rather than leaving the
        // previous match shown.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() == 0));
    }

    @Test
    public void stores_whenTheServerIsDown_saysSo() {
        // The server is stopped before the app starts, so the Stores screen never gets an answer;
        // tearDown calls stop once more.
        server.stop();
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Stores");
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Sorry, we're having a problem updating. Please refresh to try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeMap_putsTheStoresOnTheMap_andAnInfoWindowOpensTheStore() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Store Map");
        SupportMapFragment mapFragment = fragmentOf(screen, SupportMapFragment.class);
        GoogleMap[] map = new GoogleMap[1];
        // A lambda cannot assign a captured local, so a one-element array carries the GoogleMap
        // out of the callback.
        mapFragment.getMapAsync(m -> map[0] = m);
        // The map callback and the markers both arrive asynchronously, so the test waits for the
        // map and for all three markers.
        assertTrue(AppRun.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 3));
        List<String> titles = new ArrayList<>();
        for (Marker m : map[0].getMarkers()) {
            titles.add(m.getTitle());
        }
        // There is one marker per store, in the same order as the store list.
        assertEquals(List.of("Museum Gift Shop", "Garden Cafe", "Book Corner"), titles);
        // The camera zoom is a float, so it is compared with a tolerance of 0.01.
        assertEquals(18f, map[0].getCameraPosition().zoom, 0.01);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map[0].getMapType());

        // Marker 1 is Garden Cafe, so its info window must open that store's details.
        map[0].performInfoWindowClick(map[0].getMarkers().get(1));
        Activity detail = AppRun.follow(screen);
        assertEquals(StoreDetailActivity.class, detail.getClass());
        assertTrue(AppRun.visibleText(detail.getWindow().getDecorView()).contains("Garden Cafe, inside the museum."));
    }
}
