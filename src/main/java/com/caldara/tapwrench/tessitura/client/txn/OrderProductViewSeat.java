/*
 * Carries a seat (its Id, number, row and section) across Android parcels in one fixed field
 * order, shared by the constructor and writeToParcel. Equality and hash use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProductViewSeat implements Parcelable {

    public int Id;
    public String Number;
    public String Row;
    public OrderProductViewSeatSection Section;

    public static Parcelable.Creator<OrderProductViewSeat> CREATOR = 
            new Parcelable.Creator<OrderProductViewSeat>() {
                public OrderProductViewSeat createFromParcel(Parcel in) { 
                    return new OrderProductViewSeat(in); 
                }
                public OrderProductViewSeat[] newArray(int size) {
                    return new OrderProductViewSeat[size];
                }
            };

    public OrderProductViewSeat(Parcel source) {
        Id = source.readInt();
        // Number and Row are kept as strings, and a null string reads back as null.
        Number = source.readString();
        Row = source.readString();
        Section = source.readParcelable(OrderProductViewSeatSection.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Number);
        dest.writeString(Row);
        dest.writeParcelable(Section, flags);
    }

    /**
     * Equality ignores number, row and section, so two seats with one Id are equal. hashCode
     * returns that Id to match.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewSeat opvs = (OrderProductViewSeat)obj;
        return Id == opvs.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
