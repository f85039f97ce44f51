/*
 * Exhibits module screen that lists the collections of the config's page part in a grid. The list
 * is downloaded when none is held yet, and again on pull-to-refresh; otherwise the held list is
 * redrawn. Each grid cell takes its name and thumbnail from the collection at that position.
 * Selecting a collection opens ExhibitsCollectionItemsActivity at index 0, telling it to download
 * items when the collection carries none.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.CollectionsRecyclerViewAdapter;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The exhibits module (v2): a grid of the exhibit's collections; a collection opens its items.
 */
public class ExhibitsCollectionsActivity extends BaseExhibitsActivity implements ICollectionListListener {

    @Override
    protected void onStart() {
        super.onStart();

        // An empty list counts as missing, so an earlier failed download (which leaves an empty
        // list) is retried on the next onStart.
        if (mCollectionsList == null || mCollectionsList.size() == 0) {
            fetchCollectionsList();
        } else {
            updateCollectionsList();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fetchCollectionsList();
                }
            });
        }
    }

    private void fetchCollectionsList() {
        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                if (response.getSuccess()) {
                    // Sorted in place by the collections' natural order before the grid uses the
                    // positions.
                    mCollectionsList = ((CollectionsResponseObject) response).getCollections();
                    Collections.sort(mCollectionsList);
                } else {
                    // A failure replaces any earlier list with an empty one, so the grid shows no
                    // cells. The server's message is used when present, else the built-in text.
                    mCollectionsList = new ArrayList<>();
                    String message = response.getMessage();
                    handleFailedFetch(StringUtil.isNullOrEmpty(message) ? getString(R.string.error_no_exhibits_collections) : message);
                }

                stopRefreshing();
                // Reached after both success and failure, so the spinner always stops and the grid
                // always matches mCollectionsList.
                updateCollectionsList();
            }
        };

        startRefreshing();
        ExhibitsCollectionsServices.getCollectionsList(mConfig.getPagePartID(), true, listener, mRequestQueue);
    }

    private void updateCollectionsList() {
        // A null list gives a count of 0.
        int count = mCollectionsList == null ? 0 : mCollectionsList.size();
        mRecyclerView.setAdapter(new CollectionsRecyclerViewAdapter(count, this));
    }

    @Override
    public String imageForItemAtPosition(int position) {
        ExhibitItemCollection collection = mCollectionsList.get(position);
        // Collections without an image key get no thumbnail (null). Otherwise the URL is
        // mThumbnailBaseUrl followed by the key.
        if (StringUtil.isNullOrEmpty(collection.getImageFileKey())) {
            return null;
        }
        return mThumbnailBaseUrl + collection.getImageFileKey();
    }

    @Override
    public String nameForItemAtPosition(int position) {
        return mCollectionsList.get(position).getName();
    }

    @Override
    public void onSelectItemPressed(int position) {
        ExhibitItemCollection collection = mCollectionsList.get(position);
        // The collections list carries no items: the items screen downloads them.
        boolean shouldFetchItems = collection.getItems() == null || collection.getItems().size() == 0;
        // The items screen starts at index 0, and the boolean decides whether it downloads the
        // items.
        Intent intent = ExhibitsCollectionItemsActivity.startingIntentWithExtras(mConfig, 0, collection, shouldFetchItems, this);
        startActivity(intent);
    }
}
