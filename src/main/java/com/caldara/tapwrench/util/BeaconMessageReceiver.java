/*
 * Opens the right screen when a beacon campaign broadcast arrives. onReceive reads the campaign id
 * from the intent, looks the cached campaign up in the default Realm, and asks
 * retrieveIntentForCampaign for an intent, which it starts as a new task. Each builder first sets
 * the application's current module, so the opened screen finds its config there. The exhibit
 * item-detail and collection builders instead fetch data over the network and start the activity
 * from their callbacks, returning null so onReceive starts nothing itself. The Realm is closed on
 * both branches of onReceive.
 */
package com.caldara.tapwrench.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.beacons.BeaconsService;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.custom_content.CustomContentActivity;
import com.caldara.tapwrench.events.EventsActivity;
import com.caldara.tapwrench.exhibits_v1.ExhibitItemActivity;
import com.caldara.tapwrench.exhibits_v1.ExhibitItemsActivity;
import com.caldara.tapwrench.exhibits_v1.ExhibitsActivity;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.shared.Helpers;

import io.realm.Realm;

import java.util.Locale;

public class BeaconMessageReceiver extends BroadcastReceiver {
    /**
     * Extra key for the campaign id; a broadcast without it reads as id 0, which onReceive treats
     * as not found.
     */
    public static String CAMPAIGN_ID = "CAMPAIGN_ID";
    protected static String TAG =BeaconMessageReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Integer campaignId = intent.getIntExtra(BeaconMessageReceiver.CAMPAIGN_ID, 0);
        Realm realm = Realm.getDefaultInstance();
        CachedBeaconCampaign campaign = CachedBeaconCampaign.getCampaignForID(campaignId,realm);
        // lets get the appropriate intent
        if (campaignId !=0 && campaign !=null) {
            // The intent is built before the Realm is closed because the builders read the
            // campaign's fields, and Realm objects cannot be read after their Realm closes.
            Intent customIntent = retrieveIntentForCampaign(context,campaign);
            realm.close();
            if (customIntent !=null) {
                // The receiver's context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                customIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(customIntent);
            }
        }
        else {
            // Also closed when the id is 0 or the campaign is missing, so no path leaves the
            // instance open.
            realm.close();
            Log.d(TAG,String.format(Locale.US,"Campaign not found for ID: %d",campaignId));
        }

    }

    /**
     * The checks run in order and the first match wins, so the item-view and collection-view
     * actions must come before the general exhibits check. Returns null when no action matches,
     * when the matching builder finds no module config, and always for the two asynchronous
     * exhibit actions.
     */
    public Intent retrieveIntentForCampaign(Context context, CachedBeaconCampaign campaign) {

        // exhibits actions (item detail, collection, module)
        Intent customIntent = null;
        if (campaign.isExhibitsItemViewAction()) {
            customIntent = retrieveExhibitsItemDetailViewIntent(context,campaign);
        }
        else if (campaign.isExhibitsCollectionViewAction()) {
         customIntent = retrieveExhibitsCollectionViewIntent(context,campaign);

        }
        else if (campaign.isExhibitsAction()) {
            customIntent = retrieveExhibitsIntent(context,campaign);
        }
        // check if it's the Calendar
        else if (campaign.isCalendarAction()) {
            customIntent = retrieveCalendarIntent(context,campaign);
        }
        else if (campaign.isCustomContentAction()) {
            customIntent = retrieveCustomContentIntent(context,campaign);
        }
        // custom url
        else if (campaign.isUrlAction()) {
            customIntent = retrieveUrlIntentForCampaign(context,campaign);
        }

        return customIntent;
    }

    // Starts the activity itself once the collection is downloaded; always returns null
    private Intent retrieveExhibitsCollectionViewIntent(Context context, CachedBeaconCampaign campaign) {
        // Returns before any request is sent when the page part has no EXHIBITS module config.
        TapWrenchApplication twApp = TapWrenchApplication.getInstance();
        ModuleConfig cachedModuleConfig = AppConfig.getFirstModuleConfigFor("EXHIBITS",campaign.actionPagePartID);
        if (cachedModuleConfig == null) {
            return null;
        }
        // Wrapped and made final so the callback can set it as the current module and hand it to
        // the next screen.
        final ExhibitsModuleConfig moduleConfig = new ExhibitsModuleConfig(cachedModuleConfig.config);
        BeaconsService.retrieveSubCollection(campaign.actionPagePartID, campaign.actionExhibitCollectionId, twApp.getRequestQueue(),
                new BeaconsService.BeaconsServiceSubCollectionListener() {
                    @Override
                    public void onSuccess(ExhibitItemCollection collection) {
                        Log.d(TapWrenchApplication.class.toString(), collection.toString());
                        twApp.setCurrentModule(moduleConfig);
                        // A collection with items opens the items list. An empty one opens a map
                        // of the collection's map location instead, and only if Helpers returns an
                        // intent for it.
                        if ( collection.getItems().size() > 0 ) {
                            Intent intent = ExhibitItemsActivity.startingIntentWithExtras(moduleConfig,collection,context);
                            // SINGLE_TOP reuses the activity if it is already on top; NEW_TASK is
                            // required from this non-Activity context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        else {
                            Intent mapIntent = Helpers.mapStartingIntentWithConfig(moduleConfig,collection.getMapLocation(),context);
                            if (mapIntent !=null) {
                                mapIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(mapIntent);
                            }
                        }

                    }
                    @Override
                    public void onError(VolleyError error) {
                        // A failed request is only logged, so no screen opens for the campaign.
                        Log.d(TapWrenchApplication.class.toString(), error.toString());
                    }
                });

        return null;
    }

    // Starts the activity itself once the item detail is downloaded; always returns null
    private Intent retrieveExhibitsItemDetailViewIntent(Context context, CachedBeaconCampaign campaign) {

        TapWrenchApplication twApp = TapWrenchApplication.getInstance();
        // Final so the success callback can set it as the current module.
        final ModuleConfig moduleConfig = AppConfig.getFirstModuleConfigFor("EXHIBITS",campaign.actionPagePartID);
        if (moduleConfig == null) {
            return null;
        }
        // The detail is requested by page part, exhibit collection id and locator map location id,
        // all read from the campaign now, before the Realm closes.
        BeaconsService.retrievePPDetail(campaign.actionPagePartID, campaign.actionExhibitCollectionId,
         campaign.actionLocatorMapLocationId, twApp.getRequestQueue(),
                new BeaconsService.BeaconsServicePPDetailListener() {
                    @Override
                    public void onSuccess(ExhibitItem item) {
                        Log.d(TapWrenchApplication.class.toString(), item.toString());
                        twApp.setCurrentModule(moduleConfig);
                        Intent customIntent = new Intent(context, ExhibitItemActivity.class);
                        customIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The downloaded item travels to ExhibitItemActivity as an extra under the
                        // EXHIBIT_ITEM key.
                        customIntent.putExtra(Parcels.EXHIBIT_ITEM.toString(), item);
                        context.startActivity(customIntent);
                    }
                    @Override
                    public void onError(VolleyError error) {
                        Log.d(TapWrenchApplication.class.toString(), error.toString());
                    }
                });
        return null;
    }

    public Intent retrieveUrlIntentForCampaign(Context context, CachedBeaconCampaign campaign) {
        // Builds a page config from the campaign's URL and message. It is set as the current
        // module before Helpers builds the intent from it.
        PageConfig config = PageConfig.newInstance(campaign.actionURL,campaign.actionMessage );
        TapWrenchApplication.getInstance().setCurrentModule(config);
        Intent customIntent = Helpers.startingIntentWithConfig(config,context);
        return  customIntent;
    }

    public Intent retrieveCalendarIntent(Context context, CachedBeaconCampaign campaign) {
        // Calendar campaigns resolve to the EVENTS module config of the campaign's page part;
        // without one, no screen opens.
        ModuleConfig cachedModuleConfig = AppConfig.getFirstModuleConfigFor("EVENTS",campaign.actionPagePartID);

        if (cachedModuleConfig == null) {
            return null;
        }
        TapWrenchApplication.getInstance().setCurrentModule(cachedModuleConfig);
        Intent customIntent = new Intent(context, EventsActivity.class);
        return  customIntent;
    }

    public Intent retrieveCustomContentIntent(Context context, CachedBeaconCampaign campaign) {

        // Same pattern as the calendar, using the CUSTOMCONTENT module config and
        // CustomContentActivity.
        ModuleConfig cachedModuleConfig = AppConfig.getFirstModuleConfigFor("CUSTOMCONTENT",campaign.actionPagePartID);

        if (cachedModuleConfig == null) {
            return null;
        }
        TapWrenchApplication.getInstance().setCurrentModule(cachedModuleConfig);
        Intent customIntent = new Intent(context, CustomContentActivity.class);
        return  customIntent;
    }

    public Intent retrieveExhibitsIntent(Context context, CachedBeaconCampaign campaign) {

        // Opens the exhibits module screen itself, using the same EXHIBITS lookup as the item and
        // collection actions.
        ModuleConfig cachedModuleConfig = AppConfig.getFirstModuleConfigFor("EXHIBITS",campaign.actionPagePartID);

        if (cachedModuleConfig == null) {
            return null;
        }
        TapWrenchApplication.getInstance().setCurrentModule(cachedModuleConfig);
        Intent customIntent = new Intent(context, ExhibitsActivity.class);
        return  customIntent;
    }

}
