/*
 * Fetches a calendar's categories and upcoming events from the site's JSON API and passes the
 * results to an EventsServiceListener. Each retrieve method builds a URL from the site URL, API
 * base, calendar id and token, then runs a FetchDataTask whose handler receives the parsed JSON
 * array. Categories are parsed inside that handler and go straight to the listener. Events are
 * parsed in a background ProcessResponseTask that filters them, caches them and groups them by
 * start time. When that task finishes on the UI thread, it replaces the shared events map and date
 * list and then notifies the listener.
 */
package com.caldara.tapwrench.events;

import android.os.AsyncTask;
import android.util.Log;

import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.EventCategory;
import com.caldara.tapwrench.models.cached.CachedEvent;
import com.caldara.tapwrench.shared.FetchDataHandler;
import com.caldara.tapwrench.shared.FetchDataTask;
import com.caldara.tapwrench.util.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last processed events live in events and datesForEvents, which stay empty until a
 * retrieveEvents response has been processed.
 */
public class EventsService {

    long calendarID;
    String siteToken;
    String siteURL;
    long siteID;
    /**
     * Starts false, and while it is false isValidEvent rejects every private event.
     */
    boolean displayPrivateEvents;
    ArrayList<Date> datesForEvents;
    ArrayList<String> ignoredCategories;
    /**
     * Keyed by each event's exact start instant rather than by day; datesForEvents holds the same
     * keys in ascending order.
     */
    HashMap<Date, ArrayList<Event>> events;
    EventsServiceListener listener;
    Comparator<Date> dateComparator;
    Comparator<Event> eventComparator;

    /**
     * Gives the same chronological ordering that dateComparator applies.
     */
    public static int compareDateIndices(Date d1, Date d2) {
        return d1.compareTo(d2);
    }

    /**
     * Supplies the site URL, token and listener that both retrieve methods rely on; the
     * single-argument constructor leaves all three null.
     */
    public EventsService(long calendarID, String siteToken, String siteURL,
                         EventsServiceListener listener) {
        this(calendarID);
        this.siteToken = siteToken;
        this.siteURL = siteURL;
        this.listener = listener;
    }

    public EventsService(long calendarID) {
        this.calendarID = calendarID;
        datesForEvents = new ArrayList<>();
        ignoredCategories = new ArrayList<>();
        events = new HashMap<>();
        displayPrivateEvents = false;
        dateComparator = new Comparator<Date>() {
            @Override
            public int compare(Date d1, Date d2) {
                return d1.compareTo(d2);
            }
        };
        // All-day events sort before timed ones and, among themselves, by subject ignoring case.
        // Timed events sort by start time, with ties broken by subject. Example: an all-day
        // "Zumba" comes before an 08:00 "Assembly", and two 10:00 events "band" and "Art" end up
        // ordered "Art", "band".
        eventComparator = new Comparator<Event>() {
            @Override
            public int compare(Event e1, Event e2) {
                if (e1.isAllDay && e2.isAllDay) {
                    return e1.getSubject().compareToIgnoreCase(e2.getSubject());
                } else if (e1.isAllDay) {
                    return -1;
                } else if (e2.isAllDay) {
                    return 1;
                } else {
                    int result = e1.getStartDateTime().compareTo(e2.getStartDateTime());
                    if (result != 0) {
                        return result;
                    } else {
                        return e1.getSubject().compareToIgnoreCase(e2.getSubject());
                    }
                }
            }
        };
    }

