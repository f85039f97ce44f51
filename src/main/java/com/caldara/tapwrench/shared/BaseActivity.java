/*
 * Base screen that reads its module config, screen name, title and up-button flag from a bundle
 * built from the saved state and launching intent, applies them to the action bar and analytics,
 * and writes the same four keys back in onSaveInstanceState so a recreated screen gets them again.
 * While resumed it registers itself as the application's current activity, and on destroy it
 * clears that only if it is still the registered one. Link modules are routed by kind to maps,
 * dialer, mail, YouTube, a browser or another app, falling back to a page module when the target
 * app is absent. A Realm instance is opened on first request and closed when the screen is
 * destroyed.
 */
package com.caldara.tapwrench.shared;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.analytics.TWAnalytics;
import com.caldara.tapwrench.configs.AppLinkConfig;
import com.caldara.tapwrench.configs.LinkConfig;
import com.caldara.tapwrench.configs.MapLinkConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.AppConfig;

import java.util.Locale;
import java.util.Map;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Module this screen shows; stays null when there are no extras or they carry no "kConfig"
     * entry.
     */
    protected ModuleConfig mModuleConfig;

    private boolean mHomeAsUpEnabled;
    private String mScreenName;
    private String mScreenTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys read here are the same ones onSaveInstanceState writes, so values saved before
        // recreation can be read back from this bundle.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());

        if (extras != null) {
            mModuleConfig = extras.getParcelable("kConfig");
            mScreenName = extras.getString("ScreenName");
            mScreenTitle = extras.getString("ScreenTitle");
            // Up navigation defaults to shown when the key is absent.
            mHomeAsUpEnabled = extras.getBoolean("HomeAsUpEnabled", true);
        }

        // Action bar, crash reporting and analytics setup is wrapped so that a failure in any of
        // them is only printed and the screen still opens.
        try {

            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(mHomeAsUpEnabled);
                actionBar.setTitle(mScreenTitle);
                actionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
            }

            Fabric.with(this, new Crashlytics());

            // Screens started without a "ScreenName" extra are not reported to analytics.
            if (mScreenName != null) {
                TWAnalytics.getInstance(this).setScreenName(this, mScreenName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("kConfig", mModuleConfig);
        outState.putString("ScreenName", mScreenName);
        outState.putString("ScreenTitle", mScreenTitle);
        outState.putBoolean("HomeAsUpEnabled", mHomeAsUpEnabled);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set on every resume so the application's current activity follows whichever screen is in
        // front.
        TapWrenchApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Any notification popup the application shows is dismissed once this screen stops being
        // visible.
        TapWrenchApplication.getInstance().dismissNotificationPopup();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the application's reference to this screen so it no longer points at a destroyed
        // activity.
        clearReferences();

        // Only the instance opened by getRealmInstance is closed; a screen that never asked for
        // one, or whose instance is already closed, skips this.
        Realm realm = mRealmInstance;

        if (realm != null && !realm.isClosed()) {
            mRealmInstance.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow finishes this screen with its exit transition instead of navigating to a
        // parent screen.
        if (id == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void clearReferences() {
        Activity currActivity = TapWrenchApplication.getInstance().getCurrentActivity();

        // Cleared only when this screen is still the registered one; if a newer screen already
        // registered itself in its onResume, that reference is kept.
        if (this.equals(currActivity)) {
            TapWrenchApplication.getInstance().setCurrentActivity(null);
        }

    }

    @Override
    public void onBackPressed() {
        // Back behaves like the up arrow, finishing with the exit transition.
        finishAfterTransition();
    }

    /** Opens a LINK, MAPLINK or APPLINK module as the menus do; false for a module of another kind. */
    protected boolean openLinkModule(Map<String, Object> config) {
        // Each handled kind returns true after starting an intent or delegating; any other kind
        // returns false so the caller can handle it.
        switch (Helpers.getString(config.get("Kind"))) {
            case "MAPLINK":
                MapLinkConfig mapLinkConfig = new MapLinkConfig(config);
                // Builds a geo URI whose query is latitude, longitude and the location name in
                // parentheses, e.g. latitude 1.5, longitude 2.5 and name Dock give
                // geo:0,0?q=1.5,2.5,(Dock).
                Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "geo:0,0?q=%s,%s,(%s)",
                                                                mapLinkConfig.getLatitude(), mapLinkConfig.getLongitude(), mapLinkConfig.getLocationName()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Limits the intent to the Google Maps package so only that app receives it.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                return true;
            case "APPLINK":
                openAppLinkForConfiguration(config);
                return true;
            case "LINK":
                openLinkForConfiguration(config);
                return true;
            default:
                return false;
        }
    }

    /** Shows a module opened from this screen in its own Activity (the drawer shows it in place). */
    protected void showModule(ModuleConfig config) {
        startActivity(Helpers.startingIntentWithConfig(config, this));
    }

    /** The module this screen shows. */
    protected ModuleConfig getShownModule() {
        return mModuleConfig;
    }

    protected void openAppLinkForConfiguration(Map<String, Object> config) {
        AppLinkConfig appLinkConfig = new AppLinkConfig(config);
        // Recorded as the application's current module before any intent or screen is started.
        TapWrenchApplication.getInstance().setCurrentModule(appLinkConfig);
        if (this.isAppInstalled(appLinkConfig.getAppPackageName())) {
            Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
            appLinkIntent.setData(Uri.parse(appLinkConfig.getAppURL()));
            appLinkIntent.setPackage(appLinkConfig.getAppPackageName());
            startActivity(appLinkIntent);
            return;
        } else {
            // Without the target app installed, the config is relabelled as a PAGE module and
            // shown in its own screen through showModule.
            appLinkConfig.setKind("PAGE");
            showModule(appLinkConfig);
        }
    }

    protected void openLinkForConfiguration(Map<String, Object> config) {
        Intent intent;
        LinkConfig linkConfig = new LinkConfig(config);
        // Recorded as the current module before the link is opened, as for app links.
        TapWrenchApplication.getInstance().setCurrentModule(linkConfig);
        switch (linkConfig.getLinkType()) {
            case Tel:
                openTelLink(linkConfig.getUrl());
                break;
            case Mailto:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                // The "mailto:" prefix is removed so EXTRA_EMAIL holds only the recipient; the
                // intent is an HTML-typed ACTION_SEND rather than a mailto URI.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{linkConfig.getUrl().replace("mailto:","")});
                startActivity(intent);
                break;
            case YouTube360:
                // A 360 video link opens only in the YouTube app; without it the user is offered
                // the Play Store instead.
                if (isAppInstalled("com.google.android.youtube")) {
                    Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
                    appLinkIntent.setData(Uri.parse(linkConfig.getUrl()));
                    appLinkIntent.setPackage("com.google.android.youtube");
                    startActivity(appLinkIntent);
                } else {
                    showAlertFor360Video();
                }
                break;
            case Browser:
                ActionBar actionBar = getSupportActionBar();
                // Before handing the URL to the browser, the action bar title is set to the shown
                // module's title; skipped when there is no action bar or module.
                if (actionBar != null && getShownModule() != null) {
                    actionBar.setTitle(getShownModule().getTitle());
                }
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkConfig.getUrl()));
                startActivity(intent);
                break;
        }
    }

    protected void showAlertFor360Video() {
        // Outside touches do not dismiss the dialog, so the user must choose; only the positive
        // button leads to the Play Store, the negative one just closes it.
        new MaterialDialog.Builder(this)
                .title(R.string.youtube_video_alert_title)
                .content(R.string.youtube_video_alert_body)
                .positiveText(R.string.youtube_video_alert_yes)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        openPlayStoreToGetYoutube();
                    }
                })
                .negativeText(R.string.youtube_video_alert_later)
                .canceledOnTouchOutside(false)
                .show();
    }

    protected void openPlayStoreToGetYoutube() {
        Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
        appLinkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.youtube"));
        startActivity(appLinkIntent);
    }

    protected boolean isAppInstalled(String uri) {
        PackageManager packageManager = getPackageManager();
        // A package counts as installed only when the package manager has a launch intent for it,
        // so an installed package without a launcher entry reports false.
        return packageManager.getLaunchIntentForPackage(uri) != null;
    }

    protected void openTelLink(String telLink) {
        // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse(telLink));
        startActivity(intent);
    }

    /**
     * Realm
     ****/

    private Realm mRealmInstance;

    /**
     * Returns the cached instance, opening the default Realm when none exists yet or the previous
     * one was closed; callers share this instance, and onDestroy closes it.
     */
    public Realm getRealmInstance() {

        if (mRealmInstance == null || mRealmInstance.isClosed()) {
            mRealmInstance = Realm.getDefaultInstance();
        }

        return mRealmInstance;
    }

}
