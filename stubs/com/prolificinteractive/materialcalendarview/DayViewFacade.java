// Small replacement for material-calendarview 2.x's DayViewFacade (com.prolificinteractive.materialcalendarview), written
// from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// material-calendarview.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** What a decorator does to its days: spans on the day's label, and whether the days are disabled. */
public final class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();
    private Boolean daysDisabled;

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    /** Disabled days can't be selected; a later decorator's setting wins over an earlier one's. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    List<Object> getSpans() {
        return spans;
    }

    /** null when this decorator does not say. */
    Boolean getDaysDisabled() {
        return daysDisabled;
    }
}
