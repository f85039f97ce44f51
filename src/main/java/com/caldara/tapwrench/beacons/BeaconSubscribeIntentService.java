/*
 * Runs as a JobIntentService on work passed in through enqueueWork, unpacks the Nearby Messages
 * found and lost events from each Intent, and treats them as enter or exit triggers. For a tag
 * message it looks up the cached campaign for that tag and sends a local broadcast describing the
 * event. It records analytics when the rate check allows. When the campaign's trigger type matches
 * and the campaign permits it, it stamps the access time and posts a notification. Each handled
 * tag message opens its own Realm instance and closes it before returning.
 */
package com.caldara.tapwrench.beacons;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.util.BeaconHelpers;
import com.caldara.tapwrench.util.BeaconMessageReceiver;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Locale;

public class BeaconSubscribeIntentService extends JobIntentService {

    protected static String TAG = BeaconSubscribeIntentService.class.getName();
    /**
     * JobIntentService requires all work for this service to be enqueued under this same job ID.
     */
    static final int JOB_ID = 9009;

    /**
     * Action of the local broadcast sent for every tag message, whether or not a campaign matches.
     */
    public final static String BEACON_ACTION = "com.caldara.beacons.ACTION";
    public final static String BEACON_INTERACTION_TYPE = "BEACON_INTERACTION_TYPE";
    public final static String BEACON_MESSAGE_VALUE = "BEACON_MESSAGE_VALUE";
    public final static String BEACON_MESSAGE_TYPE = "BEACON_MESSAGE_TYPE";
    public final static String BEACON_CAMPAIGN_ID = "BEACON_CAMPAIGN_ID";
    /**
     * Compared with campaign.triggerType to decide whether a found or a lost event shows the
     * campaign's notification.
     */
    public final static int TRIGGER_TYPE_ENTER = 1;
    public final static int TRIGGER_TYPE_EXIT = 2;

    /**
     * The work Intent reaches onHandleWork unchanged, where Nearby's handleIntent unpacks it.
     */
    static void enqueueWork(Context context, Intent work) {
        Log.d(TAG, "BeaconSubscribeIntentService enqueueWork ...");
        enqueueWork(context, BeaconSubscribeIntentService.class, JOB_ID, work);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Log.d(TAG, "BeaconSubscribeIntentService started ...");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        Log.d(TAG, "onHandleWork ...");

        // handleIntent calls onFound or onLost for the messages carried in the Intent.
        Nearby
            .getMessagesClient(this)
            .handleIntent(intent, new MessageListener() {
                @Override
                public void onFound(Message message) {
                    Log.d(TAG, "onHandleWork->onFound");
                    handleBeaconMessage(message, TRIGGER_TYPE_ENTER);
                }

                @Override
                public void onLost(Message message) {
                    Log.d(TAG, "onHandleWork->onLost");
                    handleBeaconMessage(message, TRIGGER_TYPE_EXIT);
                }
            });
    }

