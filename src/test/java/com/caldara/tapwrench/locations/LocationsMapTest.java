/*
 * Robolectric tests of the museum map module. They check the markers built from the stub server's
 * locations, the camera's starting position, an info window opening the details screen, and a
 * category filter dialog together with the search it narrows. They also check the failure path
 * when the server is stopped. Static helpers find a fragment by class, fetch the GoogleMap from a
 * MapViewSupportFragment child, and read markers by visibility or title. The helpers are
 * package-visible, so other tests in the package can reuse them.
 */
package com.caldara.tapwrench.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import com.afollestad.materialdialogs.MaterialDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.locations_list.LocationDetailsActivity;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocationsMapTest {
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
     * Returns the first fragment of the given class in the activity's support fragment manager, or
     * null when there is none. The activity must be a FragmentActivity or the cast fails.
     */
    static <T extends Fragment> T fragmentOf(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The GoogleMap the map view inside the given fragment handed over. */
    static GoogleMap mapOf(Fragment fragment) {
        // A one-element holder, because the lambda can only capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof MapViewSupportFragment) {
                ((MapViewSupportFragment) child).getMapAsync(m -> map[0] = m);
            }
        }
        // Idles the main looper so the getMapAsync callback runs before returning. The result is
        // null when there is no MapViewSupportFragment child or when the callback has not fired.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Returns the titles of visible markers in getMarkers order. Hidden markers are left out,
     * which is how the category filter shows up here.
     */
    static List<String> visibleTitles(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            if (m.isVisible()) {
                out.add(m.getTitle());
            }
        }
        return out;
    }

    /**
     * Returns the first marker whose title equals the given one, or null; the title argument must
     * not be null.
     */
    static Marker marker(GoogleMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void museumMap_showsTheLocationsAsMarkers_andAnInfoWindowOpensTheDetails() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Museum Map");
        FetchLocationsFragment fragment = fragmentOf(screen, FetchLocationsFragment.class);
        assertNotNull(fragment);
        GoogleMap map = mapOf(fragment);
        // Waits for all three markers before checking their visible order.
        assertTrue(AppRun.waitFor(() -> map.getMarkers().size() == 3));
        assertEquals(List.of("Garden Cafe", "Information Desk", "Coat Check"), visibleTitles(map));
        // The camera target is checked to within 1e-6 degrees, and the zoom to within 0.01.
        assertEquals(39.799, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(-89.6437, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(17f, map.getCameraPosition().zoom, 0.01);

        map.performInfoWindowClick(marker(map, "Garden Cafe"));
        // peekNextStartedActivity leaves the intent queued, so AppRun.follow can still start the
        // details screen from it.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        assertEquals(LocationDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = AppRun.follow(screen);
        assertTrue(AppRun.visibleText(details.getWindow().getDecorView()).contains("Garden Cafe at the museum."));
    }

    @Test
    public void museumMap_filterByCategoryHidesOtherMarkers_andSearchListsMatchingNames() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Museum Map");
        FetchLocationsFragment fragment = fragmentOf(screen, FetchLocationsFragment.class);
        GoogleMap map = mapOf(fragment);
        assertTrue(AppRun.waitFor(() -> map.getMarkers().size() == 3));

        // Invalidating the menu and idling the looper builds the options menu, so getOptionsMenu
        // returns it.
        screen.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(screen).getOptionsMenu();
        // Menu item id 3 opens the category dialog; clickMenuItem returns true only if the item
        // was handled.
        assertTrue(shadowOf(screen).clickMenuItem(3));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = dialog.getRecyclerView();
        // The dialog's RecyclerView binds its rows only after a measure and layout pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 800);
        assertEquals(List.of("Dining", "Services"), AppRun.visibleText(rv));
        // Choosing the first row, Dining, hides the other markers and opens the info window of the
        // one that stays.
        dialog.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Garden Cafe"), visibleTitles(map));
        assertTrue(marker(map, "Garden Cafe").isInfoWindowShown());

        // Menu item id 2 carries the SearchView whose results fill the screen's list.
        SearchView search = (SearchView) menu.findItem(2).getActionView();
        ListView results = screen.findViewById(android.R.id.list);
        search.setQuery("CAFE", false);
        // The count is read right after setQuery with no looper idle, so the test relies on the
        // result list updating during the call. Matching ignores case: CAFE finds Garden Cafe.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Garden Cafe", ((GeographicMapLocation) results.getAdapter().getItem(0)).getName());
        // a name outside the chosen category is not found
        search.setQuery("desk", false);
        assertEquals(0, results.getAdapter().getCount());
    }

    @Test
    public void museumMap_whenTheServerIsDown_showsNoMarkersAndSaysSo() {
        // Stopping the server before the app starts makes the first download fail.
        server.stop();
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Museum Map");
        GoogleMap map = mapOf(fragmentOf(screen, FetchLocationsFragment.class));
        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download error!"));
        assertEquals(0, map.getMarkers().size());
    }
}
