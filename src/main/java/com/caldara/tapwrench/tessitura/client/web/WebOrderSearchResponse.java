/*
 * Summarizes one order returned by an order search, parcels it between Android components, and
 * formats its date and total for display. Identity comes from OrderId alone through equals and
 * hashCode, while natural ordering uses CreateDate with the newest first. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.caldara.tapwrench.tessitura.client.web;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebOrderSearchResponse implements Parcelable, Comparable<WebOrderSearchResponse> {

    public int ConstituentId;
    public Date CreateDate;
    public int OrderId;
    public boolean IsOkToPrint;
    public boolean IsRolloverOrder;
    public String LockedBySessionKey;
    public int LockedInBatch;
    public Date OrderDate;
    public int NumberOfUnprintedSeats;
    /**
     * A boxed Short is used so the value can be null. It is parceled as its decimal string so that
     * the null survives the trip.
     */
    public Short ModeOfSaleId;
    public BigDecimal TotalDueAmount;
    public BigDecimal TotalPaidAmount;

    public static Creator<WebOrderSearchResponse> CREATOR = new Creator<WebOrderSearchResponse>() {
        @Override
        public WebOrderSearchResponse createFromParcel(Parcel parcel) {
            return new WebOrderSearchResponse(parcel);
        }

        @Override
        public WebOrderSearchResponse[] newArray(int size) {
            return new WebOrderSearchResponse[size];
        }
    };

    public WebOrderSearchResponse(Parcel in) {
        this.ConstituentId = in.readInt();
        // Dates travel as epoch milliseconds.
        this.CreateDate = new Date(in.readLong());
        this.IsOkToPrint = (in.readInt() == 1);
        this.IsRolloverOrder = (in.readInt() == 1);
        this.LockedBySessionKey = in.readString();
        this.LockedInBatch = in.readInt();
        String modeOfSale = in.readString();
        // A null string restores a null id. Otherwise, the decimal text written by writeToParcel,
        // such as "3", parses back to 3.
        this.ModeOfSaleId = modeOfSale == null ? null : Short.valueOf(modeOfSale);
        this.NumberOfUnprintedSeats = in.readInt();
        this.OrderDate = new Date(in.readLong());
        this.OrderId = in.readInt();
        // Amounts come back through a double, so their scale can change: 12.50 written as a double
        // reads back as 12.5.
        this.TotalDueAmount = BigDecimal.valueOf(in.readDouble());
        this.TotalPaidAmount = BigDecimal.valueOf(in.readDouble());
    }

    /**
     * Formats OrderDate twice with US weekday and month names, in the device's default time zone.
     * The first part is weekday, day, short month and year, and the second is 12-hour time with
     * AM/PM. OrderDate must be non-null.
     */
    public String orderDateString() {
        return String.format("Order from %s, at %s",
                new SimpleDateFormat("EEE, d MMM yyyy", Locale.US).format(this.OrderDate),
                new SimpleDateFormat("h:mm a", Locale.US).format(this.OrderDate));
    }

    public String totalDueAmountString() {
        // %s uses BigDecimal.toString, so no rounding or padding is applied: 7.5 yields "Total
        // Cost: $7.5".
        return String.format("Total Cost: $%s", this.TotalDueAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CreateDate, OrderDate, TotalDueAmount and TotalPaidAmount are all dereferenced here, so all
     * four must be non-null before parceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.ConstituentId);
        parcel.writeLong(this.CreateDate.getTime());
        parcel.writeInt(this.IsOkToPrint ? 1 : 0);
        parcel.writeInt(this.IsRolloverOrder ? 1 : 0);
        parcel.writeString(this.LockedBySessionKey);
        parcel.writeInt(this.LockedInBatch);
        parcel.writeString(this.ModeOfSaleId == null ? null : this.ModeOfSaleId.toString());
        parcel.writeInt(this.NumberOfUnprintedSeats);
        parcel.writeLong(this.OrderDate.getTime());
        parcel.writeInt(this.OrderId);
        parcel.writeDouble(this.TotalDueAmount.doubleValue());
        parcel.writeDouble(this.TotalPaidAmount.doubleValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        WebOrderSearchResponse that = (WebOrderSearchResponse) o;

        return OrderId == that.OrderId;
    }

    @Override
    public int hashCode() {
        // The hash is OrderId itself, which stays consistent with equals comparing OrderId alone.
        return OrderId;
    }

    @Override
    public int compareTo(@NonNull WebOrderSearchResponse woo) {
        // The arguments are swapped so that a later CreateDate sorts first, giving
        // newest-to-oldest order. A null CreateDate on either side throws.
        return woo.CreateDate.compareTo(this.CreateDate);
    }
}
