/*
 * Shows the items of one exhibit collection in a grid built by CollectionsRecyclerViewAdapter,
 * answering its name and image questions per position. Three fields (collection, selected index,
 * fetch flag) are read from extras or saved state and written back in onSaveInstanceState. On each
 * onStart one path is chosen. With no collection, it downloads the collection named by the config
 * and then its items if they are empty. With the flag set, it downloads only the items. Otherwise
 * it just rebuilds the grid. Selecting an item opens ExhibitCardsActivity at that position.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.CollectionsRecyclerViewAdapter;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The items of one exhibit collection (v2) in a grid; an item opens the exhibit cards. Opened as a
 * module (EXHIBITS_COLLECTION_V2) it downloads the collection named by the config's CollectionId.
 */
public class ExhibitsCollectionItemsActivity extends BaseExhibitsActivity implements ICollectionListListener {
    /**
     * Key of the boolean extra, also kept in saved state, that tells onStart to download the
     * collection's items.
     */
    private static final String ARG_SHOULD_FETCH_ITEMS = "arg.Exhibits.ShouldFetchItems";

    /**
     * Null until the extras or fetchCollection supply it. The adapter callbacks assume it and its
     * item list are present.
     */
    private ExhibitItemCollection mCollection;
    /**
     * Position of the item last opened; the grid scrolls back to it when rebuilt.
     */
    private int mSelectedIndex;
    /**
     * Cleared only after a successful items download, so a failed one is retried on the next
     * onStart.
     */
    private boolean mShouldFetchItems;

    /**
     * "Title" and "ScreenTitle" both carry the collection name. The screen name has the form
     * "Exhibit Collection - <name>".
     */
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, int selectedIndex, ExhibitItemCollection collection, boolean shouldFetchItems, Context context) {
        String screenName = String.format(Locale.US, "Exhibit Collection - %s", collection.getName());

        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, ExhibitsCollectionItemsActivity.class, context);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", collection.getName());
        intent.putExtra("Title", collection.getName());
        intent.putExtra(Parcels.EXHIBIT_ITEM_INDEX.toString(), selectedIndex);
        intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);
        intent.putExtra(ARG_SHOULD_FETCH_ITEMS, shouldFetchItems);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the same three keys that startingIntentWithExtras and onSaveInstanceState write.
        Bundle extras = getExtrasBundle(savedInstanceState);
        if (extras != null) {
            mCollection = extras.getParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString());
            mSelectedIndex = extras.getInt(Parcels.EXHIBIT_ITEM_INDEX.toString(), 0);
            mShouldFetchItems = extras.getBoolean(ARG_SHOULD_FETCH_ITEMS, false);
        }

        // Without a collection, the title is set later by fetchCollection.
        if (mCollection != null) {
            updateTitle();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The collection is saved with any items already fetched, so a restore does not download
        // them again unless the flag is still set.
        outState.putParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), mCollection);
        outState.putInt(Parcels.EXHIBIT_ITEM_INDEX.toString(), mSelectedIndex);
        outState.putBoolean(ARG_SHOULD_FETCH_ITEMS, mShouldFetchItems);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart. Returning from the cards screen, with the collection known and
        // the flag false, only rebuilds the grid and scrolls to mSelectedIndex.
        if (mCollection == null) {
            fetchCollection();
        } else if (mShouldFetchItems) {
            fetchCollectionItems();
        } else {
            updateItemsList();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh with a collection always downloads its items again, whatever the
                    // flag says.
                    if (mCollection == null) {
                        fetchCollection();
                    } else {
                        fetchCollectionItems();
                    }
                }
            });
        }
    }

    private void updateTitle() {
        // Requires mCollection to be non-null; callers set it first.
        mTitle = mCollection.getName();
        mCollapsingToolbar.setTitle(mTitle);
    }

    private void fetchCollection() {
        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                // The spinner is stopped before fetchCollectionItems, which may start it again.
                stopRefreshing();
                if (response.getSuccess()) {
                    // Only the first collection in the response is used.
                    mCollection = ((CollectionsResponseObject) response).getCollections().get(0);
                    updateTitle();
                    // A collection that arrives without items needs a second request for them.
                    if (mCollection.getItems() == null || mCollection.getItems().size() == 0) {
                        fetchCollectionItems();
                    } else {
                        updateItemsList();
                    }
                } else {
                    handleFailedFetch(response.getMessage());
                    // On failure the grid is rebuilt with mCollection still null, which gives zero
                    // cells.
                    updateItemsList();
                }
            }
        };

        startRefreshing();
        ExhibitsCollectionsServices.getCollection((int) mConfig.getCollectionID(), mConfig.getPagePartID(), true, listener, mRequestQueue);
    }

    private void fetchCollectionItems() {
        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                if (response.getSuccess()) {
                    // The items are copied into a new list and sorted by ExhibitItem's natural
                    // order, so the response's own list is not reordered.
                    List<ExhibitItem> items = new ArrayList<>(((CollectionsResponseObject) response).getCollections().get(0).getItems());
                    Collections.sort(items);
                    mCollection.setItems(items);
                    mShouldFetchItems = false;
                } else {
                    handleFailedFetch(response.getMessage());
                }

                // The grid is rebuilt even on failure, showing whatever items mCollection already
                // has.
                stopRefreshing();
                updateItemsList();
            }
        };

        startRefreshing();
        // Every caller reaches this only with mCollection set: the onStart branches, the refresh
        // branch and a successful fetchCollection.
        ExhibitsCollectionsServices.getCollectionItems(mCollection.getObjectId(), mConfig.getPagePartID(), listener, mRequestQueue);
    }

    private void updateItemsList() {
        // The count is 0 when there is no collection or no item list, for example after a failed
        // fetchCollection.
        int count = (mCollection == null || mCollection.getItems() == null) ? 0 : mCollection.getItems().size();
        mRecyclerView.setAdapter(new CollectionsRecyclerViewAdapter(count, this));

        // Scrolls only to a valid, non-first position. An index of 5 with 3 items does not scroll,
        // and index 0 needs no scroll.
        if (mSelectedIndex > 0 && mSelectedIndex < count) {
            mRecyclerView.scrollToPosition(mSelectedIndex);
        }
    }

    @Override
    public String imageForItemAtPosition(int position) {
        ExhibitItem item = mCollection.getItems().get(position);
        // Uses the first PHOTO media that has a file key. The URL is mThumbnailBaseUrl followed by
        // that key; the result is null when no such media exists.
        for (ExhibitMedia media : item.getMedia()) {
            if (media.getMediaType() == ExhibitMedia.MediaType.PHOTO && !StringUtil.isNullOrEmpty(media.getFileKey())) {
                return mThumbnailBaseUrl + media.getFileKey();
            }
        }
        return null;
    }

    @Override
    public String nameForItemAtPosition(int position) {
        return mCollection.getItems().get(position).getName();
    }

    @Override
    public void onSelectItemPressed(int position) {
        // Remembered so that updateItemsList scrolls back to this item when the activity starts
        // again.
        mSelectedIndex = position;
        Intent intent = ExhibitCardsActivity.startingIntentWithExtras(mConfig, position, mCollection, this);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }
}
