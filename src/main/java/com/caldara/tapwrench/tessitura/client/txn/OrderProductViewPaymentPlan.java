/*
 * Carries a payment plan instalment across Android parcels. Amount, billing type, due date and Id
 * are written and read in one fixed order. The amount crosses as a double and the date as epoch
 * milliseconds. Equality and hash rest on Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.math.BigDecimal;
import java.util.Date;

public class OrderProductViewPaymentPlan implements Parcelable {

    public BigDecimal AmountDue;
    public EntitySummary BillingType;
    public Date DateDue;
    public int Id;

    public static Parcelable.Creator<OrderProductViewPaymentPlan> CREATOR = 
            new Parcelable.Creator<OrderProductViewPaymentPlan>() {
                public OrderProductViewPaymentPlan createFromParcel(Parcel in) { 
                    return new OrderProductViewPaymentPlan(in); 
                }
                public OrderProductViewPaymentPlan[] newArray(int size) {
                    return new OrderProductViewPaymentPlan[size];
                }
            };

    public OrderProductViewPaymentPlan(Parcel source) {
        // BigDecimal.valueOf rebuilds the amount from the double's shortest decimal string, so a
        // written 12.5 reads back as 12.5 with scale 1.
        AmountDue = BigDecimal.valueOf(source.readDouble());
        BillingType = source.readParcelable(EntitySummary.class.getClassLoader());
        DateDue = new Date(source.readLong());
        Id = source.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * AmountDue and DateDue must be non-null here, since both are dereferenced before writing.
     * BillingType may be null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(AmountDue.doubleValue());
        dest.writeParcelable(BillingType, flags);
        dest.writeLong(DateDue.getTime());
        dest.writeInt(Id);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewPaymentPlan opvpp = (OrderProductViewPaymentPlan)obj;
        return Id == opvpp.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
