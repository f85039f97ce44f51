package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItem;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * <p/>
 * Order Product View Class
 * <p>
 * A detailed view of an order and the products it contains
 */
public class OrderProductView implements Parcelable {

    /**
     * Build Parcerable for OrderProductView class
     */
    public static Parcelable.Creator<OrderProductView> CREATOR = new Parcelable.Creator<OrderProductView>() {
        @Override
        public OrderProductView createFromParcel(Parcel source) {
            return new OrderProductView(source);
        }

        @Override
        public OrderProductView[] newArray(int size) {
            return new OrderProductView[size];
        }
    };

    /**
     * Unique identifier of the order.
     */
    public int Id;

    /**
     * Address for the order.
     */
    public int AddressId;

    /**
     * Electronic address for the order.
     */
    public int ElectronicAddressId;

    /**
     * Messages for each order line item and for the order (This is only needed if the order is recalculated).
     */
    public PricingRuleMessages Messages;

    /**
     * Booking Id
     */
    public int BookingId;

    /**
     * Constituent who placed the order.
     */
    public ConstituentDisplaySummary Constituent;

    /**
     * Constituent who initiated the order.
     */
    public ConstituentDisplaySummary Initiator;

    /**
     * Constituent who solicited the order.
     */
    public String Solicitor;

    /**
     * Mode of sale for the order.
     */
    public EntitySummary ModeOfSale;

    /**
     * Source of the order.
     */
    public EntitySummary Source;

    /**
     * Category of the order.
     */
    public EntitySummary Category;

    /**
     * Mode of delivery for the order.
     */
    public EntitySummary DeliveryMethod;

    /**
     * Appeal for the order.
     */
    public EntitySummary Appeal;

    /**
     * Business Unit
     */
    public EntitySummary BusinessUnit;

    /**
     * Identifier of the batch.
     */
    public int BatchId;
    /**
     * Product line items for a selected order.
     */
    public OrderProductViewProducts Products;

    /**
     * Order date.
     */
    public Date OrderDateTime;

    /**
     * Fee line items for a select ed order.
     */
    public OrderProductViewFeeDetails OrderFees;

    /**
     * Payment line items for a selected order.
     */
    public OrderProductViewPayments Payments;

    /**
     * Payment plan line items for a selected order.
     */
    public OrderProductViewPaymentPlans PaymentPlans;

    /**
     * Custom data items for an order.
     */
    public CustomDataItems CustomDataItems;

    /**
     * Total ticket purchases.
     */
    public BigDecimal TotalPurchaseAmount;

    /**
     * Total contribution amount.
     */
    public BigDecimal TotalContributionAmount;

    /**
     * Fee amount for a selected order, if applicable.
     */
    public BigDecimal TotalFeeAmount;

    /**
     * Total payment (pledge) amount for a selected order.
     */
    public BigDecimal TotalPaidAmount;

    /**
     * Contribution payment amount for a selected order, if relevant.
     */
    public BigDecimal TotalContributionPaidAmount;

    /**
     * Fee payment amount for a selected order, if relevant.
     */
    public BigDecimal TotalFeePaidAmount;

    /**
     * Total return (Refund) amount.
     */
    public BigDecimal TotalReturnAmount;

    /**
     * The total due of the order.
     */
    public BigDecimal TotalDueAmount;

