/*
 * Holds one zone map's description, id, inactive flag and seat-map summary, and parcels it for
 * Android. Fields are written and read in the same fixed order. The flag is stored as int 1 or 0.
 * The seat map is nested through writeParcelable and readParcelable using EntitySummary's class
 * loader. equals and hashCode use only Id.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class OrderProductViewZoneMap implements Parcelable{
    public String Description;
    public int Id;
    public boolean Inactive;
    public EntitySummary SeatMap;

    public OrderProductViewZoneMap(Parcel in) {
        Description = in.readString();
        Id = in.readInt();
        Inactive = in.readInt() == 1;
        // The class loader lets the nested EntitySummary be rebuilt. writeParcelable also accepts
        // a null SeatMap, which reads back as null.
        SeatMap = in.readParcelable(EntitySummary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Id);
        dest.writeInt(Inactive ? 1 : 0);
        dest.writeParcelable(SeatMap, flags);
    }

    public static Creator<OrderProductViewZoneMap> CREATOR = new Creator<OrderProductViewZoneMap>() {
        public OrderProductViewZoneMap createFromParcel(Parcel in) {
            return new OrderProductViewZoneMap(in);
        }

        public OrderProductViewZoneMap[] newArray(int size) {
            return new OrderProductViewZoneMap[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderProductViewZoneMap that = (OrderProductViewZoneMap) o;

        if (Id != that.Id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
