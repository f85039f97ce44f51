/*
 * Shows a list of news articles for one selected feed language, loaded either from a local Realm
 * cache or by fetching an RSS feed with Volley and parsing it with SAX. dataRetrievalShouldBegin
 * picks the source: a non-empty cache is read if it is young enough or the device is offline,
 * otherwise the feed is requested. The cache path and the feed response handler both merge
 * articles into newsArticles, dropping repeated titles, and then call updateListItems, which
 * refreshes the adapter, header and title and clears isLoading. The chosen language is written to
 * SharedPreferences when state is saved and matched again by name on the next activity creation.
 * Refresh and the language picker both empty the list and run the load again.
 */
package com.caldara.tapwrench.news_from_rss;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.caldara.tapwrench.DrawerNavigationActivity;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.RSSLanguageConfig;
import com.caldara.tapwrench.configs.RSSNewsConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.NetworkUtil;
import com.caldara.tapwrench.util.RSSFeedXMLContentHandler;
import com.caldara.tapwrench.util.StringPickerDialog;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class NewsFromRSSFragment extends TWBaseListFragment implements AdapterView.OnItemClickListener, StringPickerDialog.OnPickerClickListener{
    /**
     * Articles currently shown. The adapter holds this same list object, so changes here reach the
     * rows after notifyDataSetChanged.
     */
    private ArrayList<NewsArticleFromRSS> newsArticles;
    private RSSNewsConfig mConfig;
    private RSSLanguageConfig mNewsLanguage;
    private NewsArticleAdapter mAdapter;
    private TextView headerTextView;

    /**
     * SharedPreferences key holding the name of the last chosen language.
     */
    private final String CONFIG = "CONFIG";
    private final String NEWS_LANGUAGE = "NEWS_LANGUAGE";
    private SharedPreferences settings;


    // Menu Items ID's for options menu
    private int settingsButtonId = 0;
    /**
     * Item ID given to the Refresh menu entry and compared in onOptionsItemSelected.
     */
    private int refreshId = 1;
    /**
     * Realm results for the current language, refilled by articlesFromCache.
     */
    private RealmResults<CachedArticle> cachedArticles; //fetched from database
    /**
     * Cache lifetime in seconds, compared with the age of the newest cached row.
     */
    private double refreshCacheTimeInterval;
    /**
     * True from the start of a load until updateListItems or the error listener runs; refreshData
     * ignores taps while it is set.
     */
    private boolean isLoading;
    private Integer numberOfPagesLoaded;
    private boolean loadingMoreNews;
    private boolean allPagesWereLoaded;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_from_rss, container, false);
        headerTextView = view.findViewById(R.id.contentHeaderTextView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        try{
            if(mModuleConfig instanceof RSSNewsConfig){
                mConfig = (RSSNewsConfig) mModuleConfig;
            }
            else{
                // A module config of another class is rebuilt as an RSSNewsConfig from its raw
                // config.
                mConfig = new RSSNewsConfig(mModuleConfig.config);
            }
        } catch (ClassCastException e){
            if(getActivity() instanceof DrawerNavigationActivity){
                ((DrawerNavigationActivity)getActivity()).reloadInitialFragment();
                return;
            }
        }
        // Start from the default language; a saved name that matches no available language leaves
        // the default in place.
        mNewsLanguage = mConfig.getDefaultLanguage();
        // settings is created in onCreate, which runs before this method.
        String savedLanguageName = settings.getString(NEWS_LANGUAGE, null);
        for(int index = 0; index < mConfig.getAvailableLanguages().size(); index++){
            RSSLanguageConfig language = mConfig.getAvailableLanguages().get(index);
            if(language.getName().equals(savedLanguageName)){
                mNewsLanguage = language;
                break;
            }
        }
        getListView().setDivider(null);
        getListView().setOnItemClickListener(this);

        numberOfPagesLoaded = 0;

        newsArticles = new ArrayList<NewsArticleFromRSS>();

        // Both factors must be positive, e.g. multiplier 60 and units 30 give 1800 seconds;
        // otherwise the interval falls back to one hour.
        if(mConfig.getRefreshCacheUnitMultiplier() > 0 && mConfig.getRefreshCacheUnits() > 0){
            refreshCacheTimeInterval = mConfig.getRefreshCacheUnitMultiplier()*mConfig.getRefreshCacheUnits();
        }else{
            refreshCacheTimeInterval = 60 * 60;
        }
        setHasOptionsMenu(true);
        // Starts the first load only after the config, language, list and interval are all set.
        dataRetrievalShouldBegin();
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // One preferences file per fragment class, named after the class.
        settings = getActivity().getSharedPreferences(this.getClass().getName(), Context.MODE_PRIVATE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        SharedPreferences.Editor editor = settings.edit();
        // Persists the current language so the next onActivityCreated can select it again.
        editor.putString(NEWS_LANGUAGE, mNewsLanguage.getName());
        editor.apply();
        super.onSaveInstanceState(outState);
    }

    private void dataRetrievalShouldBegin(){
        isLoading = true;
        mActionsHandler.showProgressDialog();
        // Only cached rows tagged with the current language's name take part in the cache
        // decision.
        RealmResults results = Realm.getDefaultInstance().where(CachedArticle.class).equalTo("language", mNewsLanguage.getName()).findAll();
        if(shouldFetchFromCachedResults(results)){
            getDataFromCachedResults(results);
        }
        else{
            getDataFromFeed();
        }
    }

    private void refreshData(){
        // A refresh while a load is running would start a second request, so it is dropped.
        if(isLoading){
            return;
        }

        // Clearing this language's cache first makes the following load skip the cache and fetch
        // the feed (when rows remain, as for a fresh start).
        CachedArticle.cleanCache(mNewsLanguage.getName());
        updateFeed();

    }


    /**
     * Returns false for an empty cache; otherwise true when the newest row is young enough or
     * there is no connection.
     */
    private boolean shouldFetchFromCachedResults(RealmResults results){
        int sizeOfResults = results.size();
        if(sizeOfResults < 1){
            return false;
        }

        // The last row of the results is taken as the newest fetch.
        CachedArticle lastCachedResult = (CachedArticle)results.get(results.size() -1 );
        Date lastFetchedDate = lastCachedResult.getDateFetched();
        Date now = Calendar.getInstance().getTime();
        // Age in ms is divided by 1000.0 to get seconds: with a 3600 s interval, a row 1800 s old
        // is used; one 7200 s old is used only when offline.
        return (now.getTime() - lastFetchedDate.getTime()) / 1000.0 <= refreshCacheTimeInterval || !NetworkUtil.isInternetAvailable();
    }

    private void getDataFromCachedResults(RealmResults<CachedArticle> cachedResults){
        buildNews(articlesFromCache());
        updateListItems();
    }

    private void updateListItems(){
        if(mAdapter != null){
            mAdapter.setItems(newsArticles);
        }
        else{
            mAdapter = new NewsArticleAdapter(getActivity(), newsArticles);
            setListAdapter(mAdapter);
        }

        // The header is shown only when the language has non-empty header text, and hidden
        // otherwise so an earlier language's header does not remain.
        if(currentFeedHasHeaderView()){
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(mNewsLanguage.getHeaderText());
        }
        else{
            headerTextView.setVisibility(View.GONE);
        }
        setTitle();
        // Ends the loading state begun in dataRetrievalShouldBegin and closes its progress dialog.
        isLoading = false;
        mActionsHandler.dismissProgressDialog();

    }

    private void setTitle(){
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null){
            actionBar.setTitle(mNewsLanguage.getScreenTitle());
        }
    }

    private boolean currentFeedHasHeaderView(){
        return !(StringUtil.isNullOrEmpty(mNewsLanguage.getHeaderText()));
    }

    private void buildNews(ArrayList<NewsArticleFromRSS> fetchedFeedArticles){

        for(NewsArticleFromRSS newsArticle: fetchedFeedArticles){
            addArticleToNews(newsArticle);
        }

    }

    /**
     * Skips an article whose title equals one already listed, so feed and cache entries for the
     * same story show once.
     */
    private void addArticleToNews(NewsArticleFromRSS newArticle){
        for(NewsArticleFromRSS existingArticle: newsArticles){
            if(existingArticle.getTitle().equals(newArticle.getTitle())){
                return;
            }
        }

        newsArticles.add(newArticle);
    }


    private void getDataFromFeed(){
        Response.Listener<String> fetchFeedDataListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("TAG", response);

                try {
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    SAXParser sp = spf.newSAXParser();
                    /* Get the XMLReader of the SAXParser we created. */
                    XMLReader xr = sp.getXMLReader();
                    // never resolve external entities from the fetched feed
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    // Turning off external entities keeps the parser from loading anything the
                    // feed's XML refers to outside the response.
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    /* Create a new ContentHandler and apply it to the XML-Reader*/
                    RSSFeedXMLContentHandler rssFeedParser = new RSSFeedXMLContentHandler();
                    // The handler is given the module config before parsing starts.
                    rssFeedParser.setNewsFeed(mConfig);
                    xr.setContentHandler(rssFeedParser);



                /* Parse the xml-data from our StringReader */
                    InputSource is =  new InputSource(new StringReader(response));
                    // The response is already a Java string; the encoding is set on the source as
                    // UTF-8.
                    is.setEncoding("UTF-8");
                    xr.parse(is);

                    // Copies the parsed articles into a new list before merging and caching.
                    ArrayList<NewsArticleFromRSS> fetchedFeedArticles = new ArrayList<NewsArticleFromRSS>( rssFeedParser.getArticles());

                    buildNews(fetchedFeedArticles);

                    // Runs after the articles are merged into the list.
                    cacheArticles(fetchedFeedArticles);


                } catch (Exception e) {
                    Log.d("XML", "SAXXMLParser: parse() failed:" + e.getLocalizedMessage());
                } finally{
                    // Runs even when parsing throws, so the progress dialog is closed and
                    // isLoading cleared on a bad feed too.
                    updateListItems();
                }
            }
        };

        Response.ErrorListener fetchFeedErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", error.toString());
                // On a network error the list is left as it was; only the loading state and dialog
                // are cleared.
                isLoading = false;
                mActionsHandler.dismissProgressDialog();

            }
        };

        // One Volley queue is created lazily and reused for later refreshes.
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        RSSFeedService.retrieveNewsArticle(mNewsLanguage.getFeedURL(), requestQueue, fetchFeedDataListener, fetchFeedErrorListener);

    }

    /**
     * Looks each fetched article up in the cache; the first one with no cached entry clears the
     * whole cache for this language and ends the loop.
     */
    private void cacheArticles(ArrayList<NewsArticleFromRSS> fetchedFeedArticles){
        for(NewsArticleFromRSS article: fetchedFeedArticles){
            CachedArticle cachedArticle = CachedArticle.getCachedArticle(article, mNewsLanguage.getName());
            if(cachedArticle == null){
                // an article that isn't cached yet clears this language's cache
                CachedArticle.cleanCache(mNewsLanguage.getName());
                break;
            }
        }
    }

    private ArrayList<NewsArticleFromRSS> articlesFromCache(){
        ArrayList<NewsArticleFromRSS> fetchedArticles = new ArrayList<>();
        // Each cached row is turned into a NewsArticleFromRSS in the order Realm returns it.
        cachedArticles = Realm.getDefaultInstance().where(CachedArticle.class).equalTo("language", mNewsLanguage.getName()).findAll();
        for(CachedArticle cachedArticle : cachedArticles){
            fetchedArticles.add(CachedArticle.getNewsArticle(cachedArticle));
        }

        return fetchedArticles;

    }

    private void updateFeed() {
        // Empties the shown list and pushes it to the adapter so old rows disappear before the new
        // load finishes.
        newsArticles.clear();
        if(mAdapter != null){
            mAdapter.setItems(newsArticles);
        }
        dataRetrievalShouldBegin();
    }


    /**
     * Initialize the contents of the Activity's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called {@link #setHasOptionsMenu}.
     *
     * @param menu     The options menu in which you place your items.
     * @see #setHasOptionsMenu
     * @see #onPrepareOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem refreshButton = menu.add(0, refreshId, 0, "Refresh");
        refreshButton.setIcon(R.drawable.refresh);
        refreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The Settings entry is added only when there is more than one language to choose from.
        if(mConfig.getAvailableLanguages().size() > 1){
            MenuItem settingsButton = menu.add("Settings");
            settingsButton.setIcon(R.drawable.ic_action_settings);
            settingsButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // The ID Android gave the Settings item is stored so onOptionsItemSelected can tell it
            // apart.
            settingsButtonId = settingsButton.getItemId();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        if(item.getItemId() == settingsButtonId){
            showLanguagePicker();
        }
        else if(item.getItemId() == refreshId){
            refreshData();
        }

        return super.onOptionsItemSelected(item);
    }

    private void showLanguagePicker(){
        String[] strings = new String[mConfig.getAvailableLanguages().size()];

        for(int index = 0; index < strings.length; index++){
            strings[index] = mConfig.getAvailableLanguages().get(index).getName();
        }

        // Names are listed in config order, so the index returned to onPickerClicked matches
        // getAvailableLanguages; the picker opens with index 0 selected.
        StringPickerDialog dialog = StringPickerDialog.newInstance("Available Feeds", strings, 0);
        dialog.setOnPickerClickListener(this);
        dialog.show(getChildFragmentManager(), "LanguagePicker");
    }




    @Override
    public void onPickerClicked(String newValueDisplay, String newValueJSONKey, int selectedIndex) {
        //set the new language
        mNewsLanguage = mConfig.getAvailableLanguages().get(selectedIndex);
        // Reloads for the new language from cache or feed under the usual cache rules.
        updateFeed();
    }


    // ListView Events
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The row position indexes newsArticles directly, since the adapter shows that same list.
        NewsArticleFromRSS item = newsArticles.get(position);
        // Articles without a URL do nothing when tapped; others open in a web view titled with the
        // language's screen title.
        if(!StringUtil.isNullOrEmpty(item.getUrl()) ){
            String windowTitle = mNewsLanguage.getScreenTitle();
            Helpers.openWebViewWithURLAndTitle(item.getUrl(), windowTitle, getActivity());
        }
    }

    /**
     * Rows show each article's title, preview and image, styled with fonts and colors from the
     * module config.
     */
    public class NewsArticleAdapter extends BaseAdapter {

        private Context mContext;
        private List<NewsArticleFromRSS> items;

        public NewsArticleAdapter(Context context, List<NewsArticleFromRSS> objects) {
            this.mContext = context;
            this.items = objects;
        }

        public void setItems(List<NewsArticleFromRSS> items) {
            // Replaces the backing list and redraws the rows.
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row IDs come from the article's own ID.
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Get view for row item
            View rowView = convertView;
            boolean createNewCell = rowView == null;
            // A recycled row is reused; a new row is inflated only when none is given.
            if (createNewCell) {
                LayoutInflater inflater =  getActivity().getLayoutInflater();
                rowView = inflater.inflate(R.layout.news_from_rss_item, null);

            }

            NewsArticleFromRSS newsArticle = (NewsArticleFromRSS) getItem(position);
            TextView titleTextView = (TextView) rowView.findViewById(R.id.newsTitle);
            TextView previewTextView = (TextView) rowView.findViewById(R.id.newsPreview);
            ImageView icon = (ImageView) rowView.findViewById(R.id.newsIcon);

            titleTextView.setText(newsArticle.getTitle());
            // Styling is applied on every bind, so recycled rows always take the config's fonts
            // and colors.
            titleTextView.setTextColor(mConfig.getTitleFontColor());
            Typeface titleFont=Typeface.create(mConfig.getTitleFontName(), Typeface.NORMAL);
            titleTextView.setTypeface(titleFont);
            titleTextView.setTextSize(mConfig.getTitleFontSize());



            previewTextView.setText(newsArticle.getPreview());
            previewTextView.setTextColor(mConfig.getBodyFontColor());
            Typeface bodyFont=Typeface.create(mConfig.getBodyFontName(), Typeface.NORMAL);
            previewTextView.setTypeface(bodyFont);
            previewTextView.setTextSize(mConfig.getBodyFontSize());



            // With a media URL, Picasso shows the placeholder until the image loads.
            if(!StringUtil.isNullOrEmpty(newsArticle.getMediaURL())){
                Picasso.with(mContext)
                        .load(newsArticle.getMediaURL())
                        .placeholder(R.drawable.directory_image_placeholder)
                        .into(icon);
            }
            else{
                // Without a media URL the placeholder is loaded explicitly, replacing any image
                // left in a recycled row.
                Picasso.with(mContext)
                        .load(R.drawable.directory_image_placeholder)
                        .into(icon);
            }




            return rowView;
        }
    }
}
