/*
 * Builds a sorted list of locations from two sources: those embedded in the module's map config,
 * and those fetched per page part through LocationsServices, one request per map layer. Requests
 * run in parallel and share one pending counter. The progress dialog closes, and the list is
 * sorted and redrawn, only when that counter reaches zero. Stopping the fragment cancels requests
 * tagged with the web-service endpoint and marks the load as interrupted, so onStart reloads. A
 * tap opens the details screen, the map or a toast, depending on what the location carries.
 */
package com.caldara.tapwrench.locations_list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.locations.LocationsResponseObject;
import com.caldara.tapwrench.locations.LocationsServices;
import com.caldara.tapwrench.locations.MapViewActivity;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the locations of the module's map; a tap opens the location's details (or the location on the map).
 */
public class LocationsListFragment extends TWBaseListFragment {
    private LocationsMapModuleConfig mMapConfig;
    private ArrayList<GeographicMapLocation> mLocations;
    private LocationsListAdapter mAdapter;
    private RequestQueue mRequestQueue;
    /**
     * Number of location requests still outstanding. Above zero means a load is running, and
     * loadLocations ignores further calls.
     */
    private int mPendingRequests;
    /**
     * Set when onStop abandons a running load, so that the next onStart restarts it.
     */
    private boolean mLoadInterrupted;
    /**
     * ID of the refresh menu item, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private final int refreshButtonId = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        LocationsMapModuleConfig mapConfig = mModuleConfig.getMapConfig();
        // When the module has no separate map config, one is built from the module's own config
        // data.
        mMapConfig = (mapConfig != null) ? mapConfig : new LocationsMapModuleConfig(mModuleConfig.config);

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

        mLocations = new ArrayList<>();
        mAdapter = new LocationsListAdapter();
        // The adapter must be in place before loadLocations, because refreshList notifies it.
        setListAdapter(mAdapter);

        loadLocations();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLoadInterrupted) {
            mLoadInterrupted = false;
            loadLocations();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRequestQueue != null && mMapConfig != null) {
            // Volley's cancelAll drops queued or running requests carrying this tag, so their
            // listeners are not called.
            mRequestQueue.cancelAll(mMapConfig.getWebServiceEndpoint());
        }
        // Cancelled requests deliver no response, so the counter would stay above zero and block
        // every later load. Resetting it and flagging the interruption lets onStart start over.
        if (mPendingRequests > 0) {
            mPendingRequests = 0;
            mLoadInterrupted = true;
            mActionsHandler.dismissProgressDialog();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Picks the dark or light refresh icon according to the map config.
        int refreshIcon = mMapConfig.isUseDarkIcons() ? R.drawable.ic_action_refresh_dark : R.drawable.ic_action_refresh;
        MenuItem refreshItem = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        refreshItem.setIcon(refreshIcon);
        refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            loadLocations();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadLocations() {
        // Ignores a refresh while a load is running, so a second tap cannot double the requests or
        // inflate the counter.
        if (mPendingRequests > 0) {
            return;
        }

        // Starts from the config's own locations. Fetched locations are merged in after them,
        // skipping any whose ID is already listed.
        mLocations.clear();
        addLocations(mMapConfig.getLocations());

        ArrayList<Integer> pagePartIds = new ArrayList<>();
        ArrayList<Integer> layers = new ArrayList<>();
        // With several maps there is one request per map, and its layer is the map's index. For
        // example, three maps give page parts [p0, p1, p2] and layers [0, 1, 2].
        if (mMapConfig.hasMultiple()) {
            for (int i = 0; i < mMapConfig.getMaps().size(); i++) {
                pagePartIds.add(mMapConfig.getMaps().get(i).getPagePartID());
                layers.add(i);
            }
        } else if (mMapConfig.getPagePartID() != 0) {
            pagePartIds.add(mMapConfig.getPagePartID());
            layers.add(0);
        }

        // With nothing to fetch, the list shows only the config's locations, sorted, and no dialog
        // appears.
        if (pagePartIds.size() == 0) {
            refreshList();
            return;
        }

        // Set to the full count before any request is queued, so each response counts down from
        // it. For example, with 2 maps the counter goes 2, then 1, then 0, and only the second
        // response closes the dialog.
        mPendingRequests = pagePartIds.size();
        mActionsHandler.showProgressDialog();

        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                // A successful response is cast to LocationsResponseObject. A failure is reported
                // but still counts toward completion, so one failed map does not leave the dialog
                // open.
                if (response.getSuccess()) {
                    addLocations(((LocationsResponseObject) response).getLocations());
                } else {
                    mActionsHandler.handleFailedFetch(response.getMessage());
                }

                mPendingRequests--;
                // The <= check and the reset to 0 keep the counter from going negative.
                if (mPendingRequests <= 0) {
                    mPendingRequests = 0;
                    mActionsHandler.dismissProgressDialog();
                    refreshList();
                }
            }
        };

        // All requests share the single listener, so responses are merged in whatever order they
        // arrive, and sorting happens once at the end.
        for (int i = 0; i < pagePartIds.size(); i++) {
            LocationsServices.getLocations(mMapConfig, pagePartIds.get(i), layers.get(i), listener, mRequestQueue);
        }
    }

    /**
     * Appends the locations not already present. Duplicates are found by location ID only, so a
     * location with a null ID is always added. A null list is ignored. Each check scans the whole
     * current list.
     */
    private void addLocations(List<GeographicMapLocation> locations) {
        if (locations == null) {
            return;
        }

        for (GeographicMapLocation location : locations) {
            boolean alreadyListed = false;
            if (location.getLocationId() != null) {
                for (GeographicMapLocation listed : mLocations) {
                    if (location.getLocationId().equals(listed.getLocationId())) {
                        alreadyListed = true;
                        break;
                    }
                }
            }

            if (!alreadyListed) {
                mLocations.add(location);
            }
        }
    }

