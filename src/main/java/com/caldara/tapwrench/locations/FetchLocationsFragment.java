/*
 * Loads map locations from a web service through a Volley request queue, on top of a base
 * locations screen. loadMapData clears current locations and categories, then takes one of three
 * paths: several ids fetched one after another under one progress dialog, one nonzero page part
 * id, or the superclass's own loading. Each response listener merges locations and categories and
 * adds pins for its layer, or passes the failure message on; either way it dismisses the dialog.
 * The options menu offers a refresh item, and level switcher items change the selected layer and
 * reload. Queued requests tagged with the endpoint are cancelled on stop.
 */
package com.caldara.tapwrench.locations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

public class FetchLocationsFragment extends LocationsFragment {
	protected RequestQueue mRequestQueue;
	private final int refreshButtonId = 1;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The queue is set only here, so onStop checks it for null in case the fragment stops
		// before this runs.
		mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater);
		boolean dark = mMapConfig.isUseDarkIcons();
		int refreshIcon = dark ? R.drawable.ic_action_refresh_dark : R.drawable.ic_action_refresh;
		// Refresh appears only when there is no level switcher and no focused location.
		if ((!showLevelSwitcher()) && (getFocusedLocation() == null)) {
			MenuItem refreshItem = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
			refreshItem.setIcon(refreshIcon);
			refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mRequestQueue != null) {
			mRequestQueue.cancelAll(mMapConfig.getWebServiceEndpoint());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();

		if (id == refreshButtonId) {
			loadMapData();
			return true;

		} else if (showLevelSwitcher() && id >= mapSwitcherId) {
			// level switcher items use ids starting at 9000, offset by layer index
			mSelectedLayer = id - mapSwitcherId;
			loadMapData();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	protected boolean hasMultipleDataSources() {
		return (mMapConfig.hasMultiple() || mMapConfig.hasMultipleExhibitIds());
	}

	protected ArrayList<Integer> getIdsForCurrentMap() {
		ArrayList<Integer> pagePartIds = new ArrayList<>();

		// Multiple maps take precedence over multiple exhibit ids, and only the selected layer's
		// id is used, so mSelectedLayer must be a valid index into getMaps().
		if (mMapConfig.hasMultiple()) {
			pagePartIds.add(mMapConfig.getMaps().get(mSelectedLayer).getPagePartID());

		} else if (mMapConfig.hasMultipleExhibitIds()) {
			pagePartIds.addAll(mMapConfig.getExhibitIDs());

		} else {
			pagePartIds.add(mMapConfig.getPagePartID());
		}

		return pagePartIds;
	}

	@Override
	protected void loadMapData() {
		resetMapLocations();
		resetCategories();

		boolean shouldRefreshPlottedLocations = true;

		if (hasMultipleDataSources()) {
			loadDataForMultipleMaps();

		} else if (mMapConfig.getPagePartID() != 0) {
			// Passing true makes this single call show the progress dialog itself.
			loadDataForSingleMap(mMapConfig.getPagePartID(), mSelectedLayer, true);

		} else {
			shouldRefreshPlottedLocations = false;
			super.loadMapData();
		}

		if (shouldRefreshPlottedLocations) {
			// This runs right after the requests are queued, before any response arrives; late
			// results add their own pins in the listener.
			refreshMapPinsInLayer(mSelectedLayer);
		}
	}

	private void loadDataForMultipleMaps() {
		// One dialog covers the whole batch, which is why each call below passes false.
		mActionsHandler.showProgressDialog();
		ArrayList<Integer> pagePartIds = getIdsForCurrentMap();

		for (int i = 0; i < pagePartIds.size(); i++) {
			loadDataForSingleMap(pagePartIds.get(i), mSelectedLayer, false);
		}
	}

	protected void loadDataForSingleMap(Integer pagePartId, final int mapLayer, final boolean isSingleLoad) {
		final Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
			@Override
			public void onResponse(BooleanMessageResponseObject response) {
				if (response.getSuccess()) {
					// A successful response is assumed to be a LocationsResponseObject; any other
					// subclass would throw ClassCastException here.
					LocationsResponseObject lro = (LocationsResponseObject) response;

					addMapLocations(lro.getLocations());
					addCategories(lro.getCategories());
					checkAndAddPinsForLocationsInLayer(lro.getLocations(), mapLayer);

				} else {
					mActionsHandler.handleFailedFetch(response.getMessage());
				}

				// Runs on success and failure alike.
				mActionsHandler.dismissProgressDialog();
			}
		};

		if (isSingleLoad) {
			mActionsHandler.showProgressDialog();
		}

		LocationsServices.getLocations(mMapConfig, pagePartId, mapLayer, listener, mRequestQueue);
	}
}
