/*
 * Carries a seat section (its description, Id, print description and short description) across
 * Android parcels. The constructor reads the fields in the order writeToParcel writes them, three
 * strings around one int, so a swap on one side misreads every later field. Equality and hash use
 * Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProductViewSeatSection implements Parcelable {

    public String Description;
    public int Id;
    public String PrintDescription;
    public String ShortDescription;

    public static Parcelable.Creator<OrderProductViewSeatSection> CREATOR = 
            new Parcelable.Creator<OrderProductViewSeatSection>() {
                public OrderProductViewSeatSection createFromParcel(Parcel in) { 
                    return new OrderProductViewSeatSection(in); 
                }
                public OrderProductViewSeatSection[] newArray(int size) {
                    return new OrderProductViewSeatSection[size];
                }
            };

    public OrderProductViewSeatSection(Parcel source) {
        // readString returns null where a null was written, so any of the three descriptions may
        // be null after reading.
        Description = source.readString();
        Id = source.readInt();
        PrintDescription = source.readString();
        ShortDescription = source.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeString(PrintDescription);
        dest.writeString(ShortDescription);
    }

    /**
     * Sections with one Id are equal whatever their descriptions.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewSeatSection opvss = (OrderProductViewSeatSection)obj;
        return Id == opvss.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
