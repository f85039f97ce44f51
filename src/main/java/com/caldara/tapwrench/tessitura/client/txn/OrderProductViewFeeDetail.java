/*
 * Holds one fee charged on an order product view line and passes it through an Android Parcel. The
 * fee summary is linked to its line item and sub line item by their ids. The constructor and
 * writeToParcel keep one shared field order, with both amounts sent as doubles. Equality and
 * hashing use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class OrderProductViewFeeDetail implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewFeeDetail> CREATOR = new Parcelable.Creator<OrderProductViewFeeDetail>()
    {
        @Override
        public OrderProductViewFeeDetail createFromParcel(Parcel source)
        {
            return new OrderProductViewFeeDetail(source);
        }

        @Override
        public OrderProductViewFeeDetail[] newArray(int size)
        {
            return new OrderProductViewFeeDetail[size];
        }
    };

    public OrderProductViewFeeSummary FeeSummary;

    public String OverrideIndicator;

    public BigDecimal Amount;

    public BigDecimal OverrideAmount;

    public int Id;

    public int LineItemId;

    public int SubLineItemId;

    public OrderProductViewFeeDetail(Parcel parcel)
    {
        // The read order Amount, FeeSummary, Id, LineItemId, OverrideAmount, OverrideIndicator,
        // SubLineItemId mirrors writeToParcel exactly.
        this.Amount = BigDecimal.valueOf(parcel.readDouble());
        this.FeeSummary = parcel.readParcelable(OrderProductViewFeeSummary.class.getClassLoader());
        this.Id = parcel.readInt();
        this.LineItemId = parcel.readInt();
        // OverrideAmount comes back through a double like Amount, so 3.10 written returns as 3.1.
        this.OverrideAmount = BigDecimal.valueOf(parcel.readDouble());
        this.OverrideIndicator = parcel.readString();
        this.SubLineItemId = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Both Amount and OverrideAmount must be set before writing, since doubleValue is called
        // on each.
        dest.writeDouble(this.Amount.doubleValue());
        dest.writeParcelable(this.FeeSummary, flags);
        dest.writeInt(this.Id);
        dest.writeInt(this.LineItemId);
        dest.writeDouble(this.OverrideAmount.doubleValue());
        dest.writeString(this.OverrideIndicator);
        dest.writeInt(this.SubLineItemId);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewFeeDetail that = (OrderProductViewFeeDetail) o;

        // Fee details with the same Id compare equal whatever their amounts.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        return this.Id;
    }
}