    public void retrieveCategories() {
        String path = "/calendars/" + calendarID + "/categories.json";
        // Example: with calendar id 42, the URL is the site URL and API base followed by
        // "/calendars/42/categories.json?api_key=" and the token.
        String url = siteURL + AppConfig.getAPIBase() + path + "?api_key=" + siteToken;
        final EventsService service = this;
        FetchDataHandler handler = new FetchDataHandler() {
            @Override
            public void handleResponse(Object response) {
                if (response != null) {
                    Log.d("EventsService", "Response is: " + response.toString());
                    JSONArray json = (JSONArray) response;
                    ArrayList<EventCategory> categories = new ArrayList<>();
                    // A malformed entry has its stack trace printed and is skipped, so the
                    // remaining categories still reach the listener.
                    for (int i = 0; i < json.length(); i++) {
                        try {
                            JSONObject catJson = json.getJSONObject(i);
                            EventCategory cat = new EventCategory(catJson);
                            categories.add(cat);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    for (EventCategory cat: categories) {
                        if (ignoredCategories.contains(cat)) {
                            categories.remove(cat);
                        }
                    }
                    service.listener.categoriesResponseReceived(categories);
                } else {
                    // On a null response the listener is never called.
                    Log.d("EventsService", "Response is null");
                }
            }
        };
        FetchDataTask task = new FetchDataTask(handler);
        task.execute(url);
    }

    public void retrieveEvents(long numberOfDays) {
        String path = "/calendars/" + calendarID + "/events.json";
        String url = siteURL + AppConfig.getAPIBase() + path + "?api_key=" + siteToken;
        url += ("&days=" + numberOfDays);
        // The calendar id doubles as the page part id that ProcessResponseTask hands to the event
        // cache.
        long pagePartId = calendarID;
        FetchDataHandler handler = new FetchDataHandler() {
            @Override
            public void handleResponse(Object response) {
                if (response != null) {
                    Log.d("EventsService", "Response is: " + response.toString());
                    JSONArray json = (JSONArray) response;
                    // Parsing and filtering move to a background task, so the listener is notified
                    // only after that task completes.
                    new ProcessResponseTask(pagePartId).execute(json);
                } else {
                    Log.d("EventsService", "Response is null");
                }
            }
        };
        FetchDataTask task = new FetchDataTask(handler);
        task.execute(url);
    }

    /**
     * Builds the map and the sorted date list off the UI thread, keeping them in resultMap and
     * resultDates until onPostExecute publishes them, so the outer fields are written only on the
     * UI thread.
     */
    private class ProcessResponseTask extends AsyncTask<JSONArray, Void, Void> {

        long pagePartId;
        HashMap<Date, ArrayList<Event>> resultMap;
        ArrayList<Date> resultDates;

        ProcessResponseTask(long pagePartId) {
            this.pagePartId = pagePartId;
        }

        @Override
        protected Void doInBackground(JSONArray... json) {
            JSONArray rawEventsArray = json[0];
            HashMap<Date, ArrayList<Event>> map = new HashMap<>();
            ArrayList<Date> dates = new ArrayList<>();
            for (int i = 0; i < rawEventsArray.length(); i++) {
                try {
                    JSONObject eventJson = rawEventsArray.getJSONObject(i);
                    Event event = new Event(eventJson);
                    if (isValidEvent(event)) {
                        // Cache event and it's categories
                        Log.d("EventsService", "Cache event and it's categories for "
                                + event.getId());
                        // Runs only for events that pass isValidEvent, and its return value is not
                        // used.
                        CachedEvent.getCachedEvent(event, pagePartId);

                        // Avoid producing duplicates. Start with getting an array of existing
                        // events for the current event's start date (if exists).
                        Date startDateTime = event.getStartDateTime();
                        // Keys are full start instants, so events on the same day but at different
                        // times get separate entries, while events at the same instant share one
                        // list.
                        ArrayList<Event> eventsForDate = map.get(startDateTime);
                        if (eventsForDate == null) {
                            // Date does not exist in event dictionary so create a new array
                            eventsForDate = new ArrayList<>();
                        }

                        // Add the current event to the array,
                        // sort the new array, and add the array to the event dictionary.
                        eventsForDate.add(event);
                        // Re-sorting after every insert keeps each list in eventComparator order
                        // even though the JSON items arrive unordered.
                        Collections.sort(eventsForDate, eventComparator);
                        map.put(startDateTime, eventsForDate);

                        // Keeps one entry per start instant so the date list matches the map's
                        // keys.
                        if (!dates.contains(startDateTime)) {
                            dates.add(startDateTime);
                        }
                    }
                } catch (JSONException e) {
                    // Continue processing other items
                    e.printStackTrace();
                } catch (ParseException e) {
                    // A ParseException from isValidEvent also skips only this item.
                    e.printStackTrace();
                }
            }
            // Sort dates
            Collections.sort(dates, dateComparator);
            resultMap = map;
            resultDates = dates;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Save events for dates
            events = resultMap;
            // Both fields are replaced, not merged, so each response discards the results of the
            // previous one.
            datesForEvents = resultDates;

            // Notify listener
            listener.eventsForDaysResponseReceived(events, datesForEvents);
        }
    }

    public boolean isValidEvent(Event event) throws ParseException {
        // Example: at 14:30 this yields today at 00:00, so an event starting at 09:00 today is
        // kept and one from yesterday at 23:00 is rejected.
        Date todaysDateWithoutTime = dateWithoutTime(Calendar.getInstance().getTime());

        // The private check runs first, so a private event is rejected even when its start date is
        // in the future.
        if (event.isPrivate && !displayPrivateEvents) {
            Log.d("EventsService", "Skipping private event");
            return false;
        } else if (event.getStartDateTime() == null) {
            return false;
        } else if (event.getStartDateTime().compareTo(todaysDateWithoutTime) >= 0) {
            return true;
        }
        return false;
    }

    public Date dateWithoutTime(Date date) throws ParseException {
        if (date == null) {
            return null;
        }
        // The pattern has no time fields, so formatting and then parsing gives midnight of the
        // same day in the default time zone and locale; a null input returns null instead.
        SimpleDateFormat format = new SimpleDateFormat("E MMM dd yyyy");
        String dateStr = format.format(date);
        return format.parse(dateStr);
    }
}
