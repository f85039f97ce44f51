/*
 * Module config adding a default distance radius and a number of days to fetch, parsed from
 * "DefaultRadius" and "NumDaysRetrieval" with the calendars Helpers and parcelled after the base
 * fields. isShowOnlyEventsForToday is derived from the day count.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.calendars.Helpers;

import java.util.Map;

public class CalendarConfig extends ModuleConfig {
    
    public final static String CALENDAR = "CALENDAR";

    private double defaultFilteredDistance;
    private int numDaysRetrieval;

    public double getDefaultFilteredDistance() {
        return defaultFilteredDistance;
    }

    public int getNumDaysRetrieval() {
        return numDaysRetrieval;
    }
    
    /**
     * True only when the day count is exactly 1; values such as 0 or 7 give false.
     */
    public boolean isShowOnlyEventsForToday() {
        return this.numDaysRetrieval == 1;
    }

    public CalendarConfig(Map<String, Object> config) {
        super(config);
        // Uses the calendars Helpers, not shared.Helpers as the other configs do, so how a missing
        // key is parsed is decided there.
        defaultFilteredDistance = Helpers.parseDouble(config.get("DefaultRadius"));
        numDaysRetrieval = Helpers.parseInt(config.get("NumDaysRetrieval"));
    }

    public CalendarConfig(Parcel in) {
        super(in);
        // Double then int, the order writeToParcel writes them after the base fields.
        defaultFilteredDistance = in.readDouble();
        numDaysRetrieval = in.readInt();
    }

    public static Parcelable.Creator<CalendarConfig> CREATOR
            = new Parcelable.Creator<CalendarConfig>() {
        public CalendarConfig createFromParcel(Parcel in) {
            return new CalendarConfig(in);
        }

        public CalendarConfig[] newArray(int size) {
            return new CalendarConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.defaultFilteredDistance);
        dest.writeInt(this.numDaysRetrieval);
    }
}
