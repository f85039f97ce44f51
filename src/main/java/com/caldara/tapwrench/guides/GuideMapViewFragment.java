/*
 * Shows a tour's locations as markers on a Google map and opens a detail view when a marker's info
 * window is tapped. The location list arrives in the fragment arguments under "TourLocations" and
 * is saved back under the same key, so a recreated fragment reads it from saved state instead.
 * onCreateView adds a child MapViewSupportFragment with this fragment as its listener, and the map
 * is built in loadMapView once a GoogleMap is handed over. The markerLocations table, filled while
 * markers are added, lets the info-window listener map a tapped marker back to its location.
 */
package com.caldara.tapwrench.guides;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.cocoahero.android.gmaps.addons.mapbox.MapBoxOfflineTileProvider;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.locations.MapViewSupportFragment;
import com.caldara.tapwrench.locations_list.LocationDetailsActivity;
import com.caldara.tapwrench.maps.BaseMapsFragment;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class GuideMapViewFragment extends BaseMapsFragment implements MapViewSupportFragment.ReadyToLoadMapViewListener {
    private LocationsMapModuleConfig mMapConfig;
    private MapViewSupportFragment mMapFragment;
    private ArrayList<GeographicMapLocation> mMapLocations;
    private MapBoxOfflineTileProvider mTileProvider;

    /**
     * Keys are marker hash codes and values are location ids; it is rebuilt on every loadMapView,
     * so only markers from the latest load can be resolved.
     */
    private SparseIntArray markerLocations;

    public static GuideMapViewFragment newInstance(Bundle extras) {
        GuideMapViewFragment fragment = new GuideMapViewFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // Helpers.getExtrasBundle picks between saved state and arguments; with neither available
        // the fragment has no locations to show, so the hosting activity is finished.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        if (extras == null) {
            mActionsHandler.finishMyActivity();
            return;
        }
        mMapConfig = mModuleConfig.getMapConfig();

        mMapLocations = extras.getParcelableArrayList("TourLocations");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onActivityCreated reads, so the list survives recreation when the
        // bundle comes from saved state.
        outState.putParcelableArrayList("TourLocations", mMapLocations);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.map, container, false);
        int id = (new Random()).nextInt();
        id = id < 0 ? 0 - id : id;
        rootView.setId(id);
        // The child map fragment receives this fragment as its ReadyToLoadMapViewListener, and
        // that is the route by which loadMapView is reached.
        mMapFragment = MapViewSupportFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().add(R.id.mapPlaceholder, mMapFragment).commit();
        return rootView;
    }

    @Override
    public void loadMapView(GoogleMap googleMap) {
        setGoogleMap(googleMap);
        GoogleMap map = googleMap;
        // Clearing first drops markers and overlays from any earlier load, so a repeated call does
        // not stack duplicates.
        map.clear();
        map.setOnInfoWindowClickListener(new OnLocationTapped());
        if (mMapConfig.hasOverlay()) {
            updateMapWithOverlay(map);
        } else {
            if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        GeographicMapLocation firstLocation = null;
        markerLocations = new SparseIntArray();
        for (GeographicMapLocation markerLoc : mMapLocations) {
            // A latitude of exactly 0.0 marks a location with no position, and such locations get
            // no marker.
            if (markerLoc.getPosition().getLatitude() != 0.0) {
                MarkerOptions markerOptions = markerLoc.getMarkerOptions();
                if (markerOptions == null) continue;
                Marker mrk = map.addMarker(markerOptions);
                // The marker's hash code is the lookup key that OnLocationTapped uses later to
                // find this location's id.
                markerLocations.put(mrk.hashCode(), markerLoc.getLocationId());
                if (firstLocation==null) firstLocation = markerLoc;
            }
        }
        // With no marker placed, the camera stays where it was.
        if (firstLocation==null) return;
        // Centers on the first location that produced a marker, using the zoom level the config
        // gives for this activity.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(firstLocation.getPosition().toLatLng(), mMapConfig.getZoomLevel(getActivity())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapFragment = null;
    }

    private void updateMapWithOverlay(GoogleMap map) {
        // Gives a null file when no tile database is available; the map then stays on the normal
        // base map with no overlay.
        File destFile = mMapConfig.prepareTilesDatabase(getActivity());

        int mapType = GoogleMap.MAP_TYPE_NORMAL;
        Context context = getContext();
        if (destFile!=null) {
            mTileProvider = new MapBoxOfflineTileProvider(destFile);
            // The offline tiles replace the base map entirely when configured to
            if (mMapConfig.replaceMapContent()) mapType = GoogleMap.MAP_TYPE_NONE;

            TileOverlayOptions overlayOptions = new TileOverlayOptions().tileProvider(mTileProvider);
            map.addTileOverlay(overlayOptions);
        }
        map.setMapType(mapType);

        // The my-location layer is turned on only when fine or coarse location permission is
        // granted.
        if (context != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
    }

    /**
     * Does a linear scan that returns the first location with a matching id, or null when none
     * matches.
     */
    private GeographicMapLocation getLocation(Integer id) {
        GeographicMapLocation loc = null;
        for (GeographicMapLocation tempLoc : mMapLocations) {
            if (id.equals(tempLoc.getLocationId())) {
                loc = tempLoc;
                break;
            }
        }
        return loc;
    }

    class OnLocationTapped implements GoogleMap.OnInfoWindowClickListener {

        @Override
        public void onInfoWindowClick(Marker marker) {
            // SparseIntArray.get returns 0 for an unknown key, so an unmapped marker resolves only
            // to a location whose id is 0.
            Integer locId = markerLocations.get(marker.hashCode());
            GeographicMapLocation loc = getLocation(locId);
            if (loc==null) return;
            // The config's detail type decides between the address dialog and the description
            // screen.
            if (mMapConfig.getDetailType().equals(LocationsMapModuleConfig.LOCATION_DETAIL_GEO)) {
                showGeographicDetailFor(loc);

            } else {
                showDescriptionDetailFor(loc);
            }
        }
    }

    private void showGeographicDetailFor(final GeographicMapLocation loc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(loc.getName());
        builder.setMessage(loc.getFullAddress());

        String positiveText = "Open in Maps";
        builder.setPositiveButton(positiveText,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Locale.US makes %f write a '.' decimal separator whatever the device locale
                    // is, so the coordinates in the query stay parseable.
                    String url = String.format(Locale.US, "http://maps.google.com/maps?q=%f,%f", loc.getPosition().getLatitude(), loc.getPosition().getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                }
            });

        String negativeText = "Close";
        builder.setNegativeButton(negativeText,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

        builder.show();
    }

    protected void showDescriptionDetailFor(GeographicMapLocation loc) {
        // A location with no detail text gets a toast instead of an empty details screen.
        if (StringUtil.isNullOrEmpty(loc.getDetail())) {
            mActionsHandler.showToastWithMessage("No other information available.");
            return;
        }
        Intent intent = LocationDetailsActivity.startingIntentWithExtras(mMapConfig, loc, getActivity());
        startActivity(intent);
    }
}
