/*
 * Registers two notification channels on Android 8.0 (API 26) and later as soon as it is built
 * around a context. The audio service channel is quiet and low-importance; the default channel is
 * high-importance, with lights and vibration. Callers pass the two channel ID constants when
 * building notifications, and the system notification manager is fetched once and reused.
 */
package com.caldara.tapwrench.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

public class NotificationUtils extends ContextWrapper {
    public static final String AUDIO_SERVICE_CHANNEL_ID = "com.caldara.tapwrench.util" + ".audio_service";
    public static final String AUDIO_SERVICE_CHANNEL_NAME = "AUDIO SERVICE CHANNEL";

    public static final String DEFAULT_CHANNEL_ID = "com.caldara.tapwrench.util" + ".default_channel";
    public static final String DEFAULT_CHANNEL_NAME = "DEFAULT CHANNEL";

    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }

    public void createChannels() {

        // Channels exist only from API 26, so on older versions this does nothing and
        // notifications ignore channel IDs. Re-creating a channel under an existing ID does not
        // change its importance, lights or vibration, so edits to those settings only reach
        // channels not yet created on the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create audio service channel
            NotificationChannel audioServiceChannel = new NotificationChannel(AUDIO_SERVICE_CHANNEL_ID, AUDIO_SERVICE_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            audioServiceChannel.enableLights(false);
            audioServiceChannel.enableVibration(false);
            audioServiceChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(audioServiceChannel);


            // create default channel
            NotificationChannel defaultChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            defaultChannel.enableLights(true);
            defaultChannel.enableVibration(true);
            defaultChannel.setLightColor(Color.GREEN);
            defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(defaultChannel);
        }


    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }


}
