/*
 * Tests the store map's tile overlay, which the app reads from an MBTiles database packed inside
 * an APK expansion (obb) zip. setUp marks the Store Map module in the shared static configuration
 * with an OverlayTiles name, turns on map use and grants location, and tearDown undoes these
 * settings. One test builds the MBTiles file and the obb before the map opens and expects a single
 * overlay that returns the stored tile. The other test opens the map with no obb and expects the
 * plain map.
 */
package com.caldara.tapwrench.directory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.util.AppConfig;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Tile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer;

/** The Store Map with its OverlayTiles: the MBTiles file comes out of the APK expansion file. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTilesTest {
    /**
     * The tile payload is written into the database and then compared byte for byte after the
     * overlay reads it back.
     */
    private static final byte[] TILE = {1, 2, 3, 4};
    private StubServer server;
    private Map<String, Object> storeMap;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Finds the module whose Title is Store Map. If more than one matches, the last one is
        // kept.
        for (Map<String, Object> section : (List<Map<String, Object>>) AppConfig.configuration.get("Sections")) {
            for (Map<String, Object> module : (List<Map<String, Object>>) section.get("Modules")) {
                if ("Store Map".equals(module.get("Title"))) {
                    storeMap = module;
                }
            }
        }
        // The OverlayTiles value names the file to look for inside the expansion zip, here
        // store-map.mbtiles.
        storeMap.put("OverlayTiles", "store-map");
        AppConfig.configuration.put("UsesMaps", true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        storeMap.remove("OverlayTiles");
        AppConfig.configuration.put("UsesMaps", false);
        server.stop();
    }

    private static void putExpansionFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The MBTiles database is built in the cache folder and then copied into the zip.
        File tiles = new File(app.getCacheDir(), "store-map.mbtiles");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tiles, null);
        db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
        ContentValues row = new ContentValues();
        row.put("zoom_level", 18);
        row.put("tile_column", 5);
        // MBTiles stores rows bottom-up (TMS), so the row for tile y = 7 at zoom 18 is 2^18 - 1 -
        // 7 = 262136. The overlay's getTile(5, 7, 18) has to flip the row back to find it.
        row.put("tile_row", (1 << 18) - 1 - 7);
        row.put("tile_data", TILE);
        db.insert("tiles", null, row);
        db.close();
        // shared storage, where the app's obb folder lives
        ShadowEnvironment.addExternalDir("storage");
        // Named in the main expansion file pattern with the app's package name, which is the name
        // the app looks for.
        File obb = new File(app.getObbDir(), "main.70000030." + app.getPackageName() + ".obb");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb))) {
            zip.putNextEntry(new ZipEntry("store-map.mbtiles"));
            zip.write(Files.readAllBytes(tiles.toPath()));
            zip.closeEntry();
        }
    }

    private static GoogleMap openStoreMap() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Store Map");
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync stores the GoogleMap in a one-element array, because the lambda cannot
        // assign a local variable.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) {
                ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
            }
        }
        // Waits for the map and its three store markers, then pauses so that overlay setup, which
        // may come after the markers, has finished.
        assertTrue(AppRun.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 3));
        AppRun.waitFor(() -> false, 300);
        return map[0];
    }

    @Test
    public void storeMap_laysTheExpansionFilesTilesOverTheMap() throws Exception {
        putExpansionFile();
        GoogleMap map = openStoreMap();
        assertEquals(1, map.getTileOverlays().size());
        // When the overlay is added, the base map type is set to none, so only the overlay tiles
        // are drawn.
        assertEquals(GoogleMap.MAP_TYPE_NONE, map.getMapType());
        Tile tile = map.getTileOverlays().get(0).getTileProvider().getTile(5, 7, 18);
        assertArrayEquals(TILE, tile.data);
    }

    @Test
    public void storeMap_withoutAnExpansionFile_showsThePlainMap() {
        GoogleMap map = openStoreMap();
        assertEquals(0, map.getTileOverlays().size());
        // With no expansion file, no overlay is added and the normal map type stays.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }
}