    /**
     * Gets the number of Performances associated with the different products added to an order.
     *
     * @return The number of Performance-type products.
     */
    public int getNumberOfEvents() {
        // Counts products whose ProductClass description is exactly "Performance", with a
        // case-sensitive match. Products, each ProductClass and each Description must be non-null.
        // Example: products of class Performance, Package and Performance give 2.
        int count = 0;
        for (OrderProductViewProduct product : Products) {
            if (product.ProductClass.Description.equals("Performance")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Public Parcelable constructor
     *
     * @param source Parcel object
     */
    public OrderProductView(Parcel source) {
        // Every read here must mirror writeToParcel in the same order and with the same types. The
        // fields run alphabetically on both sides, not in declaration order. Adding a field means
        // inserting it at the same position in both methods.
        AddressId = source.readInt();
        Appeal = source.readParcelable(EntitySummary.class.getClassLoader());
        BatchId = source.readInt();
        BookingId = source.readInt();
        BusinessUnit = source.readParcelable(EntitySummary.class.getClassLoader());
        Category = source.readParcelable(EntitySummary.class.getClassLoader());
        Constituent = source.readParcelable(ConstituentDisplaySummary.class.getClassLoader());
        // Each collection is always created non-null. A list written as null reads back as null
        // from createTypedArrayList, and the collection is then left empty. A null list before
        // parceling therefore comes back as an empty list.
        CustomDataItems = new CustomDataItems();
        ArrayList<CustomDataItem> customDataItems = source.createTypedArrayList(CustomDataItem.CREATOR);
        if (customDataItems != null) {
            CustomDataItems.addAll(customDataItems);
        }
        DeliveryMethod = source.readParcelable(EntitySummary.class.getClassLoader());
        ElectronicAddressId = source.readInt();
        Id = source.readInt();
        Initiator = source.readParcelable(ConstituentDisplaySummary.class.getClassLoader());
        Messages = new PricingRuleMessages();
        ArrayList<PricingRuleMessage> messages = source.createTypedArrayList(PricingRuleMessage.CREATOR);
        if (messages != null) {
            Messages.addAll(messages);
        }
        ModeOfSale = source.readParcelable(EntitySummary.class.getClassLoader());
        // The date travels as epoch milliseconds, so it round-trips to the millisecond.
        OrderDateTime = new Date(source.readLong());
        OrderFees = new OrderProductViewFeeDetails();
        ArrayList<OrderProductViewFeeDetail> feeDetails = source.createTypedArrayList(OrderProductViewFeeDetail.CREATOR);
        if (feeDetails != null) {
            OrderFees.addAll(feeDetails);
        }
        PaymentPlans = new OrderProductViewPaymentPlans();
        ArrayList<OrderProductViewPaymentPlan> paymentPlans = source.createTypedArrayList(OrderProductViewPaymentPlan.CREATOR);
        if (paymentPlans != null) {
            PaymentPlans.addAll(paymentPlans);
        }
        Payments = new OrderProductViewPayments();
        ArrayList<OrderProductViewPayment> payments = source.createTypedArrayList(OrderProductViewPayment.CREATOR);
        if (payments != null) {
            Payments.addAll(payments);
        }
        Products = new OrderProductViewProducts();
        ArrayList<OrderProductViewProduct> products = source.createTypedArrayList(OrderProductViewProduct.CREATOR);
        if (products != null) {
            Products.addAll(products);
        }
        Solicitor = source.readString();
        Source = source.readParcelable(EntitySummary.class.getClassLoader());
        // Totals travel as doubles. BigDecimal.valueOf uses the double's shortest decimal form, so
        // scale is not kept: 12.50 is written as 12.5 and reads back as 12.5. Values needing more
        // digits than a double holds come back rounded.
        TotalContributionAmount = BigDecimal.valueOf(source.readDouble());
        TotalContributionPaidAmount = BigDecimal.valueOf(source.readDouble());
        TotalDueAmount = BigDecimal.valueOf(source.readDouble());
        TotalFeeAmount = BigDecimal.valueOf(source.readDouble());
        TotalFeePaidAmount = BigDecimal.valueOf(source.readDouble());
        TotalPaidAmount = BigDecimal.valueOf(source.readDouble());
        TotalPurchaseAmount = BigDecimal.valueOf(source.readDouble());
        TotalReturnAmount = BigDecimal.valueOf(source.readDouble());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AddressId);
        dest.writeParcelable(Appeal, flags);
        dest.writeInt(BatchId);
        dest.writeInt(BookingId);
        dest.writeParcelable(BusinessUnit, flags);
        dest.writeParcelable(Category, flags);
        dest.writeParcelable(Constituent, flags);
        // Each list is written as a typed list. Its element type must match the CREATOR used for
        // that position in the constructor.
        dest.writeTypedList(CustomDataItems);
        dest.writeParcelable(DeliveryMethod, flags);
        dest.writeInt(ElectronicAddressId);
        dest.writeInt(Id);
        dest.writeParcelable(Initiator, flags);
        dest.writeTypedList(Messages);
        dest.writeParcelable(ModeOfSale, flags);
        // OrderDateTime must be non-null when parceling, since getTime is called on it.
        dest.writeLong(OrderDateTime.getTime());
        dest.writeTypedList(OrderFees);
        dest.writeTypedList(PaymentPlans);
        dest.writeTypedList(Payments);
        dest.writeTypedList(Products);
        dest.writeString(Solicitor);
        dest.writeParcelable(Source, flags);
        // All eight totals must be non-null when parceling. They are written in the same
        // alphabetical order the constructor reads them.
        dest.writeDouble(TotalContributionAmount.doubleValue());
        dest.writeDouble(TotalContributionPaidAmount.doubleValue());
        dest.writeDouble(TotalDueAmount.doubleValue());
        dest.writeDouble(TotalFeeAmount.doubleValue());
        dest.writeDouble(TotalFeePaidAmount.doubleValue());
        dest.writeDouble(TotalPaidAmount.doubleValue());
        dest.writeDouble(TotalPurchaseAmount.doubleValue());
        dest.writeDouble(TotalReturnAmount.doubleValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderProductView that = (OrderProductView) o;

        // Equality and hashCode use only Id. Two views of the same order compare equal even when
        // their contents differ.
        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
