/*
 * Disables every day in a set filled from the constructor's list. removeDays takes days back out
 * so they can be selected again, and no method adds days after construction.
 */
package com.caldara.tapwrench.calendars.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Disable several days
 */
public class UnavailableDaysDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> dates = new HashSet<>();

    public UnavailableDaysDecorator(ArrayList<CalendarDay> oldDates) {
        // Copying into a HashSet drops duplicate days.
        dates.addAll(oldDates);
    }

    public void removeDays (ArrayList<CalendarDay> oldDates) {
        dates.removeAll(oldDates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }

}
