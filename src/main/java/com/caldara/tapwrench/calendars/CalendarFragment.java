/*
 * Shows a paged calendar of events for one page part: a MaterialCalendarView strip above a list of
 * events, both fed from events stored in Realm after each network fetch. Fetching runs in windows
 * of mConfig.getNumDaysRetrieval() days, capped at fMaxDaysToDownload days ahead. A first load
 * clears non-saved local events and fills window zero, and later windows are requested from
 * onDateDisabled once the trigger decorator reports that its date has been reached. Each
 * successful response rebuilds adapter items from Realm and marks event days, and through
 * setMaximumCalendarOffset it enables the covered days and moves the trigger date forward. Search,
 * category and distance filters rebuild the list from all stored events instead of per-window
 * queries, and mIsLoading keeps fetches from overlapping.
 */
package com.caldara.tapwrench.calendars;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.activities.EventDetailsActivity;
import com.caldara.tapwrench.calendars.adapters.EventsAdapter;
import com.caldara.tapwrench.calendars.decorators.EventDecorator;
import com.caldara.tapwrench.calendars.decorators.FetchingDataDecorator;
import com.caldara.tapwrench.calendars.decorators.TriggerDayDecorator;
import com.caldara.tapwrench.calendars.decorators.UnavailableDaysDecorator;
import com.caldara.tapwrench.calendars.models.CalendarResponseObject;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.calendars.views.CalRecyclerView;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.LinearLayoutManagerWithSmoothScroller;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * The fragment is the listener for its own calendar widget, its event adapter and its trigger
 * decorator, so taps, list scrolling and calendar paging all route back into the load and display
 * methods below.
 */
