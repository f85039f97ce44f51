/*
 * Lists the collections of an exhibits module, fetched from the collections service and shown in a
 * RecyclerView through CollectionsAdapterV1. The list lives in mCollectionsList, which
 * onActivityCreated restores from saved state or fragment arguments; onStart fetches it only while
 * it is still empty. A fetch that returns exactly one collection skips the list and opens that
 * collection at once. Choosing a collection, refreshing, or entering an exhibit code on the quick
 * access screen leads on to ExhibitItemsActivity or ExhibitItemActivity.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.exhibits_v2.CollectionsResponseObject;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsServices;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsFragment extends TWBaseFragment implements CollectionsAdapterV1.OnSelectCollectionListener {
    
	protected RecyclerView mRecyclerView; // R.id.collectionsListRecyclerView

	/**
	 * Request code for the quick access screen; onActivityResult acts only on this code.
	 */
	private final int QUICK_ACCESS_ACTIVITY = 0;
	private ExhibitsModuleConfig mConfig;
    private ArrayList<ExhibitItemCollection> mCollectionsList = new ArrayList<ExhibitItemCollection>();
    /**
     * Thumbnail URL stem handed to the adapter; set in onActivityCreated.
     */
    private String mThumbnailBaseUrl;
    /**
     * Menu item ids; as compile-time constants they work as case labels in onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;
    private final int exhibitCodeButtonId = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.exhibits, container, false);

        // Set up the recyclerView.
        this.mRecyclerView = (RecyclerView) mView.findViewById(R.id.collectionsListRecyclerView);
        // The layout manager is attached only when the layout contains the recycler view.
        if (null != mRecyclerView) {
            Context appContext = mView.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
            this.mRecyclerView.setLayoutManager(layoutManager);
        }
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle extras;
        ActionBar actionBar;
        ImageView headerImage;
        String thumbnailSizePrefix;

        // Call superclass.
        super.onActivityCreated(savedInstanceState);

        // Initialize menu button.
        setHasOptionsMenu(true);

        // Prepare for use.
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mConfig = (ExhibitsModuleConfig) mModuleConfig;
        } else {
            mConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }

        // Calculate the URL stem used for thumbnails.
        thumbnailSizePrefix = AppConfig.getAssetsBaseURL();
        // Stem per list type: for base "b", type 0 gives "b/2_" and type 1 gives "b/12_"; any
        // other type leaves the stem null.
        switch (mConfig.getListDetailType()) {
            case 0:
                mThumbnailBaseUrl = String.format(Locale.US, "%s/2_", thumbnailSizePrefix);
                break;
            case 1:
                mThumbnailBaseUrl = String.format(Locale.US, "%s/12_", thumbnailSizePrefix);
                break;
        }

        // Show the banner, then set the title for the ActionBar.
        headerImage = (ImageView) getActivity().findViewById(R.id.headerBanner);
        // The banner and action-bar title come from the module config, not from the collections.
        updateBannerImage(mConfig, headerImage);
        actionBar = ((AppCompatActivity)  getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mConfig.getTitle());
        }

        // Populate in the onStart() lifecycle method.
        extras = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        // Restores a saved or supplied list so onStart can skip the network fetch.
        if (extras != null && extras.getParcelableArrayList("CollectionList") != null) {
            mCollectionsList = extras.getParcelableArrayList("CollectionList");
        }
    }

    /**
     * Saves the collections list so it can be restored later.
     *
     * @param outState the bundle to save into
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same "CollectionList" key that onActivityCreated reads back.
        outState.putParcelableArrayList("CollectionList", mCollectionsList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        
        // Fetch data, if needed.
        if (this.mCollectionsList == null || this.mCollectionsList.size() == 0) {
            fetchCollectionsArray();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String resultCodeText;

        // Handles only a successful result from the quick access screen, and ignores an empty
        // code.
        if (requestCode==QUICK_ACCESS_ACTIVITY && resultCode==Activity.RESULT_OK) {
            resultCodeText = data.getStringExtra("arg.Exhibits.QuickAccessCode");
            if (!StringUtil.isNullOrEmpty(resultCodeText)) {
                lookupExhibit(resultCodeText);
            }
        }
    }

    // Fetches the collections for this module
    private void fetchCollectionsArray() {
        // On success the response is cast to CollectionsResponseObject and its collections replace
        // the list. On failure, handleFailedFetch gets the server message, or the no-collections
        // string when that message is empty.
        Response.Listener<BooleanMessageResponseObject> lis = new Response.Listener<BooleanMessageResponseObject>() {

            @Override
            public void onResponse(BooleanMessageResponseObject resp) {
                if (resp.getSuccess()) {
                    mActionsHandler.dismissProgressDialog();
                    CollectionsResponseObject collectionResp = (CollectionsResponseObject) resp;
                    updateCollectionsList(collectionResp.getCollections());
                } else {
                    mActionsHandler.handleFailedFetch(StringUtil.isNullOrEmpty(resp.getMessage()) ? getString(R.string.error_no_exhibits_collections) : resp.getMessage());
                }
            }
        };
        // The progress dialog is shown before the request; the success path dismisses it.
        mActionsHandler.showProgressDialog();
        int id = mConfig.getPagePartID();
        // The request uses the module's page part id and the application's shared request queue;
        // the result arrives through the listener above.
        ExhibitsCollectionsServices.getCollectionsList(id, false, lis,
                TapWrenchApplication.getInstance().getRequestQueue());
    }

    /**
     * Zero collections show a toast and leave the recycler view unchanged. One collection is
     * flagged to show its menu button and opened directly. Two or more get a new adapter with this
     * fragment as the selection listener.
     */
    private void updateCollectionsList(ArrayList<ExhibitItemCollection> collectionsList) {
        mCollectionsList = collectionsList;
        if (mCollectionsList.size() == 0) {
            mActionsHandler.showToastWithMessage(R.string.error_no_exhibits_collections);
        } else if (mCollectionsList.size() == 1) {
            ExhibitItemCollection collection;
            collection = mCollectionsList.get(0);
            collection.setShouldShowMenuButton(true);
            showCollectionItems(collection);
        } else {
            // The adapter gets the same list object now stored in mCollectionsList, so the index
            // passed to onSelectCollectionPressed points into it.
            this.mRecyclerView.setAdapter(
                    new CollectionsAdapterV1(CollectionsAdapterV1.RecyclerViewType.COLLECTION_CATEGORY,
                                collectionsList, this.mThumbnailBaseUrl, this.mConfig, this, getActivity())
            );
        }
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem;

        // Add the option to use an exhibit code.
        if (this.mConfig.isExhibitCodeSupport()) {
            menuItem = menu.add(Menu.NONE, this.exhibitCodeButtonId, Menu.NONE, "Enter Exhibit Code");
            menuItem.setIcon(R.drawable.ic_dial_pad);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        // Manual refresh of the data.
        menuItem = menu.add(Menu.NONE, this.refreshButtonId, Menu.NONE, "Refresh");
        menuItem.setIcon(R.drawable.ic_action_refresh);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }


    /**
     * Refresh fetches the collections again and the exhibit-code item opens the quick lookup; the
     * superclass result is returned in every case.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id;

        // Get identifier of the menu item.
        id = item.getItemId();

        // Handle the specific menu item pressed.
        switch (id) {
            case refreshButtonId:
                fetchCollectionsArray();
                break;

            case exhibitCodeButtonId:
                showQuickLookup();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showQuickLookup() {
        Intent i = ExhibitsQuickAccessActivity.startingIntentWithExtras(mModuleConfig, getActivity());
        // Started for a result, so the entered code comes back to onActivityResult under
        // QUICK_ACCESS_ACTIVITY.
        startActivityForResult(i, QUICK_ACCESS_ACTIVITY);
    }

    private void lookupExhibit(String code) {
        for (ExhibitItemCollection collection : mCollectionsList) {
            for (ExhibitItem e : collection.getItems()) {
                // An item matches when its object id equals the code read as an integer, or when
                // it has a quick lookup code equal to the code text; for example, code "42"
                // matches object id 42 or lookup code "42".
                if (e.getObjectId().intValue() == Integer.parseInt(code) || (e.hasQuickLookupCode() && e.quickLookupCode.equals(code))) {
                    showExhibitDetails(e, collection);
                    break;
                }
            }
        }
    }

    @Override
    public void onSelectCollectionPressed(int index) {
        ExhibitItemCollection collection;
        // The index comes from the adapter built over this same list.
        collection = mCollectionsList.get(index);

        showCollectionItems(collection);
    }

    private void showCollectionItems(ExhibitItemCollection collection) {
        Intent i = ExhibitItemsActivity.startingIntentWithExtras(mModuleConfig, collection, getActivity());
        startActivity(i);
    }

    private void showExhibitDetails(ExhibitItem exhibitItem, ExhibitItemCollection collection) {
        Intent i = ExhibitItemActivity.startingIntentWithExtras(mModuleConfig, exhibitItem, collection, getActivity());
        startActivity(i);
    }
}
