/*
 * Robolectric tests of the Places module. The module lists the stub server's three locations
 * sorted by name, and a row opens the details screen. The second test sets Kind to LOCATIONS in
 * the Places module's Map entry of the shared loaded configuration, and expects the same list. It
 * removes that entry in a finally block so later tests see the configuration unchanged.
 */
package com.caldara.tapwrench.locations_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocationsListTest {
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
    public void places_listsTheLocationsByName_andOneOpensItsDetails() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Places");
        ListView list = screen.findViewById(android.R.id.list);
        // The adapter is set asynchronously, so both the null check and the count of three are
        // polled.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals(List.of("Coat Check", "Garden Cafe", "Information Desk"), AppRun.visibleText(list));

        // Row 1 of the sorted list is Garden Cafe.
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
        Activity details = AppRun.follow(screen);
        assertEquals(LocationDetailsActivity.class, details.getClass());
        List<String> text = AppRun.visibleText(details.getWindow().getDecorView());
        // The collected text serves as the assertion message, so a failure shows what the details
        // screen held.
        assertTrue(text.toString(), text.contains("Garden Cafe") && text.contains("Garden Cafe at the museum."));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void places_whoseMapNamesTheMapModule_listThatModulesLocations() {
        // Searches all sections for the module titled Places, and the last match wins. The test
        // fails with a NullPointerException if no such module exists or if it has no Map entry.
        Map<String, Object> places = null;
        for (Map<String, Object> section : (List<Map<String, Object>>) AppConfig.configuration.get("Sections")) {
            for (Map<String, Object> module : (List<Map<String, Object>>) section.get("Modules")) {
                if ("Places".equals(module.get("Title"))) {
                    places = module;
                }
            }
        }
        Map<String, Object> map = (Map<String, Object>) places.get("Map");
        map.put("Kind", "LOCATIONS");
        try {
            Activity home = AppRun.startApp();
            Activity screen = AppRun.openFromMenu(home, "Places");
            ListView list = screen.findViewById(android.R.id.list);
            assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
            assertEquals(List.of("Coat Check", "Garden Cafe", "Information Desk"), AppRun.visibleText(list));
        } finally {
            map.remove("Kind");
        }
    }
}
