/*
 * Opens a map screen for a list of guide locations. startingIntentWithExtras builds the intent
 * with a title, a screen name and the locations. onCreate then gives the extras bundle to a
 * GuideMapViewFragment placed in the layout container, or finishes the activity when there is no
 * bundle.
 */
package com.caldara.tapwrench.guides;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;

import java.util.ArrayList;
import java.util.Locale;

public class GuideMapViewActivity extends BaseActivityWithInteraction {

    //
    // Start Methods
    //

    public static Intent startingIntentWithExtras(ModuleConfig config, ArrayList<GeographicMapLocation> tourLocations, Context context) {

        // Set title
        config.setTitle("Locations");

        // Calculate Screen Name
        String format = "Locations on Map for %d";
        // The screen name uses the page part id; for example, id 42 gives "Locations on Map for
        // 42". The title is written onto the caller's config.
        String screenName = String.format(Locale.US, format, config.getPagePartID());

        Intent intent = Helpers.startingIntentWithConfig(config, GuideMapViewActivity.class, context);

        intent.putExtra("ScreenName", screenName); // Over-ride Screen Name

        // Extra params
        //
        intent.putExtra("TourLocations", tourLocations);

        return intent;
    }

    //
    // Life-cycle
    //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_map);

        // Uses whichever bundle the base activity's getExtrasBundle returns for this start.
        Bundle extras = getExtrasBundle(savedInstanceState);
        if (extras != null) {
            loadContentForExtras(extras);
        }
        else {
            finish();
        }
    }

    private void loadContentForExtras(Bundle savedInstanceState) {

        // Create and attach fragment
        GuideMapViewFragment mMapFragment = GuideMapViewFragment.newInstance(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replace puts this one fragment in the container, swapping out any fragment already
        // there.
        ft.replace(R.id.guideMapContainer, mMapFragment);
        ft.commit();
    }
}
