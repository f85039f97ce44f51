/*
 * Minimal constituent reference of id, display name and sort name that can pass through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * int then two strings, and CREATOR rebuilds instances from that stream. Equality and hashing rest
 * on Id alone.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import android.os.Parcel;
import android.os.Parcelable;

public class ConstituentDisplaySummary implements Parcelable
{
    public int Id;
    public String DisplayName;
    public String SortName;

    /**
     * This is the only constructor, so every instance is built from a Parcel.
     */
    public ConstituentDisplaySummary(Parcel in)
    {
        Id = in.readInt();
        DisplayName = in.readString();
        SortName = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(Id);
        dest.writeString(DisplayName);
        dest.writeString(SortName);
    }

    public static Creator<ConstituentDisplaySummary> CREATOR = new Creator<ConstituentDisplaySummary>()
    {
        @Override
        public ConstituentDisplaySummary createFromParcel(Parcel in)
        {
            return new ConstituentDisplaySummary(in);
        }

        @Override
        public ConstituentDisplaySummary[] newArray(int size)
        {
            return new ConstituentDisplaySummary[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConstituentDisplaySummary that = (ConstituentDisplaySummary) o;

        // Names are ignored: two summaries with Id 7 but different DisplayName values are equal
        // and share hash code 7.
        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return Id;
    }
}
