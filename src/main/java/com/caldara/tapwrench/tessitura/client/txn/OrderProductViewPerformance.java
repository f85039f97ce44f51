/*
 * Holds one performance of an order line, carries it across Android parcels and formats its start
 * for display. writeToParcel and the Parcel constructor handle the eleven fields in the same
 * order, and both must keep that order. The start time travels as epoch milliseconds, and the
 * summaries and zone map travel as nested parcelables. Equality and hash use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderProductViewPerformance implements Parcelable {

    public String Code;
    public String Description;
    public int Duration;
    public EntitySummary Facility;
    public int Id;
    public Date PerformanceDateTime;
    public EntitySummary ProductionSeason;
    public EntitySummary Season;
    public EntitySummary TimeSlot;
    public EntitySummary Type;
    public OrderProductViewZoneMap ZoneMap;

    /**
     * Formats PerformanceDateTime as abbreviated weekday, day of month without a leading zero,
     * abbreviated month and four-digit year, in US English and the default time zone. A new
     * formatter is built on each call, so the mutable state of SimpleDateFormat is never shared
     * between callers. PerformanceDateTime must be non-null.
     */
    public String getPerformanceDateString() {
        DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy", Locale.US);
        return df.format(PerformanceDateTime);
    }

    /**
     * Uses the same approach as the date string but with a 12-hour clock: hour without a leading
     * zero, two-digit minutes and an AM or PM marker, so 21:05 shows as 9:05 PM.
     */
    public String getPerformanceTimeString() {
        DateFormat df = new SimpleDateFormat("h:mm a", Locale.US);
        return df.format(PerformanceDateTime);
    }

    public static Parcelable.Creator<OrderProductViewPerformance> CREATOR = 
            new Parcelable.Creator<OrderProductViewPerformance>() {
                public OrderProductViewPerformance createFromParcel(Parcel in) { 
                    return new OrderProductViewPerformance(in); 
                }
                public OrderProductViewPerformance[] newArray(int size) {
                    return new OrderProductViewPerformance[size];
                }
            };

    public OrderProductViewPerformance(Parcel source) {
        Code = source.readString();
        Description = source.readString();
        Duration = source.readInt();
        Facility = source.readParcelable(EntitySummary.class.getClassLoader());
        Id = source.readInt();
        PerformanceDateTime = new Date(source.readLong());
        ProductionSeason = source.readParcelable(EntitySummary.class.getClassLoader());
        Season = source.readParcelable(EntitySummary.class.getClassLoader());
        TimeSlot = source.readParcelable(EntitySummary.class.getClassLoader());
        Type = source.readParcelable(EntitySummary.class.getClassLoader());
        ZoneMap = source.readParcelable(OrderProductViewZoneMap.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Description);
        dest.writeInt(Duration);
        dest.writeParcelable(Facility, flags);
        dest.writeInt(Id);
        // PerformanceDateTime must be non-null here. It is written as milliseconds since the epoch
        // and rebuilt with new Date in the constructor.
        dest.writeLong(PerformanceDateTime.getTime());
        dest.writeParcelable(ProductionSeason, flags);
        dest.writeParcelable(Season, flags);
        dest.writeParcelable(TimeSlot, flags);
        dest.writeParcelable(Type, flags);
        dest.writeParcelable(ZoneMap, flags);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewPerformance opvp = (OrderProductViewPerformance)obj;
        return Id == opvp.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
