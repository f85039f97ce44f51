/*
 * Holds one directory group parsed from JSON or restored from a Parcel. Unlike categories, every
 * key is read with a throwing getter, so GroupId, DirectoryId, Name, Description and DisplayOrder
 * must all be present.
 */
package com.caldara.tapwrench.directory.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryGroup extends Model {
    public String name;
    public String description;
    public Integer displayOrder;
    public Integer directoryID;

    /**
     * A missing key logs the error and leaves that field and all later ones unset; for example,
     * without Description, name is set but description and displayOrder stay null.
     */
    public StoreDirectoryGroup(JSONObject group) {
        if (group == null) return;

        try {
            this.id = group.getInt("GroupId");
            this.directoryID = group.getInt("DirectoryId");
            this.name = sanitize(group.getString("Name"));
            this.description = sanitize(group.getString("Description"));
            this.displayOrder = group.getInt("DisplayOrder");
        } catch (JSONException ex) {
            Log.v("[ERROR - StoreDirectoryGroup]", ex.getMessage());
        }
    }

    /**
     * Reads in the write order id, directoryID, name, description, displayOrder; the two methods
     * must change together.
     */
    public StoreDirectoryGroup(Parcel in) {
        this.id = in.readLong();
        this.directoryID = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.displayOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeInt(this.directoryID);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeInt(this.displayOrder);
    }

    public static Parcelable.Creator<StoreDirectoryGroup> CREATOR = new Parcelable.Creator<StoreDirectoryGroup>() {
        @Override
        public StoreDirectoryGroup createFromParcel(Parcel source) {
            return new StoreDirectoryGroup(source);
        }

        @Override
        public StoreDirectoryGroup[] newArray(int size) {
            return new StoreDirectoryGroup[size];
        }
    };

    @Override
    public String toString() {
        return "StoreDirectoryGroup {" +
                "id='" + Long.toString(this.id) + '\'' +
                "name='" + this.name + '\'' +
                "description='" + this.description + '\'' +
                "displayOrder ='" + Long.toString(this.displayOrder) + '\'' +
                "} " + super.toString();
    }
}
