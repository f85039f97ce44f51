/*
 * Carries one sub line item across Android parcels: ticket numbers, amounts, price types, pricing
 * rule, recipient, seat, status, details, fees and zone. The constructor reads fifteen fields in
 * exactly the order writeToParcel writes them. Amounts travel as doubles, the status as an int and
 * the two lists as typed lists; the rest go as strings, ints or nested parcelables. Equality and
 * hash use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

import java.math.BigDecimal;
import java.util.List;

public class OrderProductViewSubLineItem implements Parcelable {

    public int CompositeTicketNumber;
    public BigDecimal DueAmount;
    public int Id;
    public OrderProductViewPriceType OriginalPriceType;
    public BigDecimal PaidAmount;
    public OrderProductViewPriceType PriceType;
    public OrderPricingRuleSummary PricingRule;
    public ConstituentDisplaySummary Recipient;
    public String RuleIndicator;
    public OrderProductViewSeat Seat;
    public Short StatusId;
    public OrderProductViewSubLineItemDetails SubLineItemDetails;
    public OrderProductViewFeeDetails SubLineItemFees;
    public int TicketNumber;
    public OrderProductViewZone Zone;

    public static Parcelable.Creator<OrderProductViewSubLineItem> CREATOR = 
            new Parcelable.Creator<OrderProductViewSubLineItem>() {
                public OrderProductViewSubLineItem createFromParcel(Parcel in) { 
                    return new OrderProductViewSubLineItem(in); 
                }
                public OrderProductViewSubLineItem[] newArray(int size) {
                    return new OrderProductViewSubLineItem[size];
                }
            };

    public OrderProductViewSubLineItem(Parcel source) {
        CompositeTicketNumber = source.readInt();
        // The due amount is rebuilt from a double by BigDecimal.valueOf, which uses the double's
        // shortest decimal form, so a written 20.0 reads back as 20.0 with scale 1.
        DueAmount = BigDecimal.valueOf(source.readDouble());
        Id = source.readInt();
        OriginalPriceType = source.readParcelable(OrderProductViewPriceType.class.getClassLoader());
        PaidAmount = BigDecimal.valueOf(source.readDouble());
        PriceType = source.readParcelable(OrderProductViewPriceType.class.getClassLoader());
        PricingRule = source.readParcelable(OrderPricingRuleSummary.class.getClassLoader());
        Recipient = source.readParcelable(ConstituentDisplaySummary.class.getClassLoader());
        RuleIndicator = source.readString();
        Seat = source.readParcelable(OrderProductViewSeat.class.getClassLoader());
        // StatusId was written as an int holding a short value, so the cast back to short loses
        // nothing, and the result is boxed into Short.
        StatusId = (short)source.readInt();

        // Both lists are always created, so they are non-null after reading. A null list written
        // by writeTypedList reads back as null from createTypedArrayList and leaves the list
        // empty. The details must be read before the fees to match the write order.
        SubLineItemDetails = new OrderProductViewSubLineItemDetails();
        List<OrderProductViewSubLineItemDetail> items = 
                source.createTypedArrayList(OrderProductViewSubLineItemDetail.CREATOR);
        if (items != null) {
            SubLineItemDetails.addAll(items);
        }

        SubLineItemFees = new OrderProductViewFeeDetails();
        List<OrderProductViewFeeDetail> fees = 
                source.createTypedArrayList(OrderProductViewFeeDetail.CREATOR);
        if (fees != null) {
            SubLineItemFees.addAll(fees);
        }

        TicketNumber = source.readInt();
        Zone = source.readParcelable(OrderProductViewZone.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * DueAmount, PaidAmount and StatusId must be non-null here, since each is unboxed or
     * dereferenced before writing. The nested parcelables and RuleIndicator may be null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CompositeTicketNumber);
        dest.writeDouble(DueAmount.doubleValue());
        dest.writeInt(Id);
        dest.writeParcelable(OriginalPriceType, flags);
        dest.writeDouble(PaidAmount.doubleValue());
        dest.writeParcelable(PriceType, flags);
        dest.writeParcelable(PricingRule, flags);
        dest.writeParcelable(Recipient, flags);
        dest.writeString(RuleIndicator);
        dest.writeParcelable(Seat, flags);
        dest.writeInt(StatusId.shortValue());
        dest.writeTypedList(SubLineItemDetails);
        dest.writeTypedList(SubLineItemFees);
        dest.writeInt(TicketNumber);
        dest.writeParcelable(Zone, flags);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderProductViewSubLineItem opvsli = (OrderProductViewSubLineItem)obj;
        return Id == opvsli.Id;
    }

    @Override public int hashCode() {
        return Id;
    }
}
