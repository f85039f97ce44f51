/*
 * Marks days whose data is still being fetched: each such day is disabled and drawn with a
 * gradient dot built from three resource colors. The pending days live in one set. Callers replace
 * it with setDaysForFetchingData, shrink it with removeDays or empty it with clearDays, and the
 * calendar reads it through shouldDecorate.
 */
package com.caldara.tapwrench.calendars.decorators;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.caldara.tapwrench.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Decorate several days with a dot
 */
public class FetchingDataDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> dates = new HashSet<>();
    private final int startColor;
    private final int centerColor;
    private final int endColor;

    public FetchingDataDecorator(Context context) {
        startColor = ContextCompat.getColor(context, R.color.savedGreyColor);
        centerColor = ContextCompat.getColor(context, R.color.timeBorderColor);
        endColor = ContextCompat.getColor(context, R.color.calBackgroundColor);
    }

    public void clearDays() {
        dates.clear();
    }

    public void removeDays (ArrayList<CalendarDay> oldDatesToRemove) {
         // Only days equal to an entry in the list are removed. Days not in the set are ignored.
         dates.removeAll(oldDatesToRemove);
    }

    public void setDaysForFetchingData(Collection<CalendarDay> calendarDays) {
        // Clearing first makes this a replacement, not a merge: days from an earlier call do not
        // carry over.
        clearDays();
        dates.addAll(calendarDays);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Writes a verbose log line for each day the calendar asks about, matched or not.
        Log.v("FetchingDataDecorator", "Day: " + day.toString());
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Disabled days cannot be selected until they are removed from the set.
        view.setDaysDisabled(true);
        view.addSpan(new GradientDotSpan(10,
                startColor, centerColor, endColor));
    }

}
