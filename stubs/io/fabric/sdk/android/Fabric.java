// Stand-in for Fabric (io.fabric.sdk.android), written from TapWrench's callers (not the maker's code).
// Here because Fabric is not served by any registry reachable here (and its services are retired). Fabric.with
// starts Fabric once with its kits; later calls hand back the same instance.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static Fabric instance;

    private final List<Kit> kits;

    private Fabric(Kit[] kits) {
        this.kits = Collections.unmodifiableList(Arrays.asList(kits));
    }

    /**
     * Kits are stored but never started, unlike Fabric, which initializes each kit.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric(kits);
        }
        return instance;
    }
}
