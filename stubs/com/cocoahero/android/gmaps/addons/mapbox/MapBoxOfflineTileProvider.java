// Small replacement for cocoahero's MapBoxOfflineTileProvider (android-gmaps-addons), written from TapWrench's
// callers (not the maker's code). Here because no registry reachable from this build serves that library.
// A TileProvider for the Google Maps stand-in that reads tiles from an MBTiles file (an SQLite database whose
// "tiles" table holds zoom_level, tile_column, tile_row and tile_data, rows counted from the south as in TMS).
package com.cocoahero.android.gmaps.addons.mapbox;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.File;

public class MapBoxOfflineTileProvider implements TileProvider {
    private static final int TILE_SIZE = 256;

    private SQLiteDatabase database;

    public MapBoxOfflineTileProvider(File file) {
        database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized Tile getTile(int x, int y, int zoom) {
        if (database == null || !database.isOpen()) {
            return NO_TILE;
        }
        // Google's y counts from the north, MBTiles' tile_row from the south.
        int row = (1 << zoom) - 1 - y;
        String[] args = {Integer.toString(zoom), Integer.toString(x), Integer.toString(row)};
        try (Cursor cursor = database.rawQuery(
                "SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?", args)) {
            if (cursor.moveToFirst()) {
                return new Tile(TILE_SIZE, TILE_SIZE, cursor.getBlob(0));
            }
        }
        return NO_TILE;
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
