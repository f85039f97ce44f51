/*
 * Shows the events whose ids were passed in for one exhibit. The static builder packs a calendar
 * config, the id list and a screen name into the intent. onCreate reads the ids and closes as
 * cancelled if there are none, and onStart queries those events from Realm and hands them to the
 * adapter. Tapping a row opens the event details screen for a result, and a returned row position
 * refreshes only that row. A flag blocks a second details launch until a RESULT_OK result comes
 * back.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.calendars.activities.EventDetailsActivity;
import com.caldara.tapwrench.calendars.adapters.EventsAdapter;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Activity for displaying the upcoming events for exhibits
 */
public class UpcomingEventsActivity extends BaseActivityWithInteraction implements
        EventsAdapter.IEventsAdapterHandler {
    /**
     * Either the base class's config or a wrapper around its raw config, set in onCreate and
     * passed on to the details screen.
     */
    protected CalendarConfig mConfig;

    protected RecyclerView mRecyclerView;
    protected EventsAdapter mEventsAdapter;
    protected RealmResults<Event> mEventRealmResults;

    /**
     * Set when a details screen is launched and cleared only by a RESULT_OK result for
     * mDetailsRequestCode.
     */
    private boolean mOpenedDetailsView;
    private final int mDetailsRequestCode = 131;

    private ArrayList<String> mUpcomingEventsIds;

    /**
     * Wraps the module's raw config as a CalendarConfig with kind and title forced, so the shared
     * calendar helpers can read it. The exhibit name only feeds the screen name, for example
     * "Upcoming Events for - Main Hall", and Locale.US keeps that formatting fixed.
     */
    public static Intent startingIntentWithExtras(ModuleConfig config, ArrayList<String> eventIds, String exhibitName, Context c) {
        CalendarConfig calendarConfig = new CalendarConfig(config.config);
        calendarConfig.setKind("CALENDAR");
        calendarConfig.setTitle("Upcoming Events");

        String screenName = String.format(Locale.US, "Upcoming Events for - %s", exhibitName);

        Intent intent = Helpers.startingIntentWithConfig(calendarConfig, UpcomingEventsActivity.class, c);

        // This key must match the one read in onCreate and written in onSaveInstanceState.
        intent.putExtra("arg.Exhibit.UpcomingEventIds", eventIds);
        intent.putExtra("ScreenName", screenName);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.upcoming_events_activity_layout);

        // Reuses the config when the base class already built a CalendarConfig, and otherwise
        // wraps its raw config.
        if (mModuleConfig instanceof CalendarConfig) {
            mConfig = (CalendarConfig) mModuleConfig;
        } else {
            mConfig = new CalendarConfig(mModuleConfig.config);
        }

        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, this.getIntent());
        if (extras != null) {
            mUpcomingEventsIds = extras.getStringArrayList("arg.Exhibit.UpcomingEventIds");
        }
        // Without ids there is nothing to query, so the screen finishes with RESULT_CANCELED and
        // the return skips all view setup.
        if (mUpcomingEventsIds == null) {
            cancelActivity();
            return;
        }

        Toolbar toolbar = findViewById(R.id.slidingActivityToolbar);
        setSupportActionBar(toolbar);

        setupToolbar();

        mRecyclerView = findViewById(R.id.eventsRecyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // End-time visibility in the rows follows the app-wide setting.
            mEventsAdapter = new EventsAdapter(this, this, false, AppConfig.shouldHideEndTime());
            mEventsAdapter.setIsShowingFilteredEvents(true);
            mRecyclerView.setAdapter(mEventsAdapter);

        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loading here instead of in onCreate reruns the Realm query each time the screen starts
        // again, for example after returning from details.
        loadUpcomingEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the ids lets onCreate recover them after the activity is recreated, because the
        // extras lookup also consults saved state.
        outState.putStringArrayList("arg.Exhibit.UpcomingEventIds", mUpcomingEventsIds);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED, while the close button returns RESULT_OK, so the caller
        // can tell the two exits apart.
        cancelActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mDetailsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The default of -1 marks a result with no row position, and such a result skips
                // the refresh.
                int position = data.getIntExtra("arg.SelectedRowPosition.EventDetails", -1);
                if (position >= 0) {
                    mEventsAdapter.refreshEventRowAtPosition(position);
                }
                // This re-enables onEventClick, but only after a RESULT_OK result.
                mOpenedDetailsView = false;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void setupToolbar() {
        findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishAfterTransition();
            }
        });
    }


    protected void cancelActivity() {
        setResult(Activity.RESULT_CANCELED);
        finishAfterTransition();
    }

    private void loadUpcomingEvents() {
        mEventRealmResults = Event.getEventsWithIds(mUpcomingEventsIds, getRealmInstance());

        // On an empty result the adapter gets no items and the list keeps its layout visibility.
        if (!mEventRealmResults.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEventsAdapter.setItems(90, Helpers.buildEventsMap(mEventRealmResults, new ArrayList<>()));
        }
    }


    // Event interaction

    @Override
    public void onDayChanged(CalendarDay day) {

    }

    @Override
    public void onEventClick(String eventId, String imageURL, int position) {
        // Ignores further taps while a details screen is open, so a double tap cannot launch two.
        if (mOpenedDetailsView) {
            return;
        }
        mOpenedDetailsView = true;
        Intent intent = EventDetailsActivity.startingIntentWithExtras(mConfig, eventId, imageURL, position, true, this);
        // The request code routes the result back to onActivityResult, where the tapped row is
        // refreshed.
        startActivityForResult(intent, mDetailsRequestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public Realm getRealmInstanceForAdapter() {
        // Lets the adapter read through the same Realm instance the activity uses for its queries.
        return getRealmInstance();
    }

    @Override
    public void handleEmptyAdapter(boolean empty) {

    }

    @Override
    public void onSaveEventClick(boolean clickFromEventDetailsActivity) {

    }
}
