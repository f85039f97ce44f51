/*
 * Shows custom content inside a web view that can play video fullscreen, by overriding the hooks
 * of CustomContentFragment. setup builds the content service URL, the HTML template and the cache
 * refresh interval, and onCreateView creates the web view and its clients. loadDataInWebView and
 * refreshWebView use the web view field set in onCreateView, so that view must exist before either
 * is called. Back presses go first to the chrome client, then to the web view's history.
 */
package com.caldara.tapwrench.video_enabled_custom_content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.custom_content.CustomContentFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.TextAssetUtil;

import java.util.ArrayList;
import java.util.Locale;

public class VideoEnabledCustomContentFragment extends CustomContentFragment {

    private VideoEnabledWebView webView;
    private VideoEnabledWebChromeClient webChromeClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_video_enabled_custom_content, container, false);

        // Save the web view
        webView = v.findViewById(R.id.webView);

        // Initialize the VideoEnabledWebChromeClient and set event handlers
        View nonVideoLayout = v.findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = v.findViewById(R.id.videoLayout);
        View loadingView = inflater.inflate(R.layout.view_loading_video, null);
        // The chrome client is given the normal layout, the video container, a loading view and
        // the web view, so it can move video between them; the empty onProgressChanged override
        // ignores loading progress.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering fullscreen ORs in the fullscreen and keep-screen-on flags and dims the
                // system bars; leaving clears both flags with AND-NOT and makes the bars visible
                // again. getActivity() must be non-null here, so the fragment has to be attached
                // when the toggle fires.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new CustomWebViewClient());

        return v;
    }

    @Override
    protected void setup() {
        // Both values must be positive to be used; for example, a multiplier of 60 and 24 units
        // give 1440, while a zero or negative value in either falls back to 3600.
        if (mModuleConfig.getRefreshCacheUnitMultiplier() > 0 && mModuleConfig.getRefreshCacheUnits() > 0) {
            refreshCacheTimeInterval = mModuleConfig.getRefreshCacheUnitMultiplier() * mModuleConfig.getRefreshCacheUnits();
        } else {
            refreshCacheTimeInterval = 3600;
        }

        contents = new ArrayList<>();
        template = TextAssetUtil.getAssetContent("CustomContentTemplate.html", getActivity().getAssets());
        String loaderUrl = mModuleConfig.getUrlForContent();
        String apiUrl = AppConfig.getAPIBase();
        long partId = mModuleConfig.getPagePartID().intValue();
        String apiKey = mModuleConfig.getApiKeyForContent();
        // The loader and API URLs are joined with no separator. For example, "L", "A", 12 and "k"
        // give "LA/custom_content/12.json?api_key=k&merged=1". Locale.US keeps the %d digits ASCII
        // in every device locale.
        serviceUrl = String.format(Locale.US, "%s%s/custom_content/%d.json?api_key=%s&merged=1", loaderUrl, apiUrl, partId, apiKey);
        setUseCache(true);
    }

    @Override
    protected void loadDataInWebView(String content) {
        webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", "null");
    }

    @Override
    protected void refreshWebView() {
        webView.reload();
    }

    @Override
    public boolean onBackPressed() {
        // If the chrome client consumes the press, the method returns true. Otherwise it steps
        // back in web history when it can. It returns false only when neither applies, which
        // leaves the press to the caller.
        if (!webChromeClient.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    private class CustomWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // The test matches "pdf" anywhere in the lowercased URL, so both "/Report.PDF" and
            // "?format=pdf" match. Any match, or the open-links-externally setting, sends the URL
            // to an ACTION_VIEW intent. Returning true stops the web view from loading it, while
            // false lets the web view load it itself.
            Boolean hasPdf = request.getUrl().toString().toLowerCase(Locale.US).contains("pdf");
            if (mModuleConfig.isOpenLinksInSafari() || hasPdf)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(request.getUrl());
                startActivity(intent);
                return true;
            }
            else
            {
                return false;
            }
        }
    }

}
