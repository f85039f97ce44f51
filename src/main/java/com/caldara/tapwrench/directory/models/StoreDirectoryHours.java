/*
 * Holds opening and closing time text for one day, parsed from JSON or restored from a Parcel.
 * StoreDirectory sets dayOfWeek to the entry's array position after construction, so the value
 * chosen here is only a starting default.
 */
package com.caldara.tapwrench.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryHours extends Model {
    public String openAt;
    public String closeAt;
    public Integer dayOfWeek;

    /**
     * Open and Close may be absent or null and then stay null instead of being sanitized; a parse
     * failure is ignored and leaves the fields as they were.
     */
    public StoreDirectoryHours(JSONObject hours) {
        if (hours == null) return;

        try {
            this.openAt = hours.isNull("Open") ? null : sanitize(hours.getString("Open"));
            this.closeAt = hours.isNull("Close") ? null : sanitize(hours.getString("Close"));
            // Starts at 0 until the owning directory replaces it with the array index.
            this.dayOfWeek = 0;
        } catch (JSONException ex) {

        }
    }

    /**
     * Reads openAt, closeAt, dayOfWeek in the same order writeToParcel writes them.
     */
    public StoreDirectoryHours(Parcel in) {
        this.openAt = in.readString();
        this.closeAt = in.readString();
        this.dayOfWeek = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.openAt);
        out.writeString(this.closeAt);
        out.writeInt(this.dayOfWeek);
    }

    public static Parcelable.Creator<StoreDirectoryHours> CREATOR = new Parcelable.Creator<StoreDirectoryHours>() {
        @Override
        public StoreDirectoryHours createFromParcel(Parcel source) {
            return new StoreDirectoryHours(source);
        }

        @Override
        public StoreDirectoryHours[] newArray(int size) {
            return new StoreDirectoryHours[size];
        }
    };

    @Override
    public String toString() {
        return "StoreDirectoryHours {" +
                "day='" + Integer.toString(this.dayOfWeek) + '\'' +
                "open='" + this.openAt + '\'' +
                "close='" + this.closeAt + '\'' +
                "} " + super.toString();
    }
}
