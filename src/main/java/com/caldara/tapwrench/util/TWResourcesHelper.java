package com.caldara.tapwrench.util;

import android.content.res.Resources;

/**
 * Looks up the app's resources by the names the configuration gives them.
 */
public class TWResourcesHelper {
    private final Resources resources;
    private final String packageName;

    public TWResourcesHelper(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    // The id of the named drawable, or 0 (no drawable) when there is none
    public int getDrawableId(String drawableName) {
        if (StringUtil.isNullOrEmpty(drawableName)) {
            return 0;
        }
        return resources.getIdentifier(drawableName, "drawable", packageName);
    }
}
