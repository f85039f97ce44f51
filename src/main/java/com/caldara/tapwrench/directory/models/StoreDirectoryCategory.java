/*
 * Holds one directory category, parsed from a JSON object or restored from a Parcel and written
 * back in matching order. Nullable text keys and DisplayOrder fall back to an empty string or 0,
 * so only CategoryId and DirectoryId must be present.
 */
package com.caldara.tapwrench.directory.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryCategory extends Model {
    public String name;
    public String detail;
    public String image;
    public String color;
    public Integer directoryID;
    public Integer displayOrder;

    /**
     * On a JSONException, fields read before the failing key keep their values and later ones stay
     * null; for example, a missing DirectoryId leaves every text field null while id is set.
     */
    public StoreDirectoryCategory(JSONObject category) {
        if (category == null) return;

        try {
            this.id = category.getInt("CategoryId");
            this.directoryID = category.getInt("DirectoryId");
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // gives "" before sanitizing.
            this.name = sanitize(category.isNull("Name") ? "" : category.getString("Name"));
            this.color = sanitize(category.isNull("Color") ? "" : category.getString("Color"));
            this.detail = sanitize(category.isNull("Description") ? "" : category.getString("Description"));
            this.image = sanitize(category.isNull("Image") ? "" : category.getString("Image"));
            // An absent or null order becomes 0 rather than failing the parse.
            this.displayOrder = category.isNull("DisplayOrder") ? 0 : category.getInt("DisplayOrder");
        } catch (JSONException ex) {
            Log.v("[ERROR - StoreDirectoryCategory]", ex.getMessage());
        }
    }

    /**
     * Field order must equal writeToParcel: id, directoryID, name, color, detail, image,
     * displayOrder; color comes before detail even though the fields are declared the other way
     * round.
     */
    public StoreDirectoryCategory(Parcel in) {
        this.id = in.readLong();
        this.directoryID = in.readInt();
        this.name = in.readString();
        this.color = in.readString();
        this.detail = in.readString();
        this.image = in.readString();
        this.displayOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // id goes out as a long even though the JSON side reads it with getInt, so the read side
        // uses readLong to match.
        out.writeLong(this.id);
        out.writeInt(this.directoryID);
        out.writeString(this.name);
        out.writeString(this.color);
        out.writeString(this.detail);
        out.writeString(this.image);
        out.writeInt(this.displayOrder);
    }

    public static Parcelable.Creator<StoreDirectoryCategory> CREATOR = new Parcelable.Creator<StoreDirectoryCategory>() {
        @Override
        public StoreDirectoryCategory createFromParcel(Parcel source) {
            return new StoreDirectoryCategory(source);
        }

        @Override
        public StoreDirectoryCategory[] newArray(int size) {
            return new StoreDirectoryCategory[size];
        }
    };

    @Override
    public String toString() {
        return "StoreDirectoryCategory {" +
                "id='" + Long.toString(this.id) + '\'' +
                "name='" + this.name + '\'' +
                "detail='" + this.detail + '\'' +
                "image='" + this.image + '\'' +
                "displayOrder ='" + Long.toString(this.displayOrder) + '\'' +
                "} " + super.toString();
    }
}
