/*
 * Holds the map state shared by map fragments: the GoogleMap passed in through setGoogleMap, the
 * freshest last-known device location, and an offline tile provider. When the activity is created
 * it picks the most recent fix among the enabled location providers, if location permission is
 * granted. The updateMapWithOverlay variants resolve a tiles file for the whole map or for one
 * layer and lay it over the map. onDestroyView closes the tile provider. setGoogleMap must run
 * before any updateMapWithOverlay call, since those calls use the map without a null check.
 */
package com.caldara.tapwrench.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.cocoahero.android.gmaps.addons.mapbox.MapBoxOfflineTileProvider;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.shared.TWBaseListFragment;

import java.io.File;

/**
 * Base of the map screens: a module list fragment (its list shows search results) holding the GoogleMap
 * handed over once the map view is ready, the user's last known location, and the offline tiles overlay
 * of the module's map config (the MBTiles file named by its OverlayTiles, per map layer).
 */
public abstract class BaseMapsFragment extends TWBaseListFragment {
    /**
     * Null until setGoogleMap is called.
     */
    protected GoogleMap mGoogleMap;
    /**
     * Stays null without location permission or when no enabled provider has a last-known fix.
     */
    protected Location mCurrentLocation;
    /**
     * Created when an overlay file is applied; closed and cleared in onDestroyView.
     */
    protected MapBoxOfflineTileProvider mTileProvider;

    public void setGoogleMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Context context = getActivity();
        // Either fine or coarse permission is enough to read last-known locations.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only the enabled providers. The newest fix by time wins; for
        // example, a fix at time 2000 beats one at 1500.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (mCurrentLocation == null || location.getTime() > mCurrentLocation.getTime())) {
                mCurrentLocation = location;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the provider when the map's view goes away, and clears it so it is not closed
        // twice.
        if (mTileProvider != null) {
            mTileProvider.close();
            mTileProvider = null;
        }
    }

    protected void updateMapWithOverlay() {
        LocationsMapModuleConfig mapConfig = mModuleConfig.getMapConfig();
        // Passes null when the config has no overlay, which sets the map back to the normal type
        // below.
        updateMapWithOverlay(mapConfig.hasOverlay() ? mapConfig.prepareTilesDatabase(getActivity()) : null);
    }

    protected void updateMapWithOverlay(int displayLayer) {
        LocationsMapModuleConfig mapConfig = mModuleConfig.getMapConfig();
        // Same as above, but checks and prepares the tiles of one display layer.
        updateMapWithOverlay(mapConfig.hasOverlay(displayLayer) ? mapConfig.prepareTilesDatabase(getActivity(), displayLayer) : null);
    }

    /**
     * Given a tiles file, adds it as a tile overlay; given null, returns the map to the normal
     * type. In both cases it then applies the config's setting for the user-location dot.
     */
    protected void updateMapWithOverlay(File overlayTiles) {
        LocationsMapModuleConfig mapConfig = mModuleConfig.getMapConfig();

        if (overlayTiles != null) {
            mTileProvider = new MapBoxOfflineTileProvider(overlayTiles);
            // MAP_TYPE_NONE drops Google's base map, so only the offline tiles show when the
            // config replaces the map content.
            mGoogleMap.setMapType(mapConfig.replaceMapContent() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_NORMAL);

            if (mapConfig.hideGoogleMapLabels()) {
                try {
                    mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style_without_labels));
                } catch (Resources.NotFoundException e) {
                    Log.e("updateMapWithOverlay", "Can't find style. Error: ", e);
                }
            }

            mGoogleMap.addTileOverlay(new TileOverlayOptions().tileProvider(mTileProvider));
        } else if (mGoogleMap.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        Context context = getContext();
        // setMyLocationEnabled needs location permission, so it is called only when one is
        // granted. getContext is null once the fragment is detached.
        if (context != null && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(!mapConfig.shouldHideUserDot());
        }
    }
}
