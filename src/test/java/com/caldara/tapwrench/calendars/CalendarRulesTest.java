/*
 * Checks how the calendar screen behaves when the stored app configuration or the server's event
 * data is unusual, using the Robolectric runner and a stub HTTP server. The first test changes the
 * calendar module's entry in the shared static configuration map and puts it back afterwards. The
 * second serves an empty events file from a copied data folder, then stops the server, and expects
 * a toast for each case. Both tests borrow the list-reading helper from CalendarTest.
 */
package com.caldara.tapwrench.calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.activities.CalendarActivity;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {
    private StubServer server;

    @After
    public void tearDown() {
        // The second test stops the server itself and clears this field, so the null check keeps
        // the server from being stopped twice.
        if (server != null) {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> calendarModule() {
        // Walks Sections and then Modules in configuration order and returns the first module
        // whose Kind is CALENDAR. It throws if there is none, so a missing module fails the test
        // at once instead of failing with an unclear null later.
        for (Map<String, Object> section : (List<Map<String, Object>>) AppConfig.configuration.get("Sections")) {
            for (Map<String, Object> module : (List<Map<String, Object>>) section.get("Modules")) {
                if ("CALENDAR".equals(module.get("Kind"))) {
                    return module;
                }
            }
        }
        throw new IllegalStateException("no calendar module");
    }

    @Test
    public void calendar_retrievingOneDay_listsOnlyTodaysEventsWithoutTheCalendar() throws Exception {
        server = AppRun.startServer();
        Map<String, Object> module = calendarModule();
        // Map.put returns the value it replaces, which the finally block writes back so later
        // tests see the configuration unchanged.
        Object days = module.put("NumDaysRetrieval", 1);
        try {
            CalendarActivity calendar = (CalendarActivity) AppRun.openFromMenu(AppRun.startApp(), "Calendar");
            // With one retrieval day, the fragment stored under the CalendarFragment tag must be
            // the today-only kind.
            assertTrue(calendar.getSupportFragmentManager().findFragmentByTag("CalendarFragment") instanceof EventsForTodayFragment);
            RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
            assertTrue(AppRun.waitFor(() -> !CalendarTest.titles(list).isEmpty()));
            // The condition is never true and the result is ignored, so this only gives late
            // background updates time to reach the list before the exact comparison.
            AppRun.waitFor(() -> false, 300);
            assertEquals(List.of("Story Time in the Galleries"), CalendarTest.titles(list));
            assertEquals(View.GONE, calendar.findViewById(R.id.calendarView).getVisibility());
        } finally {
            module.put("NumDaysRetrieval", days);
        }
    }

    @Test
    public void calendar_emptyOrFailedDownload_isToldAndListsNothing() throws Exception {
        Path data = AppRun.copyOfSampleData();
        // An empty JSON array for calendar 105 takes the empty-data path instead of the normal
        // event list.
        Files.writeString(data.resolve("api/v3/pageparts/calendars/105/events.json"), "[]");
        server = AppRun.startServer(data.toFile());
        CalendarActivity calendar = (CalendarActivity) AppRun.openFromMenu(AppRun.startApp(), "Calendar");
        assertTrue(AppRun.waitFor(() -> "Empty response data!".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        assertTrue(CalendarTest.titles(list).isEmpty());

        // the server gone: a refresh tells of the download error
        server.stop();
        // Set to null so tearDown does not stop the server a second time.
        server = null;
        CalendarFragment fragment = (CalendarFragment) calendar.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
        fragment.loadFirstCalendarData();
        // String.valueOf turns a missing toast into "null", so the startsWith check fails instead
        // of throwing while the wait repeats.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Download error!")));
        assertTrue(CalendarTest.titles(list).isEmpty());
    }
}
