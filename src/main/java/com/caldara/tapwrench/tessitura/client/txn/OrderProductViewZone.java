/*
 * Holds one seating zone's descriptive text, id, rank, zone group and time, and passes them
 * between Android components as a Parcelable. writeToParcel writes the seven fields in declaration
 * order, and the Parcel constructor, invoked by CREATOR, reads them in the same order. The strings
 * go through writeString and readString, which also carry null. Equality and hash code depend only
 * on Id, so two zones with the same Id but different text compare equal.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProductViewZone implements Parcelable {
    public String Abbreviation;
    public String Description;
    public int Id;
    public int Rank;
    public String ShortDescription;
    public int ZoneGroupId;
    public String ZoneTime;

    /**
     * Any field added or reordered here must be mirrored in writeToParcel, or every later read
     * lands on the wrong field.
     */
    public OrderProductViewZone(Parcel in) {
        Abbreviation = in.readString();
        Description = in.readString();
        Id = in.readInt();
        Rank = in.readInt();
        ShortDescription = in.readString();
        ZoneGroupId = in.readInt();
        ZoneTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Abbreviation);
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeInt(Rank);
        dest.writeString(ShortDescription);
        dest.writeInt(ZoneGroupId);
        dest.writeString(ZoneTime);
    }

    public static Creator<OrderProductViewZone> CREATOR = new Creator<OrderProductViewZone>() {
        public OrderProductViewZone createFromParcel(Parcel in) {
            return new OrderProductViewZone(in);
        }

        public OrderProductViewZone[] newArray(int size) {
            return new OrderProductViewZone[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderProductViewZone that = (OrderProductViewZone) o;

        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
