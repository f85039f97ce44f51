/*
 * Describes a fee by category, description and fee id, and carries it through an Android Parcel by
 * writing and reading those three values in one fixed order. Unlike the other order product view
 * types here, identity rests on FeeId rather than an Id field.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class OrderProductViewFeeSummary implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewFeeSummary> CREATOR = new Parcelable.Creator<OrderProductViewFeeSummary>()
    {
        @Override
        public OrderProductViewFeeSummary createFromParcel(Parcel source)
        {
            return new OrderProductViewFeeSummary(source);
        }

        @Override
        public OrderProductViewFeeSummary[] newArray(int size)
        {
            return new OrderProductViewFeeSummary[size];
        }
    };

    public EntitySummary Category;

    public String Description;

    public int FeeId;

    public OrderProductViewFeeSummary(Parcel parcel)
    {
        // Category may be null, since readParcelable returns whatever writeParcelable stored,
        // including null.
        this.Category = parcel.readParcelable(EntitySummary.class.getClassLoader());
        this.Description = parcel.readString();
        this.FeeId = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.Category, flags);
        dest.writeString(this.Description);
        dest.writeInt(this.FeeId);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewFeeSummary that = (OrderProductViewFeeSummary) o;

        // FeeId alone decides equality, and hashCode returns the same value so equal summaries
        // hash alike.
        return this.FeeId == that.FeeId;

    }

    @Override
    public int hashCode()
    {
        return this.FeeId;
    }
}
