/*
 * Holds seat-selection preferences for a request and can be passed between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR is what the platform calls to rebuild instances, so any new field must be added to
 * both methods at the same position.
 */
package com.caldara.tapwrench.tessitura.client.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.math.BigDecimal;

public class SpecialRequest implements Parcelable {

    public String AisleSeat;
    public EntitySummary Category;
    public int ContiguousSeats;
    public String EndingRow;
    public String EndingSeat;
    public int HoldCode;
    public boolean LeaveSingleSeats;
    public boolean NoStairs;
    public String Notes;
    public BigDecimal EndPrice;
    public String StartingRow;
    public BigDecimal StartPrice;
    public String StartingSeat;
    public int WheelchairSeats;

    public static Creator<SpecialRequest> CREATOR = new Creator<SpecialRequest>() {
        @Override
        public SpecialRequest createFromParcel(Parcel parcel) {
            return new SpecialRequest(parcel);
        }

        @Override
        public SpecialRequest[] newArray(int size) {
            return new SpecialRequest[size];
        }
    };

    /**
     * The read order must mirror writeToParcel step for step, because a Parcel stores no field
     * names and one misplaced read shifts every later value. Prices are read EndPrice before
     * StartPrice, matching the write side.
     */
    public SpecialRequest(Parcel in) {
        this.AisleSeat = in.readString();
        // Category is a nested Parcelable, and EntitySummary's class loader is passed so the
        // nested type can be found while unparceling.
        this.Category = in.readParcelable(EntitySummary.class.getClassLoader());
        this.ContiguousSeats = in.readInt();
        this.EndingRow = in.readString();
        this.EndingSeat = in.readString();
        this.HoldCode = in.readInt();
        // Booleans travel as ints, where 1 means true and any other value means false.
        this.LeaveSingleSeats = (in.readInt() == 1);
        this.NoStairs = (in.readInt() == 1);
        this.Notes = in.readString();
        // BigDecimal goes through Java serialization, which keeps its exact scale, and a null
        // price reads back as null.
        this.EndPrice = (BigDecimal) in.readSerializable();
        this.StartPrice = (BigDecimal) in.readSerializable();
        this.StartingRow = in.readString();
        this.StartingSeat = in.readString();
        this.WheelchairSeats = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.AisleSeat);
        parcel.writeParcelable(this.Category, i);
        parcel.writeInt(this.ContiguousSeats);
        parcel.writeString(this.EndingRow);
        parcel.writeString(this.EndingSeat);
        parcel.writeInt(this.HoldCode);
        parcel.writeInt(this.LeaveSingleSeats ? 1 : 0);
        parcel.writeInt(this.NoStairs ? 1 : 0);
        parcel.writeString(this.Notes);
        parcel.writeSerializable(this.EndPrice);
        parcel.writeSerializable(this.StartPrice);
        parcel.writeString(this.StartingRow);
        parcel.writeString(this.StartingSeat);
        parcel.writeInt(this.WheelchairSeats);
    }
}
