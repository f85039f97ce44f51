/*
 * Shows one media-archive channel as a list of series and standalone episodes, newest first, and
 * opens a detail screen when a row is tapped. onActivityCreated picks the channel id and looks the
 * channel up in Realm. If that channel already has episodes, loadData builds the list from Realm;
 * otherwise it builds a service URL and loads from the network. parseResponse turns the JSON reply
 * into a Channel and rebuilds the same shared channelItems list. channelItems feeds both row
 * rendering and click handling, and a list header shifts click positions by one.
 */
package com.caldara.tapwrench.media_archive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Channel;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.Series;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.BaseMediaItem;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaChannelFragment extends MediaJsonListFragment<BaseMediaItem> {

    private Channel channel;
    private long channelId;
    /**
     * Backing list for the adapter: getCachedResults returns this instance, and parseResponse
     * always returns it. It is cleared and refilled in place, except that getServiceUrl replaces
     * it when the channel changes.
     */
    private ArrayList<BaseMediaItem> channelItems = new ArrayList<>();
    private MediaArchiveModuleConfig mConfig;
    private ListView seriesListView;
    /**
     * Row kinds returned by getItemViewType and compared in updateViewForDisplay.
     */
    final int SERIES_VIEW = 0;
    final int EPISODE_VIEW = 1;
    /**
     * True once the channel's items are known to exist, either from Realm with episodes or after a
     * successful parse. handleBannerImage uses it to choose the banner source.
     */
    private Boolean preloaded;
    private final int refreshButtonId = 0;
    /**
     * Set once a banner header is added to the list, so onListItemClick subtracts one from the
     * tapped position.
     */
    private boolean hasListHeader;

    protected View channelBannerView;

    public static MediaChannelFragment newInstance(MediaArchiveModuleConfig config) {
        // The final argument to Helpers.newInstance is passed through as is; the config becomes
        // mModuleConfig for onActivityCreated.
        return (MediaChannelFragment) Helpers.newInstance(MediaChannelFragment.class.getName(), config, true);
    }

    public MediaChannelFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_channel, parent, false);

        seriesListView = view.findViewById(android.R.id.list);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // Falls back to wrapping the raw config when the module config is a different type, so
        // mConfig is never null below.
        if (mModuleConfig instanceof MediaArchiveModuleConfig) {
            mConfig = (MediaArchiveModuleConfig) mModuleConfig;
        }
        else {
            mConfig = new MediaArchiveModuleConfig(mModuleConfig.config);
        }
        if (mConfig.getChannelID() > 0) {
            channelId = (long) mConfig.getChannelID();
        }

        //Get channel id from intent
        if (getActivity().getIntent().getExtras() != null) {
            // When the intent carries any extras, the selected-channel value from those extras
            // replaces the config's channel id. Bundle.getLong yields 0 if the key is absent.
            Bundle intentExtras = getActivity().getIntent().getExtras();
            channelId = intentExtras.getLong(Parcels.SELECTED_MEDIA_CHANNEL.toString());
        }

        if (channelId > 0) {

            // Only a positive id is looked up. With no id, channel stays null, preloaded becomes
            // false and a network load follows.
            channel = Realm.getDefaultInstance().where(Channel.class)
                    .equalTo("channelId", channelId)
                    .findFirst();
        }

        // A channel cached with zero episodes still counts as not preloaded, so the data is
        // fetched again rather than shown empty.
        this.preloaded = (channel != null && channel.getTotalEpisodes() > 0);
        this.loadData(preloaded);

        // The banner and grey, divider-free background apply only to the second layout version.
        // They run after loadData, so preloaded reflects the Realm cache at that moment.
        if ( mConfig.isSecondVersion() ) {
            handleBannerImage();

            ColorDrawable greyColorDrawable = new ColorDrawable(Color.parseColor(this.getResources().getString(R.string.ma_grey_background_color_string)));
            seriesListView.setDividerHeight(0);
            seriesListView.setBackground(greyColorDrawable);
        }
    }

    protected void handleBannerImage() {

        // A Realm-cached channel with an image key gets a header built from that key and added to
        // the list. Otherwise the banner view in the activity layout, if present, is updated from
        // the module config.
        if ( this.preloaded && ! MediaItemHelpers.isEmptyString(channel.getImageFileKey()) ) {
            if (this.channelBannerView == null) {
                this.channelBannerView = this.listHeaderImageView();
            }
            loadBannerImage();
        }
        else {
            ImageView bannerView = getActivity().findViewById(R.id.media_channel_banner);
            if (bannerView != null) {
                this.updateBannerImage(mConfig, bannerView);
            }

        }
    }

    protected void loadBannerImage() {
        // Removing the old header first means repeated calls don't stack a second banner. The
        // header is added as non-selectable.
        if (seriesListView.getHeaderViewsCount() > 0) {
            seriesListView.removeHeaderView(this.channelBannerView);
        }
        seriesListView.addHeaderView(this.channelBannerView, null, false);
        this.hasListHeader = true;

    }

    protected View listHeaderImageView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ma_list_header_layout, null);
        ImageView bannerView = view.findViewById(R.id.ma_item_banner);

        String assetsBaseURL = AppConfig.getAssetsBaseURL();

        // The banner URL is the assets base, a slash, the prefix "12_", then the channel's image
        // file key. List thumbnails use the prefix "2_" instead.
        String bannerURL = String.format(Locale.US,"%s/12_%s",
                assetsBaseURL,
                this.channel.getImageFileKey());

        TapWrenchApplication.getInstance().getPicasso()
                .load(bannerURL)
                .fit()
                .centerCrop()
                .into(bannerView);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item id is 0, the same value onOptionsItemSelected tests for.
        MenuItem menuItem = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        menuItem.setIcon(R.drawable.ic_action_refresh);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == refreshButtonId) {
            // Refresh always bypasses the Realm cache and forces a network load.
            this.loadData(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //This allows you to customize the url for the fragment
    private String getServiceUrl() {

        // AppConfig is reloaded before its site URL, API base and key are read.
        AppConfig.load(getActivity());
        String siteURL = AppConfig.getSiteURL();
        String APIBase = AppConfig.getAPIBase();
        String APIKey = AppConfig.getAPIKey();
        int pagePartId = mConfig.getPagePartID();
        int channelIdInt = mConfig.getChannelID();
        // The config's channel id is used only when no id came from the intent or the lookup. A
        // different id empties channelItems so rows from another channel are not shown.
        if (channelIdInt != 0 && channelId <= 0) {
            //Check if we've switched channels to determine if we need to empty the cache
            if (channelIdInt != channelId) {
                channelItems = new ArrayList<>();
            }
            channelId = channelIdInt;
        }

        // siteURL and APIBase are joined with no separator. For example, page part 7 and channel
        // 42 give "<site><base>/media_archives/7/channels/42.json?api_key=<key>&sort=desc".
        String url = String.format(Locale.US, "%s%s/media_archives/%d/channels/%d.json?api_key=%s&sort=desc",
                siteURL, APIBase, pagePartId, channelId, APIKey);
        Log.v("SERVICE_URL", url);
        return url;

    }

    @Override
    public void loadData(boolean cachedResults) {
        if ( cachedResults ) {
            loadChannelData();
        }
        else {
            // The URL must be set before the superclass load starts. The channel's items are
            // invalidated in Realm first.
            this.setUrl(getServiceUrl());
            Channel.invalidateItemsForChannelId(channelId);

            super.loadData(false);
        }
    }

    /**
     * Requires channel to be non-null. The list is rebuilt from the current channel object.
     */
    protected void loadChannelData() {

        channelItems.clear();

        for (Series series : channel.getSeries()) {
            //If there are no episodes, don't add to channel items
            if ( series.getEpisodes().size() > 0 ) {
                channelItems.add(series);
            }
        }

        for (Episode episode : channel.getStandaloneEpisodes()) {
            // Future standalone episodes are dropped only when the config asks to hide them.
            // Series are not filtered this way.
            if (mConfig.hideFutureEpisodes() && episode.isFuture()) {
                continue;
            }
            channelItems.add(episode);
        }

        //Sort channel items
        Collections.sort(channelItems, new ModelDatestampComparator());

    }

    /**
     * Sorts newest first by comparing the second item's date stamp to the first's. For example,
     * with A dated earlier than B, compare(A, B) is positive, so B comes before A.
     */
    public class ModelDatestampComparator implements Comparator<BaseMediaItem> {
        @Override
        public int compare(BaseMediaItem model, BaseMediaItem customModel) {
            return customModel.getDateStamp().compareTo(model.getDateStamp());
        }
    }

    protected void loadDetailsForSelectedSeries(Series selectedSeries) {
        // A series with exactly one episode skips the series screen and opens that episode
        // directly.
        if (selectedSeries.getEpisodes().size() == 1) {
            Episode episode = selectedSeries.getEpisodes().get(0);
            this.loadDetailsForSelectedEpisode(episode);
            return;
        }

        Intent mediaSeriesIntent = MediaSeriesActivity.startingIntentWithExtras(mConfig, selectedSeries, getActivity());
        startActivity(mediaSeriesIntent);
    }

    protected void loadDetailsForSelectedEpisode(Episode selectedEpisode) {

        Intent intent;

        // The episode screen matches the layout version, V2 or V1, chosen by the config.
        if (mConfig.isSecondVersion()) {
            intent = MediaEpisodeV2Activity.startingIntentWithExtras(mConfig, selectedEpisode, getActivity());
        }
        else {
            intent = MediaEpisodeV1Activity.startingIntentWithExtras(mConfig, selectedEpisode, getActivity());
        }

        startActivity(intent);
    }

    @Override
    protected List<BaseMediaItem> parseResponse(Object responseObject) {

        // On a null reply the user is told to refresh, and the previous items are returned
        // unchanged.
        if (responseObject == null) {

            mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving media. Please refresh to try again.");

            return channelItems;
        }

        // Determine if response is an object or an array
        try {
            // The reply may be a JSON object or a JSON array. The object cast is tried first, and
            // a ClassCastException moves on to the array parser.
            JSONObject jsonObject = (JSONObject) responseObject;
            this.channel = Channel.channelFromJsonObject(jsonObject);
        } catch(ClassCastException exception) {
            // Cast will fail if it is not an object (i.e. an array)
            try {
                JSONArray jsonArray = (JSONArray) responseObject;
                this.channel = Channel.channelFromJsonArray(jsonArray);
            } catch (ClassCastException exception2) {
                // A reply that is neither an object nor an array shows a centered short toast here
                // instead of going through mActionsHandler.
                Toast errtoast = Toast.makeText(getActivity(), "Sorry, we're having a problem retrieving media. Please refresh to try again.", Toast.LENGTH_SHORT);
                errtoast.setGravity(Gravity.CENTER, 0, 0);
                errtoast.show();
                return channelItems;
            }
        }

        if (this.channel == null) {
            mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving media. Please refresh to try again.");
            return channelItems;
        }

        // Runs only after a non-null channel was parsed. The list is then marked as loaded and
        // rebuilt from the newly parsed channel.
        Channel.removeNonValidItemsForChannelId(channelId, null);

        this.preloaded = true;

        this.loadChannelData();

        return channelItems;
    }

    @Override
    protected View updateViewForDisplay(BaseMediaItem baseItem, int position, View currentView, ViewGroup parent) {

        // The row is read from channelItems by position; the baseItem argument is not used.
        BaseMediaItem modelItem = channelItems.get(position);

        int viewType = getItemViewType(modelItem);

        if (viewType == SERIES_VIEW) {
            return getSeriesView(modelItem, currentView, parent);
        }
        return getEpisodeView(modelItem, currentView, parent);
    }

    public int getItemViewType(BaseMediaItem modelItem) {

        // Only an item whose runtime class is exactly Episode gets the episode row. Every other
        // item is drawn as a series.
        if ( modelItem.getClass().equals(Episode.class) ) {
            return EPISODE_VIEW;
        }
        return SERIES_VIEW;
    }

    public View getEpisodeView(BaseMediaItem modelItem, View currentView, ViewGroup parent) {

        Episode episode = (Episode) modelItem;
        int layoutId = R.layout.media_list_item_v1;

        if ( mConfig.isSecondVersion() ) {
            layoutId = R.layout.media_list_item_v2;
        }

        // A recycled view is reused only when its id is media_list_item_layout; otherwise a new
        // row is inflated from the version's layout.
        if (currentView == null || currentView.getId() != R.id.media_list_item_layout) {
            currentView = getActivity().getLayoutInflater().inflate(layoutId, null);
        }

        TextView titleLabel = (TextView)currentView.findViewById(R.id.media_list_item_title);
        titleLabel.setText(episode.getName());

        // In V2 rows the title and the pending-playback icon take the app bar color. The icon
        // shows only while the episode has pending playback.
        if (mConfig.isSecondVersion()) {
            titleLabel.setTextColor(AppConfig.getBarColor());

            ImageView hasPendingPlayback = (ImageView) currentView.findViewById(R.id.media_episode_has_pending_playback);
            hasPendingPlayback.setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);

            if (episode.hasPendingPlayback()) {
                hasPendingPlayback.setVisibility(View.VISIBLE);
            }
            else {
                hasPendingPlayback.setVisibility(View.GONE);
            }
        }

        String episodeDate = episode.getDatePublishedFormatted();

        // An empty publish date hides the detail line. It must be shown again explicitly because
        // rows are recycled.
        if (MediaItemHelpers.isEmptyString(episodeDate)) {
            currentView.findViewById(R.id.media_list_item_detail).setVisibility(View.GONE);
        }
        else {
            currentView.findViewById(R.id.media_list_item_detail).setVisibility(View.VISIBLE);

            TextView dateLabel = (TextView) currentView.findViewById(R.id.media_list_item_detail);
            dateLabel.setText(episodeDate);
        }

        ImageView thumbImageView = (ImageView)currentView.findViewById(R.id.media_list_item_thumbnail);

        // The placeholder is set before the Picasso load so a recycled row doesn't keep the
        // previous item's image while the new one loads.
        thumbImageView.setImageResource(R.drawable.list_thumbnail_placeholder);

        String assetsBaseURL = AppConfig.getAssetsBaseURL();

        // The thumbnail URL is the assets base, a slash, "2_", then the episode's image file key.
        String thumbURL = String.format(Locale.US,"%s/2_%s",
                assetsBaseURL,
                episode.getImageFileKey());

        Log.v("URL", thumbURL);
        TapWrenchApplication.getInstance().getPicasso()
                .load(thumbURL)
                .into(thumbImageView);

        return currentView;
    }

    /**
     * Mirrors getEpisodeView for a Series, using isPendingPlayback and the episode date range as
     * the detail line.
     */
    public View getSeriesView(BaseMediaItem modelItem, View currentView, ViewGroup parent) {

        Series series = (Series) modelItem;
        int layoutId = R.layout.media_list_item_v1;

        if ( mConfig.isSecondVersion() ) {
            layoutId = R.layout.media_list_item_v2;
        }

        if (currentView == null || currentView.getId() != R.id.media_list_item_layout) {
            currentView = getActivity().getLayoutInflater().inflate(layoutId, null);
        }

        TextView titleLabel = (TextView)currentView.findViewById(R.id.media_list_item_title);
        titleLabel.setText(series.getName());
        if (mConfig.isSecondVersion()) {
            titleLabel.setTextColor(AppConfig.getBarColor());

            ImageView hasPendingPlayback = (ImageView) currentView.findViewById(R.id.media_episode_has_pending_playback);
            hasPendingPlayback.setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);

            if (series.isPendingPlayback()) {
                hasPendingPlayback.setVisibility(View.VISIBLE);
            }
            else {
                hasPendingPlayback.setVisibility(View.GONE);
            }
        }

        String episodeDateRangeString = series.getEpisodeDateRange();

        if (MediaItemHelpers.isEmptyString(episodeDateRangeString)) {
            currentView.findViewById(R.id.media_list_item_detail).setVisibility(View.GONE);
        }
        else {
            currentView.findViewById(R.id.media_list_item_detail).setVisibility(View.VISIBLE);

            TextView dateLabel = (TextView) currentView.findViewById(R.id.media_list_item_detail);
            dateLabel.setText(episodeDateRangeString);
        }

        ImageView thumbImageView = (ImageView)currentView.findViewById(R.id.media_list_item_thumbnail);
        thumbImageView.setImageResource(R.drawable.list_thumbnail_placeholder);

        String assetsBaseURL = AppConfig.getAssetsBaseURL();

        String thumbURL = String.format(Locale.US,"%s/2_%s",
                assetsBaseURL,
                series.getImageFileKey());

        Log.v("URL", thumbURL);
        TapWrenchApplication.getInstance().getPicasso()
                .load(thumbURL)
                .into(thumbImageView);

        return currentView;
    }

    @Override
    protected List<BaseMediaItem> getCachedResults() {
        return channelItems;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // With a banner header the list's position 0 is the header, so positions shift down by
        // one. A result below zero means the header itself was tapped, and it is ignored.
        if (hasListHeader) {
            position--;
        }

        if ( position < 0 ) {
            return;
        }

        // Episodes open their detail screen. Any other item is cast to Series.
        RealmObject modelItem = (RealmObject) channelItems.get(position);

        if (modelItem.getClass().equals(Episode.class)) {
            Episode selectedEpisode = (Episode) modelItem;
            this.loadDetailsForSelectedEpisode(selectedEpisode);
        }
        else {
            Series selectedSeries = (Series) modelItem;
            this.loadDetailsForSelectedSeries(selectedSeries);
        }
    }

}
