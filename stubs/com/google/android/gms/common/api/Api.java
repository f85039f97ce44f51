// Stand-in for Google Play services' Api (com.google.android.gms.common.api), written from TapWrench's callers
// (not the maker's code): names an API a GoogleApiClient is built with (LocationServices.API). Here because the
// real one is built on the internals of Google Play services' client, which the stand-in GoogleApiClient replaces.
package com.google.android.gms.common.api;

public final class Api {
}
