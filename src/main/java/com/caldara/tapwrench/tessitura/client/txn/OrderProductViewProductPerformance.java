/*
 * Carries a performance product, its Id and a single line item, across Android parcels. The Id is
 * written before the nested line item, and both are read back in that order. Equality and hash
 * depend on Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProductViewProductPerformance implements Parcelable {

    public int Id;
    public OrderProductViewLineItem LineItem;

    public static Parcelable.Creator<OrderProductViewProductPerformance> CREATOR = 
            new Parcelable.Creator<OrderProductViewProductPerformance>() {
                public OrderProductViewProductPerformance createFromParcel(Parcel in) { 
                    return new OrderProductViewProductPerformance(in); 
                }
                public OrderProductViewProductPerformance[] newArray(int size) {
                    return new OrderProductViewProductPerformance[size];
                }
            };

    public OrderProductViewProductPerformance(Parcel source) {
        Id = source.readInt();
        // A null LineItem is written as a null marker and read back as null. The class loader lets
        // the parcel rebuild the line item class it names.
        LineItem = source.readParcelable(OrderProductViewLineItem.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeParcelable(LineItem, flags);
    }

    /**
     * Two instances with equal Ids are equal even when their line items differ.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        OrderProductViewProductPerformance opvpp = (OrderProductViewProductPerformance)obj;
        return Id == opvpp.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
