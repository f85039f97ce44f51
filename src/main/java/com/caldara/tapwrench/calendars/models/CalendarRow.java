/*
 * One row of a calendar list, built either as a day header or as an event entry. Each constructor
 * fills a different set of fields and leaves the rest null or false. A header holds a formatted
 * date title. An event row copies display text from an Event and formats its times and distance.
 * The has methods and isEvent let callers choose what to show, and validity is decided by
 * Helpers.isValid.
 */
package com.caldara.tapwrench.calendars.models;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.caldara.tapwrench.calendars.Helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class CalendarRow {

    private CalendarDay rowDay;
    private boolean isPlaceholder;
    private boolean isToday;
    private boolean isHeader;
    private String title;
    private String startTime;
    private String endTime;
    private boolean isSaved;
    private String imageURL;
    private String guid;
    private String location;
    private String distanceInMiles;

    public CalendarRow(Date date, CalendarDay day) {
        rowDay = day;
        isHeader = true;
        // The US locale keeps day and month abbreviations in English whatever the device language,
        // giving titles such as "Tue Mar 5".
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM d", Locale.US);
        title = formatter.format(date);
        // Only the calendar day is compared, not the time, and only against the current time when
        // the row is built. The flag is not refreshed afterwards.
        isToday = DateUtils.isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * When startOnly is true, the row shows only the start time, even if the event has an end
     * time.
     */
    public CalendarRow(Event event, CalendarDay day, boolean startOnly) {
        rowDay = day;
        isToday = DateUtils.isSameDay(event.getStartDateTime(), Calendar.getInstance().getTime());
        isSaved = event.isSavedEvent();
        if (event.hasImage()) {
            imageURL = event.getImageURL();
        }
        title = event.getSubject();
        location = event.getLocation();
        guid = event.getGuid();
        // All-day takes priority over the other cases. endTime stays null unless the last branch
        // runs.
        if (event.isAllDay()) {
            startTime = "All Day";
        } else if (event.isNoEndTime() || startOnly) {
            startTime = event.getTimeString(event.getStartDateTime());
        } else {
            startTime = event.getTimeString(event.getStartDateTime());
            endTime = event.getTimeString(event.getEndDateTime());
        }
        // A negative distance leaves distanceInMiles null, so hasDistanceInMiles is false. A
        // distance of 2.36 is formatted as "2.4 mi".
        if (event.hasAddressDetails() && event.getDistanceInMiles() >= 0) {
            distanceInMiles = String.format(Locale.US, "%.1f mi", event.getDistanceInMiles());
        }
    }

    public CalendarDay getRowDay() {
       return rowDay;
    }

    public boolean hasImage() {
        return Helpers.isValid(imageURL);
    }

    public boolean hasLocation() {
        return Helpers.isValid(location);
    }

    public boolean hasDistanceInMiles() {
        return Helpers.isValid(distanceInMiles);
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getDistanceInMiles() {
        return distanceInMiles;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isEvent() {
        // A header row is never an event, and neither is a placeholder row.
        return !isHeader && !isPlaceholder;
    }

}
