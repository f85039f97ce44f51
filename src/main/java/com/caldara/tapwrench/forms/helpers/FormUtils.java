/*
 * Static helpers for forms: scrolling a ScrollView to a nested view, and parsing, formatting,
 * validating and comparing dates in the patterns listed by DateFormatType. Every date method gets
 * a fresh US-locale SimpleDateFormat from its DateFormatType, so settings such as leniency never
 * carry over from one call to the next.
 */
package com.caldara.tapwrench.forms.helpers;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class FormUtils {

    /**
     * The view must sit inside the scroll view, because the offset walk stops only on reaching it.
     * Example: a view with top 40 inside a LinearLayout whose top is 100 scrolls to y = 140.
     */
    static void scrollToView(ScrollView scrollView, View view) {
        // Accumulate the view's offset relative to the scroll view, through any nested parents
        Point vc = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, vc);

        // Scroll to offset
        scrollView.smoothScrollTo(0, vc.y);
    }

    /**
     * Adds the child's left and top, which are relative to its direct parent, then climbs one
     * level with the parent as the new child until the parent is mainParent.
     */
    private static void getDeepChildOffset(ViewGroup mainParent, ViewParent parent, View child, Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * Strict parsing rejects impossible values: with DATE_SHORT, "Feb 30" throws and the method
     * returns false.
     */
    public static boolean isValidDateForFormat(String dateString, DateFormatType formatType) {
        SimpleDateFormat dateFormat = formatType.getDateFormat();
        dateFormat.setLenient(false);

        try {
            //if not valid, it will throw ParseException
            dateFormat.parse(dateString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Parsing stays lenient here, so out-of-range values roll over: with DATE_SHORT, "Feb 30" is
     * accepted as March 2 of 1970, the default year. Text that cannot be parsed at all yields
     * null.
     */
    public static Date convertStringToDate(String dateString, DateFormatType formatType) {
        SimpleDateFormat dateFormat = formatType.getDateFormat();

        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats with the type's pattern in the US locale.
     */
    public static String convertDateToString(Date date, DateFormatType formatType) {
        SimpleDateFormat dateFormat = formatType.getDateFormat();
        if (dateFormat == null)
            return null;

        return dateFormat.format(date);
    }

    /**
     * True when dateToCompare is strictly earlier or on the same calendar day, so 18:00 compared
     * with 09:00 on the same day still returns true.
     */
    public static boolean dateIsBeforeOrSameDayAsDate(Date dateToCompare, Date date) {
        return dateToCompare.before(date) || DateUtils.isSameDay(dateToCompare, date);
    }

    // Regular Dates
    public enum DateFormatType {
        DATE_TIME("E, MMM d, yyyy 'at' h:mm a"),
        DATE_LONG("EEEE, MMMM d, yyyy"),
        DATE_MEDIUM("M d"),
        DATE_SHORT("MMM dd"),
        TIME("h:mm a"),

        // Web Services Dates
        DATE_TIME_PAYMENTS("yyyy-MM-dd'T'HH:mm:ss.SSS"), // Ex: 2016-04-25T00:51:43.903
        DATE_TIME_WEBSERVICES_RECEIVE("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), // Date From Web Services, Ex: 2016-04-25T00:51:43.903Z
        DATE_TIME_WEBSERVICES_SEND("MM/dd/yyyy"), // Ex: 05/28/2016
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss");

        public String format;

        DateFormatType(String format) {
            this.format = format;
        }

        /**
         * Returns a new instance on every call, so setLenient in isValidDateForFormat affects only
         * that call and no SimpleDateFormat, which is not thread-safe, is shared.
         */
        public SimpleDateFormat getDateFormat() {
            return new SimpleDateFormat(format, Locale.US);
        }

        public String getFormat() {
            return format;
        }
    }
}
