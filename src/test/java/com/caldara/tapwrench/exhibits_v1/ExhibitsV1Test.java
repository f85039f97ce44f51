/*
 * Covers the first Exhibits module screen by screen: the collections list, a collection's items,
 * an item page with audio, the paged detailed layout with full-screen media, the quick access
 * code, and the single-collection, empty and offline cases. Each test starts from a fresh stub
 * server, and some copy the sample data, rewrite the collections file and restart the server on
 * that copy. moduleSettings finds the module's settings map in the loaded configuration once per
 * test, so a test can set ListDetailType; tearDown removes that key again because the map is
 * shared by all tests. Helpers open the module, click a collection and drive the quick access
 * screen through its activity result.
 */
package com.caldara.tapwrench.exhibits_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitsV1Test {

    private StubServer server;
    /**
     * This is the map object found inside AppConfig.configuration, not a copy, so a put here
     * changes the loaded configuration itself.
     */
    private Map<String, Object> exhibitsSettings;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        exhibitsSettings = moduleSettings(AppConfig.configuration, "Exhibits");
    }

    @After
    public void tearDown() {
        // Removes the layout switch set by one test, so later tests run with no ListDetailType.
        exhibitsSettings.remove("ListDetailType");
        server.stop();
    }

    @Test
    public void exhibits_listsCollections_opensItemAndPlaysItsAudio() throws Exception {
        Activity home = AppRun.startApp();
        Activity screen = openExhibits(home);
        // The module title comes first, then the two collections in order.
        assertEquals(List.of("Exhibits", "Sculpture", "Textiles"), AppRun.visibleText(screen.getWindow().getDecorView()));

        Activity items = clickCollection(screen, 0);
        assertEquals(ExhibitItemsActivity.class, items.getClass());
        assertTrue(AppRun.visibleText(items.getWindow().getDecorView())
                .containsAll(List.of("Bronze Horse", "About Bronze Horse.", "Marble Bust", "Sculpture")));

        ListView list = items.findViewById(android.R.id.list);
        // Position 1 opens the second item of the collection.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity item = AppRun.follow(items);
        assertEquals(ExhibitItemActivity.class, item.getClass());
        AppRun.waitFor(() -> AppRun.visibleText(item.getWindow().getDecorView()).contains("About Marble Bust."));

        // The item's audio plays from the assets and a second tap stops it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.getAssetsBaseURL() + "/audio/bust.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 10));
        // The button must be visible for this item; its click starts playback from the asset URL
        // registered above, given a 60000 ms duration and a 10 ms preparation delay.
        View audio = item.findViewById(R.id.audio_button);
        assertEquals(View.VISIBLE, audio.getVisibility());
        audio.performClick();
        // The first fragment of the item activity is taken as the sliding page that owns the
        // player.
        Object page = ((androidx.fragment.app.FragmentActivity) item).getSupportFragmentManager().getFragments().get(0);
        // The player field is private, so reflection reads it; renaming _audioPlayer breaks this
        // test.
        Field player = ExhibitsSlidingPageFragment.class.getDeclaredField("_audioPlayer");
        player.setAccessible(true);
        // Preparation is delayed, so isPlaying is polled with a limit of 3000 passed to waitFor;
        // an access failure counts as not playing.
        assertTrue(AppRun.waitFor(() -> {
            try {
                return ((MediaPlayer) player.get(page)).isPlaying();
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 3000));
        audio.performClick();
        // The second tap must release the player and clear the field, not just pause it.
        assertNull(player.get(page));
    }

    @Test
    public void exhibits_detailedLayout_pagesThroughItemsAndShowsMediaFullScreen() {
        // Stored as the long value 1 to select the detailed layout for this test only; tearDown
        // removes the key afterwards.
        exhibitsSettings.put("ListDetailType", 1L);
        Activity home = AppRun.startApp();
        Activity screen = openExhibits(home);
        // In this layout the collection's description shows on the collections screen.
        assertTrue(AppRun.visibleText(screen.getWindow().getDecorView()).contains("The Sculpture collection."));

        Activity items = clickCollection(screen, 0);
        ListView list = items.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity sliding = AppRun.follow(items);
        assertEquals(ExhibitsSlidingActivity.class, sliding.getClass());
        ViewPager pager = sliding.findViewById(R.id.pager);
        // The sculpture collection has two items, one page each.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(AppRun.visibleText(pager).containsAll(List.of("Bronze Horse", "About Bronze Horse.")));

        ViewPager media = pager.findViewById(R.id.media_pager);
        // Tapping the first media view opens the full-screen media activity, which must hold one
        // media item.
        media.getChildAt(0).performClick();
        Activity full = AppRun.follow(sliding);
        assertEquals(ExhibitsSlidingMediaItemsActivity.class, full.getClass());
        assertEquals(1, ((ViewPager) full.findViewById(R.id.exhibitMediaViewPager)).getAdapter().getCount());
        full.findViewById(R.id.fullscreenExitButton).performClick();
        // The exit button has to finish the full-screen activity.
        assertTrue(full.isFinishing());
    }

    @Test
    public void exhibits_quickAccessCodeOpensTheItemItNames_unknownCodeOpensNothing() {
        Activity home = AppRun.startApp();
        Activity screen = openExhibits(home);

        // Code 102 names an item, so a result comes back and the item page opens; 999 matches
        // nothing and nothing is started.
        assertEquals(ExhibitItemActivity.class, enterCode(screen, "102").getClass());
        assertNull(enterCode(screen, "999"));
    }

    @Test
    public void exhibits_singleCollectionOpensItsItems_serverDownShowsError() throws Exception {
        // Works on a copy of the sample data, so the shared files stay unchanged.
        File data = AppRun.copyOfSampleData().toFile();
        File collections = new File(data, "swx/api/v1/exhibits/115/collections.json");
        String json = new String(Files.readAllBytes(collections.toPath()));
        // Cuts the JSON array just before the object with ID 2, drops the trailing comma and
        // closes the array, which leaves one collection. The cut depends on the file's exact
        // two-space indent and newline; if that text is not found, indexOf returns -1 and
        // substring throws.
        Files.write(collections.toPath(), json.substring(0, json.indexOf("  {\n    \"ID\": 2,")).replaceAll(",\\s*$", "\n]").getBytes());
        // The running server is swapped for one that serves the edited copy; tearDown stops
        // whichever one is current.
        server.stop();
        server = AppRun.startServer(data);

        Activity home = AppRun.startApp();
        // The drawer shows the module; its one collection's items open at once (maybe while the tap is handled).
        Activity shown = AppRun.openFromMenu(home, "Exhibits");
        // Either openFromMenu already returned the items screen, or home has a start request
        // pending; the wait covers both before the next line picks one.
        AppRun.waitFor(() -> shown != home || shadowOf(home).peekNextStartedActivity() != null);
        Activity opened = shown != home ? shown : AppRun.follow(home);
        assertEquals(ExhibitItemsActivity.class, opened.getClass());
        assertTrue(AppRun.visibleText(opened.getWindow().getDecorView()).contains("Bronze Horse"));

        server.stop();
        Activity again = AppRun.openFromMenu(AppRun.startApp(), "Exhibits");
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Download error!")));
        // A download error must leave the screen without starting any activity.
        assertNull(shadowOf(again).getNextStartedActivity());
        // with nothing loaded, a code opens nothing
        assertNull(enterCode(again, "102"));
    }

    @Test
    public void exhibits_noCollections_showsTheNoCollectionsMessage() throws Exception {
        File data = AppRun.copyOfSampleData().toFile();
        // An empty array makes the module show the no-collections toast and start nothing.
        Files.write(new File(data, "swx/api/v1/exhibits/115/collections.json").toPath(), "[]".getBytes());
        server.stop();
        server = AppRun.startServer(data);

        Activity screen = AppRun.openFromMenu(AppRun.startApp(), "Exhibits");
        assertTrue(AppRun.waitFor(() -> "There are no exhibit collections to show.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Waits until the collections RecyclerView exists and has at least one laid-out row, because
     * the clicks that follow need child views.
     */
    private static Activity openExhibits(Activity home) {
        Activity screen = AppRun.openFromMenu(home, "Exhibits");
        assertTrue(AppRun.waitFor(() -> {
            RecyclerView rv = screen.findViewById(R.id.collectionsListRecyclerView);
            return rv != null && rv.getChildCount() > 0;
        }));
        return screen;
    }

    /**
     * index is a laid-out child position, not an adapter position, so that row must be on screen.
     */
    private static Activity clickCollection(Activity screen, int index) {
        RecyclerView rv = screen.findViewById(R.id.collectionsListRecyclerView);
        rv.getChildAt(index).performClick();
        return AppRun.follow(screen);
    }

    /** Taps the dial-pad button, types the code, and hands the result back as Android would; returns what opened. */
    private static Activity enterCode(Activity screen, String code) {
        shadowOf(screen).clickMenuItem(1);
        Activity quickAccess = AppRun.follow(screen);
        assertEquals(ExhibitsQuickAccessActivity.class, quickAccess.getClass());
        EditText codeText = quickAccess.findViewById(R.id.quickAccessCode);
        codeText.setText(code);
        // Enter submits the code, and the quick access activity must finish at once.
        codeText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(quickAccess.isFinishing());
        // Robolectric does not deliver results by itself: the screen's pending request is taken,
        // and the quick access result code and intent are fed back to it, after which the screen
        // may start the item.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, shadowOf(quickAccess).getResultCode(),
                shadowOf(quickAccess).getResultIntent());
        return AppRun.follow(screen);
    }

    /** The settings dict of the module with that title in the loaded Config.plist. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> moduleSettings(Object value, String title) {
        // Searches depth first. A map with a matching Title and a Kind key is returned as the
        // module; otherwise its values are searched, and so are the elements of any other
        // Iterable. The first match in iteration order wins, and null means no match.
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if (title.equals(map.get("Title")) && map.containsKey("Kind")) {
                return map;
            }
            // Reassigning value lets the Iterable branch below walk the map's values.
            value = map.values();
        }
        if (value instanceof Iterable) {
            for (Object v : (Iterable<Object>) value) {
                Map<String, Object> found = moduleSettings(v, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
