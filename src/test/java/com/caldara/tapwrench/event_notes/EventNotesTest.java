/*
 * Drives the Event Notes module end to end under Robolectric, against a stub server that is
 * started before each test and stopped after it. The one test opens the module from the menu and
 * waits for the two-note list. It finds one note's row by its title, checks that row's detail and
 * count fields, then clicks through to the detail screen. Typing into the first editable content
 * there must raise that row's count, which is read by asking the adapter for a new row view. Last,
 * it builds the intent the app makes from the fragment's module config and checks that the
 * standalone activity also loads both notes.
 */
package com.caldara.tapwrench.event_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.event_notes.models.EventNote;
import com.caldara.tapwrench.shared.Helpers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EventNotesTest {
    /**
     * Recreated in setUp and stopped in tearDown, so each test gets a fresh server.
     */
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
    public void eventNotes_listAndOneNotesContent_userNoteCounted() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Event Notes");
        ListView list = home.findViewById(android.R.id.list);
        // Loading is asynchronous, so the test polls until the adapter exists and holds exactly
        // two notes; the title search below loops over those two positions.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // If no title matches, row stays -1 and is passed on as is; the loop does not stop at a
        // match, so with duplicate titles the last one is used.
        int row = -1;
        for (int i = 0; i < 2; i++) {
            if (((EventNote) list.getAdapter().getItem(i)).getTitle().equals("Curator Talk: The Tapestry")) {
                row = i;
            }
        }
        // A new row view is built from the adapter rather than taken from the ListView's children,
        // so it shows the adapter's current data.
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals("Dr. Ada Lane", ((TextView) rowView.findViewById(R.id.event_notes_list_detail)).getText().toString());
        assertEquals("0", ((TextView) rowView.findViewById(R.id.event_notes_count)).getText().toString());

        // The id argument is given the same value as the position.
        list.performItemClick(rowView, row, row);
        EventNoteDetailActivity detail = AppRun.follow(home);
        assertNotNull(detail);
        List<String> text = AppRun.visibleText(detail.getWindow().getDecorView());
        assertTrue(text.toString(), text.containsAll(List.of("Curator Talk: The Tapestry", "Notes for the talk.",
                "The tapestry was woven in 1620.", "It took six months to restore.")));

        // the first content allows notes: what the user writes is kept and counted in the list
        LinearLayout contents = detail.findViewById(R.id.eventNoteContentsLayout);
        // Takes the first EditText among the content views, and the loop ends as soon as one is
        // found; with none, note stays null and setText throws.
        EditText note = null;
        for (int i = 0; i < contents.getChildCount() && note == null; i++) {
            if (contents.getChildAt(i) instanceof EditText) {
                note = (EditText) contents.getChildAt(i);
            }
        }
        note.setText("Look at the border.");
        // The row is rebuilt after setText with no refresh of the list, so getView is expected to
        // pick up the new note at once and show a count of 1.
        View again = list.getAdapter().getView(row, null, list);
        assertEquals("1", ((TextView) again.findViewById(R.id.event_notes_count)).getText().toString());

        // the module as an Activity of its own (the intent the app builds for its kind) lists the notes too
        EventNotesFragment fragment = (EventNotesFragment) AppRun.moduleFragment(home);
        // The intent's target class is checked first, so a wrong mapping fails on a clear
        // assertion before Robolectric tries to build the activity.
        Intent intent = Helpers.startingIntentWithConfig(fragment.getModuleConfig(), home);
        assertEquals(EventNotesActivity.class.getName(), intent.getComponent().getClassName());
        EventNotesActivity activity = Robolectric.buildActivity(EventNotesActivity.class, intent).setup().get();
        ListView own = activity.findViewById(android.R.id.list);
        // The standalone activity loads on its own, so it gets the same wait for two items.
        assertTrue(AppRun.waitFor(() -> own.getAdapter() != null && own.getAdapter().getCount() == 2));
    }
}
