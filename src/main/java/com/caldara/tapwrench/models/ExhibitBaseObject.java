/*
 * Holds the common fields of an exhibit or location item and writes them to and reads them from an
 * Android parcel in a fixed order. Items sort ascending by display order. Equality and hashing use
 * only the object id, so two items with the same id but different names are equal.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Date;

public class ExhibitBaseObject implements Parcelable, Comparable<ExhibitBaseObject> {
    /**
     * These defaults apply only to objects built with the no-argument constructor, since the
     * parcel constructor overwrites every field.
     */
    protected Integer objectId = 0;
    protected boolean isActive = true;
    protected int locationItemType = Constants.LocationElementType.None.getmValue();
    protected String fullAddress = "";
    protected int displayOrder;
    protected String name = "";
    protected String detail = "";
    protected Date dateCreated;
    protected Position position;

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLocationItemType(int locationItemType) {
        this.locationItemType = locationItemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public Position getPosition() {
        return position;
    }

    public int getLocationItemType() {
        return locationItemType;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public ExhibitBaseObject() {
    }

    /**
     * Field order here must match writeToParcel exactly, because the parcel stores values without
     * names.
     */
    public ExhibitBaseObject(Parcel source) {
       this();
        objectId = source.readInt();
        displayOrder = source.readInt();
        isActive = source.readInt() == 1;
        name = source.readString();
        detail = source.readString();
        fullAddress = source.readString();
        locationItemType = source.readInt();

        long date = source.readLong();
        // writeToParcel encodes a null date as -1, so -1 is turned back into null here.
        dateCreated = date == -1 ? null : new Date(date);

        // A Position is always created, so an object parcelled without one comes back holding
        // zeros, which hasPosition still reports as absent.
        position = new Position();
        position.setX(source.readInt());
        position.setY(source.readInt());
        position.setLatitude(source.readDouble());
        position.setLongitude(source.readDouble());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(objectId);
        dest.writeInt(displayOrder);
        dest.writeInt(isActive ? 1 : 0);
        dest.writeString(name);
        dest.writeString(detail);
        dest.writeString(fullAddress);
        dest.writeInt(locationItemType);
        dest.writeLong(dateCreated == null ? -1 : dateCreated.getTime());

        // Zeros are written when there is no position, so the reader always finds four values in
        // the same slots.
        int x = 0;
        int y = 0;
        double lat = 0.0;
        double lng = 0.0;
        if (position != null) {
            x = position.getX();
            y = position.getY();
            lat = position.getLatitude();
            lng = position.getLongitude();
        }

        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public boolean hasPosition() {
        // A latitude or longitude of exactly zero counts as no position, so a point on the equator
        // or the prime meridian is treated as missing.
        return (this.position != null
                && this.position.getLatitude() != 0
                && this.position.getLongitude() != 0);
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean hasFullAddress() {
        return !StringUtil.isNullOrEmpty(this.fullAddress);
    }

    public Spanned getDetailFromHTML() {
        return AppConfig.fromHtml(this.getDetail());
    }

    public int compareTo(ExhibitBaseObject other) {
        // Ascending by display order
        return this.getDisplayOrder() - other.getDisplayOrder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExhibitBaseObject that = (ExhibitBaseObject) o;

        return objectId.equals(that.objectId);
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps hashing consistent with equals comparing ids only.
        return objectId;
    }

    @Override
    public String toString() {
        return "ExhibitBaseObject{" +
                "id=" + objectId +
                "name=" + "'" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", dateCreated=" + dateCreated +
                ", position=" + position +
                '}';
    }

    /**
     * Lets Android rebuild objects and allocate typed arrays from a parcel through the parcel
     * constructor.
     */
    public static Parcelable.Creator<ExhibitBaseObject> CREATOR = new Parcelable.Creator<ExhibitBaseObject>() {
        @Override
        public ExhibitBaseObject createFromParcel(Parcel source) {
            return new ExhibitBaseObject(source);
        }

        @Override
        public ExhibitBaseObject[] newArray(int size) {
            return new ExhibitBaseObject[size];
        }
    };
}
