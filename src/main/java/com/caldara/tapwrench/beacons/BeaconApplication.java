/*
 * Extends the app's Application class to download beacon campaigns when AppConfig enables beacons,
 * cache them, and then subscribe to Nearby Messages over BLE. Beacon sightings are delivered
 * through a broadcast PendingIntent aimed at BeaconSubscriptionReceiver. Initialization starts in
 * onCreate and is retried on every activity resume until a campaign download succeeds; after that,
 * each resume only subscribes again. An in-progress flag keeps a second download from being queued
 * while one is pending, and onTrimMemory clears it when it cancels queued requests so a later
 * resume can try again. The public static wasInBackground flag is set from memory trim levels.
 */
package com.caldara.tapwrench.beacons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.RealmResults;

import java.util.Locale;

@SuppressLint("Registered")
public class BeaconApplication extends TapWrenchApplication {

    protected static String TAG = BeaconApplication.class.getName();
    /**
     * Built lazily by getBackgroundSubscribeServiceReceiver and reused, so every subscription uses
     * the same Intent; it stays null until the first subscribe attempt.
     */
    private Intent backgroundServiceIntent;
    /**
     * Volley tag placed on the campaign download so onTrimMemory can cancel just that request when
     * memory runs low.
     */
    private final String downloadBeaconDataRequestTag = "downloadBeaconDataRequestTag";
    /**
     * Reset to false at the start of each onTrimMemory call and set to true only for UI_HIDDEN and
     * the background, moderate and complete levels.
     */
    public static boolean wasInBackground;
    /**
     * Set only after a successful campaign response; until then each activity resume calls
     * initializeBeacons again instead of subscribing.
     */
    private boolean beaconsInitialized = false;
    /**
     * Guards against overlapping downloads; cleared on success, on error, and whenever
     * onTrimMemory cancels the queued request.
     */
    private boolean beaconInitializationInProgress;

    @Override
    public void onCreate() {
        super.onCreate();

        setSmallIconResId(R.drawable.small_icon);
        setLargeIconResId(R.drawable.icon);

        // Registered before the first initialization so that resumes can retry if this attempt
        // fails or is cancelled.
        registerActivityLifecycleCallbacks(getActivityCallbackListener());
        initializeBeacons();
    }

    public void initializeBeacons() {
        // Returns immediately, with no callback, when a download is already pending or the app
        // config turns beacons off.
        if (beaconInitializationInProgress || !AppConfig.usesBeacons())
            return;

        // The cache is emptied before the new download, so it holds no campaigns until the
        // response arrives.
        CachedBeaconCampaign.cleanCache();
        // Set before the request is queued so that a resume arriving while it is in flight does
        // not queue a second one.
        beaconInitializationInProgress = true;
        BeaconCampaignsService.retrieveAndCacheAllBeaconCampaigns(downloadBeaconDataRequestTag, getRequestQueue(),
            new Response.Listener<RealmResults<CachedBeaconCampaign>>() {
                @Override
                public void onResponse(RealmResults<CachedBeaconCampaign> response) {
                    beaconsInitialized = true;
                    beaconInitializationInProgress = false;

                    // A null response still counts as success and gives a count of 0;
                    // BeaconCampaignsService passes null when the body has no Campaigns key or
                    // fails to parse.
                    int count = response == null ? 0 : response.size();

                    Log.d(TAG, String.format(Locale.US, "Retrieved %d beacon campaigns", count));

                    // Subscribing only after the campaigns are cached means received tags can be
                    // matched against them.
                    startListeningForNearbyMessages();
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // beaconsInitialized stays false, so the next activity resume calls
                    // initializeBeacons again.
                    beaconInitializationInProgress = false;
                    Log.d(TAG, String.format(Locale.US, "Error: %s", error.getLocalizedMessage()));
                }
            }
        );
    }

    @Override
    public void onTrimMemory(int level) {
        wasInBackground = false;

        // Determine which lifecycle or system event was raised.
        switch (level) {

            // The running-low levels drop only the beacon download and the subscription, and they
            // leave wasInBackground false.
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                /*
                   The device is running low on memory while the app is running:
                   drop the pending beacon download and stop listening.
                */
                getRequestQueue().cancelAll(downloadBeaconDataRequestTag);
                // Cleared because a cancelled request never calls back; without this,
                // initializeBeacons would return early on every later call.
                beaconInitializationInProgress = false;
                stopListeningForNearbyMessages();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                /*
                   The app is on the LRU list and the system is running low on memory:
                   cancel every pending request.
                */

                wasInBackground = true;
                // This filter accepts every request, so queued work with any tag is dropped,
                // including the campaign download.
                getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });
                beaconInitializationInProgress = false;

