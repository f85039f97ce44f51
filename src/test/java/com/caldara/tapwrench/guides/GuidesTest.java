/*
 * Robolectric tests that drive the Guides module against a stub server. The first test goes from
 * the guide list into a guide, toggles stop visits, and then opens the cards and map screens. The
 * second narrows the list by search text and by a tag result fed back from the filter screen. Each
 * test starts a fresh server in setUp, and tearDown stops it and clears the cached configuration.
 * The helpers read the visible strings of a window and force a fixed 480 by 800 layout so that
 * RecyclerViews attach their rows.
 */
package com.caldara.tapwrench.guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.guides.utils.GuideLocationViewHolder;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // opening Guides rewrites its module's Kind in the loaded settings: load them afresh next time
        AppConfig.configuration = null;
    }

    private static List<String> text(Activity activity) {
        return AppRun.visibleText(activity.getWindow().getDecorView());
    }

    private static void layOut(android.view.View view) {
        // Measures with EXACTLY specs and lays the view out at 480 by 800. A RecyclerView creates
        // and binds its rows only during layout, so without this pass its view holders are null
        // and it shows no text.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void guides_listsTheGuides_andAGuideShowsItsStopsWhoseCheckboxesMarkThemVisited() {
        Activity home = AppRun.startApp();
        Activity list = AppRun.openFromMenu(home, "Guides");
        assertEquals(GuidesListActivity.class, list.getClass());
        // Waits for the "0 of 1 visited" count as the sign that the list has loaded with visit
        // counts, then checks both guide titles and the other guide's count.
        assertTrue(AppRun.waitFor(() -> text(list).contains("0 of 1 visited")));
        assertTrue(text(list).containsAll(List.of("Highlights Tour", "0 of 2 visited", "Garden Walk")));

        RecyclerView guides = list.findViewById(R.id.guidesRecyclerView);
        guides.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity guide = AppRun.follow(list);
        assertEquals(GuideItemActivity.class, guide.getClass());
        assertTrue(AppRun.waitFor(() -> text(guide).contains("Start Tour")));

        RecyclerView stops = guide.findViewById(R.id.collectionsListRecyclerView);
        layOut(stops);
        // Adapter position 0 holds the guide's description, and each stop follows as name, address
        // and toggle. Stop index i therefore sits at adapter position i + 1; for example, the
        // first stop, Main Hall, is at position 1.
        assertEquals(List.of("The ten works not to miss.", "Main Hall", "1 Museum Way", "OFF", "Sculpture Court", "1 Museum Way", "OFF"),
                AppRun.visibleText(stops));
        // a sequential guide: the second stop opens once the first is visited
        GuideItemActivity item = (GuideItemActivity) guide;
        // isAvailableItemAtPosition and isVisitedItemAtPosition take the stop index, not the
        // adapter position. Index 1 is Sculpture Court, which stays locked until index 0 is
        // visited.
        assertFalse(item.isAvailableItemAtPosition(1));
        ((GuideLocationViewHolder) stops.findViewHolderForAdapterPosition(1)).visitToggleButton.performClick();
        // The toggle clicked at adapter position 1 belongs to stop index 0, so that stop is now
        // visited. The screen then offers Restart Tour and a resume label with the count 1 of 2.
        assertTrue(item.isVisitedItemAtPosition(0));
        assertTrue(item.isAvailableItemAtPosition(1));
        assertTrue(text(guide).containsAll(List.of("Restart Tour", "Resume (1 of 2 visited)")));
        // and unchecking it unvisits it
        ((GuideLocationViewHolder) stops.findViewHolderForAdapterPosition(1)).visitToggleButton.performClick();
        // A second click on the same toggle clears the visit again.
        assertFalse(item.isVisitedItemAtPosition(0));

        guide.findViewById(R.id.startTourButton).performClick();
        Activity cards = AppRun.follow(guide);
        assertEquals(GuideCardsActivity.class, cards.getClass());
        // The condition never holds, so this call only spends its time limit, which lets the cards
        // screen finish loading before its text is read.
        AppRun.waitFor(() -> false, 500);
        assertTrue(text(cards).containsAll(List.of("Main Hall", "Stop: Main Hall.")));
        // the stop has coordinates: its card offers the map
        assertEquals(android.view.View.VISIBLE, cards.findViewById(R.id.mapButton).getVisibility());

        // The map is opened from the guide screen's own map button, not from the card.
        guide.findViewById(R.id.viewOnMapButton).performClick();
        Activity map = AppRun.follow(guide);
        assertEquals(GuideMapViewActivity.class, map.getClass());
        // Finds the GuideMapViewFragment among the activity's fragments; if there are several, the
        // last match wins.
        GuideMapViewFragment mapFragment = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) map).getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideMapViewFragment) {
                mapFragment = (GuideMapViewFragment) f;
            }
        }
        // A one-element array lets the async callback pass the GoogleMap out of the lambda, which
        // can only capture effectively final locals.
        com.google.android.gms.maps.GoogleMap[] gm = new com.google.android.gms.maps.GoogleMap[1];
        for (androidx.fragment.app.Fragment child : mapFragment.getChildFragmentManager().getFragments()) {
            ((com.google.android.gms.maps.SupportMapFragment) child).getMapAsync(m -> gm[0] = m);
        }
        // Waits until getMapAsync has delivered the map. The markers are then read in the order
        // the map returns them, one per stop.
        AppRun.waitFor(() -> gm[0] != null);
        List<String> titles = new ArrayList<>();
        for (com.google.android.gms.maps.model.Marker m : gm[0].getMarkers()) {
            titles.add(m.getTitle());
        }
        assertEquals(List.of("Main Hall", "Sculpture Court"), titles);
        // a marker's info window shows its stop
        gm[0].performInfoWindowClick(gm[0].getMarkers().get(0));
        // An info-window click must open an AlertDialog; the latest dialog is taken, and its title
        // must be the stop's name.
        android.app.AlertDialog details = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Main Hall", shadowOf(details).getTitle().toString());
    }

    @Test
    public void guides_searchAndTagFilter_narrowTheList() {
        Activity home = AppRun.startApp();
        GuidesListActivity list = (GuidesListActivity) AppRun.openFromMenu(home, "Guides");
        assertTrue(AppRun.waitFor(() -> text(list).contains("Garden Walk")));
        // The search ignores case: GARDEN matches Garden Walk and drops Highlights Tour. Each
        // query is applied through the IME search action and then given a short pause.
        EditText search = list.findViewById(R.id.searchFilteringEditText);
        search.setText("GARDEN");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> false, 300);
        assertTrue(text(list).contains("Garden Walk"));
        assertFalse(text(list).contains("Highlights Tour"));

        search.setText("zeppelin");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> false, 300);
        // A query that matches nothing shows the empty-state wrapper.
        assertEquals(android.view.View.VISIBLE, list.findViewById(R.id.noItemsWrapper).getVisibility());

        // The search text is cleared first, so the tag filter alone decides the list.
        search.setText("");
        list.findViewById(R.id.searchFilteringFilterButton).performClick();
        // getNextStartedActivity takes the filter intent off the queue. receiveResult then answers
        // the list as if the filter screen had returned OK with tag 301 selected under the extra
        // key shown.
        Intent filter = shadowOf(list).getNextStartedActivity();
        ArrayList<Integer> tags = new ArrayList<>(List.of(301));
        shadowOf(list).receiveResult(filter, Activity.RESULT_OK,
                new Intent().putIntegerArrayListExtra("arg.Calendars.Filter.SelectedCategories", tags));
        AppRun.waitFor(() -> false, 300);
        // Lays the list out so that rows for the filtered adapter are bound before their text is
        // read.
        layOut(list.findViewById(R.id.guidesRecyclerView));
        assertTrue(text(list).contains("Highlights Tour"));
        assertFalse(text(list).contains("Garden Walk"));

        // a search that the tagged guide also matches lists it once
        search.setText("Highlights");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> false, 300);
        // Tag 301 plus a matching search leaves one adapter item, so a guide matched by both the
        // tag and the search is not counted twice.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.guidesRecyclerView)).getAdapter().getItemCount());
    }
}
