/*
 * Shows the media channels stored for one page part, newest date stamp first, and downloads them
 * from the server when none are stored or when Refresh is tapped. onActivityCreated settles the
 * module config, sets up the banner and list styling, then queries Realm; loadData either binds
 * ChannelsListAdapter to that query or starts a Volley download. The download writes each JSON
 * channel into Realm, prunes the page part's items and calls loadData(true) again. A row tap opens
 * the series screen directly when a channel has a single series with episodes, and otherwise opens
 * the channel screen.
 */
package com.caldara.tapwrench.media_archive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Channel;
import com.caldara.tapwrench.models.Series;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.MediaItemHelpers;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaArchiveFragment extends TWBaseListFragment {
    protected ChannelsListAdapter adapter;
    /**
     * Realm query for the current page part; the adapter and onListItemClick both index into it,
     * so a list position is also an index here.
     */
    private RealmResults<Channel> channels;
    /**
     * True when Realm already held channels for this page part when the screen was created, which
     * lets it skip the network.
     */
    private Boolean preloaded;
    private MediaArchiveModuleConfig mConfig;
    /**
     * Each task in this list is cancelled in onPause.
     */
    private ArrayList<FetchImageTask> imageFetchTasks;
    /**
     * Item id of the Refresh action, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the banner image and a ListView with android.R.id.list, because
        // onActivityCreated looks both up.
        return inflater.inflate(R.layout.media_channel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the Refresh action never appears.
        setHasOptionsMenu(true);

        // Reuses the config when it already has the media archive type; otherwise wraps the raw
        // config map of the generic module config.
        if (mModuleConfig instanceof MediaArchiveModuleConfig) {
            mConfig = (MediaArchiveModuleConfig) mModuleConfig;
        } else {
            mConfig = new MediaArchiveModuleConfig(mModuleConfig.config);
        }

        imageFetchTasks = new ArrayList<FetchImageTask>();
        // Looked up through the activity after onCreateView has returned; updateBannerImage
        // returns early if the view is missing.
        ImageView imageView = (ImageView)getActivity().findViewById(R.id.media_channel_banner);
        updateBannerImage(mConfig, imageView);

        if (mConfig.isSecondVersion()) {
            ListView list = (ListView) getActivity().findViewById(android.R.id.list);
            // The same grey drawable serves as divider and background, so the gaps between rows
            // blend into the list.
            ColorDrawable background = new ColorDrawable(Color.parseColor(getResources().getString(R.string.ma_grey_background_color_string)));
            list.setDivider(background);
            list.setBackground(background);
        }

        // Runs last because the Realm query needs the page part id from mConfig.
        tryLoadingStoredChannels();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops pending image loads when the screen leaves the foreground.
        for (FetchImageTask imageTask : imageFetchTasks) {
            imageTask.cancel(true);
        }
    }

    private void tryLoadingStoredChannels() {
        // Filters by the page part id and sorts by dateStamp descending, so the newest channel is
        // row 0.
        channels = Realm.getDefaultInstance().where(Channel.class)
                .equalTo("pagePartId", mConfig.getPagePartID())
                .sort("dateStamp", Sort.DESCENDING)
                .findAll();

        // An empty result leads to loadData(false), which triggers a download instead of binding
        // an empty list.
        preloaded = !channels.isEmpty();
        loadData(preloaded);
    }

    private String getServiceUrl() {
        // Loads the stored configuration before the site URL, API base and key are read from it.
        AppConfig.load(getActivity());
        String baseUrl = AppConfig.getSiteURL();
        String APIBase = AppConfig.getAPIBase();
        String APIKey = AppConfig.getAPIKey();
        long pagePartId = mConfig.getPagePartID().intValue();
        // Locale.US keeps the id in ASCII digits; with base "S", API base "/api" and page part 12
        // the path is "S/api/media_archives/12/channels.json" followed by the key and sort=desc.
        String url = String.format(Locale.US, "%s%s/media_archives/%d/channels.json?api_key=%s&sort=desc",
                baseUrl,
                APIBase,
                pagePartId,
                APIKey
        );
        // logged without the query so the API key stays out of the log
        Log.v("SERVICE_URL", url.substring(0, url.indexOf('?')));
        return url;
    }

    private void retrieveArchive(Context context) {
        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // A null or empty array shows the error toast and returns before the prune and
                    // before loadData, so the list is not rebound.
                    if (response == null || response.length() == 0) {
                        mActionsHandler.dismissProgressDialog();
                        mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving media. Please refresh to try again.");
                        return;
                    }

                    for (int idx = 0; idx < response.length(); idx++) {
                        // Each element is handed to Channel.channelFromJsonObject, which stores it
                        // in Realm.
                        JSONObject jsonObject = response.getJSONObject(idx);

                        // putting data to Realm
                        Channel.channelFromJsonObject(jsonObject);
                    }

                    // Reached only when every element parsed; a JSONException thrown mid-loop
                    // skips this prune but keeps the channels already stored.
                    Channel.removeNonValidItemsForPagePartId(mConfig.getPagePartID().intValue());

                } catch (JSONException e) {
                    // After a parse failure the dialog is still dismissed and the list is bound
                    // with whatever was stored.
                    e.printStackTrace();
                }

                mActionsHandler.dismissProgressDialog();
                // Binds the adapter to the channels query, which Realm keeps live, so the rows
                // just written appear.
                loadData(true);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mActionsHandler.dismissProgressDialog();
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving media. Please refresh to try again.");
                error.printStackTrace();
            }
        };

        // The dialog is shown before the request is queued; the success and error listeners each
        // dismiss it.
        mActionsHandler.showProgressDialog();
        // A new request queue is created on every download.
        final RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(new JsonArrayRequest(getServiceUrl(), listener, errorListener));
    }

    /**
     * True binds the stored channels to the list; false marks this page part's stored items and
     * downloads a fresh copy.
     */
    public void loadData(boolean preLoaded) {
        if (preLoaded) {
            adapter = new ChannelsListAdapter(getActivity(), channels);
            setListAdapter(adapter);
        } else {
            // Runs before the request; the response handler later calls
            // removeNonValidItemsForPagePartId for the same page part id.
            Channel.invalidateItemsForPagePartId(mConfig.getPagePartID().intValue());
            retrieveArchive(getActivity());
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = null;
        Channel channel = channels.get(position);

        // One series with at least one episode goes straight to the series screen; two series, or
        // one series with zero episodes, goes to the channel screen.
        if (channel.getSeries().size() == 1 && channel.getSeries().get(0).getEpisodes().size() > 0 ) {
            Series series = channel.getSeries().get(0);

            if (series == null) {
                return;
            }

            intent = MediaSeriesActivity.startingIntentWithExtras(mConfig, series, this.getActivity());
        } else {
            Log.d("TAG","~~~~~~~~ size more than 1");
            // The channel id and title are written into the shared mConfig before the intent is
            // built from it.
            mConfig.setChannelID((int)channel.getChannelId());
            mConfig.setTitle(channel.getName());
            intent = MediaChannelActivity.startingIntentWithExtras(mConfig, channel, this.getActivity());
        }

        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem refreshMenuItem = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        refreshMenuItem.setIcon(R.drawable.ic_action_refresh);
        // Keeps Refresh as an icon in the action bar rather than in the overflow menu.
        refreshMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            // Refresh always downloads, even when channels are already stored.
            loadData(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Backed directly by the Realm collection; the context argument is not passed on.
     */
    public class ChannelsListAdapter extends RealmBaseAdapter<Channel> implements ListAdapter {
        public ChannelsListAdapter(Context context, OrderedRealmCollection<Channel> realmResults) {
            super(realmResults);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With no backing data the recycled view, possibly null, is returned unchanged.
            if (adapterData == null)
                return convertView;

            final Channel channel = adapterData.get(position);
            View v = convertView;
            int defaultLayout = R.layout.media_list_item_v1;
            if (mConfig.isSecondVersion()) {
                defaultLayout = R.layout.media_list_item_v2;
            }
            // A recycled view is reused only when its root id matches the item layout; otherwise a
            // new row is inflated without a parent.
            if (v == null || v.getId() != R.id.media_list_item_layout) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                v = inflater.inflate(defaultLayout, null);
            }

            TextView titleTextView = (TextView)v.findViewById(R.id.media_list_item_title);

            titleTextView.setText(channel.getName());

            String text = channel.getSubtitle();

            // The second version colours the title with the bar colour, falls back to the
            // episodes' date range when the subtitle is empty, and shows a pending playback
            // marker.
            if (mConfig.isSecondVersion()) {
                titleTextView.setTextColor(AppConfig.getBarColor());
                if (MediaItemHelpers.isEmptyString(text)) {
                    text = channel.getEpisodesDateRange();
                }

                // set pending_Playback image color
                ImageView pendingPlaybackImageView = (ImageView)v.findViewById(R.id.media_episode_has_pending_playback);
                // MULTIPLY tints the icon's pixels with the bar colour.
                pendingPlaybackImageView.setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);

                // hide pending_Playback image if doesn't has pending playback
                if (channel.isPendingPlayback()) {
                    pendingPlaybackImageView.setVisibility(View.VISIBLE);
                } else {
                    pendingPlaybackImageView.setVisibility(View.GONE);
                }
            }
            // An empty detail is set to GONE so the row does not reserve a blank line.
            if (MediaItemHelpers.isEmptyString(text)) {
                v.findViewById(R.id.media_list_item_detail).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.media_list_item_detail).setVisibility(View.VISIBLE);
                ((TextView)v.findViewById(R.id.media_list_item_detail)).setText(text);
            }

            ImageView imageView = (ImageView)v.findViewById(R.id.media_list_item_thumbnail);
            // Resetting to the placeholder first keeps a recycled row from showing the previous
            // channel's image while Picasso loads.
            imageView.setImageResource(R.drawable.list_thumbnail_placeholder);
            String base = AppConfig.getAssetsBaseURL();
            // With assets base B and image key K the thumbnail URL is "B/2_K".
            String smallURL = String.format(Locale.US, "%s/2_%s", base, channel.getImageFileKey());
            Log.v("URL", smallURL);

            TapWrenchApplication twa = TapWrenchApplication.getInstance();
            Picasso picasso = twa.getPicasso();
            // Uses the Picasso instance held by the application object.
            picasso.load(smallURL).into(imageView);

            return v;
        }
    }

    /**
     * Shows the banner named in the config when a drawable of that name exists in this package,
     * and collapses the image otherwise.
     */
    protected void updateBannerImage(ModuleConfig config, ImageView imageView) {
        if (imageView == null) {
            return;
        }

        if (!StringUtil.isNullOrEmpty(config.getBanner())) {
            // getIdentifier returns 0 when no drawable has that name, which the id > 0 check below
            // turns into a hidden banner.
            int id = getResources().getIdentifier(config.getBanner(), "drawable",
                    getActivity().getPackageName());

            if (id > 0) {
                imageView.setImageResource(id);
            } else {
                hideBannerImage(imageView);
            }
        } else {
            hideBannerImage(imageView);
        }
    }

    protected void hideBannerImage(ImageView imageView) {
        // The cast requires the banner's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams mImageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // A zero height with zero margins leaves no space for the banner in the layout.
        mImageParams.height = 0;
        mImageParams.setMargins(
                0,                                         // Left
                0,                                         // Top
                0,                                         // Right
                0                                          // Bottom
        );
        imageView.setLayoutParams(mImageParams);
    }
};
