/*
 * Week-day header formatter that, when enabled, labels the current day's column "TODAY" and
 * otherwise uses the supplied labels.
 */
package com.caldara.tapwrench.calendars;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

import java.util.Calendar;

import org.threeten.bp.DayOfWeek;

public class CalendarWeekDayFormatter
        extends ArrayWeekDayFormatter {

    private boolean mShowToday;

    public CalendarWeekDayFormatter(boolean showToday, CharSequence[] weekDayLabels) {
        super(weekDayLabels);
        mShowToday = showToday;
    }

    @Override
    public CharSequence format(DayOfWeek dayOfWeek) {

        if (mShowToday) {
            // Maps ISO values (Monday 1 to Sunday 7) onto Calendar's (Sunday 1 to Saturday 7):
            // Sunday gives 8 % 7 = 1, matching 1 % 7.
            if ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7) == ((dayOfWeek.getValue() + 1) % 7)) {

                return "TODAY";
            }
        }

        return super.format(dayOfWeek);
    }
}
