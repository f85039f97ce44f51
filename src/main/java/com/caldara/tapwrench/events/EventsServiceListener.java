/*
 * Callbacks through which EventsService delivers parsed categories, and events grouped by start
 * instant together with those instants in ascending order.
 */
package com.caldara.tapwrench.events;

import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.EventCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public interface EventsServiceListener {

    void categoriesResponseReceived(ArrayList<EventCategory> categories);

    void eventsForDaysResponseReceived(HashMap<Date, ArrayList<Event>> events, ArrayList<Date> datesForEvents);
}
