// Stand-in for Google Nearby Messages' Strategy (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby.messages;

/** How to look for messages; BLE_ONLY: by Bluetooth Low Energy beacons only. */
public final class Strategy {
    public static final Strategy BLE_ONLY = new Strategy();

    private Strategy() {
    }
}
