/*
 * Handles geofence events delivered as intents, which IntentService processes one at a time on its
 * worker thread. Each triggering fence's request id is looked up in a SimpleGeofenceStore; unknown
 * ids are skipped. An entrance may post a notification and then records the entry, an exit records
 * the exit, and in both cases the updated fence is saved back. Notifications use the application's
 * channel on Android O and later and open the app's launch activity when tapped.
 */
package com.caldara.tapwrench.util;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.models.SimpleGeofence;

import java.util.List;
import java.util.Locale;

/**
 * Receives the geofence transitions registered by {@link GeofenceManager}: on entering a fence it
 * shows the fence's message as a notification (within the fence's notification limit), and it
 * records the enter/exit times in the {@link SimpleGeofenceStore}.
 */
public class GeofenceTransitionsIntentService extends IntentService {
    private static final String TAG = "GeofenceTransitions";

    public GeofenceTransitionsIntentService() {
        // The name labels the worker thread IntentService creates.
        super("GeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // No geofencing event could be read from this intent, so there is nothing to record.
        if (geofencingEvent == null) {
            return;
        }
        // An error event carries no usable transition; the status code is logged as readable text
        // and no fence is touched.
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "Geofence error: " + GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
            return;
        }

        int transition = geofencingEvent.getGeofenceTransition();
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        if (triggeringGeofences == null) {
            return;
        }

        // One store serves the whole batch; every fence in this event shares the single transition
        // read above.
        SimpleGeofenceStore geofenceStore = new SimpleGeofenceStore(this);
        for (Geofence geofence : triggeringGeofences) {
            // Request ids are the store keys, so a fence the store no longer holds is logged and
            // skipped while the rest of the batch is still processed.
            SimpleGeofence fence = geofenceStore.getGeofenceByKey(geofence.getRequestId());
            if (fence == null) {
                Log.d(TAG, "Unknown geofence: " + geofence.getRequestId());
                continue;
            }

            // Only enter and exit change state; any other transition value leaves the fence
            // untouched and unsaved.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                Log.d(TAG, String.format(Locale.US, "Entered geofence %s", fence.name));
                // Boolean.TRUE.equals treats a null isActive or isEnabled as false. The entrance
                // check runs before wasEntered changes the fence, so it sees the fence's state
                // from before this entry.
                if (Boolean.TRUE.equals(fence.isActive) && Boolean.TRUE.equals(fence.isEnabled)
                        && fence.shouldNotifyOnEntrance()) {
                    showNotification(fence);
                }
                fence.wasEntered();
                // Saved whether or not a notification was shown, so entries into inactive or
                // disabled fences are still recorded.
                geofenceStore.saveGeofence(fence);
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                Log.d(TAG, String.format(Locale.US, "Exited geofence %s", fence.name));
                fence.wasExited();
                geofenceStore.saveGeofence(fence);
            }
        }
    }

    /**
     * Builds one notification for the fence and hands it to the application's showNotification to
     * post.
     */
    private void showNotification(SimpleGeofence fence) {
        TapWrenchApplication app = TapWrenchApplication.getInstance();
        Context context = getApplicationContext();

        // Falls back to the fence name when the message is null or empty.
        String message = !StringUtil.isNullOrEmpty(fence.message) ? fence.message : fence.name;

        // From Android O a builder needs a channel id, taken from the application; older versions
        // use the channel-less constructor.
        NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationCompat.Builder(context, app.getNotificationChannel())
                : new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.small_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());

        // Tapping the notification opens the app
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // A package with no launchable activity yields null; the notification is then shown with
        // no tap action.
        if (launchIntent != null) {
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes
            // activities above an existing instance instead of stacking another.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists from API 23, and Android 12 and later require a mutability
            // flag, so it is added whenever the platform has it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // The fence id, narrowed to int, is the request code, so fences with different codes
            // get separate PendingIntents instead of overwriting one another.
            builder.setContentIntent(PendingIntent.getActivity(context, (int) fence.getId(), launchIntent, flags));
        }

        Notification notification = builder.build();
        // Adds the default sound on top of whatever defaults the builder already set.
        notification.defaults |= Notification.DEFAULT_SOUND;
        app.showNotification(notification);
    }
}
