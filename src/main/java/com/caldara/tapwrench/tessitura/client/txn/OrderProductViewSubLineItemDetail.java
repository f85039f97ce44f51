/*
 * Carries one sub-line-item detail record between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together. Money
 * amounts travel as doubles and are rebuilt with BigDecimal.valueOf. The boolean travels as an
 * int. Identity for equals and hashCode rests on Id alone, so two records with the same Id compare
 * equal whatever their amounts.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.math.BigDecimal;

public class OrderProductViewSubLineItemDetail implements Parcelable {
    public boolean BenevolentIndicator;
    public int CampaignId;
    public EntitySummary DiscountType;
    public BigDecimal DueAmount;
    public int Id;
    public BigDecimal OriginalPrice;
    public BigDecimal PaidAmount;
    public int PerformancePriceTypeLayerId;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A boolean comes back true only
     * when its int is 1, so a written 1 yields true and a written 0 yields false.
     */
    public OrderProductViewSubLineItemDetail(Parcel in) {
        BenevolentIndicator = in.readInt() == 1;
        CampaignId = in.readInt();
        DiscountType = in.readParcelable(EntitySummary.class.getClassLoader());
        DueAmount = BigDecimal.valueOf(in.readDouble());
        Id = in.readInt();
        OriginalPrice = BigDecimal.valueOf(in.readDouble());
        PaidAmount = BigDecimal.valueOf(in.readDouble());
        PerformancePriceTypeLayerId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BenevolentIndicator ? 1 : 0);
        dest.writeInt(CampaignId);
        dest.writeParcelable(DiscountType, flags);
        // doubleValue is called on each amount, so DueAmount, OriginalPrice and PaidAmount must be
        // non-null before this method runs.
        dest.writeDouble(DueAmount.doubleValue());
        dest.writeInt(Id);
        dest.writeDouble(OriginalPrice.doubleValue());
        dest.writeDouble(PaidAmount.doubleValue());
        dest.writeInt(PerformancePriceTypeLayerId);
    }

    public static Creator<OrderProductViewSubLineItemDetail> CREATOR = new Creator<OrderProductViewSubLineItemDetail>() {
        public OrderProductViewSubLineItemDetail createFromParcel(Parcel in) {
            return new OrderProductViewSubLineItemDetail(in);
        }

        public OrderProductViewSubLineItemDetail[] newArray(int size) {
            return new OrderProductViewSubLineItemDetail[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderProductViewSubLineItemDetail that = (OrderProductViewSubLineItemDetail) o;

        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