    /**
     * Example: a found tag message whose cached campaign has triggerType 1 and allows a
     * notification gets a broadcast, a possible analytics entry, an updated access time and a
     * notification. The same message when lost (2) gets only the broadcast and the possible
     * analytics entry.
     */
    private void handleBeaconMessage(Message message, int triggerType) {

        Context context = getApplicationContext();
        if (message.getType().equals("tag")) {
            // Decoded with the platform default charset.
            String tag = new String(message.getContent());
            Log.d(TAG, String.format(Locale.US, "Beacon tag: %s", tag));

            Realm realm = Realm.getDefaultInstance();

            // Find out the campaign we've been associated with
            CachedBeaconCampaign campaign = CachedBeaconCampaign.getCampaignForTag(tag, realm);

            // Sent before the null check, so listeners also hear about tags with no cached
            // campaign.
            broadcastBeaconAction(message, triggerType, campaign);

            if (campaign == null) {
                Log.d(TAG, "Campaign not found");
                // Each exit path closes the Realm opened above.
                realm.close();
                return;
            }

            Log.d(TAG, String.format(Locale.US, "Message type: %d", triggerType));
            Log.d(TAG, String.format(Locale.US, "Trigger type: %d", campaign.triggerType));
            Log.d(TAG, String.format(Locale.US, "Campaign details: %s", campaign.toString()));

            // The recognized-beacon entry is logged only when shouldLogInteraction allows, and
            // storeLogTimeForInteraction records that log; the displayed-message entry below does
            // not depend on this check.
            if (BeaconAnalyticsServices.shouldLogInteraction(context)) {
                BeaconAnalyticsServices.storeLogTimeForInteraction(context);

                // Log the app's interaction with the campaign
                BeaconAnalyticsServices.registerInteractionForCampaign(
                    context,
                    BeaconHelpers.BIBeaconInteractionType.BIAppRecognizedBeacon, campaign.actionMessage, campaign.ID
                );
            }

            if (campaign.triggerType == triggerType && campaign.shouldShowNotificationForAction()) {

                // First we need to set when we last displayed something for this
                // campaign
                realm.beginTransaction();
                // Stored as the current time in epoch milliseconds.
                campaign.timeIntervalSinceLastAccess = Calendar.getInstance().getTimeInMillis();
                realm.commitTransaction();

                // Log that we actually displayed a notification for this campaign
                BeaconAnalyticsServices.registerInteractionForCampaign(
                    context,
                    BeaconHelpers.BIBeaconInteractionType.BICampaignMessageDisplayed, campaign.actionMessage, campaign.ID
                );

                showNotificationForCampaign(campaign);

            } else
                Log.d(TAG, "Campaign should *not* show notification");

            realm.close();

        } else {
            Log.d(TAG, String.format(Locale.US, "Message type: %s", message.getType()));
        }
    }

    /**
     * From Android 8.0 on, the channel is created on every call; the platform accepts creating an
     * existing channel again and keeps it.
     */
    private void showNotificationForCampaign(CachedBeaconCampaign campaign) {

        Log.d(TAG, String.format(Locale.US, "showNotificationForCampaign: %s", campaign.toString()));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service, no notification is posted.
        if (notificationManager == null)
            return;

        String channelId = "beacon_notifications";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                channelId,
                "Beacon Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            );
            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
        mBuilder
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.small_icon)
            .setContentTitle(this.getString(R.string.app_name))
            .setContentText(campaign.actionMessage)
            .setContentInfo("Info");

        Intent intent = new Intent(getApplicationContext(), BeaconMessageReceiver.class);
        intent.putExtra(BeaconMessageReceiver.CAMPAIGN_ID, campaign.ID);

        // One pending intent per campaign so each notification keeps its own campaign id
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), campaign.ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (pendingIntent != null)
            mBuilder.setContentIntent(pendingIntent);
        // campaign.ID doubles as the notification ID, so a new notification for the same campaign
        // replaces the earlier one.
        notificationManager.notify(campaign.ID, mBuilder.build());
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process see it.
     */
    private void broadcastBeaconAction(Message message, int triggerType, CachedBeaconCampaign campaign) {

        Intent intent = new Intent();
        intent.setAction(BEACON_ACTION);
        // Any trigger other than TRIGGER_TYPE_ENTER is labelled EXIT.
        intent.putExtra(BEACON_INTERACTION_TYPE, (triggerType == TRIGGER_TYPE_ENTER ? "ENTER" : "EXIT"));
        intent.putExtra(BEACON_MESSAGE_TYPE, message.getType());
        intent.putExtra(BEACON_MESSAGE_VALUE, new String(message.getContent()));
        // Tags with no cached campaign are reported with campaign ID 0.
        int campaignId = campaign != null ? campaign.ID : 0;
        intent.putExtra(BEACON_CAMPAIGN_ID, campaignId);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }
}
