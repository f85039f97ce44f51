// Small replacement for material-calendarview 2.x's DayViewDecorator (com.prolificinteractive.materialcalendarview), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview;

/**
 * Decorates some days: decorate() fills a DayViewFacade once each time the decorators are invalidated, and that
 * facade is applied to every shown day for which shouldDecorate() is true.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
