/*
 * Carries a payment method entry across Android parcels. writeToParcel writes the account type,
 * description and Id in that order, and the Parcel constructor reads them back in the same order,
 * so a field added to one must go to the same place in the other. Two instances are equal when
 * their Ids match, whatever the other fields hold.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class OrderProductViewPaymentMethod implements Parcelable {

    public EntitySummary AccountType;
    public String Description;
    public int Id;

    public static Parcelable.Creator<OrderProductViewPaymentMethod> CREATOR = 
            new Parcelable.Creator<OrderProductViewPaymentMethod>() {
                public OrderProductViewPaymentMethod createFromParcel(Parcel in) { 
                    return new OrderProductViewPaymentMethod(in); 
                }
                public OrderProductViewPaymentMethod[] newArray(int size) {
                    return new OrderProductViewPaymentMethod[size];
                }
            };

    public OrderProductViewPaymentMethod(Parcel source) {
        // A null AccountType was written as a null marker and comes back as null. The class loader
        // lets the parcel rebuild the class it names.
        AccountType = source.readParcelable(EntitySummary.class.getClassLoader());
        Description = source.readString();
        Id = source.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AccountType, flags);
        dest.writeString(Description);
        dest.writeInt(Id);
    }

    /**
     * Equality and hashCode both use only Id, so they stay consistent and a set holds one entry
     * per Id.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewPaymentMethod opvpm = (OrderProductViewPaymentMethod)obj;
        return Id == opvpm.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
