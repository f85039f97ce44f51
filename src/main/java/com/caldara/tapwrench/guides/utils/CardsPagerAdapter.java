/*
 * Builds one GuideLocationFragment page per guide location for a card pager. The base adapter
 * receives null in place of its own data, so the page count and every page come only from the
 * locations list and the config kept here.
 */
package com.caldara.tapwrench.guides.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldara.tapwrench.configs.GuidesConfig;
import com.caldara.tapwrench.exhibits_v2.CardSlidePagerAdapter;
import com.caldara.tapwrench.guides.GuideLocationFragment;
import com.caldara.tapwrench.guides.models.GuideLocation;

import java.util.ArrayList;

/**
 * adds support for Fragments (GuideLocationFragment)
 * to the base CardSlidePagerAdapter class
 */

public class CardsPagerAdapter extends CardSlidePagerAdapter {
    private final ArrayList<GuideLocation> mLocations;
    private final GuidesConfig mConfig;

    public CardsPagerAdapter(FragmentManager fm, ArrayList<GuideLocation> locations, GuidesConfig config, Context context) {
        super(fm, null, config, context);

        mLocations = locations;
        mConfig = config;
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position doubles as the fragment's index and the lookup key, so it must stay below
        // getCount(), which is the list size.
        return GuideLocationFragment.newInstanceWithUpcomingEvents(position, mLocations.get(position), mConfig);
    }
}
