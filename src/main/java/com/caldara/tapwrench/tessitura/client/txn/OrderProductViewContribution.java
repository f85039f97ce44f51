/*
 * Holds one contribution of an order product view, with its amount, fund and custom data items,
 * and carries it through an Android Parcel. The Parcel constructor reads the four values in the
 * same order writeToParcel writes them: Amount, the custom data list, Fund, then Id. Equality and
 * hashing use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItem;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderProductViewContribution implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewContribution> CREATOR = new Parcelable.Creator<OrderProductViewContribution>()
    {
        @Override
        public OrderProductViewContribution createFromParcel(Parcel source)
        {
            return new OrderProductViewContribution(source);
        }

        @Override
        public OrderProductViewContribution[] newArray(int size)
        {
            return new OrderProductViewContribution[size];
        }
    };

    public EntitySummary Fund;

    public CustomDataItems CustomDataItems;

    public BigDecimal Amount;

    public int Id;

    public OrderProductViewContribution(Parcel parcel)
    {
        // Amount is read back from a double, so a written 25.00 returns as 25.0.
        this.Amount = BigDecimal.valueOf(parcel.readDouble());
        // CustomDataItems is created first so that it is empty rather than null when the parcel
        // held a null list.
        this.CustomDataItems = new CustomDataItems();
        ArrayList<CustomDataItem> customDataItems = parcel.createTypedArrayList(CustomDataItem.CREATOR);
        if(customDataItems != null)
            this.CustomDataItems.addAll(customDataItems);
        this.Fund = parcel.readParcelable(EntitySummary.class.getClassLoader());
        this.Id = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Amount must be non-null, and the write order here must match the constructor's reads.
        dest.writeDouble(this.Amount.doubleValue());
        dest.writeTypedList(this.CustomDataItems);
        dest.writeParcelable(this.Fund, flags);
        dest.writeInt(this.Id);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewContribution that = (OrderProductViewContribution) o;

        // Only Id decides equality, matching hashCode.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        return this.Id;
    }
}
