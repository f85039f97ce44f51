/*
 * Groups the product variants of one order line (contribution, gift certificate, membership,
 * package, performance and fee) with their class and grouping, and carries them across Android
 * parcels. Each nested part is written with writeParcelable, so a null part is recorded as null
 * and read back as null. The constructor reads fields in the order writeToParcel writes them.
 * There is no equals or hashCode override, so instances compare by identity.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class OrderProductViewProduct implements Parcelable {

    public OrderProductViewContribution Contribution;
    public OrderProductViewGiftCertificate GiftCertificate;
    public OrderProductViewMembership Membership;
    public OrderProductViewProductPackage Package;
    public OrderProductViewProductPerformance Performance;
    public EntitySummary ProductClass;
    public String ProductGrouping;
    public OrderProductViewFeeDetail UserDefinedFee;

    public static Parcelable.Creator<OrderProductViewProduct> CREATOR = 
            new Parcelable.Creator<OrderProductViewProduct>() {
                public OrderProductViewProduct createFromParcel(Parcel in) { 
                    return new OrderProductViewProduct(in); 
                }
                public OrderProductViewProduct[] newArray(int size) {
                    return new OrderProductViewProduct[size];
                }
            };

    /**
     * Each readParcelable gets the class loader of the expected type, so the parcel can rebuild
     * the class it names. Reordering any line here without the same change in writeToParcel shifts
     * every later field.
     */
    public OrderProductViewProduct(Parcel source) {
        Contribution = source.readParcelable(OrderProductViewContribution.class.getClassLoader());
        GiftCertificate = source.readParcelable(OrderProductViewGiftCertificate.class.getClassLoader());
        Membership = source.readParcelable(OrderProductViewMembership.class.getClassLoader());
        Package = source.readParcelable(OrderProductViewProductPackage.class.getClassLoader());
        Performance = source.readParcelable(OrderProductViewProductPerformance.class.getClassLoader());
        ProductClass = source.readParcelable(EntitySummary.class.getClassLoader());
        ProductGrouping = source.readString();
        UserDefinedFee = source.readParcelable(OrderProductViewFeeDetail.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Contribution, flags);
        dest.writeParcelable(GiftCertificate, flags);
        dest.writeParcelable(Membership, flags);
        dest.writeParcelable(Package, flags);
        dest.writeParcelable(Performance, flags);
        dest.writeParcelable(ProductClass, flags);
        dest.writeString(ProductGrouping);
        dest.writeParcelable(UserDefinedFee, flags);
    }
}
