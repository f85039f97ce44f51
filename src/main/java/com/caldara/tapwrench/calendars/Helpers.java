/*
 * Calendar utilities built around a lazily created singleton that holds a map of state
 * abbreviations to state names read from the States.plist asset, plus static date, formatting and
 * view helpers. Every state lookup reads that one map, so it depends on the plist having loaded;
 * when opening or parsing fails, the error is logged and the map stays null. The static date
 * helpers produce yyyy-MM-dd strings for API queries, day lists for the calendar widget, and a
 * per-day event map that records which days received real events.
 */
package com.caldara.tapwrench.calendars;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.shared.Constants;

import io.realm.RealmResults;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.sf.plist.NSDictionary;
import net.sf.plist.io.domxml.DOMXMLParser;

import org.json.JSONObject;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.TextStyle;

public class Helpers extends com.caldara.tapwrench.shared.Helpers {

    private static Helpers instance;
    private Context context;
    /**
     * Keys are abbreviations and values are names, as the lookups below read them; this is null
     * when the plist could not be loaded or parsed.
     */
    private HashMap<String, Object> states;

    public static Helpers getInstance(Context context) {

        if (instance == null) {
            // The application context is stored, so the static instance does not keep a passed
            // Activity alive.
            instance = new Helpers(context.getApplicationContext());
        }

        return instance;
    }

    private Helpers(Context context) {
        this.context = context;

        NSDictionary rootDict = loadStatesDictionaryFromPlist(this.context);

        if (rootDict != null) {
            states = new HashMap<>(rootDict.toMap());
        }
    }

    private static NSDictionary loadStatesDictionaryFromPlist(Context context) {

        DOMXMLParser parser = null;
        try {
            parser = new DOMXMLParser(context.getAssets().open("States.plist"));
        } catch (Exception e) {
            Log.d("DOMXMLParser", e.getMessage());
        }

        // Without a parser there is nothing to parse; null goes back to the constructor, which
        // then leaves states null.
        if (parser == null)
            return null;

        NSDictionary rootDict = null;
        try {
            // The cast expects a dictionary root; any other root throws ClassCastException, which
            // the catch turns into a null result.
            rootDict = (NSDictionary) parser.parse();
        } catch (Exception e) {
            Log.d("PLIST", e.getMessage());
        }

        return rootDict;
    }

    public HashMap<String, Object> getStates() {
        return states;
    }

    public String abbreviationForState(String stateName) {
        // Linear scan that returns the first key whose value equals stateName exactly, case
        // included, or null when none matches.
        for (String abbreviation : states.keySet()) {
            Object name = states.get(abbreviation);
            if (name != null && name.toString().equals(stateName)) {
                return abbreviation;
            }
        }
        return null;
    }

    public String[] getStateAbbreviations() {
        Object[] stateAbbreviations = states.keySet().toArray();
        // Order follows the HashMap and is not alphabetical; the String[] target needs every key
        // to be a String.
        return Arrays.copyOf(stateAbbreviations, states.keySet().size(), String[].class);
    }

    public String[] getStateNames() {
        List<String> stateNames = stateValuesArrayList(states.values());
        // Case-insensitive sort, so the names come back alphabetical whatever their
        // capitalisation.
        Collections.sort(stateNames, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });

