// Stand-in for Crashlytics (com.crashlytics.android), written from TapWrench's callers (not the maker's code).
// Here because Crashlytics for Fabric is not served by any registry reachable here (and its service is retired).
// The Fabric kit the app starts; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public Crashlytics() {
    }
}
