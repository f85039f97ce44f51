// Small replacement for material-calendarview 2.x's OnDateSelectedListener (com.prolificinteractive.materialcalendarview), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview;

/** Told when the user selects (or unselects) a day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