        return Arrays.copyOf(stateNames.toArray(), states.values().size(), String[].class);
    }

    private List<String> stateValuesArrayList(Collection<Object> values) {
        List<String> list = new ArrayList<String>();
        for (Object object : values) {
            list.add(object.toString());
        }
        return list;
    }

    public static String getMonthAndYear(LocalDate localDate) {
        Month month = localDate.getMonth();
        String monthName = month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.US);

        return monthName + " " + localDate.getYear();
    }

    public static String getMonthAndYear() {
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
        return month_name + " " + Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getStartDate() {
        Format formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance(Locale.US);
        String startDate = formatter.format(cal.getTime());
        Log.d("CalHelpers", "Start Date: " + startDate);
        return startDate;
    }

    public static String getStartDateWithOffset(int offsetInDays) {
        Format formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, and negative offsets go back: -1 on
        // the first of a month gives the last day of the previous month.
        cal.add(Calendar.DATE, offsetInDays);
        String startDate = formatter.format(cal.getTime());
        Log.d("CalHelpers", "Start Date: " + startDate);
        return startDate;
    }

    public static Date convertStringToDate(String dateString, Constants.DateFormatType dateFormatType) {

        Date convertedDate = null;

        SimpleDateFormat dateFormat = dateFormatType.getDateFormat();
        try {
            convertedDate = dateFormat.parse(dateString);
        } catch (ParseException ex) {
            // Unparseable text yields null instead of an exception, so callers must check for it.
            convertedDate = null;
        }

        return convertedDate;
    }

    public static boolean isValid(Object object) {
        if (object == null)
            return false;

        // The literal string "null" is treated as no value.
        boolean isValid;
        // JSONObject.NULL is rejected by identity; other objects are judged by their text, so
        // "NULL" or an empty string is invalid while a single space is valid.
        if (object == JSONObject.NULL) {
            isValid = false;
        } else {
            String string = object.toString();
            isValid = !(string.isEmpty() || string.equalsIgnoreCase("null"));
        }

        return isValid;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is not found, which leaves the height
        // at 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // MARK: - Date helpers

    /*** Returns the number of days between two dates represented as millisecond instances. */
    public static int numDaysBetween(Calendar cal, long milli1, long milli2) {

        // If the end is not after the start, there aren't any days between them. Bail out.
        if (milli2 <= milli1) return 0;

        // The passed Calendar is reused and left changed, and its time zone decides where each day
        // begins.
        cal.setTimeInMillis(milli2);
        int endYear = cal.get(Calendar.YEAR);
        int endDay = cal.get(Calendar.DAY_OF_YEAR);
        cal.setTimeInMillis(milli1);
        int startDay = cal.get(Calendar.DAY_OF_YEAR);

        // Now we iterate over each year between the two dates and count the total number of days.
        int numDays = 0;
        // Example: starting on day 360 of a 365-day year and ending on day 5 of the next, the loop
        // adds 365 once, then 5 - 360 is added, giving 10.
        while (cal.get(Calendar.YEAR) < endYear) {
            // Add the number of days in this year.
            numDays += cal.getActualMaximum(Calendar.DAY_OF_YEAR);
            cal.add(Calendar.YEAR, 1);
        }
        numDays += endDay - startDay;

        return numDays;
    }

    public static LocalDate localDateFromMilli(long milli) {
        // Reads the instant in the device's default time zone, so near midnight the date can
        // differ from the UTC date.
        return LocalDate.from(Instant.ofEpochMilli(milli).atZone(ZoneId.systemDefault()));
    }

    public static ArrayList<CalendarDay> getCalendarDays(int offsetInDays, int calendarOffset) {

        ArrayList<CalendarDay> calendarDays = new ArrayList<>();
        LocalDate localDate = LocalDate.now().plusDays(offsetInDays);

        // The bound is inclusive, so calendarOffset + 1 days come back: offsets 2 and 3 give
        // today+2 through today+5.
        for (int i = 0; i <= calendarOffset; i++) {
            calendarDays.add(CalendarDay.from(localDate));
            localDate = localDate.plusDays(1);
        }

        return calendarDays;
    }

    public static HashMap<CalendarDay, ArrayList<Event>> buildEventsMap(RealmResults<Event> events, @NonNull ArrayList<CalendarDay> daysForFetchingDataArray) {

        Calendar calendar = GregorianCalendar.getInstance(Locale.US);
        // These fields matter only for the Date handed to each placeholder; the map keys depend on
        // the date alone.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        HashMap<CalendarDay, ArrayList<Event>> eventsMap = new HashMap<>();

        // Placeholder events for each of the next 90 days
        for (int i = 0; i <= 90; i++) {

            // The loop runs 91 times, today plus the next 90 days, and each day starts with a
            // one-element list holding an Event built from just that date.
            CalendarDay key = CalendarDay.from(localDateFromMilli(calendar.getTimeInMillis()));

            ArrayList<Event> calendarDayEvents = new ArrayList<>();
            calendarDayEvents.add(new Event(calendar.getTime()));

            eventsMap.put(key, calendarDayEvents);

            calendar.add(Calendar.DATE, 1);
        }

        //Realm db events handling
        for (Event event : events) {

            calendar.setTime(event.getStartDateTime());
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            CalendarDay key = CalendarDay.from(localDateFromMilli(calendar.getTimeInMillis()));
            // Events outside that 91-day window get a fresh empty list, so their days are never
            // added to daysForFetchingDataArray.
            if (eventsMap.get(key) == null) {
                eventsMap.put(key, new ArrayList<Event>());
            }

            // A day is recorded only when its lone placeholder is replaced, so two events on one
            // day record it once and the second just appends; the caller's list is appended to,
            // not reset.
            if (eventsMap.get(key).size() == 1 && eventsMap.get(key).get(0).isPlaceholderEvent()) {
                eventsMap.get(key).clear();
                daysForFetchingDataArray.add(key);
            }

            eventsMap.get(key).add(event);
        }

        return eventsMap;
    }
}
