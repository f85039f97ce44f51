/*
 * Abstract Parcelable base that carries a long id, with equality and hash code based on that id
 * and the concrete class. It also offers date parsing and formatting helpers. Each instance builds
 * one SimpleDateFormat per DateFormatType on first use and reuses it after that. Subclasses supply
 * writeToParcel and their own field layout.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Map;

public abstract class Model implements Parcelable {
    /**
     * Created per instance on first use. It is null until a date helper runs.
     */
    private Map<DateFormatType, SimpleDateFormat> dateFormats;

    protected long id;
    public Date datestamp;

    public enum DateFormatType {
        DATE_TIME("M d, yyyy 'at' h:mm a"),
        DATE_LONG("E, M d, yyyy"),
        DATE_MEDIUM("M d"),
        DATE_SHORT("MMM dd"),
        TIME("h:mm a"),
        DATE_TIME_SITEWRENCH("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        DATE_TIME_SITEWRENCH1("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        DATE_TIME_SITEWRENCH2("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DATE_TIME_TWITTER_TWEETS("EEE MMM dd HH:mm:ss '+0000' yyyy"),
        DATE_TIME_TWITTER_MENTIONS("EEE, dd MMM yyyy HH:mm:ss '+0000'"),
        DATE_TIME_FACEBOOK("yyyy-MM-dd'T'HH:mm:ss+0000"),
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss"),
        DATE_TIME_GALAXY("EEE, d MMM yyyy"),
        RSS_PODCAST_FORMAT("EEE, dd MMM yyyy HH:mm:ss 'GMT'");

        public String format;

        DateFormatType(String format) {
            this.format = format;
        }
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The first call builds formatters for all the types at once, using US locale. Patterns ending
     * in a literal 'Z' are set to UTC. So DATE_TIME_SITEWRENCH and DATE_TIME_SITEWRENCH2 parse in
     * UTC, while DATE_TIME_SITEWRENCH1 uses the device's default time zone.
     */
    private SimpleDateFormat getDateFormat(DateFormatType dateFormatType) {
        if (this.dateFormats == null) {
            this.dateFormats = new HashMap<>();
            for (DateFormatType type : DateFormatType.values()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(type.format, Locale.US);
                if (type.format.endsWith("'Z'")) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                this.dateFormats.put(type, dateFormat);
            }
        }

        return this.dateFormats.get(dateFormatType);
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    protected Date convertStringToDate(String dateString, DateFormatType dateFormatType) {
        SimpleDateFormat dateFormat = getDateFormat(dateFormatType);
        Date date;

        if (dateFormat == null) {
            return null;
        }

        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            date = null;
        }

        return date;
    }

    /**
     * Builds a new formatter on each call, in US locale and the default time zone, with no UTC
     * adjustment.
     */
    protected Date convertStringToDate(String dateString, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        Date date;

        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            date = null;
        }

        return date;
    }

    protected String convertDateToString(Date date, DateFormatType dateFormatType) {
        SimpleDateFormat dateFormat = getDateFormat(dateFormatType);

        if (dateFormat == null) {
            return null;
        }

        return dateFormat.format(date);
    }

    protected String sanitize(String str) {
        // Both null and "" become null, so callers test only for null.
        return (str == null || str.length() == 0) ? null : str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so two different subclasses with the same id are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        Model model = (Model) o;

        if (id != model.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id 1
        // hashes to 1, and ids that differ only in their high bits can collide.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void writeToParcel(Parcel out, int i);

    @Override
    public String toString() {
        return "Model{" +
                "id=" + id +
                '}';
    }
}
