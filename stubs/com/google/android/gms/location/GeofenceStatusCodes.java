// Stand-in for Google Play services' GeofenceStatusCodes (com.google.android.gms.location), written from
// TapWrench's callers (not the maker's code). Here because play-services-location, its home, is left out for the
// other stand-ins of this package: the codes and their names are those of CommonStatusCodes (play-services-basement).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GeofenceStatusCodes extends CommonStatusCodes {
    private GeofenceStatusCodes() {
    }
}
