/*
 * Id and description pair that Android can pass in a Parcel. writeToParcel writes Description and
 * then Id, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. Equality and hash codes depend only on Id.
 */
package com.caldara.tapwrench.tessitura.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public class EntitySummary implements Parcelable {
    public String Description;
    public int Id;

    public EntitySummary(Parcel parcel) {
        // Necessary for Parcelable
        Description = parcel.readString();
        // Must be read after Description to match the write order in writeToParcel.
        Id = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Necessary for Parcelable
        dest.writeString(Description);
        dest.writeInt(Id);
    }
    @Override
    public int describeContents() {
        // Necessary for Parcelable
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals an EntitySummary.
        if (o == null || getClass() != o.getClass()) return false;
        EntitySummary that = (EntitySummary) o;
        return Id == that.Id;
    }

    @Override
    public int hashCode() {
        return Id;
    }

    // Required for Parcelable
    public static Parcelable.Creator<EntitySummary> CREATOR = new Parcelable.Creator<EntitySummary>()
    {
        public EntitySummary createFromParcel(Parcel in)
        {
            return new EntitySummary(in);
        }
        public EntitySummary[] newArray(int size)
        {
            return new EntitySummary[size];
        }
    };
}
