/*
 * Shows a two-column grid of recent blog posts and media episodes gathered from several configured
 * modules. On activity creation and on the Refresh menu action, loadRecentItems queues one Volley
 * request per item module config and records that module's display settings. Blog responses are
 * parsed into an in-memory list, while media responses are handed to Channel helpers and read back
 * later from Realm. Every response or error ends in checkIfFinishedDownloading, which counts
 * completions and, after the last module answers, merges both kinds into maps sorted newest first
 * and installs a fresh adapter. Taps look the item's module settings up again to launch the
 * matching detail activity.
 */
package com.caldara.tapwrench.recent_content;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.DrawerNavigationActivity;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.blogs.BlogItem;
import com.caldara.tapwrench.blogs.BlogItemActivity;
import com.caldara.tapwrench.configs.BlogConfig;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.configs.RCItemModuleConfig;
import com.caldara.tapwrench.configs.RCModuleConfig;
import com.caldara.tapwrench.media_archive.MediaEpisodeV2Activity;
import com.caldara.tapwrench.models.Channel;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentContentFragment extends TWBaseFragment implements RCRecyclerViewAdapter.OnSelectItemListener {
    final String TAG = RecentContentFragment.class.getSimpleName();

    protected RecyclerView mRecyclerView;
    protected RCRecyclerViewAdapter mAdapter;
    public RequestQueue mRequestQueue;
    protected RCModuleConfig mConfig;

    /**
     * Menu item id given to the Refresh action in onCreateOptionsMenu and matched again in
     * onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;
    private GridLayoutManager mGridLayoutManager;
    private RCSpanSizeLookup mSpanSizeLookup;
    private List<BlogItem> recentBlogPosts;
    private List<Episode> recentMediaEpisodes;
    /**
     * Each entry is a map describing one grid cell, with keys such as "Kind", "DatePublished" and
     * "Item"; its index is the adapter position passed back to onSelectItemPressed.
     */
    private List<Map<String, Object>> recentItems;
    private Boolean preloaded;
    /**
     * Per-module settings keyed by the module id for blog configs and by the channel id for media
     * configs, so lookups must use the same key kind.
     */
    private LongSparseArray<Boolean> showDateStatus, showImageStatus;
    private LongSparseArray<String> pagePathsStatus;
    /**
     * Filled only for media configs: maps a channel id to its module id, which is needed when
     * opening MediaEpisodeV2Activity.
     */
    private LongSparseArray<Long> moduleIdStatus;
    private LongSparseArray<Integer> moduleIcons;
    /**
     * modulesLoaded counts finished requests, whether they succeeded or failed;
     * failedFetchRequests counts only those recorded as failures. Both are reset at the start of
     * each load.
     */
    private int modulesLoaded, failedFetchRequests;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recent_content_layout, container, false);

        //Setup recycler view
        mRecyclerView = rootView.findViewById(R.id.rcItemsListRecyclerView);
        mRecyclerView.setHasFixedSize(true);

        mSpanSizeLookup = new RCSpanSizeLookup();
        // Two spans per row; how many spans each position takes is decided by mSpanSizeLookup.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setSpanSizeLookup(mSpanSizeLookup);
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        //Setup config, lists and arrays
        if (mModuleConfig instanceof RCModuleConfig) {
            mConfig = (RCModuleConfig) mModuleConfig;
        } else {
            mConfig = new RCModuleConfig(mModuleConfig.config);
        }
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
        recentItems = new ArrayList<>();
        recentMediaEpisodes = new ArrayList<>();
        recentBlogPosts = new ArrayList<>();
        showDateStatus = new LongSparseArray<>();
        showImageStatus = new LongSparseArray<>();
        pagePathsStatus = new LongSparseArray<>();
        moduleIcons = new LongSparseArray<>();
        moduleIdStatus = new LongSparseArray<>();

        // The lists and arrays above must exist first, because loadRecentItems clears and fills
        // them.
        loadRecentItems();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes the navigation drawer whenever this fragment becomes visible inside
        // DrawerNavigationActivity.
        if (getActivity() != null && getActivity() instanceof DrawerNavigationActivity) {
            DrawerNavigationActivity activity = (DrawerNavigationActivity) getActivity();
            activity.closeDrawer();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Shown as an action bar icon at all times; selecting it reruns the whole fetch.
        MenuItem mRefreshButton = menu.add(0, refreshButtonId, 0, "Refresh");
        mRefreshButton.setIcon(R.drawable.ic_action_refresh);
        mRefreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == refreshButtonId) {
            loadRecentItems();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //region Networking and network config setup
    private void loadRecentItems() {
        // The dialog stays up until checkIfFinishedDownloading sees every module complete.
        mActionsHandler.showProgressDialog();
        // Counters are reset before any request is queued, since Volley delivers the callbacks
        // later on the main thread.
        modulesLoaded = 0;
        failedFetchRequests = 0;

        //Clear current data
        recentBlogPosts.clear();
        recentMediaEpisodes.clear();
        recentItems.clear();

        for (int i = 0; i < mConfig.getItemModuleConfigs().size(); i++) {
            final RCItemModuleConfig itemModuleConfig = mConfig.getItemModuleConfigs().get(i);

            // Blog settings are keyed by module id because blog posts are tagged with it; media
            // settings by channel id because episodes carry it.
            long statusKey = 0;
            if (itemModuleConfig.isBlogConfig()) {
                statusKey = itemModuleConfig.getModuleId();

                fetchBlogPostsForConfigWithCompletion(itemModuleConfig);
            } else {
                statusKey = itemModuleConfig.getChannelId();
                moduleIdStatus.put(statusKey, itemModuleConfig.getModuleId());

                fetchEpisodesForConfigWithCompletion(itemModuleConfig);
            }

            //Add status info to arrays
            showDateStatus.put(statusKey, itemModuleConfig.isShowDate());
            showImageStatus.put(statusKey, itemModuleConfig.isShowImage());
            pagePathsStatus.put(statusKey, itemModuleConfig.getModuleURL());

            //Add icons
            moduleIcons.put(statusKey, itemModuleConfig.getIconResourceId(getActivity()));
        }
    }

    /**
     * Returns the first config in list order that matches, or null. With isPagePart true, a config
     * matches when its page part id, taken as an int, equals theId; in both modes a config also
     * matches when its channel id equals theId.
     */
    private RCItemModuleConfig getModuleConfigWithId(boolean isPagePart, long theId) {
        for (RCItemModuleConfig config : mConfig.getItemModuleConfigs()) {
            if (isPagePart && config.getPagePartID().intValue() == theId) {
                return config;
            }
            if (config.getChannelId() == theId) {
                return config;
            }
        }
        return null;
    }

    private void fetchBlogPostsForConfigWithCompletion(final RCItemModuleConfig itemModuleConfig) {
        Response.Listener<JSONObject> blogListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // An empty or null body counts as a failure but still finishes this module, so
                    // the completion count keeps moving.
                    if(response == null || response.length() == 0 ) {
                        failedFetchRequests++;
                        checkIfFinishedDownloading();
                        return;
                    }
                    // Each entry becomes a BlogItem tagged with the config's module id, which
                    // buildRecentItems uses to find its icon and date and image flags.
                    JSONArray entries = response.getJSONArray("BlogEntries");
                    for (int i = 0; i < entries.length(); i++) {
                        BlogItem blogEntry = new BlogItem(entries.getJSONObject(i));
                        blogEntry.setPagePartId(itemModuleConfig.getModuleId());
                        recentBlogPosts.add(blogEntry);
                    }
                } catch (JSONException e) {
                    // A parse error still reaches checkIfFinishedDownloading below without adding
                    // to failedFetchRequests; entries parsed before the error stay in the list.
                    e.printStackTrace();
                }
                checkIfFinishedDownloading();
            }
        };
        Response.ErrorListener blogErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                failedFetchRequests++;
                checkIfFinishedDownloading();
            }
        };

        JsonObjectRequest newRequest = new JsonObjectRequest(getBlogServiceUrlForConfig(itemModuleConfig), null,
                blogListener, blogErrorListener);
        mRequestQueue.add(newRequest);
    }

    private void fetchEpisodesForConfigWithCompletion(final RCItemModuleConfig itemModuleConfig) {
        Response.Listener<JSONObject> episodeListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response == null || response.length() == 0 ) {
                    failedFetchRequests++;
                    checkIfFinishedDownloading();
                    return;
                }
                // Nothing from this response is added to the in-memory lists; buildRecentEpisodes
                // later reads episodes from Realm by channel id, so new episodes appear only
                // through what these Channel calls store.
                Channel.invalidateItemsForPagePartId(itemModuleConfig.getModuleId());
                Channel.channelFromJsonObject(response);
                Channel.removeNonValidItemsForPagePartId(itemModuleConfig.getModuleId());
                checkIfFinishedDownloading();
            }
        };
        Response.ErrorListener episodeErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failedFetchRequests++;
                error.printStackTrace();
                checkIfFinishedDownloading();
            }
        };

        JsonObjectRequest newRequest = new JsonObjectRequest(getMediaServiceUrlForConfig(itemModuleConfig), null,
                episodeListener, episodeErrorListener);
        mRequestQueue.add(newRequest);
    }

    /**
     * Every success, empty and error path in both listeners calls this exactly once, so each call
     * marks one finished module. With three configs, the third call triggers the build; if all
     * three had failed, failedFetchRequests equals modulesLoaded (3) and the toast is shown, but
     * the grid is still rebuilt from whatever Realm holds.
     */
    private void checkIfFinishedDownloading() {
        if (modulesFinishedLoading()) {
            mActionsHandler.dismissProgressDialog();
            if(failedFetchRequests == modulesLoaded) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving recent items. "
                        + "Please refresh to try again.");
            }
            buildRecentItems();
        }
    }

    /**
     * Has a side effect: each call increments modulesLoaded, so it must run once per completed
     * request or the count reaches the total too early or never.
     */
    protected boolean modulesFinishedLoading() {
        modulesLoaded++;
        return (modulesLoaded == mConfig.getItemModuleConfigs().size());
    }

    /**
     * For module id 12 and channel id 5 the path becomes "/media_archives/12/channels/5.json"
     * after the site URL and API base, followed by the API key and sort=desc. Locale.US keeps the
     * %d digits in ASCII.
     */
    private String getMediaServiceUrlForConfig(RCItemModuleConfig config) {
        AppConfig.load(getActivity());
        String siteURL = AppConfig.getSiteURL();
        String APIBase = AppConfig.getAPIBase();
        String APIKey = AppConfig.getAPIKey();
        long pagePartId = config.getModuleId();
        long channelId = config.getChannelId();

        String fmtURLStringMedia = "%s%s/media_archives/%d/channels/%d.json?api_key=%s&sort=desc";
        String urlString = String.format(Locale.US, fmtURLStringMedia,
                siteURL,
                APIBase,
                pagePartId,
                channelId,
                APIKey);
        Log.d(TAG, "Loading MEDIA from " + urlString);
        return urlString;
    }

    /**
     * Asks the blog service for at most maxNum entries; for module 7 with a limit of 10 the path
     * ends "/blogs/7.json" with limit=10 after the API key.
     */
    private String getBlogServiceUrlForConfig(RCItemModuleConfig config) {
        AppConfig.load(getActivity());
        String siteURL = AppConfig.getSiteURL();
        String APIBase = AppConfig.getAPIBase();
        String APIKey = AppConfig.getAPIKey();
        long pagePartId = config.getModuleId();
        long maxNum = config.getMaxNumberOfItems();

        String fmtURLString = "%s%s/blogs/%d.json?api_key=%s&limit=%d";
        String urlString = String.format(Locale.US, fmtURLString,
                siteURL,
                APIBase,
                pagePartId,
                APIKey,
                maxNum);
        Log.d(TAG, "Loading BLOG from " + urlString);
        return urlString;
    }

    private String getCoverImageURLForName(String fileName) {
        // Joins the assets base URL and the file name with a single slash.
        String baseURL = AppConfig.getAssetsBaseURL();
        String fmtURLString = "%s/%s";
        String urlString = String.format(Locale.US, fmtURLString, baseURL, fileName);
        return urlString;
    }
    //endregion

    //region Setup Recent Items array
    private void buildRecentItems() {
        // Media maps carry the episode id as "Item" plus "ChannelID" and "SeriesTitle", while blog
        // maps carry the BlogItem itself and a "ShowDate" flag; onSelectItemPressed relies on
        // these exact keys.
        buildRecentEpisodes();
        for (int i = 0; i < recentMediaEpisodes.size(); i++) {
            Episode episode = recentMediaEpisodes.get(i);
            Map<String, Object> dict = new HashMap<>();
            dict.put("DatePublished", episode.getDateStamp());
            dict.put("Title", episode.getName());
            dict.put("CoverImageThumb", episode.getImageFileKey());
            dict.put("CoverImageURL", getCoverImageURLForName(episode.getImageFileKey()));
            dict.put("Kind", "MEDIAARCHIVE_V2");
            dict.put("Icon", moduleIcons.get(episode.getChannelId()));
            dict.put("ShowImage", showImageStatus.get(episode.getChannelId()));
            dict.put("Item", episode.getEpisodeId());
            dict.put("SeriesTitle", episode.getChannelOrSeriesName());
            dict.put("ChannelID", episode.getChannelId());
            recentItems.add(dict);
        }
        for (int i = 0; i < recentBlogPosts.size(); i++) {
            BlogItem blogItem = recentBlogPosts.get(i);
            Map<String, Object> dict = new HashMap<>();
            dict.put("DatePublished", blogItem.getDatePublished());
            dict.put("Title", blogItem.getTitle());
            dict.put("CoverImageThumb", blogItem.getImageFilename());
            dict.put("CoverImageURL", getCoverImageURLForName(blogItem.getImageFilename()));
            dict.put("Kind", "BLOG");
            dict.put("Icon", moduleIcons.get(blogItem.getPagePartId()));
            dict.put("ShowDate", showDateStatus.get(blogItem.getPagePartId()));
            dict.put("ShowImage", showImageStatus.get(blogItem.getPagePartId()));
            dict.put("Item", blogItem);
            recentItems.add(dict);
        }

        //Sort
        Collections.sort(recentItems, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> lhs, Map<String, Object> rhs) {
                Date leftDate = (Date) lhs.get("DatePublished");
                Date rightDate = (Date) rhs.get("DatePublished");

                //Descending
                return rightDate.compareTo(leftDate);
            }
        });

        //Update collection view with new data
        mAdapter = new RCRecyclerViewAdapter(recentItems, this, getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Per media config, reads stored episodes for its channel newest first and keeps up to its
     * item limit. With a limit of 5 and 8 stored episodes, the first 5 are added; a limit of 0
     * adds none, because the loop breaks when j is 0.
     */
    private void buildRecentEpisodes() {
        Realm realm;
        for (int i = 0; i < mConfig.getItemModuleConfigs().size(); i++) {
            RCItemModuleConfig itemModuleConfig = mConfig.getItemModuleConfigs().get(i);
            if (itemModuleConfig.isBlogConfig()) {
                continue;
            }
            long channelId = itemModuleConfig.getChannelId();
            long maxItems = itemModuleConfig.getMaxNumberOfItems();
            realm = Realm.getDefaultInstance();
            RealmResults<Episode> episodes = realm.where(Episode.class)
                    .equalTo("channelId", channelId)
                    .sort("dateStamp", Sort.DESCENDING)
                    .findAll();
            if (episodes.size() == 0) {
                continue;
            }
            for (int j = 0; j < episodes.size(); j++) {
                if (j == maxItems) {
                    break;
                }
                Episode episode = episodes.get(j);
                recentMediaEpisodes.add(episode);
            }
        }
    }
    //endregion

    //region Click Handler
    @Override
    public void onSelectItemPressed(int position) {
        // Position indexes the sorted recentItems list, the same list the adapter was built from.
        Map<String, Object> selectedItem = recentItems.get(position);
        if (selectedItem.get("Kind").equals("BLOG")) {
            BlogItem blogItem = (BlogItem) selectedItem.get("Item");
            // Blogs were tagged with their config's module id, so the lookup uses page part mode.
            RCItemModuleConfig config = getModuleConfigWithId(true, blogItem.getPagePartId());

            // A blog opens only when a matching config is found, passing a BlogConfig built from
            // that config's raw data.
            if (blogItem != null && config != null) {
                BlogConfig blogConfig = new BlogConfig(config.config);
                Intent intent = BlogItemActivity.startingIntentWithExtras(blogConfig, blogItem, getActivity());
                Bundle options = ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(intent, options);
            }
        } else {
            // "ChannelID" was stored as a boxed long in buildRecentItems, so the cast unboxes it.
            long channelId = (long) selectedItem.get("ChannelID");
            RCItemModuleConfig config = getModuleConfigWithId(false, channelId);

            MediaArchiveModuleConfig mediaArchiveModuleConfig = new MediaArchiveModuleConfig(config.config);
            // The module id and page path come from the arrays filled in loadRecentItems under the
            // same channel id.
            mediaArchiveModuleConfig.setId(moduleIdStatus.get(channelId));
            mediaArchiveModuleConfig.setUrl(pagePathsStatus.get(channelId));

            // For media items "Item" holds the episode id, not an object, and "Title" is the
            // episode name.
            Intent intent = MediaEpisodeV2Activity.startingIntentWithExtras(
                    mediaArchiveModuleConfig, (long) selectedItem.get("Item"), (String) selectedItem.get("Title"), getActivity());
            startActivity(intent);
        }
    }
    //endregion
}
