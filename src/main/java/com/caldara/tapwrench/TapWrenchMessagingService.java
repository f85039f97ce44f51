package com.caldara.tapwrench;

import android.os.Bundle;

import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.ForegroundNotificationDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the push messages of the topics the app subscribes to. While a screen of the app is shown, the
 * message shows over it in a ForegroundNotificationDialog.
 */
public class TapWrenchMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final TapWrenchApplication app = TapWrenchApplication.getInstance();
        final BaseActivity activity = app.getCurrentActivity();
        // Messages without a notification part, or arriving while no screen is shown, are dropped.
        if (activity == null || remoteMessage.getNotification() == null) {
            return;
        }
        final Bundle data = new Bundle();
        data.putString(ForegroundNotificationDialog.TITLE, remoteMessage.getNotification().getTitle());
        data.putString(ForegroundNotificationDialog.MESSAGE, remoteMessage.getNotification().getBody());
        // onMessageReceived runs off the main thread; the dialog must be created and shown on the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any earlier popup is dismissed first, so at most one is shown.
                app.dismissNotificationPopup();
                app.notificationPopup = new ForegroundNotificationDialog(activity, data);
                app.notificationPopup.show();
            }
        });
    }
}
