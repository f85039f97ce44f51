/*
 * Holds one payment on an order product view: method, amount, tendered amount, card last four,
 * notes, gift certificate number, check number, payer name and id. It moves through an Android
 * Parcel, with the constructor reading the nine values in the order writeToParcel writes them. The
 * payment method is rebuilt through its own class loader. Equality and hashing use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class OrderProductViewPayment implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewPayment> CREATOR = new Parcelable.Creator<OrderProductViewPayment>()
    {
        @Override
        public OrderProductViewPayment createFromParcel(Parcel source)
        {
            return new OrderProductViewPayment(source);
        }

        @Override
        public OrderProductViewPayment[] newArray(int size)
        {
            return new OrderProductViewPayment[size];
        }
    };

    public OrderProductViewPaymentMethod PaymentMethod;

    public BigDecimal Amount;

    public BigDecimal TenderedAmount;

    public String LastFourCreditCardNumber;

    public String Notes;

    public String GiftCertificateNumber;

    public String CheckNumber;

    public int Id;

    public String PayerName;

    public OrderProductViewPayment(Parcel parcel)
    {
        // Amount and TenderedAmount both come back from doubles, so 20.00 reads as 20.0.
        this.Amount = BigDecimal.valueOf(parcel.readDouble());
        this.CheckNumber = parcel.readString();
        this.GiftCertificateNumber = parcel.readString();
        this.Id = parcel.readInt();
        this.LastFourCreditCardNumber = parcel.readString();
        this.Notes = parcel.readString();
        this.PayerName = parcel.readString();
        // PaymentMethod sits between PayerName and TenderedAmount on both sides, and it may come
        // back null.
        this.PaymentMethod = parcel.readParcelable(OrderProductViewPaymentMethod.class.getClassLoader());
        this.TenderedAmount = BigDecimal.valueOf(parcel.readDouble());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Amount and TenderedAmount must be non-null, as doubleValue is called on each.
        dest.writeDouble(this.Amount.doubleValue());
        dest.writeString(this.CheckNumber);
        dest.writeString(this.GiftCertificateNumber);
        dest.writeInt(this.Id);
        dest.writeString(this.LastFourCreditCardNumber);
        dest.writeString(this.Notes);
        dest.writeString(this.PayerName);
        dest.writeParcelable(this.PaymentMethod, flags);
        dest.writeDouble(this.TenderedAmount.doubleValue());
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewPayment that = (OrderProductViewPayment) o;

        // Payments with the same Id compare equal even if their amounts differ.
        return this.Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        return this.Id;
    }
}
