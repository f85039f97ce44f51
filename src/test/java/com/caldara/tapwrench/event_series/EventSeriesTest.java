/*
 * Exercises the Event Series module: the one-series list, the detail screen with its description
 * and two events in the Main Hall, the favourite toggle and the web button. The detail intent is
 * peeked before it is followed, so the same intent can start a second detail activity later and
 * show that the favourite state is read back. Favourites are read through Event.getFavorites,
 * using the detail activity as the context.
 */
package com.caldara.tapwrench.event_series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.models.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EventSeriesTest {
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
    public void eventSeries_listDetailWithDescriptionEventsFavouriteAndConnect() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Event Series");
        ListView list = home.findViewById(android.R.id.list);
        // Polls until the single series has loaded.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertTrue(AppRun.visibleText(list).contains("Curator Talks"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // peekNextStartedActivity leaves the intent queued, so follow on the next line still finds
        // it; the copy kept here restarts the detail screen later.
        Intent detailIntent = shadowOf(home).peekNextStartedActivity();
        EventSeriesDetailActivity detail = AppRun.follow(home);
        assertNotNull(detail);
        List<String> text = AppRun.visibleText(detail.getWindow().getDecorView());
        assertTrue(text.toString(), text.stream().anyMatch(t -> t.contains("Our curators on the works they love.")));
        // Each event line ends in the venue suffix, and exactly two such lines are expected.
        assertEquals(2, text.stream().filter(t -> t.endsWith(" - Main Hall")).count());

        // the favourite toggle is kept and shown again when the series is opened anew
        ImageButton favourite = detail.findViewById(R.id.buttonFavorite);
        favourite.performClick();
        // The click must put the id 5002 into the stored favourites.
        assertTrue(Event.getFavorites(detail).contains(5002));
        // A new activity built from the same intent shows that the favourite is read back, not
        // just held by the first screen's button.
        EventSeriesDetailActivity again = Robolectric.buildActivity(EventSeriesDetailActivity.class, detailIntent).setup().get();
        ImageButton shownAgain = again.findViewById(R.id.buttonFavorite);
        // The shadow drawable records the resource it was created from, which tells the favourite
        // icon apart from other icons.
        assertEquals(R.drawable.series_event_favorite, shadowOf(shownAgain.getDrawable()).getCreatedFromResId());
        shownAgain.performClick();
        // Clicking on the second screen removes the favourite and leaves the set empty, so the
        // toggle works both ways across instances.
        assertTrue(Event.getFavorites(detail).isEmpty());

        // connect: the web button opens the series' page
        detail.findViewById(R.id.buttonWeb).performClick();
        // getNextStartedActivity takes the intent off the queue; the page config travels in it as
        // a parcelable under kConfig.
        Intent web = shadowOf(detail).getNextStartedActivity();
        PageConfig page = web.getParcelableExtra("kConfig");
        assertTrue(page.getUrl().endsWith("/pages/visit.html"));
    }
}
