/*
 * Shows only today's events as a list, reusing the CalendarFragment machinery but hiding the month
 * calendar and its buttons and putting today's date in the header. Data for today loads once the
 * activity exists and again on each swipe-to-refresh that starts while no load is running. The
 * overrides at the end make the range and decoration hooks inert: decorators do nothing, the end
 * offset is 0, filters reset with offset 0, and the header stays visible whatever mode is passed.
 */
package com.caldara.tapwrench.calendars;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.adapters.EventsAdapter;
import com.caldara.tapwrench.calendars.views.CalRecyclerView;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.LinearLayoutManagerWithSmoothScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EventsForTodayFragment extends CalendarFragment {

    public static EventsForTodayFragment newInstance(CalendarConfig config) {

        // The shared factory builds the fragment from the class name, so the cast holds only when
        // it instantiates this class.
        return (EventsForTodayFragment) com.caldara.tapwrench.calendars.Helpers.newInstance(EventsForTodayFragment.class.getName(), config, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout from getLayoutRes() must contain the header, calendar, both buttons and the
        // month text, since these are used without a null check.
        final View view = inflater.inflate(getLayoutRes(), container, false);

        mCalHeaderWrapper = (LinearLayout) view.findViewById(R.id.calHeaderWrapper);

        mCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        mCalendarView.setVisibility(View.GONE);

        final Context context = view.getContext();

        Button todayButton = (Button) view.findViewById(R.id.todayButton);
        todayButton.setVisibility(View.GONE);
        Button expandCalButton = (Button) view.findViewById(R.id.expandCalButton);
        expandCalButton.setVisibility(View.GONE);

        mMonthTextView = (TextView) view.findViewById(R.id.monthTextView);
        // The header shows a short weekday, month and day in US English, fixed at the moment the
        // view is created.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d", Locale.US);
        Date now = Calendar.getInstance().getTime();
        mMonthTextView.setText(sdf.format(now));

        mNoEventsWrapper = (RelativeLayout)view.findViewById(R.id.noEventsWrapper);

        mRecyclerView = (CalRecyclerView)view.findViewById(R.id.eventsRecyclerView);
        // RecyclerView node initialized here
        if (mRecyclerView != null) {
            mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(context);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);

            mEventsAdapter = new EventsAdapter(context, this, false, AppConfig.shouldHideEndTime());
            // Asks the adapter to hide its current-day row; today's date already appears in the
            // header text.
            mEventsAdapter.setHideCurrentDayRow(true);
            mRecyclerView.setAdapter(mEventsAdapter);
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Setup refresh listener which triggers new data loading
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Skips reloading while mIsLoading is set, so a pull during a load does not
                    // start a second fetch.
                    if (!mIsLoading) {
                        loadFirstCalendarData();
                    }
                }
            });
        }
        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load happens here rather than in onCreateView, after the base class's
        // onActivityCreated has run.
        loadFirstCalendarData();
    }

    @Override
    protected void loadFirstCalendarData() {

        loadCalendarDataForToday();
    }

    //region Unused functions
    @Override
    protected void addFetchingDataDecorator(Context context) {

    }

    /**
     * These decoration hooks do nothing here; the calendar view they would mark is set GONE in
     * onCreateView.
     */
    @Override
    protected void addTriggerDayDecorator() {

    }

    @Override
    protected int computeEndOffset() {

        return 0;
    }

    @Override
    public void updateCalHeaderWrapperVisibility(int mode) {

        // Ignores the requested mode and always keeps the header shown.
        super.updateCalHeaderWrapperVisibility(View.VISIBLE);
    }

    @Override
    protected void decorateCalendarForDataFetchingDays(int numberOfDays) {

    }

    @Override
    protected void decorateCalendarForDays(ArrayList<CalendarDay> days) {

    }

    @Override
    protected void setMaximumCalendarOffset(int numberOfDays) {

    }

    @Override
    public void resetFilters(int endOffset) {
        // Ignores the given offset and passes 0, matching computeEndOffset.
        super.resetFilters(0);
    }
    //endregion
}
