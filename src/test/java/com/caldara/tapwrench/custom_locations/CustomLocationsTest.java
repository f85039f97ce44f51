/*
 * Tests the floor plan module, which places one button per positioned collection or exhibit over a
 * map image. pins collects the Button children of the map container in child order. The test waits
 * for the pins, then taps the first one and checks the card screen intent it starts, along with
 * the parceled collection inside it.
 */
package com.caldara.tapwrench.custom_locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.caldara.tapwrench.models.ExhibitItemCollection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomLocationsTest {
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
     * Only direct children are checked, and the map image and any other non-button views are
     * skipped.
     */
    private static List<Button> pins(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.mapContainer);
        List<Button> pins = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof Button) {
                pins.add((Button) container.getChildAt(i));
            }
        }
        return pins;
    }

    @Test
    public void floorPlan_putsAPinPerPlacedExhibitOnTheMapImage_andAPinOpensItsCard() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Floor Plan");
        // the placed collections and exhibits of the module's exhibits, one pin each
        assertTrue(AppRun.waitFor(() -> pins(screen).size() == 5));
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.mapImageView)).getDrawable() != null);

        pins(screen).get(0).performClick();
        // Takes the intent started by the pin tap, so the intent is not launched as a screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExhibitCardsActivity.class.getName(), next.getComponent().getClassName());
        ExhibitItemCollection shown = next.getParcelableExtra("EXHIBIT_ITEM_COLLECTION");
        // The first pin opens a collection whose first item is the bronze horse exhibit.
        assertEquals("Bronze Horse", shown.getItems().get(0).getName());
    }
}
