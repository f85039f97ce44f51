/*
 * Holds an event category with its ID, parent ID and name, read from a JSON object or a Parcel and
 * written back to a Parcel.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCategory extends Model {

    private long parentId;
    private String name;

    /**
     * Lets Android rebuild categories from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<EventCategory> CREATOR = new Parcelable.Creator<EventCategory>() {
        @Override
        public EventCategory createFromParcel(Parcel source) {
            return new EventCategory(source);
        }

        @Override
        public EventCategory[] newArray(int size) {
            return new EventCategory[size];
        }
    };

    public EventCategory() {
        super();
    }

    public EventCategory(JSONObject category) throws JSONException {
        super();
        // CategoryId is required; getLong throws JSONException when it is missing or not numeric.
        this.id = category.getLong("CategoryId");
        // A missing, null or non-numeric ParentId gives 0.
        this.parentId = category.isNull("ParentId") ? 0 : category.optLong("ParentId", 0);
        // isNull is also true for a missing key, so a missing or null Name becomes an empty string
        // instead of throwing.
        this.name = category.isNull("Name") ? "" : category.getString("Name");
    }

    public EventCategory(Parcel in) {
        super();
        // Reads in the same order writeToParcel writes: id, parentId, then name.
        this.id = in.readLong();
        this.parentId = in.readLong();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeLong(this.parentId);
        out.writeString(this.name);
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "EventCategory{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                '}';
    }
}
