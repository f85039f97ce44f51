package com.caldara.tapwrench.video_enabled_custom_content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView for pages with HTML5 video: JavaScript is on, and the page can tell the view
 * (through the "_VideoEnabledWebView" interface) that a video ended, so that the
 * {@link VideoEnabledWebChromeClient} leaves full screen.
 */
public class VideoEnabledWebView extends WebView {

    static final String JAVASCRIPT_INTERFACE_NAME = "_VideoEnabledWebView";

    private VideoEnabledWebChromeClient videoEnabledWebChromeClient;

    public VideoEnabledWebView(Context context) {
        super(context);
        init();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new VideoEndedInterface(), JAVASCRIPT_INTERFACE_NAME);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client instanceof VideoEnabledWebChromeClient) {
            this.videoEnabledWebChromeClient = (VideoEnabledWebChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    private class VideoEndedInterface {
        @JavascriptInterface
        public void notifyVideoEnd() {
            // Called on a JavaScript thread; the views change on the UI thread
            post(new Runnable() {
                @Override
                public void run() {
                    if (videoEnabledWebChromeClient != null) {
                        videoEnabledWebChromeClient.onHideCustomView();
                    }
                }
            });
        }
    }
}
