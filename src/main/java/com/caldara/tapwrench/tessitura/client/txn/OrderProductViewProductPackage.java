/*
 * Carries a package entry, an Id plus its line items, across Android parcels. The list is written
 * as a typed list after the Id. Equality and hash use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderProductViewProductPackage implements Parcelable {

    public int Id;
    public OrderProductViewLineItems LineItems;

    public static Parcelable.Creator<OrderProductViewProductPackage> CREATOR = 
            new Parcelable.Creator<OrderProductViewProductPackage>() {
                public OrderProductViewProductPackage createFromParcel(Parcel in) { 
                    return new OrderProductViewProductPackage(in); 
                }
                public OrderProductViewProductPackage[] newArray(int size) {
                    return new OrderProductViewProductPackage[size];
                }
            };

    public OrderProductViewProductPackage(Parcel source) {
        Id = source.readInt();

        // LineItems is always created, so it is never null after reading. A null list written by
        // writeTypedList comes back from createTypedArrayList as null and leaves LineItems empty,
        // while a list of three items yields three.
        LineItems = new OrderProductViewLineItems();
        List<OrderProductViewLineItem> items = source.createTypedArrayList(OrderProductViewLineItem.CREATOR);
        if (items != null) {
            LineItems.addAll(items);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        // The list length is written first, then each item through its own writeToParcel.
        dest.writeTypedList(LineItems);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewProductPackage opvpp = (OrderProductViewProductPackage)obj;
        return Id == opvpp.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
