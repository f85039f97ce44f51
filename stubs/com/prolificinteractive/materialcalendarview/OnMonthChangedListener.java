// Small replacement for material-calendarview 2.x's OnMonthChangedListener (com.prolificinteractive.materialcalendarview), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview;

/** Told when the shown page (month, or week) changes; date is the page's first day. */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
