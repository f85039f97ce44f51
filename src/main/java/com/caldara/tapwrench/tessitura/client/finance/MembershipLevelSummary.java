/*
 * Compact membership level that Android can pass between components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel is
 * read back strictly in sequence. Equality and hashing use Id alone, so sets and maps treat
 * summaries with the same Id as one item.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypeSummary;

import java.math.BigDecimal;

public class MembershipLevelSummary implements Parcelable {
    public int Id ;
    public String Code ;
    public ConstituencyTypeSummary ConstituencyType ;
    public String Description ;
    public boolean Inactive ;
    public int Rank ;
    public BigDecimal StartAmount ;
    public BigDecimal EndAmount ;
    public MembershipOrganizationSummary MembershipOrganization ;

    /**
     * The only constructor takes a Parcel, so Java code creates instances only from a Parcel.
     * Reads follow writeToParcel's exact sequence: Code, ConstituencyType, Description, EndAmount,
     * Id, Inactive, MembershipOrganization, Rank, StartAmount; swapping any two reads shifts every
     * value after them.
     */
    public MembershipLevelSummary(Parcel in) {
        this.Code=in.readString();
        this.ConstituencyType = in.readParcelable(ConstituencyTypeSummary.class.getClassLoader());
        this.Description=in.readString();
        // BigDecimal travels as a Serializable, so the result must be cast back.
        this.EndAmount = (BigDecimal) in.readSerializable();
        this.Id=in.readInt();
        // The flag arrives as an int; only 1 gives true, and any other value gives false.
        this.Inactive = in.readInt() == 1;
        this.MembershipOrganization = in.readParcelable(MembershipOrganizationSummary.class.getClassLoader());
        this.Rank=in.readInt();
        this.StartAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * Writes fields in the order the constructor reads them; both nested summaries are written as
     * Parcelables with the same flags argument.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Code);
        parcel.writeParcelable(ConstituencyType, i);
        parcel.writeString(Description);
        parcel.writeSerializable(EndAmount);
        parcel.writeInt(Id);
        parcel.writeInt(Inactive?1:0);
        parcel.writeParcelable(MembershipOrganization, i);
        parcel.writeInt(Rank);
        parcel.writeSerializable(StartAmount);
    }

    /**
     * Android finds this factory by the public static field name CREATOR when rebuilding the
     * object from a Parcel.
     */
    public static Parcelable.Creator<MembershipLevelSummary> CREATOR = new Parcelable.Creator<MembershipLevelSummary>() {
        @Override
        public MembershipLevelSummary createFromParcel(Parcel in) {
            return new MembershipLevelSummary(in);
        }

        // Returns an array of the requested length whose slots are all null.
        @Override
        public MembershipLevelSummary[] newArray(int i) {
            return new MembershipLevelSummary[i];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two summaries are equal when they are the exact same class and share an Id; description,
     * amounts and other fields are ignored, and subclasses never match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MembershipLevelSummary that = (MembershipLevelSummary) o;

        return Id == that.Id;

    }

    /**
     * Returns Id directly, which keeps hashing consistent with equals comparing only Id.
     */
    @Override
    public int hashCode() {
        return Id;
    }
}
