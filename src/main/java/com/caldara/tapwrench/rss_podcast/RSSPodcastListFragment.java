/*
 * Shows the podcasts of one configured channel, choosing between a local Realm cache and a network
 * fetch. Once the activity exists, the fragment resolves its config, computes how long the cache
 * stays fresh and calls dataRetrievalShouldBegin. That method reads the channel's cached records
 * and either shows them or calls fetchFromFeed. fetchFromFeed queues a Volley GET, parses the XML
 * reply with a SAX handler into podcastList and then checks the cache against it. podcastList
 * backs both the adapter and the click handler, so a row position indexes straight into it.
 */
package com.caldara.tapwrench.rss_podcast;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.NetworkUtil;
import com.caldara.tapwrench.util.RSSPodcastFeedXMLContentHandler;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class RSSPodcastListFragment extends TWBaseListFragment implements AdapterView.OnItemClickListener {

    /**
     * Replaced, not changed in place, on every load. Each adapter keeps a reference to the list it
     * was built with.
     */
    private List<RSSPodcast> podcastList = new ArrayList<>();
    /**
     * Built in onActivityCreated and used by the adapter. Rows render only after that call.
     */
    private SimpleDateFormat dateFormatter;
    // used for caching data using Realm
    private RealmResults<CachedRSSPodcast> cachedRSSPodcasts;

    private RSSPodcastConfig mConfig;
    private RequestQueue requestQueue;
    /**
     * Menu item id for the refresh action, matched in onOptionsItemSelected.
     */
    private final int refreshButtonId = 1;
    /**
     * Cache lifetime in seconds, compared with the age computed in shouldFetchFromCachedResults.
     */
    private double refreshCacheTimeInterval;
    /**
     * True from the start of a load until the cached list is shown or a network request completes.
     */
    private boolean isLoading;

    public RSSPodcastListFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rss_podcast_list, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reuses the config when it already has the right type. Otherwise it builds one from the
        // raw map, which derives a fresh channel id.
        if (mModuleConfig instanceof RSSPodcastConfig) {
            mConfig = (RSSPodcastConfig) mModuleConfig;
        } else {
            mConfig = new RSSPodcastConfig(mModuleConfig.config);
        }
        getListView().setOnItemClickListener(this);
        dateFormatter = new SimpleDateFormat("MMM-dd", Locale.US);
        setHasOptionsMenu(true);

        // For example, a multiplier of 3600 with 2 units gives 7200, so the cache counts as fresh
        // for two hours.
        refreshCacheTimeInterval = mConfig.getRefreshCacheUnitMultiplier() * mConfig.getRefreshCacheUnits();

        // Runs last, because it needs mConfig, the list view listener and refreshCacheTimeInterval
        // to be set.
        dataRetrievalShouldBegin();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        item.setIcon(R.drawable.ic_action_refresh);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            // A manual refresh always goes to the network and skips the freshness check. The
            // dialog is dismissed by either listener in fetchFromFeed.
            mActionsHandler.showProgressDialog();
            fetchFromFeed();
        }

        // Every menu selection, refresh included, still reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void dataRetrievalShouldBegin() {
        isLoading = true;
        mActionsHandler.showProgressDialog();
        // initialize Realm cached data
        Realm realm = Realm.getDefaultInstance();
        // Records are sorted newest first by publishedDate, so the last element has the earliest
        // publish date.
        RealmResults<CachedRSSPodcast> fetchedRecords = realm.where(CachedRSSPodcast.class)
                .equalTo("channelId", mConfig.getChannelId())
                .findAll()
                .sort("publishedDate", Sort.DESCENDING);

        if (shouldFetchFromCachedResults(fetchedRecords)) {
            getDataFromCachedResults(fetchedRecords);
            // The cache path finishes synchronously, so the dialog is dismissed here rather than
            // in a network listener.
            mActionsHandler.dismissProgressDialog();
        } else {
            fetchFromFeed();
        }
    }


    private boolean shouldFetchFromCachedResults(RealmResults<CachedRSSPodcast> fetchedRecords) {

        boolean fetchFromCache = false;

        if (fetchedRecords.size() < 1) {
            // An empty cache always forces a network fetch, even when offline.
            return fetchFromCache;
        }
        // the earliest date is at the bottom of the load
        int arrayCount = fetchedRecords.size() - 1;
        // Freshness is judged by the fetch time of the record published earliest, which is the
        // last one after the descending sort.
        CachedRSSPodcast earliestRecord = fetchedRecords.get(arrayCount);
        Date earliestRecordFetchedDate = earliestRecord.getFetchedDate();
        Date todaysDate = Calendar.getInstance().getTime();
        // Age in seconds. A record fetched 600000 ms ago gives 600.0, which passes against a 7200
        // interval.
        double timeSinceFeedFetched = (todaysDate.getTime() - earliestRecordFetchedDate.getTime()) / 1000.0;

        // use the cache while it is fresh or when there is no connection
        if (timeSinceFeedFetched <= refreshCacheTimeInterval || !NetworkUtil.isInternetAvailable()) {
            // Reached when the cache is fresh or there is no connection. When offline, a stale
            // cache is still shown.
            fetchFromCache = true;
        }

        return fetchFromCache;
    }


    private void getDataFromCachedResults(RealmResults<CachedRSSPodcast> fetchedRecords) {
        podcastList = new ArrayList<>();

        // Populate the array content with the fetched records
        cachedRSSPodcasts = fetchedRecords;

        // Each cached record is converted to an RSSPodcast in newest-first order, so rows appear
        // newest first.
        for (CachedRSSPodcast cachedRSSPodcast : cachedRSSPodcasts) {
            podcastList.add(CachedRSSPodcast.getPodcast(cachedRSSPodcast));
        }

        setListAdapter(new PodcastAdapter(getActivity(), podcastList));
        isLoading = false;
    }

    private void cachePodcasts() {
        for (RSSPodcast post : podcastList) {
            // Stops at the first podcast with no cached record for this channel and clears the
            // whole channel once. When every podcast is found, nothing changes.
            if (CachedRSSPodcast.getCachedRSSPodcast(post, mConfig.getChannelId()) == null) {
                // a podcast is missing from the cache, clean the channel's cache
                CachedRSSPodcast.cleanCache(mConfig.getChannelId());
                break;
            }
        }
    }

    private void fetchFromFeed() {

        Response.Listener successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the whole response body under the "TAG" tag.
                Log.d("TAG", response);

                try {
                    // XML array list response
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    SAXParser sp = spf.newSAXParser();

                    XMLReader xr = sp.getXMLReader();
                    // do not resolve external entities from the remote feed
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    // Both external entity features are turned off before parsing, so entity
                    // references in remote feed text are not fetched.
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    RSSPodcastFeedXMLContentHandler xmlHandler = new RSSPodcastFeedXMLContentHandler();

                    // The handler receives the config before parse, so it is set up when parsing
                    // starts.
                    xmlHandler.setPodcastFeed(mConfig);
                    xr.setContentHandler(xmlHandler);

                    InputSource inputSource = new org.xml.sax.InputSource(new StringReader(response));
                    // The text is already decoded into a String, so this encoding is only declared
                    // on the InputSource.
                    inputSource.setEncoding("UTF-8");

                    // Parses synchronously, and the handler collects the podcasts and the
                    // thumbnail URL. If parsing throws, podcastList keeps its previous contents.
                    xr.parse(inputSource);

                    // get our data back out of the xmlFeedParser after xmlFeedParser has done its job
                    // get the array of beans and store it in the ArrayList items
                    podcastList = new ArrayList<>((xmlHandler.getRssPodcasts()));

                    // Get the image url from the XML content handler
                    mConfig.setPodcastImageURL(xmlHandler.getThumbnailImageUrl());

                    // cache the responses
                    cachePodcasts();
                } catch (Exception e) {
                    // Any parsing or setup error is logged here, and the finally block still
                    // refreshes the list.
                    Log.d("XML", "SAXXMLParser: parse() failed:" + e.getLocalizedMessage());
                } finally {
                    // Runs on success and failure alike. After a failure the adapter is rebuilt
                    // from the old list, so earlier rows stay visible.
                    setListAdapter(new PodcastAdapter(getActivity(), podcastList));
                    mActionsHandler.dismissProgressDialog();
                    isLoading = false;
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", error.toString());
                // A network error leaves podcastList and the adapter unchanged and only ends the
                // load state.
                mActionsHandler.dismissProgressDialog();
                isLoading = false;
            }
        };

        // create the request queue on first use
        if (requestQueue == null) {
            // Created once and reused by later refreshes.
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        // The request is asynchronous; results arrive in successListener or errorListener.
        RSSPodcastFeedService.retrievePodcasts(mConfig, requestQueue, successListener, errorListener);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // The position maps directly into podcastList because the current adapter was built from
        // that same list.
        RSSPodcast podcast = podcastList.get(position);
        // If there is an internet URL provided
        if (podcast.getUrl().length() > 0) {
            // Only podcasts with a non-empty URL open the player activity; tapping other rows does
            // nothing.
            startActivity(RSSPodcastActivity.startingIntentWithExtras(mConfig, podcast, getActivity()));
        }
    }

    /**
     * An inner class, so it can use the fragment's dateFormatter, resources and activity.
     */
    public class PodcastAdapter extends BaseAdapter {

        private List<RSSPodcast> items;
        private Context mContext;

        public PodcastAdapter(Context context, List<RSSPodcast> items) {
            this.mContext = context;
            this.items = items;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, so every field set below must be set on each call to
            // overwrite old values.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = getActivity().getLayoutInflater();
                v = vi.inflate(com.caldara.tapwrench.R.layout.blog_items_list, null);
            }

            RSSPodcast post = (RSSPodcast) getItem(position);
            String dateSplitChar = getResources().getString(R.string.date_split_char);
            // With the "MMM-dd" pattern and US locale, a March 7 date formats as "Mar-07".
            String formattedDate = dateFormatter.format(post.getDate());
            // The formatted date is split on the date_split_char resource, which must occur in the
            // formatted text so that index 1 exists. Index 0 is the month part and index 1 is the
            // day part.
            String months = formattedDate.split(dateSplitChar)[0];
            String days = formattedDate.split(dateSplitChar)[1];
            ((TextView) v.findViewById(R.id.blog_items_list_month)).setText(months);
            ((TextView) v.findViewById(R.id.blog_items_list_day)).setText(days);
            ((TextView) v.findViewById(R.id.blog_items_list_title)).setText(post.getTitle());
            ((TextView) v.findViewById(R.id.blog_items_list_detail)).setText(post.getDuration());
            // The detail line shows the podcast duration rather than a description.
            return v;
        }
    }
}
