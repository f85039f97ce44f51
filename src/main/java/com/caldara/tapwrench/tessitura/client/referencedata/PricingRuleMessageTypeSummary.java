/*
 * A pricing rule message type summary that can be written to and rebuilt from an Android Parcel,
 * and whose equality and hashing depend on Id alone.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import android.os.Parcel;
import android.os.Parcelable;

public class PricingRuleMessageTypeSummary implements Parcelable {
    public String Description;
    public int Id;

    public boolean Inactive;

    public static Parcelable.Creator<PricingRuleMessageTypeSummary> CREATOR = new Parcelable.Creator<PricingRuleMessageTypeSummary>() {
        public PricingRuleMessageTypeSummary createFromParcel(Parcel in) {
            return new PricingRuleMessageTypeSummary(in);
        }

        public PricingRuleMessageTypeSummary[] newArray(int size) {
            return new PricingRuleMessageTypeSummary[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them: Description, Id, then Inactive.
     * Reordering either side shifts every later value.
     */
    PricingRuleMessageTypeSummary(Parcel parcel) {
        Description = parcel.readString();
        Id = parcel.readInt();
        // Only 1 maps to true; 0 or any other int gives false.
        Inactive = parcel.readInt() == 1 ? true : false;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeInt(Inactive ? 1 : 0);
    }

    /**
     * Description and Inactive are ignored here, so two summaries with Id 7 but different text are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PricingRuleMessageTypeSummary that = (PricingRuleMessageTypeSummary) o;

        return Id == that.Id;
    }

    /**
     * Returning Id matches equals, so equal summaries share a hash.
     */
    @Override
    public int hashCode() {
        return Id;
    }
}
