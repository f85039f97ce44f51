/*
 * Handles two kinds of broadcast. On device boot it re-schedules a reminder through
 * NotificationScheduler for each event that Event.getSavedEvents returns from the default Realm.
 * Any other broadcast shows a notification built from the event and content strings in the intent
 * extras. Boot broadcasts look up their module config, while reminder broadcasts need it passed as
 * the "kConfig" parcelable extra and are ignored without it.
 */
package com.caldara.tapwrench.calendars;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldara.tapwrench.calendars.activities.EventDetailsActivity;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;

public class AlarmReceiver extends BroadcastReceiver
{
    String TAG = "AlarmReceiver";

    /**
     * Extra keys under which the scheduled intent carries the event and the notification text that
     * onReceive reads.
     */
    public static final String kNotificationEvent = "calendars.NotificationEvent";
    public static final String kNotificationContent = "calendars.NotificationContent";

    @Override
    public void onReceive (Context context, Intent intent)
    {
        ModuleConfig configs = intent.getParcelableExtra("kConfig");

        // Add reminders when phone boot completes.
        if (intent.getAction() != null && context != null &&
                intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED"))
        {
            Log.d(TAG, "onReceive: BOOT_COMPLETED");
            Log.d(TAG, "onReceive: Will add reminders for my saved events...");
            // The boot broadcast is not expected to carry the config extra, so the first calendar
            // module config is looked up instead.
            configs = AppConfig.getFirstModuleConfigFor("CALENDAR");

            // Get all my saved events from realm and add their notifications
            try (Realm realm = Realm.getDefaultInstance())
            {
                for (Event event : Event.getSavedEvents(0L, realm))
                {
                    NotificationScheduler.setReminder(configs, context, AlarmReceiver.class, event);
                }
            }

            Log.d(TAG, "onReceive: Finished adding reminders for my saved events.");
            return;
        }
        // A reminder broadcast without a config extra is dropped without showing anything.
        if (configs == null) return;

        String notificationContent = intent.getStringExtra(kNotificationContent);
        String notificationEvent = intent.getStringExtra(kNotificationEvent);

        Log.d(TAG, "onReceive: for event with title: " + notificationContent);

        NotificationScheduler.showNotification(configs, context, EventDetailsActivity.class, notificationEvent, notificationContent);
    }
}
