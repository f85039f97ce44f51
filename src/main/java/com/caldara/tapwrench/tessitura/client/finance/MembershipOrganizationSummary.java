/*
 * Small Parcelable reference to a membership organization. The constructor reads Description, Id
 * and EditIndicator in the same order writeToParcel writes them. Equality and hashing rest on Id
 * alone.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipOrganizationSummary implements Parcelable {

    public String Description;
    public int Id;
    public boolean EditIndicator;

    /**
     * Reads must stay in write order; adding a field means adding it at the same position in both
     * methods.
     */
    public MembershipOrganizationSummary(Parcel in) {
        this.Description=in.readString();
        this.Id=in.readInt();
        // The flag travels as an int, so only 1 reads back as true.
        this.EditIndicator = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Description);
        parcel.writeInt(Id);
        parcel.writeInt(EditIndicator?1:0);
    }

    public static Parcelable.Creator<MembershipOrganizationSummary> CREATOR = new Parcelable.Creator<MembershipOrganizationSummary>() {
        @Override
        public MembershipOrganizationSummary createFromParcel(Parcel in) {
            return new MembershipOrganizationSummary(in);
        }

        @Override
        public MembershipOrganizationSummary[] newArray(int i) {
            return new MembershipOrganizationSummary[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only for the same class and Id, so two copies with different descriptions still
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MembershipOrganizationSummary that = (MembershipOrganizationSummary) o;

        return Id == that.Id;

    }

    /**
     * Returning Id keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return Id;
    }
}
