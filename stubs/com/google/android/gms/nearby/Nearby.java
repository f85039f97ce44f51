// Stand-in for Google Nearby Messages' Nearby (com.google.android.gms.nearby), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;

public final class Nearby {
    private Nearby() {
    }

    public static MessagesClient getMessagesClient(Context context) {
        return new MessagesClient(context);
    }

    public static MessagesClient getMessagesClient(Context context, MessagesOptions options) {
        // Ignores options; the real client applies them.
        return new MessagesClient(context);
    }
}
