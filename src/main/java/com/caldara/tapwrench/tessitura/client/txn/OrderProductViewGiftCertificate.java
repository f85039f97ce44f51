/*
 * Holds a gift certificate entry on an order product view: amount, certificate number, name, notes
 * and the payment id it belongs to. It travels through an Android Parcel, with the constructor
 * reading the five values in the order writeToParcel writes them. PaymentId serves as its identity
 * for equals and hashCode.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class OrderProductViewGiftCertificate implements Parcelable
{
    public static Parcelable.Creator<OrderProductViewGiftCertificate> CREATOR = new Parcelable.Creator<OrderProductViewGiftCertificate>()
    {
        @Override
        public OrderProductViewGiftCertificate createFromParcel(Parcel source)
        {
            return new OrderProductViewGiftCertificate(source);
        }

        @Override
        public OrderProductViewGiftCertificate[] newArray(int size)
        {
            return new OrderProductViewGiftCertificate[size];
        }
    };

    public BigDecimal Amount;

    public String GiftCertificateNumber;

    public String Name;

    public String Notes;

    public int PaymentId;

    public OrderProductViewGiftCertificate(Parcel parcel)
    {
        // Amount is read as a double and wrapped with BigDecimal.valueOf, so 50.00 written returns
        // as 50.0.
        this.Amount = BigDecimal.valueOf(parcel.readDouble());
        this.GiftCertificateNumber = parcel.readString();
        this.Name = parcel.readString();
        this.Notes = parcel.readString();
        this.PaymentId = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Amount must be non-null. The strings may be null, since writeString and readString carry
        // null through.
        dest.writeDouble(this.Amount.doubleValue());
        dest.writeString(this.GiftCertificateNumber);
        dest.writeString(this.Name);
        dest.writeString(this.Notes);
        dest.writeInt(this.PaymentId);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        OrderProductViewGiftCertificate that = (OrderProductViewGiftCertificate) o;

        // Two certificates tied to the same PaymentId are equal even if their numbers differ.
        return this.PaymentId == that.PaymentId;
    }

    @Override
    public int hashCode()
    {
        return this.PaymentId;
    }
}
