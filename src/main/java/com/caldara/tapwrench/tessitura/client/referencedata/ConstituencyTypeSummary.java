/*
 * Reduced constituency type record that Android can pack into a Parcel and that compares by Id
 * alone. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import android.os.Parcel;
import android.os.Parcelable;

public class ConstituencyTypeSummary implements Parcelable {

    public int Id;
    public String Description;
    public String ShortDescription;
    public boolean Inactive;
    public int Rank;

    /**
     * Equal only to an object of exactly this class with the same Id; all other fields are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || (getClass() != o.getClass())) {
            return false;
        }

        ConstituencyTypeSummary that = (ConstituencyTypeSummary) o;

        return !(Id != that.Id);

    }

    /**
     * Returns Id itself, consistent with equals, so an Id of 7 hashes to 7.
     */
    @Override
    public int hashCode() {
        return Id;
    }

    public static Parcelable.Creator<ConstituencyTypeSummary> CREATOR =
            new Parcelable.Creator<ConstituencyTypeSummary>() {
                public ConstituencyTypeSummary createFromParcel(Parcel in) {
                    return new ConstituencyTypeSummary(in);
                }

                public ConstituencyTypeSummary[] newArray(int size) {
                    return new ConstituencyTypeSummary[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    /**
     * Inactive is written as 1 or 0, and the constructor reads it back as true only for 1.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeInt(Inactive?1:0);
        dest.writeInt(Rank);
        dest.writeString(ShortDescription);
    }

    public ConstituencyTypeSummary(Parcel parcel) {
        Description = parcel.readString();
        Id = parcel.readInt();
        Inactive = parcel.readInt()==1;
        Rank = parcel.readInt();
        ShortDescription = parcel.readString();
    }
}
