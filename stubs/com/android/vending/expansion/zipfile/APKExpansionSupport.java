// Small replacement for APKExpansionSupport of Google Play's APK expansion zip library
// (com.android.vending.expansion.zipfile), written from TapWrench's callers (not the maker's code). Here because
// no registry reachable from this build serves that library. The expansion files are the zips
// "main.<version>.<package>.obb" and "patch.<version>.<package>.obb" in the app's obb folder (Context.getObbDir()).
package com.android.vending.expansion.zipfile;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class APKExpansionSupport {
    private APKExpansionSupport() {
    }

    /**
     * The main and patch expansion zips of these versions (0: none), read together; a version whose file is
     * missing is left out.
     */
    public static ZipResourceFile getAPKExpansionZipFile(Context context, int mainVersion, int patchVersion)
            throws IOException {
        // With no expansion file found, this returns an empty ZipResourceFile where the library
        // returns null.
        File obbDir = context.getObbDir();
        String packageName = context.getPackageName();
        List<File> zips = new ArrayList<>();
        if (obbDir != null) {
            if (mainVersion > 0) {
                File main = new File(obbDir, "main." + mainVersion + "." + packageName + ".obb");
                if (main.isFile()) {
                    zips.add(main);
                }
            }
            if (patchVersion > 0) {
                File patch = new File(obbDir, "patch." + patchVersion + "." + packageName + ".obb");
                if (patch.isFile()) {
                    zips.add(patch);
                }
            }
        }
        return new ZipResourceFile(zips);
    }
}
