// Small replacement for material-calendarview 2.x's CalendarMode (com.prolificinteractive.materialcalendarview), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview;

/** What one page of the calendar shows: a month, or a week. */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
