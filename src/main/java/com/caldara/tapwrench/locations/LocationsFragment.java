/*
 * Shows configured locations as pins on a Google map hosted in a child fragment, with optional
 * category filtering, switching between map layers and a name search whose results appear in a
 * list. Once the child fragment hands over the GoogleMap through loadMapView, loadMapData and
 * refreshMapPinsInLayer clear the map, filter locations first by the selected category and then by
 * display layer, and add markers. mMarkerLocations links each marker's hash code to a location id
 * so info-window taps can find their location, while mMapMarkers backs category filtering and
 * search-result selection. Search, filter, re-centering and layer switching all start from the
 * options menu built in onCreateOptionsMenu.
 */
package com.caldara.tapwrench.locations;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.locations_list.LocationDetailsActivity;
import com.caldara.tapwrench.maps.BaseMapsFragment;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class LocationsFragment extends BaseMapsFragment implements
        SearchView.OnQueryTextListener,
        View.OnFocusChangeListener,
        MapViewSupportFragment.ReadyToLoadMapViewListener {

    /**
     * Only created by loadSearch, so it stays null when the config hides the search box.
     */
    private LocationsResultsAdapter mAdapter;
    protected LocationsMapModuleConfig mMapConfig;
    /**
     * Index into the config's map list; menu items with id mapSwitcherId plus an index set it.
     */
    protected int mSelectedLayer;

    /**
     * Every known location, before category or layer filtering; search and info-window lookups
     * scan this list.
     */
    private ArrayList<GeographicMapLocation> mMapLocations;
    private List<GeographicMapLocation> mSearchResults;
    /**
     * Markers currently on the map that belong to a location, rebuilt on each refresh; the focused
     * location's marker is never added here.
     */
    private List<LocationMapMarker> mMapMarkers;
    private ArrayList<String> mCategories;

    private GeographicMapLocation mFocusedLocation;
    /**
     * Maps a marker's hashCode to its location id, so OnLocationTapped can go from a tapped marker
     * back to a location.
     */
    private SparseIntArray mMarkerLocations;
    /**
     * Index into mCategories, or -1 for every category.
     */
    private int mSelectedCategoryIndex;

    /**
     * Sentinel name that showPinsWithName treats like an empty name, making every pin visible.
     */
    protected final String kShowAllPins = "Show All";
    private final int resetMapButtonId = 0;
    private final int searchButtonId = 2;
    private final int filterButtonId = 3;
    /**
     * Layer menu items use ids from this value upward, one per map, so they stay clear of the
     * fixed ids 0, 2 and 3.
     */
    protected final int mapSwitcherId = 9000;

    private MapViewSupportFragment mMapFragment;
    private MenuItem mSearchItem;
    private MenuItem mFilterItem;
    private SearchView mSearchView;

    public static LocationsFragment newInstance(Bundle args) {
        LocationsFragment fragment = new LocationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layer switcher only appears when the config has several maps.
     */
    protected boolean showLevelSwitcher() {
        return this.mMapConfig.hasMultiple();
    }

    /**
     * The filter needs the config to allow it, no single focused location, and at least one
     * category loaded.
     */
    protected boolean showFilterButton() {
        return this.mMapConfig.canFilterLocationsByCategory() && mFocusedLocation == null && mCategories != null && mCategories.size() > 0;
    }

    public GeographicMapLocation getFocusedLocation() {
        return mFocusedLocation;
    }

    public void setFocusedLocation(GeographicMapLocation focusedLocation) {
        this.mFocusedLocation = focusedLocation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map, container, false);

        // Gives the inflated view a random non-negative id, so several instances of this layout do
        // not share the inflated id.
        Random rand = new Random();
        int randomNum = rand.nextInt();
        if (randomNum < 0) randomNum = 0 - randomNum;
        view.setId(randomNum);

        // Registers this fragment as the child's ReadyToLoadMapViewListener; the map itself
        // arrives later through loadMapView.
        mMapFragment = MapViewSupportFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().add(R.id.mapPlaceholder, mMapFragment).commit();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
        // State comes from the saved bundle or from the fragment arguments; without either there
        // is nothing to show, so the hosting activity is closed and setup stops here.
        Bundle bundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        if(bundle == null) {
            mActionsHandler.finishMyActivity();
            return;
        }

        // The same keys are written back in onSaveInstanceState, so locations and focus survive
        // recreation.
        mMapConfig = mModuleConfig.getMapConfig();
        mMapLocations = bundle.getParcelableArrayList("arg.Maps.MapLocations");
        mFocusedLocation = bundle.getParcelable("arg.Maps.SelectedMapLocation");

        if (mMapConfig.isShowSearchBox()) {
            loadSearch();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The search list and adapter are rebuilt each time the fragment is shown again.
        if(!hidden && mMapConfig.isShowSearchBox()) {
            loadSearch();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelableArrayList("arg.Maps.MapLocations", mMapLocations);
        outState.putParcelable("arg.Maps.SelectedMapLocation", mFocusedLocation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void loadMapView(GoogleMap map) {
        setGoogleMap(map);
        // Clears the map first, so rotation and pins start from an empty map.
        map.clear();

        rotateCameraIfNeeded();
        loadMapData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mMapFragment = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        int filterIcon, repositionIcon, switcherIcon, searchIcon;

        // The config picks dark or light icon variants for every menu item together.
        if(mMapConfig.isUseDarkIcons()) {
            filterIcon = R.drawable.ic_action_filter;
            repositionIcon = R.drawable.location_arrow_dark;
            switcherIcon = R.drawable.navigation_expand_dark;
            searchIcon = R.drawable.ic_action_search_dark;
        }
        else {
            filterIcon = R.drawable.ic_action_filter_light;
            repositionIcon = R.drawable.location_arrow_light;
            switcherIcon = R.drawable.navigation_expand;
            searchIcon = R.drawable.ic_action_search;
        }

        if (mMapConfig.isShowSearchBox()) {
            // Themed by the action bar context so the search field matches the toolbar; this
            // assumes the host is an AppCompatActivity with an action bar.
            mSearchView = new SearchView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
            mSearchView.setQueryHint("Search locations ...");
            mSearchView.setOnQueryTextListener(this);
            mSearchView.setOnQueryTextFocusChangeListener(this);

            mSearchItem = menu.add(Menu.NONE, searchButtonId, Menu.NONE, "Search");
            mSearchItem.setIcon(searchIcon);
            mSearchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            mSearchItem.setTitle("Search");
            mSearchItem.setActionView(mSearchView);
        }

        if (showFilterButton()) {
            mFilterItem = menu.add(Menu.NONE, filterButtonId, Menu.NONE, "Filter");
            mFilterItem.setIcon(filterIcon);
            mFilterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            mFilterItem.setTitle("Filter");
        }

        MenuItem reposition = menu.add(Menu.NONE, resetMapButtonId, Menu.NONE, "Re-center Map");
        reposition.setIcon(repositionIcon);
        reposition.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        // Each map becomes a sub-menu entry with id mapSwitcherId plus its index, for example 9001
        // for the second map, which onOptionsItemSelected turns back into layer 1.
        if (showLevelSwitcher()) {
            SubMenu switcher = menu.addSubMenu("Action Item");
            for (int itemNum = 0; itemNum < mMapConfig.getMaps().size(); itemNum++) {
                switcher.add(Menu.NONE, mapSwitcherId + itemNum, Menu.NONE, mMapConfig.getMaps().get(itemNum).getTitle());
            }
            MenuItem item = switcher.getItem();
            item.setIcon(switcherIcon);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The filter id is only handled while showFilterButton still holds; otherwise it falls
        // through to the later checks.
        if(id == filterButtonId && showFilterButton()) {
            filterButtonTapped();
            return true;
        }
        else if (id == resetMapButtonId) {
            moveMapCameraToStartingPosition();
            return true;
        }
        else if (showLevelSwitcher() && id >= mapSwitcherId) {
            mSelectedLayer = id - mapSwitcherId;
            refreshMapPinsInLayer(mSelectedLayer);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void filterButtonTapped() {
        if(getActivity() == null) { return; }

        // A single-choice dialog over mCategories, preselected at the current index; cancelling
        // shows every pin again but leaves the stored index unchanged.
        new MaterialDialog.Builder(getActivity())
                .title("Filter By Category")
                .items(this.mCategories)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        showPinsWithName(kShowAllPins);
                    }
                })
                .itemsCallbackSingleChoice(mSelectedCategoryIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        mSelectedCategoryIndex = which;
                        String name;
                        // A negative index means no category was picked, so every pin is shown.
                        if (mSelectedCategoryIndex >= 0) {
                            name = mCategories.get(mSelectedCategoryIndex);
                        }
                        else {
                            name = kShowAllPins;
                        }

                        showPinsWithName(name);
                        return true;
                    }
                })
                .build().show();
    }

    /**
     * Filters the full location list by the given category.
     */
    private ArrayList<GeographicMapLocation> locationsForSelectedCategory(int categoryIndex) {
        return locationsForSelectedCategory(mMapLocations, categoryIndex);
    }

    /**
     * Also stores categoryIndex as the selected index. With categories ["Food", "Parking"] and
     * index 1, only locations having "Parking" are kept; index -1 copies every location.
     */
    private ArrayList<GeographicMapLocation> locationsForSelectedCategory(ArrayList<GeographicMapLocation> allLocations, int categoryIndex) {
        mSelectedCategoryIndex = categoryIndex;
        ArrayList<GeographicMapLocation> locations = new ArrayList<>();
        if(mSelectedCategoryIndex >= 0) {
            String category = mCategories.get(mSelectedCategoryIndex);
            for(GeographicMapLocation location : allLocations) {
                if(location.hasCategory(category)) { locations.add(location); }
            }
        }
        else {
            locations.addAll(allLocations);
        }
        return locations;
    }

    /**
     * Starts with no results and the list hidden; the list only shows once the search field gains
     * focus.
     */
    private void loadSearch() {
        mSearchResults = new ArrayList<>();
        mAdapter = new LocationsResultsAdapter();
        setListAdapter(mAdapter);
        hideSearchResultsList();
    }

    /**
     * Starts again from the config's own locations and drops the marker list; addMapLocations
     * appends to this list, so it needs this call first.
     */
    void resetMapLocations() {
        mMapLocations = new ArrayList<>();
        mMapMarkers = new ArrayList<>();

        if(mMapConfig.getLocations().size() > 0) {
            mMapLocations.addAll(mMapConfig.getLocations());
        }
    }

    protected void addMapLocations(ArrayList<GeographicMapLocation> locations) {
        mMapLocations.addAll(locations);
    }

    /**
     * Must run before addCategories, which appends to the list created here; the index -1 means no
     * category is selected.
     */
    void resetCategories() {
        mCategories = new ArrayList<>();
        mSelectedCategoryIndex = -1;
    }

    void addCategories(ArrayList<String> categories) {
        mCategories.addAll(categories);
    }

    /**
     * Config locations replace the list only when the config has some; otherwise the list from the
     * bundle or from addMapLocations stays.
     */
    protected void loadMapData() {
        if(mMapConfig.getLocations().size() > 0) {
            mMapLocations = new ArrayList<>();
            mMapLocations.addAll(mMapConfig.getLocations());
        }

        refreshMapPinsInLayer(mSelectedLayer);
        if(mMapConfig.isShowSearchBox()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The user's position is only used when the config asks for it and a current location is
     * known.
     */
    private boolean canUseCurrentUserLocation() {
        return mMapConfig.showUserLocationAsDefaultCenter() && mCurrentLocation != null;
    }

    /**
     * The module-wide angle wins; only when it is 0 and there are several maps is the selected
     * map's own angle used. Only a positive angle changes the camera bearing, and the existing
     * camera position is kept apart from it.
     */
    private void rotateCameraIfNeeded() {
        float angle = mMapConfig.getRotationAngle();
        if(angle == 0 && mMapConfig.hasMultiple()) {
            angle = mMapConfig.getMaps().get(mSelectedLayer).getRotationAngle();
        }

        if (angle > 0) {
            CameraPosition oldPosition = mGoogleMap.getCameraPosition();
            CameraPosition newPosition = CameraPosition.builder(oldPosition).bearing(angle).build();
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition));
        }
    }

    /**
     * Center precedence, lowest to highest: the app-wide map position, then the user's location,
     * then the focused location. The zoom comes from the module config.
     */
    protected void moveMapCameraToStartingPosition() {
        LatLng center = AppConfig.getMapConfig().getPosition().toLatLng();
        if(canUseCurrentUserLocation()) {
            center = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        }
        if(mFocusedLocation != null) {
            center = mFocusedLocation.getPosition().toLatLng();
        }

        FragmentActivity activity = getActivity();
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, mMapConfig.getZoomLevel(activity)));
    }

    /**
     * Redraws with the current category selection.
     */
    void refreshMapPinsInLayer(int layerNum) {
        refreshMapPinsInLayer(locationsForSelectedCategory(mSelectedCategoryIndex), layerNum);
    }

    private void refreshMapPinsInLayer(@NonNull ArrayList<GeographicMapLocation> locations, int layerNum) {
        refreshMap(layerNum);
        putPinsOnMapForLocationsInLayer(locations, layerNum);
    }

    /**
     * Clears every marker and both marker lookups before the layer's overlay is drawn, so markers
     * from the previous layer are removed.
     */
    private void refreshMap(int layerNum) {
        mGoogleMap.clear();
        mMarkerLocations = new SparseIntArray();
        mMapMarkers = new ArrayList<>();
        updateMapWithOverlay(layerNum);
    }

    /**
     * Appends pins for locations that arrive later, without clearing the map or moving the camera;
     * locations meant for a layer that is not shown are dropped.
     */
    protected void checkAndAddPinsForLocationsInLayer(@NonNull ArrayList<GeographicMapLocation> newLocations, int layerNum) {
        if(layerNum != mSelectedLayer) { return; }

        updateMapWithLocations(locationsForSelectedCategory(newLocations, mSelectedCategoryIndex));
    }

    private void putPinsOnMapForLocationsInLayer(@NonNull ArrayList<GeographicMapLocation> allLocations, int layerNum) {
        // With pins turned off, the camera is not moved and no info-window listener is set.
        if(!mMapConfig.showMapPins()) { return; }

        ArrayList<GeographicMapLocation> locations = new ArrayList<>();
        for (GeographicMapLocation location : allLocations) {
            // Keeps only locations whose display layer equals the requested one; with layerNum 1,
            // a location on layer 0 gets no pin.
            if(location.getDisplayLayer() == layerNum) { locations.add(location); }
        }

        updateMapWithLocations(locations);
        moveMapCameraToStartingPosition();
        mGoogleMap.setOnInfoWindowClickListener(new OnLocationTapped());
    }

    private void updateMapWithLocations(ArrayList<GeographicMapLocation> locations) {
        // The focused location is pinned first with its info window open; it is only registered
        // for taps, so category filtering and search selection never hide or find it.
        if(mFocusedLocation != null) {
            Marker marker = mGoogleMap.addMarker(mFocusedLocation.getMarkerOptions());
            mMarkerLocations.put(marker.hashCode(), mFocusedLocation.getLocationId());
            marker.showInfoWindow();
        }

        for (GeographicMapLocation location : locations) {
            MarkerOptions markerOptions = location.getMarkerOptions();
            // Locations without marker options get no pin.
            if(markerOptions == null) { continue; }

            Marker marker = mGoogleMap.addMarker(markerOptions);
            LocationMapMarker mapMarker = new LocationMapMarker(location.getLocationId(), location.getCategories(), markerOptions, marker);
            mapMarker.addCategories(location.getCategories());
            mMapMarkers.add(mapMarker);
            mMarkerLocations.put(marker.hashCode(), location.getLocationId());
        }
    }

    protected void showPinsWithName(String name) {
        // An empty name or the show-all sentinel makes every pin visible and returns the camera to
        // its starting position.
        if(StringUtil.isNullOrEmpty(name) || name.equals(kShowAllPins)) {
            for(LocationMapMarker locationMapMarker: mMapMarkers) {
                locationMapMarker.getMarker().setVisible(true);
            }
            moveMapCameraToStartingPosition();
        }
        else {
            Marker foundMarker = null;
            // A pin stays visible only when it has the category; the last visible pin in list
            // order becomes the camera center and opens its info window.
            for(LocationMapMarker locationMapMarker: mMapMarkers) {
                locationMapMarker.getMarker().setVisible(locationMapMarker.hasCategory(name));
                if(locationMapMarker.getMarker().isVisible()) {
                    foundMarker = locationMapMarker.getMarker();
                }
            }

            // With no matching pin, the camera falls back to the app-wide map center.
            LatLng center = AppConfig.getMapCenterPoint().toLatLng();
            if(foundMarker != null) {
                center = foundMarker.getPosition();
                foundMarker.showInfoWindow();
            }

            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, mMapConfig.getZoomLevel(getActivity())));
        }
    }

    /**
     * Checks the focused location first, because it may not be in mMapLocations, then scans the
     * full list; returns null when nothing matches.
     */
    private GeographicMapLocation getLocation(Integer locationId) {
        if(mFocusedLocation != null && mFocusedLocation.getLocationId().equals(locationId)) {
            return mFocusedLocation;
        }

        for(GeographicMapLocation location: mMapLocations) {
            if(locationId.equals(location.getLocationId())) {
                return location;
            }
        }

        return null;
    }

    /**
     * The config's detail type chooses between an address dialog with a maps link and a separate
     * detail screen.
     */
    protected void onInfoWindowClickForLocation(GeographicMapLocation location) {
        if(mMapConfig.getDetailType().equals(LocationsMapModuleConfig.LOCATION_DETAIL_GEO)) {
            showGeographicDetailFor(location);
        }
        else {
            showDescriptionDetailFor(location);
        }
    }

    protected void showGeographicDetailFor(final GeographicMapLocation location) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(location.getName());
        builder.setMessage(location.getFullAddress());

        builder.setPositiveButton("Open in Maps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Locale.US keeps the decimal point as a dot in the coordinates whatever the
                // device locale.
                String geoURL = String.format(Locale.US, "http://maps.google.com/maps?q=%f,%f",
                        location.getPosition().getLatitude(),
                        location.getPosition().getLongitude());

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoURL));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    protected void showDescriptionDetailFor(GeographicMapLocation location) {
        // Without detail text a toast is shown and no detail screen is opened.
        if(StringUtil.isNullOrEmpty(location.getDetail())) {
            mActionsHandler.showToastWithMessage("No other information available.");
            return;
        }

        Intent intent = LocationDetailsActivity.startingIntentWithExtras(mMapConfig, location, getActivity());
        startActivity(intent);
    }

    /**
     * Requires the selected category, or any category when the index is -1, and a case-insensitive
     * substring match on the name: "caf" matches "Main Street Cafe", and an empty term matches
     * every name.
     */
    protected boolean locationIsValid(GeographicMapLocation location, String searchTerm) {
        boolean correctCategory = mSelectedCategoryIndex == -1 || location.hasCategory(mCategories.get(mSelectedCategoryIndex));
        return correctCategory && location.getName().toLowerCase(Locale.US).contains(searchTerm.toLowerCase(Locale.US));
    }

    /**
     * Rebuilds the result list from every location, sorted by name; the adapter reads
     * mSearchResults directly, so the notify call at the end is what updates the list.
     */
    private void updateSearchResultsFor(String searchTerm) {
        mSearchResults = new ArrayList<>();
        for(GeographicMapLocation location : mMapLocations) {
            if(locationIsValid(location, searchTerm)) {
                mSearchResults.add(location);
            }
        }
        Collections.sort(mSearchResults, new LocationResultsCompare());
        mAdapter.notifyDataSetChanged();
    }

    private void hideSearchResultsList() {
        if(getActivity() == null) { return; }

        ListView listView = (ListView)getActivity().findViewById(android.R.id.list);
        if(listView != null) { listView.setVisibility(View.INVISIBLE); }
    }

    private void showSearchResultsList() {
        if(getActivity() == null) { return; }

        ListView listView = (ListView)getActivity().findViewById(android.R.id.list);
        if(listView != null) { listView.setVisibility(View.VISIBLE); }
    }

    @Override
    public boolean onQueryTextSubmit(String s) { return false; }

    @Override
    public boolean onQueryTextChange(String s) {
        updateSearchResultsFor(s);
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the result list; losing it collapses the search item, turns the
        // field back into an icon and hides the list.
        if (hasFocus) {
            showSearchResultsList();
        }
        else {
            mSearchItem.collapseActionView();
            mSearchView.setIconified(true);
            hideSearchResultsList();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Positions match mSearchResults, which the adapter reads from.
        GeographicMapLocation location = (GeographicMapLocation) mAdapter.getItem(position);

        if(location != null) {
            FragmentActivity activity = getActivity();
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.getPosition().toLatLng(), mMapConfig.getZoomLevel(activity)));

            // Only the first marker with the location's id is made visible and has its info window
            // opened.
            for (LocationMapMarker marker : mMapMarkers) {
                if (marker.getItemId().equals(location.getLocationId())) {
                    marker.getMarker().setVisible(true);
                    marker.getMarker().showInfoWindow();
                    break;
                }
            }

            // Clearing focus runs onFocusChange with no focus, which collapses the search and
            // hides the list.
            mSearchView.clearFocus();
        }
    }

    /**
     * List adapter over mSearchResults; item ids are the location ids.
     */
    public class LocationsResultsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mSearchResults.size();
        }

        @Override
        public Object getItem(int position) {
            return mSearchResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            GeographicMapLocation location = (GeographicMapLocation) getItem(position);
            return location.getLocationId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            // Reuses a recycled row when one is given and inflates a new one otherwise.
            if(convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.locations_list_item, viewGroup, false);
            }

            GeographicMapLocation location = (GeographicMapLocation) getItem(position);
            TextView label = (TextView) convertView.findViewById(R.id.location_title);
            label.setText(location.getName());

            ImageView imageView = (ImageView) convertView.findViewById(R.id.location_icon);
            // Rows always hide the icon and show only the name.
            imageView.setVisibility(View.GONE);

            return convertView;
        }
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive: "Zoo" sorts before "apple"
     * because upper-case letters come first.
     */
    public class LocationResultsCompare implements Comparator<GeographicMapLocation> {
        @Override
        public int compare(GeographicMapLocation left, GeographicMapLocation right) {
            return left.getName().compareTo(right.getName());
        }
    }

    /**
     * Finds the tapped marker's location through its hash code in mMarkerLocations; taps whose
     * location cannot be found do nothing.
     */
    class OnLocationTapped implements GoogleMap.OnInfoWindowClickListener {
        @Override
        public void onInfoWindowClick(Marker marker) {
            Integer locationId = mMarkerLocations.get(marker.hashCode());
            GeographicMapLocation location = getLocation(locationId);
            if(location != null) {
                onInfoWindowClickForLocation(location);
            }
        }
    }
}
