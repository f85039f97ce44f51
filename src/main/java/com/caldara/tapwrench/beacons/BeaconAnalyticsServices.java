/*
 * Supports beacon analytics with a per-install ID, a time-based throttle and the Firebase event
 * for a campaign interaction. The throttle is split in two: shouldLogInteraction compares the
 * current time with a time that storeLogTimeForInteraction saved in the same preferences file and
 * key. Callers must therefore store the time after logging for the window to take effect.
 * registerInteractionForCampaign gathers device, app and campaign fields into a bundle and logs it
 * through the shared analytics wrapper.
 */
package com.caldara.tapwrench.beacons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.caldara.tapwrench.analytics.TWAnalytics;
import com.caldara.tapwrench.util.BeaconHelpers;

import java.util.Calendar;
import java.util.UUID;

public class BeaconAnalyticsServices {
    static String TAG = BeaconAnalyticsServices.class.toString();

    /**
     * Minimum time since the last stored beacon time before another interaction is logged.
     */
    private static final long LOG_INTERACTION_TIME = 3 * 60 * 1000;

    /**
     * Pref keys.
     */
    private static final String PREF_LAST_TIME_BEACON_WAS_IN_RANGE = "PREF_LAST_TIME_BEACON_WAS_IN_RANGE";
    /**
     * Used both as the preferences file name and as the key inside that file.
     */
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * Caches the ID after the first call so later calls skip the preferences read.
     */
    private static String uniqueID = null;


    /**
     * Generate and/or return unique ID associated to a given install of your app.
     */
    public synchronized static String deviceId(Context context) {
        if (uniqueID == null) {
            SharedPreferences preferences = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            uniqueID = preferences.getString(PREF_UNIQUE_ID, null);
            // A new ID is generated only when nothing was saved. apply writes asynchronously, and
            // the cached field covers reads in the meantime within this process.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.apply();
            }
        }
        return uniqueID;
    }

    /**
     * Check if we should log a interaction
     *
     * @param context from who call.
     * @return true time is due
     */
    public static boolean shouldLogInteraction(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_LAST_TIME_BEACON_WAS_IN_RANGE, Context.MODE_PRIVATE);

        // If no value was stored yet, the interaction is logged.
        long lastBeaconTimeInRange = preferences.getLong(PREF_LAST_TIME_BEACON_WAS_IN_RANGE, -1);
        // A stored value of zero or less counts as no record. Otherwise the gap must exceed 180000
        // ms: with a time stored at T, a check at T+120000 returns false, one at T+200000 returns
        // true, and one at exactly T+180000 returns false.
        if (lastBeaconTimeInRange > 0) {
            Calendar mCalendar = Calendar.getInstance();
            long currentTime = mCalendar.getTimeInMillis();
            if ((currentTime - lastBeaconTimeInRange) > LOG_INTERACTION_TIME) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Store time where interaction was logged.
     *
     * @param context from who call.
     */
    public static void storeLogTimeForInteraction(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_LAST_TIME_BEACON_WAS_IN_RANGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Calendar mCalendar = Calendar.getInstance();
        long time = mCalendar.getTimeInMillis();

        editor.putLong(PREF_LAST_TIME_BEACON_WAS_IN_RANGE, time);
        editor.apply();
    }

    /**
     * Create analytic bundle to push analytics to firebase
     */
    public static void registerInteractionForCampaign(Context context, BeaconHelpers.BIBeaconInteractionType beaconInteractionType,
                                                      String campaignMessage,int campaignID) {

        String version = "6.1.4";
        try {
            // If the package lookup fails, the fixed fallback string above is reported as the app
            // version.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For example, SDK level 33 with codename REL gives "33 REL".
        String osVersion = Build.VERSION.SDK_INT+" "+Build.VERSION.CODENAME;

        Bundle params = new Bundle();
        params.putString("InteractionType", beaconInteractionType.getTypeName());
        params.putString("DeviceUUId", deviceId(context));
        params.putString("DeviceOS", "android");
        params.putString("DeviceOSVersion", osVersion);
        params.putString("DeviceAppVersion", version);
        params.putInt("CampaignId",campaignID);
        params.putString("CampaignMessage",campaignMessage);

        TWAnalytics.getInstance(context).logEventWithNameAndParameters("BeaconInteraction", params);
    }

}
