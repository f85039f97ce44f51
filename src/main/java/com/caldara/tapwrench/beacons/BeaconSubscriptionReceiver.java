package com.caldara.tapwrench.beacons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the Nearby beacon messages the app subscribed to (see
 * {@link BeaconApplication#startListeningForNearbyMessages()}) and hands them to
 * {@link BeaconSubscribeIntentService}, which matches them to the beacon campaigns.
 */
public class BeaconSubscriptionReceiver extends BroadcastReceiver {

    protected static String TAG = BeaconSubscriptionReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: Nearby message");
        // The work is handed to a queued service because onReceive must return quickly and the
        // matching may outlive the receiver.
        BeaconSubscribeIntentService.enqueueWork(context, intent);
    }
}
