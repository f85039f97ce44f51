/*
 * Marks days that have events with a small dot in the primary color. Days build up in a set
 * through addDaysWithEvents, and the calendar view calls shouldDecorate for each day and applies
 * decorate to each day that matches.
 */
package com.caldara.tapwrench.calendars.decorators;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.caldara.tapwrench.R;

import java.util.Collection;
import java.util.HashSet;

/**
 * Decorate several days with a dot
 */
public class EventDecorator implements DayViewDecorator {

    private final int textColor;
    private final HashSet<CalendarDay> dates;
    private final int dotColor;

    public EventDecorator(Context context) {
        textColor = ContextCompat.getColor(context, R.color.calHeaderColor);
        dotColor = ContextCompat.getColor(context, R.color.colorPrimary);
        dates = new HashSet<>();
    }

    public void addDaysWithEvents(Collection<CalendarDay> dates) {
        // Adds to the days already held rather than replacing them. A day given twice is kept
        // once, since the HashSet matches days by equality.
        this.dates.addAll(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
        // The dot radius is 10, and the dot is drawn in the color read at construction.
        view.addSpan(new DotSpan(10, dotColor));
    }
}
