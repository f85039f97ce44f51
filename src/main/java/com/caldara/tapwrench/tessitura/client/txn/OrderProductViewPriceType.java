/*
 * Carries a price type across Android parcels. Category, description, Id, reason and short
 * description are written and read back in one fixed order, which the constructor and
 * writeToParcel must both keep. Any summary or string may be null and comes back as null. Two
 * price types are equal when their Ids match.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class OrderProductViewPriceType implements Parcelable {

    public EntitySummary Category;
    public String Description;
    public int Id;
    public EntitySummary PriceTypeReason;
    public String ShortDescription;

    public static Parcelable.Creator<OrderProductViewPriceType> CREATOR = 
            new Parcelable.Creator<OrderProductViewPriceType>() {
                public OrderProductViewPriceType createFromParcel(Parcel in) { 
                    return new OrderProductViewPriceType(in); 
                }
                public OrderProductViewPriceType[] newArray(int size) {
                    return new OrderProductViewPriceType[size];
                }
            };

    public OrderProductViewPriceType(Parcel source) {
        // The class loader lets readParcelable resolve the summary class named in the parcel.
        Category = source.readParcelable(EntitySummary.class.getClassLoader());
        Description = source.readString();
        Id = source.readInt();
        PriceTypeReason = source.readParcelable(EntitySummary.class.getClassLoader());
        ShortDescription = source.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Category, flags);
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeParcelable(PriceTypeReason, flags);
        dest.writeString(ShortDescription);
    }

    /**
     * Only Id decides equality, so two entries with the same Id but different descriptions compare
     * equal. hashCode returns that Id to stay consistent.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewPriceType opvpt = (OrderProductViewPriceType)obj;
        return Id == opvpt.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
