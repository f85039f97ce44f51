// Stand-in for Google Play services' GooglePlayServicesUtil (com.google.android.gms.common), written from TapWrench's
// callers (not the maker's code). Here because the real one lives in play-services-base with the real
// GoogleApiAvailability, which the stand-in of that name replaces: its error dialog is that stand-in's.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode);
    }
}
