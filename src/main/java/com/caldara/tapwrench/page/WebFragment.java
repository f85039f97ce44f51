/*
 * Shows one page in a WebView, loaded either from an HTML string or from the URL in the module's
 * PageConfig, with the HTML taking precedence. The HTML comes from the arguments or saved state.
 * onActivityCreated resolves the config, restores the HTML, installs a WebViewClient and the view
 * settings, and then starts the load. The client drives the host's progress dialog, hands tel: and
 * mailto: links to other apps, and after the first page finishes may send other links to an
 * external browser. The view's tag remembers the last finished URL so that a finish on about:blank
 * returns to it, and the back key walks WebView history first.
 */
package com.caldara.tapwrench.page;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.OnBackPressedListener;
import com.caldara.tapwrench.util.StringUtil;

import java.nio.charset.StandardCharsets;

@SuppressLint("SetJavaScriptEnabled")
public class WebFragment extends TWBaseFragment implements OnBackPressedListener {

    /**
     * Assigned in onActivityCreated; getUrl, hasURL and shouldOpenLinksInBrowser read it and need
     * that to have run.
     */
    public PageConfig mConfig;
    // data source
    private String htmlContent;
    /**
     * Stays false until the first onPageFinished, so navigation before the first page is done
     * loads inside the WebView instead of being sent to a browser.
     */
    private Boolean loaded;
    private WebView webView;
    private int refreshButtonId;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View v = layoutInflater.inflate(R.layout.webview, container, false);
        // If the layout has no view with this id, webView stays null here and onActivityCreated
        // falls back to looking it up in the activity.
        webView = (WebView) v.findViewById(R.id.customWebView);
        return v;
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the module config directly when it already is a PageConfig; otherwise it wraps that
        // module's raw config map in a new PageConfig.
        if (mModuleConfig instanceof PageConfig) {
            mConfig = (PageConfig) mModuleConfig;
        } else {
            mConfig = new PageConfig(mModuleConfig.config);
        }

        // The bundle is replaced by whatever Helpers.getExtrasBundle picks from the saved state
        // and the arguments, and only the HTML key is read from it.
        savedInstanceState = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        if (savedInstanceState != null) {
            htmlContent = savedInstanceState.getString(OPTIONS.HTML.toString());
        }
        loaded = false;
        setHasOptionsMenu(true);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mActionsHandler != null) mActionsHandler.showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mActionsHandler != null) mActionsHandler.dismissProgressDialog();
                loaded = true;
                if ("about:blank".equals(url) && view.getTag() != null) {
                    view.loadUrl(view.getTag().toString());
                } else {
                    view.setTag(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mActionsHandler != null) mActionsHandler.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself, because the dialer
                // handles it.
                if (url.startsWith("tel:")) {
                    Intent intent
                            = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                if (url.startsWith("mailto:")) {
                    String recipient = url.replaceFirst("mailto:", "");
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
                    startActivity(i);
                    return true;
                }

                if (loaded && shouldOpenLinksInBrowser()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // Returning false lets the WebView load the URL itself.
                return false;
            }
        };

        if (webView == null) {
            webView = (WebView) getActivity().findViewById(R.id.customWebView);
        }

        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // enable pinch zoom without on-screen zoom controls
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);

        // Remote inspection of the WebView is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        if(htmlContent != null && htmlContent.length() != 0) {
            // The HTML is sent as UTF-8 bytes in base64 so characters such as '#' and '%' are not
            // read as URL syntax by loadData; NO_PADDING drops the trailing '=' characters.
            webView.loadData(Base64.encodeToString(htmlContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        } else if (hasURL()) {
            webView.loadUrl(getUrl());
        } else {
            Log.v("ERROR", "No content to load");
            mActionsHandler.dismissProgressDialog();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the HTML is saved, because the URL is read again from the config on recreation.
        outState.putString(OPTIONS.HTML.toString(), htmlContent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (webView != null) {
            // Loading is stopped and the view is blanked and reloaded whenever the fragment stops.
            webView.stopLoading();
            webView.loadUrl("");
            webView.reload();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem refresh = menu.add("Refresh");
        refresh.setIcon(R.drawable.ic_action_refresh);
        refresh.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        // The id given to the menu item is kept so onOptionsItemSelected can recognise the refresh
        // tap.
        refreshButtonId = refresh.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            refreshWebView();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void refreshWebView() {
        webView.reload();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the caller once the WebView has no history to
        // go back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Uses the same priority as the first load: HTML first, then the config URL, otherwise it only
     * logs and dismisses the progress dialog.
     */
    public void reloadCurrentURL() {
        if(htmlContent != null && htmlContent.length() != 0) {
            webView.loadData(Base64.encodeToString(htmlContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        } else if (getUrl() != null && getUrl().length() != 0) {
            webView.loadUrl(getUrl());
        } else {
            Log.v("ERROR", "No content to load");
            mActionsHandler.dismissProgressDialog();
        }
    }

    /**
     * Subclasses can override this to supply a different URL; both the initial load and
     * reloadCurrentURL go through it.
     */
    protected String getUrl() {
        return mConfig.getUrl();
    }

    private Boolean hasURL() {
        return !StringUtil.isNullOrEmpty(mConfig.getUrl());
    }

    /**
     * Reads the config's isOpenLinksInSafari flag, which shouldOverrideUrlLoading checks only
     * after the first page has loaded.
     */
    private Boolean shouldOpenLinksInBrowser() {
        return mConfig.isOpenLinksInSafari();
    }

    /**
     * Of these keys, only HTML is read or written in this class.
     */
    public enum OPTIONS {
        FULLSCREEN, HTML, TITLE, URL
    }
}
