/*
 * Describes a package on an order product view: code, date, description, type, season, four
 * package-kind flags and id. It passes through an Android Parcel, with the constructor reading the
 * ten values in the order writeToParcel writes them. Flags travel as ints and the date as its
 * millisecond time. Identity for equals and hashing is Id.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

public class OrderProductViewPackage implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewPackage> CREATOR = new Parcelable.Creator<OrderProductViewPackage>()
    {
        @Override
        public OrderProductViewPackage createFromParcel(Parcel source)
        {
            return new OrderProductViewPackage(source);
        }

        @Override
        public OrderProductViewPackage[] newArray(int size)
        {
            return new OrderProductViewPackage[size];
        }
    };

    public Date Date;

    public EntitySummary Type;

    public EntitySummary Season;

    public String Description;

    public String Code;

    public boolean NFSPackage;

    public boolean FixedPackage;

    public boolean SubPackage;

    public boolean SuperPackage;

    public int Id;

    public OrderProductViewPackage(Parcel parcel)
    {
        this.Code = parcel.readString();
        // The date is rebuilt from epoch milliseconds, so writing and then reading keeps the same
        // instant.
        this.Date = new Date(parcel.readLong());
        this.Description = parcel.readString();
        // Each flag reads true only for 1, and the writer emits 1 or 0.
        this.FixedPackage = parcel.readInt() == 1;
        this.Id = parcel.readInt();
        this.NFSPackage = parcel.readInt() == 1;
        this.Season = parcel.readParcelable(EntitySummary.class.getClassLoader());
        this.SubPackage = parcel.readInt() == 1;
        this.SuperPackage = parcel.readInt() == 1;
        this.Type = parcel.readParcelable(EntitySummary.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Code);
        // Date must be non-null, because getTime is called on it.
        dest.writeLong(this.Date.getTime());
        dest.writeString(this.Description);
        dest.writeInt(this.FixedPackage ? 1 : 0);
        dest.writeInt(this.Id);
        dest.writeInt(this.NFSPackage ? 1 : 0);
        dest.writeParcelable(this.Season, flags);
        dest.writeInt(this.SubPackage ? 1 : 0);
        dest.writeInt(this.SuperPackage ? 1 : 0);
        dest.writeParcelable(this.Type, flags);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewPackage that = (OrderProductViewPackage) o;

        // Packages with the same Id are equal whatever their flags or date.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        return this.Id;
    }
}
