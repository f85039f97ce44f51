// Stand-in for Google Nearby Messages' MessageListener (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby.messages;

/** Told when a message comes into range (onFound) and when it goes out of range (onLost). */
public abstract class MessageListener {
    public abstract void onFound(Message message);

    public void onLost(Message message) {
    }
}
