/*
 * Builds the launch intent for a map screen that shows one location. It makes a new map config
 * from the caller's config data and points it at that location. The location and its screen labels
 * go in as extras.
 */
package com.caldara.tapwrench.locations;

import android.content.Context;
import android.content.Intent;

import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseFragmentActivity;

import java.util.Locale;

public class MapViewActivity extends BaseFragmentActivity {
    public static Intent startingIntentWithExtras(LocationsMapModuleConfig mapModuleConfig, GeographicMapLocation mapLocation, Context context) {
        // The setters below change this new object, not mapModuleConfig itself.
        LocationsMapModuleConfig newConfig = new LocationsMapModuleConfig(mapModuleConfig.config);
        String screenName = String.format(Locale.US, "Map Location - %s", mapLocation.getName());
        newConfig.setKind(LocationsMapModuleConfig.LOCATIONS);
        newConfig.setTitle(mapLocation.getName());
        // LocationsListFragment treats a page part ID of 0 as no page part to fetch, when the
        // config has no multiple maps.
        newConfig.setPagePartID(0);
        Intent intent = Helpers.startingIntentWithConfig(newConfig, MapViewActivity.class, context);
        intent.putExtra("arg.Maps.SelectedMapLocation", mapLocation);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", mapLocation.getName());
        return intent;
    }
}
