/*
 * Describes one map image: its top-left and bottom-right geographic corners, scale in meters per
 * pixel, pixel size, update date, file key and active flag. It is built from JSON or from a
 * Parcel. Both corners are parsed through PositionUtil with explicit key names. writeToParcel and
 * the Parcel constructor must agree on the order: each corner as x, y, latitude, longitude, then
 * the scalar fields.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.util.PositionUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GeographicMapMetadata extends Model {
    private Position topLeft;
    private Position bottomRight;
    private double metersPerPixel;
    private String name;
    private int width;
    private int height;
    private Date dateUpdated;
    private String fileKey;
    private boolean isActive;

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static Parcelable.Creator<GeographicMapMetadata> CREATOR = new Parcelable.Creator<GeographicMapMetadata>() {
        public GeographicMapMetadata createFromParcel(Parcel in) {
            return new GeographicMapMetadata(in);
        }

        public GeographicMapMetadata[] newArray(int size) {
            return new GeographicMapMetadata[size];
        }
    };

    /**
     * If any read throws JSONException, parsing stops and the later fields keep their defaults.
     * For example, a missing "Width" leaves width and height at 0, dateUpdated and fileKey null,
     * and isActive false.
     */
    public GeographicMapMetadata(JSONObject mapObject) {
        try {
            this.topLeft = PositionUtil.parsePosition(mapObject, "TopLeftX", "TopLeftY", "TopLeftLatitude", "TopLeftLongitude");
            this.bottomRight = PositionUtil.parsePosition(mapObject, "BottomRightX", "BottomRightY", "BottomRightLatitude", "BottomRightLongitude");
            this.metersPerPixel = mapObject.getDouble("MetersPerPixel");
            this.name = mapObject.getString("Name");
            this.width = mapObject.getInt("Width");
            this.height = mapObject.getInt("Height");
            // convertStringToDate returns null instead of throwing when the text does not match,
            // so a malformed date does not stop the remaining reads. This pattern ends in a
            // literal 'Z' and is parsed in UTC.
            this.dateUpdated = convertStringToDate(mapObject.getString("DateUpdated"), Model.DateFormatType.DATE_TIME_SITEWRENCH);
            this.fileKey = mapObject.getString("FileKey");
            // Only the integer 1 counts as active. 0, 2 or any other value gives false.
            this.isActive = mapObject.getInt("IsActive") == 1;
        } catch (JSONException ignored) {}
    }

    public GeographicMapMetadata(Parcel in) {
        // Each corner takes four reads in writeToParcel's order: x, y, latitude, longitude.
        this.topLeft = new Position(in.readInt(), in.readInt(), in.readDouble(), in.readDouble());
        this.bottomRight = new Position(in.readInt(), in.readInt(), in.readDouble(), in.readDouble());
        this.metersPerPixel = in.readDouble();
        this.name = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        // Restores the date from the epoch milliseconds written by writeToParcel.
        this.dateUpdated = new Date(in.readLong());
        this.fileKey = in.readString();
        this.isActive = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // topLeft, bottomRight and dateUpdated must all be non-null here, because they are written
        // through their accessors. An object whose JSON parse stopped early may not meet this.
        out.writeInt(this.topLeft.getX());
        out.writeInt(this.topLeft.getY());
        out.writeDouble(this.topLeft.getLatitude());
        out.writeDouble(this.topLeft.getLongitude());

        out.writeInt(this.bottomRight.getX());
        out.writeInt(this.bottomRight.getY());
        out.writeDouble(this.bottomRight.getLatitude());
        out.writeDouble(this.bottomRight.getLongitude());

        out.writeDouble(this.metersPerPixel);
        out.writeString(this.name);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeLong(this.dateUpdated.getTime());
        out.writeString(this.fileKey);
        // The boolean travels as 1 or 0 to match the read in the Parcel constructor.
        out.writeInt(this.isActive ? 1 : 0);
    }

    public Position getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(Position topLeft) {
        this.topLeft = topLeft;
    }

    public Position getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(Position bottomRight) {
        this.bottomRight = bottomRight;
    }

    public double getMetersPerPixel() {
        return metersPerPixel;
    }

    public void setMetersPerPixel(double metersPerPixel) {
        this.metersPerPixel = metersPerPixel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Date getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(Date dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public String toString() {
        return "GeographicMapMetadata{" +
                "topLeft=" + topLeft +
                ", bottomRight=" + bottomRight +
                ", metersPerPixel=" + metersPerPixel +
                ", name='" + name + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", dateUpdated=" + dateUpdated +
                ", fileKey='" + fileKey + '\'' +
                ", isActive=" + isActive +
                "} " + super.toString();
    }
}
