/*
 * Exercises the Events module under Robolectric against a stub server fed either the sample data
 * or an edited copy of it. Each test starts its own server through startServer, opens Events from
 * the menu and reads the list through subjects, which keeps only plain Event rows. Category
 * buttons are found in the bar with button. Detail screens are reached by clicking a row and
 * following the started activity, and their calendar, map and settings actions are checked through
 * the intents they start. tearDown stops the server the test assigned.
 */
package com.caldara.tapwrench.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.Event;

import org.junit.After;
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
 * There is no setUp, so each test assigns server itself. Several of them first write a modified
 * copy of the sample data that the server must then serve.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Keeps only items whose class is exactly Event, so rows of any Event subclass are skipped and
     * indexes here need not equal adapter positions. A null adapter throws NullPointerException.
     */
    private static List<String> subjects(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Event e = (Event) adapter.getItem(i);
            if (e.getClass() == Event.class) {
                out.add(e.getSubject());
            }
        }
        return out;
    }

    /**
     * Scans the children of the category bar, each of which must be a Button or the cast fails. It
     * matches with contentEquals because getText returns a CharSequence, and returns null when no
     * button has that text.
     */
    private static Button button(Activity home, String text) {
        LinearLayout bar = home.findViewById(R.id.events_horizontal_scrollview);
        for (int i = 0; i < bar.getChildCount(); i++) {
            Button b = (Button) bar.getChildAt(i);
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void events_listByCategory_detailShares_settingsFilter() {
        server = startServer(AppRun.SAMPLE_DATA);
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Events");
        ListView list = home.findViewById(android.R.id.list);
        // The test waits for both the four events and the Talks button, because the click below
        // needs the button to exist.
        assertTrue(AppRun.waitFor(() -> subjects(list).size() == 4 && button(home, "Talks") != null));
        assertEquals(List.of("Family Art Morning", "Curator Talk: The Tapestry", "Curator Talk: Founders' Gift",
                "Late Night Gallery Walk"), subjects(list));

        // a category button narrows the list (fetched again)
        button(home, "Talks").performClick();
        assertTrue(AppRun.waitFor(() -> subjects(list).size() == 2));
        assertEquals(List.of("Curator Talk: The Tapestry", "Curator Talk: Founders' Gift"), subjects(list));

        // a row opens the detail, whose share button hands the event to the calendar
        int row = 1;
        // The row view from getView is passed, with the position and the id both set to the
        // adapter position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        EventDetailActivity detail = AppRun.follow(home);
        assertNotNull(detail);
        assertTrue(AppRun.visibleText(detail.getWindow().getDecorView()).contains("Curator Talk: The Tapestry"));
        shadowOf(detail).clickMenuItem(1);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The started intent is a chooser; the calendar insert it offers is the intent stored
        // under EXTRA_INTENT.
        Intent insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Curator Talk: The Tapestry", insert.getStringExtra(CalendarContract.Events.TITLE));

        // settings: choose "Family", done; the list follows
        shadowOf(home).clickMenuItem(1);
        // peekNextStartedActivity leaves the intent in the queue for AppRun.follow. The same
        // intent is kept as the request that receiveResult below must match.
        Intent settingsIntent = shadowOf(home).peekNextStartedActivity();
        EventsSettingsActivity settings = AppRun.follow(home);
        Spinner spinner = settings.findViewById(R.id.event_category_spinner);
        assertTrue(AppRun.waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 4));
        // Spinner position 1 is the Family category, as the list and text asserted below show. The
        // short pause comes before Done is tapped.
        spinner.setSelection(1);
        AppRun.waitFor(() -> false, 200);
        settings.onDoneButtonTapped(null);
        // The settings result is handed back to home by hand, using the intent the settings
        // activity set as its result.
        shadowOf(home).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // Only the two Family events remain, and the text line names the chosen category.
        assertTrue(AppRun.waitFor(() -> subjects(list).equals(List.of("Family Art Morning", "Late Night Gallery Walk"))));
        assertTrue(AppRun.visibleText(home.getWindow().getDecorView()).contains("Showing Family events"));
    }

    @Test
    public void eventDetail_locationGivenAsCoordinates_opensTheMap() {
        server = startServer(AppRun.SAMPLE_DATA);
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Events");
        ListView list = home.findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> subjects(list).size() == 4));
        // The last row is the Late Night Gallery Walk, the event named by the map intent below.
        int row = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        EventDetailActivity detail = AppRun.follow(home);
        assertTrue(AppRun.visibleText(detail.getWindow().getDecorView()).contains("Press map button to see the location."));
        shadowOf(detail).clickMenuItem(2);
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The geo URI form geo:0,0?q=lat,lng(label) centres on the given coordinates and labels
        // the pin with the event's subject.
        assertEquals("geo:0,0?q=39.799,-89.6437(Late Night Gallery Walk)", map.getData().toString());
    }

    @Test
    public void events_serverWithNone_showsEmptyList() throws Exception {
        Path data = AppRun.copyOfSampleData();
        // An empty JSON array replaces the calendar's events, so the server answers with no
        // events.
        Files.writeString(data.resolve("swx/api/v1/calendars/118/events.json"), "[]");
        server = startServer(data.toFile());
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Events");
        ListView list = home.findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> "No events found.".equals(ShadowToast.getTextOfLatestToast())));
        // The adapter is present but empty, not null.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void events_oneLackingAField_isLeftOut() throws Exception {
        Path data = AppRun.copyOfSampleData();
        Path events = data.resolve("swx/api/v1/calendars/118/events.json");
        String json = Files.readString(events);
        int walk = json.indexOf("Late Night Gallery Walk");
        // Only the text after the Late Night Gallery Walk subject is edited, and replaceFirst
        // removes just the first IsAllDay field there, so that event alone loses it. This relies
        // on the field coming after the subject within that event.
        Files.writeString(events, json.substring(0, walk) + json.substring(walk).replaceFirst("\"IsAllDay\": false,", ""));
        server = startServer(data.toFile());
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Events");
        ListView list = home.findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> subjects(list).size() == 3));
        // The event lacking the field is dropped, while the other three still show.
        assertEquals(List.of("Family Art Morning", "Curator Talk: The Tapestry", "Curator Talk: Founders' Gift"), subjects(list));
    }

    @Test
    public void events_serverDown_listKeptFromTheCache() {
        server = startServer(AppRun.SAMPLE_DATA);
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Events");
        ListView list = home.findViewById(android.R.id.list);
        assertTrue(AppRun.waitFor(() -> subjects(list).size() == 4));

        // the server gone, a refresh shows the events cached by the last download
        server.stop();
        // With the server down, menu item 0 requests the events again.
        shadowOf(home).clickMenuItem(0);
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Sorry, we're having a problem retrieving events")));
        // The list still holds all four events after the failed request.
        assertEquals(List.of("Family Art Morning", "Curator Talk: The Tapestry", "Curator Talk: Founders' Gift",
                "Late Night Gallery Walk"), subjects(list));
    }

    /**
     * Wraps the checked exception of AppRun.startServer in IllegalStateException, so tests without
     * a throws clause can call it.
     */
    static StubServer startServer(File data) {
        try {
            return AppRun.startServer(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
