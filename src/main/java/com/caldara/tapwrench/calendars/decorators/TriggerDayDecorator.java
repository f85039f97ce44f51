/*
 * Disables a single day and reports it through a callback whenever the calendar decorates that
 * day. The target day can be changed later with setDisabledDate.
 */
package com.caldara.tapwrench.calendars.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class TriggerDayDecorator implements DayViewDecorator {

    public interface OnDateDisabledListener {
        void onDateDisabled(CalendarDay date);
    }

    private CalendarDay disabledDate;
    private final OnDateDisabledListener onDateDisabledListener;

    public TriggerDayDecorator(CalendarDay date, OnDateDisabledListener onDateDisabledListener) {
        disabledDate = date;
        this.onDateDisabledListener = onDateDisabledListener;
    }

    public void setDisabledDate(CalendarDay day) {
        disabledDate = day;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Because equals is called on the argument, a null disabledDate matches no day.
        boolean shouldApply = day.equals(disabledDate);
        return shouldApply;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        // The listener fires every time decorate runs, not just once, and gets disabledDate as it
        // is at that moment.
        onDateDisabledListener.onDateDisabled(disabledDate);
    }

}
