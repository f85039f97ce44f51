/*
 * Shows a page part's HTML body in a WebView, taking it from the Realm cache or from the JSON
 * service. After the view is inflated, onActivityCreated runs setup, which fixes the template, the
 * WebView settings and the service URL, and then picks cache or network. Network replies arrive in
 * parseResponse. Both paths keep the single current item in contents and hand it to
 * updateViewForDisplay, which fills the HTML template with stylesheet links, fonts and the body,
 * then loads the result. Link taps go through the inner WebViewClient to shouldOverrideUrlLoading,
 * and the Refresh menu item alternates between refetching and reloading the page.
 */
package com.caldara.tapwrench.custom_content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.CustomContent;
import com.caldara.tapwrench.models.cached.CachedCustomContent;
import com.caldara.tapwrench.shared.JsonFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.NetworkUtil;
import com.caldara.tapwrench.util.OnBackPressedListener;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TextAssetUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CustomContentFragment extends JsonFragment<CustomContent> implements OnBackPressedListener {
    /**
     * Last item parsed from the network; it stays null when content came only from the cache, and
     * the Refresh handling checks it.
     */
    protected CustomContent content;
    /**
     * Holds at most one item, since every load clears it before adding; getCachedResults hands
     * this list to the base class.
     */
    protected ArrayList<CustomContent> contents;
    protected double refreshCacheTimeInterval;
    protected String template;
    protected String serviceUrl;
    protected WebView webView;
    /**
     * Id the menu assigned to the Refresh item, matched in onOptionsItemSelected.
     */
    protected int refreshButtonId;
    /**
     * Flips on Refresh taps: false means the next tap refetches, true means it may only reload the
     * WebView.
     */
    private boolean refreshedData =false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_content, container, false);
        this.webView = (WebView) view.findViewById(R.id.customContentWebView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so onCreateOptionsMenu adds the Refresh item.
        setHasOptionsMenu(true);
        // setup must run before dataRetrievalShouldBegin, because loading needs contents, the
        // template and serviceUrl to exist.
        setup();
        dataRetrievalShouldBegin();
    }

    //Override to for custom setup;
    protected void setup() {
        // Both values must be positive to be used; e.g. multiplier 60 and units 24 give 1440,
        // otherwise the interval defaults to 3600.
        if (mModuleConfig.getRefreshCacheUnitMultiplier() > 0 && mModuleConfig.getRefreshCacheUnits() > 0) {
            this.refreshCacheTimeInterval = ((double) mModuleConfig.getRefreshCacheUnitMultiplier()) * ((double) mModuleConfig.getRefreshCacheUnits());
        } else {
            this.refreshCacheTimeInterval = 3600;
        }
        this.contents = new ArrayList<>();
        this.template = TextAssetUtil.getAssetContent("CustomContentTemplate.html", getActivity().getAssets());
        //the above will be a string with the following format specifiers
        //css the font (family/size)
        //base URL
        //master css relative path
        //base css relative path
        //body
        if (this.webView == null) {
            // Falls back to the activity's view tree when onCreateView did not set the field.
            this.webView = (WebView) getActivity().findViewById(R.id.customContentWebView);
        }

        WebSettings settings = this.webView.getSettings();
        // JavaScript is enabled, and page scripts may ask to open new windows.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Routes link taps to this fragment's shouldOverrideUrlLoading.
        webView.setWebViewClient(new CustomWebViewClient());
        //build the service URL
        String baseURL = mModuleConfig.getUrlForContent();
        String featureContentPath = AppConfig.getAPIBase();
        long partID = mModuleConfig.getPagePartID();
        String apiKey = mModuleConfig.getApiKeyForContent();
        // For page part 12 this yields the content URL, then the API base, then
        // /custom_content/12.json?api_key=<key>&merged=1.
        this.serviceUrl = String.format(Locale.US, "%s%s/custom_content/%d.json?api_key=%s&merged=1", baseURL, featureContentPath, partID, apiKey);
        this.setUseCache(true);
    }

    //Load cached data if it is recent or there is no internet - otherwise load from the network
    private void dataRetrievalShouldBegin() {
        // Looks up cached rows whose id equals this page part ID.
        RealmResults<CachedCustomContent> cachedCustomContents = Realm.getDefaultInstance().where(CachedCustomContent.class).equalTo("id", Long.valueOf(mModuleConfig.getPagePartID())).findAll();

        if (this.shouldFetchFromCachedResults(cachedCustomContents)) {
            this.loadFromCache(cachedCustomContents);
        } else {
            this.load();
        }

    }

    private boolean shouldFetchFromCachedResults(RealmResults<CachedCustomContent> cachedContents) {
        // An empty cache always forces a network load.
        if (cachedContents.size() < 1) {
            return false;
        }
        CachedCustomContent last = cachedContents.last();
        Date dateFetched = last.getDateFetched();
        Date currentTime = Calendar.getInstance().getTime();
        long diff = currentTime.getTime() - dateFetched.getTime();
        // The cache is used when it is at most 3 days old (259,200,000 ms) or when there is no
        // internet; e.g. a copy fetched 4 days ago is used only while offline.
        return diff <= 3 * 24 * 60 * 60 * 1000L || !NetworkUtil.isInternetAvailable();

    }

    private void loadFromCache(RealmResults<CachedCustomContent> cachedContents) {
        CachedCustomContent first = cachedContents.first();

        // Converts the cached row back into a CustomContent and shows it without touching the
        // network.
        CustomContent content = CachedCustomContent.getCustomContent(first);

        this.contents.clear();
        this.contents.add(content);
        this.updateViewForDisplay(content);
    }

    private void load() {
        // Points the base JSON loader at the service URL before asking it to fetch.
        this.setUrl(this.serviceUrl);
        this.loadData(false);
    }

    @Override
    protected void parseResponse(Object response) {
        // A null response only shows a toast, and only while the fragment is still attached to an
        // activity.
        if (response == null) {
            if (this.getActivity() == null) {
                return;
            }
            this.mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving content. Please refresh to try again.");
            return;
        }

        JSONObject feedData = (JSONObject) response;

        this.content = new CustomContent(feedData);
        // Content without a body is ignored, leaving whatever is already shown and contents
        // unchanged.
        if (this.content.hasBody()) {
            //success :)
            this.contents.clear();
            this.contents.add(this.content);
            // Passes the new content to CachedCustomContent; the return value is not kept.
            CachedCustomContent.getCachedCustomContent(this.content);
            this.updateViewForDisplay(this.content);
        }
    }

    protected void updateViewForDisplay(CustomContent content) {
        //update our base HTML before rendering
        String baseURL = AppConfig.getSiteURL();
        Long siteID = AppConfig.getSiteID();
        DateFormat dateFormatter = new SimpleDateFormat("ddMMyyyyhhmmss", Locale.US);
        // The timestamp, down to the second, is appended as ?v= to both stylesheet URLs, so each
        // render requests them with a new query string.
        String currentDateTime = dateFormatter.format(new Date());
        String relativeBasePath = String.format(Locale.US, "%s/sitefiles/%d/css/app.css?v=%s", baseURL, siteID, currentDateTime);
        //master css relative path
        String masterCSSRelativePath = String.format(Locale.US, "%s/SiteFiles/%d/css/master.css?v=%s", baseURL, siteID, currentDateTime);
        //css the font (family/size)
        String fontCSS = "";

        // Font CSS is added only when both the body and title font names are set; otherwise the
        // template gets an empty string.
        if (!StringUtil.isNullOrEmpty(AppConfig.getBodyFontName()) && !StringUtil.isNullOrEmpty(AppConfig.getTitleFontName())) {
            fontCSS = String.format(Locale.US, "* {font-size: 16px !important; font-family: %s !important;} h1,h2,h3,h4,h5,h6,b,strong{ font-family: %s; }", AppConfig.getBodyFontName(), AppConfig.getTitleFontName());
        }

        String fullPage;
        // This setting decides whether the master stylesheet is passed as its own argument before
        // the app stylesheet.
        if (AppConfig.usesMasterCSSForCustomContent()) {
            fullPage = String.format(this.template, fontCSS, baseURL, masterCSSRelativePath, relativeBasePath, content.getBody());
        } else {
            fullPage = String.format(this.template, fontCSS, baseURL, relativeBasePath, content.getBody());
        }


        // Rewrites root-relative asset attributes to the CDN; e.g. src="/assets/a.png" becomes
        // src="<CDN URL>/assets/a.png", while single-quoted attributes are left alone.
        fullPage = fullPage.replace("=\"/assets/", "=\"" + AppConfig.getSpeakCDNURL() + "/assets/");

        this.loadDataInWebView(fullPage);
    }

    protected void loadDataInWebView(String fullPage) {
        // Using the asset folder as the base URL makes relative references in the page resolve
        // against the app's bundled assets.
        this.webView.loadDataWithBaseURL("file:///android_asset/", fullPage, "text/html", "UTF-8", "null");
    }

    @Override
    protected List<CustomContent> getCachedResults() {
        Log.d("GET_CACHED_RESULTS", contents.toString());
        return this.contents;
    }

    @Override
    protected View updateViewForDisplay(CustomContent customContent, final int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = request.getUrl().toString();

        // Matches "pdf" anywhere in the URL, ignoring case, so a path like /PDFs/page also counts.
        boolean isPDF = url.toLowerCase(Locale.US).contains("pdf");
        boolean linksShouldOpenInSafari = mModuleConfig.isOpenLinksInSafari();
        // Phone and mail links are checked first, so they go to the dialer or mail app even when
        // links are set to open outside the app.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith("mailto:")) {
            String to = url.replaceFirst("mailto:", "");

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
            startActivity(emailIntent);
            return true;
        } else if (linksShouldOpenInSafari || isPDF) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(uri);
            startActivity(sendIntent);
            return true;
        }
        // Returning false lets the WebView load the page itself.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.add("Refresh");
        item.setIcon(R.drawable.ic_action_refresh);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The id is stored because the item is added without an explicit one.
        this.refreshButtonId = item.getItemId();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == this.refreshButtonId) {
            // The first tap refetches from the network. Later taps alternate: if parsed content
            // has a body, the WebView reloads and the flag resets; otherwise the data is refetched
            // again.
            if(refreshedData){
                if(this.content != null && this.content.hasBody()) {

                    refreshedData = false;

                    refreshWebView();
                }else{
                    refreshedData = true;
                    this.load();
                }
            }else{
                refreshedData = true;
                this.load();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    protected void refreshWebView() {
        webView.reload();
    }

    @Override
    public boolean onBackPressed(){
        // Returns true when the back press went to the WebView history, and false to let the host
        // handle it.
        if(webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(
                WebView view, WebResourceRequest request) {
            // Passes the fragment's webView rather than the view argument.
            return CustomContentFragment.this.shouldOverrideUrlLoading(webView, request);
        }
    }


}
