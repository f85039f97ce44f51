/*
 * Holds one alternate line item of an order product view and carries it through an Android Parcel.
 * Because a Parcel carries no field names, the Parcel constructor and writeToParcel must read and
 * write the same twelve values in the same order, alphabetical by field name here. CREATOR is how
 * the framework reaches that constructor. Identity for equals and hashCode is the Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.web.SpecialRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderProductViewAlternateLineItem implements Parcelable
{
    /**
     * Parcel.readParcelable, createTypedArrayList and the framework use this to rebuild instances;
     * newArray supplies typed arrays of the requested size.
     */
    public static Parcelable.Creator<OrderProductViewAlternateLineItem> CREATOR = new Parcelable.Creator<OrderProductViewAlternateLineItem>()
    {
        @Override
        public OrderProductViewAlternateLineItem createFromParcel(Parcel source)
        {
            return new OrderProductViewAlternateLineItem(source);
        }

        @Override
        public OrderProductViewAlternateLineItem[] newArray(int size)
        {
            return new OrderProductViewAlternateLineItem[size];
        }
    };

    public boolean Primary;

    public SpecialRequest SpecialRequest;

    public OrderProductViewSubLineItems SubLineItems;

    public OrderProductViewPerformance Performance;

    public OrderProductViewPackage Package;

    public int SuperPackageId;

    public int PackageLineItemId;

    public BigDecimal TotalDue;

    public BigDecimal DueAmount;

    public String AlternateUpgrade;

    public int Id;

    public int LineItemGroupId;

    /**
     * Values are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    public OrderProductViewAlternateLineItem(Parcel parcel)
    {
        this.AlternateUpgrade = parcel.readString();
        // Amounts travel as doubles, so the decimal comes from BigDecimal.valueOf of the double:
        // 12.50 written comes back as 12.5, with scale 1.
        this.DueAmount = BigDecimal.valueOf(parcel.readDouble());
        this.Id = parcel.readInt();
        this.LineItemGroupId = parcel.readInt();
        this.Package = parcel.readParcelable(OrderProductViewPackage.class.getClassLoader());
        this.PackageLineItemId = parcel.readInt();
        this.Performance = parcel.readParcelable(OrderProductViewPerformance.class.getClassLoader());
        // The boolean travels as an int, 1 for true and 0 for false; any other int reads as false.
        this.Primary = parcel.readInt() == 1;
        this.SpecialRequest = parcel.readParcelable(SpecialRequest.class.getClassLoader());
        // SubLineItems is created before reading. A list written as null comes back null from
        // createTypedArrayList, which leaves the collection empty rather than null.
        this.SubLineItems = new OrderProductViewSubLineItems();
        ArrayList<OrderProductViewSubLineItem> subLineItems = parcel.createTypedArrayList(OrderProductViewSubLineItem.CREATOR);
        if(subLineItems != null)
        {
            this.SubLineItems.addAll(subLineItems);
        }
        this.SuperPackageId = parcel.readInt();
        this.TotalDue = BigDecimal.valueOf(parcel.readDouble());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.AlternateUpgrade);
        // DueAmount and TotalDue must be non-null here, because doubleValue is called on both.
        dest.writeDouble(this.DueAmount.doubleValue());
        dest.writeInt(this.Id);
        dest.writeInt(this.LineItemGroupId);
        dest.writeParcelable(this.Package, flags);
        dest.writeInt(this.PackageLineItemId);
        dest.writeParcelable(this.Performance, flags);
        dest.writeInt(this.Primary ? 1 : 0);
        dest.writeParcelable(this.SpecialRequest, flags);
        dest.writeTypedList(this.SubLineItems);
        dest.writeInt(this.SuperPackageId);
        dest.writeDouble(this.TotalDue.doubleValue());
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        OrderProductViewAlternateLineItem that = (OrderProductViewAlternateLineItem) o;

        // Two items with the same Id are equal even if every other field differs.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        // Returning Id keeps hashCode consistent with equals.
        return this.Id;
    }
}
