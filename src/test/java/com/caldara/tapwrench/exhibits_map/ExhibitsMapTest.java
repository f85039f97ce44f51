/*
 * Checks the Exhibits Map module, whose fragment fetches exhibit locations and shows them as
 * Google Map markers. The first test expects five markers in a fixed order, each collection
 * followed by its items, and checks that tapping an item marker's info window opens that exhibit's
 * card. The second test filters by one collection through a MaterialDialog list, then stops the
 * stub server and checks for the download error toast on a new launch. Two helpers do the shared
 * work: map gets the GoogleMap held inside the module fragment, and titles collects marker titles,
 * optionally skipping hidden ones.
 */
package com.caldara.tapwrench.exhibits_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitsMapTest {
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
    public void exhibitsMap_marksCollectionsAndItems_aMarkerOpensItsExhibit() {
        Activity screen = AppRun.openFromMenu(AppRun.startApp(), "Exhibits Map");
        assertTrue(AppRun.moduleFragment(screen)
                instanceof FetchExhibitsLocationsFragment);
        GoogleMap map = map(screen);
        assertTrue(AppRun.waitFor(() -> map.getMarkers().size() == 5));
        // Order matters here: each collection's marker comes before its items' markers, so index 1
        // below is the first sculpture item.
        assertEquals(List.of("Sculpture", "Bronze Horse", "Marble Bust", "Textiles", "Lantern Quilt"), titles(map, false));

        // Marker 1 is an item rather than a collection, so its info window leads to an exhibit
        // card.
        map.performInfoWindowClick(map.getMarkers().get(1));
        Activity card = AppRun.follow(screen);
        assertEquals(ExhibitCardsActivity.class, card.getClass());
        assertTrue(AppRun.visibleText(card.getWindow().getDecorView()).containsAll(List.of("Bronze Horse", "About Bronze Horse.")));
    }

    @Test
    public void exhibitsMap_filterByCollectionShowsItsPinsOnly_serverDownShowsError() {
        Activity screen = AppRun.openFromMenu(AppRun.startApp(), "Exhibits Map");
        GoogleMap map = map(screen);
        assertTrue(AppRun.waitFor(() -> map.getMarkers().size() == 5));

        screen.findViewById(R.id.filterByCollectionButton).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's rows are laid out asynchronously, so the wait is for all three choices to
        // exist before their texts are read.
        AppRun.waitFor(() -> dialog.getRecyclerView().getChildCount() == 3);
        RecyclerView choices = dialog.getRecyclerView();
        assertEquals(List.of("Show All", "Sculpture", "Textiles"), AppRun.visibleText(choices));
        // Child 2 is the Textiles row; the check that follows lists only visible markers, so the
        // filter is expected to hide the other pins rather than remove them.
        choices.getChildAt(2).performClick();
        assertEquals(List.of("Textiles", "Lantern Quilt"), titles(map, true));

        // With the server down, a new launch of the module must report the failure in a toast that
        // starts with Download error!.
        server.stop();
        AppRun.openFromMenu(AppRun.startApp(), "Exhibits Map");
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Download error!")));
    }

    private static GoogleMap map(Activity screen) {
        Fragment fragment = AppRun.moduleFragment(screen);
        // Takes the first child fragment of the module fragment as the map fragment; the cast
        // fails if something else is first.
        SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragmentManager().getFragments().get(0);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // getMapAsync hands the map to a callback; the AtomicReference carries it out of the
        // lambda, and the wait below gives it time to arrive.
        mapFragment.getMapAsync(map::set);
        assertTrue(AppRun.waitFor(() -> map.get() != null));
        return map.get();
    }

    /**
     * With visibleOnly false every marker is listed in the map's order; with true, hidden markers
     * are skipped.
     */
    private static List<String> titles(GoogleMap map, boolean visibleOnly) {
        List<String> out = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            if (!visibleOnly || marker.isVisible()) {
                out.add(marker.getTitle());
            }
        }
        return out;
    }
}
