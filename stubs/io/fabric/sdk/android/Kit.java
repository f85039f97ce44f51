// Stand-in for Fabric's Kit (io.fabric.sdk.android), written from TapWrench's callers (not the maker's code).
// Here because Fabric is not served by any registry reachable here (and its services are retired). A kit
// that Fabric.with starts, such as Crashlytics.
package io.fabric.sdk.android;

public abstract class Kit {
}
