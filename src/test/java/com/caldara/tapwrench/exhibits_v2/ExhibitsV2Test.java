/*
 * Tests the second Exhibits module: a Collections grid that leads to a collection's item grid and
 * then to paged item cards, a module bound to one collection, and the empty and offline cases.
 * Cards are found by the text they show rather than by child index. Two tests rewrite a copy of
 * the sample data and restart the stub server on it. One of them moves a collection's items into
 * the separate items endpoint, so they must be downloaded from there.
 */
package com.caldara.tapwrench.exhibits_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitsV2Test {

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
    public void collections_openItemCards_playAudio_showUpcomingEvents() {
        Activity collections = AppRun.openFromMenu(AppRun.startApp(), "Collections");
        assertEquals(ExhibitsCollectionsActivity.class, collections.getClass());
        assertTrue(shownGrid(collections).containsAll(List.of("Maritime", "Decorative Arts")));

        Activity items = tapGridCell(collections, 0);
        assertEquals(ExhibitsCollectionItemsActivity.class, items.getClass());
        assertTrue(shownGrid(items).containsAll(List.of("Ship Model", "Navigator's Chart")));

        Activity cards = tapGridCell(items, 1);
        assertEquals(ExhibitCardsActivity.class, cards.getClass());
        ViewPager pager = cards.findViewById(R.id.pager);
        // Tapping cell 1 opens the cards at that item's position.
        assertEquals(1, pager.getCurrentItem());
        // A fixed pause, since the condition is never true, so neighbouring pages can be built
        // before they are searched.
        AppRun.waitFor(() -> false, 500);

        // The chart's card plays its audio: the bar prepares it, play starts it, a second tap pauses it.
        View chart = page(pager, "Navigator's Chart");
        // This item has no upcoming events, so its events wrapper stays gone.
        assertEquals(View.GONE, chart.findViewById(R.id.upcomingEventsWrapper).getVisibility());
        // Registers a 60000 ms clip with no preparation delay at the chart's asset path, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.getAssetsBaseURL() + "/audio/chart.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        chart.findViewById(R.id.audioButton).performClick();
        ToggleButton play = chart.findViewById(R.id.playPauseToggleButton);
        // The play toggle is expected to appear only once the audio is prepared.
        assertTrue(AppRun.waitFor(() -> play.getVisibility() == View.VISIBLE, 3000));
        play.performClick();
        assertTrue(play.isChecked());
        // The player for card 1 must be playing; after the second tap, the no-argument check must
        // be false.
        assertTrue(((ExhibitCardsActivity) cards).audioPlayerIsPlaying(1));
        play.performClick();
        assertTrue(!((ExhibitCardsActivity) cards).audioPlayerIsPlaying());

        // The ship model has an event today: its card offers it and opens the upcoming events.
        pager.setCurrentItem(0);
        // The button is looked up on the Ship Model card after moving the pager back to page 0.
        Button upcoming = page(pager, "Ship Model").findViewById(R.id.upcomingEventsButton);
        assertTrue(AppRun.waitFor(() -> upcoming.isShown()));
        // The label is singular for the one event.
        assertEquals("1 Upcoming Event", upcoming.getText().toString());
        upcoming.performClick();
        Activity events = AppRun.follow(cards);
        assertEquals(UpcomingEventsActivity.class, events.getClass());
        assertTrue(AppRun.visibleText(events.getWindow().getDecorView()).contains("Story Time in the Galleries"));
    }

    @Test
    public void collectionModule_downloadsItsCollectionAndItsItems() throws Exception {
        // A module titled after a collection opens straight on that collection's item grid.
        Activity maritime = AppRun.openFromMenu(AppRun.startApp(), "Maritime");
        assertEquals(ExhibitsCollectionItemsActivity.class, maritime.getClass());
        assertEquals(List.of("Ship Model", "Navigator's Chart"), shownGrid(maritime));

        // A collection sent without its items: they come from the collection's items endpoint.
        File data = AppRun.copyOfSampleData().toFile();
        // Reads the page part file and takes its first collection. Its items are written to
        // collections/1/items.json and then emptied in the page part, so the app has to fetch that
        // endpoint.
        Path v3 = new File(data, "api/v3/pageparts/exhibits/117.json").toPath();
        org.json.JSONObject exhibits = new org.json.JSONObject(new String(Files.readAllBytes(v3)));
        org.json.JSONObject first = exhibits.getJSONArray("collections").getJSONObject(0);
        Path itemsFile = new File(data, "api/v3/pageparts/exhibits/117/collections/1/items.json").toPath();
        // Makes the folder for the items file if it is not there yet.
        Files.createDirectories(itemsFile.getParent());
        Files.write(itemsFile, first.getJSONArray("Items").toString().getBytes());
        first.put("Items", new org.json.JSONArray());
        Files.write(v3, exhibits.toString().getBytes());
        server.stop();
        server = AppRun.startServer(data);
        Activity again = AppRun.openFromMenu(AppRun.startApp(), "Maritime");
        // Two grid texts mean both items arrived through the separate endpoint.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleText(again.findViewById(R.id.collectionsListRecyclerView)).size() == 2));
    }

    @Test
    public void collections_noneOrServerDown_showTheMessage() throws Exception {
        File data = AppRun.copyOfSampleData().toFile();
        // A page part whose collections list is empty.
        Files.write(new File(data, "api/v3/pageparts/exhibits/117.json").toPath(),
                "{\"PagePartId\": 117, \"collections\": []}".getBytes());
        server.stop();
        server = AppRun.startServer(data);
        Activity empty = AppRun.openFromMenu(AppRun.startApp(), "Collections");
        assertTrue(AppRun.waitFor(() -> empty.getString(R.string.error_no_exhibits_collections)
                .equals(ShadowToast.getTextOfLatestToast())));
        // The adapter exists but holds no items.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.collectionsListRecyclerView)).getAdapter().getItemCount());

        server.stop();
        AppRun.openFromMenu(AppRun.startApp(), "Collections");
        // Second launch with the server down; startsWith tells this toast apart from the earlier
        // no-collections message.
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Download error!")));
    }

    private static List<String> shownGrid(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.collectionsListRecyclerView);
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() > 0));
        return AppRun.visibleText(grid);
    }

    private static Activity tapGridCell(Activity screen, int index) {
        RecyclerView grid = screen.findViewById(R.id.collectionsListRecyclerView);
        grid.getChildAt(index).performClick();
        return AppRun.follow(screen);
    }

    /**
     * Searches the laid-out pages by their visible text; a page that is not built yet is not
     * found, and the search fails with an AssertionError that names the title.
     */
    private static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppRun.visibleText(pager.getChildAt(i)).contains(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }
}
