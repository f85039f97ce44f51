/*
 * Shows map locations as markers on a Google map, with optional offline tile overlays, a name
 * search list, a category filter and a switcher between several map layers. Locations come from a
 * web service or straight from the module config. Settings are read in onActivityCreated. When the
 * child map fragment calls loadMapView, the fragment does one of three things: draws the cached
 * static locations, fetches new ones through Volley, or draws one focused location passed in the
 * activity intent. Fetched points are appended to the config's location list, and the static
 * locations field is then set from it. The drawing, search and filter code all read that field.
 */
package com.caldara.tapwrench.locations;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cocoahero.android.gmaps.addons.mapbox.MapBoxOfflineTileProvider;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.locations_list.LocationDetailsActivity;
import com.caldara.tapwrench.maps.BaseMapsFragment;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.JSONRequestHandler;
import com.caldara.tapwrench.util.StringPickerFragment;
import com.caldara.tapwrench.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapViewFragment extends BaseMapsFragment implements SearchView.OnQueryTextListener, View.OnFocusChangeListener, StringPickerFragment.OnStringPickerClickListener, MapViewSupportFragment.ReadyToLoadMapViewListener {
	/**
	 * Used to turn the distance returned by Location.distanceTo, which is in meters, into miles
	 * for the duplicate check in removeDuplicateLocations.
	 */
	private static final double METERS_PER_MILE = 1609.344;
	/**
	 * These lists are static, so every instance of this fragment shares them and they outlive a
	 * recreated view. Because of that, loadMapView can redraw from them without refetching
	 * whenever they are not empty.
	 */
	protected static List<GeographicMapLocation> locations = new ArrayList<>();
	/**
	 * Holds the unfiltered locations while a category filter is applied. It is filled on the first
	 * showFilterFragment and is the source that updateMapForSelectedCategory filters and restores
	 * from.
	 */
	protected static List<GeographicMapLocation> locationsBackup;
	protected static List<String> categoriesList = new ArrayList<>();
	private SearchResultsAdapter adapter;
	private MenuItem filterItem;
	private String locationsKey;
	private MenuItem searchItem;
	private List<GeographicMapLocation> searchResults;
	private SearchView searchView;
	private MapBoxOfflineTileProvider mTileProvider;
	protected String url;
	private Boolean hasCategories = false;
	private LinearLayout categoryPickerLinearLayout;
	private StringPickerFragment categoryPickerFragment;
	private Boolean inSingleLayer = false;
	private String webServiceEndpoint;
	protected MapViewSupportFragment mMapFragment;
	private MaterialDialog mProgressDialog;
	/**
	 * Menu item ids. Map layer entries start at mapSwitcherId and add their index, so
	 * onOptionsItemSelected can get the layer back by subtracting it.
	 */
	protected final int userLocationButtonId = 0;
	protected final int refreshButtonId = 1;
	protected final int searchButtonId = 2;
	protected final int filterButtonId = 3;
	protected final int mapSwitcherId = 9000;
	/**
	 * Stays false until setupCategoryFilter runs, so the filter menu item and its handling only
	 * become active once a category picker exists.
	 */
	private Boolean showFilterMenuButton = false;
	/**
	 * Counts callbacks from the per-map requests in loadMapDataForMultipleMaps. It is reset there
	 * and compared with the number of maps.
	 */
	private int mapsLoaded;
	private Boolean useDarkIcons = false;
	protected RequestQueue mRequestQueue;
	/**
	 * Maps each drawn marker's hashCode to its location id, so OnLocationTapped can find the
	 * location behind a tapped info window. It is rebuilt on every redraw.
	 */
	protected SparseIntArray markerLocations;
	private LocationsMapModuleConfig locationsMapConfig;
	private static final String FILTER_FRAGMENT_TAG = "StringPickerFragmentTag";
	private final String requestTag = "MapViewRequestsTag";
	/**
	 * When set, the fragment is in single-location mode. Only this location is drawn, and the
	 * filter and refresh menu items are left out.
	 */
	private GeographicMapLocation mFocusedLocation;
	protected Location mCurrentUserLocation;
	private String selectedCategory;

	public MapViewFragment() {
	}

	public void setConfig(LocationsMapModuleConfig config) {
		locationsMapConfig = config;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.map, parent, false);

		// Gives each inflated root view a random id, negating negative draws, so several instances
		// of this fragment hold views with different ids.
		Random rand = new Random();
		int value = rand.nextInt();
		view.setId(value < 0 ? 0 - value : value);

		categoryPickerLinearLayout = view.findViewById(R.id.filterPickerPlaceholder);

		// The child map fragment is handed this fragment as its listener; it calls loadMapView
		// back once the GoogleMap is available.
		mMapFragment = MapViewSupportFragment.newInstance(this);
		FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
		fragTransaction.add(R.id.mapPlaceholder, mMapFragment);
		fragTransaction.commit();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The offline tile provider is closed with the view, because a new one is created each
		// time an overlay is drawn.
		if (mTileProvider != null) {
			mTileProvider.close();
		}
		categoryPickerLinearLayout = null;
		mMapFragment = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		setHasOptionsMenu(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		// All Volley requests are tagged with requestTag, so this drops every pending location
		// fetch and its callback once the fragment stops.
		if (mRequestQueue != null) {
			mRequestQueue.cancelAll(requestTag);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Uses the module config directly when it already has the locations-map type; otherwise it
		// wraps the raw config in a new LocationsMapModuleConfig.
		if (mModuleConfig instanceof LocationsMapModuleConfig) {
			locationsMapConfig = (LocationsMapModuleConfig) mModuleConfig;
		} else {
			locationsMapConfig = new LocationsMapModuleConfig(mModuleConfig.config);
		}

		setCurrentWebServiceEndpoint(locationsMapConfig.getWebServiceEndpoint());
		setCurrentLocationsKey(locationsMapConfig.getLocationsKeyInJSON());
		setHasCategories(locationsMapConfig.canFilterLocationsByCategory());
		setInSingleLayer(locationsMapConfig.showLocationsInSingleLayer());
		setUseDarkIcons(locationsMapConfig.isUseDarkIcons());

		// A parcelable location in the launching intent switches the fragment into single-location
		// mode before the map is loaded.
		android.content.Intent it = getActivity().getIntent();
		if (it != null && it.getExtras() != null && it.getExtras().getParcelable("arg.Maps.SelectedMapLocation") != null) {
			mFocusedLocation = it.getExtras().getParcelable("arg.Maps.SelectedMapLocation");
		}

		// The request queue must exist before loadData runs, because updateMapDataFor adds to it
		// without a null check.
		mRequestQueue = Volley.newRequestQueue(getActivity());

		if (locationsMapConfig.isShowSearchBox()) {
			loadSearch();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// The search list and its adapter are rebuilt each time the fragment becomes visible
		// again, starting with empty results and the list hidden.
		if (hidden == false && locationsMapConfig.isShowSearchBox()) {
			loadSearch();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		int searchDrawable;
		int filterDrawable;
		int zoomDrawable;
		int refreshDrawable;
		int mapSelectorDrawable;
		// Dark icons are chosen when the action bar is light. Each flag value picks one full set
		// of five drawables.
		if (useDarkIcons) {
			searchDrawable = R.drawable.ic_action_search_dark;
			filterDrawable = R.drawable.ic_action_filter;
			zoomDrawable = R.drawable.location_arrow_dark;
			refreshDrawable = R.drawable.ic_action_refresh_dark;
			mapSelectorDrawable = R.drawable.navigation_expand_dark;
		} else {
			searchDrawable = R.drawable.ic_action_search;
			filterDrawable = R.drawable.ic_action_filter_light;
			zoomDrawable = R.drawable.location_arrow_light;
			refreshDrawable = R.drawable.ic_action_refresh;
			mapSelectorDrawable = R.drawable.navigation_expand;
		}

		if (locationsMapConfig.isShowSearchBox()) {
			// The SearchView becomes the action view of the search item and sends both query text
			// and focus changes back to this fragment.
			searchView = new SearchView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
			searchView.setQueryHint("Search locations ...");
			searchView.setOnQueryTextListener(this);
			searchView.setOnQueryTextFocusChangeListener(this);
			searchItem = menu.add(0, searchButtonId, 0, "Search");
			searchItem.setIcon(searchDrawable);
			searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			searchItem.setTitle("Search");
			searchItem.setActionView(searchView);
		}

		// The filter button needs categories to be loaded (showFilterMenuButton), the category
		// feature to be on, and no focused location.
		if (showFilterMenuButton && mFocusedLocation == null && hasCategories) {
			filterItem = menu.add(0, filterButtonId, 0, "Filter");
			filterItem.setIcon(filterDrawable);
			filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			filterItem.setTitle("Filter");
		}

		MenuItem recenterItem = menu.add(0, userLocationButtonId, 0, "Re-center Map");
		recenterItem.setIcon(zoomDrawable);
		recenterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		if (mFocusedLocation == null) {
			MenuItem refreshItem = menu.add(0, refreshButtonId, 0, "Refresh");
			refreshItem.setIcon(refreshDrawable);
			refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

		// One submenu entry is added per configured map, with id mapSwitcherId plus its index. For
		// example, the third map gets id 9002.
		if (locationsMapConfig.hasMultiple() && !inSingleLayer) {
			SubMenu subMenu1 = menu.addSubMenu("Action Item");
			for (int i = 0; i < locationsMapConfig.getMaps().size(); i++) {
				subMenu1.add(0, mapSwitcherId + i, 0, locationsMapConfig.getMaps().get(i).getTitle());
			}

			MenuItem subMenu1Item = subMenu1.getItem();
			subMenu1Item.setIcon(mapSelectorDrawable);
			subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Each branch returns true to consume the event. Unknown ids go to the superclass.
		if (itemId == refreshButtonId) {
			loadData();
			return true;
		} else if (showFilterMenuButton && itemId == filterButtonId) {
			filterButtonTapped();
			return true;
		} else if (itemId == userLocationButtonId) {
			zoomToLocationTapped();
			return true;
		} else if (itemId == android.R.id.home) {
			mActionsHandler.finishMyActivity();
			return true;
		} else if (locationsMapConfig.hasMultiple() && !inSingleLayer && itemId >= mapSwitcherId) {
			int layerIndex = itemId - mapSwitcherId;
			Log.v("LAYER", Integer.toString(layerIndex));
			updateMapWithLocations(getActivity(), layerIndex);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void filterButtonTapped() {
		// Toggles the bottom category picker based on whether its container is currently visible.
		if (categoryPickerLinearLayout.getVisibility() == View.VISIBLE) {
			hideFilterFragment();
		} else {
			showFilterFragment();
		}
	}

	protected void showFilterFragment() {
		// The full list is copied on the first show, or after the backup was emptied by a reload,
		// so later filtering always starts from all locations rather than an already filtered
		// subset.
		if (locationsBackup == null || locationsBackup.size() == 0) {
			locationsBackup = new ArrayList<>(locations);
		}

		// Picker position 0 is "All Categories", so category k in categoriesList sits at position
		// k + 1. With categories [Parks, Museums] and Museums selected, the position is 2.
		int selectedPosition = selectedCategory == null ? 0 : (categoriesList.indexOf(selectedCategory) + 1);
		categoryPickerFragment.setSelectedPosition(selectedPosition);
		categoryPickerLinearLayout.setVisibility(View.VISIBLE);
		Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.action_sheet_slide_up);
		categoryPickerLinearLayout.startAnimation(myAnim);
	}

	protected void hideFilterFragment() {
		Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.action_sheet_slide_down);
		// The container becomes invisible only after the slide-down ends, so the animation stays
		// visible while it plays.
		myAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				categoryPickerLinearLayout.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		categoryPickerLinearLayout.startAnimation(myAnim);
	}

	@Override
	public void loadMapView(final GoogleMap map) {
		setGoogleMap(map);
		if (mFocusedLocation == null) {
			if (locations.size() > 0) {
				updateMapWithLocations(getActivity());
				// With cached data no fetch happens, so the category picker is set up or removed
				// here rather than in a load callback.
				if (hasCategories) {
					setupCategoryFilter();
				} else {
					removeCategoryFilter();
				}
			} else {
				loadData();
			}
		} else {
			updateMapWithLocation(getActivity());
		}
	}

	protected void loadSearch() {
		// Starts with an empty result list, so the adapter reports zero rows until
		// updateSearchResultsFor runs. The adapter must exist before any load callback calls
		// notifyDataSetChanged on it.
		searchResults = new ArrayList<>();
		adapter = new SearchResultsAdapter();
		setListAdapter(adapter);
		hideSearchResultsList();
	}

	private String getServiceUrl() {
		// Builds the service URL from the site URL, the endpoint and the page part id. For
		// example, endpoint "maps" with page part 42 gives
		// "<site>/swx/api/v2/maps/42.json?api_key=<key>".
		AppConfig.load(getActivity());
		String siteURL = AppConfig.getSiteURL();
		String apiKey = AppConfig.getAPIKey();
		long pagePartID = locationsMapConfig.getPagePartID();
		String serviceURL = String.format(Locale.US, "%s/swx/api/v2/%s/%d.json?api_key=%s", siteURL, currentWebServiceEndpoint(),
				pagePartID, apiKey);
		Log.v("SERVICE_URL", serviceURL);
		return serviceURL;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	protected String currentWebServiceEndpoint() {
		// Falls back to "maps" when no endpoint was configured.
		return webServiceEndpoint == null ? "maps" : webServiceEndpoint;
	}

	public void setCurrentWebServiceEndpoint(String value) {
		webServiceEndpoint = value;
	}

	public void setCurrentLocationsKey(String value) {
		locationsKey = value;
	}

	public String currentLocationsKey() {
		// This is the JSON key that holds the location array in a service response; it falls back
		// to "Locations".
		return locationsKey == null ? "Locations" : locationsKey;
	}

	public void setHasCategories(Boolean hasCategories) {
		this.hasCategories = hasCategories;
	}

	public void setInSingleLayer(Boolean inSingleLayer) {
		this.inSingleLayer = inSingleLayer;
	}

	public void setUseDarkIcons(Boolean useDarkIcons) {
		this.useDarkIcons = useDarkIcons;
	}

	public void setFocusedLocation(GeographicMapLocation location) {
		mFocusedLocation = location;
	}

	public GeographicMapLocation getFocusedLocation() {
		return mFocusedLocation;
	}

	public void loadData() {
		// Several maps are each fetched by id. A single map is fetched only when it has a non-zero
		// page part id; otherwise the locations built into the config are drawn directly, with no
		// request and no progress dialog.
		if (locationsMapConfig.hasMultiple()) {
			loadMapDataForMultipleMaps();
		} else {
			if (locationsMapConfig.getPagePartID() != 0) {
				String url = getServiceUrl();
				setUrl(url);
				loadMapDataForSingleMap();
			} else {
				locations = locationsMapConfig.getLocations();
				updateMapWithLocations(getActivity());
				if (locationsMapConfig.isShowSearchBox()) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	protected List<GeographicMapLocation> getCachedResults() {
		return locations;
	}

	public void setCurrentUserLocation(Location location) {
		mCurrentUserLocation = location;
	}

	protected boolean canUseCurrentUserLocation() {
		// The user's position is used as the map center only when the config asks for it and a
		// location has been supplied through setCurrentUserLocation.
		return locationsMapConfig.showUserLocationAsDefaultCenter() && mCurrentUserLocation != null;
	}

	protected void updateMapForSelectedCategory() {
		// A selected category rebuilds locations from locationsBackup, keeping matching entries.
		// No selection restores a copy of the backup when there is one. The map is then redrawn on
		// layer 0.
		if (selectedCategory != null) {
			locations = new ArrayList<>();
			for (GeographicMapLocation location : locationsBackup) {
				if (location.hasCategory(selectedCategory)) {
					locations.add(location);
				}
			}
		} else {
			if (locationsBackup != null && locationsBackup.size() > 0) {
				locations = new ArrayList<>(locationsBackup);
			}
		}

		updateMapWithLocations(getActivity(), 0);
	}

	@Override
	protected void updateMapWithOverlay() {
		// The config prepares the tile database file, either for the default overlay or for one
		// display layer; a null file means no overlay.
		File overlayTiles = locationsMapConfig.prepareTilesDatabase(getActivity());
		updateMapWithOverlay(overlayTiles);
	}

	@Override
	protected void updateMapWithOverlay(int displayLayer) {
		File overlayTiles = locationsMapConfig.prepareTilesDatabase(getActivity(), displayLayer);
		updateMapWithOverlay(overlayTiles);
	}

	@Override
	protected void updateMapWithOverlay(final File overlayTiles) {
		final Context context = getContext();
		// Map changes run in getMapAsync callbacks, so they apply only once the child map is
		// available.
		mMapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap map) {
				if (overlayTiles != null) {
					mTileProvider = new MapBoxOfflineTileProvider(overlayTiles);
					// When the overlay replaces the map content, the base map is turned off
					// (MAP_TYPE_NONE) so only the offline tiles show.
					if (locationsMapConfig.replaceMapContent()) {
						map.setMapType(GoogleMap.MAP_TYPE_NONE);
					} else {
						map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					}

					if (locationsMapConfig.hideGoogleMapLabels()) {
						try {
							// Customise the styling of the base map using a JSON object defined
							// in a raw resource file.
							boolean success = map.setMapStyle(
									MapStyleOptions.loadRawResourceStyle(
											getActivity(), R.raw.map_style_without_labels));

							if (!success) {
								Log.e("updateMapWithOverlay", "Style parsing failed.");
							}
						} catch (Resources.NotFoundException e) {
							Log.e("updateMapWithOverlay", "Can't find style. Error: ", e);
						}
					}

					map.addTileOverlay(new TileOverlayOptions()
							.tileProvider(mTileProvider));
				} else {
					// Without an overlay file, a map type left at NONE by an earlier overlay is
					// set back to normal.
					if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
						map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					}
				}

				// Enabling the my-location layer needs a granted location permission, so when
				// neither fine nor coarse is granted the callback stops before touching it.
				if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				if (locationsMapConfig.shouldHideUserDot()) {
					map.setMyLocationEnabled(false);
				} else {
					map.setMyLocationEnabled(true);
				}
			}
		});
	}

	protected void updateMapWithLocation(final Context context) {
		mMapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap map) {
				// The camera first moves to the app's default center, then is moved again to the
				// focused location once its marker is added.
				LatLng latLng = AppConfig.getMapCenterPoint().toLatLng();
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, locationsMapConfig.getZoomLevel(context)));
				map.clear();

				if (locationsMapConfig.hasOverlay()) {
					updateMapWithOverlay();
				} else {
					if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
						map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					}
				}

				// Only the focused location gets a marker. Its title and snippet come from its
				// name and address, and its info window is opened right away.
				markerLocations = new SparseIntArray();
				MarkerOptions options = new MarkerOptions();
				LatLng position = mFocusedLocation.getPosition().toLatLng();
				options.position(position);
				options.title(mFocusedLocation.getName());
				options.snippet(mFocusedLocation.getAddress());
				Marker lastAddedMarker = map.addMarker(options);
				markerLocations.put(lastAddedMarker.hashCode(), mFocusedLocation.getLocationId());
				CameraUpdate center = CameraUpdateFactory.newLatLngZoom(mFocusedLocation.getPosition().toLatLng(), locationsMapConfig.getZoomLevel(context));
				map.moveCamera(center);

				lastAddedMarker.showInfoWindow();
				map.setOnInfoWindowClickListener(new OnLocationTapped());
			}
		});
	}

	protected void updateMapWithLocations(Context context) {
		updateMapWithLocations(context, 0);
	}

	protected void updateMapWithLocations(Context context, int layerIndex) {
		updateMapWithLocations(context, layerIndex, null);
	}

	/**
	 * Redraws all markers. With a focus location, only that location is drawn and the camera
	 * centers on it; otherwise every location on layerIndex is drawn.
	 */
	protected void updateMapWithLocations(final Context context, final int layerIndex, final GeographicMapLocation focusLocation) {
		mMapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap map) {
				// With no focus location, the camera centers on the user's position or the app's
				// default center at the configured zoom; with one, the camera is left where it is
				// until the match is found.
				if (focusLocation == null) {
					LatLng centerPoint = AppConfig.getMapCenterPoint().toLatLng();
					LatLng currentCenterPoint = canUseCurrentUserLocation() ? new LatLng(mCurrentUserLocation.getLatitude(), mCurrentUserLocation.getLongitude()) : centerPoint;
					map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentCenterPoint, locationsMapConfig.getZoomLevel(context)));
				}
				// Clearing removes every marker and overlay, so the overlay is added again below
				// before the markers.
				map.clear();

				if (locationsMapConfig.hasOverlay()) {
					updateMapWithOverlay();
				} else {
					// With several maps shown separately, the overlay for the chosen layer is
					// drawn.
					if (locationsMapConfig.hasMultiple() && !inSingleLayer) {
						updateMapWithOverlay(layerIndex);
					} else {
						if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
							map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
						}
					}
				}

				markerLocations = new SparseIntArray();
				for (GeographicMapLocation location : locations) {
					// The loop stops at the first location equal to the focus location, so no
					// other markers are drawn in that case.
					if (focusLocation != null) {
						if (focusLocation.equals(location)) {
							Marker lastAddedMarker = map.addMarker(location.getMarkerOptions());
							markerLocations.put(lastAddedMarker.hashCode(), location.getLocationId());
							CameraUpdate center = CameraUpdateFactory.newLatLngZoom(location.getPosition().toLatLng(), locationsMapConfig.getZoomLevel(context));
							map.moveCamera(center);
							lastAddedMarker.showInfoWindow();
							break;
						}
					} else {
						// A pin is drawn only if pins are enabled, the location belongs to the
						// requested layer, and its latitude is not zero. Locations without marker
						// options are skipped.
						if (locationsMapConfig.showMapPins() && location.getDisplayLayer() == layerIndex && location.getPosition().getLatitude() != 0) {
							MarkerOptions options = location.getMarkerOptions();
							if (options == null) {
								continue;
							}
							Marker lastAddedMarker = map.addMarker(options);
							markerLocations.put(lastAddedMarker.hashCode(), location.getLocationId());
						}
					}

					// When exactly one location exists, the camera centers on it whether or not a
					// marker was drawn.
					if (locations.size() == 1) {
						CameraUpdate center = CameraUpdateFactory.newLatLngZoom(location.getPosition().toLatLng(), locationsMapConfig.getZoomLevel(context));
						map.moveCamera(center);
					}
				}

				map.setOnInfoWindowClickListener(new OnLocationTapped());
			}
		});
	}

	/**
	 * Fetches one page's locations and hands them to the handler. Each parsed point is tagged with
	 * display layer index unless all maps share one layer. A missing location array reports
	 * failure; a missing "Activities" array leaves an empty one.
	 */
	protected void updateMapDataFor(int pageId, final int index, final JSONRequestHandler<GeographicMapLocation> handler) {
		Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				JSONArray locations_array;
				ArrayList<GeographicMapLocation> arrayList = new ArrayList<>();
				JSONArray activities_array = new JSONArray();
				try {
					locations_array = response.getJSONArray(currentLocationsKey());
				} catch (JSONException exception) {
					handler.onFailure(exception.toString());
					return;
				}

				try {
					activities_array = response.getJSONArray("Activities");
				} catch (JSONException exception) {
					// "Activities" is optional; keep the empty array
				}

				// Entries that fail to parse are logged and skipped, so the handler may receive
				// fewer points than the response holds.
				for (int i = 0; i < locations_array.length(); i++) {
					try {
						JSONObject location_object = locations_array.getJSONObject(i);
						GeographicMapLocation point = new GeographicMapLocation(location_object);
						if (!inSingleLayer) {
							point.setDisplayLayer(index);
						}
						arrayList.add(point);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// The two-argument onSuccess carries the "Activities" array, which the category
				// handlers read as the category list.
				if (hasCategories) {
					handler.onSuccess(arrayList, activities_array);
				} else {
					handler.onSuccess(arrayList);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handler.onFailure(error.toString());
			}
		};

		String siteURL = AppConfig.getSiteURL();
		String apiKey = AppConfig.getAPIKey();
		String serviceURL = String.format(Locale.US, "%s/swx/api/v2/%s/%d.json?api_key=%s", siteURL, currentWebServiceEndpoint(),
				pageId, apiKey);

		Log.v("LOADING", serviceURL);

		// The tag lets onStop cancel this request along with every other pending fetch.
		JsonObjectRequest jsonRequest = new JsonObjectRequest(serviceURL, null, successListener, errorListener);
		jsonRequest.setTag(requestTag);
		mRequestQueue.add(jsonRequest);
	}

	protected void loadMapDataForSingleMap() {
		// The cache is cleared and a progress dialog shown before the request is sent. Each
		// handler below dismisses the dialog on success or failure.
		locations.clear();
		showProgressDialog();

		JSONRequestHandler<GeographicMapLocation> handler = hasCategories ?
				new JSONRequestHandler<GeographicMapLocation>(getActivity(), "Sorry, we're having a problem retrieving locations. Please refresh to try again.") {
					@Override
					public void onSuccess(ArrayList<GeographicMapLocation> locationsArrayList, JSONArray categories) {
						// New points are appended to the config's own location list, and locations
						// is then set from that list. A second load adds to whatever that list
						// already holds.
						locationsMapConfig.getLocations().addAll(locationsArrayList);

						// Categories are rebuilt from each "Name" in the array; entries without
						// one are logged and skipped.
						categoriesList.clear();
						for (int i = 0; i < categories.length(); i++) {
							try {
								JSONObject category_object = categories.getJSONObject(i);
								categoriesList.add(category_object.getString("Name"));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						locations = locationsMapConfig.getLocations();
						updateMapWithLocations(getActivity());
						dismissProgressDialog();
						if (locationsMapConfig.isShowSearchBox()) {
							// An empty query matches every name, so this fills the search list
							// with all loaded locations in name order.
							updateSearchResultsFor("");
						}
						setupCategoryFilter();
					}

					@Override
					public void onFailure(String errorMessage) {
						dismissProgressDialog();
					}

					@Override
					public void onFailure() {
						dismissProgressDialog();
					}
				} :
				new JSONRequestHandler<GeographicMapLocation>(getActivity(), "Sorry, we're having a problem retrieving locations. Please refresh to try again.") {
					@Override
					public void onSuccess(ArrayList<GeographicMapLocation> locationsArrayList) {
						locationsMapConfig.getLocations().addAll(locationsArrayList);
						locations = locationsMapConfig.getLocations();
						updateMapWithLocations(getActivity());
						dismissProgressDialog();
						if (locationsMapConfig.isShowSearchBox()) {
							updateSearchResultsFor("");
						}
						removeCategoryFilter();
					}

					@Override
					public void onFailure(String errorMessage) {
						dismissProgressDialog();
					}

					@Override
					public void onFailure() {
						dismissProgressDialog();
					}
				};

		updateMapDataFor(locationsMapConfig.getPagePartID(), 0, handler);
	}

	protected boolean multipleMapsFinishedLoading() {
		// Counts one finished request and returns true only on the last one. For example, with
		// three maps the third call makes mapsLoaded 3 and returns true.
		mapsLoaded++;
		return mapsLoaded == locationsMapConfig.getMaps().size();
	}

	/**
	 * Merges locations that lie within half a mile (about 805 meters) of each other. Locations are
	 * bucketed by latitude and longitude rounded to one decimal, such as "41.2,-87.6", and only
	 * locations in the same bucket are compared.
	 */
	protected List<GeographicMapLocation> removeDuplicateLocations() {
		List<GeographicMapLocation> final_list = new ArrayList<>();
		Map<String, List<GeographicMapLocation>> hashMap = new HashMap<>();

		for (GeographicMapLocation location : locationsMapConfig.getLocations()) {
			String key = String.format(Locale.US, "%.1f,%.1f", location.getPosition().getLatitude(), location.getPosition().getLongitude());
			List<GeographicMapLocation> arrayList = hashMap.get(key);
			if (arrayList == null) {
				arrayList = new ArrayList<>();
			}

			boolean locationDuplicate = false;
			GeographicMapLocation duplicateLocation = new GeographicMapLocation();
			for (GeographicMapLocation loc : arrayList) {
				Location startDuplicate = new Location("StartLocation");
				startDuplicate.setLatitude(loc.getPosition().getLatitude());
				startDuplicate.setLongitude(loc.getPosition().getLongitude());

				Location end = new Location("StartLocation");
				end.setLatitude(location.getPosition().getLatitude());
				end.setLongitude(location.getPosition().getLongitude());

				float meters = startDuplicate.distanceTo(end);
				double miles = meters / METERS_PER_MILE;
				// On a match, the later location takes over the earlier one's categories and
				// replaces it in the bucket, so one marker carries both sets.
				if (miles < 0.5) {
					locationDuplicate = true;
					duplicateLocation = loc;
					break;
				}
			}

			if (locationDuplicate) {
				location.addCategories(duplicateLocation.getCategories());
				arrayList.remove(duplicateLocation);
			}

			arrayList.add(location);
			hashMap.put(key, arrayList);
		}

		// The result order follows the HashMap's bucket order, not the order locations arrived in.
		for (Map.Entry<String, List<GeographicMapLocation>> entry : hashMap.entrySet()) {
			final_list.addAll(entry.getValue());
		}

		return final_list;
	}

	protected void loadMapDataForMultipleMaps() {
		// Resets the counter, the cache, the categories and the filter backup, then sends one
		// request per map. The map id and its position are passed as the page id and the display
		// layer.
		mapsLoaded = 0;
		locations.clear();
		categoriesList.clear();
		if (locationsBackup != null) {
			locationsBackup.clear();
		}
		showProgressDialog();
		for (int i = 0; i < locationsMapConfig.getMaps().size(); i++) {
			updateMapDataFor((int) locationsMapConfig.getMaps().get(i).getId(), i,
					hasCategories ?
							new JSONRequestHandler<GeographicMapLocation>(getActivity(), "Sorry, we're having a problem retrieving locations. Please refresh to try again.") {
								@Override
								public void onSuccess(ArrayList<GeographicMapLocation> locationsArrayList, JSONArray categories) {
									// Categories from every map are appended without clearing in
									// between, so a name that several maps share appears more than
									// once in the picker.
									locationsMapConfig.getLocations().addAll(locationsArrayList);

									for (int i = 0; i < categories.length(); i++) {
										try {
											JSONObject category_object = categories.getJSONObject(i);
											categoriesList.add(category_object.getString("Name"));
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}

									if (multipleMapsFinishedLoading()) {
										finishedLoadingLocationData();
									}
								}

								@Override
								public void onFailure(String errorMessage) {
									// A failed map still counts toward completion, so the others
									// are drawn once all requests have answered.
									dismissProgressDialog();
									Log.d("MApViewFragment", "Failed: " + errorMessage);
									if (multipleMapsFinishedLoading()) {
										finishedLoadingLocationData();
									}
								}
							} :
							new JSONRequestHandler<GeographicMapLocation>(getActivity(), "Sorry, we're having a problem retrieving locations. Please refresh to try again.") {
								@Override
								public void onSuccess(ArrayList<GeographicMapLocation> locationsArrayList, JSONArray categories) {
									// Without categories there is no merge step. Locations are
									// taken straight from the config list once the last map has
									// loaded.
									locationsMapConfig.getLocations().addAll(locationsArrayList);
									if (multipleMapsFinishedLoading()) {
										locations = locationsMapConfig.getLocations();
										updateMapWithLocations(getActivity());
										dismissProgressDialog();
										if (locationsMapConfig.isShowSearchBox()) {
											updateSearchResultsFor("");
										}
									}
								}

								@Override
								public void onFailure(String errorMessage) {
									dismissProgressDialog();
								}

								@Override
								public void onFailure() {
									dismissProgressDialog();
								}
							});
		}
	}

	private void finishedLoadingLocationData() {
		// Runs once after every map's request has answered. It merges nearby duplicates, draws
		// them, fills the search list and sets up or removes the category picker.
		locations = removeDuplicateLocations();
		updateMapWithLocations(getActivity());
		dismissProgressDialog();
		if (locationsMapConfig.isShowSearchBox()) {
			updateSearchResultsFor("");
		}
		if (hasCategories) {
			setupCategoryFilter();
		} else {
			removeCategoryFilter();
		}
	}

	protected void dismissProgressDialog() {
		// Safe to call whether or not the dialog was ever built or is still showing.
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	}

	protected void showProgressDialog() {
		// The dialog is built once with an indeterminate spinner that a touch outside cannot
		// close. Later calls show the same instance again.
		if (mProgressDialog != null) {
			mProgressDialog.show();
		} else {
			mProgressDialog = new MaterialDialog.Builder(getActivity())
					.content(R.string.loading)
					.progress(true, 0)
					.progressIndeterminateStyle(false)
					.canceledOnTouchOutside(false)
					.build();
			mProgressDialog.show();
		}
	}

	protected void showGeographicDetailFor(final GeographicMapLocation location) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(location.getName());
		builder.setMessage(location.getFullAddress());
		builder.setPositiveButton("Open in Maps", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Builds a maps query from the coordinates, such as "q=41.881832,-87.623177" with
				// the default six decimals of %f, and opens it with any app that handles the view
				// intent.
				String urlString = String.format(Locale.US, "http://maps.google.com/maps?q=%f,%f", location.getPosition().getLatitude(),
						location.getPosition().getLongitude());
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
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
		// Locations with no detail text only get a toast; others open the details activity with
		// the config and the location.
		if (StringUtil.isNullOrEmpty(location.getDetail())) {
			mActionsHandler.showToastWithMessage("No other information available.");
		} else {
			startActivity(LocationDetailsActivity.startingIntentWithExtras(locationsMapConfig, location, getActivity()));
		}
	}

	public void zoomToLocationTapped() {
		mMapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap map) {
				// In single-location mode the focused location is redrawn; otherwise the camera
				// animates to the user's position when allowed, or to the app's default center.
				if (mFocusedLocation != null) {
					updateMapWithLocation(getActivity());
				} else if (canUseCurrentUserLocation()) {
					map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCurrentUserLocation.getLatitude(), mCurrentUserLocation.getLongitude()), locationsMapConfig.getZoomLevel(getActivity())));

				} else {
					map.animateCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.getMapCenterPoint().toLatLng(), locationsMapConfig.getZoomLevel(getActivity())));
				}
			}
		});
	}

	@Override
	public void onCancelButtonClicked() {
		hideFilterFragment();
	}

	@Override
	public void onDoneButtonClicked(int index) {
		hideFilterFragment();
		// Position 0 is "All Categories" and clears the filter; position k selects categoriesList
		// entry k - 1. For example, position 2 with [Parks, Museums] selects Museums.
		if (index == 0) {
			selectedCategory = null;
		} else {
			selectedCategory = categoriesList.get(index - 1);
		}
		updateMapForSelectedCategory();
	}

	private void setupCategoryFilter() {
		List<String> filterList = new ArrayList<>(categoriesList);
		// "All Categories" is put at position 0, shifting every real category by one. The position
		// mapping in showFilterFragment and onDoneButtonClicked relies on this.
		filterList.add(0, "All Categories");

		categoryPickerFragment = new StringPickerFragment();
		categoryPickerFragment.setStrings(filterList);
		categoryPickerFragment.setOnStringPickerClickListener(MapViewFragment.this);
		showFilterMenuButton = true;

		// The picker goes into the activity's fragment manager under a fixed tag, so
		// removeCategoryFilter can find it. Invalidating the menu lets the filter button appear
		// now that showFilterMenuButton is true.
		this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.filterPickerContainer, categoryPickerFragment, FILTER_FRAGMENT_TAG).commit();
		getActivity().invalidateOptionsMenu();
	}

	private void removeCategoryFilter() {
		Fragment fragment = this.getActivity().getSupportFragmentManager().findFragmentByTag(FILTER_FRAGMENT_TAG);
		if (fragment != null) {
			FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(fragment);
			fragmentTransaction.commit();
		}
	}

	protected boolean locationIsValid(GeographicMapLocation location, String searchQuery) {
		// A location matches when it has the selected category (any category when none is
		// selected) and its name contains the query, ignoring case. For example, "park" matches
		// "Riverside Park", and an empty query matches all names.
		boolean category_is_valid = selectedCategory != null ? location.hasCategory(selectedCategory) : true;
		return category_is_valid && location.getName().toLowerCase(Locale.US).contains(searchQuery.toLowerCase(Locale.US));
	}

	protected void updateSearchResultsFor(String query) {
		searchResults = new ArrayList<>();
		for (GeographicMapLocation location : locations) {
			if (locationIsValid(location, query)) {
				searchResults.add(location);
			}
		}
		// Results are sorted by name before the adapter is told the data changed.
		Collections.sort(searchResults, new SearchResultsCompare());
		adapter.notifyDataSetChanged();
	}

	protected void hideSearchResultsList() {
		// The result list is looked up in the activity by the standard list id; if it is missing,
		// nothing happens.
		ListView listView = getActivity().findViewById(android.R.id.list);
		if (listView != null) {
			listView.setVisibility(View.INVISIBLE);
		}
	}

	protected void showSearchResultsList() {
		ListView listView = getActivity().findViewById(android.R.id.list);
		if (listView != null) {
			listView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Results are refiltered on every keystroke. Returning false leaves the default SearchView
		// handling in place.
		updateSearchResultsFor(newText);
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String newText) {
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus shows the result list. Losing focus collapses the search action, iconifies
		// the view and hides the list.
		if (hasFocus) {
			showSearchResultsList();
		} else {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				searchItem.collapseActionView();
			searchView.setIconified(true);
			hideSearchResultsList();
		}
	}

	@Override
	public void onListItemClick(ListView listView, View view, int index, long id) {
		GeographicMapLocation location = (GeographicMapLocation) adapter.getItem(index);
		if (location != null) {
			// Redraws the map in focus mode on the tapped location's layer, so only that
			// location's marker is drawn and its info window opened. Clearing focus then collapses
			// the search through onFocusChange.
			updateMapWithLocations(getActivity(), location.getDisplayLayer(), location);
			searchView.clearFocus();
		}
	}

	public class SearchResultsCompare implements Comparator<GeographicMapLocation> {

		@Override
		public int compare(GeographicMapLocation lhs, GeographicMapLocation rhs) {
			// String.compareTo is case-sensitive, so uppercase names sort before lowercase ones:
			// "Zoo" comes before "aquarium".
			return lhs.getName().compareTo(rhs.getName());
		}
	}

	class OnLocationTapped implements GoogleMap.OnInfoWindowClickListener {
		@Override
		public void onInfoWindowClick(Marker marker) {
			// Info window taps are ignored unless the config enables callouts. Otherwise the
			// marker's hashCode is looked up in markerLocations to find the location id.
			if (!locationsMapConfig.showCallout()) return;

			Integer locationID = markerLocations.get(marker.hashCode());
			GeographicMapLocation location = locationsMapConfig.getLocation(locationID);
			if (location != null) {
				// The config's detail type chooses between the address dialog with an "Open in
				// Maps" button and the description detail screen.
				if (locationsMapConfig.getDetailType().equals(LocationsMapModuleConfig.LOCATION_DETAIL_GEO)) {
					showGeographicDetailFor(location);
				} else {
					showDescriptionDetailFor(location);
				}
			}
		}
	}

	/**
	 * Backs the search result list from searchResults, which must have been set by loadSearch
	 * before the list asks for rows. Item ids are location ids.
	 */
	public class SearchResultsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return searchResults.size();
		}

		@Override
		public Object getItem(int position) {
			return searchResults.get(position);
		}

		@Override
		public long getItemId(int position) {
			GeographicMapLocation location = (GeographicMapLocation) getItem(position);
			return location.getLocationId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, and a new row is inflated only when none is given. The
			// icon is always hidden, so only the name shows.
			boolean createdView = convertView == null;
			if (createdView) {
				LayoutInflater inflator = getActivity().getLayoutInflater();
				convertView = inflator.inflate(R.layout.locations_list_item, null);
			}

			GeographicMapLocation location = (GeographicMapLocation) getItem(position);

			TextView titleView = convertView.findViewById(R.id.location_title);
			titleView.setText(location.getName());

			ImageView iconView = convertView.findViewById(R.id.location_icon);
			iconView.setVisibility(View.GONE);

			return convertView;
		}
	}
}
