/*
 * Shows a store directory as a list that switches between categories, groups and stores, all fed
 * by one directory web service call. On start it either reuses a directory passed in the launching
 * extras or fetches one with loadDirectory, whose response handler stores the parsed directory and
 * calls reloadList. reloadList narrows the stores by the selected category or group, the favorites
 * option or the configured categories filter, sets the action bar title and installs a fresh
 * DirectoryListAdapter. The adapter keeps no data of its own and reads searchActive,
 * currentViewType, directory, stores and searchResults from the fragment on every call, so those
 * fields must be set before the list is refreshed. Tapping a category or group opens a new index
 * screen with that selection, and tapping a store opens its detail screen, while a search view
 * runs a separate query whose sorted results replace the list while the field has focus.
 */
package com.caldara.tapwrench.directory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.DirectoryConfig;
import com.caldara.tapwrench.configs.DirectoryIndexConfig;
import com.caldara.tapwrench.directory.models.StoreDirectory;
import com.caldara.tapwrench.directory.models.StoreDirectoryCategory;
import com.caldara.tapwrench.directory.models.StoreDirectoryGroup;
import com.caldara.tapwrench.directory.models.StoreDirectoryStore;
import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ImageUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONObject;

public class StoreDirectoryIndexFragment extends
        TWBaseListFragment implements SearchView.OnQueryTextListener,
        View.OnFocusChangeListener {

    /**
     * The list modes. CATEGORIES, GROUPS and STORES each pick the collection the adapter shows.
     * FAVORITES falls into the adapter's final branch, so it shows stores, and taps in that mode
     * go to storeItemTapped.
     */
    private enum IndexViewType { CATEGORIES, GROUPS, STORES, FAVORITES }

    /**
     * Ids for the two menu items added in onCreateOptionsMenu. onOptionsItemSelected tests the
     * store_directory menu resource ids first and compares against refreshButtonId last.
     */
    private final Integer refreshButtonId = 0;
    private final Integer searchButtonId = 1;

    /**
     * Category and group ids taken from the launching extras, where 0 means nothing is selected.
     * reloadList filters stores and looks up a title only when one of these, the favorites option
     * or the configured categories filter is set.
     */
    private int selectedCategoryID;
    private int selectedGroupID;
    /**
     * Index settings. onActivityCreated uses mModuleConfig directly when it already has this type,
     * and otherwise builds one from its raw config.
     */
    public DirectoryIndexConfig mConfig;
    public StoreDirectory directory;
    private DirectoryListAdapter adapter;
    private IndexViewType currentViewType;
    public String url;
    private RequestQueue mRequestQueue;
    /**
     * Stores the adapter shows in STORES and FAVORITES modes. reloadList either points this at the
     * directory's own list or rebuilds it as a filtered copy.
     */
    public ArrayList<StoreDirectoryStore> stores;
    /**
     * Stores from the latest search, sorted by name. While searchActive is true they are shown
     * instead of the current mode's list.
     */
    public ArrayList<StoreDirectoryStore> searchResults;
    public ArrayList<StoreDirectoryCategory> categories;
    private SearchView searchView;
    /**
     * True while the search field has focus, as set in onFocusChange. When true it takes
     * precedence over currentViewType in both the adapter and onListItemClick.
     */
    private Boolean searchActive;
    private StoreDirectory searchDirectory;
    private MenuItem searchItem;

    /**
     * Orders search results with String.compareTo on the store name. The comparison is
     * case-sensitive, so for example "Zara" sorts before "apple".
     */
    public class SearchResultsCompare implements Comparator<StoreDirectoryStore> {

        @Override
        public int compare(StoreDirectoryStore lhs, StoreDirectoryStore rhs) {
            return lhs.name.compareTo(rhs.name);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_directory_index, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the search and refresh buttons are
        // added.
        setHasOptionsMenu(true);

        if(mModuleConfig instanceof DirectoryIndexConfig) {
            this.mConfig = (DirectoryIndexConfig) mModuleConfig;
        } else {
            this.mConfig = new DirectoryIndexConfig(mModuleConfig.config);
        }

        // Get the Volley Request Queue for making calls on the web service
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
        // These lists must exist before any load or redraw, because reloadList, storeItemTapped
        // and the adapter read them.
        searchResults = new ArrayList<>();
        searchActive = false;
        stores = new ArrayList<>();

        this.adapter = new DirectoryListAdapter(getActivity());

        // load data
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, this.getActivity().getIntent());

        // Extras mean this screen was opened by a category or group tap, so it always starts in
        // STORES mode. An id missing from the extras reads as 0, which means no selection.
        if (extras != null) {
            currentViewType = IndexViewType.STORES;
            selectedCategoryID = (int) extras.getLong("arg.Directory.SelectedCategory", 0);
            selectedGroupID = (int) extras.getLong("arg.Directory.SelectedGroup", 0);

            // When the passed directory already holds stores, it is filtered locally with no
            // network call. Otherwise the directory is fetched again to get its stores.
            if (extras.getBoolean("arg.Directory.HasStores")) {
                // StoreDirectory has already been loaded for this existing directory
                directory = extras.getParcelable("arg.Directory.StoreDirectory");
                reloadList();
            } else {
                // StoreDirectory contains categories and groups, but not stores array
                directory = extras.getParcelable("arg.Directory.StoreDirectory");
                // needs stores
                loadDirectory(currentViewType);
            }

        } else {
            // Fresh directory
            currentViewType = IndexViewType.valueOf(this.mConfig.getSelectedView());
            // A fresh launch has no category or group selected. The configured view name must
            // match an IndexViewType constant exactly, because valueOf throws for any other name.
            this.selectedCategoryID = 0;
            this.selectedGroupID = 0;
            loadDirectory(currentViewType);
        }
    }

    // loadDirectory uses the API
    private void loadDirectory(IndexViewType viewType) {
        // The mode is recorded before the request is sent, so reloadList and the adapter use the
        // requested mode once the response arrives.
        currentViewType = viewType;

        // Response Listeners
        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Each successful response replaces the whole directory. This includes a
                // categories list that an earlier reloadList may have narrowed.
                directory = new StoreDirectory(response);
                reloadList();
                mActionsHandler.dismissProgressDialog();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the previous directory and list stay as they were. Only a toast is
                // shown and the progress dialog is closed.
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                mActionsHandler.dismissProgressDialog();
            }
        };

        // GET /shopkit/api/directories/:id
        // params:  stores_offset, [stores_query], stores_limit

        String url = String.format(Locale.US,"%s/shopkit/api/directories/%d?api_key=%s&merged=1&stores_offset=0&stores_limit=200", AppConfig.getSiteURL(), mConfig.getPagePartID().intValue(), AppConfig.getAPIKey());
        // The request asks for the merged directory, with at most 200 stores starting at offset 0.
        // It uses the page part id from the config, plus the site URL and API key from AppConfig.
        Log.d("URL",url);
        mActionsHandler.showProgressDialog();
        // Volley delivers both listeners on the main thread, so they can update the list, the
        // title and the dialog directly.
        mRequestQueue.add(new JsonObjectRequest(url, null, responseListener, errorListener));
    }

    // filter the stores by the selected category, group, favorites or configured categories
    private void reloadList() {
        // A new adapter is built on every reload. The setListAdapter call at the end swaps it in,
        // and the ListView then rereads counts and rows.
        this.adapter = new DirectoryListAdapter(getActivity());

        // With no selection, no favorites option and an empty categories filter, stores shares the
        // directory's own list. In that case the action bar title is not changed.
        if (this.selectedCategoryID == 0
                && this.selectedGroupID == 0
                && !this.mConfig.isFavoritesOnly()
                && this.mConfig.getCategoriesFilter().size() == 0) {
            stores = this.directory.stores;
        } else {
            stores = new ArrayList<>();

            // A store is kept if it meets any active criterion, and each match ends that store's
            // checks with continue or break, so it is added at most once. For example, with
            // category 5 and group 2 selected, a store in category 3 and group 2 fails the
            // category test but is kept by the group test.
            for (StoreDirectoryStore store : this.directory.stores) {
                // we show the store specific category if selectedCategoryID != 0
                if (this.selectedCategoryID != 0) {
                    if (store.hasCategory(this.selectedCategoryID)) {
                        this.stores.add(store);
                        continue;
                    }
                }
                // we show the store specific group if selectedGroupID != 0
                if (this.selectedGroupID != 0) {
                    // Checked for null first, because comparing groupID with the int id unboxes
                    // it.
                    if (store.groupID != null) {
                            if (store.groupID == this.selectedGroupID) {
                                this.stores.add(store);
                                continue;
                            }
                    }
                }
                // we show only the favorites if favoritesOnly is set
                if (this.mConfig.isFavoritesOnly()) {
                    // Favorite status is looked up for each store, using the activity as the
                    // context.
                    if (store.isFavorite(this.getActivity())) {
                        this.stores.add(store);
                        continue;
                    }
                }

                // if categories are set in the config, filter by those categories
                if(this.mConfig.getCategoriesFilter().size() > 0) {
                    // The inner break stops at the first category that appears in the filter, so
                    // the store is added only once.
                    for(StoreDirectoryCategory cat : store.categories) {
                        if(this.mConfig.getCategoriesFilter().contains(cat.getId())) {
                            stores.add(store);
                            break;
                        }
                    }
                }
            }

            // category with name selectedCategoryID - self.title
            String title = this.mConfig.getTitle();

            // The title starts as the configured title. A matching category or group name replaces
            // it, and if several share the id the last match wins.
            if (this.selectedCategoryID != 0) {
                for (StoreDirectoryCategory category : this.directory.categories) {
                    if (category.getId() == this.selectedCategoryID) {
                        title = category.name;
                    }
                }
            } else if (this.selectedGroupID != 0) {
                //group with name selectedGroupID - self.title
                for (StoreDirectoryGroup group : this.directory.groups) {
                    if (group.getId() == this.selectedGroupID) {
                        title = group.name;
                    }
                }
            } else if(mConfig.getCategoriesFilter().size() > 0) {
                // When only a categories filter is set, the title is left as configured. The
                // directory's categories list is replaced by the entries whose ids are in the
                // filter, so CATEGORIES mode and categoryItemTapped both work on this narrowed
                // list.
                ArrayList<StoreDirectoryCategory> newCategoryList = new ArrayList<>();

                for(StoreDirectoryCategory cat : this.directory.categories) {
                    if(mConfig.getCategoriesFilter().contains(cat.getId()))
                        newCategoryList.add(cat);
				}

                this.directory.categories = newCategoryList;
            }
            // Set the action bar title
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            // The host activity may have no action bar, so the title is set only when one exists.
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
        setListAdapter(this.adapter);
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // While a search is active, a position indexes searchResults whatever the current mode.
        if (this.searchActive) {
            this.storeItemTapped(position);
        } else {
            if (this.currentViewType == IndexViewType.CATEGORIES) {
                this.categoryItemTapped(position);
            } else if (this.currentViewType == IndexViewType.GROUPS) {
                this.groupItemTapped(position);
            } else if (this.currentViewType == IndexViewType.STORES
                    || this.currentViewType == IndexViewType.FAVORITES) {
                this.storeItemTapped(position);
            }
        }
    }

    /**
     * The position maps directly into the directory's categories list, matching the adapter's
     * order in CATEGORIES mode. Only the category id goes to the new screen, not the loaded
     * directory.
     */
    public void categoryItemTapped(int position) {
        StoreDirectoryCategory category = this.directory.categories.get(position);
        // launch a new Directory
        startActivity(StoreDirectoryIndexActivity.startingIntentWithExtras(mConfig, category.getId(), getActivity()));
    }

    public void groupItemTapped(int position) {
        // The new screen gets the loaded directory along with the group id.
        StoreDirectoryGroup group = this.directory.groups.get(position);
        // launch a new Directory
        startActivity(StoreDirectoryIndexActivity.startingIntentWithExtras(mConfig, directory, group.getId(), getActivity()));
    }

    public void storeItemTapped(int position) {
        StoreDirectoryStore store = null;
        // Reads the same list the adapter is showing, so the position matches the tapped row.
        if (this.searchActive) {
            store = this.searchResults.get(position);
        } else {
            store = this.stores.get(position);
        }
        // The detail screen gets a DirectoryConfig built from the module's raw config, not the
        // index config.
        startActivity(StoreDetailActivity.startingIntentWithExtras(new DirectoryConfig(this.mModuleConfig.config), store, getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);

        // SearchView gets the themed context from the action bar
        Context context = ((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext();

        // The search view is created in code with the action bar's themed context. This fragment
        // receives both its query text and its focus callbacks.
        this.searchView = new SearchView(context);
        this.searchView.setQueryHint("Search stores ...");
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setOnQueryTextFocusChangeListener(this);

        // Generate search menu button
        this.searchItem = menu.add(0, this.searchButtonId, 0, "Search");
        // Both buttons always show on the action bar, and the search item expands into the search
        // view.
        this.searchItem.setIcon(R.drawable.ic_action_search);
        this.searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.searchItem.setTitle("Search");
        this.searchItem.setActionView(this.searchView);

        MenuItem refreshItem = menu.add(0, this.refreshButtonId, 0, "Refresh");
        refreshItem.setIcon(R.drawable.ic_action_refresh);
        refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The mode switch items come from the store_directory menu resource and appear only when
        // the config enables them. A non-empty places title renames the stores item.
        if (this.mConfig.showSwitch()) {
            getActivity().getMenuInflater().inflate(R.menu.store_directory, menu);
            if (!StringUtil.isNullOrEmpty(mConfig.getPlacesTitle())) {
                menu.findItem(R.id.menuStores).setTitle(mConfig.getPlacesTitle());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each mode choice fetches the directory again rather than reusing the loaded one, and
        // refresh reloads the current mode. Every path still returns the superclass result.
        int menuID = item.getItemId();
        if (menuID == R.id.menuCategories) {
            loadDirectory(IndexViewType.CATEGORIES);
        } else if (menuID == R.id.menuNeighborhoods) {
            loadDirectory(IndexViewType.GROUPS);
        } else if (menuID == R.id.menuStores) {
            loadDirectory(IndexViewType.STORES);
        } else if (menuID == this.refreshButtonId){
            loadDirectory(this.currentViewType);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchStores(query);
        // Returning true marks the submit as handled, so the SearchView takes no default action.
        return true;
    }

    private void searchStores(String query) {
        // Earlier results are dropped before the request is sent. The response then fills this
        // same list, which is the one the adapter reads.
        searchResults = new ArrayList<>();

        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The search response goes into its own directory, so the directory being browsed
                // is left untouched.
                searchDirectory = new StoreDirectory(response);
                searchResults.clear();
                searchResults.addAll(searchDirectory.stores);
                // sort the search results
                Collections.sort(searchResults, new SearchResultsCompare());
                // notifyDataSetChanged is enough here, because the adapter reads searchResults
                // from the fragment on every call.
                adapter.notifyDataSetChanged();
                mActionsHandler.dismissProgressDialog();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                mActionsHandler.dismissProgressDialog();
            }
        };

        // The query is URI-encoded into the stores_query parameter, and products and promotions
        // are left out of the response.
        String url = String.format(Locale.US,"%s/shopkit/api/directories/%d?products=false&promotions=false&api_key=%s&stores_query=%s", AppConfig.getSiteURL(), mConfig.getPagePartID().intValue(), AppConfig.getAPIKey(), Uri.encode(query));
        mActionsHandler.showProgressDialog();
        mRequestQueue.add(new JsonObjectRequest(url, null, responseListener, errorListener));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // collapse the (potentially expanded) textfield and reload the directory's index
        if (!hasFocus) {
            // Losing focus collapses the search item and iconifies the view before the flag is
            // cleared.
            this.searchItem.collapseActionView();
            this.searchView.setIconified(true);
        }
        this.searchActive = hasFocus;
        // directory stays null until the first load finishes, and reloadList reads it, so the
        // reload is skipped until then.
        if (this.directory != null) {
            reloadList();
        }
    }


    protected void updateSearchResultsFor(String query) {

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        updateSearchResultsFor(newText);
        // Returning false lets the SearchView apply its default handling for text changes.
        return false;
    }

    /**
     * Every method here checks searchActive first and then currentViewType. It then reads
     * searchResults, the directory's categories or groups, or stores from the fragment.
     */
    public class DirectoryListAdapter extends BaseAdapter {

        private Context context;

        public DirectoryListAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getCount() {
            // In STORES and FAVORITES modes the count comes from stores, which starts empty, so
            // the list shows nothing until a load finishes.
            if (StoreDirectoryIndexFragment.this.searchActive) {
                return searchResults.size();
            } else if (currentViewType == IndexViewType.CATEGORIES) {
                return directory.categories.size();
            } else if (currentViewType == IndexViewType.GROUPS) {
                return directory.groups.size();
            } else {
                return stores.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (StoreDirectoryIndexFragment.this.searchActive) {
                return searchResults.get(position);
            } else if (currentViewType == IndexViewType.CATEGORIES) {
                return directory.categories.get(position);
            } else if (currentViewType == IndexViewType.GROUPS) {
                return directory.groups.get(position);
            } else {
                return stores.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            // Every item kind is read through Model to get its id.
            return ((Model)getItem(position)).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View itemView = convertView;

            // A recycled row is reused only when its id is media_list_item_layout. Otherwise a new
            // store_directory_index_item row is inflated.
            if ((itemView == null) || (itemView.getId() != R.id.media_list_item_layout)) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                itemView = inflater.inflate(R.layout.store_directory_index_item, parent, false);
            }

            if (StoreDirectoryIndexFragment.this.searchActive) {
                updateViewForStore(position, itemView);
            } else if (currentViewType == IndexViewType.CATEGORIES) {
                updateViewForCategory(position, itemView);
            } else if (currentViewType == IndexViewType.GROUPS) {
                updateViewForGroup(position, itemView);
            } else {
                updateViewForStore(position, itemView);
            }
            return itemView;
        }

        // configure the view for each category for this adapter's data
        public View updateViewForCategory(int position, View itemView) {

            // Only valid in CATEGORIES mode, where getItem returns categories.
            StoreDirectoryCategory category = (StoreDirectoryCategory)getItem(position);

            // get the contents of the row
            TextView nameTextView = (TextView) itemView.findViewById(R.id.directoryItemName);
            TextView detailTextView = (TextView) itemView.findViewById(R.id.directoryItemDetail);
            ImageView thumbnailImageView  = (ImageView) itemView.findViewById(R.id.directoryItemThumbnail);


            nameTextView.setText(category.name);
            Log.d("TAG", "~~~~ desc: " + category.detail);
            // The detail line is hidden when there is no detail text, so a recycled row does not
            // keep the previous row's text.
            if (category.detail != null) {
                detailTextView.setText(category.detail);
                detailTextView.setVisibility(View.VISIBLE);
            } else {
                detailTextView.setVisibility(View.GONE);
            }
            // The image is loaded asynchronously from a URL built from the assets base URL and the
            // image name, then cropped to a circle. Rows without an image get the placeholder,
            // which is decoded and cropped again on each bind.
            if (category.image != null) {
                String imageURL = String.format(Locale.US,"%s/2_%s", AppConfig.getAssetsBaseURL(), category.image);
                TapWrenchApplication.getInstance().getPicasso().load(imageURL).transform(new ImageUtil.CircleTransformation()).into(thumbnailImageView);
            }
            else {
                //if the item doesn't have an image, use the default for this type of module
                Bitmap placeholderBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.directory_image_placeholder);
                placeholderBitmap = new ImageUtil.CircleTransformation().transform(placeholderBitmap);
                thumbnailImageView.setImageBitmap(placeholderBitmap);
            }

            return itemView;
        }

        // configure the view for each group for this adapter's data
        public View updateViewForGroup(int position, View itemView) {
            // Group rows show only the name, with the detail line and thumbnail hidden.
            StoreDirectoryGroup group = (StoreDirectoryGroup)getItem(position);

            TextView nameTextView = (TextView) itemView.findViewById(R.id.directoryItemName);
            nameTextView.setText(group.name);

            // get the contents of the row
            TextView detailTextView = (TextView) itemView.findViewById(R.id.directoryItemDetail);
            detailTextView.setVisibility(View.GONE);

            ImageView thumbnailImageView  = (ImageView) itemView.findViewById(R.id.directoryItemThumbnail);
            thumbnailImageView.setVisibility(View.GONE);

            return itemView;
        }

        // configure the view for each store for this adapter's data
        public View updateViewForStore(int position, View itemView) {

            StoreDirectoryStore store = (StoreDirectoryStore)getItem(position);

            // get the contents of the row
            TextView nameTextView = (TextView) itemView.findViewById(R.id.directoryItemName);
            TextView detailTextView = (TextView) itemView.findViewById(R.id.directoryItemDetail);
            ImageView thumbnailImageView  = (ImageView) itemView.findViewById(R.id.directoryItemThumbnail);

            nameTextView.setText(store.name);

            // When a description exists, the detail line shows the store's category names joined
            // with commas, not the description text. For example, categories Shoes and Kids give
            // "Shoes, Kids".
            if (store.description != null) {
                ArrayList<String> categoryNames = new ArrayList<>();
                for (int i = 0; i < store.categories.size(); i++) {
                    categoryNames.add(store.categories.get(i).name);
                }

                detailTextView.setText(TextUtils.join(", ", categoryNames));
                detailTextView.setVisibility(View.VISIBLE);
            } else {
                detailTextView.setVisibility(View.GONE);
            }

            // The logo follows the same loading and placeholder steps as category images.
            if (store.logo != null) {
                String imageURL = String.format(Locale.US,"%s/2_%s", AppConfig.getAssetsBaseURL(), store.logo);
                TapWrenchApplication.getInstance().getPicasso().load(imageURL).transform(new ImageUtil.CircleTransformation()).into(thumbnailImageView);
            }
            else {
                //if the item doesn't have an image, use the default for this type of module
                Bitmap placeholderBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.directory_image_placeholder);
                placeholderBitmap = new ImageUtil.CircleTransformation().transform(placeholderBitmap);
                thumbnailImageView.setImageBitmap(placeholderBitmap);
            }

            return itemView;
        }
    }
}