    private void refreshList() {
        // Sorts using GeographicMapLocation's natural ordering before the adapter redraws the
        // rows.
        Collections.sort(mLocations);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        GeographicMapLocation location = mLocations.get(position);

        // Detail text takes priority and opens the details screen. Otherwise, a position with
        // nonzero latitude opens the map. Otherwise a toast says there is nothing more.
        if (!StringUtil.isNullOrEmpty(location.getDetail())) {
            startActivity(LocationDetailsActivity.startingIntentWithExtras(mMapConfig, location, getActivity()));
        } else if (location.getPosition() != null && location.getPosition().getLatitude() != 0) {
            startActivity(MapViewActivity.startingIntentWithExtras(mMapConfig, location, getActivity()));
        } else {
            mActionsHandler.showToastWithMessage("No other information available.");
        }
    }

    public class LocationsListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLocations.size();
        }

        @Override
        public Object getItem(int position) {
            return mLocations.get(position);
        }

        @Override
        public long getItemId(int position) {
            Integer locationId = mLocations.get(position).getLocationId();
            // Uses the location ID as the row ID, or the row position when the location has no ID.
            return locationId != null ? locationId : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Inflates a row only when no recycled one is given. Image visibility is set in both
            // branches below because a recycled row may still show the previous item's image.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.locations_list_item, viewGroup, false);
            }

            GeographicMapLocation location = (GeographicMapLocation) getItem(position);
            TextView label = (TextView) convertView.findViewById(R.id.location_title);
            label.setText(location.getName());

            ImageView imageView = (ImageView) convertView.findViewById(R.id.location_icon);
            String imageFileKey = location.getImageFileKey();
            if (StringUtil.isNullOrEmpty(imageFileKey)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                TapWrenchApplication.getInstance().getPicasso()
                        .load(StringUtil.assetURLWithSuffix(imageFileKey))
                        .into(imageView);
            }

            return convertView;
        }
    }
}