public class CalendarFragment extends CalendarBaseFragment implements OnDateSelectedListener,
        OnMonthChangedListener, EventsAdapter.IEventsAdapterHandler,
        TriggerDayDecorator.OnDateDisabledListener {

    protected MaterialCalendarView mCalendarView;
    protected TextView mMonthTextView;
    /**
     * The list whose first visible item drives onDayChanged, and which is scrolled to match dates
     * picked in the calendar.
     */
    protected CalRecyclerView mRecyclerView;
    /**
     * Kept as a field so onDayChanged can read the first visible position.
     */
    protected LinearLayoutManagerWithSmoothScroller mLinearLayoutManager;
    protected RelativeLayout mNoEventsWrapper;

    // calendar decorators
    protected EventDecorator mEventDecorator;
    /**
     * Holds the date that, once reached, calls onDateDisabled to start a fetch. It is created only
     * in onActivityCreated and only when mConfig is non-null, and setMaximumCalendarOffset moves
     * its date forward.
     */
    protected TriggerDayDecorator mTriggerDayDecorator;
    /**
     * Marks the days whose window is being requested. Ranges are removed as their results are
     * processed, or all at once when paging ends.
     */
    protected FetchingDataDecorator mFetchingDataDecorator;
    /**
     * Starts out disabling the whole first range built in setupCalendarView.
     * setMaximumCalendarOffset enables days once their data has been processed.
     */
    protected UnavailableDaysDecorator mUnavailableDaysDecorator;

    protected EventsAdapter mEventsAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected LinearLayout mCalHeaderWrapper;

    /**
     * All events of the page part sorted by start time, the base every filter queries against. It
     * is null until the first successful load, which makes resetFilters and
     * updateResultsWithFilters return without doing anything.
     */
    protected RealmResults<Event> mRealmResults;
    /**
     * What the adapter shows: either mRealmResults itself or a filtered query over it.
     */
    protected RealmResults<Event> mFilteredRealmResults;

    private boolean mOpenedDetailsView; //prevents double launching details activity
    /**
     * Request code that ties the details activity's result back to onActivityResult; results with
     * other codes are only passed on to super.
     */
    private final int mDetailsRequestCode = 131;
    /**
     * Count of saved events, seeded from Realm in buildEventsList and adjusted on each save
     * toggle. Only whether it is above zero reaches the listener.
     */
    private int mSavedEventsCount;

    // predefined limits for fetching/loading data
    public static final int fMaxDaysToDownload = 90;
    /**
     * Sentinel end offset: resetFilters replaces it with computeEndOffset(), the day span up to
     * the latest filtered event.
     */
    public static final int fUnavailableEndOffset = -1;

    /**
     * Failures counted over the fragment's life. handleFailedFetch only ever increments it, so
     * from the third failure on, every failure shows the dialog instead of a toast.
     */
    private int mFailedRequestsCounter = 0;
    /**
     * Index of the most recently requested page. Page p starts p * (numDaysRetrieval + 1) days
     * from today, a rule that loadNextCalendarData and setMaximumCalendarOffset both use.
     */
    private int mDownloadedPages = 0;

    /**
     * Android fragments need a public no-argument constructor so the framework can re-create them.
     */
    public CalendarFragment() {
        mSavedEventsCount = 0;
    }

    /**
     * Builds the fragment through Helpers.newInstance from the class name and config, then casts
     * the result.
     */
    public static CalendarFragment newInstance(CalendarConfig config) {
        return (CalendarFragment) Helpers.newInstance(CalendarFragment.class.getName(), config, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout comes from getLayoutRes() so a subclass can swap it. Both buttons are cast
        // and used without null checks, so any layout must contain them.
        View view = inflater.inflate(getLayoutRes(), container, false);
        Button button = (Button) view.findViewById(R.id.todayButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTodayButtonPressed();
            }
        });

        // bind click action to expand calendar view to month mode
        button = (Button) view.findViewById(R.id.expandCalButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpandCalendarButtonPressed();
            }
        });

        // initialize month header date label
        mMonthTextView = (TextView) view.findViewById(R.id.monthTextView);
        mMonthTextView.setText(Helpers.getMonthAndYear());

        mNoEventsWrapper = (RelativeLayout) view.findViewById(R.id.noEventsWrapper);

        // setup events recycler view
        mRecyclerView = (CalRecyclerView) view.findViewById(R.id.eventsRecyclerView);
        Context context = view.getContext();
        // Later methods such as loadFirstCalendarData and onTodayButtonPressed use the recycler
        // view and the swipe layout without null checks, so layouts are expected to provide them.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(context);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);

            // This fragment is the adapter's handler and receives its clicks, save toggles,
            // empty-state reports and day-change callbacks.
            mEventsAdapter = new EventsAdapter(context, this, false, AppConfig.shouldHideEndTime());
            mRecyclerView.setAdapter(mEventsAdapter);
        }

        // setup swipe down refresh layout action
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull while a fetch is running only stops the spinner, so no second request
                    // overlaps it. Otherwise a pull restarts paging from page zero.
                    if (!mIsLoading) {
                        // fetch first set of events
                        loadFirstCalendarData();
                    } else {
                        // loading in progress
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }

        mCalHeaderWrapper = (LinearLayout) view.findViewById(R.id.calHeaderWrapper);

        // setup calendar view
        mCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);

        setupCalendarView(context); //initialize and setup calendar view and decorators

        return view;
    }

    /**
     * Limits the widget to the range from today to the last day of the first
     * fMaxDaysToDownload-day range. Decorators are attached in the order unavailable, fetching,
     * then events.
     */
    private void setupCalendarView(Context context) {
        // calendar date range
        CalendarDay firstDay = CalendarDay.today();
        // The last element of this list becomes the maximum selectable date. The same list seeds
        // the unavailable decorator, so none of those days can be picked until data for them is
        // processed.
        ArrayList<CalendarDay> firstDaysToFetch = Helpers.getCalendarDays(1, fMaxDaysToDownload);
        CalendarDay lastDay = firstDaysToFetch.get(firstDaysToFetch.size() - 1);

        mCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        // bind calendar selection/date change listeners
        mCalendarView.setOnDateChangedListener(this);
        mCalendarView.setOnMonthChangedListener(this);

        // The built-in title bar is hidden. mMonthTextView takes its place, and onMonthChanged and
        // onDateSelected keep it current.
        mCalendarView.setTopbarVisible(false);
        mCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        mCalendarView.setSelectionColor(ContextCompat.getColor(context, R.color.white));
        mCalendarView.setWeekDayTextAppearance(R.style.CalendarWeekDay_EventMeta);
        // setup custom week day formatter
        String[] weekDayLabels = getResources().getStringArray(R.array.calendar_week_days);
        CalendarWeekDayFormatter weekDayFormatter =
                new CalendarWeekDayFormatter(true, weekDayLabels);
        mCalendarView.setWeekDayFormatter(weekDayFormatter);

        mCalendarView.setTileHeight(130);
        mCalendarView.setDateTextAppearance(R.style.CalendarDate_EventMeta);

        // Selecting today up front gives onDateDisabled a selected date to compare against.
        mCalendarView.setSelectedDate(firstDay);
        mCalendarView.state().edit()
                .isCacheCalendarPositionEnabled(true)
                .setMinimumDate(firstDay)
                .setMaximumDate(lastDay)
                .commit();

        // Weeks mode starts the visible week row on today's weekday.
        setCalendarViewToWeeksMode();

        // add unavailable days decorator : disable dates on first load from firstDaysToFetch
        addUnavailableDaysDecorator(firstDaysToFetch);

        // add "fetching data" decorator
        addFetchingDataDecorator(context);

        // add decorator for dates having events
        mEventDecorator = new EventDecorator(context);
        mCalendarView.addDecorator(mEventDecorator);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a config no trigger decorator is added, so onDateDisabled is never called and no
        // window is fetched automatically.
        if (mConfig != null) {
            // add invisible decorator to initiate data fetching when
            // scrolling close to the end of the data range
            addTriggerDayDecorator();
        }
    }

    protected void addUnavailableDaysDecorator(ArrayList<CalendarDay> unavailableDays) {
        // Kept in a field so that setMaximumCalendarOffset can enable days as their data arrives.
        mUnavailableDaysDecorator = new UnavailableDaysDecorator(unavailableDays);
        mCalendarView.addDecorator(mUnavailableDaysDecorator);
    }

    protected void addFetchingDataDecorator(Context context) {
        mFetchingDataDecorator = new FetchingDataDecorator(context);
        mCalendarView.addDecorator(mFetchingDataDecorator);
    }

    protected void addTriggerDayDecorator() {
        // reports back through onDateDisabled when the trigger date is reached
        mTriggerDayDecorator = new TriggerDayDecorator(CalendarDay.today(), this);
        mCalendarView.addDecorator(mTriggerDayDecorator);
    }

    /**
     * Adds event marks only. The widget redraws them when decorators are next invalidated, which
     * setMaximumCalendarOffset does after every list update.
     */
    protected void decorateCalendarForDays(ArrayList<CalendarDay> days) {
        // add decorator for dates having events
        mEventDecorator.addDaysWithEvents(days);
    }

    protected void decorateCalendarForDataFetchingDays(int localStartOffset) {
        // a negative offset means there is nothing more to fetch
        if (localStartOffset < 0) {
            // clear "fetching data" dates
            mFetchingDataDecorator.clearDays();
            mCalendarView.invalidateDecorators();

            return;
        }

        // Example with numDaysRetrieval 30 and localStartOffset 31: the days marked as fetching
        // come from getCalendarDays(31, 30).
        ArrayList<CalendarDay> daysToFetch = Helpers.getCalendarDays(localStartOffset, mConfig.getNumDaysRetrieval());

        // mark dates that are being fetched
        mFetchingDataDecorator.setDaysForFetchingData(daysToFetch);
        // Invalidation makes the widget redraw with the new marks.
        mCalendarView.invalidateDecorators();
    }

    /**
     * Lets other code show or hide the header holding the today and expand buttons.
     */
    public void updateCalHeaderWrapperVisibility(int visibility) {
        mCalHeaderWrapper.setVisibility(visibility);
    }

    private void invalidateSavedLocalItems() {
        // Both helpers work on this page part's events in the Realm instance supplied by
        // mActionsHandler.
        Event.invalidateSavedItemsForPagePartId(mConfig.getPagePartID(), mActionsHandler.getRealmInstance());
    }

    private void removeNonSavedLocalItems() {
        Event.removeNonSavedItemsForPagePartId(mConfig.getPagePartID(), mActionsHandler.getRealmInstance());
    }

    /**
     * Restarts paging from page zero: it drops non-saved local events, requests days from offset 0
     * for numDaysRetrieval days, and on success rebuilds the whole list.
     */
    protected void loadFirstCalendarData() {
        mSwipeRefreshLayout.setRefreshing(true);
        mIsLoading = true;
        // Resetting the page index makes setMaximumCalendarOffset treat the first window as
        // starting at today.
        mDownloadedPages = 0;

        // remove non-saved items
        removeNonSavedLocalItems();

        // after removing non saved items we can invalidate saved items for further updates from the server
        invalidateSavedLocalItems();

        Response.Listener listener = new Response.Listener<CalendarResponseObject>() {
            @Override
            public void onResponse(CalendarResponseObject calendarResponseObject) {
                // The flag is cleared before the result is handled, so the trigger can start the
                // next page once this list is built.
                mIsLoading = false;

                if (calendarResponseObject.getSuccess()) {
                    buildEventsList(mConfig.getNumDaysRetrieval()); // initializes the offset with data range
                } else {
                    handleFailedFetch(calendarResponseObject.getMessage());
                }
            }
        };

        // Marks the first window as being fetched before the request goes out.
        decorateCalendarForDataFetchingDays(0);

        // build query params & request item from remote endpoint
        CalendarServices.getEvents(mConfig.getPagePartID(), 0, mConfig.getNumDaysRetrieval(), listener, mRequestQueue);
    }

    /**
     * The same refresh as loadFirstCalendarData, but it requests events through
     * getEventsWithEndDateOffset and builds with end offset 0. It leaves mDownloadedPages and the
     * fetching marks as they are.
     */
    protected void loadCalendarDataForToday() {
        mSwipeRefreshLayout.setRefreshing(true);
        mIsLoading = true;

        // remove non-saved items
        removeNonSavedLocalItems();

        // after removing non saved items we can invalidate saved items for further updates from the server
        invalidateSavedLocalItems();

        Response.Listener listener = new Response.Listener<CalendarResponseObject>() {
            @Override
            public void onResponse(CalendarResponseObject calendarResponseObject) {
                mIsLoading = false;

                if (calendarResponseObject.getSuccess()) {
                    buildEventsList(0); // initializes the offset with data range
                } else {
                    handleFailedFetch(calendarResponseObject.getMessage());
                }
            }
        };

        // build query params & request item from remote endpoint
        CalendarServices.getEventsWithEndDateOffset(mConfig.getPagePartID(), 0, listener, mRequestQueue);
    }

    // offset for receiving data
    private void loadNextCalendarData(int downloadedPages) {
        // Requests page downloadedPages. Example with numDaysRetrieval 30: page 1 starts at 31 and
        // page 2 at 62. Page 3 would start at 93, which is not below fMaxDaysToDownload 90, so
        // only the fetching marks are cleared and no request is made.
        mIsLoading = true;
        // Stored even when no request follows, because setMaximumCalendarOffset computes its range
        // start from this page index.
        mDownloadedPages = downloadedPages;

        // load next batch of events
        int localStartOffset = downloadedPages * (mConfig.getNumDaysRetrieval() + 1);

        Response.Listener listener = new Response.Listener<CalendarResponseObject>() {
            @Override
            public void onResponse(CalendarResponseObject calendarResponseObject) {
                mIsLoading = false;

                if (calendarResponseObject.getSuccess()) {
                    // The response reports which offset it covers, and that offset, not
                    // localStartOffset, sets the window that gets appended.
                    buildLazyEventsList(calendarResponseObject.getOffset());
                } else {
                    handleFailedFetch(calendarResponseObject.getMessage());
                }
            }
        };

        if (localStartOffset < fMaxDaysToDownload) {
            // mark the next range as being fetched
            decorateCalendarForDataFetchingDays(localStartOffset);

            // build query params & request item from remote endpoint
            CalendarServices.getEvents(mConfig.getPagePartID(), localStartOffset, mConfig.getNumDaysRetrieval(), listener, mRequestQueue);

        } else {
            // remove "fetching data" indicators from remaining days to fetch
            decorateCalendarForDataFetchingDays(-1);
            // No response will arrive to clear the flag, so it is reset here; that lets the
            // trigger fire again.
            mIsLoading = false;
        }

    }

    private void handleFailedFetch(final String errorMessage) {
        // A detached fragment has no activity to post to, so the failure is dropped without being
        // counted.
        if (getActivity() == null) {
            return;
        }

        mFailedRequestsCounter++;

        Runnable runnable = null;

        /**
         * - 1st & 2nd failing attempts: remove refresh spinner and show toast message
         * - 3rd & further failing attempts: show modal dialog pointing out network issues
         */
        if (mFailedRequestsCounter >= 3) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);

                    // build alert dialog
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.check_network_title)
                            .content(R.string.check_network_message)
                            .positiveText(R.string.text_ok)
                            .build().show();
                }
            };
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // display toast with error message
                    mListener.showToastWithMessage(errorMessage, Toast.LENGTH_LONG);
                }
            };
        }

        // Both variants touch views, so they are posted to the main thread with runOnUiThread.
        getActivity().runOnUiThread(runnable);
    }


    /**
     * Reloads every event of the page part sorted by start time, refreshes the saved count, and
     * shows the list unfiltered up to offsetEnd days. Passing fUnavailableEndOffset lets
     * resetFilters derive the end from the latest event.
     */
    public void buildEventsList(int offsetEnd) {
        mRealmResults = Event.queryFor(
                mConfig.getPagePartID(),
                0,
                mActionsHandler.getRealmInstance())
                .sort("startDateTime")
                .findAll();
        // The count is reset from storage here and adjusted by onSaveEventClick later; the
        // listener is not notified at this point.
        mSavedEventsCount = Event.getSavedEvents(mConfig.getPagePartID(), mActionsHandler.getRealmInstance()).size();

        resetFilters(offsetEnd);
    }


    public void buildLazyEventsList(final int offsetStart) {
        // While a filter is shown, the new window is not appended. The filter query reruns over
        // mRealmResults instead, and that replaces the whole list.
        if (mEventsAdapter.isIsShowingFilteredEvents()) {
            updateResultsWithFilters();
            return;
        }
        /**
         * Events data is sorted by startDateTime
         * (1) Query local events data for current data range
         * (2) Construct local events map
         * (4) Rebuild offsets and adapter dates
         * (5) Update calendar decorator with new date range
         */
        final int offsetEnd = offsetStart + mConfig.getNumDaysRetrieval();

        // (1)
        RealmResults results =
                Event.queryFor(mConfig.getPagePartID(), offsetStart, offsetEnd, mActionsHandler.getRealmInstance())
                .sort("startDateTime")
                .findAll();

        // (2)
        ArrayList<CalendarDay> days = new ArrayList<>();

        // buildEventsMap returns the window's events keyed by CalendarDay and fills days, which
        // then feeds the event marks.
        final HashMap<CalendarDay, ArrayList<Event>> itemsMap = Helpers.buildEventsMap(results, days);

        // When the fragment is detached, neither the marks nor the adapter are updated for this
        // window.
        if (getActivity() != null) {
            // (5)
            decorateCalendarForDays(days);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("Calendar", "buildLazyEventsList: current: " + offsetStart + " end: " + offsetEnd);
                    // (4)
                    mEventsAdapter.addItems(offsetStart, offsetEnd, itemsMap);
                    // Example with offsetStart 31 and numDaysRetrieval 30: offsetEnd is 61, so
                    // setMaximumCalendarOffset(62) enables the window's days and moves the trigger
                    // to today plus 62 days.
                    setMaximumCalendarOffset(offsetEnd + 1); //because to end at offsetEnd we need 1 more
                }
            });
        }
    }

    /**
     * Shows every stored event again; it returns without doing anything before the first
     * successful load.
     */
    public void resetFilters(final int endOffset) {
        if (mRealmResults == null) {
            return;
        }

        mFilteredRealmResults = mRealmResults;
        // Clearing the flag lets buildLazyEventsList append windows again.
        mEventsAdapter.setIsShowingFilteredEvents(false);

        // Example: fUnavailableEndOffset (-1) is replaced by computeEndOffset(), while an explicit
        // value such as 30 is used as given.
        updateAdapterItems(endOffset == fUnavailableEndOffset ? computeEndOffset() : endOffset);

    }

    /**
     * Rebuilds the shown list from mRealmResults. The listener's search text, category ids and
     * distance settings are combined with AND, and the spinner started here stops in
     * updateAdapterItems.
     */
    public void updateResultsWithFilters() {
        if (mRealmResults == null) {
            return;
        }

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        // Querying inside mRealmResults keeps every filter limited to this page part's events.
        RealmQuery<Event> query = mRealmResults.where();

        if (mListener.hasSearchText()) {
            // The group keeps the OR of subject and location separate from the conditions added
            // after it, so the search is ANDed with those filters as a whole.
            query
                    .beginGroup()
                    .contains("subject", mListener.getSearchText(), Case.INSENSITIVE)
                    .or()
                    .contains("location", mListener.getSearchText(), Case.INSENSITIVE)
                    .endGroup();
        }

        if (mListener.isFilterModeEnabled()) {
            query.in("categories.siteTagId", mListener.getSiteTagIds());
        }

        if (mListener.isNearbyModeEnabled()) {
            // The lower bound 0.0 excludes negative distances, and the results are ordered nearest
            // first instead of by start time.
            query.greaterThanOrEqualTo("distanceInMiles", 0.0)
                 .lessThanOrEqualTo("distanceInMiles", mListener.getDistanceFilter());

            query.sort("distanceInMiles");
        } else {
            query.sort("startDateTime");
        }

        mFilteredRealmResults = query.findAll();

        mEventsAdapter.setIsShowingFilteredEvents(true);

        // A filtered list ends at its latest event rather than at the windows loaded so far.
        updateAdapterItems(computeEndOffset());
    }

    /**
     * Returns the days from now to the latest start time among the filtered events, as counted by
     * Helpers.numDaysBetween, or numDaysRetrieval when there is no such date.
     */
    protected int computeEndOffset() {
        // Its current time is the start of the counted span.
        Calendar mCalendar = Calendar.getInstance();

        // Realm's maxDate returns null when the results are empty or no row has a start time, and
        // in that case the default applies.
        Date date = mFilteredRealmResults.maxDate("startDateTime");
        int localOffsetEnd = mConfig.getNumDaysRetrieval();

        if (date != null) {
            long endTime = date.getTime();
            localOffsetEnd = Helpers.numDaysBetween(mCalendar, mCalendar.getTimeInMillis(), endTime);
        }
        return localOffsetEnd;
    }

    /**
     * Replaces the adapter items with mFilteredRealmResults up to offset days, marks their dates,
     * stops the spinner and extends the enabled range. Like buildLazyEventsList, it changes
     * nothing when the fragment is detached.
     */
    private void updateAdapterItems(final int offset) {
        // (2)
        ArrayList<CalendarDay> days = new ArrayList<>();

        final HashMap<CalendarDay, ArrayList<Event>> itemsMap = Helpers.buildEventsMap(mFilteredRealmResults, days);

        if (getActivity() != null) {
            // (5)
            decorateCalendarForDays(days);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // (4)
                    mEventsAdapter.setItems(offset, itemsMap);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // One past offset, the same rule as in buildLazyEventsList. Example: an offset
                    // of 30 on page 0 enables getCalendarDays(0, 31) and sets the trigger to today
                    // plus 31 days.
                    setMaximumCalendarOffset(offset + 1);
                }
            });
        }
    }


    // todayButton

    public void onTodayButtonPressed() {
        // reset month label
        LocalDate date = LocalDate.now();
        // Brings the label, the widget's current and selected dates, the header style and the list
        // back to today, then returns to weeks mode.
        mMonthTextView.setText(Helpers.getMonthAndYear(date));

        // reset date range

        mCalendarView.setCurrentDate(date);
        mCalendarView.setSelectedDate(date);

        // set weekDayTextAppearance to "today"
        String[] weekDayLabels = getResources().getStringArray(R.array.calendar_week_days);
        CalendarWeekDayFormatter weekDayFormatter = new CalendarWeekDayFormatter(true, weekDayLabels);
        mCalendarView.setWeekDayFormatter(weekDayFormatter);

        // reset RecyclerView to display upcoming events
        mRecyclerView.betterSmoothScrollToPosition(0);

        // reset calendar to week mode
        setCalendarViewToWeeksMode();
    }

    /**
     * The default form starts the week row on today's weekday.
     */
    public void setCalendarViewToWeeksMode() {
        setCalendarViewToWeeksMode(LocalDate.now());
    }

    /**
     * Making the date's own weekday the first day of the week makes the week row begin at that
     * date; for a Thursday it runs Thursday to Wednesday. It does nothing before onCreateView has
     * set mCalendarView.
     */
    public void setCalendarViewToWeeksMode(LocalDate date) {
        if (mCalendarView == null) {
            return;
        }
        mCalendarView.state().edit()
                .setFirstDayOfWeek(date.getDayOfWeek())
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        // Moving to the date after the mode change makes the visible week the one that holds it.
        mCalendarView.setCurrentDate(date);
    }

    /**
     * Toggles the display mode. Months mode goes back to today in weeks mode, and weeks mode opens
     * months with a Monday start and the non-today header style.
     */
    public void onExpandCalendarButtonPressed() {
        if (mCalendarView == null) {
            return;
        }

        if (mCalendarView.getCalendarMode() == CalendarMode.MONTHS) {
            // in case of month mode: reset to week mode
            onTodayButtonPressed();

        } else {
            // in case of week mode: switch to month display mode

            // use default week day formatter
            String[] weekDayLabels = getResources().getStringArray(R.array.calendar_week_days);
            CalendarWeekDayFormatter weekDayFormatter = new CalendarWeekDayFormatter(false, weekDayLabels);
            mCalendarView.setWeekDayFormatter(weekDayFormatter);

            mCalendarView.state().edit()
                    .setFirstDayOfWeek(DayOfWeek.MONDAY)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        }
    }

    /**
     * Only the details activity's OK result refreshes a row and lets details open again. A missing
     * position extra reads as -1, which skips the refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result will be returned also by other activities...
        if (requestCode == mDetailsRequestCode && resultCode == Activity.RESULT_OK) {
            int selectedRowPosition = data.getIntExtra("arg.SelectedRowPosition.EventDetails", -1);
            if (selectedRowPosition >= 0) {
                mEventsAdapter.refreshEventRowAtPosition(selectedRowPosition);
            }
            mOpenedDetailsView = false;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // EventsAdapter.IEventsAdapterHandler interface methods

    @Override
    public void onEventClick(String eventGuid, String eventTitle, int position) {
        // Further taps are ignored until onActivityResult receives an OK result for
        // mDetailsRequestCode.
        if (mOpenedDetailsView) {
            return;
        }

        mOpenedDetailsView = true;

        Intent intent = EventDetailsActivity.startingIntentWithExtras(
                mConfig,
                eventGuid,
                eventTitle,
                position,
                getActivity());

        // start details activity with a scene transition animation
        Bundle bundle =
                ActivityOptions.makeSceneTransitionAnimation(getActivity())
                        .toBundle();

        // The request code lets onActivityResult refresh the row at position when the details
        // screen returns.
        startActivityForResult(intent, mDetailsRequestCode, bundle);
    }

    @Override
    public void onSaveEventClick(boolean isSelected) {
        // Each toggle moves the running count by one; selecting adds a saved event and deselecting
        // removes one.
        if (isSelected) {
            mSavedEventsCount++;
        } else {
            mSavedEventsCount--;
        }

        informListenerAboutSavedEvents();
    }

    @Override
    public void handleEmptyAdapter(boolean isEmpty) {
        // The placeholder is shown exactly when the adapter reports it has no items.
        int visibility = isEmpty ? View.VISIBLE : View.GONE;
        mNoEventsWrapper.setVisibility(visibility);
    }


    // select the day in the calendar when the list has scrolled to it

    @Override
    public void onDayChanged(CalendarDay day) {
        // Selects day in the calendar only when it is one day after the date of the first visible
        // list item, as given by dayForItemAtPosition.
        int visibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        CalendarDay calendarDay = CalendarDay.from(
                mEventsAdapter.dayForItemAtPosition(visibleItemPosition).getDate().plusDays(1));

        if (day.equals(calendarDay)) {
            mCalendarView.setSelectedDate(day);
        }
    }

    @Override
    public Realm getRealmInstanceForAdapter() {
        // The adapter reads events through the same Realm instance the fragment uses.
        return mActionsHandler.getRealmInstance();
    }

    // private Interface methods

    private void informListenerAboutSavedEvents() {
        // Only whether at least one saved event exists reaches the listener; a count of zero or
        // below reports false.
        mListener.onSavedEventsUpdated(mSavedEventsCount > 0);
    }


    // decorator based date loading methods

    protected void setMaximumCalendarOffset(int localEndOffset) {
        // start of the most recently requested page
        int localStartOffset = mDownloadedPages * (mConfig.getNumDaysRetrieval() + 1);

        // date at which the next data fetch is triggered
        CalendarDay maxDate = CalendarDay.from(LocalDate.now().plusDays(localEndOffset));
        // Example with numDaysRetrieval 30, page 1 and localEndOffset 62: the start is 31, so
        // getCalendarDays(31, 31) loses its fetching marks and is enabled, and the trigger moves
        // to today plus 62 days.
        ArrayList<CalendarDay> usedDaysToFetch = Helpers.getCalendarDays(localStartOffset, localEndOffset - localStartOffset);

        // remove "fetching data" indicators for the processed range (used days range)
        mFetchingDataDecorator.removeDays(usedDaysToFetch);
        // enable the processed range
        mUnavailableDaysDecorator.removeDays(usedDaysToFetch);

        // set next triggering date
        mTriggerDayDecorator.setDisabledDate(maxDate);

        // One invalidation redraws all three decorator changes, along with any event marks added
        // before this call.
        mCalendarView.invalidateDecorators();
    }

    // TriggerDayDecorator.OnDateDisabledListener interface methods
    @Override
    public void onDateDisabled(CalendarDay day) {
        // Reports that arrive during a fetch are dropped, so only one request started from here
        // runs at a time.
        if (mIsLoading) {
            return;
        }

        // Example: with Monday the 1st selected, 1 + 7 gives the 8th. A trigger on the 5th starts
        // a fetch because the 8th is after it, while a trigger on the 10th does nothing. When
        // nothing is selected, the displayed date is used instead.
        CalendarDay selectedDate = mCalendarView.getSelectedDate();

        if (selectedDate == null) {
            selectedDate = mCalendarView.getCurrentDate();
        }

        // check if scrollToDate is within the upcoming week...
        if (selectedDate.getDate().plusDays(7L).isAfter(day.getDate())) {
            // load new data set
            if (day.equals(CalendarDay.today())) {
                // fetch data from 0 offset => remove existing
                loadFirstCalendarData();
            } else {
                // Any trigger date other than today fetches the page after the last one requested.
                loadNextCalendarData(mDownloadedPages + 1);
            }
        }
    }

    // OnDateSelectedListener interface method
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (!selected) {
            return;
        }
        // (1) Update month label
        mMonthTextView.setText(Helpers.getMonthAndYear(date.getDate()));

        // (2) Scroll recycler view to item for date
        int scrollToIndex = mEventsAdapter.getPositionForScrollToDate(date);

        // A negative index means the adapter has no list position for that date, so the list stays
        // where it is.
        if (scrollToIndex >= 0) {
            mRecyclerView.betterSmoothScrollToPosition(scrollToIndex);
        }

        // (3) Update weekday header according to selected date
        String[] weekDayLabels = getResources().getStringArray(R.array.calendar_week_days);
        // The header gets today styling only when the selected date is today.
        CalendarWeekDayFormatter weekDayFormatter = new CalendarWeekDayFormatter(date.equals(CalendarDay.today()), weekDayLabels);
        mCalendarView.setWeekDayFormatter(weekDayFormatter);

        // Re-entering weeks mode at the date also folds a month view back into a week row that
        // starts on the selected day.
        setCalendarViewToWeeksMode(date.getDate());
    }

    // OnMonthChangedListener interface method
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // update month label
        mMonthTextView.setText(Helpers.getMonthAndYear(date.getDate()));

        // update weekDayTextAppearance according to selected date
        String[] weekDayLabels = getResources().getStringArray(R.array.calendar_week_days);
        // Today styling applies only when the date reported by the widget equals today.
        CalendarWeekDayFormatter weekDayFormatter = new CalendarWeekDayFormatter(date.equals(CalendarDay.today()), weekDayLabels);
        mCalendarView.setWeekDayFormatter(weekDayFormatter);

        // Scroll recycler view to item for date
        int index = mEventsAdapter.getPositionForScrollToDate(date);

        // The list follows the widget's page when the adapter has a position for that date.
        if (index >= 0) {
            mRecyclerView.betterSmoothScrollToPosition(index);
        }
    }

    /**
     * Subclasses can override this to use another layout, as long as it holds the same view ids.
     */
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.fragment_calendar;
    }
}
