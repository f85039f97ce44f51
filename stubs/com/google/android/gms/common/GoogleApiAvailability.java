// Stand-in for Google Play services' GoogleApiAvailability (com.google.android.gms.common), written from TapWrench's
// callers (not the maker's code). Here because the real one looks for the Google Play services app, which the JVM and
// Robolectric lack, and the stand-ins of its location services (com.google.android.gms.location) are always there:
// availability is reported as ConnectionResult.SUCCESS, so no error ever needs a dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No dialog: the services are always available here, so there is nothing for the user to install or update. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
