/*
 * Extends the generic locations map fragment so its pins come from exhibit collections instead of
 * plain locations. Each load first resets the collection filter list, then loadDataForSingleMap
 * queries the collections service for one exhibit ID. On success, collections and their positioned
 * items become map locations tagged with the collection name, and these locations are added along
 * with their pins for the layer. The same success then refreshes the filter button. The button
 * opens a single-choice dialog whose selected index is kept across reloads and clamped to the
 * current list length; onStop calls cancelAll with each of the current map's IDs as the tag.
 */
package com.caldara.tapwrench.exhibits_map;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ExhibitsMapModuleConfig;
import com.caldara.tapwrench.exhibits_v2.CollectionsResponseObject;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsServices;
import com.caldara.tapwrench.locations.FetchLocationsFragment;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;

public class FetchExhibitsLocationsFragment extends FetchLocationsFragment {
    private ImageButton mFilterByCollectionButton;
    private MaterialDialog mFilterByCollectionDialog;
    private ArrayList<String> mCollectionNameList;

    private final String kShowPinsInCollection = "Show Pins in Collection";
    /**
     * Index into mCollectionNameList of the chosen filter; 0 is the "Show All" entry added by
     * resetCollectionNameList.
     */
    private int mSelectedCollectionIndex;
    private ExhibitsMapModuleConfig mExhibitMapConfig;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The base config may already be an exhibits config; otherwise its underlying config is
        // rewrapped so exhibit-specific settings can be read.
        if (mMapConfig instanceof ExhibitsMapModuleConfig) {
            mExhibitMapConfig = (ExhibitsMapModuleConfig) mMapConfig;
        } else {
            mExhibitMapConfig = new ExhibitsMapModuleConfig(mMapConfig.config);
        }

        mFilterByCollectionButton = (ImageButton) getView().findViewById(R.id.filterByCollectionButton);
        // Stays disabled until a successful fetch builds the dialog in
        // handleFilterByCollectionButton, because showFilterByCollectionFragment uses that dialog
        // and it does not exist before then.
        mFilterByCollectionButton.setEnabled(false);

        // GONE applies only until the first fetch, after which handleFilterByCollectionButton
        // switches the button between VISIBLE and INVISIBLE.
        if (!mExhibitMapConfig.showCollectionFilters()) {
            mFilterByCollectionButton.setVisibility(View.GONE);
        }

        mFilterByCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterByCollectionFragment();
            }
        });
    }

    @Override
    protected void loadMapData() {
        // Each successful fetch appends names to the list, so it is reset before the base load
        // starts; otherwise names from earlier loads would pile up, and the selection returns to
        // "Show All".
        resetCollectionNameList();
        super.loadMapData();
    }

    @Override
    protected ArrayList<Integer> getIdsForCurrentMap() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Checks run in order: per-map exhibit ID lists, then one page part per map, then a
        // module-wide ID list, then the module's single page part ID. Example: if each map has its
        // own exhibits and the selected layer's map lists [4, 7], the result is [4, 7].
        if (mExhibitMapConfig.hasMultipleExhibitsForEachMap()) {
            ids.addAll(mExhibitMapConfig.getMaps().get(mSelectedLayer).getExhibitIDs());
        } else if (mExhibitMapConfig.hasMultiple()) {
            ids.add(mExhibitMapConfig.getMaps().get(mSelectedLayer).getPagePartID());
        } else if (mExhibitMapConfig.hasMultipleExhibitIds()) {
            ids.addAll(mExhibitMapConfig.getExhibitIDs());
        }else{
            ids.add(mExhibitMapConfig.getPagePartID());
        }
        
        return ids;
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mRequestQueue != null) {
            // The IDs are recomputed from the currently selected layer, so only tags for that
            // layer's IDs are cancelled.
            ArrayList<Integer> partIds = getIdsForCurrentMap();
            for (int i = 0; i < partIds.size(); i++) {
                mRequestQueue.cancelAll(partIds.get(i));
            }
        }
    }

    @Override
    protected boolean hasMultipleDataSources() {
        // Maps that each carry their own exhibit ID list count as multiple sources even when the
        // base class would report a single one.
        return mExhibitMapConfig.hasMultipleExhibitsForEachMap() || super.hasMultipleDataSources();
    }

    @Override
    protected void loadDataForSingleMap(Integer exhibitID, final int layer, boolean showProgress) {
        Response.Listener<BooleanMessageResponseObject> successListener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                if (response.getSuccess()) {
                    // A successful response is cast to CollectionsResponseObject to reach its
                    // collections.
                    CollectionsResponseObject collectionsResponse = (CollectionsResponseObject) response;
                    ArrayList<ExhibitItemCollection> collections = collectionsResponse.getCollections();
                    // getLocationObjects also appends collection names to mCollectionNameList, so
                    // it must run before handleFilterByCollectionButton reads that list.
                    ArrayList<GeographicMapLocation> locations = getLocationObjects(collections);
                    addMapLocations(locations);
                    handleFilterByCollectionButton();
                    checkAndAddPinsForLocationsInLayer(locations, layer);
                } else {
                    // Falls back to a stock error string when the server message is null or empty.
                    mActionsHandler.handleFailedFetch(StringUtil.isNullOrEmpty(response.getMessage()) ? getString(R.string.error_no_exhibits_collections) : response.getMessage());
                }

                // Runs on both branches; when showProgress was false nothing was shown, but the
                // dismiss call is still made.
                mActionsHandler.dismissProgressDialog();
            }
        };

        if (showProgress) {
            mActionsHandler.showProgressDialog();
        }
        ExhibitsCollectionsServices.getCollectionsList(exhibitID, false, successListener, mRequestQueue);
    }

    private void resetCollectionNameList() {
        mCollectionNameList = new ArrayList<>();
        // Index 0 is always "Show All", so the list grows past one entry only when some collection
        // or item has a position.
        mCollectionNameList.add(0, "Show All");
        mSelectedCollectionIndex = 0;
    }

    private ArrayList<GeographicMapLocation> getLocationObjects(ArrayList<ExhibitItemCollection> collections) {
        ArrayList<GeographicMapLocation> onMapExhibits = new ArrayList<>();

        // Only add collection names to the show filter list if this collection has items with a valid location
        for (ExhibitItemCollection collection : collections) {
            // A collection's name enters the filter list if the collection or any of its items has
            // a position. For example, a collection with no position but two positioned items adds
            // two locations and its name once.
            boolean addName = collection.hasPosition();

            if (addName) {
                GeographicMapLocation mapLocation = collection.getMapLocation();
                // Each location carries its collection's name as a category.
                mapLocation.addCategory(collection.getName());
                onMapExhibits.add(mapLocation);
            }

            for (ExhibitItem item : collection.getItems()) {
                if (item.hasPosition()) {
                    addName = true;
                    GeographicMapLocation mapLocation = item.getMapLocation();
                    mapLocation.addCategory(collection.getName());
                    onMapExhibits.add(mapLocation);
                }
            }

            if (addName) {
                mCollectionNameList.add(collection.getName());
            }
        }

        return onMapExhibits;
    }

    private void handleFilterByCollectionButton() {
        // Responses can arrive after the fragment has detached, and without an activity there is
        // no context to build the dialog with.
        if (getActivity() == null) {
            return;
        }
        Log.d("ExhibitsMap", "handleFilterByCollectionButton: "+ mSelectedCollectionIndex);
        boolean show = mExhibitMapConfig.showCollectionFilters() &&
                mCollectionNameList != null &&
                mCollectionNameList.size() > 1;

        if (show) {
            // Clamps a kept selection to the new list; index 3 with a two-entry list becomes 1.
            mSelectedCollectionIndex = Math.min(mSelectedCollectionIndex, mCollectionNameList.size()-1);
            // Rebuilt on every successful fetch so the dialog lists the current names.
            mFilterByCollectionDialog = getFilterByCollectionDialog();
        }
        mFilterByCollectionButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mFilterByCollectionButton.setEnabled(show);
    }

    private MaterialDialog getFilterByCollectionDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .titleColor(AppConfig.getBarColor())
                .title(kShowPinsInCollection)
                .items(mCollectionNameList)
                .canceledOnTouchOutside(true)
                .itemsCallbackSingleChoice(mSelectedCollectionIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Stored so the dialog reopens with this entry checked, even after it is
                        // rebuilt; returning true accepts the choice.
                        mSelectedCollectionIndex = which;
                        showPinsWithName(text.toString());
                        return true;
                    }
                });

        return builder.build();
    }

    // button click
    private void showFilterByCollectionFragment() {
        // Syncs the dialog's checked entry with mSelectedCollectionIndex before showing it.
        mFilterByCollectionDialog.setSelectedIndex(mSelectedCollectionIndex);
        mFilterByCollectionDialog.show();
    }

    @Override
    protected void onInfoWindowClickForLocation(GeographicMapLocation mapLocation) {
        // Wraps the tapped location in a one-item collection so the exhibit card screen opens at
        // index 0 on it, with a scene transition.
        ExhibitItem exhibitItem = new ExhibitItem(mapLocation);
        ArrayList<ExhibitItem> items = new ArrayList<>();
        items.add(exhibitItem);
        ExhibitItemCollection collection = new ExhibitItemCollection();
        collection.setItems(items);
        startActivity(ExhibitCardsActivity.startingIntentWithExtras(mModuleConfig, 0, collection, getActivity()),
                ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
    }
}
