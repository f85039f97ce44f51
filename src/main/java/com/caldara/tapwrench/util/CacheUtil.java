/*
 * Process-wide static holders shared by any code that imports them: an image drawable cache keyed
 * by string, and a geographic map with its pixels-per-degree scales for longitude and latitude.
 */
package com.caldara.tapwrench.util;

import android.graphics.drawable.Drawable;

import com.caldara.tapwrench.models.GeographicMap;

import java.util.HashMap;
import java.util.Map;

public class CacheUtil {

    public static Map<String, Drawable> imageCache = new HashMap<String, Drawable>();

    public static GeographicMap geographicMap;
    public static double pixelsPerDegreeLongitude;
    public static double pixelsPerDegreeLatitude;
}
