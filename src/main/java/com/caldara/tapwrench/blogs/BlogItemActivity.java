/*
 * Shows one blog post passed in as a parcelled BlogItem: onCreate reads the item and the blog
 * config, sets up the collapsing toolbar, prepares the WebView when needed, then loadPostDetails
 * fills the header image, title, date and body. The body goes either into a TextView as converted
 * HTML or into the WebView wrapped in an asset template with site stylesheets, chosen by the
 * config's load-in-WebView flag. Links tapped in the WebView pass through
 * shouldOverrideUrlLoading, which hands phone, mail, PDF and, when configured, all other links to
 * outside apps. The share text is built from the same item and the blog URL.
 */
package com.caldara.tapwrench.blogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.BlogConfig;
import com.caldara.tapwrench.shared.BaseActivityWithDotsMenu;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TextAssetUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Shows the details of a single blog post, either as formatted text
 * or inside a WebView.
 */
public class BlogItemActivity extends BaseActivityWithDotsMenu {

    private BlogItem mBlogItem;
    private String mBlogUrl;
    /**
     * Copied from BlogConfig in onCreate and unboxed later, so they are set only on the path where
     * extras exist.
     */
    private Boolean showDate;
    private Boolean loadContentInWebView;

    // UI
    protected Toolbar mToolbar;
    protected CollapsingToolbarLayout mCollapsingToolbar;
    protected ImageView mHeaderImageView;

    protected WebView mWebView;
    /**
     * Template text is read from the asset file on each WebView load and used as a format string
     * by loadBlogPostInWebView.
     */
    protected String mTemplate;

    /**
     * Packs the post under the same extra key onCreate reads and adds a screen name of the form
     * "Blog Item - <title>".
     */
    public static Intent startingIntentWithExtras(BlogConfig config,
                                                  BlogItem blogPost,
                                                  Context packageContext) {
        String screenName = String.format(Locale.US, "Blog Item - %s", blogPost.getTitle());

        Intent intent = Helpers.startingIntentWithConfig(config, BlogItemActivity.class, packageContext);

        intent.putExtra("arg.BlogPostDetails.SelectedBlogPost", blogPost);
        intent.putExtra("ScreenName", screenName);

        return intent;
    }

    @Override
    @Nullable
    protected String getShareMessage() {
        // Returns null when no post was loaded; otherwise the link falls back to the blog URL when
        // the post has no slug.
        if (mBlogItem == null) return null;
        String urlForPost = mBlogItem.getUrlForPost(this.mBlogUrl);
        return String.format("You've gotta check this blog post, '%s' at %s", mBlogItem.getTitle(), urlForPost);
    }

    @Override
    protected boolean hasShareButton() { return true; }

    @Override
    protected int getShareButtonId() { return R.id.sharePostButton; }

    @Override
    protected int getMenuPanelId() { return R.id.hiddenActionsPanel; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.blog_item);

        Bundle extras = getExtrasBundle(savedInstanceState);
        BlogConfig config;
        if (mModuleConfig instanceof BlogConfig) {
            config = (BlogConfig) mModuleConfig;
        } else {
            config = new BlogConfig(mModuleConfig.config);
        }
        // Without extras there is no post to show, so the screen closes with its exit transition
        // and none of the views below are set up.
        if (extras == null) {
            finishAfterTransition();
        } else {
            mBlogItem = extras.getParcelable("arg.BlogPostDetails.SelectedBlogPost");
            this.mBlogUrl = config.getUrl();
            this.showDate = config.isShowDate();
            this.loadContentInWebView = config.isLoadContentInWebView();

            // Setup toolbar and header UI
            mToolbar = findViewById(R.id.postToolbar);

            CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
            // A top margin equal to the status bar height keeps the toolbar below the status bar
            // inside the collapsing layout.
            toolbarParams.setMargins(0, Helpers.getStatusBarHeight(this), 0, 0);
            mToolbar.setLayoutParams(toolbarParams);

            mToolbar.setNavigationIcon(R.drawable.ic_close_white);
            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);

            mCollapsingToolbar = findViewById(R.id.postCollapsingToolbar);
            mHeaderImageView = findViewById(R.id.bannerImageView);

            mWebView = findViewById(R.id.postBodyWebView);
            // The WebView is configured only when content will go into it; loadPostDetails makes
            // the same check when choosing where the body goes.
            if (loadContentInWebView) {
                setupWebView();
            }

            setupHiddenPanel();

            loadPostDetails();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Saves the post under the same key onCreate looks up, before the base class writes its
        // own state.
        outState.putParcelable("arg.BlogPostDetails.SelectedBlogPost", mBlogItem);

        super.onSaveInstanceState(outState, outPersistentState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // JavaScript and new windows are enabled for the loaded page, while all three file access
        // settings are turned off.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        mWebView.setWebChromeClient(new WebChromeClient());
        // CustomWebViewClient routes link taps through shouldOverrideUrlLoading below.
        mWebView.setWebViewClient(new CustomWebViewClient());
    }

