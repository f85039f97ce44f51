/*
 * Holds one membership on an order product view: amount, custom data items, fund, level,
 * organization and id. It moves through an Android Parcel, with the constructor reading the six
 * values in the order writeToParcel writes them. The three EntitySummary values are rebuilt
 * through EntitySummary's class loader. Equality and hashing use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItem;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderProductViewMembership implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewMembership> CREATOR = new Parcelable.Creator<OrderProductViewMembership>()
    {
        @Override
        public OrderProductViewMembership createFromParcel(Parcel source)
        {
            return new OrderProductViewMembership(source);
        }

        @Override
        public OrderProductViewMembership[] newArray(int size)
        {
            return new OrderProductViewMembership[size];
        }
    };

    public CustomDataItems CustomDataItems;

    public EntitySummary MembershipLevel;

    public EntitySummary Fund;

    public EntitySummary MembershipOrganization;

    public BigDecimal Amount;

    public int Id;

    public OrderProductViewMembership(Parcel parcel)
    {
        // Amount comes back from a double, so 100.00 written reads as 100.0.
        this.Amount = BigDecimal.valueOf(parcel.readDouble());
        // The custom data list is created before reading so that it stays empty, not null, when
        // the parcel held a null list.
        this.CustomDataItems = new CustomDataItems();
        ArrayList<CustomDataItem> customDataItems = parcel.createTypedArrayList(CustomDataItem.CREATOR);
        if(customDataItems != null)
            this.CustomDataItems.addAll(customDataItems);
        // Fund, MembershipLevel and MembershipOrganization are each read at the same place in the
        // order that writeToParcel wrote them, and any of them may come back null.
        this.Fund = parcel.readParcelable(EntitySummary.class.getClassLoader());
        this.Id = parcel.readInt();
        this.MembershipLevel = parcel.readParcelable(EntitySummary.class.getClassLoader());
        this.MembershipOrganization = parcel.readParcelable(EntitySummary.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Amount must be non-null here; the three summaries may be null.
        dest.writeDouble(this.Amount.doubleValue());
        dest.writeTypedList(this.CustomDataItems);
        dest.writeParcelable(this.Fund, flags);
        dest.writeInt(this.Id);
        dest.writeParcelable(this.MembershipLevel, flags);
        dest.writeParcelable(this.MembershipOrganization, flags);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewMembership that = (OrderProductViewMembership) o;

        // Only Id decides equality, so a change of level or organization does not.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        return this.Id;
    }
}
