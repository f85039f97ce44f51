/*
 * Hosts the calendar fragment of a CALENDAR module and routes the search-and-filter base class's
 * actions to it. onCreate resolves a CalendarConfig. It then reuses a calendar fragment the
 * fragment manager already holds under CALENDAR_FRAGMENT_TAG, or adds a new one. The filter and
 * nearby buttons open their screens through startActivityForClassWithTag, and the right bar button
 * opens saved events. Every filter change, reset or return from saved events is passed on to the
 * fragment so it recomputes its results.
 */
package com.caldara.tapwrench.calendars.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.CalendarBaseFragment;
import com.caldara.tapwrench.calendars.CalendarFragment;
import com.caldara.tapwrench.calendars.EventsForTodayFragment;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.searching_filtering.BaseActivityWithSearchingAndFiltering;

import java.util.ArrayList;

/**
 * Activity of the CALENDAR module: the calendar (or today's events only, for a calendar retrieving one day)
 * under a search box, with the filter, nearby and saved events buttons.
 */
public class CalendarActivity extends BaseActivityWithSearchingAndFiltering
        implements CalendarBaseFragment.OnCalFragmentInteractionListener {

    private static final String CALENDAR_FRAGMENT_TAG = "CalendarFragment";
    /**
     * Must differ from the base class's filter and nearby request codes, because onActivityResult
     * tells the returning screens apart by code alone.
     */
    private static final int REQUEST_CODE_SAVED_EVENTS = 126;

    private CalendarConfig mConfig;
    private CalendarFragment mCalendarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the config directly when it already is a CalendarConfig; otherwise it wraps the raw
        // config map in one.
        if (mModuleConfig instanceof CalendarConfig) {
            mConfig = (CalendarConfig) mModuleConfig;
        } else {
            mConfig = new CalendarConfig(mModuleConfig.config);
        }

        mToolbar.setTitle(mConfig.getTitle());

        // When the activity is recreated, the fragment manager restores the fragment under this
        // tag. Reusing it avoids stacking a second calendar fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CALENDAR_FRAGMENT_TAG);
        if (fragment instanceof CalendarFragment) {
            mCalendarFragment = (CalendarFragment) fragment;
        } else {
            // A calendar set to show only today's events gets an EventsForTodayFragment, stored in
            // the same CalendarFragment-typed field.
            mCalendarFragment = mConfig.isShowOnlyEventsForToday()
                    ? EventsForTodayFragment.newInstance(mConfig)
                    : CalendarFragment.newInstance(mConfig);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.calendarFragmentContainer, mCalendarFragment, CALENDAR_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected boolean hasNearbyButton() {
        return true;
    }

    @Override
    protected boolean hasRightBarButton() {
        return true;
    }

    @Override
    protected void onRightBarButtonPressed() {
        Intent intent = SavedEventsActivity.startingIntentWithExtras(mConfig, this);
        startActivityForResult(intent, REQUEST_CODE_SAVED_EVENTS, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    protected void onSearchButtonPressed() {
        updateFilteredItems();
    }

    @Override
    protected void startActivityForClassWithTag(Class classType, int requestCode) {
        Intent intent = null;

        if (requestCode == REQUEST_CODE_FILTER) {
            // Hands the filter screen a copy of the current tag ids, so that screen never holds
            // the base class's own list.
            ArrayList<Integer> tagIds = new ArrayList<>(getTagIds());
            intent = FilterEventsActivity.startingIntentWithExtras(mConfig, tagIds, this);
        } else if (requestCode == REQUEST_CODE_NEARBY) {
            // An active nearby filter keeps its chosen radius; otherwise the nearby screen starts
            // from the config's default distance.
            double radius = isNearbyModeEnabled() ? getDistanceFilter() : mConfig.getDefaultFilteredDistance();
            intent = NearbyEventsActivity.startingIntentWithExtras(mConfig, radius, this);
        }

        // Any other request code starts nothing.
        if (intent == null) {
            return;
        }

        startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    protected void updateFilteredItems() {
        // The base class updates its own filter state first, and then the fragment reapplies the
        // filters.
        super.updateFilteredItems();

        if (mCalendarFragment != null) {
            mCalendarFragment.updateResultsWithFilters();
        }
    }

    @Override
    protected void resetFilters() {
        super.resetFilters();

        if (mCalendarFragment != null) {
            // The fragment is reset with the same fUnavailableEndOffset value that is used after
            // returning from saved events.
            mCalendarFragment.resetFilters(CalendarFragment.fUnavailableEndOffset);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // events may have been saved or removed from the saved events: show their state again
        if (requestCode == REQUEST_CODE_SAVED_EVENTS && mCalendarFragment != null) {
            // With a search active, the filtered results are rebuilt; otherwise the unfiltered
            // listing is reset.
            if (isSearchModeEnabled()) {
                mCalendarFragment.updateResultsWithFilters();
            } else {
                mCalendarFragment.resetFilters(CalendarFragment.fUnavailableEndOffset);
            }
        }
    }

    // OnCalFragmentInteractionListener

    @Override
    public void onSavedEventsUpdated(boolean hasSavedEvents) {
        // The right bar button is marked activated while any saved events exist, so its look can
        // reflect that.
        findViewById(R.id.searchFilteringRightBarButton).setActivated(hasSavedEvents);
    }
}
