/*
 * Acts as a pass-through step that records a beacon campaign being accepted before the real screen
 * opens. getLaunchIntent retargets an existing intent at this activity and saves its original
 * component plus the beacon and campaign data as extras. onCreate reads them back, logs the
 * interaction, restores the original component, starts it and then finishes itself.
 */
package com.caldara.tapwrench.beacons;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.caldara.tapwrench.models.cached.CachedBeacon;
import com.caldara.tapwrench.util.BeaconHelpers;

public class BeaconAnalyticsActivity extends Activity {
  /**
   * Extra keys are prefixed with the full class name, which keeps them apart from other extras on
   * the same intent.
   */
  private static final String KEY_BEACON_UUID
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.KEY_BEACON_UUID";
  private static final String KEY_BEACON_MAJOR
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.KEY_BEACON_MAJOR";

  private static final String KEY_BEACON_MINOR
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.KEY_BEACON_MINOR";

  private static final String KEY_CAMPAIGN_MESSAGE
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.KEY_CAMPAIGN_MESSAGE";

  private static final String KEY_CAMPAIGN_ID
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.KEY_CAMPAIGN_ID";

  private static final String KEY_INTERNAL_COMPONENT
      = "com.caldara.tapwrench.beacons.BeaconAnalyticsActivity.COMPONENT";

  public static Intent getLaunchIntent(Context packageContext, Intent startingIntent, CachedBeacon beacon) {

    // With no starting intent, nothing is rewritten and null comes back.
    if (startingIntent != null) {
      // The original component must be saved before setComponent replaces it, or onCreate could
      // not restore the destination.
      startingIntent.putExtra(KEY_INTERNAL_COMPONENT, startingIntent.getComponent());
      startingIntent.setComponent(new ComponentName(packageContext, BeaconAnalyticsActivity.class));
      startingIntent.putExtra(KEY_BEACON_UUID, beacon.getUUID());
      startingIntent.putExtra(KEY_BEACON_MAJOR, beacon.getMajor());
      startingIntent.putExtra(KEY_BEACON_MINOR, beacon.getMinor());
      startingIntent.putExtra(KEY_CAMPAIGN_ID, beacon.getCampaignId());
      // Only the first action's message is sent along.
      String campaignMessage = beacon.getActions().first().getMessage();
      startingIntent.putExtra(KEY_CAMPAIGN_MESSAGE, campaignMessage);
    }

    return startingIntent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only run the logic on the first launch, not if the activity is being recreated due to an orientation change
    if (savedInstanceState == null) {
      Intent startingIntent = getIntent();
      String campaignMessage = startingIntent.getStringExtra(KEY_CAMPAIGN_MESSAGE);
      int campaignID = startingIntent.getIntExtra(KEY_CAMPAIGN_ID, 0);
      Log.d("BeaconAnalytics","Campaign ID =" + campaignID);

      BeaconAnalyticsServices.registerInteractionForCampaign(this, BeaconHelpers.BIBeaconInteractionType.BICampaignActionAccepted, campaignMessage,campaignID);

      ComponentName intendedComponent = startingIntent.getParcelableExtra(KEY_INTERNAL_COMPONENT);
      // The same intent, beacon extras included, is forwarded to the original destination.
      startingIntent.setComponent(intendedComponent);

      startActivity(startingIntent);
      finish();
    }
  }
}
