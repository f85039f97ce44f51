/*
 * Base for list screens with a collapsing app bar: onCreate inflates the subclass layout, installs
 * its toolbar as the action bar, tints the title and navigation icon with the configured bar text
 * color, and gives the recycler view the subclass layout manager. The title comes from the extras
 * and is saved again in onSaveInstanceState. Banner helpers fill a header image from a drawable
 * name or a URL, and when there is none or loading fails they hide the banner and its overlay and
 * fold the app bar. Up and back close the screen with a plain finish.
 */
package com.caldara.tapwrench.shared;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Callback;

import java.util.Locale;

public abstract class BaseActivityWithCollapsingToolbar extends BaseActivityWithInteraction {

    protected AppBarLayout mAppbarLayout;
    protected Toolbar mToolbar;
    protected CollapsingToolbarLayout mCollapsingToolbar;
    protected ImageView mHeaderImageView;
    protected ImageView mOverlayImageView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;

    protected RequestQueue mRequestQueue;

    protected String mTitle;
    protected String mThumbnailBaseUrl;

    /**
     * Supplied by the subclass and attached to the recycler view once in onCreate.
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * The layout must contain the app bar, toolbar, collapsing toolbar, image and recycler view
     * ids looked up in onCreate, since those views are used without null checks.
     */
    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is set before any of the view lookups below, which would find nothing otherwise.
        setContentView(this.getLayoutResource());

        mAppbarLayout = findViewById(R.id.collectionsAppbarLayout);
        mToolbar = mAppbarLayout.findViewById(R.id.collectionsToolbar);
        setSupportActionBar(mToolbar);

        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        mCollapsingToolbar = mAppbarLayout.findViewById(R.id.collectionsCollapsingToolbar);
        mCollapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        mCollapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);

        mHeaderImageView = mAppbarLayout.findViewById(R.id.collectionsHeaderImageView);
        mOverlayImageView = mAppbarLayout.findViewById(R.id.collectionsHeaderOverlayImageView);

        mRecyclerView = findViewById(R.id.collectionsListRecyclerView);
        // Fixed size lets the recycler view skip relayout of itself when only its items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(this.getLayoutManager());

        Bundle extras = getExtrasBundle(savedInstanceState);

        if (extras != null) {
            // A missing "Title" becomes an empty string; with no extras at all mTitle stays null.
            mTitle = extras.getString("Title", "");
        }

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        int appTextColor = AppConfig.getBarTextColor();

        // Read after up navigation is enabled above; when the toolbar has an icon it is tinted to
        // the bar text color.
        Drawable navIcon = mToolbar.getNavigationIcon();

        if (navIcon != null) {
            navIcon.setColorFilter(appTextColor, PorterDuff.Mode.SRC_IN);
        }

        mCollapsingToolbar.setTitle(mTitle);

        mCollapsingToolbar.setCollapsedTitleTextColor(appTextColor);
        mCollapsingToolbar.setExpandedTitleColor(appTextColor);

        // Prefix for image URLs: the assets base URL followed by "/12_", e.g. a base of B gives
        // B/12_.
        mThumbnailBaseUrl = String.format(Locale.US, "%s/12_", AppConfig.getAssetsBaseURL());

        // Uses the application's shared request queue rather than one per screen.
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("Title", mTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Unlike BaseActivity, up and back here use plain finish, so no exit transition is
            // played.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    protected void startRefreshing() {

        // Checked first so repeated calls do not set the spinner again while it already runs;
        // stopRefreshing mirrors this.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

    }

    protected void stopRefreshing() {

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    protected void updateBannerImageWithDrawable(ImageView banner, String drawableName) {
        if (banner == null) {
            return;
        }

        if (StringUtil.isNullOrEmpty(drawableName)) {
            hideBannerImage(banner);
            return;
        }

        // get resource from res/drawable folder
        int resId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        // Set image
        if (resId > 0) {
            banner.setImageResource(resId);
        } else {
            hideBannerImage(banner);
        }
    }

    protected void updateBannerImageFromURL(String imageURL) {
        updateBannerImageFromURL(mHeaderImageView, imageURL);
    }

    protected void updateBannerImageFromURL(final ImageView banner, String imageURL) {
        if (banner == null) {
            return;
        }

        if (StringUtil.isNullOrEmpty(imageURL)) {
            hideBannerImage(banner);
            return;
        }

        // The image is scaled to the banner's size and center-cropped; a failed load hides the
        // banner through the callback, while success leaves the layout as it is.
        TapWrenchApplication.getInstance().getPicasso()
                .load(imageURL)
                .fit()
                .centerCrop()
                .into(banner, new Callback() {
                    @Override
                    public void onSuccess() { }

                    @Override
                    public void onError() {
                        hideBannerImage(banner);
                    }
                });
    }

    /**
     * Uses the overlay, collapsing toolbar and app bar found in onCreate, so it works only after
     * onCreate has run.
     */
    protected void hideBannerImage(ImageView banner) {
        banner.setVisibility(View.GONE);
        mOverlayImageView.setVisibility(View.GONE);

        // remove the translucent primary background image overlay
        mCollapsingToolbar.setBackgroundColor(AppConfig.getBarColor());

        // fold collapsing toolbar
        mAppbarLayout.setExpanded(false);

    }

}
