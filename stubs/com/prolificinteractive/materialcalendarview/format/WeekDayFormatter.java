// Small replacement for material-calendarview 2.x's WeekDayFormatter (com.prolificinteractive.materialcalendarview.format), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

/** The label of a day of the week in the calendar's header. */
public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
