/*
 * Dismisses a posted notification when its broadcast fires, looking up the system
 * NotificationManager and cancelling by id.
 */
package com.caldara.tapwrench.util;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 *  Cancels the notification whose id is passed in the kArgNotificationId extra.
 */
public class CancelNotification extends BroadcastReceiver {

    /**
     * Fully qualified extra key under which senders put the notification id.
     */
    public static final String kArgNotificationId = "com.caldara.tapwrench.util.notification_id" ;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kill the message notification:
        int notificationId = intent.getIntExtra(CancelNotification.kArgNotificationId,1);
        NotificationManager notificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An intent without the extra cancels notification id 1, the default passed to
        // getIntExtra, and the id is logged either way.
        notificationManager.cancel(notificationId);

        Log.d("CancelNotification", "Cancelling: " + notificationId);

    }
}