                break;
            // UI_HIDDEN only marks the app as backgrounded and cancels nothing.
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                wasInBackground = true;
                break;
            default:
                // Nothing to release for other levels, including TRIM_MEMORY_RUNNING_MODERATE.
                break;
        }
        super.onTrimMemory(level);
    }

    /**
     * Builds a Nearby MessagesClient and subscribes it with a BLE-only strategy; matches are
     * delivered through the broadcast PendingIntent. This runs after the campaign download, on
     * every later activity resume, and from the splash screen once permissions are granted.
     */
    public void startListeningForNearbyMessages() {

        Log.i(TAG, "startListeningForNearbyMessages");

        MessagesClient messagesClient;
        // The permission is checked on every call, so a grant made later takes effect on the next
        // resume.
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED)
            // 2: BLE permission for Nearby
            messagesClient =
                   Nearby.getMessagesClient(this, new MessagesOptions.Builder().setPermissions(2).build());
        else
            messagesClient = Nearby.getMessagesClient(this);

        // BLE_ONLY limits discovery to Bluetooth Low Energy beacons.
        SubscribeOptions options = new SubscribeOptions.Builder().setStrategy(Strategy.BLE_ONLY).build();

        messagesClient
                .subscribe(getPendingBroadcastIntent(), options)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        Log.d(TAG, "Subscribed to NearbyMessages successfully.");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(TAG, "Subscribing to NearbyMessages failed: " + e.getMessage());
                        int statusCode = ((ApiException)e).getStatusCode();
                        // Nearby Messages status codes
                        switch (statusCode) {
                            case 2807:
                                Log.d(TAG, "Missing Permissions");
                                break;
                            case 2805:
                            case 2806:
                                Log.d(TAG, "Not Authorized or Forbidden");
                                break;
                            case 2822:
                                Log.d(TAG, "BLE Scanning Unsupported");
                                break;
                            case 2820:
                                Log.d(TAG, "Bluetooth Off");
                                break;
                            default:
                                break;
                        }

                        // Every failure ends by opening the Nearby settings screen, whatever its
                        // status code.
                        openNearbySettings();
                    }
                });
    }

    /**
     * Launches the Google Play services Nearby settings screen by its action name; any exception,
     * such as no activity handling that action, is logged and swallowed.
     */
    public void openNearbySettings() {
        try {
            Intent intent = new Intent("com.google.android.gms.settings.NEARBY");
            // Started from the application context, so it needs its own task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (java.lang.Exception ex) {
            Log.e(TAG, "Could not open Nearby settings app");
        }
    }

    public void stopListeningForNearbyMessages() {

        // If we've not started listening to nearby yet, don't continue
        if (backgroundServiceIntent == null)
            return;
    }

    /**
     * Because request code 0 and the same reused Intent match on every call, FLAG_UPDATE_CURRENT
     * returns the same PendingIntent each time rather than creating new ones.
     */
    private PendingIntent getPendingBroadcastIntent() {
        Log.d(TAG, "getPendingIntent");
        return PendingIntent.getBroadcast(this, 0, getBackgroundSubscribeServiceReceiver(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent getBackgroundSubscribeServiceReceiver() {
        Log.d(TAG, "getBackgroundSubscribeServiceReceiver");

        if (backgroundServiceIntent == null)
            backgroundServiceIntent = new Intent(this, BeaconSubscriptionReceiver.class);

        return backgroundServiceIntent;
    }

    /**
     * Only onActivityResumed does work; the other callbacks are empty.
     */
    private ActivityLifecycleCallbacks getActivityCallbackListener() {
        final BeaconApplication app = this;
        return new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, "BeaconApplication.onActivityResumed");

                // Each resume either retries the campaign download or, once a download has
                // succeeded, subscribes again.
                if (!beaconsInitialized)
                    app.initializeBeacons();
                else
                    app.startListeningForNearbyMessages();
            }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        };
    }
}
