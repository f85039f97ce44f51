// Stand-in for Google Maps' TileProvider (com.google.android.gms.maps.model), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack.
package com.google.android.gms.maps.model;

/** Gives the map the tile image at x, y (from the north-west corner) for a zoom level. */
public interface TileProvider {
    /** Returned when there is no tile at that place. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
