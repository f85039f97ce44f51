/*
 * Shows store directory locations on a Google map inside a fragment: either every store fetched
 * from the directory API, or one store passed in through the starting extras. onActivityCreated
 * resolves the map config, reads the focused store and adds a child SupportMapFragment. onStart
 * then centers the map and either requests the directory with Volley or pins the single store.
 * Every map change runs in a getMapAsync callback, and these callbacks share the stores list, the
 * marker-to-store id table and the offline tile provider. When the config lists several maps, a
 * submenu switches layers, and tapping a marker's info window opens the store detail screen.
 */
package com.caldara.tapwrench.directory;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cocoahero.android.gmaps.addons.mapbox.MapBoxOfflineTileProvider;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.DirectoryConfig;
import com.caldara.tapwrench.configs.DirectoryMapConfig;
import com.caldara.tapwrench.directory.models.StoreDirectory;
import com.caldara.tapwrench.directory.models.StoreDirectoryStore;
import com.caldara.tapwrench.shared.FetchTask;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class StoreDirectoryMapFragment extends TWBaseFragment {

    /**
     * Menu item ids; refresh and user location are fixed, while map-switcher items take
     * consecutive ids from 9000 upward so each one encodes its map index.
     */
    private final int userLocationButtonId = 0;
    private final int refreshButtonId = 1;
    private final int mapSwitcherId = 9000;

    public StoreDirectoryMapFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.map, container, false);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // Reuses the module config when it is already a map config; otherwise it builds one from
        // the raw config data, so mConfig is set before any menu or map code reads it.
        if (mModuleConfig instanceof DirectoryMapConfig) {
            this.mConfig = (DirectoryMapConfig) mModuleConfig;
        } else {
            this.mConfig = new DirectoryMapConfig(mModuleConfig.config);
        }

        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getActivity().getIntent());
        if (extras != null) {
            // A non-null focused store puts the fragment in single-store mode: the refresh item is
            // hidden and no directory request is made.
            focusedStore = (StoreDirectoryStore) extras.getParcelable("arg.Directory.SelectedStore");
        }

        stores = new ArrayList<>();
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

        // The map starts with no base tiles, so nothing flashes before an overlay or the normal
        // map type is chosen later.
        mapFragment = SupportMapFragment.newInstance(new GoogleMapOptions().mapType(GoogleMap.MAP_TYPE_NONE));
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.mapPlaceholder, mapFragment);
        fragmentTransaction.commit();

        // The receiver is registered on the activity here and unregistered in onPause.
        createReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadMapView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mActionsHandler.dismissProgressDialog();
        // Nulling the receiver after unregistering keeps a second pause from unregistering it
        // again.
        if (receiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The tile provider is created only once an overlay has been added, so it may still be
        // null here.
        if (tileProvider != null) {
            tileProvider.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem locationItem = menu.add(Menu.NONE, userLocationButtonId, Menu.NONE, "User Location");
        locationItem.setIcon(R.drawable.location_arrow_light);
        locationItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Refresh appears only in full-directory mode, because a single focused store is never
        // reloaded from the network.
        if (focusedStore == null) {
            MenuItem refreshItem = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
            refreshItem.setIcon(R.drawable.ic_action_refresh);
            refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        if (mConfig.hasMultiple()) {
            SubMenu switcherItem = menu.addSubMenu("Action Item");
            // Example: with three maps, the items get ids 9000, 9001 and 9002, and their titles
            // come from the config list in the same order.
            for (int i = 0; i < mConfig.getMaps().size(); i++) {
                switcherItem.add(Menu.NONE, mapSwitcherId + i, Menu.NONE, mConfig.getMaps().get(i).getTitle());
            }
            MenuItem switcherActionItem = switcherItem.getItem();
            switcherActionItem.setIcon(R.drawable.navigation_expand);
            switcherActionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == refreshButtonId) {
            loadDirectory();
            return true;
        }

        if (id == userLocationButtonId) {
            zoomToLocationTapped();
            return true;
        }

        // The submenu parent item has no id of its own in this range, so any id from 9000 upward
        // is a map item; subtracting the base gives the index, e.g. 9002 gives map 2.
        if (mConfig.hasMultiple() && id >= mapSwitcherId) {
            int selectedMap = id - mapSwitcherId;
            Log.v("LAYER", Integer.toString(selectedMap));
            updateMapWithLocations(getActivity(), selectedMap);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected String url;

    /**
     * Runs on every start: it centers the map, then either loads the whole directory or pins the
     * focused store.
     */
    protected void loadMapView() {
        final Context context = this.getContext();

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);

                LatLng center = mConfig.getMapCenterPoint().toLatLng();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, mConfig.getZoomLevel(getActivity())));

                // If the user has granted neither fine nor coarse location, the my-location layer
                // is left off and the callback ends early, before setMyLocationEnabled.
                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                googleMap.setMyLocationEnabled(true);
            }
        });

        if (focusedStore == null) {
            loadDirectory();
        } else {
            updateMapWithLocation(getActivity());
        }
    }

    /**
     * Pins only the focused store. It clears the map, picks the base map or overlay, records the
     * marker's store id, then centers on the store and opens its info window.
     */
    protected void updateMapWithLocation(final Context context) {

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(mConfig.getMapCenterPoint().
                                toLatLng(), mConfig.getZoomLevel(getActivity())));
                googleMap.setOnInfoWindowClickListener(new OnStoreTapped());

                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }

                // clear() removes every earlier marker and tile overlay, so this step must come
                // before the overlay and marker are added again.
                googleMap.clear();

                if (mConfig.hasOverlay()) {
                    updateMapWithOverlay();
                } else if (mConfig.hasMultiple()) {
                    // In multi-map mode the focused store's layer is computed from the config, and
                    // that layer's tiles are then loaded so the store appears on the right map.
                    focusedStore.displayLayer = mConfig.displayLayerFor(focusedStore);
                    updateMapWithOverlay(focusedStore.displayLayer.intValue());
                } else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(focusedStore.position.toLatLng());
                markerOptions.title(focusedStore.name);
                markerOptions.snippet(focusedStore.description);
                Marker marker = googleMap.addMarker(markerOptions);

                // maps each marker's hash code to its store id
                markerLocations = new SparseIntArray();

                int id = (int)focusedStore.getId();
                LatLng location = focusedStore.position.toLatLng();

                // Info-window taps are later resolved through this hash-to-id table, so the marker
                // object itself is never stored.
                markerLocations.put(marker.hashCode(), id);

                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, mConfig.getZoomLevel(getActivity())));
                marker.showInfoWindow();
            }
        });
    }

    /**
     * Receiver for fetch-task state broadcasts; it is null before createReceiver runs and after
     * onPause.
     */
    private BroadcastReceiver receiver;
    private RequestQueue mRequestQueue;
    private SupportMapFragment mapFragment;
    public StoreDirectory directory;
    /**
     * Rebuilt on every redraw; it is keyed by Marker.hashCode() and holds store ids, which are
     * narrowed from long to int.
     */
    private SparseIntArray markerLocations;
    /**
     * Starts empty and is replaced by the directory's list on each successful fetch.
     */
    private List<StoreDirectoryStore> stores;
    /**
     * Provider behind the current tile overlay; it is closed in onStop.
     */
    private MapBoxOfflineTileProvider tileProvider;
    private StoreDirectoryStore focusedStore;

    public DirectoryMapConfig mConfig;

    /**
     * The default redraw shows layer 0, which is what a fresh directory load displays.
     */
    protected void updateMapWithLocations(Context context) { updateMapWithLocations(context, 0); }

    /**
     * Redraws every store that belongs to one display layer. It resets the camera and listeners,
     * clears the map, applies the base map or overlay, then adds one marker per qualifying store.
     */
    protected void updateMapWithLocations(final Context context, final int displayLayer) {

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        mConfig.getMapCenterPoint().toLatLng(), mConfig.getZoomLevel(getActivity())));
                googleMap.setOnInfoWindowClickListener(new OnStoreTapped());

                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }

                googleMap.clear();

                if (mConfig.hasOverlay()) {
                    updateMapWithOverlay();
                } else if (mConfig.hasMultiple()) {
                    updateMapWithOverlay(displayLayer);
                } else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }

                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                markerLocations = new SparseIntArray(); // maps each marker's hash code to its store id

                // Skips stores with no position, with a latitude or longitude of exactly 0.0, or
                // on another layer. For example, a store on layer 1 is not drawn while layer 0 is
                // shown.
                for (StoreDirectoryStore store : stores) {

                    if (store.position == null ||
                        store.position.getLatitude() == 0.0 ||
                        store.position.getLongitude() == 0.0 ||
                        store.displayLayer.intValue() != displayLayer) {

                        continue;
                    }

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(store.position.toLatLng());
                    markerOptions.title(store.name);
                    markerOptions.snippet(store.description);
                    Marker marker = googleMap.addMarker(markerOptions);

                    int id = (int)store.getId();
                    markerLocations.put(marker.hashCode(), id);
                }
            }
        });
    }

    /**
     * Fetches the directory as JSON with Volley. A progress dialog stays open until either
     * callback dismisses it, and a successful response replaces the directory and stores and then
     * redraws layer 0.
     */
    private void loadDirectory() {

        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {

            public void updateStoreDisplayLayers() {

                for (StoreDirectoryStore store : stores) {
                    // A layer is assigned only in multi-map mode; the redraw filter then compares
                    // it with the chosen layer.
                    store.displayLayer = mConfig.displayLayerFor(store);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                directory = new StoreDirectory(response);
                stores = directory.stores;
                if (mConfig.hasMultiple()) {
                    updateStoreDisplayLayers();
                }
                updateMapWithLocations(getActivity());
                mActionsHandler.dismissProgressDialog();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the previous stores and markers stay as they were; only a message is
                // shown.
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                mActionsHandler.dismissProgressDialog();
            }
        };

        String directoryURL = AppConfig.getSiteURL();
        // The page part id from the config is the directory id in the request path; the API key
        // travels as a query parameter, and merged=1 is always sent.
        long directoryID = mConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();
        // Locale.US keeps the %d id in ASCII digits whatever the device locale.
        String locationsURL = String.format(Locale.US, "%s/shopkit/api/directories/%d?api_key=%s&merged=1", directoryURL, directoryID, apiKey);

        mActionsHandler.showProgressDialog();
        // With a null body this constructor makes a GET request, and Volley delivers both
        // listeners on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(locationsURL, null, successListener, errorListener);
        mRequestQueue.add(request);
    }

    protected void updateMapWithOverlay() {
        // Prepares the tile file for the single-overlay case; the numbered overload does the same
        // for one layer of a multi-map config.
        File overlay = mConfig.prepareTilesDatabase(getActivity());
        updateMapWithOverlay(overlay);
    }

    protected void updateMapWithOverlay(int displayLayer) {
        File overlay = mConfig.prepareTilesDatabase(getActivity(), displayLayer);
        updateMapWithOverlay(overlay);
    }

    protected void updateMapWithOverlay(final File overlayTiles) {

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                // With a tile file, the base map is turned off so only the offline tiles show;
                // without one, the normal Google base map is used instead.
                if (overlayTiles != null) {
                    // A new provider replaces the field on each call, and only the newest one is
                    // closed in onStop.
                    tileProvider = new MapBoxOfflineTileProvider(overlayTiles);
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
                    googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
                }
                else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });
    }

    private void createReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action strings are the fetch-task state names, so WORKING opens the progress
                // dialog and COMPLETE closes it.
                if (intent.getAction().equals(FetchTask.STATE.WORKING.toString())) {
                    mActionsHandler.showProgressDialog();
                } else if (intent.getAction().equals(FetchTask.STATE.COMPLETE.toString())) {
                    mActionsHandler.dismissProgressDialog();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(FetchTask.STATE.WORKING.toString());
        filter.addAction(FetchTask.STATE.COMPLETE.toString());
        getActivity().registerReceiver(receiver, filter);
    }

    private void showStoreDetails(StoreDirectoryStore store) {
        // The detail screen gets a plain directory config built from the same raw config data,
        // along with the chosen store.
        Intent intent = StoreDetailActivity.startingIntentWithExtras(
                new DirectoryConfig(mConfig.config), store, getActivity());
        startActivity(intent);
    }

    private void zoomToLocationTapped() {

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Animates to the focused store's position, or to the app-wide center point when
                // no store is focused.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        (focusedStore == null ? AppConfig.getMapCenterPoint() : focusedStore.position).toLatLng(),
                        mConfig.getZoomLevel(getActivity())));
            }
        });
    }

    class OnStoreTapped implements GoogleMap.OnInfoWindowClickListener {
        @Override
        public void onInfoWindowClick(Marker marker) {

            // When callouts are disabled in the config, info-window taps do nothing.
            if (!mConfig.showCallout()) {
                return;
            }

            // SparseIntArray returns 0 for an unknown key, so a marker missing from the table
            // resolves to id 0.
            int id = markerLocations.get(marker.hashCode());

            // The focused store is checked first because in single-store mode the stores list is
            // still empty.
            if (focusedStore != null && focusedStore.getId() == id) {
                showStoreDetails(focusedStore);
                return;
            }

            // The first store whose id matches is opened; if none matches, nothing happens.
            for (StoreDirectoryStore store : stores) {
                if (store.getId() == id) {
                    showStoreDetails(store);
                    break;
                }
            }
        }
    }
}
