/*
 * Lists one media series' episodes from Realm, newest first, under an optional banner header, and
 * opens a detail screen for the tapped episode. onCreate reads the series id from the intent,
 * loads the series, sorts its episodes by dateStamp in descending order, and can filter out
 * episodes dated in the future. The resulting collection drives both SeriesListAdapter and the
 * click handlers, so list positions match collection indexes. Second-version configs change
 * colours, the row layout and which detail activity opens. Each bound row starts a thumbnail
 * FetchImageTask, and onPause cancels all of them.
 */
package com.caldara.tapwrench.media_archive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.models.Series;
import com.caldara.tapwrench.shared.ActionBarListActivity;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MediaSeriesActivity extends ActionBarListActivity implements AdapterView.OnItemClickListener {

    private SeriesListAdapter adapter;
    /**
     * True once a banner header is added; list positions are then one greater than collection
     * indexes.
     */
    private boolean hasListHeader;
    /**
     * Holds every thumbnail task started by getView so onPause can cancel them.
     */
    private ArrayList<FetchImageTask> imageFetchTasks;
    private Series series;
    private MediaArchiveModuleConfig mConfig;
    /**
     * The sorted and possibly filtered results that both the adapter and the click handlers index.
     */
    private RealmResults<Episode> episodes;

    /**
     * Intent with extras required to launch activity
     * @param config Module Config
     * @param series Selected Series
     * @param context Application Context
     * @return prepared intent to start activity with
     */
    public static Intent startingIntentWithExtras(MediaArchiveModuleConfig config, Series series, Context context){

        final String screenName = String.format(Locale.US, "Media Archive Series - %s", series.getName());

        Intent i = Helpers.startingIntentWithConfig(config, MediaSeriesActivity.class, context);
        i.putExtra("ScreenName", screenName);
        i.putExtra("ScreenTitle", series.getName());
        // The key is the enum constant's name; onCreate reads the series id with the same key.
        i.putExtra(Parcels.SELECTED_MEDIA_SERIES.toString(), series.getSeriesId());
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_series);

        if (mModuleConfig instanceof MediaArchiveModuleConfig){
            mConfig = (MediaArchiveModuleConfig) mModuleConfig;
        } else {
            mConfig = new MediaArchiveModuleConfig(mModuleConfig.config);
        }

        Bundle bundle = getIntent().getExtras();
        // getLong yields 0 if the extra is missing, so the query then looks for series id 0.
        long selectedSeries = bundle.getLong(Parcels.SELECTED_MEDIA_SERIES.toString());

        Realm realm = Realm.getDefaultInstance();
        series = realm.where(Series.class).equalTo("seriesId", selectedSeries).findFirst();
        // Newest first: descending dateStamp puts the latest episode at index 0.
        episodes = series.getEpisodes().sort("dateStamp", Sort.DESCENDING);
        if (mConfig.hideFutureEpisodes()){
            // Uses a strict comparison with the current time, so an episode dated exactly now is
            // also left out.
            episodes = episodes.where().lessThan("dateStamp", Calendar.getInstance().getTime()).findAll();
        }
        imageFetchTasks = new ArrayList<FetchImageTask>();

        ListView listView = findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // Second-version lists use the grey from resources for both the dividers and the list
        // background.
        if (mConfig.isSecondVersion()) {
            ColorDrawable greyColorDrawable =
                    new ColorDrawable(Color.parseColor(this.getResources().getString(R.string.ma_grey_background_color_string)));
            listView.setDivider(greyColorDrawable);
            listView.setBackground(greyColorDrawable);

        }


        adapter = new SeriesListAdapter(this, episodes);
        setListAdapter(adapter);

        // An empty image key adds no header, so hasListHeader stays false and positions need no
        // shift.
        if (series.getImageFileKey().length() > 0) {
            loadBannerImage(listView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops pending thumbnail downloads when the screen leaves the foreground.
        for(FetchImageTask task : imageFetchTasks){
            task.cancel(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // The home (up) button simply closes this screen.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Log.d("TAG", "~~~~~~ Just clicked it");
        // The header takes position 0, so with a header position 3 maps to episodes index 2, and a
        // tap on the header gives -1 and is ignored.
        if (hasListHeader){
            position--;
        }

        if (position < 0)
            return;

        Episode item = episodes.get(position);
        openDetailsViewForEpisode(item);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Log.d("TAG", "~~~~~~ Just clicked it - onItemClick");
        // Same header shift as onListItemClick, for clicks delivered through the listener set in
        // onCreate.
        if (hasListHeader){
            position--;
        }

        if (position < 0)
            return;

        Episode item = episodes.get(position);
        openDetailsViewForEpisode(item);
    }

    private void openDetailsViewForEpisode(Episode episode) {

        if (episode == null)
            return;

        // Second-version configs open MediaEpisodeV2Activity; all others open
        // MediaEpisodeV1Activity.
        Intent i = mConfig.isSecondVersion() ? MediaEpisodeV2Activity.startingIntentWithExtras(mConfig, episode, this) :
                MediaEpisodeV1Activity.startingIntentWithExtras(mConfig, episode, this );
        startActivity(i);

    }


    protected void loadBannerImage(ListView listView) {
        View header = getLayoutInflater().inflate(R.layout.ma_list_header_layout, null);
        ImageView bannerView = (ImageView) header.findViewById(R.id.ma_item_banner);


        String assetsURL = AppConfig.getAssetsBaseURL();
        // Same "12_" URL form as the episode banner: base "B" and key "s.png" give "B/12_s.png".
        String urlString = String.format(Locale.US,"%s/12_%s", assetsURL, series.getImageFileKey());
        TapWrenchApplication.getInstance().getPicasso()
                .load(urlString)
                .fit()
                .centerCrop()
                .into(bannerView);


        // The false flag makes the header not selectable, and null attaches no data object to it.
        listView.addHeaderView(header,null,false);
        hasListHeader = true;

    }

    /**
     * Built on the live Realm collection, so rows follow the sorted and filtered episodes list.
     */
    public class SeriesListAdapter extends RealmBaseAdapter<Episode> implements ListAdapter {

        public SeriesListAdapter(Context context, OrderedRealmCollection<Episode> data) {
            super(data);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            if (adapterData == null){
                // With no data the recycled view is returned unchanged.
                return view;
            }

            Episode media = adapterData.get(position);

            boolean newView = false;
            int layoutID = R.layout.media_list_item_v1;
            if (mConfig.isSecondVersion()){
                layoutID = R.layout.media_list_item_v2;
            }

            // A row is reused only when its root has the list item id; otherwise the layout for
            // the current version is inflated.
            if (view == null || view.getId() != R.id.media_list_item_layout) {
                newView = true;
                view = getLayoutInflater().inflate(layoutID, null);
            }

            TextView textView = view.findViewById(R.id.media_list_item_title);
            textView.setText(media.getName());


            // Second-version rows tint the title and the pending-playback icon with the bar
            // colour; the icon shows only when playback is pending.
            if (mConfig.isSecondVersion()){
                textView.setTextColor(AppConfig.getBarColor());

                ImageView pendingPlayback = view.findViewById(R.id.media_episode_has_pending_playback);
                pendingPlayback.setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);
                if ( media.hasPendingPlayback()){
                    pendingPlayback.setVisibility(View.VISIBLE);
                } else {
                    pendingPlayback.setVisibility(View.GONE);
                }
            }

            String detailText = media.getDatePublishedFormatted();

            // Rows with an empty publish date hide the detail line, and the VISIBLE branch
            // restores it on rows reused from such an entry.
            if (MediaItemHelpers.isEmptyString(detailText)) {
                view.findViewById(R.id.media_list_item_detail).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.media_list_item_detail).setVisibility(View.VISIBLE);
                TextView detailView = view.findViewById(R.id.media_list_item_detail);
                detailView.setText(detailText);
            }

            ImageView icon = view.findViewById(R.id.media_list_item_thumbnail);
            Context con = MediaSeriesActivity.this.getApplicationContext();
            // Uses the application context's assets so the task does not hold on to this activity.
            FetchImageTask fetch = new FetchImageTask(icon, ImageDimensions.THUMBNAIL , con.getAssets());

            // A recycled row still carries its previous image fetch; stop it before reusing the row
            if (!newView) {
                ((AsyncTask) view.getTag()).cancel(true);
            }

            // The task is stored on the row so its next reuse can find and cancel it.
            view.setTag(fetch);
            imageFetchTasks.add(fetch);
            // The episode's image key is passed to the task as the thumbnail to fetch.
            fetch.execute(media.getImageFileKey());
            return view;

        }


    }
}
