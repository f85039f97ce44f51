/*
 * Schedules, cancels and shows local event reminders. setReminder enables the given receiver
 * component and sets an exact wake-up alarm that broadcasts the event's guid and subject.
 * cancelReminder disables that component and cancels the alarms for a set of events, and
 * showNotification posts the notification that opens the event details. Each method derives
 * request codes from a base of 100 plus a hash of the event's id, so an event's pending intent can
 * be found again, and FLAG_UPDATE_CURRENT lets a later call replace the extras of an existing one.
 */
package com.caldara.tapwrench.calendars;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.configs.ModuleConfig;

import java.util.Calendar;
import java.util.Date;

/**
 * Used for local notifications scheduling and removing.
 */

public class NotificationScheduler {

    public static final String TAG = "NotificationScheduler";

    /**
     * Base added to the id hash; the int sum may wrap for large hashes, which does no harm because
     * setReminder and cancelReminder compute it the same way.
     */
    private static final int EVENT_REMINDER_REQUEST_CODE = 100;

    public static void setReminder(ModuleConfig config, Context context, Class<?> cls, Event event) {
        Calendar calendar = Calendar.getInstance();
        Date startDate = event.getStartDateTime();
        calendar.setTime(startDate);

        NotificationsPrefs notificationsPrefs = new NotificationsPrefs(context);
        int interval = notificationsPrefs.getIntervalForNotifications();
        if (interval > 0) {
            // The reminder fires the saved number of minutes before the start: an event at 10:00
            // with an interval of 15 alarms at 9:45, and 0 or less keeps the start time.
            calendar.add(Calendar.MINUTE, -interval);
        }

        //enable receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // A disabled receiver gets no broadcasts, so it is enabled before the alarm is set;
        // DONT_KILL_APP keeps the running process alive through the change.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = Helpers.startingIntentWithConfig(config, cls, context);
        intent.putExtra("calendars.NotificationEvent", event.getGuid());
        intent.putExtra("calendars.NotificationContent", event.getSubject());
        // The per-event request code keeps each event's alarm separate, and scheduling the same
        // event again replaces its earlier alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, EVENT_REMINDER_REQUEST_CODE + event.getGuid().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device; a time already past fires
            // right away.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }

    public static void cancelReminder(Context context, Class<?> cls, Iterable<Event> events) {
        //disable receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // Disabling the component affects every reminder sent to that class, not only the events
        // passed in.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (Event event : events) {
            // Uses the same request code formula as setReminder for each event's guid.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, EVENT_REMINDER_REQUEST_CODE + event.getGuid().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }

            // Besides removing the alarm, the PendingIntent itself is cancelled so it can no
            // longer be sent.
            alarmIntent.cancel();
        }
    }

    /**
     * Show local notification
     */
    public static void showNotification(ModuleConfig config, Context context, Class<?> cls, String eventId, String text) {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification notification;

        Intent intent = Helpers.startingIntentWithConfig(config, cls, context);
        intent.putExtra("arg.SelectedEventId.EventDetails", eventId);
        intent.putExtra("arg.SelectedRowPosition.EventDetails", -1);
        // The stack builder object will contain an artificial back stack for the started Activity.
        // This ensures that navigating backward from the Activity leads out of your application to the Home screen.
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Adds the Intent together with its parent back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        // Gets a PendingIntent containing the entire back stack
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(EVENT_REMINDER_REQUEST_CODE + (eventId != null ? eventId.hashCode() : 0), PendingIntent.FLAG_UPDATE_CURRENT);

        // Android 8.0 and later need a notification channel, taken from the application; older
        // versions use the constructor without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = TapWrenchApplication.getInstance().getNotificationChannel();
            Notification.Builder b = new Notification.Builder(context, channelId);
            notification = b.setContentTitle("You have an event coming up!")
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setSmallIcon(R.drawable.icon)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            notification = new Notification.Builder(context)
                    .setContentTitle("You have an event coming up!")
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setSmallIcon(R.drawable.icon)
                    .setContentIntent(pendingIntent)
                    .build();
        }

        TapWrenchApplication.getInstance().showNotification(notification);
    }
}
