package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * Summary for order pricing rule
 * <p>
 */
public class OrderPricingRuleSummary implements Parcelable {

    /**
     * Build Parcerable for OrderPricingRuleSummary class
     */
    public static Parcelable.Creator<OrderPricingRuleSummary> CREATOR = new Parcelable.Creator<OrderPricingRuleSummary>() {
        @Override
        public OrderPricingRuleSummary createFromParcel(Parcel source) {
            return new OrderPricingRuleSummary(source);
        }

        @Override
        public OrderPricingRuleSummary[] newArray(int size) {
            return new OrderPricingRuleSummary[size];
        }
    };

    /**
     * Unique identifier of the Rule.
     */
    public int Id;

    /**
     * Textual description of the rule.
     */
    public String Description;

    /**
     * Action restriction identifier for the rule.
     */
    public int RuleAction;

    /**
     * Public Parcelbale Constructor
     *
     * @param source Parcel object
     */
    public OrderPricingRuleSummary(Parcel source) {
        // Fields are read in exactly the order writeToParcel writes them: Description, Id, then
        // RuleAction. Reordering one side without the other misreads the parcel.
        Description = source.readString();
        Id = source.readInt();
        RuleAction = source.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeInt(RuleAction);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderPricingRuleSummary that = (OrderPricingRuleSummary) o;

        // Equality and hashCode use only Id. Two summaries with the same Id but different
        // descriptions or actions are therefore equal.
        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
