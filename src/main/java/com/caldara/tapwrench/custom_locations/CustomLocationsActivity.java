/*
 * Builds the intent that opens the map locations screen focused on one location. The location
 * travels as a parcelable extra under the fragment's argument key, along with screen name and
 * title extras taken from the location's name.
 */
package com.caldara.tapwrench.custom_locations;

import android.content.Context;
import android.content.Intent;

import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.CustomLocationsConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseFragmentActivity;

import java.util.Locale;

public class CustomLocationsActivity extends BaseFragmentActivity {

    public static Intent startingIntentWithExtras(ModuleConfig config, GeographicMapLocation focusedLocation, Context context) {
        CustomLocationsConfig subConfig = new CustomLocationsConfig(config.config);
        subConfig.setKind("CUSTOMLOCATIONS");
        subConfig.setTitle(focusedLocation.getName());
        subConfig.setPagePartID(0);
        // E.g. a location named Gate A gives the screen name "Map Location - Gate A".
        String screenName = String.format(Locale.US, "Map Location - %s", focusedLocation.getName());

        Intent it = Helpers.startingIntentWithConfig(config, CustomLocationsActivity.class, context);
        it.putExtra(CustomLocationsFragment.ARG_SELECTED_LOCATION, focusedLocation);
        it.putExtra("ScreenName", screenName);
        it.putExtra("ScreenTitle", focusedLocation.getName());
        return it;
    }

}
