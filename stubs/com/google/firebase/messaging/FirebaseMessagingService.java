// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging), written from
// TapWrench's callers (not the maker's code). Here because push messaging needs Google Play services and Firebase's
// servers, neither of which the JVM and Robolectric have: nothing delivers messages, so a message reaches the app's
// service only by a call of onMessageReceived, as Firebase would make it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message that arrives. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