    private void loadPostDetails() {
        // Image
        if (mBlogItem.hasImage()) {
            TapWrenchApplication.getInstance()
                    .getPicasso()
                    .load(mBlogItem.getImageURL())
                    .fit()
                    .centerCrop()
                    .into(mHeaderImageView);
        } else {
            // Otherwise disable the panel and set base color
            mHeaderImageView.setVisibility(View.GONE);
            findViewById(R.id.bannerOverlayImageView).setVisibility(View.GONE);
            mCollapsingToolbar.setBackgroundColor(AppConfig.getBarColor());

            AppBarLayout layout = findViewById(R.id.postAppBarLayout);
            layout.setExpanded(false);
        }

        // Title
        mCollapsingToolbar.setTitle(mBlogItem.getTitle());

        // DateTime
        TextView dateTextView = findViewById(R.id.postDateTextView);
        // The raw DisplayDate string from the feed is shown as received, not a formatted
        // datePublished.
        if (showDate) {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(mBlogItem.getDisplayDate());
        } else {
            dateTextView.setVisibility(View.GONE);
        }

        // Body
        TextView bodyTextView = findViewById(R.id.postBodyTextView);
        String originalHtml = mBlogItem.getText();
        // YouTube embeds are swapped for "Open YouTube Video" links only for the TextView path;
        // the WebView path receives the unmodified text.
        String fixedHtml = StringUtil.replaceYouTubeEmbeds(originalHtml, "Open YouTube Video");

        // A null or empty body hides the TextView with INVISIBLE, so it still takes layout space,
        // and leaves the WebView visibility unchanged.
        if (!StringUtil.isNullOrEmpty(mBlogItem.getText())) {
            if (loadContentInWebView) {
                mWebView.setVisibility(View.VISIBLE);
                bodyTextView.setVisibility(View.GONE);

                loadBlogPostInWebView(mBlogItem.getText());
            } else {
                mWebView.setVisibility(View.GONE);
                bodyTextView.setVisibility(View.VISIBLE);

                bodyTextView.setLinkTextColor(ContextCompat.getColor(this, R.color.colorLinkPrimary));
                bodyTextView.setText(StringUtil.fromHtml(fixedHtml));
                bodyTextView.setClickable(true);
                // LinkMovementMethod makes the links produced by fromHtml tappable in the
                // TextView.
                bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            bodyTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAfterTransition lets the return transition run, matching the scene transition the
        // list uses to open this screen.
        finishAfterTransition();
    }

    private void loadBlogPostInWebView(String postText) {
        String mainAppUrl = AppConfig.getSiteURL();
        Long siteId = AppConfig.getSiteID();
        // The current time, formatted to the second, is appended as v= to both stylesheet URLs so
        // each load requests a URL that differs from the previous one.
        String timestamp = new SimpleDateFormat("ddMMyyyyhhmmss", Locale.US).format(new Date());
        // With site URL S and site id 42 this gives "S/sitefiles/42/css/app.css?v=<time>"; the
        // master sheet follows the same pattern under SiteFiles.
        String appCss = String.format(Locale.US,"%s/sitefiles/%d/css/app.css?v=%s", mainAppUrl, siteId, timestamp);
        String blogCss = String.format(Locale.US, "%s/SiteFiles/%d/css/master.css?v=%s", mainAppUrl, siteId, timestamp);
        String fontCss = "";
        // Font rules are added only when both body and title fonts are configured; otherwise the
        // first template slot gets an empty string.
        if (!StringUtil.isNullOrEmpty(AppConfig.getBodyFontName()) && !StringUtil.isNullOrEmpty(AppConfig.getTitleFontName())) {
            fontCss = String.format(Locale.US,"* {font-size: 16px !important; font-family: %s !important;} h1,h2,h3,h4,h5,h6,b,strong{ font-family: %s; }", AppConfig.getBodyFontName(), AppConfig.getTitleFontName());
        }

        mTemplate = TextAssetUtil.getAssetContent("BlogItemTemplate.html", getAssets());

        // The template must hold five %s slots filled in this order: font CSS, site URL, master
        // CSS, app CSS and post body; a literal percent sign in it must be written as %% or format
        // throws.
        String html = String.format(mTemplate, fontCss, mainAppUrl, blogCss, appCss, postText);
        // Attribute values starting with "/assets/" are rewritten to absolute CDN URLs, since
        // relative paths would otherwise resolve against the asset base URL below.
        String formattedHtml = html.replace("=\"/assets/", "=\"" + AppConfig.getSpeakCDNURL() + "/assets/");

        // The base URL makes other relative references resolve inside the app's assets folder; the
        // last argument is the literal string "null" passed as history URL.
        mWebView.loadDataWithBaseURL("file:///android_asset/", formattedHtml, "text/html", "UTF-8", "null");
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true from the delegate stops the WebView from loading the link itself;
            // false lets it load in place.
            return BlogItemActivity.this.shouldOverrideUrlLoading(mWebView, request);
        }
    }

    private boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = request.getUrl().toString();
        // Any URL containing "pdf" anywhere, in any case, counts, so both "Report.PDF" and a path
        // such as "pdfs/page" are sent outside.
        boolean isPDF = url.toLowerCase(Locale.US).contains("pdf");
        boolean openLinksInSafari = this.mModuleConfig.isOpenLinksInSafari();

        // Here, check the url value and load what you want
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith("mailto:")) {
            // Only the leading "mailto:" is removed, so anything after the address, such as a
            // query string, stays in the recipient field.
            String to = url.replaceFirst("mailto:", "");

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});

            startActivity(emailIntent);
            return true;
        } else if (openLinksInSafari || isPDF) {
            // And here, open uri in an external app as an intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Config-driven external opening and PDFs both go to whichever app handles ACTION_VIEW
            // for the URI.
            intent.setData(uri);
            startActivity(intent);
            return true;
        } else {
            // load url to the web view
            return false;
        }
    }
}
