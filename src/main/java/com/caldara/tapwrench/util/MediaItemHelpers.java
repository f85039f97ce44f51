package com.caldara.tapwrench.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers for the media archive and forms models, whose string fields are required (never null).
 */
public class MediaItemHelpers {

    public enum DateFormatType {
        DATE_TIME_SITEWRENCH("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        DATE_TIME_SITEWRENCH2("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        public final String format;

        DateFormatType(String format) {
            this.format = format;
        }
    }

    /**
     * Null, and the "null" that org.json returns for a JSON null, become an empty string.
     */
    public static String sanitize(String str) {
        if (str == null || str.equals("null")) {
            return "";
        }
        return str;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0 || str.equals("null");
    }

    public static Date convertStringToDate(String dateString, DateFormatType dateFormatType) {
        return convertStringToDate(dateString, dateFormatType.format);
    }

    // Returns null when the string doesn't match the format
    public static Date convertStringToDate(String dateString, String format) {
        if (dateString == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        if (format.endsWith("'Z'")) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
