/*
 * Fetches a store directory as JSON through the shared Volley queue, lists its promotions with a
 * round thumbnail per row, and opens the detail screen for a tapped row. loadDirectory runs when
 * the activity is created and again from the Refresh action. Its success callback stores the
 * parsed directory and calls reloadList, which points the promotions field at the directory's list
 * and installs a new adapter that reads that field. A progress dialog is shown before each request
 * and dismissed by both the success and error callbacks.
 */
package com.caldara.tapwrench.promotions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.directory.models.StoreDirectory;
import com.caldara.tapwrench.directory.models.StoreDirectoryPromotion;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ImageUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class StorePromotionsIndexFragment extends TWBaseListFragment {

    private final int refreshButtonId = 0;
    private RequestQueue mRequestQueue;
    private DirectoryListAdapter adapter;

    public String url;
    /**
     * Null until the first successful response; reloadList and onListItemClick both read its
     * promotions list.
     */
    public StoreDirectory directory;
    /**
     * The adapter reads this field on every call, so reassigning it in reloadList swaps the whole
     * list shown.
     */
    public ArrayList<StoreDirectoryPromotion> promotions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_promotions_index, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Taken from the application singleton and needed before loadDirectory enqueues its
        // request.
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
        loadDirectory();
    }

    private void loadDirectory() {
        // create the listener for the successful network call
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // create the Store object
                directory = new StoreDirectory(jsonObject);

                // refresh the display
                reloadList();
                // Volley delivers this callback on the main thread, so the list can be replaced
                // here directly.
                mActionsHandler.dismissProgressDialog();
            }
        };

        // create the listener for any network failures
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mActionsHandler.dismissProgressDialog();
                // The error path leaves directory and the current adapter unchanged, so a failed
                // refresh keeps the last loaded promotions on screen.
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
            }
        };

        // fetch the store directory
        String siteURL = AppConfig.getSiteURL();
        // The page part id is widened to long for %d; with id 12 the request goes to the site URL
        // plus /shopkit/api/directories/12, with the API key and merged=1 as query parameters.
        long pagePartId = mModuleConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();
        String urlFormat = "%s/shopkit/api/directories/%d?api_key=%s&merged=1";
        String url = String.format(Locale.US, urlFormat, siteURL, pagePartId, apiKey);
        mActionsHandler.showProgressDialog();
        // A null request body makes this a GET.
        JsonObjectRequest request = new JsonObjectRequest(url, null, successListener, errorListener);
        mRequestQueue.add(request);
    }

    /**
     * Builds a fresh adapter on each successful load instead of notifying the old one; assigning
     * promotions after constructing the adapter is enough, because the adapter first reads it once
     * installed.
     */
    private void reloadList() {
        // create an array adapter for the list
        adapter = new DirectoryListAdapter(getActivity());
        promotions = directory.promotions;
        setListAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The id lets onOptionsItemSelected recognize Refresh; SHOW_AS_ACTION_ALWAYS keeps it in
        // the action bar instead of the overflow menu.
        MenuItem menuItem = menu.add(0, refreshButtonId, 0, "Refresh");
        menuItem.setIcon(R.drawable.ic_action_refresh);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Indexes directory.promotions, the same list the adapter shows, so the row position maps
     * straight to its promotion.
     */
    @Override
    public void onListItemClick(ListView l, View clickedView, int position, long id) {
        // get the selected Promotion instance
        StoreDirectoryPromotion promotion = directory.promotions.get(position);

        // launch the Detail activity for the Promotion
        Intent detailIntent = StorePromotionDetailActivity.startingIntentWithExtras(mModuleConfig,
                promotion,
                getActivity());
        startActivity(detailIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            loadDirectory();
        }
        // The superclass still receives every item, Refresh included, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter that reads the fragment's promotions field through the outer instance on each call,
     * so it reflects whatever list reloadList last assigned.
     */
    public class DirectoryListAdapter extends BaseAdapter {

        // properties
        private Context context;

        // construction

        DirectoryListAdapter(Context context) {
            super();
            this.context = context;
        }


        // BaseAdapter

        public int getCount() {
            // Requires promotions to be non-null, which holds because the adapter is only
            // installed by reloadList.
            return StorePromotionsIndexFragment.this.promotions.size();
        }

        public Object getItem(int position) {
            return StorePromotionsIndexFragment.this.promotions.get(position);
        }

        public long getItemId(int position) {
            StoreDirectoryPromotion item = (StoreDirectoryPromotion)getItem(position);
            // Row ids are the promotions' own ids, not their positions.
            return item.getId();
        }

        /**
         * A recycled view is reused only when its root id is media_list_item_layout; any other
         * view is replaced by inflating store_directory_index_item, and the cast requires an
         * Activity context.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            // reuse cell if possible
            if ((convertView != null) && (convertView.getId() == R.id.media_list_item_layout)) {
                // reuse the passed view
            } else {
                // create a new view
                convertView =
                        ((Activity)context).getLayoutInflater().inflate(
                                R.layout.store_directory_index_item,
                                parent,
                                false);
            }

            // get the corresponding data item
            StoreDirectoryPromotion item = (StoreDirectoryPromotion)getItem(position);

            // update the contents of the view
            TextView nameTextView = (TextView)convertView.findViewById(R.id.directoryItemName);
            TextView detailTextView = (TextView)convertView.findViewById(R.id.directoryItemDetail);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.directoryItemThumbnail);
            nameTextView.setText(item.storeName);
            detailTextView.setText(item.title);
            String imageName = null;
            // Prefers the store logo, then the store image, then the promotion image even if
            // empty; for example no logo and storeImage abc.png yields abc.png.
            if (!StringUtil.isNullOrEmpty(item.storeLogo)) {
                imageName = item.storeLogo;
            } else if (!StringUtil.isNullOrEmpty(item.storeImage)) {
                imageName = item.storeImage;
            } else {
                imageName = item.image;
            }

            String baseURL = AppConfig.getAssetsBaseURL();
            String urlFormat = "%s/2_%s";
            // Prefixes the file name with 2_ under the assets base URL; a null name formats as the
            // text null.
            String url = String.format(Locale.US, urlFormat, baseURL, imageName);

            // show the placeholder image until the image is loaded
            int defaultPlaceholderImage = R.drawable.directory_image_placeholder;
            Log.v("PROMOTION", String.format("Loading image from %s", url));
            // Picasso shows the placeholder until the download finishes, crops the result to a
            // circle, and cancels any earlier request into this recycled ImageView.
            TapWrenchApplication.getInstance().getPicasso()
                    .load(url)
                    .placeholder(defaultPlaceholderImage)
                    .transform(new ImageUtil.CircleTransformation())
                    .into(imageView);

            // return the view
            return convertView;
        }
    }
}
